/*
 * NumberInputView plus a focus hook; parsing and display are unchanged.
 */
package com.tortarix.views.input

import android.content.Context
import android.util.AttributeSet

/**
 * A [NumberInputView] for a dollar amount, with [onHasFocus] to react when the user enters it.
 */
open class MoneyInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NumberInputView(context, attrs, defStyleAttr) {

  /** Runs [action] each time the field gains focus. */
  fun onHasFocus(action: () -> Unit) {
    // Replaces any focus listener set earlier; losing focus does nothing.
    setOnFocusChangeListener { _, hasFocus -> if (hasFocus) action() }
  }
}
