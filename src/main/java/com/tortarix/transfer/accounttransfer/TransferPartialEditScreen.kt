/*
 * Drives a screen where the user edits how much of each recommended position moves in an account
 * transfer, keeping the working TransferRecommendations in one mutable property. Every edit (a
 * single change, include all, exclude all, or reset from the toolbar) rebuilds that object through
 * its builder and then refreshes the view, while a single change refreshes only the total. On
 * confirm, local validation runs first, and only a NO_ERROR result sends the recommendations to
 * the API. The response is then either handed to the callback or carried forward in a copied
 * context to the next screen.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.TransferRecommendation
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.transfer.TransferRecommendationsEditErrorType
import com.tortarix.model.transfer.getDescriptionArgs
import com.tortarix.model.transfer.getMaxNonFullTransfer
import com.tortarix.model.transfer.getTransferError
import com.tortarix.model.transfer.isSamePositionAs
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R
import com.tortarix.views.BottomSheet
import com.tortarix.views.hideKeyboard
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

@Mockable
class TransferPartialEditScreen @AssistedInject constructor(
  private val moneyFormatter: MoneyFormatter,
  private val inputMethodManager: InputMethodManager,
  private val api: DefaultApi,
  private val networkErrorToaster: NetworkErrorToaster,
  private val toolbarHelper: ToolbarHelper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted val transferContext: AccountTransferContext,
  @Assisted private val transferJourney: AccountTransferJourney,
  @Assisted private val callback: ((TransferRecommendations) -> Unit)? = null,
) :
  LegacyStep<TransferPartialEditView>() {

  /**
   * Starts from the edited set if the context carries one, otherwise from the original, which must
   * then be non-null or construction throws.
   */
  var transferRecommendations = transferContext.currentTransferRecommendations
    ?: transferContext.originalTransferRecommendations!!
  /**
   * Created lazily, so the factory is called only when onShow or confirm first publishes a metric.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("ACATS_flow"),
      PageName("ACATS-customize-transfer-page")
    )
  }
  /**
   * Bound to the step lifecycle through attachFieldToLifecycle; confirm registers its API
   * subscription here.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): TransferPartialEditView {
    return TransferPartialEditView(context, this)
  }

  override fun onShow(context: Context) {
    productMetricsPublisher.publishPageView(generateACATSBaseProperties(transferContext))

    toolbarHelper.setTitle(R.string.transfer_partial_edit_title)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        menuUpdate = {
          it.findItem(com.tortarix.common.R.id.transferReset).apply {
            isVisible = true
            setOnMenuItemClickListener {
              // Reset discards all edits by returning to the original recommendations, then
              // redraws both the list and the total.
              transferRecommendations = transferContext.originalTransferRecommendations!!
              updateTransferRecommendations()
              updateTransferTotal()
              true
            }
          }
        }
      )
    )

    // The view must exist by now, since init and the updates below dereference it with !!.
    view!!.init()

    updateTransferRecommendations()
    updateTransferTotal()
  }

  fun onRecommendationChanged(recommendation: TransferRecommendation) {
    // Replaces every entry matching the given one by isSamePositionAs and keeps the list order; if
    // nothing matches, the list is rebuilt unchanged. Only the total is refreshed afterwards, not
    // the list.
    transferRecommendations = TransferRecommendations
      .with(transferRecommendations)
      .transferRecommendations(transferRecommendations.transferRecommendations.map {
        if (it.isSamePositionAs(recommendation)) {
          recommendation
        } else {
          it
        }
      })
      .build()

    updateTransferTotal()
  }

  fun includeAll() {
    transferRecommendations = TransferRecommendations
      .with(transferRecommendations)
      .transferRecommendations(transferRecommendations.transferRecommendations.map {
        // Transferable entries get their full quantity and are marked to transfer, while others
        // are left as they are; transferable must be non-null on every entry or this throws.
        if (it.transferable!!) {
          TransferRecommendation
            .with(it)
            .transferQuantity(it.quantity)
            .willTransfer(true)
            .build()
        } else {
          it
        }
      })
      .build()

    updateTransferRecommendations()
    updateTransferTotal()
  }

  fun excludeAll() {
    transferRecommendations = TransferRecommendations
      .with(transferRecommendations)
      .transferRecommendations(transferRecommendations.transferRecommendations.map {
        // Unlike includeAll, every entry is zeroed and excluded, including non-transferable ones.
        TransferRecommendation
          .with(it)
          .transferQuantity(BigDecimal.ZERO)
          .willTransfer(false)
          .build()
      })
      .build()

    updateTransferRecommendations()
    updateTransferTotal()

    // Only excludeAll hides the keyboard; includeAll leaves it as it is.
    inputMethodManager.hideKeyboard(view!!)
  }

  private fun updateTransferRecommendations() {
    view!!.setTransferRecommendations(transferRecommendations)
  }

  private fun updateTransferTotal() {
    // Null-checked, unlike updateTransferRecommendations, so it does nothing when no view is
    // attached.
    if (view != null) {
      view!!.setTransferTotal(transferRecommendations.getRecommendationGroupSummary().totalCategory.transfer)
    }
  }

  override fun onBackPressed(): Boolean {
    // When a callback is present, back goes through the journey and reports the event as handled;
    // the edited recommendations are not passed to the callback on this path.
    return if (callback != null) {
      transferJourney.goBack()
      true
    } else {
      super.onBackPressed()
    }
  }

  fun confirm(clickText: String?) {
    productMetricsPublisher.publishClick(
      "ACATS-confirm-customized-transfer", "next",
      clickText,
      generateACATSBaseProperties(transferContext)
    )
    view!!.showLoading()
    // Validation against transferGuidance happens before any network call; any result other than
    // NO_ERROR hides loading and shows that error's bottom sheet instead of submitting.
    when (val transferError = transferRecommendations.getTransferError(transferContext.transferGuidance!!)) {
      TransferRecommendationsEditErrorType.NO_ERROR -> autoDisposer.autoDispose(
        api.refreshAccountTransferRecommendations(
          AccountTransferRequest.with()
            .accountId(transferContext.targetAccount!!.accountId)
            .transferRecommendations(transferRecommendations)
            .build()
        )
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
              // The refreshed recommendations returned by the API, not the local ones, go to the
              // callback or into the copied context for the next screen.
              if (callback != null) {
                callback.invoke(it)
                transferJourney.goBack()
              } else {
                transferJourney.goToNextScreen(
                  transferContext.copy(currentTransferRecommendations = it),
                  this
                )
              }
            },
            {
              networkErrorToaster.showErrorMessage(
                it,
                R.string.transfer_partial_edit_submit_error
              )
              // Loading is hidden here only on failure; on success the screen navigates away.
              view!!.hideLoading()
            }
          )
      )
      else -> {
        view!!.hideLoading()
        showError(transferError)
      }
    }
  }

  /**
   * Description arguments come from the source account and the largest non-full transfer allowed
   * under the guidance, formatted with moneyFormatter; the source account and the guidance must
   * both be non-null.
   */
  fun showError(errorType: TransferRecommendationsEditErrorType) {
    showBottomSheet(
      BottomSheet.with()
        .title(errorType.titleRes)
        .description(
          errorType.descriptionRes,
          *errorType.getDescriptionArgs(
            transferContext.sourceAccount!!,
            transferRecommendations.getMaxNonFullTransfer(transferContext.transferGuidance!!),
            moneyFormatter
          )
        )
        .build()
    )
  }

  fun showBottomSheet(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }
}
