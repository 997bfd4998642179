/*
 * Returns an integer biometric availability status code, so callers can depend on this interface
 * instead of BiometricManager directly.
 */
package com.tortarix.authentication

interface BiometricManagerWrapper {
    fun canAuthenticate(): Int
}
