/*
 * Singleton Dagger factory for the default CoroutineDispatcher. get delegates to
 * providesDefaultDispatcher, which calls DispatchersModule and throws if the module returns null.
 * Nothing is cached, so each get asks the module again. create returns this same object.
 */
package com.tortarix.dispatchers

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher

public object DispatchersModule_ProvidesDefaultDispatcherFactory : Factory<CoroutineDispatcher> {
  override fun `get`(): CoroutineDispatcher = providesDefaultDispatcher()

  @JvmStatic
  public fun create(): DispatchersModule_ProvidesDefaultDispatcherFactory = this

  @JvmStatic
  public fun providesDefaultDispatcher(): CoroutineDispatcher =
      Preconditions.checkNotNull(DispatchersModule.providesDefaultDispatcher(), "Cannot return null from a non-@Nullable @Provides method")
}
