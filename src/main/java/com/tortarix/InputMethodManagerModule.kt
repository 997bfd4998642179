/*
 * Dagger module that supplies the InputMethodManager by asking the Application for the input
 * method system service.
 */
package com.tortarix

import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Dagger module. Its one binding is unscoped, so every request asks the application again.
 */
@Module
object InputMethodManagerModule {

  /**
   * The cast is to a non-null type, so a null service makes the call throw rather than return
   * null.
   */
  @Provides
  @JvmStatic
  fun provideInputMethodManager(application: Application): InputMethodManager =
      application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
