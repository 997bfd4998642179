/*
 * Binds the investment_item_portfolio_and_risk_selector layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind, which looks up fourteen descendants by id in a
 * fixed order: buttons, text views, an icon, a divider and several containers. Only when all of
 * them are found does the private constructor store them in final fields next to the root. If any
 * lookup fails, bind throws an exception naming that view's id. After binding, callers reach each
 * view directly and no further lookups are needed.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentItemPortfolioAndRiskSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView accountType;

  @NonNull
  public final ToolkitButtonView decrementRiskButton;

  @NonNull
  public final ToolkitMulticolorImageView icon;

  @NonNull
  public final ToolkitButtonView incrementRiskButton;

  @NonNull
  public final ToolkitTextView portfolioFlavorTitle;

  /**
   * Held as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View portfolioRiskDivider;

  @NonNull
  public final LinearLayout portfolioRiskDividerContainer;

  @NonNull
  public final ToolkitTextView resetRiskScoreButton;

  /**
   * A ConstraintLayout nested under the root one. It is found by id, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout riskAndPortfolioDescriptions;

  @NonNull
  public final FrameLayout riskMessagingContainer;

  @NonNull
  public final LinearLayoutCompat riskScoreAdjustContainer;

  @NonNull
  public final ToolkitTextView riskScoreAssessment;

  @NonNull
  public final ToolkitTextView riskScoreText;

  @NonNull
  public final ToolkitButtonView switchPortfolio;

  /**
   * The constructor takes fourteen views plus the root, in bind's lookup order. Adding a view
   * means extending these parameters, the fields, the assignments and the return in bind together.
   */
  private InvestmentItemPortfolioAndRiskSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView accountType, @NonNull ToolkitButtonView decrementRiskButton,
      @NonNull ToolkitMulticolorImageView icon, @NonNull ToolkitButtonView incrementRiskButton,
      @NonNull ToolkitTextView portfolioFlavorTitle, @NonNull View portfolioRiskDivider,
      @NonNull LinearLayout portfolioRiskDividerContainer,
      @NonNull ToolkitTextView resetRiskScoreButton,
      @NonNull ConstraintLayout riskAndPortfolioDescriptions,
      @NonNull FrameLayout riskMessagingContainer,
      @NonNull LinearLayoutCompat riskScoreAdjustContainer,
      @NonNull ToolkitTextView riskScoreAssessment, @NonNull ToolkitTextView riskScoreText,
      @NonNull ToolkitButtonView switchPortfolio) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.decrementRiskButton = decrementRiskButton;
    this.icon = icon;
    this.incrementRiskButton = incrementRiskButton;
    this.portfolioFlavorTitle = portfolioFlavorTitle;
    this.portfolioRiskDivider = portfolioRiskDivider;
    this.portfolioRiskDividerContainer = portfolioRiskDividerContainer;
    this.resetRiskScoreButton = resetRiskScoreButton;
    this.riskAndPortfolioDescriptions = riskAndPortfolioDescriptions;
    this.riskMessagingContainer = riskMessagingContainer;
    this.riskScoreAdjustContainer = riskScoreAdjustContainer;
    this.riskScoreAssessment = riskScoreAssessment;
    this.riskScoreText = riskScoreText;
    this.switchPortfolio = switchPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentItemPortfolioAndRiskSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root's layout attributes go unapplied here, because the inflater gets no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentItemPortfolioAndRiskSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false yields LayoutParams suited to that
    // parent. The root joins the parent only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.investment_item_portfolio_and_risk_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failing lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static InvestmentItemPortfolioAndRiskSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Lookups run in the order written, and the first null result breaks out with id still
    // identifying that view. For example, if icon is missing, accountType and decrementRiskButton
    // are found, id holds R.id.icon, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.accountType;
      // findChildViewById searches below the root, not the root itself. The value is cast to the
      // declared type at assignment, so a mismatched class throws ClassCastException rather than
      // reaching the missing-id path.
      ToolkitTextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.decrementRiskButton;
      ToolkitButtonView decrementRiskButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementRiskButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ToolkitMulticolorImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.incrementRiskButton;
      ToolkitButtonView incrementRiskButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementRiskButton == null) {
        break missingId;
      }

      id = R.id.portfolioFlavorTitle;
      ToolkitTextView portfolioFlavorTitle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioFlavorTitle == null) {
        break missingId;
      }

      id = R.id.portfolioRiskDivider;
      View portfolioRiskDivider = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRiskDivider == null) {
        break missingId;
      }

      id = R.id.portfolioRiskDividerContainer;
      LinearLayout portfolioRiskDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRiskDividerContainer == null) {
        break missingId;
      }

      id = R.id.resetRiskScoreButton;
      ToolkitTextView resetRiskScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (resetRiskScoreButton == null) {
        break missingId;
      }

      id = R.id.riskAndPortfolioDescriptions;
      // Cast to ConstraintLayout at assignment; a view of another class with this id fails with
      // ClassCastException.
      ConstraintLayout riskAndPortfolioDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (riskAndPortfolioDescriptions == null) {
        break missingId;
      }

      id = R.id.riskMessagingContainer;
      FrameLayout riskMessagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (riskMessagingContainer == null) {
        break missingId;
      }

      id = R.id.riskScoreAdjustContainer;
      LinearLayoutCompat riskScoreAdjustContainer = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreAdjustContainer == null) {
        break missingId;
      }

      id = R.id.riskScoreAssessment;
      ToolkitTextView riskScoreAssessment = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreAssessment == null) {
        break missingId;
      }

      id = R.id.riskScoreText;
      ToolkitTextView riskScoreText = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreText == null) {
        break missingId;
      }

      id = R.id.switchPortfolio;
      ToolkitButtonView switchPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (switchPortfolio == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fourteen lookups have succeeded.
      return new InvestmentItemPortfolioAndRiskSelectorBinding((ConstraintLayout) rootView,
          accountType, decrementRiskButton, icon, incrementRiskButton, portfolioFlavorTitle,
          portfolioRiskDivider, portfolioRiskDividerContainer, resetRiskScoreButton,
          riskAndPortfolioDescriptions, riskMessagingContainer, riskScoreAdjustContainer,
          riskScoreAssessment, riskScoreText, switchPortfolio);
    }
    // Turns the id left by the failed lookup into its "package:type/entry" name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
