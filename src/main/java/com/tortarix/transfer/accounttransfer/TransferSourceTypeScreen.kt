/*
 * Lets the user confirm or pick the subtype of the external source account during an account
 * transfer, then moves the journey forward. onShow loads the list of transfer subtypes once,
 * caches it in transferAccountSubtypes, and gives the view the source account and currentSubtype.
 * Picking from the dialog calls updateExternalAccount. That sends the override to the API and, on
 * success, replaces transferContext with a copy holding the returned account and guidance.
 * Confirming passes whatever transferContext holds at that moment to the journey. The subtype
 * dialog dereferences the cached list, so it needs the load from onShow to have emitted first.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ExternalAccountDisplayContext
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.ExternalAccountSubtypes
import com.tortarix.model.utils.ExternalAccountUtil
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster
import com.tortarix.ui.external.ExternalAccountEditDialogs
import com.tortarix.ui.transfer.accounttransfer.TransfersPayload

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@Mockable
class TransferSourceTypeScreen @AssistedInject constructor(
  private val toaster: Toaster,
  private val api: DefaultApi,
  private val repository: Repository,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted var transferContext: AccountTransferContext,
  @Assisted private val transferJourney: AccountTransferJourney
) : LegacyStep<TransferSourceTypeView>() {

  /**
   * Built on first use with a fixed page category and page name, then shared by the page-view
   * metric in onShow and the click metric in confirmButton.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("ACATS_flow"),
      PageName("ACATS-confirm-external-account-type-page")
    )
  }
  /**
   * Stays null until the repository load in onShow emits; selectExternalAccountSubtype
   * dereferences it with !!.
   */
  private var transferAccountSubtypes: ExternalAccountSubtypes? = null
  /**
   * Null means no subtype is chosen yet, and the view then shows a placeholder and disables
   * confirm.
   */
  var currentSubtype: ExternalAccountSubtype? = null
  /**
   * Holds the subscriptions from onShow and updateExternalAccount, which are passed in through
   * autoDispose.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Kept as a field so every dialog created by selectExternalAccountSubtype sends its result to
   * updateExternalAccount.
   */
  private val externalAccountOverrideRequestListener =
    ExternalAccountEditDialogs.ExternalAccountOverrideRequestListener { externalAccountOverrideRequest ->
      updateExternalAccount(externalAccountOverrideRequest)
    }

  /**
   * Throws if transferGuidance is null, and also if sourceAccount is null when confidence is high.
   */
  init {
    val transferGuidance = transferContext.transferGuidance!!
    // Preselects the account's own subtype only when the guidance is highly confident; otherwise
    // the user must choose one before confirm is enabled.
    if (transferGuidance.highConfidenceInAccountType) {
      currentSubtype = transferContext.sourceAccount!!.subtype
    }
  }

  override fun createView(context: Context): TransferSourceTypeView {
    return TransferSourceTypeView(context, this)
  }

  override fun onShow(context: Context) {
    productMetricsPublisher.publishPageView(generateACATSBaseProperties(transferContext))
    toolbarHelper.setTitle(R.string.common_transfer_flow_primary_title)
    // Fetches once per screen instance; on later shows the cached list is reused and the loading
    // layer is hidden at once.
    if (transferAccountSubtypes == null) {
      // The flatmap turns display categories into a flat subtype list.
      val observable =
        repository.getExternalAccountSubTypeDisplayCategories(ExternalAccountDisplayContext.TRANSFERS)
          .map(ExternalAccountUtil.CATEGORIES_TO_SUBTYPES_FLATMAP)
      val autoDisposable = observable.subscribe { externalAccountSubtypes ->
        transferAccountSubtypes = externalAccountSubtypes
        view!!.hideWhiteLoading()
      }
      autoDisposer.autoDispose(autoDisposable)
    } else {
      view!!.hideWhiteLoading()
    }
    // Runs without waiting for the subtype load, so the account and its current label appear
    // behind the loading layer.
    view!!.setSelectedAccount(transferContext.sourceAccount!!, currentSubtype)

    opsMetricsPublisher.publishEventWithPayload(
      this, TransfersPayload.TRANSFER_METRIC_NAME,
      TransfersPayload(step = "1"),
    )
  }

  fun confirmButton(clickText: String?) {
    productMetricsPublisher.publishClick(
      "ACATS-confirm-external-account-type",
      "next",
      clickText,
      generateACATSBaseProperties(transferContext)
    )
    // Sends the latest transferContext, which may already hold an account returned by
    // updateExternalAccount.
    transferJourney.goToNextScreen(transferContext, this)
  }

  fun selectExternalAccountSubtype() {
    dialogComponent.showDialog(
      ExternalAccountEditDialogs.createAccountTypeDialog(
        transferContext.sourceAccount!!, externalAccountOverrideRequestListener,
        transferAccountSubtypes!!.subtypes
      )
    )
  }

  /**
   * Shows loading, sends the override, then updates state and view or shows a toast, and hides
   * loading in both cases.
   */
  internal fun updateExternalAccount(externalAccountOverrideRequest: ExternalAccountOverrideRequest) {
    view!!.showTransparentLoading()
    // Errors become a response with success false, so a failed call goes to the toast branch
    // instead of ending with an error.
    val autoDisposable = api.setExternalAccountOverride2(externalAccountOverrideRequest)
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext(Observable.just(ExternalAccountResponse.with().success(false).build()))
      .subscribe { response ->
        if (response.success) {
          // copy keeps every other field of the context and swaps only the account and guidance.
          transferContext = transferContext.copy(
            sourceAccount = response.response, transferGuidance = response.transferGuidance
          )
          view!!.updateSelectedAccount(response.response!!)
          // Keeps currentSubtype matched to the server's account, so a later onShow shows the same
          // subtype.
          currentSubtype = response.response!!.subtype
        } else {
          toaster.showShortErrorToast(R.string.common_loan_decoration_update_failed)
        }
        view!!.hideTransparentLoading()
      }
    autoDisposer.autoDispose(autoDisposable)
  }

  fun goToAccountTypeHelp() {
    transferJourney.goToAccountInfoHelp(transferContext, AccountInfoHelpScreen.InfoType.ACCOUNT_TYPE)
  }
}
