/*
 * Composable dropdown content for choosing an icon size. Each option becomes a menu item labelled
 * by IconSelectorSizeItemText. A click on it goes to IconSelectorSizeOption, which stores the size
 * and closes the dropdown.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.theme.IconSize

internal class IconSelectorSizeDropdown(
    private val options: List<Any>,
    private val showDropdown: MutableState<Boolean>,
    private val iconSize: MutableState<IconSize>
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(dropdownMenu: ColumnScope) {
    // Menu items appear in the order of the options list.
    options.forEach { DropdownMenuItem(
        onClick = IconSelectorSizeOption(it, showDropdown, iconSize),
        content = IconSelectorSizeItemText(it)
    ) }
  }
}
