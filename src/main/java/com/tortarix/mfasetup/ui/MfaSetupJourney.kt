/*
 * Drives MFA setup as a chain of navigation steps: onCreate pushes method selection, then
 * enrollment for the chosen method, then a success step. Each step gets a callback that moves to
 * the next one. Enrollment is only navigated to after the auth portal reports that session
 * escalation succeeded. SMS enrollment hands off to an SMS setup navigable, while authenticator
 * enrollment first adds a generator device through the service behind a loading navigable.
 * onResult receives MfaSetupResult.Success only once the success step calls done.
 */
package com.tortarix.mfasetup.ui

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.mfasetup.ui.authenticator.MfaSetupAuthenticatorStepFactory
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsJourneyFactory
import com.tortarix.model.MutationResponse
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.MfaSetupResult
import com.tortarix.navigation.SessionEscalationCallback
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** A Journey for Setting MFA Up. */
@Mockable
class MfaSetupJourney
@AssistedInject
internal constructor(
  // Service
  private val mfaSetupService: MfaSetupService,
  // Navigation
  private val selectMfaMethodStepFactory: SelectMfaMethodStepFactory,
  private val mfaSetupSmsJourneyFactory: MfaSetupSmsJourneyFactory,
  private val mfaSetupAuthenticatorStepFactory: MfaSetupAuthenticatorStepFactory,
  private val mfaSetupSuccessStepFactory: MfaSetupSuccessStepFactory,
  private val genericLoadingPortal: GenericLoadingPortal,
  private val authPortal: AuthPortal,
  // Parameters
  @Assisted internal val onResult: (MfaSetupResult) -> Unit,
) : SimpleJourney() {

  override fun onCreate(context: Context) {
    // The nesting fixes the order: enrollment is reached only from the selection callback, and
    // success only from the enrollment callback.
    goToSelectMethod { selectedMethod ->
      goToEnrollment(selectedMethod) { setupSuccess: MfaMethodSelection ->
        goToSuccess(setupSuccess) { onResult(MfaSetupResult.Success) }
      }
    }
  }

  private fun goToSelectMethod(onMethodSelected: (MfaMethodSelection) -> Unit) {
    navigator.goTo(selectMethod(onMethodSelected))
  }

  private fun selectMethod(onMethodSelected: (MfaMethodSelection) -> Unit): Navigable {
    return selectMfaMethodStepFactory.createSelectMfaMethodStep(onMethodSelected)
  }

  private fun goToEnrollment(
    method: MfaMethodSelection,
    onSetupSuccess: (MfaMethodSelection) -> Unit,
  ) {
    // This method only navigates inside onAuthenticationSucceeded, so enrollment is never pushed
    // before escalation reports success.
    authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
      sessionEscalationCallback =
        object : SessionEscalationCallback {
          override fun onAuthenticationSucceeded() {
            navigator.goTo(enrollment(method, onSetupSuccess))
          }
        },
    )
  }

  private fun enrollment(
    method: MfaMethodSelection,
    onSetupSuccess: (MfaMethodSelection) -> Unit,
  ): Navigable {
    return when (method) {
      // Each branch passes its own enum value on, so the success step is told which method was set
      // up. The when covers every value, so a new method needs a branch here.
      MfaMethodSelection.SMS -> smsEnrollment { onSetupSuccess(MfaMethodSelection.SMS) }
      MfaMethodSelection.AUTHENTICATOR ->
        authenticatorEnrollment { onSetupSuccess(MfaMethodSelection.AUTHENTICATOR) }
    }
  }

  private fun smsEnrollment(onSetupSuccess: () -> Unit): Navigable {
    return mfaSetupSmsJourneyFactory.create(onSetupSuccess)
  }

  private fun authenticatorEnrollment(onSetupSuccess: () -> Unit): Navigable {
    // Loads through addGeneratorMfaDevice and builds the next step from the response, returning
    // null instead of a step when the response cannot be used.
    return genericLoadingPortal.getLoadingNavigable(
      load = mfaSetupService::addGeneratorMfaDevice,
      createSuccessNavigable = { response: MutationResponse.GeneratorMfaDeviceAddResponse ->
        val mfaSecret = response.mfaSecret
        val mfaDevice = response.mfaDevice
        if (response.success && mfaSecret != null && mfaDevice != null) {
          // All three checks must hold; for example, a response with success true but a null
          // mfaDevice still takes the null branch.
          mfaSetupAuthenticatorStepFactory.create(
            mfaSecret,
            mfaDevice,
            onSetupSuccess,
          )
        } else {
          null
        }
      },
    )
  }

  // From onCreate, done reports MfaSetupResult.Success.
  internal fun goToSuccess(method: MfaMethodSelection, done: () -> Unit) {
    navigator.goTo(success(method, done))
  }

  private fun success(method: MfaMethodSelection, done: () -> Unit): Navigable {
    return mfaSetupSuccessStepFactory.create(method, done)
  }
}
