/*
 * Supplies a ClipboardManager by passing the provided Application to
 * ClipboardManagerModule.provideClipboardManager. If the module returns null, the call fails with
 * the Preconditions message instead of passing the null on.
 */
package com.tortarix

import android.app.Application
import android.content.ClipboardManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class ClipboardManagerModule_ProvideClipboardManagerFactory(
  private val application: Provider<Application>
) : Factory<ClipboardManager> {
  /**
   * This does no caching, so each get call asks the Application provider and the module again.
   */
  override fun get(): ClipboardManager =
      provideClipboardManager(application.get())

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>): ClipboardManagerModule_ProvideClipboardManagerFactory  {
      return ClipboardManagerModule_ProvideClipboardManagerFactory(application)
    }

    @JvmStatic
    fun provideClipboardManager(application: Application): ClipboardManager =
        Preconditions.checkNotNull(ClipboardManagerModule.provideClipboardManager(application), "Cannot return null from a non-@Nullable @Provides method")
  }
}
