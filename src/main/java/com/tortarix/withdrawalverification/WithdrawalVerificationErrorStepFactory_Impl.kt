/*
 * Implements the factory interface by forwarding both callbacks to
 * WithdrawalVerificationErrorStep_Factory.get, which adds the metrics factory. The companion wraps
 * a single instance in a Provider that returns that same object every time.
 */
package com.tortarix.withdrawalverification

import dagger.internal.InstanceFactory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class WithdrawalVerificationErrorStepFactory_Impl(
  private val delegateFactory: WithdrawalVerificationErrorStep_Factory,
) : WithdrawalVerificationErrorStepFactory {
  override public fun create(
    contactUs: () -> Unit,
    exit: () -> Unit,
  ): WithdrawalVerificationErrorStep = delegateFactory.get(contactUs, exit)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: WithdrawalVerificationErrorStep_Factory):
        Provider<WithdrawalVerificationErrorStepFactory> =
        InstanceFactory.create(WithdrawalVerificationErrorStepFactory_Impl(delegateFactory))
  }
}
