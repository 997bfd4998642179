/*
 * Binds the investment_update_portfolio_bottom_sheet layout, a LinearLayout root with a divider,
 * four text views for title, subtitle, trading details and disclosure, and two buttons for
 * learning more and updating the portfolio. Both inflate overloads end in bind. bind resolves the
 * seven children in field order and either returns a binding with all of them set or throws naming
 * the first one missing.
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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentUpdatePortfolioBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ToolkitButtonView learnMore;

  @NonNull
  public final ToolkitTextView seeDisclosure;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextView tradingDetails;

  @NonNull
  public final ToolkitButtonView updatePortfolio;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private InvestmentUpdatePortfolioBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ToolkitButtonView learnMore,
      @NonNull ToolkitTextView seeDisclosure, @NonNull ToolkitTextView subtitle,
      @NonNull ToolkitTextView title, @NonNull ToolkitTextView tradingDetails,
      @NonNull ToolkitButtonView updatePortfolio) {
    this.rootView = rootView;
    this.divider = divider;
    this.learnMore = learnMore;
    this.seeDisclosure = seeDisclosure;
    this.subtitle = subtitle;
    this.title = title;
    this.tradingDetails = tradingDetails;
    this.updatePortfolio = updatePortfolio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached and its
   * root-level layout attributes have no container to apply against.
   */
  @NonNull
  public static InvestmentUpdatePortfolioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentUpdatePortfolioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (its last argument is false), so root is the bottom sheet's
    // LinearLayout. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.investment_update_portfolio_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentUpdatePortfolioBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order divider, learnMore, seeDisclosure, subtitle, title, tradingDetails,
    // updatePortfolio. A layout lacking both subtitle and updatePortfolio fails with id
    // R.id.subtitle, because the scan stops there.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.learnMore;
      ToolkitButtonView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.seeDisclosure;
      ToolkitTextView seeDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (seeDisclosure == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tradingDetails;
      ToolkitTextView tradingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tradingDetails == null) {
        break missingId;
      }

      id = R.id.updatePortfolio;
      ToolkitButtonView updatePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (updatePortfolio == null) {
        break missingId;
      }

      // The LinearLayout cast comes only once all seven lookups have succeeded, so a root of
      // another type raises ClassCastException rather than the missing-view error.
      return new InvestmentUpdatePortfolioBottomSheetBinding((LinearLayout) rootView, divider,
          learnMore, seeDisclosure, subtitle, title, tradingDetails, updatePortfolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
