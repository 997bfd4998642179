/*
 * Keeps the owner's context between create and destroy and uses its activity to build and show
 * dialogs, dismissing any previous one first and the current one on hide.
 */
package com.tortarix.magellan.view

import android.app.Dialog
import android.content.Context
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.lifecycle.findActivity

/**
 * Shows one dialog at a time for its owner, and dismisses it when the owner is hidden.
 */
class DialogComponent : LifecycleAware {

  private var context: Context? = null

  /**
   * The dialog showing, until it is dismissed or the owner is hidden.
   */
  var dialog: Dialog? = null
    private set

  /**
   * Dismisses the dialog showing, if any, and shows the one that [sheet] makes.
   */
  fun showDialog(sheet: DialogCreator) {
    dialog?.dismiss()
    // Fails with IllegalStateException when create has not run, when destroy has cleared the
    // context, or when no activity is found from it.
    val activity = checkNotNull(context?.findActivity()) { "The owner of this dialog is not created" }
    dialog = sheet.createDialog(activity).also { it.show() }
  }

  override fun create(context: Context) {
    this.context = context
  }

  override fun hide(context: Context) {
    dialog?.dismiss()
    dialog = null
  }

  override fun destroy(context: Context) {
    this.context = null
  }
}
