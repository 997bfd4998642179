/*
 * Lets the user edit an existing recurring deposit or cross-account transfer through the shared
 * add-funds view, then submits the change. createView injects dependencies and builds the
 * validator and normalizer. After that, updateViewWithCurrentDeposit loads deposit guidance once
 * through getConstraints, caches it in builderState and seeds the editable deposit from the
 * existing transfer. It then normalizes, validates and renders that deposit. Each update* callback
 * replaces builderState.guidedCurrentDeposit with a copy and renders again. submitDeposit routes
 * on the funding source kind, and the helper reports the outcome back through the onSubmission*
 * callbacks.
 */
package com.tortarix.transfer.editrecurring.editrecurring

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.IraContributionType
import com.tortarix.model.PendingTransferView
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.TortarixFundingInfoFilterType
import com.tortarix.navigation.AddFundsScreenType
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.repository.Repository
import com.tortarix.time.Clock
import com.tortarix.time.EASTERN_TIME_ZONE
import com.tortarix.time.EasternTime
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.addfunds.AbstractNewAddFundsScreen
import com.tortarix.transfer.addfunds.AddFundsScreenCategory
import com.tortarix.transfer.addfunds.AddFundsView
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositDisplayer
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositNormalizer
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositValidator
import com.tortarix.transfer.addfunds.GuidedAddFundsMessageChooser
import com.tortarix.transfer.addfunds.GuidedAddFundsValidationDisplayer
import com.tortarix.transfer.addfunds.GuidedDepositBuilderState
import com.tortarix.transfer.addfunds.GuidedEditTransferHelper
import com.tortarix.transfer.addfunds.getAccountFundingInfo
import com.tortarix.transfer.addfunds.getApplicableRecurringContributionTypes
import com.tortarix.transfer.addfunds.getFundingSource
import com.tortarix.transfer.addfunds.isIra
import com.tortarix.transfer.wiretransfer.WireTransferInstructionsJourney
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountResult
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit
import com.tortarix.views.BottomSheet

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.math.BigDecimal

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * builderState is the only mutable state shared by the render path, the edit callbacks, the
 * linking callback and the submit path, so each of them reads the deposit from it rather than from
 * a parameter.
 */
@Mockable
open class GuidedEditRecurringTransferScreen : AbstractNewAddFundsScreen, GuidedEditTransferHelper.GuidedAddFundsCallback {

    /**
     * These injected fields are filled in createView. If the injector returns null, inject is
     * skipped and the first read of any of them throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var addFundsHelper: GuidedEditTransferHelper
    @Inject internal lateinit var addFundsViewValidationUpdater: GuidedAddFundsValidationDisplayer
    @Inject lateinit var api: DefaultApi
    @Inject lateinit var authPortal: AuthPortal
    @Inject @EasternTime lateinit var clock: Clock
    @Inject lateinit var errorReporter: ErrorReporter
    @Inject lateinit var laboratory: Laboratory
    @Inject lateinit var linkLauncher: LinkLauncher
    @Inject lateinit var linkingPortal: LinkingPortal
    @Inject lateinit var navigatorWrapper: NavigatorWrapper
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var repository: Repository
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper

    /**
     * Both are built in createView from the view context, the injected clock and transferType, so
     * they exist only after the view has been created.
     */
    internal lateinit var addFundsCurrentDepositNormalizer: GuidedAddFundsDepositNormalizer
    internal lateinit var addFundsCurrentDepositValidator: GuidedAddFundsDepositValidator
    /**
     * Passed to the validation displayer so that supplementary text attached to a validation
     * message opens in a bottom sheet.
     */
    private val supplementaryTextListener = { text: String -> showDialog(BottomSheet.with().description(text).build()) }
    /**
     * Built in the constructor, because it needs only transferType and the list of selectable
     * frequencies.
     */
    internal var addFundsViewDepositUpdater: GuidedAddFundsDepositDisplayer
    /**
     * Picks which of the validator's messages are actually displayed.
     */
    internal val depositMessageChooser: GuidedAddFundsMessageChooser = GuidedAddFundsMessageChooser()

