/*
 * Drives the player screen through a PLAYING state at second 12.6, pauses every screen, and finds
 * the floating window among the views the shadow window manager holds. The tests feed player
 * events into the listeners the app registered and check what the window and the screen's player
 * receive: a handover at whole seconds, a drag that is saved, a tap that reopens the screen at the
 * window's second, and a close that removes the window and broadcasts.
 */
package com.lorratro.gunsn_roses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.activities.AppTalking_YouTubeActivity;
import com.lorratro.gunsn_roses.data.AppTalking_DBPreferences;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.lorratro.gunsn_roses.utils.Utils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.HashSet;
import java.util.List;


/** The floating player of AppTalking_PlayerService. */
public class AppTalking_FloatingPlayerTest extends AppTalking_PlayerTestBase {

    private ActivityController<AppTalking_YouTubeActivity> controller;
    private AppTalking_YoutubeInfoVo video;
    private RecordingPlayer screenPlayer;

    /** Opens the player screen on a video of Category 6, playing from second 12, then leaves it. */
    private View leavePlayingScreen() {
        AppTalking_MainActivity main = launchMain();
        // The first video of category 6.
        video = Utils.getYoutubeData_Method(6).get(0);
        controller = openPlayer(main, video, Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, app.getString(R.string.app_name), 6);
        screenPlayer = ready(controller.get());
        YouTubePlayerListener listener = appListener(controller.get().findViewById(R.id.mAppTalking_youtubeView));
        listener.onStateChange(screenPlayer, PlayerState.PLAYING);
        // 12.6 is handed over as second 12, which the floating player's load call then shows.
        listener.onCurrentSecond(screenPlayer, 12.6f);
        // Both screens pause, so none reports being in front when the delayed show runs.
        main.onPause();
        controller.pause();
        return floatingWindow();
    }

    private View floatingWindow() {
        // Idles 600 ms of looper time first, so a show posted with a shorter delay has run.
        idleFor(600);
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            // The floating window is told apart from other windows by its cover view; null means
            // none is showing.
            if (view.findViewById(R.id.mAppTalking_floating_cover) != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * One event at x,y; the drag code reads raw coordinates, which here match the given x and y.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void leavingThePlayerShowsTheFloatingPlayerAndComingBackTakesItsState() {
        View floating = leavePlayingScreen();
        assertNotNull(floating);
        assertEquals(video.getTitle_Method(), ((TextView) floating.findViewById(R.id.mAppTalking_tv_floating_title)).getText().toString());
        RecordingPlayer floatingPlayer = new RecordingPlayer();
        YouTubePlayerListener listener = appListener(floating);
        // Ready while the handed-over state is PLAYING, so the window loads rather than cues, at
        // second 12.
        listener.onReady(floatingPlayer);
        assertEquals("load " + video.getVideoID_Method() + " 12", floatingPlayer.last());
        // The window reports PAUSED, and the resumed screen's player is expected to follow with a
        // pause while the window goes away.
        listener.onStateChange(floatingPlayer, PlayerState.PAUSED);

        controller.resume();
        idle();
        assertNull(floatingWindow());
        assertEquals("pause", screenPlayer.last());
    }

    @Test
    public void floatingPlayerIsNotShownWhileAScreenOfTheAppIsInFront() {
        AppTalking_MainActivity main = launchMain();
        controller = openPlayer(main, Utils.getYoutubeData_Method(6).get(0), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, app.getString(R.string.app_name), 6);
        ready(controller.get());
        // The main screen resumes after the player screen pauses, so the flag is true when the
        // delayed check runs and no window appears.
        controller.pause();
        main.onResume();
        assertNull(floatingWindow());
    }

    @Test
    public void floatingPlayerDragsKeepsItsPlaceReopensOnTapAndCloses() {
        View floating = leavePlayingScreen();
        View cover = floating.findViewById(R.id.mAppTalking_floating_cover);
        touch(cover, MotionEvent.ACTION_DOWN, 10, 10);
        touch(cover, MotionEvent.ACTION_MOVE, 70, 50);
        // From 10,10 to 70,50 is an offset of 60,40, past the slop, so the window moves and the
        // position is saved on up.
        touch(cover, MotionEvent.ACTION_UP, 70, 50);
        assertEquals(60, ((WindowManager.LayoutParams) floating.getLayoutParams()).x);
        AppTalking_DBPreferences preferences = new AppTalking_DBPreferences(app);
        assertEquals(60, preferences.getMusicOverlayPosX_Method());
        assertEquals(40, preferences.getMusicOverlayPosY_Method());

        RecordingPlayer floatingPlayer = new RecordingPlayer();
        appListener(floating).onReady(floatingPlayer);
        // 37.2 is kept as 37; the state stays PLAYING because the window reported no state change.
        appListener(floating).onCurrentSecond(floatingPlayer, 37.2f);
        touch(cover, MotionEvent.ACTION_DOWN, 20, 20);
        // Down and up at the same point stay within the slop, so this is a tap; the service starts
        // the screen, hence the application's shadow.
        touch(cover, MotionEvent.ACTION_UP, 20, 20);
        Intent reopen = shadowOf(app).getNextStartedActivity();
        assertEquals(AppTalking_YouTubeActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals(37, reopen.getIntExtra("seekMils", 0));
        assertEquals(PlayerState.PLAYING.ordinal(), reopen.getIntExtra("state", 0));
        // The reopen intent goes to the existing screen, which should load at 37 and end by
        // playing.
        controller.newIntent(reopen);
        controller.resume();
        idleFor(1100);
        assertTrue(screenPlayer.calls.contains("load " + video.getVideoID_Method() + " 37"));
        assertEquals("play", screenPlayer.last());

        // Pausing again shows a new window, whose close button is tapped next.
        controller.pause();
        floating = floatingWindow();
        floating.findViewById(R.id.mAppTalking_iv_floating_close).performClick();
        idle();
        assertNull(floatingWindow());
        assertEquals(Constants.mAppTalking_NEED_SERVICE_TERMINATE, shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(controller.get().isFinishing());
        // closing has unbound the screen's connection; Android refuses a second unbind of it
        controller.destroy();
        List<ServiceConnection> unbound = shadowOf(app).getUnboundServiceConnections();
        // The set and the list have the same size only when no connection was unbound twice.
        assertEquals(new HashSet<>(unbound).size(), unbound.size());
    }
}
