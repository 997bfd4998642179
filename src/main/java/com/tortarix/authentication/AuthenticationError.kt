/*
 * Result case carrying the thrown error and its classified network error type.
 */
package com.tortarix.authentication

import com.tortarix.api.NetworkErrorType

class AuthenticationError(val throwable: Throwable, val networkErrorType: NetworkErrorType) : AuthenticationResult()
