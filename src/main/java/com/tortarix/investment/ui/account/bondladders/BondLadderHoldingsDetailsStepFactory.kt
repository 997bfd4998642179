/*
 * Callers create a BondLadderHoldingsDetailsStep by passing the journey, the rung groups and the
 * selected group; injection supplies the formatter, the clock and the analytics.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.BondLadderHoldingRungGroup
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderHoldingsDetailsStepFactory {
    fun create(
        journey: BondLadderDashboardJourney,
        rungGroups: List<BondLadderHoldingRungGroup>,
        initiallySelectedRungGroup: BondLadderHoldingRungGroup,
    ): BondLadderHoldingsDetailsStep
}
