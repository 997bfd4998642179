/*
 * Binds the investment_tlh_taxes_saved layout, whose root is a LoadingLayout holding a share
 * button and a tooltip section container. The root is held twice, as the private rootView returned
 * by getRoot and as the public loadingLayout field, and both are the same object. bind checks the
 * two children in order and throws naming the first missing id.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentTlhTaxesSavedBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same object as rootView. It is kept as a public field so callers can reach the root through
   * it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView taxesSavedShareButton;

  @NonNull
  public final LinearLayout tooltipSectionContainer;

  private InvestmentTlhTaxesSavedBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitButtonView taxesSavedShareButton,
      @NonNull LinearLayout tooltipSectionContainer) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.taxesSavedShareButton = taxesSavedShareButton;
    this.tooltipSectionContainer = tooltipSectionContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentTlhTaxesSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentTlhTaxesSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated LoadingLayout itself. Adding it to
    // parent afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.investment_tlh_taxes_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentTlhTaxesSavedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LoadingLayout fails with
      // ClassCastException at once, before either child is searched.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.taxesSavedShareButton;
      ToolkitButtonView taxesSavedShareButton = ViewBindings.findChildViewById(rootView, id);
      if (taxesSavedShareButton == null) {
        break missingId;
      }

      id = R.id.tooltipSectionContainer;
      LinearLayout tooltipSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSectionContainer == null) {
        break missingId;
      }

      return new InvestmentTlhTaxesSavedBinding((LoadingLayout) rootView, loadingLayout,
          taxesSavedShareButton, tooltipSectionContainer);
    }
    // id still holds whichever of the two ids was being checked when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
