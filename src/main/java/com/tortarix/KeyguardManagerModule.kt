/*
 * Gives the graph the platform KeyguardManager, fetched from the Application's system services
 * under KEYGUARD_SERVICE.
 */
package com.tortarix

import android.app.Application
import android.app.KeyguardManager
import android.content.Context

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Dagger module. Its one binding is unscoped, so every request asks the application again.
 */
@Module
object KeyguardManagerModule {

  /**
   * The cast is to a non-null type, so a null or differently typed service makes it throw rather
   * than return.
   */
  @Provides
  @JvmStatic
  fun provideKeyguardManager(application: Application): KeyguardManager =
      application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
}
