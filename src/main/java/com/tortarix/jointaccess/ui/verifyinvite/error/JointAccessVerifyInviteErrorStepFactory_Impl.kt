/*
 * Implements the assisted factory by forwarding each create call to the per-step factory, which
 * supplies the injected services. The companion wraps one instance in a Provider that hands back
 * that same object.
 */
package com.tortarix.jointaccess.ui.verifyinvite.error

import com.tortarix.jointaccess.ui.accept.JointAccessInviteErrorType
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class JointAccessVerifyInviteErrorStepFactory_Impl : JointAccessVerifyInviteErrorStepFactory {
  private val delegateFactory: JointAccessVerifyInviteErrorStep_Factory

  public constructor(delegateFactory: JointAccessVerifyInviteErrorStep_Factory) {
    this.delegateFactory = delegateFactory
  }

  /**
   * Passes both assisted arguments through unchanged. Each call builds a new step through the
   * delegate.
   */
  override fun create(errorType: JointAccessInviteErrorType,
      onResult: (JointAccessVerifyInviteErrorResult) -> Unit): JointAccessVerifyInviteErrorStep =
      delegateFactory.get(errorType, onResult)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: JointAccessVerifyInviteErrorStep_Factory):
        Provider<JointAccessVerifyInviteErrorStepFactory> {
      return InstanceFactory.create<JointAccessVerifyInviteErrorStepFactory>(JointAccessVerifyInviteErrorStepFactory_Impl(delegateFactory))
    }
  }
}
