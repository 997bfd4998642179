/*
 * Singleton result case marking authentication as still in progress.
 */
package com.tortarix.authentication

object AuthenticationLoading : AuthenticationResult()
