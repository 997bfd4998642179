/*
 * Holds typed references to the views of the investment_account_dashboard layout so that callers
 * can reach each one without their own findViewById calls. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up every required child by id, in the
 * same order as the fields are declared, and passes them all to the private constructor. If any id
 * has no matching view under the root, bind throws instead of returning a partly filled object, so
 * every field of a returned binding is set. The root itself must be a LoadingLayout and is exposed
 * both through getRoot and through the loadingLayout field.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.investment.R;
import com.tortarix.investment.ui.account.AssetCompositionListView;
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.BondPortfolioDividendHistoryChartView;
import com.tortarix.investment.ui.account.views.PassivePlusHighlightSectionView;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.views.LoadingLayout;

/**
 * Implements the androidx ViewBinding contract, whose single required method is getRoot; instances
 * come only from bind, because the constructor is private.
 */
public final class InvestmentAccountDashboardBinding implements ViewBinding {
  /**
   * Typed as LoadingLayout because bind casts the root to that class before construction; it is
   * the same object that bind also passes in as loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding keeps pointing
   * at the views it was built with even if they are later removed from the tree; re-inflating the
   * layout needs a new binding.
   */
  @NonNull
  public final ToolkitListView acatListView;

  @NonNull
  public final LinearLayout accountActivitySection;

  @NonNull
  public final ToolkitMulticolorImageView accountIcon;

  @NonNull
  public final ToolkitButtonView assetAllocationDeviationButton;

  @NonNull
  public final ToolkitCardView assetAllocationUpdateCard;

  @NonNull
  public final ToolkitCardContentView assetAllocationUpdateCardContent;

  @NonNull
  public final LinearLayout assetAllocationUpdateCardNewContainer;

  @NonNull
  public final AssetCompositionListView assetCompositionListView;

  @NonNull
  public final ToolkitTextView balanceDetails;

  @NonNull
  public final ToolkitButtonView borrowCashButton;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast of their own.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final ToolkitTextView contributionsToDate;

  @NonNull
  public final ToolkitNoticeView decJanSpecialCaseNotice;

  @NonNull
  public final ToolkitTextView decJanSpecialCaseNoticeAction;

  @NonNull
  public final ToolkitTextView decJanSpecialCaseNoticeText;

  @NonNull
  public final ToolkitButtonView disclosureButton;

  @NonNull
  public final BondPortfolioDividendHistoryChartView dividendHistoryChart;

  /**
   * Each field's declared class must match the class the layout puts under that id; a mismatch
   * fails inside bind with ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout dividendModuleHeaderContainer;

  @NonNull
  public final ToolkitTextView dividendModuleHeaderTitle;

  @NonNull
  public final ToolkitTextView dividendModuleHeaderValue;

  @NonNull
  public final LinearLayout dividendModuleLegend;

  @NonNull
  public final ToolkitTextView dividendModuleSubtitle;

  @NonNull
  public final LinearLayout dividendsModuleContainer;

  /**
   * Like buttonDivider, typed as plain View, as is dividendsReceivedLegendColor, so no particular
   * view class is required for either.
   */
  @NonNull
  public final View dividendsPendingLegendColor;

  @NonNull
  public final ToolkitTextView dividendsPendingLegendValue;

  @NonNull
  public final View dividendsReceivedLegendColor;

  @NonNull
  public final ToolkitTextView dividendsReceivedLegendValue;

  @NonNull
  public final ToolkitButtonView editPortfolioButton;

  @NonNull
  public final ToolkitSingleColorImageView headerTooltip;

  @NonNull
  public final ToolkitTextView jointAccessAccountOwners;

  @NonNull
  public final ToolkitSingleColorImageView jointAccessAccountOwnersIcon;

  @NonNull
  public final LinearLayout jointAccessAccountOwnersRow;

