/*
 * Fills six dependency properties of a HowDidYouHearAboutUsAbstractSelectionStep from Dagger
 * providers. The constructor, or the equivalent create factory, only stores one Provider per
 * dependency. injectMembers is where values are actually obtained: it asks each provider for a
 * value and passes it to the matching static inject method, which writes one property of the step.
 * The static inject methods can also be called on their own to set a single property.
 */
package com.tortarix.prefunded.hdyhau

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector(
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val themer: Provider<Themer>,
    private val suspendApi: Provider<SuspendApi>,
    private val networkErrorToaster: Provider<NetworkErrorToaster>,
    private val toaster: Provider<Toaster>,
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
) : MembersInjector<HowDidYouHearAboutUsAbstractSelectionStep> {
    /**
     * Each call asks every provider for a value once, so the values come from the providers when
     * injection runs, not when this injector was built. Properties are written in declaration
     * order, from toolbar helper to ops metrics publisher.
     */
    override fun injectMembers(instance: HowDidYouHearAboutUsAbstractSelectionStep) {
        injectToolbarHelper(instance, toolbarHelper.get())
        injectThemer(instance, themer.get())
        injectSuspendApi(instance, suspendApi.get())
        injectNetworkErrorToaster(instance, networkErrorToaster.get())
        injectToaster(instance, toaster.get())
        injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    }

    companion object {
        /**
         * Builds the same injector as calling the constructor; JvmStatic makes it a plain static
         * method for Java callers.
         */
        @JvmStatic
        fun create(
            toolbarHelper: Provider<ToolbarHelper>,
            themer: Provider<Themer>,
            suspendApi: Provider<SuspendApi>,
            networkErrorToaster: Provider<NetworkErrorToaster>,
            toaster: Provider<Toaster>,
            opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        ): MembersInjector<HowDidYouHearAboutUsAbstractSelectionStep> =
            HowDidYouHearAboutUsAbstractSelectionStep_MembersInjector(
                toolbarHelper,
                themer,
                suspendApi,
                networkErrorToaster,
                toaster,
                opsMetricsPublisher
            )

        /**
         * Each inject method below writes exactly one property and does nothing else, so
         * injectMembers amounts to these six writes.
         */
        @JvmStatic
        fun injectToolbarHelper(instance: HowDidYouHearAboutUsAbstractSelectionStep, toolbarHelper: ToolbarHelper) {
            instance.toolbarHelper = toolbarHelper
        }

        @JvmStatic
        fun injectThemer(instance: HowDidYouHearAboutUsAbstractSelectionStep, themer: Themer) {
            instance.themer = themer
        }

        @JvmStatic
        fun injectSuspendApi(instance: HowDidYouHearAboutUsAbstractSelectionStep, suspendApi: SuspendApi) {
            instance.suspendApi = suspendApi
        }

        @JvmStatic
        fun injectNetworkErrorToaster(
            instance: HowDidYouHearAboutUsAbstractSelectionStep,
            networkErrorToaster: NetworkErrorToaster,
        ) {
            instance.networkErrorToaster = networkErrorToaster
        }

        @JvmStatic
        fun injectToaster(instance: HowDidYouHearAboutUsAbstractSelectionStep, toaster: Toaster) {
            instance.toaster = toaster
        }

        @JvmStatic
        fun injectOpsMetricsPublisher(
            instance: HowDidYouHearAboutUsAbstractSelectionStep,
            opsMetricsPublisher: OpsMetricsPublisher,
        ) {
            instance.opsMetricsPublisher = opsMetricsPublisher
        }
    }
}
