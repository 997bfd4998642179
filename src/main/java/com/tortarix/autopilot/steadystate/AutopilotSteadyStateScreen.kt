/*
 * Runs the steady-state hub for an existing Autopilot plan. Dependencies are injected at
 * construction. When the view subscribes, the screen listens to the repository's plan observable
 * and shows loading, content, an error, or leaves the screen for each result. The last successful
 * plan is cached in depositPlanView, and every user action reads it for its metrics payload and
 * for the plan id, settings context or source rule it acts on. Actions either call the repository
 * and toast the outcome, or push further screens through the navigator or the journey.
 * onStateActionClicked picks one of these actions from the current transfer state code.
 */
package com.tortarix.autopilot.steadystate

import android.content.Context
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.admin.Admin
import com.tortarix.api.v1.DefaultApi
import com.tortarix.autopilot.R
import com.tortarix.autopilot.onboarding.AutopilotOnboardingJourney
import com.tortarix.autopilot.settings.AutopilotPlanStep
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.demo.DemoModeSettings
import com.tortarix.email.EmailSender
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.RxScreenGroup
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AutopilotTransferStateCode.AUTOPILOT_PLAN_CONTRIBUTION_LIMITED
import com.tortarix.model.AutopilotTransferStateCode.AUTOPILOT_PLAN_FAILED
import com.tortarix.model.AutopilotTransferStateCode.AUTOPILOT_PLAN_PAUSED
import com.tortarix.model.AutopilotTransferStateCode.BAD_LINK
import com.tortarix.model.AutopilotTransferStateCode.BAD_LINK_STATE
import com.tortarix.model.AutopilotTransferStateCode.DELETED_SOURCE_ACCOUNT
import com.tortarix.model.AutopilotTransferStateCode.ENUM_DEFAULT_VALUE
import com.tortarix.model.AutopilotTransferStateCode.ESTIMATED_TRANSFER
import com.tortarix.model.AutopilotTransferStateCode.LINK_STALE
import com.tortarix.model.AutopilotTransferStateCode.NO_ESTIMATED_TRANSFER
import com.tortarix.model.AutopilotTransferStateCode.NO_TRANSFER
import com.tortarix.model.AutopilotTransferStateCode.SKIPPED_INSUFFICIENT_BALANCE
import com.tortarix.model.AutopilotTransferStateCode.SKIPPED_INSUFFICIENT_BALANCE_LESS_THAN_BUFFER
import com.tortarix.model.AutopilotTransferStateCode.SKIPPED_MAX_TRANSFER_AMOUNT_REACHED
import com.tortarix.model.AutopilotTransferStateCode.SKIPPED_PRIOR_TRANSFER_NOT_VERIFIED
import com.tortarix.model.AutopilotTransferStateCode.SKIPPED_TARGET_AMOUNT_REACHED
import com.tortarix.model.AutopilotTransferStateCode.SKIPPED_UNTIL_NEXT_PROCESSING_DATE
import com.tortarix.model.AutopilotTransferStateCode.TRANSFER_INITIATED
import com.tortarix.model.AutopilotTransferStateCode.TRANSFER_PAUSED
import com.tortarix.model.AutopilotTransferStateCode.TRANSFER_PAUSED_DUE_TO_BAD_LINK
import com.tortarix.model.AutopilotTransferStateCode.TRANSFER_POSTED
import com.tortarix.model.AutopilotTransferStateCode.TRANSFER_SCHEDULED
import com.tortarix.model.AutopilotUpcomingTransfer
import com.tortarix.model.BooleanResponse
import com.tortarix.model.SourceAccountRule.ConditionalSourceAccountRule
import com.tortarix.model.DelayedResultOptional
import com.tortarix.model.DepositPlanView
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.autopilot.AutopilotRepository
import com.tortarix.views.Dialogs
import javax.inject.Inject

/**
 * The journey is shared with the activities list and used to reach the recurring transfer details
 * step; the view type is AutopilotSteadyStateView.
 */
