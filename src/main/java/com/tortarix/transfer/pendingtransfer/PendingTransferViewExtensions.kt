/*
 * Maps each PendingTransferView subtype to what a pending-transfer list shows: whether the row can
 * be cancelled, edited or opened for details, its header and detail-header text, and its account
 * and recipient names. Apart from filterAcatTransfers, each function is a when expression with no
 * else branch, so every subtype must be named and adding a subtype requires a branch in each.
 * Recurring withdrawals are gated on two Laboratory experiment checks in the cancel, edit and
 * header functions. getHeader and getAccountName throw for external account transfers, so callers
 * run filterAcatTransfers first.
 */
package com.tortarix.transfer.pendingtransfer

import android.content.res.Resources

import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PendingTransferViews
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.R

/**
 * Drops ExternalAccountTransferPendingTransferView entries and keeps the rest in their original
 * order. An empty pendingTransfers list gives an empty result. The output is safe to pass item by
 * item to getHeader and getAccountName, which throw for the removed subtype.
 */
fun PendingTransferViews.filterAcatTransfers(): List<PendingTransferView> {
  return pendingTransfers.filterNot { it is PendingTransferView.ExternalAccountTransferPendingTransferView }
}

/**
 * Three subtypes are never cancellable. Nine return their cancelable value as is. For
 * CheckPayment, RecurringCrossAccountTransfer and RecurringDeposit, a null cancelable counts as
 * not cancellable. Recurring withdrawals also need the experiment gate below.
 */
fun PendingTransferView.isCancellable(
  laboratory: Laboratory
): Boolean = when (this) {
  is PendingTransferView.CashPaymentPendingTransferView,
  is PendingTransferView.DefaultEmptyPendingTransferView,
  is PendingTransferView.MobileCheckDepositPendingTransferView -> false
  is PendingTransferView.WithdrawalPendingTransferView -> cancelable
  is PendingTransferView.CrossAccountTransferPendingTransferView -> cancelable
  is PendingTransferView.DdaTransactionPendingTransferView -> cancelable
  is PendingTransferView.DepositPendingTransferView -> cancelable
  is PendingTransferView.ExternalAccountTransferPendingTransferView -> cancelable
  is PendingTransferView.LiquidationLoanRepaymentPendingTransferView -> cancelable
  is PendingTransferView.LoanPendingTransferView -> cancelable
  is PendingTransferView.RecurringCheckPaymentPendingTransferView -> cancelable
  is PendingTransferView.WireFeePendingTransferView -> cancelable
  is PendingTransferView.CheckPaymentPendingTransferView -> cancelable ?: false
  is PendingTransferView.RecurringCrossAccountTransferPendingTransferView -> cancelable ?: false
  is PendingTransferView.RecurringDepositPendingTransferView -> cancelable ?: false
  is PendingTransferView.RecurringWithdrawalPendingTransferView -> {
    // Both experiment checks must return true before cancelable is read. For example, with either
    // experiment off, the result is false even when cancelable is true. With both on and
    // cancelable null, the result is also false.
    when {
      laboratory.isTrialEnabled(Experiment.CASH_MOVE_RECURRING_WITHDRAWAL) && laboratory.isTrialEnabled(Experiment.CASH_MOVE_ANDROID_RECURRING_WITHDRAWAL) -> cancelable
        ?: false
      else -> false
    }
  }
}

/**
 * Only the three recurring deposit, cross-account and withdrawal subtypes can be editable. All
 * other subtypes are fixed at false. A null editable defaults to true here, the opposite of
 * isCancellable's null default of false. For example, a RecurringDeposit view with editable null
 * is editable but not cancellable.
 */
