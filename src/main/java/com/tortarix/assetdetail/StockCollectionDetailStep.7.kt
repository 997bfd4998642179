package com.tortarix.assetdetail

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.getNetworkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.common.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.CuratedStockCollectionDetails
import com.tortarix.model.StockPortfolioCreationRequestV2
import com.tortarix.model.StockPortfolioInstrumentRequestMethod
import com.tortarix.model.StockPortfolioInstrumentRequestMethodDetails
import com.tortarix.model.StockPortfolioTargetResponse
import com.tortarix.model.investment.AssetInfo
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.extensions.SecurityAddMethod
import com.tortarix.ui.investment.extensions.sendAddSecuritySuccessMetric
import com.tortarix.ui.investment.extensions.sendCreateNewPortfolioMetric
import com.tortarix.ui.investment.extensions.sendNewPortfolioNamedMetric
import com.tortarix.ui.investment.extensions.sendStockPortfolioCreatedMetric
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
class StockCollectionDetailStep : Step<AssetDetailStockCollectionDetailBinding>() {

  @Inject
  lateinit var api: SuspendApi

  /**
   * Every method below dereferences this with !!, so it must be set before any of them is called.
   */
  var curatedStockCollectionDetails: CuratedStockCollectionDetails? = null

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toaster: Toaster

  /**
   * Creates a portfolio named after the collection in the personal stock account, then moves to
   * the transfer flow. The metrics are sent before any network call, so they fire even when
   * creation later fails.
   */
  fun investDirectlyInMultipleAssets(investmentsToAdd: List<CuratedStockCollectionAssetOverview>, clickText: String?) {
    hideMultiSelect()
    // Every asset must have an instrumentId; a null throws before any metric is sent.
    val assetSelected = investmentsToAdd.map {
      AssetInfo(
        it.exploreAssetResult.instrumentId!!,
        it.exploreAssetResult.symbol,
        it.exploreAssetResult.displayName,
        it.price,
        it.exploreAssetResult.supportedAsStock)
    }

    sendAddSecurityMetric(
      clickText.orEmpty(),
      SecurityAddMethod.COLLECTION_MULTI_ADD,
      investmentsToAdd,
      curatedStockCollectionDetails!!.totalStocksCount,
      curatedStockCollectionDetails!!.curatedStockCollection.title,
      "invest")
    productMetricsPublisher.sendCreateNewPortfolioMetric(
      clickText.orEmpty(),
      assetSelected,
      generateBaseAnalyticsProperties(),
      entryState.analyticsSource,
      "invest",
      "implicit")
    productMetricsPublisher.sendNewPortfolioNamedMetric(
      generateBaseAnalyticsProperties(),
      clickText.orEmpty(),
      assetSelected,
      entryState.analyticsSource,
      curatedStockCollectionDetails!!.curatedStockCollection.title,
      "invest",
      "implicit")
    shownScope.launch {
      when (val createStockPortfolioTargetResponse = api.getStockPortfolioTargetForUser(AccountSubtype.PERSONAL_STOCK)) {
        is ApiResult.Success -> {
          val stockPortfolioTargetResponse = createStockPortfolioTargetResponse.data
          // Any target other than an opened account throws IllegalStateException inside the
          // coroutine, and no toast is shown.
          check(stockPortfolioTargetResponse is StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse) {
            "Expecting an open stock account to perform this action"
          }
          val accountId = stockPortfolioTargetResponse.accountId
          val createRequest = StockPortfolioCreationRequestV2.ExistingAccountStockPortfolioCreationRequestV2.with()
            .displayName(curatedStockCollectionDetails!!.curatedStockCollection.title)
            .externalizedAccountId(accountId)
            .instrumentsInPortfolio(investmentsToAdd.map { it.exploreAssetResult.instrumentId!! })
            .requestMethodDetails(
              StockPortfolioInstrumentRequestMethodDetails.with()
                .requestMethod(StockPortfolioInstrumentRequestMethod.COLLECTION_MULTI_ADD)
                .stockCollectionId(entryState.curatedStockCollectionId)
                .build())
            .build()

          // A new random UUID is generated on each call, so a repeated tap sends a different value
          // rather than reusing the earlier one.
          when (val createStockPortfolioResponse = api.createStockPortfolioV2(UUID.randomUUID().toString(), createRequest)) {
            is ApiResult.Success -> {
              // Any other success payload type throws ClassCastException here.
              val createStockPortfolioSuccessResponse = createStockPortfolioResponse.data as AbstractApiResponse.AbstractStockPortfolioCreationResponse
              val stockPortfolioId = createStockPortfolioSuccessResponse.externalizedStockPortfolioId
              val account = StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId(stockPortfolioId)
              hideMultiSelect()
              productMetricsPublisher.sendStockPortfolioCreatedMetric(
                generateBaseAnalyticsProperties(),
                assetSelected,
                curatedStockCollectionDetails!!.curatedStockCollection.title,
                stockPortfolioId,
                "invest",
                "implicit")

              productMetricsPublisher.sendAddSecuritySuccessMetric(
                generateBaseAnalyticsProperties(),
                assetSelected,
                clickText.orEmpty(),
                curatedStockCollectionDetails!!.curatedStockCollection.title,
                stockPortfolioId,
                "invest")
              // The delete callback captures the new portfolio id, so the next flow can remove the
              // portfolio this call just created.
              navigateToOneTransferMultipleAssets(
                stockPortfolioId,
                account,
                { deleteStockPortfolio(stockPortfolioId) })
            }
            else -> {
              // This assumes a non-success result always yields a throwable; a null throws here.
              networkErrorToaster.showErrorMessage(getNetworkErrorThrowable(createStockPortfolioResponse)!!)
            }
          }
        }
        else -> {
          // Same assumption as above: a non-success target lookup must yield a throwable.
          networkErrorToaster.showErrorMessage(getNetworkErrorThrowable(createStockPortfolioTargetResponse)!!)
        }
      }
    }
  }

