/*
 * A step that owns a legacy navigator whose container comes from the step's own binding, so
 * children can be laid out only while the step is shown. It reports the innermost current
 * navigable and a snapshot tree of its back stack.
 */
package com.tortarix.magellan

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationNode
import com.tortarix.magellan.navigation.SimpleNavigationNode

/**
 * A step that holds a back stack of legacy screens and steps, shown inside the [container] of
 * its binding.
 */
abstract class LegacyJourney<V : ViewBinding>(
  inflateBinding: (LayoutInflater) -> V,
  container: (V) -> ScreenContainer,
) : Step<V>(inflateBinding) {

  @get:JvmName("navigator")
  val navigator: LegacyJourneyNavigator by attachFieldToLifecycle(
    LegacyJourneyNavigator {
      // The container is read lazily through this lambda; asking for it before show, or after hide
      // clears the binding, fails here with the journey's class name.
      container(checkNotNull(viewBinding) { "${javaClass.simpleName} is not shown" })
    },
  )

  /**
   * The same [navigator], for the callers that ask for it by its getter.
   */
  fun getNavigator(): LegacyJourneyNavigator = navigator

  /**
   * Asks the top entry, so nested journeys resolve to the innermost navigable; when the navigator
   * has no current screen, this journey itself is current.
   */
  override fun getCurrentNavigable(): NavigableCompat =
    navigator.currentScreen()?.currentNavigable ?: this

  override fun createSnapshot(): NavigationNode =
    SimpleNavigationNode(this, navigator.backStack.map { it.navigable.createSnapshot() })
}
