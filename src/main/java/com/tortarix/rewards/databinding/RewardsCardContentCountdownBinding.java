/*
 * Wraps the rewards_card_content_countdown layout, a LinearLayout root holding three
 * ToolkitTextView labels. inflate builds the view tree, optionally adds it to a parent, and hands
 * the root to bind, which finds each label by id and fails at once if any is absent, so a
 * constructed binding always holds three non-null views.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

/**
 * Binds the rewards_card_content_countdown layout.
 */
public final class RewardsCardContentCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView countdownBelowDaysLabel;

  @NonNull
  public final ToolkitTextView countdownHeading;

  @NonNull
  public final ToolkitTextView daysRemainingLabel;

  private RewardsCardContentCountdownBinding(@NonNull LinearLayout rootView, @NonNull ToolkitTextView countdownBelowDaysLabel, @NonNull ToolkitTextView countdownHeading, @NonNull ToolkitTextView daysRemainingLabel) {
    this.rootView = rootView;
    this.countdownBelowDaysLabel = countdownBelowDaysLabel;
    this.countdownHeading = countdownHeading;
    this.daysRemainingLabel = daysRemainingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardContentCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardContentCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.rewards_card_content_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardContentCountdownBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path; id always holds
    // the last id tried, so the message names the first missing view. For example, if
    // countdownHeading is absent, id is R.id.countdownHeading when the block breaks and its
    // resource name ends up in the exception.
    missingId: {
      id = R.id.countdownBelowDaysLabel;
      ToolkitTextView countdownBelowDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (countdownBelowDaysLabel == null) {
        break missingId;
      }

      id = R.id.countdownHeading;
      ToolkitTextView countdownHeading = ViewBindings.findChildViewById(rootView, id);
      if (countdownHeading == null) {
        break missingId;
      }

      id = R.id.daysRemainingLabel;
      ToolkitTextView daysRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysRemainingLabel == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new RewardsCardContentCountdownBinding((LinearLayout) rootView, countdownBelowDaysLabel, countdownHeading, daysRemainingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
