/*
 * Opens the player screen through the main screen's own goYTPlayer_Method and builds the activity
 * from the intent that call starts. appListener searches the screen's view tree for the listener
 * the app registered on the library's WebViewYouTubePlayer. ready calls that listener's onReady
 * with a RecordingPlayer, so every later player command is logged as a string that tests compare.
 */
package com.lorratro.gunsn_roses;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.activities.AppTalking_YouTubeActivity;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Opens the player screen as the app's screens do, and stands in for the web player when a test needs a ready one. */
public abstract class AppTalking_PlayerTestBase extends AppTalking_TestBase {

    /** A YouTubePlayer that records what the app asks of it. */
    protected static class RecordingPlayer implements YouTubePlayer {
        /**
         * Commands are stored in call order as strings. Start times are cut down to whole seconds
         * by the int cast, so 12.9 is logged as 12.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void loadVideo(String videoId, float startSeconds) { calls.add("load " + videoId + " " + (int) startSeconds); }
        @Override public void cueVideo(String videoId, float startSeconds) { calls.add("cue " + videoId + " " + (int) startSeconds); }
        @Override public void play() { calls.add("play"); }
        @Override public void pause() { calls.add("pause"); }
        @Override public void mute() { }
        @Override public void unMute() { }
        @Override public void setVolume(int volume) { }
        @Override public void seekTo(float time) { calls.add("seek " + (int) time); }
        @Override public void setPlaybackRate(PlayerConstants.PlaybackRate rate) { }
        /**
         * Listeners are accepted but not kept, so nothing is ever called back on them.
         */
        @Override public boolean addListener(YouTubePlayerListener listener) { return true; }
        @Override public boolean removeListener(YouTubePlayerListener listener) { return true; }

        /**
         * Throws IndexOutOfBoundsException when no command has been recorded.
         */
        String last() {
            return calls.get(calls.size() - 1);
        }
    }

    /** The listener that the app gave the web player inside this view. */
    protected static YouTubePlayerListener appListener(View view) {
        // A depth-first search that returns the first listener whose class lies in the app's
        // package, so the library's own listeners are skipped. It returns null when no such
        // listener exists.
        if (view instanceof WebViewYouTubePlayer) {
            for (YouTubePlayerListener listener : ((WebViewYouTubePlayer) view).getListeners()) {
                if (listener.getClass().getName().startsWith("com.lorratro.gunsn_roses")) {
                    return listener;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                YouTubePlayerListener found = appListener(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the player as a tab does: MainActivity.goYTPlayer_Method with the caller's arguments. */
    protected ActivityController<AppTalking_YouTubeActivity> openPlayer(AppTalking_MainActivity main, AppTalking_YoutubeInfoVo vo, int caller, String container, int type) {
        main.goYTPlayer_Method(vo.getVideoID_Method(), vo.getListID_Method(), vo.getTitle_Method(), vo.getArtist_Method(), vo.getThumbStdPath_Method(), caller, container, type);
        // The intent is read only after idle, so a start that goMain posts to the looper has been
        // queued.
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup takes the activity through create, start and resume, so its views and the listener
        // exist when this returns.
        ActivityController<AppTalking_YouTubeActivity> controller = Robolectric.buildActivity(AppTalking_YouTubeActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Makes the screen's player ready, with a recording player in place of the web one. */
    protected RecordingPlayer ready(AppTalking_YouTubeActivity player) {
        RecordingPlayer recorder = new RecordingPlayer();
        YouTubePlayerListener listener = appListener(player.findViewById(R.id.mAppTalking_youtubeView));
        // Fails here, rather than with a NullPointerException, when the screen has no app
        // listener.
        assertNotNull(listener);
        // After this, every command the screen sends goes to the recorder.
        listener.onReady(recorder);
        idle();
        return recorder;
    }
}
