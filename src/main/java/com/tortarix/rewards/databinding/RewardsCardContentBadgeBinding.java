/*
 * Wraps the rewards_card_content_badge layout, whose root view is itself the ToolkitBadgeView.
 * Both inflate overloads funnel into bind, which casts the root and stores it twice, as rootView
 * for getRoot and as the public badge field, so the two always refer to the same view.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.rewards.R;

/**
 * Binds the rewards_card_content_badge layout.
 */
public final class RewardsCardContentBadgeBinding implements ViewBinding {
  @NonNull
  private final ToolkitBadgeView rootView;

  @NonNull
  public final ToolkitBadgeView badge;

  private RewardsCardContentBadgeBinding(@NonNull ToolkitBadgeView rootView, @NonNull ToolkitBadgeView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public ToolkitBadgeView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardContentBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardContentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching, when asked, happens through the addView that follows.
    View root = inflater.inflate(R.layout.rewards_card_content_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardContentBadgeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a ToolkitBadgeView; no child lookup is done.
    ToolkitBadgeView badge = (ToolkitBadgeView) rootView;

    return new RewardsCardContentBadgeBinding((ToolkitBadgeView) rootView, badge);
  }
}
