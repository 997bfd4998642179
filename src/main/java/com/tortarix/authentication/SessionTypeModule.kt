/*
 * Dagger module that supplies SessionType by calling AuthenticationHelper.obtainSessionType; it
 * has no scope, so each injection asks again.
 */
package com.tortarix.authentication

import com.tortarix.model.SessionType
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object SessionTypeModule {
  @JvmStatic
  @Provides
  fun provideSessionType(authenticationHelper: AuthenticationHelper): SessionType =
    authenticationHelper.obtainSessionType()
}
