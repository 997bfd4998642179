/*
 * Wraps the rewards_time_based_promotion layout: a LinearLayout root with start, end, title and
 * subtext text views and one LinearProgressIndicator. The inflate overloads create the view and
 * pass it to bind, which looks up five children in a fixed order. bind throws, naming the first
 * missing id, unless all are present. The root also fills timeBasedPromotion, so that field and
 * getRoot share one object.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

public final class RewardsTimeBasedPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView endText;

  @NonNull
  public final ToolkitTextView startText;

  @NonNull
  public final ToolkitTextView subtext;

  /**
   * Not looked up: bind stores the root view here, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout timeBasedPromotion;

  @NonNull
  public final LinearProgressIndicator timeRange;

  @NonNull
  public final ToolkitTextView title;

  private RewardsTimeBasedPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView endText, @NonNull ToolkitTextView startText,
      @NonNull ToolkitTextView subtext, @NonNull LinearLayout timeBasedPromotion,
      @NonNull LinearProgressIndicator timeRange, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.endText = endText;
    this.startText = startText;
    this.subtext = subtext;
    this.timeBasedPromotion = timeBasedPromotion;
    this.timeRange = timeRange;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsTimeBasedPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsTimeBasedPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.rewards_time_based_promotion, parent, false);
    // Asking to attach with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsTimeBasedPromotionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is set before each lookup so a break leaves it naming the failed child. If subtext and
    // timeRange are both missing, subtext is checked first and is the one reported.
    missingId: {
      id = R.id.endText;
      ToolkitTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.startText;
      ToolkitTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.subtext;
      ToolkitTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      // This cast runs before timeRange and title are checked, so a non-LinearLayout root throws
      // ClassCastException even if those are missing.
      LinearLayout timeBasedPromotion = (LinearLayout) rootView;

      id = R.id.timeRange;
      LinearProgressIndicator timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root fills both rootView and
      // timeBasedPromotion.
      return new RewardsTimeBasedPromotionBinding((LinearLayout) rootView, endText, startText,
          subtext, timeBasedPromotion, timeRange, title);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
