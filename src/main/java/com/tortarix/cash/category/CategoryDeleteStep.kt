/*
 * Shows a confirmation screen for deleting one cash category and sends the delete request when the
 * user confirms. onCreate must run first, because it fills the injected lateinit fields and
 * creates the metrics publisher that later calls read. onShow styles the toolbar and passes the
 * binding to setView. setView fills the description, the category row and the transfer card, then
 * wires the delete button. deleteCategory logs the click, calls the API and, on success only,
 * toasts and invokes exitJourney.
 */
package com.tortarix.cash.category

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.databinding.CashCategoryDeleteBinding
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.cash.findCategoryPreset
import com.tortarix.numbers.isZero
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
class CategoryDeleteStep(
  val cashCategoryDetails: CashCategoryDetails,
  val exitJourney: () -> Unit,
) : Step<CashCategoryDeleteBinding>(CashCategoryDeleteBinding::inflate) {
  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var clock: Clock

  @Inject
  lateinit var context: Context

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Assigned in onCreate rather than injected, so deleteCategory throws if it runs before
   * onCreate.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Tied to the step's lifecycle through attachFieldToLifecycle; deleteCategory registers its API
   * subscription here.
   */
  val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    // If injector() returns null, inject is skipped and every lateinit field above stays unset, so
    // the first read of any of them throws.
    CashComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("cash"),
      PageName("cash-category-manage"),
    )
  }

  override fun onShow(context: Context, binding: CashCategoryDeleteBinding) {
    // The toolbar is configured before setView so its colour is already set when the content is
    // filled in.
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )
    setView(binding, cashCategoryDetails)
  }

  @VisibleForTesting
  internal fun setView(binding: CashCategoryDeleteBinding, cashCategoryDetails: CashCategoryDetails) {
    binding.description.text = context.getString(
      R.string.cash_category_delete_description,
      cashCategoryDetails.cashAccountSummary.name,
    )

    // The list is replaced, not appended, with exactly one category row and a divider. When
    // findCategoryPreset finds no preset for the icon, the row falls back to the generic cash
    // category drawable.
    binding.listView.adapter.replaceAll(
      listOf(
        ToolkitListItemViewModel.ListItem(
          primaryContent = cashCategoryDetails.name,
          primaryValue = ToolkitListItemView.Value.Money(cashCategoryDetails.valueSummary.balance, false),
          mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
            MulticolorDrawable(findCategoryPreset(cashCategoryDetails.icon)?.iconId ?: com.tortarix.models.R.drawable.models_cash_category_wf_cash_multicolor),
          ),
        ),
        ToolkitListItemViewModel.Divider,
      ),
    )

    // The transfer card is kept only for a non-zero balance. With a zero balance the else branch
    // hides it, and with any non-zero balance the card describes moving that amount.
    if (!cashCategoryDetails.valueSummary.balance.isZero) {
      binding.apply {
        // Uses a different fallback drawable from the list row above, so a category without a
        // preset shows different icons in the two places.
        transferSourceIcon.imageDrawable = (
          MulticolorDrawable(findCategoryPreset(cashCategoryDetails.icon)?.iconId ?: com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor)
        )
        transferTargetIcon.imageDrawable = MulticolorDrawable(com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor)

        transferItem.primaryContent = context.getString(
          R.string.cash_category_delete_upcoming_transfer_transfer,
          moneyFormatter.moneyWithCents(cashCategoryDetails.valueSummary.balance),
        )
        transferItem.secondaryContent = context.getString(
          R.string.cash_category_delete_upcoming_transfer_description,
          cashCategoryDetails.name,
          cashCategoryDetails.cashAccountSummary.name,
        )
        // The transfer date shown is the clock's current time when setView runs.
        transferItem.secondaryValue = ToolkitListItemView.Value.AbsoluteDate(clock.now())
      }
    } else {
      binding.transferCard.isGone = true
    }

    // Each setView call sets a new listener, replacing the previous one, so repeated calls don't
    // stack deletes.
    binding.deleteCategoryButton.setOnClickListener { deleteCategory() }
  }

  fun deleteCategory() {
    // The event is published before the request with an empty click text, so it is recorded
    // whatever the API result.
    val deleteModalEventModel = EventLinkClick.`with`()
      .targetElement("cash-delete-category")
      .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
      .clickText("")
      .build()
    productMetricsPublisher.publishEventModel(deleteModalEventModel)

    // Results are observed on the Android main thread because both callbacks touch views and show
    // toasts.
    autoDisposer.autoDispose(
      api.deleteCashCategory(cashCategoryDetails.id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            // Safe calls skip the loading reset when the binding is already gone; both branches
            // reset it.
            viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
            toaster.showShortInfoToast(R.string.cash_category_delete_success)
            // Runs only after a successful delete, after the success toast.
            exitJourney()
          },
          { throwable: Throwable ->
            viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
            // On failure the step stays on screen; the throwable and fallback string are handed to
            // the error toaster.
            networkErrorToaster.showErrorMessage(throwable, R.string.cash_category_delete_fail)
          },
        ),
    )
  }
}
