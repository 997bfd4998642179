/*
 * Shows the confirmation after a withdrawal has been processed. On subscribe it fills the
 * inherited SuccessView with a check icon, an amount for partial withdrawals, a headline naming
 * the bank, an estimated arrival range and a button to manage transfers, then starts the icon
 * animation. All text comes from WithdrawFundsContext, which must already hold amountChosen and
 * withdrawalReview. Back and the main button both hand control to RiskAwareWithdrawFundsFlow.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.WithdrawFundsContext
import com.tortarix.transfer.WithdrawalAmountSelectedState
import com.tortarix.ui.SuccessScreen
import com.tortarix.ui.SuccessView
import com.tortarix.ui.toolkit.image.MulticolorDrawable

@Mockable
class WithdrawFundsProcessedSuccessScreen(
  private val withdrawalFlow: RiskAwareWithdrawFundsFlow,
  private val withdrawalContext: WithdrawFundsContext
) : SuccessScreen() {

  override fun createView(context: Context): SuccessView {
    // Injection runs before the view is built; the safe call skips it when no injector is
    // available.
    TransferComponentProvider.injector()?.inject(this)
    return super.createView(context)
  }

  override fun onSubscribe(context: Context) {
    super.onSubscribe(context)
    // The view must already be attached, since each `!!` on view throws a NullPointerException
    // when it is null.
    view!!.setImageIcon(MulticolorDrawable(R.drawable.common_encircled_check_multicolor))
    view!!.displayCents()

    // amountChosen must be set before this screen subscribes; a null value throws here, before any
    // text is set.
    when (val amountChosen = withdrawalContext.amountChosen!!) {
      is WithdrawalAmountSelectedState.PartialAmount -> displayAmount(amountChosen)
      // No amount is shown for a full withdrawal
      is WithdrawalAmountSelectedState.FullAmount -> {}
    }
    // withdrawalReview must be non-null; its toBankDisplayString fills the headline's format
    // argument, and its estimatedDeliveryDateRange fills the description below.
    view!!.setHeadline(
      context.getString(
        com.tortarix.transfer.R.string.transfer_withdrawal_processed_success_title,
        withdrawalContext.withdrawalReview!!.toBankDisplayString
      )
    )
    view!!.setDescription(
      context.getString(
        com.tortarix.transfer.R.string.transfer_withdrawal_processed_success_estimated_arrival,
        withdrawalContext.withdrawalReview!!.estimatedDeliveryDateRange
      )
    )
    view!!.setMainButton(
      com.tortarix.transfer.R.string.transfer_manage_transfers,
    ) { goToManageTransfers() }
    view!!.startImageIconAnimation()
  }

  /**
   * A back press is routed to withdrawalFlow.done(), and the true result reports it as handled by
   * this screen.
   */
  override fun handleBack(): Boolean {
    withdrawalFlow.done()
    return true
  }

  // Withdrawals to a bank are shown as a negative amount
  private fun displayAmount(amountChosen: WithdrawalAmountSelectedState.PartialAmount) {
    // For example, a partial amount of 50 shows as -50 only for WITHDRAW_FUNDS; the listed types
    // show it unchanged, and any other transfer type sets no amount.
    when (withdrawalContext.transferType) {
      UserFundingInfoContext.WITHDRAW_FUNDS -> view!!.setAmount(amountChosen.amount.negate())
      UserFundingInfoContext.CASH_TO_CASH,
      UserFundingInfoContext.CASH_TO_INVESTING,
      UserFundingInfoContext.CASH_TO_INVESTING_WITH_PLOC,
      UserFundingInfoContext.ADD_FUNDS,
      UserFundingInfoContext.INVESTING_TO_CASH,
      UserFundingInfoContext.PLOC,
      UserFundingInfoContext.ROTH_CONVERSION,
      UserFundingInfoContext.WIRE_WITHDRAWAL,
      UserFundingInfoContext.CASH_TO_IRA,
      UserFundingInfoContext.ENUM_DEFAULT_VALUE -> view!!.setAmount(amountChosen.amount)
      else -> {}
    }
  }

  /**
   * The main button's click lambda calls this method.
   */
  fun goToManageTransfers() {
    withdrawalFlow.manageTransfers()
  }
}
