/*
 * Implements the step factory interface by passing each call's arguments on to the step's
 * generated factory. The companion wraps one implementation instance in an InstanceFactory, so
 * every get() on that Provider returns that same object.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.BondLadderHoldingRungGroup
import dagger.internal.InstanceFactory
import javax.inject.Provider

class BondLadderHoldingsDetailsStepFactory_Impl(
    private val delegateFactory: BondLadderHoldingsDetailsStep_Factory,
) : BondLadderHoldingsDetailsStepFactory {
    /**
     * Only the three call-time values are passed on here. The delegate supplies the injected
     * services when it builds the step.
     */
    override fun create(
        journey: BondLadderDashboardJourney,
        rungGroups: List<BondLadderHoldingRungGroup>,
        initiallySelectedRungGroup: BondLadderHoldingRungGroup,
    ): BondLadderHoldingsDetailsStep = delegateFactory.get(journey, rungGroups, initiallySelectedRungGroup)

    companion object {
        @JvmStatic
        fun create(
            delegateFactory: BondLadderHoldingsDetailsStep_Factory,
        ): Provider<BondLadderHoldingsDetailsStepFactory> =
            InstanceFactory.create(BondLadderHoldingsDetailsStepFactory_Impl(delegateFactory))
    }
}
