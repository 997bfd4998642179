/*
 * Wraps ToolkitAccordionItem for plain text: the title as bold body text in the trigger and the
 * contents as default text when expanded, with the modifier passed through.
 */
package com.tortarix.basis.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.theme.TextStyles

/**
 * An accordion item whose trigger is [title] and whose expanded part is the text [contents].
 */
@Composable
fun AccordionItem(
  title: String,
  contents: String,
  modifier: Modifier = Modifier,
) {
  ToolkitAccordionItem(
    triggerContent = { ToolkitText(text = title, style = TextStyles.bodyBold) },
    expandedContent = { ToolkitText(text = contents) },
    modifier = modifier,
  )
}
