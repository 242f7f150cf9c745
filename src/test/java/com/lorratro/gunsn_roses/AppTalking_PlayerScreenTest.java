/*
 * Drives the player screen: each test opens it the way the tabs do and then calls the app's own
 * player listener with a RecordingPlayer. Tests change state through button clicks, the listener's
 * onStateChange calls and SharedPreferences values. They read the result from the title and
 * next-song views, the recorded player calls, the service's list and the finishing flag. Timed
 * steps depend on idleFor moving the Robolectric clock past the screen's delays.
 */
package com.lorratro.gunsn_roses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.activities.AppTalking_YouTubeActivity;
import com.lorratro.gunsn_roses.data.AppTalking_DBHelper;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.lorratro.gunsn_roses.utils.Utils;
import com.lorratro.gunsn_roses.view.AppTalking_PlayListMenuDialog;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The player screen. */
public class AppTalking_PlayerScreenTest extends AppTalking_PlayerTestBase {

    /**
     * Reads a TextView of the player screen by id.
     */
    private static String text(AppTalking_YouTubeActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void takesTheListOfItsCallerFromTheService() {
        AppTalking_MainActivity main = launchMain();
        String name = app.getString(R.string.app_name), confirm = app.getString(R.string.mAppTalking_confirm);
        ArrayList<AppTalking_YoutubeInfoVo> search = new ArrayList<>();
        search.add(new AppTalking_YoutubeInfoVo(0, "srchvid0001", "null", 0, "t1", "t1", "Live at the Stadium", "", ""));
        search.add(new AppTalking_YoutubeInfoVo(0, "srchvid0003", "null", 0, "t3", "t3", "Official Music Video", "", ""));
        Utils.setYoutubeSearchList_Method(search);
        // The song list is a copy of the type 9 data, so it is a separate list instance from the
        // one Utils.getYoutubeData_Method returns.
        Utils.setYoutubeMyList_Method(new ArrayList<>(Utils.getYoutubeData_Method(9)));

        // Each row holds the list, caller id, container text and type that a caller passes. Type 7
        // opens from the main screen, 0 opens the whole list, -1 the song list and -2 the search
        // results.
        Object[][] callers = {
                {Utils.getYoutubeData_Method(7), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, name, 7},
                {Utils.getYoutubeAllData_Method(), Constants.mAppTalking_MULTI_LIST_CALLER_ID, confirm, 0},
                {Utils.getYoutubeMyList_Method(), Constants.mAppTalking_S_SONG_LIST_CALLER_ID, confirm, -1},
                {Utils.getYoutubeSearchList_Method(), 0, confirm, -2}};
        for (Object[] caller : callers) {
            @SuppressWarnings("unchecked")
            ArrayList<AppTalking_YoutubeInfoVo> list = (ArrayList<AppTalking_YoutubeInfoVo>) caller[0];
            AppTalking_YoutubeInfoVo first = list.get(0);
            AppTalking_YouTubeActivity player = openPlayer(main, first, (int) caller[1], (String) caller[2], (int) caller[3]).get();
            // The player was already taken off the queue inside openPlayer, so any other started
            // activity here would be unexpected.
            assertNull(shadowOf(main).getNextStartedActivity());
            // assertSame requires the service to hand back the caller's own list instance, not a
            // copy.
            assertSame(list, service.IGetMusicList_Method());
            assertEquals(first.getTitle_Method(), text(player, R.id.mAppTalking_tv_title));
            assertEquals(first.getArtist_Method(), text(player, R.id.mAppTalking_tv_artist));
            // The next-song view shows item 1 of the list, so every list here needs at least two
            // items.
            assertEquals(list.get(1).getTitle_Method(), text(player, R.id.mAppTalking_tv_next_info));
            // The home button must finish the player.
            player.findViewById(R.id.mAppTalking_bt_home).performClick();
            assertTrue(player.isFinishing());
        }
    }

    @Test
    public void playsPausesStepsWithWrapAndPicksFromTheSongList() {
        AppTalking_MainActivity main = launchMain();
        ArrayList<AppTalking_YoutubeInfoVo> list = Utils.getYoutubeData_Method(2);
        AppTalking_YouTubeActivity player = openPlayer(main, list.get(0), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, app.getString(R.string.app_name), 2).get();
        // Once the player is ready, it loads the chosen video from second 0.
        RecordingPlayer recorder = ready(player);
        assertEquals("load " + list.get(0).getVideoID_Method() + " 0", recorder.last());

        // The play button sends play or pause depending on the last state the listener reported:
        // after PLAYING, it sends pause.
        player.findViewById(R.id.mAppTalking_bt_play).performClick();
        assertEquals("play", recorder.last());
        appListener(player.findViewById(R.id.mAppTalking_youtubeView)).onStateChange(recorder, PlayerState.PLAYING);
        player.findViewById(R.id.mAppTalking_bt_play).performClick();
        assertEquals("pause", recorder.last());

        // From index 0, rewind wraps to the last item, index 2. At the last item the next-song
        // view shows the no-more-next-song text.
        player.findViewById(R.id.mAppTalking_bt_rew).performClick();
        assertEquals(list.get(2).getTitle_Method(), text(player, R.id.mAppTalking_tv_title));
        assertEquals(app.getString(R.string.mAppTalking_no_more_next_song), text(player, R.id.mAppTalking_tv_next_info));
        // The new video is loaded and played only after the clock has moved 1100 ms.
        idleFor(1100);
        assertEquals("play", recorder.last());
        assertTrue(recorder.calls.contains("load " + list.get(2).getVideoID_Method() + " 0"));
        // Fast-forward from the last item wraps back to index 0.
        player.findViewById(R.id.mAppTalking_bt_ff).performClick();
        assertEquals(list.get(0).getTitle_Method(), text(player, R.id.mAppTalking_tv_title));

        // The song list panel shows all three songs, and a tap on row 1 selects that song.
        player.findViewById(R.id.mAppTalking_layout_music_list).performClick();
        idle();
        RecyclerView songs = player.findViewById(R.id.mAppTalking_recycle_music_list);
        assertEquals(3, songs.getAdapter().getItemCount());
        row(songs, 1, 0).performClick();
        assertEquals(list.get(1).getTitle_Method(), text(player, R.id.mAppTalking_tv_title));
        assertEquals(list.get(2).getTitle_Method(), text(player, R.id.mAppTalking_tv_next_info));
        idleFor(1100);
        assertTrue(recorder.calls.contains("load " + list.get(1).getVideoID_Method() + " 0"));
    }

    @Test
    public void endOfAVideoGoesOnByTheRepeatSetting() {
        AppTalking_MainActivity main = launchMain();
        ArrayList<AppTalking_YoutubeInfoVo> list = Utils.getYoutubeData_Method(3);
        // The player starts on the last item, so stepping on has to wrap.
        AppTalking_YouTubeActivity player = openPlayer(main, list.get(2), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, app.getString(R.string.app_name), 3).get();
        RecordingPlayer recorder = ready(player);
        YouTubePlayerListener listener = appListener(player.findViewById(R.id.mAppTalking_youtubeView));

        listener.onStateChange(recorder, PlayerState.PLAYING);
        recorder.calls.clear();
        // With no repeat value stored, the end of the video keeps the same title, shows the play
        // icon and sends nothing to the player, even after 1100 ms.
        listener.onStateChange(recorder, PlayerState.ENDED);
        assertEquals(list.get(2).getTitle_Method(), text(player, R.id.mAppTalking_tv_title));
        assertEquals(R.drawable.appstaking_ic_play_btn, shadowOf(((ImageView) player.findViewById(R.id.mAppTalking_iv_play)).getDrawable()).getCreatedFromResId());
        idleFor(1100);
        assertEquals("[]", recorder.calls.toString());

        // commit writes synchronously, so the next ENDED event reads RepeatVal 2. That value
        // replays the same video with a single play call.
        app.getSharedPreferences("Pref", 0).edit().putInt("RepeatVal", 2).commit();
        recorder.calls.clear();
        listener.onStateChange(recorder, PlayerState.ENDED);
        assertEquals(list.get(2).getTitle_Method(), text(player, R.id.mAppTalking_tv_title));
        assertEquals("[play]", recorder.calls.toString());

        // RepeatVal 1 moves to the next item, which wraps from index 2 to index 0, and loads it
        // after the delay.
        app.getSharedPreferences("Pref", 0).edit().putInt("RepeatVal", 1).commit();
        listener.onStateChange(recorder, PlayerState.ENDED);
        assertEquals(list.get(0).getTitle_Method(), text(player, R.id.mAppTalking_tv_title));
        idleFor(1100);
        assertTrue(recorder.calls.contains("load " + list.get(0).getVideoID_Method() + " 0"));
    }

    @Test
    public void shuffleStartsWithThePlayingSongAndGoesOnInItsOrder() {
        AppTalking_MainActivity main = launchMain();
        // Shuffle is switched on before the player opens, so the shuffled order is built when the
        // player opens.
        app.getSharedPreferences("Pref", 0).edit().putBoolean("shuffleVal", true).commit();
        ArrayList<AppTalking_YoutubeInfoVo> list = Utils.getYoutubeAllData_Method();
        AppTalking_YouTubeActivity player = openPlayer(main, list.get(3), Constants.mAppTalking_MULTI_LIST_CALLER_ID, app.getString(R.string.mAppTalking_confirm), 0).get();
        ArrayList<AppTalking_YoutubeInfoVo> shuffled = service.IGetShuffleMusicData_Method();
        assertEquals(list.size(), shuffled.size());
        // The shuffled list starts with the chosen item (list index 3) and keeps every item, so
        // its size matches the full list.
        assertSame(list.get(3), shuffled.get(0));
        assertEquals(shuffled.get(1).getTitle_Method(), text(player, R.id.mAppTalking_tv_next_info));

        RecordingPlayer recorder = ready(player);
        // The end of the video moves to shuffled item 1, not to the next item in the original
        // list.
        appListener(player.findViewById(R.id.mAppTalking_youtubeView)).onStateChange(recorder, PlayerState.ENDED);
        assertEquals(shuffled.get(1).getTitle_Method(), text(player, R.id.mAppTalking_tv_title));
    }

    @Test
    public void panelsFullScreenAddToPlaylistAndBackTwiceToClose() {
        AppTalking_MainActivity main = launchMain();
        // A playlist named "Mine" exists before the player opens, so it is row 0 in the playlist
        // dialog.
        new AppTalking_DBHelper(app, "YOUTUBE_DB", null, 7).addPlaylistTitle_Method("Mine");
        ArrayList<AppTalking_YoutubeInfoVo> list = Utils.getYoutubeData_Method(5);
        AppTalking_YouTubeActivity player = openPlayer(main, list.get(0), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, app.getString(R.string.app_name), 5).get();
        ready(player);

        // The similar-list header toggles its panel: one click shows it with the related-video
        // title, and a second click hides it.
        player.findViewById(R.id.mAppTalking_layout_similar_list).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.mAppTalking_layout_similar_root).getVisibility());
        assertEquals(list.get(0).getTitle_Method() + " " + app.getString(R.string.mAppTalking_related_video), text(player, R.id.mAppTalking_tv_similar_title));
        player.findViewById(R.id.mAppTalking_layout_similar_list).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.mAppTalking_layout_similar_root).getVisibility());

        // Full screen hides the controls and asks for landscape. Back first leaves full screen and
        // returns to portrait without closing the screen.
        player.findViewById(R.id.mAppTalking_bt_fullscreen).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.mAppTalking_layout_contol).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        player.onBackPressed();
        assertEquals(View.VISIBLE, player.findViewById(R.id.mAppTalking_layout_contol).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertFalse(player.isFinishing());

        // the more button of a row adds that row's video
        player.findViewById(R.id.mAppTalking_layout_music_list).performClick();
        idle();
        // The dialog appears only after the clock moves 600 ms, and the next idle lets its
        // playlist rows fill in.
        row(player.findViewById(R.id.mAppTalking_recycle_music_list), 1, R.id.mAppTalking_iv_more).performClick();
        idleFor(600);
        AppTalking_PlayListMenuDialog dialog = (AppTalking_PlayListMenuDialog) ShadowDialog.getLatestDialog();
        idle();
        row(dialog.findViewById(R.id.mAppTalking_recycle_playlist), 0, 0).performClick();
        // The stored entry has to carry row 1's video id, title and default thumbnail path.
        AppTalking_YoutubeInfoVo added = new AppTalking_DBHelper(app, "YOUTUBE_DB", null, 7).getPlayList_Method(1).get(0);
        assertEquals(list.get(1).getVideoID_Method(), added.getVideoID_Method());
        assertEquals(list.get(1).getTitle_Method(), added.getTitle_Method());
        assertEquals(list.get(1).getThumbDefPath_Method(), added.getThumbDefPath_Method());

        // The add-playlist button opens a new dialog, not the earlier one.
        player.findViewById(R.id.mAppTalking_bt_add_playlist).performClick();
        idleFor(600);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppTalking_PlayListMenuDialog && ShadowDialog.getLatestDialog() != dialog);

        // The first back press only shows the finish toast, and the second one closes the player.
        player.onBackPressed();
        assertEquals(app.getString(R.string.mAppTalking_finish), ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void playerNotReadyWithinFourSecondsShowsInitFailAndCloses() {
        AppTalking_MainActivity main = launchMain();
        AppTalking_YouTubeActivity player = openPlayer(main, Utils.getYoutubeData_Method(1).get(0), Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID, app.getString(R.string.app_name), 1).get();
        idleFor(3000);
        assertFalse(player.isFinishing());
        idleFor(1100);
        assertEquals(app.getString(R.string.mAppTalking_init_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }
}
