/*
 * Binds LaunchTime requests to LaunchTimeImpl, so injectors receive the implementation.
 */
package com.tortarix.launchtime

import dagger.Binds
import dagger.Module

@Module
interface LaunchTimeModule {
  @Binds fun bindLaunchTime(impl: LaunchTimeImpl): LaunchTime
}
