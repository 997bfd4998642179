/*
 * Shows a password masked as one bullet per character with a show icon after it, and once tapped
 * replaces it with the plain password in a copyable text. A remembered visibility flag picks the
 * branch. The masked branch's click reports the old flag and then flips it, and no code here sets
 * it back to false. Both branches put the unmasked password under the same semantics key.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em

import unnamed.TortarixTheme

/**
 * Links the placeholder appended to the masked text with the icon entry in showContentButton; both
 * look it up by this same string.
 */
const val ToolkitCopyablePasswordShowContentIconTag = "ToolkitPasswordShowContentIconTag"
/**
 * Exposes the unmasked password as a semantics property, so tests can read it in either branch.
 */
val ToolkitCopyablePasswordTag = SemanticsPropertyKey<String>("ToolkitPasswordTag")
@Composable
fun ToolkitCopyablePassword(
  password: String,
  modifier: Modifier = Modifier,
  onClick: ((Boolean) -> Unit)? = null,
) {
  var isVisible by remember { mutableStateOf(false) }
  // One bullet per Char: "abc" becomes "●●●", and an empty password leaves just the space and the
  // icon.
  val maskedPassword = password.map { "●" }.joinToString("")
  val annotatedString: AnnotatedString = buildAnnotatedString {
    append("$maskedPassword ")
    appendInlineContent(ToolkitCopyablePasswordShowContentIconTag)
  }
  val interactionSource = remember { MutableInteractionSource() }
  val indication = ripple()
  // The callback gets the state before the tap: false when a tap shows the password, true when a
  // tap copies the shown password.
  val modifierWithOnClick = modifier
    .clickable(
      interactionSource = interactionSource,
      indication = indication,
      onClick = {
        onClick?.invoke(isVisible)
        isVisible = !isVisible
      },
    )
    .semantics(mergeDescendants = false) {
      set(ToolkitCopyablePasswordTag, password)
    }
  // This branch gets the caller's modifier without the toggling clickable, so a tap cannot hide
  // the password again.
  if (isVisible) {
    // Here a tap only copies the password and reports true; the password stays shown.
    ToolkitCopyText(
      text = password,
      modifier = modifier.semantics { set(ToolkitCopyablePasswordTag, password) },
      onCopy = {
        onClick?.invoke(isVisible)
      },
    )
  } else {
    ToolkitText(
      text = annotatedString,
      modifier = modifierWithOnClick,
      textAlign = TextAlign.Right,
      inlineContent = showContentButton(),
    )
  }
}

private fun showContentButton(): Map<String, InlineTextContent> {
  return mapOf(
    Pair(
      ToolkitCopyablePasswordShowContentIconTag,
      InlineTextContent(
        Placeholder(
          width = 1.5.em,
          height = 1.5.em,
          placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
        ),
      ) {
        // A null description gives the icon no spoken label; the tap target is the whole text, not
        // just the icon.
        ToolkitRemixIcon(
          id = ToolkitRemixIcons.ShowContent,
          description = null,
        )
      },
    ),
  )
}

@Preview
@Composable
private fun PreviewToolkitPassword() {
  TortarixTheme {
    Column {
      ToolkitCopyablePassword("amazingpassword")
    }
  }
}
