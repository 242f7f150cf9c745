/*
 * Launches the main screen, opens its tabs and taps cards, rows, menus and dialogs, checking both
 * what the screens show and what lands in the playlist database. Database reads go through a fresh
 * helper each time, so they see what the app wrote. Filtering and dialogs settle asynchronously,
 * so most steps idle the looper or poll before asserting. The playlist tests walk one list from
 * creation through rename checks, adding, opening, removing and deleting, in an order each step
 * depends on.
 */
package com.lorratro.gunsn_roses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.activities.AppTalking_YouTubeActivity;
import com.lorratro.gunsn_roses.data.AppTalking_DBHelper;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_PlayListDataVo;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.lorratro.gunsn_roses.utils.Utils;
import com.lorratro.gunsn_roses.view.AppTalking_CustomDialog;
import com.lorratro.gunsn_roses.view.AppTalking_FragmentMyList;
import com.lorratro.gunsn_roses.view.AppTalking_PlayListMenuDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The profile cards, the Theme, All and My list tabs, the add-to-playlist dialog. */
public class AppTalking_ListsTest extends AppTalking_TestBase {

    private AppTalking_DBHelper db() {
        // Opens "YOUTUBE_DB" at version 7, the database the app's playlist screens write to, as
        // the later assertions on its rows show.
        return new AppTalking_DBHelper(app, "YOUTUBE_DB", null, 7);
    }

