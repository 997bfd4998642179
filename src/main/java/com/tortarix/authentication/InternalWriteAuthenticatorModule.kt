/*
 * Binds WriteAuthenticatorImpl as the WriteAuthenticator, which AuthenticatorImpl receives for its
 * write calls.
 */
package com.tortarix.authentication

import dagger.Binds
import dagger.Module

@Module
internal interface InternalWriteAuthenticatorModule {
    @Binds
    fun bindWriteAuthenticator(impl: WriteAuthenticatorImpl): WriteAuthenticator
}
