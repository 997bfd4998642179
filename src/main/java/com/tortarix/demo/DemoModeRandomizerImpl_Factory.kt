/*
 * Dagger factory for DemoModeRandomizerImpl: create keeps the Random and DemoModeSettings
 * providers, get resolves both on each call, and newInstance invokes the constructor, whose init
 * block immediately draws a first multiplier.
 */
package com.tortarix.demo

import com.tortarix.random.Random
import dagger.internal.Factory
import javax.inject.Provider

class DemoModeRandomizerImpl_Factory(
  private val random: Provider<Random>,
  private val demoModeConfig: Provider<DemoModeSettings>,
) : Factory<DemoModeRandomizerImpl> {
  /**
   * Each call constructs a new instance, which draws its own multiplier.
   */
  public override fun `get`(): DemoModeRandomizerImpl = newInstance(random.get(),
      demoModeConfig.get())

  public companion object {
    @JvmStatic
    public fun create(random: Provider<Random>, demoModeConfig: Provider<DemoModeSettings>):
        DemoModeRandomizerImpl_Factory = DemoModeRandomizerImpl_Factory(random, demoModeConfig)

    @JvmStatic
    public fun newInstance(random: Random, demoModeConfig: DemoModeSettings):
        DemoModeRandomizerImpl = DemoModeRandomizerImpl(random, demoModeConfig)
  }
}
