/*
 * Holds the one application instance and a process-wide flag of whether a screen is in front, both
 * in static fields.
 */
package com.lorratro.gunsn_roses;

import android.app.Application;

/**
 * The application. Constants builds its broadcast actions from getInstance() when it loads, and
 * the screens report here whether one of them is in front, which the floating player reads.
 */
public class Apps extends Application {

    private static Apps mAppTalking_Instance;
    /**
     * One flag, not a count, so the last call wins; it relies on a leaving screen's pause arriving
     * before the next screen's resume.
     */
    private static boolean mAppTalking_ActivityVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate, so getInstance() returns null before the application is created.
        mAppTalking_Instance = this;
    }

    public static Apps getInstance() {
        return mAppTalking_Instance;
    }

    public static boolean isActivityVisible_Method() {
        return mAppTalking_ActivityVisible;
    }

    public static void activityResumed_Method() {
        mAppTalking_ActivityVisible = true;
    }

    public static void activityPaused_Method() {
        mAppTalking_ActivityVisible = false;
    }
}