    /**
     * Holds the transfer as it was before editing; it seeds the first deposit, goes to every
     * submit call, and supplies the "before" values for the success metric.
     */
    val existingRecurringTransfer: ExistingRecurringTransfer
    /**
     * ADD_FUNDS for a recurring deposit and CASH_TO_INVESTING for a recurring cross-account
     * transfer. It selects the guidance requested from the repository and configures the
     * displayer, validator and normalizer.
     */
    private val transferType: UserFundingInfoContext
    /**
     * A null depositGuidance makes the next render fetch guidance again, while a non-null
     * guidedCurrentDeposit is kept across such refetches.
     */
    var builderState = GuidedDepositBuilderState()

    constructor(recurringTransferView: PendingTransferView.RecurringDepositPendingTransferView) :
        this(recurringTransferView.toRecurringTransfer(), UserFundingInfoContext.ADD_FUNDS)

    constructor(recurringTransferView: PendingTransferView.RecurringCrossAccountTransferPendingTransferView) :
        this(recurringTransferView.toRecurringTransfer(), UserFundingInfoContext.CASH_TO_INVESTING)

    constructor(
        existingRecurringTransfer: ExistingRecurringTransfer,
        transferType: UserFundingInfoContext
    ) : super() {
        this.existingRecurringTransfer = existingRecurringTransfer
        this.transferType = transferType
        // Every DepositFrequency except ONE_TIME is offered, so an edited recurring transfer
        // cannot be turned into a single deposit.
        this.addFundsViewDepositUpdater = GuidedAddFundsDepositDisplayer(DepositFrequency.values().filter { f -> f != DepositFrequency.ONE_TIME }, transferType)
    }

    override fun createView(context: Context): AddFundsView {
        // Injection has to run before the normalizer is built, because the normalizer takes the
        // injected clock.
        TransferComponentProvider.injector()?.inject(this)
        addFundsCurrentDepositValidator = GuidedAddFundsDepositValidator(context, transferType)
        addFundsCurrentDepositNormalizer = GuidedAddFundsDepositNormalizer(clock, transferType)

        // The calendar's current date comes from the Eastern-time clock, the same zone used for
        // the seeded start date.
        return AddFundsView(context).also { it.setCurrentDate(clock) }
    }

    override fun onSubscribe(context: Context) {
        // Rendering the current deposit here starts the guidance load and so produces the first
        // display.
        toolbarHelper.setTitle(com.tortarix.ui.toolkit.R.string.ui_toolkit_edit_recurring_transfer)
        view!!.useCents()
        updateViewWithCurrentDeposit()
        view!!.hideWatermark()
    }

    /**
     * Builds a deposit rather than assigning one; getConstraints stores the result. The target is
     * the transfer's own account. For an external source, the stored external account id is looked
     * up in the guidance by ACH relationship id, so the `!!` calls throw if the transfer has no
     * relationship id or the match has no schedulable source. For an internal source, only the
     * account id is kept. The start date is the next transfer day at midnight Eastern.
     */
    private fun setCurrentDepositFromRecurringTransfer(recurringTransfer: ExistingRecurringTransfer, depositCashGuidance: DepositCashGuidance): GuidedCurrentDeposit {
        val depositCashTarget = DepositCashTarget.forAccountId(recurringTransfer.tortarixAccountId)
        val accountFundingInfo = depositCashGuidance.getAccountFundingInfo(depositCashTarget)
        return GuidedCurrentDeposit(
            depositCashTarget,
            fundingSource = recurringTransfer.fundingSource.visit(object : RecurringTransferSource.RecurringTransferSourceVisitor<FundingSourceCompositeId> {
                override fun visitExternalAccount(externalAccount: ExternalRecurringTransferSource) =
                    FundingSourceCompositeId(
                        achRelationshipId = externalAccount.achRelationshipId,
                        externalAccountId = accountFundingInfo.getFundingSource(externalAccount.achRelationshipId!!).existingRelationshipAchSchedulableFundingSource!!.externalAccountId,
                        internalAccountId = null
                    )

                override fun visitInternalAccount(tortarixAccountId: String) =
                    FundingSourceCompositeId(
                        achRelationshipId = null,
                        externalAccountId = null,
                        internalAccountId = tortarixAccountId
                    )
            }),
            depositAmount = recurringTransfer.amount,
            isIra = accountFundingInfo.accountDetails.isIra,
            contributionType = getDefaultContributionType(recurringTransfer.tortarixAccountId),
            depositFrequency = DepositFrequency.from(recurringTransfer.frequency),
            startDate = recurringTransfer.nextTransferAt.toDateTimeAtStartOfDay(EASTERN_TIME_ZONE),
            accountSubtype = accountFundingInfo.accountDetails.subType!!,
            isLoanPayment = recurringTransfer.isLoanPayent
        )
    }

