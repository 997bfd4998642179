/*
 * Both composables draw the same single-color ladder drawable and differ only in size.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.colorsystem.R as CS

/**
 * Label icons of the rung guidance sections: a small ladder for shorter ladders and a large one
 * for longer ladders.
 */
@Composable
internal fun SingleCartoonShortLadderIcon() {
  ToolkitIconContainer(iconRes = CS.drawable.ladder_singlecolor, size = IconSize.Small)
}

/**
 * Default size instead of Small is the only difference from the icon above.
 */
@Composable
internal fun TallCartoonShortLadderIcon() {
  ToolkitIconContainer(iconRes = CS.drawable.ladder_singlecolor, size = IconSize.Default)
}
