/*
 * Binds the countdown layout, whose ConstraintLayout root holds ten child views: seven text views
 * and three LinearLayouts. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up every child in a fixed order and throws on the first one that is missing. The
 * finished binding only holds the views it found, in final fields.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

public final class RewardsCardContentTargetDateTimeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolkitTextView countdownHeader;

  public final ToolkitTextView days;

  public final LinearLayout daysContainer;

  public final ToolkitTextView daysLabel;

  public final ToolkitTextView hours;

  public final LinearLayout hoursContainer;

  public final ToolkitTextView hoursLabel;

  public final ToolkitTextView mins;

  public final ToolkitTextView minsLabel;

  public final LinearLayout minutesContainer;

  private RewardsCardContentTargetDateTimeBinding(ConstraintLayout rootView,
      ToolkitTextView countdownHeader, ToolkitTextView days, LinearLayout daysContainer,
      ToolkitTextView daysLabel, ToolkitTextView hours, LinearLayout hoursContainer,
      ToolkitTextView hoursLabel, ToolkitTextView mins, ToolkitTextView minsLabel,
      LinearLayout minutesContainer) {
    this.rootView = rootView;
    this.countdownHeader = countdownHeader;
    this.days = days;
    this.daysContainer = daysContainer;
    this.daysLabel = daysLabel;
    this.hours = hours;
    this.hoursContainer = hoursContainer;
    this.hoursLabel = hoursLabel;
    this.mins = mins;
    this.minsLabel = minsLabel;
    this.minutesContainer = minutesContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RewardsCardContentTargetDateTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsCardContentTargetDateTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater derives layout params from it; attaching waits for
    // addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_card_content_target_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsCardContentTargetDateTimeBinding bind(View rootView) {
    // Holds the ID being looked up, so after a break it names the first missing view; the lookup
    // order therefore decides which ID is reported when several are missing.
    int id;
    // Each break leaves this block early and falls through to the exception below; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.countdownHeader;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID or rootView is not a ViewGroup, so a null rootView also ends in a NullPointerException,
      // thrown by getResources.
      ToolkitTextView countdownHeader = ViewBindings.findChildViewById(rootView, id);
      if (countdownHeader == null) {
        break missingId;
      }

      id = R.id.days;
      ToolkitTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.daysContainer;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.daysLabel;
      ToolkitTextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.hours;
      ToolkitTextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hoursContainer;
      LinearLayout hoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (hoursContainer == null) {
        break missingId;
      }

      id = R.id.hoursLabel;
      ToolkitTextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.mins;
      ToolkitTextView mins = ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      id = R.id.minsLabel;
      ToolkitTextView minsLabel = ViewBindings.findChildViewById(rootView, id);
      if (minsLabel == null) {
        break missingId;
      }

      id = R.id.minutesContainer;
      LinearLayout minutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (minutesContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new RewardsCardContentTargetDateTimeBinding((ConstraintLayout) rootView,
          countdownHeader, days, daysContainer, daysLabel, hours, hoursContainer, hoursLabel, mins,
          minsLabel, minutesContainer);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry; for a missing
    // days view, the message ends in id/days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
