/*
 * Binds PhoneCallerImpl as the PhoneCaller implementation for Dagger injection.
 */
package com.tortarix.phonecall

import dagger.Binds
import dagger.Module

@Module
interface InternalPhoneCallerModule {

  @Binds
  fun bindPhoneCaller(impl: PhoneCallerImpl): PhoneCaller
}
