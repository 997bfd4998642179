/*
 * Wraps the path_home_monthly_cost layout, whose root is a LinearLayout, and holds typed
 * references to ten required descendants: four LinearLayout containers, four BoxyProgressBar views
 * and two TextViews. The inflate overloads create the tree and hand it to bind. bind resolves
 * every ID, throws a NullPointerException naming the first ID that is absent, and otherwise calls
 * the private constructor. Fields are assigned once there and never reassigned, so any instance a
 * caller holds has every view present.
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
import com.tortarix.views.BoxyProgressBar;

/**
 * ViewBinding gives generic access to the root; each public field is final and guaranteed non-null
 * by bind.
 */
public final class PathHomeMonthlyCostBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeOwnersInsuranceContainer;

  @NonNull
  public final LinearLayout maintenanceContainer;

  @NonNull
  public final TextView mortgageDetailEstimatedTaxCredit;

  @NonNull
  public final BoxyProgressBar mortgageDetailHomeownersInsuranceProgress;

  @NonNull
  public final BoxyProgressBar mortgageDetailMaintenanceProgress;

  @NonNull
  public final BoxyProgressBar mortgageDetailMortgagePaymentProgress;

  @NonNull
  public final BoxyProgressBar mortgageDetailPropertyTaxesProgress;

  @NonNull
  public final LinearLayout mortgagePaymentContainer;

  @NonNull
  public final LinearLayout propertyTaxesContainer;

  @NonNull
  public final TextView totalMonthlyCost;

  /**
   * Only stores its arguments. Several parameters share a type, so the argument order in bind must
   * match this parameter order exactly; a swap would still compile.
   */
  private PathHomeMonthlyCostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeOwnersInsuranceContainer,
      @NonNull LinearLayout maintenanceContainer,
      @NonNull TextView mortgageDetailEstimatedTaxCredit,
      @NonNull BoxyProgressBar mortgageDetailHomeownersInsuranceProgress,
      @NonNull BoxyProgressBar mortgageDetailMaintenanceProgress,
      @NonNull BoxyProgressBar mortgageDetailMortgagePaymentProgress,
      @NonNull BoxyProgressBar mortgageDetailPropertyTaxesProgress,
      @NonNull LinearLayout mortgagePaymentContainer, @NonNull LinearLayout propertyTaxesContainer,
      @NonNull TextView totalMonthlyCost) {
    this.rootView = rootView;
    this.homeOwnersInsuranceContainer = homeOwnersInsuranceContainer;
    this.maintenanceContainer = maintenanceContainer;
    this.mortgageDetailEstimatedTaxCredit = mortgageDetailEstimatedTaxCredit;
    this.mortgageDetailHomeownersInsuranceProgress = mortgageDetailHomeownersInsuranceProgress;
    this.mortgageDetailMaintenanceProgress = mortgageDetailMaintenanceProgress;
    this.mortgageDetailMortgagePaymentProgress = mortgageDetailMortgagePaymentProgress;
    this.mortgageDetailPropertyTaxesProgress = mortgageDetailPropertyTaxesProgress;
    this.mortgagePaymentContainer = mortgagePaymentContainer;
    this.propertyTaxesContainer = propertyTaxesContainer;
    this.totalMonthlyCost = totalMonthlyCost;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied until it is added
   * to a container.
   */
  @NonNull
  public static PathHomeMonthlyCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params to the inflater. Attaching is done separately with
   * addView, and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PathHomeMonthlyCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_home_monthly_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the binding's root is the same view that now sits inside
    // parent.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as all ten IDs appear below the root.
   */
  @NonNull
  public static PathHomeMonthlyCostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its ID can be reported.
    int id;
    missingId: {
      id = R.id.homeOwnersInsuranceContainer;
      // Only descendants are searched, never the root itself; a null result sends control to the
      // shared error path.
      LinearLayout homeOwnersInsuranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeOwnersInsuranceContainer == null) {
        break missingId;
      }

      id = R.id.maintenanceContainer;
      LinearLayout maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      id = R.id.mortgageDetailEstimatedTaxCredit;
      TextView mortgageDetailEstimatedTaxCredit = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDetailEstimatedTaxCredit == null) {
        break missingId;
      }

      id = R.id.mortgageDetailHomeownersInsuranceProgress;
      BoxyProgressBar mortgageDetailHomeownersInsuranceProgress = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDetailHomeownersInsuranceProgress == null) {
        break missingId;
      }

      id = R.id.mortgageDetailMaintenanceProgress;
      BoxyProgressBar mortgageDetailMaintenanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDetailMaintenanceProgress == null) {
        break missingId;
      }

      id = R.id.mortgageDetailMortgagePaymentProgress;
      BoxyProgressBar mortgageDetailMortgagePaymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDetailMortgagePaymentProgress == null) {
        break missingId;
      }

      id = R.id.mortgageDetailPropertyTaxesProgress;
      BoxyProgressBar mortgageDetailPropertyTaxesProgress = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDetailPropertyTaxesProgress == null) {
        break missingId;
      }

      id = R.id.mortgagePaymentContainer;
      LinearLayout mortgagePaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePaymentContainer == null) {
        break missingId;
      }

      id = R.id.propertyTaxesContainer;
      LinearLayout propertyTaxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertyTaxesContainer == null) {
        break missingId;
      }

      id = R.id.totalMonthlyCost;
      TextView totalMonthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (totalMonthlyCost == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The LinearLayout cast is the final check and
      // throws ClassCastException if the root has another type.
      return new PathHomeMonthlyCostBinding((LinearLayout) rootView, homeOwnersInsuranceContainer,
          maintenanceContainer, mortgageDetailEstimatedTaxCredit,
          mortgageDetailHomeownersInsuranceProgress, mortgageDetailMaintenanceProgress,
          mortgageDetailMortgagePaymentProgress, mortgageDetailPropertyTaxesProgress,
          mortgagePaymentContainer, propertyTaxesContainer, totalMonthlyCost);
    }
    // id names the first failing lookup in the order above. For example, if only
    // maintenanceContainer and totalMonthlyCost are missing, the message names
    // maintenanceContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
