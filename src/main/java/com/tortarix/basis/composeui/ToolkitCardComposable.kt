package com.tortarix.basis.composeui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import unnamed.TortarixTheme

/**
 * Basis card UI.
 *
 * @param modifier modifier for the card.
 * @param padding padding inside the card.
 * @param variant variant of card, i.e. it's background or border variant.
 * @param content child content.
 */
@Composable
public fun ToolkitCard(
  modifier: Modifier = Modifier,
  padding: CardParams.Padding = CardParams.Padding.LARGE,
  variant: CardParams.Variant = CardParams.Variant.DEFAULT,
  content: @Composable () -> Unit,
) {
  // toBorderStroke is resolved with CardParams as the receiver scope, so it can only be called
  // inside this with block.
  val stroke = with(CardParams) { variant.toBorderStroke() }
  // The caller's modifier is clipped to the same shape as the Card, so anything it draws, such as
  // a click ripple, stays inside the rounded corners.
  Card(
    modifier = modifier.clip(ToolkitCardDefaults.shape),
    shape = ToolkitCardDefaults.shape,
    backgroundColor = TortarixTheme.colors.surface,
    contentColor = TortarixTheme.colors.contentPrimary,
    border = stroke,
    elevation = variant.elevation,
  ) {
    // Padding goes inside the Card, so the background and border also cover the padded area.
    Box(modifier = Modifier.padding(padding.allPaddingValue)) {
      content()
    }
  }
}
