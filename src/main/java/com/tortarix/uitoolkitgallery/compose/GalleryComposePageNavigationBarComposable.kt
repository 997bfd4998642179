/*
 * Renders a gallery page that stacks many ToolkitPageNavigationBar variants in one column so their
 * layouts can be compared. The variants differ in title length, text or icon actions, how many
 * actions there are and the navigation icon style. Every click handler is an empty lambda, so
 * nothing reacts to taps.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.ToolkitPageNavigationBar
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams.Action
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams.NavigationIconStyle
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.colorsystem.R

@Composable
fun GalleryComposePageNavBarComposable() {
  // Fills the available space, starts below an xLargePadding top inset and puts mediumPadding
  // between consecutive bars.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(top = Dimensions.xLargePadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitPageNavigationBar(navigationIconOnClick = {}, title = "Page Nav", actions = listOf(Action.Text("Manage") {}))
    ToolkitPageNavigationBar(
      navigationIconOnClick = {},
      title = "Page Nav",
      actions = listOf(
        Action.Icon(
          R.drawable.calendar_check_singlecolor,
          {},
        ),
        Action.Icon(
          R.drawable.settings_singlecolor,
          {},
        ),
      ),
    )
    // A long title with two icon actions shows how the title shares width with the action area.
    ToolkitPageNavigationBar(
      navigationIconOnClick = {},
      title = "Page Nav Very Very Very Very Very Very Long Title",
      actions = listOf(
        Action.Icon(R.drawable.calendar_check_singlecolor, {}),
        Action.Icon(R.drawable.settings_singlecolor, {}),
      ),
    )
    // The same icon resource appears twice, so the two actions look identical.
    ToolkitPageNavigationBar(
      navigationIconOnClick = {},
      title = "Page Nav Very Very Very Very Very Very Long Title",
      actions = listOf(
        Action.Icon(R.drawable.calendar_check_singlecolor, {}),
        Action.Icon(R.drawable.calendar_check_singlecolor, {}),
      ),
    )
    // The long title competes with a long text action for width.
    ToolkitPageNavigationBar(
      navigationIconOnClick = {},
      title = "Page Nav Very Very Very Very Very Very Long Title",
      actions = listOf(Action.Text("Long A ASDA SD ction") {}),
    )
    // No title is passed, leaving just the navigation icon and one action.
    ToolkitPageNavigationBar(
      navigationIconOnClick = {},
      actions = listOf(
        Action.Icon(R.drawable.calendar_check_singlecolor, {}),
      ),
    )
    ToolkitPageNavigationBar(
      navigationIconOnClick = {},
      actions = listOf(Action.Text("Manage") {}),
    )
    // These variants pass a null navigationIconStyle and give no navigationIconOnClick.
    ToolkitPageNavigationBar(
      navigationIconStyle = null,
      title = "Page Nav",
      actions = listOf(Action.Text("Manage") {}),
    )
    ToolkitPageNavigationBar(
      navigationIconStyle = null,
      actions = listOf(Action.Text("Manage") {}),
    )
    ToolkitPageNavigationBar(
      navigationIconOnClick = {},
      title = "Page Nav",
    )
    ToolkitPageNavigationBar(
      navigationIconStyle = null,
      title = "Page Nav",
    )
    // Uses the CLOSE style with neither a title nor actions.
    ToolkitPageNavigationBar(
      navigationIconStyle = NavigationIconStyle.CLOSE,
      navigationIconOnClick = {},
    )
    // No title, with two icon actions.
    ToolkitPageNavigationBar(
      navigationIconOnClick = {},
      actions = listOf(
        Action.Icon(R.drawable.calendar_check_singlecolor, {}),
        Action.Icon(
          R.drawable.settings_singlecolor,
          {},
        ),
      ),
    )
  }
}
