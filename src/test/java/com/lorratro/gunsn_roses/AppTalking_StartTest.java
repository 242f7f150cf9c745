/*
 * Covers the splash screen's overlay-permission request, its data load and intro animation, and
 * the main screen's tabs and exit dialog. Robolectric shadows feed in the permission state, send
 * back the activity result and capture the started activities, services, broadcasts, toasts and
 * dialogs. The splash tests depend on the order of calls: the overlay setting is fixed before the
 * result is delivered, because that is when the splash checks it.
 */
package com.lorratro.gunsn_roses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.activities.AppTalking_SplashActivity;
import com.lorratro.gunsn_roses.utils.Utils;
import com.lorratro.gunsn_roses.view.AppTalking_AllFragment;
import com.lorratro.gunsn_roses.view.AppTalking_ExitDialog;
import com.lorratro.gunsn_roses.view.AppTalking_HomeCoursesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The start and the main screen. */
public class AppTalking_StartTest extends AppTalking_TestBase {

    /**
     * Starts the splash from the package's launch intent, the same intent a launcher would use.
     */
    private AppTalking_SplashActivity startSplash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(AppTalking_SplashActivity.class, launch).setup().get();
    }

    @Test
    public void refusedOverlayPermissionShowsMessageAndCloses() {
        // Without overlay permission, the splash asks for it with startActivityForResult.
        ShadowSettings.setCanDrawOverlays(false);
        AppTalking_SplashActivity splash = startSplash();
        Intent asked = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());

        // A cancelled result shows the message that the floating player will not work, and then
        // closes the splash.
        shadowOf(splash).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.mAppTalking_floating_player_not_work), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedStartLoadsDataPlaysIntroAndArrowOpensMainScreen() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        AppTalking_SplashActivity splash = startSplash();
        LottieAnimationView intro = splash.findViewById(R.id.mAppTalking_animation_view);
        // The animation's composition loads asynchronously. Even once loaded, it must not play
        // before the permission answer arrives.
        waitFor(() -> intro.getComposition() != null);
        assertFalse(intro.isAnimating());

        ShadowSettings.setCanDrawOverlays(true);
        // Permission is granted before the result arrives, so the OK result starts the animation
        // and loads the video data.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(intro.isAnimating());
        // Six videos are loaded in all, and the type 15 group holds three, whose album is the type
        // 15 string.
        assertEquals(6, Utils.getYoutubeAllData_Method().size());
        // The non-ASCII title must come through the load unchanged.
        assertEquals("Caf\u00e9 Session", Utils.getYoutubeAllData_Method().stream().filter(v -> v.getVideoID_Method().equals("allvid00004")).findFirst().get().getTitle_Method());
        assertEquals(3, Utils.getYoutubeData_Method(15).size());
        assertEquals(app.getString(R.string.mAppTalking_type_15), Utils.getYoutubeData_Method(15).get(0).getAlbum_Method());

        View arrow = splash.findViewById(R.id.mAppTalking_ic_right_arrow);
        // The arrow stays hidden until the looper runs its posted step.
        assertEquals(View.INVISIBLE, arrow.getVisibility());
        idle();
        assertEquals(View.VISIBLE, arrow.getVisibility());

        // The arrow opens the main screen and finishes the splash.
        arrow.performClick();
        assertEquals(AppTalking_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenSwitchesTabsAndBackAsksBeforeClosing() {
        AppTalking_MainActivity main = launchMain();
        // Launching the main screen starts the player service.
        assertEquals(AppTalking_PlayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(openTab(main, R.id.mAppTalking_navigation_home) instanceof AppTalking_HomeCoursesFragment);
        assertTrue(openTab(main, R.id.mAppTalking_navigation_all) instanceof AppTalking_AllFragment);
        assertTrue(main.getSupportActionBar() != null);

        // Back shows the exit dialog instead of closing. "No" dismisses it and the main screen
        // keeps running.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof AppTalking_ExitDialog && exit.isShowing());
        exit.findViewById(R.id.mAppTalking_bt_no).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // "Yes" sends the terminate broadcast, which is the first broadcast in this test, and
        // finishes the main screen.
        exit.findViewById(R.id.mAppTalking_bt_yes).performClick();
        idle();
        assertEquals(Constants.mAppTalking_TERMINATE_APP, shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(main.isFinishing());
    }
}
