/*
 * An Rx screen that owns a list of child screens, passing its navigator on to each child and
 * attaching each one to its lifecycle.
 */
package com.tortarix.magellan

import android.view.View
import com.tortarix.magellan.rx2.RxScreen

/**
 * An Rx screen with child screens: they follow its lifecycle and share its navigator.
 */
abstract class RxScreenGroup<S : Screen<*>, V : View> : RxScreen<V>(), MultiScreen {

  private val childScreens = mutableListOf<S>()

  override val screens: List<S>
    get() = childScreens.toList()

  fun addScreen(screen: S) {
    childScreens.add(screen)
    // A child added before the group has a navigator gets one later, through onNavigatorSet.
    navigatorOrNull()?.let { screen.navigator = it }
    attachToLifecycle(screen)
  }

  fun addScreens(screens: List<S>) {
    screens.forEach(::addScreen)
  }

  override fun onNavigatorSet(navigator: Navigator) {
    childScreens.forEach { it.navigator = navigator }
  }
}
