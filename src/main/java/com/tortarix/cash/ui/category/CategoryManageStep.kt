/*
 * Runs the screen for managing one cash category. It shows the category's details, lets the user
 * rename it through a creation sheet, shows interest information in a bottom sheet, and starts
 * deletion through a callback from the caller. init builds the sheet, injects dependencies and
 * attaches the sheet to this step's lifecycle. onCreate creates the metrics publisher that onShow
 * uses when it records a page view.
 */
package com.tortarix.cash.ui.category

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetStep
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CashCategoryDetails
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import javax.inject.Inject

@Mockable
open class CategoryManageStep(var cashCategoryDetails: CashCategoryDetails, val goToDeleteCategory: () -> Unit) : LegacyStep<CategoryManageView>() {

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  var categoryCreationSheet: CategoryCreationSheetStep

  init {
    categoryCreationSheet = CategoryCreationSheetStep(cashCategoryDetails, "cash", "cash-category-manage") { categoryResult ->
      view!!.setView(categoryResult)
      this.cashCategoryDetails = categoryResult
    }
    // Injection runs here, before onCreate reads productMetricsPublisherFactory.
    CashComponentProvider.injector()?.inject(this)
    attachToLifecycle(categoryCreationSheet)
  }

  override fun onCreate(context: Context) {
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        PageCategory("cash"),
        PageName("cash-category-manage"),
      )
  }

  override fun createView(context: Context) = CategoryManageView(context, this)

  override fun onShow(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
    ))
    // The view is re-rendered from the field on each show, so the latest sheet result is
    // displayed.
    view!!.setView(cashCategoryDetails)
    productMetricsPublisher.publishPageView()
  }

  fun deleteCategory() {
    goToDeleteCategory()
  }

  fun editName() {
    categoryCreationSheet.showSheet()
  }

  fun showInterestRate() {
    dialogComponent.showDialog(
      BottomSheet
        .with()
        .title(com.tortarix.cash.R.string.cash_category_manage_earning_interest)
        .description(com.tortarix.cash.R.string.cash_category_interest_tooltip, moneyFormatter.percentWithForcedTwoDecimal(cashCategoryDetails.cashAccountSummary.currentRate), cashCategoryDetails.cashAccountSummary.name)
        .build(),
    )
  }
}
