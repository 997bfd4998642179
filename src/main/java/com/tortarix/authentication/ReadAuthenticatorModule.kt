package com.tortarix.authentication

import dagger.Module

/**
 * Exposes the bindings of InternalReadAuthenticatorModule through this public module.
 */
@Module(includes = [InternalReadAuthenticatorModule::class])
interface ReadAuthenticatorModule
