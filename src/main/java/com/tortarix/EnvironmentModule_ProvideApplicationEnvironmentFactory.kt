/*
 * Dagger factory with no inputs for the ApplicationEnvironment. It takes the value from
 * EnvironmentModule.provideApplicationEnvironment() and checks it for null.
 */
package com.tortarix

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

/**
 * Declared as an object because the provider has no inputs; create() returns this single instance.
 * get() asks the module again on every call.
 */
object EnvironmentModule_ProvideApplicationEnvironmentFactory : Factory<ApplicationEnvironment> {
  override fun get(): ApplicationEnvironment = provideApplicationEnvironment()

  @JvmStatic
  fun create(): EnvironmentModule_ProvideApplicationEnvironmentFactory = this

  /**
   * A null from the module throws NullPointerException with the message. get() routes through
   * here, so both paths share the check.
   */
  @JvmStatic
  fun provideApplicationEnvironment(): ApplicationEnvironment = Preconditions.checkNotNull(EnvironmentModule.provideApplicationEnvironment(),
      "Cannot return null from a non-@Nullable @Provides method")
}
