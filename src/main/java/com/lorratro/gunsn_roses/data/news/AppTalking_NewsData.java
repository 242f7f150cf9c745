/*
 * Downloads a web page with jsoup on a background thread, picks out news cards by their CSS
 * classes, and turns each card into an AppTalking_NewsInfo with title, link, summary, source and
 * an age in seconds. A run takes the page URL at params index 0 and, at index 2, the text "true"
 * to keep at most three cards. On success the list reaches the listener through a Handler posted
 * back to the thread that built the task, and only when the context is an AppTalking_MainActivity.
 * When a failure gets past the per-card handling, the listener receives null and the task returns
 * an error string.
 */
package com.lorratro.gunsn_roses.data.news;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.lorratro.gunsn_roses.Apps;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.view.AppTalking_HomeCoursesFragment;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AppTalking_NewsData extends AsyncTask<String, Void, String> {

    private ArrayList<AppTalking_NewsInfo> mAppTalking_NewsList;
    /**
     * Created by a field initializer, so it binds to the Looper of the thread that constructs the
     * task, and that thread needs a Looper.
     */
    private Handler mAppTalking_handler = new Handler();

    private boolean mAppTalking_isMultiItems;
    private Context mAppTalking_Context;
    private AppTalking_HomeCoursesFragment.AppTalkingNewsDataListener mAppTalking_AppTalkingNewsDataListener;

    public AppTalking_NewsData(Context mAppTalking_Context, AppTalking_HomeCoursesFragment.AppTalkingNewsDataListener mAppTalking_AppTalkingNewsDataListener){
        this.mAppTalking_Context = mAppTalking_Context;
        this.mAppTalking_AppTalkingNewsDataListener = mAppTalking_AppTalkingNewsDataListener;
    }

    @Override
    public String doInBackground(String... params) {
        try {

            // parseBoolean gives true only for "true" in any letter case; anything else, null
            // included, turns the three-card limit off. With fewer than three params this line
            // throws and the outer catch handles it.
            mAppTalking_isMultiItems = Boolean.parseBoolean(params[2]);

            Document mAppTalking_Doc = Jsoup.connect(params[0]).get();

            Elements mAppTalking_elements = mAppTalking_Doc.getElementsByClass("news-card newsitem cardcommon b_cards2");
            if(mAppTalking_elements!=null){
                mAppTalking_NewsList = new ArrayList<AppTalking_NewsInfo>();
            }

            // Only cards that were actually added raise this count; a skipped card does not use up
            // one of the three places.
            int count=0;
            for (Element mAppTalking_element : mAppTalking_elements) {
                if(mAppTalking_isMultiItems) {
                    // With the limit on, count reaches 3 once three cards are added, and the next
                    // pass breaks, so at most three items are kept.
                    if (count > 2) {
                        break;
                    }
                }
                // Each card needs a caption containing a t_t link, a snippet, and a source block
                // with at least three spans. A card missing any piece is skipped, and the other
                // cards are kept.
                try {
                    Element mAppTalking_elementCaption =  mAppTalking_element.getElementsByClass("caption").first();
                    String mAppTalking_title = mAppTalking_elementCaption.getElementsByClass("t_t").first().select("a").first().ownText();
                    String mAppTalking_link = mAppTalking_elementCaption.getElementsByClass("t_t").first().select("a").attr("href");
                    String mAppTalking_summary = mAppTalking_elementCaption.getElementsByClass("snippet").first().ownText();
                    String mAppTalking_source = mAppTalking_elementCaption.getElementsByClass("source").first().select("a").first().ownText();
                    String timestamp = mAppTalking_elementCaption.getElementsByClass("source").first().select("span").get(2).ownText();
                    // A NumberFormatException from the age parse does not match the per-card
                    // catch, so it ends the whole run through the outer catch.
                    int mAppTalking_timestamp = getTimeStamp_Method(timestamp);

                    mAppTalking_NewsList.add(new AppTalking_NewsInfo(mAppTalking_title, mAppTalking_summary, mAppTalking_source, mAppTalking_link, mAppTalking_timestamp));
                    count++;
                } catch (NullPointerException | IndexOutOfBoundsException mAppTalking_CardEx) {
                    // a missing piece: this card is left out
                }
            }

            if(mAppTalking_Context instanceof AppTalking_MainActivity){
                mAppTalking_handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mAppTalking_AppTalkingNewsDataListener != null){
                            mAppTalking_AppTalkingNewsDataListener.initNewsData_Method(mAppTalking_NewsList);
                        }
                    }
                });
            }

        } catch (Exception mAppTalking_Ex) {
            mAppTalking_Ex.printStackTrace();
            // This call runs directly on the worker thread rather than through the handler, and it
            // runs whatever type the context is.
            if(mAppTalking_AppTalkingNewsDataListener != null){
                mAppTalking_AppTalkingNewsDataListener.initNewsData_Method(null);
            }
            // onPostExecute is empty, so this string has no effect on the UI.
            return Apps.getInstance().getApplicationContext().getString(R.string.mAppTalking_new_parsing_error);
        }

        return null;
    }

    /**
     * Turns a relative age text into seconds by testing the unit resource strings in the order
     * month, week, day, hour, minute. The first unit found wins, and the integer in front of it is
     * multiplied out, with a month counted as 31 days. For example, 2 before the month string
     * gives 2*31 = 62 days, then 62*24 = 1488 hours, then 1488*3600 = 5356800 seconds. Text that
     * contains none of the units gives 0.
     */
    private int getTimeStamp_Method(String timestamp){

        int mAppTalking_timestamp = 0;
        if(timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_month))!=-1){
            int spendDays = (Integer.parseInt(timestamp.substring(0, timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_month)))) * 31);
            mAppTalking_timestamp = spendDays * 24;
            mAppTalking_timestamp = mAppTalking_timestamp * 60 * 60;
        }else if(timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_week))!=-1){
            // A week counts as 7 days, so 3 weeks gives 21*24*3600 = 1814400 seconds.
            int spendDays = (Integer.parseInt(timestamp.substring(0, timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_week)))) * 7);
            mAppTalking_timestamp = spendDays * 24;
            mAppTalking_timestamp = mAppTalking_timestamp * 60 * 60;
        }else if(timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_day))!=-1){
            int spendDays = Integer.parseInt(timestamp.substring(0, timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_day))));
            mAppTalking_timestamp = spendDays * 24;
            mAppTalking_timestamp = mAppTalking_timestamp * 60 * 60;
        }else if(timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_hour))!=-1){
            int spendHours = Integer.parseInt(timestamp.substring(0, timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_hour))));
            mAppTalking_timestamp = mAppTalking_timestamp + (spendHours * 60 * 60);
        }else if(timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_minute))!=-1){
            int spendMins = Integer.parseInt(timestamp.substring(0, timestamp.trim().indexOf(mAppTalking_Context.getString(R.string.mAppTalking_news_timestamp_minute))));
            mAppTalking_timestamp = mAppTalking_timestamp + (spendMins * 60);
        }

        return mAppTalking_timestamp;
    }

    @Override
    public void onPostExecute( final String result) {
    }

}
