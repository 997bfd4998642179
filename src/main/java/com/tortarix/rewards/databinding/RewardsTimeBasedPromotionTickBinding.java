/*
 * Wraps the rewards_time_based_promotion_tick layout, a LinearLayout root holding one required
 * ToolkitTextView, tickLabel. The inflate overloads create the view and hand it to bind, which
 * either builds the binding or throws, naming the missing id.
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

public final class RewardsTimeBasedPromotionTickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView tickLabel;

  private RewardsTimeBasedPromotionTickBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView tickLabel) {
    this.rootView = rootView;
    this.tickLabel = tickLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsTimeBasedPromotionTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsTimeBasedPromotionTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned; a parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rewards_time_based_promotion_tick, parent, false);
    // If attachToParent is true, parent must be non-null, or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsTimeBasedPromotionTickBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.tickLabel;
      ToolkitTextView tickLabel = ViewBindings.findChildViewById(rootView, id);
      if (tickLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, so bind must receive a root
      // of this layout.
      return new RewardsTimeBasedPromotionTickBinding((LinearLayout) rootView, tickLabel);
    }
    // Turns the failed id into its readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
