/*
 * Shows the cash category dashboard for one cash account and sends users to category detail or
 * category creation. Dependencies and the metrics publisher are set up in onCreate, which must run
 * before onShow reads them. Each onShow sets the toolbar and draws the list from
 * cashAccountDetails; every show after the first also refetches the account details and redraws. A
 * creation sheet, tied to this step's lifecycle, is shown in a bottom sheet; when it reports a new
 * category, the dialog is dismissed and goToCategoryDetail receives that category's id and name.
 */
package com.tortarix.cash.ui.cash.category

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import com.tortarix.model.CashCategoryOverview
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.StandardLoadingLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
class CategoryDashboardStep(
  var cashAccountDetails: CashAccountDetails,
  val goToCategoryDetail: (String, String) -> Unit
) : LegacyStep<CategoryDashboardView>() {
  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Assigned in onCreate rather than injected, so it is only usable after onCreate.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  // The first show uses the details passed in; later shows reload them
  var firstLoad = true

  /**
   * Holds the refresh subscription so it is disposed along with this step's lifecycle.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  var categoryCreationSheet = CategoryCreationSheetStep(
    cashAccountDetails.accountId,
    "cash",
    "cash-categories-hub"
  ) {
    // Closes the bottom sheet opened by createNewCategory before navigating.
    dialogComponent.dialog!!.dismiss()
    goToCategoryDetail(it.id!!, it.name!!)
  }

  init {
    attachToLifecycle(categoryCreationSheet)
  }

  override fun onCreate(context: Context) {
    CashComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("cash"),
      PageName("cash-categories-hub")
    )
  }

  override fun createView(context: Context): CategoryDashboardView = CategoryDashboardView(context, this)

  override fun onShow(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    // Draws the held details at once, so a later show displays the old data until the refresh
    // finishes.
    view!!.initList(cashAccountDetails)
    if (!firstLoad) {
      view!!.loadingLayoutView.disableTouchEventsAndShowOpaqueLoading()
      // On success the fetched details replace cashAccountDetails, so tooltips and later shows use
      // the new values.
      api.getAccountDetails2(cashAccountDetails.accountId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { cashAccountDetail: AbstractAccountDetails ->
            cashAccountDetails = cashAccountDetail as CashAccountDetails
            view!!.initList(cashAccountDetails)
            view!!.loadingLayoutView.enableTouchEventsAndHideLoading()
          }
        ) { e: @JvmSuppressWildcards Throwable ->
          val layout = view!!.loadingLayoutView as StandardLoadingLayout
          layout.showNetworkErrorState(
            e,
            R.string.cash_unable_to_load_cash_category_details
          )
        }.also { autoDisposer.autoDispose(it) }
    } else {
      // The first show skips the fetch because the constructor's details are taken as current.
      firstLoad = false
    }
    // Runs on every show, whether or not a refresh started.
    productMetricsPublisher.publishPageView()
  }

  fun goToCategoryDetails(cashCategoryOverview: CashCategoryOverview) {
    goToCategoryDetail(cashCategoryOverview.id, cashCategoryOverview.name)
  }

  fun createNewCategory() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription { _ -> categoryCreationSheet.view!! }.build()
    )
  }

  fun spendingTooltip() {
    dialogComponent
      .showDialog(
        BottomSheet.with()
          .title(R.string.cash_category_spending_tooltip_title)
          .description(R.string.cash_category_spending_tooltip_description, cashAccountDetails.accountDisplayName)
          .build()
      )
  }
}
