/*
 * Binds AuthPortalImpl as the AuthPortal implementation for Dagger injection.
 */
package com.tortarix.auth

import com.tortarix.navigation.AuthPortal

import dagger.Binds

@dagger.Module
abstract class AuthPortalModule {
    @Binds
    abstract fun bindPortal(portal: AuthPortalImpl): AuthPortal
}
