/*
 * Dagger module that supplies the app's AccessibilityManager by looking up the system service on
 * the Application.
 */
package com.tortarix

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Dagger module. Its one binding is unscoped, so every request asks the application again.
 */
@Module
object AccessibilityManagerModule {

  /**
   * The cast is to a non-null type, so a null service makes the call throw instead of handing out
   * null.
   */
  @Provides
  @JvmStatic
  fun provideAccessibilityManager(application: Application): AccessibilityManager =
      application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}
