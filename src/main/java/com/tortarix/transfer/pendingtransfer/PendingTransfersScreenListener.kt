/*
 * Callbacks a PendingTransfersScreen uses to ask its host for navigation: edits, withdrawal
 * verification, IDV, back, and a back-stack rewrite.
 */
package com.tortarix.transfer.pendingtransfer

import com.tortarix.magellan.Screen
import com.tortarix.transfer.moneytransfer.OneTransferEditJourney

interface PendingTransfersScreenListener {
    fun oneTransferEdit(oneTransferEdit: OneTransferEditJourney)

    fun oldTransferEdit(screen: Screen<*>)

    fun goToWithdrawalVerification(withdrawalId: String)

    fun goToIdv(withdrawalId: String)

    fun goBack()

    fun cancelRecurringTransferHistoryReWriter()
}
