/*
 * Wraps the rewards_card_content_divider layout, which exposes no named views, only its root.
 * inflate builds the view, optionally adds it to a parent, and bind stores the root for getRoot.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.rewards.R;

/**
 * Binds the rewards_card_content_divider layout.
 */
public final class RewardsCardContentDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RewardsCardContentDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardContentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardContentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so parent only shapes layout parameters here.
    View root = inflater.inflate(R.layout.rewards_card_content_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardContentDividerBinding bind(@NonNull View rootView) {
    // Any View is accepted with no cast or lookup, so bind has no failure path of its own.
    return new RewardsCardContentDividerBinding(rootView);
  }
}
