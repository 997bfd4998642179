package com.tortarix.basis.composeui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.tortarix.colorsystem.R

object ToolkitPageNavigationBarParams {

  sealed class Action(val onClick: () -> Unit) {

    /**
     * Every subtype, Text included, renders through NavBarIcon with itself as the action.
     */
    @Composable
    fun ToUi() {
      NavBarIcon(action = this)
    }

    /**
     * Open non-data classes: other code may subclass them, and equality is by instance.
     */
    open class Text(val title: String, onClick: () -> Unit) : Action(onClick = onClick)
    open class Icon(@DrawableRes val iconRes: Int, onClick: () -> Unit) : Action(onClick = onClick)
  }

  /**
   * NavigationIconStyle represents the style of icon that should be shown in the navigation bar
   */
  @Suppress("unused")
  enum class NavigationIconStyle(@DrawableRes val iconRes: Int) {
    /** Navigation icon for Modals, displays an "X" icon */
    CLOSE(R.drawable.x_singlecolor),

    /** Navigation icon for back, displays an "<" icon */
    BACK(R.drawable.arrow_left_singlecolor),
  }
}