@Mockable
class AutopilotSteadyStateScreen(private val journey: AutopilotSteadyStateJourney) :
    RxScreenGroup<RxScreen<*>, AutopilotSteadyStateView>() {

    @Inject lateinit var admin: Admin
    @Inject lateinit var api: DefaultApi
    @Inject lateinit var autopilotRepository: AutopilotRepository
    @Inject lateinit var clock: Clock
    @Inject lateinit var demoModeConfig: DemoModeSettings
    @Inject lateinit var emailSender: EmailSender
    @Inject lateinit var errorReporter: ErrorReporter
    @Inject lateinit var laboratory: Laboratory
    @Inject lateinit var linkLauncher: LinkLauncher
    @Inject lateinit var linkingPortal: LinkingPortal
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    /**
     * Not injected: onCreate builds it from the factory, so logPageView must not run before
     * onCreate.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    @Inject lateinit var themer: Themer
    @Inject internal lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject lateinit var transferPortal: TransferPortal
    /**
     * Set only by a Success result and stays null until the first one arrives; the !! dereferences
     * in the action methods throw if an action runs before content has loaded.
     */
    var depositPlanView: DepositPlanView? = null
    /**
     * Shows history collapsed; init attaches it to this screen's lifecycle and onSubscribe gives
     * it the view's adapter.
     */
    var activitiesList: ActivitiesList = ActivitiesList(journey, showCollapsedHistory = true)

    init {
        // Injection runs in init so the lateinit fields are set before any lifecycle callback;
        // with no injector from the provider, the safe call skips injection and the fields stay
        // unset.
        AutopilotComponentProvider.injector()?.inject(this)
        // Ties the activities list to this screen's lifecycle, so it does not need separate start
        // and stop calls.
        attachToLifecycle(activitiesList)
    }

    override fun onCreate(context: Context) {
        // Every page view sent from logPageView carries this category and page name.
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("transfers"),
            PageName("automated-savings-hub")
        )
    }
    override fun createView(context: Context): AutopilotSteadyStateView {
        return AutopilotSteadyStateView(context)
    }

    /**
     * Order matters: the toolbar, adapter and loading overlay are set up, then the plan observable
     * is subscribed before sync or refresh is triggered, so the result of that trigger is
     * observed.
     */
    override fun onSubscribe(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(
            colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            menuUpdate = { menu ->
                menu.findItem(com.tortarix.common.R.id.help).apply {
                    // Makes the shared help menu item visible on this screen and replaces its
                    // click handler.
                    isVisible = true
                    setOnMenuItemClickListener {
                        // Logs the learn-more tap with the cached plan's payload, then opens the
                        // help article; returning true marks the click as consumed.
                        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
                            "learn-more",
                            "tap",
                            depositPlanView.getMetricsPayloadMap()
                        ))
                        linkLauncher.launchLink("https://help.company.example/articles/get-started-with-autopilot")
                        true
                    }
                }
            },
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        ))
        // Activities list
        activitiesList.adapter = view!!.activitiesAdapter
        // Show loading
        view!!.initializeLoadingToOpaqueVisible()
        view!!.initInternalTool()
        toolbarHelper.zeroActionBarElevation()
        // Load data
        autoDispose(autopilotRepository
            .getAutopilotPlansObservable()
            .subscribe() { handleAutopilotPlanResponse(it) })

        // Impersonation or demo mode uses syncAutopilotPlans, otherwise refreshAutopilotPlan;
        // either way the result arrives through the subscription above.
        if (shouldUseGetRequest()) {
            autopilotRepository.syncAutopilotPlans()
        } else {
            autopilotRepository.refreshAutopilotPlan()
        }
    }

    /**
     * The only inputs are the admin impersonation flag and the demo mode setting; either one being
     * true selects the sync path.
     */
    private fun shouldUseGetRequest(): Boolean {
        return admin.isImpersonating || demoModeConfig.isDemoModeEnabled
    }

    private fun logPageView(
        planView: DepositPlanView
    ) {
        // Logs three values: the plan state's enum name, the source institution's display name and
        // the destination rule count, as strings; for example, a plan with two destination rules
        // logs "2". autopilotTransfers!! throws if the plan has no transfers block.
        productMetricsPublisher.publishPageView(mapOf("autopilot_status" to planView.depositPlanState.name,
            "source_account" to "${planView.autopilotTransfers!!.sourceAccount.institutionDisplayName}",
            "number_destination_accounts" to "${planView.destinationAccountRules.size}"
        ))

    }

    /**
     * Handles every emission of the plan observable, so a later refresh re-renders the screen;
     * each Success replaces the cached plan.
     */
    internal fun handleAutopilotPlanResponse(autopilotPlanResult: DelayedResultOptional<DepositPlanView>) {
        when (autopilotPlanResult) {
            is DelayedResultOptional.Loading -> {
                // Show loading
                view!!.showOpaqueLoading()
            }
            is DelayedResultOptional.Success -> {
                // View and log view
                depositPlanView = autopilotPlanResult.item
                // The impression event is published before the view model is built, so it is sent
                // even if building the model fails.
                opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
                    "view",
                    "impression",
                    depositPlanView.getMetricsPayloadMap()
                ))
                // The !! holds because the line above has just assigned a non-null Success item.
                val model = AutopilotSteadyStateViewModel.fromDepositPlanView(depositPlanView!!)
                logPageView(depositPlanView!!)
                // Show content
                view!!.setSteadyStateView(model)
            }
            is DelayedResultOptional.Error -> {
                // Show error
                view!!.hideLoadingAndErrorStates()
                // The loading and error states are hidden first, so the network error state
                // replaces the opaque loading overlay instead of stacking on it.
                view!!.showNetworkErrorState(autopilotPlanResult.throwable, R.string.autopilot_unable_to_load_autopilot)
            }
            is DelayedResultOptional.None -> {
                // Show error, report and go back to root
                toaster.showShortErrorToast(R.string.autopilot_cannot_find_autopilot_plan)
                // A missing plan is reported as a soft error, so it is recorded without crashing
                // before the screen unwinds.
                errorReporter.reportSoftError(
                    IllegalStateException("Cannot find autopilot plan"), "AutopilotSteadyStateScreen")
                // Returns to the navigator's root, not just one step back, because the hub has
                // nothing to show without a plan.
                navigator.goBackToRoot()
            }
        }
    }

    override fun handleBack(): Boolean {
        // The close event is published on every back press; the result and the actual navigation
        // come from the parent group's handling.
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "close",
            "tap",
            depositPlanView.getMetricsPayloadMap()
        ))
        return super.handleBack()
    }

    /**
     * Also reached from onStateActionClicked for failed plans and for skips caused by the target
     * or maximum transfer amount.
     */
    internal fun editAutopilot() {
        val metricsPayload = depositPlanView.getMetricsPayloadMap()
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "edit-settings",
            "tap",
            metricsPayload))
        val context = AutopilotSettingsContext.fromDepositPlanView(depositPlanView!!)
        // The settings step gets the navigator, a context built from the cached plan, and the plan
        // itself.
        navigator.goTo(AutopilotPlanStep(navigator, context, depositPlanView))
    }

    fun deleteAutopilotPlan() {
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "delete",
            "tap",
            depositPlanView.getMetricsPayloadMap()
        ))
        // On success this screen is popped and an info toast shown; a false success flag shows
        // nothing; a failed call shows a network error toast with the delete message.
        autopilotRepository.deleteAutopilotPlan(depositPlanView!!.depositPlanId)
            .subscribe(
            { response : BooleanResponse ->
                if (response.success) {
                    navigator.goBack()
                    toaster.showShortInfoToast(R.string.autopilot_plan_deleted)
                }
            },
            { error ->
                networkErrorToaster.showErrorMessage(error, R.string.autopilot_unable_to_delete)

            })
    }

    fun activateAutopilotPlan() {
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "turn-on",
            "submit",
            depositPlanView.getMetricsPayloadMap()
        ))
        // The activated toast is shown only when the response reports success.
        autopilotRepository.activateAutopilotPlan(depositPlanView!!.depositPlanId)
            .subscribe(
                { response : BooleanResponse ->
                    if (response.success) {
                        toaster.showShortInfoToast(R.string.autopilot_plan_activated)
                    } else {
                        toaster.showShortErrorToast(com.tortarix.api.R.string.api_update_failed)
                    }

                },
                { error ->
                    networkErrorToaster.showErrorMessage(error, R.string.autopilot_unable_to_activate)

                })
    }

    fun showDeleteDialog(): Boolean {
        // showDialog supplies the context as it; only the positive button deletes, and cancelling
        // does nothing.
        showDialog {
            Dialogs.cancellableDialogWith(it!!)
                .setTitle(R.string.autopilot_delete_autopilot_title)
                .setPositiveButton(
                    R.string.autopilot_delete_autopilot
                ) { _, _ ->
                    deleteAutopilotPlan()
                }
                .setOnCancelListener {  }
                .create()
        }
        // Always returns true, whether the dialog is later confirmed or cancelled.
        return true
    }

    fun onStateActionClicked() {
        val autopilotTransfers = depositPlanView!!.autopilotTransfers!!
        // Every transfer state code is listed, so the when covers the whole enum. The codes
        // grouped at the end have no action and throw, so this action must only be offered for the
        // codes above; for example, AUTOPILOT_PLAN_PAUSED leads to reactivateAutopilot.
        when (autopilotTransfers.transferState.code) {
            // Both bad-link codes go to the link renewal flow, which reads the source account from
            // a ConditionalSourceAccountRule.
            BAD_LINK, TRANSFER_PAUSED_DUE_TO_BAD_LINK -> getExternalLinkAndRenew()
            AUTOPILOT_PLAN_PAUSED -> reactivateAutopilot()
            AUTOPILOT_PLAN_FAILED, SKIPPED_TARGET_AMOUNT_REACHED, SKIPPED_MAX_TRANSFER_AMOUNT_REACHED -> editAutopilot()
            AUTOPILOT_PLAN_CONTRIBUTION_LIMITED -> goToDestinationAccount()
            // A deleted source account and a bad link state both reopen source account selection,
            // not link renewal.
            DELETED_SOURCE_ACCOUNT, BAD_LINK_STATE -> goToSourceAccount()
            TRANSFER_SCHEDULED,
            TRANSFER_INITIATED,
            TRANSFER_POSTED,
            TRANSFER_PAUSED,
            SKIPPED_INSUFFICIENT_BALANCE,
            SKIPPED_INSUFFICIENT_BALANCE_LESS_THAN_BUFFER,
            NO_TRANSFER,
            ESTIMATED_TRANSFER,
            NO_ESTIMATED_TRANSFER,
            LINK_STALE,
            SKIPPED_UNTIL_NEXT_PROCESSING_DATE,
            SKIPPED_PRIOR_TRANSFER_NOT_VERIFIED,
            ENUM_DEFAULT_VALUE -> throw IllegalStateException("Invalid error state shown")
        }
    }

    internal fun reactivateAutopilot() {
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "confirm-resume",
            "submit",
            depositPlanView.getMetricsPayloadMap()
        ))
        // Unlike delete and activate, this subscription is autoDisposed, so it is tied to this
        // screen's lifecycle; success toasts reactivation and a false flag toasts a generic update
        // failure.
        autoDispose(autopilotRepository.resumeAutopilotPlan(depositPlanView!!.depositPlanId)
            .subscribe(
            { response ->
                if (response.success) {
                    toaster.showShortInfoToast(R.string.autopilot_plan_reactivated)
                } else {
                    toaster.showShortErrorToast(com.tortarix.api.R.string.api_update_failed)
                }
            },
            { error ->
                networkErrorToaster.showErrorMessage(error, R.string.autopilot_unable_to_reactivate)
            }))
    }

    internal fun goToSourceAccount() {
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "change-deleted-source",
            "submit",
            depositPlanView.getMetricsPayloadMap()
        ))
        // One navigate call with GO pushes two screens. The settings step goes first, so it sits
        // under the onboarding journey.
        navigator.navigate({
            val context = AutopilotSettingsContext.fromDepositPlanView(depositPlanView!!)
            it.push(
                AutopilotPlanStep(
                    navigator,
                    context,
                    depositPlanView
                )
            )
            // The journey starts at source account selection with the same settings context, and
            // fromSettings is true. exitJourney pops the journey back to the settings step pushed
            // just above.
            it.push(
                AutopilotOnboardingJourney(
                    AutopilotOnboardingJourney.AutopilotOnboardingJourneyStartScreen.SourceAccountSelection(
                        settingsContext = context,
                        fromSettings = true
                    ),
                    exitJourney = navigator::goBack
                )
            )
        }, NavigationType.GO)
    }

    internal fun goToDestinationAccount() {
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "change-destination",
            "submit",
            depositPlanView.getMetricsPayloadMap()
        ))
        // Builds the same two-screen stack as goToSourceAccount, with the journey starting at
        // target account selection instead.
        navigator.navigate({
            val context = AutopilotSettingsContext.fromDepositPlanView(depositPlanView!!)
            it.push(
                AutopilotPlanStep(
                    navigator,
                    context,
                    depositPlanView
                )
            )
            it.push(
                AutopilotOnboardingJourney(
                    AutopilotOnboardingJourney.AutopilotOnboardingJourneyStartScreen.TargetAccountSelection(
                        settingsContext = context,
                        fromSettings = true
                    ),
                    exitJourney = navigator::goBack
                )
            )
        }, NavigationType.GO)
    }

    fun getExternalLinkAndRenew() {
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "renew-link",
            "tap",
            depositPlanView.getMetricsPayloadMap()
        ))
        // Requires the plan's source rule to be a ConditionalSourceAccountRule; any other rule
        // type makes this cast throw.
        val accountId = (depositPlanView!!.sourceAccountRule as ConditionalSourceAccountRule).accountId
        this.autoDispose(autopilotRepository.getExternalAccountLinkStatus(accountId).subscribe { externalAccountLinkStatuses ->
            if (externalAccountLinkStatuses.externalAccountLinkStatuses[0].accounts.getOrNull(0) != null) {
                navigator.goTo(
                    linkingPortal.getExternalAccountScreen(
                        externalAccount = externalAccountLinkStatuses.externalAccountLinkStatuses[0].accounts[0],
                        null,
                        handleLinkRemoval = { navigator.goBack() })
                )
            } else {
                linkingPortal.startAndBlockForAchEligibleAccount(
                    shouldSupportMicroDepositLink = false,
                    linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.AUTOPILOT
                )
            }
        })
    }

    fun shareFeedback() {
        // The string passed to the email sender is the fixed text "Autopilot Feedback", and no
        // metrics event is published.
        emailSender.sendEmailToAutopilotFeedback("Autopilot Feedback")
    }

    fun openBrokerageAgreement() {
        // This event carries no plan payload, so it does not read depositPlanView.
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "view-agreement",
            "tap"
        ))
        // Opens the brokerage client agreement document through the link launcher.
        linkLauncher.launchLink("https://www.company.example/static/documents/client-agreements/BROKERAGE-TAXABLE-CLIENT-ACCOUNT-AGREEMENT.pdf")
    }

    fun showTransferDetails() {
        val metricsPayload = depositPlanView.getMetricsPayloadMap()
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "show-transfer-details",
            "submit",
            metricsPayload))
        // Pushed straight onto the navigator with the cached plan and journey, while recurring
        // transfer details go through the journey instead.
        navigator.goTo(TransferDetailsStep(depositPlanView = depositPlanView!!, journey = journey))
    }

    fun showRecurringTransferDetails(transfer: AutopilotUpcomingTransfer) {
        opsMetricsPublisher.publishEventWithPayload("autopilot", "steady-state", WebStandardPayload(
            "show-recurring-transfer-details",
            "submit",
            depositPlanView.getMetricsPayloadMap()))
        // The journey takes the chosen upcoming transfer plus the cached plan, which must already
        // be loaded.
        journey.goToRecurringTransferDetailsStep(transfer, depositPlanView!!)
    }

    fun createTransfer() {
        // No metrics event here; the guided add-funds screen comes from the transfer portal.
        navigator.goTo(transferPortal.getGuidedAddFundsScreen())
    }
}
