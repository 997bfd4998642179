/*
 * Function object that passes each dialog creator to the step's dialog component for display.
 */
package com.tortarix.assetdetail

import com.tortarix.magellan.DialogCreator

internal class ShowDialogAction(private val step: AssetDetailStep) : (DialogCreator) -> Unit {
  override fun invoke(dialogCreator: DialogCreator) {
    step.dialogComponent.showDialog(dialogCreator)
  }
}
