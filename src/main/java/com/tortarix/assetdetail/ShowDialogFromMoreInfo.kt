/*
 * Hands the given dialog creator to the step's showDialog, the same forwarding as the description
 * variant.
 */
package com.tortarix.assetdetail

import com.tortarix.magellan.DialogCreator

internal class ShowDialogFromMoreInfo(
    private val step: StockCollectionDetailStep
) : (DialogCreator) -> Unit {
  override fun invoke(dialogCreator: DialogCreator) {
    step.showDialog(dialogCreator)
  }
}
