/*
 * Builds EmployerVerificationSubmittedStep objects by pairing two injected dependencies with an
 * email address and exit callback supplied per call. create wraps the providers in a factory,
 * whose get resolves them and delegates to newInstance.
 */
package com.tortarix.coworkerreferral

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider

class EmployerVerificationSubmittedStep_Factory(private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>, private val toolbarHelper: Provider<ToolbarHelper>) {
    /**
     * Both providers are queried on every call, so their own scoping decides whether steps share
     * dependency instances.
     */
    fun get(emailAddress: String, exit: () -> Unit) = newInstance(productMetricsPublisherFactory.get(), toolbarHelper.get(), emailAddress, exit)

    companion object {
        @JvmStatic
        fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>, toolbarHelper: Provider<ToolbarHelper>) = EmployerVerificationSubmittedStep_Factory(productMetricsPublisherFactory, toolbarHelper)

        // Takes already-resolved dependencies, so callers holding them can skip the providers
        // entirely.
        @JvmStatic
        fun newInstance(productMetricsPublisherFactory: com.tortarix.metrics.ProductMetricsPublisherFactory, toolbarHelper: com.tortarix.mainactivity.ToolbarHelper, emailAddress: String, exit: () -> Unit): EmployerVerificationSubmittedStep = EmployerVerificationSubmittedStep(productMetricsPublisherFactory, toolbarHelper, emailAddress, exit)
    }
}
