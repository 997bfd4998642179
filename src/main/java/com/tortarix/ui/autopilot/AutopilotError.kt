/*
 * Wraps a message as a ClassifiedNetworkException, using it both as the Throwable's message and as
 * the InvalidRequest error's message.
 */
package com.tortarix.ui.autopilot

import com.tortarix.api.NetworkErrorType
import com.tortarix.error.classify.ClassifiedNetworkException

class AutopilotError {

  companion object {
    fun createError(message: String): ClassifiedNetworkException {
      return ClassifiedNetworkException(
        Throwable(message),
        NetworkErrorType.InvalidRequest(message, "", "")
      )
    }
  }
}
