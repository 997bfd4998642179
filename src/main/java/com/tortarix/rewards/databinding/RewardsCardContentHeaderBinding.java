/*
 * Wraps the rewards_card_content_header layout, whose root is itself a ToolkitTextView. inflate
 * creates the view, adds it to a parent only when asked, and hands it to bind, which keeps that
 * single view as both rootView and the public header field.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

/**
 * Binds the rewards_card_content_header layout.
 */
public final class RewardsCardContentHeaderBinding implements ViewBinding {
  @NonNull
  private final ToolkitTextView rootView;

  @NonNull
  public final ToolkitTextView header;

  private RewardsCardContentHeaderBinding(@NonNull ToolkitTextView rootView, @NonNull ToolkitTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ToolkitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout parameters, and addView above the
    // return does the attaching.
    View root = inflater.inflate(R.layout.rewards_card_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardContentHeaderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a ToolkitTextView; no child is looked up.
    ToolkitTextView header = (ToolkitTextView) rootView;

    return new RewardsCardContentHeaderBinding((ToolkitTextView) rootView, header);
  }
}
