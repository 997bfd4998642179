package com.tortarix.assetdetail

import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.Asset
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.SecurityAddMethod
import com.tortarix.ui.investment.extensions.appendExploreCustomProperties
import com.tortarix.ui.investment.extensions.generateBaseExploreCustomProperties
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import java.math.BigDecimal

@Mockable
class StockCollectionDetailStep :
  Step<AssetDetailStockCollectionDetailBinding>() {
  fun sendAddSecurityMetric(
    clickText: String?,
    addMethod: SecurityAddMethod,
    investmentsToAdd: List<CuratedStockCollectionAssetOverview>,
    numInCollection: Int,
    collectionAddedFrom: String,
    intent: String?,
  ) {
    // numInCollection must be nonzero. Otherwise the division yields Infinity or NaN, and
    // BigDecimal(Double) throws NumberFormatException for those. The value is a fraction, not
    // 0-100: adding 3 of a 12-stock collection gives 0.25.
    val percentageAdded = investmentsToAdd.size.toDouble() / numInCollection
    val formattedPercentage =
      moneyFormatter.numberWithForcedTwoDecimal(BigDecimal(percentageAdded)).toDouble()

    // The click and the high-value action carry identical custom properties, so keep the two maps
    // in step when editing either.
    productMetricsPublisher.publishClick(
      name = "add-security",
      type = "submit",
      text = clickText ?: "",
      customProperties =
        generateBaseAnalyticsProperties() +
          mapOf(
            "symbol" to investmentsToAdd.map { it.exploreAssetResult.symbol ?: it.exploreAssetResult.displayName },
            "security_name" to investmentsToAdd.map { it.exploreAssetResult.displayName },
            "add_method" to addMethod.analyticsValue,
            "percentage_added" to formattedPercentage,
            "collection_added_from" to collectionAddedFrom,
            "intent" to intent,
          ),
    )

    // This fires on every call alongside the click above, so one add produces two events.
    productMetricsPublisher.publishHighValueAction(
      name = "add-security",
      customProperties =
        generateBaseAnalyticsProperties() +
          mapOf(
            "symbol" to investmentsToAdd.map { it.exploreAssetResult.symbol ?: it.exploreAssetResult.displayName },
            "security_name" to investmentsToAdd.map { it.exploreAssetResult.displayName },
            "add_method" to addMethod.analyticsValue,
            "percentage_added" to formattedPercentage,
            "collection_added_from" to collectionAddedFrom,
            "intent" to intent,
          ),
    )
  }

  fun sendMultiAddItemSelectedMetric(symbol: String?, displayName: String) {
    productMetricsPublisher.publishClick(
      name = "multi-add-security-select",
      type = "interaction-element",
      text = displayName,
      customProperties =
        generateBaseAnalyticsProperties() +
          mapOf(
            "symbol" to (symbol ?: displayName),
            "security_name" to displayName,
          ),
    )
  }

  fun sendMultiAddItemDeselectedMetric(symbol: String?, displayName: String) {
    productMetricsPublisher.publishClick(
      name = "multi-add-security-deselect",
      type = "interaction-element",
      text = displayName,
      customProperties =
        generateBaseAnalyticsProperties() +
          mapOf(
            "symbol" to (symbol ?: displayName),
            "security_name" to displayName,
          ),
    )
  }

  fun sendMultiAddCancelMetric(clickText: String?) {
    productMetricsPublisher.publishClick(
      name = "multi-add-cancel",
      type = "interaction-element",
      text = clickText ?: "",
      customProperties = generateBaseAnalyticsProperties(),
    )
  }

  fun trackStockPortfolioFeedbackStart(clickText: String, feedbackType: String) {
    productMetricsPublisher.publishClick(
      name = "starts-feedback",
      type = "interaction-element",
      text = clickText,
      customProperties =
        generateBaseAnalyticsProperties() +
          mapOf(
            "section_name" to "stock_collection",
            "feedback_type" to feedbackType,
          ),
    )
  }

  fun trackStockPortfolioFeedbackSubmit(clickText: String, feedbackType: String) {
    productMetricsPublisher.publishClick(
      name = "sends-feedback",
      type = "interaction-element",
      text = clickText,
      customProperties =
        generateBaseAnalyticsProperties() +
          mapOf(
            "section_name" to "stock_collection",
            "feedback_type" to feedbackType,
          ),
    )
  }

  fun trackStockCollectionShareClicked() {
    productMetricsPublisher.publishClick(
      name = "shared-collection",
      type = "interaction-element",
      text = "",
      customProperties =
        generateBaseAnalyticsProperties() +
          mapOf(
            "collection_name" to curatedStockCollectionDetails!!.curatedStockCollection.title,
            "collection_id" to entryState.curatedStockCollectionId,
          ),
    )
  }

  fun showDialog(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  fun dismissDialog() {
    // This does nothing when no dialog is showing.
    dialogComponent.dialog?.dismiss()
  }

  /**
   * An EditStockPortfolio entry tags events with the ACCOUNT context plus the portfolio's base
   * properties. Every other entry gets the EXPLORE context alone. With map +, portfolio keys
   * override explore keys of the same name.
   */
  fun generateBaseAnalyticsProperties(): Map<String, Any> {
    val isEditStockPortfolio = entryState is EntryState.EditStockPortfolio
    val exploreContext = if (isEditStockPortfolio) ExploreContext.ACCOUNT else ExploreContext.EXPLORE

    return generateBaseExplorePropertiesMap(exploreContext) +
      if (isEditStockPortfolio) {
        stockPortfolioPropertiesForEventLogging.getBaseProperties
      } else {
        emptyMap()
      }
  }

  /**
   * This is the EventCustomProperties counterpart of generateBaseAnalyticsProperties and uses the
   * same context choice.
   */
  fun generateBaseCustomProperties(): EventCustomProperties {
    val isEditStockPortfolio = entryState is EntryState.EditStockPortfolio
    val exploreContext = if (isEditStockPortfolio) ExploreContext.ACCOUNT else ExploreContext.EXPLORE
    return if (isEditStockPortfolio) {
      // The explore properties are appended to a copy, not to the instance held by
      // stockPortfolioPropertiesForEventLogging.
      stockPortfolioPropertiesForEventLogging.getBaseEventProperties.copy()
        .appendExploreCustomProperties(exploreContext)
    } else {
      generateBaseExploreCustomProperties(exploreContext)
    }
  }

  suspend fun deleteStockPortfolio(stockPortfolioId: String) {
    deleteStockPortfolioSuspendImpl(this, stockPortfolioId)
  }

  /**
   * Entry states carry the navigation callbacks. Whether the entry is EditStockPortfolio also
   * decides the analytics context above.
   */
  sealed interface EntryState {
    val analyticsSource: String
    val curatedStockCollectionId: Long
    val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor) -> Unit
    val navigateToAssetDetail: (EditStockPortfolioContext, Asset, List<Asset>, AssetDetailSource) -> Unit
    val navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit
    val navigateToStockCollection: (EditStockPortfolioContext, Long, String) -> Unit
    val navigateToRootScreen: () -> Unit

    data class EditStockPortfolio(
      override val curatedStockCollectionId: Long,
      override val analyticsSource: String,
      val editStockPortfolioContext: EditStockPortfolioContext,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor) -> Unit,
      override val navigateToAssetDetail: (EditStockPortfolioContext, Asset, List<Asset>, AssetDetailSource) -> Unit,
      override val navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit,
      override val navigateToStockCollection: (EditStockPortfolioContext, Long, String) -> Unit,
      override val navigateToRootScreen: () -> Unit,
    ) : EntryState
  }
}
