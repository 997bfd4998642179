/*
 * Selects which texts of each summary row use the medium style.
 */
package com.tortarix.basis.ui.lists

enum class ToolkitSummaryListHighlight {
  VALUE, KEY, LASTROW, NONE
}
