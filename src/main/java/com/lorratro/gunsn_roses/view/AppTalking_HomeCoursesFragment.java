/*
 * Shows a home screen with a horizontally scrolling news strip and fifteen cards that each open a
 * detail dialog. onCreateView builds the views, starts a loading spinner and posts a load through
 * AppTalking_NewsData with a listener. The listener turns a null result into a one-item error list
 * and passes the list through a main-looper Handler to getNewsData_Method. That method stops the
 * spinner and sets the adapter and indicator. Unless the list has exactly one item, it also starts
 * a self-reposting runnable that steps the strip on a timer, which a fling restarts. onDestroyView
 * cancels that runnable.
 */
package com.lorratro.gunsn_roses.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.Apps;
import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.data.news.AppTalking_NewsAdapter;
import com.lorratro.gunsn_roses.data.news.AppTalking_NewsData;
import com.lorratro.gunsn_roses.data.news.AppTalking_NewsInfo;
import com.kingfisher.easyviewindicator.RecyclerViewIndicator;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;

public class AppTalking_HomeCoursesFragment extends Fragment {

    //mAppTalking_News Ui
    private RecyclerView mAppTalking_NewsView;
    /**
     * Kept as a field because the auto-scroll runnable calls smoothScrollToPosition through it,
     * not through the RecyclerView.
     */
    private RecyclerView.LayoutManager mAppTalking_NewsLayoutManager;
    private AppTalking_NewsAdapter mAppTalking_NewsAdapter;
    /**
     * Position the auto-scroll moves to next. As a fragment field it is not reset when
     * onCreateView runs again, so a rebuilt view resumes the cycle where it stopped.
     */
    private int mAppTalking_NewsIdx;
    private RotateLoading mAppTalking_rotateLoading;
    private RecyclerViewIndicator mAppTalking_horizontalIndicator;

