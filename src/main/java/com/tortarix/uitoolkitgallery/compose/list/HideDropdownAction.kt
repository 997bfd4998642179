/*
 * Closes a dropdown by setting its shared visibility state to false.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState

private class HideDropdownAction(private val showDropdown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDropdown.value = false
    }
}
