/*
 * Binds the views of the signup_new_account_investment_build_portfolio layout, whose root is a
 * LoadingLayout, to typed public fields. inflate inflates the layout and always finishes in bind.
 * bind looks up each child by ID in a fixed order. If every lookup succeeds, the private
 * constructor stores the views. Otherwise the first missing ID ends the method with a
 * NullPointerException that names it. The root is never looked up: it is cast and stored twice, as
 * rootView and as loadingLayout. All fields are final, so a binding keeps the same view objects
 * for its whole life.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.ToolkitSeekBarView;
import com.tortarix.signup.R;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountInvestmentBuildPortfolioBinding implements ViewBinding {

  /**
   * Returned by getRoot(); it is the same object as loadingLayout, as both come from casting the
   * root in bind.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final ToolkitButtonView changePortfolio;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ToolkitTextView currentPortfolioFlavor;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final ToolkitListView listView;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it can never be the view
   * reported missing.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SignUpNavigationBarView navigationBar;

  @NonNull
  public final ToolkitTextView newAccountInvestmentPortfolioSubtitle;

  @NonNull
  public final ToolkitTextView newAccountInvestmentPortfolioTitle;

  @NonNull
  public final ToolkitTextView recommendRiskScore;

  @NonNull
  public final ToolkitButtonView resetToRecommendation;

  @NonNull
  public final ToolkitTextView riskScore;

  @NonNull
  public final ToolkitTextView riskTolerance;

  @NonNull
  public final ToolkitSeekBarView seekBar;

  @NonNull
  public final RelativeLayout switchPortfolioSection;

  @NonNull
  public final ToolkitButtonView viewDisclosures;

  @NonNull
  public final ToolkitButtonView whyThisPortfolio;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed binding is null.
   */
  private SignupNewAccountInvestmentBuildPortfolioBinding(@NonNull LoadingLayout rootView,
      @NonNull View bottomBarDivider, @NonNull ToolkitBottomButtonsView bottomButtons,
      @NonNull ToolkitButtonView changePortfolio, @NonNull NestedScrollView container,
      @NonNull ToolkitTextView currentPortfolioFlavor, @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull ToolkitListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull SignUpNavigationBarView navigationBar,
      @NonNull ToolkitTextView newAccountInvestmentPortfolioSubtitle,
      @NonNull ToolkitTextView newAccountInvestmentPortfolioTitle,
      @NonNull ToolkitTextView recommendRiskScore, @NonNull ToolkitButtonView resetToRecommendation,
      @NonNull ToolkitTextView riskScore, @NonNull ToolkitTextView riskTolerance,
      @NonNull ToolkitSeekBarView seekBar, @NonNull RelativeLayout switchPortfolioSection,
      @NonNull ToolkitButtonView viewDisclosures, @NonNull ToolkitButtonView whyThisPortfolio) {
    this.rootView = rootView;
    this.bottomBarDivider = bottomBarDivider;
    this.bottomButtons = bottomButtons;
    this.changePortfolio = changePortfolio;
    this.container = container;
    this.currentPortfolioFlavor = currentPortfolioFlavor;
    this.flowWatermark = flowWatermark;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.navigationBar = navigationBar;
    this.newAccountInvestmentPortfolioSubtitle = newAccountInvestmentPortfolioSubtitle;
    this.newAccountInvestmentPortfolioTitle = newAccountInvestmentPortfolioTitle;
    this.recommendRiskScore = recommendRiskScore;
    this.resetToRecommendation = resetToRecommendation;
    this.riskScore = riskScore;
    this.riskTolerance = riskTolerance;
    this.seekBar = seekBar;
    this.switchPortfolioSection = switchPortfolioSection;
    this.viewDisclosures = viewDisclosures;
    this.whyThisPortfolio = whyThisPortfolio;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountInvestmentBuildPortfolioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, because there is no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountInvestmentBuildPortfolioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.signup_new_account_investment_build_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountInvestmentBuildPortfolioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // throw at the end, while id still holds the ID being looked up. If three views are missing,
    // for example, only the first in this order is reported.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.bottomBarDivider;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID. The result takes the declared variable's type, so a view of another class under this
      // ID fails with ClassCastException instead of taking the break.
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.changePortfolio;
      ToolkitButtonView changePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (changePortfolio == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.currentPortfolioFlavor;
      ToolkitTextView currentPortfolioFlavor = ViewBindings.findChildViewById(rootView, id);
      if (currentPortfolioFlavor == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      id = R.id.listView;
      ToolkitListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is left unchanged because this step
      // cannot break. A root of another class throws ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.navigationBar;
      SignUpNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.newAccountInvestmentPortfolioSubtitle;
      ToolkitTextView newAccountInvestmentPortfolioSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountInvestmentPortfolioSubtitle == null) {
        break missingId;
      }

      id = R.id.newAccountInvestmentPortfolioTitle;
      ToolkitTextView newAccountInvestmentPortfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountInvestmentPortfolioTitle == null) {
        break missingId;
      }

      id = R.id.recommendRiskScore;
      ToolkitTextView recommendRiskScore = ViewBindings.findChildViewById(rootView, id);
      if (recommendRiskScore == null) {
        break missingId;
      }

      id = R.id.resetToRecommendation;
      ToolkitButtonView resetToRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (resetToRecommendation == null) {
        break missingId;
      }

      id = R.id.riskScore;
      ToolkitTextView riskScore = ViewBindings.findChildViewById(rootView, id);
      if (riskScore == null) {
        break missingId;
      }

      id = R.id.riskTolerance;
      ToolkitTextView riskTolerance = ViewBindings.findChildViewById(rootView, id);
      if (riskTolerance == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ToolkitSeekBarView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switchPortfolioSection;
      RelativeLayout switchPortfolioSection = ViewBindings.findChildViewById(rootView, id);
      if (switchPortfolioSection == null) {
        break missingId;
      }

      id = R.id.viewDisclosures;
      ToolkitButtonView viewDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (viewDisclosures == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required child was found.
      id = R.id.whyThisPortfolio;
      ToolkitButtonView whyThisPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (whyThisPortfolio == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so getRoot() and loadingLayout return the
      // same LoadingLayout.
      return new SignupNewAccountInvestmentBuildPortfolioBinding((LoadingLayout) rootView,
          bottomBarDivider, bottomButtons, changePortfolio, container, currentPortfolioFlavor,
          flowWatermark, listView, loadingLayout, navigationBar,
          newAccountInvestmentPortfolioSubtitle, newAccountInvestmentPortfolioTitle,
          recommendRiskScore, resetToRecommendation, riskScore, riskTolerance, seekBar,
          switchPortfolioSection, viewDisclosures, whyThisPortfolio);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, so a missing riskScore gives a name ending in id/riskScore.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name, so a layout that
    // drops or renames a bound view fails here on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
