/*
 * Wraps a view tree inflated from the appstaking_theme_item_mv layout and exposes its six child
 * views as typed final fields. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing root to bind. Both paths end in bind, which looks up every child
 * by id and constructs the binding only when all six are found. getRoot returns the
 * ConstraintLayout root so it can be placed in a parent.
 */
package com.lorratro.gunsn_roses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorratro.gunsn_roses.R;

public final class AppstakingThemeItemMvBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot; bind casts the root it is given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mAppTalkingBtMusic;

  @NonNull
  public final CardView mAppTalkingCardView;

  @NonNull
  public final ImageView mAppTalkingIvAlbumart;

  @NonNull
  public final LinearLayout mAppTalkingLayoutAlbumart;

  @NonNull
  public final TextView mAppTalkingTvAlbumName;

  @NonNull
  public final TextView mAppTalkingTvSongTitle;

  private AppstakingThemeItemMvBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mAppTalkingBtMusic, @NonNull CardView mAppTalkingCardView,
      @NonNull ImageView mAppTalkingIvAlbumart, @NonNull LinearLayout mAppTalkingLayoutAlbumart,
      @NonNull TextView mAppTalkingTvAlbumName, @NonNull TextView mAppTalkingTvSongTitle) {
    this.rootView = rootView;
    this.mAppTalkingBtMusic = mAppTalkingBtMusic;
    this.mAppTalkingCardView = mAppTalkingCardView;
    this.mAppTalkingIvAlbumart = mAppTalkingIvAlbumart;
    this.mAppTalkingLayoutAlbumart = mAppTalkingLayoutAlbumart;
    this.mAppTalkingTvAlbumName = mAppTalkingTvAlbumName;
    this.mAppTalkingTvSongTitle = mAppTalkingTvSongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppstakingThemeItemMvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout parameters are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppstakingThemeItemMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater returns the layout's own root rather than the
    // parent. The view is then added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appstaking_theme_item_mv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppstakingThemeItemMvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it, with id still holding
    // the id that was not found. Reaching the end returns the binding.
    missingId: {
      id = R.id.mAppTalking_bt_music;
      Button mAppTalkingBtMusic = rootView.findViewById(id);
      if (mAppTalkingBtMusic == null) {
        break missingId;
      }

      id = R.id.mAppTalking_card_view;
      CardView mAppTalkingCardView = rootView.findViewById(id);
      if (mAppTalkingCardView == null) {
        break missingId;
      }

      id = R.id.mAppTalking_iv_albumart;
      ImageView mAppTalkingIvAlbumart = rootView.findViewById(id);
      if (mAppTalkingIvAlbumart == null) {
        break missingId;
      }

      id = R.id.mAppTalking_layout_albumart;
      LinearLayout mAppTalkingLayoutAlbumart = rootView.findViewById(id);
      if (mAppTalkingLayoutAlbumart == null) {
        break missingId;
      }

      id = R.id.mAppTalking_tv_album_name;
      TextView mAppTalkingTvAlbumName = rootView.findViewById(id);
      if (mAppTalkingTvAlbumName == null) {
        break missingId;
      }

      id = R.id.mAppTalking_tv_song_title;
      TextView mAppTalkingTvSongTitle = rootView.findViewById(id);
      if (mAppTalkingTvSongTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child exists.
      return new AppstakingThemeItemMvBinding((ConstraintLayout) rootView, mAppTalkingBtMusic,
          mAppTalkingCardView, mAppTalkingIvAlbumart, mAppTalkingLayoutAlbumart,
          mAppTalkingTvAlbumName, mAppTalkingTvSongTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
