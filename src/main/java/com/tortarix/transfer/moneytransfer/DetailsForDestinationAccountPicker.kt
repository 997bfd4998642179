/*
 * Pairs the transfer-timing footer shown with the destination account picker with a callback that
 * opens the timing context sheet.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.AbstractTransferIntentActionDetails
import com.tortarix.model.TransferIntentStepFooter

data class DetailsForDestinationAccountPicker(
    val displayTransferTimingFooter: TransferIntentStepFooter,
    val openTransferTimingContextSheet: (transferTimingDialogDetails: AbstractTransferIntentActionDetails) -> Unit
)
