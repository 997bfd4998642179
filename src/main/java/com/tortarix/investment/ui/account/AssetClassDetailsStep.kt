/*
 * Shows the details of one asset class in an investment account, with a donut chart of all the
 * account's asset classes. onCreate injects the formatter, toolbar, link and markup helpers, and
 * onShow then calls setData with the constructor's assets. setData wires the return tooltips,
 * feeds the chart and stores the college flag before it shows the highlighted asset. Each later
 * chart selection goes back through showAssetDetails, which switches between a cash-only layout
 * and a layout with indicators and instruments, rebuilds the instrument rows, and fills in the
 * description and links. Every view access goes through viewBinding!! or view!!, so these methods
 * only work while the step's view exists.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentAssetClassDetailsBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetClass
import com.tortarix.model.AssetClassGroupType
import com.tortarix.model.AssetClassType
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.utils.AssetClassUtil.getAssetClassType
import com.tortarix.model.utils.AssetClassUtil.getCashDescriptionResourceId
import com.tortarix.model.utils.AssetClassUtil.getDisplayName
import com.tortarix.model.utils.AssetClassUtil.getLinksIntroResourceId
import com.tortarix.model.utils.AssetClassUtil.getLinksResourceId
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormat
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.BottomSheet
import com.tortarix.views.Dialogs
import javax.inject.Inject

/**
 * allAssets and highlightedAsset seed the chart and the first selection. The account overview's
 * subtype picks the cash description, and its flavor picks the dividend tooltip.
 */
