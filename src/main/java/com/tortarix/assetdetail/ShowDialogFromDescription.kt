/*
 * Forwards the given dialog creator to the detail step's showDialog and keeps no state besides the
 * step.
 */
package com.tortarix.assetdetail

import com.tortarix.magellan.DialogCreator

internal class ShowDialogFromDescription(
  private val step: StockCollectionDetailStep
) : (DialogCreator) -> Unit {
  override fun invoke(dialogCreator: DialogCreator) {
    step.showDialog(dialogCreator)
  }
}
