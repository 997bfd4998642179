/*
 * Implements the journey factory by forwarding both arguments unchanged to the delegate factory,
 * and wraps one such implementation in a Provider.
 */
package com.tortarix.jointaccess.ui.verifyinvite

import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class JointAccessVerifyInviteJourneyFactory_Impl(
  private val delegateFactory: JointAccessVerifyInviteJourney_Factory
) : JointAccessVerifyInviteJourneyFactory {
  override
  fun create(invitationToken: String, exitJourney: () -> Unit): JointAccessVerifyInviteJourney = delegateFactory.get(
    invitationToken,
    exitJourney
  )

  companion object {
    // Each call builds a new implementation around the given delegate; the returned Provider hands
    // back that same instance every time.
    @JvmStatic
    fun create(
      delegateFactory: JointAccessVerifyInviteJourney_Factory
    ): Provider<JointAccessVerifyInviteJourneyFactory> =
      InstanceFactory.create(JointAccessVerifyInviteJourneyFactory_Impl(delegateFactory))
  }
}
