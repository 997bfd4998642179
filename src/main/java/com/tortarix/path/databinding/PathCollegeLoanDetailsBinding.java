/*
 * Binds one inflated path_college_loan_details layout, rooted in a LinearLayout, to its
 * description and value TextViews. inflate creates the tree and bind resolves both children by ID.
 * bind returns a binding only when both exist and otherwise throws a NullPointerException that
 * names the first absent one.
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

public final class PathCollegeLoanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loanDescription;

  @NonNull
  public final TextView loanValue;

  private PathCollegeLoanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loanDescription, @NonNull TextView loanValue) {
    this.rootView = rootView;
    this.loanDescription = loanDescription;
    this.loanValue = loanValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated LinearLayout even when
    // parent is given; the next lines attach it only on request.
    View root = inflater.inflate(R.layout.path_college_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeLoanDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loanDescription;
      TextView loanDescription = ViewBindings.findChildViewById(rootView, id);
      if (loanDescription == null) {
        break missingId;
      }

      id = R.id.loanValue;
      TextView loanValue = ViewBindings.findChildViewById(rootView, id);
      if (loanValue == null) {
        break missingId;
      }

      // Both lookups passed; the cast fails with ClassCastException if the layout's root element
      // is not a LinearLayout.
      return new PathCollegeLoanDetailsBinding((LinearLayout) rootView, loanDescription, loanValue);
    }
    // If loanValue is absent but loanDescription is present, id is R.id.loanValue here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