    /**
     * Returns null for a non-IRA account. Otherwise it returns the first applicable recurring
     * contribution type, and first() throws if that list is empty.
     */
    private fun getDefaultContributionType(accountId: String): IraContributionType? {
        return if (!builderState.depositGuidance!!.getAccountFundingInfo(DepositCashTarget.forAccountId(accountId)).accountDetails.isIra) {
            null
        } else {
            builderState.depositGuidance!!.getApplicableRecurringContributionTypes(
                    accountId
            ).first().contributionType
        }
    }

    open fun getDepositCashGuidance(): Observable<DepositCashGuidance> {
        // The item is still emitted after the toast and goBack, so callers must check for zero
        // accounts themselves.
        return repository.getDepositCashGuidance(TortarixFundingInfoFilterType.ALL, transferType).doOnNext {
            if (hasZeroFundingAccounts(it)) {
                toaster.showShortInfoToast(R.string.transfer_add_funds_no_tortarix_account)
                navigator.goBack()
            }
        }
    }

    private fun hasZeroFundingAccounts(depositCashGuidance: DepositCashGuidance): Boolean {
        return depositCashGuidance.fundingInfo.accountFundingInfos.isEmpty()
    }

    open fun getConstraints(): Observable<DepositCashGuidance> {
        // With cached guidance, the method emits it at once and shows no loading state. Otherwise
        // it shows loading, fetches, caches, and seeds the deposit only when none exists yet and
        // at least one funding account is present.
        return if (builderState.depositGuidance == null) {
            view?.showLoading()
            getDepositCashGuidance().map {
                builderState.depositGuidance = it
                // After the linking flow clears depositGuidance, this check keeps the user's
                // edited deposit instead of reseeding it from the original transfer.
                if (builderState.guidedCurrentDeposit == null && !hasZeroFundingAccounts(builderState.depositGuidance!!)) {
                    builderState.guidedCurrentDeposit = setCurrentDepositFromRecurringTransfer(
                        existingRecurringTransfer,
                        builderState.depositGuidance!!
                    )
                }
                builderState.depositGuidance!!
            }
        } else {
            Observable.just(builderState.depositGuidance!!)
        }
    }

