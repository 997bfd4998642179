/*
 * Hosts the app's bottom-tab dashboard: it builds one screen per tab, adds them all to a child
 * navigator, and swaps the visible one with a crossfade whenever a bottom-bar item is selected.
 * onCreate must run before onShow, because onShow relies on the child navigator and the tab
 * screens being in place. onShow first draws a placeholder tab set, then waits for the account
 * overviews and user status to choose the real menu (with or without Transfers) and wire the item
 * listener. Once the menu exists, a callouts stream drives badges, a delayed tooltip bubble over
 * one tab, and experiment-seen metrics. Deep links, back presses and the explore callback all move
 * the selection through the same switchTab path.
 */
package com.tortarix.dashboard.ui.dashboard

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tortarix.Mockable
import com.tortarix.booleans.isFalse
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.R
import com.tortarix.dashboard.databinding.DashboardTabsBinding
import com.tortarix.deeplink.DeepLink
import com.tortarix.deeplink.DeepLinkHandler
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.launchtime.LaunchTime
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.Screen
import com.tortarix.magellan.goBackToOrContainerOf
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.LifecycleState
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.LazySetNavigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationNode
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.ExperimentPayload
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.BottomTab
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.ExplorePortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.navigation.UserProfilePortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.repository.userStatus
import com.tortarix.repository.tortarixAccountObservable
import com.tortarix.theme.Themer
import com.tortarix.ui.CalloutBubbleInflater
import com.tortarix.ui.CalloutBubbleView
import com.tortarix.ui.transfer.TransferFundsContext
import com.tortarix.views.bottomNavigationMenuView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

