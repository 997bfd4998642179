/*
 * Sends a user's edited portfolio allocation to the server and then reports the outcome. The
 * allocation is sent either as explicit per-ETF weights or as a risk-score or tax-bracket choice.
 * Each submit method publishes metrics, builds an AbstractAllocationUpdate, calls loading(), and
 * then launches a coroutine on the given scope that calls SuspendApi and routes the ApiResult. On
 * success, funded accounts show a toast and run journeyExitStrategy, while new account requests
 * pass a copied newAccountContext to SignUpPortal. For funded accounts the proposed allocation
 * difference is also fetched, and it is used only for the submit analytics event.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.investment.R
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.getEventTracking
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.DiRpRemoval
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.PortfolioTransition
import com.tortarix.model.ProposedAllocationDiff
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.navigation.SignUpPortal
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.isBondPortfolioRequest
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.extensions.flavorForAmplitude
import com.tortarix.ui.investment.extensions.toWeightedAllocationItem

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The constructor values are read when a submit method runs. riskScore, recommendedRiskScore and
 * recommendedAssetAllocationPlan are nullable, but the risk-score paths force-unwrap them, so they
 * must be supplied before those paths are used.
 */
@Mockable
open class InvestmentAllocationSubmissionUtil(
  var editPortfolioContext: EditPortfolioContext,
  val etfListUtil: EditPortfolioETFListUtil,
  val editManagedPortfolioStepUtil: EditManagedPortfolioStepUtil,
  val journeyExitStrategy: () -> Unit,
  val riskScore: BigDecimal?,
  val initFlavor: EligiblePortfolioFlavor?,
  val recommendedRiskScore: BigDecimal?,
  val recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan?,
  val recommendTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?
) {
  /**
   * These dependencies are filled in by the injector in init. If
   * InvestmentComponentProvider.injector() returns null, injection is skipped, and the first
   * access to any of them throws UninitializedPropertyAccessException.
   */
  @Inject open lateinit var api: SuspendApi
  @Inject open lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
  @Inject open lateinit var moneyFormatter: MoneyFormatter
  @Inject open lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject open lateinit var signUpPortal: SignUpPortal
  @Inject open lateinit var toaster: Toaster
  
  init {
    InvestmentComponentProvider.injector()?.inject(this)
  }
  /**
   * Returns true only when an initial flavor exists and the step util judges it customized, given
   * whether the ETF list changed. With no initFlavor there is nothing to compare, so the result is
   * false.
   */
  fun isAllocationCustom(): Boolean {
    initFlavor ?: return false
    return editManagedPortfolioStepUtil.isCustomizedPortfolio(initFlavor!!, etfListUtil.isChanged)
  }

  /**
   * Forwards every argument unchanged to submitCustomAllocation, with selectedTransition passed as
   * portfolioTransition.
   */
  fun submitForCustomAllocations(
    shownScope: CoroutineScope,
    loading: () -> Unit,
    stopLoading: () -> Unit,
    onError: (Throwable) -> Unit,
    selectedTransition: PortfolioTransition?,
    productMetricsPublisher: ProductMetricsPublisher,
    diRpRemoval: DiRpRemoval? = null,
    canChangeTransitionType: Boolean? = null,
    isRemovingDiRp: Boolean? = null
  ) {
    submitCustomAllocation(shownScope, loading, stopLoading, onError, selectedTransition, productMetricsPublisher, diRpRemoval, canChangeTransitionType, isRemovingDiRp)
  }

  /**
   * Takes the funded-account path when the context is an existing account and the
   * new-account-request path otherwise. Only the funded path receives the selected transition.
   */
  fun submitForRecommendedAllocations(
    shownScope: CoroutineScope,
    loading: () -> Unit,
    stopLoading: () -> Unit,
    onError: (Throwable) -> Unit,
    selectedTransition: PortfolioTransition?,
    productMetricsPublisher: ProductMetricsPublisher
  ) = when {
    editPortfolioContext.isExistingAccount() -> {
      submitWFAssetAllocationForFundedAccount(shownScope, loading, stopLoading, onError, selectedTransition, productMetricsPublisher)
    }
    else -> {
      submitWFAssetAllocationForNewAccountRequest(shownScope, loading, stopLoading, onError, productMetricsPublisher)
    }
  }

  /**
   * Submits explicit ETF weights. The ops metrics event is published before the request is sent,
   * so it goes out even when the request later fails.
   */
  fun submitCustomAllocation(
    shownScope: CoroutineScope,
    loading: () -> Unit,
    stopLoading: () -> Unit,
    onError: (Throwable) -> Unit,
    portfolioTransition: PortfolioTransition?,
    productMetricsPublisher: ProductMetricsPublisher,
    diRpRemoval: DiRpRemoval? = null,
    canChangeTransitionType: Boolean? = null,
    isRemovingDiRp: Boolean? = null
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios", "edit-portfolio-confirm-allocation", mapOf(
        "context" to getMetricsContext(),
        "id" to editPortfolioContext.id,
        "type" to "custom-allocation"
      ) + getTaxesDueMetricsMap(portfolioTransition) + getExploreMetricsMap()
    )
    // Zero weights are dropped, and each remaining weight is rescaled to zero decimal places.
    // setScale(0) without a rounding mode throws ArithmeticException on a fractional value, so
    // weights must already be whole. For example, 60.00 and 40.0 become 60 and 40, 0.00 is
    // removed, and 33.5 would throw.
    val updateAllocationRequestBuilder = AbstractAllocationUpdate.CustomWeightsAllocationUpdate.with()
      .allocations(
        etfListUtil.currentAssetAllocation
          .filter { it.updatedWeight.isNotEqualToIgnoringScale(BigDecimal.ZERO) }
          .map { it.toWeightedAllocationItem(it.updatedWeight.setScale(0)) }
      )
      .confirmAllocation(false)

    // A transition type is set only when the caller passed a transition that carries one;
    // otherwise the update is built without it.
    portfolioTransition?.transitionType?.let {
      updateAllocationRequestBuilder.transitionType(it)
    }
    // loading() runs before the launch, but stopLoading() runs only on the ApiResult.Success
    // branch. On a non-Success result, onError is the only callback, so clearing the loading state
    // is left to it.
    loading()

    shownScope.launch {
      // Account requests confirm the allocation right away; funded accounts also fetch the proposed diff for analytics.
      val deferredResponse = if (editPortfolioContext.isExistingAccount()) {
        async { api.updateAllocationConfigurationForAccount(editPortfolioContext.id, updateAllocationRequestBuilder.build()) }
      } else {
        async { api.updateAllocationConfigurationForAccountRequest(editPortfolioContext.id, updateAllocationRequestBuilder.confirmAllocation(true).build()) }
      }
      if (!editPortfolioContext.isExistingAccount()) {
        eventLoggingForNewAccountRequestEditPortfolioCustomSubmit(productMetricsPublisher)
      } else {
        // The diff is requested with a fresh build of the same unconfirmed builder and awaited
        // before the update response, while the update started above keeps running. The analytics
        // event therefore waits on the diff call.
        val proposedDifference = async { api.getProposedAllocationDifference(editPortfolioContext.id, updateAllocationRequestBuilder.build()) }.await()
        eventLoggingForFundedAccountEditPortfolioSubmit(proposedDifference, productMetricsPublisher, diRpRemoval, canChangeTransitionType, isRemovingDiRp)
      }
      // A Success whose data.success is false still shows an error toast and stops loading, but it
      // does not navigate. Only non-Success results reach onError, through a force-unwrapped
      // networkErrorThrowable.
      when (val response = deferredResponse.await()) {
        is ApiResult.Success -> {
          when {
            response.data.success -> {
              when (editPortfolioContext) {
                is EditPortfolioContext.FundedAccount -> {
                  toaster.showShortInfoToast(R.string.investment_edit_portfolio_success)
                  navigateOutOfPortfolioEditing()
                }
                is EditPortfolioContext.NewAccountRequest -> {
                  // The sign-up flow receives a copy marked as custom, with riskScore and the
                  // recommended tax bracket set to null. This keeps risk-based values from
                  // travelling with a custom portfolio.
                  signUpPortal.handleNewAccountOpeningRequirement(
                    (editPortfolioContext as EditPortfolioContext.NewAccountRequest).newAccountContext.copy(
                      isCustomPortfolio = true,
                      riskScore = null,
                      recommendedTaxBracketCategoryCode = null
                    )
                  )
                }
              }
            }
            else -> toaster.showShortErrorToast(R.string.investment_edit_portfolio_error)
          }
          stopLoading()
        }
        else -> {
          onError(response.networkErrorThrowable!!)
        }
      }
    }
  }

  /**
   * Submits a risk-score choice for a funded account. recommendedAssetAllocationPlan,
   * recommendedRiskScore and riskScore are force-unwrapped, so a null in any of them throws
   * NullPointerException before loading() is called.
   */
  fun submitWFAssetAllocationForFundedAccount(
    shownScope: CoroutineScope,
    loading: () -> Unit,
    stopLoading: () -> Unit,
    onError: (Throwable) -> Unit,
    portfolioTransition: PortfolioTransition?,
    productMetricsPublisher: ProductMetricsPublisher
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios", "edit-portfolio-confirm-allocation", mapOf(
        "context" to getMetricsContext(),
        "id" to editPortfolioContext.id,
        "type" to "risk-score",
        "selected-risk" to "$riskScore",
        "portfolio-flavor" to initFlavor?.flavor
      ) + getTaxesDueMetricsMap(portfolioTransition) + getExploreMetricsMap()
    )
    val updateAllocationRequestBuilder = AbstractAllocationUpdate.RiskScoreChangeAllocationUpdate.with()
      .highestTierSaaModelIdentifier(recommendedAssetAllocationPlan!!.saaModel.name)
      .recommendedRiskScore(recommendedRiskScore!!)
      .selectedRiskScore(riskScore!!)
    portfolioTransition?.transitionType?.let {
      updateAllocationRequestBuilder.transitionType(it)
    }

    loading()
    shownScope.launch {
      // The update and the diff run concurrently from the same builder. The diff is awaited first
      // and used only for analytics, so a failed diff skips the event without blocking the update
      // result.
      val deferredResponse = async { api.updateAllocationConfigurationForAccount(editPortfolioContext.id, updateAllocationRequestBuilder.build()) }
      val deferredCheck = async { api.getProposedAllocationDifference(editPortfolioContext.id, updateAllocationRequestBuilder.build()) }

      eventLoggingForFundedAccountEditPortfolioSubmit(deferredCheck.await(), productMetricsPublisher)

      when (val response = deferredResponse.await()) {
        is ApiResult.Success -> {
          if (response.data.success) {
            toaster.showShortInfoToast(R.string.investment_edit_portfolio_success)
            navigateOutOfPortfolioEditing()
          } else {
            toaster.showShortErrorToast(R.string.investment_edit_portfolio_error)
          }
          stopLoading()
        }
        else -> {
          onError(response.networkErrorThrowable!!)
        }
      }
    }
  }

  /**
   * Submits a risk-score or bond choice for a new account request. Both metrics events are
   * published before the request, whereas the funded path logs its product event only after the
   * diff arrives. Here "selected-risk" carries the BigDecimal itself rather than a string.
   */
  fun submitWFAssetAllocationForNewAccountRequest(
    shownScope: CoroutineScope,
    loading: () -> Unit,
    stopLoading: () -> Unit,
    onError: (Throwable) -> Unit,
    productMetricsPublisher: ProductMetricsPublisher
  ) {
    val flavorForMetrics = initFlavor?.managedPortfolioFlavor?.let { getEventTracking(it) }
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios", "risk-selection", mapOf(
        "selected-risk" to riskScore,
        "context" to "onboarding",
        "id" to editPortfolioContext.id,
        "cta" to "Use this portfolio",
        "flavor" to flavorForMetrics
      )
    )
    val eventProperties = initFlavor?.managedPortfolioFlavor?.let { it.flavorForAmplitude }
    productMetricsPublisher.publishHighValueAction(
      "edit-portfolio-allocation-submit",
      mapOf(
        "new_portfolio_flavor" to eventProperties,
        "risk_score" to riskScore?.toFloat(),
      ) + investmentAccountDashboardEventLogging.getBaseProperties
    )
    // Bond portfolio requests send only the SAA model name, in a
    // TaxBracketCategoryAllocationUpdate. All other requests send the recommended and selected
    // risk scores. Both branches build immediately, so the API receives a built update rather than
    // a builder.
    val updateAllocationRequestBuilder = if (editPortfolioContext.isBondPortfolioRequest()) {
      val updateAllocationRequestBuilder = AbstractAllocationUpdate.TaxBracketCategoryAllocationUpdate.with()
        .highestTierSaaModelIdentifier(recommendedAssetAllocationPlan!!.saaModel.name)
      updateAllocationRequestBuilder.build()
    } else {
      val updateAllocationRequestBuilder = AbstractAllocationUpdate.RiskScoreChangeAllocationUpdate.with()
        .highestTierSaaModelIdentifier(recommendedAssetAllocationPlan!!.saaModel.name)
        .recommendedRiskScore(recommendedRiskScore!!)
        .selectedRiskScore(riskScore!!)
      updateAllocationRequestBuilder.build()
    }

    loading()
    shownScope.launch {
      when (val response = api.updateAllocationConfigurationForAccountRequest(editPortfolioContext.id, updateAllocationRequestBuilder)) {
        is ApiResult.Success -> {
          // The cast assumes the context is a NewAccountRequest; any other context throws
          // ClassCastException inside the coroutine. Unlike the custom path, which clears them,
          // this copy carries the selected riskScore and the recommended tax bracket.
          signUpPortal.handleNewAccountOpeningRequirement(
            (editPortfolioContext as EditPortfolioContext.NewAccountRequest).newAccountContext.copy(
              isCustomPortfolio = false,
              riskScore = riskScore,
              recommendedTaxBracketCategoryCode = recommendTaxBracketCategoryCode
            )
          )
          stopLoading()
        }
        else -> {
          onError(response.networkErrorThrowable!!)
        }
      }
    }
  }

  private fun navigateOutOfPortfolioEditing() {
    journeyExitStrategy.invoke()
  }

  /**
   * Always returns three string entries, and each missing piece falls back to "nil". For a null
   * transition, all three values are "nil". A present tax due is formatted with moneyWithCents.
   */
  private fun getTaxesDueMetricsMap(portfolioTransitionForMetrics: PortfolioTransition?): Map<String, String> {
    return mapOf(
      "transitionType" to (portfolioTransitionForMetrics?.transitionType?.name ?: "nil"),
      "shortTermTaxDue" to (portfolioTransitionForMetrics?.taxCalculations?.shortTermTaxInfo?.taxDue?.let { "${moneyFormatter.moneyWithCents(it)}" } ?: "nil"),
      "longTermTaxDue" to (portfolioTransitionForMetrics?.taxCalculations?.longTermTaxInfo?.taxDue?.let { "${moneyFormatter.moneyWithCents(it)}" } ?: "nil"),
    )
  }

  /**
   * The explore flags are checked before the account check. A funded account that is switching
   * portfolios therefore reports "explore", not "account".
   */
  private fun getMetricsContext(): String? {
    return if (editPortfolioContext.isSwitchingExistingPortfolio || editPortfolioContext.isAddingEtfFromExplore) {
      "explore"
    } else if (editPortfolioContext.isExistingAccount()) {
      "account"
    } else if (!editPortfolioContext.isExistingAccount()) {
      "onboarding"
    } else {
      null
    }
  }

  /**
   * Returns an empty map when neither explore flag is set, so the payload gains no "origin" key.
   * When both flags are true, the switching origin wins.
   */
  private fun getExploreMetricsMap(): Map<String, String> {
    val origin = if (editPortfolioContext.isSwitchingExistingPortfolio) {
      "switch-existing-portfolio"
    } else if (editPortfolioContext.isAddingEtfFromExplore) {
      "explore-add-etf"
    } else {
      null
    }
    return origin?.let { mapOf("origin" to it) } ?: emptyMap()
  }

  /**
   * Publishes only when the diff call succeeded; any other ApiResult drops the event without
   * notice.
   */
  private fun eventLoggingForFundedAccountEditPortfolioSubmit(
    diff: ApiResult<ProposedAllocationDiff>,
    productMetricsPublisher: ProductMetricsPublisher,
    diRpRemoval: DiRpRemoval? = null,
    canChangeTransitionType: Boolean? = null,
    isRemovingDiRp: Boolean? = null
  ) {
    if (diff is ApiResult.Success) {
      // When both diRpRemoval and canChangeTransitionType are given, those two are sent; otherwise
      // only isDiRpRemoved is sent, and it may be null. feFields is added last with Map plus, so
      // its keys replace any equal keys from the diff map or the base properties.
      val feFields = if(diRpRemoval!=null && canChangeTransitionType!=null)
      mapOf("canChangeTransitionType" to canChangeTransitionType, "DiRpRemoval" to diRpRemoval.toAvroEnum())
      else  mapOf("isDiRpRemoved" to isRemovingDiRp)
      productMetricsPublisher.publishHighValueAction(
      "edit-portfolio-allocation-submit", mapOf(
        "current_portfolio_flavor" to diff.data.originalPortfolioFlavorEventValue,
        "new_portfolio_flavor" to diff.data.newPortfolioFlavorEventValue,
        "original_risk_score" to diff.data.originalRiskScore?.toFloat(),
        "new_risk_score" to diff.data.newRiskScore?.toFloat(),
        "securities_added" to diff.data.symbolsAdded,
        "securities_removed" to diff.data.symbolsRemoved,
        "number_securities_allocation_change" to diff.data.numSecuritiesAllocationChange,
        "isDiRpRemoved" to isRemovingDiRp,
      ) + investmentAccountDashboardEventLogging.getBaseProperties  + feFields
    )}
  }
  /**
   * Lists only securities with a nonzero updated weight. Each is named by its symbol, or by its
   * displayName when the symbol is null. The flavor is always reported as CUSTOM.
   */
  private fun eventLoggingForNewAccountRequestEditPortfolioCustomSubmit(productMetricsPublisher: ProductMetricsPublisher) {
    val assetsWithSymbolsOrDisplayName =
      etfListUtil.currentAssetAllocation
        .filter { it.updatedWeight.isNotEqualToIgnoringScale(BigDecimal.ZERO) }
        .map { it.symbol ?: it.displayName }

    productMetricsPublisher.publishHighValueAction(
        "edit-portfolio-allocation-submit", mapOf(
        "new_portfolio_flavor" to ManagedPortfolioFlavor.CUSTOM.flavorForAmplitude,
        "risk_score" to riskScore?.toFloat(),
          "securities" to assetsWithSymbolsOrDisplayName
      )  + investmentAccountDashboardEventLogging.getBaseProperties
    )
  }


}
