/*
 * Shows a string followed by an inline copy icon as one clickable text, and tapping anywhere on it
 * copies the plain string to the clipboard and then runs an optional callback. ToolkitCopyText
 * builds an annotated string whose inline-content id matches the key in copyButton's map, so the
 * icon is drawn in that slot. The same string is also exposed under a custom semantics key.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import com.tortarix.basis.R
import unnamed.TortarixTheme

/**
 * Serves as both the inline-content id in the text and the key in copyButton's map, so the two
 * must stay equal or the icon slot stays empty.
 */
const val ToolkitCopyTextCopyIconTag = "ToolkitCopyTextCopyIconTag"

/**
 * Creates text with a copy button to its right for users to copy text.
 *
 * @param text the text to add as the string for this Composable
 * @param modifier the [Modifier] for this Composable
 * @param onCopy called after the text has been copied to the clipboard
 */
@Composable
fun ToolkitCopyText(
  text: String,
  modifier: Modifier = Modifier,
  onCopy: (() -> Unit)? = null,
) {
  val clipboard = LocalClipboardManager.current
  val annotatedString = buildAnnotatedString {
    // The trailing space separates the text from the icon; only this displayed string gets it.
    append("$text ")
    appendInlineContent(ToolkitCopyTextCopyIconTag)
  }
  // Remembered so the ripple keeps its interaction state across recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  val focusModifier = modifier
    .clickable(
      indication = ripple(),
      interactionSource = interactionSource,
      onClick = { copyText(text, clipboard, onCopy) },
    )
  // Chained after clickable so the click target carries the raw text, without the space or icon.
  val semanticsModifier = focusModifier.semantics {
    this[ToolkitCopyTextTag] = text
  }
  ToolkitText(
    text = annotatedString,
    modifier = semanticsModifier,
    textAlign = TextAlign.Right,
    inlineContent = copyButton(),
  )
}

/**
 * Width and height are both 1 em, so the icon scales with the font size.
 */
private fun copyButton(size: TextUnit = 1.em) = mapOf(
  ToolkitCopyTextCopyIconTag to InlineTextContent(
    Placeholder(size, size, PlaceholderVerticalAlign.Center)
  ) {
    Icon(
      painter = painterResource(id = R.drawable.ic_copy),
      contentDescription = "",
      modifier = Modifier.fillMaxSize(),
    )
  }
)

val ToolkitCopyTextTag = SemanticsPropertyKey<String>("ToolkitCopyTextTag")

fun copyText(text: String, clipboardManager: ClipboardManager, onCopy: (() -> Unit)?) {
  // The clipboard is written before onCopy runs, so the callback sees the copy already done.
  clipboardManager.setText(AnnotatedString(text))
  onCopy?.invoke()
}

@Preview
@Composable
private fun PreviewToolkitCopyText() {
  TortarixTheme {
    Column {
      ToolkitCopyText(text = "Part of one track mind everything business talk. ShAre fact natural one.")
    }
  }
}
