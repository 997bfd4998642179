/*
 * Binds the path_retirement_lifestyle_explanation layout: a NestedScrollView holding header and
 * description TextViews, a projectedSpendingLink TextView, three ExpandableContainerView fields
 * and three explanation TextViews. Inflation goes through bind, which looks up the nine children
 * in field order and builds the binding only when all are present. The binding only holds
 * references and sets no text or listeners.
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

public final class PathRetirementLifestyleExplanationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to this type only after every child is found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final ExpandableContainerView onTrendContainer;

  @NonNull
  public final TextView onTrendExplanation;

  @NonNull
  public final TextView projectedSpendingLink;

  @NonNull
  public final ExpandableContainerView spendyContainer;

  @NonNull
  public final TextView spendyExplanation;

  @NonNull
  public final ExpandableContainerView thriftyContainer;

  @NonNull
  public final TextView thriftyExplanation;

  /**
   * Private, so every instance comes from bind with all nine views already checked.
   */
  private PathRetirementLifestyleExplanationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView description, @NonNull TextView header,
      @NonNull ExpandableContainerView onTrendContainer, @NonNull TextView onTrendExplanation,
      @NonNull TextView projectedSpendingLink,
      @NonNull ExpandableContainerView spendyContainer, @NonNull TextView spendyExplanation,
      @NonNull ExpandableContainerView thriftyContainer, @NonNull TextView thriftyExplanation) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.onTrendContainer = onTrendContainer;
    this.onTrendExplanation = onTrendExplanation;
    this.projectedSpendingLink = projectedSpendingLink;
    this.spendyContainer = spendyContainer;
    this.spendyExplanation = spendyExplanation;
    this.thriftyContainer = thriftyContainer;
    this.thriftyExplanation = thriftyExplanation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathRetirementLifestyleExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathRetirementLifestyleExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the parent, if any, only supplies layout parameters
    // until addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.path_retirement_lifestyle_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathRetirementLifestyleExplanationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // R.id.description and R.id.header are also looked up by the projected-spending explanation
      // binding. The search covers only this root's descendants, so each binding finds the views
      // inside its own root.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The three ExpandableContainerView lookups alternate with the explanation TextViews,
      // following declaration order. Reordering them only changes which missing id is reported
      // first.
      id = R.id.onTrendContainer;
      ExpandableContainerView onTrendContainer = ViewBindings.findChildViewById(rootView, id);
      if (onTrendContainer == null) {
        break missingId;
      }

      id = R.id.onTrendExplanation;
      TextView onTrendExplanation = ViewBindings.findChildViewById(rootView, id);
      if (onTrendExplanation == null) {
        break missingId;
      }

      id = R.id.projectedSpendingLink;
      TextView projectedSpendingLink = ViewBindings.findChildViewById(rootView, id);
      if (projectedSpendingLink == null) {
        break missingId;
      }

      id = R.id.spendyContainer;
      ExpandableContainerView spendyContainer = ViewBindings.findChildViewById(rootView, id);
      if (spendyContainer == null) {
        break missingId;
      }

      id = R.id.spendyExplanation;
      TextView spendyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (spendyExplanation == null) {
        break missingId;
      }

      id = R.id.thriftyContainer;
      ExpandableContainerView thriftyContainer = ViewBindings.findChildViewById(rootView, id);
      if (thriftyContainer == null) {
        break missingId;
      }

      id = R.id.thriftyExplanation;
      TextView thriftyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (thriftyExplanation == null) {
        break missingId;
      }

      // All nine lookups must succeed to reach this line. The root cast then fails with
      // ClassCastException if the layout's root is not a NestedScrollView.
      return new PathRetirementLifestyleExplanationBinding((NestedScrollView) rootView, description,
          header, onTrendContainer, onTrendExplanation, projectedSpendingLink, spendyContainer,
          spendyExplanation, thriftyContainer, thriftyExplanation);
    }
    // With description present and header missing, id is R.id.header here and the message ends in
    // id/header after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
