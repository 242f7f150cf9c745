/*
 * Holds the app's video lists as static shared state and loads them from comma-separated raw
 * resources. initYoutubeAllData_Method fills the combined list from one resource, and
 * initYoutubeData_Method fills one of fifteen numbered category lists from its own resource. Each
 * load builds a fresh list, parses one entry per line and shuffles the result. Getters hand out
 * the live lists, so a category must be loaded before getYoutubeData_Method is read for it, or
 * callers see an empty list. The other static helpers format today's date, read the package name
 * and locale country, and convert dp to pixels.
 */
package com.lorratro.gunsn_roses.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public final class Utils {
    //인스턴스 생성 방지
    private Utils(){

    }
    /**
     * Both lists are swapped for new ones by their setter or loader, so a reference taken from a
     * getter earlier keeps pointing at the old list.
     */
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_MY_LIST = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_ALL_DATA = new ArrayList<>();

    /**
     * Category lists, selected by positions 1 to 15 in getYoutubeData_Method and
     * initYoutubeData_Method; each stays empty until its loader runs.
     */
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_1 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_2 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_3 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_4 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_5 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_6 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_7 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_8 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_9 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_10 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_11 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_12 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_13 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_14 = new ArrayList<>();
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_15 = new ArrayList<>();

    /**
     * Search results, replaced only through setYoutubeSearchList_Method.
     */
    private static ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_YOUTUBE_DATA_SEARCH = new ArrayList<>();

    //시스템의 날짜를 가져온다.
    public static String getTodayDate_Method(){
        long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow);
        // A new formatter is built on each call. The pattern gives the month and day numbers
        // without zero padding, each followed by its Korean unit.
        SimpleDateFormat mFormat = new SimpleDateFormat("M월d일");
        return mFormat.format(mReDate);
    }

    public static String getPackageName_Method(Context context){
        return context.getPackageName();
    }

    public static ArrayList<AppTalking_YoutubeInfoVo> getYoutubeMyList_Method(){
        // Returns the stored list itself, not a copy, so changes made by the caller are seen by
        // every other reader.
        return mAppTalking_YOUTUBE_MY_LIST;
    }

    public static void setYoutubeMyList_Method(ArrayList<AppTalking_YoutubeInfoVo> TempList){
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here too.
        mAppTalking_YOUTUBE_MY_LIST = TempList;
    }

    public static ArrayList<AppTalking_YoutubeInfoVo> getYoutubeSearchList_Method(){
        return mAppTalking_YOUTUBE_DATA_SEARCH;
    }

    public static void setYoutubeSearchList_Method(ArrayList<AppTalking_YoutubeInfoVo> TempData){
        mAppTalking_YOUTUBE_DATA_SEARCH = TempData;
    }

    public static ArrayList<AppTalking_YoutubeInfoVo> getYoutubeAllData_Method(){
        return mAppTalking_YOUTUBE_ALL_DATA;
    }

    public static void initYoutubeAllData_Method(Context context){
        // A new list is assigned before reading, so repeated calls never pile up duplicate
        // entries.
        mAppTalking_YOUTUBE_ALL_DATA = new ArrayList<>();
        InputStream raw = null;

        try {
            // Any failure from here on, including a missing resource, is caught below. The entries
            // read so far stay in the list and are still shuffled.
            raw = context.getResources().openRawResource(R.raw.appstaking_all_song);
            BufferedReader reader = new BufferedReader(new InputStreamReader(raw));

            String line;

            while ((line = reader.readLine()) != null) {
                // Fields are split on every comma with no quoting, so each value sits at a fixed
                // column index.
                String[] tempArray = line.split(",");
                String currentVideoId = "";
                String currentTitle = "";
                String currentDuration = "";
                String currentDate = "";
                // Columns used: 0 and 1 must parse as integers, 2 is the video id, 3 the escaped
                // title and 5 the date. Column 4 and anything past 5 are skipped, and a short line
                // leaves its missing fields as empty strings.
                for(int i = 0; i < tempArray.length; i++){
                    //앞의 두 칸은 숫자여야 한다.
                    if(i == 0){
                        // The parsed value is discarded and the call serves only as a check. A
                        // non-numeric value throws NumberFormatException, which ends reading of
                        // the whole file rather than skipping the line.
                        Integer.parseInt(tempArray[i]);
                    }else if(i == 1){
                        Integer.parseInt(tempArray[i]);
                    }else if(i == 2){
                        currentVideoId = tempArray[i];
                    }else if(i == 3){
                        currentTitle = tempArray[i];
                    }else if(i == 5){
                        currentDate = tempArray[i];
                        // Duration takes the same column-5 value as the date.
                        currentDuration = currentDate;
                    }
                }
                String title = unicodeConvert_Method(currentTitle);
                // Both image URLs are built from the same video id and differ only in file name.
                String videoUrl = "https://i.ytimg.com/vi/" + currentVideoId + "/default.jpg";
                String imageUrl = "https://i.ytimg.com/vi/" + currentVideoId + "/hqdefault.jpg";
                // Fixed placeholders fill the first, third and fourth constructor arguments for
                // every entry, and column 5 fills the last two.
                mAppTalking_YOUTUBE_ALL_DATA.add(new AppTalking_YoutubeInfoVo(0, currentVideoId, "null", 0, videoUrl, imageUrl, title, currentDate, currentDuration));
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shuffling after the try gives a new order on every load, even after a partial read.
        Collections.shuffle(mAppTalking_YOUTUBE_ALL_DATA);
    }

    /**
     * Replaces each sequence of a backslash, the letter u and four hex digits with the character
     * those digits encode, and copies every other char unchanged. For example, the digits 0041
     * become 'A' (hex 41 = 65).
     */
    private static String unicodeConvert_Method(String str) {
        StringBuilder sb = new StringBuilder();
        char ch;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            ch = str.charAt(i);
            if (ch == '\\' && str.charAt(i + 1) == 'u') {
                sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                // Skips past the backslash, the u and the four digits: five here plus the loop's
                // own increment make six.
                i = i + 5;
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    //dp -> pixel(안드로이드 기준)
    public static float convertDpToPixel_Method(Context context, float value){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // DENSITY_DEFAULT is 160, so the scale is densityDpi / 160. For example, 10 dp on a 480
        // dpi screen gives 10 * 3 = 30 px. The float cast keeps fractional scales, such as 1.5 at
        // 240 dpi.
        float px = value * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    public static String getLocale_Method(Context context){
        // Reads the country part of the configuration's primary locale, not the language.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    //전역에서 뽑아 갈 수 있게..세팅한다.
    public static ArrayList<AppTalking_YoutubeInfoVo> getYoutubeData_Method(int position){
        // Positions 1 to 15 map to the category lists; any other value, including 0 or a negative,
        // falls through to the combined list.
        if(position == 1){
            return mAppTalking_YOUTUBE_DATA_1;
        }else if(position == 2){
            return mAppTalking_YOUTUBE_DATA_2;
        }else if(position == 3){
            return mAppTalking_YOUTUBE_DATA_3;
        }else if(position == 4){
            return mAppTalking_YOUTUBE_DATA_4;
        }else if(position == 5){
            return mAppTalking_YOUTUBE_DATA_5;
        }else if(position == 6){
            return mAppTalking_YOUTUBE_DATA_6;
        }else if(position == 7){
            return mAppTalking_YOUTUBE_DATA_7;
        }else if(position == 8){
            return mAppTalking_YOUTUBE_DATA_8;
        }else if(position == 9){
            return mAppTalking_YOUTUBE_DATA_9;
        }else if(position == 10){
            return mAppTalking_YOUTUBE_DATA_10;
        }else if(position == 11){
            return mAppTalking_YOUTUBE_DATA_11;
        }else if(position == 12){
            return mAppTalking_YOUTUBE_DATA_12;
        }else if(position == 13){
            return mAppTalking_YOUTUBE_DATA_13;
        }else if(position == 14){
            return mAppTalking_YOUTUBE_DATA_14;
        }else if(position == 15){
            return mAppTalking_YOUTUBE_DATA_15;
        }
        return mAppTalking_YOUTUBE_ALL_DATA;
    }

    public static void initYoutubeData_Method(Context context, int position) {
        InputStream raw = null;

        try {
            // Each branch swaps in a new empty list for that category before opening its resource,
            // so reloading never duplicates entries.
            if(position == 1) {
                mAppTalking_YOUTUBE_DATA_1 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_1);
            }else if(position == 2){
                mAppTalking_YOUTUBE_DATA_2 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_2);
            }else if(position == 3){
                mAppTalking_YOUTUBE_DATA_3 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_3);
            }else if(position == 4){
                mAppTalking_YOUTUBE_DATA_4 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_4);
            }else if(position == 5){
                mAppTalking_YOUTUBE_DATA_5 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_5);
            }else if(position == 6){
                mAppTalking_YOUTUBE_DATA_6 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_6);
            }else if(position == 7){
                mAppTalking_YOUTUBE_DATA_7 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_7);
            }else if(position == 8){
                mAppTalking_YOUTUBE_DATA_8 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_8);
            }else if(position == 9){
                mAppTalking_YOUTUBE_DATA_9 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_9);
            }else if(position == 10){
                mAppTalking_YOUTUBE_DATA_10 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_10);
            }else if(position == 11){
                mAppTalking_YOUTUBE_DATA_11 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_11);
            }else if(position == 12){
                mAppTalking_YOUTUBE_DATA_12 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_12);
            }else if(position == 13){
                mAppTalking_YOUTUBE_DATA_13 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_13);
            }else if(position == 14){
                mAppTalking_YOUTUBE_DATA_14 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_14);
            }else if(position == 15){
                mAppTalking_YOUTUBE_DATA_15 = new ArrayList<>();
                raw = context.getResources().openRawResource(R.raw.appstaking_15);
            }
            // For a position outside 1 to 15, raw is still null, so the reader constructor throws
            // NullPointerException. The catch below only logs it, and no list is touched.
            BufferedReader reader = new BufferedReader(new InputStreamReader(raw));

            String line;

            while ((line = reader.readLine()) != null) {
                String[] tempArray = line.split(",");
                String currentVideoID = "";
                String currentTitle = "";
                // Same column rules as the combined loader, except that only columns 2 and 3 are
                // kept and no date column is read.
                for(int i = 0; i < tempArray.length; i++){
                    //앞의 두 칸은 숫자여야 한다.
                    if(i == 0){
                        Integer.parseInt(tempArray[i]);
                    }else if(i == 1){
                        Integer.parseInt(tempArray[i]);
                    }else if(i == 2){
                        currentVideoID = tempArray[i];
                    }else if(i == 3){
                        currentTitle = tempArray[i];
                    }
                }
                String title = unicodeConvert_Method(currentTitle);
                String videoUrl = "https://i.ytimg.com/vi/" + currentVideoID + "/default.jpg";
                String imageUrl = "https://i.ytimg.com/vi/" + currentVideoID + "/hqdefault.jpg";

                // The category's own string resource fills both of the last two constructor
                // arguments, where the combined loader puts the date.
                if(position == 1){
                    mAppTalking_YOUTUBE_DATA_1.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_1), context.getString(R.string.mAppTalking_type_1)));
                }else if(position == 2){
                    mAppTalking_YOUTUBE_DATA_2.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_2), context.getString(R.string.mAppTalking_type_2)));
                }else if(position == 3){
                    mAppTalking_YOUTUBE_DATA_3.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_3), context.getString(R.string.mAppTalking_type_3)));
                }else if(position == 4) {
                    mAppTalking_YOUTUBE_DATA_4.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_4), context.getString(R.string.mAppTalking_type_4)));
                }else if(position == 5) {
                    mAppTalking_YOUTUBE_DATA_5.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_5), context.getString(R.string.mAppTalking_type_5)));
                }else if(position == 6) {
                    mAppTalking_YOUTUBE_DATA_6.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_6), context.getString(R.string.mAppTalking_type_6)));
                }else if(position == 7) {
                    mAppTalking_YOUTUBE_DATA_7.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_7), context.getString(R.string.mAppTalking_type_7)));
                }else if(position == 8) {
                    mAppTalking_YOUTUBE_DATA_8.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_8), context.getString(R.string.mAppTalking_type_8)));
                }else if(position == 9) {
                    mAppTalking_YOUTUBE_DATA_9.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_9), context.getString(R.string.mAppTalking_type_9)));
                }else if(position == 10) {
                    mAppTalking_YOUTUBE_DATA_10.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_10), context.getString(R.string.mAppTalking_type_10)));
                }else if(position == 11) {
                    mAppTalking_YOUTUBE_DATA_11.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_11), context.getString(R.string.mAppTalking_type_11)));
                }else if(position == 12) {
                    mAppTalking_YOUTUBE_DATA_12.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_12), context.getString(R.string.mAppTalking_type_12)));
                }else if(position == 13) {
                    mAppTalking_YOUTUBE_DATA_13.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_13), context.getString(R.string.mAppTalking_type_13)));
                }else if(position == 14) {
                    mAppTalking_YOUTUBE_DATA_14.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_14), context.getString(R.string.mAppTalking_type_14)));
                }else if(position == 15) {
                    mAppTalking_YOUTUBE_DATA_15.add(new AppTalking_YoutubeInfoVo(0, currentVideoID, "null", 0, videoUrl, imageUrl, title, context.getString(R.string.mAppTalking_type_15), context.getString(R.string.mAppTalking_type_15)));
                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shuffled outside the try, so even a partly read category comes out in random order; an
        // out-of-range position shuffles nothing.
        if(position == 1) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_1);
        }else if(position == 2) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_2);
        }else if(position == 3) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_3);
        }else if(position == 4) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_4);
        }else if(position == 5) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_5);
        }else if(position == 6) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_6);
        }else if(position == 7) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_7);
        }else if(position == 8) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_8);
        }else if(position == 9) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_9);
        }else if(position == 10) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_10);
        }else if(position == 11) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_11);
        }else if(position == 12) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_12);
        }else if(position == 13) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_13);
        }else if(position == 14) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_14);
        }else if(position == 15) {
            Collections.shuffle(mAppTalking_YOUTUBE_DATA_15);
        }
    }
}
