/*
 * Draws a flat notice card whose background color comes from the variant through a private mapping
 * to theme colors. The card's shape and elevation come from ToolkitCardDefaults, and the caller's
 * content sits in a padded column aligned top-start.
 */
package com.tortarix.basis.composeui.deprecated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.tortarix.basis.composeui.CardParams
import com.tortarix.basis.composeui.ToolkitCardDefaults

import unnamed.TortarixTheme

/**
 * Legacy notice card: a flat card whose background color depends on the [variant],
 * laying out [content] in a padded column.
 */
@Composable
public fun LegacyToolkitNotice(
  modifier: Modifier = Modifier,
  padding: CardParams.Padding = CardParams.Padding.NONE,
  variant: LegacyToolkitNoticeParams.Variant = LegacyToolkitNoticeParams.Variant.INFO,
  content: @Composable ColumnScope.() -> Unit,
) {
  // Only the background depends on the variant; the text color stays contentPrimary for both
  // variants.
  Card(
    modifier = modifier,
    shape = ToolkitCardDefaults.shape,
    backgroundColor = variant.toBackgroundColor(),
    contentColor = TortarixTheme.colors.contentPrimary,
    elevation = ToolkitCardDefaults.noElevation,
  ) {
    // Padding goes on the inner column, so the card's background still fills the padded area; the
    // default NONE padding is the padding of the NONE entry.
    Column(
      modifier = Modifier.padding(padding.allPaddingValue),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      content()
    }
  }
}

/**
 * The when has no else branch, so a new Variant will not compile until it gets a color here.
 */
@Composable
private fun LegacyToolkitNoticeParams.Variant.toBackgroundColor(): Color =
  when (this) {
    LegacyToolkitNoticeParams.Variant.INFO -> TortarixTheme.colors.surfaceNoticeInfo
    LegacyToolkitNoticeParams.Variant.DESTRUCTIVE -> TortarixTheme.colors.surfaceNoticeDestructive
  }
