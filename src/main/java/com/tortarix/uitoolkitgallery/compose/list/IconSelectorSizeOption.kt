/*
 * Click handler that stores the chosen size in shared state, then closes the dropdown. The cast
 * fails for any non-IconSize option.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.theme.IconSize

internal class IconSelectorSizeOption(
    private val option: Any,
    private val showDropdown: MutableState<Boolean>,
    private val iconSize: MutableState<IconSize>
) : () -> Unit {
  override fun invoke() {
    iconSize.value = option as IconSize
    showDropdown.value = false
  }
}
