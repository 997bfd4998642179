/*
 * Fills the dependency properties of a SendCheckStep as a Dagger MembersInjector. create stores
 * eight Providers, and injectMembers later pulls one value from each with get() and passes it to
 * the matching static setter, which assigns the property on the step. The static setters take
 * plain values, not Providers, so they can also be called on their own without an injector
 * instance. Each injectMembers call asks every provider for a value again, so whether steps share
 * instances depends on how those providers are scoped.
 */
package com.tortarix.check.sendcheck

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory

import dagger.MembersInjector

import javax.inject.Provider

class SendCheckStep_MembersInjector(
        private val clock: Provider<Clock>,
        private val api: Provider<DefaultApi>,
        private val toaster: Provider<Toaster>,
        private val networkErrorToaster: Provider<NetworkErrorToaster>,
        private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        private val validationDisplayer: Provider<SendCheckValidationDisplayer>,
        private val softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
        private val toolbarHelper: Provider<ToolbarHelper>
    ) : MembersInjector<SendCheckStep> {
    /**
     * Assigns the eight properties in the fixed order below; if a provider's get() throws, the
     * properties after it stay unassigned, including lateinit ones that would then fail on first
     * read.
     */
    override fun injectMembers(instance: SendCheckStep) {
        injectClock(instance, clock.get())
        injectApi(instance, api.get())
        injectToaster(instance, toaster.get())
        injectNetworkErrorToaster(instance, networkErrorToaster.get())
        injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
        injectValidationDisplayer(instance, validationDisplayer.get())
        injectSoftAppUpgradeBlockerStepFactory(instance, softAppUpgradeBlockerStepFactory.get())
        injectToolbarHelper(instance, toolbarHelper.get())
    }

    companion object {
        @JvmStatic
        fun create(
            clock: Provider<Clock>,
            api: Provider<DefaultApi>,
            toaster: Provider<Toaster>,
            networkErrorToaster: Provider<NetworkErrorToaster>,
            opsMetricsPublisher: Provider<OpsMetricsPublisher>,
            validationDisplayer: Provider<SendCheckValidationDisplayer>,
            softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
            toolbarHelper: Provider<ToolbarHelper>
        ): MembersInjector<SendCheckStep> =
                SendCheckStep_MembersInjector(clock, api, toaster, networkErrorToaster,
                        opsMetricsPublisher, validationDisplayer, softAppUpgradeBlockerStepFactory,
                        toolbarHelper)

        /**
         * Each inject method writes exactly one property and nothing else, so calling one twice
         * simply replaces the earlier value.
         */
        @JvmStatic
        fun injectClock(instance: SendCheckStep, clock: Clock) {
            instance.clock = clock
        }

        @JvmStatic
        fun injectApi(instance: SendCheckStep, api: DefaultApi) {
            instance.api = api
        }

        @JvmStatic
        fun injectToaster(instance: SendCheckStep, toaster: Toaster) {
            instance.toaster = toaster
        }

        @JvmStatic
        fun injectNetworkErrorToaster(instance: SendCheckStep,
                networkErrorToaster: NetworkErrorToaster) {
            instance.networkErrorToaster = networkErrorToaster
        }

        @JvmStatic
        fun injectOpsMetricsPublisher(instance: SendCheckStep,
                opsMetricsPublisher: OpsMetricsPublisher) {
            instance.opsMetricsPublisher = opsMetricsPublisher
        }

        @JvmStatic
        fun injectValidationDisplayer(instance: SendCheckStep,
                validationDisplayer: SendCheckValidationDisplayer) {
            instance.validationDisplayer = validationDisplayer
        }

        @JvmStatic
        fun injectSoftAppUpgradeBlockerStepFactory(instance: SendCheckStep,
                softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory) {
            instance.softAppUpgradeBlockerStepFactory = softAppUpgradeBlockerStepFactory
        }

        @JvmStatic
        fun injectToolbarHelper(instance: SendCheckStep, toolbarHelper: ToolbarHelper) {
            instance.toolbarHelper = toolbarHelper
        }
    }
}
