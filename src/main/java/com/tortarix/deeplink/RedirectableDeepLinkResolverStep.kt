/*
 * Screen step that resolves a redirectable deep link once shown and hands the outcome to the
 * onResult callback. onShow sets the toolbar title, then launches a coroutine in a
 * lifecycle-attached scope made from the app-scope parent. That coroutine wraps the resolver call
 * in the test orchestration waiter, publishes a metric on success and shows an error toast on
 * failure. Cancellation is rethrown rather than turned into a result.
 */
package com.tortarix.deeplink

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.Result
import com.tortarix.common.R as CommonR
import com.tortarix.deeplink.DeepLink.Redirectable
import com.tortarix.deeplink.databinding.DeeplinkResolverBinding
import com.tortarix.di.AppScope
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.e2etest.withWaiter
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Key passed to withWaiter for this step's resolution.
 */
private const val ORCHESTRATION_KEY = "DeepLinkResolverStep"

@Mockable
open class RedirectableDeepLinkResolverStep @AssistedInject constructor(
        @ForScope(AppScope::class) parentScope: CoroutineScope,
        private val toaster: Toaster,
        private val toolbarHelper: ToolbarHelper,
        private val testOrchestration: TestOrchestration,
        private val redirectableDeepLinkResolver: RedirectableDeepLinkResolver,
        private val opsMetricsPublisher: OpsMetricsPublisher,
        @Assisted private val redirectableDeepLink: Redirectable,
        @Assisted private val onResult: (resultValue: Result<String?>) -> Unit,
) : Step<DeeplinkResolverBinding>(DeeplinkResolverBinding::inflate) {

    /**
     * The launch in onShow runs in this scope, which is built from parentScope and attached to the
     * step's lifecycle through attachFieldToLifecycle.
     */
    private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope))

    override fun onShow(context: Context, binding: DeeplinkResolverBinding) {
        toolbarHelper.setTitle(CommonR.string.common_app_name)
        shown.launch {
            val result: Result<String?> = testOrchestration.withWaiter(ORCHESTRATION_KEY) {
                try {
                    // The metric carries the resolved value, which is null when the Location
                    // header was missing, and Success wraps that value either way.
                    Result.Success(redirectableDeepLinkResolver.resolve(redirectableDeepLink).apply {
                        opsMetricsPublisher.publishEventWithPayload(
                                "RedirectableDeepLinkResolverStep",
                                "ResolvedDeepLink",
                                mapOf("url" to this))
                    })
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation ends the coroutine instead of becoming a
                    // Failure with a toast.
                    throw e
                } catch (e: Throwable) {
                    // Any other throwable, such as the resolver's IOException for a 4xx or 5xx
                    // code, shows this toast and becomes a Failure.
                    toaster.showShortErrorToast(R.string.deeplink_unable_to_redirect)
                    Result.Failure(e)
                }
            }
            // Called once per launch, after the waiter finishes, with either outcome, unless the step was hidden first.
            onResult(result)
        }
    }
}
