/*
 * Shows the activity feed for one investment account or stock portfolio. onCreate injects
 * dependencies, builds the date grouper and a metrics publisher scoped to this page, and each
 * onShow publishes a page view, styles the toolbar and fetches activities. Fetched activities are
 * narrowed to the wrapped id, stripped of invite types, grouped by local date and listed under a
 * header item; a failed fetch puts the loading layout into its network error state. Rows open and
 * dismiss dialogs through one lifecycle-attached dialog component, and onCreate must run before
 * onShow because it sets lateinit fields that onShow reads.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import android.view.View
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.investment.databinding.InvestmentAccountActivityBinding
import com.tortarix.investment.databinding.InvestmentAccountActivityHeaderBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.Activity
import com.tortarix.model.ActivityType
import com.tortarix.model.FeedFilterType
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.WrappedInvestmentId
import com.tortarix.ui.account.model.WrappedInvestmentId.InvestmentAccountId
import com.tortarix.ui.account.model.WrappedInvestmentId.StockPortfolioId
import com.tortarix.ui.account.model.id
import com.tortarix.ui.investment.extensions.mapToListItem
import com.tortarix.ui.transactions.EventsGrouper
import com.tortarix.views.StandardLoadingLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * wrappedInvestmentId decides both the account id sent to the API and the client-side filter;
 * navigateToReferrals is handed to every activity row.
 */
@Mockable
open class InvestmentAccountActivityStep(
  open var wrappedInvestmentId: WrappedInvestmentId,
  open val navigateToReferrals: (ReferralNavSource) -> Unit
) : Step<InvestmentAccountActivityBinding>(inflate = { InvestmentAccountActivityBinding.inflate(it) }) {

  // Dialogs from every row go through this one component, so dismissDialogIfShowing closes
  // whichever dialog a row opened last.
  private val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
  // Set in onCreate rather than at construction because it needs the injected clock.
  open lateinit var eventsGrouper: EventsGrouper

  @Inject open lateinit var api: SuspendApi
  @Inject open lateinit var clock: Clock
  @Inject open lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
  @Inject open lateinit var laboratory: Laboratory
  @Inject internal open lateinit var linkLauncher: LinkLauncher
  @Inject open lateinit var navigator: Navigator
  @Inject open lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject open lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject open lateinit var themer: Themer
  @Inject internal open lateinit var toaster: Toaster
  @Inject open lateinit var toolbarHelper: ToolbarHelper

  open lateinit var productMetricsPublisher: ProductMetricsPublisher

  // Fixed list item id for the header row, which stays the same across reloads.
  private val HEADER_ID = 3L

  override fun onCreate(context: Context) {
    super.onCreate(context)
    // Injection has to come before the next two lines, which read clock and
    // productMetricsPublisherFactory; when injector() returns null nothing is injected here.
    InvestmentComponentProvider.injector()?.inject(this)
    eventsGrouper = EventsGrouper(clock)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      pageCategory = PageCategory("investment-account-dashboard"),
      pageName = PageName("investment-account-activities")
    )
  }

  override fun onShow(context: Context, binding: InvestmentAccountActivityBinding) {
    // Runs on every show, so returning to this step logs another page view.
    productMetricsPublisher.publishPageView(investmentAccountDashboardEventLogging.getBaseProperties)
    initToolbar()
    loadActivities()
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(
                com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                view!!
            ),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
    )
  }

  private fun loadActivities() {
    // Touch stays blocked until the request below finishes successfully.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      // A stock portfolio sends a null accountId, so the server does not filter by account;
      // narrowing to the portfolio then happens only in the client-side filter below.
      val result = api.getActivities(
          feedFilterType = FeedFilterType.NOTIFICATIONS,
          since = null,
          before = null,
          count = null,
          accountId = when (wrappedInvestmentId) {
            is InvestmentAccountId -> wrappedInvestmentId.id
            is StockPortfolioId -> null
          },
      )
      if (result is ApiResult.Success) {
        // With InvestmentAccountId "a", an activity with accountId "b" is dropped by the first
        // filter, and one with accountId "a" but type INVITE_SIGNUP is dropped by the second.
        val activities = result.data.activities
          .filter { activity ->
            when (wrappedInvestmentId) {
              is InvestmentAccountId -> activity.accountId == wrappedInvestmentId.id
              is StockPortfolioId -> activity.stockPortfolioId == wrappedInvestmentId.id
            }
          }
          .filter { it.type != ActivityType.INVITE_FUNDED && it.type != ActivityType.INVITE_SIGNUP }

        // The header goes first, so the list always has at least one item, even when no activity
        // is left after filtering.
        val items = mutableListOf<ToolkitListItemViewModel>(createHeaderItem())
        items.addAll(groupActivitiesByDate(activities))

        viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
        viewBinding!!.activitiesList.adapter.replaceAll(items)
      } else {
        (viewBinding!!.loadingLayout as StandardLoadingLayout).showNetworkErrorState(throwableForInternalMessage = result.networkErrorThrowable!!)
      }
    }
  }

  // The header shows only its static layout, so bind does nothing.
  private fun createHeaderItem(): ToolkitListItemViewModel.CustomListItem<InvestmentAccountActivityHeaderBinding> {
    return ToolkitListItemViewModel.CustomListItem(
        layoutRes = com.tortarix.investment.R.layout.investment_account_activity_header,
        itemId = HEADER_ID,
        binding = ToolkitListItemViewModel.CustomListItem.Binding(
            createViewBindingFromView = { view: View -> InvestmentAccountActivityHeaderBinding.bind(view) },
            bind = {}
        )
    )
  }

  // Each activity must carry a non-null date, because its local calendar day, taken in the clock's
  // local timezone, is the grouping key. Each row gets the dialog callbacks as function
  // references.
  private fun groupActivitiesByDate(activities: List<Activity>): List<ToolkitListItemViewModel> {
    return eventsGrouper.groupItemsWithDate(
        events = activities,
        getDate = { it.date!!.let(clock::getTimeInLocalTimezone).toLocalDate() },
        toListItem = { activity ->
          activity.mapToListItem(linkLauncher, clock, opsMetricsPublisher, productMetricsPublisher, investmentAccountDashboardEventLogging.getBaseProperties, navigateToReferrals, ::showDialog, ::dismissDialogIfShowing)
        }
    )
  }

  // Opens the dialog from dialogCreator through the shared component and is passed to rows as a
  // reference.
  fun showDialog(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  // Does nothing when no dialog is currently held.
  private fun dismissDialogIfShowing() {
    dialogComponent.dialog?.dismiss()
  }
}
