/*
 * Builds the pending-withdrawal summary string shown for a transfer method. It dispatches on the
 * method with a TransferMethodVisitor: five direct-deposit-style or no-transfer cases give an
 * empty string, and the remaining cases fill the same summary resource with a kind word and the
 * recipient.
 */
package com.tortarix.ui.transfer

import android.content.res.Resources
import com.tortarix.model.TransferMethod
import com.tortarix.ui.toolkit.R

fun TransferMethod?.getWithdrawalTransferSummary(res: Resources, recipientName: String): String = this?.visit(object : TransferMethod.TransferMethodVisitor<String> {
    override fun caseCheckDirectDeposit(value: TransferMethod) = ""
    override fun caseAchDirectDeposit(value: TransferMethod) = ""
    override fun caseWireDirectDeposit(value: TransferMethod) = ""
    override fun caseNoTransfer(value: TransferMethod) = ""
    override fun caseCrossAccountTransfer(value: TransferMethod) = ""
    // The second format argument is the kind word. Every non-empty case passes "withdrawal" except
    // wire, which passes "wire".
    override fun caseAch(value: TransferMethod) = res.getString(R.string.ui_toolkit_pending_withdrawal_summary, "withdrawal", recipientName)
    override fun caseRtp(value: TransferMethod) = res.getString(R.string.ui_toolkit_pending_withdrawal_summary, "withdrawal", recipientName)
    override fun caseCheck(value: TransferMethod) = res.getString(R.string.ui_toolkit_pending_withdrawal_summary, "withdrawal", recipientName)
    override fun caseWire(value: TransferMethod) = res.getString(R.string.ui_toolkit_pending_withdrawal_summary, "wire", recipientName)
    override fun caseEnumDefaultValue(value: TransferMethod) = res.getString(R.string.ui_toolkit_pending_withdrawal_summary, "withdrawal", recipientName)
}) ?: res.getString(R.string.ui_toolkit_pending_withdrawal_summary, "withdrawal", recipientName)
