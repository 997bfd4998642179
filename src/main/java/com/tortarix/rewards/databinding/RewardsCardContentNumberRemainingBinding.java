/*
 * Wraps the rewards_card_content_number_remaining layout, a FrameLayout holding a
 * CircularProgressIndicator and a ToolkitTextView. inflate creates the tree, optionally adds it to
 * a parent and hands the root to bind, which finds both children by id and throws if either is
 * absent, so every binding it returns has both views.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

/**
 * Binds the rewards_card_content_number_remaining layout.
 */
public final class RewardsCardContentNumberRemainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final ToolkitTextView valueText;

  private RewardsCardContentNumberRemainingBinding(@NonNull FrameLayout rootView, @NonNull CircularProgressIndicator circularProgress, @NonNull ToolkitTextView valueText) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardContentNumberRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardContentNumberRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and the addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.rewards_card_content_number_remaining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardContentNumberRemainingBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break reports the first missing view: if
    // circularProgress is found but valueText is not, the message carries the resource name of
    // R.id.valueText.
    missingId: {
      id = R.id.circularProgress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.valueText;
      ToolkitTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed; another root type throws
      // ClassCastException.
      return new RewardsCardContentNumberRemainingBinding((FrameLayout) rootView, circularProgress, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
