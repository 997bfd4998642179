/*
 * Draws a themed Material3 divider that always carries a fixed test tag, so UI tests can find it
 * by ToolkitDividerTag.
 */
package com.tortarix.basis.composeui

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import unnamed.TortarixTheme

const val ToolkitDividerTag = "ToolkitDivider"

@Composable
fun ToolkitDivider(modifier: Modifier = Modifier) {
  Divider(
    modifier = modifier.testTag(ToolkitDividerTag),
    color = TortarixTheme.colors.contentDivider,
  )
}