    private static void type(View root, int id, String text) {
        EditText box = root.findViewById(id);
        box.setText(text);
        // Firing the done action the keyboard would send triggers the screen's editor-action
        // handling, where the title is checked and saved.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private Intent nextPlayerIntent(AppTalking_MainActivity main) {
        // Idles first, since the screen may post the start of the player.
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AppTalking_YouTubeActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeCardOpensItsProfileDialog() {
        AppTalking_MainActivity main = launchMain();
        CardView card = main.findViewById(R.id.mAppTalking_home_item_3);
        // the committed androidx.cardview.R ids hold in the packaged resources
        assertEquals(androidx.cardview.R.attr.cardCornerRadius, R.attr.cardCornerRadius);
        // A 4dp corner radius converted by the display density, e.g. 8 pixels at density 2.0.
        assertEquals(4 * app.getResources().getDisplayMetrics().density, card.getRadius(), 0.01f);
        card.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppTalking_CustomDialog && dialog.isShowing());
        assertEquals(app.getString(R.string.mAppTalking_home_item_name_3), ((TextView) dialog.findViewById(R.id.textView5)).getText().toString());
        // Age and job are joined by a newline in one text view.
        assertEquals(app.getString(R.string.mAppTalking_home_item_age_3) + "\n" + app.getString(R.string.mAppTalking_home_item_job_3),
                ((TextView) dialog.findViewById(R.id.txt_contents)).getText().toString());
        assertEquals(R.drawable.appstaking_home_item_img_3, shadowOf(((ImageView) dialog.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

        // The shutdown button dismisses the dialog once the looper runs.
        dialog.findViewById(R.id.btn_shutdown).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void themeRowsShowTheirCategoryAndPlayWithThatType() {
        AppTalking_MainActivity main = launchMain();
        View theme = openTab(main, R.id.mAppTalking_navigation_theme).getView();
        idle();
        RecyclerView row4 = theme.findViewById(R.id.mAppTalking_view_4);
        // Row 4 holds the three videos of category 4.
        assertEquals(3, row4.getAdapter().getItemCount());
        AppTalking_YoutubeInfoVo first = Utils.getYoutubeData_Method(4).get(0);
        assertEquals(first.getTitle_Method(), ((TextView) row(row4, 0, R.id.mAppTalking_tv_song_title)).getText().toString());
        // The album line shows the category's type string, not the video's own data.
        assertEquals(app.getString(R.string.mAppTalking_type_4), ((TextView) row(row4, 0, R.id.mAppTalking_tv_album_name)).getText().toString());

        row(row4, 0, R.id.mAppTalking_bt_music).performClick();
        Intent player = nextPlayerIntent(main);
        // -9 as default tells a missing extra apart from a real type.
        assertEquals(4, player.getIntExtra("type", -9));
        assertEquals(first.getVideoID_Method(), player.getStringExtra("videoID"));
    }

    @Test
    public void allListFiltersByTitleAndHandsTheListToThePlayer() throws Exception {
        AppTalking_MainActivity main = launchMain();
        View all = openTab(main, R.id.mAppTalking_navigation_all).getView();
        RecyclerView list = all.findViewById(R.id.mAppTalking_recycle_music_list);
        // The total is the count followed by the suffix string, e.g. "6" plus the suffix.
        assertEquals("6" + app.getString(R.string.mAppTalking_full_song_data_total),
                ((TextView) all.findViewById(R.id.mAppTalking_full_song_data_total)).getText().toString());
        assertEquals(6, list.getAdapter().getItemCount());

        ((EditText) all.findViewById(R.id.mAppTalking_edittext2)).setText("LIVE");
        // "LIVE" matches the two titles containing "Live", so the filter ignores case; it applies
        // asynchronously, hence the polling.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((TextView) row(list, 0, R.id.mAppTalking_tv_title)).getText().toString().contains("Live"));

        // The clear button empties the box and brings back all six rows.
        all.findViewById(R.id.mAppTalking_calc_clear_txt_Prise).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("", ((EditText) all.findViewById(R.id.mAppTalking_edittext2)).getText().toString());
        assertEquals(6, list.getAdapter().getItemCount());

        String title = ((TextView) row(list, 2, R.id.mAppTalking_tv_title)).getText().toString();
        // Child 0 is the row's root view; tapping it hands the full six-item list to the service
        // and opens the player with type 0.
        row(list, 2, 0).performClick();
        assertEquals(6, service.IGetMusicList_Method().size());
        Intent player = nextPlayerIntent(main);
        assertEquals(0, player.getIntExtra("type", -9));
        assertEquals(title, player.getStringExtra("title"));

        // the dialog, 500 ms after the tap, adds the tapped video even when the filter changed meanwhile
        db().addPlaylistTitle_Method("Mine");
        AppTalking_YoutubeInfoVo tapped = Utils.getYoutubeAllData_Method().get(2);
        // The dialog for index 2 opens 500 ms later, after the filter below has reordered the
        // list.
        row(list, 2, R.id.mAppTalking_iv_more).performClick();
        ((EditText) all.findViewById(R.id.mAppTalking_edittext2)).setText("LIVE");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // 600 ms covers the dialog's 500 ms delay.
        idleFor(600);
        AppTalking_PlayListMenuDialog dialog = (AppTalking_PlayListMenuDialog) ShadowDialog.getLatestDialog();
        idle();
        row(dialog.findViewById(R.id.mAppTalking_recycle_playlist), 0, 0).performClick();
        // The first entry of "Mine" must be the tapped video, not whatever sits at index 2 after
        // filtering.
        AppTalking_YoutubeInfoVo added = db().getPlayList_Method(db().getPlayListID_Method("Mine")).get(0);
        assertEquals(tapped.getVideoID_Method(), added.getVideoID_Method());
        assertEquals(tapped.getThumbDefPath_Method(), added.getThumbDefPath_Method());
    }

    @Test
    public void myListCreatesOpensRemovesAndDeletesPlaylists() {
        AppTalking_MainActivity main = launchMain();
        View myList = openTab(main, R.id.mAppTalking_navigation_my_list).getView();
        RecyclerView list = myList.findViewById(R.id.mAppTalking_recycle_music_list);
        // No playlists yet, so the list starts empty.
        assertEquals(0, list.getAdapter().getItemCount());

        myList.findViewById(R.id.mAppTalking_layout_create_playlist).performClick();
        assertEquals(View.VISIBLE, myList.findViewById(R.id.mAppTalking_layout_create_playlist_root).getVisibility());
        // Back closes the create panel first and opens no dialog.
        main.onBackPressed();
        assertEquals(View.INVISIBLE, myList.findViewById(R.id.mAppTalking_layout_create_playlist_root).getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());
        myList.findViewById(R.id.mAppTalking_layout_create_playlist).performClick();
        // An empty title is refused with a prompt, the first "Road trip" succeeds, and the same
        // title again is refused as duplicated, leaving one row.
        type(myList, R.id.mAppTalking_et_playlist, "");
        assertEquals(app.getString(R.string.mAppTalking_input_playlist_title), ShadowToast.getTextOfLatestToast());
        type(myList, R.id.mAppTalking_et_playlist, "Road trip");
        assertEquals(app.getString(R.string.mAppTalking_input_playlist_success), ShadowToast.getTextOfLatestToast());
        type(myList, R.id.mAppTalking_et_playlist, "Road trip");
        assertEquals(app.getString(R.string.mAppTalking_input_playlist_duplicated), ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Road trip", ((TextView) row(list, 0, R.id.mAppTalking_tv_title)).getText().toString());

        int id = db().getPlayListID_Method("Road trip");
        // Songs added straight to the database do not show until getMyList_Method(0) reloads the
        // list.
        db().addPlaylist_Method(id, "allvid00001", "Opening Song", "2019-05-01", "def1", "std1");
        db().addPlaylist_Method(id, "allvid00002", "Second Song Live", "2018-03-12", "def2", "std2");
        AppTalking_FragmentMyList.mAppTalking_FragmentMyList.getMyList_Method(0);
        idle();
        // The artist line shows the song count followed by the suffix string.
        assertEquals("2 " + app.getString(R.string.mAppTalking_gok), ((TextView) row(list, 0, R.id.mAppTalking_tv_artist)).getText().toString());

        // Opening a playlist switches the current type to 1 and lists its two songs.
        row(list, 0, 0).performClick();
        idle();
        assertEquals(1, AppTalking_FragmentMyList.mAppTalking_FragmentMyList.getCurType_Method());
        assertEquals(2, list.getAdapter().getItemCount());

        // On a song row the popup's single item removes that song, leaving one in the database and
        // in the list.
        row(list, 0, R.id.mAppTalking_iv_more).performClick();
        choose();
        idle();
        assertEquals(app.getString(R.string.mAppTalking_player_list_remove), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().getPlayList_Method(id).size());
        assertEquals(1, list.getAdapter().getItemCount());

        row(list, 0, 0).performClick();
        // Tapping the remaining song hands the playlist to the service and opens the player with
        // type -1.
        assertEquals("Second Song Live", service.IGetMusicList_Method().get(0).getTitle_Method());
        assertEquals(-1, nextPlayerIntent(main).getIntExtra("type", -9));

        // Back returns to the playlist titles, type 0, without a dialog; the popup on a playlist
        // row then deletes the playlist and its songs.
        main.onBackPressed();
        idle();
        assertEquals(0, AppTalking_FragmentMyList.mAppTalking_FragmentMyList.getCurType_Method());
        assertEquals(null, ShadowDialog.getLatestDialog());
        row(list, 0, R.id.mAppTalking_iv_more).performClick();
        choose();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(db().getPlayListTitle_Method().isEmpty());
        assertEquals(0, db().getPlayList_Method(id).size());
    }

    /** Taps the only item of the popup menu that is showing. */
    private void choose() {
        idle();
        // The popup's content is the list of its items.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = (ListView) popup.getContentView();
        assertEquals(1, items.getAdapter().getCount());
        // Clicks position 0 without a row view, as the list's click listener receives it.
        items.performItemClick(null, 0, 0);
    }

    @Test
    public void addToPlaylistDialogCreatesAPlaylistAndAddsTheVideo() {
        AppTalking_MainActivity main = launchMain();
        db().addPlaylistTitle_Method("Favourites");
        // The dialog is built straight from a video's fields, with one playlist already saved.
        AppTalking_PlayListMenuDialog dialog = new AppTalking_PlayListMenuDialog(main, "allvid00003", "Acoustic Session", "2017-09-30", "def3", "std3");
        dialog.show();
        idle();
        RecyclerView playlists = dialog.findViewById(R.id.mAppTalking_recycle_playlist);
        assertEquals(1, playlists.getAdapter().getItemCount());

        // Inside the dialog the same title checks apply: empty prompts, "Favourites" is
        // duplicated, "Live ones" is saved and adds a second row.
        dialog.findViewById(R.id.mAppTalking_layout_create_playlist).performClick();
        type(dialog.findViewById(R.id.mAppTalking_layout_root), R.id.mAppTalking_et_playlist, "");
        assertEquals(app.getString(R.string.mAppTalking_input_playlist_title), ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.mAppTalking_layout_root), R.id.mAppTalking_et_playlist, "Favourites");
        assertEquals(app.getString(R.string.mAppTalking_input_playlist_duplicated), ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.mAppTalking_layout_root), R.id.mAppTalking_et_playlist, "Live ones");
        assertEquals(app.getString(R.string.mAppTalking_input_playlist_success), ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(2, playlists.getAdapter().getItemCount());

        // Tapping the new playlist adds the video, shows the added message with the playlist's
        // name, and closes the dialog.
        row(playlists, 1, 0).performClick();
        assertEquals(app.getString(R.string.mAppTalking_added_playlist) + " Live ones", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        ArrayList<AppTalking_PlayListDataVo> titles = db().getPlayListTitle_Method();
        // Titles come back in creation order here, so index 1 is "Live ones", which holds the one
        // added video with its thumbnail paths.
        ArrayList<AppTalking_YoutubeInfoVo> added = db().getPlayList_Method(titles.get(1).getID_Method());
        assertEquals(1, added.size());
        assertEquals("allvid00003", added.get(0).getVideoID_Method());
        assertEquals("std3", added.get(0).getThumbStdPath_Method());
    }
}
