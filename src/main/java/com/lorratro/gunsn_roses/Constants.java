/*
 * Central app-wide values: compile-time flags and keys, a few mutable statics that screens read
 * and write as shared state, broadcast action names, request codes and caller ids, the database
 * name and ad settings. The five action strings are computed once, when Constants is first used,
 * by prefixing the package name obtained from the application context of Apps.getInstance(), so
 * that instance must be available before any class touches Constants.
 */
package com.lorratro.gunsn_roses;

import com.google.api.services.youtube.YouTube;
import com.lorratro.gunsn_roses.utils.Utils;

public class Constants {
    public static final boolean mAppTalking_isFull = true;
    /**
     * Shared screen position; AppTalking_MainActivity.onBackPressed treats 3 as the my-list
     * screen.
     */
    public static int mAppTalking_POSITION;
    /**
     * Starts empty and is overwritten with the app_name string in
     * AppTalking_MainActivity.onCreate.
     */
    public static String mAppTalking_GROUP_NAME = "";
    public static final String mAppTalking_YOUTUBE_KEY = "YOUR_YOUTUBE_API_KEY";
    public static final boolean mAppTalking_isTest = true;
    // Broadcast Actions
    public static final String mAppTalking_TERMINATE_APP = Utils.getPackageName_Method(Apps.getInstance().getApplicationContext()) + ".TERMINATE_APP";
    /**
     * Each action shares the package-name prefix, so these actions are specific to this package;
     * the main activity adds the show, hide and terminate actions to its IntentFilter.
     */
    public static final String mAppTalking_NEED_SERVICE_TERMINATE = Utils.getPackageName_Method(Apps.getInstance().getApplicationContext()) + ".NEED_SERVICE_TERMINATE";
    public static final String mAppTalking_OVERLAY_PLAYER_SHOW = Utils.getPackageName_Method(Apps.getInstance().getApplicationContext()) + ".OVERLAY_PLAYER_SHOW";
    public static final String mAppTalking_OVERLAY_PLAYER_HIDE = Utils.getPackageName_Method(Apps.getInstance().getApplicationContext()) + ".OVERLAY_PLAYER_HIDE";
    public static final String mAppTalking_PLAYLIST_DATA_UPDATED = Utils.getPackageName_Method(Apps.getInstance().getApplicationContext()) + ".PLAYLIST_DATA_UPDATED";
    // URL News
    public static String mAppTalking_BING_URL = "https://www.bing.com/news/search?q=Guns N' Roses";
    // YouTube Data API root address
    public static String mAppTalking_YOUTUBE_ROOT_URL = YouTube.DEFAULT_ROOT_URL;
    // RequestCodes
    public static final int mAppTalking_S_REQUEST_CODE = 8000;
    public static int mAppTalking_NEWS_TIME = 3000;
    /**
     * These ids are non-final, so any class can reassign them; NEWS_TIME holds the same 3000 as
     * the main-activity caller id.
     */
    public static int mAppTalking_S_MAIN_ACTIVITY_CALLER_ID = 3000;
    public static int mAppTalking_S_SONG_LIST_CALLER_ID = 2000;
    public static int mAppTalking_ID_1 = 4000;
    public static int mAppTalking_ID_2 = 5000;
    public static int mAppTalking_ID_3 = 6000;
    public static int mAppTalking_ID_4 = 7000;
    public static int mAppTalking_MULTI_LIST_CALLER_ID = 1000;
    // DB
    public static final String mAppTalking_DB_NAME = "YOUTUBE_DB";
    /**
     * Ad unit id set on the splash screen's interstitial.
     */
    public static final String mAppTalking_AD_ID = "YOUR_AD_UNIT_ID";
    // ad type
    public static final int mAppTalking_AD_BANNER_AND_FULL = 3;

    /**
     * Passed to addTestDevice in the ad requests built by both activities.
     */
    public static final String mAppTalking_TEST_ID_G7 = "YOUR_TEST_DEVICE_ID";

    public static final String mAppTalking_ATTR_ID = "id";

}
