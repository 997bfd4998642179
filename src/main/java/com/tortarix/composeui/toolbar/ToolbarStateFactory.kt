/*
 * Builds ToolbarState values whose navigation click calls goBack on the injected
 * GlobalBackNavigator, while the icon, title and actions come from the caller.
 */
package com.tortarix.composeui.toolbar

import com.tortarix.Mockable
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams.Action
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams.NavigationIconStyle
import com.tortarix.navigation.GlobalBackNavigator
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class ToolbarStateFactory @Inject constructor(
  private val globalBackNavigator: GlobalBackNavigator
) {

  /**
   * The icon defaults to BACK, but the click still navigates back even when another icon style is
   * passed.
   */
  open fun createToolbarStateWithBackNavigation(
    navBarIcon: NavigationIconStyle = NavigationIconStyle.BACK,
    title: String? = null,
    actions: List<Action> = listOf()
  ) = ToolbarState(
    navBarIcon = navBarIcon, navBarOnClick = {
      globalBackNavigator.goBack()
    }, title = title, actions = actions
  )
}
