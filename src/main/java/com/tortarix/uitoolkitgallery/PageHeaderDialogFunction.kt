/*
 * Wraps a DialogComponent as a function that passes each given DialogCreator to its showDialog.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.view.DialogComponent

internal class PageHeaderDialogFunction(
  val receiver: DialogComponent
) : Function1<DialogCreator, Unit> {
  override fun invoke(dialogCreator: DialogCreator): Unit = receiver.showDialog(dialogCreator)
}
