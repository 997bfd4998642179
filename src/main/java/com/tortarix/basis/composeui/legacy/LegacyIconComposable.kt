/*
 * Draws a vector drawable resource as a Material icon at a fixed legacy size, optionally inside a
 * circular outline. LegacyLargeIcon sets the modifier's size from LegacyIconParams.Size. When a
 * background shape is given, it passes that shape to addBackgroundShape, which draws the border in
 * the tint color and pads inward so the glyph sits inside the ring.
 */
package com.tortarix.basis.composeui.legacy

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.theme.Sizes
import unnamed.TortarixTheme

@Composable
fun LegacyLargeIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    tint: Color = TortarixTheme.colors.contentPrimary,
    size: LegacyIconParams.Size = LegacyIconParams.Size.Large,
    backgroundShape: LegacyIconParams.BackgroundShape? = null
) {
    val vector = ImageVector.vectorResource(id = iconRes)
    val iconModifier = backgroundShape
        ?.let {
            modifier
                .size(size.size)
                .addBackgroundShape(backgroundShape, tint, size)
        } ?: modifier.size(size.size)

    Icon(vector, contentDescription = "", iconModifier, tint)
}

fun Modifier.addBackgroundShape(
    backgroundShape: LegacyIconParams.BackgroundShape,
    contentColor: Color,
    size: LegacyIconParams.Size
) = when (backgroundShape) {
    // Padding is 15% of the icon size. For example, Large at 40dp gives 6dp per side, leaving a
    // 28dp glyph inside the border.
    LegacyIconParams.BackgroundShape.OUTLINE_CIRCLE -> border(Sizes.strokeWidth, contentColor, CircleShape)
        .padding((size.size.value * 0.15).dp)
}