  /**
   * Not found by id: bind assigns it the cast root, so this field and getRoot() return the same
   * object and the layout needs no separate child for it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final FrameLayout merchAboveContent;

  @NonNull
  public final FrameLayout merchBelowContent;

  @NonNull
  public final ToolkitPageNavigationBar pageNavBar;

  @NonNull
  public final LinearLayout passivePlusContainer;

  @NonNull
  public final PassivePlusHighlightSectionView passivePlusSection;

  @NonNull
  public final ToolkitListView pendingTransferList;

  @NonNull
  public final PerformanceOverTimeChart performanceChart;

  @NonNull
  public final ToolkitListView plocInfoList;

  @NonNull
  public final ToolkitNoticeView plocNotice;

  @NonNull
  public final LinearLayout plocSection;

  @NonNull
  public final ToolkitListView recentAccountActivities;

  @NonNull
  public final ToolkitButtonView repayButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolkitButtonView seeMoreActivityButton;

  @NonNull
  public final ReturnIndicator todaysReturn;

  @NonNull
  public final LinearLayout todaysReturnContainer;

  @NonNull
  public final ToolkitTextView todaysReturnPostfix;

  @NonNull
  public final ToolkitTextView totalBalance;

  @NonNull
  public final ToolkitButtonView transferFunds;

  /**
   * Checks nothing itself and relies on bind having rejected nulls. Its parameters follow the
   * field order, and many share a type (several ToolkitTextView, ToolkitButtonView, LinearLayout
   * and ToolkitListView), so swapping two such arguments in the call at the end of bind would
   * still compile and would bind the wrong views.
   */
  private InvestmentAccountDashboardBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView acatListView, @NonNull LinearLayout accountActivitySection,
      @NonNull ToolkitMulticolorImageView accountIcon,
      @NonNull ToolkitButtonView assetAllocationDeviationButton,
      @NonNull ToolkitCardView assetAllocationUpdateCard,
      @NonNull ToolkitCardContentView assetAllocationUpdateCardContent,
      @NonNull LinearLayout assetAllocationUpdateCardNewContainer,
      @NonNull AssetCompositionListView assetCompositionListView,
      @NonNull ToolkitTextView balanceDetails, @NonNull ToolkitButtonView borrowCashButton,
      @NonNull View buttonDivider, @NonNull ToolkitTextView contributionsToDate,
      @NonNull ToolkitNoticeView decJanSpecialCaseNotice,
      @NonNull ToolkitTextView decJanSpecialCaseNoticeAction,
      @NonNull ToolkitTextView decJanSpecialCaseNoticeText,
      @NonNull ToolkitButtonView disclosureButton,
      @NonNull BondPortfolioDividendHistoryChartView dividendHistoryChart,
      @NonNull ConstraintLayout dividendModuleHeaderContainer,
      @NonNull ToolkitTextView dividendModuleHeaderTitle,
      @NonNull ToolkitTextView dividendModuleHeaderValue,
      @NonNull LinearLayout dividendModuleLegend,
      @NonNull ToolkitTextView dividendModuleSubtitle,
      @NonNull LinearLayout dividendsModuleContainer,
      @NonNull View dividendsPendingLegendColor,
      @NonNull ToolkitTextView dividendsPendingLegendValue,
      @NonNull View dividendsReceivedLegendColor,
      @NonNull ToolkitTextView dividendsReceivedLegendValue,
      @NonNull ToolkitButtonView editPortfolioButton,
      @NonNull ToolkitSingleColorImageView headerTooltip,
      @NonNull ToolkitTextView jointAccessAccountOwners,
      @NonNull ToolkitSingleColorImageView jointAccessAccountOwnersIcon,
      @NonNull LinearLayout jointAccessAccountOwnersRow, @NonNull LoadingLayout loadingLayout,
      @NonNull FrameLayout merchAboveContent, @NonNull FrameLayout merchBelowContent,
      @NonNull ToolkitPageNavigationBar pageNavBar, @NonNull LinearLayout passivePlusContainer,
      @NonNull PassivePlusHighlightSectionView passivePlusSection,
      @NonNull ToolkitListView pendingTransferList, @NonNull PerformanceOverTimeChart performanceChart,
      @NonNull ToolkitListView plocInfoList, @NonNull ToolkitNoticeView plocNotice,
      @NonNull LinearLayout plocSection, @NonNull ToolkitListView recentAccountActivities,
      @NonNull ToolkitButtonView repayButton, @NonNull NestedScrollView scrollView,
      @NonNull ToolkitButtonView seeMoreActivityButton, @NonNull ReturnIndicator todaysReturn,
      @NonNull LinearLayout todaysReturnContainer, @NonNull ToolkitTextView todaysReturnPostfix,
      @NonNull ToolkitTextView totalBalance, @NonNull ToolkitButtonView transferFunds) {
    this.rootView = rootView;
    this.acatListView = acatListView;
    this.accountActivitySection = accountActivitySection;
    this.accountIcon = accountIcon;
    this.assetAllocationDeviationButton = assetAllocationDeviationButton;
    this.assetAllocationUpdateCard = assetAllocationUpdateCard;
    this.assetAllocationUpdateCardContent = assetAllocationUpdateCardContent;
    this.assetAllocationUpdateCardNewContainer = assetAllocationUpdateCardNewContainer;
    this.assetCompositionListView = assetCompositionListView;
    this.balanceDetails = balanceDetails;
    this.borrowCashButton = borrowCashButton;
    this.buttonDivider = buttonDivider;
    this.contributionsToDate = contributionsToDate;
    this.decJanSpecialCaseNotice = decJanSpecialCaseNotice;
    this.decJanSpecialCaseNoticeAction = decJanSpecialCaseNoticeAction;
    this.decJanSpecialCaseNoticeText = decJanSpecialCaseNoticeText;
    this.disclosureButton = disclosureButton;
    this.dividendHistoryChart = dividendHistoryChart;
    this.dividendModuleHeaderContainer = dividendModuleHeaderContainer;
    this.dividendModuleHeaderTitle = dividendModuleHeaderTitle;
    this.dividendModuleHeaderValue = dividendModuleHeaderValue;
    this.dividendModuleLegend = dividendModuleLegend;
    this.dividendModuleSubtitle = dividendModuleSubtitle;
    this.dividendsModuleContainer = dividendsModuleContainer;
    this.dividendsPendingLegendColor = dividendsPendingLegendColor;
    this.dividendsPendingLegendValue = dividendsPendingLegendValue;
    this.dividendsReceivedLegendColor = dividendsReceivedLegendColor;
    this.dividendsReceivedLegendValue = dividendsReceivedLegendValue;
    this.editPortfolioButton = editPortfolioButton;
    this.headerTooltip = headerTooltip;
    this.jointAccessAccountOwners = jointAccessAccountOwners;
    this.jointAccessAccountOwnersIcon = jointAccessAccountOwnersIcon;
    this.jointAccessAccountOwnersRow = jointAccessAccountOwnersRow;
    this.loadingLayout = loadingLayout;
    this.merchAboveContent = merchAboveContent;
    this.merchBelowContent = merchBelowContent;
    this.pageNavBar = pageNavBar;
    this.passivePlusContainer = passivePlusContainer;
    this.passivePlusSection = passivePlusSection;
    this.pendingTransferList = pendingTransferList;
    this.performanceChart = performanceChart;
    this.plocInfoList = plocInfoList;
    this.plocNotice = plocNotice;
    this.plocSection = plocSection;
    this.recentAccountActivities = recentAccountActivities;
    this.repayButton = repayButton;
    this.scrollView = scrollView;
    this.seeMoreActivityButton = seeMoreActivityButton;
    this.todaysReturn = todaysReturn;
    this.todaysReturnContainer = todaysReturnContainer;
    this.todaysReturnPostfix = todaysReturnPostfix;
    this.totalBalance = totalBalance;
    this.transferFunds = transferFunds;
  }

  /**
   * Returns LoadingLayout rather than View, a covariant override Java allows for the interface
   * method, so callers can use LoadingLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. As LayoutInflater does when given no root, the layout_ attributes on
   * the layout's top element then produce no layout params; use the three-argument form with a
   * parent when those attributes matter.
   */
  @NonNull
  public static InvestmentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the three-argument form from ever reaching its
    // addView call.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, the root is added to
   * parent with addView, which needs a real ViewGroup.
   */
  @NonNull
  public static InvestmentAccountDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag so the inflater uses parent only to build layout params for
    // the root and returns the root itself; with true it would return parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.investment_account_dashboard, parent, false);
    if (attachToParent) {
      // Attaches the root as the parent's last child; addView keeps the layout params the inflater
      // already set on root from parent.
      parent.addView(root);
    }
    // bind runs after attaching but searches only beneath root, so the parent and its other
    // children are never scanned for these ids.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided it has these ids with matching view classes;
   * a root that is not a LoadingLayout fails at the cast further down.
   */
  @NonNull
  public static InvestmentAccountDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The return at the end of the block is its only normal exit, so the code after the block runs
    // only when a lookup has broken out. One labeled break per lookup avoids nesting every lookup
    // inside the previous one's if.
    missingId: {
      // Setting id before the lookup is what makes the error name right. For example, if
      // accountIcon is absent, id equals R.id.accountIcon when the break fires, and the message
      // ends in id/accountIcon.
      id = R.id.acatListView;
      // findChildViewById calls findViewById on each direct child of rootView in turn and returns
      // the first match, so views at any depth below the root are found but the root itself never
      // matches. The result's class comes from the variable it is assigned to.
      ToolkitListView acatListView = ViewBindings.findChildViewById(rootView, id);
      // A null ends binding at once and later lookups are not tried, so only the first missing id
      // in this order is reported, even when several are absent.
      if (acatListView == null) {
        break missingId;
      }

      id = R.id.accountActivitySection;
      LinearLayout accountActivitySection = ViewBindings.findChildViewById(rootView, id);
      if (accountActivitySection == null) {
        break missingId;
      }

      id = R.id.accountIcon;
      ToolkitMulticolorImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.assetAllocationDeviationButton;
      ToolkitButtonView assetAllocationDeviationButton = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocationDeviationButton == null) {
        break missingId;
      }

      id = R.id.assetAllocationUpdateCard;
      ToolkitCardView assetAllocationUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocationUpdateCard == null) {
        break missingId;
      }

      id = R.id.assetAllocationUpdateCardContent;
      ToolkitCardContentView assetAllocationUpdateCardContent = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocationUpdateCardContent == null) {
        break missingId;
      }

      id = R.id.assetAllocationUpdateCardNewContainer;
      LinearLayout assetAllocationUpdateCardNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocationUpdateCardNewContainer == null) {
        break missingId;
      }

      id = R.id.assetCompositionListView;
      AssetCompositionListView assetCompositionListView = ViewBindings.findChildViewById(rootView, id);
      if (assetCompositionListView == null) {
        break missingId;
      }

      id = R.id.balanceDetails;
      ToolkitTextView balanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetails == null) {
        break missingId;
      }

      id = R.id.borrowCashButton;
      ToolkitButtonView borrowCashButton = ViewBindings.findChildViewById(rootView, id);
      if (borrowCashButton == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.contributionsToDate;
      ToolkitTextView contributionsToDate = ViewBindings.findChildViewById(rootView, id);
      if (contributionsToDate == null) {
        break missingId;
      }

      id = R.id.decJanSpecialCaseNotice;
      ToolkitNoticeView decJanSpecialCaseNotice = ViewBindings.findChildViewById(rootView, id);
      if (decJanSpecialCaseNotice == null) {
        break missingId;
      }

      id = R.id.decJanSpecialCaseNoticeAction;
      ToolkitTextView decJanSpecialCaseNoticeAction = ViewBindings.findChildViewById(rootView, id);
      if (decJanSpecialCaseNoticeAction == null) {
        break missingId;
      }

      id = R.id.decJanSpecialCaseNoticeText;
      ToolkitTextView decJanSpecialCaseNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (decJanSpecialCaseNoticeText == null) {
        break missingId;
      }

      id = R.id.disclosureButton;
      ToolkitButtonView disclosureButton = ViewBindings.findChildViewById(rootView, id);
      if (disclosureButton == null) {
        break missingId;
      }

      // Custom views such as this chart are constructed by the inflater before bind runs; bind
      // only finds the existing instance and does not configure it.
      id = R.id.dividendHistoryChart;
      BondPortfolioDividendHistoryChartView dividendHistoryChart = ViewBindings.findChildViewById(rootView, id);
      if (dividendHistoryChart == null) {
        break missingId;
      }

      id = R.id.dividendModuleHeaderContainer;
      ConstraintLayout dividendModuleHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividendModuleHeaderContainer == null) {
        break missingId;
      }

      id = R.id.dividendModuleHeaderTitle;
      ToolkitTextView dividendModuleHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividendModuleHeaderTitle == null) {
        break missingId;
      }

      id = R.id.dividendModuleHeaderValue;
      ToolkitTextView dividendModuleHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (dividendModuleHeaderValue == null) {
        break missingId;
      }

      id = R.id.dividendModuleLegend;
      LinearLayout dividendModuleLegend = ViewBindings.findChildViewById(rootView, id);
      if (dividendModuleLegend == null) {
        break missingId;
      }

      id = R.id.dividendModuleSubtitle;
      ToolkitTextView dividendModuleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dividendModuleSubtitle == null) {
        break missingId;
      }

      id = R.id.dividendsModuleContainer;
      LinearLayout dividendsModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividendsModuleContainer == null) {
        break missingId;
      }

      id = R.id.dividendsPendingLegendColor;
      View dividendsPendingLegendColor = ViewBindings.findChildViewById(rootView, id);
      if (dividendsPendingLegendColor == null) {
        break missingId;
      }

      id = R.id.dividendsPendingLegendValue;
      ToolkitTextView dividendsPendingLegendValue = ViewBindings.findChildViewById(rootView, id);
      if (dividendsPendingLegendValue == null) {
        break missingId;
      }

      id = R.id.dividendsReceivedLegendColor;
      View dividendsReceivedLegendColor = ViewBindings.findChildViewById(rootView, id);
      if (dividendsReceivedLegendColor == null) {
        break missingId;
      }

      id = R.id.dividendsReceivedLegendValue;
      ToolkitTextView dividendsReceivedLegendValue = ViewBindings.findChildViewById(rootView, id);
      if (dividendsReceivedLegendValue == null) {
        break missingId;
      }

      id = R.id.editPortfolioButton;
      ToolkitButtonView editPortfolioButton = ViewBindings.findChildViewById(rootView, id);
      if (editPortfolioButton == null) {
        break missingId;
      }

      id = R.id.headerTooltip;
      ToolkitSingleColorImageView headerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (headerTooltip == null) {
        break missingId;
      }

      id = R.id.jointAccessAccountOwners;
      ToolkitTextView jointAccessAccountOwners = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessAccountOwners == null) {
        break missingId;
      }

      id = R.id.jointAccessAccountOwnersIcon;
      ToolkitSingleColorImageView jointAccessAccountOwnersIcon = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessAccountOwnersIcon == null) {
        break missingId;
      }

      id = R.id.jointAccessAccountOwnersRow;
      LinearLayout jointAccessAccountOwnersRow = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessAccountOwnersRow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below it.
      // The cast comes after the lookups above, so a root that is not a LoadingLayout and also
      // lacks one of those views gets the missing-view error rather than ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Lookups resume after the cast in the same field order, so a missing view from here on is
      // reported only once every earlier one has been found.
      id = R.id.merchAboveContent;
      FrameLayout merchAboveContent = ViewBindings.findChildViewById(rootView, id);
      if (merchAboveContent == null) {
        break missingId;
      }

      id = R.id.merchBelowContent;
      FrameLayout merchBelowContent = ViewBindings.findChildViewById(rootView, id);
      if (merchBelowContent == null) {
        break missingId;
      }

      id = R.id.pageNavBar;
      ToolkitPageNavigationBar pageNavBar = ViewBindings.findChildViewById(rootView, id);
      if (pageNavBar == null) {
        break missingId;
      }

      id = R.id.passivePlusContainer;
      LinearLayout passivePlusContainer = ViewBindings.findChildViewById(rootView, id);
      if (passivePlusContainer == null) {
        break missingId;
      }

      id = R.id.passivePlusSection;
      PassivePlusHighlightSectionView passivePlusSection = ViewBindings.findChildViewById(rootView, id);
      if (passivePlusSection == null) {
        break missingId;
      }

      id = R.id.pendingTransferList;
      ToolkitListView pendingTransferList = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransferList == null) {
        break missingId;
      }

      id = R.id.performanceChart;
      PerformanceOverTimeChart performanceChart = ViewBindings.findChildViewById(rootView, id);
      if (performanceChart == null) {
        break missingId;
      }

      id = R.id.plocInfoList;
      ToolkitListView plocInfoList = ViewBindings.findChildViewById(rootView, id);
      if (plocInfoList == null) {
        break missingId;
      }

      id = R.id.plocNotice;
      ToolkitNoticeView plocNotice = ViewBindings.findChildViewById(rootView, id);
      if (plocNotice == null) {
        break missingId;
      }

      id = R.id.plocSection;
      LinearLayout plocSection = ViewBindings.findChildViewById(rootView, id);
      if (plocSection == null) {
        break missingId;
      }

      id = R.id.recentAccountActivities;
      ToolkitListView recentAccountActivities = ViewBindings.findChildViewById(rootView, id);
      if (recentAccountActivities == null) {
        break missingId;
      }

      id = R.id.repayButton;
      ToolkitButtonView repayButton = ViewBindings.findChildViewById(rootView, id);
      if (repayButton == null) {
        break missingId;
      }

      // Being found under the root is all that is checked here; the same search would find this
      // view at any nesting depth below the root.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeMoreActivityButton;
      ToolkitButtonView seeMoreActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreActivityButton == null) {
        break missingId;
      }

      id = R.id.todaysReturn;
      ReturnIndicator todaysReturn = ViewBindings.findChildViewById(rootView, id);
      if (todaysReturn == null) {
        break missingId;
      }

      id = R.id.todaysReturnContainer;
      LinearLayout todaysReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (todaysReturnContainer == null) {
        break missingId;
      }

      id = R.id.todaysReturnPostfix;
      ToolkitTextView todaysReturnPostfix = ViewBindings.findChildViewById(rootView, id);
      if (todaysReturnPostfix == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      ToolkitTextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.transferFunds;
      ToolkitButtonView transferFunds = ViewBindings.findChildViewById(rootView, id);
      if (transferFunds == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Arguments must match the constructor's
      // parameter order one for one. Adding a view therefore means changing five places in step: a
      // field, a parameter, an assignment, a lookup in this block and an argument here.
      return new InvestmentAccountDashboardBinding((LoadingLayout) rootView, acatListView,
          accountActivitySection, accountIcon, assetAllocationDeviationButton,
          assetAllocationUpdateCard, assetAllocationUpdateCardContent,
          assetAllocationUpdateCardNewContainer, assetCompositionListView, balanceDetails,
          borrowCashButton, buttonDivider, contributionsToDate, decJanSpecialCaseNotice,
          decJanSpecialCaseNoticeAction, decJanSpecialCaseNoticeText, disclosureButton,
          dividendHistoryChart, dividendModuleHeaderContainer, dividendModuleHeaderTitle,
          dividendModuleHeaderValue, dividendModuleLegend, dividendModuleSubtitle,
          dividendsModuleContainer, dividendsPendingLegendColor, dividendsPendingLegendValue,
          dividendsReceivedLegendColor, dividendsReceivedLegendValue, editPortfolioButton,
          headerTooltip, jointAccessAccountOwners, jointAccessAccountOwnersIcon,
          jointAccessAccountOwnersRow, loadingLayout, merchAboveContent, merchBelowContent,
          pageNavBar, passivePlusContainer, passivePlusSection, pendingTransferList, performanceChart,
          plocInfoList, plocNotice, plocSection, recentAccountActivities, repayButton, scrollView,
          seeMoreActivityButton, todaysReturn, todaysReturnContainer, todaysReturnPostfix,
          totalBalance, transferFunds);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing
    // totalBalance gives "com.tortarix.investment:id/totalBalance". It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and also the inflate methods that call it, so callers of inflate
    // see the same failure; it is a NullPointerException carrying the resource name, so the crash
    // message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
