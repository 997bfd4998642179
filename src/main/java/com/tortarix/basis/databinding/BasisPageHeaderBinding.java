/*
 * Holds typed references to the views of the basis_page_header layout: an action button and
 * primary and secondary text views inside a ConstraintLayout root. Both inflate overloads create
 * the tree and call bind. bind looks up the three children in turn, casts the root and returns the
 * binding. If a child is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitButtonView headerActionButton;

  @NonNull
  public final ToolkitTextView headerPrimaryText;

  @NonNull
  public final ToolkitTextView headerSecondaryText;

  /**
   * Private, so bind is the only route to an instance, and it calls this only after all three
   * lookups succeed.
   */
  private BasisPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitButtonView headerActionButton, @NonNull ToolkitTextView headerPrimaryText,
      @NonNull ToolkitTextView headerSecondaryText) {
    this.rootView = rootView;
    this.headerActionButton = headerActionButton;
    this.headerPrimaryText = headerPrimaryText;
    this.headerSecondaryText = headerSecondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the header root instead of parent; attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.basis_page_header, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisPageHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so a break leaves it set to the failing id. The order is
    // headerActionButton, headerPrimaryText, headerSecondaryText, so with several views missing
    // the earliest one is reported.
    missingId: {
      id = R.id.headerActionButton;
      ToolkitButtonView headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.headerPrimaryText;
      ToolkitTextView headerPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (headerPrimaryText == null) {
        break missingId;
      }

      id = R.id.headerSecondaryText;
      ToolkitTextView headerSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondaryText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so missing views are reported before a
      // wrong root type would cause a ClassCastException.
      return new BasisPageHeaderBinding((ConstraintLayout) rootView, headerActionButton,
          headerPrimaryText, headerSecondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
