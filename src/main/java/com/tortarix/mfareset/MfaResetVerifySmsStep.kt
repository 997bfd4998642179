/*
 * Drives the SMS verification screen of the MFA reset. onShow binds the code field, the log-in and
 * resend buttons, and the SMS retriever, while verifyCode and resendCode call MfaResetService
 * inside the shown scope. The field's validity enables log-in, a click verifies the current valid
 * value, and isLoading carries the request state to the button's spinner. smsMfaDevice is the only
 * state that changes: each accepted resend swaps it, so the next verification targets the newest
 * device.
 */
package com.tortarix.mfareset

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.authentication.WriteAuthenticator
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.MinLengthStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.booleans.isTrue
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.mfareset.databinding.MfaResetVerifySmsBinding
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDevice
import com.tortarix.rx.autoDispose
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.sms.SmsMfaCode
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Takes the code that the reset sent by SMS (typed, or read from the SMS by the retriever) and
 * confirms it. A confirmed code logs the user in: the new device secret is saved and the login
 * credentials go to onVerificationSuccess. Resend sends a new code to the same phone.
 */
@Mockable
open class MfaResetVerifySmsStep @AssistedInject constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  private val mfaResetService: MfaResetService,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val mfaCodeRetriever: MfaCodeRetriever,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  private val authenticator: WriteAuthenticator,
  stringInputStoreFactory: StringInputStoreFactory,
  nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
  minLengthStringValidatorFactory: MinLengthStringValidatorFactory,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private var smsMfaDevice: MfaDevice.SmsMfaDevice,
  @Assisted private val onVerificationSuccess: (LoginCredentials) -> Unit
) : Step<MfaResetVerifySmsBinding>(MfaResetVerifySmsBinding::inflate) {

  /**
   * Coroutine scope built from this step and the app-scoped parent and attached to the step's
   * lifecycle; verifyCode, resendCode and the isLoading collector all launch in it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))

  private val disposer by attachFieldToLifecycle(RxDisposer())

  /**
   * The code is required and has MFA_CODE_LENGTH (6) digits.
   */
  private val verificationCodeInputStore: InputStore<InputValidationResult<String>> =
    stringInputStoreFactory.createRawNumberInputStore(
      listOf(
        nonBlankStringValidatorFactory.createNonBlankStringValidator(),
        minLengthStringValidatorFactory.createMinLengthStringValidator(
          CODE_LENGTH,
          MinLengthStringValidatorFactory.ContentType.NUMBER,
          "code"
        )
      )
    )

  /**
   * True while verifyCode waits for the service; the collector in onShow turns it into the
   * button's loading state. resendCode never sets it.
   */
  private val isLoading = MutableStateFlow(false)

  private val productEventPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("mfa-reset"),
      pageName = PageName("verify-text-mfa-reset")
    )
  }

  override fun onShow(context: Context, binding: MfaResetVerifySmsBinding) {
    // A page view is published on every show, so returning to this step counts again.
    productEventPublisher.publishPageView()

    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        shown = true,
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, binding.root),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    toolbarHelper.zeroActionBarElevation()

    binding.title.text = context.getString(R.string.mfa_reset_verify_sms_title)
    binding.resend.text = context.getString(R.string.mfa_reset_verify_sms_resend)
    binding.logIn.text = context.getString(R.string.mfa_reset_verify_sms_log_in)

    // Links the field and the store in both directions, with the label shown on the field; the
    // subscription ends with the disposer.
    verificationCodeInputStore.receiveInputFromAndPushViewModelTo(
      binding.verificationCodeInput,
      InputViewDisplayInfo(context.getString(R.string.mfa_reset_verify_sms_verification_code_label))
    ).autoDispose(disposer)

    // The button follows the store's current value and is enabled only while that value is Valid;
    // it is checked here once and again on each change below.
    binding.logIn.isEnabled = verificationCodeInputStore.value is InputValidationResult.Valid<String>
    verificationCodeInputStore.valueChangedObservable.subscribe {
      binding.logIn.isEnabled = verificationCodeInputStore.value is InputValidationResult.Valid<String>
    }.autoDispose(disposer)

    // The click reads the store again instead of trusting the button state; a value that is not
    // Valid does nothing.
    binding.logIn.setOnClickListener {
      (verificationCodeInputStore.value as? InputValidationResult.Valid<String>)?.let { verifyCode(it.value) }
    }
    binding.resend.setOnClickListener { resendCode() }

    // A code read from the incoming SMS fills the field as if it had been typed.
    mfaCodeRetriever.getSmsCodeObservable().subscribe {
      // A retriever error only shows its message as a short toast; the step carries on and the
      // code can still be typed.
      when (it) {
        is SmsMfaCode.Success -> verificationCodeInputStore.onNewInput(it.mfaCode)
        is SmsMfaCode.Error -> toaster.showShortInfoToast(it.errorMessage)
      }
    }.autoDispose(disposer)
    // Listening starts only after the subscriber above is in place, and it restarts after every
    // accepted resend.
    mfaCodeRetriever.startListeningWithoutPhoneNumber()

    // StateFlow delivers its current value first, so the button starts without a spinner and then
    // follows each change.
    shown.launch {
      isLoading.collect { isLoading ->
        if (isLoading) {
          binding.logIn.showLoading()
        } else {
          binding.logIn.hideLoading()
        }
      }
    }
  }

  private fun verifyCode(verificationCode: String) {
    shown.launch {
      isLoading.value = true
      val apiResult = mfaResetService.verifyCode(smsMfaDevice, verificationCode)
      // Loading is cleared before the result is examined, so the spinner stops on success and on
      // both failure kinds alike.
      isLoading.value = false
      when (apiResult) {
        is ApiResult.Success -> {
          // The device secret is saved before the callback runs, so it is already stored when
          // onVerificationSuccess receives the credentials.
          authenticator.saveDeviceSecret(apiResult.data.deviceSecret)
          onVerificationSuccess(apiResult.data)
        }
        is ApiResult.NetworkError -> networkErrorToaster.showErrorMessage(apiResult.networkErrorThrowable)
        is ApiResult.Failure -> networkErrorToaster.showErrorMessage(apiResult.networkErrorThrowable)
      }
    }
  }

  /**
   * A new code goes to a new device record, so the step confirms against the device that the last
   * send returned.
   */
  private fun resendCode() {
    shown.launch {
      when (val apiResult = mfaResetService.sendSms()) {
        is ApiResult.Success -> {
          val response = apiResult.data
          val mfaDevice = response.mfaDevice
          // All three must hold: a device is present, success is set, and isValid is true. A
          // missing device counts as a refusal even when success is set.
          if (mfaDevice != null && response.success && response.isValid.isTrue()) {
            // The assisted device is replaced for good; a later resend replaces it again.
            smsMfaDevice = mfaDevice
            // Empties the code field for the newly sent code.
            verificationCodeInputStore.onNewInput("")
            mfaCodeRetriever.startListeningWithoutPhoneNumber()
          } else if (response.resendAttemptsExceeded.isTrue()) {
            toaster.showShortInfoToast(com.tortarix.interfaces.R.string.interfaces_mfa_code_resend_attempts_exceeded)
          } else {
            toaster.showShortInfoToast(R.string.mfa_reset_verify_sms_resend_failed)
          }
        }
        is ApiResult.NetworkError -> networkErrorToaster.showErrorMessage(apiResult.networkErrorThrowable)
        is ApiResult.Failure -> networkErrorToaster.showErrorMessage(apiResult.networkErrorThrowable)
      }
    }
  }

  private companion object {
    const val CODE_LENGTH = 6
  }
}
