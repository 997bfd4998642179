/*
 * Sealed contract for list item parts that supply composable content.
 */
package com.tortarix.basis.composeui.list

import androidx.compose.runtime.Composable

sealed interface ListItemUI {
    fun toComposable(): @Composable () -> Unit
}
