/*
 * Describes where a recurring transfer draws money from, either an external account or an internal
 * account id. Callers branch through the visitor rather than checking the fields themselves.
 */
package com.tortarix.transfer.editrecurring.editrecurring

import com.tortarix.model.PendingTransferView
import kotlin.jvm.JvmStatic

data class RecurringTransferSource(
        val externalAccount: ExternalRecurringTransferSource? = null,
        val internalAccountId: String? = null
) {

    interface RecurringTransferSourceVisitor<T> {
        fun visitExternalAccount(externalAccount: ExternalRecurringTransferSource): T
        fun visitInternalAccount(tortarixAccountId: String): T
    }

    /**
     * When both fields are set, the external account wins; when neither is set, requireNotNull
     * throws IllegalArgumentException.
     */
    fun <T> visit(visitor: RecurringTransferSourceVisitor<T>): T {
        return if (externalAccount != null) {
            visitor.visitExternalAccount(externalAccount)
        } else {
            visitor.visitInternalAccount(
                    requireNotNull(internalAccountId) { "Unrecognized RecurringTransferSource" }
            )
        }
    }

    companion object {
        /**
         * Only the ACH relationship id is carried over; externalAccountId is always null here.
         */
        @JvmStatic
        fun fromExternalAccountTransfer(fundingSource: PendingTransferView.RecurringDepositPendingTransferView) =
                RecurringTransferSource(ExternalRecurringTransferSource(
                        fundingSource.achRelationshipId,
                        null
                ))

        /**
         * Sets only internalAccountId, so visit dispatches to visitInternalAccount.
         */
        @JvmStatic
        fun fromCrossAccountTransfer(accountTransfer: PendingTransferView.RecurringCrossAccountTransferPendingTransferView) =
                RecurringTransferSource(null, accountTransfer.sourceAccountId)
    }
}