@SuppressWarnings("CyclomaticComplexNumber", "ComplexMethod")
fun PendingTransferView.isEditable(
  laboratory: Laboratory
): Boolean = when (this) {
  is PendingTransferView.CashPaymentPendingTransferView,
  is PendingTransferView.CheckPaymentPendingTransferView,
  is PendingTransferView.CrossAccountTransferPendingTransferView,
  is PendingTransferView.DdaTransactionPendingTransferView,
  is PendingTransferView.DepositPendingTransferView,
  is PendingTransferView.ExternalAccountTransferPendingTransferView,
  is PendingTransferView.LiquidationLoanRepaymentPendingTransferView,
  is PendingTransferView.LoanPendingTransferView,
  is PendingTransferView.MobileCheckDepositPendingTransferView,
  is PendingTransferView.RecurringCheckPaymentPendingTransferView,
  is PendingTransferView.WireFeePendingTransferView,
  is PendingTransferView.WithdrawalPendingTransferView,
  is PendingTransferView.DefaultEmptyPendingTransferView -> false
  is PendingTransferView.RecurringCrossAccountTransferPendingTransferView -> editable ?: true
  is PendingTransferView.RecurringDepositPendingTransferView -> editable ?: true
  is PendingTransferView.RecurringWithdrawalPendingTransferView -> {
    when {
      // The experiment gate matches isCancellable. With both experiments on and editable null, the
      // result is true. If either experiment is off, the result is false.
      laboratory.isTrialEnabled(Experiment.CASH_MOVE_RECURRING_WITHDRAWAL) && laboratory.isTrialEnabled(Experiment.CASH_MOVE_ANDROID_RECURRING_WITHDRAWAL) -> editable ?: true
      else -> false
    }
  }
}

/**
 * Only a withdrawal can open details, and only when timingEstimate is present and pendingAction is
 * absent. This lines up with getDetailsHeader, which returns an empty string for every other
 * subtype.
 */
@SuppressWarnings("CyclomaticComplexNumber", "ComplexMethod")
fun PendingTransferView.canShowDetails(): Boolean = when (this) {
  is PendingTransferView.WithdrawalPendingTransferView -> timingEstimate != null && pendingAction == null
  is PendingTransferView.RecurringCrossAccountTransferPendingTransferView,
  is PendingTransferView.RecurringDepositPendingTransferView,
  is PendingTransferView.CashPaymentPendingTransferView,
  is PendingTransferView.CheckPaymentPendingTransferView,
  is PendingTransferView.CrossAccountTransferPendingTransferView,
  is PendingTransferView.DdaTransactionPendingTransferView,
  is PendingTransferView.DepositPendingTransferView,
  is PendingTransferView.ExternalAccountTransferPendingTransferView,
  is PendingTransferView.LiquidationLoanRepaymentPendingTransferView,
  is PendingTransferView.LoanPendingTransferView,
  is PendingTransferView.MobileCheckDepositPendingTransferView,
  is PendingTransferView.RecurringCheckPaymentPendingTransferView,
  is PendingTransferView.WireFeePendingTransferView,
  is PendingTransferView.RecurringWithdrawalPendingTransferView,
  is PendingTransferView.DefaultEmptyPendingTransferView -> false
}

/**
 * Builds the row headline from a string resource and a formatted amount. Most branches use
 * moneyWithCents; the liquidation loan repayment branch uses money instead. For a full withdrawal,
 * the full-account-balance string is substituted for the amount, so amount is not read. Wire fees
 * yield an empty string. External account transfers throw UnsupportedOperationException.
 */
