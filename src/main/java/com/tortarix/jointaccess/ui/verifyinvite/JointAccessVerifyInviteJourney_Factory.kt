/*
 * Builds JointAccessVerifyInviteJourney objects from dependencies pulled through javax.inject
 * Providers, plus two values the caller supplies at call time: the invitation token and an exit
 * callback. The class keeps nine providers. get resolves each one and passes the results, with the
 * caller's two values, to newInstance, which calls the journey constructor in a fixed argument
 * order. create only wraps the providers into a factory, so no dependency is resolved until get
 * runs.
 */
package com.tortarix.jointaccess.ui.verifyinvite

import com.squareup.otto.Bus
import com.tortarix.api.v1.SuspendApi
import com.tortarix.jointaccess.ui.verifyinvite.error.JointAccessVerifyInviteErrorStepFactory
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStepFactory
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccountSignupStepFactory
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.MfaSetupPortal
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory

import javax.inject.Provider

import kotlin.Unit
import kotlin.jvm.JvmStatic

/**
 * Holds Providers rather than instances, so every call to get asks each Provider again. Whether
 * that gives a shared object or a new one depends on how each Provider is bound.
 */
public class JointAccessVerifyInviteJourney_Factory(
  private val jointAccountSignupStepFactory: Provider<JointAccountSignupStepFactory>,
  private val jointAccessSetupPasswordStep: Provider<JointAccessSetupPasswordStepFactory>,
  private val jointAccessVerifyInviteErrorStepFactory:
      Provider<JointAccessVerifyInviteErrorStepFactory>,
  private val softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
  private val mfaSetupPortal: Provider<MfaSetupPortal>,
  private val jointAccessPortal: Provider<JointAccessPortal>,
  private val genericLoadingPortal: Provider<GenericLoadingPortal>,
  private val api: Provider<SuspendApi>,
  private val bus: Provider<Bus>
) {
  /**
   * The token and callback cannot come from providers, so they are passed per call and appended
   * after the nine resolved dependencies. For example, two calls with different tokens produce two
   * separate journeys, each bound to its own token and callback.
   */
  public fun `get`(invitationToken: String, exitJourney: () -> Unit):
      JointAccessVerifyInviteJourney = newInstance(
      jointAccountSignupStepFactory.`get`(),
      jointAccessSetupPasswordStep.`get`(),
      jointAccessVerifyInviteErrorStepFactory.`get`(),
      softAppUpgradeBlockerStepFactory.`get`(),
      mfaSetupPortal.`get`(),
      jointAccessPortal.`get`(),
      genericLoadingPortal.`get`(),
      api.`get`(),
      bus.`get`(),
      invitationToken,
      exitJourney)

  public companion object {
    // Stores the nine providers exactly as given and calls none of them; resolution waits until
    // get.
    @JvmStatic
    public fun create(
      jointAccountSignupStepFactory: Provider<JointAccountSignupStepFactory>,
      jointAccessSetupPasswordStep: Provider<JointAccessSetupPasswordStepFactory>,
      jointAccessVerifyInviteErrorStepFactory:
          Provider<JointAccessVerifyInviteErrorStepFactory>,
      softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
      mfaSetupPortal: Provider<MfaSetupPortal>,
      jointAccessPortal: Provider<JointAccessPortal>,
      genericLoadingPortal: Provider<GenericLoadingPortal>,
      api: Provider<SuspendApi>,
      bus: Provider<Bus>
    ): JointAccessVerifyInviteJourney_Factory = JointAccessVerifyInviteJourney_Factory(
      jointAccountSignupStepFactory,
      jointAccessSetupPasswordStep,
      jointAccessVerifyInviteErrorStepFactory,
      softAppUpgradeBlockerStepFactory,
      mfaSetupPortal,
      jointAccessPortal,
      genericLoadingPortal,
      api,
      bus)

    // Builds the journey straight from already-resolved objects, so callers holding instances can
    // skip the providers. get delegates here, so both paths share this single constructor call and
    // its argument order.
    @JvmStatic
    public fun newInstance(
      jointAccountSignupStepFactory: JointAccountSignupStepFactory,
      jointAccessSetupPasswordStep: JointAccessSetupPasswordStepFactory,
      jointAccessVerifyInviteErrorStepFactory: JointAccessVerifyInviteErrorStepFactory,
      softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory,
      mfaSetupPortal: MfaSetupPortal,
      jointAccessPortal: JointAccessPortal,
      genericLoadingPortal: GenericLoadingPortal,
      api: SuspendApi,
      bus: Bus,
      invitationToken: String,
      exitJourney: () -> Unit
    ): JointAccessVerifyInviteJourney = JointAccessVerifyInviteJourney(
      jointAccountSignupStepFactory,
      jointAccessSetupPasswordStep,
      jointAccessVerifyInviteErrorStepFactory,
      softAppUpgradeBlockerStepFactory,
      mfaSetupPortal,
      jointAccessPortal,
      genericLoadingPortal,
      api,
      bus,
      invitationToken,
      exitJourney)
  }
}
