/*
 * Shows the wire transfer details for a journey on one screen. When shown, it sets the toolbar
 * title. It then either fills the fields at once from instructions the journey already holds, or
 * fetches them by account id behind a loading layer until an answer or error arrives. onCreate's
 * injection must run before onShow uses the injected fields.
 */
package com.tortarix.transfer.wiretransfer

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.WireInstructions
import com.tortarix.rx.autoDispose
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferWireTransferInstructionsBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@Mockable
class WireTransferInstructionsStep(val journey: WireTransferInstructionsJourney) :
  Step<TransferWireTransferInstructionsBinding>(TransferWireTransferInstructionsBinding::inflate) {

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  /**
   * The fetch below registers with this disposer through autoDispose, and the disposer is attached
   * to this step's lifecycle.
   */
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    TransferComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: TransferWireTransferInstructionsBinding) {
    toolbarHelper.setTitle(R.string.transfer_wire_transfer_instructions_title)
    // Ready instructions win over an account id. If the journey holds neither, no field is filled
    // and no request is made.
    when {
      journey.wireInstructions != null -> {
        setupViews(journey.wireInstructions!!)
      }
      journey.accountId != null -> {
        showLoading()
        api
          .getWireTransferInstructions(journey.accountId!!)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ wireInstructions ->
            setupViews(wireInstructions)
            // Loading is hidden only on success. On error, the loading layout switches to its
            // network error state instead.
            hideLoading()
          }, { throwable ->
            // Connectivity problems and cancellations get no toast, only the error state
            when (classifiedExceptionTransformer.getErrorType(throwable)) {
              is NetworkErrorType.ConnectivityError,
              is NetworkErrorType.Canceled -> {
              }
              else -> {
                toaster.showShortErrorToast(R.string.transfer_wire_transfer_instructions_generic_error_state)
              }
            }
            // Every failure, toasted or not, ends in this error state.
            viewBinding!!.loadingLayout.showNetworkErrorState(throwable)
          })
          .autoDispose(autoDisposer)
      }
    }
  }

  /**
   * Copies the five text fields into their views. viewBinding is asserted non-null, so this must
   * be called while the step's view exists.
   */
  private fun setupViews(wireInstructions: WireInstructions) {
    viewBinding!!.account.text = wireInstructions.account
    viewBinding!!.abaNumber.text = wireInstructions.abaNumber
    viewBinding!!.address.text = wireInstructions.address
    viewBinding!!.bankName.text = wireInstructions.bankName
    viewBinding!!.accountOwner.text = wireInstructions.accountOwner
  }

  private fun showLoading() {
    // Blocks touches while the request runs, so the user cannot act on the still-empty fields.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  private fun hideLoading() {
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
  }
}
