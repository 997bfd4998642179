package com.tortarix.assetdetail

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.toDataOrThrow
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.booleans.isTrue
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.magellan.core.Step
import com.tortarix.model.AssetDetails
import com.tortarix.model.AssetDetailsResponse
import com.tortarix.model.CuratedStockCollectionPill
import com.tortarix.model.GetAssetDetailsResponse
import com.tortarix.model.TopFundHoldingsResponse
import com.tortarix.model.utils.AssetClassUtil
import com.tortarix.text.getQuantityText
import com.tortarix.ui.investment.chart.ChartDataSource
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Minutes

@Mockable
open class AssetDetailStep : Step<AssetDetailBinding>(AssetDetailBinding::inflate), ChartDataSource {

  var getAssetDetailsResponse: GetAssetDetailsResponse? = null
  var assetDetailsResponse: AssetDetailsResponse? = null
  var topFundHoldingsResponseResult: ApiResult<TopFundHoldingsResponse>? = null

  private fun loadAssetDetails() {
    val assetAllocation = when (entryState) {
      is EntryState.EditStockPortfolio -> (entryState as EntryState.EditStockPortfolio).currentAssetAllocation
      is EntryState.EditManagedPortfolio -> (entryState as EntryState.EditManagedPortfolio).currentAssetAllocation
      is EntryState.Explore,
      is EntryState.ManagedPortfolioDashboard,
      is EntryState.PortfolioDetails,
      is EntryState.StockPortfolioDashboard -> null
    }
    val isEditStockPortfolio = entryState is EntryState.EditStockPortfolio
    // An asset already in the current allocation can only be added again when editing a stock portfolio
    val isAddable = isEditStockPortfolio || !(assetAllocation?.any { it.hasSameIdAs(entryState.asset) }).isTrue()
    shownScope.launch {
        // All three requests run concurrently within shownScope. Each result is awaited before any
        // is unwrapped, so one failure does not cancel the others.
        val assetDetailsDeferred = async { getAssetDetailsClient.fetchAssetDetails(this@AssetDetailStep, entryState.asset) }
        val collectionsWithAssetDeferred = async { getAssetDetailsClient.fetchCollectionsWithAsset(this@AssetDetailStep, entryState.asset.primaryId) }
        val topFundHoldingsResponseDeferred = async { getAssetDetailsClient.fetchTopFundHoldings(this@AssetDetailStep, entryState.asset.primaryId) }

        topFundHoldingsResponseResult = topFundHoldingsResponseDeferred.await()
        val assetDetailsResponseResult = assetDetailsDeferred.await()
        val collectionsWithAssetResponseResult = collectionsWithAssetDeferred.await()
        try {
          assetDetailsResponse = assetDetailsResponseResult.toDataOrThrow()
          // This must be set before setUpView, because setPriceAndUpdatedTimestamp reads this
          // property rather than its argument to decide whether a price is shown.
          displayedAsset = assetDetailsResponse!!.displayedAsset

          val collectionsWithAssetResponse = collectionsWithAssetResponseResult.toDataOrThrow()
          collectionsWithAssetResponse.stockCollectionPills.let {
            relatedCollections = it
          }

          // A failed top fund holdings fetch throws here too, so the whole screen shows the error
          // state even when the asset details and collections loaded.
          topFundHoldingsResponseResult?.let {
              topFundHoldingsInfo = it.toDataOrThrow().topFundHoldingsInfo
          }
          setUpView(assetDetailsResponse!!.displayedAsset, assetDetailsResponse!!.alternativeAsset, assetDetailsResponse!!.isDirectIndexing, isAddable, collectionsWithAssetResponse.stockCollectionPills)
          // Loading is hidden only after every section is populated, so a partial view is never
          // exposed.
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
        } catch (e: ClassifiedNetworkException) {
          // Only classified network errors are caught. Any other exception from parsing or setup
          // propagates out of the coroutine.
          viewBinding!!.loadingLayout.showNetworkErrorState(
              e, R.string.asset_detail_error)
        }
    }
  }

