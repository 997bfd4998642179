/*
 * Holds providers for the journey's injected dependencies and combines them with the assisted
 * invite context and exit callback to construct a JointAccessAcceptJourney. get resolves each
 * provider at call time and hands everything to newInstance, which calls the constructor in its
 * parameter order.
 */
package com.tortarix.jointaccess.ui.accept

import com.squareup.otto.Bus
import com.tortarix.jointaccess.ui.accept.error.JointAccessAcceptErrorStepFactory
import com.tortarix.jointaccess.ui.accept.success.JointAccessAcceptSuccessStepFactory
import com.tortarix.navigation.SignUpPortal
import javax.inject.Provider

class JointAccessAcceptJourney_Factory(
  private val jointAccessAcceptConfirmationStepFactory:
      Provider<JointAccessAcceptConfirmationStepFactory>,
  private val jointAccessAcceptSuccessStepFactory: Provider<JointAccessAcceptSuccessStepFactory>,
  private val jointAccessAcceptErrorStepFactory: Provider<JointAccessAcceptErrorStepFactory>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val bus: Provider<Bus>,
) {

  /**
   * Each provider is queried on every call, so whether two journeys share a dependency instance
   * depends on how that provider is scoped.
   */
  fun get(jointAccessAcceptInviteContext: JointAccessAcceptInviteContext,
      exitJourney: () -> Unit): JointAccessAcceptJourney =
      newInstance(jointAccessAcceptConfirmationStepFactory.get(),
      jointAccessAcceptSuccessStepFactory.get(), jointAccessAcceptErrorStepFactory.get(),
      signUpPortal.get(), bus.get(), jointAccessAcceptInviteContext, exitJourney)

  companion object {

    // Only stores the providers; none of them is resolved until get is called.
    @JvmStatic
    fun create(jointAccessAcceptConfirmationStepFactory:
        Provider<JointAccessAcceptConfirmationStepFactory>,
        jointAccessAcceptSuccessStepFactory: Provider<JointAccessAcceptSuccessStepFactory>,
        jointAccessAcceptErrorStepFactory: Provider<JointAccessAcceptErrorStepFactory>,
        signUpPortal: Provider<SignUpPortal>, bus: Provider<Bus>): JointAccessAcceptJourney_Factory
        =
        JointAccessAcceptJourney_Factory(jointAccessAcceptConfirmationStepFactory,
        jointAccessAcceptSuccessStepFactory, jointAccessAcceptErrorStepFactory, signUpPortal, bus)

    // Builds a journey from already resolved dependencies without touching any provider; the
    // argument order must match the JointAccessAcceptJourney constructor, since the factories take
    // distinct types but a reorder of the final two would still need the context before the
    // callback.
    @JvmStatic
    fun newInstance(jointAccessAcceptConfirmationStepFactory:
        JointAccessAcceptConfirmationStepFactory,
        jointAccessAcceptSuccessStepFactory: JointAccessAcceptSuccessStepFactory,
        jointAccessAcceptErrorStepFactory: JointAccessAcceptErrorStepFactory,
        signUpPortal: SignUpPortal, bus: Bus, jointAccessAcceptInviteContext:
        JointAccessAcceptInviteContext, exitJourney: () -> Unit): JointAccessAcceptJourney =
        JointAccessAcceptJourney(jointAccessAcceptConfirmationStepFactory,
        jointAccessAcceptSuccessStepFactory, jointAccessAcceptErrorStepFactory, signUpPortal, bus,
        jointAccessAcceptInviteContext, exitJourney)
  }
}
