/*
 * Public Dagger module that pulls in the internal phone caller bindings.
 */
package com.tortarix.phonecall

import dagger.Module

@Module(
  includes = [
    InternalPhoneCallerModule::class
  ]
)
interface PhoneCallerModule
