/*
 * Runs the dashboard tab screen: it builds a DashboardView, owns the child sections that fill it
 * and ties each one to its own lifecycle. On show it requests the retirement plan and the
 * accounts, then starts callout and global-message collectors in the shown coroutine scope.
 * Repository results come back through handleRetirementPlanResponse and
 * handleTortarixAccountsResponse, which update the view and end the loading state. onResume starts
 * a merchandising callout sync and onPause cancels it. The MFA notice, the loading section and the
 * degraded-mode listener are shared state that onShow, onBackPressed, finishedLoading and onHide
 * set or clear.
 */
package com.tortarix.dashboard.ui.dashboard

import android.app.Activity
import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.LifecycleInstrumentationListener
import com.tortarix.Mockable
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.SuspendApi
import com.tortarix.blend.Blend
import com.tortarix.cash.DebitUpgradeMerchandiseEventHandler
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListSection
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListSectionFactory
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsSection
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsSectionFactory
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptManager
import com.tortarix.dashboard.ui.dashboard.path.PathCardCarouselSection
import com.tortarix.dashboard.ui.dashboard.path.PathCardCarouselSectionFactory
import com.tortarix.dashboard.ui.dashboard.path.PathGraphSection
import com.tortarix.dashboard.ui.dashboard.path.PathGraphSectionFactory
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.notifier.DegradedModeListener
import com.tortarix.error.notifier.DegradedModeNotifier
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.lifecycle.LifecycleLimit
import com.tortarix.magellan.lifecycle.LifecycleRegistry
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.lifecycle.attachLateinitFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.CallOutType
import com.tortarix.model.DelayedResult
import com.tortarix.model.GlobalMessage
import com.tortarix.model.MerchandiseLocation
import com.tortarix.model.ProjectionType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementPlan
import com.tortarix.navigation.CashMerchandisingPortal
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.LoanPortal
import com.tortarix.navigation.NewAccountHubSource
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.CalloutsRepositoryV2
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.repository.userStatus
import com.tortarix.repository.tortarixAccountObservable
import com.tortarix.time.Clock
import com.tortarix.ui.dashboard.DashboardTab
import com.tortarix.ui.dashboard.InjectorModel
import com.tortarix.ui.disclosure.DisclosureLocation
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import com.tortarix.ui.merchandisingframework.StepMerchandisingSection
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory
import com.tortarix.ui.merchandisingframework.ToolbarMerchandisingSection
import com.tortarix.ui.merchandisingframework.ToolbarMerchandisingSectionFactory
import com.tortarix.ui.path.PathRepository
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Assisted parameters come from the caller at creation: dashboardTabsScreen is passed to every
 * show and hide of the MFA notice, and onResult is handed to the account list section. All other
 * parameters are injected.
 */
