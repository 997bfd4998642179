/*
 * Registers itself with NavigationPropagator between create and destroy. After each navigation it
 * logs the traverser's description of the whole navigation tree under the tag "Navigation".
 */
package com.tortarix.magellan.navigation

import android.content.Context
import android.util.Log
import com.tortarix.magellan.lifecycle.LifecycleAware

/**
 * Logs the whole back stack after each navigation, while its owner is created.
 */
class LoggingNavigableListener(
  private val navigationTraverser: NavigationTraverser,
) : LifecycleAware, NavigationListener {

  override fun create(context: Context) {
    // A second registration is ignored by the propagator.
    NavigationPropagator.addNavigableListener(this)
  }

  override fun destroy(context: Context) {
    NavigationPropagator.removeNavigableListener(this)
  }

  override fun afterNavigation() {
    Log.i(TAG, "Backstack: ${navigationTraverser.globalBackstackDescription}")
  }

  private companion object {
    const val TAG = "Navigation"
  }
}
