/*
 * Implements the journey factory interface by forwarding both assisted arguments to
 * JointAccessAcceptJourney_Factory, which supplies the injected dependencies.
 */
package com.tortarix.jointaccess.ui.accept

import dagger.internal.InstanceFactory
import javax.inject.Provider

class JointAccessAcceptJourneyFactory_Impl(
  private val delegateFactory: JointAccessAcceptJourney_Factory,
) : JointAccessAcceptJourneyFactory {

  override fun create(jointAccessAcceptInviteContext: JointAccessAcceptInviteContext,
      exitJourney: () -> Unit): JointAccessAcceptJourney =
      delegateFactory.get(jointAccessAcceptInviteContext, exitJourney)

  companion object {

    // Wraps a single implementation in an InstanceFactory, so the provider returns that same
    // object on every get().
    @JvmStatic
    fun create(delegateFactory: JointAccessAcceptJourney_Factory):
        Provider<JointAccessAcceptJourneyFactory> =
        InstanceFactory.create<JointAccessAcceptJourneyFactory>(
          JointAccessAcceptJourneyFactory_Impl(delegateFactory))
  }
}
