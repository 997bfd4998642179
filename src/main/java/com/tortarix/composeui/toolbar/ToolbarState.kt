/*
 * Holds toolbar settings: the navigation icon, an optional click handler and title, and the
 * actions; the defaults give a back icon with nothing else.
 */
package com.tortarix.composeui.toolbar

import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams.Action
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams.NavigationIconStyle

data class ToolbarState(
  val navBarIcon: NavigationIconStyle = NavigationIconStyle.BACK,
  val navBarOnClick: (() -> Unit)? = null,
  val title: String? = null,
  val actions: List<Action> = listOf(),
)
