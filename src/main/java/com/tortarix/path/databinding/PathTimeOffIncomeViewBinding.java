/*
 * Wraps the path_time_off_income_view layout, whose root is a LoadingLayout, and gives typed
 * access to nine views. One of them, disableLayout, is the root itself rather than a child. bind
 * therefore takes it by casting the root, while it finds the other eight by id and throws on the
 * first missing one. As a result, rootView and disableLayout refer to the same object. inflate
 * builds the tree and always ends in bind.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;
import com.tortarix.path.ui.timeoff.CurrentIncomeEditView;
import com.tortarix.path.ui.timeoff.IncomeSelectorView;
import com.tortarix.views.ExpandableContainerView;
import com.tortarix.views.LoadingLayout;

public final class PathTimeOffIncomeViewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ExpandableContainerView currentIncomeContainer;

  @NonNull
  public final CurrentIncomeEditView currentIncomeView;

  /**
   * The same instance as rootView, the object returned by getRoot.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final TextView futureIncome;

  @NonNull
  public final TextView futureIncomeAmount;

  @NonNull
  public final ToolkitSingleColorImageView futureIncomeTooltip;

  @NonNull
  public final ExpandableContainerView timeOffIncomeContainer;

  @NonNull
  public final TextView timeOffIncomeHeader;

  @NonNull
  public final IncomeSelectorView timeOffIncomeSelector;

  /**
   * Private. bind passes the root twice, once as rootView and once as disableLayout.
   */
  private PathTimeOffIncomeViewBinding(@NonNull LoadingLayout rootView,
      @NonNull ExpandableContainerView currentIncomeContainer,
      @NonNull CurrentIncomeEditView currentIncomeView, @NonNull LoadingLayout disableLayout,
      @NonNull TextView futureIncome, @NonNull TextView futureIncomeAmount,
      @NonNull ToolkitSingleColorImageView futureIncomeTooltip,
      @NonNull ExpandableContainerView timeOffIncomeContainer,
      @NonNull TextView timeOffIncomeHeader, @NonNull IncomeSelectorView timeOffIncomeSelector) {
    this.rootView = rootView;
    this.currentIncomeContainer = currentIncomeContainer;
    this.currentIncomeView = currentIncomeView;
    this.disableLayout = disableLayout;
    this.futureIncome = futureIncome;
    this.futureIncomeAmount = futureIncomeAmount;
    this.futureIncomeTooltip = futureIncomeTooltip;
    this.timeOffIncomeContainer = timeOffIncomeContainer;
    this.timeOffIncomeHeader = timeOffIncomeHeader;
    this.timeOffIncomeSelector = timeOffIncomeSelector;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathTimeOffIncomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathTimeOffIncomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. Inflating
    // with attach false still lets the root take layout params suited to parent.
    View root = inflater.inflate(R.layout.path_time_off_income_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathTimeOffIncomeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first child whose lookup returns null ends the block, with id holding that child's
    // resource id.
    missingId: {
      id = R.id.currentIncomeContainer;
      ExpandableContainerView currentIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentIncomeContainer == null) {
        break missingId;
      }

      id = R.id.currentIncomeView;
      CurrentIncomeEditView currentIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (currentIncomeView == null) {
        break missingId;
      }

      // The root has no lookup because findChildViewById searches only below rootView, so this
      // entry can never be reported missing. If the root is not a LoadingLayout, the cast throws
      // ClassCastException before futureIncome and the later views are looked up.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.futureIncome;
      TextView futureIncome = ViewBindings.findChildViewById(rootView, id);
      if (futureIncome == null) {
        break missingId;
      }

      id = R.id.futureIncomeAmount;
      TextView futureIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (futureIncomeAmount == null) {
        break missingId;
      }

      id = R.id.futureIncomeTooltip;
      ToolkitSingleColorImageView futureIncomeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (futureIncomeTooltip == null) {
        break missingId;
      }

      id = R.id.timeOffIncomeContainer;
      ExpandableContainerView timeOffIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeOffIncomeContainer == null) {
        break missingId;
      }

      id = R.id.timeOffIncomeHeader;
      TextView timeOffIncomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (timeOffIncomeHeader == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, the message names timeOffIncomeSelector even though
      // every earlier lookup succeeded.
      id = R.id.timeOffIncomeSelector;
      IncomeSelectorView timeOffIncomeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeOffIncomeSelector == null) {
        break missingId;
      }

      // Repeats the root cast, which cannot fail here once the earlier cast has passed.
      return new PathTimeOffIncomeViewBinding((LoadingLayout) rootView, currentIncomeContainer,
          currentIncomeView, disableLayout, futureIncome, futureIncomeAmount, futureIncomeTooltip,
          timeOffIncomeContainer, timeOffIncomeHeader, timeOffIncomeSelector);
    }
    // Resolves the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
