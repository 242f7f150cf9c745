/*
 * Main screen that hosts bottom navigation, keeps the player service running for its own lifetime,
 * loads a banner ad and opens the YouTube player activity on request. onCreate builds the toolbar
 * and navigation, publishes the instance in a static field, shows the splash screen's loaded
 * interstitial if the splash still exists, and prepares one exit dialog whose confirmation
 * broadcasts termination and finishes. Back presses on position 3 are routed to the my-list
 * fragment first. Pause, resume and destroy forward to the ad view and to Apps.
 */
package com.lorratro.gunsn_roses.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.lorratro.gunsn_roses.AppTalking_PlayerService;
import com.lorratro.gunsn_roses.Apps;
import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.data.AppTalking_DBPreferences;
import com.lorratro.gunsn_roses.view.AppTalking_ExitDialog;
import com.lorratro.gunsn_roses.view.AppTalking_FragmentMyList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class AppTalking_MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate so other classes can reach the current instance, and cleared in
     * onDestroy.
     */
    public static AppTalking_MainActivity mAppTalking_MainActivity;
    private NavHostFragment mAppTalking_navHostFragment;
    private BottomNavigationView mAppTalking_bottomNavigationView;
    private Handler mAppTalking_handler;

    private Toolbar mAppTalking_Toolbar;

    /**
     * Set true before launching the player and on confirmed exit, and reset to false in onResume.
     */
    private boolean mAppTalking_ISManualBack;

    private AdView mAppTalking_AdView;
    private AppTalking_DBPreferences mAppTalking_Preferences;

    /**
     * Built once in onCreate and reused by every back press that reaches the exit path.
     */
    private AppTalking_ExitDialog mExitDialog;

    public AppTalking_MainActivity() {
        // Created in the constructor on the main looper so setFullAd_Method can post the player
        // launch to the UI thread, where it runs after the current message finishes.
        mAppTalking_handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Created first because onCreate later writes the full-ad flag through it.
        mAppTalking_Preferences = new AppTalking_DBPreferences(this);

        setContentView(R.layout.appstaking_activity_main);

        mAppTalking_Toolbar = findViewById(R.id.toolbar);
        // Must follow setContentView, because the toolbar is looked up in that layout.
        setSupportActionBar(mAppTalking_Toolbar);

        // setup Navigation
        setupNavigation_Method();
        // set group name
        Constants.mAppTalking_GROUP_NAME = getResources().getString(R.string.app_name);

        // Published only after the layout and navigation exist, so callers reaching the static
        // find a built screen.
        mAppTalking_MainActivity = this;
        // Allow disk and network access on the main thread
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        // start the service here
        startYTPService_Method();

        // Re-arms the flag on each creation: the first goYTPlayer_Method call then takes the
        // posted path, which clears it again.
        mAppTalking_Preferences.setFullAdVal_Method(true);

        IntentFilter intentFilter = new IntentFilter(Constants.mAppTalking_OVERLAY_PLAYER_SHOW);
        intentFilter.addAction(Constants.mAppTalking_OVERLAY_PLAYER_HIDE);
        intentFilter.addAction(Constants.mAppTalking_TERMINATE_APP);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // The splash calls finish() right after starting this activity, so its static reference
        // can still be set here; show_Method only shows the interstitial if it has finished
        // loading.
        if(null != AppTalking_SplashActivity.mAppTalking_SplashActivity)
            AppTalking_SplashActivity.mAppTalking_SplashActivity.show_Method();
        // Type 3 loads only the banner in this class.
        ads_callAD_Method(Constants.mAppTalking_AD_BANNER_AND_FULL);

        mExitDialog = new AppTalking_ExitDialog(this);
        mExitDialog.setCanceledOnTouchOutside(true);
        mExitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The listener is attached only to mExitDialog, so the cast matches; other dismiss
                // types leave the app running.
                AppTalking_ExitDialog dialog1 = (AppTalking_ExitDialog)dialog;
                // type 0: the user confirmed exit
                if(0 == dialog1.getType_Method()) {
                    mAppTalking_ISManualBack = true;
                    // Broadcasts termination before finishing so any receiver registered for the
                    // action is told, then this activity closes.
                    sendBroadcast(new Intent(Constants.mAppTalking_TERMINATE_APP));
                    finish();
                }
            }
        });
        // Builds the dialog now so later back presses only need show().
        mExitDialog.create();
    }

    private void setupNavigation_Method() {
        mAppTalking_navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.mAppTalking_nav_host_fragment);
        mAppTalking_bottomNavigationView = findViewById(R.id.mAppTalking_bottomNavigationView);
        // If the host fragment is not found, the bottom navigation stays unbound instead of
        // throwing.
        if (mAppTalking_navHostFragment != null) {
            NavController navController = mAppTalking_navHostFragment.getNavController();
            NavigationUI.setupWithNavController(mAppTalking_bottomNavigationView, navController);
        }
    }

    @Override
    public void onDestroy() {
        if (null != mAppTalking_AdView) {
            mAppTalking_AdView.destroy();
        }

        // Pairs with startYTPService_Method in onCreate, so the service lives only as long as this
        // activity.
        stopYTPService_Method();
        mAppTalking_MainActivity = null;

        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (null != mAppTalking_AdView) {
            mAppTalking_AdView.resume();
        }
        mAppTalking_ISManualBack = false;

        super.onResume();
        // Apps is told of resume after super.onResume, and of pause before super.onPause.
        Apps.activityResumed_Method();
    }


    @Override
    public void onPause() {

        if (null != mAppTalking_AdView) {
            mAppTalking_AdView.pause();
        }
        Apps.activityPaused_Method();

        super.onPause();
    }


    private void ads_addBanner_Method() {
        mAppTalking_AdView = findViewById(R.id.mAppTalking_adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Constants.mAppTalking_TEST_ID_G7)
                .build();

        if (null != mAppTalking_AdView)
            mAppTalking_AdView.loadAd(adRequest);
    }

    /**
     * Types 1 and 3 both load the banner, type 2 does nothing here, and any other value is
     * ignored.
     */
    private void ads_callAD_Method(int adType) {

        switch (adType) {
            case 1:
                ads_addBanner_Method();
                break;
            case 2:
                break;
            case Constants.mAppTalking_AD_BANNER_AND_FULL:
                ads_addBanner_Method();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On position 3: create-list mode closes the add layer; inside a group (type 1) the
        // top-level list 0 is reloaded; otherwise the exit dialog opens. If the fragment's static
        // is null there, back does nothing.
        if (Constants.mAppTalking_POSITION == 3) {
            if (null != AppTalking_FragmentMyList.mAppTalking_FragmentMyList) {
                if (AppTalking_FragmentMyList.mAppTalking_FragmentMyList.isCreateListMode_Method())
                    AppTalking_FragmentMyList.mAppTalking_FragmentMyList.ctlAddPlayListLayer_Method(false);
                else {
                    // inside a group: go back to the top level of my list
                    if (AppTalking_FragmentMyList.mAppTalking_FragmentMyList.getCurType_Method() == 1) {
                        AppTalking_FragmentMyList.mAppTalking_FragmentMyList.getMyList_Method(0);
                    }
                    else {
                        showExitDialog_Method();
                    }
                }
            }
        } else {
            showExitDialog_Method();
        }
    }

    private void showExitDialog_Method() {
        mExitDialog.show();
    }


    // Start the service
    private void startYTPService_Method() {
        startService(new Intent(this, AppTalking_PlayerService.class));
    }

    // Stop the service
    private void stopYTPService_Method() {

        stopService(
                new Intent(this, AppTalking_PlayerService.class));
    }

    /**
     * Posts the launch to the main handler and clears the full-ad flag, so later requests launch
     * directly; e.g. flag true: first call posts and sets false, second call goes straight to
     * goRealYTPlayer_Method.
     */
    private void setFullAd_Method(final String videoID, final String listID, final String title, final String artist, final String imageName, final int caller, final String playtime, final int type) {
        mAppTalking_handler.post(new Runnable() {
            @Override
            public void run() {
                goRealYTPlayer_Method(videoID, listID, title, artist, imageName, caller, playtime, type);
            }
        });
        mAppTalking_Preferences.setFullAdVal_Method(false);
    }

    /* Open the YouTube player activity */
    private void goRealYTPlayer_Method(String videoID, String listID, String title, String artist, String imageName, int caller, String playtime, int type) {
        mAppTalking_ISManualBack = true;
        Intent intent = new Intent(AppTalking_MainActivity.this, AppTalking_YouTubeActivity.class);

        intent.putExtra("videoID", videoID);
        intent.putExtra("listID", listID);
        intent.putExtra("title", title);
        intent.putExtra("artist", artist);
        intent.putExtra("imgPath", imageName);
        intent.putExtra("callerID", caller);
        intent.putExtra("container", playtime);

        // Type 0 sends chnID 0, type 1 sends -1, and any other type adds no chnID extra.
        if(type == 0) {
            intent.putExtra("chnID", 0);
        }
        else if(type == 1) {
            intent.putExtra("chnID", -1);
        }
        intent.putExtra("type", type);

        // NEW_TASK lets the start succeed even when the call does not come from an activity stack
        // entry.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Chooses the launch path from the stored full-ad flag; both paths end in
     * goRealYTPlayer_Method with the same arguments.
     */
    public void goYTPlayer_Method(String videoID, String listID, String title, String artist, String imageName, int caller, String playtime, int type) {

        if(mAppTalking_Preferences.getFullAdVal_Method()) {
            setFullAd_Method(videoID, listID, title, artist, imageName, caller, playtime, type);
        }
        else {
            goRealYTPlayer_Method(videoID, listID, title, artist, imageName, caller, playtime, type);
        }
    }

}
