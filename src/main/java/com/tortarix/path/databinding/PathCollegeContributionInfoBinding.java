/*
 * Binds the path_college_contribution_info layout, a LinearLayout root, to typed fields. The
 * fields are a ratings link text, a contribution value text, and two groups for number of kids and
 * for retirement, each a LinearLayout container, a TextView header and an ImpactDescriptionView
 * explanation. Both inflate methods end in bind, which resolves the eight children in declaration
 * order. It throws a NullPointerException naming the first one absent, so every field of a built
 * binding is non-null.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.ImpactDescriptionView;

public final class PathCollegeContributionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affordabilityRatingsLink;

  @NonNull
  public final TextView contibutionValue;

  @NonNull
  public final LinearLayout numberOfKidsContainer;

  @NonNull
  public final ImpactDescriptionView numberOfKidsExplanation;

  @NonNull
  public final TextView numberOfKidsHeader;

  @NonNull
  public final LinearLayout retirementAffectContainer;

  @NonNull
  public final ImpactDescriptionView retirementExplanation;

  @NonNull
  public final TextView retirementHeader;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private PathCollegeContributionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView affordabilityRatingsLink, @NonNull TextView contibutionValue,
      @NonNull LinearLayout numberOfKidsContainer,
      @NonNull ImpactDescriptionView numberOfKidsExplanation, @NonNull TextView numberOfKidsHeader,
      @NonNull LinearLayout retirementAffectContainer,
      @NonNull ImpactDescriptionView retirementExplanation, @NonNull TextView retirementHeader) {
    this.rootView = rootView;
    this.affordabilityRatingsLink = affordabilityRatingsLink;
    this.contibutionValue = contibutionValue;
    this.numberOfKidsContainer = numberOfKidsContainer;
    this.numberOfKidsExplanation = numberOfKidsExplanation;
    this.numberOfKidsHeader = numberOfKidsHeader;
    this.retirementAffectContainer = retirementAffectContainer;
    this.retirementExplanation = retirementExplanation;
    this.retirementHeader = retirementHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeContributionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeContributionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.path_college_contribution_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeContributionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if only
      // retirementHeader is absent, the first seven succeed and the error names retirementHeader.
      id = R.id.affordabilityRatingsLink;
      TextView affordabilityRatingsLink = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityRatingsLink == null) {
        break missingId;
      }

      id = R.id.contibutionValue;
      TextView contibutionValue = ViewBindings.findChildViewById(rootView, id);
      if (contibutionValue == null) {
        break missingId;
      }

      id = R.id.numberOfKidsContainer;
      LinearLayout numberOfKidsContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberOfKidsContainer == null) {
        break missingId;
      }

      // Both explanation views are ImpactDescriptionView and are each found by their own id,
      // independently of their containers' lookups.
      id = R.id.numberOfKidsExplanation;
      ImpactDescriptionView numberOfKidsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (numberOfKidsExplanation == null) {
        break missingId;
      }

      id = R.id.numberOfKidsHeader;
      TextView numberOfKidsHeader = ViewBindings.findChildViewById(rootView, id);
      if (numberOfKidsHeader == null) {
        break missingId;
      }

      id = R.id.retirementAffectContainer;
      LinearLayout retirementAffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (retirementAffectContainer == null) {
        break missingId;
      }

      id = R.id.retirementExplanation;
      ImpactDescriptionView retirementExplanation = ViewBindings.findChildViewById(rootView, id);
      if (retirementExplanation == null) {
        break missingId;
      }

      id = R.id.retirementHeader;
      TextView retirementHeader = ViewBindings.findChildViewById(rootView, id);
      if (retirementHeader == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass; a root that is not a LinearLayout
      // throws ClassCastException.
      return new PathCollegeContributionInfoBinding((LinearLayout) rootView,
          affordabilityRatingsLink, contibutionValue, numberOfKidsContainer,
          numberOfKidsExplanation, numberOfKidsHeader, retirementAffectContainer,
          retirementExplanation, retirementHeader);
    }
    // Reached only after a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
