/*
 * A tooltip info icon composable with a fixed size, drawable and tint; callers choose only the
 * description and extra modifiers.
 */
package com.tortarix.investment.ui.account.views.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.tortarix.basis.composeui.theme.Sizes
import unnamed.TortarixTheme

/**
 * The info icon shown beside a section header that has a tooltip, tinted with the theme's active
 * interactive colour. [description] is read by accessibility services.
 */
@Composable
fun TortarixTooltipIcon(description: String, modifier: Modifier = Modifier) {
  // The caller's modifier comes first and the fixed icon size is chained after it; the tint
  // recolours the whole single-colour drawable.
  Icon(
    painter = painterResource(id = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
    contentDescription = description,
    modifier = modifier.size(Sizes.iconSize),
    tint = TortarixTheme.colors.contentInteractiveDefaultActive,
  )
}
