/*
 * Draws a pill-shaped badge: a fixed-height row with a fully rounded background, an optional small
 * icon, and the label in uppercase caption text. The resource overload resolves a string and
 * forwards it to the text overload, so both share one layout. Unless given, the surface and
 * content colors come from the variant through ToolkitBadgeParams, which reads the theme during
 * composition.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.tortarix.basis.composeui.ToolkitBadgeParams.Variant
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles

@Composable
public fun ToolkitBadge(
  text: String,
  modifier: Modifier = Modifier,
  iconRes: Int? = null,
  variant: Variant = Variant.DEFAULT,
  surfaceColor: Color = with(ToolkitBadgeParams) { variant.toSurfaceColor() },
  contentColor: Color = with(ToolkitBadgeParams) { variant.toContentColor() },
) {
  // CircleShape on the fixed 24 dp row height gives half-circle ends, and wrapContentWidth lets
  // the width follow the icon and text.
  Row(
    modifier =
      modifier
        .height(ToolkitBadgeDefaults.badgeHeight)
        .wrapContentWidth()
        .background(color = surfaceColor, shape = CircleShape)
        .padding(
          start = Dimensions.xSmallPadding,
          end = Dimensions.xSmallPadding,
        )
        .semantics {
          // Semantics keep the text in its given case, while the visible label below is
          // uppercased.
          this.text = AnnotatedString(text)
        },
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The icon is tinted with the content color so it matches the label.
    if (iconRes != null) {
      ToolkitIconContainer(
        iconRes,
        modifier = Modifier
          .padding(end = Dimensions.xxSmallPadding)
          .height(Sizes.iconSizeSmall)
          .width(Sizes.iconSizeSmall),
        tint = contentColor,
      )
    }
    ToolkitText(
      text = text.uppercase(),
      style = TextStyles.caption,
      color = contentColor,
    )
  }
}

/**
 * This overload takes no color arguments, so its colors always follow the variant.
 */
@Composable
public fun ToolkitBadge(
  textRes: Int,
  modifier: Modifier = Modifier,
  iconRes: Int? = null,
  variant: Variant = Variant.DEFAULT,
) {
  ToolkitBadge(text = stringResource(textRes), modifier = modifier, iconRes = iconRes, variant = variant)
}
