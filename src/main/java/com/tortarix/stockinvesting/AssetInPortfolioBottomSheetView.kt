/*
 * Fills a bottom sheet describing one holding in a stock portfolio, and wires its action rows
 * (view details, invest, sell, remove, move) to caller-supplied callbacks. The view inflates its
 * layout once at construction and gets its formatter, theme and experiment dependencies by
 * injection in init. setUpView is the single entry point: it reads an AssetOverview plus portfolio
 * state and liquidation flags, then sets header text, a summary list, which rows are visible or
 * enabled, their icons, and finally dims disabled rows. It keeps no state of its own between
 * calls; everything comes from the arguments and the binding.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemView.AccessorySize.SMALL
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Click
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.SingleColorImage
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant.BODY
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractAssetCostBasis
import com.tortarix.model.AssetOverview
import com.tortarix.model.AssetOverviewType.CASH
import com.tortarix.model.AssetOverviewType.ENUM_DEFAULT_VALUE
import com.tortarix.model.AssetOverviewType.SUPPORTED_INSTRUMENT
import com.tortarix.model.AssetOverviewType.UNSUPPORTED_INSTRUMENT
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.StockPortfolioState
import com.tortarix.model.StockPortfolioState.ACTIVE
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.stockinvesting.databinding.StockPortfolioAssetInPortfolioBottomSheetBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setDisabledAlpha
import java.math.BigDecimal
import javax.inject.Inject
import com.tortarix.colorsystem.R as colorSystemR
import com.tortarix.common.R as CommonR

@Mockable
class AssetInPortfolioBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent true, so the layout's children become children of this
   * FrameLayout as soon as the view is constructed.
   */
  val binding = StockPortfolioAssetInPortfolioBottomSheetBinding
      .inflate(LayoutInflater.from(context), this, true)

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var laboratory: Laboratory

  init {
    // The lateinit fields below must be set before setUpView runs; when the component provider
    // returns no injector, fakeInject is called instead.
    StockInvestingComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Each row's click listener captures the assetOverview passed in this call, so calling again
   * rebinds every listener to the new asset.
   */
  fun setUpView(
    assetOverview: AssetOverview,
    stockPortfolioState: StockPortfolioState,
    onViewClicked: (assetOverview: AssetOverview, assetSymbol: String) -> Unit,
    onRemoveClicked: (assetOverview: AssetOverview, assetSymbol: String) -> Unit,
    onSellClicked: () -> Unit,
    onInvestClicked: () -> Unit,
    onCostBasisClicked: () -> Unit,
    onMoveClicked: (assetOverview: AssetOverview) -> Unit,
    liquidationParams: StockPortfolioLiquidationParameters,
    isAccountDisabled: Boolean
  ) {
    binding.assetInfoListItem.mainAccessory =
      ToolkitListItemView.MainAccessory.Asset(assetOverview.iconImageUrl)
    binding.assetInfoListItem.primaryContent = assetOverview.displayName
    binding.assetInfoListItem.secondaryContent = assetOverview.symbol

    val costBasisDescription = assetOverview.costBasisDescription.orEmpty()
    // orEmpty turns a null description into an empty string, so both null and empty hide the
    // notice.
    binding.assetNotice.isVisible = costBasisDescription.isNotEmpty()
    binding.assetNotice.content.value = costBasisDescription

    val gainDollars = assetOverview.unrealizedGainOrLossDollars
    val gainPercentage = assetOverview.unrealizedGainOrLossPercentage
    // Both dollar and percent values must be present; if either is null the gain row later falls
    // back to the dash string.
    val gain = if (gainDollars != null && gainPercentage != null) {
      "${moneyFormatter.moneyWithCentsAndSign(gainDollars)} " +
        "(${moneyFormatter.signedPercentUpToTwoDecimals(gainPercentage)})"
    } else {
      null
    }

    // True only when the experiment is on and the cost basis is the average variant; it picks the
    // row title and whether the info accessory is shown.
    val isAverageCostBasisSwitch = laboratory.isTrialEnabled(
      Experiment.STOCK_ACCOUNT_AVERAGE_COST_BASIS
    ) && assetOverview.assetCostBasis is AbstractAssetCostBasis.AverageAssetCostBasis

    val costBasisTitle = if (isAverageCostBasisSwitch) {
      context.getString(R.string.stock_portfolio_asset_bottom_sheet_average_cost_basis)
    } else {
      context.getString(R.string.stock_portfolio_asset_bottom_sheet_cost_basis)
    }

    // This condition is looser than the switch above: with the experiment on, any non-null
    // assetCostBasis is used, average or not; otherwise the plain costBasis field is formatted.
    val costBasis = if (laboratory.isTrialEnabled(Experiment.STOCK_ACCOUNT_AVERAGE_COST_BASIS) &&
      assetOverview.assetCostBasis != null
    ) {
      moneyFormatter.moneyWithCentsOrUnknown(assetOverview.assetCostBasis!!.costBasis)
    } else {
      moneyFormatter.moneyWithCentsOrUnknown(assetOverview.costBasis)
    }

    val viewModel = ToolkitSummaryList.ViewModel(
      items = listOf(
        ToolkitSummaryList.ItemViewModel(
          name = context.getString(R.string.stock_portfolio_asset_bottom_sheet_shares),
          value = assetOverview.numSharesHeld?.let {
            // A null share count shows the common dash string instead of a number.
            moneyFormatter.numberWithUpToFiveDecimals(it)
          } ?: context.getString(CommonR.string.common_dash_dash)
        ),
        ToolkitSummaryList.ItemViewModel(
          name = context.getString(R.string.stock_portfolio_asset_bottom_sheet_market_value),
          value = moneyFormatter.moneyWithCents(assetOverview.marketValue)
        ),
        ToolkitSummaryList.ItemViewModel(
          name = costBasisTitle,
          value = costBasis,
          actionAccessory = if (isAverageCostBasisSwitch) {
            // The info icon is tinted with the interactive content color resolved against this
            // view, and taps forward to onCostBasisClicked.
            ToolkitSummaryList.ActionAccessory(
              icon = SingleColorDrawable(
                colorSystemR.drawable.info_singlecolor
              ),
              tint = themer.getColor(
                colorSystemR.attr.colorToolkitContentInteractiveDefault,
                this
              ),
              onClick = { onCostBasisClicked() }
            )
          } else {
            null
          }
        ),
        ToolkitSummaryList.ItemViewModel(
          name = context.getString(R.string.stock_portfolio_asset_bottom_sheet_gain_loss),
          value = gain ?: context.getString(CommonR.string.common_dash_dash)
        )
      ),
      variant = BODY
    )
    binding.assetInfoSummaryList.viewModel = viewModel
    // The comparison ignores BigDecimal scale, so a market value of 0.00 counts as not greater
    // than zero and takes the remove branch; exactly one of sell and remove is shown.
    if (assetOverview.marketValue isGreaterThanIgnoringScale BigDecimal.ZERO) {
      binding.sellItem.isVisible = true
      // Sell stays visible but is disabled while a liquidation is pending or a pattern day trade
      // risk is flagged.
      binding.sellItem.isEnabled =
        !(liquidationParams.hasPendingLiquidation || liquidationParams.hasRiskOfPatternDayTrade)
      binding.removeStockItem.isVisible = false
      binding.sellItem.actionAccessory = Click { onSellClicked() }
    } else {
      binding.sellItem.isVisible = false
      binding.removeStockItem.isVisible = true
      // isDeletable is nullable; null is treated the same as false.
      binding.removeStockItem.isEnabled = assetOverview.isDeletable == true
      binding.removeStockItem.actionAccessory = Click {
        // The symbol argument is the row's own displayed primary text, not assetOverview.symbol.
        onRemoveClicked(assetOverview, binding.removeStockItem.primaryContent.toString())
      }
    }
    // The when is exhaustive over the overview types, so a new enum value will not compile until
    // it is handled here and below.
    binding.viewStockDetailsItem.isVisible = when (assetOverview.overviewType) {
      SUPPORTED_INSTRUMENT -> true
      UNSUPPORTED_INSTRUMENT, CASH, ENUM_DEFAULT_VALUE -> false
    }
    binding.viewStockDetailsItem.actionAccessory = Click {
      onViewClicked(assetOverview, binding.viewStockDetailsItem.primaryContent.toString())
    }
    // Invest is first enabled by instrument type; the check below can only turn it off, so it must
    // run after this assignment.
    binding.investItem.isEnabled = when (assetOverview.overviewType) {
      SUPPORTED_INSTRUMENT -> true
      UNSUPPORTED_INSTRUMENT, CASH, ENUM_DEFAULT_VALUE -> false
    }
    // A non-active portfolio or disabled account disables invest even for a supported instrument.
    if (stockPortfolioState != ACTIVE || isAccountDisabled) {
      binding.investItem.isEnabled = false
    }
    binding.investItem.actionAccessory = Click { onInvestClicked() }
    binding.moveStockItem.actionAccessory = Click { onMoveClicked(assetOverview) }
    binding.viewStockDetailsItem.mainAccessory = SingleColorImage(
      drawable = SingleColorDrawable(colorSystemR.drawable.view_stock_page_singlecolor),
      colorAttr = colorSystemR.attr.colorToolkitContentInteractiveDefault,
      size = SMALL
    )
    binding.investItem.mainAccessory = SingleColorImage(
      drawable = SingleColorDrawable(colorSystemR.drawable.money_in_singlecolor),
      colorAttr = colorSystemR.attr.colorToolkitContentInteractiveDefault,
      size = SMALL
    )
    binding.sellItem.mainAccessory = SingleColorImage(
      SingleColorDrawable(colorSystemR.drawable.money_out_singlecolor),
      colorSystemR.attr.colorToolkitContentInteractiveDefault,
      SMALL
    )
    binding.removeStockItem.mainAccessory = SingleColorImage(
      drawable = SingleColorDrawable(colorSystemR.drawable.trash_can_singlecolor),
      colorAttr = colorSystemR.attr.colorToolkitContentInteractiveDefault,
      size = SMALL
    )
    binding.moveStockItem.mainAccessory = SingleColorImage(
      drawable = SingleColorDrawable(colorSystemR.drawable.move_out_singlecolor),
      colorAttr = colorSystemR.attr.colorToolkitContentInteractiveDefault,
      size = SMALL
    )
    // Runs after every enable flag is set; the view-details and move rows are never enabled or
    // disabled in this method, so their state comes from the layout.
    if (!binding.viewStockDetailsItem.isEnabled) {
      binding.viewStockDetailsItem.setDisabledAlpha()
    }
    if (!binding.investItem.isEnabled) {
      binding.investItem.setDisabledAlpha()
    }
    if (!binding.sellItem.isEnabled) {
      binding.sellItem.setDisabledAlpha()
    }
    if (!binding.removeStockItem.isEnabled) {
      binding.removeStockItem.setDisabledAlpha()
    }
    if (!binding.moveStockItem.isEnabled) {
      binding.moveStockItem.setDisabledAlpha()
    }
  }
}