  fun setUpView(displayedAsset: AssetDetails, alternativeAsset: AssetDetails?, isDirectIndexing: Boolean, isAddToPortfolioEnable: Boolean, collectionsWithAsset: List<CuratedStockCollectionPill>) {
    val binding = viewBinding!!
    binding.title.setText(displayedAsset.displayName)
    binding.symbol.setText(
        if (displayedAsset.symbol != null)
          viewBinding!!.root.context.getString(R.string.asset_detail_symbol_display_name, displayedAsset.symbol, AssetClassUtil.getDisplayName(displayedAsset))
        else
          AssetClassUtil.getDisplayName(displayedAsset))
    setPriceAndUpdatedTimestamp(displayedAsset.price, displayedAsset.priceUpdatedTimestamp)

    // Prefers getAssetDetailsResponse and falls back to the response loaded in loadAssetDetails.
    // Setting up the view without either of them throws.
    val supportedAsStock = getAssetDetailsResponse?.primary?.supportedAsStock ?: assetDetailsResponse?.displayedAsset?.supportedAsStock
            ?: throw IllegalStateException("Cannot find supportedAsStock because no asset details response found")
    setupBottomButtons(binding, supportedAsStock, isAddToPortfolioEnable)

    binding.description.visibility = if (displayedAsset.description != null) View.VISIBLE else View.GONE
    binding.description.text = displayedAsset.description

    setupStockIcon(displayedAsset)
    setTlhSection(displayedAsset, alternativeAsset, isDirectIndexing)

    if (isDirectIndexing) {
      binding.chartDescription.setTextRes(R.string.asset_detail_chart_di_description)
    } else {
      binding.chartDescription.visibility = View.GONE
    }

    binding.hyperlink.visibility = if (displayedAsset.assetDetailsUrl == null) View.GONE else View.VISIBLE
    binding.hyperlink.text = displayedAsset.assetDetailsUrlDisplayText
    binding.hyperlink.setOnClickListener {
      // The link is hidden when the URL is null, so this branch only guards a click that lands
      // anyway.
      if (displayedAsset.assetDetailsUrl == null) {
        toaster.showShortErrorToast(com.tortarix.ui.toolkit.R.string.ui_toolkit_loading_layout_error_title)
      } else {
        launchLink(displayedAsset.assetDetailsUrl!!)
      }
    }

    setDetailList(displayedAsset)

    setCollectionsWithAssetSection(displayedAsset.displayName, collectionsWithAsset)

    setStockPortfolioFeedbackSection()

    setTopFundHoldings()
  }

  fun setPriceAndUpdatedTimestamp(price: BigDecimal?, updatedTimeStamp: DateTime?) {
    // Assets without an instrumentId show neither a price nor an update time, whatever price is
    // passed.
    if (displayedAsset?.instrumentId == null) {
      viewBinding!!.price.visibility = View.GONE
      viewBinding!!.priceUpdatedDescription.visibility = View.GONE
      return
    }
    if (price != null) {
      viewBinding!!.price.text = moneyFormatter.moneyWithCents(price)
      if (updatedTimeStamp != null) {
        viewBinding!!.priceUpdatedDescription.visibility = View.VISIBLE
        val now = DateTime()
        // minutes since the price was last updated
        val minutes = Minutes.minutesBetween(updatedTimeStamp, now).minutes
        viewBinding!!.priceUpdatedDescription.text =
            if (minutes < 60) {
              view!!.context.getQuantityText(com.tortarix.core.R.plurals.base_updated_n_minutes_ago, minutes, minutes).toString()
            } else {
              view!!.context.getString(com.tortarix.core.R.string.base_updated_on, PRICE_UPDATED_DATE_FORMAT.print(clock.getTimeInLocalTimezone(updatedTimeStamp)))
            }
      } else {
        viewBinding!!.priceUpdatedDescription.visibility = View.GONE
      }
    } else {
      viewBinding!!.price.text = view!!.context.getText(com.tortarix.common.R.string.common_dash_dash)
      viewBinding!!.priceUpdatedDescription.visibility = View.GONE
    }
  }

  override fun onPause(context: Context, binding: AssetDetailBinding) {
    // Unregisters the chart data source on pause so the chart stops pulling data while the step is
    // not shown.
    viewBinding?.performanceChart?.unregisterChartDataSource()
  }
}
