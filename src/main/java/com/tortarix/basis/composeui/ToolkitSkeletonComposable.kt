package com.tortarix.basis.composeui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.TortarixTheme

/**
 * A [Composable] that displays an empty skeleton placeholder surface.
 *
 * @param modifier The [Modifier] applied to the skeleton.
 * @param borderRadius The border radius to apply to the skeleton.
 */
@Composable
public fun ToolkitSkeleton(
    modifier: Modifier = Modifier,
    borderRadius: ToolkitSkeletonParams.BorderRadius = ToolkitSkeletonParams.BorderRadius.Default,
) {
    // Percent is of the shorter side, so Circle's 100 fully rounds it; the empty content leaves
    // only the track-coloured shape, sized wholly by the modifier.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(percent = borderRadius.percent),
        color = TortarixTheme.colors.surfaceTrack,
        contentColor = TortarixTheme.colors.contentPrimary,
    ) {}
}
