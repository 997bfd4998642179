package com.tortarix.assetdetail

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.basis.ui.image.BackgroundShape
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.SingleColorImage.Background
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AssetDetails
import com.tortarix.model.TopFundHoldingsInfo
import com.tortarix.model.investment.Asset
import com.tortarix.model.utils.AssetClassUtil
import com.tortarix.rx.autoDispose
import com.tortarix.text.getText
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class AssetDetailStep : Step<AssetDetailBinding>(), ChartDataSource {

  @Inject lateinit var crashReporter: CrashReporter
  @Inject lateinit var suspendApi: SuspendApi
  var topFundHoldingsInfo: TopFundHoldingsInfo? = null

  fun setTopFundHoldings() {
    // Without holdings info this does nothing and leaves the section's visibility as it is.
    if (topFundHoldingsInfo == null) return

    viewBinding!!.topFundHoldingsSection.visibility = View.VISIBLE
    viewBinding!!.topFundHoldingsTitle.text = topFundHoldingsInfo!!.topFundHoldingsTitle
    viewBinding!!.topFundHoldingsBody.text = topFundHoldingsInfo!!.topFundHoldingsBody
    viewBinding!!.topFundHoldingsUpdatedTime.text =
      view!!.context.getString(
        R.string.asset_detail_top_fund_holdings_update_time,
        topFundHoldingsInfo!!.lastUpdatedAt.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT),
      )

    // Starts at 100 and subtracts each holding's weight, so "others" gets what is left. For
    // example, weights 30 and 20 leave 50.
    var remainingHoldingPercentage = BigDecimal(100)
    // Colors repeat every 10 holdings. The list below uses the same index % 10, so each list dot
    // matches its bar segment.
    topFundHoldingsInfo!!.topFundHoldings.forEachIndexed { index, topFundHolding ->
      viewBinding!!.topFundBarChart.addOrUpdateCategory(
        topFundHolding.displayName,
        ContextCompat.getColor(view!!.context, topFundHoldingsColors[index % 10].color),
        topFundHolding.holdingPercentageWeight,
      )

      remainingHoldingPercentage = remainingHoldingPercentage.subtract(topFundHolding.holdingPercentageWeight)
    }

    // The rest of the bar shows the share not covered by the top holdings
    viewBinding!!.topFundBarChart.addOrUpdateCategory(
      "others",
      viewBinding!!.topFundBarChart.backgroundPaint.color,
      remainingHoldingPercentage,
    )

    // Weights are on a 0–100 scale, and the percentage value takes a fraction, so 12.5 becomes
    // 0.125. Stable ids come from the symbol's hash, so two holdings with the same symbol share an
    // id.
    viewBinding!!.topFundHoldingsList.adapter.replaceAll(
      topFundHoldingsInfo!!.topFundHoldings.mapIndexed { index, holding ->
        ListItem(
          primaryText = holding.displayName,
          primaryTextEllipsize = true,
          secondaryText = holding.symbol,
          tertiaryValue = Value.PercentageWithForcedTwoDecimal(holding.holdingPercentageWeight.divide(BigDecimal.valueOf(100L))),
          stableId = holding.symbol.hashCode().toLong(),
          mainAccessory =
          MainAccessory.SingleColorImage(
            drawableId = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_circle_singlecolor),
            accessorySize = ToolkitListItemView.AccessorySize.SMALL,
            background =
            Background(
              backgroundShape = BackgroundShape.SOLID_CIRCLE,
              backgroundTint = com.tortarix.colorsystem.R.attr.colorToolkitContentDivider,
              paddingRes = com.tortarix.core.R.dimen.xxxSmallPadding,
            ),
            tintColor = topFundHoldingsColors.get(index % 10).color,
            centerInside = true,
          ),
        )
      },
    )
  }

  fun setupStockIcon(assetToDisplay: AssetDetails) {
    // The placeholder and the error image use the same drawable, so a failed load looks like one
    // still loading. With no URL the border is hidden.
    if (assetToDisplay.iconImageUrl != null) {
      viewBinding!!.assetIconBorder.visibility = View.VISIBLE
      glideWrapper.intoWithDownsample(
        Glide.with(view!!)
          .load(assetToDisplay.iconImageUrl)
          .error(com.tortarix.models.R.drawable.models_asset_icon_placeholder_multicolor)
          .placeholder(com.tortarix.models.R.drawable.models_asset_icon_placeholder_multicolor)
          .transition(DrawableTransitionOptions.withCrossFade()),
        viewBinding!!.assetIcon.glideTarget,
      )
    } else {
      viewBinding!!.assetIconBorder.visibility = View.GONE
    }
  }

  fun setTlhSection(
    primaryAsset: AssetDetails,
    secondaryAsset: AssetDetails?,
    isDirectIndexing: Boolean,
  ) {
    // This when has no else branch, so a new entry state will not compile until it is placed on
    // one side.
    val isManagedPortfolio =
      when (entryState) {
        is EntryState.EditManagedPortfolio,
        is EntryState.ManagedPortfolioDashboard,
        -> true
        is EntryState.EditStockPortfolio,
        is EntryState.Explore,
        is EntryState.PortfolioDetails,
        is EntryState.StockPortfolioDashboard,
        -> false
      }
    when {
      // Branch order matters. A secondary asset shows the alternative card even for direct
      // indexing. Without one, only non-direct-indexing managed portfolios show the "not eligible"
      // text, and every other case hides both views.
      isManagedPortfolio && secondaryAsset != null -> {
        viewBinding!!.tlhContainer.visibility = View.VISIBLE
        viewBinding!!.tlhAlternativeCard.visibility = View.VISIBLE
        viewBinding!!.tlhDescription.text =
          view?.context?.getText(R.string.asset_detail_tlh_description, primaryAsset.symbol.orEmpty())
        // This throws if the secondary asset has no symbol.
        viewBinding!!.secondaryEtfCard.title = secondaryAsset.symbol!!
        viewBinding!!.secondaryEtfCard.description =
          "${secondaryAsset.displayName}\n${AssetClassUtil.getDisplayName(secondaryAsset)}"
      }
      isManagedPortfolio && !isDirectIndexing -> {
        viewBinding!!.tlhContainer.visibility = View.VISIBLE
        viewBinding!!.tlhAlternativeCard.visibility = View.GONE
        viewBinding!!.tlhDescription.text =
          view?.context?.getString(R.string.asset_detail_tlh_alternative_not_eligible, primaryAsset.symbol)
      }
      else -> {
        viewBinding!!.tlhContainer.visibility = View.GONE
        viewBinding!!.tlhAlternativeCard.visibility = View.GONE
      }
    }
  }

  /**
   * An instrument id takes priority over an investment vehicle id. The breadcrumb is recorded
   * before the call, so a failed load shows which id was tried. With neither id this throws
   * IllegalStateException.
   */
  open suspend fun getExploreAssetId(asset: Asset): ApiResult<AbstractSearchResult.ExploreAssetSearchResult> {
    return when {
      asset.instrumentId != null -> {
        crashReporter.recordBreadcrumb(
          Breadcrumb.Debug(
            "AssetDetails",
            "Attempted to load exploreAssetId for asset `${asset.displayName}` with instrumentId = ${asset.instrumentId}",
          ),
        )
        suspendApi.getExploreAssetResultForInstrumentId(asset.instrumentId!!)
      }
      asset.investmentVehicleId != null -> {
        crashReporter.recordBreadcrumb(
          Breadcrumb.Debug(
            "AssetDetails",
            "Attempted to load exploreAssetId for asset `${asset.displayName}` with investmentVehicleId = ${asset.investmentVehicleId}",
          ),
        )
        suspendApi.getExploreAssetResultForInvestmentVehicleId(asset.investmentVehicleId!!)
      }
      else -> error("Asset must have at least one id.")
    }
  }

  /**
   * On failure the chart is hidden rather than drawn empty. The subscription is tied to
   * autoDisposer.
   */
  open fun getAssetPerformanceMetadataAndPerformanceDataPoints() {
    repository.getAssetPerformanceMetadata()
      .subscribe(
        {
          assetPerformanceMetadata = it
          setupChart()
        },
        {
          viewBinding!!.performanceChart.hidePerformanceChart()
        },
      )
      .autoDispose(autoDisposer)
  }

}
