/*
 * Holds the model for one radio button: its label, optional annotated helper text with click
 * handlers keyed by string, inline content for that text, and a click callback.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString

object ToolkitRadioGroupParams {
    data class ToolkitRadioButtonModel(
        val label: String,
        val helperContent: AnnotatedString? = null,
        val helperContentOnClickMap: Map<String, () -> Unit> = emptyMap(),
        val inlineContent: Map<String, InlineTextContent> = emptyMap(),
        val onClick: () -> Unit = {},
    )
}
