/*
 * Fills the dependency properties of an existing InvestmentAccountActivityStep from Dagger
 * providers; it never constructs the step itself. The class keeps one Provider per dependency.
 * injectMembers resolves each provider with get() and passes the result to a matching static
 * inject method, which assigns that property directly. create builds the injector from the same
 * providers in constructor order. Each static inject method can also be called alone to set a
 * single property.
 */
package com.tortarix.investment.ui.account

import com.tortarix.api.v1.SuspendApi
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Providers are stored unresolved, so each get() happens at injection time. Whether a call returns
 * a new or a shared object depends on how that provider is scoped in the graph.
 */
class InvestmentAccountActivityStep_MembersInjector(
    private val api: Provider<SuspendApi>,

    private val toaster: Provider<Toaster>,

    private val toolbarHelper: Provider<ToolbarHelper>,

    private val themer: Provider<Themer>,

    private val clock: Provider<Clock>,

    private val linkLauncher: Provider<LinkLauncher>,

    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,

    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,

    private val investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,

    private val navigator: Provider<Navigator>,

    private val laboratory: Provider<Laboratory>,
) : MembersInjector<InvestmentAccountActivityStep> {
    /**
     * Resolves and assigns all eleven dependencies in the listed order. If a provider throws, the
     * exception propagates and the properties after it stay unassigned.
     */
    override fun injectMembers(instance: InvestmentAccountActivityStep) {
        injectApi(instance, api.get())
        injectToaster(instance, toaster.get())
        injectToolbarHelper(instance, toolbarHelper.get())
        injectThemer(instance, themer.get())
        injectClock(instance, clock.get())
        injectLinkLauncher(instance, linkLauncher.get())
        injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
        injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
        injectInvestmentAccountDashboardEventLogging(instance,
            investmentAccountDashboardEventLogging.get())
        injectNavigator(instance, navigator.get())
        injectLaboratory(instance, laboratory.get())
    }

    companion object {
        /**
         * Arguments are forwarded in the constructor's parameter order. Every provider has a
         * distinct type, so swapping two of them would not compile.
         */
        @JvmStatic
        fun create(
            api: Provider<SuspendApi>,
            toaster: Provider<Toaster>,
            toolbarHelper: Provider<ToolbarHelper>,
            themer: Provider<Themer>,
            clock: Provider<Clock>,
            linkLauncher: Provider<LinkLauncher>,
            opsMetricsPublisher: Provider<OpsMetricsPublisher>,
            productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
            investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
            navigator: Provider<Navigator>,
            laboratory: Provider<Laboratory>,
        ): MembersInjector<InvestmentAccountActivityStep> =
            InvestmentAccountActivityStep_MembersInjector(api, toaster, toolbarHelper, themer,
                clock, linkLauncher, opsMetricsPublisher, productMetricsPublisherFactory,
                investmentAccountDashboardEventLogging, navigator, laboratory)

        /**
         * Each inject method only assigns one property. The property must therefore be writable
         * and visible from this package, and no check or default is applied.
         */
        @JvmStatic
        fun injectApi(instance: InvestmentAccountActivityStep, api: SuspendApi) {
            instance.api = api
        }

        @JvmStatic
        fun injectToaster(instance: InvestmentAccountActivityStep, toaster: Toaster) {
            instance.toaster = toaster
        }

        @JvmStatic
        fun injectToolbarHelper(instance: InvestmentAccountActivityStep,
            toolbarHelper: ToolbarHelper) {
            instance.toolbarHelper = toolbarHelper
        }

        @JvmStatic
        fun injectThemer(instance: InvestmentAccountActivityStep, themer: Themer) {
            instance.themer = themer
        }

        @JvmStatic
        fun injectClock(instance: InvestmentAccountActivityStep, clock: Clock) {
            instance.clock = clock
        }

        @JvmStatic
        fun injectLinkLauncher(instance: InvestmentAccountActivityStep,
            linkLauncher: LinkLauncher) {
            instance.linkLauncher = linkLauncher
        }

        /**
         * Metrics publishing gets its own properties, the ops publisher and the product publisher
         * factory, which are resolved and assigned independently.
         */
        @JvmStatic
        fun injectOpsMetricsPublisher(instance: InvestmentAccountActivityStep,
            opsMetricsPublisher: OpsMetricsPublisher) {
            instance.opsMetricsPublisher = opsMetricsPublisher
        }

        @JvmStatic
        fun injectProductMetricsPublisherFactory(instance: InvestmentAccountActivityStep,
            productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
            instance.productMetricsPublisherFactory = productMetricsPublisherFactory
        }

        /**
         * The dashboard event logger is assigned like the other properties. Its provider is
         * resolved only when injectMembers runs.
         */
        @JvmStatic
        fun injectInvestmentAccountDashboardEventLogging(instance: InvestmentAccountActivityStep,
            investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging) {
            instance.investmentAccountDashboardEventLogging =
                    investmentAccountDashboardEventLogging
        }

        @JvmStatic
        fun injectNavigator(instance: InvestmentAccountActivityStep, navigator: Navigator) {
            instance.navigator = navigator
        }

        /**
         * Laboratory is the last property set, so it is assigned only if every earlier provider
         * call succeeded.
         */
        @JvmStatic
        fun injectLaboratory(instance: InvestmentAccountActivityStep, laboratory: Laboratory) {
            instance.laboratory = laboratory
        }
    }
}
