/*
 * Implements the assisted factory by forwarding the caller's token and callback to
 * JointAccessSetupPasswordStep_Factory.get, which resolves the injected dependencies. The static
 * create wraps one such implementation in a Provider that always returns that same instance.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class JointAccessSetupPasswordStepFactory_Impl(
  private val delegateFactory: JointAccessSetupPasswordStep_Factory,
) : JointAccessSetupPasswordStepFactory {
  override fun create(invitationToken: String, onResult: (JointAccessSetupPasswordResult) -> Unit):
      JointAccessSetupPasswordStep = delegateFactory.get(invitationToken, onResult)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: JointAccessSetupPasswordStep_Factory):
        Provider<JointAccessSetupPasswordStepFactory> =
        InstanceFactory.create(JointAccessSetupPasswordStepFactory_Impl(delegateFactory))
  }
}
