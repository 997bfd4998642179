/*
 * Binds the path_retirement_projected_spending_explanation layout: a NestedScrollView root and
 * five TextViews. The inflate overloads inflate the layout and pass it to bind. bind finds the
 * five views in field order and throws a NullPointerException naming the first missing one.
 * Otherwise it casts the root and builds the binding.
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

public final class PathRetirementProjectedSpendingExplanationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView graphDescription;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView spendingInRetirement;

  @NonNull
  public final TextView tailoredDescription;

  /**
   * Stores the references without checks, since bind is the only caller and has already verified
   * each view.
   */
  private PathRetirementProjectedSpendingExplanationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView description, @NonNull TextView graphDescription, @NonNull TextView header,
      @NonNull TextView spendingInRetirement, @NonNull TextView tailoredDescription) {
    this.rootView = rootView;
    this.description = description;
    this.graphDescription = graphDescription;
    this.header = header;
    this.spendingInRetirement = spendingInRetirement;
    this.tailoredDescription = tailoredDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathRetirementProjectedSpendingExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent and false, so it skips addView and returns
    // a binding whose root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathRetirementProjectedSpendingExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_retirement_projected_spending_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathRetirementProjectedSpendingExplanationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // description and header share ids with the lifestyle explanation binding. The search covers
      // only this root's descendants, so each binding resolves its own views.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.graphDescription;
      TextView graphDescription = ViewBindings.findChildViewById(rootView, id);
      if (graphDescription == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.spendingInRetirement;
      TextView spendingInRetirement = ViewBindings.findChildViewById(rootView, id);
      if (spendingInRetirement == null) {
        break missingId;
      }

      id = R.id.tailoredDescription;
      TextView tailoredDescription = ViewBindings.findChildViewById(rootView, id);
      if (tailoredDescription == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a wrong root type surfaces only
      // when every child is present.
      return new PathRetirementProjectedSpendingExplanationBinding((NestedScrollView) rootView,
          description, graphDescription, header, spendingInRetirement, tailoredDescription);
    }
    // id still holds the last id tried. A missing tailoredDescription, checked last, therefore
    // produces a message ending in id/tailoredDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
