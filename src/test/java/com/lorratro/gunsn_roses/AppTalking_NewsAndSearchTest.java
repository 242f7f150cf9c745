/*
 * Checks the Home tab's news list and the Search tab against the local HTTP servers that the base
 * class holds as newsServer and youtubeServer. Each test launches the main screen, waits until a
 * list has its adapter or its rows, and then reads row text, visibility, toasts and started
 * intents. The news parser is also called directly through AppTalking_NewsData with a collecting
 * listener, so its output is checked without the view. The last test puts a slow HTTP server in
 * front of the YouTube server to hold back one answer.
 */
package com.lorratro.gunsn_roses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.data.news.AppTalking_NewsData;
import com.lorratro.gunsn_roses.data.news.AppTalking_NewsInfo;
import com.lorratro.gunsn_roses.stubs.AppTalking_NewsServer;
import com.lorratro.gunsn_roses.stubs.AppTalking_YoutubeServer;
import com.lorratro.gunsn_roses.utils.Utils;
import com.lorratro.gunsn_roses.view.AppTalking_HomeCoursesFragment;
import com.lorratro.gunsn_roses.view.AppTalking_SearchYoutubeFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/** The news of the Home tab and the Search tab, against the local stand-ins. */
public class AppTalking_NewsAndSearchTest extends AppTalking_TestBase {

