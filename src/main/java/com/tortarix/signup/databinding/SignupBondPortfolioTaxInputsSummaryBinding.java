/*
 * Binds the signup_bond_portfolio_tax_inputs_summary screen, rooted in a LoadingLayout, to fields
 * for its navigation bar, title, description, summary list, tax-optimize button and bottom
 * buttons. inflate produces the view tree and passes its root to bind. bind finds six children by
 * id in declaration order, then either builds the holder or throws for the first absent id. The
 * loadingLayout field is filled from the root itself, so it and getRoot() are one object.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.views.LoadingLayout;

public final class SignupBondPortfolioTaxInputsSummaryBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView bottomButton;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitButtonView howWeTaxOptimizeButton;

  /**
   * Same reference as rootView; bind casts the root rather than searching for an id.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SignUpNavigationBarView navigationBar;

  @NonNull
  public final ToolkitSummaryList taxInfoSummaryList;

  @NonNull
  public final ToolkitTextView title;

  private SignupBondPortfolioTaxInputsSummaryBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView bottomButton, @NonNull ToolkitTextView description,
      @NonNull ToolkitButtonView howWeTaxOptimizeButton, @NonNull LoadingLayout loadingLayout,
      @NonNull SignUpNavigationBarView navigationBar,
      @NonNull ToolkitSummaryList taxInfoSummaryList, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.description = description;
    this.howWeTaxOptimizeButton = howWeTaxOptimizeButton;
    this.loadingLayout = loadingLayout;
    this.navigationBar = navigationBar;
    this.taxInfoSummaryList = taxInfoSummaryList;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBondPortfolioTaxInputsSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBondPortfolioTaxInputsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated root, not the parent, which bind
    // casts to LoadingLayout; the parent still supplies layout params. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.signup_bond_portfolio_tax_inputs_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBondPortfolioTaxInputsSummaryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomButton;
      ToolkitBottomButtonsView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.howWeTaxOptimizeButton;
      ToolkitButtonView howWeTaxOptimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (howWeTaxOptimizeButton == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step cannot reach the missing-id report. A
      // non-LoadingLayout root throws ClassCastException once bottomButton, description and
      // howWeTaxOptimizeButton have been found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Lookups resume after the cast; if both navigationBar and title were missing, the exception
      // would name navigationBar only.
      id = R.id.navigationBar;
      SignUpNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.taxInfoSummaryList;
      ToolkitSummaryList taxInfoSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoSummaryList == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SignupBondPortfolioTaxInputsSummaryBinding((LoadingLayout) rootView, bottomButton,
          description, howWeTaxOptimizeButton, loadingLayout, navigationBar, taxInfoSummaryList,
          title);
    }
    // Reached only by a break, with id set to the failed lookup's id, which getResourceName turns
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