@Mockable
@DashboardTab
class DashboardStep @AssistedInject constructor(
    @ForScope(AppScope::class)
    parentScope: CoroutineScope,
    private val pathRepository: PathRepository,
    private val degradedModeNotifier: DegradedModeNotifier,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    internal val laboratory: Laboratory,
    internal val linkLauncher: LinkLauncher,
    private val accountRepository: RepositoryManager,
    accountRequestRepository: RepositoryManager,
    calloutsRepository: CalloutsRepository,
    private val userStatusRepository: RepositoryManager,
    private val dashboardPromptManager: DashboardPromptManager,
    private val linkingPortal: LinkingPortal,
    private val clock: Clock,
    internal val networkErrorToaster: NetworkErrorToaster,
    private val signUpPortal: SignUpPortal,
    internal val cashPortal: CashPortal,
    private val cashMerchandisingPortal: CashMerchandisingPortal,
    private val contactUsPortal: ContactUsPortal,
    private val globalConfig: AppGlobalConfig,
    var navigator: Navigator,
    internal val suspendApi: SuspendApi,
    internal val calloutsRepositoryV2: CalloutsRepositoryV2,
    internal val loanPortal: LoanPortal,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val merchandisingRepository: MerchandisingRepository,
    private val blend: Blend,
    private val preFundedPortal: PreFundedPortal,
    private val staticDisclosureStepFactory: StaticDisclosureStepFactory,
    accountListSectionFactory: AccountListSectionFactory,
    pathGraphSectionFactory: PathGraphSectionFactory,
    addonInvestmentMerchBottomSheetSectionFactory: AddonInvestmentMerchBottomSheetSectionFactory,
    addonInvestmentMerchandisingSectionFactory: AddonInvestmentMerchandisingSectionFactory,
    pathCardCarouselSectionFactory: PathCardCarouselSectionFactory,
    accountRequestsSectionFactory: AccountRequestsSectionFactory,
    private val stepMerchandisingSectionFactory: StepMerchandisingSectionFactory,
    private val toolbarMerchandisingSectionFactory: ToolbarMerchandisingSectionFactory,
    @Assisted private val dashboardTabsScreen: BottomNavigationManager,
    @Assisted private val onResult: (DashboardPortal.DashboardTabsResult) -> Unit,
) : LegacyStep<DashboardView>() {

    var disableDialogForUnitTesting = false
    // Reset to false on every onShow. While it is true, onBackPressed hides the MFA notice and
    // consumes the back press.
    var isShowingMfaNotice = false

    // Nullable only in type. It is assigned during construction by initMerchandisingFramework and
    // later read with !!.
    var merchandisingSection: StepMerchandisingSection? = null

    // Set in initMerchandisingFramework during init, so it is initialised before any lifecycle
    // callback runs.
    lateinit var merchandisingSectionBelowContent: StepMerchandisingSection

    lateinit var merchandisingSectionAbovePage: ToolbarMerchandisingSection

    lateinit var merchandisingSectionTakeOver: StepMerchandisingSection

    // Holds the last successful plan. An Error result leaves the previous value in place.
    var retirementPlan: RetirementPlan? = null
    // Started in onResume and cancelled in onPause, so at most one merchandising sync tied to this
    // field runs while the step is resumed.
    var syncCalloutsJob: Job? = null

    // Stays null until the zipped user-status and account stream delivers an account result for a
    // user who is not in try-before-you-buy.
    var tortarixAccounts: AbstractAccountOverviews? = null

    // Built on first access. The first access happens inside init through
    // initMerchandisingFramework, so every merchandising slot shares this one publisher.
    internal val productEventPublisher: ProductMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            PageCategory("global-dashboard"),
            PageName("global-dashboard"),
        )
    }

    // Coroutine scope for this step, derived from the app-scope parent and bound to the step's
    // lifecycle. Every launch in this class uses it.
    internal val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope))

    // Property initialisers run in declaration order before the init block, so these sections
    // exist when init attaches them and calls setInjectorModel.
    var accountListSection: AccountListSection = accountListSectionFactory.create(this, onResult)
    private var accountRequestListSection: AccountRequestsSection = accountRequestsSectionFactory.create(navigator)

    var pathGraphSection: PathGraphSection =
        pathGraphSectionFactory.create(pathRepository, true)

    var pathCardCarouselSection: PathCardCarouselSection = pathCardCarouselSectionFactory.create(pathRepository)
    private var addonInvestmentBottomSheetSection: AddonInvestmentMerchBottomSheetSection =
        addonInvestmentMerchBottomSheetSectionFactory.create()
    var addonInvestmentMerchandisingSection: AddonInvestmentMerchandisingSection =
        addonInvestmentMerchandisingSectionFactory.create()

    // Caps the loading section's lifecycle so it can be stopped once loading has finished
    val lifecycleLimiter: LifecycleRegistry by attachFieldToLifecycle(LifecycleRegistry())
    // Registered with lifecycleLimiter rather than with the step directly. onShow lifts its limit
    // and finishedLoading caps it at CREATED.
    var loadingSection: Navigable by lifecycleLimiter.attachFieldToLifecycle(DashboardLoadingSection(blend))
    // Starts at the epoch, so the first refresh call always passes the one-second throttle.
    var lastObservableRecreateTime = DateTime(0L)
    var instrumentationListener: LifecycleInstrumentationListener by attachLateinitFieldToLifecycle()
    // Holds the Rx subscriptions made in displayDashboardWithAccountsAndNewGoalEntry so they are
    // disposed with this step's lifecycle.
    val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

    private lateinit var debitUpgradeMerchandisingSection: NavigableCompat

    init {
        // Must run before setInjectorModel, which reads this field and casts it to
        // DebitUpgradeMerchandiseEventHandler. If the portal returns a section without that
        // interface, construction fails with ClassCastException.
        debitUpgradeMerchandisingSection = cashMerchandisingPortal.getDebitUpgradeBottomSheetSection(true)
        setInjectorModel(InjectorModel(pathRepository, accountRepository, accountRequestRepository, calloutsRepository))
        attachToLifecycle(accountListSection)
        attachToLifecycle(pathGraphSection)
        attachToLifecycle(pathCardCarouselSection)
        attachToLifecycle(addonInvestmentBottomSheetSection)
        attachToLifecycle(addonInvestmentMerchandisingSection)
        attachToLifecycle(debitUpgradeMerchandisingSection)
        attachToLifecycle(accountRequestListSection)
        // Assigned here because the lateinit delegate has no value until this line.
        instrumentationListener = LifecycleInstrumentationListener(this)
        // Runs last, after the sections above are attached, and adds the four merchandising slots
        // to the lifecycle.
        initMerchandisingFramework()
    }

    override fun createView(context: Context): DashboardView {
        return DashboardView(context, this, blend, productMetricsPublisherFactory, preFundedPortal).apply {
            initEventPublisher()
            // The first action receives the callout shown in the notice. It is dismissed only when
            // non-null, but the notice is hidden either way. The second action logs an ops event
            // and opens the logged-out contact form, which goes back through the navigator.
            setupMfaNoticeActions(
                { mfaCallout ->
                    mfaCallout?.let { dismissCalloutImmediately(it) }
                    hideSetupMfaNotice(dashboardTabsScreen)
                },
                {
                    opsMetricsPublisher.publishEvent("mfa", "mandatory-mfa-enforce-contact-support")
                    navigator.goTo(contactUsPortal.getLoggedOutGeneralQuestionContactUsScreen("MFA required inquiry", NavigatorGoBack(navigator)))
                },
            )
        }
    }

    override fun onBackPressed(): Boolean =
        if (isShowingMfaNotice) {
            view?.hideSetupMfaNotice(dashboardTabsScreen)
            true
        } else {
            false
        }

    // Gives the account list section the four repositories and the debit upgrade takeover that it
    // uses to render and handle its callouts.
    private fun setInjectorModel(model: InjectorModel) {
        accountListSection.injectorModel = model
        accountListSection.debitUpgradeCallOutTakeOver = debitUpgradeMerchandisingSection as DebitUpgradeMerchandiseEventHandler
    }

    override fun onShow(context: Context) {
        isShowingMfaNotice = false
        // A previous finishedLoading capped the loading section at CREATED. Lifting the limit lets
        // it follow this step's lifecycle again before its view is attached.
        lifecycleLimiter.updateMaxState(loadingSection as LifecycleAware, LifecycleLimit.NO_LIMIT)
        view!!.attachLoadingView(loadingSection.view!!)
        displayDashboardWithAccountsAndNewGoalEntry(context)
        // Runs after displayDashboardWithAccountsAndNewGoalEntry. Both read child section views
        // with !!, so a section without a view throws here.
        view!!.setAccountRequestListSectionView(accountRequestListSection.view!!)
        shown.launch {
            // Each global message goes to GlobalMessageCollector with this step and the context.
            // The collector runs until the shown scope ends.
            globalConfig.getGlobalMessage().collect(GlobalMessageCollector(this@DashboardStep, context))
        }
    }

    override fun onPause(context: Context) {
        // Cancels the sync before resetting the repository, so a running sync cannot write into
        // the state that reset clears.
        syncCalloutsJob?.cancel()
        merchandisingRepository.reset()
    }

    override fun onResume(context: Context) {
        syncCalloutsJob =
            shown.launch {
                merchandisingRepository.syncCallouts()
            }
    }

    // Creates one section for each dashboard merchandise location (above content, below content,
    // above page and takeover), all sharing productEventPublisher. Only the first two are placed
    // in the view by displayDashboardWithAccountsAndNewGoalEntry.
    private fun initMerchandisingFramework() {
        merchandisingSection = stepMerchandisingSectionFactory.create(MerchandiseLocation.DASHBOARD_ABOVE_CONTENT, productEventPublisher)
        merchandisingSectionBelowContent =
            stepMerchandisingSectionFactory.create(
                MerchandiseLocation.DASHBOARD_BELOW_CONTENT,
                productEventPublisher,
            )
        merchandisingSectionAbovePage =
            toolbarMerchandisingSectionFactory.create(
                MerchandiseLocation.DASHBOARD_ABOVE_PAGE,
                productEventPublisher,
            )
        merchandisingSectionTakeOver =
            stepMerchandisingSectionFactory.create(
                MerchandiseLocation.DASHBOARD_TAKEOVER_CONTENT,
                productEventPublisher,
            )

        attachToLifecycle(merchandisingSection!!)
        attachToLifecycle(merchandisingSectionBelowContent)
        attachToLifecycle(merchandisingSectionAbovePage)
        attachToLifecycle(merchandisingSectionTakeOver)
    }

    fun displayDashboardWithAccountsAndNewGoalEntry(context: Context) {
        view!!.showAccountsTab(accountListSection.view!!, addonInvestmentMerchandisingSection.view!!)
        view!!.setPathGraphSectionView(pathGraphSection.view!!)
        view!!.setMerchandisingView(merchandisingSection!!.view!!)
        view!!.setMerchandisingViewBelowContent(merchandisingSectionBelowContent.view!!)
        // Replaced on every show and cleared in onHide. A degraded-mode error shows its message in
        // the path graph section.
        degradedModeNotifier.degradedModeListener = object : DegradedModeListener {
            override fun onDegradedMode(errorType: NetworkErrorType) {
                pathGraphSection.setDegradedMode(errorType.message)
            }
        }
        autoDisposer.autoDispose(
            pathRepository.retirementPlanObservable.subscribe { onResult ->
                handleRetirementPlanResponse(onResult)
            },
        )
        pathRepository.getRetirementPlan(ProjectionType.NO_SEARCHES)
        autoDisposer.autoDispose(loadAccountsAndCheckUserStatus())

        // The cast requires an Activity context. Any other Context throws ClassCastException.
        dashboardPromptManager.onSubscribeAndAttachView(view!!.dashboardPromptView, context as Activity)
        shown.launch {
            // Sync runs on its own coroutine. The three maybeShow calls below each open a separate
            // subscription to the latest callouts, and each reacts to every callout update on its
            // own.
            calloutsRepositoryV2.syncCallouts()
        }
        maybeShowMfaRequiredCallout()
        maybeShowPlocMerch()
        maybeShowWelcomeBannerCallout()
    }

    // zipWith pairs emissions by position. For example, two user-status emissions and one account
    // emission produce one pair, and the second status waits for the next account emission.
    // Accounts are handled only when the paired status is not try-before-you-buy.
    private fun loadAccountsAndCheckUserStatus(): Disposable =
        userStatusRepository.userStatus
            .zipWith(accountRepository.tortarixAccountObservable) { userStatus, accountOverviews ->
                userStatus to accountOverviews
            }
            .subscribe {
                val (userStatus, tortarixAccountOverviews) = it
                if (!userStatus.isTryBeforeYouBuy) {
                    handleTortarixAccountsResponse(tortarixAccountOverviews)
                }
            }

    fun showGlobalMessageBottomSheet(globalMessage: GlobalMessage) {
        // Shows the message as a bottom sheet whose custom view is built from the message and this
        // step.
        dialogComponent.showDialog(
            BottomSheet.with()
                .customViewBelowDescription(GlobalMessageSheetViewFactory(globalMessage, this))
                .build(),
        )
    }

    // Takes the first MFA-for-all callout in dismissable phase 2 or 3 and does nothing if there is
    // none or the view is gone. For example, a phase 3 callout logs an impression with phase3, is
    // dismissed in the repository, sends mandatory-mfa-impression with MFAPhase=phase3 and then
    // shows the notice. The callout is dismissed before the notice appears, so later updates do
    // not show it again.
    suspend fun checkForAndApplyMfaRequiredCallOut(callOuts: AbstractCallOuts) {
        val moreInfoCallOut =
            callOuts.callOuts.filterIsInstance<AbstractCallOut.MfaForAllCallOut>().firstOrNull {
                it.callOutType == CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_2 || it.callOutType == CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_3
            }
        if (moreInfoCallOut != null && view != null) {
            val eventTag =
                if (moreInfoCallOut.callOutType == CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_2) {
                    trackMerchandisingImpression(CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_2)
                    calloutsRepositoryV2.dismissCallout(CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_2)
                    "phase2"
                } else {
                    trackMerchandisingImpression(CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_3)
                    calloutsRepositoryV2.dismissCallout(CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_3)
                    "phase3"
                }
            opsMetricsPublisher.publishEventWithPayload(
                "mfa",
                "mandatory-mfa-impression",
                mapOf("MFAPhase" to eventTag),
            )
            view!!.showSetupMfaNotice(eventTag, dashboardTabsScreen, moreInfoCallOut)
        }
    }

    // Sent through publishClick with an empty click text, and the callout type name as the only
    // payload entry.
    private fun trackMerchandisingImpression(merchandisingType: CallOutType) {
        productEventPublisher.publishClick(
            "global-dashboard-merchandising",
            "other-cta",
            "",
            mapOf("callout_type" to merchandisingType.name),
        )
    }

    fun maybeShowMfaRequiredCallout() {
        shown.launch {
            calloutsRepositoryV2.subscribeOnLatestCallouts { callOuts ->
                checkForAndApplyMfaRequiredCallOut(callOuts)
            }
        }
    }

    private fun maybeShowPlocMerch() {
        shown.launch {
            calloutsRepositoryV2.subscribeOnLatestCallouts { plocMerchCalloutRoutine(it) }
        }
    }

    private fun maybeShowWelcomeBannerCallout() {
        shown.launch {
            calloutsRepositoryV2.subscribeOnLatestCallouts { welcomeBannerCalloutRoutine(it) }
        }
    }

    // Called on every account result, so each result launches its own ActionableTasksCallout run
    // in the shown scope.
    private fun maybeShowActionableTasksCallout(tortarixAccounts: AbstractAccountOverviews) {
        shown.launch {
            ActionableTasksCallout(tortarixAccounts, this@DashboardStep).run()
        }
    }

    // Dismisses by callout type on a coroutine, so the caller does not wait for the repository.
    internal fun dismissCalloutImmediately(callout: AbstractCallOut) {
        shown.launch {
            calloutsRepositoryV2.dismissCallout(callout.callOutType)
        }
    }

    // Clears what displayDashboardWithAccountsAndNewGoalEntry set on show: the prompt manager's
    // attachment and the degraded-mode listener.
    override fun onHide(context: Context) {
        dashboardPromptManager.onDispose()
        degradedModeNotifier.clearListener()
    }

    fun handleRetirementPlanResponse(result: DelayedResult<RetirementPlan>) {
        when (result) {
            is DelayedResult.Loading -> {
                // Touch is blocked only while a PATH_EVENTS_REMOVE request loads. Other loading
                // states leave touch enabled.
                if (result.requestTag == RequestTag.PATH_EVENTS_REMOVE) {
                    view!!.disableTouchEvents()
                }
            }
            is DelayedResult.Success -> {
                retirementPlan = result.item
                view!!.enableTouchEvents()
                // Success and Error both re-enable touch and end loading, so a failed request does
                // not leave the screen blocked or the loading view showing.
                finishedLoading()
            }
            is DelayedResult.Error -> {
                view!!.enableTouchEvents()
                finishedLoading()
                networkErrorToaster.showErrorMessage(
                    result.throwable,
                    com.tortarix.common.R.string.common_unable_to_load_path,
                )
            }
        }
    }

    // Caps the loading section at CREATED. Together with the limit lifted in onShow, the loading
    // view follows the step only from show until the first plan result.
    fun finishedLoading() {
        view!!.finishedLoading()
        lifecycleLimiter.updateMaxState(loadingSection as LifecycleAware, LifecycleLimit.CREATED)
    }

    fun handleTortarixAccountsResponse(overviews: AbstractAccountOverviews) {
        // View calls use ?. so a result that arrives with no view still stores the overviews and
        // starts the actionable-tasks callout.
        view?.showAccountsContainer()
        // Must be set before hasTortarixAccount, which dereferences it with !!.
        this.tortarixAccounts = overviews
        if (!hasTortarixAccount()) {
            view?.showSignUpOpenAccountCard()
        }
        view?.showBottomButtons()
        maybeShowActionableTasksCallout(overviews)
    }

    fun goToDisclosureScreen() {
        // Records the disclosure click on the account requests section before the navigation to
        // the dashboard disclosure screen.
        accountRequestListSection.recordDisclosuresClicked()
        navigator.goTo(staticDisclosureStepFactory.createStaticDisclosureStep(DisclosureLocation.DASHBOARD))
    }

    // Precondition: tortarixAccounts is non-null. It is only called right after the field is
    // set in handleTortarixAccountsResponse.
    private fun hasTortarixAccount(): Boolean = !tortarixAccounts!!.overviews.isEmpty()

    fun openNewAccount(clickText: String) {
        // Sends an ops event and a main-CTA click carrying the tapped text before it opens the
        // new-account hub with the global-dash source.
        opsMetricsPublisher.publishEvent("fast-cash", "global-dash-add-link-account")
        val click = EventLinkClick.with()
            .targetElement("global-dashboard-open-new-account")
            .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
            .clickText(clickText)
            .build()
        productEventPublisher.publishEventModel(click)

        navigator.goTo(signUpPortal.getNewAccountHub(NewAccountHubSource.GLOBAL_DASH))
    }

    fun linkExistingAccount(clickText: String) {
        // Logs the same pair of events as openNewAccount with a link target and NEXT click type,
        // then starts the linking flow from the dashboard source.
        opsMetricsPublisher.publishEvent("fast-cash", "global-dash-add-link-account-link")
        val click = EventLinkClick.with()
            .targetElement("global-dashboard-link-external-account")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .clickText(clickText)
            .build()
        productEventPublisher.publishEventModel(click)

        linkingPortal.start(
            linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.DASHBOARD,
        )
    }

    fun refresh() {
        // Throttles to one reload per second. For example, with the last reload at 10:00:00.500
        // and now at 10:00:01.200, the cutoff is 10:00:00.200, which is earlier than the last
        // reload, so the call is skipped.
        if (lastObservableRecreateTime < clock.now().minusSeconds(1)) {
            lastObservableRecreateTime = clock.now()
            pathRepository.getRetirementPlan(ProjectionType.NO_SEARCHES)
            accountListSection.refresh()
        }
    }
}

internal const val DASHBOARD_SCREEN: String = "DashboardScreen"
