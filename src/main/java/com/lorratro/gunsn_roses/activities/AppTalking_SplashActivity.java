/*
 * Launch screen that first runs Utils.initYoutubeAllData_Method and Utils.initYoutubeData_Method
 * for indices 1 through 15, then, on API 23 and above, requires the overlay permission before
 * going on. Once allowed it plays the animation and starts loading an interstitial; an arrow
 * button, revealed on ad load, ad failure or after 7200 ms, opens the main activity and finishes
 * this one. The static instance lets the main activity show a loaded interstitial later, while the
 * exit flag stops this screen from showing it after pause, destroy or the timeout.
 */
package com.lorratro.gunsn_roses.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppTalking_SplashActivity extends Activity {

    public static AppTalking_SplashActivity mAppTalking_SplashActivity;
    private ImageView mAppTalking_ImageView;
    private InterstitialAd mAppTalking_InterstitialAd;
    /**
     * False only from the permitted path of checkNGoMain_Method until pause, destroy or the 7200
     * ms timer sets it.
     */
    private boolean mAppTalking_ExitFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appstaking_activity_splash);
        // Assigned before anything else so the main activity can reach show_Method while this
        // instance exists.
        mAppTalking_SplashActivity = this;

        // These data calls run on every creation, before the permission check.
        Utils.initYoutubeAllData_Method(this);
        Utils.initYoutubeData_Method(this,1);
        Utils.initYoutubeData_Method(this,2);
        Utils.initYoutubeData_Method(this,3);
        Utils.initYoutubeData_Method(this,4);
        Utils.initYoutubeData_Method(this,5);
        Utils.initYoutubeData_Method(this,6);
        Utils.initYoutubeData_Method(this,7);
        Utils.initYoutubeData_Method(this,8);
        Utils.initYoutubeData_Method(this,9);
        Utils.initYoutubeData_Method(this,10);
        Utils.initYoutubeData_Method(this,11);
        Utils.initYoutubeData_Method(this,12);
        Utils.initYoutubeData_Method(this,13);
        Utils.initYoutubeData_Method(this,14);
        Utils.initYoutubeData_Method(this,15);
        // Allow disk and network access on the main thread
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        checkNGoMain_Method();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this screen's own request is handled: denied means a toast and finish, granted
        // re-runs checkNGoMain_Method, which now takes the else branch.
        if(requestCode == Constants.mAppTalking_S_REQUEST_CODE) {
            // check if android version is marshmallow or higher then check for permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                Toast.makeText(this, getString(R.string.mAppTalking_floating_player_not_work), Toast.LENGTH_LONG).show();
                finish();
            }
            else {
                checkNGoMain_Method();
             }
        }
    }

    private void checkNGoMain_Method() {
        // Below API 23 overlays need no runtime grant, so the check is skipped and setup proceeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getBaseContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, Constants.mAppTalking_S_REQUEST_CODE);
        } else {
            mAppTalking_ExitFlag = false;
            LottieAnimationView animationView = findViewById(R.id.mAppTalking_animation_view);
            animationView.playAnimation();
            // Type 3 takes the interstitial path here.
            adsCallAD_Method(Constants.mAppTalking_AD_BANNER_AND_FULL);

            mAppTalking_ImageView = findViewById(R.id.mAppTalking_ic_right_arrow);
            mAppTalking_ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity_Method();
                }
            });
        }
    }

    private void startActivity_Method() {
        Intent intent = new Intent(AppTalking_SplashActivity.this, AppTalking_MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the main screen does not
        // return here.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops an ad that loads while the screen is away from showing over whatever is in front.
        mAppTalking_ExitFlag = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mAppTalking_ExitFlag = true;
        mAppTalking_SplashActivity = null;
        super.onDestroy();
    }

    /**
     * No-op unless an interstitial exists and has loaded.
     */
    public void show_Method() {
        if(null != mAppTalking_InterstitialAd && mAppTalking_InterstitialAd.isLoaded()) {
            mAppTalking_InterstitialAd.show();
        }
    }

    private void ads_addFullBanner_Method() {

        mAppTalking_InterstitialAd = new InterstitialAd(this);
        mAppTalking_InterstitialAd.setAdUnitId(Constants.mAppTalking_AD_ID);
        adsLoadInterstitial_Method();

        mAppTalking_InterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adsShowInterstitial_Method();
                // The arrow appears once loading ends, whether or not the exit flag let the ad
                // show.
                mAppTalking_ImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAppTalking_ImageView.setVisibility(View.VISIBLE);
            }
        });

        Handler mAppTalking_handler = new Handler(Looper.getMainLooper());
        // After 7200 ms the arrow appears whatever the ad did, and the exit flag keeps an ad that
        // loads later from showing over the splash; the main screen shows it then.
        mAppTalking_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAppTalking_ExitFlag = true;
                mAppTalking_ImageView.setVisibility(View.VISIBLE);
            }
        }, 7200);

    }

    public void adsLoadInterstitial_Method() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Constants.mAppTalking_TEST_ID_G7)
                .build();

        mAppTalking_InterstitialAd.loadAd(adRequest);
    }

    public void adsShowInterstitial_Method() {
        // Blocked once the flag is set by pause, destroy or the 7200 ms timer.
        if(!mAppTalking_ExitFlag) {
            mAppTalking_InterstitialAd.show();
        }
    }

    private void adsCallAD_Method(int adType) {

        // Type 1 does nothing, types 2 and 3 both create and load the interstitial, and other
        // values are ignored.
        switch (adType) {
            case 1:
                break;
            case 2:
                ads_addFullBanner_Method();
                break;
            case Constants.mAppTalking_AD_BANNER_AND_FULL:
                ads_addFullBanner_Method();
                break;
        }
    }


}