    open fun updateViewWithCurrentDeposit() {
        // The subscription is handed to autoDispose, so each render started by an edit adds one
        // more subscription of this kind.
        autoDispose(getConstraints().subscribe {
            builderState.guidedCurrentDeposit = addFundsCurrentDepositNormalizer.normalizeCurrentDeposit(builderState)
            // If the normalizer yields null, nothing is rendered and the loading state is left as
            // it is.
            if (builderState.guidedCurrentDeposit != null) {
                view?.hideLoading()
                // Two actions are handed to the validator: one opens wire instructions and one
                // opens the bond ladder methodology sheet.
                val validationMessages = addFundsCurrentDepositValidator.validateCurrentDeposit(
                    builderState,
                    { navigateToWireInstructions() },
                    { showBondLaddersBuyingMethodologyBottomSheet() },
                )
                val displayableValidations = depositMessageChooser.chooseMessages(validationMessages)
                view?.let {
                    addFundsViewDepositUpdater.updateDepositOnView(
                        builderState,
                        it,
                        AddFundsScreenType.NORMAL_ADD_FUNDS,
                        AddFundsScreenCategory.EDIT_RECURRING_TRANSFER,
                        existingRecurringTransfer = existingRecurringTransfer
                    )
                    // The last two arguments pass whether the amount has been updated and whether
                    // no loan-payment choice exists on the deposit.
                    addFundsViewValidationUpdater.displayValidationsOnView(
                        it,
                        displayableValidations,
                        supplementaryTextListener,
                        builderState.guidedCurrentDeposit!!.hasUpdatedAmount,
                        builderState.guidedCurrentDeposit!!.isLoanPayment == null,
                    )
                    // The destination account is locked, matching updateToAccount, which throws.
                    it.disableToAccount()
                }
            }
        })
    }

    internal fun navigateToWireInstructions() {
        // The account id may be null, in which case the journey receives null.
        navigator.goTo(WireTransferInstructionsJourney(builderState.guidedCurrentDeposit?.fundingTarget?.accountId))
    }

    /**
     * Every edit requires a seeded deposit, so calling one before the first load completes throws
     * a NullPointerException.
     */
    override fun updateDepositAmount(newAmount: BigDecimal) {
        builderState.guidedCurrentDeposit = builderState.guidedCurrentDeposit!!.copy(
            depositAmount = newAmount
        )
        updateViewWithCurrentDeposit()
    }

    override fun updateFromAccount(newFromAccount: FundingSourceCompositeId?) {
        builderState.guidedCurrentDeposit = builderState.guidedCurrentDeposit!!.copy(fundingSource = newFromAccount)
        updateViewWithCurrentDeposit()
    }

    override fun addBankFundingSource() {
        opsMetricsPublisher.publishEvent(this, "AddFundsAddBankButtonClicked")
        // The source is cleared before linking starts. If the user then selects nothing it stays
        // null, and submitDeposit would throw until a source is chosen again.
        builderState.guidedCurrentDeposit = builderState.guidedCurrentDeposit!!.copy(fundingSource = null)
        view!!.resetFromAccountToPlaceholder()
        linkingPortal.startAndBlockForAchEligibleAccount(false, trackAccountCallback, LinkingPortal.LinkingFlowEntrySource.ADD_FUNDS)
    }

    internal val trackAccountCallback = object : TrackAccountFlowCallback {
        override fun handleFlowResult(trackAccountResult: TrackAccountResult, flow: TrackAccountFlowCallback.LinkVendorFlow?) {
            when (trackAccountResult) {
                is TrackAccountResult.ExternalAccountSelected -> {
                    // The newly linked account has no ACH relationship yet, so a later submit
                    // takes the session escalation path that creates one.
                    val fundingSourceCompositeId = FundingSourceCompositeId(achRelationshipId = null, externalAccountId = trackAccountResult.externalAccount.id)
                    builderState.guidedCurrentDeposit = builderState.guidedCurrentDeposit!!.copy(fundingSource = fundingSourceCompositeId)
                    // Clearing the cached guidance forces the next render to fetch it again,
                    // presumably so that the new account appears among the funding sources.
                    builderState.depositGuidance = null
                    updateViewWithCurrentDeposit()
                }
                is TrackAccountResult.AchSchedulableFundingSourceSelected -> throw IllegalStateException("AchSchedulableFundingSource not expected")
                is TrackAccountResult.NoSelection -> {
                    // exit safely
                }
            }
        }
    }

