/*
 * Composable dropdown content for choosing a background shape. Each option becomes one menu item:
 * IconSelectorBackgroundItemText draws its label, and IconSelectorBackgroundOption handles its
 * click by storing the shape in the shared state and closing the dropdown.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.ToolkitIconContainerParams

internal class IconSelectorBackgroundDropdown(
    private val options: List<Any?>,
    private val showDropdown: MutableState<Boolean>,
    private val backgroundShape: MutableState<ToolkitIconContainerParams.BackgroundShape?>,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(dropdownMenu: ColumnScope) {
    // Options are typed Any?, so a null entry is allowed and shows as "None".
    options.forEach {
      DropdownMenuItem(
          onClick = IconSelectorBackgroundOption(it, showDropdown, backgroundShape),
          content = IconSelectorBackgroundItemText(it)
      )
    }
  }
}
