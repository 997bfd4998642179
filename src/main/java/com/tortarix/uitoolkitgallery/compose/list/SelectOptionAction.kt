/*
 * Reports the chosen option to onOptionSelected, then closes the dropdown, so the callback runs
 * while the dropdown is still shown.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState

private class SelectOptionAction(
    private val onOptionSelected: (Any?) -> Unit,
    private val option: Any?,
    private val showDropdown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onOptionSelected.invoke(option)
        showDropdown.value = false
    }
}