    override fun updateToAccount(newToAccount: DepositCashTarget) {
        // The target, contribution type and contribution year of an existing recurring transfer
        // cannot be edited; these callbacks fail loudly instead of ignoring the call.
        throw IllegalStateException("Cannot update toAccount when editing recurring transfer")
    }

    override fun updateDepositFrequency(newFrequency: DepositFrequency) {
        builderState.guidedCurrentDeposit = builderState.guidedCurrentDeposit!!.copy(depositFrequency = newFrequency)
        updateViewWithCurrentDeposit()
    }

    override fun updateDepositIraContributionType(newIraContributionType: IraContributionType?) {
        throw IllegalStateException("Cannot update IraContributionType on AddFundsScreen")
    }

    override fun updateDepositContributionYearInfo(newContributionYear: BigDecimal?) {
        throw IllegalStateException("Cannot update contributionYearInfo when editing recurring transfer")
    }

    override fun updateStartDate(newStartDate: DateTime) {
        builderState.guidedCurrentDeposit = builderState.guidedCurrentDeposit!!.copy(startDate = newStartDate)
        updateViewWithCurrentDeposit()
    }

    /**
     * Loan-payment selection is not offered here: the getter always reports null and the setter
     * does nothing.
     */
    override fun getIsLoanPaymentSelected(): Boolean? = null
    override fun updateIsLoanPaymentSelected(isLoanPaymentSelected: Boolean?) = Unit

    /**
     * The back press is consumed only to close an open calendar; otherwise it is left to the
     * navigator.
     */
    override fun handleBack(): Boolean {
        if (view!!.isCalendarShown) {
            view!!.hideCalendar()
            return true
        }
        return false
    }

    override fun showCrossAccountTransferFaq(knowledgeUrl: String) {
        linkLauncher.launchLink(knowledgeUrl)
    }

    override fun submitDeposit() {
        // Loading is shown and submit is disabled until a callback or an ACH error handler
        // re-enables them. The metric payload is the view's visible state.
        view?.showLoading()
        view?.disableSubmitButton()
        opsMetricsPublisher.publishEventWithPayload(this, "editRecurringDeposit", view!!.visibleState)

        builderState.guidedCurrentDeposit!!.fundingSource!!.visit(object : FundingSourceCompositeId.FundingSourceCompositeIdVisitor<Unit> {
            override fun visitExternalAccount(achRelationshipId: String?, externalAccountId: String?) {
                // An external source without a relationship id first needs the user to
                // re-authenticate. The edit is then submitted from consumerAchResponse instead of
                // here.
                if (builderState.guidedCurrentDeposit!!.fundingSource!!.achRelationshipId == null) {
                    authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(R.string.transfer_reenter_password_transfer_new_account, sessionEscalationCallback)
                    return
                }

                addFundsHelper.editRecurringDeposit(
                    existingRecurringTransfer,
                    builderState.guidedCurrentDeposit!!,
                    this@GuidedEditRecurringTransferScreen
                )
            }

            override fun visitInternalAccount(tortarixAccountId: String) {
                // An internal source is edited as a cross-account transfer, with no authentication
                // step.
                addFundsHelper.editRecurringCrossAccountTransfer(
                    existingRecurringTransfer,
                    builderState.guidedCurrentDeposit!!,
                    this@GuidedEditRecurringTransferScreen
                )
            }
        })
    }

    /**
     * The getter builds a new callback object on each access.
     */
    internal open val sessionEscalationCallback: SessionEscalationCallback
        get() = object : SessionEscalationCallback {
            override fun onAuthenticationSucceeded() {
                opsMetricsPublisher.publishEvent(this@GuidedEditRecurringTransferScreen, "AddFundsCreateAchFromPlaid")
                // Creates the ACH relationship for the selected external account and the target
                // account, and delivers the result on the main thread so both consumers can touch
                // the view.
                api.createAchRelationshipFromExternalAccount(
                    builderState.guidedCurrentDeposit!!.fundingSource!!.externalAccountId!!,
                    builderState.guidedCurrentDeposit!!.fundingTarget!!.accountId!!
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumerAchResponse, consumerAchThrowable)
            }
        }

