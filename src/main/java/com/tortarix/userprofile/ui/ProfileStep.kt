package com.tortarix.userprofile.ui

import com.tortarix.basis.ui.list.ToolkitListItemViewModel

private const val FEES_HELP_CENTER_URL =
  "https://support.app.example/hc/en-us/articles/13992378758676"
private const val SETTINGS_HELP_CENTER_URL = "https://support.app.example/"
private const val SETTINGS_TAX_AND_DOCUMENTS = "https://www.app.example/documents"

/**
 * Puts a Divider after each item except page headers and the last item. Example: [Header, A, B]
 * becomes [Header, A, Divider, B]. An empty list stays empty.
 */
private fun List<ToolkitListItemViewModel>.addDividers(): List<ToolkitListItemViewModel> {
  val newList = mutableListOf<ToolkitListItemViewModel>()
  for ((index, item) in withIndex()) {
    newList +=
      when {
        index == lastIndex -> listOf(item)
        item is ToolkitListItemViewModel.PageHeader -> listOf(item)
        else -> item + ToolkitListItemViewModel.Divider
      }
  }
  return newList
}
