/*
 * Screen where the user chooses how much to withdraw. An entered amount is checked against the
 * account's minimum and its floored available balance, or the user can take the full balance. The
 * choice is written back into the screen's withdrawal context, which is then passed to the
 * risk-aware flow. Dependencies are injected in createView, so onShow and the handlers need it to
 * have run first. Every amount attempt publishes a metric, and a rejected amount shows an error
 * toast instead of advancing the flow.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.magellan.Screen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isLessThanIgnoringScale
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.WithdrawFundsContext
import com.tortarix.transfer.WithdrawalAmountSelectedState
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

@Mockable
class WithdrawFundsInputAmountScreen(
  private val withdrawalFlow: RiskAwareWithdrawFundsFlow,
  private var withdrawFundsContext: WithdrawFundsContext
) : Screen<WithdrawFundsInputAmountView>() {

  @Inject
  lateinit var inputMethodManager: InputMethodManager

  @Inject
  lateinit var metricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Requires withdrawalAccount to be set; if it is null, the !! throws.
   */
  fun isBelowWithdrawalMinimum(amount: BigDecimal): Boolean {
    return amount < withdrawFundsContext.withdrawalAccount!!.withdrawalMinimum
  }

  private fun publishAmountMetrics(enteredAmount: BigDecimal, isValid: Boolean) {
    withdrawFundsContext.withdrawalAccount!!.run {
      val payload = WithdrawalAmountChangedPayload(
        enteredAmount = enteredAmount,
        minumumAllowedAmount = withdrawalMinimum,
        maximumAllowedAmount = availableForWithdrawal,
        isValid = isValid
      )
      metricsPublisher.publishEventWithPayload(
        this@WithdrawFundsInputAmountScreen,
        "WithdrawFundsInputAmountContinue",
        payload
      )
    }
  }

  /**
   * Picks FullAmount without any minimum or maximum check, publishes the event and advances the
   * flow with the updated context.
   */
  fun withdrawAccountBalance() {
    withdrawFundsContext = WithdrawFundsContext.from(withdrawFundsContext)
      .amount(WithdrawalAmountSelectedState.FullAmount)
      .build()
    metricsPublisher.publishEvent(this, "WithdrawFullAmountContinue")
    withdrawalFlow.withdrawAmountChosen(withdrawFundsContext)
  }

  /**
   * An amount is accepted when it is neither above the floored available funds nor below the
   * minimum, so both bounds are inclusive. For example, with 100.00 available and a minimum of 1,
   * the values 1, 100 and 100.00 pass, while 100.01 fails.
   */
  fun withdrawAmount(amount: BigDecimal) {
    if (!amount.isGreaterThanIgnoringScale(getFundsAvailableForWithdrawal()) &&
      !amount.isLessThanIgnoringScale(withdrawFundsContext.withdrawalAccount!!.withdrawalMinimum)
    ) {
      publishAmountMetrics(amount, true)
      // The rebuilt context is stored in the field, so later calls start from the chosen amount.
      withdrawFundsContext = WithdrawFundsContext.from(withdrawFundsContext)
        .amount(WithdrawalAmountSelectedState.PartialAmount(amount)).build()
      withdrawalFlow.withdrawAmountChosen(withdrawFundsContext)
    } else {
      toaster.showShortErrorToast(R.string.transfer_withdrawal_amount_invalid_confirm)
      publishAmountMetrics(amount, false)
    }
  }

  /**
   * Floors to cents, so 123.456 becomes 123.45, and an entry of 123.456 is then rejected as too
   * large.
   */
  fun getFundsAvailableForWithdrawal(): BigDecimal {
    return withdrawFundsContext.withdrawalAccount!!.availableForWithdrawal.setScale(
      2,
      RoundingMode.FLOOR
    )
  }

  override fun createView(context: Context): WithdrawFundsInputAmountView {
    // Injection runs only when the provider returns a component.
    TransferComponentProvider.injector()?.inject(this)
    return WithdrawFundsInputAmountView(context)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_transfer_money)
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      true,
      0,
      {
        // The menu callback makes the pending-transfers item visible.
        it.findItem(com.tortarix.common.R.id.pendingTransfers).isVisible = true
      }
    ))
    // The view is non-null here because createView has already produced it.
    view!!.setAccountAndShowKeyboard(withdrawFundsContext, inputMethodManager)
  }
}
