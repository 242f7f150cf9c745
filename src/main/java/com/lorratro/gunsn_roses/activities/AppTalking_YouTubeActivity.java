/*
 * Runs a YouTube music player screen that plays one video in an embedded player and steps through
 * a song list held by a bound AppTalking_PlayerService. onCreate reads the intent extras, builds
 * the views, prepares the player view and binds the service. Once connected, the service gets the
 * current video ID, and queryCloudData_Method loads a list chosen by mAppTalking_Type into it.
 * getMusicList_Method then reads that list back, builds or drops a shuffled copy, finds the
 * current entry by title and artist, and calls goSetNPlay_Method. The player listener drives
 * playback from there, with onReady loading the first video and ENDED advancing by the repeat and
 * shuffle preferences. Panels and auto-hiding viewer controls are switched by changing layout
 * weights, and onPause asks the service to show a floating player at the current position.
 */
package com.lorratro.gunsn_roses.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorratro.gunsn_roses.AppTalking_PlayerService;
import com.lorratro.gunsn_roses.Apps;
import com.lorratro.gunsn_roses.Constants;
import com.lorratro.gunsn_roses.R;
import com.lorratro.gunsn_roses.data.AppTalking_DBPreferences;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.lorratro.gunsn_roses.utils.AppTalking_FullScreenHelper;
import com.lorratro.gunsn_roses.utils.Utils;
import com.lorratro.gunsn_roses.view.AppTalking_PlayListMenuDialog;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

