/*
 * Dagger assisted factory that builds the guidance step, taking the analytics object and result
 * callback from the caller instead of the graph.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderLongestRungGuidanceStepFactory {
    fun create(
        bondLadderLongestRungGuidanceAnalytics: BondLadderLongestRungGuidanceAnalytics,
        onResult: (BondLadderLongestRungGuidanceStep.Result) -> Unit
    ): BondLadderLongestRungGuidanceStep
}
