/*
 * Implements the BondLadderUpdateDepositAccountStepFactory interface by passing the three per-step
 * arguments of each create call to a BondLadderUpdateDepositAccountStep_Factory, which adds the
 * injected dependencies.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse

import dagger.internal.InstanceFactory

import javax.inject.Provider

class BondLadderUpdateDepositAccountStepFactory_Impl(
  private val delegateFactory: BondLadderUpdateDepositAccountStep_Factory
) : BondLadderUpdateDepositAccountStepFactory {
  /**
   * Forwards the arguments unchanged and in the same order, so a null reinvestmentPreferences
   * reaches the step as null.
   */
  override fun create(
    bondLadderDashboardJourney: BondLadderDashboardJourney,
    accountId: String,
    reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?
  ): BondLadderUpdateDepositAccountStep = delegateFactory.get(
      bondLadderDashboardJourney,
      accountId,
      reinvestmentPreferences
  )

  companion object {
    // Wraps one new implementation in a Dagger InstanceFactory, so the returned Provider gives
    // back that same instance on every get.
    @JvmStatic
    fun create(delegateFactory: BondLadderUpdateDepositAccountStep_Factory):
        Provider<BondLadderUpdateDepositAccountStepFactory> = InstanceFactory.create(
        BondLadderUpdateDepositAccountStepFactory_Impl(delegateFactory)
    )
  }
}
