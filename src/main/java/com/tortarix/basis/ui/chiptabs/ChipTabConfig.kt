/*
 * Holds the tab items and their settings; the default selection is the first item's displayName,
 * so an empty items list throws at construction.
 */
package com.tortarix.basis.ui.chiptabs

data class ChipTabConfig(
    val items: List<ChipTabData>,
    val selectedItemName: String = items.first().displayName,
    val resetViewsWhenSwitched: Boolean = false,
    val onSelectionChange: (ChipTabData) -> Unit = {},
)
