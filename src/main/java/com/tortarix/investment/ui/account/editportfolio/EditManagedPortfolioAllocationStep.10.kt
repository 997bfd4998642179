package com.tortarix.investment.ui.account.editportfolio

import android.app.Dialog
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.AbstractAssetClassInfo
import com.tortarix.model.investment.Asset
import com.tortarix.ui.investment.AssetClassColor
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.getCustomPropertiesForMifuEventPublishing
import com.tortarix.ui.investment.getId
import com.tortarix.ui.investment.getMapForMifuEventPublishing
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.toAnalyticsKey
import java.math.BigDecimal

// Excerpt of EditManagedPortfolioAllocationStep: this part holds analytics tracking and event
// logging for the allocation screen, lifecycle handling, the constructors, and the AssetClassGroup
// helper. Members used here but declared in other parts:
//   val editPortfolioContext: EditPortfolioContext
//   val journey: EditManagedPortfolioJourney
//   val assetToAdd: Asset?
//   val opsMetricsPublisher: OpsMetricsPublisher
//   val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
//   val productMetricsPublisher: ProductMetricsPublisher
//   val riskScore: BigDecimal?
//   val etfListUtil: EditPortfolioETFListUtil
//   val recommendedTaxBracketCategory: ManagedPortfolioTaxBracketCategory?
//   val validateAssetAllocationHandler: ValidateAssetAllocationHandler?
//   var eventLoggingPageViewSent: Boolean
//   val riskScoreOnServerForEventLogging: BigDecimal?
//   suspend fun fetchRecommendedRiskScore(editPortfolioContext: EditPortfolioContext): BigDecimal
@Mockable
class EditManagedPortfolioAllocationStep
/**
 * JvmOverloads gives Java callers an overload for each trailing default parameter.
 */
