/*
 * Binds the activity_custom_dialog layout to typed references. inflate builds the view tree and
 * hands it to bind. bind looks up five child views by id and rejects the tree if any of them is
 * absent; otherwise it returns an instance holding the root and those children. The constructor is
 * private and every field is final, so instances come only from inflate or bind and never change
 * which views they point to.
 */
package com.lorratro.gunsn_roses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorratro.gunsn_roses.R;

/**
 * Automatic code generation with ViewBinding.
 */
public final class ActivityCustomDialogBinding
  implements ViewBinding

{
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it as the view for
   * the whole layout.
   */
  private final ConstraintLayout rootView;

  public final Button btnShutdown;

  /**
   * Found by the id constraintLayout, so it is a different object from rootView unless the root
   * itself carries that id, because findViewById also matches the view it is called on.
   */
  public final ConstraintLayout constraintLayout;

  public final ImageView imageView;

  public final TextView textView5;

  public final TextView txtContents;

  private ActivityCustomDialogBinding(
    ConstraintLayout rootView,
    Button btnShutdown,
    ConstraintLayout constraintLayout,
    ImageView imageView,
    TextView textView5,
    TextView txtContents
  ){
    this.rootView = rootView;
    this.btnShutdown = btnShutdown;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textView5 = textView5;
    this.txtContents = txtContents;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching, so the root gets no
   * LayoutParams from a parent.
   */
  public static ActivityCustomDialogBinding inflate(
    LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  public static ActivityCustomDialogBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    // Passing false makes the inflater return the layout's own root rather than parent, and bind
    // needs that root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_custom_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCustomDialogBinding bind(
    View rootView
  ){
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A break skips the return and reaches the throw with id still naming the failed lookup; for
    // example, if btn_shutdown is found but constraintLayout is not, id holds
    // R.id.constraintLayout at the throw and no later view is checked.
    missingId: {
      id = R.id.btn_shutdown;
      Button btnShutdown = rootView.findViewById(id);
      if (btnShutdown == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt_contents;
      TextView txtContents = rootView.findViewById(id);
      if (txtContents == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout, even
      // after every child was found.
      return new ActivityCustomDialogBinding((ConstraintLayout) rootView, btnShutdown,
          constraintLayout, imageView, textView5, txtContents);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
