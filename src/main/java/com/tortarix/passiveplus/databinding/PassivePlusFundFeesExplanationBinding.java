/*
 * Gives typed access to the five text views of the passive_plus_fund_fees_explanation layout,
 * whose root is a NestedScrollView. The two inflate overloads inflate that layout and pass the
 * result to bind, which callers may also call directly on a view they inflated themselves. bind
 * looks up each child by id in a fixed order and builds an instance only when all five are found;
 * otherwise it throws, naming the first absent id. Fields are final and set once by the private
 * constructor, so every instance holds non-null views from one tree.
 */
package com.tortarix.passiveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.passiveplus.R;

public final class PassivePlusFundFeesExplanationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView expenseRatioExplanation;

  @NonNull
  public final TextView feeWeightedAverageExplanation;

  @NonNull
  public final TextView riskParityFeeExplanation;

  @NonNull
  public final TextView riskParityHeading;

  @NonNull
  public final TextView riskParityOwnExplanation;

  private PassivePlusFundFeesExplanationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView expenseRatioExplanation, @NonNull TextView feeWeightedAverageExplanation,
      @NonNull TextView riskParityFeeExplanation, @NonNull TextView riskParityHeading,
      @NonNull TextView riskParityOwnExplanation) {
    this.rootView = rootView;
    this.expenseRatioExplanation = expenseRatioExplanation;
    this.feeWeightedAverageExplanation = feeWeightedAverageExplanation;
    this.riskParityFeeExplanation = riskParityFeeExplanation;
    this.riskParityHeading = riskParityHeading;
    this.riskParityOwnExplanation = riskParityOwnExplanation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassivePlusFundFeesExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and layout params declared on its root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassivePlusFundFeesExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.passive_plus_fund_fees_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassivePlusFundFeesExplanationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expenseRatioExplanation;
      // Each lookup is assigned to a typed local, so a view with this id but a different class
      // throws ClassCastException before the null check.
      TextView expenseRatioExplanation = ViewBindings.findChildViewById(rootView, id);
      if (expenseRatioExplanation == null) {
        break missingId;
      }

      id = R.id.feeWeightedAverageExplanation;
      TextView feeWeightedAverageExplanation = ViewBindings.findChildViewById(rootView, id);
      if (feeWeightedAverageExplanation == null) {
        break missingId;
      }

      id = R.id.riskParityFeeExplanation;
      TextView riskParityFeeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (riskParityFeeExplanation == null) {
        break missingId;
      }

      id = R.id.riskParityHeading;
      TextView riskParityHeading = ViewBindings.findChildViewById(rootView, id);
      if (riskParityHeading == null) {
        break missingId;
      }

      id = R.id.riskParityOwnExplanation;
      TextView riskParityOwnExplanation = ViewBindings.findChildViewById(rootView, id);
      if (riskParityOwnExplanation == null) {
        break missingId;
      }

      return new PassivePlusFundFeesExplanationBinding((NestedScrollView) rootView,
          expenseRatioExplanation, feeWeightedAverageExplanation, riskParityFeeExplanation,
          riskParityHeading, riskParityOwnExplanation);
    }
    // Example: if the first two lookups succeed and riskParityFeeExplanation is absent, id still
    // holds that value here and the message ends with a name of the form
    // package:id/riskParityFeeExplanation; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
