/*
 * Drives a bottom sheet that creates a new cash category or edits an existing one, and the mode
 * depends on which public constructor built the step. Creation targets either a fixed account id
 * or an account picked from a list of overviews. Editing carries the existing category details.
 * The view calls onSubmit with a name, which sends an update or create request with the chosen
 * preset icon. The result is handled on the main thread, where success goes to the matching
 * callback and failure goes to the input field or a toast. onCreate must run before showSheet or
 * createCategory, because both use the product metrics publisher it sets.
 */
package com.tortarix.cash.ui.cash.category

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCashCategoryCreated
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview.CashAccountOverview
import com.tortarix.model.AbstractApiResponse.CashCategoryRequestResponse
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.cash.CategoryPresets
import com.tortarix.model.cash.CategoryPresets.SAVINGS
import com.tortarix.model.cash.findCategoryPreset
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject

/**
 * The primary constructor is private. Each public constructor supplies exactly one of the two
 * callbacks, matching its mode, and that is why the response handlers can force-unwrap their
 * callback.
 */
@Mockable
class CategoryCreationSheetStep private constructor(
  var accountId: String?,
  val cashCategoryDetails: CashCategoryDetails?,
  val pageCategory: String,
  val pageName: String,
  val editSuccessCallback: ((CashCategoryDetails) -> Unit)?,
  val creationSuccessCallback: ((CashCategoryRequestResponse) -> Unit)?,
) : LegacyStep<CategoryCreationSheetView>() {

  /**
   * Holds the request subscriptions registered at the end of editCategory and createCategory, tied
   * to the step's lifecycle through attachFieldToLifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Assigned only in onCreate, so publishing a metric before onCreate throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Assigned only by the constructor that takes account overviews, and shouldShowAccountSelector
   * uses that to choose the mode.
   */
  lateinit var selectorItems: List<AccountSelection>
  /**
   * Starts as the first selector entry and is what getSelectedAccountId returns in selector mode.
   */
  lateinit var selectedItem: AccountSelection

  @Inject
  lateinit var api: DefaultApi
  @Inject
  lateinit var navigator: Navigator
  @Inject
  lateinit var inputMethodManager: InputMethodManager
  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject
  lateinit var toaster: Toaster

  /**
   * Defaults to SAVINGS. setIcon replaces it, and onShow replaces it when editing. Both request
   * builders read it at submit time.
   */
  var categoryPresetIconChosen = SAVINGS

  init {
    // If injector() returns null, injection is skipped and every @Inject field stays unset until
    // first use fails.
    CashComponentProvider.injector()?.inject(this)
  }

  constructor(
    accountId: String,
    pageCategory: String,
    pageName: String,
    creationSuccessCallback: (CashCategoryRequestResponse) -> Unit,
  ) : this(
    accountId = accountId,
    cashCategoryDetails = null,
    pageCategory = pageCategory,
    pageName = pageName,
    editSuccessCallback = null,
    creationSuccessCallback = creationSuccessCallback,
  )

  constructor(
    cashCategoryDetails: CashCategoryDetails,
    pageCategory: String,
    pageName: String,
    editSuccessCallback: (CashCategoryDetails) -> Unit,
  ) : this(
    accountId = null,
    cashCategoryDetails = cashCategoryDetails,
    pageCategory = pageCategory,
    pageName = pageName,
    editSuccessCallback = editSuccessCallback,
    creationSuccessCallback = null,
  )

  constructor(
    accountOverviews: List<CashAccountOverview>,
    pageCategory: String,
    pageName: String,
    creationSuccessCallback: (CashCategoryRequestResponse) -> Unit,
  ) : this(
    accountId = null,
    cashCategoryDetails = null,
    pageCategory = pageCategory,
    pageName = pageName,
    editSuccessCallback = null,
    creationSuccessCallback = creationSuccessCallback,
  ) {
    // One entry per overview, keeping the overview order. An empty list makes first() below throw
    // NoSuchElementException.
    selectorItems = accountOverviews.map {
      AccountSelection(it.accountDisplayName, it.accountId)
    }
    selectedItem = selectorItems.first()
  }

  override fun createView(context: Context): CategoryCreationSheetView {
    return CategoryCreationSheetView(context, this)
  }

  override fun onCreate(context: Context) {
    productMetricsPublisher =
      productMetricsPublisherFactory.create(PageCategory(pageCategory), PageName(pageName))
  }

  /**
   * True only for the step built from existing details. It decides the event names, the request
   * type and the failure strings.
   */
  private val isEditing get() = cashCategoryDetails != null

  /**
   * The list is initialised before setToEdit fills the form. When editing, an existing icon that
   * matches no preset falls back to SAVINGS, so the icon always holds a valid preset.
   */
  override fun onShow(context: Context) {
    view!!.initList()
    if (isEditing) {
      view!!.setToEdit(cashCategoryDetails!!)
      categoryPresetIconChosen =
        findCategoryPreset(cashCategoryDetails!!.icon) ?: SAVINGS
    }
    if (shouldShowAccountSelector()) {
      view!!.showAccountSelector()
    }
  }

  fun hideKeyboard() {
    inputMethodManager.hideKeyboard(view!!)
  }

  /**
   * Publishes a modal-launcher click with a target that depends on the mode, then shows the step's
   * own view inside a bottom sheet.
   */
  fun showSheet() {
    if (isEditing) {
      val editCategoryEvent =
        EventLinkClick.with()
          .targetElement("edit-categories")
          .clickType(ClickTypeEnum.MODAL_LAUNCHER)
          .clickText("")
          .build()
      productMetricsPublisher.publishEventModel(editCategoryEvent)
    } else {
      val createCategoryEvent =
        EventLinkClick.with()
          .targetElement("cash-categories-create")
          .clickType(ClickTypeEnum.MODAL_LAUNCHER)
          .clickText("")
          .build()
      productMetricsPublisher.publishEventModel(createCategoryEvent)
    }
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription { view!! }
        .build(),
    )
  }

  // Selector items are only set when the step is built from account overviews
  fun shouldShowAccountSelector() = this::selectorItems.isInitialized

  fun setIcon(categoryPreset: CategoryPresets) {
    categoryPresetIconChosen = categoryPreset
  }

  /**
   * Touch is blocked and the loader shown before the request. Both the success and error handlers
   * of each request re-enable touch, using safe calls in case the view is already gone.
   */
  fun onSubmit(name: String) {
    view!!.loadingLayoutView.disableTouchEventsAndShowLoading()
    if (isEditing) {
      editCategory(name)
    } else {
      createCategory(name)
    }
  }

  /**
   * The updated details copy the original and take the icon and name that the server returned, not
   * the submitted ones. On success the caller gets the new details and the dialog is dismissed.
   */
  fun editCategory(name: String) {
    val subscription =
      api.updateCashCategory(
        cashCategoryDetails!!.id,
          CashCategoryRequestInput.with()
            .name(name)
            .icon(categoryPresetIconChosen.iconType)
            .build(),
      )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response ->
            view?.loadingLayoutView?.enableTouchEventsAndHideLoading()
            when {
              response.success -> {
                toaster.showShortInfoToast(R.string.cash_category_update_success)
                val updatedCashCategoryDetails =
                  CashCategoryDetails.with(cashCategoryDetails)
                    .icon(response.icon!!)
                    .name(response.name!!)
                    .build()
                editSuccessCallback!!.invoke(updatedCashCategoryDetails)
                dialogComponent.dialog!!.dismiss()
              }
              // Only the first error's message is used. It is shown inline on the input when the
              // view still exists, or as a toast otherwise. With no message, a generic failure
              // toast is shown.
              response.errors[0].message != null -> when {
                view != null -> view!!.setInputErrorMessage(response.errors[0].message!!)
                else -> toaster.showShortErrorToast(response.errors[0].message)
              }
              else -> toaster.showShortInfoToast(R.string.cash_category_update_fail)
            }
          },
          { throwable ->
            view?.loadingLayoutView?.enableTouchEventsAndHideLoading()
            // Transport-level failures show the generic update-fail string, which
            // networkErrorToaster receives together with the throwable.
            networkErrorToaster.showErrorMessage(
              throwable,
              R.string.cash_category_update_fail,
            )
          },
        )

    autoDisposer.autoDispose(subscription)
  }

  /**
   * The ops event and the submit click event are published before the request, so they are sent
   * whether or not creation succeeds. The icon name is lowercased with Locale.US so the logged
   * value does not change with the device language.
   */
  fun createCategory(name: String) {
    opsMetricsPublisher.publishEvent(
      category = "fast-cash",
      name = "cash-category-create",
    )

    val createCategoryEvent =
      EventLinkClick.with()
        .targetElement("cash-categories-create")
        .clickType(ClickTypeEnum.SUBMIT)
        .clickText("")
        .customProps(
          EventCustomProperties.with()
            .categoryName(name)
            .categoryIcon(categoryPresetIconChosen.iconType.toString().lowercase(Locale.US))
            .build(),
        )
        .build()
    productMetricsPublisher.publishEventModel(createCategoryEvent)

    val subscription =
      api.createCashCategory(
        getSelectedAccountId(),
          CashCategoryRequestInput.with()
            .name(name)
            .icon(categoryPresetIconChosen.iconType)
            .build(),
      )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response ->
            view?.loadingLayoutView?.enableTouchEventsAndHideLoading()
            when {
              response.success -> {
                // Published only after the server confirms creation. A null name becomes the
                // literal "null", and the string template turns a null icon into "null" too, for
                // example icon SAVINGS gives "savings".
                val categoryCreatedEvent = EventCashCategoryCreated.with()
                  .categoryName(response.name ?: "null")
                  .categoryIcon("${response.icon}".lowercase(Locale.US))
                  .highValueAction(true)
                  .build()
                productMetricsPublisher.publishEventModel(categoryCreatedEvent)
                toaster.showShortInfoToast(R.string.cash_category_created_succes)
                // Unlike the edit path, this handler does not dismiss the dialog itself. It passes
                // the whole response to the creation callback.
                creationSuccessCallback!!.invoke(response)
              }
              response.errors[0].message != null -> when {
                view != null -> view!!.setInputErrorMessage(response.errors[0].message!!)
                else -> toaster.showShortErrorToast(response.errors[0].message)
              }
              else -> toaster.showShortInfoToast(R.string.cash_category_created_fail)
            }
          },
          { throwable ->
            view?.loadingLayoutView?.enableTouchEventsAndHideLoading()
            networkErrorToaster.showErrorMessage(
              throwable,
              R.string.cash_category_created_fail,
            )
          },
        )

    autoDisposer.autoDispose(subscription)
  }

  /**
   * In selector mode the chosen entry's id is used. Otherwise the id comes from the first
   * constructor, which the overview-list constructor leaves null.
   */
  private fun getSelectedAccountId(): String {
    return when {
      shouldShowAccountSelector() -> selectedItem.accountId
      else -> accountId!!
    }
  }

  /**
   * Pairs the name shown in the account selector with the id sent in the create request.
   */
  data class AccountSelection(
    val displayName: String,
    val accountId: String,
  )
}