  /**
   * The delete metric is published only when the server confirms success. Failures surface as
   * toasts and are not rethrown.
   */
  suspend fun deleteStockPortfolio(stockPortfolioId: String) {
    when (val response = api.removeStockPortfolio(stockPortfolioId)) {
      is ApiResult.Success -> {
        // A Success result can still report failure. In that case the server's message is toasted,
        // or the generic retry text if there is none.
        if (response.data.success) {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement("stock-portfolio-delete-portfolio")
              .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
              .customProps(
                generateBaseCustomProperties().copy()
                  .portfolioName(curatedStockCollectionDetails!!.curatedStockCollection.title)
                  .deleteMethod("implicit")
                  .build())
              .build())
        } else {
          toaster.showShortErrorToast(
            response.data.error?.message
              ?: view!!.context.getString(R.string.common_please_try_again_later))
        }
      }
      else -> {
        networkErrorToaster.showErrorMessage(getNetworkErrorThrowable(response)!!)
      }
    }
  }

  /**
   * Unlike the multi-asset save, this also publishes a high-value action tagged with the
   * collection title.
   */
  fun saveSingleInvestment(assetToAdd: CuratedStockCollectionAssetOverview, clickText: String?, intent: String) {
    productMetricsPublisher.publishHighValueAction(
      "collection_add_stock",
      generateBaseAnalyticsProperties() + mapOf(
        "collection_name" to curatedStockCollectionDetails!!.curatedStockCollection.title))
    sendAddSecurityMetric(
      clickText.orEmpty(),
      SecurityAddMethod.COLLECTION_SINGLE_ADD,
      listOf(assetToAdd),
      curatedStockCollectionDetails!!.totalStocksCount,
      curatedStockCollectionDetails!!.curatedStockCollection.title,
      intent)
    // The third argument is true here and false in the multi-asset save.
    addInvestments(listOf(assetToAdd), false, true)
  }

  fun saveMultipleInvestments(investmentsToAdd: List<CuratedStockCollectionAssetOverview>, clickText: String?, intent: String) {
    sendAddSecurityMetric(
      clickText.orEmpty(),
      SecurityAddMethod.COLLECTION_MULTI_ADD,
      investmentsToAdd,
      curatedStockCollectionDetails!!.totalStocksCount,
      curatedStockCollectionDetails!!.curatedStockCollection.title,
      intent)
    addInvestments(investmentsToAdd, false, false)
  }

}
