/*
 * Wraps the rewards_card_content_cta_group layout, whose root is a ToolkitBottomButtonsView.
 * inflate creates the view, adds it to the parent only when attachToParent is true, and calls
 * bind, which casts the root and keeps it as both rootView and ctaGroup, so getRoot and ctaGroup
 * return the same object.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.rewards.R;

/**
 * Binds the rewards_card_content_cta_group layout.
 */
public final class RewardsCardContentCtaGroupBinding implements ViewBinding {
  @NonNull
  private final ToolkitBottomButtonsView rootView;

  @NonNull
  public final ToolkitBottomButtonsView ctaGroup;

  private RewardsCardContentCtaGroupBinding(@NonNull ToolkitBottomButtonsView rootView, @NonNull ToolkitBottomButtonsView ctaGroup) {
    this.rootView = rootView;
    this.ctaGroup = ctaGroup;
  }

  @Override
  @NonNull
  public ToolkitBottomButtonsView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardContentCtaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardContentCtaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent contributes layout parameters
    // even when the view is not attached.
    View root = inflater.inflate(R.layout.rewards_card_content_cta_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardContentCtaGroupBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if the root is not a ToolkitBottomButtonsView.
    ToolkitBottomButtonsView ctaGroup = (ToolkitBottomButtonsView) rootView;

    return new RewardsCardContentCtaGroupBinding((ToolkitBottomButtonsView) rootView, ctaGroup);
  }
}
