/*
 * Defines the three user theme choices and maps each to an AppCompat night-mode constant and a
 * settings-label string resource.
 */
package com.tortarix.theme

import androidx.appcompat.app.AppCompatDelegate
import com.tortarix.core.R

enum class AppTheme {
  LIGHT,
  DARK,
  SYSTEM_DEFAULT
}

/**
 * AppThemeApplier saves this value and later converts it back into an AppTheme, so each theme
 * needs its own distinct constant.
 */
val AppTheme.uiMode: Int
  get() = when (this) {
    AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
    AppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
    AppTheme.SYSTEM_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
  }

fun AppTheme.getTextRes(): Int {
  return when (this) {
    AppTheme.LIGHT -> R.string.base_app_settings_theme_light
    AppTheme.DARK -> R.string.base_app_settings_theme_dark
    AppTheme.SYSTEM_DEFAULT -> R.string.base_app_settings_theme_system
  }
}
