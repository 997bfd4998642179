/*
 * Receives network errors that a demo-mode error notifier forwards to its listeners.
 */
package com.tortarix.demo

import com.tortarix.api.NetworkErrorType

interface DemoModeErrorListener {
  fun onValueChangedDuringDemoMode(errorType: NetworkErrorType)
}
