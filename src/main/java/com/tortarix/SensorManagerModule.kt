/*
 * Gives the graph the platform SensorManager, fetched from the Application's system services under
 * SENSOR_SERVICE.
 */
package com.tortarix

import android.app.Application
import android.content.Context
import android.hardware.SensorManager

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Dagger module. Its one binding is unscoped, so every request asks the application again.
 */
@Module
object SensorManagerModule {

  /**
   * The result is cast to a non-null SensorManager, so a null or differently typed service throws
   * here.
   */
  @Provides
  @JvmStatic
  fun provideSensorManager(application: Application): SensorManager =
      application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
}
