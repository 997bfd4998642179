/*
 * Implements the step factory interface by forwarding each create call unchanged to
 * JointAccessAcceptSuccessStep_Factory, and exposes itself as a Provider for injection.
 */
package com.tortarix.jointaccess.ui.accept.success

import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class JointAccessAcceptSuccessStepFactory_Impl(
  private val delegateFactory: JointAccessAcceptSuccessStep_Factory,
) : JointAccessAcceptSuccessStepFactory {
  /**
   * Argument order must match get; the two Strings share a type, so swapping them would still
   * compile.
   */
  override fun create(
    accountSubtype: SupportedJointAccountType,
    jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
    accountTypeDisplayName: String,
    primaryUserName: String,
    onResult: (JointAccessAcceptSuccessResult) -> Unit,
  ): JointAccessAcceptSuccessStep = delegateFactory.get(
      accountSubtype,
      jointAccessInviteAcceptTypeForAmplitudeMetric,
      accountTypeDisplayName,
      primaryUserName,
      onResult,
  )

  public companion object {
    // InstanceFactory wraps this one Impl, so the Provider hands back the same factory object on
    // every get.
    @JvmStatic
    public fun create(delegateFactory: JointAccessAcceptSuccessStep_Factory):
        Provider<JointAccessAcceptSuccessStepFactory> = InstanceFactory.create(
      JointAccessAcceptSuccessStepFactory_Impl(delegateFactory) as JointAccessAcceptSuccessStepFactory
      )
  }
}
