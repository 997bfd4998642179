/*
 * Builds a flat, immutable state object for autopilot steady state from a DepositPlanView. The
 * only builder shown is fromDepositPlanView. It casts the plan's source account rule and merges
 * four groups of upcoming transfers into one list sorted by date. It copies most other fields from
 * autopilotTransfers. The input must hold a conditional source account rule and a non-null
 * autopilotTransfers, or building throws.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.toAutopilotAccount
import com.tortarix.model.AutopilotTransfer
import com.tortarix.model.AutopilotTransferDetails
import com.tortarix.model.AutopilotTransferInfo
import com.tortarix.model.AutopilotTransferState
import com.tortarix.model.AutopilotUpcomingTransfer
import com.tortarix.model.AutopilotUpcomingTransfer.AutopilotRecurringTransfer
import com.tortarix.model.DepositPlanDetailsInfo
import com.tortarix.model.DepositPlanState
import com.tortarix.model.DepositPlanView
import com.tortarix.model.SourceAccountRule.ConditionalSourceAccountRule
import org.joda.time.LocalDate
import java.math.BigDecimal

data class AutopilotSteadyStateViewModel(
    val sourceAccount: AutopilotAccount?,
    val transferSourceAccount: AutopilotAccount?,
    val sourceAccountBalance: BigDecimal?,
    val sourceAccountThreshold: BigDecimal,
    val availableToTransfer: BigDecimal?,
    val pendingTransfers: BigDecimal?,
    val balanceAsOf: LocalDate?,
    val depositPlanState: DepositPlanState,
    val transferState: AutopilotTransferState,
    val showTransactionActions: Boolean,
    val showTransferExcessCashNow: Boolean,
    val autopilotInfo: AutopilotTransferInfo?,
    val activeTransfers: List<AutopilotTransfer>,
    val inProgressUpcomingTransfers: List<AutopilotUpcomingTransfer>,
    val scheduledUpcomingTransfers: List<AutopilotRecurringTransfer>,
    val transferDetails: List<AutopilotTransferDetails>,
    val unallocatedExcessCash: BigDecimal?,
    val planDetailsInfo: List<DepositPlanDetailsInfo>,
) {
  companion object {
    fun fromDepositPlanView(depositPlanView: DepositPlanView): AutopilotSteadyStateViewModel {
      // The cast throws if the rule is null or of any other rule type.
      val sourceAccountRule = depositPlanView.sourceAccountRule as ConditionalSourceAccountRule
      // Active and completed upcoming transfers, ordered by their date
      val inProgressPlanTransfers = mutableListOf<AutopilotUpcomingTransfer>().apply {
        // When upcomingTransfers is null, nothing is added and the list stays empty.
        depositPlanView.upcomingTransfers?.also {
          addAll(it.activeRecurringTransfers)
          addAll(it.activeNonRecurringTransfers)
          addAll(it.completedNonRecurringTransfers)
          addAll(it.completedRecurringTransfers)
          // sortBy is stable, so transfers sharing the same date keep the insertion order: active
          // recurring, active non-recurring, completed non-recurring, then completed recurring.
          if (size > 1) {
            sortBy { transfer -> transfer.at }
          }
        }
      }
      // Arguments are positional, so their order must match the constructor's parameters exactly.
      // Each autopilotTransfers!! throws if that field is null. A null showTransferExcessCashNow
      // becomes false, and missing scheduled transfers become an empty list.
      return AutopilotSteadyStateViewModel(
          sourceAccountRule.toAutopilotAccount(),
          depositPlanView.autopilotTransfers!!.sourceAccount.toAutopilotAccount(),
          depositPlanView.autopilotTransfers!!.sourceAccountBalanceAtTimeOfTransfer,
          depositPlanView.autopilotTransfers!!.cashThreshold,
          depositPlanView.autopilotTransfers!!.availableToTransfer,
          depositPlanView.autopilotTransfers!!.pendingTransfers,
          depositPlanView.autopilotTransfers!!.balanceAsOf,
          depositPlanView.depositPlanState,
          depositPlanView.autopilotTransfers!!.transferState,
          depositPlanView.autopilotTransfers!!.showTransferActions,
          depositPlanView.autopilotTransfers!!.showTransferExcessCashNow ?: false,
          depositPlanView.autopilotTransfers!!.transferInfo,
          depositPlanView.autopilotTransfers!!.transfers,
          inProgressPlanTransfers,
          depositPlanView.upcomingTransfers?.scheduledRecurringTransfers ?: emptyList(),
          depositPlanView.autopilotTransfers!!.transferDetails,
          depositPlanView.autopilotTransfers!!.unallocatedExcessCash,
          depositPlanView.depositPlanDetailsInfos)
    }
  }
}
