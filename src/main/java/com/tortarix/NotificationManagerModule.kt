/*
 * Gives the graph the platform NotificationManager, fetched from the Application's system services
 * under NOTIFICATION_SERVICE.
 */
package com.tortarix

import android.app.Application
import android.app.NotificationManager
import android.content.Context

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Dagger module. Its one binding is unscoped, so every request asks the application again.
 */
@Module
object NotificationManagerModule {

  /**
   * The cast is to a non-null type, so it throws if the lookup returns null or an object of
   * another type.
   */
  @Provides
  @JvmStatic
  fun provideNotificationManager(application: Application): NotificationManager =
      application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
