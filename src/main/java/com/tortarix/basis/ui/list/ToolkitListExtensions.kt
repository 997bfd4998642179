package com.tortarix.basis.ui.list

/**
 * Interweave [ToolkitListItemViewModel.Divider] in between each of this [List].
 */
fun List<ToolkitListItemViewModel>.weaveDividers(): List<ToolkitListItemViewModel> {
  // Example: [A, B, C] becomes [A, Divider, B, Divider, C].
  return flatMapIndexed { index: Int, value: ToolkitListItemViewModel ->
    when (index) {
      lastIndex -> listOf(value)
      else -> listOf(value, ToolkitListItemViewModel.Divider)
    }
  }
}
