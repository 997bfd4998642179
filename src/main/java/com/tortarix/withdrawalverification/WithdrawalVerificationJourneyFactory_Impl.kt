/*
 * Implements the journey factory by forwarding create's three arguments, unchanged and in the same
 * order, to WithdrawalVerificationJourney_Factory.get.
 */
package com.tortarix.withdrawalverification

import com.tortarix.model.AbstractApiResponse
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class WithdrawalVerificationJourneyFactory_Impl(
  private val delegateFactory: WithdrawalVerificationJourney_Factory,
) : WithdrawalVerificationJourneyFactory {
  override fun create(
    withdrawalId: String,
    mfaResponse: AbstractApiResponse.MfaVerificationResponse,
    exit: () -> Unit,
  ): WithdrawalVerificationJourney = delegateFactory.get(withdrawalId, mfaResponse, exit)

  public companion object {
    // Wraps one instance in a Provider via InstanceFactory, so every get returns that same factory
    // object.
    @JvmStatic
    public fun create(delegateFactory: WithdrawalVerificationJourney_Factory):
        Provider<WithdrawalVerificationJourneyFactory> = InstanceFactory.create(
        WithdrawalVerificationJourneyFactory_Impl(delegateFactory)
    )
  }
}
