/*
 * Binds the managed-portfolio header layout's views to typed final fields so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout resource and hands
 * the root to bind. bind looks up each required child by id and stops at the first absent one,
 * throwing an exception that names it. Otherwise it passes every view to the private constructor.
 * The root is a LinearLayout and is exposed twice, through getRoot and through the overview field.
 * Instances are only made by bind, so each field is set once and is non-null.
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
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentEditManagedPortfolioHeaderContentNewBinding implements ViewBinding {
  /**
   * The layout's top view, and the same object as investmentEditManagedPortfolioOverviewNew.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView decrementRiskButtonNew;

  @NonNull
  public final ToolkitButtonView incrementRiskButtonNew;

  /**
   * Refers to the root view rather than a child, because bind assigns it by casting the root, so
   * changes made through it act on what getRoot returns.
   */
  @NonNull
  public final LinearLayout investmentEditManagedPortfolioOverviewNew;

  @NonNull
  public final ToolkitTextView investmentMixNew;

  @NonNull
  public final ToolkitListItemView portfolioFlavorRowNew;

  @NonNull
  public final ToolkitButtonView resetRiskScoreButtonNew;

  @NonNull
  public final LinearLayout riskButtonSectionNew;

  @NonNull
  public final ToolkitListItemView riskLevelContentNew;

  @NonNull
  public final LinearLayout riskLevelRowNew;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View riskLevelRowNewDivider;

  @NonNull
  public final ToolkitListItemView taxLevelRowNew;

  @NonNull
  public final View taxLevelRowNewDivider;

  /**
   * Private, so an instance only comes from bind, which has already checked every argument for
   * null.
   */
  private InvestmentEditManagedPortfolioHeaderContentNewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView decrementRiskButtonNew,
      @NonNull ToolkitButtonView incrementRiskButtonNew,
      @NonNull LinearLayout investmentEditManagedPortfolioOverviewNew,
      @NonNull ToolkitTextView investmentMixNew,
      @NonNull ToolkitListItemView portfolioFlavorRowNew,
      @NonNull ToolkitButtonView resetRiskScoreButtonNew,
      @NonNull LinearLayout riskButtonSectionNew,
      @NonNull ToolkitListItemView riskLevelContentNew, @NonNull LinearLayout riskLevelRowNew,
      @NonNull View riskLevelRowNewDivider, @NonNull ToolkitListItemView taxLevelRowNew,
      @NonNull View taxLevelRowNewDivider) {
    this.rootView = rootView;
    this.decrementRiskButtonNew = decrementRiskButtonNew;
    this.incrementRiskButtonNew = incrementRiskButtonNew;
    this.investmentEditManagedPortfolioOverviewNew = investmentEditManagedPortfolioOverviewNew;
    this.investmentMixNew = investmentMixNew;
    this.portfolioFlavorRowNew = portfolioFlavorRowNew;
    this.resetRiskScoreButtonNew = resetRiskScoreButtonNew;
    this.riskButtonSectionNew = riskButtonSectionNew;
    this.riskLevelContentNew = riskLevelContentNew;
    this.riskLevelRowNew = riskLevelRowNew;
    this.riskLevelRowNewDivider = riskLevelRowNewDivider;
    this.taxLevelRowNew = taxLevelRowNew;
    this.taxLevelRowNewDivider = taxLevelRowNewDivider;
  }

  /**
   * Returns the stored root with its concrete LinearLayout type, which narrows the ViewBinding
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a parent itself.
   */
  @NonNull
  public static InvestmentEditManagedPortfolioHeaderContentNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentEditManagedPortfolioHeaderContentNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params for it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.investment_edit_managed_portfolio_header_content_new, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout: the root must be a LinearLayout and each
   * required id must be found beneath it.
   */
  @NonNull
  public static InvestmentEditManagedPortfolioHeaderContentNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // Lookups run in field-name order, so only the first absent id is reported. For example, if
    // both incrementRiskButtonNew and taxLevelRowNew are missing, the exception names
    // incrementRiskButtonNew and the later lookup never runs.
    missingId: {
      id = R.id.decrementRiskButtonNew;
      // findChildViewById searches the root's descendants, and the assignment casts the result to
      // the variable's type, so an id attached to a view of another class fails with
      // ClassCastException rather than the missing-view error.
      ToolkitButtonView decrementRiskButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (decrementRiskButtonNew == null) {
        break missingId;
      }

      id = R.id.incrementRiskButtonNew;
      ToolkitButtonView incrementRiskButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (incrementRiskButtonNew == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout investmentEditManagedPortfolioOverviewNew = (LinearLayout) rootView;

      id = R.id.investmentMixNew;
      ToolkitTextView investmentMixNew = ViewBindings.findChildViewById(rootView, id);
      if (investmentMixNew == null) {
        break missingId;
      }

      id = R.id.portfolioFlavorRowNew;
      ToolkitListItemView portfolioFlavorRowNew = ViewBindings.findChildViewById(rootView, id);
      if (portfolioFlavorRowNew == null) {
        break missingId;
      }

      id = R.id.resetRiskScoreButtonNew;
      ToolkitButtonView resetRiskScoreButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (resetRiskScoreButtonNew == null) {
        break missingId;
      }

      id = R.id.riskButtonSectionNew;
      LinearLayout riskButtonSectionNew = ViewBindings.findChildViewById(rootView, id);
      if (riskButtonSectionNew == null) {
        break missingId;
      }

      id = R.id.riskLevelContentNew;
      ToolkitListItemView riskLevelContentNew = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelContentNew == null) {
        break missingId;
      }

      id = R.id.riskLevelRowNew;
      LinearLayout riskLevelRowNew = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelRowNew == null) {
        break missingId;
      }

      id = R.id.riskLevelRowNewDivider;
      View riskLevelRowNewDivider = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelRowNewDivider == null) {
        break missingId;
      }

      id = R.id.taxLevelRowNew;
      ToolkitListItemView taxLevelRowNew = ViewBindings.findChildViewById(rootView, id);
      if (taxLevelRowNew == null) {
        break missingId;
      }

      id = R.id.taxLevelRowNewDivider;
      View taxLevelRowNewDivider = ViewBindings.findChildViewById(rootView, id);
      if (taxLevelRowNewDivider == null) {
        break missingId;
      }

      return new InvestmentEditManagedPortfolioHeaderContentNewBinding((LinearLayout) rootView,
          decrementRiskButtonNew, incrementRiskButtonNew, investmentEditManagedPortfolioOverviewNew,
          investmentMixNew, portfolioFlavorRowNew, resetRiskScoreButtonNew, riskButtonSectionNew,
          riskLevelContentNew, riskLevelRowNew, riskLevelRowNewDivider, taxLevelRowNew,
          taxLevelRowNewDivider);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // exactly which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a fully
    // bound object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
