/*
 * Implements the step factory interface by passing each create call, with its caller-supplied
 * arguments, to BondLadderConfirmLadderChangesStep_Factory.get, which adds the injected
 * dependencies and builds the step.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.BondLadderLengthConfiguration
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class BondLadderConfirmLadderChangesStepFactory_Impl(
  private val delegateFactory: BondLadderConfirmLadderChangesStep_Factory,
) : BondLadderConfirmLadderChangesStepFactory {
  override fun create(
    accountId: String,
    currentLengthConfiguration: BondLadderLengthConfiguration,
    newLengthConfiguration: BondLadderLengthConfiguration,
    onResult: (BondLadderConfirmLadderChangesResult) -> Unit,
  ): BondLadderConfirmLadderChangesStep =
      delegateFactory.get(accountId, currentLengthConfiguration, newLengthConfiguration, onResult)

  /**
   * Wraps one new implementation in Dagger's InstanceFactory, so every get on the returned
   * Provider yields that same instance rather than a fresh one.
   */
  public companion object {
    @JvmStatic
    public fun create(
      delegateFactory: BondLadderConfirmLadderChangesStep_Factory,
    ): Provider<BondLadderConfirmLadderChangesStepFactory> = InstanceFactory.create(BondLadderConfirmLadderChangesStepFactory_Impl(delegateFactory))
  }
}
