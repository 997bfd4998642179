/*
 * Runs the funding step of new-account signup. start shows a funding selection screen whose
 * listener calls back into this flow, and the chosen source's transfer strategy decides what comes
 * next: an error toast, an ineligible screen, a guided add-funds screen, a rollover confirmation
 * or a Roth conversion explanation. Deposits, rollovers and Roth conversions all end in
 * addFundingMethodToAccountRequest for the context's account request id, and on success an account
 * context goes to signUpPortal.handleNewAccountOpeningRequirement. start must run first because it
 * fills the lateinit fields, and a cash deposit needs onInterestRateUpdate to have fired before
 * the add-funds screen is built.
 */
package com.tortarix.signup.ui.newaccount.fundingmethodselection

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
import com.tortarix.model.AccountSubtype.IRA_ROTH_NEW
import com.tortarix.model.AccountSubtype.IRA_SEP_NEW
import com.tortarix.model.AccountSubtype.IRA_TRADITIONAL_NEW
import com.tortarix.model.AccountSubtype.JOINT_CASH
import com.tortarix.model.AccountSubtype.PERSONAL_CASH
import com.tortarix.model.AccountSubtype.TRUST_CASH
import com.tortarix.model.AchDepositFundingMethodRequest
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.CrossAccountTransferFundingMethodRequest
import com.tortarix.model.ExternalAccountTransferStrategy
import com.tortarix.model.ExternalAccountTransferStrategy.*
import com.tortarix.model.FundingMethodRequest
import com.tortarix.model.InterestRate
import com.tortarix.model.IraAchDepositFundingMethodRequest
import com.tortarix.model.IraCrossAccountTransferFundingMethodRequest
import com.tortarix.model.RolloverFundingMethodRequest
import com.tortarix.model.RothConversionFundingMethodRequest
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.navigation.AddFundsScreenType.NAO_APPLICATION
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.LinkingPortal.LinkingFlowEntrySource.NEW_ACCOUNT_SIGNUP
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionScreen
import com.tortarix.signup.ui.newaccount.NewAccountFundingSelectionScreen.NewAccountFundingSelectionScreenListener
import com.tortarix.signup.ui.newaccount.NewAccountTransferIneligibleScreen
import com.tortarix.signup.ui.newaccount.RolloverConfirmedScreen
import com.tortarix.signup.ui.newaccount.TaskResult
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionExplanationStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.transfer.DepositFrequency.ONE_TIME
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@Mockable
class FundingMethodSelectionFlow @Inject constructor(
    private val navigator: Navigator,
    private val api: DefaultApi,
    private val toaster: Toaster,
    private val networkErrorToaster: NetworkErrorToaster,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val linkingPortal: LinkingPortal,
    private val signUpPortal: SignUpPortal,
    private val transferPortal: TransferPortal,
) {
    /**
     * Set by start. Every submit path reads accountRequestId with !!, so it must be non-null
     * before a deposit, rollover or Roth conversion is sent.
     */
    lateinit var newAccountContext: NewAccountContext
    lateinit var launchScreen: NavigableCompat
    /**
     * Assigned in start to the funding selection screen, so link results from linkFundingSource
     * land on that screen.
     */
    lateinit var trackAccountFlowCallback: TrackAccountFlowCallback
    /**
     * Filled only by the screen's onInterestRateUpdate and read by goToCashDepositScreen. Reading
     * it before the first update throws UninitializedPropertyAccessException.
     */
    lateinit var interestRate: InterestRate

    /**
     * Stores the launcher and context, then builds the selection screen. The screen also becomes
     * the link callback and is kept on the context's persist part, so code holding the context can
     * reach it.
     */
    fun start(launchScreen: NavigableCompat, newAccountContext: NewAccountContext) {
        this.launchScreen = launchScreen
        this.newAccountContext = newAccountContext
        val fundingSourceScreen = NewAccountFundingSelectionScreen(
            newAcctContext = newAccountContext,
            screenListener = object : NewAccountFundingSelectionScreenListener {
                // Each listener method forwards to the matching method of this flow, so the screen
                // holds no funding logic itself.
                override fun onFundingSourceSelected(
                    fundingSource: ExternalAccountTransferGuidance
                ) = this@FundingMethodSelectionFlow.onFundingSourceSelected(fundingSource)

                // Stores the latest rate the screen reports, and a later update overwrites an
                // earlier one. The stored rate is handed to the guided add-funds screen.
                override fun onInterestRateUpdate(interestRate: InterestRate) {
                    this@FundingMethodSelectionFlow.interestRate = interestRate
                }

                override fun on401kRolloverClick() = this@FundingMethodSelectionFlow.on401kRolloverClick()
                override fun onLinkSourceClick() = this@FundingMethodSelectionFlow.linkFundingSource()
            }
        )
        newAccountContext.newAccountPersistContext.fundingSourceScreen = fundingSourceScreen
        // Linking results from linkFundingSource are reported back to this screen.
        trackAccountFlowCallback = fundingSourceScreen
        // Compares the launcher's simple class name as a string. From
        // InvestmentAccountDashboardStaticStep the screen is added with goTo, so the launcher
        // stays below it. From any other launcher it replaces the current screen. Renaming that
        // class would silently send it down the replace branch.
        if (launchScreen::class.simpleName != "InvestmentAccountDashboardStaticStep") {
            navigator.replace(fundingSourceScreen)
        } else {
            navigator.goTo(fundingSourceScreen)
        }
    }

    /**
     * Dispatches on the selected source's transferStrategy. Only the cash strategies and the IRA
     * 401k and Roth branches move forward; blocked cases toast and stay put, and everything else
     * goes to the ineligible screen.
     */
    fun onFundingSourceSelected(fundingSource: ExternalAccountTransferGuidance) {
        when (fundingSource.transferStrategy) {
            // A direct cash deposit is logged, then opens the guided add-funds screen keyed by the
            // ACH relationship id and external account id.
            CASH_DEPOSIT -> {
                opsMetricsPublisher.publishEventWithPayload(
                    "FundingMethodSelectionFlow",
                    "select-funding-source",
                    mapOf(
                        "accountRequestId" to newAccountContext.accountRequestId,
                        "accountType" to newAccountContext.accountType,
                        "method" to "cash",
                        "action" to "submit",
                    )
                )
                goToCashDepositScreen(
                    FundingSourceCompositeId(
                        fundingSource.achRelationshipId,
                        fundingSource.externalAccountId
                    ),
                    fundingSource.transferStrategy
                )
            }

            // The user stays on the selection screen. The institution and external subtype are
            // logged so these blocked attempts can be counted.
            CANNOT_CASH_DEPOSIT_MICRODEPOSIT_ELIGIBLE -> {
                opsMetricsPublisher.publishEventWithPayload(
                    "FundingMethodSelectionFlow",
                    "cannot-cash-deposit-microdeposit-eligible",
                    mapOf(
                        "accountRequestId" to newAccountContext.accountRequestId,
                        "accountType" to newAccountContext.accountType,
                        "institution" to fundingSource.institutionDisplayName,
                        "externalAccountSubtype" to fundingSource.externalAccountSubtype,
                    )
                )
                toaster.showShortErrorToast(R.string.signup_funding_selection_blocker_microdeposits)
            }

            CANNOT_CASH_DEPOSIT_UNSUPPORTED_INSTITUTION -> {
                toaster.showShortErrorToast(R.string.signup_funding_selection_blocker_unsupported_institution)
            }

            // The toast text is formatted with the institution's display name.
            CANNOT_CASH_DEPOSIT_UNSUPPORTED_SUB_TYPE -> {
                toaster.showShortErrorToast(R.string.signup_funding_selection_blocker_unsupported_sub_type, fundingSource.institutionDisplayName)
            }

            // Only new Roth, traditional and SEP IRA requests may roll over a 401k. For example, a
            // PERSONAL_CASH request that picks this source gets the ineligible screen.
            EMPLOYER_ROLLOVER_401K -> {
                when (newAccountContext.accountType) {
                    IRA_ROTH_NEW,
                    IRA_TRADITIONAL_NEW,
                    IRA_SEP_NEW -> {
                        // submitRolloverToApplicationId only returns a lambda. Nothing is sent
                        // until the confirmation screen invokes continueCallback.
                        navigator.goTo(RolloverConfirmedScreen(continueCallback = submitRolloverToApplicationId()))
                    }

                    else -> {
                        goToIneligibleScreen(fundingSource = fundingSource)
                    }
                }
            }

            // accountId!! throws if the guidance has no account id. The task is a Single.create
            // that stays idle until the explanation step subscribes to it.
            ROTH_CONVERSION -> {
                opsMetricsPublisher.publishEventWithPayload(
                    "FundingMethodSelectionFlow",
                    "select-roth-conversion",
                    mapOf("accountRequestId" to newAccountContext.accountRequestId)
                )
                navigator.goTo(
                    IraConversionExplanationStep(
                        confirmTask = submitRothConversionFundingMethodTask(fundingSource.accountId!!)
                    )
                )
            }

            // Internal transfers pass only the third id, the internal account id, and leave the
            // ACH and external ids null. The strategy later selects the CASH_TO_INVESTING info
            // context.
            CASH_TO_INVESTING,
            CASH_TO_IRA -> {
                goToCashDepositScreen(
                    FundingSourceCompositeId(
                        null,
                        null,
                        fundingSource.accountId!!
                    ),
                    fundingSource.transferStrategy
                )
            }

            // Every other strategy, including the fallback values, goes to the ineligible screen,
            // which gets the source itself.
            GUIDED_ACAT_TAXABLE,
            GUIDED_ACAT_NONTAXABLE,
            ROLLOVER_529,
            LIQUIDATE_AND_TRANSFER,
            EMPLOYER_ROLLOVER_OTHER,
            INDIRECT_ROLLOVER,
            UNKNOWN,
            CANNOT_TRANSFER_SUB_TYPE,
            CANNOT_TRANSFER_STALE_LINK,
            CANNOT_TRANSFER_LOW_VALUE,
            CANNOT_TRANSFER_STOCK_PLAN,
            CANNOT_TRANSFER_LINK_VENDOR,
            CANNOT_TRANSFER_ZERO_VALUE,
            CANNOT_TRANSFER_SUB_TYPE_CATEGORY,
            INVESTING_TO_CASH,
            ENUM_DEFAULT_VALUE -> {
                goToIneligibleScreen(fundingSource = fundingSource)
            }
        }
    }

    private fun goToIneligibleScreen(fundingSource: ExternalAccountTransferGuidance) {
        navigator.goTo(
            NewAccountTransferIneligibleScreen(
                newAcctContext = newAccountContext,
                fundingSource = fundingSource
            )
        )
    }

    /**
     * Each subscription sends a fresh request. The Single emits TaskResult.SUCCESS when the server
     * accepts the conversion and TaskResult.ERROR when it answers with success false. Network
     * errors only show a toast.
     */
    private fun submitRothConversionFundingMethodTask(accountId: String): Single<TaskResult> {
        return Single.create { emitter ->
            api
                .addFundingMethodToAccountRequest(
                    newAccountContext.accountRequestId!!,
                    FundingMethodRequest.with()
                        .rothConversion(
                            RothConversionFundingMethodRequest.with()
                                .accountId(accountId)
                                .build()
                        )
                        .build()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { addFundingMethodTransferResponse ->
                        opsMetricsPublisher.publishEventWithPayload(
                            "FundingMethodSelectionFlow",
                            "submit-roth-conversion-funding-method",
                            mapOf("accountRequestId" to newAccountContext.accountRequestId)
                        )
                        // The metric above is sent on every response, before success is checked.
                        if (!addFundingMethodTransferResponse.success) {
                            // A false success flag shows the same error toast as a failed request.
                            networkErrorToaster.showErrorMessage(
                                throwable = IllegalStateException("addFundingMethodTransferResponse.success is false"),
                                customErrorMessageRes = R.string.signup_unable_to_store_funding
                            )
                            emitter.onSuccess(TaskResult.ERROR)
                        } else {
                            // The requirement is handled with the unchanged context before SUCCESS
                            // is emitted, so the next signup step starts first.
                            signUpPortal.handleNewAccountOpeningRequirement(newAccountContext)
                            emitter.onSuccess(TaskResult.SUCCESS)
                        }
                    },
                    { error: Throwable ->
                        networkErrorToaster.showErrorMessage(
                            throwable = error,
                            customErrorMessageRes = R.string.signup_unable_to_store_funding
                        )
                    }
                )
        }
    }

    /**
     * The returned screen reuses this flow's interestRate and offers only one-time deposits. It
     * calls back into submitFundsToApplicationId once the user confirms an amount.
     */
    private fun goToCashDepositScreen(
        fundingSourceId: FundingSourceCompositeId,
        transferStrategy: ExternalAccountTransferStrategy,
    ) {
        // Throws here rather than later if the context has no account request id.
        val accountRequestId = newAccountContext.accountRequestId!!
        val guidedAddFundsScreen: NavigableCompat = transferPortal.getGuidedAddFundsScreen(
            DepositCashTarget.forAccountRequestId(accountRequestId),
            fundingSourceId,
            listOf(ONE_TIME),
            ::submitFundsToApplicationId,
            interestRate,
            NAO_APPLICATION,
            getUserInfoContextFromTransferStrategy(transferStrategy),
            newAccountContext,
        )
        navigator.goTo(guidedAddFundsScreen)
    }

    /**
     * Only CASH_TO_INVESTING and CASH_TO_IRA map to the CASH_TO_INVESTING context, and every other
     * strategy maps to ADD_FUNDS. Because this is a when expression over an enum, a new strategy
     * constant stops it compiling until it is given a branch.
     */
    private fun getUserInfoContextFromTransferStrategy(transferStrategy: ExternalAccountTransferStrategy) = when (transferStrategy) {
        CASH_DEPOSIT,
        CANNOT_CASH_DEPOSIT_MICRODEPOSIT_ELIGIBLE,
        CANNOT_CASH_DEPOSIT_UNSUPPORTED_INSTITUTION,
        CANNOT_CASH_DEPOSIT_UNSUPPORTED_SUB_TYPE,
        EMPLOYER_ROLLOVER_401K,
        ROTH_CONVERSION,
        GUIDED_ACAT_TAXABLE,
        GUIDED_ACAT_NONTAXABLE,
        ROLLOVER_529,
        LIQUIDATE_AND_TRANSFER,
        EMPLOYER_ROLLOVER_OTHER,
        INDIRECT_ROLLOVER,
        UNKNOWN,
        CANNOT_TRANSFER_SUB_TYPE,
        CANNOT_TRANSFER_STALE_LINK,
        CANNOT_TRANSFER_LOW_VALUE,
        CANNOT_TRANSFER_STOCK_PLAN,
        CANNOT_TRANSFER_LINK_VENDOR,
        CANNOT_TRANSFER_ZERO_VALUE,
        CANNOT_TRANSFER_SUB_TYPE_CATEGORY,
        INVESTING_TO_CASH,
        ENUM_DEFAULT_VALUE -> UserFundingInfoContext.ADD_FUNDS

        CASH_TO_INVESTING,
        CASH_TO_IRA -> UserFundingInfoContext.CASH_TO_INVESTING
    }

    /**
     * Callback for the guided add-funds screen: it turns the confirmed deposit into a request and
     * submits it with the chosen source, which is later kept on the context.
     */
    fun submitFundsToApplicationId(
        guidedCurrentDeposit: GuidedCurrentDeposit,
        achSchedulableFundingSource2: AchSchedulableFundingSource2,
    ) {
        submitFundingMethodToAccountRequest(
            fundMethodRequest = formAchFundingMethodRequest(guidedCurrentDeposit),
            sourceAccount = achSchedulableFundingSource2
        )
    }

    /**
     * Picks one of four request shapes from two tests, isIra and then isCrossAccountTransfer. For
     * example, a non-IRA deposit from an internal account becomes crossAccountTransfer with
     * internalAccountId and the amount. A null fundingSource throws, and the IRA shapes also throw
     * when contributionType or contributionYear is null.
     */
    private fun formAchFundingMethodRequest(guidedCurrentDeposit: GuidedCurrentDeposit): FundingMethodRequest {
        // Logged under the guided screen's name before the request is built, so the metric is sent
        // even if a later !! throws.
        opsMetricsPublisher.publishEventWithPayload(
            "GuidedAddFundsScreen",
            "submit-initial-deposit-details",
            mapOf(
                "accountRequestId" to newAccountContext.accountRequestId,
                "accountType" to newAccountContext.accountType,
                "initialDepositAmount" to guidedCurrentDeposit.depositAmount,
                "method" to "cash",
                "action" to "submit",
            )
        )
        return if (guidedCurrentDeposit.isIra) {
            // IRA transfers between accounts need the internal account id plus contribution type
            // and year. The year is converted with toInt because the request takes an Int.
            if (guidedCurrentDeposit.fundingSource!!.isCrossAccountTransfer()) {
                FundingMethodRequest.with()
                    .iraCrossAccountTransfer(
                        IraCrossAccountTransferFundingMethodRequest.with()
                            .accountId(guidedCurrentDeposit.fundingSource!!.internalAccountId!!)
                            .amount(guidedCurrentDeposit.depositAmount)
                            .contributionType(guidedCurrentDeposit.contributionType!!)
                            .contributionYear(guidedCurrentDeposit.contributionYear!!.toInt())
                            .build()
                    )
                    .build()
            } else {
                // IRA deposits from a linked bank carry the ACH relationship and external account
                // ids, which are not null-checked here.
                FundingMethodRequest.with()
                    .iraAchDeposit(
                        IraAchDepositFundingMethodRequest.with()
                            .achRelationshipId(guidedCurrentDeposit.fundingSource!!.achRelationshipId)
                            .externalAccountId(guidedCurrentDeposit.fundingSource!!.externalAccountId)
                            .amount(guidedCurrentDeposit.depositAmount)
                            .contributionType(guidedCurrentDeposit.contributionType!!)
                            .contributionYear(guidedCurrentDeposit.contributionYear!!.toInt())
                            .build()
                    )
                    .build()
            }
        } else if (guidedCurrentDeposit.fundingSource!!.isCrossAccountTransfer()) {
            FundingMethodRequest.with()
                .crossAccountTransfer(
                    CrossAccountTransferFundingMethodRequest.with()
                        .accountId(guidedCurrentDeposit.fundingSource!!.internalAccountId!!)
                        .amount(guidedCurrentDeposit.depositAmount)
                        .build()
                )
                .build()
        } else {
            FundingMethodRequest.with()
                .achDeposit(
                    AchDepositFundingMethodRequest.with()
                        .achRelationshipId(guidedCurrentDeposit.fundingSource!!.achRelationshipId)
                        .externalAccountId(guidedCurrentDeposit.fundingSource!!.externalAccountId)
                        .amount(guidedCurrentDeposit.depositAmount)
                        .build()
                )
                .build()
        }
    }

    /**
     * Records amount metrics, then sends the request. On success a copy of the context goes to the
     * signup portal. A false success flag and a network error both show the same error toast and
     * stop the flow there.
     */
    private fun submitFundingMethodToAccountRequest(
        fundMethodRequest: FundingMethodRequest,
        sourceAccount: AchSchedulableFundingSource2?,
    ): Disposable {
        recordSubmitFundingMethodMetrics(fundMethodRequest)
        return api
            .addFundingMethodToAccountRequest(
                newAccountContext.accountRequestId!!,
                fundMethodRequest
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { addFundingMethodTransferResponse ->
                    if (!addFundingMethodTransferResponse.success) {
                        // A false success flag shows the same error toast as a failed request.
                        networkErrorToaster.showErrorMessage(
                            IllegalStateException("addFundingMethodTransferResponse.success is false"),
                            R.string.signup_unable_to_store_funding
                        )
                    } else {
                        // isRollverOver is true only for a rollover request. The source account is
                        // set on the copy's persist context, and for a rollover it is null.
                        val newAnc = newAccountContext.copy(isRollverOver = fundMethodRequest.rollover != null).apply {
                            newAccountPersistContext.sourceAccount = sourceAccount
                        }
                        signUpPortal.handleNewAccountOpeningRequirement(newAnc)
                    }
                },
                { error: Throwable ->
                    networkErrorToaster.showErrorMessage(
                        error,
                        R.string.signup_unable_to_store_funding
                    )
                }
            )
    }

    /**
     * Starts ACH-eligible account linking for signup. The outcome is reported to
     * trackAccountFlowCallback, so start must have run first.
     */
    fun linkFundingSource() {
        linkingPortal.startAndBlockForAchEligibleAccount(
            true,
            trackAccountFlowCallback,
            NEW_ACCOUNT_SIGNUP,
            newAccountContext.stitchedOnboardingIntention
        )
    }

    /**
     * Each call of the returned lambda sends a new rollover request with an empty rollover body
     * and no source account. Both 401k entry points share it.
     */
    private fun submitRolloverToApplicationId(): () -> Unit {
        return {
            submitFundingMethodToAccountRequest(
                fundMethodRequest = FundingMethodRequest.with()
                    .rollover(
                        RolloverFundingMethodRequest.with()
                            .build()
                    )
                    .build(),
                sourceAccount = null
            )
        }
    }

    /**
     * Unlike the EMPLOYER_ROLLOVER_401K branch, this entry from the screen goes straight to the
     * confirmation without checking the account type.
     */
    fun on401kRolloverClick() {
        navigator.goTo(RolloverConfirmedScreen(submitRolloverToApplicationId()))
    }

    /**
     * Finds the first non-null request field in the order written and pairs its metric label with
     * an amount for the types that carry one. For example, an achDeposit of 100 gives
     * ("ach-deposit", 100), a rollover gives ("rollover", null), and a request with no field set
     * gives (null, null).
     */
    private fun recordSubmitFundingMethodMetrics(fundMethodRequest: FundingMethodRequest) {
        val fundingTypeToAmount = when {
            fundMethodRequest.accountTransfer != null -> "account-transfer" to null
            fundMethodRequest.achDeposit != null -> "ach-deposit" to fundMethodRequest.achDeposit!!.amount
            fundMethodRequest.bypass != null -> "bypass" to null
            fundMethodRequest.collegeRollover != null -> "college-rollover" to null
            fundMethodRequest.crossAccountTransfer != null -> "cross-account-transfer" to fundMethodRequest.crossAccountTransfer!!.amount
            fundMethodRequest.iraAchDeposit != null -> "ira-ach-deposit" to fundMethodRequest.iraAchDeposit!!.amount
            fundMethodRequest.rollover != null -> "rollover" to null
            fundMethodRequest.rothConversion != null -> "roth-conversion" to fundMethodRequest.rothConversion!!.amount
            fundMethodRequest.wire != null -> "wire" to null
            fundMethodRequest.iraCrossAccountTransfer != null -> "cross-account-ira-transfer" to fundMethodRequest.iraCrossAccountTransfer!!.amount
            else -> null to null
        }
        // Personal, trust and joint cash requests also publish under "fast-cash", so these types
        // send two events for each submission.
        if (
            newAccountContext.accountType == PERSONAL_CASH ||
            newAccountContext.accountType == TRUST_CASH ||
            newAccountContext.accountType == JOINT_CASH
        ) {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "open-account-funding-amount",
                mapOf(
                    "account-request-id" to newAccountContext.accountRequestId,
                    "funding-type" to fundingTypeToAmount.first,
                    "amount" to fundingTypeToAmount.second,
                )
            )
        }
        // Sent for every account type, with the same payload as the fast-cash event.
        opsMetricsPublisher.publishEventWithPayload(
            "FundingMethodSelectionFlow",
            "open-account-funding-amount",
            mapOf(
                "account-request-id" to newAccountContext.accountRequestId,
                "funding-type" to fundingTypeToAmount.first,
                "amount" to fundingTypeToAmount.second,
            )
        )
    }
}
