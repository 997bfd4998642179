/*
 * Wraps a dialog component as a function that shows whichever dialog creator it is given.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.view.DialogComponent

internal class DialogShowAction(private val dialogComponent: DialogComponent) :
    (DialogCreator) -> Unit {
  override fun invoke(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }
}
