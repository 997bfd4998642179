/*
 * Drives a screen where the user reviews and edits a managed portfolio's target asset allocation,
 * either for a new account request or for an existing funded account. onCreate injects
 * dependencies and picks the metrics page; createView builds the view; onShow then starts one of
 * several loading paths. Each path fetches flavors, recommended plans or saved allocations in
 * shownScope, seeds etfListUtil and calls updateView. After that, the setters of riskScore,
 * initFlavor and isEditInvestmentChecked re-render whatever depends on them. Continue runs
 * asset-allocation validation, then opens transition preferences or a non-taxable rebalance sheet,
 * or submits through InvestmentAllocationSubmissionUtil.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.PortfolioTransitionType
import com.tortarix.model.PortfolioTransitions
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.investment.Asset
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.EditPortfolioContext
import io.reactivex.Scheduler
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.investment.R
import com.tortarix.investment.ui.extension.toCurrentAllocationItem
import com.tortarix.laboratory.Experiment
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.toAssetList
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.investment.accountType
import com.tortarix.ui.investment.isAutomatedInvestingRequest
import com.tortarix.ui.investment.isBondPortfolioRequest
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.isJointAutomatedInvestingRequest
import kotlinx.coroutines.launch
import com.tortarix.api.toDataOrThrow
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.investment.extensions.flavorForAmplitude
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.model.AbstractTieredAllocationConfiguration.CuratedAllocationConfiguration
import com.tortarix.model.AbstractTieredAllocationConfiguration.CustomAllocationConfiguration
import kotlinx.coroutines.async
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.booleans.isTrue
import com.tortarix.ui.investment.getMapForMifuEventPublishing
import com.tortarix.model.AllocationRiskAssessment
import com.tortarix.model.investment.copy
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.metrics.eventTracking
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractAllocationUpdate.CustomWeightsAllocationUpdate
import com.tortarix.model.AbstractAllocationUpdate.RiskScoreChangeAllocationUpdate
import com.tortarix.model.account.isTaxable
import com.tortarix.ui.investment.canEditPortfolio
import com.tortarix.ui.investment.extensions.toWeightedAllocationItem
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingStateDisplayer
import android.widget.TextView
import com.tortarix.basis.ui.image.BackgroundShape
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.RecommendedAssetAllocation
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.ui.investment.AssetClassColor
import com.tortarix.ui.investment.extensions.toAsset
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.jakewharton.rxrelay2.BehaviorRelay
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.getEventTracking
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.CallOutType
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.ui.investment.getCustomPropertiesForMifuEventPublishing
import com.tortarix.ui.investment.SecYieldInfoBottomSheet
import com.tortarix.ui.signup.AssetAllocationMethodologyView
import android.app.Dialog
import com.tortarix.model.AbstractAssetClassInfo

/**
 * currentAssetAllocation, assetToAdd and assetsToRemove seed etfListUtil. assetToAdd also forces
 * the adjustable list on entry, makes a funded account skip the recommended-plan fetch, and drives
 * the discard event on back press.
 */
