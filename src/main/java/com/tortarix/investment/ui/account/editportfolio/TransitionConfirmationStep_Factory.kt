/*
 * Builds TransitionConfirmationStep objects by combining four per-call values with six
 * dependencies pulled from Providers. Callers get the factory through create and then call get
 * once per step. At that point get resolves every provider and hands everything to newInstance,
 * which is the single place the step constructor is called. The per-call values are the selected
 * transition, the DiRp removal, whether the type may change, and the submission util.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.DiRpRemoval
import com.tortarix.model.PortfolioTransition
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds providers rather than resolved objects, so no dependency is looked up until get runs.
 */
class TransitionConfirmationStep_Factory(
    private val themer: Provider<Themer>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    private val moneyFormatter: Provider<MoneyFormatter>,
    private val transitionConfirmationAnalytics: Provider<TransitionConfirmationAnalytics>,
    private val linkLauncher: Provider<LinkLauncher>,
) {
    /**
     * Each call asks all six providers again, so whether two steps share a dependency instance
     * depends on how each provider is bound. The per-call values go first, in the same order
     * newInstance expects.
     */
    public fun get(
        selectedTransitionType: PortfolioTransition,
        diRpRemoval: DiRpRemoval,
        canChangeTransitionType: Boolean,
        investmentAllocationSubmissionUtil: InvestmentAllocationSubmissionUtil,
    ): TransitionConfirmationStep = newInstance(selectedTransitionType, diRpRemoval,
        canChangeTransitionType, investmentAllocationSubmissionUtil, themer.get(), toolbarHelper.get(),
        productMetricsPublisherFactory.get(), moneyFormatter.get(),
        transitionConfirmationAnalytics.get(), linkLauncher.get())

    public companion object {
        // Lets Java callers invoke create as a static method on the factory class.
        @JvmStatic
        public fun create(
            themer: Provider<Themer>,
            toolbarHelper: Provider<ToolbarHelper>,
            productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
            moneyFormatter: Provider<MoneyFormatter>,
            transitionConfirmationAnalytics: Provider<TransitionConfirmationAnalytics>,
            linkLauncher: Provider<LinkLauncher>,
        ): TransitionConfirmationStep_Factory = TransitionConfirmationStep_Factory(themer,
            toolbarHelper, productMetricsPublisherFactory, moneyFormatter,
            transitionConfirmationAnalytics, linkLauncher)

        // Takes already-resolved dependencies, so a step can be built without any providers. The
        // argument order mirrors the TransitionConfirmationStep constructor exactly.
        @JvmStatic
        public fun newInstance(
            selectedTransitionType: PortfolioTransition,
            diRpRemoval: DiRpRemoval,
            canChangeTransitionType: Boolean,
            investmentAllocationSubmissionUtil: InvestmentAllocationSubmissionUtil,
            themer: Themer,
            toolbarHelper: ToolbarHelper,
            productMetricsPublisherFactory: ProductMetricsPublisherFactory,
            moneyFormatter: MoneyFormatter,
            transitionConfirmationAnalytics: TransitionConfirmationAnalytics,
            linkLauncher: LinkLauncher,
        ): TransitionConfirmationStep = TransitionConfirmationStep(selectedTransitionType, diRpRemoval,
            canChangeTransitionType, investmentAllocationSubmissionUtil, themer, toolbarHelper,
            productMetricsPublisherFactory, moneyFormatter, transitionConfirmationAnalytics,
            linkLauncher)
    }
}
