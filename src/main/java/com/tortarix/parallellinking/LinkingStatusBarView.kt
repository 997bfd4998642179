/*
 * Shows a collapsing status bar that summarises account-link statuses on the screens a subclass
 * accepts, and opens a bottom sheet with details when tapped. On each navigation the view drops
 * its old subscription. For an accepted screen it then subscribes to the coordinator's status
 * stream and asks for a sync. Each response is split into a sorted list of statuses that need
 * attention and a queue of successes, which are dismissed at once. determineLinkingStatusBarState
 * picks what to show: queued successes one at a time, otherwise a banner for the first status,
 * otherwise it collapses. Each banner is appended on top of linkingBarContainer and faded in, and
 * the view beneath it is removed when the fade ends.
 */
package com.tortarix.parallellinking

import android.view.View
import android.view.ViewGroup
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.ParallelLinkingComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.link.LinkCoordinator
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationListener
import com.tortarix.magellan.navigation.NavigationPropagator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ParallelLinkingActionType
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.navigation.LinkingPortal
import com.tortarix.ui.link.TrackAccountFlowCallback
import com.tortarix.ui.link.TrackAccountResult
import com.tortarix.ui.linkprogress.ParallelLinkingResult
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.bindView
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Appending at index childCount puts the view last in drawing order, so it becomes the child that
 * getTopView returns.
 */
internal fun ViewGroup.addViewToTop(view: View) {
    addView(view, childCount)
}

/**
 * When on a screen for which [isAnnotationPresentInNavigable] returns true, this view will fetch linking statuses and
 * report them in the status bar.
 */
@Mockable
abstract class LinkingStatusBarView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), NavigationListener {

    @Inject lateinit internal var animator: JavaBlend
    @Inject lateinit internal var navigator: Navigator
    @Inject lateinit internal var comparator: LinkStatusComparator
    @Inject lateinit internal var linkingPortal: LinkingPortal
    @Inject lateinit internal var linkCoordinator: LinkCoordinator
    @Inject lateinit internal var laboratory: Laboratory
    @Inject lateinit internal var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    @Inject lateinit internal var opsMetricsPublisher: OpsMetricsPublisher
    // Created only in the branch of determineLinkingStatusBarState that shows statuses, and read
    // only inside the action that branch schedules.
    internal lateinit var productMetricsPublisher: ProductMetricsPublisher

    // Holds the stacked banners in the order they were added; the last child is the one on top.
    internal var linkingBarContainer: ViewGroup by bindView(this, R.id.linkingBarContainer)
    internal lateinit var expandedLinkingStatusBar: ExpandedLinkingStatusBar

    // The insertion order of LinkedHashSet makes successes play first-in first-out, and an element
    // that is already equal to a queued one is not added a second time.
    internal var successQueue: LinkedHashSet<ExternalAccountLinkStatus> = LinkedHashSet()
    // Both null (no response yet, or cleared) and an empty list lead
    // determineLinkingStatusBarState to collapse the bar.
    internal var linkingStatuses: List<ExternalAccountLinkStatus>? = null

    // The bottom sheet shown most recently; every hub handler dismisses it before it logs or
    // navigates.
    internal var dialog: Dialog? = null

    // Invoked at click time, so linking flows start from whatever screen is current then.
    lateinit var currentNavigableProvider: () -> NavigableCompat

    // Replaced on every navigation and disposed on detach, so at most one status subscription is
    // live at a time.
    internal var linkingDisposable: Disposable? = null
    abstract fun isAnnotationPresentInNavigable(navigable: NavigableCompat): Boolean

