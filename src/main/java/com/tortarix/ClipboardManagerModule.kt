/*
 * Dagger module that supplies the ClipboardManager by asking the Application for the clipboard
 * system service.
 */
package com.tortarix

import android.app.Application
import android.content.ClipboardManager
import android.content.Context

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Dagger module. Its one binding is unscoped, so every request asks the application again.
 */
@Module
object ClipboardManagerModule {

  /**
   * The cast is to a non-null type, so a missing service makes this call throw.
   */
  @Provides
  @JvmStatic
  fun provideClipboardManager(application: Application): ClipboardManager =
      application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
