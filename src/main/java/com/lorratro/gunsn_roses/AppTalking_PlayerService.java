/*
 * Keeps the playing lists and the current video in fields that bound screens set and read through
 * the LocalBinder, and runs a floating YouTube window through the WindowManager. A screen that
 * leaves calls ICheckNShowFloatingPlayer_Method, which records the state and second at once and
 * posts one delayed check on the main looper. The check shows the window only if no screen has
 * reported being in front by then. The window's player listener keeps the state and second
 * current, and its drag listener either moves and saves the position or hands both back to the
 * player screen on a tap. IHideOverlayPlayer_Method cancels any pending show and tears the window
 * down, and every path that shows a window calls it first.
 */
package com.lorratro.gunsn_roses;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorratro.gunsn_roses.activities.AppTalking_YouTubeActivity;
import com.lorratro.gunsn_roses.data.AppTalking_DBPreferences;
import com.lorratro.gunsn_roses.data.youtube.AppTalking_YoutubeInfoVo;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

/**
 * Holds the playing state of the app (the music list, its shuffled order, the current index and
 * video) for the screens that bind it, and shows the floating player over other apps while no
 * screen of the app is in front.
 */
public class AppTalking_PlayerService extends Service {

    /**
     * Hands back the service object itself, so binding clients in the same process call its
     * methods directly.
     */
    private final IBinder mAppTalking_Binder = new LocalBinder();
    /**
     * Main-looper handler, so the delayed show touches the window from the main thread.
     */
    private final Handler mAppTalking_handler = new Handler(Looper.getMainLooper());

    /**
     * Stored as given, not copied, so a caller's later changes to the list show through here; both
     * are null again after IresetList_Method.
     */
    private ArrayList<AppTalking_YoutubeInfoVo> mAppTalking_MusicList, mAppTalking_ShuffleData;
    private int mAppTalking_CurSelIdx;
    private String mAppTalking_VideoID, mAppTalking_ListID, mAppTalking_Title, mAppTalking_Artist;
    private int mAppTalking_Type;

    /** The floating player's state as a PlayerConstants.PlayerState ordinal, and its second. */
    private int mAppTalking_PlayerState, mAppTalking_Second;

    /**
     * The one pending show request; it is replaced on each call, so only the latest request can
     * fire.
     */
    private Runnable mAppTalking_ShowRunnable;
    private View mAppTalking_OverlayView;
    private YouTubePlayerView mAppTalking_OverlayPlayerView;
    private WindowManager.LayoutParams mAppTalking_OverlayParams;

    public class LocalBinder extends Binder {
        public AppTalking_PlayerService getService_Method() {
            return AppTalking_PlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAppTalking_Binder;
    }

    @Override
    public void onDestroy() {
        IHideOverlayPlayer_Method();
        super.onDestroy();
    }

    public void ISetMusicList_Method(ArrayList<AppTalking_YoutubeInfoVo> list) {
        mAppTalking_MusicList = list;
    }

    public ArrayList<AppTalking_YoutubeInfoVo> IGetMusicList_Method() {
        return mAppTalking_MusicList;
    }

    public void ISetShuffleData_Method(ArrayList<AppTalking_YoutubeInfoVo> list) {
        mAppTalking_ShuffleData = list;
    }

    public ArrayList<AppTalking_YoutubeInfoVo> IGetShuffleMusicData_Method() {
        return mAppTalking_ShuffleData;
    }

    public void ISetCurSelIdx_Method(int idx) {
        mAppTalking_CurSelIdx = idx;
    }

    public void ISetVideoID_Method(String videoID, String listID) {
        mAppTalking_VideoID = videoID;
        mAppTalking_ListID = listID;
    }

    /** Drops the lists, so that the next query fills them anew. */
    public void IresetList_Method() {
        mAppTalking_MusicList = null;
        mAppTalking_ShuffleData = null;
    }

