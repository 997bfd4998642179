/*
 * Supplies the cache time-to-live in milliseconds to Dagger. Each get() reads the current
 * AppGlobalConfig from its provider and passes it to the module companion's provideTimeToLiveMs. A
 * null result fails at once with an error.
 */
package com.tortarix.repository

import com.tortarix.api.AppGlobalConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class InternalRepositoryManagerModule_Companion_ProvideTimeToLiveMsFactory(
  private val config: Provider<AppGlobalConfig>
) : Factory<Long> {
  /**
   * The config is fetched again on every call, so no value is cached here.
   */
  override fun get(): Long = provideTimeToLiveMs(config.get())

  companion object {
    @JvmStatic
    fun create(config: Provider<AppGlobalConfig>): InternalRepositoryManagerModule_Companion_ProvideTimeToLiveMsFactory = InternalRepositoryManagerModule_Companion_ProvideTimeToLiveMsFactory(config)

    @JvmStatic
    fun provideTimeToLiveMs(config: AppGlobalConfig): Long = Preconditions.checkNotNull(
      InternalRepositoryManagerModule.Companion.provideTimeToLiveMs(config),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
