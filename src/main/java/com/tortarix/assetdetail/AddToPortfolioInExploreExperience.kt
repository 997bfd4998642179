/*
 * Starts adding an explore asset to a portfolio. It records metrics, shows a touch-blocking
 * loading state, reads the instrument id from whichever asset details response the step holds, and
 * fetches the accounts the asset is compatible with. The lookup key is chosen in order: explore
 * asset id, then instrument id when supportedAsStock, otherwise the investment vehicle id. With
 * the accounts in hand it hides loading, logs the modal impression, builds one AssetInfo, and
 * shows either the no-eligible-accounts sheet or the portfolio picker. Any exception in this
 * sequence ends in the network error state on the loading layout.
 */
package com.tortarix.assetdetail

import com.tortarix.api.toDataOrThrow
import com.tortarix.model.CompatibleAccountsRequest
import com.tortarix.model.investment.AssetInfo

internal suspend fun AssetDetailStep.addToPortfolioInExploreExperience(
  investDirectlyAfterAdd: Boolean,
  id: String?,
  supportedAsStock: Boolean
) {
  // The intent string feeds both the add-security metric and the impression properties; for
  // example, investDirectlyAfterAdd = true gives "invest".
  val intent = if (investDirectlyAfterAdd) "invest" else "save"
  sendAddSecurityMetric(intent)
  opsMetricsPublisher.publishEventWithPayload(
    "managed-portfolios-explore", "etf-details-add-investment", mapOf("context" to "explore", "id" to id, "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName))
  )

  viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()

  try {
    // getAssetDetailsResponse takes precedence over assetDetailsResponse. If neither is loaded,
    // the throw lands in the catch below and shows the error state.
    val instrumentId = if (getAssetDetailsResponse != null) {
      getAssetDetailsResponse!!.primary.instrumentId
    } else if (assetDetailsResponse != null) {
      assetDetailsResponse!!.displayedAsset.instrumentId
    } else {
      throw IllegalStateException("Cannot find instrumentId because no asset details response found")
    }

    // Look up compatible accounts by explore asset id, then instrument id, then investment vehicle id
    val accounts = if (entryState.asset.exploreAssetId != null) {
      val request = CompatibleAccountsRequest.ExploreAssetIdCompatibleAccountsRequest.with()
        .exploreAssetId(entryState.asset.exploreAssetId!!)
        .build()
      suspendApi.getCompatibleAccounts2(request)
        .toDataOrThrow()
        .accounts
    } else if (supportedAsStock) {
      val request = CompatibleAccountsRequest.InstrumentIdCompatibleAccountsRequest.with()
        .instrumentId(instrumentId!!)
        .build()
      suspendApi.getCompatibleAccounts2(request)
        .toDataOrThrow()
        .accounts
    } else {
      val request = CompatibleAccountsRequest.InvestmentVehicleIdCompatibleAccountsRequest.with()
        .investmentVehicleId(checkNotNull(entryState.asset.investmentVehicleId) { "Cannot add an asset that has no vehicle id" })
        .build()
      suspendApi.getCompatibleAccounts2(request)
        .toDataOrThrow()
        .accounts
    }

    // Loading is hidden only on success; on failure the catch replaces it with the error state
    // instead.
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
    productMetricsPublisher.publishModalImpressions(
      "add-security-bottom-sheet", "add-security:submit",
        generateBaseAnalyticsProperties() + mapOf(
        "num_eligible_portfolios" to accounts.size,
        "intent" to intent
      )
    )

    // Price follows the same precedence as the instrument id and may be null.
    val price = if (getAssetDetailsResponse != null) {
      getAssetDetailsResponse?.primary?.price
    } else {
      assetDetailsResponse?.displayedAsset?.price
    }

    val assetMetadata = AssetInfo(
      instrumentId = instrumentId,
      symbol = entryState.asset.symbol ?: entryState.asset.investmentVehicleId.toString(),
      displayName = entryState.asset.displayName,
      price = price,
      supportedAsStock = supportedAsStock
    )

    val assets = listOf(assetMetadata)

    if (accounts.isEmpty()) {
      showNoEligibleAccountsBottomSheet(assets)
    } else {
      showSelectPortfolioBottomSheet(accounts, assets, investDirectlyAfterAdd)
    }
  } catch (exception: Exception) {
    viewBinding?.loadingLayout?.showNetworkErrorState(exception)
  }
}