    public int IGetPlayerState_Method() {
        return mAppTalking_PlayerState;
    }

    /**
     * After delayMs, and only if show is set and no screen of the app is in front by then, puts
     * the floating player on screen, going on with videoID from second.
     */
    public void ICheckNShowFloatingPlayer_Method(final boolean show, final int second, final String videoID, final String listID, final String title, final String artist, final boolean isPlaying, int delayMs, final int type) {
        // Recorded now, before the delay, so IGetPlayerState_Method and a later reopen reflect the
        // leaving screen even when the window is never shown.
        mAppTalking_PlayerState = (isPlaying ? PlayerConstants.PlayerState.PLAYING : PlayerConstants.PlayerState.PAUSED).ordinal();
        mAppTalking_Second = second;
        // Cancels an earlier request that is still waiting, so two calls within the delay show at
        // most one window, with the later call's arguments.
        mAppTalking_handler.removeCallbacks(mAppTalking_ShowRunnable);
        mAppTalking_ShowRunnable = new Runnable() {
            @Override
            public void run() {
                // Visibility is checked when the delay ends, not at the call, so a screen that
                // resumes within delayMs keeps the window away.
                if (show && !Apps.isActivityVisible_Method()) {
                    mAppTalking_VideoID = videoID;
                    mAppTalking_ListID = listID;
                    mAppTalking_Title = title;
                    mAppTalking_Artist = artist;
                    mAppTalking_Type = type;
                    showOverlayPlayer_Method(isPlaying);
                }
            }
        };
        mAppTalking_handler.postDelayed(mAppTalking_ShowRunnable, delayMs);
    }

    /** Removes the floating window, if any, and releases its player. */
    public void IHideOverlayPlayer_Method() {
        mAppTalking_handler.removeCallbacks(mAppTalking_ShowRunnable);
        if (mAppTalking_OverlayView != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(mAppTalking_OverlayView);
            mAppTalking_OverlayPlayerView.release();
            mAppTalking_OverlayView = null;
            mAppTalking_OverlayPlayerView = null;
        }
    }

    private void showOverlayPlayer_Method(final boolean isPlaying) {
        // Removes any previous window first, so at most one overlay exists and the old player is
        // released.
        IHideOverlayPlayer_Method();
        mAppTalking_OverlayView = LayoutInflater.from(this).inflate(R.layout.appstaking_floating_player, null);
        ((TextView) mAppTalking_OverlayView.findViewById(R.id.mAppTalking_tv_floating_title)).setText(mAppTalking_Title);
        // Title and cover share one drag listener, and with it one set of drag fields.
        mAppTalking_OverlayView.findViewById(R.id.mAppTalking_tv_floating_title).setOnTouchListener(mAppTalking_DragListener);
        mAppTalking_OverlayView.findViewById(R.id.mAppTalking_floating_cover).setOnTouchListener(mAppTalking_DragListener);
        mAppTalking_OverlayView.findViewById(R.id.mAppTalking_iv_floating_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides before broadcasting, so the window is gone whatever the receivers do.
                IHideOverlayPlayer_Method();
                sendBroadcast(new Intent(Constants.mAppTalking_NEED_SERVICE_TERMINATE));
            }
        });

