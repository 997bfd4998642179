/*
 * Shows the user's notification activity feed as a date-grouped list, with a filter action in the
 * header, an optional banner asking for notification permission, and a "show all" control. On
 * show, it fetches the feed and the account overviews at the same time and builds an ID-to-name
 * lookup from the overviews. It then builds the page header and renders the list through
 * populateActivityList. The fields are shared state. maxDisplayCount caps the rows until
 * showAllActivities clears it and reloads, hasDismissedNotificationBanner hides the banner, and
 * pageHeader must be set by a successful load before any render. When opened from a
 * tax-loss-harvesting push payload, it may also navigate to a landing screen.
 */
package com.tortarix.dashboard.ui.activity

import android.content.Context
import android.os.Build
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.combine
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.PageHeaderAction
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.PageHeader
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.dashboard.R
import com.tortarix.dashboard.databinding.DashboardEnableNotificationPermissionItemBinding
import com.tortarix.dashboard.databinding.DashboardUserActivityBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverview.StockPortfolioAccountOverview
import com.tortarix.model.Activity
import com.tortarix.model.FeedFilterType
import com.tortarix.model.PushNotificationData.TaxLossHarvestingPushNotificationData
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.model.utils.getCategories
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.RewardsPortal
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.permissions.PermissionRequestCallback
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.ui.account.ActivityCategory
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.transactions.EventsGrouper
import com.tortarix.views.BottomSheet
import com.tortarix.ui.investment.InvestmentAccountActivityBottomSheet
import com.tortarix.TradeInfoDialogView
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Mockable
open class UserActivityStep @AssistedInject constructor(
  private val api: SuspendApi,
  private val rootNavigator: Navigator,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val objectMapper: ObjectMapper,
  private val linkLauncher: LinkLauncher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val clock: Clock,
  private val eventsGrouper: EventsGrouper,
  private val permissionObtainer: PermissionObtainer,
  private val dashboardPortal: DashboardPortal,
  private val rewardsPortal: RewardsPortal
) : Step<DashboardUserActivityBinding>(DashboardUserActivityBinding::inflate),
  UserActivityScreen {

  /**
   * Set when the banner is declined or notification permission is granted, and never reset here,
   * so the banner stays hidden for the life of this step instance.
   */
  private var hasDismissedNotificationBanner = false

  /**
   * Built on each successful load. populateActivityList dereferences it with !!, so any render
   * before the first successful load would throw.
   */
  private var pageHeader: PageHeader? = null

  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Row cap for the first view, and null means no cap. The request asks for one extra item, so
   * seeing more than this many results is what reveals the "show all" button.
   */
  private var maxDisplayCount: Int? = 10
  /**
   * Maps both account IDs and stock portfolio IDs to display names. It is passed to each
   * activity's list item conversion.
   */
  private val accountsOrStockPortfoliosByIdToName = mutableMapOf<String, String>()

  private val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * The publisher is lateinit, so it is only usable after onCreate has run.
   */
  override fun onCreate(context: Context) {
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("profile-page"),
      PageName("activities-page")
    )
    productMetricsPublisher.publishPageView()
  }

  override fun onShow(context: Context, binding: DashboardUserActivityBinding) {
    // Assumes the view is attached while the step is shown.
    val toolbarColor = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = toolbarColor,
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
    toolbarHelper.zeroActionBarElevation()
    binding.showAllActivities.setPrimaryOnClickListener { showAllActivities(binding) }
    // Casts the context to an Activity, so the step must be shown from an Activity context for the
    // intent extras to be read.
    checkAndShowTlhLandingScreen(context as android.app.Activity)

    shownScope.launch { loadActivities(this, binding) }
  }

  private suspend fun loadActivities(
    scope: CoroutineScope,
    binding: DashboardUserActivityBinding
  ) {
    // Touches are blocked during the load. Only the success branch re-enables them; on errors the
    // network error state is shown instead.
    binding.root.disableTouchEventsAndShowOpaqueLoading()
    // Both requests are started with async before either is awaited, so they run concurrently
    // rather than one after the other.
    val activitiesApiResponse = scope.async {
      // Example: with a cap of 10 the request asks for 11; if 11 come back, populateActivityList
      // shows 10 and reveals the button.
      if (maxDisplayCount != null) {
        // Request 1 more than we need so we can show the "See all activities" button
        api.getActivitiesForGlobalFeed(FeedFilterType.NOTIFICATIONS, null, null, maxDisplayCount!! + 1)
      } else {
        api.getActivitiesForGlobalFeed(FeedFilterType.NOTIFICATIONS, null, null, null)
      }
    }
    val accountOverviewsResponse = scope.async {
      api.getAccountOverviews2()
    }
    val feed = activitiesApiResponse.await()
    val accountOverviews = accountOverviewsResponse.await()
    // In the combined Success, data.first is the feed and data.second is the overviews.
    // NetworkError and Failure show the same message.
    when (val combinedResults = combine(feed, accountOverviews)) {
      is ApiResult.Success -> {
        // Must run before populateActivityList, because list item conversion reads the name
        // lookup.
        rebuildAccountNameLookup(combinedResults.data.second.overviews)
        pageHeader = buildHeaderView(combinedResults.data.first.activities)
        populateActivityList(combinedResults.data.first.activities)
        binding.root.enableTouchEventsAndHideLoading()
      }
      is ApiResult.NetworkError -> {
        binding.root.showNetworkErrorState(
          combinedResults.networkErrorThrowable,
          R.string.dashboard_unable_to_load_activities
        )
      }
      is ApiResult.Failure -> {
        binding.root.showNetworkErrorState(
          combinedResults.networkErrorThrowable,
          R.string.dashboard_unable_to_load_activities
        )
      }
    }
  }

  /**
   * Cleared first so names from an earlier load do not linger. Accounts and portfolios share one
   * map, so if IDs collide the later write wins.
   */
  private fun rebuildAccountNameLookup(accountOverviews: List<AbstractAccountOverview>) {
    accountsOrStockPortfoliosByIdToName.clear()
    accountOverviews.forEach { overview ->
      accountsOrStockPortfoliosByIdToName[overview.accountId] = overview.accountDisplayName
      if (overview is StockPortfolioAccountOverview) {
        overview.stockPortfolios.forEach { portfolio ->
          accountsOrStockPortfoliosByIdToName[portfolio.stockPortfolioId] = portfolio.displayName
        }
      }
    }
  }

  private fun buildHeaderView(activities: List<Activity>): PageHeader {
    val title = view!!.context.getString(com.tortarix.common.R.string.common_activity)
    val actionTitle = view!!.context.getString(R.string.dashboard_new_activity_filter)
    val actionDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_filter_singlecolor)
    // The lambda captures the activities from this load, so filtering always works on the full
    // loaded list, not on a previously filtered one.
    val clickAction = {
      val filterDialog = getFilterDialog(activities)
      dialogComponent.showDialog(filterDialog)
    }
    val headerAction = PageHeaderAction(
      text = actionTitle,
      icon = actionDrawable,
      onClickAction = clickAction
    )
    return PageHeader(
      primaryContent = title,
      action = headerAction
    )
  }

  /**
   * Builds the permission banner list item with item ID 0. The activities passed in are captured
   * so that closing the banner re-renders the same list that was showing.
   */
  private fun buildNotificationSettingsView(
    activities: List<Activity>
  ): ToolkitListItemViewModel.CustomListItem<DashboardEnableNotificationPermissionItemBinding> {
    return ToolkitListItemViewModel.CustomListItem(
      R.layout.dashboard_enable_notification_permission_item,
      0L,
      ToolkitListItemViewModel.CustomListItem.Binding(
        DashboardEnableNotificationPermissionItemBinding::bind
      ) { binding ->
        binding.enableNotificationNegativeButton.setOnClickListener {
          hasDismissedNotificationBanner = true
          // Re-renders immediately so the banner disappears without a reload.
          populateActivityList(activities)
        }
        binding.enableNotificationPositiveButton.setOnClickListener {
          // The permission and callback are registered before the request is made, so the result
          // reaches this callback.
          permissionObtainer.setPermissionRequest(AndroidPermissions.NOTIFICATION_PERMISSION)
          permissionObtainer.addPermissionCallback(object : PermissionRequestCallback {
            override fun permissionGranted() {
              permissionObtainer.clear()
              hasDismissedNotificationBanner = true
              populateActivityList(activities)
            }

            // A decline only clears the obtainer. The flag stays false, so the banner keeps
            // showing.
            override fun permissionDeclined() {
              permissionObtainer.clear()
            }
          })
          // Any rationale dialog produced by the obtainer is shown through the step's dialog
          // component.
          permissionObtainer.requestPermissionWithRationale(view!!.context as android.app.Activity) {
            dialogComponent.showDialog(it)
          }
        }
      }
    )
  }

  private fun showAllActivities(binding: DashboardUserActivityBinding) {
    // Hides the button, removes the cap, and reloads the uncapped feed from the server rather than
    // reusing the items already loaded.
    binding.showAllActivities.visibility = View.GONE
    maxDisplayCount = null
    shownScope.launch { loadActivities(this, binding) }
  }

  @Suppress("UNUSED")
  fun showProspectus() {
    linkLauncher.launchLink("https://support.example/hc/en-us/articles/360000117883")
  }

  /**
   * Opens the rewards hub, tagged with the profile activity invite source.
   */
  override fun goToInvite() {
    rootNavigator.goTo(
      rewardsPortal.createRewardsHubNavigable(
        ReferralNavSource.Static(StaticReferralNavSource.PROFILE_ACTIVITY_INVITE)
      )
    )
  }

  override fun goToUrl(url: String) {
    linkLauncher.launchLink(url)
  }

  /**
   * Shows trade details for one activity in a bottom sheet. The !! assumes the sheet supplies a
   * non-null context.
   */
  override fun seeTradeInfoClicked(accountActivity: Activity) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(com.tortarix.common.R.string.common_activity_trade_info_title)
        .customViewBelowDescription {
          TradeInfoDialogView.getView(it!!, accountActivity)
        }
        .build()
    )
  }

  /**
   * Shows a bond ladder activity in a bottom sheet built from the investment account activity
   * view.
   */
  override fun seeBondLadderTradeInfoClicked(bondLadderActivity: Activity) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          InvestmentAccountActivityBottomSheet(it).apply {
            setUpView(bondLadderActivity, true)
          }
        }
        .build()
    )
  }

  private fun checkAndShowTlhLandingScreen(context: android.app.Activity) {
    // Reads the push payload that the launching intent carries under "additionalData".
    val additionalData = context.intent.getStringExtra("additionalData")

    // A substring check gates parsing, so only payloads naming the tax-loss-harvesting type are
    // deserialized.
    if (additionalData?.contains("TaxLossHarvestingPushNotificationData") == true) {
      val tlhPushNotificationData: TaxLossHarvestingPushNotificationData = objectMapper.readValue(additionalData, TaxLossHarvestingPushNotificationData::class.java)
      if (tlhPushNotificationData.checkToShowTlhMerchandising) {
        shownScope.launch {
          // Navigates only when the call succeeds and reports success. Both error outcomes are
          // ignored, and the user stays on this screen.
          when (val tlhMerchandisingEligibilityResponse = api.showMerchandisingForTlh()) {
            is ApiResult.Success -> {
              if (tlhMerchandisingEligibilityResponse.data.success) {
                rootNavigator.goTo(dashboardPortal.getTlhLandingScreen())
              }
            }
            is ApiResult.NetworkError -> {
              // Failure to fetch TLH eligibility merchandising response
            }
            is ApiResult.Failure -> {
              // Failure to fetch TLH eligibility merchandising response
            }
          }
        }
      }
    }
  }

  /**
   * Builds four filter options. Each one dismisses the open dialog first, then re-renders the
   * given activities filtered to its category. The dialog!! assumes this sheet is still the dialog
   * being shown.
   */
  fun getFilterDialog(activities: List<Activity>): DialogCreator =
    BottomSheet.with()
      .title(R.string.dashboard_new_activity_filter)
      .customViewBelowDescription {
        ToolkitListView(it).apply {
          adapter.replaceAll(
            listOf(
              ToolkitListItemViewModel.ListItem(
                it.getString(com.tortarix.common.R.string.common_activity_filter_all),
                actionAccessory = ActionAccessory.Click {
                  dialogComponent.dialog!!.dismiss()
                  populatedFilteredList(ActivityCategory.ALL, activities)
                }
              ),
              ToolkitListItemViewModel.ListItem(
                it.getString(com.tortarix.common.R.string.common_activity_filter_deposits),
                actionAccessory = ActionAccessory.Click {
                  dialogComponent.dialog!!.dismiss()
                  populatedFilteredList(ActivityCategory.DEPOSITS, activities)
                }
              ),
              ToolkitListItemViewModel.ListItem(
                it.getString(com.tortarix.common.R.string.common_activity_filter_transactions),
                actionAccessory = ActionAccessory.Click {
                  dialogComponent.dialog!!.dismiss()
                  populatedFilteredList(ActivityCategory.TRANSACTIONS, activities)
                }
              ),
              ToolkitListItemViewModel.ListItem(
                it.getString(com.tortarix.common.R.string.common_activity_filter_invites),
                actionAccessory = ActionAccessory.Click {
                  dialogComponent.dialog!!.dismiss()
                  populatedFilteredList(ActivityCategory.INVITES, activities)
                }
              )
            )
          )
        }
      }
      .build()

  /**
   * Keeps the activities whose type categories include the chosen one, preserving their order.
   * Whether ALL matches everything depends on getCategories returning ALL for each type. The
   * result is then rendered, with the cap still applied.
   */
  fun populatedFilteredList(
    filterCategory: ActivityCategory,
    activities: List<Activity>
  ) {
    val filteredActivities = mutableListOf<Activity>()
    activities.forEach {
      if (it.type.getCategories().contains(filterCategory)) {
        filteredActivities.add(it)
      }
    }
    populateActivityList(filteredActivities)
  }

  /**
   * Assembles the list in this order: header, optional banner, then activities grouped by date.
   * The list is swapped in wholesale each time.
   */
  fun populateActivityList(activities: List<Activity>) {
    val listItems = mutableListOf<ToolkitListItemViewModel>()
    listItems.add(pageHeader!!)
    // The banner is skipped if it was dismissed, if the device is below Android 13 (where
    // notification permission is not requested at runtime), or if permission is already granted.
    val notificationView = if (hasDismissedNotificationBanner || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
      PermissionObtainer.isPermissionGranted(
          view!!.context,
          AndroidPermissions.NOTIFICATION_PERMISSION
        )
    ) {
      null
    } else {
      buildNotificationSettingsView(activities)
    }
    notificationView?.let { listItems.add(notificationView) }
    // Example: with a cap of 10 and 11 activities, it shows items 0–9 and makes the button
    // visible. With 10 or fewer it shows all of them and hides the button. Filtered lists are
    // capped the same way.
    var activitiesToDisplay = if (maxDisplayCount != null && activities.size > maxDisplayCount!!) {
      viewBinding!!.showAllActivities.visibility = View.VISIBLE
      activities.subList(0, maxDisplayCount!!)
    } else {
      viewBinding!!.showAllActivities.visibility = View.GONE
      activities
    }

    listItems.addAll(
      eventsGrouper.groupItemsWithDate(
        activitiesToDisplay,
        {
          // Groups by local calendar date, so every activity must have a non-null date.
          clock.getTimeInLocalTimezone(it.date!!).toLocalDate()
        }
      ) {
        it.toListItem(
          screen = this,
          clock = clock,
          resource = view!!.resources,
          accountsOrStockPortfoliosByIdToName = accountsOrStockPortfoliosByIdToName
        )
      }
    )

    // Replaces the items, then forces a full refresh of the list.
    viewBinding!!.contentList.adapter.replaceAll(listItems)
    viewBinding!!.contentList.adapter.notifyDataSetChanged()

    // Checks the displayed activities, not the full list, so a filter with no matches also
    // switches to the empty state.
    if (activitiesToDisplay.isEmpty()) {
      viewBinding!!.contentContainer.visibility = View.GONE
      viewBinding!!.noActivityContainer.visibility = View.VISIBLE
    } else {
      viewBinding!!.contentContainer.visibility = View.VISIBLE
      viewBinding!!.noActivityContainer.visibility = View.GONE
    }
  }
}
