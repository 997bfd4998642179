/*
 * Reads the demo-mode flag from SharedPreferences on every access, defaulting to false when it is
 * unset.
 */
package com.tortarix.demo

import android.content.SharedPreferences

class DemoModeSettingsImpl(private val prefs: SharedPreferences) : DemoModeSettings {
  override val isDemoModeEnabled: Boolean
    get() = prefs.getBoolean(DEMO_MODE_ENABLED, false)
}
