/*
 * Supplies the platform SensorManager to Dagger by reading the Application from its provider on
 * each get and passing it to the module's provideSensorManager.
 */
package com.tortarix

import android.app.Application
import android.hardware.SensorManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class SensorManagerModule_ProvideSensorManagerFactory(
  private val application: Provider<@JvmSuppressWildcards Application>,
) : Factory<SensorManager> {
  override fun get(): SensorManager = provideSensorManager(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<@JvmSuppressWildcards Application>):
        SensorManagerModule_ProvideSensorManagerFactory =
        SensorManagerModule_ProvideSensorManagerFactory(application)

    // Throws a NullPointerException carrying the given message if the module returns null, since
    // the binding is not nullable.
    @JvmStatic
    public fun provideSensorManager(application: Application): SensorManager =
        Preconditions.checkNotNull(SensorManagerModule.provideSensorManager(application),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
