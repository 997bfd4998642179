/*
 * Gives all three TextWatcher callbacks empty bodies, so a subclass overrides only the one it
 * needs and the others stay as no-ops.
 */
package com.tortarix.basis.ui.adapters

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] whose callbacks do nothing, for listeners that need only one of them.
 */
abstract class TextWatcherAdapter : TextWatcher {
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable) {}
}
