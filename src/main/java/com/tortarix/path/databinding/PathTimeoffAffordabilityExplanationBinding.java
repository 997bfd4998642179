/*
 * Binds the path_timeoff_affordability_explanation layout, whose root is a NestedScrollView, to
 * six typed children: three TextViews, two ImpactDescriptionViews and one
 * PathEventAffordabilityExplanationView. inflate creates the tree and passes it to bind. bind
 * looks up each child by id in a fixed order and throws, naming the first one that is absent, so a
 * binding is only ever built from a complete tree.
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
import com.tortarix.path.ui.PathEventAffordabilityExplanationView;
import com.tortarix.views.ImpactDescriptionView;

public final class PathTimeoffAffordabilityExplanationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and is set from a successful lookup in bind, so none is null on a
   * constructed binding.
   */
  @NonNull
  public final TextView adjustGoalText;

  @NonNull
  public final TextView exploreMoreGoals;

  @NonNull
  public final ImpactDescriptionView onTrackDescription;

  @NonNull
  public final TextView otherGoalsHeader;

  @NonNull
  public final PathEventAffordabilityExplanationView pathEventExplanation;

  @NonNull
  public final ImpactDescriptionView retirementImpactDescription;

  private PathTimeoffAffordabilityExplanationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adjustGoalText, @NonNull TextView exploreMoreGoals,
      @NonNull ImpactDescriptionView onTrackDescription, @NonNull TextView otherGoalsHeader,
      @NonNull PathEventAffordabilityExplanationView pathEventExplanation,
      @NonNull ImpactDescriptionView retirementImpactDescription) {
    this.rootView = rootView;
    this.adjustGoalText = adjustGoalText;
    this.exploreMoreGoals = exploreMoreGoals;
    this.onTrackDescription = onTrackDescription;
    this.otherGoalsHeader = otherGoalsHeader;
    this.pathEventExplanation = pathEventExplanation;
    this.retirementImpactDescription = retirementImpactDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathTimeoffAffordabilityExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathTimeoffAffordabilityExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView runs on it. Inflating with attach
    // false still uses parent to build the root's layout params.
    View root = inflater.inflate(R.layout.path_timeoff_affordability_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathTimeoffAffordabilityExplanationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is updated before each lookup, so after a break it names the view that
    // failed. If only retirementImpactDescription is missing, all five earlier lookups succeed and
    // the message names it.
    missingId: {
      id = R.id.adjustGoalText;
      TextView adjustGoalText = ViewBindings.findChildViewById(rootView, id);
      if (adjustGoalText == null) {
        break missingId;
      }

      id = R.id.exploreMoreGoals;
      TextView exploreMoreGoals = ViewBindings.findChildViewById(rootView, id);
      if (exploreMoreGoals == null) {
        break missingId;
      }

      id = R.id.onTrackDescription;
      ImpactDescriptionView onTrackDescription = ViewBindings.findChildViewById(rootView, id);
      if (onTrackDescription == null) {
        break missingId;
      }

      id = R.id.otherGoalsHeader;
      TextView otherGoalsHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherGoalsHeader == null) {
        break missingId;
      }

      id = R.id.pathEventExplanation;
      PathEventAffordabilityExplanationView pathEventExplanation = ViewBindings.findChildViewById(rootView, id);
      if (pathEventExplanation == null) {
        break missingId;
      }

      id = R.id.retirementImpactDescription;
      ImpactDescriptionView retirementImpactDescription = ViewBindings.findChildViewById(rootView, id);
      if (retirementImpactDescription == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a NestedScrollView.
      return new PathTimeoffAffordabilityExplanationBinding((NestedScrollView) rootView,
          adjustGoalText, exploreMoreGoals, onTrackDescription, otherGoalsHeader,
          pathEventExplanation, retirementImpactDescription);
    }
    // Converts the numeric id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