public class AppTalking_YouTubeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to the activity in onCreate and used as the context for Picasso loads, playlist dialogs,
     * toasts and dp-to-pixel conversion.
     */
    private Context  mAppTalking_Context;

    /**
     * Kept apart from mAppTalking_ViewerCtlHandler, which carries only the viewer-control
     * runnable, so removeCallbacks there cannot cancel work posted here.
     */
    private Handler     mAppTalking_handler = new Handler();
    private Handler     mAppTalking_ViewerCtlHandler = new Handler();

    private ImageView   mAppTalking_IVPlayPauseBtn, mAppTalking_IVListArrow, mAppTalking_IVAlbumArt;

    private LinearLayout mAppTalking_LayoutDown, mAppTalking_LayoutFullscreen, mAppTalking_LayoutAddPlayList,
                         mAppTalking_LayoutControl, mAppTalking_LayoutSongInfo, mAppTalking_LayoutCtlPanel,
                         mAppTalking_LayoutProgress, mAppTalking_LayoutNextSong,
                         mAppTalking_LayoutSimilarRoot, mAppTalking_LayoutRoot, mAppTalking_LayoutTopCtl;

    private TextView mAppTalking_TVArtist, mAppTalking_TVTitle, mAppTalking_TVNextSongInfo, mAppTalking_TVSimilarTitle;

    private RecyclerView mAppTalking_MusicListView, mAppTalking_SimilarListView;
    private ConstraintLayout mAppTalking_LayoutMusicListHint, mAppTalking_LayoutPlayBtn;

    private MediaAdapter mAppTalking_MusicListAdapter;
    /**
     * mAppTalking_MusicList is the list as the service returns it. mAppTalking_MediaShuffledData
     * is a reordered copy with the current song at index 0, and it replaces the plain list
     * wherever the shuffle preference is on. A null shuffled copy means none has been built yet or
     * it was reset.
     */
    private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_MusicList, mAppTalking_MediaShuffledData;

    /**
     * True while the music list panel is expanded. ctlMusicList_Method flips it, and
     * goRunEnv_Method rebuilds the list adapter only while it is true.
     */
    private boolean mAppTalking_IsListShownMode;

    /**
     * Follows the player: set on PLAYING, cleared on PAUSED and at the end of a list that does not
     * repeat. It decides whether the play button pauses or plays, and whether the play() posted
     * after ENDED runs.
     */
    private boolean mAppTalking_isPlaying = false;
    private String mAppTalking_VideoID, mAppTalking_ListID, mAppTalking_Title, mAppTalking_Artist, mAppTalking_ImgPath, mAppTalking_Container;
    /**
     * mAppTalking_Second is the playback position in whole seconds, kept current by
     * onCurrentSecond and zeroed on ENDED and UNSTARTED. mAppTalking_CurSelIdx indexes whichever
     * list is active. mAppTalking_Type selects the list loaded in queryCloudData_Method.
     */
    private int mAppTalking_CurSelIdx, mAppTalking_Second, mAppTalking_CallerID, mAppTalking_ChnID, mAppTalking_Type;

    private boolean mAppTalking_isInit;         /** whether YTPlayer initialized or not */
    private boolean mAppTalking_isDestroy;      /** whether activity destroyed or not  */
    /**
     * True from onCreate or onNewIntent until the next onPause. While it is true, onResume keeps
     * the state taken from the intent instead of asking the service for the player state.
     */
    private boolean mAppTalking_IsFromActivityEvent;
    /**
     * Set when a video ID different from the current one arrives, and cleared by
     * playYTPlayer_Method or by an intent without a video ID. goSetNPlay_Method uses it to choose
     * between starting the new video and resuming or pausing the current one.
     */
    private boolean mAppTalking_IsNewVideo;

    private boolean mAppTalking_isFull;         /** for full screen */
    private AppTalking_FullScreenHelper mAppTalking_fullScreenHelper = new AppTalking_FullScreenHelper(this);

    private ConstraintLayout mAppTalking_layout_ytp_viewer;
    private LinearLayout mAppTalking_empty_ly;
    private RotateLoading mAppTalking_rotateLoading;

    private YouTubePlayer mAppTalking_YouTubePlayer;
    private YouTubePlayerView mAppTalking_youTubePlayerView;

    /**
     * Double-back-to-exit flag. The first back press sets it, and mAppTalking_FinishThread clears
     * it 2500 ms later unless a second press finishes the activity first.
     */
    private boolean mAppTalking_FinishFlag = false;
    private Thread mAppTalking_FinishThread;

    private AppTalking_DBPreferences mAppTalking_Preferences;
    private AppTalking_PlayerService mAppTalking_Service;

    /**
     * Holds a PlayerConstants.PlayerState ordinal, taken from the intent's "state" extra or from
     * the service in onResume. goSetNPlay_Method compares it with the PLAYING and PAUSED ordinals.
     */
    private int mAppTalking_State;

    /**
     * true shows the spinner and false hides it. onCreate starts it, and playVideo_Method stops it
     * once the video has been loaded or cued.
     */
    private void setRotateLoading_Method(boolean start) {
        if(!start)
            mAppTalking_rotateLoading.stop();
        else
            mAppTalking_rotateLoading.start();
    }

    /**
     * Handles three of the registered actions. A terminate-service request unbinds and stops the
     * service and closes the screen. A terminate-app request only finishes the activity. A
     * playlist update re-reads the list from the service.
     */
    private final BroadcastReceiver mAppTalking_Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            if(action.equalsIgnoreCase(Constants.mAppTalking_NEED_SERVICE_TERMINATE)) {
                stopYTPService_Method();
            } else if(action.equalsIgnoreCase(Constants.mAppTalking_TERMINATE_APP)) {
                AppTalking_YouTubeActivity.this.finish();
            } else if(action.equalsIgnoreCase(Constants.mAppTalking_PLAYLIST_DATA_UPDATED)) {
                getMusicList_Method();
            }
        }
    };

    /**
     * Until onServiceConnected runs, mAppTalking_Service is null. Methods that use it either check
     * for null or are reached only after a list was loaded through it.
     */
    private ServiceConnection mAppTalking_SrvConn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // cast the IBinder to get the service instance
            AppTalking_PlayerService.LocalBinder binder = (AppTalking_PlayerService.LocalBinder) service;
            // The binder is cast to the service's LocalBinder and its service reference kept; this
            // cast only succeeds for a local, in-process binding like the one made in onCreate.
            mAppTalking_Service = binder.getService_Method();
            // The service receives the video ID before the list is queried, so it already knows
            // the current video when setMusicList_Method hands it the new list.
            setVideoID2Service_Method();
            queryCloudData_Method(mAppTalking_Type, mAppTalking_ChnID);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) { }
    };

    private AbstractYouTubePlayerListener mAbstractYouTubePlayerListener = new AbstractYouTubePlayerListener() {

        @Override
        public void onReady(YouTubePlayer youTubePlayer) {
            // Marks the player ready, so the 4000 ms check posted in onCreate leaves the view
            // alone.
            mAppTalking_isInit = true;
            mAppTalking_YouTubePlayer = youTubePlayer;
            // The full-screen listener is attached only now. After this, entering or leaving full
            // screen from the player view goes through setFullMode_Method.
            addFullScreenListener_Method();

            setPlayNextVideoListener_Method(youTubePlayer);

            // Loads or cues mAppTalking_VideoID from the start position given by the intent's
            // seekMils extra, which defaults to 0.
            playVideo_Method(mAppTalking_Second);
        }

        @Override
        public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
            // The position is zeroed before advancing so the next video starts from the beginning.
            // The play() posted 1000 ms later starts whatever was cued or loaded meanwhile, unless
            // playback stopped at the end of the list.
            if (PlayerConstants.PlayerState.ENDED == state) {
                mAppTalking_Second = 0;
                checkNGoNextSong_Method();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mAppTalking_isPlaying)
                            mAppTalking_YouTubePlayer.play();
                    }
                }, 1000);
            }
            else if (PlayerConstants.PlayerState.PLAYING == state) {
                // The play/pause icon follows the real player state, so it stays right even when
                // playback starts or stops from outside these buttons.
                mAppTalking_isPlaying = true;
                mAppTalking_IVPlayPauseBtn.setImageResource(R.drawable.appstaking_ic_pause_btn);
            }
            else if (PlayerConstants.PlayerState.PAUSED == state){
                mAppTalking_isPlaying = false;
                mAppTalking_IVPlayPauseBtn.setImageResource(R.drawable.appstaking_ic_play_btn);
            }
            else if (PlayerConstants.PlayerState.UNSTARTED == state)
                mAppTalking_Second = 0;
        }

        @Override
        public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
            super.onCurrentSecond(youTubePlayer, second);
            // Truncates to whole seconds, so 12.9 becomes 12. This is the position later passed to
            // the floating player and used when a video is reloaded.
            mAppTalking_Second = (int)second;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appstaking_activity_youtube_player);

        // Lifts every StrictMode thread check for the main thread, so disk or network work done
        // synchronously there, such as the Utils list calls in queryCloudData_Method, raises no
        // StrictMode penalty.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        mAppTalking_Context = this;
        // Source of the shuffle and repeat preferences, which are read again on every navigation
        // step rather than cached here.
        mAppTalking_Preferences = new AppTalking_DBPreferences(this);

        mAppTalking_empty_ly = findViewById(R.id.mAppTalking_empty_ly);
        mAppTalking_layout_ytp_viewer = findViewById(R.id.mAppTalking_layout_ytp_viewer);

        mAppTalking_rotateLoading = findViewById(R.id.mAppTalking_rotateloading);
        // The spinner stays on from here until the player loads the first video.
        setRotateLoading_Method(true);

        // Marks the state as coming from an intent, so the first onResume does not replace
        // mAppTalking_State with the service's value.
        mAppTalking_IsFromActivityEvent = true;
        // The extras must be read before initView_Method, which fills the title and artist views
        // from these fields.
        getGlobalParam_Method(getIntent());
        initView_Method(mAppTalking_Title, mAppTalking_Artist);

        // The player view and its listener are ready before binding starts, so onReady can come
        // before or after onServiceConnected.
        initYouTubePlayerView_Method();

        // BIND_AUTO_CREATE creates the service if it is not running; startup then continues in
        // onServiceConnected.
        bindService(new Intent(mAppTalking_Context, AppTalking_PlayerService.class), mAppTalking_SrvConn, Context.BIND_AUTO_CREATE);

        IntentFilter filter = new IntentFilter(Constants.mAppTalking_NEED_SERVICE_TERMINATE);
        filter.addAction(Constants.mAppTalking_OVERLAY_PLAYER_HIDE);
        filter.addAction(Constants.mAppTalking_TERMINATE_APP);
        filter.addAction(Constants.mAppTalking_PLAYLIST_DATA_UPDATED);
        // Priority only matters for ordered broadcasts, where this receiver is placed ahead of
        // lower-priority ones.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        registerReceiver(mAppTalking_Receiver, filter);

        // give up if the player has not initialized in time
        mAppTalking_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Also skipped once onDestroy has run within the 4 seconds, since
                // resetYouTubePlayerView_Method touches the view and calls finish().
                if( !mAppTalking_isInit && !mAppTalking_isDestroy )
                    resetYouTubePlayerView_Method();
            }
        }, 4000);
    }

    @Override
    public void onDestroy() {
        // Null once stopYTPService_Method has unbound it; Android refuses a second unbind.
        if(mAppTalking_SrvConn != null)
            unbindService(mAppTalking_SrvConn);
        // Pairs with the registerReceiver in onCreate; each instance registers once and
        // unregisters once.
        unregisterReceiver(mAppTalking_Receiver);
        // Set after teardown so the check posted in onCreate, if still pending, does nothing.
        mAppTalking_isDestroy = true;

        super.onDestroy();
    }

    private void addFullScreenListener_Method() {
        // Called from onReady; the listener keeps the activity's layout, orientation and system UI
        // in step with the player view's own full-screen state.
        mAppTalking_youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                setFullMode_Method(true);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                setFullMode_Method(false);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // onNewIntent reaches an existing instance. The state read next must survive the following
        // onResume, which this flag ensures.
        mAppTalking_IsFromActivityEvent = true;
        mAppTalking_State = intent.getIntExtra("state", 0);

        String videoID = intent.getStringExtra("videoID");
        String listID = intent.getStringExtra("listID");
        String title = intent.getStringExtra("title");
        String artist = intent.getStringExtra("artist");
        String imgPath = intent.getStringExtra("imgPath");
        // -2 marks chnID as absent. Only values above -2 replace mAppTalking_ChnID further down.
        int chnID = intent.getIntExtra("chnID", -2);
        mAppTalking_CallerID = intent.getIntExtra("callerID", 0);
        String container = intent.getStringExtra("container");
        // The value is used as a start position in seconds: it goes straight into
        // mAppTalking_Second, which the player receives as seconds.
        mAppTalking_Second = intent.getIntExtra("seekMils", 0);
        int type = intent.getIntExtra("type", -1);
        // Type is stored even when no video ID came, so a later list query uses it.
        mAppTalking_Type = type;

        if(videoID != null) {
            // A video counts as new only when an ID was already set and differs ignoring case. For
            // example, "abc" after "ABC" does not count as new.
            if(mAppTalking_VideoID != null && !mAppTalking_VideoID.equalsIgnoreCase(videoID)) {
                // A new video is flagged only when an ID was already set and differs ignoring
                // case, so the first ID ever received does not count as new.
                mAppTalking_IsNewVideo = true;
            }

            mAppTalking_VideoID = videoID;
            mAppTalking_ListID = listID;
            // The service gets the ID and list ID once they are the new ones.
            setVideoID2Service_Method();

            mAppTalking_Title = title;
            mAppTalking_Artist = artist;
            mAppTalking_ImgPath = imgPath;
            mAppTalking_Type = type;

            // The list is switched only when both the old and the new container are known and
            // differ ignoring case. A null on either side keeps the current list.
            if(mAppTalking_Container != null && container != null && !mAppTalking_Container.equalsIgnoreCase(container)) {
                // Calls from the main activity re-query the list for the new type and channel.
                // Other callers only show the updating text and, if a real list ID is present,
                // reset the service's list.
                if(mAppTalking_CallerID == Constants.mAppTalking_S_MAIN_ACTIVITY_CALLER_ID) {
                    if(mAppTalking_Service != null)
                        mAppTalking_Service.IresetList_Method();

                    queryCloudData_Method(type, chnID);
                } else {
                    // The updating text also blocks the list toggle in onClick until a new
                    // next-song text replaces it.
                    mAppTalking_handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mAppTalking_TVNextSongInfo.setText(getString(R.string.mAppTalking_music_list_updating));
                        }
                    });

                    // The string "null" is treated like a missing list ID, as elsewhere in this
                    // class.
                    if(mAppTalking_ListID != null && !mAppTalking_ListID.equalsIgnoreCase("null"))
                        if(mAppTalking_Service != null) {
                            mAppTalking_Service.IresetList_Method();
                        }
                }
            }

            if(container != null)
                mAppTalking_Container = container;

            // For example, chnID 3 replaces the stored channel, while an absent extra (-2) keeps
            // it.
            if(chnID > -2)
                mAppTalking_ChnID = chnID;

            // setSelected(true) puts the title view in the selected state, which a TextView set to
            // marquee needs before it scrolls long text.
            mAppTalking_TVTitle.setText(title); mAppTalking_TVTitle.setSelected(true);
            mAppTalking_TVArtist.setText(mAppTalking_Artist);
        } else
            mAppTalking_IsNewVideo = false;
    }

    @Override
    public void onResume() {
        Apps.activityResumed_Method();
        super.onResume();

        if(mAppTalking_Service != null) {
            // The floating player is hidden while this screen is in front; onPause asks the
            // service to show it again.
            mAppTalking_Service.IHideOverlayPlayer_Method();
            if(!mAppTalking_IsFromActivityEvent) {
                // After a plain return to the screen, with no new intent since onPause, the
                // service's player state decides whether goSetNPlay_Method resumes or pauses.
                mAppTalking_State = mAppTalking_Service.IGetPlayerState_Method();
            }
            // Re-reads the list, which also recomputes the index, the next-song text and the list
            // scroll, and runs goSetNPlay_Method again.
            getMusicList_Method();
        }

        // callOnClick runs only an attached OnClickListener, with no press feedback, and returns
        // false when none is set.
        if(mAppTalking_youTubePlayerView != null)
            mAppTalking_youTubePlayerView.callOnClick();
    }

    @Override
    public void onPause() {
        Apps.activityPaused_Method();
        super.onPause();

        // Any later onResume without a new intent now takes the player state from the service.
        mAppTalking_IsFromActivityEvent = false;
        // Hands playback to the floating player while this screen is in the background.
        checkNShowFloatingPlayer_Method();
    }

    /** when user press BACK button */
    @Override
    public void onBackPressed()
    {
        // In full mode, back only leaves full mode and never reaches the double-press exit.
        if(mAppTalking_isFull) {
            //full mode
            setFullMode_Method(false);

            return;
        }

        finishApp_Method();
    }

    /**
     * Back must be pressed twice within 2500 ms to finish. The first press shows a toast and
     * starts a thread that sleeps and then clears the flag. A second press while the flag is set
     * interrupts that thread and finishes.
     */
    public void finishApp_Method()
    {
        if( !mAppTalking_FinishFlag ) {
            Toast.makeText(this,
                    getResources().getString(R.string.mAppTalking_finish),
                    Toast.LENGTH_SHORT).show();

            mAppTalking_FinishFlag = true;

            mAppTalking_FinishThread = new Thread() {
                public void run() {
                    try {
                        sleep(2500);
                    } catch (InterruptedException e) {}

                    // Runs after the sleep or after an interrupt; in the interrupt case the
                    // activity is already finishing.
                    mAppTalking_FinishFlag = false;
                }
            };
            mAppTalking_FinishThread.start();
        } else {
            //finish
            mAppTalking_FinishThread.interrupt();
            // The thread was interrupted just before this, so it stops sleeping at once instead of
            // running out its 2500 ms.
            finish();
        }
    }

    @Override
    public void onStart() { super.onStart(); }

    @Override
    public void onStop()  { super.onStop();  }

    private void setFullMode_Method(boolean full) {
        // The flag is recorded first so that onBackPressed sees the new mode even while the layout
        // and orientation changes are still being applied.
        mAppTalking_isFull = full;
        if(full) {
            //full mode
            mAppTalking_empty_ly.setVisibility(View.GONE);

            mAppTalking_LayoutControl.setVisibility(View.GONE);
            mAppTalking_LayoutTopCtl.setVisibility(View.GONE);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAppTalking_layout_ytp_viewer.getLayoutParams();
            // With the spacer and control areas GONE, weight 100 gives the viewer the whole
            // parent. Normal mode sets it back to 35.
            lp.weight = 100;
            mAppTalking_layout_ytp_viewer.setLayoutParams(lp);

            //land scape
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // The helper and the player view are both told, so the system UI and the player's own
            // full-screen state change together.
            mAppTalking_fullScreenHelper.enterFullScreen_Method();
            mAppTalking_youTubePlayerView.enterFullScreen();
        } else {
            //normal mode
            mAppTalking_empty_ly.setVisibility(View.VISIBLE);

            mAppTalking_LayoutControl.setVisibility(View.VISIBLE);
            mAppTalking_LayoutTopCtl.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAppTalking_layout_ytp_viewer.getLayoutParams();
            // 35 is the viewer's share in normal mode, matching the value before full mode was
            // entered.
            lp.weight = 35;
            mAppTalking_layout_ytp_viewer.setLayoutParams(lp);

            //port scape
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            mAppTalking_fullScreenHelper.exitFullScreen_Method();
            mAppTalking_youTubePlayerView.exitFullScreen();
        }
    }

    /**
     * Handles taps routed to this activity. Any exception thrown by a branch is printed and ends
     * in resetYouTubePlayerView_Method, which releases the player view and finishes the activity.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.mAppTalking_bt_play:
                    // mAppTalking_isPlaying follows the PLAYING and PAUSED callbacks, so the
                    // button always does the opposite of the last reported state.
                    if (mAppTalking_isPlaying)
                        mAppTalking_YouTubePlayer.pause();
                    else
                        mAppTalking_YouTubePlayer.play();
                    break;
                case R.id.mAppTalking_bt_rew:
                    // Steps to the previous entry; before the first entry it wraps to the last
                    // one.
                    goNextSong_Method(false);
                    break;
                case R.id.mAppTalking_bt_ff:
                    goNextSong_Method(true);
                    break;
                case R.id.mAppTalking_bt_fullscreen:
                    setFullMode_Method(true);
                    break;
                case R.id.mAppTalking_bt_add_playlist:
                    addPlayList_Method();
                    break;
                case R.id.mAppTalking_bt_home:
                    finish();
                    break;
                case R.id.mAppTalking_layout_music_list:
                    // While the next-song text shows the updating string, the list toggle is
                    // ignored, so the panel is not opened on a list that is being replaced.
                    if(!mAppTalking_TVNextSongInfo.getText().toString().equalsIgnoreCase(getString(R.string.mAppTalking_music_list_updating))) {
                        ctlMusicList_Method();
                        move2CurPlayingItem_Method();
                    }
                    break;
                case R.id.mAppTalking_layout_similar_list:
                    goSimilarListCtl_Method();
                    break;
                case R.id.mAppTalking_layout_music_item:
                    // The tag is the adapter position set in onBindViewHolder. For example, tag
                    // "3" selects the fourth entry of the list the adapter shows, shuffled or
                    // plain.
                    mAppTalking_CurSelIdx = Integer.parseInt(v.getTag().toString());
                    checkNPlay_Method();
                    // After playing the chosen entry, the list panel is toggled again.
                    ctlMusicList_Method();
                    break;
                case R.id.mAppTalking_layout_topCtl:
                    // Whether the down button is visible stands for whether the viewer controls
                    // are shown, so one tap toggles them.
                    if(mAppTalking_LayoutDown.getVisibility() == View.VISIBLE)
                        ctlViewerCtl_Method(false);
                    else
                        ctlViewerCtl_Method(true);
                    break;
                default:
                    break;
            }
        } catch(Exception e) {
            e.printStackTrace();

            resetYouTubePlayerView_Method();
        }
    }

    /**
     * Applies the current play decision and, if the list panel is open, builds a new adapter so
     * the panel shows the list that was just read.
     */
    private void goRunEnv_Method() {
        goSetNPlay_Method();

        if(mAppTalking_IsListShownMode)
            setMusicListData_Method();
    }

    /**
     * Pauses playback, then shows the playlist dialog 500 ms later; the current image path is
     * passed for both of the dialog's image arguments.
     */
    private void addPlayList_Method()
    {
        mAppTalking_YouTubePlayer.pause();
        mAppTalking_IVPlayPauseBtn.setImageResource(R.drawable.appstaking_ic_pause_btn);

        mAppTalking_handler.postDelayed(new Runnable() {
            public void run() {
                AppTalking_PlayListMenuDialog menuDlg = new AppTalking_PlayListMenuDialog(mAppTalking_Context, mAppTalking_VideoID, mAppTalking_Title, mAppTalking_Artist, mAppTalking_ImgPath, mAppTalking_ImgPath);
                menuDlg.setCanceledOnTouchOutside(true);
                menuDlg.show();
            }
        }, 500);
    }

    /**
     * Not a new video: a player in state PLAYING resumes, any other state pauses and hides the
     * album art. New video with no player yet: only the thumbnail is shown, and onReady loads the
     * video later. New video with a player: state PAUSED pauses; any other state cues the video and
     * plays it after a delay.
     */
    private void goSetNPlay_Method() {
        if(!mAppTalking_IsNewVideo) {
            if(mAppTalking_YouTubePlayer != null) {
                // mAppTalking_State holds an ordinal, so it is compared with PLAYING.ordinal().
                if(mAppTalking_State == PlayerConstants.PlayerState.PLAYING.ordinal()) {
                    playYTPlayer_Method();
                } else {
                    mAppTalking_YouTubePlayer.pause();
                    mAppTalking_IVAlbumArt.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if(mAppTalking_YouTubePlayer == null) {
                // Without a player only the thumbnail can be shown; onReady loads the video itself
                // later.
                Picasso.with(mAppTalking_Context)
                        .load(mAppTalking_ImgPath)
                        .placeholder(R.drawable.appstaking_icon_yt_placeholder)
                        .fit()
                        .centerInside()
                        .into(mAppTalking_IVAlbumArt);
            } else {
                if(mAppTalking_State == PlayerConstants.PlayerState.PAUSED.ordinal()) {
                    mAppTalking_YouTubePlayer.pause();
                    mAppTalking_IVAlbumArt.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(mAppTalking_Context)
                            .load(mAppTalking_ImgPath)
                            .placeholder(R.drawable.appstaking_icon_yt_placeholder)
                            .fit()
                            .centerInside()
                            .into(mAppTalking_IVAlbumArt);

                    // cueVideo loads from position 0 without starting; playYTPlayer_Method plays
                    // it 1000 ms later and clears the new-video flag.
                    mAppTalking_YouTubePlayer.cueVideo(mAppTalking_VideoID, 0);
                    playYTPlayer_Method();
                }
            }
        }

        // Each call shows the viewer controls and restarts their 5 second hide timer.
        ctlViewerCtl_Method(true);
    }

    /**
     * Plays the entry at mAppTalking_CurSelIdx picked from the list panel. The index wraps: at or
     * past the end it becomes 0, and below zero it becomes the last index, so with 5 entries 5
     * gives 0 and -1 gives 4. The entry's fields then become current, the service is told, the
     * list scrolls and goSetNPlay_Method decides playback.
     */
    private void checkNPlay_Method() {
        String videoID, title, artist, imgPathDef;
        int idx = mAppTalking_CurSelIdx;

        // The shuffle preference picks the list, the same one the adapter was built on.
        if(mAppTalking_Preferences.getShuffleVal_Method()) {
            if(idx >= mAppTalking_MediaShuffledData.size())
                idx = 0;
            else if(idx < 0)
                idx = mAppTalking_MediaShuffledData.size()-1;

            videoID = mAppTalking_MediaShuffledData.get(idx).getVideoID_Method();
            title = mAppTalking_MediaShuffledData.get(idx).getTitle_Method();
            artist = mAppTalking_MediaShuffledData.get(idx).getArtist_Method();
            imgPathDef = mAppTalking_MediaShuffledData.get(idx).getThumbStdPath_Method();
        } else {
            if(idx >= mAppTalking_MusicList.size())
                idx = 0;
            else if(idx < 0)
                idx = mAppTalking_MusicList.size()-1;

            videoID = mAppTalking_MusicList.get(idx).getVideoID_Method();
            title = mAppTalking_MusicList.get(idx).getTitle_Method();
            artist = mAppTalking_MusicList.get(idx).getArtist_Method();
            imgPathDef = mAppTalking_MusicList.get(idx).getThumbStdPath_Method();
        }

        // An entry with a null video ID is skipped: nothing changes, and nothing plays.
        if(videoID != null) {
            if (mAppTalking_VideoID != null && !mAppTalking_VideoID.equalsIgnoreCase(videoID)) {
                mAppTalking_IsNewVideo = true;
            }

            mAppTalking_VideoID = videoID;
            setVideoID2Service_Method();
            mAppTalking_Title = title;
            mAppTalking_Artist = artist;
            mAppTalking_ImgPath = imgPathDef;

            mAppTalking_TVTitle.setText(title);
            mAppTalking_TVTitle.setSelected(true);
            mAppTalking_TVArtist.setText(artist);

            // Recomputed from title and artist instead of kept from idx. When two entries share
            // both, the first one wins.
            mAppTalking_CurSelIdx = getCurSelIdx_Method();
            // Used without a null check; this path starts from a list row, which only exists after
            // a list was loaded through the service.
            mAppTalking_Service.ISetCurSelIdx_Method(mAppTalking_CurSelIdx);
            mAppTalking_TVNextSongInfo.setText(getNextSongInfo_Method());

            move2CurPlayingItem_Method();

            goSetNPlay_Method();
        }
    }

    /**
     * Toggles the music list panel; nothing happens while no list has been loaded. Opening fills
     * the adapter, hides the song info and sets weights of 10 for progress and control panel, 15
     * for the list hint and 65 for the control area, with the arrow pointing down. Closing
     * restores weights 50, 15, 35 and 20, points the arrow up, briefly hides the list view and
     * restarts the viewer-control timer.
     */
    private void ctlMusicList_Method() {
        if(mAppTalking_MusicList != null) {
            // Must come before the changes below, so they are animated on the next layout pass.
            TransitionManager.beginDelayedTransition(mAppTalking_LayoutRoot);
            if (!mAppTalking_IsListShownMode) {
                setMusicListData_Method();
                mAppTalking_LayoutTopCtl.setVisibility(View.VISIBLE);
                // Shows the top bar again 500 ms later inside its own transition, after the first
                // transition has run.
                mAppTalking_handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TransitionManager.beginDelayedTransition(mAppTalking_LayoutRoot);
                        mAppTalking_LayoutTopCtl.setVisibility(View.VISIBLE);
                    }
                }, 500);
                mAppTalking_LayoutSongInfo.setVisibility(View.GONE);

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAppTalking_LayoutProgress.getLayoutParams();
                lp.weight = 10;
                mAppTalking_LayoutProgress.setLayoutParams(lp);

                lp = (LinearLayout.LayoutParams) mAppTalking_LayoutCtlPanel.getLayoutParams();
                lp.weight = 10;
                mAppTalking_LayoutCtlPanel.setLayoutParams(lp);

                lp = (LinearLayout.LayoutParams) mAppTalking_LayoutPlayBtn.getLayoutParams();
                // 45 dp in both panel states; goSimilarListCtl_Method uses 30 and 60.
                lp.width = (int)Utils.convertDpToPixel_Method(mAppTalking_Context, 45);
                lp.height = (int)Utils.convertDpToPixel_Method(mAppTalking_Context, 45);
                mAppTalking_LayoutPlayBtn.setLayoutParams(lp);

                mAppTalking_LayoutNextSong.setVisibility(View.VISIBLE);

                lp = (LinearLayout.LayoutParams) mAppTalking_LayoutMusicListHint.getLayoutParams();
                lp.weight = 15;
                mAppTalking_LayoutMusicListHint.setLayoutParams(lp);
                mAppTalking_IVListArrow.setImageResource(R.drawable.appstaking_ic_down);

                lp = (LinearLayout.LayoutParams) mAppTalking_LayoutControl.getLayoutParams();
                lp.weight = 65;
                mAppTalking_LayoutControl.setLayoutParams(lp);

                mAppTalking_IsListShownMode = true;
            } else {
                mAppTalking_MusicListView.setVisibility(View.GONE);
                mAppTalking_LayoutTopCtl.setVisibility(View.VISIBLE);
                mAppTalking_LayoutSongInfo.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAppTalking_LayoutControl.getLayoutParams();
                lp.weight = 50;
                mAppTalking_LayoutControl.setLayoutParams(lp);

                lp =  (LinearLayout.LayoutParams) mAppTalking_LayoutProgress.getLayoutParams();
                lp.weight = 15;
                mAppTalking_LayoutProgress.setLayoutParams(lp);

                lp = (LinearLayout.LayoutParams) mAppTalking_LayoutCtlPanel.getLayoutParams();
                lp.weight = 35;
                mAppTalking_LayoutCtlPanel.setLayoutParams(lp);

                lp = (LinearLayout.LayoutParams) mAppTalking_LayoutPlayBtn.getLayoutParams();
                lp.width = (int)Utils.convertDpToPixel_Method(mAppTalking_Context, 45);
                lp.height = (int)Utils.convertDpToPixel_Method(mAppTalking_Context, 45);
                mAppTalking_LayoutPlayBtn.setLayoutParams(lp);

                mAppTalking_LayoutNextSong.setVisibility(View.VISIBLE);

                lp = (LinearLayout.LayoutParams) mAppTalking_LayoutMusicListHint.getLayoutParams();
                lp.weight = 20;
                mAppTalking_LayoutMusicListHint.setLayoutParams(lp);
                mAppTalking_IVListArrow.setImageResource(R.drawable.appstaking_ic_up);

                // The list view reappears 1000 ms after it was hidden, once the closing transition
                // has run.
                mAppTalking_handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAppTalking_MusicListView.setVisibility(View.VISIBLE);
                    }
                }, 1000);

                ctlViewerCtl_Method(true);

                mAppTalking_IsListShownMode = false;
            }
        }
    }

    /**
     * Builds a shuffled list only when no local copy exists or the service holds no non-empty
     * shuffle data; otherwise the existing order is kept. The clone is shuffled with a Random
     * seeded from System.nanoTime(), so each build gives a new order and the source list keeps its
     * order.
     */
    private void goShuffle_Method() {
        ArrayList<AppTalking_YoutubeInfoVo> srcList, dstList;

        // The || short-circuits, so the service is consulted only when a local shuffled copy
        // already exists.
        if(mAppTalking_MediaShuffledData == null || mAppTalking_Service.IGetShuffleMusicData_Method() == null || mAppTalking_Service.IGetShuffleMusicData_Method().size() == 0) {

            srcList = mAppTalking_MusicList;
            // ArrayList.clone is shallow: both lists hold the same info objects, and only their
            // order differs.
            dstList = (ArrayList<AppTalking_YoutubeInfoVo>) srcList.clone();
            Collections.shuffle(dstList, new Random(System.nanoTime()));

            tuneShuffleList_Method(dstList);
        }
    }

    /**
     * Moves the first entry whose title equals the displayed title, ignoring case, to the front,
     * so the current song is index 0 and the shuffled order follows it. Without a match the
     * shuffled order stays as it is. The result is stored locally and passed to the service, the
     * index is reset to 0 and the next-song text is updated.
     */
    private void tuneShuffleList_Method(ArrayList<AppTalking_YoutubeInfoVo> shuffleList) {

        AppTalking_YoutubeInfoVo mediaVo = null;
        for(AppTalking_YoutubeInfoVo info : shuffleList) {
            if(info.getTitle_Method().equalsIgnoreCase(mAppTalking_TVTitle.getText().toString())) {
                mediaVo = info;
                break;
            }
        }

        if(mediaVo != null) {
            shuffleList.remove(mediaVo);
            shuffleList.add(0, mediaVo);
        }

        // The stored list is a separate ArrayList from the parameter, though both hold the same
        // entries.
        mAppTalking_MediaShuffledData = (ArrayList<AppTalking_YoutubeInfoVo>) shuffleList.clone();
        if(mAppTalking_Service != null) {
            mAppTalking_Service.ISetShuffleData_Method(mAppTalking_MediaShuffledData);
        }

        mAppTalking_CurSelIdx = 0;
        mAppTalking_TVNextSongInfo.setText(getNextSongInfo_Method());
    }

    /**
     * Called on ENDED; does nothing until at least one of the two lists has been loaded.
     */
    private void checkNGoNextSong_Method() {
        if(mAppTalking_MusicList != null || mAppTalking_MediaShuffledData != null) {
            if (mAppTalking_ListID != null && !mAppTalking_ListID.equalsIgnoreCase("null")) {
                goNext_Method();
            } else {
                goNext_Method();
            }
        }
    }

    /**
     * Repeat 0 stops at the end of the list, 1 always moves on with wraparound, and any other
     * value calls play() on the current video. For example, with repeat 0 and 5 entries, index 3
     * moves to 4, while at index 4 the test 4+1 < 5 fails, so playback stops and the play icon is
     * shown.
     */
    private void goNext_Method() {
        if(mAppTalking_Preferences.getRepeatVal_Method() == 0) {
            int totCnt;
            if(mAppTalking_Preferences.getShuffleVal_Method())
                totCnt = mAppTalking_MediaShuffledData.size();
            else
                totCnt = mAppTalking_MusicList.size();

            if((getCurSelIdx_Method()+1) < totCnt) {
                goNextSong_Method(true);
            } else {
                // Clearing the flag also cancels the play() that onStateChange posts 1000 ms after
                // ENDED.
                mAppTalking_isPlaying = false;
                mAppTalking_IVPlayPauseBtn.setImageResource(R.drawable.appstaking_ic_play_btn);
            }
        } else if(mAppTalking_Preferences.getRepeatVal_Method() == 1) {
            goNextSong_Method(true);
        } else {
            mAppTalking_YouTubePlayer.play();
        }
    }

    /**
     * Checks only the plain list, even in shuffle mode, since the shuffled copy is built from it.
     */
    private void goNextSong_Method(boolean next) {
        if(mAppTalking_MusicList != null && mAppTalking_MusicList.size() > 0) {
            setNGoNext_Method(next);
        }
    }

    /**
     * Steps one entry from the index found by title and artist and wraps like checkNPlay_Method.
     * For example, with 6 entries, "previous" from index 0 gives 5 and "next" from 5 gives 0.
     * Unlike checkNPlay_Method, it also takes the entry's list ID and hands both IDs to the
     * service.
     */
    private void setNGoNext_Method(boolean next) {
        int idx = getCurSelIdx_Method();
        if(next) {
            idx++;
        } else {
            idx--;
        }

        String videoID, title, artist, listID, imgPathDef;

        if(mAppTalking_Preferences.getShuffleVal_Method()) {
            if(idx >= mAppTalking_MediaShuffledData.size())
                idx = 0;
            else if(idx < 0)
                idx = mAppTalking_MediaShuffledData.size()-1;

            videoID = mAppTalking_MediaShuffledData.get(idx).getVideoID_Method();
            listID = mAppTalking_MediaShuffledData.get(idx).getListID_Method();
            title = mAppTalking_MediaShuffledData.get(idx).getTitle_Method();
            artist = mAppTalking_MediaShuffledData.get(idx).getArtist_Method();
            imgPathDef = mAppTalking_MediaShuffledData.get(idx).getThumbStdPath_Method();
        } else {
            if(idx >= mAppTalking_MusicList.size())
                idx = 0;
            else if(idx < 0)
                idx = mAppTalking_MusicList.size()-1;

            videoID = mAppTalking_MusicList.get(idx).getVideoID_Method();
            listID = mAppTalking_MusicList.get(idx).getListID_Method();
            title = mAppTalking_MusicList.get(idx).getTitle_Method();
            artist = mAppTalking_MusicList.get(idx).getArtist_Method();
            imgPathDef = mAppTalking_MusicList.get(idx).getThumbStdPath_Method();
        }

        if(videoID != null) {
            if(mAppTalking_VideoID != null && !mAppTalking_VideoID.equalsIgnoreCase(videoID)) {
                mAppTalking_IsNewVideo = true;
            }

            mAppTalking_VideoID = videoID;
            mAppTalking_ListID = listID;
            setVideoID2Service_Method();

            mAppTalking_Title = title;
            mAppTalking_Artist = artist;
            mAppTalking_ImgPath = imgPathDef;

            mAppTalking_TVTitle.setText(title); mAppTalking_TVTitle.setSelected(true);
            mAppTalking_TVArtist.setText(mAppTalking_Artist);

            // Taken again from title and artist after the switch, so the stored index matches the
            // entry just chosen.
            mAppTalking_CurSelIdx = getCurSelIdx_Method();
            mAppTalking_Service.ISetCurSelIdx_Method(mAppTalking_CurSelIdx);
            mAppTalking_TVNextSongInfo.setText(getNextSongInfo_Method());
            move2CurPlayingItem_Method();

            // A different ID sets the new-video flag above, so goSetNPlay_Method cues and plays
            // the chosen video.
            goSetNPlay_Method();
        }
    }

    /**
     * Finds the current song by matching title and artist, both ignoring case, in the active list,
     * and returns the first match. It returns 0 when there is no match, no list, an empty list, or
     * a null title or artist, so callers never get -1. For example, a title and artist matching
     * entries 2 and 5 gives 2.
     */
    private int getCurSelIdx_Method() {
        if(!mAppTalking_Preferences.getShuffleVal_Method()) {
            if(mAppTalking_MusicList != null && mAppTalking_MusicList.size() > 0 && mAppTalking_Title != null && mAppTalking_Artist != null) {
                int i;
                int idx = -1;

                for(i=0 ; i<mAppTalking_MusicList.size() ; i++) {
                    if(mAppTalking_MusicList.get(i).getTitle_Method().equalsIgnoreCase(mAppTalking_Title) &&
                            mAppTalking_MusicList.get(i).getArtist_Method().equalsIgnoreCase(mAppTalking_Artist)) {
                        idx = i;
                        break;
                    }
                }

                return (idx != -1 ? idx : 0);
            }
            else
                return 0;
        } else {
            if(mAppTalking_MediaShuffledData != null && mAppTalking_MediaShuffledData.size() > 0 && mAppTalking_Title != null && mAppTalking_Artist != null) {
                int i;
                int idx = -1;

                for(i=0 ; i<mAppTalking_MediaShuffledData.size() ; i++) {
                    if(mAppTalking_MediaShuffledData.get(i).getTitle_Method().equalsIgnoreCase(mAppTalking_Title) &&
                            mAppTalking_MediaShuffledData.get(i).getArtist_Method().equalsIgnoreCase(mAppTalking_Artist)) {
                        idx = i;
                        break;
                    }
                }

                return (idx != -1 ? idx : 0);
            }
            else
                return 0;
        }
    }

    /**
     * Only takes effect once the service is bound. The service stores the list and
     * getMusicList_Method reads it back, so the activity works on the list as the service returns
     * it.
     */
    public void setMusicList_Method(ArrayList<AppTalking_YoutubeInfoVo> musicList) {
        if(mAppTalking_Service != null) {
            mAppTalking_Service.ISetMusicList_Method(musicList);
            getMusicList_Method();
        }
    }

    /**
     * Empties the list object before dropping the reference; a null reference makes the next
     * shuffle build a fresh order.
     */
    private void resetShuffleBuffer_Method() {
        if(mAppTalking_MediaShuffledData != null) {
            mAppTalking_MediaShuffledData.clear();
            mAppTalking_MediaShuffledData = null;
        }
    }

    /**
     * Reads the list from the service and, if it is non-empty, updates everything derived from it:
     * the shuffled copy, the current index, the next-song text, the list scroll and the play
     * decision. A null or empty list changes nothing else. mAppTalking_Service must already be
     * set.
     */
    private void getMusicList_Method() {
        mAppTalking_MusicList = mAppTalking_Service.IGetMusicList_Method();
        if(mAppTalking_MusicList != null && mAppTalking_MusicList.size() != 0) {
            if(mAppTalking_Preferences.getShuffleVal_Method()) {
                goShuffle_Method();
            }
            else
                resetShuffleBuffer_Method();

            // With a real list ID (neither null nor the string "null"), the first entry's title
            // becomes current, so the index resolves to 0 when the artist matches too.
            if(mAppTalking_ListID != null && !mAppTalking_ListID.equalsIgnoreCase("null")) {
                mAppTalking_Title = mAppTalking_MusicList.get(0).getTitle_Method();
                mAppTalking_TVTitle.setText(mAppTalking_Title);
            }

            mAppTalking_CurSelIdx = getCurSelIdx_Method();
            mAppTalking_Service.ISetCurSelIdx_Method(mAppTalking_CurSelIdx);

            // Worked out now and then posted, so the text set on the main handler matches the list
            // read here.
            final String nextSongInfo = getNextSongInfo_Method();

            mAppTalking_handler.post(new Runnable() {
                @Override
                public void run() {
                    mAppTalking_TVNextSongInfo.setText(nextSongInfo);
                }
            });

            move2CurPlayingItem_Method();

            if(mAppTalking_MusicList != null) {
                goRunEnv_Method();
            }
        }
    }

    /**
     * Scrolls so the current entry is visible. It smooth-scrolls when the entry is above the last
     * visible row, and jumps straight to it when no row is laid out yet (-1). Otherwise it jumps 4
     * rows past it, so a few rows after it also show; for example, current 10 with row 6 last
     * visible jumps to 14. The adapter's selection mark is then refreshed.
     */
    private void move2CurPlayingItem_Method() {
        if(mAppTalking_MusicList != null) {
            int curSelIdx = getCurSelIdx_Method();
            LinearLayoutManager layoutManager = (LinearLayoutManager)mAppTalking_MusicListView.getLayoutManager();

            int lastItem = layoutManager.findLastVisibleItemPosition();
            if(lastItem > curSelIdx)
                mAppTalking_MusicListView.smoothScrollToPosition(curSelIdx);
            else if(lastItem == -1)
                mAppTalking_MusicListView.scrollToPosition(curSelIdx);
            else
                mAppTalking_MusicListView.scrollToPosition(curSelIdx + 4);

            if(mAppTalking_MusicListAdapter != null) {
                // The holders are repainted first, and notifyDataSetChanged then rebinds rows so
                // onBindViewHolder applies its own highlight.
                mAppTalking_MusicListAdapter.setSelectedMark_Method();
                mAppTalking_MusicListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Creates a new adapter on every call, over the shuffled copy or the plain list depending on
     * the preference, then scrolls to the current entry. A new adapter also starts with an empty
     * list of remembered holders.
     */
    private void setMusicListData_Method() {
        ArrayList<AppTalking_YoutubeInfoVo> srcList;

        if(mAppTalking_Preferences.getShuffleVal_Method()) {
            if(mAppTalking_MediaShuffledData == null)
                goShuffle_Method();

            srcList = mAppTalking_MediaShuffledData;
        } else
            srcList = mAppTalking_MusicList;

        //set data
        mAppTalking_MusicListAdapter = new MediaAdapter(getApplicationContext(), srcList);
        mAppTalking_MusicListView.setAdapter(mAppTalking_MusicListAdapter);

        move2CurPlayingItem_Method();
    }

    /**
     * Overlay permission is only checked on Android M (API 23) and above. Below that no runtime
     * check applies.
     */
    private void checkNShowFloatingPlayer_Method() {
        // Only once the player exists, so a video and a position are known.
        if(mAppTalking_YouTubePlayer != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this))) {
                if(mAppTalking_Service != null) {
                    // Hands over what is needed to continue playback outside the activity: the
                    // position in seconds, video and list IDs, title and artist, the playing flag
                    // and the type.
                    mAppTalking_Service.ICheckNShowFloatingPlayer_Method(true, mAppTalking_Second, mAppTalking_VideoID, mAppTalking_ListID, mAppTalking_Title, mAppTalking_Artist, mAppTalking_isPlaying, 500, mAppTalking_Type);
                }
            }
        }
    }

    /**
     * Binds the active song list to rows and remembers each bound holder, so
     * setSelectedMark_Method can repaint backgrounds without a rebind. Each row's item view is
     * tagged with its position for the activity's onClick, and the current song, matched by title,
     * gets a highlight colour.
     */
    public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
        private Context mAppTalking_context;
        private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_musicList;
        /**
         * Holders are added once each; since RecyclerView reuses holders, this list holds at most
         * as many as were created.
         */
        private ArrayList<ViewHolder> mAppTalking_HolderList;

        public MediaAdapter(Context mContext, ArrayList<AppTalking_YoutubeInfoVo> musicList) {
            super();
            // The adapter keeps the list reference it is given; a later replacement of the
            // activity's list field is only seen once setMusicListData_Method builds a new
            // adapter.
            mAppTalking_HolderList = new ArrayList<MediaAdapter.ViewHolder>();

            mAppTalking_musicList = musicList;
            mAppTalking_context = mContext;
        }

        @Override
        public MediaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstaking_item_music_player_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final MediaAdapter.ViewHolder holder, final int position) {
            // Loads through the activity's context field, not the context passed to the
            // constructor.
            Picasso.with(mAppTalking_Context)
                    .load(mAppTalking_musicList.get(position).getThumbDefPath_Method())
                    .placeholder(R.drawable.appstaking_icon_yt_placeholder)
                    .fit()
                    .centerInside()
                    .into(holder.mAppTalking_albumart);

            String  title = mAppTalking_musicList.get(position).getTitle_Method();
            String  artist = mAppTalking_musicList.get(position).getArtist_Method();

            holder.mAppTalking_title.setText(title); holder.mAppTalking_title.setSelected(true);
            holder.mAppTalking_artist.setText(artist);

            // This position tag is what onClick reads back with Integer.parseInt.
            holder.mAppTalking_list_item.setTag(position);

            holder.mAppTalking_more_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's position; each rebind installs a new
                    // listener, so the value stays current for the row.
                    showMenu_Method(holder.mAppTalking_albumart.getBackground(),
                            mAppTalking_musicList.get(position).getVideoID_Method(),
                            mAppTalking_musicList.get(position).getTitle_Method(),
                            mAppTalking_musicList.get(position).getArtist_Method(),
                            mAppTalking_musicList.get(position).getThumbStdPath_Method(),
                            position,
                            2); //option menu mode

                    return;
                }
            });

            // Matches by title only, ignoring case, so every row whose title equals the current
            // one gets the mAppTalking_option1 colour. setSelectedMark_Method instead marks only
            // the first remembered holder with mAppTalking_colorSelected.
            if( mAppTalking_Title != null &&
                    mAppTalking_Title.equalsIgnoreCase(mAppTalking_musicList.get(position).getTitle_Method())) {
                holder.mAppTalking_list_item.setBackgroundColor(getResources().getColor(R.color.mAppTalking_option1));
            } else
                holder.mAppTalking_list_item.setBackground(getDrawable(R.drawable.appstaking_dw_ripple_effect));

            // A linear identity search keeps each holder in the list only once.
            boolean exist = false;
            Iterator it;
            for (it = mAppTalking_HolderList.iterator(); it.hasNext(); ) {
                ViewHolder viewHolder = (ViewHolder) it.next();
                if(viewHolder == holder) {
                    exist = true;
                    break;
                }
            }

            if(!exist)
                mAppTalking_HolderList.add(holder);

            return;
        }

        @Override
        public int getItemCount() {
            // Counts the list given at construction.
            return mAppTalking_musicList.size();
        }

        /**
         * Looks up the row's views once, so binding does not search the view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView      mAppTalking_albumart;
            private ImageView      mAppTalking_more_btn;
            private TextView       mAppTalking_title;
            private TextView       mAppTalking_artist;
            private LinearLayout   mAppTalking_list_item;

            public ViewHolder(View view) {
                super(view);

                mAppTalking_list_item = view.findViewById(R.id.mAppTalking_layout_music_item);
                mAppTalking_albumart = view.findViewById(R.id.mAppTalking_layout_albumart);
                mAppTalking_title = view.findViewById(R.id.mAppTalking_tv_title);
                mAppTalking_artist = view.findViewById(R.id.mAppTalking_tv_artist);
                mAppTalking_more_btn = view.findViewById(R.id.mAppTalking_iv_more);
            }
        }

        /**
         * Resets each remembered row to the ripple background, including rows now showing other
         * positions.
         */
        private void clearHolderBG_Method() {
            for (ViewHolder holder: mAppTalking_HolderList) {
                holder.mAppTalking_list_item.setBackground(getDrawable(R.drawable.appstaking_dw_ripple_effect));
            }
        }

        /**
         * Clears every remembered row, then colours the first holder whose displayed title equals
         * the current title, ignoring case. Clearing first removes any mark left on a row that now
         * shows another song.
         */
        public void setSelectedMark_Method() {
            String title;

            clearHolderBG_Method();

            for (ViewHolder holder: mAppTalking_HolderList) {
                title = holder.mAppTalking_title.getText().toString();

                if(title.equalsIgnoreCase(mAppTalking_Title)) {
                    holder.mAppTalking_list_item.setBackgroundColor(getResources().getColor(R.color.mAppTalking_colorSelected));
                    break;
                }
            }
        }
    }

    /**
     * Reloads the current video at mAppTalking_Second and starts it 1000 ms later. The new-video
     * flag is cleared at once, before the delayed work runs. The position is read when the
     * runnable runs, so progress reported in between is used.
     */
    private void playYTPlayer_Method() {
        mAppTalking_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playVideo_Method(mAppTalking_Second);
                mAppTalking_YouTubePlayer.play();
            }
        }, 1000);

        mAppTalking_IsNewVideo = false;
    }

    /**
     * Copies the launch intent's extras into fields and flags the video as new, so the first
     * goSetNPlay_Method after loading treats it as a video to start. Missing int extras end as 0,
     * except callerID, which defaults to the multi-list caller ID.
     */
    private void getGlobalParam_Method(Intent intent)
    {
        mAppTalking_VideoID = intent.getStringExtra("videoID");
        mAppTalking_ListID = intent.getStringExtra("listID");
        mAppTalking_Title = intent.getStringExtra("title");
        mAppTalking_Artist = intent.getStringExtra("artist");
        mAppTalking_ImgPath = intent.getStringExtra("imgPath");
        mAppTalking_CallerID = intent.getIntExtra("callerID", Constants.mAppTalking_MULTI_LIST_CALLER_ID);
        mAppTalking_ChnID = intent.getIntExtra("chnID", -1);
        mAppTalking_Container = intent.getStringExtra("container");

        mAppTalking_ChnID = intent.getIntExtra("chnID", 0);
        mAppTalking_Type = intent.getIntExtra("type", 0);
        mAppTalking_Second = intent.getIntExtra("seekMils", 0);

        mAppTalking_IsNewVideo = true;
    }

    /**
     * Looks up the views and gives both lists vertical layout managers. It must run after
     * setContentView and before any method that touches these fields. The artist view ends up
     * showing mAppTalking_Artist, replacing the app name set just before.
     */
    private void initView_Method(String title, String artist)
    {
        //init
        mAppTalking_LayoutRoot = findViewById(R.id.mAppTalking_layout_root);
        mAppTalking_LayoutControl = findViewById(R.id.mAppTalking_layout_contol);
        mAppTalking_LayoutSongInfo = findViewById(R.id.mAppTalking_layout_song_info);

        mAppTalking_LayoutCtlPanel = findViewById(R.id.mAppTalking_layout_control_panel);

        mAppTalking_LayoutMusicListHint = findViewById(R.id.mAppTalking_layout_music_list_hint);
        mAppTalking_LayoutProgress = findViewById(R.id.mAppTalking_layout_progress);
        mAppTalking_LayoutPlayBtn = findViewById(R.id.mAppTalking_layout_play_btn);
        mAppTalking_LayoutNextSong = findViewById(R.id.mAppTalking_layout_next_song);
        mAppTalking_IVListArrow = findViewById(R.id.mAppTalking_iv_list_arrow);

        mAppTalking_LayoutSimilarRoot = findViewById(R.id.mAppTalking_layout_similar_root);
        mAppTalking_TVSimilarTitle = findViewById(R.id.mAppTalking_tv_similar_title);

        mAppTalking_MusicListView = findViewById(R.id.mAppTalking_recycle_music_list);
        // setHasFixedSize tells RecyclerView that item changes do not change its own size, so it
        // skips re-measuring itself.
        mAppTalking_MusicListView.setHasFixedSize(true);
        LinearLayoutManager mediaListLayoutManger = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAppTalking_MusicListView.setLayoutManager(mediaListLayoutManger);

        mAppTalking_SimilarListView = findViewById(R.id.mAppTalking_recycle_similar_list);
        mAppTalking_SimilarListView.setHasFixedSize(true);
        LinearLayoutManager similarListLayoutManger = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAppTalking_SimilarListView.setLayoutManager(similarListLayoutManger);

        //set title and artist
        mAppTalking_TVTitle = findViewById(R.id.mAppTalking_tv_title);
        mAppTalking_TVArtist = findViewById(R.id.mAppTalking_tv_artist);
        mAppTalking_TVNextSongInfo = findViewById(R.id.mAppTalking_tv_next_info);

        mAppTalking_TVTitle.setText(title); mAppTalking_TVTitle.setSelected(true);
        mAppTalking_TVArtist.setText(getString(R.string.app_name));

        //init buttons
        mAppTalking_IVPlayPauseBtn = findViewById(R.id.mAppTalking_iv_play);
        mAppTalking_LayoutDown = findViewById(R.id.mAppTalking_layout_down);
        mAppTalking_LayoutFullscreen = findViewById(R.id.mAppTalking_layout_fullscreen);
        mAppTalking_LayoutAddPlayList = findViewById(R.id.mAppTalking_layout_add_playlist);
        mAppTalking_LayoutTopCtl = findViewById(R.id.mAppTalking_layout_topCtl);
        // Only the top bar gets this activity as its listener here; the forward button gets its
        // own listener in setPlayNextVideoListener_Method.
        mAppTalking_LayoutTopCtl.setOnClickListener(this);

        /** album art image */
        mAppTalking_IVAlbumArt = findViewById(R.id.mAppTalking_iv_albumart);

        //set artist name
        mAppTalking_TVArtist.setText(mAppTalking_Artist);
    }

    /**
     * Returns the title of the entry after the current one in the active list, or the "no more
     * next song" string. At the end, any repeat value above 0 wraps to the first entry. For
     * example, with 4 entries and the current at 3, index 4 is out of range, so repeat 1 gives
     * entry 0's title and repeat 0 gives the string.
     */
    private String getNextSongInfo_Method() {
        String info = getString(R.string.mAppTalking_no_more_next_song);
        // Checks only the plain list; in shuffle mode the shuffled copy is built from it below if
        // missing.
        if(mAppTalking_MusicList == null || mAppTalking_MusicList.size() == 0)
            return info;

        int idx = getCurSelIdx_Method();
        idx++;

        if(mAppTalking_Preferences.getShuffleVal_Method()) {
            if(mAppTalking_MediaShuffledData == null)
                goShuffle_Method();

            if(idx >= mAppTalking_MediaShuffledData.size()) {
                if(mAppTalking_Preferences.getRepeatVal_Method() > 0)
                    idx = 0;
                else
                    return info;
            }

            info = mAppTalking_MediaShuffledData.get(idx).getTitle_Method();
        } else {
            if(idx >= mAppTalking_MusicList.size()) {
                if(mAppTalking_Preferences.getRepeatVal_Method() > 0)
                    idx = 0;
                else
                    return info;
            }

            info = mAppTalking_MusicList.get(idx).getTitle_Method();
        }

        return info;
    }

    /**
     * Toggles the related-videos panel by its visibility. Opening titles it with the current
     * title, hides the song info, list hint and music list, sets weights 10, 15, 75 and 65, and
     * shrinks the play button to 30 dp. Closing restores control weight 45, progress 15 and panel
     * 35 with a 60 dp play button, shows the list again and restarts the viewer-control timer.
     */
    private void goSimilarListCtl_Method() {
        TransitionManager.beginDelayedTransition(mAppTalking_LayoutRoot);
        if(mAppTalking_LayoutSimilarRoot.getVisibility() == View.GONE) {
            mAppTalking_TVSimilarTitle.setText(mAppTalking_Title + " " + getString(R.string.mAppTalking_related_video));

            mAppTalking_LayoutTopCtl.setVisibility(View.VISIBLE);
            mAppTalking_handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TransitionManager.beginDelayedTransition(mAppTalking_LayoutRoot);
                    mAppTalking_LayoutTopCtl.setVisibility(View.VISIBLE);
                }
            }, 500);
            mAppTalking_LayoutSongInfo.setVisibility(View.GONE);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAppTalking_LayoutProgress.getLayoutParams();
            lp.weight = 10;
            mAppTalking_LayoutProgress.setLayoutParams(lp);

            lp = (LinearLayout.LayoutParams) mAppTalking_LayoutCtlPanel.getLayoutParams();
            lp.weight = 15;
            mAppTalking_LayoutCtlPanel.setLayoutParams(lp);

            lp = (LinearLayout.LayoutParams) mAppTalking_LayoutPlayBtn.getLayoutParams();
            lp.width = (int)Utils.convertDpToPixel_Method(mAppTalking_Context, 30);
            lp.height = (int)Utils.convertDpToPixel_Method(mAppTalking_Context, 30);
            mAppTalking_LayoutPlayBtn.setLayoutParams(lp);

            mAppTalking_LayoutMusicListHint.setVisibility(View.GONE);
            mAppTalking_MusicListView.setVisibility(View.GONE);

            lp = (LinearLayout.LayoutParams) mAppTalking_LayoutSimilarRoot.getLayoutParams();
            lp.weight = 75;
            mAppTalking_LayoutSimilarRoot.setLayoutParams(lp);

            mAppTalking_LayoutSimilarRoot.setVisibility(View.VISIBLE);

            lp = (LinearLayout.LayoutParams) mAppTalking_LayoutControl.getLayoutParams();
            lp.weight = 65;
            mAppTalking_LayoutControl.setLayoutParams(lp);
        } else {
            mAppTalking_LayoutTopCtl.setVisibility(View.VISIBLE);
            mAppTalking_LayoutSongInfo.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAppTalking_LayoutControl.getLayoutParams();
            lp.weight = 45;
            mAppTalking_LayoutControl.setLayoutParams(lp);

            lp = (LinearLayout.LayoutParams) mAppTalking_LayoutProgress.getLayoutParams();
            lp.weight = 15;
            mAppTalking_LayoutProgress.setLayoutParams(lp);

            lp = (LinearLayout.LayoutParams) mAppTalking_LayoutCtlPanel.getLayoutParams();
            lp.weight = 35;
            mAppTalking_LayoutCtlPanel.setLayoutParams(lp);

            lp = (LinearLayout.LayoutParams) mAppTalking_LayoutPlayBtn.getLayoutParams();
            lp.width = (int)Utils.convertDpToPixel_Method(mAppTalking_Context, 60);
            lp.height = (int)Utils.convertDpToPixel_Method(mAppTalking_Context, 60);
            mAppTalking_LayoutPlayBtn.setLayoutParams(lp);

            mAppTalking_LayoutSimilarRoot.setVisibility(View.GONE);

            mAppTalking_LayoutMusicListHint.setVisibility(View.VISIBLE);
            mAppTalking_MusicListView.setVisibility(View.VISIBLE);

            ctlViewerCtl_Method(true);
        }
    }

    /**
     * Unbinds, stops the service and finishes. The connection is nulled so onDestroy skips a
     * second unbind; any exception from the unbind is swallowed.
     */
    private void stopYTPService_Method() {
        if(mAppTalking_SrvConn != null) {
            try {
                unbindService(mAppTalking_SrvConn);
            } catch(Exception e) { }
            mAppTalking_SrvConn = null;
        }

        stopService(new Intent(getApplicationContext(), AppTalking_PlayerService.class));
        finish();
    }

    /**
     * Sends the current video and list ID. It does nothing until the service is bound, which is
     * why onServiceConnected calls it again.
     */
    private void setVideoID2Service_Method() {
        if(mAppTalking_Service != null)
            mAppTalking_Service.ISetVideoID_Method(mAppTalking_VideoID, mAppTalking_ListID);
    }

    /**
     * Called from onReady; replaces the forward button's click handling with a plain step to the
     * next entry.
     */
    private void setPlayNextVideoListener_Method(final YouTubePlayer youTubePlayer) {
        findViewById(R.id.mAppTalking_bt_ff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNextSong_Method(true);
            }
        });
    }

    /**
     * Shows the player, hides the album art and lets the library load the video if the lifecycle
     * is resumed, or cue it otherwise, from the given second. The spinner stops afterwards.
     */
    private void playVideo_Method(float second) {
        mAppTalking_youTubePlayerView.setVisibility(View.VISIBLE);
        mAppTalking_IVAlbumArt.setVisibility(View.INVISIBLE);
        YouTubePlayerUtils.loadOrCueVideo(
                mAppTalking_YouTubePlayer, getLifecycle(),
                mAppTalking_VideoID, second
        );

        setRotateLoading_Method(false);
    }

    /**
     * Registers the view as a lifecycle observer so the library follows the activity's lifecycle.
     * The view stays hidden until the first video loads, and the default UI is replaced by an
     * empty layout so only this screen's controls show. The attached listener's onReady starts
     * playback.
     */
    private void initYouTubePlayerView_Method() {
        mAppTalking_youTubePlayerView = findViewById(R.id.mAppTalking_youtubeView);
        getLifecycle().addObserver(mAppTalking_youTubePlayerView);

        mAppTalking_youTubePlayerView.setVisibility(View.INVISIBLE);
        mAppTalking_youTubePlayerView.inflateCustomPlayerUi(R.layout.ayp_empty_layout);
        mAppTalking_youTubePlayerView.addYouTubePlayerListener(mAbstractYouTubePlayerListener);
    }

    /**
     * Shows the init-failure toast, releases the player, detaches it from the lifecycle, nulls the
     * field and finishes. It is called by the 4000 ms check in onCreate and by onClick on any
     * exception. onResume checks the nulled field before touching the view.
     */
    private void resetYouTubePlayerView_Method() {
        Toast.makeText(mAppTalking_Context, getString(R.string.mAppTalking_init_fail), Toast.LENGTH_SHORT).show();

        mAppTalking_youTubePlayerView.release();
        getLifecycle().removeObserver(mAppTalking_youTubePlayerView);
        mAppTalking_youTubePlayerView = null;

        finish();
    }

    /** shows the viewer controls; with @arg show the delayed runnable is scheduled again */
    private void ctlViewerCtl_Method(boolean show) {
        // The pending hide runnable is removed first, so showing the controls again restarts the
        // 5000 ms countdown instead of stacking a second one. mAppTalking_ViewerCtlHandler carries
        // only this runnable, so this removal cancels no other posted work.
        mAppTalking_ViewerCtlHandler.removeCallbacks(mAppTalking_ViewerCtlRunnable);
        if(show) {
            mAppTalking_LayoutDown.setVisibility(View.VISIBLE);
            mAppTalking_LayoutFullscreen.setVisibility(View.VISIBLE);
            mAppTalking_LayoutAddPlayList.setVisibility(View.VISIBLE);

            mAppTalking_ViewerCtlHandler.postDelayed(mAppTalking_ViewerCtlRunnable, 5000); // 5sec delay
        } else {
            mAppTalking_LayoutDown.setVisibility(View.INVISIBLE);
            mAppTalking_LayoutFullscreen.setVisibility(View.INVISIBLE);
            mAppTalking_LayoutAddPlayList.setVisibility(View.INVISIBLE);
        }
    }

    /** hands the music list matching the current type to the service */
    private void queryCloudData_Method(final int categoryID, final int channelID) {
        mAppTalking_handler.post(new Runnable() {
            @Override
            public void run() {
                mAppTalking_TVNextSongInfo.setText(getString(R.string.mAppTalking_music_list_updating));
            }
        });

        // Chooses by mAppTalking_Type: -2 loads the search list, -1 the getYoutubeMyList_Method
        // list, 0 all data, and 1 to 15 pass the type to getYoutubeData_Method. Any other value
        // loads nothing, and the updating text stays until something else replaces it.
        if(mAppTalking_Type == -2) {
            setMusicList_Method(Utils.getYoutubeSearchList_Method());
        } else if(mAppTalking_Type == -1) {
            setMusicList_Method(Utils.getYoutubeMyList_Method());
        } else if(mAppTalking_Type == 0) {
            setMusicList_Method(Utils.getYoutubeAllData_Method());
        } else if(mAppTalking_Type == 1) {
            setMusicList_Method(Utils.getYoutubeData_Method(1));
        } else if(mAppTalking_Type == 2) {
            setMusicList_Method(Utils.getYoutubeData_Method(2));
        } else if(mAppTalking_Type == 3) {
            setMusicList_Method(Utils.getYoutubeData_Method(3));
        } else if(mAppTalking_Type == 4) {
            setMusicList_Method(Utils.getYoutubeData_Method(4));
        } else if(mAppTalking_Type == 5) {
            setMusicList_Method(Utils.getYoutubeData_Method(5));
        } else if(mAppTalking_Type == 6) {
            setMusicList_Method(Utils.getYoutubeData_Method(6));
        } else if(mAppTalking_Type == 7) {
            setMusicList_Method(Utils.getYoutubeData_Method(7));
        } else if(mAppTalking_Type == 8) {
            setMusicList_Method(Utils.getYoutubeData_Method(8));
        } else if(mAppTalking_Type == 9) {
            setMusicList_Method(Utils.getYoutubeData_Method(9));
        } else if(mAppTalking_Type == 10) {
            setMusicList_Method(Utils.getYoutubeData_Method(10));
        } else if(mAppTalking_Type == 11) {
            setMusicList_Method(Utils.getYoutubeData_Method(11));
        } else if(mAppTalking_Type == 12) {
            setMusicList_Method(Utils.getYoutubeData_Method(12));
        } else if(mAppTalking_Type == 13) {
            setMusicList_Method(Utils.getYoutubeData_Method(13));
        } else if(mAppTalking_Type == 14) {
            setMusicList_Method(Utils.getYoutubeData_Method(14));
        } else if(mAppTalking_Type == 15) {
            setMusicList_Method(Utils.getYoutubeData_Method(15));
        }
    }

    /**
     * show popup menu
     *
     * @param thumbImage - thumbnail
     */
    private void showMenu_Method(final Drawable thumbImage, final String videoID, final String album, final String artist, final String imgPath, final int position, final int menuMode)
    {
        // Pauses and shows the play icon first; the dialog opens 500 ms later.
        mAppTalking_YouTubePlayer.pause();
        mAppTalking_IVPlayPauseBtn.setImageResource(R.drawable.appstaking_ic_play_btn);

        mAppTalking_handler.postDelayed(new Runnable()
        {
            public void run()
            {
                // The default thumbnail is read from the adapter's list at the row position when
                // the runnable runs, while the standard path comes from the caller.
                AppTalking_PlayListMenuDialog menuDlg = new AppTalking_PlayListMenuDialog(mAppTalking_Context, videoID, album, artist, mAppTalking_MusicListAdapter.mAppTalking_musicList.get(position).getThumbDefPath_Method(), imgPath);
                menuDlg.setCanceledOnTouchOutside(true);
                menuDlg.show();
            }
        }, 500);
    }

    // runs 5 seconds after the viewer controls were shown
    private Runnable mAppTalking_ViewerCtlRunnable = new Runnable() {
        public void run() {
            // ctlViewerCtl_Method(false) hides the three controls and also removes this runnable
            // from its handler.
            ctlViewerCtl_Method(false);

            mAppTalking_LayoutDown.setVisibility(View.INVISIBLE);
            mAppTalking_LayoutFullscreen.setVisibility(View.INVISIBLE);
            mAppTalking_LayoutAddPlayList.setVisibility(View.INVISIBLE);
        }
    };

}
