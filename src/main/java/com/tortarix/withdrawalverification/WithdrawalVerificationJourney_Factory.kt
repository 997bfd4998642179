/*
 * Builds WithdrawalVerificationJourney objects by pairing five injected dependencies, held as
 * Provider objects, with values supplied on each call. get asks every provider for a value at call
 * time. It then passes those values, with the withdrawal id, MFA response and exit callback, to
 * newInstance, which calls the journey constructor directly. create only wraps the five providers
 * in a new factory. newInstance can also be called on its own when the dependencies are already
 * resolved.
 */
package com.tortarix.withdrawalverification

import com.tortarix.model.AbstractApiResponse
import com.tortarix.phonecall.PhoneCaller

import javax.inject.Provider

public class WithdrawalVerificationJourney_Factory(
  private val withdrawalVerificationSetupStepFactory: Provider<WithdrawalVerificationSetupStepFactory>,
  private val withdrawalVerificationMfaStepFactory: Provider<WithdrawalVerificationMfaStepFactory>,
  private val withdrawalVerificationSuccessStepFactory: Provider<WithdrawalVerificationSuccessStepFactory>,
  private val withdrawalVerificationErrorStepFactory: Provider<WithdrawalVerificationErrorStepFactory>,
  private val phoneCaller: Provider<PhoneCaller>,
) {
  /**
   * Each call asks every Provider for a value again, so whether two journeys share a step factory
   * or phone caller depends on how those providers are scoped. The order of arguments passed to
   * newInstance must match its parameter list exactly.
   */
  public fun `get`(
    withdrawalId: String,
    mfaResponse: AbstractApiResponse.MfaVerificationResponse,
    exit: () -> Unit,
  ): WithdrawalVerificationJourney =
      newInstance(withdrawalVerificationSetupStepFactory.get(),
      withdrawalVerificationMfaStepFactory.get(), withdrawalVerificationSuccessStepFactory.get(),
      withdrawalVerificationErrorStepFactory.get(), phoneCaller.get(), withdrawalId, mfaResponse,
      exit)

  public companion object {
    // JvmStatic lets Java callers call create and newInstance on the class itself instead of
    // through Companion.
    @JvmStatic
    public fun create(
      withdrawalVerificationSetupStepFactory: Provider<WithdrawalVerificationSetupStepFactory>,
      withdrawalVerificationMfaStepFactory: Provider<WithdrawalVerificationMfaStepFactory>,
      withdrawalVerificationSuccessStepFactory: Provider<WithdrawalVerificationSuccessStepFactory>,
      withdrawalVerificationErrorStepFactory: Provider<WithdrawalVerificationErrorStepFactory>,
      phoneCaller: Provider<PhoneCaller>,
    ): WithdrawalVerificationJourney_Factory = WithdrawalVerificationJourney_Factory(
      withdrawalVerificationSetupStepFactory, withdrawalVerificationMfaStepFactory,
      withdrawalVerificationSuccessStepFactory, withdrawalVerificationErrorStepFactory,
      phoneCaller)

    // Performs no checks of its own: every argument goes straight into the journey constructor in
    // the same order, so a wrong value surfaces only inside the journey.
    @JvmStatic
    public fun newInstance(
      withdrawalVerificationSetupStepFactory: WithdrawalVerificationSetupStepFactory,
      withdrawalVerificationMfaStepFactory: WithdrawalVerificationMfaStepFactory,
      withdrawalVerificationSuccessStepFactory: WithdrawalVerificationSuccessStepFactory,
      withdrawalVerificationErrorStepFactory: WithdrawalVerificationErrorStepFactory,
      phoneCaller: PhoneCaller,
      withdrawalId: String,
      mfaResponse: AbstractApiResponse.MfaVerificationResponse,
      exit: () -> Unit,
    ): WithdrawalVerificationJourney = WithdrawalVerificationJourney(
      withdrawalVerificationSetupStepFactory, withdrawalVerificationMfaStepFactory,
      withdrawalVerificationSuccessStepFactory, withdrawalVerificationErrorStepFactory, phoneCaller,
      withdrawalId, mfaResponse, exit)
  }
}
