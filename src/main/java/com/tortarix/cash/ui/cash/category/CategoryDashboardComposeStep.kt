/*
 * Shows a Compose dashboard of cash spending categories for one cash account and handles the
 * actions raised from that content. Each show loads data into uiState, and setLoadableContent
 * renders loading, error or loaded content from it. The first show uses the account details given
 * at construction; later shows fetch them again on shownScope. The category creation sheet and the
 * tooltip both open through the shared dialogComponent. A created category dismisses the open
 * dialog and goes to its detail screen.
 */
package com.tortarix.cash.ui.cash.category

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.tortarix.api.ApiResult
import com.tortarix.api.throwable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.cash.R
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import com.tortarix.model.CashCategoryOverview
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import unnamed.TortarixTheme

class CategoryDashboardComposeStep
@AssistedInject
constructor(
  private val suspendApi: SuspendApi,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val navigator: Navigator,
  @Assisted var cashAccountDetails: CashAccountDetails,
  @Assisted val goToCategoryDetail: (categoryId: String, categoryName: String) -> Unit,
) : CashCategoryDashboardListeners, ComposeStep() {
  // Becomes false after the first loadData call, so every later show takes the API path.
  var isFirstLoad = true
  val uiState = mutableStateOf<Loadable<CashAccountDetails>>(Loadable.Loading())

  var categoryCreationSheet: CategoryCreationSheetStep
  var productMetricsPublisher: ProductMetricsPublisher

  init {
    // The lambda reads dialogComponent, which is declared below, but only when it is invoked,
    // after construction has finished.
    categoryCreationSheet =
      CategoryCreationSheetStep(cashAccountDetails.accountId, "cash", "cash-categories-hub") {
        // Closes the bottom sheet before navigating, so the dialog does not stay over the detail
        // screen.
        dialogComponent.dialog!!.dismiss()
        goToCategoryDetail(it.id!!, it.name!!)
      }
    // Ties the sheet to this step's lifecycle; onCreateNewCategoryClicked reads its view with !!.
    attachToLifecycle(categoryCreationSheet)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("cash"),
      PageName("cash-categories-hub")
    )
  }

  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Sets uiState before the content is bound, so the first frame already shows Loaded or
    // Loading.
    loadData()
    setLoadableContent(uiState) { cashAccountDetails ->
      TortarixTheme { CashCategoryDashboardContent(cashAccountDetails, this) }
    }
    productMetricsPublisher.publishPageView()
  }

  // The first show uses the details passed in; later shows reload them from the API.
  private fun loadData() {
    if (isFirstLoad) {
      uiState.value = Loadable.Loaded(cashAccountDetails)
      isFirstLoad = false
    } else {
      uiState.value = Loadable.Loading()
      shownScope.launch {
        when (val response = suspendApi.getAccountDetails2(cashAccountDetails.accountId)) {
          is ApiResult.Success -> {
            when (val data = response.data) {
              is CashAccountDetails -> {
                // Keeps the refreshed details, so showSpendingToolTip uses the current display
                // name.
                cashAccountDetails = data
                uiState.value = Loadable.Loaded(cashAccountDetails)
              }

              else -> {
                // A successful response for an account that is not a cash account is shown as an
                // error.
                uiState.value = Loadable.Error(IllegalStateException())
              }
            }
          }

          is ApiResult.Failure -> {
            // Unlike NetworkError, the failure's throwable is wrapped in a new Throwable.
            uiState.value = Loadable.Error(Throwable(response.throwable))
          }

          is ApiResult.NetworkError -> {
            uiState.value = Loadable.Error(response.throwable)
          }
        }
      }
    }
  }

  override fun onBack() {
    navigator.goBack()
  }

  override fun onCashCategoryAccountClicked(cashCategoryOverview: CashCategoryOverview) =
    goToCategoryDetail(cashCategoryOverview.id, cashCategoryOverview.name)

  override fun onCreateNewCategoryClicked() {
    dialogComponent.showDialog(
      BottomSheet.with().customViewBelowDescription { categoryCreationSheet.view!! }.build()
    )
  }

  override fun showSpendingToolTip() {
    // The description is formatted with the account's display name.
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.cash_category_spending_tooltip_title)
        .description(
          R.string.cash_category_spending_tooltip_description,
          cashAccountDetails.accountDisplayName
        )
        .build()
    )
  }
}
