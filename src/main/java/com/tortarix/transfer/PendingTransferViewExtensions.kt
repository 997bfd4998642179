/*
 * Finds the id to use when editing a pending transfer by visiting the PendingTransferView with an
 * anonymous visitor that has one overload per subtype. Editable kinds return one of their own id
 * fields. Non-editable kinds throw UnsupportedOperationException naming the concrete class, so a
 * caller must only use this on editable kinds or else catch the exception. A new visitor is built
 * on each call and holds no state.
 */
package com.tortarix.transfer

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

/**
 * The result is whichever id field the matched overload reads, returned as is with no check for
 * blank values.
 */
fun com.tortarix.model.PendingTransferView.getTransferIdToEdit(): String {
    // visit dispatches to the overload matching this view's runtime subtype and returns that
    // overload's String.
    return visit(
        object : PendingTransferViewVisitor<String> {
            override fun visit(subclassInstance: LoanPendingTransferView): String {
                // The message ends with the runtime class name, for example
                // com.tortarix.model.PendingTransferView$LoanPendingTransferView, so the thrown
                // exception shows which kind was rejected.
                throw UnsupportedOperationException("Editing is not allowed. " + subclassInstance.javaClass.name)
            }

            override fun visit(subclassInstance: DdaTransactionPendingTransferView): String {
                throw UnsupportedOperationException("Editing is not allowed. " + subclassInstance.javaClass.name)
            }

            override fun visit(subclassInstance: DepositPendingTransferView): String {
                // One-off deposits, external account transfers and cross-account transfers each
                // return their own dedicated id field.
                return subclassInstance.depositId
            }

            override fun visit(subclassInstance: ExternalAccountTransferPendingTransferView): String {
                return subclassInstance.accountTransferId
            }

            override fun visit(subclassInstance: CrossAccountTransferPendingTransferView): String {
                return subclassInstance.crossAccountTransferId
            }

            override fun visit(subclassInstance: MobileCheckDepositPendingTransferView): String {
                // Mobile check deposits are rejected, even though plain deposits above are
                // editable.
                throw UnsupportedOperationException("Editing is not allowed. " + subclassInstance.javaClass.name)
            }

            // All three recurring kinds handled here (deposit, cross-account transfer and
            // withdrawal) return a field named recurringDepositId.
            override fun visit(subclassInstance: RecurringDepositPendingTransferView): String {
                return subclassInstance.recurringDepositId
            }

            override fun visit(subclassInstance: RecurringCrossAccountTransferPendingTransferView): String {
                return subclassInstance.recurringDepositId
            }

            override fun visit(subclassInstance: WireFeePendingTransferView): String {
                TODO("Not yet implemented")
            }

            override fun visit(subclassInstance: CheckPaymentPendingTransferView): String {
                // Check payments and cash payments are both rejected with the same message pattern
                // as loans.
                throw UnsupportedOperationException("Editing is not allowed. " + subclassInstance.javaClass.name)
            }

            override fun visit(subclassInstance: CashPaymentPendingTransferView): String {
                throw UnsupportedOperationException("Editing is not allowed. " + subclassInstance.javaClass.name)
            }

            override fun visit(subclassInstance: WithdrawalPendingTransferView): String {
                // Withdrawals are editable and are identified by withdrawalId.
                return subclassInstance.withdrawalId
            }

            override fun visit(subclassInstance: LiquidationLoanRepaymentPendingTransferView): String {
                throw UnsupportedOperationException("Editing is not allowed. " + subclassInstance.javaClass.name)
            }

            override fun visit(subclassInstance: RecurringWithdrawalPendingTransferView): String {
                return subclassInstance.recurringDepositId
            }

            override fun visit(subclassInstance: RecurringCheckPaymentPendingTransferView): String {
                // Recurring check payments stay non-editable, unlike the other recurring kinds,
                // which return recurringDepositId.
                throw UnsupportedOperationException("Editing is not allowed. " + subclassInstance.javaClass.name)
            }

            override fun visitDefault(instance: PendingTransferView): String {
                // Reached for any subtype without its own overload. It throws
                // IllegalStateException rather than UnsupportedOperationException, so a caller
                // that catches only the latter will not catch this one.
                throw IllegalStateException("Cannot obtain id")
            }
        }
    )
}
