package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.colorsystem.R
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.toCurrentAllocationItem
import com.tortarix.laboratory.Experiment
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PortfolioTransitionType
import com.tortarix.model.PortfolioTransitions
import com.tortarix.model.investment.toAssetList
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.investment.getAccountType
import com.tortarix.ui.investment.getCanEditPortfolio
import com.tortarix.ui.investment.getId
import com.tortarix.ui.investment.isAutomatedInvestingRequest
import com.tortarix.ui.investment.isBondPortfolioRequest
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.isJointAutomatedInvestingRequest
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
open class EditManagedPortfolioAllocationStep :
	LegacyStep<EditManagedPortfolioAllocationView>(),
	SecYieldDetailsRowActions {
	@Inject lateinit var suspendApi: SuspendApi

	private var isEditInvestmentChecked: Boolean? = null
	private var initFlavor: EligiblePortfolioFlavor? = null
	var riskScoreOnServerForEventLogging: BigDecimal? = null
	var selectedPortfolioTransition
		: PortfolioTransitionType? =
		null
	var portfolioTransitions: PortfolioTransitions? =
		null
	var eventLoggingPageViewSent = false
	private fun updateHeader() {
		val isJointAutomatedInvestingAccount = (isJointAutomatedInvestingRequest(editPortfolioContext)
			&& laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3))
		// Branch order sets precedence for new accounts: edit-checked, then joint, then bond, then
		// recommended.
		if (!isExistingAccount(editPortfolioContext)) {
			// Comparing against TRUE treats a null value as unchecked.
			if (java.lang.Boolean.TRUE == isEditInvestmentChecked()) {
				(view as EditManagedPortfolioAllocationView).setHeaderEditAccount(
					isJointAutomatedInvestingAccount
				)
			} else if (isJointAutomatedInvestingAccount) {
				(view as EditManagedPortfolioAllocationView)
					.setHeaderNewAccountJointAutomatedInvestingAccount()
			} else if (isBondPortfolioRequest(editPortfolioContext)) {
				(view as EditManagedPortfolioAllocationView).setHeaderBondPortfolioAccount()
			} else {
				(view as EditManagedPortfolioAllocationView).setHeaderNewAccountRecommended()
			}
		} else {
			if (!getCanEditPortfolio(editPortfolioContext)) {
				(view as EditManagedPortfolioAllocationView).setHeaderViewOnlyPortfolio()
			} else {
				// The flavor name is matched case-insensitively; a null initFlavor leaves the
				// header unchanged.
				if (initFlavor != null && initFlavor!!.flavor.equals("custom", ignoreCase = true)) {
					(view as EditManagedPortfolioAllocationView).setHeaderCustomPortfolio()
				}
			}
		}
	}

	override fun onCreate(context: Context) {
		// If the injector is null nothing is injected, and the first use of suspendApi throws
		// UninitializedPropertyAccessException.
		InvestmentComponentProvider.injector()?.inject(this)
		// Existing accounts report under the edit-portfolio page; new accounts report under the
		// signup funnel.
		productMetricsPublisher =
			if (isExistingAccount(editPortfolioContext)) {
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

	override fun createView(context: Context): EditManagedPortfolioAllocationView {
		etfListUtil.setTimerScheduler(timerScheduler)
		opsMetricsPublisher.publishEventWithPayload(
			"custom-portfolios",
			"advanced-editing",
			mapOf(
				"type" to "advanced-editing-page",
				"action" to "view",
				"context" to
					if (isExistingAccount(
							editPortfolioContext
						)
					) {
						"account"
					} else {
						"onboarding"
					},
				"id" to getId(editPortfolioContext)
			)
		)
		investmentAccountDashboardEventLogging.setAccountSubtype(
			getAccountType(
				editPortfolioContext
			)
		)
		investmentAccountDashboardEventLogging.setContextForEventLogging(
			editPortfolioContext.contextForEventLogging
		)
		return EditManagedPortfolioAllocationView(context, this)
	}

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
		// The new header content is enabled before setUpView runs.
		if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024) &&
			isAutomatedInvestingRequest(editPortfolioContext)
		) {
			(view as EditManagedPortfolioAllocationView).enableNewHeaderContent()
		}
		(view as EditManagedPortfolioAllocationView).setUpView(
			getAccountType(
				editPortfolioContext
			)
		)
		// Existing accounts load their funded portfolio; all others go through the new-account
		// flows.
		if (isExistingAccount(editPortfolioContext)) {
			fundedAccountSubscribe()
		} else {
			newAccountSubscribe()
		}
	}

	private fun newAccountSubscribe() {
		val portfolioFlavor = editPortfolioContext.portfolioFlavor
		// A custom flavor is checked first, so it takes precedence over the joint and bond cases.
		if (portfolioFlavor?.managedPortfolioFlavor == ManagedPortfolioFlavor.CUSTOM) {
			newAccountCustomPortfolioSubscribe()
			(view as EditManagedPortfolioAllocationView).setHeaderCustomPortfolio()
		} else if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3)
		&& isJointAutomatedInvestingRequest(editPortfolioContext)
		) {
			newAccountRecommendedPortfolioSubscribe()
			(view as EditManagedPortfolioAllocationView)
				.setHeaderNewAccountJointAutomatedInvestingAccount()
		} else if (isBondPortfolioRequest(editPortfolioContext)) {
			newAccountRecommendedBondPortfolio()
			(view as EditManagedPortfolioAllocationView).setHeaderBondPortfolioAccount()
		} else {
			newAccountRecommendedPortfolioSubscribe()
			(view as EditManagedPortfolioAllocationView).setHeaderNewAccountRecommended()
		}
	}

	fun newAccountCustomPortfolioSubscribe() {
		// Recorded so updateHeader can later tell that this portfolio is custom.
		initFlavor = editPortfolioContext.portfolioFlavor
		(view as EditManagedPortfolioAllocationView).showOpaqueLoading()
		editPortfolioContext.portfolioFlavor
		shownScope.launch {
			val result = suspendApi.getAllocationConfigurationForAccountRequest(getId(editPortfolioContext))
			if (result is ApiResult.Success) {
				// The recommended score is stored on every success, even when the existing
				// allocation is kept.
				recommendedRiskScore = result.data.recommendedRiskScore
				// Only seed the allocation when none has been set yet
				if (etfListUtil.getCurrentAssetAllocation().isNullOrEmpty()) {
					// A risk score the user already chose is kept; the recommended score only
					// fills it in when it is null.
					if (riskScore == null) {
						riskScore = recommendedRiskScore
					}
					etfListUtil.setCurrentAssetAllocation(
						result.data.toCurrentAllocationItem().toAssetList.toMutableList()
					)
				}
			} else {
				(view as EditManagedPortfolioAllocationView).showNetworkErrorState(result.networkErrorThrowable)
			}
			// Both run after success and after failure, so the view is refreshed and the button
			// enabled either way.
			updateView()
			updatePortfolioButtonEnabled = true
			(view as EditManagedPortfolioAllocationView).hideLoadingAndErrorStates()
		}
		editPortfolioContext.portfolioFlavor
	}

}
