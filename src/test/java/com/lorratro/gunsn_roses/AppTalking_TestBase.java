package com.lorratro.gunsn_roses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.activities.AppTalking_SplashActivity;

import com.lorratro.gunsn_roses.stubs.AppTalking_NewsServer;
import com.lorratro.gunsn_roses.stubs.AppTalking_YoutubeServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Plays the host's part: the running service behind bindService, the user's taps, and the news page
 * and YouTube Data API stand-ins on this machine, which the two settings point at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTalking_TestBase {
    protected Application app;
    protected AppTalking_PlayerService service;
    protected HttpServer newsServer, youtubeServer;

    @Before
    public void setUpHost() throws Exception {
        newsServer = AppTalking_NewsServer.start(0);
        youtubeServer = AppTalking_YoutubeServer.start(0);
        Constants.mAppTalking_BING_URL = AppTalking_NewsServer.url(newsServer, "band tour");
        Constants.mAppTalking_YOUTUBE_ROOT_URL = AppTalking_YoutubeServer.rootUrl(youtubeServer);
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(AppTalking_PlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AppTalking_PlayerService.class), service.onBind(null));
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void stopServers() {
        newsServer.stop(0);
        youtubeServer.stop(0);
    }

    /** Starts the app from its launcher: the splash loads the data, the arrow opens the main screen. */
    protected AppTalking_MainActivity launchMain() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppTalking_SplashActivity splash = Robolectric.buildActivity(AppTalking_SplashActivity.class, launch).setup().get();
        idle();
        splash.findViewById(R.id.mAppTalking_ic_right_arrow).performClick();
        Intent main = shadowOf(splash).getNextStartedActivity();
        AppTalking_MainActivity activity = Robolectric.buildActivity(AppTalking_MainActivity.class, main).setup().get();
        idle();
        return activity;
    }

    /** Taps a tab of the bottom navigation and returns the fragment it shows. */
    protected Fragment openTab(AppTalking_MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.mAppTalking_bottomNavigationView)).setSelectedItemId(itemId);
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mAppTalking_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs what is due on the main thread, letting a frame or two pass so that views lay out. */
    protected static void idle() {
        idleFor(50);
    }

    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the main thread run until the condition holds, while background work goes on. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idleFor(5);
            Thread.sleep(10);
        }
        idle();
    }

    protected static View row(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }
}
