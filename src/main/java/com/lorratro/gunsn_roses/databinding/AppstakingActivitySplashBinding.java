/*
 * Binds the appstaking_activity_splash layout. inflate builds the tree and passes it to bind. bind
 * requires a LottieAnimationView and an ImageView under the root and returns them together with
 * the root cast to RelativeLayout. A missing view ends binding with a NullPointerException naming
 * its resource, so a returned instance holds non-null references.
 */
package com.lorratro.gunsn_roses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorratro.gunsn_roses.R;

/**
 * Automatic code generation with ViewBinding.
 */
public final class AppstakingActivitySplashBinding
  implements ViewBinding

{
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with id mAppTalking_animation_view must be that
   * class or a subclass, or the lookup's cast in bind fails.
   */
  public final LottieAnimationView mAppTalkingAnimationView;

  public final ImageView mAppTalkingIcRightArrow;

  private AppstakingActivitySplashBinding(
    RelativeLayout rootView,
    LottieAnimationView mAppTalkingAnimationView,
    ImageView mAppTalkingIcRightArrow
  ){
    this.rootView = rootView;
    this.mAppTalkingAnimationView = mAppTalkingAnimationView;
    this.mAppTalkingIcRightArrow = mAppTalkingIcRightArrow;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppstakingActivitySplashBinding inflate(
    LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  public static AppstakingActivitySplashBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    // Because attachToRoot is false, the inflater returns the layout root rather than parent; a
    // non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.appstaking_activity_splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppstakingActivitySplashBinding bind(
    View rootView
  ){
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so when both views are missing the message names
    // mAppTalking_animation_view, the first one checked.
    missingId: {
      id = R.id.mAppTalking_animation_view;
      LottieAnimationView mAppTalkingAnimationView = rootView.findViewById(id);
      if (mAppTalkingAnimationView == null) {
        break missingId;
      }

      id = R.id.mAppTalking_ic_right_arrow;
      ImageView mAppTalkingIcRightArrow = rootView.findViewById(id);
      if (mAppTalkingIcRightArrow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new AppstakingActivitySplashBinding((RelativeLayout) rootView,
          mAppTalkingAnimationView, mAppTalkingIcRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
