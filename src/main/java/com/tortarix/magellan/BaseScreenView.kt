/*
 * Gives a legacy screen's plain view a typed link back to its screen. Screen.onViewCreated calls
 * attachScreen only when the view is an instance of this class.
 */
package com.tortarix.magellan

import android.content.Context
import android.widget.FrameLayout

/**
 * The view of a legacy [Screen], which it can call back.
 */
open class BaseScreenView<S : Screen<*>>(context: Context) : FrameLayout(context) {

  /**
   * The screen that made this view; set before the screen's onShow.
   */
  lateinit var screen: S
    private set

  @Suppress("UNCHECKED_CAST")
  internal fun attachScreen(screen: Screen<*>) {
    this.screen = screen as S
  }
}
