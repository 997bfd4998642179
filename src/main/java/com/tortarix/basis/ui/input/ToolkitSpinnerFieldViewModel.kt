/*
 * Immutable state for the spinner field. The view reads every property on each assignment and
 * copies the model to change enabled.
 */
package com.tortarix.basis.ui.input

data class ToolkitSpinnerFieldViewModel(
  val displayText: CharSequence = "",
  val label: String? = null,
  val placeholderText: String? = null,
  val helperText: String? = null,
  val dynamicInfoText: String? = null,
  val errorText: String? = null,
  val enabled: Boolean = true,
  val spinnerAction: () -> Unit = {},
)
