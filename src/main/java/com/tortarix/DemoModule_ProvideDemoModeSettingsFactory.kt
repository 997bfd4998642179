/*
 * Adapts the settings binding to Dagger's Factory interface. Here get reads SharedPreferences from
 * its Provider, hands it to DemoModule.provideDemoModeSettings and returns the non-null result.
 */
package com.tortarix

import android.content.SharedPreferences

import com.tortarix.demo.DemoModeSettings

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class DemoModule_ProvideDemoModeSettingsFactory(
  private val prefs: Provider<SharedPreferences>,
) : Factory<DemoModeSettings> {
  /**
   * The preferences are looked up on every call, and no DemoModeSettings is cached in this
   * factory.
   */
  override fun `get`(): DemoModeSettings = provideDemoModeSettings(prefs.`get`())

  companion object {
    @JvmStatic
    fun create(prefs: Provider<SharedPreferences>): DemoModule_ProvideDemoModeSettingsFactory =
        DemoModule_ProvideDemoModeSettingsFactory(prefs)

    // Static, so it can be called without a factory instance. A null from the module surfaces at
    // once as a NullPointerException with this message.
    @JvmStatic
    public fun provideDemoModeSettings(prefs: SharedPreferences): DemoModeSettings =
        Preconditions.checkNotNull(DemoModule.provideDemoModeSettings(prefs),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
