/*
 * Implements WithdrawalVerificationMfaStepFactory by forwarding each create call, with its
 * arguments unchanged and in order, to a WithdrawalVerificationMfaStep_Factory delegate.
 */
package com.tortarix.withdrawalverification

import com.tortarix.model.MfaDevice

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class WithdrawalVerificationMfaStepFactory_Impl(
  private val delegateFactory: WithdrawalVerificationMfaStep_Factory,
) : WithdrawalVerificationMfaStepFactory {
  public override fun create(
    withdrawalId: String,
    mfaDevice: MfaDevice,
    isSmsCodeSent: Boolean?,
    contactUs: () -> Unit,
    success: () -> Unit,
    error: () -> Unit,
  ): WithdrawalVerificationMfaStep = delegateFactory.`get`(withdrawalId, mfaDevice, isSmsCodeSent,
      contactUs, success, error)

  public companion object {
    // Wraps a single new implementation in an InstanceFactory, so the returned Provider gives back
    // that same factory object on every get.
    @JvmStatic
    public fun create(delegateFactory: WithdrawalVerificationMfaStep_Factory):
        Provider<WithdrawalVerificationMfaStepFactory> =
        InstanceFactory.create(WithdrawalVerificationMfaStepFactory_Impl(delegateFactory))
  }
}
