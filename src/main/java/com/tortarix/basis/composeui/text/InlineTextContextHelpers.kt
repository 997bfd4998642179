/*
 * Builds InlineTextContent that puts a tinted vector icon inside a line of text, with its size
 * taken from a TextStyle. The first variant sizes a square icon by font size and centres it on the
 * text. The second sizes it by line height and centres it on the whole line. In both, the
 * placeholder width adds the start and end padding that the icon composable applies, so the padded
 * icon fills the reserved slot.
 */
package com.tortarix.basis.composeui.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

fun getInlineIconTextContext(
  style: TextStyle, @DrawableRes iconRes: Int, tint: Color, startPadding: Dp = 0.dp,
  endPadding: Dp = 0.dp
): InlineTextContent {
  return InlineTextContent(
    Placeholder(
      width = (style.fontSize.value + startPadding.value + endPadding.value).sp,
      height = style.fontSize,
      placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
    )
  ) { text ->
    val modifier = Modifier
      .padding(
        start = startPadding,
        end = endPadding,
      )
      .size(style.fontSize.value.dp)
    Icon(
      ImageVector.vectorResource(iconRes),
      "",
      modifier,
      tint,
    )
  }
}

fun getFullWidthInlineIconTextContext(
  style: TextStyle, @DrawableRes iconRes: Int, tint: Color, startPadding: Dp = 0.dp,
  endPadding: Dp = 0.dp
): InlineTextContent {
  return InlineTextContent(
    Placeholder(
      width = (style.lineHeight.value + startPadding.value + endPadding.value).sp,
      height = style.lineHeight,
      placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
    )
  ) { text ->
    val modifier = Modifier
      .padding(
        start = startPadding,
        end = endPadding,
      )
      .size(style.lineHeight.value.dp)
    Icon(
      ImageVector.vectorResource(iconRes),
      "",
      modifier,
      tint,
    )
  }
}
