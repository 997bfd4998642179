package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitText

private class OptionLabel(
    private val displayText: (Any?) -> CharSequence,
    private val option: Any?
) {
    /**
     * Renders the option through displayText; the RowScope receiver lets it serve as row content.
     */
    @Composable
    operator fun RowScope.invoke() {
        ToolkitText(text = displayText.invoke(option))
    }
}

/** The label of one [option] of a selector's dropdown, as [displayText] gives it. */
@Composable
fun <T> RowScope.optionLabel(displayText: (T) -> CharSequence, option: T) {
    with(OptionLabel({ displayText(option) }, option)) { invoke() }
}
