/*
 * Groups the callbacks for each classification action. Exclude passes a Boolean, subtype changes
 * pass an id, and type changes pass a TransactionType.
 */
package com.tortarix.linking.ui.transactionlabeling

import com.tortarix.Mockable

@Mockable
data class ClassificationHandler(
    val onExcludeClicked: (Boolean) -> Unit,
    val onNextClicked: () -> Unit,
    val onNotSureClicked: () -> Unit,
    val onSubtypeChanged: (subtypeId: String) -> Unit,
    val onTransactionTypeChanged: (TransactionType) -> Unit,
    val onTransferClicked: () -> Unit,
    val onExcludeTooltipClicked: () -> Unit
)
