/*
 * Binds the path_retirement_spending_widget layout, whose root is an ExpandableContainerView, to
 * eleven public view fields: ten descendants found by ID, plus the root itself exposed as
 * expandableContainer. inflate creates the root detached, optionally adds it to a parent, and
 * passes it to bind. bind checks each required ID in turn and either builds the binding or throws
 * a NullPointerException naming the first ID it could not find. The root is kept twice, privately
 * for getRoot and publicly as expandableContainer, and both refer to the same view.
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
import com.tortarix.views.ExpandableContainerView;
import com.tortarix.views.TriButtonSelector;

public final class PathRetirementSpendingWidgetBinding implements ViewBinding {
  @NonNull
  private final ExpandableContainerView rootView;

  @NonNull
  public final TextView clickableBottomRow;

  @NonNull
  public final View divider;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final ExpandableContainerView expandableContainer;

  @NonNull
  public final TextView housingAverageCost;

  @NonNull
  public final TextView housingLabel;

  /**
   * housingTooltip, otherSpendingEdit and otherSpendingTooltip share one view type, so only their
   * IDs in bind tell them apart.
   */
  @NonNull
  public final ToolkitSingleColorImageView housingTooltip;

  @NonNull
  public final TextView otherSpending;

  @NonNull
  public final TextView otherSpendingAmount;

  @NonNull
  public final ToolkitSingleColorImageView otherSpendingEdit;

  @NonNull
  public final ToolkitSingleColorImageView otherSpendingTooltip;

  @NonNull
  public final TriButtonSelector spendingSelector;

  private PathRetirementSpendingWidgetBinding(@NonNull ExpandableContainerView rootView,
      @NonNull TextView clickableBottomRow, @NonNull View divider,
      @NonNull ExpandableContainerView expandableContainer, @NonNull TextView housingAverageCost,
      @NonNull TextView housingLabel, @NonNull ToolkitSingleColorImageView housingTooltip,
      @NonNull TextView otherSpending, @NonNull TextView otherSpendingAmount,
      @NonNull ToolkitSingleColorImageView otherSpendingEdit,
      @NonNull ToolkitSingleColorImageView otherSpendingTooltip,
      @NonNull TriButtonSelector spendingSelector) {
    this.rootView = rootView;
    this.clickableBottomRow = clickableBottomRow;
    this.divider = divider;
    this.expandableContainer = expandableContainer;
    this.housingAverageCost = housingAverageCost;
    this.housingLabel = housingLabel;
    this.housingTooltip = housingTooltip;
    this.otherSpending = otherSpending;
    this.otherSpendingAmount = otherSpendingAmount;
    this.otherSpendingEdit = otherSpendingEdit;
    this.otherSpendingTooltip = otherSpendingTooltip;
    this.spendingSelector = spendingSelector;
  }

  @Override
  @NonNull
  public ExpandableContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathRetirementSpendingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathRetirementSpendingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent is only used to derive layout
    // params.
    View root = inflater.inflate(R.layout.path_retirement_spending_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathRetirementSpendingWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that the throw below can report it after a break.
    int id;
    missingId: {
      id = R.id.clickableBottomRow;
      TextView clickableBottomRow = ViewBindings.findChildViewById(rootView, id);
      if (clickableBottomRow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the view with the
      // expandableContainer ID is obtained by casting rootView. This step sets no id, and a root
      // of the wrong type fails with ClassCastException rather than through the missing-view
      // message.
      ExpandableContainerView expandableContainer = (ExpandableContainerView) rootView;

      id = R.id.housingAverageCost;
      TextView housingAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (housingAverageCost == null) {
        break missingId;
      }

      id = R.id.housingLabel;
      TextView housingLabel = ViewBindings.findChildViewById(rootView, id);
      if (housingLabel == null) {
        break missingId;
      }

      id = R.id.housingTooltip;
      ToolkitSingleColorImageView housingTooltip = ViewBindings.findChildViewById(rootView, id);
      if (housingTooltip == null) {
        break missingId;
      }

      id = R.id.otherSpending;
      TextView otherSpending = ViewBindings.findChildViewById(rootView, id);
      if (otherSpending == null) {
        break missingId;
      }

      id = R.id.otherSpendingAmount;
      TextView otherSpendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (otherSpendingAmount == null) {
        break missingId;
      }

      id = R.id.otherSpendingEdit;
      ToolkitSingleColorImageView otherSpendingEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherSpendingEdit == null) {
        break missingId;
      }

      id = R.id.otherSpendingTooltip;
      ToolkitSingleColorImageView otherSpendingTooltip = ViewBindings.findChildViewById(rootView, id);
      if (otherSpendingTooltip == null) {
        break missingId;
      }

      id = R.id.spendingSelector;
      TriButtonSelector spendingSelector = ViewBindings.findChildViewById(rootView, id);
      if (spendingSelector == null) {
        break missingId;
      }

      // This cast repeats the one made for expandableContainer, so the first and fourth
      // constructor arguments are the same object.
      return new PathRetirementSpendingWidgetBinding((ExpandableContainerView) rootView,
          clickableBottomRow, divider, expandableContainer, housingAverageCost, housingLabel,
          housingTooltip, otherSpending, otherSpendingAmount, otherSpendingEdit,
          otherSpendingTooltip, spendingSelector);
    }
    // Reached only by a break; getResourceName turns the stored numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
