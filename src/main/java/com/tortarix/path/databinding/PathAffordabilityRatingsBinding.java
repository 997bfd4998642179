/*
 * Binds the path_affordability_ratings layout, whose root is a LinearLayout, to a link text view
 * and four ExpandableAffordabilityRatingsView containers for the comfortable, manageable, stretch
 * and unaffordable groups. Callers either use an inflate overload, which builds the tree and then
 * calls bind, or call bind on a tree inflated elsewhere. bind checks the five children in a fixed
 * order and throws on the first absent one, so a binding exists only when every field is non-null.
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
import com.tortarix.views.ExpandableAffordabilityRatingsView;

public final class PathAffordabilityRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blogPostLink;

  @NonNull
  public final ExpandableAffordabilityRatingsView comfortableContainer;

  @NonNull
  public final ExpandableAffordabilityRatingsView manageableContainer;

  @NonNull
  public final ExpandableAffordabilityRatingsView stretchContainer;

  @NonNull
  public final ExpandableAffordabilityRatingsView unaffordableContainer;

  private PathAffordabilityRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blogPostLink,
      @NonNull ExpandableAffordabilityRatingsView comfortableContainer,
      @NonNull ExpandableAffordabilityRatingsView manageableContainer,
      @NonNull ExpandableAffordabilityRatingsView stretchContainer,
      @NonNull ExpandableAffordabilityRatingsView unaffordableContainer) {
    this.rootView = rootView;
    this.blogPostLink = blogPostLink;
    this.comfortableContainer = comfortableContainer;
    this.manageableContainer = manageableContainer;
    this.stretchContainer = stretchContainer;
    this.unaffordableContainer = unaffordableContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathAffordabilityRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // new view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathAffordabilityRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params, while
    // attachToParent is forced to false. Attaching happens explicitly below, so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.path_affordability_ratings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathAffordabilityRatingsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that the shared error path after the block can report
    // which view was missing.
    missingId: {
      id = R.id.blogPostLink;
      TextView blogPostLink = ViewBindings.findChildViewById(rootView, id);
      if (blogPostLink == null) {
        break missingId;
      }

      id = R.id.comfortableContainer;
      ExpandableAffordabilityRatingsView comfortableContainer = ViewBindings.findChildViewById(rootView, id);
      if (comfortableContainer == null) {
        break missingId;
      }

      id = R.id.manageableContainer;
      ExpandableAffordabilityRatingsView manageableContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageableContainer == null) {
        break missingId;
      }

      id = R.id.stretchContainer;
      ExpandableAffordabilityRatingsView stretchContainer = ViewBindings.findChildViewById(rootView, id);
      if (stretchContainer == null) {
        break missingId;
      }

      id = R.id.unaffordableContainer;
      ExpandableAffordabilityRatingsView unaffordableContainer = ViewBindings.findChildViewById(rootView, id);
      if (unaffordableContainer == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout, and any other root type
      // throws ClassCastException before the binding is built.
      return new PathAffordabilityRatingsBinding((LinearLayout) rootView, blogPostLink,
          comfortableContainer, manageableContainer, stretchContainer, unaffordableContainer);
    }
    // For example, if stretchContainer is absent, the first three lookups succeed, id is left at
    // R.id.stretchContainer, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
