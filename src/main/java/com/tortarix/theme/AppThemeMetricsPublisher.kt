/*
 * Sends a dark-mode impression metric that pairs whether a context is rendering in night mode with
 * the user's saved theme choice. The guarded entry point publishes only for a logged-in, unlocked
 * user. The unguarded one always publishes. onLoggedIn simply goes through the guarded path.
 */
package com.tortarix.theme

import android.content.Context
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.authentication.Authenticator
import com.tortarix.di.AppScope
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import javax.inject.Inject

@SingleIn(AppScope::class)
@Mockable
class AppThemeMetricsPublisher @Inject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val authenticator: Authenticator,
  private val themer: Themer,
  private val appThemeApplier: AppThemeApplier
) {

  fun publishDarkModeStateIfLoggedIn(context: Context) {
    if (authenticator.isLoggedInAndUnlocked()) {
      publishDarkModeState(context)
    }
  }

  fun publishDarkModeState(context: Context) {
    // Reads the live configuration, which can differ from the saved setting. For example,
    // SYSTEM_DEFAULT on a device in night mode sends true alongside "follow-system".
    val isDarkModeEnabled = themer.isCurrentlyDarkMode(context)
    opsMetricsPublisher.publishEventWithPayload(
      "design-system",
      "dark-mode-variant",
      WebStandardPayload(
        "view",
        "impression",
        mapOf(
          "showing-dark-mode" to isDarkModeEnabled,
          "app-setting" to appThemeApplier.getCurrentTheme().toMetricString()
        )
      )
    )
  }

  /**
   * Still checks the unlocked state, so nothing is sent while the account is locked.
   */
  fun onLoggedIn(context: Context) {
    publishDarkModeStateIfLoggedIn(context)
  }

  /**
   * Gives each theme its own label, so the payload always holds exactly one of three strings.
   */
  private fun AppTheme.toMetricString(): String {
    return when (this) {
      AppTheme.LIGHT -> "always-light"
      AppTheme.DARK -> "always-dark"
      AppTheme.SYSTEM_DEFAULT -> "follow-system"
    }
  }
}
