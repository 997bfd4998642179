/*
 * Dagger factory that builds the app CoroutineScope by handing a dispatcher from its provider to
 * AppCoroutineScopeModule, with a null check on the result.
 */
package com.tortarix

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the module instance again on every get(); the scoping comes from the caller's DoubleCheck.
 */
class AppCoroutineScopeModule_ProvideAppCoroutineScopeFactory(
  private val module: AppCoroutineScopeModule,
  private val dispatcher: Provider<CoroutineDispatcher>,
) : Factory<CoroutineScope> {
  /**
   * The dispatcher provider is read on every call, before the module method runs.
   */
  override fun get(): CoroutineScope = provideAppCoroutineScope(module, dispatcher.get())

  companion object {
    @JvmStatic
    fun create(
      module: AppCoroutineScopeModule,
      dispatcher: Provider<CoroutineDispatcher>,
    ): AppCoroutineScopeModule_ProvideAppCoroutineScopeFactory =
      AppCoroutineScopeModule_ProvideAppCoroutineScopeFactory(module, dispatcher)

    // A null from the module throws NullPointerException with the given message, so callers never
    // receive null.
    @JvmStatic
    fun provideAppCoroutineScope(
      instance: AppCoroutineScopeModule,
      dispatcher: CoroutineDispatcher,
    ): CoroutineScope = Preconditions.checkNotNull(instance.provideAppCoroutineScope(dispatcher),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
