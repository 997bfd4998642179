/*
 * Fills the eight dependency properties of an AssetAllocationUpdateKeepAccountStep instance from
 * Dagger providers. The constructor, or the create factory, stores one Provider per dependency.
 * When injectMembers runs, it calls get() on each provider and hands the result to a static inject
 * helper. Each helper assigns one property on the instance. The instance must already exist, and
 * its properties stay unset until injectMembers is called.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

public class AssetAllocationUpdateKeepAccountStep_MembersInjector : MembersInjector<AssetAllocationUpdateKeepAccountStep> {
    /**
     * Providers are kept instead of resolved values, so every injectMembers call asks each
     * provider again; whether that yields a new or a shared object depends on the provider's
     * binding.
     */
    private val toaster: Provider<Toaster>

    private val toolbarHelper: Provider<ToolbarHelper>

    private val themer: Provider<Themer>

    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>

    private
    val investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>

    private val radioListCreator: Provider<ToolkitRadioListCreator>

    private val laboratory: Provider<Laboratory>

    /**
     * Only stores the providers and calls no get(), so building the injector resolves nothing.
     */
    public constructor(
        toaster: Provider<Toaster>,
        toolbarHelper: Provider<ToolbarHelper>,
        themer: Provider<Themer>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
        investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
        radioListCreator: Provider<ToolkitRadioListCreator>,
        laboratory: Provider<Laboratory>,
    ) {
        this.toaster = toaster
        this.toolbarHelper = toolbarHelper
        this.themer = themer
        this.opsMetricsPublisher = opsMetricsPublisher
        this.productMetricsPublisherFactory = productMetricsPublisherFactory
        this.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging
        this.radioListCreator = radioListCreator
        this.laboratory = laboratory
    }

    /**
     * Assigns properties in a fixed order, from toaster through laboratory. If a get() throws
     * midway, the properties set before it stay assigned and the later ones stay unset.
     */
    public override fun injectMembers(instance: AssetAllocationUpdateKeepAccountStep): Unit {
        injectToaster(instance, toaster.get())
        injectToolbarHelper(instance, toolbarHelper.get())
        injectThemer(instance, themer.get())
        injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
        injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
        // The value comes from get() at injection time, not at construction, like every other
        // dependency here.
        injectInvestmentAccountDashboardEventLogging(instance,
                investmentAccountDashboardEventLogging.get())
        injectRadioListCreator(instance, radioListCreator.get())
        injectLaboratory(instance, laboratory.get())
    }

    public companion object {
        @JvmStatic
        public fun create(
            toaster: Provider<Toaster>,
            toolbarHelper: Provider<ToolbarHelper>,
            themer: Provider<Themer>,
            opsMetricsPublisher: Provider<OpsMetricsPublisher>,
            productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
            investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
            radioListCreator: Provider<ToolkitRadioListCreator>,
            laboratory: Provider<Laboratory>,
        ): MembersInjector<AssetAllocationUpdateKeepAccountStep> =
            AssetAllocationUpdateKeepAccountStep_MembersInjector(
                    toaster, toolbarHelper, themer, opsMetricsPublisher, productMetricsPublisherFactory,
                    investmentAccountDashboardEventLogging, radioListCreator, laboratory
                )

        /**
         * Each inject helper assigns exactly one property and needs no injector instance, so a
         * single dependency can be set on its own.
         */
        @JvmStatic
        public fun injectToaster(instance: AssetAllocationUpdateKeepAccountStep, toaster: Toaster):
                Unit {
            instance.toaster = toaster
        }

        @JvmStatic
        public
        /**
         * Overwrites any toolbarHelper already on the instance; nothing here checks for an earlier
         * value.
         */
        fun injectToolbarHelper(instance: AssetAllocationUpdateKeepAccountStep, toolbarHelper: ToolbarHelper):
                Unit {
            instance.toolbarHelper = toolbarHelper
        }

        @JvmStatic
        public fun injectThemer(instance: AssetAllocationUpdateKeepAccountStep, themer: Themer): Unit {
            instance.themer = themer
        }

        @JvmStatic
        public
        /**
         * Stores the publisher passed in; whether it is new or shared depends on the caller.
         */
        fun injectOpsMetricsPublisher(instance: AssetAllocationUpdateKeepAccountStep, opsMetricsPublisher: OpsMetricsPublisher):
                Unit {
            instance.opsMetricsPublisher = opsMetricsPublisher
        }

        @JvmStatic
        public
        /**
         * The factory itself is assigned, not a publisher built from it.
         */
        fun injectProductMetricsPublisherFactory(instance: AssetAllocationUpdateKeepAccountStep,
                productMetricsPublisherFactory: ProductMetricsPublisherFactory): Unit {
            instance.productMetricsPublisherFactory = productMetricsPublisherFactory
        }

        @JvmStatic
        public fun injectInvestmentAccountDashboardEventLogging(instance: AssetAllocationUpdateKeepAccountStep,
                investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging): Unit {
            instance.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging
        }

        @JvmStatic
        public
        /**
         * Sets the radio list creator on the instance.
         */
        fun injectRadioListCreator(instance: AssetAllocationUpdateKeepAccountStep, radioListCreator: ToolkitRadioListCreator):
                Unit {
            instance.radioListCreator = radioListCreator
        }

        @JvmStatic
        public
        /**
         * Last helper in the injectMembers order, so the laboratory property is the final one set.
         */
        fun injectLaboratory(instance: AssetAllocationUpdateKeepAccountStep, laboratory: Laboratory):
                Unit {
            instance.laboratory = laboratory
        }
    }
}
