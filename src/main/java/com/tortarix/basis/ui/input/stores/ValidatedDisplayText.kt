/*
 * Holds what an input field renders: display text, keyboard settings, placeholder, info and error
 * messages.
 */
package com.tortarix.basis.ui.input.stores

import android.view.inputmethod.EditorInfo

data class ValidatedDisplayText(
  val displayText: CharSequence,
  val inputType: Int,
  val dynamicInfoText: String? = null,
  val errorText: String? = null,
  val defaultPlaceholderText: String? = null,
  val imeOptions: Int = EditorInfo.IME_ACTION_DONE
)