@Mockable
open class EditManagedPortfolioAllocationStep(
  val editPortfolioContext: EditPortfolioContext,
  val journey: EditManagedPortfolioJourney,
  currentAssetAllocation: List<Asset> = emptyList(),
  val assetToAdd: Asset? = null,
  assetsToRemove: List<Asset>? = null
) :
  LegacyStep<EditManagedPortfolioAllocationView>(), SecYieldDetailsRowActions {

  /**
   * Bound to the step's lifecycle. The callouts subscription in maybeShowSltlhRenamingBottomSheet
   * is registered here so it is disposed with the step.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Ensures a single page-view event per showing. The bond path or the first successful risk
   * assessment sets it, and onHide clears it so the next showing logs again.
   */
  private var eventLoggingPageViewSent = false

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var calloutsRepository: CalloutsRepository

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Not injected. onCreate assigns it with a page category and name that depend on whether the
   * account exists, so any use before onCreate throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var signUpPortal: SignUpPortal

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var themer: Themer

  /**
   * Handed to etfListUtil in createView, which runs after onCreate has injected it.
   */
  @Inject
  lateinit var timerScheduler: Scheduler

  /**
   * One-shot request consumed by updateRiskAssessmentMessaging. It opens the assessment sheet
   * after the next successful assessment, then resets to false. It is also cleared when the
   * allocation total isn't 100.
   */
  var shouldShowRiskAssessmentBottomSheetOnStart = false

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  internal lateinit var toaster: Toaster

  /**
   * submit looks up the entry whose transitionType equals selectedPortfolioTransition. If either
   * field is null or nothing matches, no selected transition is passed.
   */
  private var portfolioTransitions: PortfolioTransitions? = null
  /**
   * The risk score saved on the server's curated configuration. It feeds risk_score in the page
   * view and current_risk_score in risk-adjustment clicks, and stays null for custom
   * configurations and new accounts.
   */
  private var riskScoreOnServerForEventLogging: BigDecimal? = null

  /**
   * Built afresh on each continue tap with the allocation at that moment, and disposed in onHide.
   */
  var validateAssetAllocationHandler: ValidateAssetAllocationHandler? = null

  /**
   * Turns a percentage into a fraction for the asset composition bar, so a class totalling 60 is
   * shown as 0.6.
   */
  private val BIGDECIMAL_100 = BigDecimal(100)

  private var selectedPortfolioTransition: PortfolioTransitionType? = null

  /**
   * Filled from whichever plan or configuration the loading path fetched. resetRiskScore needs it,
   * the reset and risk-text views show only when it is set, and fetchRecommendedRiskScore returns
   * it as a cache.
   */
  var recommendedRiskScore: BigDecimal? = null
  var recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan? = null
  var recommendedTaxBracketCategory: ManagedPortfolioTaxBracketCategory? = null
  /**
   * Starts from the context's saved selection. While a recommended plan is loaded, assigning a
   * non-null score rebuilds etfListUtil's allocation from that plan at the score's column, which
   * replaces any manual weights, and then refreshes the list, risk controls and toggle. Assigning
   * null, or assigning before the plan arrives, only stores the value.
   */
  var riskScore: BigDecimal? = editPortfolioContext.selectedRiskScore
    set(value) {
      field = value
      recommendedAssetAllocationPlan?.let {
        value?.let { riskScore ->
          val recommendedAssetAllocation =
            getRecommendedAssetList(riskScore, it.assetAllocations).toMutableList()

          etfListUtil.currentAssetAllocation = recommendedAssetAllocation

          updateAssetListView()
          updateRiskContainer()
          updateEditInvestmentToggleView()
        }
      }
    }

  /**
   * The continue button is enabled only when this flag is true and etfListUtil reports an enabled
   * total. backPressed also reads it to decide whether to warn before leaving. The setter
   * dereferences view, so it must only be set while the view exists.
   */
  var updatePortfolioButtonEnabled = false
    set(value) {
      field = value

      view!!.updateContinueButtonEnabled(value && etfListUtil.isTotalEnabled)
    }

  /**
   * Null means the user hasn't touched the edit toggle, and getShowAdvancedListOnEntry then picks
   * the list style. Turning it off sorts the allocation by weight before the static list is drawn.
   * Each assignment redraws the list and the toggle.
   */
  var isEditInvestmentChecked: Boolean? = null
    set(value) {
      field = value
      if (value == false) etfListUtil.sortCurrentAllocationsByWeight()

      updateAssetListView()
      view!!.showEditInvestmentToggle(value ?: false)
    }

  /**
   * Reads always come from editPortfolioContext.portfolioFlavor. Assigning a non-null flavor
   * writes it back to the context and refreshes the flavor section, risk controls, toggle and
   * switch container; assigning null changes nothing visible.
   */
  var initFlavor: EligiblePortfolioFlavor? = null
    get() = editPortfolioContext.portfolioFlavor
    set(value) {
      field = value
      value?.let {
        editPortfolioContext.portfolioFlavor = it

        view?.setupPortfolioFlavor(it)
        updateRiskContainer()
        updateEditInvestmentToggleView()
        updateSwitchPortfolioContainer()
      }
    }

  /**
   * Set only by the bond path. The SEC yield row appears only when both this and
   * recommendedTaxBracketCategory are present.
   */
  var bondPortfolioInterestRate: BondPortfolioInterestRateResponse? = null

  /**
   * Holds the working allocation: current assets, their updated weights, the total, whether it
   * differs from what was loaded, and list animations. Every rendering method reads from here.
   */
  val etfListUtil = EditPortfolioETFListUtil(
    currentAssetAllocation = currentAssetAllocation,
    assetToAdd = assetToAdd,
    assetsToRemove = assetsToRemove,
    isTortarixPortfolioBeingSet = false,
    editPortfolioContext = editPortfolioContext
  )

  // Without a known flavor the advanced list is shown as well.
  fun getShowAdvancedListOnEntry(): Boolean {
    // For example, a managed flavor opened normally, with no asset to add and not from explore,
    // yields false, so the static list with an edit toggle is shown first.
    val isCustomFlavor = initFlavor?.let { util.isCustomFlavor(it) } ?: true
    return isCustomFlavor ||
      editPortfolioContext.isAddingEtfFromExplore ||
      assetToAdd != null
  }

  /**
   * Receives this step plus callbacks that show and dismiss dialogs through dialogComponent. The
   * step uses it for bottom sheets, flavor checks and building risk-assessment requests.
   */
  var util =
    EditManagedPortfolioStepUtil(
      this,
      dialogComponent::showDialog,
      { dialogComponent.dialog?.dismiss() }
    )

	/**
	 * Picks the header text; it runs on every asset list redraw. For a new account, a checked edit
	 * toggle wins over the joint, bond and default headers. For an existing account, view-only
	 * portfolios get their own header, a flavor whose name is custom gets the custom header, and
	 * otherwise the header from fundedAccountSubscribe stays.
	 */
	private fun updateHeader() {
		val isJointAutomatedInvestingAccount = (editPortfolioContext.isJointAutomatedInvestingRequest()
			&& laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3))
		if (!editPortfolioContext.isExistingAccount()) {
			// Comparing against Boolean.TRUE treats both null and false as unchecked.
			if (java.lang.Boolean.TRUE == isEditInvestmentChecked) {
				(view as EditManagedPortfolioAllocationView).setHeaderEditAccount(
					isJointAutomatedInvestingAccount
				)
			} else if (isJointAutomatedInvestingAccount) {
				(view as EditManagedPortfolioAllocationView)
					.setHeaderNewAccountJointAutomatedInvestingAccount()
			} else if (editPortfolioContext.isBondPortfolioRequest()) {
				(view as EditManagedPortfolioAllocationView).setHeaderBondPortfolioAccount()
			} else {
				(view as EditManagedPortfolioAllocationView).setHeaderNewAccountRecommended()
			}
		} else {
			if (!editPortfolioContext.canEditPortfolio) {
				(view as EditManagedPortfolioAllocationView).setHeaderViewOnlyPortfolio()
			} else {
				if (initFlavor != null && initFlavor!!.flavor.equals("custom", ignoreCase = true)) {
					(view as EditManagedPortfolioAllocationView).setHeaderCustomPortfolio()
				}
			}
		}
	}

	/**
	 * Injection must happen here, before createView and onShow touch any injected field. The
	 * publisher page is edit-portfolio for existing accounts and the sign-up portfolio plan
	 * otherwise.
	 */
	override fun onCreate(context: Context) {
		InvestmentComponentProvider.injector()?.inject(this)
		productMetricsPublisher =
			if (editPortfolioContext.isExistingAccount()) {
				productMetricsPublisherFactory.create(
					PageCategory("edit-portfolio"),
					PageName("edit-portfolio")
				)
			} else {
				productMetricsPublisherFactory.create(
					PageCategory("signup-funnel"),
					PageName("mifu-portfolio-plan")
				)
			}
	}

	/**
	 * Publishes an advanced-editing view event tagged account or onboarding. It also stores the
	 * account subtype and context on the shared event logger, which onDestroy clears later.
	 */
	override fun createView(context: Context): EditManagedPortfolioAllocationView {
		etfListUtil.timerScheduler = timerScheduler
		opsMetricsPublisher.publishEventWithPayload(
			"custom-portfolios",
			"advanced-editing",
			mapOf(
				"type" to "advanced-editing-page",
				"action" to "view",
				"context" to
					if (editPortfolioContext.isExistingAccount(
						)
					) {
						"account"
					} else {
						"onboarding"
					},
				"id" to editPortfolioContext.id
			)
		)
		investmentAccountDashboardEventLogging.setAccountSubtype(
			editPortfolioContext.accountType
		)
		investmentAccountDashboardEventLogging.setContextForEventLogging(
			editPortfolioContext.contextForEventLogging
		)
		return EditManagedPortfolioAllocationView(context, this)
	}

	/**
	 * Sets the toolbar to the surface color with no elevation, applies the new header content
	 * under the 2024 allocations experiment for automated investing, then starts the funded or
	 * new-account loading path.
	 */
	override fun onShow(context: Context) {
		toolbarHelper.setToolbarConfig(
			ToolbarConfig(
				false,
				themer.getColorRes(
					R.attr.colorToolkitSurface,
					view!!
				),
				null,
				TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
			)
		)
		toolbarHelper.zeroActionBarElevation()
		if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024) &&
			editPortfolioContext.isAutomatedInvestingRequest()
		) {
			(view as EditManagedPortfolioAllocationView).enableNewHeaderContent()
		}
		(view as EditManagedPortfolioAllocationView).setUpView(
			editPortfolioContext.accountType
		)
		if (editPortfolioContext.isExistingAccount()) {
			fundedAccountSubscribe()
		} else {
			newAccountSubscribe()
		}
	}

	/**
	 * Sets the header right away, while the matching load runs in the background. A custom flavor
	 * is checked first; the joint path needs both the experiment and a joint request; bond
	 * requests get the bond plan; everything else gets the recommended plan.
	 */
	private fun newAccountSubscribe() {
		val portfolioFlavor = editPortfolioContext.portfolioFlavor
		if (portfolioFlavor?.managedPortfolioFlavor == ManagedPortfolioFlavor.CUSTOM) {
			newAccountCustomPortfolioSubscribe()
			(view as EditManagedPortfolioAllocationView).setHeaderCustomPortfolio()
		} else if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3)
		&& editPortfolioContext.isJointAutomatedInvestingRequest()
		) {
			newAccountRecommendedPortfolioSubscribe()
			(view as EditManagedPortfolioAllocationView)
				.setHeaderNewAccountJointAutomatedInvestingAccount()
		} else if (editPortfolioContext.isBondPortfolioRequest()) {
			newAccountRecommendedBondPortfolio()
			(view as EditManagedPortfolioAllocationView).setHeaderBondPortfolioAccount()
		} else {
			newAccountRecommendedPortfolioSubscribe()
			(view as EditManagedPortfolioAllocationView).setHeaderNewAccountRecommended()
		}
	}

	/**
	 * Loads the saved allocation configuration for a new custom account. Because no recommended
	 * plan is loaded on this path, setting riskScore only stores it and doesn't rebuild the list.
	 */
	fun newAccountCustomPortfolioSubscribe() {
		initFlavor = editPortfolioContext.portfolioFlavor
		(view as EditManagedPortfolioAllocationView).showOpaqueLoading()
		editPortfolioContext.portfolioFlavor
		shownScope.launch {
			// On failure the error state replaces the opaque loading, and the coroutine returns
			// before the button is enabled.
			val result = suspendApi.getAllocationConfigurationForAccountRequest(editPortfolioContext.id)
			if (result is ApiResult.Success) {
				recommendedRiskScore = result.data.recommendedRiskScore
				// Only seed the allocation when none has been set yet
				if (etfListUtil.currentAssetAllocation.isNullOrEmpty()) {
					if (riskScore == null) {
						riskScore = recommendedRiskScore
					}
					etfListUtil.currentAssetAllocation = (
						result.data.toCurrentAllocationItem().toAssetList.toMutableList()
					)
				}
			} else {
				(view as EditManagedPortfolioAllocationView).showNetworkErrorState(result.networkErrorThrowable)
				return@launch
			}
			// These run only after success, so a failure leaves the error state shown.
			updateView()
			updatePortfolioButtonEnabled = true
			(view as EditManagedPortfolioAllocationView).hideLoadingAndErrorStates()
		}
		editPortfolioContext.portfolioFlavor
	}

  /**
   * Fills the context's eligible flavors when they are missing, defaulting to the first one if no
   * flavor is chosen. It then fetches the recommended plan for that flavor and seeds the
   * allocation from the selected or recommended risk score.
   */
  fun newAccountRecommendedPortfolioSubscribe() {
    view!!.showOpaqueLoading()
    shownScope.launch {
      if (editPortfolioContext.eligiblePortfolioFlavors.isNullOrEmpty()) {
        val result =
          suspendApi.getEligiblePortfolioFlavorsForAccountRequest(editPortfolioContext.id)
        if (result is ApiResult.Success) {
          editPortfolioContext.eligiblePortfolioFlavors =
            result.data.eligiblePortfolioFlavors
          if (editPortfolioContext.portfolioFlavor == null) {
            editPortfolioContext.portfolioFlavor =
              result.data.eligiblePortfolioFlavors.first()
          }
        } else {
          view!!.showNetworkErrorState(result.networkErrorThrowable)
          return@launch
        }
      }
      initFlavor = editPortfolioContext.portfolioFlavor
      editPortfolioContext.portfolioFlavor
      editPortfolioContext.eligiblePortfolioFlavors!!.isEmpty()

      // initFlavor reads the context flavor that was just filled, so the plan matches the chosen
      // or default flavor.
      val result = suspendApi.getRecommendedAssetAllocationPlanForAccountRequest(
        editPortfolioContext.id,
        initFlavor!!.managedPortfolioFlavor,
        null
      )
      if (result is ApiResult.Success) {
        recommendedRiskScore = result.data.recommendedRiskScore
        // The plan is assigned before riskScore below, so the riskScore setter can already rebuild
        // the list from this plan.
        recommendedAssetAllocationPlan = result.data
        if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
          recommendedTaxBracketCategory = result.data.recommendedTaxBracketCategory
        }
        if (etfListUtil.currentAssetAllocation.isNullOrEmpty()) {
          // The cast holds because this path runs only for requests without an existing account. A
          // saved selection, for example from before browsing ETFs, wins over the recommendation.
          riskScore = (editPortfolioContext as EditPortfolioContext.NewAccountRequest).selectedRiskScore
            ?: recommendedRiskScore
          etfListUtil.currentAssetAllocation = getRecommendedAssetList(
            riskScore!!,
            result.data.assetAllocations
          )
            .toMutableList()
        }
        updateView()
        updatePortfolioButtonEnabled = true
        view!!.hideLoadingAndErrorStates()
      } else {
        view!!.showNetworkErrorState(result.networkErrorThrowable)
      }
    }
  }

  /**
   * Loads the bond plan and the bond interest rates one after the other. Only the plan result
   * decides between content and error; a failed interest-rate call just leaves
   * bondPortfolioInterestRate null, which hides the SEC yield row.
   */
  fun newAccountRecommendedBondPortfolio() {
    view!!.showOpaqueLoading()
    shownScope.launch {
      val result = suspendApi.getRecommendedAssetAllocationPlanForAccountRequest(
        editPortfolioContext.id,
        ManagedPortfolioFlavor.BOND,
        null
      )
      val result1 = suspendApi.getBondPortfolioInterestRate()
      if (result is ApiResult.Success) {
        // Bond portfolios carry no risk score, so the risk controls and risk messaging stay
        // hidden.
        recommendedRiskScore = null
        recommendedAssetAllocationPlan = result.data
        recommendedTaxBracketCategory = result.data.recommendedTaxBracketCategory
        if (etfListUtil.currentAssetAllocation.isNullOrEmpty()) {
          riskScore = null
          // Bond plans are read from their first percentage column, independent of any risk score.
          etfListUtil.currentAssetAllocation =
            getRecommendedAssetListForBondPortfolios(result.data.assetAllocations)
              .toMutableList()
        }
        if (result1 is ApiResult.Success) {
          bondPortfolioInterestRate = result1.toDataOrThrow()
        }
        if (!eventLoggingPageViewSent) {
          // Picks the rate for the recommended tax bracket. It is null when rates failed to load
          // or no bracket matches, and is then logged as a null sec_yield.
          val interestRate = bondPortfolioInterestRate?.interestRates?.find {
            it.taxBracketCategoryCode == result.data.recommendedTaxBracketCategory?.taxBracketCategoryCode
          }?.interestRate
          val map: Map<String, Any?> = mapOf(
            "portfolio_flavor" to ManagedPortfolioFlavor.BOND.flavorForAmplitude,
            "recommended_tax_level" to result.data.recommendedTaxBracketCategory?.taxBracketCategoryCode?.toAnalyticsKey(),
            "sec_yield" to interestRate
          ) + investmentAccountDashboardEventLogging.getBaseProperties +
            editPortfolioContext.getMapForMifuEventPublishing()
          productMetricsPublisher.publishPageView(map)
          eventLoggingPageViewSent = true
        }
        updateView()
        view!!.hideManagedPortfolioFlavorSection()
        updatePortfolioButtonEnabled = true
        view!!.hideLoadingAndErrorStates()
      } else {
        view!!.showNetworkErrorState(result.networkErrorThrowable)
      }
    }
  }

  /**
   * Sets the custom header first, then loads in one of two ways depending on whether the flavor is
   * already known.
   */
  fun fundedAccountSubscribe() {
    view!!.setHeaderCustomPortfolio()
    if (editPortfolioContext.portfolioFlavor == null) {
      fundedAccountWithoutFlavorOnSubscribe()
    } else fundedAccountWithFlavorOnSubscribe()
  }

  // Loads the target allocation and eligible flavors for a funded account whose flavor is not yet known.
  fun fundedAccountWithoutFlavorOnSubscribe() {
    editPortfolioContext.eligiblePortfolioFlavors
    etfListUtil.currentAssetAllocation.isNullOrEmpty()
    // The two requests run concurrently. A failure in either one surfaces as the caught exception
    // at its await and shows the error state.
    shownScope.launch {
      view!!.showOpaqueLoading()
      val targetAssetAllocationDeferred =
        async { fetchFundedWithoutFlavorTargetAssetAllocationDeferred() }
      val eligiblePortfolioFlavorsDeferred =
        async { fetchFundedWithoutFlavorEligibleFlavorsResponseDeferred() }
      try {
        val tieredAllocationConfiguration = targetAssetAllocationDeferred.await().toDataOrThrow()
        val eligiblePortfolioFlavorResponse =
          eligiblePortfolioFlavorsDeferred.await().toDataOrThrow()
        editPortfolioContext.eligiblePortfolioFlavors = (
          eligiblePortfolioFlavorResponse.eligiblePortfolioFlavors
        )

        when (tieredAllocationConfiguration) {
          is CuratedAllocationConfiguration -> {
            // Setting the flavor refreshes the flavor section and controls before the plan
            // arrives.
            initFlavor = tieredAllocationConfiguration.eligiblePortfolioFlavor
            investmentAccountDashboardEventLogging.setCurrentPortfolioFlavor(
              tieredAllocationConfiguration.eligiblePortfolioFlavor.managedPortfolioFlavor
            )
            recommendedRiskScore = tieredAllocationConfiguration.recommendedRiskScore

            val recommendAssetAllocationPlanForAccount =
              suspendApi.getRecommendedAssetAllocationPlanForAccount(
                  accountId = editPortfolioContext.id,
                  managedPortfolioFlavor = initFlavor!!.managedPortfolioFlavor,
                  null
                )
                .toDataOrThrow()
            recommendedAssetAllocationPlan = recommendAssetAllocationPlanForAccount

            if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
              recommendedTaxBracketCategory = recommendAssetAllocationPlanForAccount.recommendedTaxBracketCategory
            }

            // Assigned after the plan is stored, so the setter rebuilds the allocation from the
            // plan at the saved server score, for example the column for 4.0.
            riskScore = tieredAllocationConfiguration.riskScore
            riskScoreOnServerForEventLogging = tieredAllocationConfiguration.riskScore
            updateView()
          }
          is CustomAllocationConfiguration -> {
            initFlavor =
              editPortfolioContext.getEligiblePortfolioFlavor(ManagedPortfolioFlavor.CUSTOM)
            investmentAccountDashboardEventLogging.setCurrentPortfolioFlavor(
              ManagedPortfolioFlavor.CUSTOM
            )
            // Custom configurations carry their own weights, which become the working list
            // directly.
            etfListUtil.currentAssetAllocation = (
              tieredAllocationConfiguration.toCurrentAllocationItem().toAssetList.toMutableList()
            )
            updateView()
          }
          // A bond ladder or an unknown configuration has no managed portfolio to edit here.
          is AbstractTieredAllocationConfiguration.BondLadderAllocationConfiguration,
          is AbstractTieredAllocationConfiguration.DefaultEmptyAbstractTieredAllocationConfiguration -> {}
        }
        // Loading is also hidden for bond ladder and empty configurations, which leaves whatever
        // the view showed before.
        view!!.hideLoadingAndErrorStates()
      } catch (exception: ClassifiedNetworkException) {
        view!!.showNetworkErrorState(exception)
      }
    }
  }

  // Loads flavors, the recommended plan and the target allocation for a funded account with a known flavor.
  fun fundedAccountWithFlavorOnSubscribe() {
    // Clears the context's saved selection. riskScore itself keeps the value copied from the
    // context when the step was built.
    editPortfolioContext.selectedRiskScore = null
    initFlavor = editPortfolioContext.portfolioFlavor
    if (
      editPortfolioContext.portfolioFlavor!!.managedPortfolioFlavor !=
        ManagedPortfolioFlavor.CUSTOM && assetToAdd == null
    ) {
      // Three requests start concurrently. The view renders once flavors and plan arrive; the
      // target configuration is awaited afterwards and only feeds event logging.
      shownScope.launch {
        try {
          val eligibleFlavors =
            async { fetchFundedFlavorsDeferred() }
          val allocationPlan =
            async { fetchAllocationPlanDeferred() }
          val targetAssetAllocation =
            async { fetchFundedWithFlavorTargetAssetAllocationDeferred() }

          // Awaiting here also rethrows any failure of that deferred, which lands in the catch
          // below.
          editPortfolioContext.eligiblePortfolioFlavors = eligibleFlavors.await()
          recommendedAssetAllocationPlan = allocationPlan.await().toDataOrThrow()
          view!!.hideLoadingAndErrorStates()

          recommendedRiskScore = recommendedAssetAllocationPlan!!.recommendedRiskScore
          // When riskScore already holds a value, for example a selection carried back from
          // browsing, the setter isn't triggered. The empty-list check below then seeds the list
          // only if nothing is there.
          if (riskScore == null) {
            riskScore = recommendedRiskScore
          }
          if (etfListUtil.currentAssetAllocation.isEmpty()) {
            etfListUtil.currentAssetAllocation = (
              getRecommendedAssetList(
                  selectedRiskScore = riskScore!!,
                  recommendedAssetAllocation = recommendedAssetAllocationPlan!!.assetAllocations
                )
                .toMutableList()
            )
          }
          updateView()
          updatePortfolioButtonEnabled = true

          // A failure here comes after the content is drawn, so the error state replaces an
          // already rendered screen.
          val tieredAllocationConfiguration = targetAssetAllocation.await().toDataOrThrow()
          if (tieredAllocationConfiguration is CuratedAllocationConfiguration) {
            investmentAccountDashboardEventLogging.setCurrentPortfolioFlavor(
              tieredAllocationConfiguration.eligiblePortfolioFlavor.managedPortfolioFlavor
            )
            riskScoreOnServerForEventLogging = tieredAllocationConfiguration.riskScore
          } else if (tieredAllocationConfiguration is CustomAllocationConfiguration) {
            investmentAccountDashboardEventLogging.setCurrentPortfolioFlavor(
              ManagedPortfolioFlavor.CUSTOM
            )
          }
        } catch (e: ClassifiedNetworkException) {
          view!!.showNetworkErrorState(e)
        }
      }
    } else {
      // Custom portfolios and visits that add an asset skip all fetches and render the allocation
      // passed into the step.
      if (etfListUtil.currentAssetAllocation.isNotEmpty()) {
      }
      updateView()
      updatePortfolioButtonEnabled = true
    }
  }

  suspend fun fetchEligibleFlavorsForAccount(): List<EligiblePortfolioFlavor>? {
    // Reuse the flavors already held by the context before asking the API
    return if (editPortfolioContext.eligiblePortfolioFlavors?.isNotEmpty() == true) {
      editPortfolioContext.eligiblePortfolioFlavors
    } else {
      val id = editPortfolioContext.id
      val eligibleFlavorsDto = suspendApi.getEligiblePortfolioFlavorsForAccount(id).toDataOrThrow()
      eligibleFlavorsDto.eligiblePortfolioFlavors
    }
  }

  /**
   * Needs the recommended score to be loaded; the reset view only appears when it is. Assigning it
   * rebuilds the list from the plan, which discards manual weights.
   */
  fun resetRiskScore() {
    riskScore = recommendedRiskScore!!
    view!!.updateContinueButtonEnabled(true)
    trackResetRiskLevel()
  }

  override fun onResume(context: Context) {
    // Wrapping the refresh in animateItemUpdates lets list changes, such as an ETF added while
    // away, animate in.
    etfListUtil.animateItemUpdates {
      updateView()
      updatePortfolioButtonEnabled = true
      view!!.setAssetAllocationTotalPercentage(etfListUtil.total)
      logAssetsOnScreen("assets-on-screen", etfListUtil.currentAssetAllocation)
    }
  }

  /**
   * Returns true to consume the back press while changes are pending. The leave sheet's Leave
   * action logs and calls journey.goBack; Continue editing only logs the choice. With nothing
   * pending, default back handling applies.
   */
  override fun backPressed(): Boolean {
    // A discard is tracked only when the user arrived from explore holding an asset to add.
    if (editPortfolioContext.isAddingEtfFromExplore && assetToAdd != null) {
      trackAddEtfDiscard()
    }
    if (updatePortfolioButtonEnabled) {
      productMetricsPublisher.publishModalImpressions(
        "edit-portfolio-exit",
        "modal_impression: edit-portfolio-exit-flow:other-cta",
        investmentAccountDashboardEventLogging.getBaseProperties +
          editPortfolioContext.getMapForMifuEventPublishing()
      )

      util.showBottomSheet(
        title = view!!.context.getString(
          R.string.investment_edit_portfolio_leave_bottom_sheet_title
        ),
        description = view!!.context.getString(
          R.string.investment_edit_portfolio_leave_bottom_sheet_description
        ),
        actions = listOf(
          ToolkitAction(
            text = view!!.context.getString(
              R.string.investment_edit_portfolio_leave_bottom_sheet_leave
            ),
            emphasis = ButtonEmphasis.DESTRUCTIVE,
            action = {
              productMetricsPublisher.publishClick(
                "edit-portfolio-exit-flow",
                "other-cta",
                "Leave",
                mapOf("selection" to "exit") +
                  investmentAccountDashboardEventLogging.getBaseProperties +
                  editPortfolioContext.getMapForMifuEventPublishing()
              )
              journey.goBack()
            }
          ),
          ToolkitAction(
            text = view!!.context.getString(
              R.string.investment_edit_portfolio_continue_editing
            ),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {
              productMetricsPublisher.publishClick(
                "edit-portfolio-exit-flow",
                "other-cta",
                "Continue editing",
                mapOf("selection" to "continue_editing") +
                  investmentAccountDashboardEventLogging.getBaseProperties +
                  editPortfolioContext.getMapForMifuEventPublishing()
              )
            }
          )
        )
      )
      return true
    }
    return super.backPressed()
  }

  /**
   * Publishes ops and product click events before leaving for the browse screen.
   */
  fun addEtf() {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "edit-portfolio-add-investment",
      mapOf(
        "context" to
          if (editPortfolioContext.isExistingAccount()) {
            "account"
          } else {
            "onboarding"
          },
        "id" to editPortfolioContext.id
      )
    )
    productMetricsPublisher.publishClick(
      "edit-portfolio-add-investment",
      "other-cta",
      "Add investment",
      investmentAccountDashboardEventLogging.getBaseProperties +
        editPortfolioContext.getMapForMifuEventPublishing()
    )
    // Stores the score in the context so a new instance of this step starts from it, because
    // riskScore is initialised from selectedRiskScore.
    editPortfolioContext.selectedRiskScore = riskScore
    journey.goToBrowseEtfScreen(etfListUtil.currentAssetAllocation)
  }

  /**
   * Runs for each intermediate weight while the user drags. The chart, total and list follow the
   * weight, but the risk container isn't refreshed.
   */
  fun onWeightAdjusting(asset: Asset, newWeight: BigDecimal) {
    etfListUtil.updateWeight(asset, newWeight)
    generateAssetClassGraph(etfListUtil.currentAssetAllocation)
    view!!.setAssetAllocationTotalPercentage(etfListUtil.total)
    updateAssetListView()
  }

  /**
   * Logs the allocation as it stood from the last intermediate update, then applies the final
   * weight. Refreshing the risk container only here keeps the risk-assessment request to one per
   * completed adjustment.
   */
  fun onWeightAdjusted(asset: Asset, newWeight: BigDecimal) {
    logAssetsOnScreen("allocation-after-adjust", etfListUtil.currentAssetAllocation)
    updatePortfolioButtonEnabled = true
    onWeightAdjusting(asset, newWeight)
    updateRiskContainer()
  }

  /**
   * Refreshes every section in a fixed order. Each part decides from the current fields whether to
   * show or hide itself, so calling this repeatedly is harmless.
   */
  fun updateView() {
    updateTaxLevelRow()
    updateRiskContainer()
    updateEditInvestmentToggleView()
    updateAssetListView()
    maybeShowWhyThisPortfolio()
    updateSecYieldContainer()
    updateInvestmentMixContainer()
  }

  /**
   * The tax level row needs the 2024 allocations experiment, a recommended bracket, and a known
   * non-custom flavor, and the request must not be a bond request.
   */
  fun updateTaxLevelRow() {
    val recommendedTaxBracketCategoryCode =
      recommendedTaxBracketCategory?.taxBracketCategoryCode
    if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024) &&
      recommendedTaxBracketCategoryCode != null &&
      initFlavor != null &&
      !util.isCustomFlavor(initFlavor!!) &&
      !editPortfolioContext.isBondPortfolioRequest()
    ) {
      view!!.setTaxLevelRow(recommendedTaxBracketCategoryCode)
    } else {
      view!!.hideTaxLevelRow()
    }
  }

  /**
   * The four parts share riskScore, recommendedRiskScore, initFlavor and etfListUtil.isChanged, so
   * they are refreshed together whenever any of these changes.
   */
  fun updateRiskContainer() {
    updateRiskScoreTextView()
    updateRiskScoreAdjustmentView()
    updateRiskResetView()
    updateRiskAssessmentMessaging()
  }

  /**
   * The explanation link is offered only for known, non-custom, non-bond flavors.
   * showWhyThisPortfolioDialog relies on this, because it dereferences initFlavor.
   */
  fun maybeShowWhyThisPortfolio() {
    if (initFlavor != null &&
      !util.isCustomFlavor(initFlavor!!) &&
      !editPortfolioContext.isBondPortfolioRequest()
    ) {
      view!!.showWhyThisPortfolio()
    } else {
      view!!.hideWhyThisPortfolio()
    }
  }

  /**
   * The risk score text disappears once the weights diverge enough for the portfolio to count as
   * customized, and is also hidden for bond flavors.
   */
  fun updateRiskScoreTextView() {
    if (riskScore != null &&
      recommendedRiskScore != null &&
      initFlavor != null &&
      !util.isCustomizedPortfolio(initFlavor!!, etfListUtil.isChanged) &&
      initFlavor!!.managedPortfolioFlavor != ManagedPortfolioFlavor.BOND
    ) {
      view!!.showCurrentRiskScoreText(riskScore!!)
    } else {
      view!!.hideCurrentRiskScoreText()
    }
  }

  /**
   * With edited weights both arrows are shown disabled, because changing the score would overwrite
   * those edits. Otherwise each arrow is enabled unless the view reports the score at its upper or
   * lower bound.
   */
  fun updateRiskScoreAdjustmentView() {
    if (riskScore != null &&
      initFlavor != null &&
      !util.isCustomFlavor(initFlavor!!) &&
      editPortfolioContext.canEditPortfolio &&
      initFlavor!!.managedPortfolioFlavor != ManagedPortfolioFlavor.BOND
    ) {
      if (etfListUtil.isChanged) {
        view!!.showRiskScoreAdjustContainer(
          increaseEnabled = false,
          decreaseEnabled = false
        )
      } else {
        view!!.showRiskScoreAdjustContainer(
          !view!!.isRiskScoreHitMax(riskScore!!),
          !view!!.isRiskScoreHitMin(riskScore!!)
        )
      }
    } else {
      view!!.hideRiskScoreAdjustContainer()
    }
  }

  /**
   * Reset is offered only after the list has been changed from a managed recommendation, and never
   * when arriving from explore.
   */
  fun updateRiskResetView() {
    if (initFlavor != null &&
      !util.isCustomFlavor(initFlavor!!) &&
      etfListUtil.isChanged &&
      recommendedRiskScore != null &&
      !editPortfolioContext.isAddingEtfFromExplore
    ) {
      view!!.showResetRiskView()
    } else {
      view!!.hideResetRiskView()
    }
  }

  /**
   * Before the user touches it, the toggle is hidden when the adjustable list is already shown on
   * entry, for bond requests, and for view-only portfolios. Otherwise it reflects isChanged, so
   * returning with edited weights shows it on.
   */
  fun updateEditInvestmentToggleView() {
    if (isEditInvestmentChecked == null) {
      if (getShowAdvancedListOnEntry() ||
        editPortfolioContext.isBondPortfolioRequest() ||
        !editPortfolioContext.canEditPortfolio
      ) {
        view!!.hideEditInvestmentToggle()
      } else {
        view!!.showEditInvestmentToggle(etfListUtil.isChanged)
      }
    } else if (isEditInvestmentChecked.isTrue()) {
      view!!.showEditInvestmentToggle(isChecked = true)
    } else {
      view!!.showEditInvestmentToggle(isChecked = false)
    }
  }

  /**
   * Only ever hides the switcher. initFlavor is dereferenced only after the flavor count isn't 1
   * and editing is allowed.
   */
  fun updateSwitchPortfolioContainer() {
    if (editPortfolioContext.eligiblePortfolioFlavors?.size == 1 ||
      !editPortfolioContext.canEditPortfolio ||
      initFlavor!!.managedPortfolioFlavor == ManagedPortfolioFlavor.BOND
    ) {
      view!!.hideSwitchPortfolio()
    }
  }

  /**
   * Needs both loaded interest rates and a recommended bracket, so a failed rate fetch hides the
   * row.
   */
  open fun updateSecYieldContainer() {
    if (editPortfolioContext.isBondPortfolioRequest()
        && bondPortfolioInterestRate != null
        && recommendedTaxBracketCategory != null) {
      view!!.setupSecYieldRow(bondPortfolioInterestRate!!, recommendedTaxBracketCategory!!)
      view!!.showBlendedSecYieldRow()
    } else {
      view!!.hideBlendedSecYieldRow()
    }
  }

  /**
   * Bond requests show the investment mix for the recommended bracket. goToInvestmentMix later
   * relies on that bracket being set.
   */
  open fun updateInvestmentMixContainer() {
    if (editPortfolioContext.isBondPortfolioRequest() && recommendedTaxBracketCategory != null) {
      view!!.setupBondPortfolioInvestmentMixSection(
          recommendedTaxBracketCategory!!.taxBracketCategoryCode)
      view!!.showBondPortfolioInvestmentMixSection()
    } else {
      view!!.hideBondPortfolioInvestmentMixSection()
    }
  }

  /**
   * Bond requests always use the static list. Otherwise the slider list appears when the toggle is
   * on, or when the toggle is untouched and the advanced list is shown on entry. Refreshing the
   * header here keeps it in step with the toggle.
   */
  open fun updateAssetListView() {
    if (editPortfolioContext.isBondPortfolioRequest()) {
      renderListForStaticView(etfListUtil.currentAssetAllocation)
    } else if ((isEditInvestmentChecked == null && getShowAdvancedListOnEntry())
        || isEditInvestmentChecked.isTrue()) {
      renderListForAdjustableSliderView(etfListUtil.currentAssetAllocation)
    } else {
      renderListForStaticView(etfListUtil.currentAssetAllocation)
    }
    view!!.setAssetAllocationTotalPercentage(etfListUtil.total)
    updateHeader()
  }

  open fun updateRiskAssessmentMessaging() {
    if (riskScore == null
        || recommendedRiskScore == null
        || editPortfolioContext.portfolioFlavor?.managedPortfolioFlavor == ManagedPortfolioFlavor.BOND) {
      view!!.hideRiskAssessmentMessaging()
      return
    }

    // Copies the allocation so the request below uses the weights as they were at this call, even
    // if the user keeps editing.
    val updatedAllocation = etfListUtil.currentAssetAllocation.copy

    // An assessment is requested only for complete allocations. A total of 100.00 counts as 100,
    // but 99.5 falls back to the last saved assessment and cancels any pending sheet.
    if (!etfListUtil.getTotalFromAllocation(updatedAllocation).isEqualToIgnoringScale(etfListUtil.BIGDECIMAL_100) ||
        editPortfolioContext.portfolioFlavor?.managedPortfolioFlavor == ManagedPortfolioFlavor.BOND) {
      shouldShowRiskAssessmentBottomSheetOnStart = false
      fallBackToSavedRiskAssessment()
      return
    }
    shownScope.launch {
      try {
        // Uses the cached recommendation when present; otherwise it fetches one, and a failure
        // lands in the catch.
        val currentRecommendedRiskScore = fetchRecommendedRiskScore(editPortfolioContext)
        val targetAssetAllocationRequest =
            util.getTargetAssetAllocationRequest(
                updatedAllocation,
                editPortfolioContext.accountType,
                currentRecommendedRiskScore,
                initFlavor!!.managedPortfolioFlavor)
        val riskAssessmentResponse =
            suspendApi
                .getRiskAssessmentForAllocation(targetAssetAllocationRequest)
                .toDataOrThrow()
        if (riskAssessmentResponse.success) {
          val riskAssessment: AllocationRiskAssessment =
              AllocationRiskAssessment.with(riskAssessmentResponse.assessment)
                  .recommendedRisk(currentRecommendedRiskScore)
                  .build()
          // Stored on the context so fallBackToSavedRiskAssessment can show it when a later
          // request fails or is skipped.
          editPortfolioContext.riskAssessment = riskAssessment
          view!!.showRiskAssessmentMessaging(riskAssessment)
          if (shouldShowRiskAssessmentBottomSheetOnStart) {
            showRiskAssessmentBottomSheet(riskAssessment)
            shouldShowRiskAssessmentBottomSheetOnStart = false
          }
          // Outside the bond path, the first successful assessment is what sends the page view,
          // carrying the risk title, the server score and the flavor.
          if (!eventLoggingPageViewSent) {
            productMetricsPublisher.publishPageView(
                mapOf(
                    "risk_level" to riskAssessment.assessmentTitle,
                    "risk_score" to riskScoreOnServerForEventLogging,
                    "portfolio_flavor" to editPortfolioContext.portfolioFlavor?.flavorForAmplitude)
                    .plus(investmentAccountDashboardEventLogging.getBaseProperties)
                    .plus(editPortfolioContext.getMapForMifuEventPublishing()))
            eventLoggingPageViewSent = true
          }
        } else {
          fallBackToSavedRiskAssessment()
        }
      } catch (networkException: ClassifiedNetworkException) {
        fallBackToSavedRiskAssessment()
      }
    }
  }

  /**
   * Shows the last stored assessment. If there is none, the messaging stays as it was.
   */
  private fun fallBackToSavedRiskAssessment() {
    if (editPortfolioContext.riskAssessment != null) {
      view!!.showRiskAssessmentMessaging(editPortfolioContext.riskAssessment!!)
    }
  }

  /**
   * Logs ops and product events, then shows the assessment title and explanation. A learn-more
   * action logs and opens the assessment's link, and the extra actions come from
   * getRiskAssessmentBottomSheetActions. The modal impression is published after the sheet is
   * requested.
   */
  open fun showRiskAssessmentBottomSheet(allocationRiskAssessment: AllocationRiskAssessment) {
    opsMetricsPublisher.publishEventWithPayload(
        "custom-portfolios",
        "edit-portfolio-risk-recommendation",
        mapOf(
            "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
            "id" to editPortfolioContext.id,
            "assessedRisk" to allocationRiskAssessment.assessedRisk,
            "recommendedRisk" to allocationRiskAssessment.recommendedRisk))
    productMetricsPublisher.publishClick(
        "edit-portfolio-risk-tooltip",
        "",
        allocationRiskAssessment.assessmentTitle,
        investmentAccountDashboardEventLogging.getBaseProperties
            .plus(editPortfolioContext.getMapForMifuEventPublishing()),
    )
    util.showBottomSheet(
        allocationRiskAssessment.assessmentTitle,
        allocationRiskAssessment.assessmentExplanation,
        view!!.context.getString(com.tortarix.common.R.string.common_learn_more),
        {
          opsMetricsPublisher.publishEventWithPayload(
              "custom-portfolios",
              "edit-portfolio-risk-recommendation-learn-more",
              mapOf(
                  "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
                  "id" to editPortfolioContext.id))
          productMetricsPublisher.publishClick(
              "edit-portfolio-risk-modal-tap",
              "other-cta",
              view!!.context.getString(com.tortarix.common.R.string.common_learn_more),
              mapOf("cta" to "learn-more")
                  .plus(investmentAccountDashboardEventLogging.getBaseProperties)
                  .plus(editPortfolioContext.getMapForMifuEventPublishing()),
          )
          launchLink(allocationRiskAssessment.learnMoreUrl)
        },
        getRiskAssessmentBottomSheetActions(allocationRiskAssessment))
    productMetricsPublisher.publishModalImpressions(
        "edit-portfolio-risk-modal",
        "edit-portfolio-risk-modal-tap",
        properties =
            mapOf("risk_level" to allocationRiskAssessment.assessmentTitle)
                .plus(investmentAccountDashboardEventLogging.getBaseProperties)
                .plus(editPortfolioContext.getMapForMifuEventPublishing()))
  }

  /**
   * View-only portfolios get no actions. Existing accounts get a button to retake the risk
   * questionnaire. Managed flavors whose current score differs from the assessed recommendation
   * also get a switch button: 3.5 against 4 adds it, while 3.50 against 3.5 doesn't.
   */
  open fun getRiskAssessmentBottomSheetActions(allocationRiskAssessment: AllocationRiskAssessment): List<ToolkitAction> {
      val actions = mutableListOf<ToolkitAction>()
      if (!editPortfolioContext.canEditPortfolio) {
        return actions
      }

      if (editPortfolioContext.isExistingAccount()) {
        actions.add(ToolkitAction(
            text = view!!.context.getString(R.string.investment_risk_assessment_bottom_sheet_check_risk_again),
            emphasis = ButtonEmphasis.PRIMARY,
            action = {
              view?.let {
                trackRetakeTakeRiskQuestionnaire()
                opsMetricsPublisher.publishEventWithPayload(
                    "custom-portfolios",
                    name = "assess-risk-tolerance-cta",
                    payload = mapOf(
                        "accountId" to editPortfolioContext.id,
                        "managedFlavorOrCustom" to initFlavor!!.managedPortfolioFlavor.eventTracking,
                    ),
                )
                productMetricsPublisher.publishClick(
                    "edit-portfolio-risk-modal-tap",
                    "other-cta",
                    it.context.getString(R.string.investment_risk_assessment_bottom_sheet_check_risk_again),
                    properties = mapOf("cta" to "check-risk-again") +
                        investmentAccountDashboardEventLogging.getBaseProperties +
                        editPortfolioContext.getMapForMifuEventPublishing(),
                )
                // The sheet is dismissed before navigation so it isn't left over the
                // questionnaire.
                dialogComponent.dialog?.dismiss()
                // The questionnaire flow returns to the screen at the bottom of the back stack.
                val initialRoute = navigatorWrapper.navigator.backStack[0].navigable
                // The loading displayer routes the questionnaire's loading state onto this view.
                // The trailing lambda navigates back to initialRoute, and the flow itself is
                // entered by the goTo below.
                val riskReassessmentLoop =
                  signUpPortal.startRiskQuestionnaireFlowForAccount(
                      accountId = editPortfolioContext.id,
                      entryScreen = initialRoute,
                      loadingStateDisplayer = object : LoadingStateDisplayer {
                        override fun showLoading() {
                          view?.showOpaqueLoading()
                        }

                        override fun hideLoading() {
                          view?.hideLoadingAndErrorStates()
                        }
                      },
                      ) {
                    navigatorWrapper.goTo(initialRoute)
                  }
                navigatorWrapper.goTo(riskReassessmentLoop)
              }
            },
        ))
      }

      // Managed (non-custom) portfolios can switch back to the recommended risk score.
      if (initFlavor != null) {
        // Setting riskScore in the action below rebuilds the allocation from the plan at the
        // recommended score.
        if (!util.isCustomFlavor(initFlavor!!) && !allocationRiskAssessment.recommendedRisk.isEqualToIgnoringScale(riskScore)) {
          actions.add(
            ToolkitAction(
              text = view!!.context.getString(R.string.investment_risk_assessment_bottom_sheet_switch_to_recommend_risk),
              emphasis = ButtonEmphasis.PRIMARY,
              action = {
                opsMetricsPublisher.publishEventWithPayload(
                  "custom-portfolios",
                  name = "assess-risk-reset-to-recommended-risk",
                  payload = mapOf(
                    "id" to editPortfolioContext.id,
                    "managedFlavor" to initFlavor!!.managedPortfolioFlavor.eventTracking,
                    "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
                    "selectedRisk" to riskScore,
                    "recommendedRisk" to allocationRiskAssessment.recommendedRisk,
                  ),
                )

                productMetricsPublisher.publishClick(
                  "edit-portfolio-risk-modal-tap",
                  "other-cta",
                  view!!.context.getString(R.string.investment_risk_assessment_bottom_sheet_switch_to_recommend_risk),
                  properties = mapOf("cta" to "switch-to-recommended-risk") +
                      investmentAccountDashboardEventLogging.getBaseProperties +
                      editPortfolioContext.getMapForMifuEventPublishing(),
                )
                riskScore =  allocationRiskAssessment.recommendedRisk
              },
            ),
          )
        }
      }
      return actions
    }

  /**
   * Open, so link launching can be replaced where the step is subclassed.
   */
  open fun launchLink(url: String) {
    linkLauncher.launchLink(url)
  }

  /**
   * Logs the continue tap with risk and flavor properties, forcing BOND for bond requests. It then
   * validates the current allocation and, once valid, routes the user: existing taxable accounts
   * to transition preferences, existing non-taxable accounts to the rebalance sheet, and new
   * accounts straight to submit.
   */
  open fun clickUpdateButton() {
    val portfolioFlavor = when {
      editPortfolioContext.isBondPortfolioRequest() -> ManagedPortfolioFlavor.BOND
      else -> initFlavor?.managedPortfolioFlavor
    }

    productMetricsPublisher.publishClick(
      "edit-portfolio-allocation-continue",
      "next",
      "Confirm and continue",
      properties = investmentAccountDashboardEventLogging.getBaseProperties +
        editPortfolioContext.getMapForMifuEventPublishing() +
        mapOf(
          "reco_risk_score" to recommendedRiskScore,
          "risk_score" to riskScore,
          "portfolio_flavor" to portfolioFlavor?.flavorForAmplitude,
          "recommended_tax_level" to recommendedTaxBracketCategory?.taxBracketCategoryCode?.toAnalyticsKey(),
          ),
    )

    this.validateAssetAllocationHandler = ValidateAssetAllocationHandler(
      context = view!!.context,
      editPortfolioContext = this.editPortfolioContext,
      editManagedPortfolioStepUtil = this.util,
      assetAllocation = etfListUtil.currentAssetAllocation,
      api = api,
      loadableView = view!! as LoadableView<*>,
      linkLauncher = linkLauncher,
      opsMetricsPublisher = opsMetricsPublisher,
      productMetricsPublisher = productMetricsPublisher,
      investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging,
      laboratory = laboratory,
    )
    validateAssetAllocationHandler!!.validateAssetAllocation {
      when {
        editPortfolioContext.isExistingAccount() -> when {
          editPortfolioContext.accountType.isTaxable() -> navigateToTransitionPreferencesScreen()
          else -> showNonTaxableRebalanceBottomSheet()
        }
        else -> submit()
      }
    }
  }

  /**
   * A customized portfolio sends each asset's updated weight as a custom allocation without
   * confirmation. Otherwise it sends a risk-score change built from the plan's model name and both
   * scores; these must all be loaded, which only the curated and recommended paths provide.
   */
  open fun navigateToTransitionPreferencesScreen() {
    val allocationModifications: AbstractAllocationUpdate = when {
      util.isCustomizedPortfolio(
        flavor = initFlavor!!,
        isEtfListChanged = etfListUtil.isChanged,
      ) -> CustomWeightsAllocationUpdate
        .with()
        .allocations(etfListUtil.currentAssetAllocation.map { it.toWeightedAllocationItem(weight = it.updatedWeight) })
        .confirmAllocation(false)
        .build()

      else -> RiskScoreChangeAllocationUpdate
        .with()
        .highestTierSaaModelIdentifier(recommendedAssetAllocationPlan!!.saaModel.name)
        .recommendedRiskScore(recommendedRiskScore!!)
        .selectedRiskScore(riskScore!!)
        .build()
    }

    journey.goToTransitionPreferencesStep(
      allocations = allocationModifications,
      util = getSubmissionUtil(),
    )
  }

  /**
   * The cast holds because this is reached only for existing accounts. The sheet's update action
   * calls submit.
   */
  open fun showNonTaxableRebalanceBottomSheet() {
      util.showDialog(
          BottomSheet.with().customViewBelowDescription {
              NontaxableRebalanceBottomSheet(it).apply {
                  setUpView(
                      editPortfolioContext = editPortfolioContext as EditPortfolioContext.FundedAccount,
                      updatePortfolioAction = { submit() },
                  )
              }
          }.build()
      )
  }

  /**
   * Both branches share the same callbacks: transparent loading while the request runs, clearing
   * it afterwards, and the network error state on failure. The view is read through getView() so
   * the callbacks do nothing once it is gone.
   */
  open fun submit() {

    val submissionUtil = getSubmissionUtil()
    if (submissionUtil.isAllocationCustom()) {
      submissionUtil.submitForCustomAllocations(
          shownScope = shownScope,
          loading = { getView()?.showTransparentLoading() },
          stopLoading = { getView()?.hideLoadingAndErrorStates() },
          onError = { getView()?.showNetworkErrorState(it) },
          selectedTransition =
            portfolioTransitions?.selections?.find {
              it.transitionType == selectedPortfolioTransition
            },
          productMetricsPublisher)
    } else {
      submissionUtil.submitForRecommendedAllocations(
          shownScope = shownScope,
          loading = { getView()?.showTransparentLoading() },
          stopLoading = { getView()?.hideLoadingAndErrorStates() },
          onError = { getView()?.showNetworkErrorState(it) },
          selectedTransition =
            portfolioTransitions?.selections?.find {
              it.transitionType == selectedPortfolioTransition
            },
          productMetricsPublisher)
    }
  }

  /**
   * Built on each call, so it carries riskScore, flavor, plan and tax bracket code as they are at
   * that moment.
   */
  open fun getSubmissionUtil(): InvestmentAllocationSubmissionUtil {

    return InvestmentAllocationSubmissionUtil(
        editPortfolioContext,
        etfListUtil,
        util,
        journey.exitJourney,
        riskScore,
        initFlavor,
        recommendedRiskScore,
        recommendedAssetAllocationPlan,
        recommendedTaxBracketCategory?.taxBracketCategoryCode)
  }

  open fun getRecommendedAssetList(
      selectedRiskScore: BigDecimal,
      recommendedAssetAllocation: List<RecommendedAssetAllocation>
  ): List<Asset> {
    // riskScoreToProgress computes score × 2 − 1 and truncates, so 3.0 reads column 5, 0.5 reads
    // column 0, and 2.25 gives 3.5, which reads column 3. Assets whose percentage in that column
    // is zero are dropped, and the rest are sorted by title.
    val riskScoreIndex = riskScoreToProgress(selectedRiskScore)
    return recommendedAssetAllocation
        .filter {
          it.allocationPercentages[riskScoreIndex].allocationPercentage.isNotEqualToIgnoringScale(
              BigDecimal.ZERO)
        }
        .map { it.toAsset(it.allocationPercentages[riskScoreIndex].allocationPercentage) }
        .sortedBy { it.title }
  }

  open fun getRecommendedAssetListForBondPortfolios(
      recommendedAssetAllocation: List<RecommendedAssetAllocation>
  ): List<Asset> {
    // Always reads the first percentage column, since bond plans don't vary by risk score.
    // Zero-weight assets are dropped and the rest are sorted by title.
    return recommendedAssetAllocation
        .filter {
          it.allocationPercentages.first().allocationPercentage.isNotEqualToIgnoringScale(
              BigDecimal.ZERO)
        }
        .map { it.toAsset(it.allocationPercentages.first().allocationPercentage) }
        .sortedBy { it.title }
  }

  /**
   * Shows one row per asset class, with no add button and with continue hidden for view-only
   * portfolios. A single-asset class shows "title (description)", or just the title when the
   * description is empty. A class of several assets lists "- A, - B" with joinToString's default
   * separator. The item id hashes the titles so rows keep stable ids.
   */
  open fun renderListForStaticView(assets: List<Asset>) {
    val assetClassGroups = assets.groupAssetsByClass()
    view!!.showAddEtfButton(false)
    if (!editPortfolioContext.canEditPortfolio) view!!.hideContinueButton()
    else view!!.showContinueButton()
    generateAssetClassGraph(assets)

    view!!.populateRecommendedAssetList(
        assetClassGroups.map { assetClassGroup ->
          ToolkitListItemViewModel.ListItem(
              primaryContent = assetClassGroup.assetClassInfo.displayName,
              secondaryContent =
                  if (assetClassGroup.assets.size == 1) {
                    val asset = assetClassGroup.assets.first()
                    if (asset.description.isNotEmpty()) "${asset.title} (${asset.description})"
                    else asset.title
                  } else {
                    assetClassGroup.assets.joinToString { "- ${it.title}" }
                  },
              itemId =
                  (assetClassGroup.assets.joinToString { it.title } + "recommend")
                      .hashCode()
                      .toLong(),
              mainAccessory =
                  ToolkitListItemView.MainAccessory.SingleColorImage(
                      drawable =
                          SingleColorDrawable(
                              com.tortarix.ui.toolkit.R.drawable.ui_toolkit_circle_singlecolor),
                      colorAttr = AssetClassColor.from(assetClassGroup.assetClassInfo.assetClassType).color,
                      size = ToolkitListItemView.AccessorySize.SMALL,
                      background =
                          ToolkitListItemView.MainAccessory.SingleColorImage.Background(
                              shape = BackgroundShape.SOLID_CIRCLE,
                              colorAttr =
                                  com.tortarix.colorsystem.R.attr.colorToolkitContentDivider,
                              paddingRes =
                                  com.tortarix.core.R.dimen.xxxSmallPadding)),
              actionAccessory =
                  ToolkitListItemView.ActionAccessory.Info(
                      themer.getColor(
                          com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                          view!!),
                      true,
                      { showAssetClassInfoBottomSheet(assetClassGroup) }),
              tertiaryContent =
                  ListItemTertiaryContent.AssetComposition(
                      assetAllocationPercent = assetClassGroup.totalWeight().divide(BIGDECIMAL_100),
                      color =
                          themer.getColor(
                              com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                              view!!)))
        })
  }

  /**
   * Lists the class's asset titles, one per line, below the sheet description.
   */
  open fun showAssetClassInfoBottomSheet(assetClassGroup: AssetClassGroup) {

    dialogComponent.showDialog(
        BottomSheet.with()
            .customViewBelowDescription { context ->
              TextView(context).apply {
                text = assetClassGroup.assets.joinToString(separator = "\n") { it.title }
              }
            }
            .build())
  }

  /**
   * Groups by matching each asset's class type against an existing group's color name, in
   * first-seen order. Every asset needs assetClassInfo. With several groups, they are ordered by
   * total weight descending, and ties keep first-seen order because the sort is stable. For
   * example, Bonds 30 then Stocks 70 becomes Stocks, then Bonds.
   */
  open fun List<Asset>.groupAssetsByClass(): List<AssetClassGroup> {
    val assetClassGroups = mutableListOf<AssetClassGroup>()
    for (asset in this) {
      val existingAssetClassGroup =
          assetClassGroups.find { it.assetClassColor.name == asset.assetClassInfo!!.assetClassType }

      if (existingAssetClassGroup == null) {
        assetClassGroups.add(
            AssetClassGroup(
                assets = mutableListOf(asset),
                assetClassInfo = asset.assetClassInfo!!,
                assetClassColor = AssetClassColor.from(asset.assetClassInfo!!.assetClassType)))
      } else {
        existingAssetClassGroup.assets.add(asset)
      }
    }
    if (assetClassGroups.size > 1) {
      assetClassGroups.sortByDescending { it.totalWeight() }
    }
    return assetClassGroups
  }

  /**
   * Draws the bar chart from the same grouping the static list uses. The safe call skips drawing
   * when no view is attached.
   */
  private fun generateAssetClassGraph(assets: List<Asset>) {
    val assetClassGroups = assets.groupAssetsByClass()
    view?.populateBarChart(assetClassGroups)
  }

  // Maps a risk score to its index in the allocation percentage list.
  open fun riskScoreToProgress(riskScore: BigDecimal): Int =
      (riskScore * BigDecimal.valueOf(2) - BigDecimal.valueOf(1)).toInt()

    private val portfolioFlavorPublisher by ScopeSingleton<BehaviorRelay<ManagedPortfolioFlavor>>()

    /**
     * Builds one adjustable row per asset and shows both the add and continue buttons. An asset
     * with a removal notice whose weight is zero, such as 0.00, gets a destructive notice, and an
     * impression event is published on every redraw. Otherwise any regular notice is added, with a
     * learn-more action when the asset has a link.
     */
    fun renderListForAdjustableSliderView(assetList: List<Asset>) {
        view!!.showAddEtfButton(true)
        view!!.showContinueButton()
        val assetListRendered = mutableListOf<ToolkitListItemViewModel>()
        assetList.forEach { asset: Asset ->
            assetListRendered.add(view!!.createETFAllocationItem(asset))
            if (asset.removalNotice != null && asset.updatedWeight.isEqualToIgnoringScale(BigDecimal.ZERO)) {
                productMetricsPublisher.publishEventModel(EventModalImpression.with()
                    .targetElement(TARGET_ELEMENT_DI_RP_REMOVAL_MODAL)
                    .modalSource("edit-portfolio-di-rp-allocation-zero")
                    .customProps(
                        EventCustomProperties.with()
                            .symbol(listOf(asset.symbol ?: asset.displayName))
                            .build(),
                    )
                    .build(),
                )
                assetListRendered.add(
                    ToolkitListItemViewModel.Notice(
                        text = asset.removalNotice!!,
                        level = ToolkitNoticeView.Level.DESTRUCTIVE,
                    ),
                )
            } else {
                asset.notice?.let {
                    assetListRendered.add(
                        ToolkitListItemViewModel.Notice(
                            text = it,
                            action = asset.learnMoreUrl?.let { learnMoreUrl ->
                                ToolkitNoticeView.Action(
                                    text = view?.context?.getString(
                                        com.tortarix.common.R.string.common_learn_more,
                                    ).orEmpty(),
                                    onClick = { launchLink(learnMoreUrl) },
                                )
                            },
                        ),
                    )
                }
            }
        }

        generateAssetClassGraph(assetList)
        view!!.populateAdvancedAssetList(assetListRendered)
    }

    // Returns the cached score when present, otherwise asks the API for the recommended plan.
    @Throws(ClassifiedNetworkException::class)
    suspend fun fetchRecommendedRiskScore(context: EditPortfolioContext): BigDecimal {
        if (recommendedRiskScore != null) return recommendedRiskScore!!
        // Funded accounts always ask with the CORE flavor; new requests use the flavor from their
        // context. The result isn't cached here.
        return when (context) {
            is EditPortfolioContext.FundedAccount -> suspendApi
                .getRecommendedAssetAllocationPlanForAccount(context.id, ManagedPortfolioFlavor.CORE, null)
                .toDataOrThrow()
                .recommendedRiskScore

            is EditPortfolioContext.NewAccountRequest -> suspendApi
                .getRecommendedAssetAllocationPlanForAccountRequest(
                    context.id,
                    context.newAccountContext.managedPortfolioFlavor,
                    null,
                )
                .toDataOrThrow()
                .recommendedRiskScore
        }
    }

    /**
     * Runs only for existing accounts. It subscribes to this class's callouts and shows a heads-up
     * sheet when the matching callout lists this account's id. Errors go to the error reporter as
     * soft errors, and the subscription is disposed with the step.
     */
    open fun maybeShowSltlhRenamingBottomSheet() {
        if (editPortfolioContext.isExistingAccount()) {
            autoDisposer.autoDispose(
                calloutsRepository
                    .getCalloutsObservable(EditManagedPortfolioAllocationStep::class.java)
                    .subscribe(
                        { callouts ->
                            val renamingCallout = callouts.callOuts.firstOrNull {
                                it.callOutType == CallOutType.CUSTOM_PORTFOLIOS_SLTLH_HEADS_UP
                            }
                            // The cast relies on that callout type always being this callout
                            // subclass.
                            if (renamingCallout != null &&
                                (renamingCallout as AbstractCallOut.CustomPortfoliosSltlhHeadsUpCallOut)
                                    .accountIds
                                    .contains(editPortfolioContext.id)
                            ) {
                                util.showBottomSheet(
                                    title = view!!.context.getString(
                                        R.string.investment_sltlh_renaming_bottom_sheet_heads_up,
                                    ),
                                    description = view!!.context.getString(
                                        R.string.investment_sltlh_renaming_bottom_sheet_description,
                                    ),
                                    actions = listOf(
                                        ToolkitAction(
                                            text = view!!.context.getString(
                                                R.string.investment_sltlh_renaming_bottom_sheet_got_it,
                                            ),
                                            emphasis = ButtonEmphasis.PRIMARY,
                                            action = DismissSltlhHeadsUpAction(this),
                                        ),
                                    ),
                                )
                            }
                        },
                        { throwable: Throwable ->
                            errorReporter.reportSoftError(
                                throwable,
                                "EditPortfolioScreen maybeShowSltlhRenamingBottomSheet",
                            )
                        },
                    ),
            )
        }
    }

    /**
     * Logs ops and product events, then shows the methodology view for the current flavor and
     * account type. initFlavor must be set, which holds because the entry point shows only with a
     * known flavor.
     */
    fun showWhyThisPortfolioDialog() {
        opsMetricsPublisher.publishEventWithPayload(
            "custom-portfolios",
            "risk-selection-toolip",
            mapOf(
                "type" to "why-this-portfolio",
                "context" to "account",
                "id" to editPortfolioContext.id,
                "flavor" to (initFlavor)!!.managedPortfolioFlavor.getEventTracking(),
            ),
        )
        productMetricsPublisher.publishClick(
            "portfolio-plan-why-portfolio",
            "modal-launcher",
            "",
            editPortfolioContext.getMapForMifuEventPublishing(),
        )
        BottomSheet.with()
            .customViewBelowDescription {
                AssetAllocationMethodologyView(
                    it,
                    (initFlavor)!!.managedPortfolioFlavor,
                    editPortfolioContext.accountType,
                )
            }
            .build()
            .run { dialogComponent.showDialog(this) }
    }

    /**
     * Logs ops and product click events, then opens the fixed disclosures page through
     * linkLauncher.
     */
    fun viewDisclosures() {
        opsMetricsPublisher.publishEventWithPayload(
            "custom-portfolios",
            "risk-selection-toolip",
            mapOf(
                "type" to "view-disclosures",
                "context" to "account",
                "id" to editPortfolioContext.id,
                "accountType" to editPortfolioContext.accountType,
            ),
        )
        productMetricsPublisher.publishClick(
            "potfolio-plan-disclosures",
            "modal-launcher",
            "",
            editPortfolioContext.getMapForMifuEventPublishing(),
        )
        linkLauncher.launchLink("https://www.invest.example/legal/disclosure")
    }

    /**
     * Each entry is "title:weight " with a trailing space, so weights 30 and 70 log as "Bonds:30
     * Stocks:70 ". Weights are rounded half up to whole numbers: 30.00 logs as 30, and 30.5 logs
     * as 31.
     */
    fun logAssetsOnScreen(name: String, currentAssetAllocation: List<Asset>) {
        val assetList = currentAssetAllocation.joinToString("") {
            "${it.title}:${it.updatedWeight.setScale(0, RoundingMode.HALF_UP)} "
        }
        opsMetricsPublisher.publishEventWithPayload(
            "AssetsOnEditPortfolioScreen",
            name,
            mapOf("allocations" to assetList),
        )
    }

    /**
     * Passes the recommended score, possibly null, to the curated portfolio picker.
     */
    fun goToSelectPortfolioFlavor() {
        journey.goToCuratedPortfolioSelectionScreenFromEditManagedPortfolioStep(
            recommendedRiskScore,
        )
    }

    /**
     * Changing the tax level isn't offered yet; a coming-soon toast is shown instead.
     */
    fun goToChangeTaxLevel() {
        toaster.showComingSoonToast()
    }

    /**
     * Logs a click carrying the recommended tax level and the yield as a double. It then opens the
     * yield explanation sheet with the "how much earned" section hidden.
     */
    override fun showSecYieldDetails(
        baseYield: BigDecimal,
        taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
        totalReturnsSinceInception: BigDecimal?,
    ) {
        productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement(TARGET_ELEMENT_SEC_YIELD_DETAILS_CLICK)
                .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
                .clickText("")
                .customProps(
                    editPortfolioContext.getCustomPropertiesForMifuEventPublishing().copy()
                        .recommendedTaxLevel(
                            recommendedTaxBracketCategory?.taxBracketCategoryCode?.toAnalyticsKey(),
                        )
                        .secYield(baseYield.toDouble())
                        .build(),
                )
                .build(),
        )
        util.showDialog.invoke(
            BottomSheet.with()
                .customViewBelowDescription { context ->
                    val secYieldInfoBottomSheet = SecYieldInfoBottomSheet(context)
                    secYieldInfoBottomSheet.setUpView(
                        markupText = markupText,
                        linkLauncher = linkLauncher,
                        taxBracketCategoryCode = taxBracketCategoryCode,
                        totalReturnsSinceInception = totalReturnsSinceInception,
                    )
                    secYieldInfoBottomSheet.hideHowMuchEarned()
                    secYieldInfoBottomSheet
                }
                .build(),
        )
    }

 /**
  * Category and action names shared by the ops tracking methods below.
  */
 companion object {
   private const val OPS_CATEGORY = "custom-portfolios"
   private const val OPS_ACTION = "advanced-editing"
   private const val ADD_ETF_DISCARD_CATEGORY = "managed-portfolios-explore"
   private const val ADD_ETF_DISCARD_ACTION = "add-etf-discard"
 }

 /**
  * assets is mutable so groupAssetsByClass can append to an existing group.
  */
 data class AssetClassGroup(
  val assets: MutableList<Asset>,
  val assetClassInfo: AbstractAssetClassInfo,
  val assetClassColor: AssetClassColor
 ) {
  /**
   * Sums updated weights starting from zero, so an empty group totals 0 and 20.5 plus 9.5 gives
   * 30.0.
   */
  fun totalWeight(): BigDecimal {
   return assets.fold(
    BigDecimal.ZERO
   ) { total, asset ->
    total + asset.updatedWeight
   }
  }
 }

 /**
  * Each tracking method tags its event as account or onboarding and includes the context id.
  */
 fun trackEditInvestmentsToggle(editEnabled: Boolean) {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "edit-investment-toggle",
    "action" to if (editEnabled) "turn-on" else "turn-off",
    "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
    "id" to editPortfolioContext.id
   )
  )
 }

 fun trackResetRiskLevel() {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "reset-risk-level",
    "action" to "tap",
    "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
    "id" to editPortfolioContext.id
   )
  )
 }

 fun trackDecreaseRiskLevel() {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "decrease-risk-score",
    "action" to "tap",
    "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
    "id" to editPortfolioContext.id
   )
  )
 }

 fun trackIncreaseRiskLevel() {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "increase-risk-score",
    "action" to "tap",
    "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
    "id" to editPortfolioContext.id
   )
  )
 }

 fun trackSwitchPortfolioFlavor() {
  opsMetricsPublisher.publishEventWithPayload(
   OPS_CATEGORY, OPS_ACTION, mapOf(
    "type" to "switch-portfolio",
    "action" to "tap",
    "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
    "id" to editPortfolioContext.id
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
    "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
    "id" to editPortfolioContext.id
   )
  )
 }

 /**
  * assetToAdd is dereferenced; backPressed calls this only when it is non-null.
  */
 fun trackAddEtfDiscard() {
  opsMetricsPublisher.publishEventWithPayload(
   ADD_ETF_DISCARD_CATEGORY, ADD_ETF_DISCARD_ACTION, mapOf(
    "symbol" to assetToAdd!!.symbol,
    "account-id" to editPortfolioContext.id
   )
  )
 }

 /**
  * Stops etfListUtil's work and the pending validation. Clearing the page-view flag lets the next
  * showing log a page view again.
  */
 override fun onHide(context: Context) {
  etfListUtil.onDestroy()
  validateAssetAllocationHandler?.dispose()
  eventLoggingPageViewSent = false
 }

 /**
  * Clears the subtype, flavor and context this step set on the shared event logger.
  */
 override fun onDestroy(context: Context) {
  investmentAccountDashboardEventLogging.accountSubtype = null
  investmentAccountDashboardEventLogging.currentPortfolioFlavor = null
  investmentAccountDashboardEventLogging.contextForEventLogging = null
 }

 /**
  * Pairs the server's saved score with the currently selected one, so each adjustment can be
  * compared with where the account started.
  */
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

 fun eventLoggingForEditInvestments(clickText: String, isChecked: Boolean) {
  productMetricsPublisher.publishClick(
   "edit-investments-toggle",
   "other-cta",
   clickText,
   mapOf("adjustment" to if (isChecked) "enable" else "disable") + investmentAccountDashboardEventLogging.getBaseProperties + editPortfolioContext.getMapForMifuEventPublishing()
  )
 }

 /**
  * The original allocation comes from the view, and is null when no view is attached.
  */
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

 /**
  * Logs the learn-more click with the recommended tax level before navigating. The bracket must be
  * set, which holds because the mix section is shown only when it is.
  */
 fun goToInvestmentMix() {
  val event =
   EventLinkClick.with().targetElement("bond-allocation-page-investment-mix-learn-more")
    .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
    .clickText("Learn how we personalized your investment mix").customProps(
     editPortfolioContext.getCustomPropertiesForMifuEventPublishing().copy()
      .recommendedTaxLevel(recommendedTaxBracketCategory?.taxBracketCategoryCode?.toAnalyticsKey()).build()
    ).build()
  productMetricsPublisher.publishEventModel(event)
  journey.goToInvestmentMix(recommendedTaxBracketCategory!!)
 }

 /**
  * The dialog currently held by dialogComponent, or null when none is showing.
  */
 val dialog: Dialog?
  get() = dialogComponent.dialog
}

/**
 * Target element for the SEC yield details click event published in showSecYieldDetails.
 */
internal const val TARGET_ELEMENT_SEC_YIELD_DETAILS_CLICK =
    "bond-allocation-page-investment-mix-sec-yield-tooltip"
/**
 * Target element of the impression event published when a zero-weight asset shows its removal
 * notice.
 */
private const val TARGET_ELEMENT_DI_RP_REMOVAL_MODAL = "edit-portfolio-di-rp-removal-warning"
