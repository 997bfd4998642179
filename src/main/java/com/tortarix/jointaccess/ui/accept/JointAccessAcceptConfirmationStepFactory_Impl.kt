/*
 * Implements the assisted factory by forwarding both arguments to the delegate factory's get.
 */
package com.tortarix.jointaccess.ui.accept

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class JointAccessAcceptConfirmationStepFactory_Impl(
  private val delegateFactory: JointAccessAcceptConfirmationStep_Factory,
) : JointAccessAcceptConfirmationStepFactory {
  public override fun create(jointAccessAcceptInviteContext: JointAccessAcceptInviteContext,
      onResult: (JointAccessAcceptConfirmationResult) -> Unit): JointAccessAcceptConfirmationStep =
      delegateFactory.get(jointAccessAcceptInviteContext, onResult)

  public companion object {
    // Wraps one factory instance in an InstanceFactory, so the Provider returns that same object
    // on every get.
    @JvmStatic
    public fun create(delegateFactory: JointAccessAcceptConfirmationStep_Factory):
        Provider<JointAccessAcceptConfirmationStepFactory> =
        InstanceFactory.create(JointAccessAcceptConfirmationStepFactory_Impl(delegateFactory))
  }
}
