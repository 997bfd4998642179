/*
 * Implements the setup step's factory interface by forwarding every create call, with its
 * arguments unchanged and in the same order, to a WithdrawalVerificationSetupStep_Factory, which
 * supplies the injected dependencies.
 */
package com.tortarix.withdrawalverification

import com.tortarix.model.MfaDevice

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class WithdrawalVerificationSetupStepFactory_Impl(
  private val delegateFactory: WithdrawalVerificationSetupStep_Factory,
) : WithdrawalVerificationSetupStepFactory {
  public override fun create(
    device: MfaDevice,
    withdrawalId: String,
    nextStep: (MfaDevice, Boolean?) -> Unit,
    contactUs: () -> Unit,
    exit: () -> Unit,
  ): WithdrawalVerificationSetupStep = delegateFactory.get(
      device,
      withdrawalId,
      nextStep,
      contactUs,
      exit
  )

  public companion object {
    // Wraps a single new instance in InstanceFactory, so the returned Provider hands back that
    // same factory object on each get.
    @JvmStatic
    public fun create(delegateFactory: WithdrawalVerificationSetupStep_Factory):
        Provider<WithdrawalVerificationSetupStepFactory> = InstanceFactory.create(
        WithdrawalVerificationSetupStepFactory_Impl(delegateFactory)
    )
  }
}
