package com.tortarix.theme

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.tortarix.Mockable
import javax.inject.Inject

/**
 * This class applies themes across the app
 *
 * @param sharedPrefs a SharedPreferences that stores the app's settings
 * @param appCompatDelegateWrapper used to set default night mode for the app. Should _only_ be
 *  referenced through this class
 */
@Mockable
open class AppThemeApplier @Inject constructor(
  val sharedPrefs: SharedPreferences,
  val appCompatDelegateWrapper: AppCompatDelegateWrapper
) {

  /**
   * If nothing has been saved yet, the default is SYSTEM_DEFAULT's uiMode, which maps back to
   * SYSTEM_DEFAULT.
   */
  open fun getCurrentTheme(): AppTheme = sharedPrefs.getInt(
    APP_THEME_KEY,
    AppTheme.SYSTEM_DEFAULT.uiMode
  ).toAppThemeSetting()

  fun applySavedTheme() {
    appCompatDelegateWrapper.setDefaultNightMode(getCurrentTheme().uiMode)
  }

  fun saveAndApplyTheme(appTheme: AppTheme) {
    // The night mode is applied before it is saved. edit() defaults to apply(), so the write
    // finishes asynchronously.
    appCompatDelegateWrapper.setDefaultNightMode(appTheme.uiMode)

    sharedPrefs.edit {
      putInt(APP_THEME_KEY, appTheme.uiMode)
    }
  }

  /**
   * Reverses uiMode. MODE_NIGHT_AUTO_BATTERY also reads as SYSTEM_DEFAULT. Any other unlisted int
   * throws IllegalArgumentException, so a corrupt saved value breaks getCurrentTheme.
   */
  private fun Int.toAppThemeSetting(): AppTheme {
    return when (this) {
      AppTheme.DARK.uiMode -> AppTheme.DARK
      AppTheme.LIGHT.uiMode -> AppTheme.LIGHT
      -1, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> AppTheme.SYSTEM_DEFAULT
      else -> throw IllegalArgumentException("Int value is not associated with any AppThemeSetting: $this")
    }
  }
}

/**
 * Changing this key makes previously saved choices fall back to SYSTEM_DEFAULT.
 */
private const val APP_THEME_KEY = "AppTheme"
