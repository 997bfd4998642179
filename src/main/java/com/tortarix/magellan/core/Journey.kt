/*
 * The counterpart of LegacyJourney for current navigables: a step that owns a LinearNavigator,
 * lays its children out in a container taken from its own binding, and reports the innermost
 * current navigable and a snapshot of its back stack.
 */
package com.tortarix.magellan.core

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.tortarix.magellan.ScreenContainer
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.LinearNavigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationNode
import com.tortarix.magellan.navigation.SimpleNavigationNode

/**
 * A step that holds a back stack of its own children, shown inside the [container] of its
 * binding.
 */
abstract class Journey<V : ViewBinding>(
  bindingInflater: (LayoutInflater) -> V,
  container: (V) -> ScreenContainer,
) : Step<V>(bindingInflater) {

  val navigator: LinearNavigator by attachFieldToLifecycle(
    LinearNavigator {
      // Resolved only when the navigator needs its container; outside show the binding is null,
      // and this throws with the journey's class name.
      container(checkNotNull(viewBinding) { "${javaClass.simpleName} is not shown" })
    },
  )

  override fun getCurrentNavigable(): NavigableCompat =
    navigator.currentNavigable?.currentNavigable ?: this

  override fun createSnapshot(): NavigationNode = SimpleNavigationNode(this, navigator.createSnapshots())
}
