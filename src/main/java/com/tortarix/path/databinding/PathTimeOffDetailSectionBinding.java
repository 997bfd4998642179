/*
 * Gives typed access to the eight children of the path_time_off_detail_section layout under a
 * ConstraintLayout root, among them three Guidelines and a Barrier used for positioning. inflate
 * produces the view tree, and bind resolves each child by id in a set order, throwing on the first
 * absent one. A binding therefore exists only when every view was found. The fields are final and
 * are never reassigned after the private constructor.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.EditInformationView;
import com.tortarix.views.PathMoneySeekBar;

public final class PathTimeOffDetailSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline and Barrier fields are ConstraintLayout layout helpers, yet bind still requires
   * them to be present like any other view.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView clickableBottomRow;

  @NonNull
  public final Barrier dateIncomeBarrier;

  @NonNull
  public final EditInformationView houseHoldIncome;

  @NonNull
  public final Guideline leftPadding;

  @NonNull
  public final Guideline rightPadding;

  @NonNull
  public final PathMoneySeekBar spendingSeekBar;

  @NonNull
  public final EditInformationView startDate;

  /**
   * Private: only bind calls it, after all eight lookups succeed.
   */
  private PathTimeOffDetailSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull TextView clickableBottomRow,
      @NonNull Barrier dateIncomeBarrier, @NonNull EditInformationView houseHoldIncome,
      @NonNull Guideline leftPadding, @NonNull Guideline rightPadding,
      @NonNull PathMoneySeekBar spendingSeekBar, @NonNull EditInformationView startDate) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.clickableBottomRow = clickableBottomRow;
    this.dateIncomeBarrier = dateIncomeBarrier;
    this.houseHoldIncome = houseHoldIncome;
    this.leftPadding = leftPadding;
    this.rightPadding = rightPadding;
    this.spendingSeekBar = spendingSeekBar;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathTimeOffDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathTimeOffDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to parent.
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.path_time_off_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathTimeOffDetailSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order, and the first null breaks out with id still set to that view's
    // resource id. For example, a layout lacking only dateIncomeBarrier reports dateIncomeBarrier
    // after centerGuideline and clickableBottomRow were found.
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.clickableBottomRow;
      TextView clickableBottomRow = ViewBindings.findChildViewById(rootView, id);
      if (clickableBottomRow == null) {
        break missingId;
      }

      id = R.id.dateIncomeBarrier;
      Barrier dateIncomeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dateIncomeBarrier == null) {
        break missingId;
      }

      id = R.id.houseHoldIncome;
      EditInformationView houseHoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (houseHoldIncome == null) {
        break missingId;
      }

      id = R.id.leftPadding;
      Guideline leftPadding = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding == null) {
        break missingId;
      }

      id = R.id.rightPadding;
      Guideline rightPadding = ViewBindings.findChildViewById(rootView, id);
      if (rightPadding == null) {
        break missingId;
      }

      id = R.id.spendingSeekBar;
      PathMoneySeekBar spendingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (spendingSeekBar == null) {
        break missingId;
      }

      id = R.id.startDate;
      EditInformationView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PathTimeOffDetailSectionBinding((ConstraintLayout) rootView, centerGuideline,
          clickableBottomRow, dateIncomeBarrier, houseHoldIncome, leftPadding, rightPadding,
          spendingSeekBar, startDate);
    }
    // The message carries the full resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