    /**
     * Reads the text of the view with this id inside a row. It throws ClassCastException if that
     * view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsTheMatchingNewsAndATapOpensTheLink() throws Exception {
        AppTalking_MainActivity main = launchMain();
        RecyclerView news = main.findViewById(R.id.mAppTalking_view_news);
        // The adapter is attached only once the news load has ended, so its presence is what tells
        // the test the rows are ready.
        waitFor(() -> news.getAdapter() != null);
        assertEquals(2, news.getAdapter().getItemCount());
        View card = row(news, 0, 0);
        assertEquals("Band announces a summer stadium tour", text(card, R.id.mAppTalking_tv_title));
        assertEquals("The band will play twelve stadiums this summer, starting in June.", text(card, R.id.mAppTalking_tv_summary));
        assertEquals("Music Daily", text(card, R.id.mAppTalking_tv_source));
        // The loading spinner must be hidden again after a successful load.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.mAppTalking_rotateloading).getVisibility());

        // A tap on a card has to start an ACTION_VIEW intent for that card's link;
        // getNextStartedActivity takes that intent off Robolectric's queue.
        card.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://news.example.com/stadium-tour", open.getDataString());

        // the auto-scroll goes with the view it scrolls
        Fragment home = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mAppTalking_nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Reflection reads the fragment's private handler and runnable by name, so renaming either
        // field breaks this test at run time rather than at compile time.
        Handler handler = (Handler) field(home, "mAppTalking_handler");
        Runnable scroll = (Runnable) field(home, "mAppTalking_newsRunnable");
        // The scroll is posted while Home is on screen, and switching to the All tab must remove
        // it from the handler.
        assertTrue(handler.hasCallbacks(scroll));
        openTab(main, R.id.mAppTalking_navigation_all);
        assertFalse(handler.hasCallbacks(scroll));
    }

    /**
     * getDeclaredField searches only the runtime class itself and not its superclasses, so the
     * field must be declared on the fragment's own class or NoSuchFieldException is thrown.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void unreachableNewsPageShowsTheParseErrorRow() throws Exception {
        // The news server is stopped before launch so the request fails. The list must then hold
        // one row whose summary is the parse-error string.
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
        // The listener is an inner class of the fragment, so it is created through the fragment
        // instance with home.new, and every list it receives is appended to results in order.
        AppTalking_HomeCoursesFragment.AppTalkingNewsDataListener listener = home.new AppTalkingNewsDataListener() {
            @Override
            public void initNewsData_Method(ArrayList<AppTalking_NewsInfo> news) {
                results.add(news);
            }
        };
        String url = AppTalking_NewsServer.url(newsServer, "band");
        // doInBackground runs synchronously on the test thread here, not through execute. The
        // "false" call returns every card, and the "true" call is expected to return at most
        // three.
        new AppTalking_NewsData(main, listener).doInBackground(url, "", "false");
        new AppTalking_NewsData(main, listener).doInBackground(url, "", "true");
        // The lists are read only after idle, so anything the load posts to the main looper has
        // run by then.
        idle();
        // Ages are turned into seconds, so an age of three hours is expected as 3 × 3600 = 10800.
        int[] seconds = results.get(0).stream().mapToInt(AppTalking_NewsInfo::getTimestamp_Method).toArray();
        assertEquals("[10800, 172800, 2700, 604800, 5356800]", java.util.Arrays.toString(seconds));
        // The second call saw the same five cards as the first, and it must keep three of them.
        assertEquals(3, results.get(1).size());

        // a card that lacks a piece is left out, and the others are kept
        String card = "<div class=\"news-card newsitem cardcommon b_cards2\"><div class=\"caption\"><div class=\"t_t\"><a href=\"x\">%s</a></div>"
                + "%s<div class=\"source\"><span><a>Music Daily</a></span><span>&#183;</span><span>3h</span></div></div></div>";
        // The second %s of the template is where the snippet div goes. The first card leaves it
        // empty and so has no summary, while the second card has one.
        String page = String.format(card, "No summary", "") + String.format(card, "Tour dates", "<div class=\"snippet\">Out now.</div>");
        // The extra context is added to the server that is already running. The replace keeps the
        // query string and swaps only the path.
        newsServer.createContext("/broken", exchange -> AppTalking_NewsServer.reply(exchange, "text/html", page));
        new AppTalking_NewsData(main, listener).doInBackground(url.replace("/news/search", "/broken"), "", "false");
        idle();
        // Index 2 is the third listener call, which comes from the broken page, and only its
        // complete card is kept.
        assertEquals(1, results.get(2).size());
        assertEquals("Tour dates", results.get(2).get(0).getTitle_Method());
    }

    @Test
    public void searchListsVideosKeepsTheHistoryAndPlaysTheResults() throws Exception {
        AppTalking_MainActivity main = launchMain();
        View search = openTab(main, R.id.mAppTalking_navigation_search).getView();
        EditText box = search.findViewById(R.id.mAppTalking_et_search);
        RecyclerView results = search.findViewById(R.id.mAppTalking_recycle_music_list);
        RecyclerView history = search.findViewById(R.id.mAppTalking_recycle_search_history);

        // Input that is only spaces counts as empty: it shows the keyword toast and adds nothing
        // to history.
        box.setText("   ");
        search.findViewById(R.id.mAppTalking_bt_search).performClick();
        assertEquals(app.getString(R.string.mAppTalking_input_search_keyword), ShadowToast.getTextOfLatestToast());
        assertEquals(0, history.getAdapter().getItemCount());

        // "live" is searched twice, and history later holds only two entries, so a repeated query
        // is not stored twice.
        for (String query : new String[] {"live", "stadium", "live"}) {
            box.setText(query);
            search.findViewById(R.id.mAppTalking_bt_search).performClick();
            waitFor(() -> results.getAdapter().getItemCount() > 0);
        }
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(3, results.getAdapter().getItemCount());
        // Row 1 comes from the results of the last search, "live".
        assertEquals("Acoustic Session & Interview", text(row(results, 1, 0), R.id.mAppTalking_video_title));

        // The exit button swaps the results for the history list and clears the search box.
        search.findViewById(R.id.mAppTalking_bt_exit).performClick();
        idle();
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("", box.getText().toString());
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("live", text(row(history, 0, 0), R.id.mAppTalking_tv_title));
        assertEquals("stadium", text(row(history, 1, 0), R.id.mAppTalking_tv_title));

        // The delete icon on row 1 removes "stadium", which leaves one entry.
        row(history, 1, R.id.mAppTalking_iv_delete_history).performClick();
        idle();
        assertEquals(1, history.getAdapter().getItemCount());

        // Tapping the remaining history row runs its query again and shows the results list once
        // more.
        row(history, 0, 0).performClick();
        assertEquals(View.VISIBLE, results.getVisibility());
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(3, results.getAdapter().getItemCount());
        assertEquals("Live at the Stadium (Full Concert)", text(row(results, 0, 0), R.id.mAppTalking_video_title));

        // A tap on a result copies the whole result list into Utils before the player opens. The
        // player intent is read only after idle, so its start is posted.
        row(results, 0, 0).performClick();
        assertEquals(3, Utils.getYoutubeSearchList_Method().size());
        assertEquals("srchvid0001", Utils.getYoutubeSearchList_Method().get(0).getVideoID_Method());
        idle();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(-2, player.getIntExtra("type", 0));
        assertEquals("srchvid0001", player.getStringExtra("videoID"));
    }

    @Test
    public void anEarlierSearchThatAnswersLastDoesNotReplaceTheNewerResults() throws Exception {
        // the API answers the first query only once the second one has been shown
        CountDownLatch shown = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, and a backlog of 0 means the system default
        // is used.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Without its own executor, HttpServer runs handlers on its single dispatcher thread,
        // where the held "live" request would block the "rehearsal" one as well. The cached pool
        // gives each request its own thread.
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            try {
                // Only requests whose raw query holds q=live are held until the latch opens.
                if (query.contains("q=live")) {
                    shown.await();
                }
            } catch (InterruptedException e) {
                // The handler may throw only IOException, so an interrupt while waiting is wrapped
                // in one.
                throw new IOException(e);
            }
            // Every request is sent on with the same query to the YouTube server's search path,
            // and its body is passed back as JSON.
            try (InputStream in = new URL(AppTalking_YoutubeServer.rootUrl(youtubeServer) + "youtube/v3/search?" + query).openStream()) {
                AppTalking_NewsServer.reply(exchange, "application/json", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        });
        slow.start();
        // The app's API requests now go to the slow server.
        Constants.mAppTalking_YOUTUBE_ROOT_URL = "http://127.0.0.1:" + slow.getAddress().getPort() + "/";
        try {
            AppTalking_MainActivity main = launchMain();
            View search = openTab(main, R.id.mAppTalking_navigation_search).getView();
            EditText box = search.findViewById(R.id.mAppTalking_et_search);
            RecyclerView results = search.findViewById(R.id.mAppTalking_recycle_music_list);
            box.setText("live");
            search.findViewById(R.id.mAppTalking_bt_search).performClick();
            box.setText("rehearsal");
            search.findViewById(R.id.mAppTalking_bt_search).performClick();
            waitFor(() -> results.getAdapter().getItemCount() > 0);
            // The "rehearsal" results are on screen and the spinner is hidden while the "live"
            // answer is still being held.
            assertEquals(1, results.getAdapter().getItemCount());
            assertEquals(View.INVISIBLE, search.findViewById(R.id.mAppTalking_rotateloading).getVisibility());

            // Releases the held "live" answer.
            shown.countDown();
            // Waits until no thread whose class name starts with the search fragment's class name
            // is still alive, so the late answer has been fully handled before the final check.
            waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(thread -> thread.getClass().getName().startsWith(AppTalking_SearchYoutubeFragment.class.getName())));
            // The late "live" answer must not replace the newer results.
            assertEquals(1, results.getAdapter().getItemCount());
            assertEquals("Rehearsal Footage 1991", text(row(results, 0, 0), R.id.mAppTalking_video_title));
        } finally {
            // Stopping the server in finally means it never outlives the test, even when an
            // assertion fails.
            slow.stop(0);
        }
    }
}
