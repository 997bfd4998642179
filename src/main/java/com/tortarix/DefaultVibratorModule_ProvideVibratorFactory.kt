/*
 * Adapts the vibrator binding to Dagger's Factory interface. Each get resolves the Application
 * from its Provider, then hands it to the module, and no Vibrator is cached here.
 */
package com.tortarix

import android.app.Application
import android.os.Vibrator

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class DefaultVibratorModule_ProvideVibratorFactory(
  private val application: Provider<Application>,
) : Factory<Vibrator> {
  override fun `get`(): Vibrator = provideVibrator(application.`get`())

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>): DefaultVibratorModule_ProvideVibratorFactory =
        DefaultVibratorModule_ProvideVibratorFactory(application)

    // Static so callers can skip the factory instance; if the module returns null, checkNotNull
    // throws a NullPointerException with this message.
    @JvmStatic
    public fun provideVibrator(application: Application): Vibrator =
        Preconditions.checkNotNull(DefaultVibratorModule.provideVibrator(application),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
