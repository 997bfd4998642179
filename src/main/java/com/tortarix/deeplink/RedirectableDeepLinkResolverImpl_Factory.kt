/*
 * Dagger factory that builds RedirectableDeepLinkResolverImpl from three providers. get() asks
 * each provider for a value at call time and passes the values to newInstance, which only calls
 * the constructor. create wraps the given providers in a new factory.
 */
package com.tortarix.deeplink

import com.tortarix.RedirectApi
import com.tortarix.error.ErrorReporter
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineDispatcher

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class RedirectableDeepLinkResolverImpl_Factory(
  private val redirectApi: Provider<RedirectApi>,
  private val errorReporter: Provider<ErrorReporter>,
  private val dispatcher: Provider<CoroutineDispatcher>,
) : Factory<RedirectableDeepLinkResolverImpl> {
  /**
   * The providers are read in constructor parameter order on every call, so each call to get
   * builds a new resolver.
   */
  public override fun `get`(): RedirectableDeepLinkResolverImpl = newInstance(
      redirectApi.get(), errorReporter.get(), dispatcher.get())

  public companion object {
    @JvmStatic
    public fun create(
      redirectApi: Provider<RedirectApi>,
      errorReporter: Provider<ErrorReporter>,
      dispatcher: Provider<CoroutineDispatcher>,
    ): RedirectableDeepLinkResolverImpl_Factory = RedirectableDeepLinkResolverImpl_Factory(
        redirectApi, errorReporter, dispatcher)

    // @JvmStatic makes this callable as a static method from Java as well as through the companion
    // object.
    @JvmStatic
    public fun newInstance(
      redirectApi: RedirectApi,
      errorReporter: ErrorReporter,
      dispatcher: CoroutineDispatcher,
    ): RedirectableDeepLinkResolverImpl = RedirectableDeepLinkResolverImpl(redirectApi,
        errorReporter, dispatcher)
  }
}
