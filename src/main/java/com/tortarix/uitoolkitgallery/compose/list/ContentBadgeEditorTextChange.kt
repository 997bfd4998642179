/*
 * Writes each new text into the given state, replacing the previous value without validating or
 * trimming it.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState

internal class ContentBadgeEditorTextChange(
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
    }
}
