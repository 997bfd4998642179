/*
 * Runs a withdrawal verification flow as a chain of navigator steps. onCreate opens either setup
 * or error, depending on the MFA response. Setup then hands off to the MFA step, which routes to
 * success or error. Each step gets function references back into this class as callbacks, so the
 * order of navigation is kept here. withdrawalId and the exit lambda come in at construction and
 * are passed through unchanged.
 */
package com.tortarix.withdrawalverification

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.MfaDevice
import com.tortarix.model.MfaVerificationState
import com.tortarix.phonecall.PhoneCaller
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class WithdrawalVerificationJourney @AssistedInject constructor(
  private val withdrawalVerificationSetupStepFactory: WithdrawalVerificationSetupStepFactory,
  private val withdrawalVerificationMfaStepFactory: WithdrawalVerificationMfaStepFactory,
  private val withdrawalVerificationSuccessStepFactory: WithdrawalVerificationSuccessStepFactory,
  private val withdrawalVerificationErrorStepFactory: WithdrawalVerificationErrorStepFactory,
  private val phoneCaller: PhoneCaller,
  @Assisted private val withdrawalId: String,
  @Assisted private val mfaResponse: AbstractApiResponse.MfaVerificationResponse,
  @Assisted private val exit: () -> Unit,
) : SimpleJourney() {

  /**
   * Setup opens only when the response has a device, success is true and the state is not
   * REJECTED. For example, success=true with state REJECTED leads to the error step, and so does a
   * null device.
   */
  override fun onCreate(context: Context) {
    mfaResponse.let { response ->
      response.device?.takeIf { response.success && response.state != MfaVerificationState.REJECTED }
        ?.let { device ->
          goToWithdrawalVerificationSetupStep(device)
        } ?: goToWithdrawalVerificationErrorStep()
    }
  }

  /**
   * The setup step reopens the MFA step through nextStep, passing the device and SMS
   * flag it reports.
   */
  fun goToWithdrawalVerificationSetupStep(device: MfaDevice) =
    navigator.goTo(
      withdrawalVerificationSetupStepFactory.create(
        device = device,
        withdrawalId = withdrawalId,
        nextStep = ::goToWithdrawalVerificationMfaStep,
        contactUs = ::contactPS,
        exit = exit,
      )
    )

  /**
   * isSmsCodeSent may be null and is forwarded as it is. The success step is reached only through
   * this step's success callback.
   */
  fun goToWithdrawalVerificationMfaStep(
    mfaDevice: MfaDevice,
    isSmsCodeSent: Boolean?,
  ) =
    navigator.goTo(
      withdrawalVerificationMfaStepFactory.create(
        withdrawalId = withdrawalId,
        mfaDevice = mfaDevice,
        isSmsCodeSent = isSmsCodeSent,
        contactUs = ::contactPS,
        success = ::goToWithdrawalVerificationSuccessStep,
        error = ::goToWithdrawalVerificationErrorStep,
      )
    )

  /**
   * The success step gets only exit and no contact option.
   */
  fun goToWithdrawalVerificationSuccessStep() =
    navigator.goTo(
      withdrawalVerificationSuccessStepFactory.create(
        exit = exit,
      )
    )

  /**
   * Shared by an unusable initial MFA response and by the MFA step's error callback.
   */
  fun goToWithdrawalVerificationErrorStep() =
    navigator.goTo(
      withdrawalVerificationErrorStepFactory.create(
        contactUs = ::contactPS,
        exit = exit,
      )
    )

  /**
   * Dials a fixed number through phoneCaller; it is passed as contactUs to the setup, MFA and
   * error steps.
   */
  fun contactPS() = phoneCaller.goToMakePhoneCall("5555550100")
}
