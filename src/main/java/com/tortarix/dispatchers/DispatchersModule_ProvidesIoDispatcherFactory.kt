/*
 * Singleton Dagger factory for the IO CoroutineDispatcher. get delegates to providesIoDispatcher,
 * which calls DispatchersModule and throws if the module returns null. Nothing is cached, so each
 * get asks the module again. create returns this same object.
 */
package com.tortarix.dispatchers

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher

public object DispatchersModule_ProvidesIoDispatcherFactory : Factory<CoroutineDispatcher> {
  override fun `get`(): CoroutineDispatcher = providesIoDispatcher()

  @JvmStatic
  public fun create(): DispatchersModule_ProvidesIoDispatcherFactory = this

  @JvmStatic
  public fun providesIoDispatcher(): CoroutineDispatcher =
      Preconditions.checkNotNull(DispatchersModule.providesIoDispatcher(), "Cannot return null from a non-@Nullable @Provides method")
}
