/*
 * Starts the two HTTP servers on free ports, points the constants at them, then drives the splash
 * screen, its optional request and its arrow before building the main screen from the intent the
 * splash started. It waits for the news list to get an adapter, lets the looper run, and draws the
 * main window into a PNG. The servers are stopped in a finally block, so they close even when a
 * step fails.
 */
package com.lorratro.gunsn_roses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.activities.AppTalking_SplashActivity;
import com.lorratro.gunsn_roses.stubs.AppTalking_NewsServer;
import com.lorratro.gunsn_roses.stubs.AppTalking_YoutubeServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): runs the app from its launcher under Robolectric, its host here,
 * with the news page and YouTube Data API stand-ins on 127.0.0.1 and the two settings pointed at
 * them. It does the host's part only: it grants the overlay permission when the app asks for it and
 * taps the arrow. Then it writes a screenshot of the main screen to target/appstaking-main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTalking_Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port.
        HttpServer news = AppTalking_NewsServer.start(0);
        HttpServer youtube = AppTalking_YoutubeServer.start(0);
        try {
            // Set before the splash is built, so every fetch the app makes goes to these servers.
            Constants.mAppTalking_BING_URL = AppTalking_NewsServer.url(news, "band");
            Constants.mAppTalking_YOUTUBE_ROOT_URL = AppTalking_YoutubeServer.rootUrl(youtube);

            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            AppTalking_SplashActivity splash = Robolectric.buildActivity(AppTalking_SplashActivity.class, launch).setup().get();
            // Non-null only when the splash started an activity for a result; granting the overlay
            // and returning RESULT_OK plays the user's acceptance.
            ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
            if (asked != null) {
                ShadowSettings.setCanDrawOverlays(true);
                shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_OK, null);
            }
            run(200);
            // The arrow sends the splash on to the main screen, whose start intent is read next.
            splash.findViewById(R.id.mAppTalking_ic_right_arrow).performClick();

            AppTalking_MainActivity main = Robolectric.buildActivity(AppTalking_MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
            // Polls at most 100 rounds of 20 ms looper time plus 20 ms real sleep, about 2 s of
            // real waiting, until the news list has an adapter; the real sleep gives the server's
            // replies time to arrive, which idling the looper alone does not.
            for (int i = 0; i < 100 && ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.mAppTalking_view_news)).getAdapter() == null; i++) {
                run(20);
                Thread.sleep(20);
            }
            run(200);

            View screen = main.getWindow().getDecorView();
            // With NATIVE graphics and the 360dp by 640dp xhdpi (2x) qualifiers, the screen is 720
            // by 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // A relative path, resolved from the working directory.
            try (FileOutputStream out = new FileOutputStream("target/appstaking-main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("main screen: target/appstaking-main-screen.png");
        } finally {
            news.stop(0);
            youtube.stop(0);
        }
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due.
     */
    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