@Mockable
class DashboardTabsStep @AssistedInject constructor(
    private val userProfilePortal: UserProfilePortal,
    private val transferPortal: TransferPortal,
    private val rewardsPortal: RewardsPortal,
    private val explorePortal: ExplorePortal,
    private val tortarixAccountRepository: RepositoryManager,
    private val laboratory: Laboratory,
    private val themer: Themer,
    private val calloutsRepository: CalloutsRepository,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val userStatusRepository: RepositoryManager,
    private val errorReporter: ErrorReporter,
    private val crashReporter: CrashReporter,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val prefs: SharedPreferences,
    private val launchTime: LaunchTime,
    dashboardStepFactory: DashboardStepFactory,
    @Assisted private val rootNavigator: Navigator,
    @Assisted var selectedTab: DashboardPortal.DashboardTabs,
    @Assisted var navigationSourceForMetrics: ReferralNavSource?,
    @Assisted private val onResult: (DashboardPortal.DashboardTabsResult) -> Unit,
) : BottomNavigationManager, Step<DashboardTabsBinding>(DashboardTabsBinding::inflate), DeepLinkHandler {

    /**
     * Disposes every subscription registered through autoDispose when the step's lifecycle ends,
     * so the account and callout streams stop with the view.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())
    /**
     * Shows dialogs tied to this step's lifecycle, so the migration prompt goes away with the
     * step.
     */
    private val dialogComponent by attachFieldToLifecycle(DialogComponent())
    /**
     * Child navigator that holds one navigable per tab; switchTab swaps which one is visible.
     */
    var navigator: LazySetNavigator by attachFieldToLifecycle(
        LazySetNavigator {
            // The container is read lazily because the binding does not exist yet when onCreate
            // adds the tab screens.
            viewBinding!!.navigableContainer
        }
    )

    /**
     * Null until setUpTabs runs. The callout and fallback code reads it with !!, so it must be set
     * before any of that runs.
     */
    internal var currentTabSet: DashboardTabSet? = null
    /**
     * Tab the tooltip bubble points at. Null means there is no bubble to show or dismiss.
     */
    var bubbleTargetTab: DashboardPortal.DashboardTabs? = null
    /**
     * Cache for the bubble inflated from the stub; calloutBubble fills it on first use.
     */
    private var inflatedCalloutBubbleView: CalloutBubbleView? = null

    /**
     * Posts the delayed tooltip setup. onHide clears its pending callbacks.
     */
    var bubbleSetupHandler: Handler? = null
    lateinit var productMetricsPublisher: ProductMetricsPublisher
    lateinit var transferFunds: Screen<*>
    /**
     * Becomes true after the first account/status emission, so later onShow calls skip the
     * placeholder tab set.
     */
    internal var isOverviewsReturned = false
    lateinit var referralInviteHubScreen: NavigableCompat
    lateinit var profileStep: NavigableCompat
    lateinit var exploreInvestmentsStep: NavigableCompat
    var dashboardScreen: DashboardStep
    /**
     * Set when the referrals-hub callout puts a badge on the Invites tab; cleared the first time
     * Invites is selected after that.
     */
    internal var referralsHubNotificationEnabled: Boolean = false

    init {
        // The dashboard screen is built in init, not onCreate, so it exists as soon as the step is
        // constructed. It gets this step and the same onResult callback.
        dashboardScreen = dashboardStepFactory.create(this, onResult)
    }

    override fun onCreate(context: Context) {
        // Injection is skipped when there is no injector (the call is null-safe).
        DashboardComponentProvider.injector()?.inject(this)
        transferFunds = transferPortal.getTransferFundsMenuScreen(TransferFundsContext.AllAccount("global-dashboard-cta"))

        // The landing source is taken only when the step opened on the Invites tab; otherwise the
        // hub falls back to the DASHBOARD source below.
        val rewardsLandingSource = (selectedTab as? DashboardPortal.DashboardTabs.Invites)?.landingSource

        referralInviteHubScreen = rewardsPortal.createRewardsHubNavigable(
            navigationSourceForMetrics ?: ReferralNavSource.Static(StaticReferralNavSource.DASHBOARD_TAB),
            rewardsLandingSource ?: RewardsLandingSource.DASHBOARD
        ) {
            // Only the verify-work-email result is passed up; the hub's other results are dropped
            // here.
            if (it is RewardsPortal.RewardsHubResult.VerifyWorkEmailClicked) {
                onResult(DashboardPortal.DashboardTabsResult.VerifyWorkEmailClicked)
            }
        }
        // The profile step gets the root navigator, so anything it opens is pushed outside the tab
        // container.
        profileStep = userProfilePortal.getProfileStep(rootNavigator)

        // The explore deep link is passed only when the initial tab is Explore, so the explore
        // screen starts on that target.
        val exploreDeeplink: DashboardPortal.ExploreDeeplink? = if (selectedTab is DashboardPortal.DashboardTabs.Explore) {
            (selectedTab as DashboardPortal.DashboardTabs.Explore).deeplink
        } else null
        exploreInvestmentsStep = explorePortal.getExploreInvestmentsScreen(
            this,
            rootNavigator,
            {
                // Runs when a stock portfolio has been opened and viewed from Explore: it records
                // a breadcrumb and then returns the user to the Dashboard tab.
                crashReporter.recordBreadcrumb(
                    Breadcrumb.Info(
                        "DashboardTabsStep",
                        "Switching Tab onStockPortfolioOpenedAndViewed to Dashboard"
                    )
                )
                // selectedTab must be Dashboard before the bar update on the last line, because
                // that update reads selectedTab.itemId.
                selectedTab = DashboardPortal.DashboardTabs.Dashboard
                // Pops the root navigator back to this tabs step (or its container), removing
                // whatever Explore pushed on top.
                rootNavigator.goBackToOrContainerOf(this)
                onResult(DashboardPortal.DashboardTabsResult.StockPortfolioOpenedAndViewed(this))
                bottomNavigationBar?.selectedItemId = selectedTab.itemId
            },
            exploreDeeplink
        )

        // A set, so a screen that equals another is only added to the child navigator once.
        val steps = setOf(dashboardScreen, transferFunds, referralInviteHubScreen, profileStep, exploreInvestmentsStep)

        steps.forEach { step ->
            if (step is Screen<*>) {
                // Screens get the root navigator so that their own pushes leave the tab container.
                step.navigator = rootNavigator
            }
            // Every tab screen is registered up front. Switching tabs later only calls replace on
            // the child navigator.
            navigator.addNavigable(step)
        }
    }

    override fun onShow(context: Context, binding: DashboardTabsBinding) {
        // A new metrics publisher is created and a page view is sent on every show, not just the
        // first.
        initializeEventTracker()
        binding.linkingStatusBar.currentNavigableProvider = { this }

        // Before the account data arrives, empty overviews with isTbyb false give
        // NAVIGATION_NO_ACCOUNTS, so a menu is drawn at once.
        if (!isOverviewsReturned) {
            // We don't yet know the users account status, so initially assume they have
            // no accounts.
            setUpTabs(AbstractAccountOverviews.with().build(), false)
        }
        // The bubble is revealed again only when a previous callout aimed it at Invites or
        // Explore.
        if (hasBubbleCallout()) {
            calloutBubble!!.reveal()
        }
        // Overviews are taken once, but user status keeps emitting. Each new status pairs with
        // that first overview and runs setupBottomNavigationBar again, which rebuilds the menu and
        // resubscribes to callouts.
        autoDisposer.autoDispose(
            Observable.combineLatest(
                tortarixAccountRepository
                    .tortarixAccountObservable
                    .take(1),
                userStatusRepository.userStatus.map { it.isTryBeforeYouBuy },
                BiFunction { overviews: AbstractAccountOverviews, isTbyb: Boolean -> overviews to isTbyb }
            )
                .subscribe { (overviews, isTbyb) ->
                    isOverviewsReturned = true
                    // Sets the final tab set and the item listener, then selects the tab, which
                    // shows its screen.
                    setupBottomNavigationBar(overviews, isTbyb)

                    if (laboratory.isTrialEnabled(Experiment.AES_GCM_MIGRATION)) {
                        // The migration prompt is considered only while the experiment is enabled,
                        // and it is checked again on each emission.
                        maybeBeginGcmEncryptionMigration(context)
                    }
                }
        )
        // Marks the end of launch, using this class's simple name as the label.
        launchTime.recordLaunchEnd(javaClass.simpleName)
    }

    /**
     * Shows a non-cancelable prompt only when a PIN- or fingerprint-encrypted key is stored.
     * Acknowledging it deletes both keys and moves to Profile.
     */
    private fun maybeBeginGcmEncryptionMigration(context: Context) {
        val promptTextId =
            when {
                // If both keys exist, the PIN wording wins because its branch is checked first.
                prefs.contains("PIN_ENCRYPTED_SECRET_KEY") -> R.string.dashboard_gcm_encryption_migration_prompt_pin
                prefs.contains("FINGERPRINT_ENCRYPTED_SECRET_KEY") -> R.string.dashboard_gcm_encryption_migration_prompt_biometrics
                else -> return
            }
        // The show event is published before the dialog is built, once per prompt attempt.
        opsMetricsPublisher.publishEvent("DashboardTabsScreen", "show-gcm-migration")
        dialogComponent.showDialog {
            AlertDialog.Builder(context)
                .setTitle(R.string.dashboard_gcm_encryption_migration_prompt_title)
                .setMessage(promptTextId)
                .setPositiveButton(
                    R.string.dashboard_gcm_encryption_migration_prompt_acknowledge
                ) { _, _ ->
                    opsMetricsPublisher.publishEvent("DashboardTabsScreen", "start-gcm-migration")
                    // Both keys are removed in one edit. apply writes them asynchronously.
                    prefs
                        .edit()
                        .remove("PIN_ENCRYPTED_SECRET_KEY")
                        .remove("FINGERPRINT_ENCRYPTED_SECRET_KEY")
                        .apply()
                    // Selecting Profile through the bar fires the item listener, so the profile
                    // screen is shown as well.
                    bottomNavigationBar?.selectedItemId = DashboardPortal.DashboardTabs.Profile.itemId
                }
                .setCancelable(false)
                .create()
        }
    }

    /**
     * Back on any tab other than Dashboard returns to Dashboard and consumes the press. Only on
     * Dashboard does the default back handling run.
     */
    override fun onBackPressed(): Boolean {
        if (selectedTab is DashboardPortal.DashboardTabs.Dashboard) {
            return super.onBackPressed()
        } else {
            selectedTab = DashboardPortal.DashboardTabs.Dashboard
            // Setting the bar's selected item behaves like a tap, so the listener runs switchTab
            // and the dashboard screen replaces the current one.
            bottomNavigationBar?.selectedItemId = selectedTab.itemId

            return true
        }
    }

    override fun onHide(context: Context, binding: DashboardTabsBinding) {
        if (hasBubbleCallout()) {
            calloutBubble!!.dismiss()
        }
        // Drops a pending tooltip setup so it cannot run after the step is hidden.
        bubbleSetupHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * True only for Invites and Explore targets. Other targets never reveal or dismiss the bubble
     * on show or hide.
     */
    fun hasBubbleCallout(): Boolean {
        return bubbleTargetTab is DashboardPortal.DashboardTabs.Invites || bubbleTargetTab is DashboardPortal.DashboardTabs.Explore
    }

    fun initializeEventTracker() {
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("global-dashboard"),
            PageName("global-dashboard")
        )
        productMetricsPublisher.publishPageView()
    }

    /**
     * Subscribes to callouts for this class. Each emission syncs the Transfers and Invites badges,
     * schedules the tooltip bubble and reports the experiments that were seen.
     */
    private fun showBadgeOnCallouts() {
        autoDisposer.autoDispose(
            calloutsRepository.getCalloutsObservable(javaClass)
                .subscribe { callouts ->
                    val mobileSendCheckCallOutExist = calloutsRepository.mobileSendCheckCallOutExist(callouts)
                    val updatedReferralsHubCallOutExist = calloutsRepository.updatedReferralsHubCallOutExist(callouts)

                    if (mobileSendCheckCallOutExist) {
                        showBadgeForMenu(R.id.bottom_menu_transfers)
                    } else {
                        hideBadgeForMenu(R.id.bottom_menu_transfers)
                    }

                    if (updatedReferralsHubCallOutExist) {
                        showBadgeForMenu(R.id.bottom_menu_invites)
                        // Remembered so that selecting Invites later clears this badge and
                        // dismisses the hub callout.
                        referralsHubNotificationEnabled = true
                    } else {
                        hideBadgeForMenu(R.id.bottom_menu_invites)
                    }

                    // The explore tooltip takes priority; the referrals tooltip is used only when
                    // there is no explore tooltip.
                    var bubbleCallout = calloutsRepository.getExploreMerchandisingTooltip(callouts)
                    if (bubbleCallout == null) {
                        bubbleCallout = calloutsRepository.getReferralsMerchandisingTooltip(callouts)
                    }

                    if (bubbleCallout != null) {
                        // The setup is delayed 500 ms on the main looper and runs only if the
                        // current tab set has any tabs at that point.
                        bubbleSetupHandler = Handler(Looper.getMainLooper())
                        bubbleSetupHandler!!.postDelayed({
                            if (currentTabSet?.activeTabs?.isNotEmpty() == true) {
                                setupCalloutTooltip(
                                    calloutBubble!!,
                                    (bubbleCallout as AbstractCallOut.BottomTabTooltipCallOut).title,
                                    bubbleCallout.body,
                                    bubbleCallout.tab
                                )
                            }
                        }, 500)
                    }

                    // Each seen experiment is published twice, as an ops event and as a product
                    // experiment-seen event, with the same name/variant payload.
                    calloutsRepository.getExperimentSeenCallouts(callouts)
                        .forEach {
                            val payload = ExperimentPayload(
                                it.experiment.experimentName,
                                it.experiment.variantName
                            )
                            opsMetricsPublisher.publishEventWithPayload(
                                this,
                                "ExperimentSeen",
                                payload
                            )
                            productMetricsPublisher.publishExperimentSeen(payload)
                        }
                }
        )
    }

    /**
     * Fills the bubble text, maps the callout's BottomTab to a dashboard tab, and reveals the
     * bubble above that tab only if the tab is in the current tab set.
     */
    private fun setupCalloutTooltip(calloutBubbleView: CalloutBubbleView, title: String, body: String, targetTab: BottomTab) {
        calloutBubbleView.title = title
        calloutBubbleView.description = body
        // Notifications and unknown tabs set the target to null, so the let block below is skipped
        // and nothing is revealed.
        setBubbleTargetFromCallout(targetTab)

        bubbleTargetTab?.let { tab ->
            val tabMatchesResponse = currentTabSet?.activeTabs?.contains(tab)

            // Asking for a tab the current set does not show is reported as a soft error listing
            // the displayed tabs, and the bubble stays hidden.
            if (tabMatchesResponse.isFalse()) {
                val allTabs = currentTabSet?.activeTabs?.map { it::class.java.name } ?: emptyList()
                val tabClassName = tab::class.java.name
                errorReporter.reportSoftError(
                    IllegalStateException(
                        "Cannot show bubble callout for a tab that is not being displayed -- " +
                            "Desired Tab: $tabClassName; Tabs Displayed = $allTabs"
                    ),
                    "DashboardTabsScreen"
                )

                return
            }

            // The bubble is given the current bottom-menu item views, replacing any from an
            // earlier menu.
            calloutBubbleView.clearMenuViews()
            bottomNavigationBar?.let { navigationView ->
                navigationView.bottomNavigationMenuView?.children?.forEach { calloutBubbleView.addMenuView(it) }
            }
            currentTabSet!!.apply {
                if (this.activeTabs.isNotEmpty()) {
                    // The caret is placed by position in activeTabs. For example, Invites in
                    // NAVIGATION_SOME_ACCOUNTS is index 3 of size 5, and in NAVIGATION_NO_ACCOUNTS
                    // it is index 2 of size 4.
                    calloutBubbleView.setCaretPosition(this.activeTabs.indexOf(tab), this.activeTabs.size)
                    // Tapping the bubble selects its tab through the bar, which also runs
                    // switchTab and its dismiss logic, and then hides the bubble.
                    calloutBubbleView.setOnClickListener {
                        bottomNavigationBar!!.selectedItemId = bubbleTargetTab!!.itemId
                        calloutBubbleView.dismiss()
                    }
                    // One impression event is sent for each reveal.
                    opsMetricsPublisher.publishEventWithPayload("growth", "bottom-tab-tooltip-merchandising", WebStandardPayload("bottom-tab-tooltip", "impression"))
                    calloutBubbleView.reveal()
                }
            }
        }
    }

    /**
     * Runs on every account/status emission. It rebuilds the menu, reattaches the listener, checks
     * that the selected tab exists in the new set, and selects it.
     */
    private fun setupBottomNavigationBar(
        overviews: AbstractAccountOverviews,
        isTbyb: Boolean
    ) {
        setUpTabs(overviews, isTbyb)
        // The listener returns true so the bar marks the tapped item as selected.
        bottomNavigationBar?.setOnItemSelectedListener { menuItem ->
            val menuItemTab = menuItem.itemId.toDashboardTab()
            crashReporter.recordBreadcrumb(
                Breadcrumb.Info(
                    "DashboardTabsStep",
                    "Switching Tab for setOnItemSelectedListener to ${menuItemTab.javaClass.simpleName}"
                )
            )
            switchTab(menuItemTab)
            true
        }

        // Fall back to the dashboard tab when the selected tab is not part of the current tab set
        currentTabSet!!.activeTabs.firstOrNull { it.javaClass == selectedTab.javaClass } ?: run {
            // The check compares classes, so Explore or Invites with any arguments counts as
            // present. For example, Transfers with no accounts and no TBYB falls back to
            // Dashboard.
            selectedTab = DashboardPortal.DashboardTabs.Dashboard
        }

        // This acts like a tap, so the listener calls switchTab and the tab's screen is displayed.
        bottomNavigationBar?.selectedItemId = selectedTab.itemId

        // The callout subscription starts only after the final menu exists, so its badge checks
        // see the real items.
        showBadgeOnCallouts()
    }

    /**
     * The one path that changes the visible tab. It logs metrics and breadcrumbs, clears the
     * matching badge or bubble, then replaces the child navigator's content.
     */
    private fun switchTab(newSelectedTab: DashboardPortal.DashboardTabs) {
        trackBottomTabSelected(newSelectedTab)
        crashReporter.recordBreadcrumb(
            Breadcrumb.Info(
                "DashboardTabsStep",
                "Switching Tab to ${newSelectedTab.javaClass.name}"
            )
        )
        selectedTab = newSelectedTab
        opsMetricsPublisher.publishEventWithPayload(
            "DashboardTabsScreen",
            "bottom-tabs",
            WebStandardPayload("tap", selectedTab.nameForMetrics)
        )
        // Explore is detected by menu id, so it gets its extra event whatever deep link it
        // carries.
        if (selectedTab.itemId == R.id.bottom_menu_explore) {
            opsMetricsPublisher.publishEvent("managed-portfolios-explore", "explore-tab")
        }

        dismissCalloutForBadge(selectedTab)
        // Uses equals, so the bubble is dismissed only when the selected tab equals the stored
        // target.
        if (bubbleTargetTab != null && selectedTab == bubbleTargetTab) {
            dismissBubbleCallout()
        }

        // A screen whose view is still attached elsewhere only produces a breadcrumb; the replace
        // below runs anyway.
        getAssociatedScreen(selectedTab).view?.apply {
            if (parent != null) {
                crashReporter.recordBreadcrumb(
                    Breadcrumb.Info(
                        "DashboardTabsStep",
                        "The tab we are switching to ${newSelectedTab.javaClass.name} already have a parent."
                    )
                )
            }
        }
        navigator.replace(getAssociatedScreen(selectedTab), CrossfadeTransition())
    }

    /**
     * Maps each tab to its global-nav element name for the product click event. The when is
     * exhaustive over the five tabs.
     */
    private fun trackBottomTabSelected(selectedTab: DashboardPortal.DashboardTabs) {
        val elementName = when (selectedTab) {
            DashboardPortal.DashboardTabs.Dashboard -> "home"
            is DashboardPortal.DashboardTabs.Explore -> "explore"
            is DashboardPortal.DashboardTabs.Invites -> "rewards"
            DashboardPortal.DashboardTabs.Profile -> "profile"
            DashboardPortal.DashboardTabs.Transfers -> "transfer"
        }

        val eventModel = EventLinkClick.with()
            .targetElement("global-nav")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .clickText("")
            .customProps(EventCustomProperties.with().element(elementName).build())
            .build()
        productMetricsPublisher.publishEventModel(eventModel)
    }

    /**
     * Clears the Invites badge and dismisses the referral hub callout once. Later selections do
     * nothing until a new callout sets the flag again.
     */
    private fun dismissCalloutForBadge(
        selectedTab: DashboardPortal.DashboardTabs
    ) {
        if (selectedTab is DashboardPortal.DashboardTabs.Invites && referralsHubNotificationEnabled) {
            referralsHubNotificationEnabled = false
            hideBadgeForMenu(R.id.bottom_menu_invites)
            calloutsRepository.dismissReferralHubCallout()
        }
    }

    /**
     * Dismisses the bubble and tells the repository which tooltip was dismissed. It expects
     * calloutBubble to be non-null.
     */
    private fun dismissBubbleCallout() {
        calloutBubble!!.dismiss()

        when (bubbleTargetTab) {
            is DashboardPortal.DashboardTabs.Dashboard -> {
                // do nothing
            }
            is DashboardPortal.DashboardTabs.Transfers -> {
                // do nothing
            }
            is DashboardPortal.DashboardTabs.Invites -> calloutsRepository.dismissReferralTooltipCallout()
            is DashboardPortal.DashboardTabs.Profile -> {
                // do nothing
            }
            is DashboardPortal.DashboardTabs.Explore -> {
                calloutsRepository.dismissExploreTooltipCallout()
            }
            null -> {}
        }

        calloutsRepository.dismissReferralTooltipCallout()
        // Clearing the target keeps hasBubbleCallout from revealing the bubble again on the next
        // show.
        bubbleTargetTab = null
        opsMetricsPublisher.publishEventWithPayload("growth", "bottom-tab-tooltip-merchandising", WebStandardPayload("bottom-tab-tooltip-dismiss", "tap"))
    }

    /**
     * The menu is cleared and reinflated on every call, even when the tab set has not changed, so
     * badges on the old items are lost.
     */
    fun setUpTabs(overviews: AbstractAccountOverviews, isTbyb: Boolean) {
        val newTabSet = getTabSet(overviews, isTbyb)
        if (currentTabSet == null || currentTabSet != newTabSet) {
            currentTabSet = newTabSet
        }
        bottomNavigationBar?.menu?.clear()
        bottomNavigationBar?.inflateMenu(currentTabSet!!.menuRes)
    }

    /**
     * Chooses the tab set and publishes an impression listing the visible tabs. Any account wins;
     * TBYB matters only without accounts. For example, no accounts plus TBYB gives
     * NAVIGATION_NO_ACCOUNTS_TBYB with 5 tabs.
     */
    private fun getTabSet(overviews: AbstractAccountOverviews, isTbyb: Boolean): DashboardTabSet {
        val hasAccounts = overviews.overviews.isNotEmpty()
        val tabSet = when {
            hasAccounts -> DashboardTabSet.NAVIGATION_SOME_ACCOUNTS
            !hasAccounts && isTbyb -> DashboardTabSet.NAVIGATION_NO_ACCOUNTS_TBYB
            else -> DashboardTabSet.NAVIGATION_NO_ACCOUNTS
        }
        val tabNameList = tabSet.activeTabs.map {
            it.nameForMetrics
        }
        val metadata = mapOf("tabsVisible" to tabNameList)
        opsMetricsPublisher.publishEventWithPayload(
            "DashboardTabsScreen",
            "bottom-tabs",
            WebStandardPayload("impression", "bottom-tabs", metadata)
        )
        return tabSet
    }

    /**
     * Shows a number-free dot badge in the theme's interactive content color. It is skipped when
     * the bar is hidden or the item is missing.
     */
    fun showBadgeForMenu(@IdRes menuRes: Int) {
        if (isMenuShown(menuRes)) {
            val badge = bottomNavigationBar!!.getOrCreateBadge(menuRes)
            badge.isVisible = true
            badge.backgroundColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, bottomNavigationBar!!)
            badge.clearNumber()
        }
    }

    /**
     * Hides a badge only if one already exists; unlike show, it never creates one.
     */
    fun hideBadgeForMenu(@IdRes menuRes: Int) {
        if (isMenuShown(menuRes)) {
            val badge = bottomNavigationBar!!.getBadge(menuRes)
            if (badge != null) {
                badge.isVisible = false
                badge.clearNumber()
            }
        }
    }

    /**
     * False while the bar is hidden by hideBottomNavigation, so badges are not changed while the
     * bar is hidden.
     */
    private fun isMenuShown(@IdRes menuRes: Int): Boolean =
        bottomNavigationBar != null && bottomNavigationBar!!.visibility == View.VISIBLE && bottomNavigationBar!!.menu.findItem(menuRes) != null

    /**
     * Each tab maps to exactly one screen created in onCreate. The Explore and Invites arguments
     * do not choose a different screen.
     */
    fun getAssociatedScreen(tab: DashboardPortal.DashboardTabs): NavigableCompat {
        return when (tab) {
            is DashboardPortal.DashboardTabs.Dashboard -> dashboardScreen
            is DashboardPortal.DashboardTabs.Transfers -> transferFunds
            is DashboardPortal.DashboardTabs.Invites -> referralInviteHubScreen
            is DashboardPortal.DashboardTabs.Profile -> profileStep
            is DashboardPortal.DashboardTabs.Explore -> exploreInvestmentsStep
        }
    }

    /**
     * Converts the callout's BottomTab through its visitor. Tabs with no bubble support set the
     * target to null.
     */
    fun setBubbleTargetFromCallout(tab: BottomTab) {
        tab.visit(object : BottomTab.BottomTabVisitor<Unit> {
            override fun caseDashboard(value: BottomTab) {
                bubbleTargetTab = DashboardPortal.DashboardTabs.Dashboard
            }

            override fun caseEnumDefaultValue(value: BottomTab) {
                bubbleTargetTab = null
            }

            override fun caseExplore(value: BottomTab) {
                // A new Explore without a deep link; it is compared with the selected tab by
                // equals in switchTab.
                bubbleTargetTab = DashboardPortal.DashboardTabs.Explore()
            }

            override fun caseNotifications(value: BottomTab) {
                bubbleTargetTab = null
            }

            override fun caseReferrals(value: BottomTab) {
                bubbleTargetTab = DashboardPortal.DashboardTabs.Invites()
            }

            override fun caseTransferFunds(value: BottomTab) {
                bubbleTargetTab = DashboardPortal.DashboardTabs.Transfers
            }
        })
    }

    /**
     * The bar and its divider are always shown or hidden together; a null binding is ignored.
     */
    override fun showBottomNavigation() {
        listOf(bottomNavigationBar, viewBinding?.bottomBarDivider).forEach {
            it?.isVisible = true
        }
    }

    override fun hideBottomNavigation() {
        listOf(bottomNavigationBar, viewBinding?.bottomBarDivider).forEach {
            it?.isVisible = false
        }
    }

    /**
     * Null before the view is bound, so callers use ?. or check isMenuShown before using !!.
     */
    val bottomNavigationBar: BottomNavigationView?
        get() = viewBinding?.bottomBarNavigation

    /**
     * Inflates the bubble from its stub on first access and returns the cached view after that. It
     * returns null when there is no binding.
     */
    private val calloutBubble: CalloutBubbleView?
        get() {
            val existingCallOutBubbleView = inflatedCalloutBubbleView
            if (existingCallOutBubbleView != null) {
                return existingCallOutBubbleView
            }
            val binding = viewBinding ?: return null
            return CalloutBubbleInflater.inflate(binding.calloutBubbleStub).also {
                inflatedCalloutBubbleView = it
            }
        }

    /**
     * Delegates to the resumed tab's own current navigable, or returns this step when no tab is
     * resumed.
     */
    override fun getCurrentNavigable(): NavigableCompat =
        currentTabNavigable?.currentNavigable ?: this

    /**
     * The active tab is the first child navigable whose lifecycle is Resumed.
     */
    private val currentTabNavigable: NavigableCompat?
        get() = navigator.children
            .filterIsInstance<LifecycleAwareComponent>()
            .filterIsInstance<NavigableCompat>()
            .firstOrNull { it.currentState is LifecycleState.Resumed }

    /**
     * Snapshot with this step as the node and at most one child, the resumed tab's snapshot.
     */
    override fun createSnapshot(): NavigationNode =
        object : NavigationNode {
            override val value: NavigableCompat
                get() = this@DashboardTabsStep

            override val children: List<NavigationNode>
                get() = currentTabNavigable?.createSnapshot()?.let {
                    listOf(it)
                } ?: emptyList()
        }

    /**
     * Handles dashboard, explore (plain or aimed at an asset, category, portfolio or stock
     * collection), transfers and invites links by switching tabs. It returns false for any other
     * link so it can be handled elsewhere.
     */
    @Suppress("NestedBlockDepth", "LongMethod", "ComplexCondition")
    override fun handleDeepLink(deepLink: DeepLink): Boolean {
        crashReporter.recordBreadcrumb(Breadcrumb.Info("DashboardTabsStep", "Deeplink Switching Tab for ${deepLink.metricName}"))
        if (deepLink is DeepLink.Dashboard) {
            switchTab(DashboardPortal.DashboardTabs.Dashboard)
            // After switchTab, the bar's selection is set to the same tab so the highlight matches
            // the shown screen.
            bottomNavigationBar?.selectedItemId = selectedTab.itemId
        } else if (deepLink is DeepLink.Explore) {
            switchTab(DashboardPortal.DashboardTabs.Explore())
            bottomNavigationBar?.selectedItemId = selectedTab.itemId
        } else if (deepLink is DeepLink.ExploreAsset) {
            switchTab(
                DashboardPortal.DashboardTabs.Explore(
                    DashboardPortal.ExploreDeeplink.Asset(deepLink.assetId)
                )
            )
            bottomNavigationBar?.selectedItemId = selectedTab.itemId
        } else if (deepLink is DeepLink.ExploreAssetCategory) {
            switchTab(
                DashboardPortal.DashboardTabs.Explore(
                    DashboardPortal.ExploreDeeplink.AssetCategory(deepLink.assetCategoryId)
                )
            )
            bottomNavigationBar?.selectedItemId = selectedTab.itemId
        } else if (deepLink is DeepLink.ExplorePortfolio) {
            switchTab(
                DashboardPortal.DashboardTabs.Explore(
                    DashboardPortal.ExploreDeeplink.Portfolio(deepLink.portfolioId)
                )
            )
            bottomNavigationBar?.selectedItemId = selectedTab.itemId
        } else if (deepLink is DeepLink.ExploreStockCollection) {
            switchTab(
                DashboardPortal.DashboardTabs.Explore(
                    DashboardPortal.ExploreDeeplink.StockCollection(deepLink.stockCollectionId, deepLink.stockCollectionName)
                )
            )
            bottomNavigationBar?.selectedItemId = selectedTab.itemId
        } else if (deepLink is DeepLink.Transfers) {
            switchTab(DashboardPortal.DashboardTabs.Transfers)
            bottomNavigationBar?.selectedItemId = selectedTab.itemId
        } else if (deepLink is DeepLink.Invites) {
            switchTab(DashboardPortal.DashboardTabs.Invites())
            bottomNavigationBar?.selectedItemId = selectedTab.itemId
        } else {
            // Unhandled links leave the tab and bar unchanged.
            return false
        }
        return true
    }

    /**
     * Each tab set pairs a menu resource with its tabs. The list order is the index
     * setCaretPosition uses, and contains/indexOf look tabs up by equals.
     */
    enum class DashboardTabSet(@MenuRes val menuRes: Int, val activeTabs: List<DashboardPortal.DashboardTabs>) {
        NAVIGATION_SOME_ACCOUNTS(
            R.menu.dashboard_bottom_nav_some_accounts,
            listOf(DashboardPortal.DashboardTabs.Dashboard, DashboardPortal.DashboardTabs.Explore(), DashboardPortal.DashboardTabs.Transfers, DashboardPortal.DashboardTabs.Invites(), DashboardPortal.DashboardTabs.Profile)
        ),
        NAVIGATION_NO_ACCOUNTS(R.menu.dashboard_bottom_nav_no_accounts, listOf(DashboardPortal.DashboardTabs.Dashboard, DashboardPortal.DashboardTabs.Explore(), DashboardPortal.DashboardTabs.Invites(), DashboardPortal.DashboardTabs.Profile)),
        NAVIGATION_NO_ACCOUNTS_TBYB(R.menu.dashboard_bottom_nav_no_accounts_tbyb, listOf(DashboardPortal.DashboardTabs.Dashboard, DashboardPortal.DashboardTabs.Explore(), DashboardPortal.DashboardTabs.Transfers, DashboardPortal.DashboardTabs.Invites(), DashboardPortal.DashboardTabs.Profile))
    }
}
