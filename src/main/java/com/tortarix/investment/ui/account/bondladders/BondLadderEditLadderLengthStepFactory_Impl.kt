/*
 * Implements the step factory interface by passing accountId and onResult unchanged to the step
 * factory class. The companion wraps one implementation object as a provider for the graph.
 */
package com.tortarix.investment.ui.account.bondladders

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class BondLadderEditLadderLengthStepFactory_Impl(
  private val delegateFactory: BondLadderEditLadderLengthStep_Factory,
) : BondLadderEditLadderLengthStepFactory {
  /**
   * Each call returns a new step from the delegate.
   */
  override fun create(
    accountId: String,
    onResult: (BondLadderEditLadderLengthResult) -> Unit,
  ): BondLadderEditLadderLengthStep = delegateFactory.get(accountId, onResult)

  public companion object {
    // The returned provider always yields this same implementation object.
    @JvmStatic
    public fun create(delegateFactory: BondLadderEditLadderLengthStep_Factory):
        Provider<BondLadderEditLadderLengthStepFactory> =
        InstanceFactory.create(BondLadderEditLadderLengthStepFactory_Impl(delegateFactory))
  }
}
