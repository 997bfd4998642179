/*
 * Implements the assisted factory by passing each create call, with its TaxSavingsEstimate, to a
 * BondInterestEarnedStep_Factory. A companion method wraps one such implementation in a Provider.
 */
package com.tortarix.investment.ui.account

import com.tortarix.model.TaxSavingsEstimate

import dagger.internal.InstanceFactory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class BondInterestEarnedStepFactory_Impl(
  private val delegateFactory: BondInterestEarnedStep_Factory
) : BondInterestEarnedStepFactory {

  public override fun create(taxSavingsEstimate: TaxSavingsEstimate): BondInterestEarnedStep {
    return delegateFactory.get(taxSavingsEstimate)
  }

  /**
   * InstanceFactory returns the same wrapped implementation on every get, so all consumers share
   * one factory object.
   */
  public companion object {
    @JvmStatic
    public fun create(delegateFactory: BondInterestEarnedStep_Factory): Provider<BondInterestEarnedStepFactory> =
        InstanceFactory.create(BondInterestEarnedStepFactory_Impl(delegateFactory))
  }
}
