/*
 * A single-method interface, so Kotlin callers can pass a lambda that builds the dialog.
 */
package com.tortarix.magellan

import android.app.Activity
import android.app.Dialog

/**
 * Makes a dialog for an activity; the owner shows it and dismisses it when it is hidden.
 */
fun interface DialogCreator {
  fun createDialog(activity: Activity): Dialog
}
