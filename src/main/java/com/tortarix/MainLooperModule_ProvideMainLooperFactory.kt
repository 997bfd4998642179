/*
 * Stateless Dagger factory for the main Looper: create returns this single object, and get
 * delegates to the module method. A null result from that method is rejected at once with the
 * fixed message.
 */
package com.tortarix

import android.os.Looper
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object MainLooperModule_ProvideMainLooperFactory : Factory<Looper> {
  override fun get(): Looper = provideMainLooper()

  @JvmStatic
  fun create(): MainLooperModule_ProvideMainLooperFactory = this

  @JvmStatic
  fun provideMainLooper(): Looper = Preconditions.checkNotNull(MainLooperModule
      .provideMainLooper(), "Cannot return null from a non-@Nullable @Provides method")
}
