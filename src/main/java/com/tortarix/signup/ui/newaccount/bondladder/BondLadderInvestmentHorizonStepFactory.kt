/*
 * Dagger assisted factory that builds BondLadderInvestmentHorizonStep from per-call arguments
 * while Dagger injects Laboratory. The three () -> Unit parameters share one type, so their
 * @Assisted names must match the constructor's for Dagger to tell them apart.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.ui.newaccount.NewAccountContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderInvestmentHorizonStepFactory {

  fun create(
    newAccountContext: NewAccountContext,
    bondLadderInvestmentHorizonAnalytics: BondLadderInvestmentHorizonAnalytics,
    @Assisted("satisfyRequirement") satisfyRequirement: () -> Unit,
    @Assisted("goBack") goBack: () -> Unit,
    @Assisted("unsatisfyConfigurationRequirement") unsatisfyConfigurationRequirement: () -> Unit,
    bondLadderLengthMonths: Int,
  ): BondLadderInvestmentHorizonStep
}
