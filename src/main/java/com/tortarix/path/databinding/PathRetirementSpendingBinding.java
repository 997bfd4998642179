/*
 * Binds the path_retirement_spending layout, whose root must be a LinearLayout, to four required
 * child views held as final fields. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind on a root that is already inflated. If a child is missing, bind
 * throws with the resource name of the first absent ID in lookup order. If the root is not a
 * LinearLayout, the cast in bind fails with a ClassCastException.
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

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.path.R;
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingWidget;

public final class PathRetirementSpendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  @NonNull
  public final TextView retirementSpendingDescription;

  @NonNull
  public final RetirementSpendingWidget retirementSpendingWidget;

  private PathRetirementSpendingBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBarDivider, @NonNull ToolkitBottomButtonsView continueButton,
      @NonNull TextView retirementSpendingDescription,
      @NonNull RetirementSpendingWidget retirementSpendingWidget) {
    this.rootView = rootView;
    this.bottomBarDivider = bottomBarDivider;
    this.continueButton = continueButton;
    this.retirementSpendingDescription = retirementSpendingDescription;
    this.retirementSpendingWidget = retirementSpendingWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathRetirementSpendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent-derived layout params and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathRetirementSpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while adding the root is left to the explicit step below.
    View root = inflater.inflate(R.layout.path_retirement_spending, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathRetirementSpendingBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so after a break id still names the view that could not
    // be found; the message therefore reports the first missing ID in this order.
    missingId: {
      id = R.id.bottomBarDivider;
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.retirementSpendingDescription;
      TextView retirementSpendingDescription = ViewBindings.findChildViewById(rootView, id);
      if (retirementSpendingDescription == null) {
        break missingId;
      }

      id = R.id.retirementSpendingWidget;
      RetirementSpendingWidget retirementSpendingWidget = ViewBindings.findChildViewById(rootView, id);
      if (retirementSpendingWidget == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast to LinearLayout happens here,
      // after the children were found.
      return new PathRetirementSpendingBinding((LinearLayout) rootView, bottomBarDivider,
          continueButton, retirementSpendingDescription, retirementSpendingWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
