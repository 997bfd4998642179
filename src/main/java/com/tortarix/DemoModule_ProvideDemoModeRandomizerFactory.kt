/*
 * Builds a DemoModeRandomizer for Dagger. On each get it pulls a Random and a DemoModeSettings
 * from their Providers and passes both to the module, and the static method rejects a null result.
 */
package com.tortarix

import com.tortarix.demo.DemoModeRandomizer
import com.tortarix.demo.DemoModeSettings
import com.tortarix.random.Random

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class DemoModule_ProvideDemoModeRandomizerFactory(
  private val random: Provider<Random>,
  private val demoConfig: Provider<DemoModeSettings>,
) : Factory<DemoModeRandomizer> {
  /**
   * The providers are resolved in argument order, random first and then demoConfig. Nothing is
   * cached here, so each call yields a fresh DemoModeRandomizerImpl.
   */
  override fun `get`(): DemoModeRandomizer =
      provideDemoModeRandomizer(random.`get`(), demoConfig.`get`())

  companion object {
    @JvmStatic
    fun create(random: Provider<Random>, demoConfig: Provider<DemoModeSettings>):
        DemoModule_ProvideDemoModeRandomizerFactory =
        DemoModule_ProvideDemoModeRandomizerFactory(random, demoConfig)

    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    @JvmStatic
    public fun provideDemoModeRandomizer(random: Random, demoConfig: DemoModeSettings):
        DemoModeRandomizer = Preconditions.checkNotNull(DemoModule.provideDemoModeRandomizer(random,
        demoConfig), "Cannot return null from a non-@Nullable @Provides method")
  }
}
