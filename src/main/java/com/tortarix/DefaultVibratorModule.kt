/*
 * Supplies Dagger with the device's Vibrator by asking VibratorCompat.getDefaultVibrator for it
 * with the given Application.
 */
package com.tortarix

import android.app.Application
import android.os.Vibrator

import com.tortarix.android.VibratorCompat

import dagger.Provides

import kotlin.jvm.JvmStatic

@dagger.Module
object DefaultVibratorModule {

  @Provides
  @JvmStatic
  fun provideVibrator(application: Application): Vibrator =
      VibratorCompat.getDefaultVibrator(application)
}
