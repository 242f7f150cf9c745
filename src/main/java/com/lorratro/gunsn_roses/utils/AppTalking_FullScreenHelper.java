/*
 * Toggles an immersive full-screen mode for one Activity. Entering hides the system bars through
 * the decor view's system UI flags and sets each view passed to the constructor to GONE. Exiting
 * resets the flags and makes those same views VISIBLE again, since both calls reuse the stored
 * views array.
 */
package com.lorratro.gunsn_roses.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

public class AppTalking_FullScreenHelper {
    private Activity mAppTalking_context;
    private View[] mAppTalking_views;
    //생성자
    public AppTalking_FullScreenHelper(Activity context, View... views) {
        mAppTalking_context = context;
        mAppTalking_views = views;
    }

    public void enterFullScreen_Method() {
        View decorView = mAppTalking_context.getWindow().getDecorView();
        hideSystemUi_Method(decorView);
        for (View tv : mAppTalking_views) {
            tv.setVisibility(View.GONE);
            tv.invalidate();
        }
    }

    public void exitFullScreen_Method() {
        View decorView = mAppTalking_context.getWindow().getDecorView();
        showSystemUi_Method(decorView);
        for (View tv : mAppTalking_views) {
            tv.setVisibility(View.VISIBLE);
            tv.invalidate();
        }
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi_Method(View decorView) {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again, while the
        // LAYOUT flags keep content laid out as if the bars were absent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @SuppressLint("InlinedApi")
    private void showSystemUi_Method(View decorView) {
        // Replacing all flags with only LAYOUT_STABLE clears every hide flag set above.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
