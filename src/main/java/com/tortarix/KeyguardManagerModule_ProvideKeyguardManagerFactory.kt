/*
 * Factory for the KeyguardManager binding: it holds an Application provider, and get() resolves it
 * and passes the application to the companion's provideKeyguardManager, which calls
 * KeyguardManagerModule and checks the result.
 */
package com.tortarix

import android.app.Application
import android.app.KeyguardManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class KeyguardManagerModule_ProvideKeyguardManagerFactory(
  private val application: Provider<Application>
) : Factory<KeyguardManager> {
  /**
   * The Application is resolved and the module called on every get(); this factory caches nothing.
   */
  override fun get(): KeyguardManager = provideKeyguardManager(application.get())

  companion object {
    // Only wraps the provider; nothing is resolved until get() is called.
    @JvmStatic
    fun create(application: Provider<Application>):
        KeyguardManagerModule_ProvideKeyguardManagerFactory =
        KeyguardManagerModule_ProvideKeyguardManagerFactory(application)

    // If the module returns null, checkNotNull throws NullPointerException with the message below,
    // so get() never hands out null.
    @JvmStatic
    fun provideKeyguardManager(application: Application): KeyguardManager =
        Preconditions.checkNotNull(KeyguardManagerModule.provideKeyguardManager(application),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
