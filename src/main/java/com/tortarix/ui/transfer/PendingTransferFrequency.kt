/*
 * Maps a pending transfer view to a display frequency and resolves that frequency's localized
 * label. The public `from` hands the view to `FrequencyVisitor`, which picks the visit override
 * matching the view's concrete kind. Only the recurring cross-account, recurring deposit and
 * recurring withdrawal kinds read their own `frequency`, which the private `from` translates into
 * this enum. Every other kind, plus anything falling to `visitDefault`, yields ONE_TIME.
 * `getDisplayName` then turns the constant's stored resource id into text, so it needs a Context.
 */
package com.tortarix.ui.transfer

import android.content.Context

import com.tortarix.model.PendingTransferView
import com.tortarix.model.PendingTransferView.CashPaymentPendingTransferView
import com.tortarix.model.PendingTransferView.CheckPaymentPendingTransferView
import com.tortarix.model.PendingTransferView.CrossAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.DdaTransactionPendingTransferView
import com.tortarix.model.PendingTransferView.DepositPendingTransferView
import com.tortarix.model.PendingTransferView.ExternalAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.LiquidationLoanRepaymentPendingTransferView
import com.tortarix.model.PendingTransferView.LoanPendingTransferView
import com.tortarix.model.PendingTransferView.MobileCheckDepositPendingTransferView
import com.tortarix.model.PendingTransferView.PendingTransferViewVisitor
import com.tortarix.model.PendingTransferView.RecurringCheckPaymentPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringCrossAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringDepositPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringWithdrawalPendingTransferView
import com.tortarix.model.PendingTransferView.WireFeePendingTransferView
import com.tortarix.model.PendingTransferView.WithdrawalPendingTransferView
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.models.R

/**
 * Each constant carries the string resource id of its label, so callers resolve the text later
 * against a Context instead of storing strings here.
 */
enum class PendingTransferFrequency(val displayedNameId: Int) {
  ONE_TIME(R.string.models_one_time),
  DAILY(R.string.models_daily),
  WEEKLY(R.string.models_weekly),
  BIWEEKLY(R.string.models_biweekly),
  PAYCHECK(R.string.models_first_and_fifteen),
  MONTHLY(R.string.models_monthly),
  QUARTERLY(R.string.models_quarterly);

  fun getDisplayName(context: Context): String = context.getString(displayedNameId)

  companion object {
    // Double dispatch: `visit` calls back into whichever `FrequencyVisitor` override matches the
    // runtime subclass, so no type checks are needed here.
    fun from(pendingTransferView: PendingTransferView): PendingTransferFrequency {
      return pendingTransferView.visit(FrequencyVisitor)
    }

    // The `when` is an expression over an enum, so it must be exhaustive; adding a
    // `RecurringTransferFrequency` constant fails compilation until a branch is added here.
    private fun from(recurringTransferFrequency: RecurringTransferFrequency): PendingTransferFrequency =
      when (recurringTransferFrequency) {
        RecurringTransferFrequency.MONTHLY -> MONTHLY
        RecurringTransferFrequency.PAYCHECK -> PAYCHECK
        RecurringTransferFrequency.QUARTERLY -> QUARTERLY
        RecurringTransferFrequency.WEEKLY -> WEEKLY
        RecurringTransferFrequency.BIWEEKLY -> BIWEEKLY
        RecurringTransferFrequency.DAILY -> DAILY
        // An unset recurring frequency is shown as one-time rather than raising an error.
        RecurringTransferFrequency.ENUM_DEFAULT_VALUE -> ONE_TIME
      }
  }

  /**
   * A stateless singleton, so the same instance can serve every call to `from`.
   */
  private object FrequencyVisitor : PendingTransferViewVisitor<PendingTransferFrequency> {
    override fun visit(subclassInstance: RecurringCrossAccountTransferPendingTransferView) =
      from(subclassInstance.frequency)

    override fun visit(subclassInstance: RecurringDepositPendingTransferView) =
      from(subclassInstance.frequency)

    override fun visit(subclassInstance: RecurringWithdrawalPendingTransferView) =
      from(subclassInstance.frequency)

    /**
     * From here on, each override ignores the instance and reports ONE_TIME.
     */
    override fun visit(subclassInstance: WithdrawalPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: MobileCheckDepositPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: DepositPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: WireFeePendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: LoanPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: CheckPaymentPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: LiquidationLoanRepaymentPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: DdaTransactionPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: RecurringCheckPaymentPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: CrossAccountTransferPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: ExternalAccountTransferPendingTransferView) = ONE_TIME

    override fun visit(subclassInstance: CashPaymentPendingTransferView) = ONE_TIME

    /**
     * Catches any view kind without a dedicated override above, so unhandled kinds still get a
     * frequency instead of failing.
     */
    override fun visitDefault(instance: PendingTransferView) = ONE_TIME
  }
}