        mAppTalking_OverlayPlayerView = mAppTalking_OverlayView.findViewById(R.id.mAppTalking_floating_youtubeView);
        mAppTalking_OverlayPlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // loadVideo starts playback at the second and cueVideo only prepares it paused; a
                // screen that left playing at second 12 gives loadVideo(id, 12).
                if (isPlaying)
                    youTubePlayer.loadVideo(mAppTalking_VideoID, mAppTalking_Second);
                else
                    youTubePlayer.cueVideo(mAppTalking_VideoID, mAppTalking_Second);
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                // From here on the window's player owns the state, so a reopen carries what the
                // user last did in the window.
                mAppTalking_PlayerState = state.ordinal();
            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                // Truncated to whole seconds: 37.2 is kept as 37.
                mAppTalking_Second = (int) second;
            }
        });

        AppTalking_DBPreferences preferences = new AppTalking_DBPreferences(this);
        // Android O and later require TYPE_APPLICATION_OVERLAY for such windows, earlier versions
        // use TYPE_PHONE; FLAG_NOT_FOCUSABLE leaves key input with the app underneath while the
        // window still takes touches.
        mAppTalking_OverlayParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Top-start gravity makes x and y plain offsets from the top-left corner, which the saved
        // position and the drag arithmetic both assume.
        mAppTalking_OverlayParams.gravity = Gravity.TOP | Gravity.START;
        // Puts the window back where the last drag ended.
        mAppTalking_OverlayParams.x = preferences.getMusicOverlayPosX_Method();
        mAppTalking_OverlayParams.y = preferences.getMusicOverlayPosY_Method();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(mAppTalking_OverlayView, mAppTalking_OverlayParams);
    }

    /** Reopens the player screen with the floating player's video, state and second. */
    private void reopenPlayer_Method() {
        Intent intent = new Intent(this, AppTalking_YouTubeActivity.class);
        intent.putExtra("videoID", mAppTalking_VideoID);
        intent.putExtra("listID", mAppTalking_ListID);
        intent.putExtra("title", mAppTalking_Title);
        intent.putExtra("artist", mAppTalking_Artist);
        intent.putExtra("type", mAppTalking_Type);
        intent.putExtra("state", mAppTalking_PlayerState);
        // The value under this key is the whole second, e.g. 37 after 37.2 was reported.
        intent.putExtra("seekMils", mAppTalking_Second);
        // Needed because the start comes from the service, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** A drag moves the window and keeps its place; a touch that does not move is a tap. */
    private final View.OnTouchListener mAppTalking_DragListener = new View.OnTouchListener() {
        // Window position and raw touch point at ACTION_DOWN; each move is applied as one offset
        // from these, not added step by step.
        private int mAppTalking_StartX, mAppTalking_StartY;
        private float mAppTalking_TouchX, mAppTalking_TouchY;
        // Set once the total movement passes the touch slop and kept until the next down, so
        // coming back near the start still counts as a drag.
        private boolean mAppTalking_Moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mAppTalking_StartX = mAppTalking_OverlayParams.x;
                    mAppTalking_StartY = mAppTalking_OverlayParams.y;
                    mAppTalking_TouchX = event.getRawX();
                    mAppTalking_TouchY = event.getRawY();
                    mAppTalking_Moved = false;
                    // Returning true on down is what makes the view receive the following move and
                    // up events.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) (event.getRawX() - mAppTalking_TouchX);
                    int dy = (int) (event.getRawY() - mAppTalking_TouchY);
                    // Sum of the absolute offsets against the scaled slop: from 10,10 to 70,50
                    // gives 60 + 40 = 100, past the slop, so the window moves to its start plus
                    // 60,40.
                    if (Math.abs(dx) + Math.abs(dy) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop())
                        mAppTalking_Moved = true;
                    if (mAppTalking_Moved) {
                        mAppTalking_OverlayParams.x = mAppTalking_StartX + dx;
                        mAppTalking_OverlayParams.y = mAppTalking_StartY + dy;
                        ((WindowManager) getSystemService(WINDOW_SERVICE)).updateViewLayout(mAppTalking_OverlayView, mAppTalking_OverlayParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only a drag is saved; a touch that stayed within the slop is a tap and
                    // reopens the player screen.
                    if (mAppTalking_Moved)
                        new AppTalking_DBPreferences(AppTalking_PlayerService.this).setMusicOverlayPos_Method(mAppTalking_OverlayParams.x, mAppTalking_OverlayParams.y);
                    else
                        reopenPlayer_Method();
                    return true;
            }
            return false;
        }
    };
}
