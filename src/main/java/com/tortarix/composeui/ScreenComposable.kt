/*
 * Draws a page as a top-aligned, start-aligned column, with a navigation bar built from the
 * toolbar state first and the caller's content below it.
 */
package com.tortarix.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tortarix.basis.composeui.ToolkitPageNavigationBar
import com.tortarix.basis.composeui.GlobalToolkitPageNavigationBar
import com.tortarix.composeui.toolbar.ToolbarState

@Composable
fun Screen(
  toolbarState: ToolbarState,
  content: @Composable () -> Unit,
) {
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The test tag lets tests locate the bar, and its icon style, click handler, title and actions
    // all come straight from toolbarState.
    ToolkitPageNavigationBar(
      modifier = Modifier.testTag(GlobalToolkitPageNavigationBar),
      navigationIconStyle = toolbarState.navBarIcon,
      navigationIconOnClick = toolbarState.navBarOnClick,
      title = toolbarState.title,
      actions = toolbarState.actions,
    )
    content()
  }
}
