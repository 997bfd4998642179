/*
 * Implements EmployerVerificationSubmittedStepFactory by forwarding each call's email address and
 * exit callback unchanged to the shared delegate factory's get.
 */
package com.tortarix.coworkerreferral

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class EmployerVerificationSubmittedStepFactory_Impl(
  private val delegateFactory: EmployerVerificationSubmittedStep_Factory,
) : EmployerVerificationSubmittedStepFactory {
  public override fun create(emailAddress: String, exit: () -> Unit):
      EmployerVerificationSubmittedStep = delegateFactory.get(emailAddress, exit)

  public companion object {
    // Wraps a single instance in a Provider whose get always returns that same object.
    @JvmStatic
    public fun create(delegateFactory: EmployerVerificationSubmittedStep_Factory):
        Provider<EmployerVerificationSubmittedStepFactory> =
        InstanceFactory.create(EmployerVerificationSubmittedStepFactory_Impl(delegateFactory))
  }
}
