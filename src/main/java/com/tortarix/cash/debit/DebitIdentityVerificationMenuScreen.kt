/*
 * Screen that lets the user pick a driver's license or a state ID card after a soft-failed
 * verification. The menu view calls choseDriversLicense or choseStateIdCard, and each passes the
 * stored step and the chosen DebitAccountIdImageType to the flow. createView injects
 * toolbarHelper, which onSubscribe then uses to hide the toolbar, so injection must have happened
 * first.
 */
package com.tortarix.cash.debit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.DebitAccountIdImageType
import javax.inject.Inject

@Mockable
class DebitIdentityVerificationMenuScreen(
    private val flow: IdentityVerificationFlow,
    private val currentStep: IdentityVerificationFlowStep.SubmittedRequestAndSoftFailedVerification) :
    RxScreen<DebitIdentityVerificationMenuView>() {

  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): DebitIdentityVerificationMenuView {
    CashComponentProvider.injector()?.inject(this)
    return DebitIdentityVerificationMenuView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
  }

  fun choseDriversLicense() =
      flow.selectedIdImageType(currentStep, DebitAccountIdImageType.DRIVERS_LICENSE)

  fun choseStateIdCard() = flow.selectedIdImageType(currentStep, DebitAccountIdImageType.STATE_ID)
}
