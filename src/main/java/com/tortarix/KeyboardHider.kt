/*
 * Lifecycle hook whose hide step looks up the activity behind the given context and asks
 * InputMethodManager, through the hideKeyboard extension, to drop the keyboard for that activity's
 * focused view.
 */
package com.tortarix

import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.lifecycle.findActivity
import com.tortarix.views.hideKeyboard

import javax.inject.Inject

/**
 * Hides the soft keyboard when the root journey is hidden, so it does not stay up over whatever
 * comes to the front.
 */
class KeyboardHider @Inject constructor(
  private val inputMethodManager: InputMethodManager,
) : LifecycleAware {

  override fun hide(context: Context) {
    // findActivity can yield null, and an activity may have no focused view; in either case null
    // is what reaches hideKeyboard.
    inputMethodManager.hideKeyboard(context.findActivity()?.currentFocus)
  }
}
