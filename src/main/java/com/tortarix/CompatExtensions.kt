/*
 * Makes a one-shot vibration at default amplitude and silently drops any RuntimeException, such as
 * a rejected duration.
 */
package com.tortarix

import android.os.VibrationEffect
import android.os.Vibrator

fun Vibrator.vibrateCompat(duration: Long) {
  try {
    val effect = VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
    vibrate(effect)
  } catch (_: RuntimeException) {
    // No-op.
  }
}
