/*
 * Builds RedirectableDeepLinkResolverStep instances from six injected dependencies, each held
 * behind a Provider, plus two per-call arguments: the redirectable deep link and a result
 * callback. create stores the providers, get calls get on each of them when it runs, and
 * newInstance is the one place the step's constructor is invoked.
 */
package com.tortarix.deeplink

import com.tortarix.Result
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class RedirectableDeepLinkResolverStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val testOrchestration: Provider<TestOrchestration>,
  private val redirectableDeepLinkResolver: Provider<RedirectableDeepLinkResolver>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
) {
  /**
   * The link and callback pass through unchanged; this factory never invokes onResult itself but
   * only hands it to the step it builds.
   */
  fun get(redirectableDeepLink: DeepLink.Redirectable, onResult: (Result<String?>) -> Unit):
      RedirectableDeepLinkResolverStep = newInstance(
      parentScope.get(), toaster.get(), toolbarHelper.get(), testOrchestration.get(),
      redirectableDeepLinkResolver.get(), opsMetricsPublisher.get(), redirectableDeepLink, onResult
  )

  companion object {
    // Stores the providers without calling any of them, so no dependency is resolved until get
    // runs.
    @JvmStatic
    fun create(
      parentScope: Provider<CoroutineScope>,
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      testOrchestration: Provider<TestOrchestration>,
      redirectableDeepLinkResolver: Provider<RedirectableDeepLinkResolver>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>
    ): RedirectableDeepLinkResolverStep_Factory =
        RedirectableDeepLinkResolverStep_Factory(
      parentScope, toaster, toolbarHelper, testOrchestration, redirectableDeepLinkResolver, opsMetricsPublisher
    )

    // Takes already-resolved dependencies, so a caller holding concrete instances can skip the
    // Providers; argument order matches the step's constructor.
    @JvmStatic
    fun newInstance(
      parentScope: CoroutineScope,
      toaster: Toaster,
      toolbarHelper: ToolbarHelper,
      testOrchestration: TestOrchestration,
      redirectableDeepLinkResolver: RedirectableDeepLinkResolver,
      opsMetricsPublisher: OpsMetricsPublisher,
      redirectableDeepLink: DeepLink.Redirectable,
      onResult: (Result<String?>) -> Unit
    ): RedirectableDeepLinkResolverStep =
        RedirectableDeepLinkResolverStep(parentScope, toaster, toolbarHelper, testOrchestration,
      redirectableDeepLinkResolver, opsMetricsPublisher, redirectableDeepLink, onResult)
  }
}
