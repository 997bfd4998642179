/*
 * Runs the MFA reset flow as a chain of screens pushed onto the inherited navigator. On creation
 * it shows a loading screen that fetches the verified phone's last four digits, then shows either
 * the intro step or the unavailable step. From the intro, a sent SMS code leads to SMS
 * verification, whose credentials are reported through onResult as Success. Contacting support
 * opens a contact-us screen whose exit goes back.
 */
package com.tortarix.mfareset

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDevice
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.MfaResetResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class MfaResetJourney @AssistedInject constructor(
  private val mfaResetService: MfaResetService,
  private val mfaResetIntroStepFactory: MfaResetIntroStepFactory,
  private val mfaResetUnavailableStepFactory: MfaResetUnavailableStepFactory,
  private val mfaResetVerifySmsStepFactory: MfaResetVerifySmsStepFactory,
  private val genericLoadingPortal: GenericLoadingPortal,
  private val contactUsPortal: ContactUsPortal,
  @Assisted private val onResult: (MfaResetResult) -> Unit
) : SimpleJourney() {
  override fun onCreate(context: Context) {
    goToIntro(
      onCallSupport = { goToSupport { navigator.goBack() } },
      onSmsCodeSent = {
        goToVerifySms(it) { loginCredentials ->
          onResult(MfaResetResult.Success(loginCredentials))
        }
      }
    )
  }

  private fun goToIntro(onSmsCodeSent: (MfaDevice.SmsMfaDevice) -> Unit, onCallSupport: () -> Unit) {
    navigator.goTo(intro(onSmsCodeSent, onCallSupport))
  }

  private fun intro(onSmsCodeSent: (MfaDevice.SmsMfaDevice) -> Unit, onCallSupport: () -> Unit): Navigable {
    return genericLoadingPortal.getLoadingNavigable<AbstractApiResponse.StringApiResponse>(
      mfaResetService::getVerifiedPhoneNumberLastFour) {
      // The unavailable step covers both failure cases: a failed response, or a successful
      // response whose result is null, empty or whitespace only, such as " ".
      if (it.success) {
        // takeUnless turns a blank string into null, so the elvis operator falls through to the
        // unavailable step.
        it.result.takeUnless { it.isNullOrBlank() }
          ?.let { mfaResetIntroStepFactory.create(it, onCallSupport, onSmsCodeSent) }
          ?: mfaResetUnavailableStepFactory.create(onCallSupport)
      } else {
        mfaResetUnavailableStepFactory.create(onCallSupport)
      }
    }
  }

  private fun goToVerifySms(smsMfaDevice: MfaDevice.SmsMfaDevice, onVerificationSuccess: (LoginCredentials) -> Unit) {
    navigator.goTo(verifySms(smsMfaDevice, onVerificationSuccess))
  }

  /**
   * Only builds the Navigable; goToVerifySms is what pushes it onto the navigator.
   */
  private fun verifySms(smsMfaDevice: MfaDevice.SmsMfaDevice, onVerificationSuccess: (LoginCredentials) -> Unit): Navigable {
    return mfaResetVerifySmsStepFactory.create(smsMfaDevice, onVerificationSuccess)
  }

  private fun goToSupport(exit: () -> Unit) {
    // The exit passed from onCreate is navigator.goBack, so leaving the contact screen returns to
    // the previous screen.
    navigator.goTo(contactUsPortal.getLoggedOutGeneralQuestionContactUsScreen("MFA reset inquiry", exit))
  }
}
