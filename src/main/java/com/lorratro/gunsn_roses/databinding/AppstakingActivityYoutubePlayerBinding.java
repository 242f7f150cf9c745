/*
 * Binds the appstaking_activity_youtube_player layout to 36 typed child references plus its
 * RelativeLayout root. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id in declaration order and returns an instance only when all of them are found. The first
 * absent id instead ends in a NullPointerException carrying its resource name. Each field is final
 * and set once by the private constructor, so a binding never changes which views it points to;
 * callers reach the views directly as public fields.
 */
package com.lorratro.gunsn_roses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorratro.gunsn_roses.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.victor.loading.rotate.RotateLoading;

/**
 * Automatic code generation with ViewBinding.
 */
public final class AppstakingActivityYoutubePlayerBinding
  implements ViewBinding

{
  /**
   * Holds the view passed to bind, cast to RelativeLayout; getRoot returns it as the view for the
   * whole layout.
   */
  private final RelativeLayout rootView;

  /**
   * Each of the six Button fields is matched by id at bind time; the view at that id must be a
   * Button or a subclass, or the cast made at lookup fails.
   */
  public final Button mAppTalkingBtAddPlaylist;

  public final Button mAppTalkingBtFf;

  public final Button mAppTalkingBtFullscreen;

  public final Button mAppTalkingBtHome;

  public final Button mAppTalkingBtPlay;

  public final Button mAppTalkingBtRew;

  /**
   * Declared LinearLayout; if the view with this id has another type, bind fails with a
   * ClassCastException rather than the missing-view message.
   */
  public final LinearLayout mAppTalkingEmptyLy;

  public final ImageView mAppTalkingIvAlbumart;

  public final ImageView mAppTalkingIvFf;

  public final ImageView mAppTalkingIvListArrow;

  public final ImageView mAppTalkingIvPlay;

  public final LinearLayout mAppTalkingLayoutAddPlaylist;

  public final LinearLayout mAppTalkingLayoutContol;

  public final LinearLayout mAppTalkingLayoutControlPanel;

  public final LinearLayout mAppTalkingLayoutDown;

  public final LinearLayout mAppTalkingLayoutFullscreen;

  public final LinearLayout mAppTalkingLayoutMusicList;

  /**
   * One of three ConstraintLayout children, alongside mAppTalkingLayoutPlayBtn and
   * mAppTalkingLayoutYtpViewer; the other container fields are LinearLayouts.
   */
  public final ConstraintLayout mAppTalkingLayoutMusicListHint;

  public final LinearLayout mAppTalkingLayoutNextSong;

  public final ConstraintLayout mAppTalkingLayoutPlayBtn;

  /**
   * Despite the Layout part of its name, this field is an ImageView, so code using it gets
   * ImageView methods, not a ViewGroup.
   */
  public final ImageView mAppTalkingLayoutPlayer;

  public final LinearLayout mAppTalkingLayoutProgress;

  /**
   * Always a different object from rootView, since one view cannot be both a LinearLayout and a
   * RelativeLayout.
   */
  public final LinearLayout mAppTalkingLayoutRoot;

  public final LinearLayout mAppTalkingLayoutSimilarList;

  public final LinearLayout mAppTalkingLayoutSimilarRoot;

  public final LinearLayout mAppTalkingLayoutSongInfo;

  public final LinearLayout mAppTalkingLayoutTopCtl;

  public final ConstraintLayout mAppTalkingLayoutYtpViewer;

  /**
   * A RecyclerView shows no rows until an adapter and a layout manager are set; the binding only
   * holds the reference.
   */
  public final RecyclerView mAppTalkingRecycleMusicList;

  public final RecyclerView mAppTalkingRecycleSimilarList;

  /**
   * Typed as RotateLoading from the com.victor.loading library, so the layout must declare that
   * class, or a subclass, at this id.
   */
  public final RotateLoading mAppTalkingRotateloading;

  public final TextView mAppTalkingTvArtist;

  public final TextView mAppTalkingTvNextInfo;

  public final TextView mAppTalkingTvSimilarTitle;

  public final TextView mAppTalkingTvTitle;

  /**
   * Typed as the androidyoutubeplayer library's YouTubePlayerView; binding only finds this view
   * and does not initialize it or start any player.
   */
  public final YouTubePlayerView mAppTalkingYoutubeView;

  /**
   * The parameter order must match the argument list built at the end of bind; swapping two
   * parameters of the same type would still compile but would store views in the wrong fields.
   */
  private AppstakingActivityYoutubePlayerBinding(
    RelativeLayout rootView,
    Button mAppTalkingBtAddPlaylist,
    Button mAppTalkingBtFf,
    Button mAppTalkingBtFullscreen,
    Button mAppTalkingBtHome,
    Button mAppTalkingBtPlay,
    Button mAppTalkingBtRew,
    LinearLayout mAppTalkingEmptyLy,
    ImageView mAppTalkingIvAlbumart,
    ImageView mAppTalkingIvFf,
    ImageView mAppTalkingIvListArrow,
    ImageView mAppTalkingIvPlay,
    LinearLayout mAppTalkingLayoutAddPlaylist,
    LinearLayout mAppTalkingLayoutContol,
    LinearLayout mAppTalkingLayoutControlPanel,
    LinearLayout mAppTalkingLayoutDown,
    LinearLayout mAppTalkingLayoutFullscreen,
    LinearLayout mAppTalkingLayoutMusicList,
    ConstraintLayout mAppTalkingLayoutMusicListHint,
    LinearLayout mAppTalkingLayoutNextSong,
    ConstraintLayout mAppTalkingLayoutPlayBtn,
    ImageView mAppTalkingLayoutPlayer,
    LinearLayout mAppTalkingLayoutProgress,
    LinearLayout mAppTalkingLayoutRoot,
    LinearLayout mAppTalkingLayoutSimilarList,
    LinearLayout mAppTalkingLayoutSimilarRoot,
    LinearLayout mAppTalkingLayoutSongInfo,
    LinearLayout mAppTalkingLayoutTopCtl,
    ConstraintLayout mAppTalkingLayoutYtpViewer,
    RecyclerView mAppTalkingRecycleMusicList,
    RecyclerView mAppTalkingRecycleSimilarList,
    RotateLoading mAppTalkingRotateloading,
    TextView mAppTalkingTvArtist,
    TextView mAppTalkingTvNextInfo,
    TextView mAppTalkingTvSimilarTitle,
    TextView mAppTalkingTvTitle,
    YouTubePlayerView mAppTalkingYoutubeView
  ){
    // Plain reference assignments: no view is copied, so each field refers to the live view in the
    // inflated tree.
    this.rootView = rootView;
    this.mAppTalkingBtAddPlaylist = mAppTalkingBtAddPlaylist;
    this.mAppTalkingBtFf = mAppTalkingBtFf;
    this.mAppTalkingBtFullscreen = mAppTalkingBtFullscreen;
    this.mAppTalkingBtHome = mAppTalkingBtHome;
    this.mAppTalkingBtPlay = mAppTalkingBtPlay;
    this.mAppTalkingBtRew = mAppTalkingBtRew;
    this.mAppTalkingEmptyLy = mAppTalkingEmptyLy;
    this.mAppTalkingIvAlbumart = mAppTalkingIvAlbumart;
    this.mAppTalkingIvFf = mAppTalkingIvFf;
    this.mAppTalkingIvListArrow = mAppTalkingIvListArrow;
    this.mAppTalkingIvPlay = mAppTalkingIvPlay;
    this.mAppTalkingLayoutAddPlaylist = mAppTalkingLayoutAddPlaylist;
    this.mAppTalkingLayoutContol = mAppTalkingLayoutContol;
    this.mAppTalkingLayoutControlPanel = mAppTalkingLayoutControlPanel;
    this.mAppTalkingLayoutDown = mAppTalkingLayoutDown;
    this.mAppTalkingLayoutFullscreen = mAppTalkingLayoutFullscreen;
    this.mAppTalkingLayoutMusicList = mAppTalkingLayoutMusicList;
    this.mAppTalkingLayoutMusicListHint = mAppTalkingLayoutMusicListHint;
    this.mAppTalkingLayoutNextSong = mAppTalkingLayoutNextSong;
    this.mAppTalkingLayoutPlayBtn = mAppTalkingLayoutPlayBtn;
    this.mAppTalkingLayoutPlayer = mAppTalkingLayoutPlayer;
    this.mAppTalkingLayoutProgress = mAppTalkingLayoutProgress;
    this.mAppTalkingLayoutRoot = mAppTalkingLayoutRoot;
    this.mAppTalkingLayoutSimilarList = mAppTalkingLayoutSimilarList;
    this.mAppTalkingLayoutSimilarRoot = mAppTalkingLayoutSimilarRoot;
    this.mAppTalkingLayoutSongInfo = mAppTalkingLayoutSongInfo;
    this.mAppTalkingLayoutTopCtl = mAppTalkingLayoutTopCtl;
    this.mAppTalkingLayoutYtpViewer = mAppTalkingLayoutYtpViewer;
    this.mAppTalkingRecycleMusicList = mAppTalkingRecycleMusicList;
    this.mAppTalkingRecycleSimilarList = mAppTalkingRecycleSimilarList;
    this.mAppTalkingRotateloading = mAppTalkingRotateloading;
    this.mAppTalkingTvArtist = mAppTalkingTvArtist;
    this.mAppTalkingTvNextInfo = mAppTalkingTvNextInfo;
    this.mAppTalkingTvSimilarTitle = mAppTalkingTvSimilarTitle;
    this.mAppTalkingTvTitle = mAppTalkingTvTitle;
    this.mAppTalkingYoutubeView = mAppTalkingYoutubeView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no LayoutParams from a parent and is
   * not attached anywhere.
   */
  public static AppstakingActivityYoutubePlayerBinding inflate(
    LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  public static AppstakingActivityYoutubePlayerBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    // attachToRoot false makes inflate return the layout's own root, which bind casts; with true
    // it would return parent instead, and that view would be the one bound.
    View root = inflater.inflate(R.layout.appstaking_activity_youtube_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException; the root is added only after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppstakingActivityYoutubePlayerBinding bind(
    View rootView
  ){
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup; for
    // example, if the six buttons resolve but mAppTalking_empty_ly does not, the message names
    // that id and no later view is checked.
    missingId: {
      // id is the single variable the throw reads, so each step assigns it before its lookup;
      // without that assignment, a failure would report the previous step's id.
      id = R.id.mAppTalking_bt_add_playlist;
      Button mAppTalkingBtAddPlaylist = rootView.findViewById(id);
      if (mAppTalkingBtAddPlaylist == null) {
        break missingId;
      }

      id = R.id.mAppTalking_bt_ff;
      Button mAppTalkingBtFf = rootView.findViewById(id);
      if (mAppTalkingBtFf == null) {
        break missingId;
      }

      id = R.id.mAppTalking_bt_fullscreen;
      Button mAppTalkingBtFullscreen = rootView.findViewById(id);
      if (mAppTalkingBtFullscreen == null) {
        break missingId;
      }

      id = R.id.mAppTalking_bt_home;
      Button mAppTalkingBtHome = rootView.findViewById(id);
      if (mAppTalkingBtHome == null) {
        break missingId;
      }

      id = R.id.mAppTalking_bt_play;
      Button mAppTalkingBtPlay = rootView.findViewById(id);
      if (mAppTalkingBtPlay == null) {
        break missingId;
      }

      id = R.id.mAppTalking_bt_rew;
      Button mAppTalkingBtRew = rootView.findViewById(id);
      if (mAppTalkingBtRew == null) {
        break missingId;
      }

      // findViewById is generic, so each result is cast to the type of its local at assignment; a
      // type mismatch throws ClassCastException here instead of breaking out.
      id = R.id.mAppTalking_empty_ly;
      LinearLayout mAppTalkingEmptyLy = rootView.findViewById(id);
      if (mAppTalkingEmptyLy == null) {
        break missingId;
      }

      id = R.id.mAppTalking_iv_albumart;
      ImageView mAppTalkingIvAlbumart = rootView.findViewById(id);
      if (mAppTalkingIvAlbumart == null) {
        break missingId;
      }

      id = R.id.mAppTalking_iv_ff;
      ImageView mAppTalkingIvFf = rootView.findViewById(id);
      if (mAppTalkingIvFf == null) {
        break missingId;
      }

      id = R.id.mAppTalking_iv_list_arrow;
      ImageView mAppTalkingIvListArrow = rootView.findViewById(id);
      if (mAppTalkingIvListArrow == null) {
        break missingId;
      }

      id = R.id.mAppTalking_iv_play;
      ImageView mAppTalkingIvPlay = rootView.findViewById(id);
      if (mAppTalkingIvPlay == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_add_playlist;
      LinearLayout mAppTalkingLayoutAddPlaylist = rootView.findViewById(id);
      if (mAppTalkingLayoutAddPlaylist == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_contol;
      LinearLayout mAppTalkingLayoutContol = rootView.findViewById(id);
      if (mAppTalkingLayoutContol == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_control_panel;
      LinearLayout mAppTalkingLayoutControlPanel = rootView.findViewById(id);
      if (mAppTalkingLayoutControlPanel == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_down;
      LinearLayout mAppTalkingLayoutDown = rootView.findViewById(id);
      if (mAppTalkingLayoutDown == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_fullscreen;
      LinearLayout mAppTalkingLayoutFullscreen = rootView.findViewById(id);
      if (mAppTalkingLayoutFullscreen == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_music_list;
      LinearLayout mAppTalkingLayoutMusicList = rootView.findViewById(id);
      if (mAppTalkingLayoutMusicList == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_music_list_hint;
      ConstraintLayout mAppTalkingLayoutMusicListHint = rootView.findViewById(id);
      if (mAppTalkingLayoutMusicListHint == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_next_song;
      LinearLayout mAppTalkingLayoutNextSong = rootView.findViewById(id);
      if (mAppTalkingLayoutNextSong == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_play_btn;
      ConstraintLayout mAppTalkingLayoutPlayBtn = rootView.findViewById(id);
      if (mAppTalkingLayoutPlayBtn == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_player;
      ImageView mAppTalkingLayoutPlayer = rootView.findViewById(id);
      if (mAppTalkingLayoutPlayer == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_progress;
      LinearLayout mAppTalkingLayoutProgress = rootView.findViewById(id);
      if (mAppTalkingLayoutProgress == null) {
        break missingId;
      }

      // The search starts at rootView and covers the whole subtree, so any LinearLayout with this
      // id satisfies it; if an id repeats, the first match in traversal order is used.
      id = R.id.mAppTalking_layout_root;
      LinearLayout mAppTalkingLayoutRoot = rootView.findViewById(id);
      if (mAppTalkingLayoutRoot == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_similar_list;
      LinearLayout mAppTalkingLayoutSimilarList = rootView.findViewById(id);
      if (mAppTalkingLayoutSimilarList == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_similar_root;
      LinearLayout mAppTalkingLayoutSimilarRoot = rootView.findViewById(id);
      if (mAppTalkingLayoutSimilarRoot == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_song_info;
      LinearLayout mAppTalkingLayoutSongInfo = rootView.findViewById(id);
      if (mAppTalkingLayoutSongInfo == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_topCtl;
      LinearLayout mAppTalkingLayoutTopCtl = rootView.findViewById(id);
      if (mAppTalkingLayoutTopCtl == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_ytp_viewer;
      ConstraintLayout mAppTalkingLayoutYtpViewer = rootView.findViewById(id);
      if (mAppTalkingLayoutYtpViewer == null) {
        break missingId;
      }

      // Both RecyclerView lookups only confirm that the views exist; setting adapters is left to
      // the caller.
      id = R.id.mAppTalking_recycle_music_list;
      RecyclerView mAppTalkingRecycleMusicList = rootView.findViewById(id);
      if (mAppTalkingRecycleMusicList == null) {
        break missingId;
      }

      id = R.id.mAppTalking_recycle_similar_list;
      RecyclerView mAppTalkingRecycleSimilarList = rootView.findViewById(id);
      if (mAppTalkingRecycleSimilarList == null) {
        break missingId;
      }

      id = R.id.mAppTalking_rotateloading;
      RotateLoading mAppTalkingRotateloading = rootView.findViewById(id);
      if (mAppTalkingRotateloading == null) {
        break missingId;
      }

      id = R.id.mAppTalking_tv_artist;
      TextView mAppTalkingTvArtist = rootView.findViewById(id);
      if (mAppTalkingTvArtist == null) {
        break missingId;
      }

      id = R.id.mAppTalking_tv_next_info;
      TextView mAppTalkingTvNextInfo = rootView.findViewById(id);
      if (mAppTalkingTvNextInfo == null) {
        break missingId;
      }

      id = R.id.mAppTalking_tv_similar_title;
      TextView mAppTalkingTvSimilarTitle = rootView.findViewById(id);
      if (mAppTalkingTvSimilarTitle == null) {
        break missingId;
      }

      id = R.id.mAppTalking_tv_title;
      TextView mAppTalkingTvTitle = rootView.findViewById(id);
      if (mAppTalkingTvTitle == null) {
        break missingId;
      }

      // This is the last required view; passing this check means all 36 children exist, and only
      // then is the binding built.
      id = R.id.mAppTalking_youtubeView;
      YouTubePlayerView mAppTalkingYoutubeView = rootView.findViewById(id);
      if (mAppTalkingYoutubeView == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; the cast throws ClassCastException unless
      // the layout root is a RelativeLayout, even when every child was found.
      return new AppstakingActivityYoutubePlayerBinding((RelativeLayout) rootView,
          mAppTalkingBtAddPlaylist, mAppTalkingBtFf, mAppTalkingBtFullscreen, mAppTalkingBtHome,
          mAppTalkingBtPlay, mAppTalkingBtRew, mAppTalkingEmptyLy, mAppTalkingIvAlbumart,
          mAppTalkingIvFf, mAppTalkingIvListArrow, mAppTalkingIvPlay, mAppTalkingLayoutAddPlaylist,
          mAppTalkingLayoutContol, mAppTalkingLayoutControlPanel, mAppTalkingLayoutDown,
          mAppTalkingLayoutFullscreen, mAppTalkingLayoutMusicList, mAppTalkingLayoutMusicListHint,
          mAppTalkingLayoutNextSong, mAppTalkingLayoutPlayBtn, mAppTalkingLayoutPlayer,
          mAppTalkingLayoutProgress, mAppTalkingLayoutRoot, mAppTalkingLayoutSimilarList,
          mAppTalkingLayoutSimilarRoot, mAppTalkingLayoutSongInfo, mAppTalkingLayoutTopCtl,
          mAppTalkingLayoutYtpViewer, mAppTalkingRecycleMusicList, mAppTalkingRecycleSimilarList,
          mAppTalkingRotateloading, mAppTalkingTvArtist, mAppTalkingTvNextInfo,
          mAppTalkingTvSimilarTitle, mAppTalkingTvTitle, mAppTalkingYoutubeView);
    }
    // Resolves the failing numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
