/*
 * Singleton Dagger factory for the main CoroutineDispatcher. get delegates to
 * providesMainDispatcher, which calls DispatchersModule and throws if the module returns null.
 * Nothing is cached, so each get asks the module again. create returns this same object.
 */
package com.tortarix.dispatchers

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher

public object DispatchersModule_ProvidesMainDispatcherFactory : Factory<CoroutineDispatcher> {
  override fun `get`(): CoroutineDispatcher = providesMainDispatcher()

  @JvmStatic
  public fun create(): DispatchersModule_ProvidesMainDispatcherFactory = this

  @JvmStatic
  public fun providesMainDispatcher(): CoroutineDispatcher =
      Preconditions.checkNotNull(DispatchersModule.providesMainDispatcher(), "Cannot return null from a non-@Nullable @Provides method")
}
