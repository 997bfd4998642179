/*
 * Binds ReadAuthenticatorImpl wherever ReadAuthenticator is injected, including into
 * AuthenticatorImpl.
 */
package com.tortarix.authentication

import dagger.Binds
import dagger.Module

@Module
interface InternalReadAuthenticatorModule {
    @Binds
    fun bindReadAuthenticator(impl: ReadAuthenticatorImpl): ReadAuthenticator
}
