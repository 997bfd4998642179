/*
 * Dagger factory for HandlerModule.provideHandler. It keeps a Looper provider, and every get
 * fetches the Looper and builds a fresh Handler around it; this factory does no caching.
 */
package com.tortarix

import android.os.Handler
import android.os.Looper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class HandlerModule_ProvideHandlerFactory(
  private val looper: Provider<Looper>
) : Factory<Handler> {
  override fun get(): Handler {
    // The Looper is resolved here, on each call, not when the factory is constructed.
    return provideHandler(looper.get())
  }

  public companion object {
    @JvmStatic
    public fun create(looper: Provider<Looper>): HandlerModule_ProvideHandlerFactory {
      return HandlerModule_ProvideHandlerFactory(looper)
    }

    @JvmStatic
    public fun provideHandler(looper: Looper): Handler {
      // checkNotNull rejects a null result with this message.
      return Preconditions.checkNotNull(HandlerModule.provideHandler(looper), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
