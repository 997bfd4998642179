/*
 * Holds providers for the journey's injected dependencies and combines them with the caller's
 * backToRewardsHub callback to build an EmployerVerificationJourney. create only stores the
 * providers. get resolves each provider at call time and passes the results to newInstance, which
 * calls the constructor in its declared parameter order.
 */
package com.tortarix.coworkerreferral

import com.tortarix.api.v1.SuspendApi
import com.tortarix.navigation.GenericLoadingPortal
import javax.inject.Provider

public class EmployerVerificationJourney_Factory(
  private val genericLoadingPortal: Provider<GenericLoadingPortal>,
  private val verificationRequestStep: Provider<EmployerVerificationRequestStepFactory>,
  private val verificationSubmittedStep: Provider<EmployerVerificationSubmittedStepFactory>,
  private val suspendApi: Provider<SuspendApi>,
) {
  /**
   * Resolves all four providers on every call, so the scoping of the bound types decides whether
   * different journeys share dependency instances.
   */
  public fun `get`(backToRewardsHub: () -> Unit): EmployerVerificationJourney =
      newInstance(genericLoadingPortal.get(), verificationRequestStep.get(),
      verificationSubmittedStep.get(), suspendApi.get(), backToRewardsHub)

  public companion object {
    @JvmStatic
    public fun create(genericLoadingPortal: Provider<GenericLoadingPortal>,
        verificationRequestStep: Provider<EmployerVerificationRequestStepFactory>,
        verificationSubmittedStep: Provider<EmployerVerificationSubmittedStepFactory>,
        suspendApi: Provider<SuspendApi>): EmployerVerificationJourney_Factory =
        EmployerVerificationJourney_Factory(genericLoadingPortal, verificationRequestStep,
        verificationSubmittedStep, suspendApi)

    // Argument order must match the journey constructor: the four dependencies first, then the
    // assisted callback last.
    @JvmStatic
    public fun newInstance(genericLoadingPortal: GenericLoadingPortal,
        verificationRequestStep: EmployerVerificationRequestStepFactory,
        verificationSubmittedStep: EmployerVerificationSubmittedStepFactory,
        suspendApi: SuspendApi, backToRewardsHub: () -> Unit): EmployerVerificationJourney =
        EmployerVerificationJourney(genericLoadingPortal, verificationRequestStep,
        verificationSubmittedStep, suspendApi, backToRewardsHub)
  }
}
