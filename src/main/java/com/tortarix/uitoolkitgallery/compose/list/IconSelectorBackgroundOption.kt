/*
 * Click handler for one background shape entry. It stores the option, where null means no shape,
 * and then hides the dropdown.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.ToolkitIconContainerParams

internal class IconSelectorBackgroundOption(
    private val option: Any?,
    private val showDropdown: MutableState<Boolean>,
    private val backgroundShape: MutableState<ToolkitIconContainerParams.BackgroundShape?>
) : () -> Unit {
  override fun invoke() {
    // The cast throws unless the option is null or a BackgroundShape.
    backgroundShape.value = option as ToolkitIconContainerParams.BackgroundShape?
    showDropdown.value = false
  }
}
