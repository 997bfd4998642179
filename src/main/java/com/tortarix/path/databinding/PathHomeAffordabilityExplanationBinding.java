/*
 * Exposes eight child views of the path_home_affordability_explanation layout beneath a
 * LinearLayout root. Four are ImpactDescriptionView sections, and four are TextViews: three
 * headers and affordabilityRatingsLink. inflate builds the hierarchy and hands its root to bind,
 * which can also be called on a view inflated elsewhere. bind resolves each child by id and either
 * returns a fully populated binding or throws, naming the first id it could not find. The binding
 * keeps no state beyond these references and the root.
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

public final class PathHomeAffordabilityExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affordabilityRatingsLink;

  @NonNull
  public final ImpactDescriptionView debtToIncomeExplanation;

  @NonNull
  public final ImpactDescriptionView downPaymentExplanation;

  @NonNull
  public final ImpactDescriptionView impactOnGoalsExplanation;

  @NonNull
  public final TextView impactOnGoalsHeader;

  @NonNull
  public final ImpactDescriptionView mortgageForeclosureExplanation;

  @NonNull
  public final TextView mortgageForeclosureHeader;

  @NonNull
  public final TextView mortgageQualificationHeader;

  /**
   * Because the constructor is private, bind is its only caller. The parameters form four
   * ImpactDescriptionView and four TextView arguments, so arguments passed in the wrong order
   * between same-typed slots would still compile and would bind the wrong view to a field.
   */
  private PathHomeAffordabilityExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView affordabilityRatingsLink,
      @NonNull ImpactDescriptionView debtToIncomeExplanation,
      @NonNull ImpactDescriptionView downPaymentExplanation,
      @NonNull ImpactDescriptionView impactOnGoalsExplanation,
      @NonNull TextView impactOnGoalsHeader,
      @NonNull ImpactDescriptionView mortgageForeclosureExplanation,
      @NonNull TextView mortgageForeclosureHeader, @NonNull TextView mortgageQualificationHeader) {
    this.rootView = rootView;
    this.affordabilityRatingsLink = affordabilityRatingsLink;
    this.debtToIncomeExplanation = debtToIncomeExplanation;
    this.downPaymentExplanation = downPaymentExplanation;
    this.impactOnGoalsExplanation = impactOnGoalsExplanation;
    this.impactOnGoalsHeader = impactOnGoalsHeader;
    this.mortgageForeclosureExplanation = mortgageForeclosureExplanation;
    this.mortgageForeclosureHeader = mortgageForeclosureHeader;
    this.mortgageQualificationHeader = mortgageQualificationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathHomeAffordabilityExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathHomeAffordabilityExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params matching that parent without adding
    // it. The manual addView below then attaches it only when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.path_home_affordability_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHomeAffordabilityExplanationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the error path with id still holding that lookup. For
    // example, if mortgageForeclosureExplanation is missing, five lookups succeed first, the
    // message names mortgageForeclosureExplanation, and the two header lookups after it never run.
    missingId: {
      id = R.id.affordabilityRatingsLink;
      TextView affordabilityRatingsLink = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityRatingsLink == null) {
        break missingId;
      }

      id = R.id.debtToIncomeExplanation;
      ImpactDescriptionView debtToIncomeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (debtToIncomeExplanation == null) {
        break missingId;
      }

      id = R.id.downPaymentExplanation;
      ImpactDescriptionView downPaymentExplanation = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentExplanation == null) {
        break missingId;
      }

      id = R.id.impactOnGoalsExplanation;
      ImpactDescriptionView impactOnGoalsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (impactOnGoalsExplanation == null) {
        break missingId;
      }

      id = R.id.impactOnGoalsHeader;
      TextView impactOnGoalsHeader = ViewBindings.findChildViewById(rootView, id);
      if (impactOnGoalsHeader == null) {
        break missingId;
      }

      id = R.id.mortgageForeclosureExplanation;
      ImpactDescriptionView mortgageForeclosureExplanation = ViewBindings.findChildViewById(rootView, id);
      if (mortgageForeclosureExplanation == null) {
        break missingId;
      }

      id = R.id.mortgageForeclosureHeader;
      TextView mortgageForeclosureHeader = ViewBindings.findChildViewById(rootView, id);
      if (mortgageForeclosureHeader == null) {
        break missingId;
      }

      id = R.id.mortgageQualificationHeader;
      TextView mortgageQualificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (mortgageQualificationHeader == null) {
        break missingId;
      }

      // This cast runs only once all eight children are present, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new PathHomeAffordabilityExplanationBinding((LinearLayout) rootView,
          affordabilityRatingsLink, debtToIncomeExplanation, downPaymentExplanation,
          impactOnGoalsExplanation, impactOnGoalsHeader, mortgageForeclosureExplanation,
          mortgageForeclosureHeader, mortgageQualificationHeader);
    }
    // The numeric id left by the failed lookup is converted to its full resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
