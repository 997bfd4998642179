/*
 * Wraps the rewards_card_content_image layout, whose root is a ToolkitMulticolorImageView. The
 * inflate overloads build the view, optionally add it to a parent, and pass it to bind, which
 * casts the root and stores it as both rootView and rewardsHubCardImage, so getRoot and the field
 * always return the same view.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.rewards.R;

/**
 * Binds the rewards_card_content_image layout.
 */
public final class RewardsCardContentImageBinding implements ViewBinding {
  @NonNull
  private final ToolkitMulticolorImageView rootView;

  @NonNull
  public final ToolkitMulticolorImageView rewardsHubCardImage;

  private RewardsCardContentImageBinding(@NonNull ToolkitMulticolorImageView rootView, @NonNull ToolkitMulticolorImageView rewardsHubCardImage) {
    this.rootView = rootView;
    this.rewardsHubCardImage = rewardsHubCardImage;
  }

  @Override
  @NonNull
  public ToolkitMulticolorImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent supplies layout parameters, and addView
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_card_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardContentImageBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException here, before any binding exists.
    ToolkitMulticolorImageView rewardsHubCardImage = (ToolkitMulticolorImageView) rootView;

    return new RewardsCardContentImageBinding((ToolkitMulticolorImageView) rootView, rewardsHubCardImage);
  }
}
