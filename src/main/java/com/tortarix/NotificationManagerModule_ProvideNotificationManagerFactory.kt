/*
 * Dagger factory yielding a NotificationManager. It is a class rather than an object because it
 * holds the Application provider. Each get fetches the Application, then calls the module's static
 * method and rejects a null result with a fixed message.
 */
package com.tortarix

import android.app.Application
import android.app.NotificationManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class NotificationManagerModule_ProvideNotificationManagerFactory(
  private val application: Provider<Application>
) : Factory<NotificationManager> {
  /**
   * No result is kept in this factory, so each get reads the provider and calls the module again.
   */
  override fun get(): NotificationManager = provideNotificationManager(application.get())

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>):
        NotificationManagerModule_ProvideNotificationManagerFactory =
        NotificationManagerModule_ProvideNotificationManagerFactory(application)

    @JvmStatic
    fun provideNotificationManager(application: Application): NotificationManager =
        Preconditions.checkNotNull(NotificationManagerModule
            .provideNotificationManager(application),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
