/*
 * Collects the eight text views of the common_asset_allocation_methodology_information layout
 * under a LinearLayout root. These are a help text, titles for risk, low tax and sri, and
 * expandable descriptions for risk, low fees, low taxes and sri. Inflation runs through the
 * three-argument inflate into bind. bind resolves each view in field order and builds the binding
 * only when all eight exist, otherwise it throws with the first absent id.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.ui.toolkit.unofficial.ToolkitExpandableTextView;

public final class CommonAssetAllocationMethodologyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView investmentMethodologyHelpText;

  /**
   * Expandable text views and plain text views are distinct types here, and each field's type is
   * the one its lookup in bind casts to.
   */
  @NonNull
  public final ToolkitExpandableTextView lowFeesDescription;

  @NonNull
  public final ToolkitTextView lowTaxTitle;

  @NonNull
  public final ToolkitExpandableTextView lowTaxesDescription;

  @NonNull
  public final ToolkitExpandableTextView riskDescription;

  @NonNull
  public final ToolkitTextView riskTitle;

  @NonNull
  public final ToolkitExpandableTextView sriDescription;

  @NonNull
  public final ToolkitTextView sriTitle;

  private CommonAssetAllocationMethodologyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView investmentMethodologyHelpText,
      @NonNull ToolkitExpandableTextView lowFeesDescription, @NonNull ToolkitTextView lowTaxTitle,
      @NonNull ToolkitExpandableTextView lowTaxesDescription,
      @NonNull ToolkitExpandableTextView riskDescription, @NonNull ToolkitTextView riskTitle,
      @NonNull ToolkitExpandableTextView sriDescription, @NonNull ToolkitTextView sriTitle) {
    this.rootView = rootView;
    this.investmentMethodologyHelpText = investmentMethodologyHelpText;
    this.lowFeesDescription = lowFeesDescription;
    this.lowTaxTitle = lowTaxTitle;
    this.lowTaxesDescription = lowTaxesDescription;
    this.riskDescription = riskDescription;
    this.riskTitle = riskTitle;
    this.sriDescription = sriDescription;
    this.sriTitle = sriTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAssetAllocationMethodologyInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAssetAllocationMethodologyInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. When attachToParent is true the
    // root is added to parent below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_asset_allocation_methodology_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAssetAllocationMethodologyInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in alphabetical field order. For example, if both lowTaxTitle and sriTitle are
      // absent, the exception names lowTaxTitle because its check comes first.
      id = R.id.investmentMethodologyHelpText;
      ToolkitTextView investmentMethodologyHelpText = ViewBindings.findChildViewById(rootView, id);
      if (investmentMethodologyHelpText == null) {
        break missingId;
      }

      id = R.id.lowFeesDescription;
      // A view with this id that is not a ToolkitExpandableTextView makes this assignment throw
      // ClassCastException instead of reaching the missing-view message.
      ToolkitExpandableTextView lowFeesDescription = ViewBindings.findChildViewById(rootView, id);
      if (lowFeesDescription == null) {
        break missingId;
      }

      id = R.id.lowTaxTitle;
      ToolkitTextView lowTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (lowTaxTitle == null) {
        break missingId;
      }

      id = R.id.lowTaxesDescription;
      ToolkitExpandableTextView lowTaxesDescription = ViewBindings.findChildViewById(rootView, id);
      if (lowTaxesDescription == null) {
        break missingId;
      }

      id = R.id.riskDescription;
      ToolkitExpandableTextView riskDescription = ViewBindings.findChildViewById(rootView, id);
      if (riskDescription == null) {
        break missingId;
      }

      id = R.id.riskTitle;
      ToolkitTextView riskTitle = ViewBindings.findChildViewById(rootView, id);
      if (riskTitle == null) {
        break missingId;
      }

      id = R.id.sriDescription;
      ToolkitExpandableTextView sriDescription = ViewBindings.findChildViewById(rootView, id);
      if (sriDescription == null) {
        break missingId;
      }

      id = R.id.sriTitle;
      ToolkitTextView sriTitle = ViewBindings.findChildViewById(rootView, id);
      if (sriTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root is cast to LinearLayout only now, so a root of
      // another type fails here with ClassCastException.
      return new CommonAssetAllocationMethodologyInformationBinding((LinearLayout) rootView,
          investmentMethodologyHelpText, lowFeesDescription, lowTaxTitle, lowTaxesDescription,
          riskDescription, riskTitle, sriDescription, sriTitle);
    }
    // id is the last id assigned before the break, which is the id of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