    //Dialog
    private Context mAppTalking_Context;
    /**
     * Holds the most recently shown dialog; each card tap replaces the reference with a new
     * dialog.
     */
    private AppTalking_CustomDialog customDialog;
    /**
     * Main-looper handler shared by the initial load post and the auto-scroll runnable;
     * onDestroyView removes only the runnable from it.
     */
    private Handler mAppTalking_handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the shared Constants.mAppTalking_POSITION to 1 each time the fragment is created,
        // before any view exists.
        Constants.mAppTalking_POSITION = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.appstaking_fragment_home, container, false);
        mAppTalking_NewsView = root.findViewById(R.id.mAppTalking_view_news);
        mAppTalking_rotateLoading = root.findViewById(R.id.mAppTalking_rotateloading);
        // The spinner started here is stopped only in getNewsData_Method, so it keeps turning
        // until the listener delivers a list, the error list included.
        setRotateLoading_Method(true);
        mAppTalking_horizontalIndicator = root.findViewById(R.id.mAppTalking_recyclerViewIndicator);

        // Stored for the adapter that getNewsData_Method builds later.
        mAppTalking_Context = getActivity();

        // make use of performance when the content of a adapter isn't altering the layout size
        mAppTalking_NewsView.setHasFixedSize(true);

        // use a linear layout manager
        mAppTalking_NewsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
        // The manager scrolls horizontally, so the auto-scroll steps move the strip sideways.
        mAppTalking_NewsView.setLayoutManager(mAppTalking_NewsLayoutManager);

        // Posted with zero delay, so the load starts only after onCreateView has returned and
        // initItemView_Method has wired the cards.
        mAppTalking_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppTalking_NewsData newsData = new AppTalking_NewsData(getActivity(), mAppTalking_AppTalkingNewsDataListener);
                // The result reaches mAppTalking_AppTalkingNewsDataListener, which relays it by
                // message so that view updates run on the main looper whichever thread calls it.
                newsData.execute(Constants.mAppTalking_BING_URL, "true","false");
            }
        }, 0);

        initItemView_Method(root);

        return root;
    }

    @Override
    public void onDestroyView() {
        // The auto-scroll re-posts itself, so it goes with the view it scrolls; the next
        // onCreateView loads the news and starts it again.
        mAppTalking_handler.removeCallbacks(mAppTalking_newsRunnable);
        super.onDestroyView();
    }

    private void setRotateLoading_Method(boolean mstate){
        // false stops the spinner and true starts it.
        if(mstate == false) {
            mAppTalking_rotateLoading.stop();
        }else {
            mAppTalking_rotateLoading.start();
        }
    }

    /**
     * Message code checked in handleMessage; messages with any other what value are ignored.
     */
    private final int MSG_NEWS_UI = 0;
    private final Handler mAppTalking_UiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_NEWS_UI) {
                // The unchecked cast holds because initNewsData_Method, the only sender here,
                // always puts a non-null ArrayList in obj.
                ArrayList<AppTalking_NewsInfo> newsInfo = (ArrayList<AppTalking_NewsInfo>)msg.obj;
                getNewsData_Method(newsInfo);
            }
        }
    };

    AppTalkingNewsDataListener mAppTalking_AppTalkingNewsDataListener = new AppTalkingNewsDataListener(){
        @Override
        public void initNewsData_Method(ArrayList<AppTalking_NewsInfo> news) {
            // A null result becomes a one-item list whose entry carries the parsing-error text
            // with empty other fields. Its size of one also keeps getNewsData_Method from
            // installing fling handling or starting auto-scroll.
            if(news == null){
                news = new ArrayList<>();
                AppTalking_NewsInfo newsInfo = new AppTalking_NewsInfo("",Apps.getInstance().getString(R.string.mAppTalking_new_parsing_error),"","",0);
                news.add(newsInfo);
            }
            // Sending a message instead of calling getNewsData_Method directly moves the adapter
            // and view work onto the main looper.
            Message message = mAppTalking_UiHandler.obtainMessage();
            message.what = MSG_NEWS_UI;
            message.obj = news;
            mAppTalking_UiHandler.sendMessage(message);
        }
    };

    public void getNewsData_Method(ArrayList<AppTalking_NewsInfo> news) {
        // The spinner stops first, for real news and for the error list alike.
        setRotateLoading_Method(false);
        // One item leaves nothing to scroll between, so no fling listener is set. Any other size,
        // empty included, installs it.
        if(news.size() != 1) {
            mAppTalking_NewsView.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    // Removing before reposting keeps a single pending step, so after a fling the
                    // next automatic scroll waits a full mAppTalking_NEWS_TIME.
                    mAppTalking_handler.removeCallbacks(mAppTalking_newsRunnable);
                    mAppTalking_handler.postDelayed(mAppTalking_newsRunnable, Constants.mAppTalking_NEWS_TIME);

                    // Returning false leaves the fling itself to RecyclerView's normal handling;
                    // this listener only restarts the timer.
                    return false;
                }
            });
        }
        // specify an adapter
        mAppTalking_NewsAdapter = new AppTalking_NewsAdapter(news, mAppTalking_Context);
        mAppTalking_NewsView.setAdapter(mAppTalking_NewsAdapter);

        // The indicator is bound after the adapter is set, so it is attached to a RecyclerView
        // that already holds the items.
        mAppTalking_horizontalIndicator.setRecyclerView(mAppTalking_NewsView);

        if(news.size() != 1) {
            // The first automatic step comes one interval after the list appears.
            mAppTalking_handler.postDelayed(mAppTalking_newsRunnable, Constants.mAppTalking_NEWS_TIME);
        }
    }

    private Runnable mAppTalking_newsRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears any other pending copy, so the first schedule and fling reposts never leave
            // two cycles running at once.
            mAppTalking_handler.removeCallbacks(mAppTalking_newsRunnable);

            // Only the increment matters here; the returned old value is ignored and the field is
            // read on the next line.
            countingNewsIndex_Method();

            // Trace: starting from 0 the steps scroll to 1, 2 and so on up to 11. The next
            // increment gives 12, which wraps to 0, so the strip cycles through positions 0 to 11
            // whatever the adapter size.
            if (mAppTalking_NewsIdx > 11) {
                mAppTalking_NewsIdx = 0;
            }
            mAppTalking_NewsLayoutManager.smoothScrollToPosition(mAppTalking_NewsView, null, mAppTalking_NewsIdx);
            // Reposts itself, so the loop runs until onDestroyView or a fling removes it.
            mAppTalking_handler.postDelayed(mAppTalking_newsRunnable, Constants.mAppTalking_NEWS_TIME);
        }
    };

    /**
     * Post-increment returns the value from before the step, while the field itself advances by
     * one.
     */
    private int countingNewsIndex_Method(){
        return mAppTalking_NewsIdx++;
    }

    /**
     * Callback type for the loaded news. The single instance above delivers the list, or the error
     * list, to the UI handler.
     */
    public abstract class AppTalkingNewsDataListener {
        public abstract void initNewsData_Method(ArrayList<AppTalking_NewsInfo> news);
    }

    /**
     * Builds a dialog from a card number and three string resource ids. The name string is the
     * second argument, and the age and job strings are joined with a newline into the third.
     */
    private void  showPopup_Method(int mTargeID, int mTargetName, int mTargetAge, int mTargetJob)
    {
        customDialog = new AppTalking_CustomDialog(getContext(),
            mTargeID, getString(mTargetName), getString(mTargetAge) + "\n" + getString(mTargetJob));
        customDialog.show();
    }

    /**
     * Wires cards mAppTalking_home_item_1 to mAppTalking_home_item_15. Card n passes n and its own
     * name, age and job resources, so adding a card needs a layout id, three strings and one more
     * block here.
     */
    private void initItemView_Method(View mView){
        CardView mAppTalking_home_item_1 = mView.findViewById(R.id.mAppTalking_home_item_1);
        mAppTalking_home_item_1.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(1,R.string.mAppTalking_home_item_name_1, R.string.mAppTalking_home_item_age_1, R.string.mAppTalking_home_item_job_1);
            }
        }));

        CardView mAppTalking_home_item_2 = mView.findViewById(R.id.mAppTalking_home_item_2);
        mAppTalking_home_item_2.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(2,R.string.mAppTalking_home_item_name_2, R.string.mAppTalking_home_item_age_2, R.string.mAppTalking_home_item_job_2);
            }
        }));

        CardView mAppTalking_home_item_3 = mView.findViewById(R.id.mAppTalking_home_item_3);
        mAppTalking_home_item_3.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(3,R.string.mAppTalking_home_item_name_3, R.string.mAppTalking_home_item_age_3, R.string.mAppTalking_home_item_job_3);
            }
        }));

        CardView mAppTalking_home_item_4 = mView.findViewById(R.id.mAppTalking_home_item_4);
        mAppTalking_home_item_4.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(4,R.string.mAppTalking_home_item_name_4, R.string.mAppTalking_home_item_age_4, R.string.mAppTalking_home_item_job_4);
            }
        }));

        CardView mAppTalking_home_item_5 = mView.findViewById(R.id.mAppTalking_home_item_5);
        mAppTalking_home_item_5.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(5,R.string.mAppTalking_home_item_name_5, R.string.mAppTalking_home_item_age_5, R.string.mAppTalking_home_item_job_5);
            }
        }));

        CardView mAppTalking_home_item_6 = mView.findViewById(R.id.mAppTalking_home_item_6);
        mAppTalking_home_item_6.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(6,R.string.mAppTalking_home_item_name_6, R.string.mAppTalking_home_item_age_6, R.string.mAppTalking_home_item_job_6);
            }
        }));

        CardView mAppTalking_home_item_7 = mView.findViewById(R.id.mAppTalking_home_item_7);
        mAppTalking_home_item_7.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(7,R.string.mAppTalking_home_item_name_7, R.string.mAppTalking_home_item_age_7, R.string.mAppTalking_home_item_job_7);
            }
        }));

        CardView mAppTalking_home_item_8 = mView.findViewById(R.id.mAppTalking_home_item_8);
        mAppTalking_home_item_8.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(8,R.string.mAppTalking_home_item_name_8, R.string.mAppTalking_home_item_age_8, R.string.mAppTalking_home_item_job_8);
            }
        }));

        CardView mAppTalking_home_item_9 = mView.findViewById(R.id.mAppTalking_home_item_9);
        mAppTalking_home_item_9.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(9,R.string.mAppTalking_home_item_name_9, R.string.mAppTalking_home_item_age_9, R.string.mAppTalking_home_item_job_9);
            }
        }));

        CardView mAppTalking_home_item_10 = mView.findViewById(R.id.mAppTalking_home_item_10);
        mAppTalking_home_item_10.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(10,R.string.mAppTalking_home_item_name_10, R.string.mAppTalking_home_item_age_10, R.string.mAppTalking_home_item_job_10);
            }
        }));

        CardView mAppTalking_home_item_11 = mView.findViewById(R.id.mAppTalking_home_item_11);
        mAppTalking_home_item_11.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(11,R.string.mAppTalking_home_item_name_11, R.string.mAppTalking_home_item_age_11, R.string.mAppTalking_home_item_job_11);
            }
        }));

        CardView mAppTalking_home_item_12 = mView.findViewById(R.id.mAppTalking_home_item_12);
        mAppTalking_home_item_12.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(12,R.string.mAppTalking_home_item_name_12, R.string.mAppTalking_home_item_age_12, R.string.mAppTalking_home_item_job_12);
            }
        }));

        CardView mAppTalking_home_item_13 = mView.findViewById(R.id.mAppTalking_home_item_13);
        mAppTalking_home_item_13.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(13,R.string.mAppTalking_home_item_name_13, R.string.mAppTalking_home_item_age_13, R.string.mAppTalking_home_item_job_13);
            }
        }));

        CardView mAppTalking_home_item_14 = mView.findViewById(R.id.mAppTalking_home_item_14);
        mAppTalking_home_item_14.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(14,R.string.mAppTalking_home_item_name_14, R.string.mAppTalking_home_item_age_14, R.string.mAppTalking_home_item_job_14);
            }
        }));

        // Last card: as in every block above, the number passed to the dialog matches the suffix
        // of the card id and of its string resources.
        CardView mAppTalking_home_item_15 = mView.findViewById(R.id.mAppTalking_home_item_15);
        mAppTalking_home_item_15.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                showPopup_Method(15,R.string.mAppTalking_home_item_name_15, R.string.mAppTalking_home_item_age_15, R.string.mAppTalking_home_item_job_15);
            }
        }));
    }
}
