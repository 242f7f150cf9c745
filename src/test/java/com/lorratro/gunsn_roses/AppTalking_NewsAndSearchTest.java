package com.lorratro.gunsn_roses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.data.news.AppTalking_NewsData;
import com.lorratro.gunsn_roses.data.news.AppTalking_NewsInfo;
import com.lorratro.gunsn_roses.stubs.AppTalking_NewsServer;
import com.lorratro.gunsn_roses.utils.Utils;
import com.lorratro.gunsn_roses.view.AppTalking_HomeCoursesFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 3 and 8: the news of the Home tab and the Search tab, against the local stand-ins. */
public class AppTalking_NewsAndSearchTest extends AppTalking_TestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsTheMatchingNewsAndATapOpensTheLink() throws Exception {
        AppTalking_MainActivity main = launchMain();
        RecyclerView news = main.findViewById(R.id.mAppTalking_view_news);
        waitFor(() -> news.getAdapter() != null);
        assertEquals(2, news.getAdapter().getItemCount());
        View card = row(news, 0, 0);
        assertEquals("Band announces a summer stadium tour", text(card, R.id.mAppTalking_tv_title));
        assertEquals("The band will play twelve stadiums this summer, starting in June.", text(card, R.id.mAppTalking_tv_summary));
        assertEquals("Music Daily", text(card, R.id.mAppTalking_tv_source));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.mAppTalking_rotateloading).getVisibility());

        card.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://news.example.com/stadium-tour", open.getDataString());
    }

    @Test
    public void unreachableNewsPageShowsTheParseErrorRow() throws Exception {
        newsServer.stop(0);
        AppTalking_MainActivity main = launchMain();
        RecyclerView news = main.findViewById(R.id.mAppTalking_view_news);
        waitFor(() -> news.getAdapter() != null);
        assertEquals(1, news.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.mAppTalking_new_parsing_error), text(row(news, 0, 0), R.id.mAppTalking_tv_summary));
    }

    @Test
    public void newsAgesBecomeSecondsAndTheLimitKeepsThreeCards() throws Exception {
        AppTalking_MainActivity main = launchMain();
        AppTalking_HomeCoursesFragment home = (AppTalking_HomeCoursesFragment) openTab(main, R.id.mAppTalking_navigation_home);
        List<List<AppTalking_NewsInfo>> results = new ArrayList<>();
        AppTalking_HomeCoursesFragment.AppTalkingNewsDataListener listener = home.new AppTalkingNewsDataListener() {
            @Override
            public void initNewsData_Method(ArrayList<AppTalking_NewsInfo> news) {
                results.add(news);
            }
        };
        String url = AppTalking_NewsServer.url(newsServer, "band");
        new AppTalking_NewsData(main, listener).doInBackground(url, "", "false");
        new AppTalking_NewsData(main, listener).doInBackground(url, "", "true");
        idle();
        int[] seconds = results.get(0).stream().mapToInt(AppTalking_NewsInfo::getTimestamp_Method).toArray();
        assertEquals("[10800, 172800, 2700, 604800, 5356800]", java.util.Arrays.toString(seconds));
        assertEquals(3, results.get(1).size());
    }

    @Test
    public void searchListsVideosKeepsTheHistoryAndPlaysTheResults() throws Exception {
        AppTalking_MainActivity main = launchMain();
        View search = openTab(main, R.id.mAppTalking_navigation_search).getView();
        EditText box = search.findViewById(R.id.mAppTalking_et_search);
        RecyclerView results = search.findViewById(R.id.mAppTalking_recycle_music_list);
        RecyclerView history = search.findViewById(R.id.mAppTalking_recycle_search_history);

        box.setText("   ");
        search.findViewById(R.id.mAppTalking_bt_search).performClick();
        assertEquals(app.getString(R.string.mAppTalking_input_search_keyword), ShadowToast.getTextOfLatestToast());
        assertEquals(0, history.getAdapter().getItemCount());

        for (String query : new String[] {"live", "stadium", "live"}) {
            box.setText(query);
            search.findViewById(R.id.mAppTalking_bt_search).performClick();
            waitFor(() -> results.getAdapter().getItemCount() > 0);
        }
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(3, results.getAdapter().getItemCount());
        assertEquals("Acoustic Session & Interview", text(row(results, 1, 0), R.id.mAppTalking_video_title));

        search.findViewById(R.id.mAppTalking_bt_exit).performClick();
        idle();
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("", box.getText().toString());
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("live", text(row(history, 0, 0), R.id.mAppTalking_tv_title));
        assertEquals("stadium", text(row(history, 1, 0), R.id.mAppTalking_tv_title));

        row(history, 1, R.id.mAppTalking_iv_delete_history).performClick();
        idle();
        assertEquals(1, history.getAdapter().getItemCount());

        row(history, 0, 0).performClick();
        assertEquals(View.VISIBLE, results.getVisibility());
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(3, results.getAdapter().getItemCount());
        assertEquals("Live at the Stadium (Full Concert)", text(row(results, 0, 0), R.id.mAppTalking_video_title));

        row(results, 0, 0).performClick();
        assertEquals(3, Utils.getYoutubeSearchList_Method().size());
        assertEquals("srchvid0001", Utils.getYoutubeSearchList_Method().get(0).getVideoID_Method());
        idle();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(-2, player.getIntExtra("type", 0));
        assertEquals("srchvid0001", player.getStringExtra("videoID"));
    }
}