    init {
        inflate(context, R.layout.parallel_linking_status_bar, this)

        // In edit mode the injection is skipped, so the lateinit dependencies are never set; the
        // code below touches them only inside lambdas.
        if (!isInEditMode) {
            val injector = ParallelLinkingComponentProvider.injector()
            if (injector != null) {
                injector.inject(this)
            } else {
                fakeInject()
            }
        }

        // Must exist before setLinkActionHandler runs at the end of init, because that call
        // installs the handler on this object.
        expandedLinkingStatusBar = ExpandedLinkingStatusBar(context)
        setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "path",
                "Parallel_Linking",
                WebStandardPayload("Toast", "tap")
            )
            showExpandedLinkingStatus()
        }

        // With the !!, invoking this throws when the navigator has no current screen.
        currentNavigableProvider = { navigator.currentScreen()!! }

        setLinkActionHandler()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Register this view as a listener to allow dynamic screen changes to also adjust
        // this view's visibility, based on whether or not the annotation's been applied.
        NavigationPropagator.addNavigableListener(this)
        // Replays the screen already showing when the view is attached, so the bar reflects it
        // without waiting for the next navigation.
        navigator.currentScreen()?.let { onNavigatedTo(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Disposes the sheet, the status subscription and the navigation registration, so no
        // callbacks reach a detached view.
        expandedLinkingStatusBar.dispose()
        linkingDisposable?.dispose()

        NavigationPropagator.removeNavigableListener(this)
    }

    override fun onNavigatedTo(navigable: NavigableCompat) {
        // Both are disposed before the decision, so moving between two accepted screens never
        // leaves two subscriptions.
        linkingDisposable?.dispose()
        expandedLinkingStatusBar.dispose()
        if (isAnnotationPresentInNavigable(navigable)) {
            // Subscribes first, then refreshes the sheet, then requests a sync; every emission is
            // passed to handleLinkStatusResponse.
            linkingDisposable = linkCoordinator.linkStatusObservable.subscribe(::handleLinkStatusResponse)
            expandedLinkingStatusBar.refresh()
            linkCoordinator.syncStatuses()
        } else {
            // TODO: Look into also clearing state rather than only hiding view
            hideLinkingStatusBar()
        }
    }

    // Each sheet callback closes the open dialog first, then logs and routes.
    fun setLinkActionHandler() {
        expandedLinkingStatusBar.setLinkActionHandler(
            object : LinkStatusAdapter.LinkActionHandler {

                override fun linkMoreClicked() {
                    opsMetricsPublisher.publishEventWithPayload(
                        "path",
                        "Parallel_Linking",
                        WebStandardPayload("Hub", "tap", "link_more")
                    )
                    dialog?.dismiss()
                    linkingPortal.start(
                        currentNavigableProvider(),
                        linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.LINKING_STATUS_BAR
                    )
                }

                override fun viewAllLinksClicked() {
                    opsMetricsPublisher.publishEventWithPayload(
                        "path",
                        "Parallel_Linking",
                        WebStandardPayload("Hub", "tap", "view_all")
                    )
                    dialog?.dismiss()
                    navigator.goTo(linkingPortal.getExternalAccountLinksScreen())
                }

                override fun linkActionClicked(status: ExternalAccountLinkStatus) {
                    dialog?.dismiss()
                    // Only statuses that carry an action may reach this point; a null action
                    // throws a NullPointerException.
                    val parallelLinkingAction = status.parallelLinkingAction!!
                    when (parallelLinkingAction.action) {
                        ParallelLinkingActionType.ERROR -> {
                            opsMetricsPublisher.publishEventWithPayload(
                                "path",
                                "Parallel_Linking",
                                WebStandardPayload("Hub", "tap", "got_it")
                            )
                            // An error is only acknowledged here: dismissing it with the
                            // coordinator stops it coming back as an actionable status.
                            linkCoordinator.dismissAction(status)
                        }
                        ParallelLinkingActionType.ACTION -> {
                            opsMetricsPublisher.publishEventWithPayload(
                                "path",
                                "Parallel_Linking",
                                WebStandardPayload("Hub", "tap", "authenticate")
                            )
                            linkingPortal.startAtAuthScreenForExistingLink(status, currentNavigableProvider())
                        }
                        ParallelLinkingActionType.CONFIRM_ACCOUNT_SUBTYPES -> {
                            opsMetricsPublisher.publishEventWithPayload(
                                "path",
                                "Parallel_Linking",
                                WebStandardPayload("Hub", "tap", "confirm_accounts")
                            )
                            linkingPortal.startAtConfirmSubtypesForLink(status, object : TrackAccountFlowCallback {
                                override fun handleFlowResult(
                                    result: TrackAccountResult,
                                    flow: TrackAccountFlowCallback.LinkVendorFlow?
                                ) {
                                    // The result and the flow are ignored, so every outcome of the
                                    // confirm flow dismisses the action.
                                    dismissConfirmExternalAccountSubtypes(status)
                                }
                            }, currentNavigableProvider())
                        }
                        ParallelLinkingActionType.SUCCESS,
                        ParallelLinkingActionType.SYNCING,
                        ParallelLinkingActionType.ENUM_DEFAULT_VALUE -> {
                            // These states never get an action button, so reaching them here is
                            // treated as a programming error.
                            throw IllegalStateException("No action associated with this state")
                        }
                    }
                }
            })
    }

    // For example, statuses [A SUCCESS, B ERROR, C SYNCING, D with no action] put A on
    // successQueue and dismiss it, drop C and D, set linkingStatuses to [B], and then show A's
    // success before B.
    fun handleLinkStatusResponse(linkStatusResponse: ParallelLinkingResult) {
        val linkingStatuses = linkStatusResponse.statuses.externalAccountLinkStatuses
        // keep statuses that need the user's attention; successful ones are dismissed
        this.linkingStatuses = linkingStatuses.mapNotNull {
            when (it.parallelLinkingAction?.action) {
                null,
                ParallelLinkingActionType.SYNCING,
                ParallelLinkingActionType.ENUM_DEFAULT_VALUE -> null
                ParallelLinkingActionType.SUCCESS -> {
                    // Queueing and dismissing happen as side effects during mapping, once for each
                    // success in the response.
                    successQueue.add(it)
                    linkCoordinator.dismissAction(it)
                    null
                }
                ParallelLinkingActionType.ACTION,
                ParallelLinkingActionType.ERROR,
                ParallelLinkingActionType.CONFIRM_ACCOUNT_SUBTYPES -> it
            }
        }.sortedWith(comparator).toList()

        // Recomputed on every response, so the bar follows the newest list.
        determineLinkingStatusBarState()
    }

    internal fun dismissConfirmExternalAccountSubtypes(status: ExternalAccountLinkStatus) {
        linkCoordinator.dismissAction(status)
    }

    // The cast requires the view to sit in an Activity context; any other context throws a
    // ClassCastException.
    private fun showExpandedLinkingStatus() {
        dialog = BottomSheet.with()
            .title(R.string.parallel_linking_status_detail_title)
            .customViewBelowDescription { expandedLinkingStatusBar }
            .build()
            .createDialog(context as Activity)

        dialog?.show()
    }

    internal fun determineLinkingStatusBarState() {
        // Pending successes take priority over every other status.
        if (successQueue.isNotEmpty() || getAnimatingSuccess()) {
            showLinkingStatusBarAfter { showSuccessLink() }
        } else if (linkingStatuses?.isNotEmpty() != true) {
            hideLinkingStatusBar()
        } else {
            // A new publisher is created for each decision that shows a status banner.
            productMetricsPublisher = productMetricsPublisherFactory.create(
                PageCategory("linking-steps"),
                PageName("linking-status-bar")
            )

            // The block runs after the expansion finishes and reads linkingStatuses at that
            // moment. Because the list is sorted by comparator, the comparator decides which kind
            // of banner wins. The banner still shows icons for every status.
            showLinkingStatusBarAfter {
                val linkingStatuses = linkingStatuses!!
                val status = linkingStatuses.first()
                when (status.parallelLinkingAction!!.action) {
                    ParallelLinkingActionType.ACTION -> {
                        productMetricsPublisher.publishModalImpressions(
                            "external-link-parallel-linking",
                            "action-required",
                            mapOf("institution" to status.financialInstitution.institutionName))
                        showActionLink(linkingStatuses)
                    }
                    ParallelLinkingActionType.ERROR -> {
                        productMetricsPublisher.publishModalImpressions(
                            "external-link-parallel-linking",
                            "error",
                            mapOf("institution" to status.financialInstitution.institutionName))
                        showErrorLink(linkingStatuses)
                    }
                    ParallelLinkingActionType.CONFIRM_ACCOUNT_SUBTYPES -> showConfirmLink(linkingStatuses)
                    ParallelLinkingActionType.SUCCESS,
                    ParallelLinkingActionType.ENUM_DEFAULT_VALUE -> {
                        throw IllegalStateException("Should never encounter a success or enum default value " +
                            "when showing next link")
                    }
                    // SYNCING statuses are filtered out in handleLinkStatusResponse, so this
                    // branch adds no banner.
                    ParallelLinkingActionType.SYNCING -> {}
                }
            }
        }
    }

    // Unlike the other banners, its link-more action starts the linking portal without passing the
    // current screen.
    internal fun showSyncingLink(statuses: List<ExternalAccountLinkStatus>) {
        val syncingView = LinkingStatusBarSyncingView(context)
        syncingView.setInstitutionIcons(statuses.toIcons())
        syncingView.setOnLinkMoreClickedListener {
            opsMetricsPublisher.publishEventWithPayload(
                "path",
                "Parallel_Linking",
                WebStandardPayload("CTA", "tap", "link_more")
            )
            linkingPortal.start(
                linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.LINKING_STATUS_BAR
            )
        }
        // The view must be added before crossfadeTopViews, which reads the top and second-top
        // children.
        linkingBarContainer.addViewToTop(syncingView)
        crossfadeTopViews()
    }

    internal fun showActionLink(statuses: List<ExternalAccountLinkStatus>) {
        val actionView = LinkingStatusBarActionView(context)
        actionView.setInstitutionIcons(statuses.toIcons())
        actionView.setOnButtonClickedListener {
            opsMetricsPublisher.publishEventWithPayload(
                "path",
                "Parallel_Linking",
                WebStandardPayload("CTA", "tap", "view")
            )
            // The button acts only on the first status, even when icons for several are shown.
            linkingPortal.startAtAuthScreenForExistingLink(statuses.first(), currentNavigableProvider())
        }
        linkingBarContainer.addViewToTop(actionView)
        crossfadeTopViews()
    }

    internal fun showConfirmLink(statuses: List<ExternalAccountLinkStatus>) {
        val actionView = LinkingStatusBarActionView(context)
        actionView.setInstitutionIcons(statuses.toIcons())
        actionView.setOnButtonClickedListener {
            // The confirm flow's callback dismisses the first status whatever the flow's result.
            linkingPortal.startAtConfirmSubtypesForLink(statuses.first(), object : TrackAccountFlowCallback {
                override fun handleFlowResult(
                    result: TrackAccountResult,
                    flow: TrackAccountFlowCallback.LinkVendorFlow?
                ) {
                    dismissConfirmExternalAccountSubtypes(statuses.first())
                }
            }, currentNavigableProvider())
        }
        linkingBarContainer.addViewToTop(actionView)
        crossfadeTopViews()
    }

    internal fun showErrorLink(statuses: List<ExternalAccountLinkStatus>) {
        val errorView = LinkingStatusBarErrorView(context)
        errorView.setInstitutionIcons(statuses.toIcons())
        errorView.setOnButtonClickedListener {
            // Starts re-authentication for the first status and publishes no metric.
            linkingPortal.startAtAuthScreenForExistingLink(statuses.first(), currentNavigableProvider())
        }
        linkingBarContainer.addViewToTop(errorView)
        crossfadeTopViews()
    }

    private fun Collection<ExternalAccountLinkStatus>.toIcons(): List<MulticolorDrawable> {
        // Produces one logo per status, in list order.
        return map { it.financialInstitution.institutionLogoIdentifier.getLogoDrawable() }
    }

    internal fun showSuccessLink() {
        // Returns when the top view is already the success banner for the head of the queue, so
        // repeated state updates during the animation do not stack duplicate banners.
        if (getAnimatingSuccess()) {
            return
        }
        // first() throws on an empty queue; determineLinkingStatusBarState calls this only when
        // the queue is non-empty or a success is animating.
        val status = successQueue.first()
        val successView = LinkingStatusBarSuccessView(context)
        successView.linkId = status.linkId
        successView.setInstitutionIcon(status.financialInstitution.institutionLogoIdentifier.getLogoDrawable())
        linkingBarContainer.addViewToTop(successView)
        crossfadeTopViews()
        // When the animation ends, the head is removed and the state is re-evaluated. That plays
        // the next success, or falls through to statuses, so the queue drains one item per
        // animation.
        successView.showSuccessAnimationThen {
            successQueue.remove(status)
            determineLinkingStatusBarState()
        }
    }

    private fun crossfadeTopViews() {
        // Captured before the fade starts, so the removal targets the view that was beneath at
        // that moment, even if more views are added meanwhile.
        val secondToTop = getSecondTopView()
        val top = getTopView()!!
        // The new top is hidden before it fades in. For example, children [success, action] become
        // [action] once the fade ends or is interrupted.
        top.visibility = INVISIBLE
        animator.animate(top)
            .fadeIn()
            .doOnFinishedEvenIfInterrupted {
                if (secondToTop != null) {
                    linkingBarContainer.removeView(secondToTop)
                }
            }.start()
    }

    // Expands the bar first and runs the action only when the expansion ends.
    internal fun showLinkingStatusBarAfter(action: () -> Unit) {
        animator.animate(this)
            .expandAfter { action() }
            .start()
    }

    internal fun hideLinkingStatusBar() {
        // Takes a snapshot of the children now, so only those views are removed after the
        // collapse; banners added while it runs stay.
        val viewsToRemove = (0 until linkingBarContainer.childCount).map { linkingBarContainer.getChildAt(it) }
        animator.animate(this)
            .collapse()
            .doOnFinishedEvenIfInterrupted {
                viewsToRemove.forEach {
                    linkingBarContainer.removeView(it)
                }
            }
            .start()
    }

    // Resets only the data; banners already shown stay until the next state decision.
    fun clear() {
        successQueue.clear()
        linkingStatuses = null
    }

    // True only when the top child is a success banner whose linkId equals the linkId at the head
    // of successQueue. For example, a top banner for link 7 with queue [7, 9] gives true, while
    // queue [9] gives false.
    internal fun getAnimatingSuccess(): Boolean {
        val topSuccessView = getTopView() as? LinkingStatusBarSuccessView
        val linkId = topSuccessView?.linkId
        if (linkId != null) {
            if (linkId == successQueue.firstOrNull()?.linkId) {
                return true
            }
        }
        return false
    }

    // The last child is the one drawn on top, because addViewToTop appends.
    internal fun getTopView(): View? {
        return if (linkingBarContainer.childCount >= 1) {
            linkingBarContainer.getChildAt(linkingBarContainer.childCount - 1)
        } else {
            null
        }
    }

    // The child just beneath the top, which crossfadeTopViews removes once the fade finishes.
    internal fun getSecondTopView(): View? {
        return if (linkingBarContainer.childCount >= 2) {
            linkingBarContainer.getChildAt(linkingBarContainer.childCount - 2)
        } else {
            null
        }
    }
}
