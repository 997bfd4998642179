/*
 * Renders themed text in Compose from a CharSequence, an AnnotatedString or a string resource,
 * each defaulting to the body style, the theme's primary content colour and ellipsis on overflow.
 * The CharSequence and resource overloads ask isAnnotatedString whether the text is annotated; if
 * so they convert it through AnnotatedStringUtils and hand it to ToolkitClickableAnnotatedText,
 * otherwise they draw its plain toString. ToolkitClickableAnnotatedText keeps the latest text
 * layout in remembered state and uses it to turn a tap position into a character offset. It passes
 * that offset, the click map and the fallback callback to the text's onClick. resources() supplies
 * the Resources used for string lookups.
 */
package com.tortarix.basis.composeui

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

@Composable
fun ToolkitText(
  text: CharSequence,
  modifier: Modifier = Modifier,
  style: TextStyle = TextStyles.body,
  color: Color = TortarixTheme.colors.contentPrimary,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  maxLines: Int = Int.MAX_VALUE,
  onClickMap: Map<String, () -> Unit> = emptyMap()
) {
  // In the else branch only toString is drawn, so any spans on a CharSequence that is not treated
  // as annotated are dropped.
  if (text.isAnnotatedString()) {
    ToolkitClickableAnnotatedText(
      text = AnnotatedStringUtils.getAnnotatedString(text),
      modifier = modifier,
      style = style,
      color = color,
      textAlign = textAlign,
      lineHeight = lineHeight,
      maxLines = maxLines,
      onClickMap = onClickMap
    )
  } else {
    Text(
      text = text.toString(),
      modifier = modifier,
      style = style,
      color = color,
      textAlign = textAlign,
      lineHeight = lineHeight,
      maxLines = maxLines,
      overflow = TextOverflow.Ellipsis
    )
  }
}

/**
 * Draws the annotated text directly, with inline content but no tap handling; clickable spans need
 * ToolkitClickableAnnotatedText instead.
 */
@Composable
fun ToolkitText(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  style: TextStyle = TextStyles.body,
  color: Color = TortarixTheme.colors.contentPrimary,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  maxLines: Int = Int.MAX_VALUE,
  inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
  Text(
    text = text,
    modifier = modifier,
    style = style,
    color = color,
    textAlign = textAlign,
    lineHeight = lineHeight,
    inlineContent = inlineContent,
    maxLines = maxLines,
    overflow = TextOverflow.Ellipsis
  )
}

/**
 * Takes no lineHeight, so both branches fall back to the unspecified default line height.
 */
@Composable
fun ToolkitText(
  @StringRes textRes: Int,
  modifier: Modifier = Modifier,
  style: TextStyle = TextStyles.body,
  color: Color = TortarixTheme.colors.contentPrimary,
  textAlign: TextAlign? = null,
  maxLines: Int = Int.MAX_VALUE,
  onClickMap: Map<String, () -> Unit> = emptyMap()
) {
  // Resources.getText, unlike getString, keeps the styled spans from the resource, so its markup
  // can reach the annotated branch below.
  val fromHtml: CharSequence = resources().getText(textRes)

  if (fromHtml.isAnnotatedString()) {
    ToolkitClickableAnnotatedText(
      text = AnnotatedStringUtils.getAnnotatedString(fromHtml),
      modifier = modifier,
      style = style,
      color = color,
      textAlign = textAlign,
      maxLines = maxLines,
      onClickMap = onClickMap
    )
  } else {
    Text(
      text = fromHtml.toString(),
      modifier = modifier,
      style = style,
      color = color,
      textAlign = textAlign,
      maxLines = maxLines,
      overflow = TextOverflow.Ellipsis
    )
  }
}

@Composable
fun ToolkitClickableAnnotatedText(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  style: TextStyle = TextStyles.body,
  color: Color = TortarixTheme.colors.contentPrimary,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  maxLines: Int = Int.MAX_VALUE,
  onClickMap: Map<String, () -> Unit> = emptyMap(),
  inlineContent: Map<String, InlineTextContent> = emptyMap(),
  onClick: (() -> Unit)? = null,
) {
  // Stays null until the first onTextLayout callback, so taps that land before the text is laid
  // out are ignored.
  val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

  val clickableModifier = modifier.then(
    Modifier.pointerInput(text::onClick) {
      detectTapGestures { pos ->
        layoutResult.value?.let { layoutResult ->
          text.onClick(layoutResult.getOffsetForPosition(pos), onClickMap, onClick)
        }
      }
    }
  )

  Text(
    text = text,
    modifier = clickableModifier,
    style = style,
    color = color,
    textAlign = textAlign,
    lineHeight = lineHeight,
    inlineContent = inlineContent,
    maxLines = maxLines,
    overflow = TextOverflow.Ellipsis,
    onTextLayout = { layoutResult.value = it },
  )
}

/**
 * ReadOnlyComposable allows calls from composable bodies and parameter defaults without creating a
 * composition group.
 */
@ReadOnlyComposable
@Composable
fun resources(): Resources {
  // Read so that callers are recomposed when the configuration changes
  LocalConfiguration.current
  return LocalContext.current.resources
}
