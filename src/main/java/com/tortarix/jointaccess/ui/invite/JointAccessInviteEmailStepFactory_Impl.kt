/*
 * Meets the email step factory interface by forwarding each call to the delegate factory.
 */
package com.tortarix.jointaccess.ui.invite

import dagger.internal.InstanceFactory
import javax.inject.Provider

class JointAccessInviteEmailStepFactory_Impl(
  private val delegateFactory: JointAccessInviteEmailStep_Factory
) : JointAccessInviteEmailStepFactory {
  /**
   * Both arguments go through unchanged and in the same order.
   */
  override fun create(jointAccessInviteContext: JointAccessInviteContext,
      emailValidated: (String) -> Unit): JointAccessInviteEmailStep =
      delegateFactory.get(jointAccessInviteContext, emailValidated)

  companion object {
    // The returned Provider hands back this single wrapper instance on every get call.
    @JvmStatic
    fun create(delegateFactory: JointAccessInviteEmailStep_Factory): Provider<JointAccessInviteEmailStepFactory>
        = InstanceFactory.create(JointAccessInviteEmailStepFactory_Impl(delegateFactory))
  }
}
