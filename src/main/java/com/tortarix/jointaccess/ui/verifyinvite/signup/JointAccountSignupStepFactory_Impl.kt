/*
 * Adapts JointAccountSignupStepFactory to JointAccountSignupStep_Factory: callers pass only
 * onResult, and the delegate supplies the injected metrics publisher factory.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class JointAccountSignupStepFactory_Impl(
  private val delegateFactory: JointAccountSignupStep_Factory,
) : JointAccountSignupStepFactory {
  override fun create(onResult: (JointAccountSignupResult) -> Unit): JointAccountSignupStep =
      delegateFactory.get(onResult)

  public companion object {
    // The returned provider hands back this one wrapper instance on every get.
    @JvmStatic
    public fun create(delegateFactory: JointAccountSignupStep_Factory):
        Provider<JointAccountSignupStepFactory> = InstanceFactory.create(JointAccountSignupStepFactory_Impl(delegateFactory))
  }
}
