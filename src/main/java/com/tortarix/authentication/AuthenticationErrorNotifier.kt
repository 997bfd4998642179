/*
 * Contract for reacting to network error types that may signal authentication failure.
 */
package com.tortarix.authentication

import com.tortarix.api.NetworkErrorType

interface AuthenticationErrorNotifier {
    fun notifyIfAuthErrors(errorType: NetworkErrorType)
}
