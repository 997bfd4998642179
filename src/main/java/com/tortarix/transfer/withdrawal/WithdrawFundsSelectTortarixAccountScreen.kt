/*
 * Lets the user pick a Tortarix account as the withdrawal target. onSubscribe sets the toolbar and
 * passes the withdrawal account's funding sources to the view, throwing if there are none. The
 * view's index comes back through two callbacks. onAccountIndexSelected only publishes a metrics
 * event, while onAccountIndexChosen builds a new context with the chosen target and hands it to
 * the flow. Both callbacks index the same fundingSources list, so indexes must match the list
 * order given to the view.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.WithdrawFundsContext
import com.tortarix.transfer.WithdrawalTarget
import com.tortarix.transfer.WithdrawalTargetSelectedState
import javax.inject.Inject

@Mockable
class WithdrawFundsSelectTortarixAccountScreen(
  withdrawalFlow: RiskAwareWithdrawFundsFlow,
  private var withdrawalContext: WithdrawFundsContext
) : AbstractWithdrawFundsSelectTargetScreen(withdrawalFlow) {

  /**
   * Both injected fields are set in createView; reading them before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * This screen lists only Tortarix accounts, so a request to link a bank account throws.
   */
  override fun addBankAccount() = throw IllegalStateException(
    "Investment-to-cash flow should not link bank accounts"
  )

  override fun onAccountIndexSelected(chosenAccountIndex: Int) {
    // Assumes every funding source has a cross-account source and the index is in range;
    // otherwise this throws.
    val selectedAccount = withdrawalContext
      .withdrawalAccount!!
      .fundingSources[chosenAccountIndex]

    // Only the chosen account's id goes into the event; the context is left unchanged by this
    // callback.
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "ToAccountSelected",
      WithdrawalTortarixAccountPayload(selectedAccount.crossAccountTransferFundingSource!!.accountId)
    )
  }

  override fun onAccountIndexChosen(chosenAccountIndex: Int) {
    val selectedAccount = withdrawalContext
      .withdrawalAccount!!
      .fundingSources[chosenAccountIndex]

    // The field is reassigned to a newly built context with the target set, so later reads on this
    // screen see the chosen account.
    withdrawalContext = WithdrawFundsContext.from(withdrawalContext)
      .targetAccount(
        WithdrawalTargetSelectedState.ToAccount(
          WithdrawalTarget.TortarixAccount(selectedAccount.crossAccountTransferFundingSource!!)
        )
      )
      .build()

    // The flow receives the updated context that carries the selected target.
    withdrawalFlow.tortarixAccountChosen(withdrawalContext)
  }

  override fun createView(context: Context): WithdrawFundsSelectTargetAccountView {
    TransferComponentProvider.injector()?.inject(this)
    return WithdrawFundsSelectTargetAccountView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.apply {
      setTitle(R.string.common_transfer_money)
      // The menu lambda makes the pendingTransfers item visible whenever the toolbar applies this
      // update.
      setToolbarConfig(ToolbarConfig(menuUpdate = { menu ->
        menu.findItem(R.id.pendingTransfers).isVisible = true
      }))
    }

    // A null withdrawalAccount throws a NullPointerException, and an empty source list throws an
    // IllegalStateException, so the view never receives an empty list.
    val crossAccountSources = withdrawalContext.withdrawalAccount!!.fundingSources
      .takeIf { it.isNotEmpty() }
      ?: throw IllegalStateException("Cross-account transfers must have at least one withdrawal target")

    view!!.setTortarixAccounts(crossAccountSources)
  }
}
