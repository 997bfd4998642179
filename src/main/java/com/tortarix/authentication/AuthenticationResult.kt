/*
 * Sealed root whose subclasses describe authentication outcomes, including loading.
 */
package com.tortarix.authentication

sealed class AuthenticationResult
