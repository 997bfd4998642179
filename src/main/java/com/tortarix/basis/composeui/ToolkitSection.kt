/*
 * Declares two opt-in markers and two experimental composables that carry the first of them.
 * ToolkitSection stacks a bold title over the caller's content with fixed padding and spacing.
 * ToolkitMarkdown splits text into paragraphs and renders each one either as a bold heading or as
 * body text, where withItalics turns the parts between underscores italic. Callers of either
 * composable must opt in to ExperimentalToolkitInterface or get a warning.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

/** Marks toolkit composables whose form may still change; callers opt in to use them. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExperimentalToolkitInterface

/** Marks toolkit parts that deal in units of measure and may still change; callers opt in. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExperimentalUnitsOfMeasureInterface

/** A section of a page: its [title] above its [content]. */
@ExperimentalToolkitInterface
@Composable
fun ToolkitSection(title: @Composable () -> String, content: @Composable () -> Unit) {
  Column(
    modifier = Modifier.padding(horizontal = Dimensions.mediumPadding, vertical = Dimensions.xSmallPadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.xSmallPadding),
  ) {
    // title is a composable lambda that returns the string, so it can read resources or state
    // while composing.
    ToolkitText(text = title(), style = TextStyles.bodyBold)
    content()
  }
}

/**
 * Shows [text] written in a small part of Markdown: blank lines split paragraphs, a paragraph that
 * starts with `#` is a heading, and `_words_` are italic.
 */
@ExperimentalToolkitInterface
@Composable
fun ToolkitMarkdown(text: String) {
  Column(verticalArrangement = Arrangement.spacedBy(Dimensions.xSmallPadding)) {
    // Splits on a newline, optional whitespace and another newline, so "a\n \nb" gives two
    // paragraphs; a single newline stays inside its paragraph.
    text.split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() }.forEach { paragraph ->
      if (paragraph.startsWith("#")) {
        // "## Notes" becomes "Notes"; headings skip withItalics, so underscores in them stay
        // literal.
        ToolkitText(text = paragraph.trimStart('#').trim(), style = TextStyles.bodyBold)
      } else {
        ToolkitText(text = paragraph.withItalics(), style = TextStyles.body)
      }
    }
  }
}

/** Turns each `_part_` of the text into italic text without the underscores. */
private fun String.withItalics(): AnnotatedString = buildAnnotatedString {
  // Odd-indexed parts lie between underscores, so "a _b_ c" gives "a ", italic "b" and " c". An
  // unmatched underscore makes the rest of the text italic, and "__" yields an empty italic part.
  split('_').forEachIndexed { index, part ->
    if (index % 2 == 1) withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(part) } else append(part)
  }
}
