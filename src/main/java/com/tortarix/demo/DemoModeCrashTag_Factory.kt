/*
 * Dagger factory for DemoModeCrashTag: create wraps a Provider of DemoModeSettings, and get
 * resolves it on each call and passes it to newInstance, which calls the constructor.
 */
package com.tortarix.demo

import dagger.internal.Factory
import javax.inject.Provider

class DemoModeCrashTag_Factory(
  private val demoModeSettings: Provider<DemoModeSettings>,
) : Factory<DemoModeCrashTag> {
  public override fun `get`(): DemoModeCrashTag = newInstance(demoModeSettings.get())

  public companion object {
    @JvmStatic
    public fun create(demoModeSettings: Provider<DemoModeSettings>): DemoModeCrashTag_Factory =
        DemoModeCrashTag_Factory(demoModeSettings)

    @JvmStatic
    public fun newInstance(demoModeSettings: DemoModeSettings): DemoModeCrashTag =
        DemoModeCrashTag(demoModeSettings)
  }
}
