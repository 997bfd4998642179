/*
 * Implements the assisted journey factory by forwarding each create call to the generated
 * JointAccessInviteJourney_Factory.
 */
package com.tortarix.jointaccess.ui.invite

import dagger.internal.InstanceFactory
import javax.inject.Provider

class JointAccessInviteJourneyFactory_Impl(
  private val delegateFactory: JointAccessInviteJourney_Factory,
) : JointAccessInviteJourneyFactory {
  override fun create(
    jointAccessInviteContext: JointAccessInviteContext,
    exitJourney: () -> Unit,
  ): JointAccessInviteJourney = delegateFactory.get(jointAccessInviteContext, exitJourney)

  companion object {
    @JvmStatic
    fun create(delegateFactory: JointAccessInviteJourney_Factory):
        Provider<JointAccessInviteJourneyFactory> =
        InstanceFactory.create(JointAccessInviteJourneyFactory_Impl(delegateFactory))
  }
}
