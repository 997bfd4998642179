/*
 * Wraps the rewards_card_content_cta layout, whose root is the ToolkitButtonView itself. The
 * inflate overloads build the view, add it to a parent only when asked, and pass the root to bind,
 * which stores that one view both as rootView and as the public cta field.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.rewards.R;

/**
 * Binds the rewards_card_content_cta layout.
 */
public final class RewardsCardContentCtaBinding implements ViewBinding {
  @NonNull
  private final ToolkitButtonView rootView;

  @NonNull
  public final ToolkitButtonView cta;

  private RewardsCardContentCtaBinding(@NonNull ToolkitButtonView rootView, @NonNull ToolkitButtonView cta) {
    this.rootView = rootView;
    this.cta = cta;
  }

  @Override
  @NonNull
  public ToolkitButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardContentCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardContentCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters and the explicit addView
    // does any attaching.
    View root = inflater.inflate(R.layout.rewards_card_content_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardContentCtaBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException; there is no lookup by id.
    ToolkitButtonView cta = (ToolkitButtonView) rootView;

    return new RewardsCardContentCtaBinding((ToolkitButtonView) rootView, cta);
  }
}
