package com.tortarix.uitoolkitgallery

import com.tortarix.basis.ui.list.ToolkitListItemViewModel

// A leading section header is replaced by a copy with showDivider set.
internal fun List<ToolkitListItemViewModel>.removeUnecessaryDividers(): List<ToolkitListItemViewModel> {
  // The receiver must be non-empty, because first() throws NoSuchElementException on an empty
  // list.
  return if (first() is ToolkitListItemViewModel.SectionHeader) {
    listOf((first() as ToolkitListItemViewModel.SectionHeader).copy(showDivider = true))
        .plus(subList(1, size))
  } else {
    this
  }
}
