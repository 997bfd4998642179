/*
 * Keyboard settings for a field, with the IME action defaulting to Done.
 */
package com.tortarix.basis.ui.input.stores

import android.view.inputmethod.EditorInfo.IME_ACTION_DONE

data class InputStoreConfig(
  val inputType: Int,
  val defaultPlaceholderText: String? = null,
  val imeOptions: Int = IME_ACTION_DONE,
)