@JvmOverloads constructor(
 editPortfolioContext: EditPortfolioContext,
 journey: EditManagedPortfolioJourney,
 currentAssetAllocation: List<Asset> = emptyList(),
 asset: Asset? = null,
 initialRiskScore: BigDecimal? = null
) : LegacyStep<EditManagedPortfolioAllocationView>(), SecYieldDetailsRowActions {

 // The add-ETF discard event uses its own category and action, not the advanced-editing pair.
 companion object {
   private const val OPS_CATEGORY = "custom-portfolios"
   private const val OPS_ACTION = "advanced-editing"
   private const val ADD_ETF_DISCARD_CATEGORY = "managed-portfolios-explore"
   private const val ADD_ETF_DISCARD_ACTION = "add-etf-discard"
 }

 data class AssetClassGroup(
  val assets: List<Asset>,
  val assetClassInfo: AbstractAssetClassInfo,
  val assetClassColor: AssetClassColor
 ) {
  /**
   * Sums updatedWeight and gives ZERO for an empty group. For example, weights 0.25 and 0.15 give
   * 0.40.
   */
  fun totalWeight(): BigDecimal {
   return assets.fold(
    BigDecimal.ZERO
   ) { total, asset ->
    total + asset.updatedWeight
   }
  }
 }

 // Every ops event here shares one category and action and is told apart by "type"; "context" is
 // "account" for existing accounts and "onboarding" otherwise.
 fun trackEditInvestmentsToggle(editEnabled: Boolean) {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "edit-investment-toggle",
    "action" to if (editEnabled) "turn-on" else "turn-off",
    "context" to if (editPortfolioContext.isExistingAccount) "account" else "onboarding",
    "id" to editPortfolioContext.getId()
   )
  )
 }

 fun trackResetRiskLevel() {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "reset-risk-level",
    "action" to "tap",
    "context" to if (editPortfolioContext.isExistingAccount) "account" else "onboarding",
    "id" to editPortfolioContext.getId()
   )
  )
 }

 fun trackDecreaseRiskLevel() {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "decrease-risk-score",
    "action" to "tap",
    "context" to if (editPortfolioContext.isExistingAccount) "account" else "onboarding",
    "id" to editPortfolioContext.getId()
   )
  )
 }

 fun trackIncreaseRiskLevel() {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "increase-risk-score",
    "action" to "tap",
    "context" to if (editPortfolioContext.isExistingAccount) "account" else "onboarding",
    "id" to editPortfolioContext.getId()
   )
  )
 }

 // Besides the ops event, this also publishes a product click with empty click text.
 fun trackSwitchPortfolioFlavor() {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "switch-portfolio",
    "action" to "tap",
    "context" to if (editPortfolioContext.isExistingAccount) "account" else "onboarding",
    "id" to editPortfolioContext.getId()
   )
  )
  productMetricsPublisher.publishClick(
   "portfolio-plan-switch-portfolio",
   "interaction-element",
   "",
   editPortfolioContext.getMapForMifuEventPublishing()
  )
 }

 fun trackRetakeTakeRiskQuestionnaire() {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "retake-risk-questionnaire",
    "action" to "tap",
    "context" to if (editPortfolioContext.isExistingAccount) "account" else "onboarding",
    "id" to editPortfolioContext.getId()
   )
  )
 }

 // Callers must only use this when assetToAdd is set; a null value throws NullPointerException
 // before anything is published.
 fun trackAddEtfDiscard() {
  opsMetricsPublisher.publishEventWithPayload(
   ADD_ETF_DISCARD_CATEGORY, ADD_ETF_DISCARD_ACTION, mapOf(
    "symbol" to assetToAdd!!.symbol,
    "account-id" to editPortfolioContext.getId()
   )
  )
 }

 override fun onHide(context: Context) {
  etfListUtil.onDestroy()
  validateAssetAllocationHandler?.dispose()
  // The flag is cleared on hide, so it only covers the current showing of the step.
  eventLoggingPageViewSent = false
 }

 // Clears shared logging state so later screens don't report this account's subtype, flavor or
 // context.
 override fun onDestroy(context: Context) {
  investmentAccountDashboardEventLogging.accountSubtype = null
  investmentAccountDashboardEventLogging.currentPortfolioFlavor = null
  investmentAccountDashboardEventLogging.contextForEventLogging = null
 }

 // Map plus lets later maps win on duplicate keys, so base properties and the context map override
 // "adjustment" and the risk score keys if they share names.
 fun eventLoggingForRiskAdjustment(clickText: String, adjustment: String) {
  val properties = mapOf(
   "adjustment" to adjustment,
   "current_risk_score" to riskScoreOnServerForEventLogging,
   "new_risk_score" to riskScore
  ) + investmentAccountDashboardEventLogging.getBaseProperties + editPortfolioContext.getMapForMifuEventPublishing()

  productMetricsPublisher.publishClick(
   "managed-portfolio-adjust-risk",
   "other-cta",
   clickText,
   properties
  )
 }

 // Same merge order as the risk event: later maps replace earlier keys.
 fun eventLoggingForEditInvestments(clickText: String, isChecked: Boolean) {
  productMetricsPublisher.publishClick(
   "edit-investments-toggle",
   "other-cta",
   clickText,
   mapOf("adjustment" to if (isChecked) "enable" else "disable") + investmentAccountDashboardEventLogging.getBaseProperties + editPortfolioContext.getMapForMifuEventPublishing()
  )
 }

 // original_allocation is null whenever the view is not attached.
 fun eventLoggingForEditSecurityWeight(asset: Asset, newAllocation: Int) {
  productMetricsPublisher.publishClick(
   "edit-security-weight",
   "other-cta",
   "",
   mapOf(
    "security/instrument" to asset.title,
    "original_allocation" to (view?.originalAllocationForEventLogging),
    "new_allocation" to newAllocation
   ) + investmentAccountDashboardEventLogging.getBaseProperties + editPortfolioContext.getMapForMifuEventPublishing()
  )
 }

 fun goToInvestmentMix() {
  val event =
   EventLinkClick.with().targetElement("bond-allocation-page-investment-mix-learn-more")
    .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
    .clickText("Learn how we personalized your investment mix").customProps(
     editPortfolioContext.getCustomPropertiesForMifuEventPublishing().copy()
      .recommendedTaxLevel(recommendedTaxBracketCategory?.taxBracketCategoryCode?.toAnalyticsKey()).build()
    ).build()
  productMetricsPublisher.publishEventModel(event)
  // Requires a non-null recommendedTaxBracketCategory. The event above tolerates null with ?., so
  // it is published before this line can throw.
  journey.goToInvestmentMix(recommendedTaxBracketCategory!!)
 }

 val dialog: Dialog
  get() = dialogComponent.dialog
}
