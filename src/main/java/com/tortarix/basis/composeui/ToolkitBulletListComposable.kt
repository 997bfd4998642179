/*
 * Draws a vertical list of bullet lines from a ViewModel's bullets, one clickable annotated text
 * per item. Each item's text gets a bullet glyph and two tabs in front and sits inside one
 * paragraph style with a hanging indent. The variant decides both the text style and the theme
 * color, through two private extensions.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle

import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextDimensions
import com.tortarix.basis.composeui.theme.TextStyles

import unnamed.TortarixTheme

@Composable
public fun ToolkitBulletList(
  viewModel: ViewModel,
  modifier: Modifier = Modifier
) {
  // Wrapped lines indent to largePadding, not smallPadding, so continuation text can line up past
  // the bullet rather than under it.
  val paragraphStyle = ParagraphStyle(
    textIndent = TextIndent(
      firstLine = TextDimensions.smallPadding,
      restLine = TextDimensions.largePadding
    )
  )
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    viewModel.bullets.forEach {
      val normalString = buildAnnotatedString {
        // The style wraps the glyph as well as the text, so the first-line indent moves the bullet
        // too.
        withStyle(paragraphStyle) {
          append("•\t\t")
          append(it.text)
        }
      }

      // Gaps between items come only from this bottom padding, because Arrangement.Top adds no
      // spacing.
      ToolkitClickableAnnotatedText(
        text = normalString,
        modifier = Modifier.padding(bottom = Dimensions.xSmallPadding),
        style = viewModel.variant.getTextStyle(),
        color = viewModel.variant.getTextColor()
      )
    }
  }
}

/**
 * Only the size depends on BODY versus SUBTEXT; the secondary flag is ignored here. The exhaustive
 * when forces a branch for any new constant.
 */
private fun ToolkitBulletListVariant.getTextStyle(): TextStyle {
  return when (this) {
    ToolkitBulletListVariant.BODY, ToolkitBulletListVariant.BODY_SECONDARY -> TextStyles.body
    ToolkitBulletListVariant.SUBTEXT, ToolkitBulletListVariant.SUBTEXT_SECONDARY ->
      TextStyles.subtext
  }
}

/**
 * Marked Composable because it reads theme colors from the composition.
 */
@Composable
private fun ToolkitBulletListVariant.getTextColor(): Color {
  return when (this) {
    ToolkitBulletListVariant.BODY, ToolkitBulletListVariant.SUBTEXT -> TortarixTheme.colors.contentPrimary
    ToolkitBulletListVariant.BODY_SECONDARY, ToolkitBulletListVariant.SUBTEXT_SECONDARY ->
      TortarixTheme.colors.contentSecondary
  }
}
