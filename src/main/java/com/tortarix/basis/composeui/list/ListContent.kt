package com.tortarix.basis.composeui.list

/**
 * Set of slots for constructing composables for [ToolkitListItem].
 */
sealed interface ListContent
