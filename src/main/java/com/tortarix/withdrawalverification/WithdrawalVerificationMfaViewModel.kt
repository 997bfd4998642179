/*
 * Drives the withdrawal MFA code screen. It keeps the typed code, loading flag, inline error and
 * toast requests as flows, calls the confirm and resend endpoints, and publishes metric events.
 * Each time it is shown, it fills the code from SMS codes reported by MfaCodeRetriever. Network
 * calls run in the shown lifecycle scope, and each one sets loading to true and back to false
 * afterwards, which greys out both buttons while the call runs. Confirm results reach the caller
 * only through the success and error callbacks; every other outcome changes only the flows.
 */
package com.tortarix.withdrawalverification

import android.content.Context
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.ConfirmMfaVerificationPayload
import com.tortarix.model.MfaDevice
import com.tortarix.model.MfaVerificationState
import com.tortarix.rx.autoDispose
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.sms.SmsMfaCode
import com.tortarix.toaster.Toaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

private const val VERIFICATION_CODE_SIZE = 6

/**
 * Lowercases and swaps underscores for hyphens to build metric labels; for example,
 * FAILED_TO_DELIVER becomes failed-to-deliver.
 */
internal fun String.toAmplitudeEnumCase(): String = this.lowercase().replace("_", "-")

class WithdrawalVerificationMfaViewModel(
  private val parentScope: CoroutineScope,
  private val api: SuspendApi,
  private val withdrawalContext: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext,
  private val mfaDevice: MfaDevice,
  private val productMetricsPublisher: ProductMetricsPublisher,
  private val toaster: Toaster,
  private val mfaCodeRetriever: MfaCodeRetriever,
  private val isSmsCodeSent: Boolean?,
  private val success: () -> Unit,
  private val error: () -> Unit,
) : LifecycleAwareComponent() {

  // Coroutines for toasts and API calls are launched in this lifecycle-attached scope rather than
  // in parentScope directly.
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  // Holds the SMS code subscription made in onShow, so it is released through the lifecycle.
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  private val mutableLoading = MutableStateFlow(false)
  private val mutableCodeEntry = MutableStateFlow("")
  private val mutableErrorMessage = MutableStateFlow<String?>(null)
  // With replay = 1, the latest toast id reaches a collector that subscribes after the emit.
  // onPause pushes null into the buffer so the old id is no longer the replayed value.
  private val mutableToastMessage = MutableSharedFlow<Int?>(replay = 1)
  private val mutableCanResendCode = MutableStateFlow(true)

  val loading: Flow<Boolean> = mutableLoading
  val codeEntry: Flow<String> = mutableCodeEntry
  // Enabled only when no request is running and the code is exactly six characters. For example,
  // "12345" leaves it disabled and "123456" enables it. Only the length is checked, not the
  // characters.
  val confirmButtonEnabled = codeEntry.combine(loading) { code, loading -> !loading && isValidLookingCode(code) }
  val resendCodeButtonEnabled = mutableCanResendCode.combine(loading) { canResend, loading -> !loading && canResend }
  val errorMessage: Flow<String?> = mutableErrorMessage
  val toastMessage: Flow<Int?> = mutableToastMessage

  // A getter, so each access builds a new payload from the code entry as it is at that moment;
  // onConfirmClicked reads it once, when the request starts.
  private val mfaPayload get() = ConfirmMfaVerificationPayload.with()
    .context(withdrawalContext)
    .deviceId(mfaDevice.id)
    .token(mutableCodeEntry.value)
    .build()

  // On each show, resend is re-enabled, a delivery-failure toast and metric are sent when needed,
  // SMS listening starts, and a new SMS subscription is tied to autoDisposer.
  override fun onShow(context: Context) {
    mutableCanResendCode.value = true
    // Only an explicit false triggers the toast; both null and true skip it.
    if (isSmsCodeSent == false) {
      shown.launch {
        mutableToastMessage.emit(R.string.withdrawal_verification_mfa_error_receiving_code)
      }
      publishToastMessageType(MfaVerificationState.FAILED_TO_DELIVER.name.toAmplitudeEnumCase())
    }
    startListeningToMfaSms()
    mfaCodeRetriever.getSmsCodeObservable().subscribe { smsCode ->
      when (smsCode) {
        is SmsMfaCode.Success -> {
          // A received SMS code overwrites whatever the user has typed so far.
          mutableCodeEntry.value = smsCode.mfaCode
        }
        is SmsMfaCode.Error -> {
          toaster.showShortErrorToast(smsCode.errorMessage)
        }
      }
    }.autoDispose(autoDisposer)
  }

  override fun onPause(context: Context) {
    // tryEmit is used because onPause is not a suspending function.
    mutableToastMessage.tryEmit(null)
  }

  fun onCodeEntryChanged(entry: String) {
    mutableCodeEntry.value = entry
  }

  // Every state/success pairing not handled below ends with no callback and only clears loading.
  fun onConfirmClicked(context: Context) {
    shown.launch {
      mutableLoading.value = true

      when (val response = api.confirmMfaVerification(mfaPayload)) {
        is ApiResult.Success -> {
          // success fires only for CONFIRMED with success true, and error only for REJECTED with
          // success false. PENDING with success false shows the invalid-code message inline.
          // CONFIRMED with success false and REJECTED with success true do nothing.
          when (response.data.state) {
            MfaVerificationState.CONFIRMED -> {
              if (response.data.success) {
                success.invoke()
              }
            }
            MfaVerificationState.REJECTED -> {
              if (!response.data.success) {
                error.invoke()
              }
            }
            MfaVerificationState.PENDING -> {
              if (!response.data.success) {
                publishToastMessageType("code-invalid")
                mutableErrorMessage.value =
                  context.getString(R.string.withdrawal_verification_mfa_invalid_code)
              }
            }
            else -> {
              // no-op
            }
          }
        }
        is ApiResult.Failure, is ApiResult.NetworkError -> {
          // Failure and NetworkError are handled the same way: a generic toast plus a
          // "generic-error" metric.
          mutableToastMessage.emit(R.string.withdrawal_verification_mfa_unexpected_error)
          publishToastMessageType("generic-error")
        }
      }

      mutableLoading.value = false
    }
  }

  fun onConfirmClickedMetric() {
    val event = EventLinkClick.with()
      .targetElement("mfa-input-screen-cta")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  // Before the request, this clears the typed code and the inline error and sets loading, so the
  // confirm button is disabled until a new code arrives.
  fun onResendCodeClicked() {
    shown.launch {
      mutableCodeEntry.value = ""
      mutableLoading.value = true
      mutableErrorMessage.value = null

      when (val response = api.sendSmsVerification(withdrawalContext)) {
        is ApiResult.Success -> {
          when (response.data.state) {
            MfaVerificationState.CODE_RESEND_ATTEMPTS_EXCEEDED -> {
              if (!response.data.success) {
                publishToastMessageType(MfaVerificationState.CODE_RESEND_ATTEMPTS_EXCEEDED.name.toAmplitudeEnumCase())
                mutableToastMessage.emit(R.string.withdrawal_verification_mfa_too_many_attempts)
              }
            }
            MfaVerificationState.FAILED_TO_DELIVER -> {
              if (!response.data.success) {
                publishToastMessageType(MfaVerificationState.FAILED_TO_DELIVER.name.toAmplitudeEnumCase())
                mutableToastMessage.emit(R.string.withdrawal_verification_mfa_error_receiving_code)
              }
            }
            // Only PENDING with success true counts as a code being sent; only then does SMS
            // listening restart and the "sent" toast appear.
            MfaVerificationState.PENDING -> {
              if (response.data.success) {
                startListeningToMfaSms()
                mutableToastMessage.emit(R.string.withdrawal_verification_mfa_sent_code)
                publishToastMessageType(MfaVerificationState.PENDING.name.toAmplitudeEnumCase())
              }
            }
            else -> {
              // no-op
            }
          }
        }
        is ApiResult.Failure, is ApiResult.NetworkError -> {
          mutableToastMessage.emit(R.string.withdrawal_verification_mfa_unexpected_error)
          publishToastMessageType("generic-error")
        }
      }

      mutableLoading.value = false
    }
  }

  fun onResendCodeClickedMetric() {
    val event = EventLinkClick.with()
      .targetElement("mfa-input-screen-resend-sms")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER)
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  fun onContactUsClickedMetric() {
    val event = EventLinkClick.with()
      .targetElement("mfa-input-screen-contact-support")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER)
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  // Every toast outcome is logged as an impression of the same failure-toast element, with the
  // outcome label in errorMessage, including the "sent" case.
  private fun publishToastMessageType(messageType: String) {
    val event = EventComponentImpression.with()
      .targetElement("withdrawal-mfa-failure-toast")
      .customProps(
        EventCustomProperties.with()
          .errorMessage(messageType)
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  // Also drives confirmButtonEnabled. It compares against the literal 6.
  private fun isValidLookingCode(code: String): Boolean {
    return code.length == 6
  }

  private fun startListeningToMfaSms() {
    // Non-SMS devices never start SMS listening, although onShow still subscribes to the code
    // observable.
    if (mfaDevice is MfaDevice.SmsMfaDevice) {
      mfaCodeRetriever.startListeningWithoutPhoneNumber()
    }
  }
}