@SuppressWarnings("CyclomaticComplexNumber", "ComplexMethod")
fun PendingTransferView.getHeader(
  laboratory: Laboratory,
  moneyFormatter: MoneyFormatter,
  resources: Resources
): String = when (this) {
  is PendingTransferView.WithdrawalPendingTransferView -> resources.getString(
    R.string.ui_toolkit_pending_withdrawal,
    if (isFullWithdrawal) resources.getString(R.string.ui_toolkit_withdrawal_full_account_balance) else moneyFormatter.moneyWithCents(amount!!)
  )
  is PendingTransferView.RecurringCrossAccountTransferPendingTransferView -> resources.getString(R.string.ui_toolkit_pending_recurring_deposit, moneyFormatter.moneyWithCents(amount))
  is PendingTransferView.MobileCheckDepositPendingTransferView -> resources.getString(R.string.ui_toolkit_pending_check_deposit, moneyFormatter.moneyWithCents(amount))
  is PendingTransferView.CashPaymentPendingTransferView -> resources.getString(R.string.ui_toolkit_cash_payment, displayTransferType, moneyFormatter.moneyWithCents(amount))
  is PendingTransferView.LiquidationLoanRepaymentPendingTransferView -> when {
    // A present amount selects the amount-bearing string. A null amount falls back to a no-amount
    // string taken from the transfer module's resources rather than the toolkit's.
    amount != null -> resources.getString(R.string.ui_toolkit_pending_loan_repayment, moneyFormatter.money(amount!!))
    else -> resources.getString(com.tortarix.transfer.R.string.transfer_pending_loan_repayment_no_amount)
  }
  is PendingTransferView.RecurringDepositPendingTransferView -> resources.getString(R.string.ui_toolkit_pending_recurring_deposit, moneyFormatter.moneyWithCents(amount))
  is PendingTransferView.RecurringWithdrawalPendingTransferView -> {
    // The gate needs both experiments, just as isCancellable and isEditable do. Because of the &&,
    // the two checks give the same result in either order.
    when {
      // If either experiment is off, the header falls back to the same unrecognized-transfer
      // string used for DdaTransaction, RecurringCheckPayment and DefaultEmpty views.
      laboratory.isTrialEnabled(Experiment.CASH_MOVE_ANDROID_RECURRING_WITHDRAWAL) && laboratory.isTrialEnabled(Experiment.CASH_MOVE_RECURRING_WITHDRAWAL) -> resources.getString(
        R.string.ui_toolkit_pending_recurring_withdrawal, moneyFormatter.moneyWithCents(amount)
      )
      else -> resources.getString(com.tortarix.transfer.R.string.transfer_pending_transfer_unrecognized)
    }
  }
  is PendingTransferView.DdaTransactionPendingTransferView -> resources.getString(com.tortarix.transfer.R.string.transfer_pending_transfer_unrecognized)
  is PendingTransferView.DepositPendingTransferView -> resources.getString(R.string.ui_toolkit_pending_deposit, moneyFormatter.moneyWithCents(amount))
  is PendingTransferView.CrossAccountTransferPendingTransferView -> when {
    // Branch order matters: a present amount wins even when isFullTransfer is true. The
    // full-transfer string appears only when amount is null and isFullTransfer is true. If both
    // are absent, the no-amount string is used.
    amount != null -> resources.getString(R.string.ui_toolkit_pending_cross_account_transfer, moneyFormatter.moneyWithCents(amount!!))
    isFullTransfer -> resources.getString(R.string.ui_toolkit_pending_cross_account_transfer_full_transfers)
    else -> resources.getString(R.string.ui_toolkit_pending_cross_account_transfer_no_amount)
  }
  is PendingTransferView.LoanPendingTransferView -> resources.getString(R.string.ui_toolkit_pending_loan_withdrawal, moneyFormatter.moneyWithCents(amount))
  is PendingTransferView.CheckPaymentPendingTransferView -> resources.getString(R.string.ui_toolkit_pending_check_payment_headline, moneyFormatter.moneyWithCents(amount))
  is PendingTransferView.WireFeePendingTransferView -> ""
  is PendingTransferView.ExternalAccountTransferPendingTransferView -> throw UnsupportedOperationException("Account transfer should not use pending transfer view")
  is PendingTransferView.RecurringCheckPaymentPendingTransferView,
  is PendingTransferView.DefaultEmptyPendingTransferView -> resources.getString(com.tortarix.transfer.R.string.transfer_pending_transfer_unrecognized)
}

/**
 * Returns a non-empty string only for withdrawals, the one subtype canShowDetails can allow. Every
 * other subtype, including external account transfers, gets an empty string instead of an
 * exception.
 */
