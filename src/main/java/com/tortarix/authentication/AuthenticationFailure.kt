/*
 * Result case saying why authentication did not complete, through its reason.
 */
package com.tortarix.authentication

class AuthenticationFailure(val reason: AuthenticationFailureReason) : AuthenticationResult()
