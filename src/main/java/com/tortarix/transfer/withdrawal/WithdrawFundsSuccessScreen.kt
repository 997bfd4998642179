/*
 * Shows the withdrawal success view and applies ToolbarConfig(false) each time it is shown. done()
 * is the hook that ends the flow. Back presses are reported as handled without calling the flow.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.Screen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.transfer.TransferComponentProvider
import javax.inject.Inject

@Mockable
class WithdrawFundsSuccessScreen(
  private val withdrawalFlow: RiskAwareWithdrawFundsFlow
) : Screen<WithdrawFundsSuccessView>() {

  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): WithdrawFundsSuccessView {
    TransferComponentProvider.injector()?.inject(this)
    return WithdrawFundsSuccessView(context)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
  }

  fun done() {
    withdrawalFlow.done()
  }

  /**
   * Returning true consumes back without leaving the screen.
   */
  override fun handleBack(): Boolean {
    return true
  }
}
