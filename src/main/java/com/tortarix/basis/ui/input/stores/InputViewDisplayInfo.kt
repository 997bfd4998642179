/*
 * Bundles the optional texts, icons, enabled flag and text-field mode used to present an input
 * view; every field has a default, so callers set only what differs.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.basis.ui.input.ToolkitTextFieldMode
import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent
import com.tortarix.ui.toolkit.image.SingleColorDrawable

data class InputViewDisplayInfo(
  val label: String? = null,
  val helperText: String? = null,
  val overridePlaceholder: String? = null,
  val leadingIcon: SingleColorDrawable? = null,
  val trailingContent: ToolkitTextFieldTrailingContent? = null,
  val enabled: Boolean = true,
  val mode: ToolkitTextFieldMode = ToolkitTextFieldMode.Normal,
)
