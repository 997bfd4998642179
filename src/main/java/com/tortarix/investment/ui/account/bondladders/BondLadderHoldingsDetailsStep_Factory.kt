/*
 * Builds BondLadderHoldingsDetailsStep objects by combining call-time arguments (journey, rung
 * groups, initial selection) with services taken from injected providers. The companion's create
 * wires the providers into a factory. Each get resolves the providers and passes everything to
 * newInstance, which calls the step constructor.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.BondLadderHoldingRungGroup
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import javax.inject.Provider

class BondLadderHoldingsDetailsStep_Factory(
    private val moneyFormatter: Provider<MoneyFormatter>,
    private val clock: Provider<Clock>,
    private val bondLadderHoldingsDetailsAnalytics: Provider<BondLadderHoldingsDetailsAnalytics>,
) {
    /**
     * Calls get() on every provider each time a step is built. Whether separate steps share one
     * formatter, clock or analytics object depends on how those providers are scoped.
     */
    operator fun get(
        journey: BondLadderDashboardJourney,
        rungGroups: List<BondLadderHoldingRungGroup>,
        initiallySelectedRungGroup: BondLadderHoldingRungGroup,
    ): BondLadderHoldingsDetailsStep = newInstance(
        journey,
        rungGroups,
        initiallySelectedRungGroup,
        moneyFormatter.get(),
        clock.get(),
        bondLadderHoldingsDetailsAnalytics.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            moneyFormatter: Provider<MoneyFormatter>,
            clock: Provider<Clock>,
            bondLadderHoldingsDetailsAnalytics: Provider<BondLadderHoldingsDetailsAnalytics>,
        ): BondLadderHoldingsDetailsStep_Factory = BondLadderHoldingsDetailsStep_Factory(
            moneyFormatter,
            clock,
            bondLadderHoldingsDetailsAnalytics,
        )

        // The values are passed to the BondLadderHoldingsDetailsStep constructor by position, so
        // their order must match its parameter order.
        @JvmStatic
        fun newInstance(
            journey: BondLadderDashboardJourney,
            rungGroups: List<BondLadderHoldingRungGroup>,
            initiallySelectedRungGroup: BondLadderHoldingRungGroup,
            moneyFormatter: MoneyFormatter,
            clock: Clock,
            bondLadderHoldingsDetailsAnalytics: BondLadderHoldingsDetailsAnalytics,
        ): BondLadderHoldingsDetailsStep = BondLadderHoldingsDetailsStep(
            journey,
            rungGroups,
            initiallySelectedRungGroup,
            moneyFormatter,
            clock,
            bondLadderHoldingsDetailsAnalytics,
        )
    }
}
