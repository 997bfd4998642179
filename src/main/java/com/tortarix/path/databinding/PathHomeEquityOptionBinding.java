/*
 * Gives typed access to one equity option row, rooted at a LinearLayout. The row holds a radio
 * button, title, description, an explanation icon, collapsible content, a goal spinner, a year
 * seek bar and several explanation texts. inflate builds the tree from the layout and passes the
 * root to bind. bind checks eleven children by id in field order and builds the binding only when
 * all are present. The root itself fills homeEquityOptionContainer, so that field and getRoot()
 * return one object.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.path.R;
import com.tortarix.path.views.PathYearSeekBar;

public final class PathHomeEquityOptionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout equityCollapseContainer;

  @NonNull
  public final LinearLayout equityContentContainer;

  @NonNull
  public final TortarixSpinner equityGoalSelectionSpinner;

  @NonNull
  public final PathYearSeekBar equityYearSeekbar;

  /**
   * This is the root cast to LinearLayout rather than a child found by id, so it always equals the
   * value of getRoot().
   */
  @NonNull
  public final LinearLayout homeEquityOptionContainer;

  @NonNull
  public final TextView leftOverExplanation;

  @NonNull
  public final TextView optionDescription;

  @NonNull
  public final ToolkitSingleColorImageView optionExplanation;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView retireSpendHeader;

  @NonNull
  public final TextView spendExplanation;

  @NonNull
  @UiThread
  public static PathHomeEquityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static PathHomeEquityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is left to addView below, which runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.path_home_equity_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHomeEquityOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each lookup searches under rootView, and the assignment types the result. An id bound to a
      // view of the wrong class therefore throws ClassCastException instead of reaching the
      // missing-view path.
      id = R.id.equityCollapseContainer;
      LinearLayout equityCollapseContainer = ViewBindings.findChildViewById(rootView, id);
      if (equityCollapseContainer == null) {
        break missingId;
      }

      id = R.id.equityContentContainer;
      LinearLayout equityContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (equityContentContainer == null) {
        break missingId;
      }

      id = R.id.equityGoalSelectionSpinner;
      TortarixSpinner equityGoalSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (equityGoalSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.equityYearSeekbar;
      PathYearSeekBar equityYearSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (equityYearSeekbar == null) {
        break missingId;
      }

      // Unlike the other fields, this one is not looked up. The cast throws ClassCastException if
      // the root is not a LinearLayout, after the first four lookups have succeeded.
      LinearLayout homeEquityOptionContainer = (LinearLayout) rootView;

      id = R.id.leftOverExplanation;
      TextView leftOverExplanation = ViewBindings.findChildViewById(rootView, id);
      if (leftOverExplanation == null) {
        break missingId;
      }

      id = R.id.optionDescription;
      TextView optionDescription = ViewBindings.findChildViewById(rootView, id);
      if (optionDescription == null) {
        break missingId;
      }

      id = R.id.optionExplanation;
      ToolkitSingleColorImageView optionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (optionExplanation == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.retireSpendHeader;
      TextView retireSpendHeader = ViewBindings.findChildViewById(rootView, id);
      if (retireSpendHeader == null) {
        break missingId;
      }

      id = R.id.spendExplanation;
      TextView spendExplanation = ViewBindings.findChildViewById(rootView, id);
      if (spendExplanation == null) {
        break missingId;
      }

      // rootView and homeEquityOptionContainer receive the same object, cast once each.
      return new PathHomeEquityOptionBinding((LinearLayout) rootView, equityCollapseContainer,
          equityContentContainer, equityGoalSelectionSpinner, equityYearSeekbar,
          homeEquityOptionContainer, leftOverExplanation, optionDescription, optionExplanation,
          optionTitle, radioButton, retireSpendHeader, spendExplanation);
    }
    // id is the value set just before the failed lookup. For example, with every view present
    // except radioButton, id is R.id.radioButton and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The constructor is private, so only bind can create an instance, and only after all null
   * checks; every field is therefore non-null.
   */
  private PathHomeEquityOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout equityCollapseContainer, @NonNull LinearLayout equityContentContainer,
      @NonNull TortarixSpinner equityGoalSelectionSpinner,
      @NonNull PathYearSeekBar equityYearSeekbar, @NonNull LinearLayout homeEquityOptionContainer,
      @NonNull TextView leftOverExplanation, @NonNull TextView optionDescription,
      @NonNull ToolkitSingleColorImageView optionExplanation, @NonNull TextView optionTitle,
      @NonNull RadioButton radioButton, @NonNull TextView retireSpendHeader,
      @NonNull TextView spendExplanation) {
    this.rootView = rootView;
    this.equityCollapseContainer = equityCollapseContainer;
    this.equityContentContainer = equityContentContainer;
    this.equityGoalSelectionSpinner = equityGoalSelectionSpinner;
    this.equityYearSeekbar = equityYearSeekbar;
    this.homeEquityOptionContainer = homeEquityOptionContainer;
    this.leftOverExplanation = leftOverExplanation;
    this.optionDescription = optionDescription;
    this.optionExplanation = optionExplanation;
    this.optionTitle = optionTitle;
    this.radioButton = radioButton;
    this.retireSpendHeader = retireSpendHeader;
    this.spendExplanation = spendExplanation;
  }

  /**
   * Returns the LinearLayout root with its concrete type, narrowing the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
