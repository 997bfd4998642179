/*
 * Declares no bindings of its own; it only includes InternalWriteAuthenticatorModule.
 */
package com.tortarix.authentication

import dagger.Module

@Module(includes = [InternalWriteAuthenticatorModule::class])
interface WriteAuthenticatorModule
