/*
 * Keeps an immutable set of listeners that is replaced whole on each add or remove, and forwards
 * only WriteInDemo errors to every listener in it.
 */
package com.tortarix.demo

import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType

@Mockable
open class DemoModeErrorNotifierImpl : DemoModeErrorNotifier {
  override var demoModeErrorListeners: Set<DemoModeErrorListener> = emptySet()

  override fun notifyDemoModeError(errorType: NetworkErrorType) {
    // Any other error type is dropped without notifying anyone.
    if (errorType is NetworkErrorType.WriteInDemo) {
      demoModeErrorListeners.forEach { listener ->
        listener.onValueChangedDuringDemoMode(errorType)
      }
    }
  }

  override fun addListener(demoModeErrorListener: DemoModeErrorListener) {
    // += builds a new set, so adding the same listener twice keeps one entry, and a forEach
    // already running over the old set is unaffected.
    demoModeErrorListeners += demoModeErrorListener
  }

  override fun removeListener(demoModeErrorListener: DemoModeErrorListener) {
    demoModeErrorListeners -= demoModeErrorListener
  }
}
