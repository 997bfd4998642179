/*
 * Holds references to the children of a path_travel_goal layout so callers can reach its sections
 * without their own lookups. inflate produces the layout root and passes it to bind. bind resolves
 * each child ID in a fixed order and returns a binding only when all six exist; otherwise it
 * throws a NullPointerException naming the first absent ID. The fields are final and set only in
 * the private constructor, so a binding always reflects the single layout instance it was built
 * from.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.path.R;
import com.tortarix.path.ui.advice.AdviceCardCarousel;
import com.tortarix.path.ui.timeoff.TimeOffAffordabilitySectionView;
import com.tortarix.path.ui.timeoff.TimeOffDetailSectionView;
import com.tortarix.views.ExpandableContainerView;

public final class PathTravelGoalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdviceCardCarousel adviceCardCarousel;

  @NonNull
  public final TimeOffAffordabilitySectionView affordabilitySection;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final TimeOffDetailSectionView detailSection;

  /**
   * The binding holds this FrameLayout itself but none of the views inside it.
   */
  @NonNull
  public final FrameLayout linkAccountsSectionContainer;

  @NonNull
  public final ExpandableContainerView overlappingGoal;

  private PathTravelGoalBinding(@NonNull NestedScrollView rootView,
      @NonNull AdviceCardCarousel adviceCardCarousel,
      @NonNull TimeOffAffordabilitySectionView affordabilitySection,
      @NonNull ToolkitBottomButtonsView bottomButtons,
      @NonNull TimeOffDetailSectionView detailSection,
      @NonNull FrameLayout linkAccountsSectionContainer,
      @NonNull ExpandableContainerView overlappingGoal) {
    this.rootView = rootView;
    this.adviceCardCarousel = adviceCardCarousel;
    this.affordabilitySection = affordabilitySection;
    this.bottomButtons = bottomButtons;
    this.detailSection = detailSection;
    this.linkAccountsSectionContainer = linkAccountsSectionContainer;
    this.overlappingGoal = overlappingGoal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathTravelGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no layout params from a parent are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathTravelGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: with attachToRoot true it would return parent, not the
    // NestedScrollView root that bind needs. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.path_travel_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathTravelGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID in id before searching, so a break leaves id pointing at the
    // missing view. For example, with adviceCardCarousel present but affordabilitySection absent,
    // the message names affordabilitySection and the remaining four IDs are never checked.
    missingId: {
      id = R.id.adviceCardCarousel;
      AdviceCardCarousel adviceCardCarousel = ViewBindings.findChildViewById(rootView, id);
      if (adviceCardCarousel == null) {
        break missingId;
      }

      id = R.id.affordabilitySection;
      TimeOffAffordabilitySectionView affordabilitySection = ViewBindings.findChildViewById(rootView, id);
      if (affordabilitySection == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.detailSection;
      TimeOffDetailSectionView detailSection = ViewBindings.findChildViewById(rootView, id);
      if (detailSection == null) {
        break missingId;
      }

      id = R.id.linkAccountsSectionContainer;
      FrameLayout linkAccountsSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsSectionContainer == null) {
        break missingId;
      }

      id = R.id.overlappingGoal;
      ExpandableContainerView overlappingGoal = ViewBindings.findChildViewById(rootView, id);
      if (overlappingGoal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new PathTravelGoalBinding((NestedScrollView) rootView, adviceCardCarousel, affordabilitySection, bottomButtons, detailSection, linkAccountsSectionContainer, overlappingGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
