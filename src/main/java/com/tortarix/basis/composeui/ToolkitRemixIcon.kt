/*
 * Pairs each ToolkitRemixIcons entry with a vector drawable and draws it as a Material Icon that
 * fills its slot, tinted with contentDisabled.
 */
package com.tortarix.basis.composeui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.tortarix.basis.R
import unnamed.TortarixTheme

/**
 * The icons that [ToolkitRemixIcon] draws.
 */
enum class ToolkitRemixIcons(@DrawableRes val iconRes: Int) {
  ShowContent(R.drawable.baseline_visibility_white_24),
}

/**
 * Draws [id] filling its slot, tinted with the disabled content colour.
 */
@Composable
fun ToolkitRemixIcon(id: ToolkitRemixIcons, description: String?, modifier: Modifier = Modifier) {
  // fillMaxSize comes after the caller's modifier, so a size the caller sets first, such as
  // Modifier.size, bounds the icon.
  Icon(
    imageVector = ImageVector.vectorResource(id.iconRes),
    contentDescription = description,
    modifier = modifier.fillMaxSize(),
    tint = TortarixTheme.colors.contentDisabled,
  )
}
