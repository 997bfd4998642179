/*
 * Fills PortfolioDetailStep's injected fields as a Dagger MembersInjector. It holds one Provider
 * per field, and injectMembers calls get() on each one and assigns the result through the matching
 * static inject method. create builds the injector from the same twelve providers in constructor
 * order. productMetricsPublisher is not among them, because the step builds it from the injected
 * factory in onCreate.
 */
package com.tortarix.explore

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.SignUpPortal
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * The constructor's parameter order is the order create forwards its arguments in. It differs from
 * the order of the fields in the step, so the two must be kept matched by name.
 */
class PortfolioDetailStep_MembersInjector constructor(
        private val toaster: Provider<Toaster>,
        private val networkErrorToaster: Provider<NetworkErrorToaster>,
        private val toolbarHelper: Provider<ToolbarHelper>,
        private val themer: Provider<Themer>,
        private val laboratory: Provider<Laboratory>,
        private val suspendApi: Provider<SuspendApi>,
        private val addPortfolioHandler: Provider<NewAccountOpeningHandler>,
        private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
        private val signUpPortal: Provider<SignUpPortal>,
        private val moneyFormatter: Provider<MoneyFormatter>,
        private val glideWrapper: Provider<RequestBuilderWrapper>
) : MembersInjector<PortfolioDetailStep> {
    /**
     * Each call uses a separate setter and reads no other field, so the order of the assignments
     * does not matter. The step should not be used before this has run.
     */
    override fun injectMembers(instance: PortfolioDetailStep) {
        injectToaster(instance, toaster.get())
        injectNetworkErrorToaster(instance, networkErrorToaster.get())
        injectToolbarHelper(instance, toolbarHelper.get())
        injectThemer(instance, themer.get())
        injectLaboratory(instance, laboratory.get())
        injectSuspendApi(instance, suspendApi.get())
        injectAddPortfolioHandler(instance, addPortfolioHandler.get())
        injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
        injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
        injectSignUpPortal(instance, signUpPortal.get())
        injectMoneyFormatter(instance, moneyFormatter.get())
        injectGlideWrapper(instance, glideWrapper.get())
    }

    companion object {
        @JvmStatic
        fun injectToaster(instance: PortfolioDetailStep, toaster: Toaster) {
            // toaster is internal on the step, so this assignment compiles only within the same
            // module.
            instance.toaster = toaster
        }

        @JvmStatic
        fun injectNetworkErrorToaster(instance: PortfolioDetailStep, networkErrorToaster: NetworkErrorToaster) {
            // networkErrorToaster is also internal, with the same module restriction as toaster.
            instance.networkErrorToaster = networkErrorToaster
        }

        @JvmStatic
        fun injectToolbarHelper(instance: PortfolioDetailStep, toolbarHelper: ToolbarHelper) {
            instance.toolbarHelper = toolbarHelper
        }

        @JvmStatic
        fun injectThemer(instance: PortfolioDetailStep, themer: Themer) {
            instance.themer = themer
        }

        @JvmStatic
        fun injectLaboratory(instance: PortfolioDetailStep, laboratory: Laboratory) {
            instance.laboratory = laboratory
        }

        @JvmStatic
        fun injectSuspendApi(instance: PortfolioDetailStep, suspendApi: SuspendApi) {
            instance.suspendApi = suspendApi
        }

        @JvmStatic
        fun injectAddPortfolioHandler(instance: PortfolioDetailStep, addPortfolioHandler: NewAccountOpeningHandler) {
            instance.addPortfolioHandler = addPortfolioHandler
        }

        @JvmStatic
        fun injectOpsMetricsPublisher(instance: PortfolioDetailStep, opsMetricsPublisher: OpsMetricsPublisher) {
            instance.opsMetricsPublisher = opsMetricsPublisher
        }

        @JvmStatic
        fun injectProductMetricsPublisherFactory(instance: PortfolioDetailStep,
                productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
            // Only the factory is injected; the step creates its publisher from it in onCreate,
            // using a page category and a page name.
            instance.productMetricsPublisherFactory = productMetricsPublisherFactory
        }

        @JvmStatic
        fun injectSignUpPortal(instance: PortfolioDetailStep, signUpPortal: SignUpPortal) {
            instance.signUpPortal = signUpPortal
        }

        @JvmStatic
        fun injectMoneyFormatter(instance: PortfolioDetailStep, moneyFormatter: MoneyFormatter) {
            instance.moneyFormatter = moneyFormatter
        }

        @JvmStatic
        fun injectGlideWrapper(instance: PortfolioDetailStep, glideWrapper: RequestBuilderWrapper) {
            instance.glideWrapper = glideWrapper
        }

        @JvmStatic
        fun create(
                toaster: Provider<Toaster>,
                networkErrorToaster: Provider<NetworkErrorToaster>,
                toolbarHelper: Provider<ToolbarHelper>,
                themer: Provider<Themer>,
                laboratory: Provider<Laboratory>,
                suspendApi: Provider<SuspendApi>,
                addPortfolioHandler: Provider<NewAccountOpeningHandler>,
                opsMetricsPublisher: Provider<OpsMetricsPublisher>,
                productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
                signUpPortal: Provider<SignUpPortal>,
                moneyFormatter: Provider<MoneyFormatter>,
                glideWrapper: Provider<RequestBuilderWrapper>
        ): MembersInjector<PortfolioDetailStep> = PortfolioDetailStep_MembersInjector(toaster, networkErrorToaster,
                toolbarHelper, themer, laboratory, suspendApi, addPortfolioHandler, opsMetricsPublisher,
                productMetricsPublisherFactory, signUpPortal, moneyFormatter, glideWrapper)
    }
}
