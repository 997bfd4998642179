/*
 * Stores each new text in the given state, replacing the old value without any checks.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState

internal class ContentTextEditorTextChange(
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
    }
}