@SuppressWarnings("CyclomaticComplexNumber", "ComplexMethod")
fun PendingTransferView.getDetailsHeader(
  moneyFormatter: MoneyFormatter,
  resources: Resources
): String = when (this) {
  is PendingTransferView.WithdrawalPendingTransferView -> {
    // Unlike getHeader, the full-balance case here uses a dedicated resource with no format
    // argument.
    when {
      // When isFullWithdrawal is false, the next branch unwraps amount with !!, so amount is
      // expected to be set for partial withdrawals.
      isFullWithdrawal -> resources.getString(com.tortarix.transfer.R.string.transfer_timing_details_withdrawal_header_full_balance)
      else -> resources.getString(com.tortarix.transfer.R.string.transfer_timing_details_withdrawal_header, moneyFormatter.moneyWithCents(amount!!))
    }
  }
  is PendingTransferView.RecurringCrossAccountTransferPendingTransferView,
  is PendingTransferView.RecurringDepositPendingTransferView,
  is PendingTransferView.CashPaymentPendingTransferView,
  is PendingTransferView.CheckPaymentPendingTransferView,
  is PendingTransferView.CrossAccountTransferPendingTransferView,
  is PendingTransferView.DdaTransactionPendingTransferView,
  is PendingTransferView.RecurringWithdrawalPendingTransferView,
  is PendingTransferView.DefaultEmptyPendingTransferView,
  is PendingTransferView.DepositPendingTransferView,
  is PendingTransferView.ExternalAccountTransferPendingTransferView,
  is PendingTransferView.LiquidationLoanRepaymentPendingTransferView,
  is PendingTransferView.LoanPendingTransferView,
  is PendingTransferView.MobileCheckDepositPendingTransferView,
  is PendingTransferView.RecurringCheckPaymentPendingTransferView,
  is PendingTransferView.WireFeePendingTransferView -> ""
}

/**
 * Twelve subtypes return their accountDisplayName. CrossAccountTransfer, DefaultEmpty and
 * RecurringWithdrawal views return null. External account transfers throw
 * IllegalArgumentException, a different exception type from the UnsupportedOperationException
 * thrown by getHeader.
 */
fun PendingTransferView.getAccountName(): String? = when (this) {
  is PendingTransferView.CashPaymentPendingTransferView,
  is PendingTransferView.CheckPaymentPendingTransferView,
  is PendingTransferView.DdaTransactionPendingTransferView,
  is PendingTransferView.DepositPendingTransferView,
  is PendingTransferView.LiquidationLoanRepaymentPendingTransferView,
  is PendingTransferView.LoanPendingTransferView,
  is PendingTransferView.MobileCheckDepositPendingTransferView,
  is PendingTransferView.RecurringCheckPaymentPendingTransferView,
  is PendingTransferView.RecurringCrossAccountTransferPendingTransferView,
  is PendingTransferView.RecurringDepositPendingTransferView,
  is PendingTransferView.WireFeePendingTransferView,
  is PendingTransferView.WithdrawalPendingTransferView -> accountDisplayName
  is PendingTransferView.CrossAccountTransferPendingTransferView,
  is PendingTransferView.DefaultEmptyPendingTransferView,
  is PendingTransferView.RecurringWithdrawalPendingTransferView -> null
  is PendingTransferView.ExternalAccountTransferPendingTransferView -> throw IllegalArgumentException("PendingTransfersView does not support account transfer")
}

/**
 * Only withdrawals report a recipient, via recipientDisplayName. Every other subtype returns null,
 * and external account transfers return null here instead of throwing.
 */
fun PendingTransferView.getRecipientName(): String? = when (this) {
  is PendingTransferView.CashPaymentPendingTransferView,
  is PendingTransferView.CheckPaymentPendingTransferView,
  is PendingTransferView.CrossAccountTransferPendingTransferView,
  is PendingTransferView.DdaTransactionPendingTransferView,
  is PendingTransferView.DefaultEmptyPendingTransferView,
  is PendingTransferView.RecurringWithdrawalPendingTransferView,
  is PendingTransferView.DepositPendingTransferView,
  is PendingTransferView.ExternalAccountTransferPendingTransferView,
  is PendingTransferView.LiquidationLoanRepaymentPendingTransferView,
  is PendingTransferView.MobileCheckDepositPendingTransferView,
  is PendingTransferView.RecurringCheckPaymentPendingTransferView,
  is PendingTransferView.RecurringCrossAccountTransferPendingTransferView,
  is PendingTransferView.RecurringDepositPendingTransferView,
  is PendingTransferView.WireFeePendingTransferView,
  is PendingTransferView.LoanPendingTransferView -> null
  is PendingTransferView.WithdrawalPendingTransferView -> recipientDisplayName
}
