/*
 * Dagger module that always binds ApplicationEnvironment to NORMAL.
 */
package com.tortarix

import dagger.Module
import dagger.Provides

@Module
object EnvironmentModule {

  @Provides
  fun provideApplicationEnvironment(): ApplicationEnvironment {
    return ApplicationEnvironment.NORMAL
  }
}
