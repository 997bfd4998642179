/*
 * Opens a dropdown by setting its shared visibility state to true.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState

private class ShowDropdownAction(private val showDropdown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDropdown.value = true
    }
}
