/*
 * Implements EmployerVerificationRequestStepFactory by passing each call's referral details and
 * callback unchanged to one shared EmployerVerificationRequestStep_Factory, which supplies the
 * injected dependencies.
 */
package com.tortarix.coworkerreferral

import com.tortarix.model.CoworkerRewardEmployerDetails
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class EmployerVerificationRequestStepFactory_Impl(
  private val delegateFactory: EmployerVerificationRequestStep_Factory,
) : EmployerVerificationRequestStepFactory {
  public override fun create(referralDetails: CoworkerRewardEmployerDetails, goToVerificationSubmitted: (String) -> Unit):
      EmployerVerificationRequestStep = delegateFactory.get(referralDetails, goToVerificationSubmitted)

  public companion object {
    // Wraps a single instance in a Provider whose get returns that same object every time.
    @JvmStatic
    public fun create(delegateFactory: EmployerVerificationRequestStep_Factory):
        Provider<EmployerVerificationRequestStepFactory> =
        InstanceFactory.create(EmployerVerificationRequestStepFactory_Impl(delegateFactory))
  }
}