    private val consumerAchResponse = Consumer<AchSchedulableFundingSource> {
        // Without a relationship id nothing is submitted; the user sees a toast and can submit again.
        if (it.achRelationshipId != null) {
            // The new relationship id is stored in the deposit before submitting, so a retry after
            // any later failure goes straight to editRecurringDeposit.
            builderState.guidedCurrentDeposit = builderState.guidedCurrentDeposit!!.copy(
                fundingSource = builderState.guidedCurrentDeposit!!.fundingSource!!.copy(achRelationshipId = it.achRelationshipId)
            )
            addFundsHelper.editRecurringDeposit(existingRecurringTransfer, builderState.guidedCurrentDeposit!!, this)
        } else {
            toaster.showShortInfoToast(com.tortarix.common.R.string.common_unable_to_create_ach_relationship)
            view?.enableSubmitButton()
            view?.hideLoading()
        }
    }

    /**
     * Recovers the same way as a response without a relationship id, and also reports the error as
     * a soft error.
     */
    private val consumerAchThrowable = Consumer<Throwable> {
        toaster.showShortInfoToast(com.tortarix.common.R.string.common_unable_to_create_ach_relationship)
        view?.enableSubmitButton()
        view?.hideLoading()
        errorReporter.reportSoftError(it, "GuidedEditRecurringTransfer:ConsumerAchThrowable")
    }

    /**
     * Logs the amount and frequency before and after the edit, then leaves the screen.
     */
    override fun onSubmissionSuccess() {
        toaster.showShortInfoToast(R.string.transfer_edit_transfer_success)
        val beforeFrequency = existingRecurringTransfer.frequency
        val beforeAmount = existingRecurringTransfer.amount
        val afterFrequency = builderState.guidedCurrentDeposit!!.depositFrequency
        val afterAmount = builderState.guidedCurrentDeposit!!.depositAmount
        opsMetricsPublisher.publishEventWithPayload(
            this,
            "EditRecurringTransferSuccess",
            EditRecurringTransferPayload(beforeAmount, beforeFrequency, afterAmount, afterFrequency)
        )
        navigator.goBack()
    }

    /**
     * Unlike onSubmissionFailure, this path counts a metric and may show the error inline through
     * showError.
     */
    override fun onSubmissionNetworkError() {
        opsMetricsPublisher.publishEvent(this, "AddFundsCouldNotCreateTransfer")
        showError(R.string.transfer_unable_to_process_transfer)
        view?.enableSubmitButton()
        view?.hideLoading()
    }

    override fun onSubmissionFailure() {
        toaster.showShortErrorToast(R.string.transfer_edit_transfer_failed)
        view?.enableSubmitButton()
        view?.hideLoading()
        // Another screen may be on top, for example after the authentication flow. The check is by
        // type, so any screen of this class counts as current.
        if (navigator.currentScreen() !is GuidedEditRecurringTransferScreen) {
            navigator.goBackTo(this)
        }
    }

    private fun showError(resId: Int) {
        // When this screen is not on top, a toast carries the message and navigation returns here.
        // Otherwise the error is shown inline on the view.
        if (navigator.currentScreen() !is GuidedEditRecurringTransferScreen) {
            toaster.showShortInfoToast(resId)
            navigator.goBackTo(this)
        } else {
            view?.showError(resId, true)
        }
    }

    private fun showBondLaddersBuyingMethodologyBottomSheet() {
        // The sheet is shown only while a view with a context is attached; otherwise the request
        // is dropped.
        view?.context?.let { context ->
            showDialog(
                BottomSheet.with()
                    .title(context.getString(R.string.transfer_bond_ladder_buying_methodology_bottom_sheet_title))
                    .description(context.getString(R.string.transfer_bond_ladder_buying_methodology_bottom_sheet_description))
                    .build()
            )
        }
    }
}
