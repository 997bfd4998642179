/*
 * Declares a Dagger subcomponent that does member injection into the auth screens and views;
 * callers get one through the nested factory and call the inject overload for the view's type.
 */
package com.tortarix.auth

import com.tortarix.auth.ui.links.AuthenticatedWebStep
import com.tortarix.auth.ui.links.AuthenticatedWebView
import com.tortarix.auth.ui.lock.NumberPadButton
import com.tortarix.auth.ui.login.LoginView
import com.tortarix.auth.ui.login.PasswordResetConfirmationView
import com.tortarix.auth.ui.login.RequiresMfaBlockerView

import dagger.Subcomponent

@Subcomponent
interface AuthComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthComponent
    }

    /**
     * Dagger picks the overload by static type, so each concrete view needs its own overload.
     */
    fun inject(authenticatedWebStep: AuthenticatedWebStep)
    fun inject(authenticatedWebView: AuthenticatedWebView)
    fun inject(numberPadButton: NumberPadButton)
    fun inject(loginView: LoginView)
    fun inject(passwordResetConfirmationView: PasswordResetConfirmationView)
    fun inject(requiresMfaBlockerView: RequiresMfaBlockerView)
}
