/*
 * Dagger factory for InputMethodManagerModule.provideInputMethodManager. It holds a provider of
 * the Application, and each call to get asks that provider for the Application and passes it to
 * the module; this factory keeps nothing between calls.
 */
package com.tortarix

import android.app.Application
import android.view.inputmethod.InputMethodManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class InputMethodManagerModule_ProvideInputMethodManagerFactory(
  private val application: Provider<Application>
) : Factory<InputMethodManager> {
  override fun get(): InputMethodManager {
    // application.get() runs on every call, so lookup cost and any scoping come from that
    // provider.
    return provideInputMethodManager(application.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>
    ): InputMethodManagerModule_ProvideInputMethodManagerFactory {
      return InputMethodManagerModule_ProvideInputMethodManagerFactory(application)
    }

    @JvmStatic
    public fun provideInputMethodManager(application: Application): InputMethodManager {
      // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
      // this message, so the null is not handed on to whatever receives the result.
      return Preconditions.checkNotNull(InputMethodManagerModule.provideInputMethodManager(application), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
