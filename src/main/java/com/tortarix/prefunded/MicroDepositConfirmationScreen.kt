/*
 * Screen where the user confirms two micro-deposit amounts for one ACH relationship. createView
 * injects the screen's fields and then builds the view. onSubscribe sets the toolbar config and
 * sets up the view. confirmMicrodeposit sends both inputs to the API and handles the result on the
 * main thread. It first lets the view show any error from the result, then shows a toast for
 * success, for too many failed attempts, or for a general failure. The first two cases also
 * navigate back.
 */
package com.tortarix.prefunded

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.toaster.Toaster
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
open class MicroDepositConfirmationScreen(
  val achRelationshipId: String
) : RxScreen<MicroDepositConfirmationView>() {

    @Inject lateinit var api: DefaultApi
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper

    override fun createView(context: Context): MicroDepositConfirmationView {
        // Injection happens here rather than in the constructor, so the lateinit fields are unset
        // until the view is first created. If injector() returns null, none of them is set here.
        PreFundedComponentProvider.injector()?.inject(this)
        return MicroDepositConfirmationView(context)
    }

    override fun onSubscribe(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false))
        view!!.setupViews()
    }

    fun confirmMicrodeposit(input1: String, input2: String) {
        api.confirmMicrodeposits(achRelationshipId, input1, input2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view?.maybeSetErrorMessage(result)
                // The branches are checked in order, so a successful result wins even when the
                // attempt count has reached the limit. For example, 3 failed attempts of 3 allowed
                // with no success takes the second branch.
                when {
                  result.success -> {
                      toaster.showShortInfoToast(R.string.prefunded_micro_confirmation_confirmed_success)
                      // The screen navigates back only while a view is attached. The toast above
                      // is shown either way.
                      view?.let {
                          navigator.goBack()
                      }
                  }
                  (result.failedConfirmationAttempts
                      >= result.maxConfirmationAttemptsAllowed) -> {
                      toaster.showShortErrorToast(R.string.prefunded_micro_confirmation_confirmed_max_failures)
                      view?.let {
                          navigator.goBack()
                      }
                  }
                  else -> {
                      toaster.showShortErrorToast(R.string.prefunded_unable_to_confirm_deposits)
                  }
                }

            }, { throwable ->
                networkErrorToaster.showErrorMessage(
                        throwable, R.string.prefunded_unable_to_confirm_deposits)
            })
    }
}
