/*
 * Gives typed access to the ten named child views of a path_timeoff_funding_explanation layout,
 * whose root is a NestedScrollView. Views reach a binding by one path: inflate builds the layout
 * without the inflater attaching it, adds it to a parent if asked, then calls bind. Callers that
 * already hold a root call bind directly. bind looks the children up one by one and fails fast
 * with a NullPointerException naming the first ID it cannot resolve, so a returned binding never
 * holds a null field. The binding keeps no other state; it only stores the references it found.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.ExpandableContainerView;

public final class PathTimeoffFundingExplanationBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each ExpandableContainerView field is found by its own ID, apart from the TextView fields, so
   * a layout missing any one description fails bind even if the matching container is present.
   */
  @NonNull
  public final ExpandableContainerView cashAccountContainer;

  @NonNull
  public final TextView cashAccountDescription;

  @NonNull
  public final TextView lifeStyleSpendingDescription;

  @NonNull
  public final ExpandableContainerView retirementAccountContainer;

  @NonNull
  public final TextView retirementAccountDescription;

  @NonNull
  public final TextView retirementAccountDescriptionGoBrokeAge;

  @NonNull
  public final ExpandableContainerView taxableAccountContainer;

  @NonNull
  public final TextView taxableAccountDescription;

  @NonNull
  public final TextView timeOffCostDescription;

  @NonNull
  public final TextView timeOffImpactBottomsheet;

  private PathTimeoffFundingExplanationBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableContainerView cashAccountContainer,
      @NonNull TextView cashAccountDescription, @NonNull TextView lifeStyleSpendingDescription,
      @NonNull ExpandableContainerView retirementAccountContainer,
      @NonNull TextView retirementAccountDescription,
      @NonNull TextView retirementAccountDescriptionGoBrokeAge,
      @NonNull ExpandableContainerView taxableAccountContainer,
      @NonNull TextView taxableAccountDescription, @NonNull TextView timeOffCostDescription,
      @NonNull TextView timeOffImpactBottomsheet) {
    this.rootView = rootView;
    this.cashAccountContainer = cashAccountContainer;
    this.cashAccountDescription = cashAccountDescription;
    this.lifeStyleSpendingDescription = lifeStyleSpendingDescription;
    this.retirementAccountContainer = retirementAccountContainer;
    this.retirementAccountDescription = retirementAccountDescription;
    this.retirementAccountDescriptionGoBrokeAge = retirementAccountDescriptionGoBrokeAge;
    this.taxableAccountContainer = taxableAccountContainer;
    this.taxableAccountDescription = taxableAccountDescription;
    this.timeOffCostDescription = timeOffCostDescription;
    this.timeOffImpactBottomsheet = timeOffImpactBottomsheet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathTimeoffFundingExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with no parent: the root gets no layout params from a parent and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathTimeoffFundingExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because an inflate that attaches would return parent instead of the
    // layout root, and bind needs the layout root both to search its children and to cast it to
    // NestedScrollView. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.path_timeoff_funding_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathTimeoffFundingExplanationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for a chain of nested ifs. Each null check breaks out to the
    // shared error path below with id already holding the failed lookup, such as
    // R.id.retirementAccountContainer if that view is absent; the IDs after it are never checked.
    missingId: {
      id = R.id.cashAccountContainer;
      ExpandableContainerView cashAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashAccountContainer == null) {
        break missingId;
      }

      id = R.id.cashAccountDescription;
      TextView cashAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (cashAccountDescription == null) {
        break missingId;
      }

      id = R.id.lifeStyleSpendingDescription;
      TextView lifeStyleSpendingDescription = ViewBindings.findChildViewById(rootView, id);
      if (lifeStyleSpendingDescription == null) {
        break missingId;
      }

      id = R.id.retirementAccountContainer;
      ExpandableContainerView retirementAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (retirementAccountContainer == null) {
        break missingId;
      }

      id = R.id.retirementAccountDescription;
      TextView retirementAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (retirementAccountDescription == null) {
        break missingId;
      }

      id = R.id.retirementAccountDescriptionGoBrokeAge;
      TextView retirementAccountDescriptionGoBrokeAge = ViewBindings.findChildViewById(rootView, id);
      if (retirementAccountDescriptionGoBrokeAge == null) {
        break missingId;
      }

      id = R.id.taxableAccountContainer;
      ExpandableContainerView taxableAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxableAccountContainer == null) {
        break missingId;
      }

      id = R.id.taxableAccountDescription;
      TextView taxableAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (taxableAccountDescription == null) {
        break missingId;
      }

      id = R.id.timeOffCostDescription;
      TextView timeOffCostDescription = ViewBindings.findChildViewById(rootView, id);
      if (timeOffCostDescription == null) {
        break missingId;
      }

      id = R.id.timeOffImpactBottomsheet;
      TextView timeOffImpactBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (timeOffImpactBottomsheet == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a NestedScrollView; any other root type
      // makes bind throw ClassCastException even when every child is present.
      return new PathTimeoffFundingExplanationBinding((NestedScrollView) rootView, cashAccountContainer, cashAccountDescription, lifeStyleSpendingDescription, retirementAccountContainer, retirementAccountDescription, retirementAccountDescriptionGoBrokeAge, taxableAccountContainer, taxableAccountDescription, timeOffCostDescription, timeOffImpactBottomsheet);
    }
    // Resolves the ID to its full resource name, so the exception names the missing view instead
    // of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
