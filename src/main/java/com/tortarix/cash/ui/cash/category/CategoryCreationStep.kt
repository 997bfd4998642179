/*
 * Shows a cash-category creation screen for one account and creates categories in two ways: from a
 * preset chosen in the list, or through a bottom-sheet step for a custom category. Both paths end
 * by handing the new category's id and name to goToCashCategoryDetails. Injection and the product
 * metrics publisher are set up in onCreate, so onShow and the creation methods depend on onCreate
 * having run first. The preset path calls the API, keeps the loading overlay up until a result
 * arrives, then publishes metrics and shows toasts.
 */
package com.tortarix.cash.ui.cash.category

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.cash.CashComponent
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCashCategoryCreated
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.cash.CategoryPresets
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

@Mockable
open class CategoryCreationStep(
  val accountId: String,
  val accountDisplayName: String,
  val currentRate: BigDecimal,
  val goToCashCategoryDetails: (cashCategoryId: String, cashCategoryName: String) -> Unit
) : LegacyStep<CategoryCreationView>() {

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Not injected; onCreate builds it from the injected factory.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  var categoryCreationSheet: CategoryCreationSheetStep

  init {
    // Built at construction, before injection has run. Its callback closes the bottom sheet and
    // then navigates, so it expects the sheet shown by createNewCategory to still be open.
    categoryCreationSheet = CategoryCreationSheetStep(
      accountId = accountId,
      pageCategory = "cash",
      pageName = "cash-categories-create"
    ) { createCashCategoryResponse ->
      dialogComponent.dialog!!.dismiss()
      goToCashCategoryDetails(createCashCategoryResponse.id!!, createCashCategoryResponse.name!!)
    }.also {
      attachToLifecycle(it)
    }
  }

  override fun onCreate(context: Context) {
    // Must run before anything reads the lateinit fields below or in onShow; otherwise those reads
    // throw.
    CashComponentProvider.injector()?.inject(this)
    // Uses the same page category and name as the sheet step, so both report under one page.
    productMetricsPublisher =
      productMetricsPublisherFactory
        .create(PageCategory("cash"), PageName("cash-categories-create"))
  }

  override fun createView(context: Context): CategoryCreationView =
    CategoryCreationView(context, this)

  override fun onShow(context: Context) {
    toolbarHelper.zeroActionBarElevation()

    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(
        attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
        target = view!!
      ),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))

    (view as CategoryCreationView).initList(accountDisplayName, currentRate)
    opsMetricsPublisher.publishEvent("fast-cash", "cash-category-education")
    productMetricsPublisher.publishPageView()
  }

  fun createNewCategory() {
    dialogComponent.showDialog(
      BottomSheet.with().customViewBelowDescription {
        // Hands the sheet step's existing view to the bottom sheet, so that view must already be
        // created.
        categoryCreationSheet.view!!
      }.build()
    )
  }

  fun createCategoryWithPreset(preset: CategoryPresets) {
    // Touch input stays blocked until one of the two subscribe callbacks re-enables it.
    view!!.loadingLayoutView.disableTouchEventsAndShowLoading()

    val observable = api.createCashCategory(
      accountId,
      CashCategoryRequestInput.with()
        .name(view!!.context.getString(preset.stringId))
        .icon(preset.iconType)
        .build()
    )
      .observeOn(AndroidSchedulers.mainThread())

    observable.subscribe(
      { response ->
        view?.loadingLayoutView?.enableTouchEventsAndHideLoading()

        if (response.success) {
          productMetricsPublisher.publishEventModel(
            EventCashCategoryCreated.with()
              .categoryName(response.name ?: "null")
              .categoryIcon(response.icon.toString().lowercase(Locale.US))
              .highValueAction(true)
              .build()
          )
          toaster.showShortInfoToast(R.string.cash_category_created_succes)
          goToCashCategoryDetails(response.id!!, response.name!!)
        } else if (response.errors[0].message != null) {
          toaster.showShortErrorToast(response.errors[0].message)
        } else {
          toaster.showShortInfoToast(R.string.cash_category_created_fail)
        }
      },
      { ex ->
        view?.loadingLayoutView?.enableTouchEventsAndHideLoading()
        // Transport or parsing failures end here, with the failure string as the fallback message.
        networkErrorToaster.showErrorMessage(ex, R.string.cash_category_created_fail)
      }
    )
  }
}
