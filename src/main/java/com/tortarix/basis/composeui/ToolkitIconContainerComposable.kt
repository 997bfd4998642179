package com.tortarix.basis.composeui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.ToolkitIconContainerParams.BackgroundShape
import com.tortarix.basis.composeui.ToolkitIconContainerParams.BackgroundShape.CIRCLE
import com.tortarix.basis.composeui.ToolkitIconContainerParams.BackgroundShape.ROUNDED_SQUARE
import com.tortarix.basis.composeui.ToolkitIconContainerParams.Variant
import com.tortarix.basis.composeui.ToolkitIconContainerParams.Variant.DEFAULT
import com.tortarix.basis.composeui.ToolkitIconContainerParams.Variant.INTERACTIVE
import com.tortarix.basis.composeui.ToolkitIconContainerParams.Variant.INVERSE
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.basis.composeui.theme.IconSize.Default
import com.tortarix.basis.composeui.theme.IconSize.Small

import unnamed.TortarixTheme

// Semantics key exposing the drawable resource id of the rendered icon.
val IconVectorRes = SemanticsPropertyKey<Int>("IconVectorRes")

/**
 * @param iconRes Required.
 * @param tint Optional - if `[backgroundShape]` is not null, the tint MUST be null or else the icon
 * background shape will not render. Instead, overriding the tint via `[variant]` is allowed.
 * @param size determines the icon size
 * @param variant determines the icon color (`[tint]` takes precedence)
 * @param backgroundShape is only allowed if `[tint]` is null.
 */
@Composable
fun ToolkitIconContainer(
  @DrawableRes iconRes: Int,
  modifier: Modifier = Modifier,
  tint: Color? = null,
  size: IconSize = IconSize.Default,
  variant: Variant = INTERACTIVE,
  backgroundShape: BackgroundShape? = null,
) {
  // The resource id goes into semantics so tests can see which drawable was shown.
  val icon = ImageVector.vectorResource(iconRes)
  ToolkitIconContainer(
    icon = icon,
    modifier = modifier.semantics {
      set(key = IconVectorRes, value = iconRes)
    },
    tint = tint,
    size = size,
    variant = variant,
    backgroundShape = backgroundShape,
  )
}

/**
 * @param icon Required.
 * @param tint Optional - if `[backgroundShape]` is not null, the tint MUST be null or else the icon
 * background shape will not render. Instead, overriding the tint via `[variant]` is allowed.
 * @param size determines the icon size
 * @param variant determines the icon color (`[tint]` takes precedence)
 * @param backgroundShape is only allowed if `[tint]` is null.
 */
@Composable
fun ToolkitIconContainer(
  icon: ImageVector,
  modifier: Modifier = Modifier,
  tint: Color? = null,
  size: IconSize = IconSize.Default,
  variant: Variant = INTERACTIVE,
  backgroundShape: BackgroundShape? = null,
) {
  // A non-null tint always wins over the variant's tint.
  val tintColor = tint ?: variant.toTintColor()
  Icon(
    icon,
    "",
    modifier = if (backgroundShape != null && tint == null) {
      // Background and padding come before size, so the icon keeps its full size.size and the box
      // grows by twice the padding. For Default that is size.size + 16dp across, and for Small
      // size.size + 8dp.
      modifier.addBackgroundShape(
        backgroundShape,
        variant.toBackgroundColor(),
        size,
      ).size(size.size)
    } else {
      // There is no background whenever tint is set, even if a shape was passed.
      modifier.size(size.size)
    },
    tint = tintColor,
  )
}

fun Modifier.addBackgroundShape(
  backgroundShape: BackgroundShape,
  backgroundColor: Color,
  size: IconSize,
): Modifier {
  // Padding is measured in from the painted background. Each IconSize needs its own branch here.
  val padding = when (size) {
    Default -> 8.dp
    Small -> 4.dp
  }
  return when (backgroundShape) {
    CIRCLE -> {
      background(
        backgroundColor,
        CircleShape,
      ).padding(padding)
    }

    ROUNDED_SQUARE -> {
      // An int here is a percent of the shorter side, so the corners scale with the icon.
      background(
        backgroundColor,
        RoundedCornerShape(20),
      ).padding(padding)
    }
  }
}

/**
 * Theme colors are read from composition, so this must be called from a composable.
 */
@Composable
fun Variant.toTintColor() = when (this) {
  DEFAULT -> TortarixTheme.colors.contentPrimary
  INVERSE -> TortarixTheme.colors.contentPrimaryInverted
  INTERACTIVE -> TortarixTheme.colors.contentInteractiveDefault
}

/**
 * The background color pairs with the same variant's tint from toTintColor.
 */
@Composable
fun Variant.toBackgroundColor() = when (this) {
  DEFAULT -> TortarixTheme.colors.surfaceNoticeInfo
  INVERSE -> TortarixTheme.colors.surfaceInverted
  INTERACTIVE -> TortarixTheme.colors.surfaceInteractiveDefault
}
