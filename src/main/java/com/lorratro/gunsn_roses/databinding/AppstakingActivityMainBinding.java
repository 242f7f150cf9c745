/*
 * Wraps the root of the appstaking_activity_main layout as a RelativeLayout and holds no child
 * references; inflate builds the tree and passes it to bind, which only checks for null and casts.
 */
package com.lorratro.gunsn_roses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lorratro.gunsn_roses.R;

/**
 * Automatic code generation with ViewBinding.
 */
public final class AppstakingActivityMainBinding
  implements ViewBinding

{
  private final RelativeLayout rootView;

  private AppstakingActivityMainBinding(
    RelativeLayout rootView
  ){
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppstakingActivityMainBinding inflate(
    LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  public static AppstakingActivityMainBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    // With attachToRoot false the inflater returns the layout root itself, which bind casts;
    // attaching to parent is left to the next step.
    View root = inflater.inflate(R.layout.appstaking_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppstakingActivityMainBinding bind(
    View rootView
  ){
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new AppstakingActivityMainBinding((RelativeLayout) rootView);
  }
}
