package com.tortarix.basis.ui.input

import com.tortarix.ui.toolkit.image.SingleColorDrawable

/**
 * Sealed, so a when over trailing content must handle both the password toggle and custom content.
 */
sealed class ToolkitTextFieldTrailingContent {
  object ToolkitTextFieldPasswordToggle : ToolkitTextFieldTrailingContent()

  /**
   * Puts [drawable] in the end, ready to be clicked with [action].
   * The trailing content can be hidden with [hideWhenEmpty] when the text field is empty.
   */
  data class ToolkitTextFieldCustomTrailingContent(
    val drawable: SingleColorDrawable,
    val hideWhenEmpty: Boolean,
    val action: (() -> Unit)?
  ) : ToolkitTextFieldTrailingContent()
}
