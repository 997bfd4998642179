package com.tortarix.basis.composeui.progressivediscloure

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

import com.tortarix.basis.composeui.AnnotatedStringUtils
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams.IconType
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

import unnamed.TortarixTheme

/**
 * Holds the plain text of the label, so tests can find a ToolkitMoreInfo by its text.
 */
val ToolkitMoreInfoTag: SemanticsPropertyKey<String> = SemanticsPropertyKey(name = "ToolkitMoreInfoTag")

/**
 * A composable widget that allows the user to learn on demand. A valid usage is to have an info
 * icon next to price signifying that more information on the price can be expected from clicking the
 * icon. An invalid usage is a piece of text that ends with `*` but with no explicit information
 * on what that means.
 *
 * If a [ToolkitMoreInfoParams.IconType] is provided, the provided icon will be used. Otherwise, by
 * default, it renders [info_singlecolor][R.drawable.info_singlecolor].
 *
 *
 * @param text the primary info for the composable.
 * @param modifier a [Modifier] for this composable.
 * @param onClick an optional callback invoked when the user clicks a [ToolkitMoreInfo]
 * @param style the [AnnotatedString] and accompanying info icon will use this style to be displayed
 * @param iconType an optional parameter that allows users of [ToolkitMoreInfo] to choose which
 * icon is shown.
 */

@Composable
fun ToolkitMoreInfo(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  style: TextStyle = TextStyles.body,
  iconType: IconType = IconType.INFO,
) {
  // Must match the key used in inlineContent, or the placeholder at the end of the text renders
  // nothing.
  val moreInfoTag = "MoreInfoIcon"
  val annotatedText = buildAnnotatedString {
    append(text)
    // Keeps a gap between the last word and the icon.
    append(" ")
    appendInlineContent(moreInfoTag)
  }
  // The placeholder is a fontSize square, so the icon scales with the style; style.fontSize must
  // be specified, because Placeholder rejects TextUnit.Unspecified.
  val inlineContent =
    mapOf(
      Pair(
        moreInfoTag,
        InlineTextContent(
          Placeholder(style.fontSize, style.fontSize, PlaceholderVerticalAlign.TextCenter)
        ) {
          Icon(
            imageVector =
              ImageVector.vectorResource(with(ToolkitMoreInfoParams) { iconType.toIconRes() }),
            contentDescription = "",
            tint = TortarixTheme.colors.contentInteractiveDefault,
          )
        },
      ),
    )
  val moreInfoModifier =
    modifier
      .let {
        // Only a non-null onClick adds click handling and a ripple; otherwise the widget is
        // static.
        if (onClick != null) {
          // Applied before defaultMinSize, so the touch area includes the minimum height.
          it.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClick = onClick,
          )
        } else it
      }
      .defaultMinSize(minHeight = ToolkitMoreInfoDefaults.minHeight)
      .clip(RoundedCornerShape(Dimensions.xxSmallPadding))
      .semantics { this[ToolkitMoreInfoTag] = text.toString() }

  // Centers the text vertically when it is shorter than the minimum height.
  Box(
    modifier = moreInfoModifier,
    contentAlignment = Alignment.Center,
  ) {
    ToolkitText(
      text = annotatedText,
      style = style,
      inlineContent = inlineContent,
    )
  }
}

/**
 * Overloaded ToolkitMoreInfo which takes a [String] instead of [AnnotatedString]
 * @see ToolkitMoreInfo
 */
@Composable
fun ToolkitMoreInfo(
  text: String,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  style: TextStyle = TextStyles.body,
  iconType: IconType = IconType.INFO,
) {
  // Converts the text and delegates, so both overloads share one layout.
  ToolkitMoreInfo(
    text = AnnotatedStringUtils.getAnnotatedString(text),
    modifier = modifier,
    onClick = onClick,
    style = style,
    iconType = iconType,
  )
}