@Mockable
open class AssetClassDetailsStep(
  private val allAssets: List<AssetClass>,
  private val highlightedAsset: AssetClass,
  private val accountOverview: AbstractAccountOverview.InvestmentAccountOverview) :
  Step<InvestmentAssetClassDetailsBinding>(InvestmentAssetClassDetailsBinding::inflate) {

  /**
   * These lateinit fields are filled by the inject call in onCreate, and reading one before that
   * throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var markupText: MarkupText

  /**
   * The return bottom sheets and the OK dialogs of this step are all shown through this single
   * component.
   */
  private val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * setData sets this flag, and setAssetDescription reads it on every later selection, so the cash
   * text keeps matching the account after the first show. It stays false until setData runs.
   */
  private var isAccountTypeCollege = false

  override fun onCreate(context: Context) {
    // The safe call skips injection entirely when the provider returns null.
    InvestmentComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: InvestmentAssetClassDetailsBinding) {
    updateTitle(getDisplayName(highlightedAsset))
    // Only the COLLEGE subtype counts as a 529 account, and every other subtype gets the non-529
    // cash description.
    setData(allAssets, highlightedAsset, isAccountTypeCollege = accountOverview.accountType == AccountSubtype.COLLEGE)
  }

  /**
   * The listeners and chart data are replaced on each call. The flag must be stored before
   * showAssetDetails, because that call reads it when it builds the description.
   */
  fun setData(assetClasses: List<AssetClass>?, highlightedAsset: AssetClass, isAccountTypeCollege: Boolean) {
    // Each of the three return rows opens a bottom sheet with its own tooltip markup, parsed into
    // a spannable.
    viewBinding!!.layoutLifeReturn.setOnClickListener {
      showReturnExplanation(markupText.parse(R.string.investment_asset_return_tooltip_lifetime).toSpannableString())
    }
    viewBinding!!.layoutAnnualReturn.setOnClickListener {
      showReturnExplanation(markupText.parse(R.string.investment_asset_return_tooltip_annualized).toSpannableString())
    }
    viewBinding!!.layoutYtdReturn.setOnClickListener {
      showReturnExplanation(markupText.parse(R.string.investment_asset_return_tooltip_year_to_date).toSpannableString())
    }
    viewBinding!!.investmentDonutChart.setData(assetClasses, highlightedAsset)
    // A selection in the chart only reruns showAssetDetails and leaves the stored college flag
    // unchanged.
    viewBinding!!.investmentDonutChart.setOnAssetSelectedListener { showAssetDetails(it) }
    this.isAccountTypeCollege = isAccountTypeCollege
    showAssetDetails(highlightedAsset)
  }

  private fun showAssetDetails(asset: AssetClass) {
    updateTitle(getDisplayName(asset))
    // For cash, the allocation texts, instrument list and indicators are hidden, and only the cash
    // market value is shown. The description and links below are still filled in for both
    // branches.
    if (asset.type == AssetClassType.CASH) {
      viewBinding!!.assetAllocationTitle.visibility = View.GONE
      viewBinding!!.assetAllocationSubtitle.visibility = View.GONE
      viewBinding!!.instrumentsBreakdownContainer.visibility = View.GONE
      viewBinding!!.layoutIndicatorsPanel.visibility = View.GONE
      viewBinding!!.layoutCash.visibility = View.VISIBLE
      viewBinding!!.cashMarketValue.text = moneyFormatter.money(asset.marketValue)
    } else {
      viewBinding!!.layoutCash.visibility = View.GONE
      viewBinding!!.layoutIndicatorsPanel.visibility = View.VISIBLE
      viewBinding!!.assetAllocationTitle.visibility = View.VISIBLE
      viewBinding!!.assetAllocationSubtitle.visibility = View.VISIBLE
      viewBinding!!.assetAllocationTitle.text =
        String.format(
          view!!
            .context
            .getString(R.string.investment_asset_allocation_title),
          MoneyFormat.percentNoDecimal(asset.allocation))
      val instruments = getInstrumentsListText(asset)
      // If the asset has no funds, the list text is empty, and the subtitle is cleared instead of
      // being formatted around an empty list.
      if (instruments.isEmpty()) {
        viewBinding!!.assetAllocationSubtitle.text = null
      } else {
        viewBinding!!.assetAllocationSubtitle.text =
          String.format(
            view!!
              .context
              .getString(R.string.investment_asset_allocation_subtitle), instruments)
      }
      setInstrumentsSection(asset)
      displayIndicatorsPanel(asset)
    }
    setAssetDescription(asset)
  }

  /**
   * Rows are appended below the header in a fixed order: one per fund, then cash, then accrued
   * dividends, then a total. For example, one fund with no cash and no dividends gives a single
   * fund row and no total. One fund with positive cash gives a fund row, a cash row and a total
   * row.
   */
  private fun setInstrumentsSection(asset: AssetClass) {
    hideFieldsInapplicableForRiskParity(asset.groupType)
    // Old rows must go first, or switching between assets would stack each asset's rows under the
    // previous ones.
    removeInstrumentDataViews()

    asset.funds.forEach { fund ->
      val breakDownView = AssetInstrumentsBreakDownView(view!!.context)
      breakDownView.setInstrument(fund, asset.groupType)
      viewBinding!!.instrumentsBreakdownContainer.addView(breakDownView)
    }

    val hasCash = asset.cash.isStrictlyPositive()
    if (hasCash) {
      val breakDownView = AssetClassDetailsAccruedDividendsView(view!!.context)
      breakDownView
        .setLabelAndValue(R.string.investment_asset_detail_cash, asset.cash)
      breakDownView
        .setOnLabelClickedListener {
          showDialog(
            titleResId = R.string.investment_asset_detail_cash, messageResId = R.string.investment_asset_detail_cash_tooltip)
        }
      viewBinding!!.instrumentsBreakdownContainer.addView(breakDownView)
    }

    val hasDividends = asset.accruedDividends.isStrictlyPositive()
    if (hasDividends) {
      // The bond explanation applies only when the account flavor is BOND and this asset's type is
      // a bond class. Every other case gets the generic text.
      val message =
        if (accountOverview.flavor == ManagedPortfolioFlavor.BOND &&
          asset.type.isBondClass)
          R.string.investment_asset_class_pending_dividend_explain_bond
        else
          R.string.investment_asset_class_pending_dividend_explain
      val breakDownView = AssetClassDetailsAccruedDividendsView(view!!.context)
      breakDownView
        .setLabelAndValue(
          R.string.investment_asset_detail_dividends_coming_soon, asset.accruedDividends)
      breakDownView
        .setOnLabelClickedListener {
          showDialog(R.string.investment_asset_detail_dividends_coming_soon, message)
        }
      viewBinding!!.instrumentsBreakdownContainer.addView(breakDownView)
    }

    // A total row is added only when there is more than one line to sum: several funds, or a cash
    // or dividend row.
    if (asset.funds.size > 1 || hasCash || hasDividends) {
      val breakdown = AssetInstrumentsBreakDownView(view!!.context)
      breakdown.setTotalText(asset.costBasis, asset.marketValue)
      viewBinding!!.instrumentsBreakdownContainer.addView(breakdown)
    }

    // With no funds, no positive cash and no dividends, the whole container, header included, is
    // hidden.
    if (asset.funds.isEmpty() && !hasCash && !hasDividends) {
      viewBinding!!.instrumentsBreakdownContainer.visibility = View.GONE
    } else {
      viewBinding!!.instrumentsBreakdownContainer.visibility = View.VISIBLE
    }
  }

  /**
   * The fund symbols are joined with commas, and leading and trailing characters up to a space are
   * trimmed. For example, funds VTI and VEA give "VTI, VEA", and no funds gives an empty string.
   */
  fun getInstrumentsListText(asset: AssetClass): String =
    asset.funds.map { fund -> fund.symbol }.joinToString(", ").trim { it <= ' ' }

  /**
   * The target percentage comes from allocation and the current percentage from fraction. All
   * three returns are drawn with their ratio aligned left.
   */
  private fun displayIndicatorsPanel(asset: AssetClass) {
    viewBinding!!.valueTargetAllocation.text = MoneyFormat.percentNoDecimal(asset.allocation)
    viewBinding!!.valueCurrentAllocation.text = MoneyFormat.percentNoDecimal(asset.fraction)
    viewBinding!!.valueMarketValue.text = moneyFormatter.money(asset.marketValue)
    viewBinding!!.valueTimeWeightedReturn.setReturn(asset.timeWeightedReturn, ratioAlignsLeft = true)
    viewBinding!!.valueAnnualReturn.setReturn(asset.annualizedTimeWeightedReturn, ratioAlignsLeft = true)
    viewBinding!!.valueYtdReturn.setReturn(asset.yearToDateTimeWeightedReturn, ratioAlignsLeft = true)
  }

  /**
   * The description depends on getAssetClassType. Cash uses local text chosen by the college flag.
   * Risk parity uses the server text plus a learn-more link, and other types use the server text
   * unchanged.
   */
  private fun setAssetDescription(asset: AssetClass) {
    viewBinding!!.descriptionIntro.text =
      String.format(
        view!!.context.getString(R.string.investment_asset_description_title), getDisplayName(asset))
    viewBinding!!.description.text =
      when (getAssetClassType(asset)) {
        AssetClassType.CASH -> {
          if (isAccountTypeCollege) {
            clientSideDescriptionForCash529()
          } else {
            clientSideDescriptionForCashNon529()
          }
        }
        AssetClassType.RISK_PARITY -> {
          backendDrivenDescription(asset, "https://research.example/whitepapers/risk-parity/")
        }
        else -> backendDrivenDescription(asset, learnMoreUrl = null)
      }
    // A resource id of 0 means the asset has no links, so the links section is hidden.
    if (getLinksResourceId(asset) != 0) {
      viewBinding!!.linksContainer.visibility = View.VISIBLE
      // US stocks with a direct-indexing position use a fixed intro and link text from the models
      // module. Risk parity uses its own intro but the asset's own link resource.
      if (getAssetClassType(asset) == AssetClassType.US_STOCKS && asset.containsDiPosition) {
        viewBinding!!.linksIntro.setText(com.tortarix.models.R.string.models_us_stocks_di_intro)
        viewBinding!!.links.textRes = com.tortarix.models.R.string.models_us_stocks_di_links
      } else if (getAssetClassType(asset) == AssetClassType.RISK_PARITY) {
        viewBinding!!.linksIntro.setText(com.tortarix.models.R.string.models_risk_parity_link_intro)
        viewBinding!!.links.textRes = getLinksResourceId(asset)
      } else {
        viewBinding!!.linksIntro.setText(getLinksIntroResourceId(asset))
        viewBinding!!.links.textRes = getLinksResourceId(asset)
      }
    } else {
      viewBinding!!.linksContainer.visibility = View.GONE
    }
  }

  private fun clientSideDescriptionForCash529(): CharSequence {
    return view!!.context.getString(R.string.investment_cash_description_529)
  }

  private fun clientSideDescriptionForCashNon529(): CharSequence {
    val string = view!!.context.getString(getCashDescriptionResourceId())
    val learnMoreUrl = "https://support.example/hc/en-us/articles/211004143"
    return descriptionWithLearnMoreLink(string, learnMoreUrl)
  }

  /**
   * A null or empty URL returns the server's description as it is, with no markup parsing.
   */
  private fun backendDrivenDescription(asset: AssetClass, learnMoreUrl: String?): CharSequence {
    val serverGeneratedDescription = asset.assetClassInfo.description
    return if (learnMoreUrl.isNullOrEmpty()) {
      serverGeneratedDescription
    } else {
      descriptionWithLearnMoreLink(serverGeneratedDescription, learnMoreUrl)
    }
  }

  /**
   * The description is placed into a template string, the result is parsed as markup, and the
   * element named "learnMore" is bound to open the given URL.
   */
  private fun descriptionWithLearnMoreLink(description: CharSequence, learnMoreUrl: String): CharSequence {
    return markupText
      .parse(view!!.context.getText(R.string.investment_asset_class_description_with_link, description))
      .onClick("learnMore") { linkLauncher.launchLink(learnMoreUrl) }
      .toSpannableString()
  }

  /**
   * The number of views removed is the child count minus one, starting right after the header.
   * This matches the rows below the header when the header is the first child. For example, a
   * header at index 0 with 4 children removes indices 1 to 3.
   */
  private fun removeInstrumentDataViews() {
    val viewsToRemove = viewBinding!!.instrumentsBreakdownContainer.childCount
    val indexOfHeader =
      viewBinding!!
        .instrumentsBreakdownContainer
        .indexOfChild(viewBinding!!.instrumentsBreakdownHeader)
    // Remove every row after the header.
    viewBinding!!.instrumentsBreakdownContainer.removeViews(indexOfHeader + 1, (viewsToRemove - 1))
  }

  /**
   * For FUND groups, the cost basis and shares labels become INVISIBLE, which keeps their space in
   * the layout, unlike GONE. All other group types show the labels again.
   */
  private fun hideFieldsInapplicableForRiskParity(assetType: AssetClassGroupType) {
    if (assetType == AssetClassGroupType.FUND) {
      viewBinding!!.instrumentCostBasisLabel.visibility = View.INVISIBLE
      viewBinding!!.instrumentSharesLabel.visibility = View.INVISIBLE
    } else {
      viewBinding!!.instrumentCostBasisLabel.visibility = View.VISIBLE
      viewBinding!!.instrumentSharesLabel.visibility = View.VISIBLE
    }
  }

  /**
   * The toolbar title is set on show and again on each chart selection, using the asset's display
   * name.
   */
  fun updateTitle(title: String) {
    toolbarHelper.setTitle(title)
  }

  @VisibleForTesting
  fun showDialog(@StringRes titleResId: Int, @StringRes messageResId: Int) {
    dialogComponent.showDialog { activity ->
      Dialogs.okDialogWith(activity).setTitle(titleResId).setMessage(messageResId).create()
    }
  }

  @VisibleForTesting
  fun showReturnExplanation(desc: CharSequence) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .description(desc)
        .build())
  }
}
