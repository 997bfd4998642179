/*
 * Holds the immutable state a text field is drawn from. Only displayText and inputType are
 * required. The other fields default to absent content, the Done IME action, enabled, focusable
 * and Normal mode.
 */
package com.tortarix.basis.ui.input

import android.view.inputmethod.EditorInfo

import com.tortarix.ui.toolkit.image.SingleColorDrawable

data class ToolkitTextFieldViewModel(
  val displayText: CharSequence,
  val inputType: Int,
  val label: String? = null,
  val placeholderText: String? = null,
  val helperText: String? = null,
  val dynamicInfoText: String? = null,
  val errorText: String? = null,
  val leadingIcon: SingleColorDrawable? = null,
  val trailingContent: ToolkitTextFieldTrailingContent? = null,
  val imeOptions: Int = EditorInfo.IME_ACTION_DONE,
  val enabled: Boolean = true,
  val focusable: Boolean = true,
  val mode: ToolkitTextFieldMode = ToolkitTextFieldMode.Normal,
)
