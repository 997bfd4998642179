/*
 * Implements the success step's factory interface by passing the exit callback to a
 * WithdrawalVerificationSuccessStep_Factory, which adds the injected publisher factory.
 */
package com.tortarix.withdrawalverification

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class WithdrawalVerificationSuccessStepFactory_Impl(
  private val delegateFactory: WithdrawalVerificationSuccessStep_Factory,
) : WithdrawalVerificationSuccessStepFactory {
  public override fun create(exit: () -> Unit): WithdrawalVerificationSuccessStep =
      delegateFactory.get(exit)

  public companion object {
    // The returned Provider always yields this one wrapped instance.
    @JvmStatic
    public
        fun create(delegateFactory: WithdrawalVerificationSuccessStep_Factory):
        Provider<WithdrawalVerificationSuccessStepFactory> = InstanceFactory.create(
        WithdrawalVerificationSuccessStepFactory_Impl(delegateFactory)
    )
  }
}
