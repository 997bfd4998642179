/*
 * One place that picks the vibrator lookup by API level, so callers need not branch on SDK_INT.
 */
package com.tortarix.android

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

object VibratorCompat {
  /**
   * The device's default vibrator: from VibratorManager on API 31 and up, where the plain
   * vibrator service is deprecated, and from the vibrator service before that.
   */
  @JvmStatic
  fun getDefaultVibrator(context: Context): Vibrator =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
      // The suppression is needed because VIBRATOR_SERVICE is deprecated from API 31; this branch
      // runs only below it.
      @Suppress("DEPRECATION")
      context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}
