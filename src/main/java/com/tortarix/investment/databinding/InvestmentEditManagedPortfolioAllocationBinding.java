/*
 * Binds the views of the investment_edit_managed_portfolio_allocation layout to typed fields so
 * callers reach them without repeated id lookups. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind resolves every listed
 * id under that root, wraps one subtree in its own nested binding, and passes all results to the
 * private constructor. The root itself must be a LoadingLayout and is exposed both through getRoot
 * and the loadingLayout field. All fields are final and set once, so an instance always reflects
 * the tree it was built from.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.ui.investment.chart.StackedBarChartView;
import com.tortarix.views.LoadingLayout;

/**
 * Implements the ViewBinding contract with getRoot narrowed to LoadingLayout, so callers get the
 * root's own type without a cast. Instances come only from bind, directly or through inflate,
 * because the constructor is private.
 */
public final class InvestmentEditManagedPortfolioAllocationBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object is also held in loadingLayout, because bind passes
   * rootView, cast to LoadingLayout, for both constructor arguments.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout abpInvestmentMixContainer;

  @NonNull
  public final ToolkitButtonView abpInvestmentMixCta;

  @NonNull
  public final ToolkitTextView abpInvestmentMixDescription;

  @NonNull
  public final ToolkitTextView accountType;

  @NonNull
  public final ToolkitButtonView addEtf;

  @NonNull
  public final StackedBarChartView assetClassBarChart;

  @NonNull
  public final ToolkitListView blendedSecYieldListItem;

  @NonNull
  public final LinearLayout bottomAdvanced;

  /**
   * Typed only as View, so callers reach just View members here unless they cast;
   * portfolioRiskDivider is typed the same way.
   */
  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final ToolkitBottomButtonsView confirmAdvanced;

  @NonNull
  public final ToolkitButtonView decrementRiskButton;

  @NonNull
  public final ToolkitButtonView editPortfolioButton;

  @NonNull
  public final ToolkitMulticolorImageView icon;

  @NonNull
  public final ToolkitButtonView incrementRiskButton;

  @NonNull
  public final ToolkitListView listViewAdvanced;

  @NonNull
  public final ToolkitListView listViewRecommended;

  /**
   * Not found by id lookup: bind assigns the root view itself here, so this is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolkitTextView portfolioFlavorTitle;

  @NonNull
  public final View portfolioRiskDivider;

  @NonNull
  public final LinearLayout portfolioRiskDividerContainer;

  @NonNull
  public final ToolkitButtonView resetRiskScoreButton;

  @NonNull
  public final ConstraintLayout riskAndPortfolioDescriptions;

  /**
   * Holds a nested binding rather than a view: bind finds the view with this id and passes it to
   * InvestmentEditManagedPortfolioHeaderContentNewBinding.bind, keeping the object that call
   * returns.
   */
  @NonNull
  public final InvestmentEditManagedPortfolioHeaderContentNewBinding riskAndPortfolioDescriptionsNew;

  @NonNull
  public final LinearLayout riskButtonSection;

  @NonNull
  public final FrameLayout riskMessagingContainer;

  @NonNull
  public final ToolkitTextView riskScoreAssessment;

  @NonNull
  public final ToolkitTextView riskScoreText;

  @NonNull
  public final ToolkitButtonView switchPortfolio;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextView total;

  @NonNull
  public final ToolkitButtonView viewDisclosures;

  @NonNull
  public final ToolkitButtonView whyThisPortfolio;

  @NonNull
  public final ToolkitTextView yourInvestmentMixBody;

  @NonNull
  public final LinearLayout yourInvestmentMixContainer;

  @NonNull
  public final ToolkitTextView yourInvestmentMixTitle;

  /**
   * Stores the references without checking them; the non-null annotations hold because bind, its
   * only caller, breaks out before reaching the constructor whenever a lookup returns null. Adding
   * a view to the layout means adding a field, a parameter here in the same position as its
   * argument in bind, and an assignment below.
   */
  private InvestmentEditManagedPortfolioAllocationBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout abpInvestmentMixContainer,
      @NonNull ToolkitButtonView abpInvestmentMixCta,
      @NonNull ToolkitTextView abpInvestmentMixDescription, @NonNull ToolkitTextView accountType,
      @NonNull ToolkitButtonView addEtf, @NonNull StackedBarChartView assetClassBarChart,
      @NonNull ToolkitListView blendedSecYieldListItem, @NonNull LinearLayout bottomAdvanced,
      @NonNull View bottomBarDivider, @NonNull ToolkitBottomButtonsView confirmAdvanced,
      @NonNull ToolkitButtonView decrementRiskButton,
      @NonNull ToolkitButtonView editPortfolioButton, @NonNull ToolkitMulticolorImageView icon,
      @NonNull ToolkitButtonView incrementRiskButton, @NonNull ToolkitListView listViewAdvanced,
      @NonNull ToolkitListView listViewRecommended, @NonNull LoadingLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ToolkitTextView portfolioFlavorTitle,
      @NonNull View portfolioRiskDivider, @NonNull LinearLayout portfolioRiskDividerContainer,
      @NonNull ToolkitButtonView resetRiskScoreButton,
      @NonNull ConstraintLayout riskAndPortfolioDescriptions,
      @NonNull InvestmentEditManagedPortfolioHeaderContentNewBinding riskAndPortfolioDescriptionsNew,
      @NonNull LinearLayout riskButtonSection, @NonNull FrameLayout riskMessagingContainer,
      @NonNull ToolkitTextView riskScoreAssessment, @NonNull ToolkitTextView riskScoreText,
      @NonNull ToolkitButtonView switchPortfolio, @NonNull ToolkitTextView title,
      @NonNull ToolkitTextView total, @NonNull ToolkitButtonView viewDisclosures,
      @NonNull ToolkitButtonView whyThisPortfolio, @NonNull ToolkitTextView yourInvestmentMixBody,
      @NonNull LinearLayout yourInvestmentMixContainer,
      @NonNull ToolkitTextView yourInvestmentMixTitle) {
    this.rootView = rootView;
    this.abpInvestmentMixContainer = abpInvestmentMixContainer;
    this.abpInvestmentMixCta = abpInvestmentMixCta;
    this.abpInvestmentMixDescription = abpInvestmentMixDescription;
    this.accountType = accountType;
    this.addEtf = addEtf;
    this.assetClassBarChart = assetClassBarChart;
    this.blendedSecYieldListItem = blendedSecYieldListItem;
    this.bottomAdvanced = bottomAdvanced;
    this.bottomBarDivider = bottomBarDivider;
    this.confirmAdvanced = confirmAdvanced;
    this.decrementRiskButton = decrementRiskButton;
    this.editPortfolioButton = editPortfolioButton;
    this.icon = icon;
    this.incrementRiskButton = incrementRiskButton;
    this.listViewAdvanced = listViewAdvanced;
    this.listViewRecommended = listViewRecommended;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView = nestedScrollView;
    this.portfolioFlavorTitle = portfolioFlavorTitle;
    this.portfolioRiskDivider = portfolioRiskDivider;
    this.portfolioRiskDividerContainer = portfolioRiskDividerContainer;
    this.resetRiskScoreButton = resetRiskScoreButton;
    this.riskAndPortfolioDescriptions = riskAndPortfolioDescriptions;
    this.riskAndPortfolioDescriptionsNew = riskAndPortfolioDescriptionsNew;
    this.riskButtonSection = riskButtonSection;
    this.riskMessagingContainer = riskMessagingContainer;
    this.riskScoreAssessment = riskScoreAssessment;
    this.riskScoreText = riskScoreText;
    this.switchPortfolio = switchPortfolio;
    this.title = title;
    this.total = total;
    this.viewDisclosures = viewDisclosures;
    this.whyThisPortfolio = whyThisPortfolio;
    this.yourInvestmentMixBody = yourInvestmentMixBody;
    this.yourInvestmentMixContainer = yourInvestmentMixContainer;
    this.yourInvestmentMixTitle = yourInvestmentMixTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    // Returns the view that was passed to bind, which is the tree inflate created or the view the
    // caller supplied.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a view hierarchy
   * itself.
   */
  @NonNull
  public static InvestmentEditManagedPortfolioAllocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentEditManagedPortfolioAllocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; a given parent only lets the inflater build LayoutParams suited to
    // that parent. Attaching is then done by hand below so that bind still receives the layout
    // root.
    View root = inflater.inflate(R.layout.investment_edit_managed_portfolio_allocation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the view is already in the parent when bind runs, so a failed
    // lookup throws after the view has been added.
    return bind(root);
  }

  @NonNull
  public static InvestmentEditManagedPortfolioAllocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The return at the end of this labeled block is the only way out on success; any break jumps
    // past it, so the code after the block runs only when a view is missing.
    missingId: {
      // The id is stored before each lookup so that, after a break, id names the view that was
      // absent. For example, if the first two views are found but abpInvestmentMixDescription is
      // not, id still holds R.id.abpInvestmentMixDescription when control leaves the block.
      // Lookups follow the alphabetical order of the fields, which decides which id is reported
      // when several are missing.
      id = R.id.abpInvestmentMixContainer;
      // findChildViewById is generic in its return type, so this assignment casts the found view
      // to LinearLayout; a view with this id but another type fails with ClassCastException rather
      // than reaching the missing-view path. The same applies to each typed lookup below.
      LinearLayout abpInvestmentMixContainer = ViewBindings.findChildViewById(rootView, id);
      if (abpInvestmentMixContainer == null) {
        break missingId;
      }

      id = R.id.abpInvestmentMixCta;
      ToolkitButtonView abpInvestmentMixCta = ViewBindings.findChildViewById(rootView, id);
      if (abpInvestmentMixCta == null) {
        break missingId;
      }

      id = R.id.abpInvestmentMixDescription;
      ToolkitTextView abpInvestmentMixDescription = ViewBindings.findChildViewById(rootView, id);
      if (abpInvestmentMixDescription == null) {
        break missingId;
      }

      id = R.id.accountType;
      ToolkitTextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.addEtf;
      ToolkitButtonView addEtf = ViewBindings.findChildViewById(rootView, id);
      if (addEtf == null) {
        break missingId;
      }

      id = R.id.assetClassBarChart;
      StackedBarChartView assetClassBarChart = ViewBindings.findChildViewById(rootView, id);
      if (assetClassBarChart == null) {
        break missingId;
      }

      id = R.id.blendedSecYieldListItem;
      ToolkitListView blendedSecYieldListItem = ViewBindings.findChildViewById(rootView, id);
      if (blendedSecYieldListItem == null) {
        break missingId;
      }

      id = R.id.bottomAdvanced;
      LinearLayout bottomAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdvanced == null) {
        break missingId;
      }

      id = R.id.bottomBarDivider;
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      id = R.id.confirmAdvanced;
      ToolkitBottomButtonsView confirmAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (confirmAdvanced == null) {
        break missingId;
      }

      id = R.id.decrementRiskButton;
      ToolkitButtonView decrementRiskButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementRiskButton == null) {
        break missingId;
      }

      id = R.id.editPortfolioButton;
      ToolkitButtonView editPortfolioButton = ViewBindings.findChildViewById(rootView, id);
      if (editPortfolioButton == null) {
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

      id = R.id.listViewAdvanced;
      ToolkitListView listViewAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (listViewAdvanced == null) {
        break missingId;
      }

      id = R.id.listViewRecommended;
      ToolkitListView listViewRecommended = ViewBindings.findChildViewById(rootView, id);
      if (listViewRecommended == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so no id check covers it; a root that is
      // not a LoadingLayout fails here with ClassCastException instead of the missing-view
      // exception below.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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
      ToolkitButtonView resetRiskScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (resetRiskScoreButton == null) {
        break missingId;
      }

      id = R.id.riskAndPortfolioDescriptions;
      ConstraintLayout riskAndPortfolioDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (riskAndPortfolioDescriptions == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped in a nested binding on the next line
      // rather than stored; only its presence is checked here.
      id = R.id.riskAndPortfolioDescriptionsNew;
      View riskAndPortfolioDescriptionsNew = ViewBindings.findChildViewById(rootView, id);
      if (riskAndPortfolioDescriptionsNew == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run; anything that call throws leaves this method at once, without the missing-view
      // message at the end.
      InvestmentEditManagedPortfolioHeaderContentNewBinding binding_riskAndPortfolioDescriptionsNew = InvestmentEditManagedPortfolioHeaderContentNewBinding.bind(riskAndPortfolioDescriptionsNew);

      // Lookups resume after the nested binding; a missing view from here on still reports its own
      // id, even though the nested binding has already been created.
      id = R.id.riskButtonSection;
      LinearLayout riskButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (riskButtonSection == null) {
        break missingId;
      }

      id = R.id.riskMessagingContainer;
      FrameLayout riskMessagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (riskMessagingContainer == null) {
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

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      ToolkitTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.viewDisclosures;
      ToolkitButtonView viewDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (viewDisclosures == null) {
        break missingId;
      }

      id = R.id.whyThisPortfolio;
      ToolkitButtonView whyThisPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (whyThisPortfolio == null) {
        break missingId;
      }

      id = R.id.yourInvestmentMixBody;
      ToolkitTextView yourInvestmentMixBody = ViewBindings.findChildViewById(rootView, id);
      if (yourInvestmentMixBody == null) {
        break missingId;
      }

      id = R.id.yourInvestmentMixContainer;
      LinearLayout yourInvestmentMixContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourInvestmentMixContainer == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field needed by the constructor has a non-null value.
      id = R.id.yourInvestmentMixTitle;
      ToolkitTextView yourInvestmentMixTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourInvestmentMixTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so the root argument and the loadingLayout
      // argument are the same object. Arguments must stay in the constructor's parameter order,
      // since several share a type and a swap would still compile.
      return new InvestmentEditManagedPortfolioAllocationBinding((LoadingLayout) rootView,
          abpInvestmentMixContainer, abpInvestmentMixCta, abpInvestmentMixDescription, accountType,
          addEtf, assetClassBarChart, blendedSecYieldListItem, bottomAdvanced, bottomBarDivider,
          confirmAdvanced, decrementRiskButton, editPortfolioButton, icon, incrementRiskButton,
          listViewAdvanced, listViewRecommended, loadingLayout, nestedScrollView,
          portfolioFlavorTitle, portfolioRiskDivider, portfolioRiskDividerContainer,
          resetRiskScoreButton, riskAndPortfolioDescriptions, binding_riskAndPortfolioDescriptionsNew,
          riskButtonSection, riskMessagingContainer, riskScoreAssessment, riskScoreText,
          switchPortfolio, title, total, viewDisclosures, whyThisPortfolio, yourInvestmentMixBody,
          yourInvestmentMixContainer, yourInvestmentMixTitle);
    }
    // getResourceName turns the int id back into its full name in package:type/entry form, so the
    // message names the view's id entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields;
    // the exception type is NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
