/*
 * Holds a set of demo-mode error listeners and forwards network errors to them; the set is
 * publicly replaceable.
 */
package com.tortarix.demo

import com.tortarix.api.NetworkErrorType

interface DemoModeErrorNotifier {
  fun notifyDemoModeError(errorType: NetworkErrorType)

  fun addListener(demoModeErrorListener: DemoModeErrorListener)

  fun removeListener(demoModeErrorListener: DemoModeErrorListener)

  var demoModeErrorListeners: Set<DemoModeErrorListener>
}
