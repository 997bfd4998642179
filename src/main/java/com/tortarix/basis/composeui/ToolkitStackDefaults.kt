/*
 * Holds one module-internal default value: a border width of 2 dp.
 */
package com.tortarix.basis.composeui

import androidx.compose.ui.unit.dp

internal object ToolkitStackDefaults {
  val borderWidth = 2.dp
}
