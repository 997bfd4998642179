/*
 * Dagger assisted factory for RequiresMfaBlockerScreen: callers supply the two callbacks, while
 * Dagger injects the remaining constructor dependencies.
 */
package com.tortarix.auth.ui.login

import com.tortarix.navigation.AuthenticationCallback

import dagger.assisted.AssistedFactory

@AssistedFactory
interface RequiresMfaBlockerScreenFactory {
    fun create(
        authenticationCallback: AuthenticationCallback,
        mfaSessionExpireLambda: () -> Unit
    ): RequiresMfaBlockerScreen
}
