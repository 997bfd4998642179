/*
 * Draws the label for one icon size entry in the dropdown.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.IconSize

internal class IconSelectorSizeItemText(private val option: Any) : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(dropdownMenuItem: RowScope) {
    // The cast throws unless the option is an IconSize. The label is the value's runtime class
    // name.
    ToolkitText((option as IconSize).javaClass.simpleName)
  }
}
