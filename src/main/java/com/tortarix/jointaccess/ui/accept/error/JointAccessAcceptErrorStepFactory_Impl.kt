/*
 * Implements the step factory interface by passing each create call straight to
 * JointAccessAcceptErrorStep_Factory.get with the same arguments.
 */
package com.tortarix.jointaccess.ui.accept.error

import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class JointAccessAcceptErrorStepFactory_Impl(
  private val delegateFactory: JointAccessAcceptErrorStep_Factory,
) : JointAccessAcceptErrorStepFactory {
  public override fun create(jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
      onResult: (JointAccessAcceptErrorResult) -> Unit): JointAccessAcceptErrorStep = delegateFactory.get(jointAccessInviteAcceptTypeForAmplitudeMetric,
      onResult)

  /**
   * Wraps a single Impl in an InstanceFactory, so every get on the returned Provider gives back
   * that same factory object.
   */
  public companion object {
    @JvmStatic
    public fun create(delegateFactory: JointAccessAcceptErrorStep_Factory):
        Provider<JointAccessAcceptErrorStepFactory> = InstanceFactory.create(JointAccessAcceptErrorStepFactory_Impl(delegateFactory))
  }
}
