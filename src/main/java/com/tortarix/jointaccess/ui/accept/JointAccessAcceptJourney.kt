/*
 * Runs the joint-access invite acceptance flow as a chain of steps. onCreate picks the first step:
 * an SSN input screen when the invite context says one is needed, otherwise the confirmation step.
 * The SSN callback stores the entered value in a copied context before moving on, so the steps
 * built after it read the updated context. The confirmation result leads to exit, success or
 * error, and the success and error steps both finish by calling exitJourney.
 */
package com.tortarix.jointaccess.ui.accept

import android.content.Context
import com.squareup.otto.Bus
import com.tortarix.Mockable
import com.tortarix.auth.LoggedInEvent
import com.tortarix.jointaccess.ui.accept.error.JointAccessAcceptErrorStep
import com.tortarix.jointaccess.ui.accept.error.JointAccessAcceptErrorStepFactory
import com.tortarix.jointaccess.ui.accept.success.JointAccessAcceptSuccessStep
import com.tortarix.jointaccess.ui.accept.success.JointAccessAcceptSuccessStepFactory
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.navigation.SignUpPortal
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class JointAccessAcceptJourney @AssistedInject constructor(
  private val jointAccessAcceptConfirmationStepFactory: JointAccessAcceptConfirmationStepFactory,
  private val jointAccessAcceptSuccessStepFactory: JointAccessAcceptSuccessStepFactory,
  private val jointAccessAcceptErrorStepFactory: JointAccessAcceptErrorStepFactory,
  private val signUpPortal: SignUpPortal,
  private val bus: Bus,
  @Assisted var jointAccessAcceptInviteContext: JointAccessAcceptInviteContext,
  @Assisted val exitJourney: () -> Unit,
) : SimpleJourney() {

  override fun onCreate(context: Context) {
    val startStep = startAcceptance()
    navigator.goTo(startStep)
  }

  /**
   * Evaluated once, when the journey is created; a context with needsSsn false skips the SSN
   * screen entirely.
   */
  fun startAcceptance(): Navigable = if (jointAccessAcceptInviteContext.needsSsn) {
    getSsnStep()
  } else {
    getJointAccessAcceptConfirmationStep()
  }

  fun getSsnStep(): Navigable =
    signUpPortal.getSsnScreen(
      metricName = "JOINT_ACCESS_R4_SSN_INPUT_OPS",
      onCancel = exitJourney
    ) { ssn ->
      jointAccessAcceptInviteContext = jointAccessAcceptInviteContext.copy(
        ssn = ssn,
      )
      // The confirmation step is built only after the reassignment above, so it receives the
      // context carrying the SSN; building it earlier would pass the old copy.
      navigator.goTo(getJointAccessAcceptConfirmationStep())
    }

  fun getJointAccessAcceptConfirmationStep(): JointAccessAcceptConfirmationStep =
    jointAccessAcceptConfirmationStepFactory.create(
      jointAccessAcceptInviteContext = jointAccessAcceptInviteContext,
    ) { result ->
      when (result) {
        JointAccessAcceptConfirmationResult.Exit -> exitJourney()
        JointAccessAcceptConfirmationResult.InviteAccepted -> navigator.goTo(getJointAccessAcceptSuccessStep())
        JointAccessAcceptConfirmationResult.Error -> navigator.goTo(getJointAccessAcceptErrorStep())
      }
    }

  /**
   * primaryUserName is the first element of accountOwners, so an empty collection makes first()
   * throw instead of showing the step.
   */
  fun getJointAccessAcceptSuccessStep(): JointAccessAcceptSuccessStep =
    jointAccessAcceptSuccessStepFactory.create(
      accountSubtype = jointAccessAcceptInviteContext.accountType,
      jointAccessInviteAcceptTypeForAmplitudeMetric = jointAccessAcceptInviteContext.jointAccessInviteAcceptTypeForAmplitudeMetric,
      accountTypeDisplayName = jointAccessAcceptInviteContext.accountTypeDisplayName,
      primaryUserName = jointAccessAcceptInviteContext.accountOwners.first()
    ) {
      // Otto delivers posted events synchronously to registered subscribers, so they handle the
      // login event before exitJourney runs.
      bus.post(LoggedInEvent())
      exitJourney()
    }

  fun getJointAccessAcceptErrorStep(): JointAccessAcceptErrorStep =
    jointAccessAcceptErrorStepFactory.create(
      jointAccessInviteAcceptTypeForAmplitudeMetric = jointAccessAcceptInviteContext.jointAccessInviteAcceptTypeForAmplitudeMetric,
    ) {
      exitJourney()
    }
}
