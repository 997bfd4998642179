/*
 * Implements the assisted factory by passing both caller arguments to
 * RedirectableDeepLinkResolverStep_Factory, which supplies the injected dependencies and returns
 * the step.
 */
package com.tortarix.deeplink

import com.tortarix.Result
import com.tortarix.deeplink.DeepLink.Redirectable
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RedirectableDeepLinkResolverStepFactory_Impl(
  private val delegateFactory: RedirectableDeepLinkResolverStep_Factory,
) : RedirectableDeepLinkResolverStepFactory {
  public override fun create(redirectableDeepLink: Redirectable, onResult: (resultValue:
      Result<String?>) -> Unit): RedirectableDeepLinkResolverStep =
      delegateFactory.get(redirectableDeepLink, onResult)

  public companion object {
    // Wraps a single implementation in an InstanceFactory, so the Provider returns that same
    // factory instance on every request.
    @JvmStatic
    public fun create(delegateFactory: RedirectableDeepLinkResolverStep_Factory):
        Provider<RedirectableDeepLinkResolverStepFactory> =
        InstanceFactory.create(RedirectableDeepLinkResolverStepFactory_Impl(delegateFactory))
  }
}
