/*
 * Wraps the inflated portfolio-select layout, whose root is a LoadingLayout, and exposes its child
 * views as typed final fields. Callers either use one of the two inflate methods, which both end
 * in bind, or call bind on a view tree they already have. bind looks up every required child by id
 * and builds the binding only when all of them are found. Otherwise it throws an exception naming
 * the first id it could not find. The fields never change after construction, so a binding stays
 * tied to one view tree.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.ToolkitSeekBarView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentTortarixPortfolioSelectBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LoadingLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView allocationListView;

  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final ToolkitButtonView changePortfolio;

  @NonNull
  public final ToolkitTextView currentPortfolioFlavor;

  @NonNull
  public final ToolkitTextView description;

  /**
   * Same object as rootView: bind assigns it from the root cast instead of looking it up by id, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView portfolioRisk;

  @NonNull
  public final ToolkitTextView recommendRiskScore;

  @NonNull
  public final ToolkitTextView riskScore;

  @NonNull
  public final ToolkitSeekBarView riskScoreSlider;

  @NonNull
  public final RelativeLayout switchPortfolioSection;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitButtonView viewDisclosures;

  /**
   * Bound from the id tortarix_portfolio_select_confirm, which is snake case, unlike the
   * camel-case ids of the other fields.
   */
  @NonNull
  public final ToolkitButtonView tortarixPortfolioSelectConfirm;

  @NonNull
  public final ToolkitButtonView whyThisPortfolio;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private InvestmentTortarixPortfolioSelectBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView allocationListView, @NonNull View bottomBarDivider,
      @NonNull LinearLayout bottomButtonContainer, @NonNull ToolkitButtonView changePortfolio,
      @NonNull ToolkitTextView currentPortfolioFlavor, @NonNull ToolkitTextView description,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView portfolioRisk,
      @NonNull ToolkitTextView recommendRiskScore, @NonNull ToolkitTextView riskScore,
      @NonNull ToolkitSeekBarView riskScoreSlider,
      @NonNull RelativeLayout switchPortfolioSection, @NonNull ToolkitTextView title,
      @NonNull ToolkitButtonView viewDisclosures,
      @NonNull ToolkitButtonView tortarixPortfolioSelectConfirm,
      @NonNull ToolkitButtonView whyThisPortfolio) {
    this.rootView = rootView;
    this.allocationListView = allocationListView;
    this.bottomBarDivider = bottomBarDivider;
    this.bottomButtonContainer = bottomButtonContainer;
    this.changePortfolio = changePortfolio;
    this.currentPortfolioFlavor = currentPortfolioFlavor;
    this.description = description;
    this.loadingLayout = loadingLayout;
    this.portfolioRisk = portfolioRisk;
    this.recommendRiskScore = recommendRiskScore;
    this.riskScore = riskScore;
    this.riskScoreSlider = riskScoreSlider;
    this.switchPortfolioSection = switchPortfolioSection;
    this.title = title;
    this.viewDisclosures = viewDisclosures;
    this.tortarixPortfolioSelectConfirm = tortarixPortfolioSelectConfirm;
    this.whyThisPortfolio = whyThisPortfolio;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentTortarixPortfolioSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentTortarixPortfolioSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for parent's type. Attaching
    // is always false here and done separately below, so root stays the inflated view rather than
    // becoming parent, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.investment_tortarix_portfolio_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentTortarixPortfolioSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was missing, which
    // the error message below reports.
    int id;
    // Each lookup follows the same pattern: set id, search rootView's descendants for it, and
    // break out of this labeled block on null. Example: if allocationListView is found but
    // bottomBarDivider is not, the block exits with id equal to R.id.bottomBarDivider, and none of
    // the later lookups run.
    missingId: {
      id = R.id.allocationListView;
      ToolkitListView allocationListView = ViewBindings.findChildViewById(rootView, id);
      if (allocationListView == null) {
        break missingId;
      }

      id = R.id.bottomBarDivider;
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      id = R.id.bottomButtonContainer;
      LinearLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.changePortfolio;
      ToolkitButtonView changePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (changePortfolio == null) {
        break missingId;
      }

      id = R.id.currentPortfolioFlavor;
      ToolkitTextView currentPortfolioFlavor = ViewBindings.findChildViewById(rootView, id);
      if (currentPortfolioFlavor == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, when the root is not a
      // LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.portfolioRisk;
      ToolkitTextView portfolioRisk = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRisk == null) {
        break missingId;
      }

      id = R.id.recommendRiskScore;
      ToolkitTextView recommendRiskScore = ViewBindings.findChildViewById(rootView, id);
      if (recommendRiskScore == null) {
        break missingId;
      }

      id = R.id.riskScore;
      ToolkitTextView riskScore = ViewBindings.findChildViewById(rootView, id);
      if (riskScore == null) {
        break missingId;
      }

      id = R.id.riskScoreSlider;
      ToolkitSeekBarView riskScoreSlider = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreSlider == null) {
        break missingId;
      }

      id = R.id.switchPortfolioSection;
      RelativeLayout switchPortfolioSection = ViewBindings.findChildViewById(rootView, id);
      if (switchPortfolioSection == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewDisclosures;
      ToolkitButtonView viewDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (viewDisclosures == null) {
        break missingId;
      }

      id = R.id.tortarix_portfolio_select_confirm;
      ToolkitButtonView tortarixPortfolioSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tortarixPortfolioSelectConfirm == null) {
        break missingId;
      }

      id = R.id.whyThisPortfolio;
      ToolkitButtonView whyThisPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (whyThisPortfolio == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and loadingLayout are passed as the
      // same object.
      return new InvestmentTortarixPortfolioSelectBinding((LoadingLayout) rootView,
          allocationListView, bottomBarDivider, bottomButtonContainer, changePortfolio,
          currentPortfolioFlavor, description, loadingLayout, portfolioRisk, recommendRiskScore,
          riskScore, riskScoreSlider, switchPortfolioSection, title, viewDisclosures,
          tortarixPortfolioSelectConfirm, whyThisPortfolio);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example ending in id/bottomBarDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
