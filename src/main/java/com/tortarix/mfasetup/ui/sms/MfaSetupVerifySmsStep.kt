/*
 * Runs the SMS verification screen of two-factor setup: the user enters the code texted to a phone
 * number and confirms it to activate the device. All screen data lives in one `MutableStateFlow`
 * of `State`. While the step is shown, that flow is collected, and each value is drawn by an
 * overloaded `render`. `sendSms` and `verifyCode` call `MfaSetupService` and move the flow through
 * its loading and entry states. They report outcomes to the caller through `onResult`. A job in
 * `mfaTimerJob` listens for an auto-read SMS, then checks the delivery status once and can add an
 * error notice to the entry state.
 */
package com.tortarix.mfasetup.ui.sms

import android.content.Context
import android.view.View
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.authentication.WriteAuthenticator
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.booleans.isNullOrFalse
import com.tortarix.booleans.isTrue
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.mfasetup.R
import com.tortarix.mfasetup.databinding.MfaSetupVerifySmsBinding
import com.tortarix.model.MfaDevice
import com.tortarix.model.MutationResponse
import com.tortarix.navigation.AuthPortal
import com.tortarix.rx.autoDispose
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.sms.SmsMfaCode
import com.tortarix.text.PhoneNumberFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Built through assisted injection. `smsMfaDevice` is the device that codes are confirmed against
 * until a resend replaces it, `phoneNumber` is shown in the subtitle and used for every resend,
 * and `canResendSms` sets the initial resend button. `onResult` receives `Success` after a
 * confirmed code, and `ResendFailed` when a resend request returns `Failure` or `NetworkError`.
 */
@Mockable
open class MfaSetupVerifySmsStep @AssistedInject constructor(
        @ForScope(AppScope::class) private val parentScope: CoroutineScope,
        private val mfaCodeRetriever: MfaCodeRetriever,
        private val toaster: Toaster,
        private val networkErrorToaster: NetworkErrorToaster,
        private val mfaSetupService: MfaSetupService,
        private val authenticator: WriteAuthenticator,
        private val metrics: MfaSetupSmsMetrics,
        private val toolbarHelper: ToolbarHelper,
        private val themer: Themer,
        private val phoneNumberFormatter: PhoneNumberFormatter,
        private val authPortal: AuthPortal,
        stringInputStoreFactory: StringInputStoreFactory,
        nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
        charLimitStringValidatorFactory: CharLimitStringValidatorFactory,
        @Assisted private val smsMfaDevice: MfaDevice.SmsMfaDevice,
        @Assisted private val phoneNumber: String,
        @Assisted private val canResendSms: Boolean,
        @Assisted private val onResult: (Result) -> Unit)
    : Step<MfaSetupVerifySmsBinding>(MfaSetupVerifySmsBinding::inflate) {

    /**
     * Outcomes passed to `onResult`; `verifyCode` emits only `Success`, and `sendSms` emits only
     * `ResendFailed`.
     */
    interface Result {
        object Success : Result
        object ResendFailed : Result
    }

    /**
     * `SendingSms` and `SendingVerification` are the loading states. `EnterVerificationCode` is
     * the only state the user can act on, and both requests return to one of its values when they
     * finish.
     */
    sealed interface State {
        object SendingSms : State
        /**
         * `smsDeliveryError` holds the text from the delivery status check, and a non-blank value
         * shows the error notice. `resendSmsCode` decides whether the resend button is offered.
         */
        data class EnterVerificationCode(
                val smsMfaDevice: MfaDevice.SmsMfaDevice,
                val verificationCode: InputValidationResult<String>,
                val rememberDevice: Boolean,
                val smsDeliveryError: String? = null,
                val resendSmsCode: ResendSmsCode
        ) : State

        /**
         * Holds the code being submitted, but its `render` overload does not read it.
         */
        data class SendingVerification(val verificationCode: InputValidationResult.Valid<String>) : State
    }

    /**
     * Digit-only input that must be non-blank and pass a 6-character number limit. Its validation
     * result is copied into the state on every change.
     */
    private val verificationCodeInputStore: InputStore<InputValidationResult<String>> =
            stringInputStoreFactory.createRawNumberInputStore(
                    listOf(nonBlankStringValidatorFactory.createNonBlankStringValidator(),
                            charLimitStringValidatorFactory.createCharLimitValidator(6, CharLimitStringValidatorFactory.ContentType.NUMBER)))

    /**
     * Coroutine scope built from this step and the app-wide `parentScope`. State collection, the
     * autofill wait, `sendSms` and `verifyCode` all launch in it.
     */
    private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))

    /**
     * Set up once at construction, so showing the step again renders whatever state was last
     * stored rather than a fresh one.
     */
    private val state = MutableStateFlow(getInitialState())

    /**
     * Holds the single autofill or resend job. `onShow` and `sendSms` cancel it before starting
     * another, so two 20-second waits never overlap.
     */
    private var mfaTimerJob: Job? = null

    /**
     * Every collected state first goes to `disposer.hide` and then to `render`. `render`
     * subscribes to the input store and SMS retriever with `autoDispose(disposer)` on every call.
     * `StateFlow` skips values equal to the current one, so writing an identical state does not
     * redraw.
     */
    override fun onShow(context: Context, binding: MfaSetupVerifySmsBinding) {
        setUpToolbar(binding)
        metrics.recordShowVerify()
        binding.subtitle.text = context.getString(
                R.string.mfa_setup_two_factor_verify_sms_instructions_subtitle, phoneNumberFormatter.phoneNumber(phoneNumber))
        shown.launch {
            state.collect { newState ->
                disposer.hide(context)
                render(newState, binding)
            }
        }
        // Each show restarts the autofill listener and its 20-second delivery check.
        mfaTimerJob?.cancel()
        mfaTimerJob = shown.launch {
            awaitVerificationCodeAutofill()
        }
    }

    /**
     * The toolbar colour is resolved from the toolkit surface attribute against this screen's root
     * view, and the theme is fixed.
     */
    private fun setUpToolbar(viewBinding: MfaSetupVerifySmsBinding) {
        val backgroundColorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, viewBinding.root)
        val tabletBackgroundColor =
                TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        toolbarHelper.setToolbarConfig(ToolbarConfig(
                true, backgroundColorRes, theme = tabletBackgroundColor))
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setTitle(R.string.mfa_setup_two_factor_authentication)
    }

    /**
     * Starts with an unvalidated code, remember-device off and no delivery error. This initial
     * resend callback records the resend metric before calling `sendSms` with the state visible at
     * the tap.
     */
    private fun getInitialState(): State =
            State.EnterVerificationCode(
                    smsMfaDevice,
                    InputValidationResult.Unvalidated(),
                    false,
                    null,
                    createResendSmsCode(canResendSms) {
                        metrics.recordResendMfa()
                        sendSms(it)
                    }
            )

    /**
     * Lifecycle-attached holder that every subscription made in the entry `render` is tied to.
     */
    val disposer by attachFieldToLifecycle(RxDisposer())

    /**
     * Smart casts each state to its own overload.
     */
    private fun render(state: State, binding: MfaSetupVerifySmsBinding) {
        when (state) {
            is State.SendingSms -> render(state, binding)
            is State.EnterVerificationCode -> render(state, binding)
            is State.SendingVerification -> render(state, binding)
        }
    }

    /**
     * Hides the entry controls and resend button and shows loading on the send-code label.
     */
    private fun render(state: State.SendingSms, binding: MfaSetupVerifySmsBinding) {
        binding.verificationCodeInput.visibility = View.GONE
        binding.resendMfa.visibility = View.GONE
        binding.rememberDevice.visibility = View.GONE
        binding.mfaErrorNotice.visibility = View.GONE
        binding.next.textRes = R.string.mfa_setup_two_factor_sms_next_send_code
        binding.next.showLoading()
    }

    /**
     * The `next` button is enabled only for a `Valid` code, and the cast in its click handler
     * relies on that. The handler and the checkbox listener capture this rendered state, so they
     * act on the values shown when they fire.
     */
    private fun render(state: State.EnterVerificationCode, binding: MfaSetupVerifySmsBinding) {
        val context = binding.root.context
        binding.verificationCodeInput.visibility = View.VISIBLE
        binding.rememberDevice.visibility = View.VISIBLE
        // A null or blank delivery error hides the notice.
        if (state.smsDeliveryError.isNullOrBlank().not()) {
            binding.mfaErrorNotice.visibility = View.VISIBLE
            binding.mfaErrorNotice.setTextAndAction(state.smsDeliveryError.orEmpty())
        } else {
            binding.mfaErrorNotice.visibility = View.GONE
        }
        binding.next.textRes = R.string.mfa_setup_two_factor_sms_next_verify_code
        binding.next.hideLoading()
        binding.next.isEnabled = state.verificationCode is InputValidationResult.Valid<String>
        binding.next.setOnClickListener {
            metrics.recordVerificationCodeSubmit(binding.next.text)
            authPortal.startSessionEscalationFlowIfNecessaryAndThenDo {
                verifyCode(state, state.verificationCode as InputValidationResult.Valid<String>)
            }
        }
        // Each toggle stores a copy of the rendered state with the new flag, which triggers a
        // redraw.
        binding.rememberDevice.setOnChecked {
            this@MfaSetupVerifySmsStep.state.value = state.copy(rememberDevice = it)
        }
        render(state, state.resendSmsCode, binding.resendMfa)
        verificationCodeInputStore
                .receiveInputFromAndPushViewModelTo(
                        binding.verificationCodeInput,
                        InputViewDisplayInfo(
                                context.getString(
                                        R.string.mfa_setup_two_factor_sms_verification_code_label
                                )
                        )
                )
                .autoDispose(disposer)

        // Copies the store's current validation result into a copy of this rendered state. Once
        // the result becomes `Valid`, the redraw enables `next`.
        verificationCodeInputStore.valueChangedObservable.subscribe {
            this@MfaSetupVerifySmsStep.state.value = state.copy(verificationCode = verificationCodeInputStore.value)
        }.autoDispose(disposer)

        // An auto-read code is fed into the input store as if typed, so it reaches the state
        // through the subscription above. A retrieval error only records a metric and shows a
        // toast.
        mfaCodeRetriever.getSmsCodeObservable().subscribe {
            when (it) {
                is SmsMfaCode.Success -> {
                    metrics.recordSmsRetrievalSuccess()
                    verificationCodeInputStore.onNewInput(it.mfaCode)
                }
                is SmsMfaCode.Error -> {
                    metrics.recordSmsRetrievalError(it)
                    toaster.showShortInfoToast(it.errorMessage)
                }
            }
        }.autoDispose(disposer)
    }

    /**
     * The resend click passes the rendered entry state, and `sendSms` falls back to that state if
     * the request does not succeed.
     */
    private fun render(
            state: State.EnterVerificationCode,
            resendSmsCode: ResendSmsCode,
            resendSmsButton: ToolkitButtonView
    ) {
        when (resendSmsCode) {
            is ResendSmsCode.CanResend -> {
                resendSmsButton.visibility = View.VISIBLE
                resendSmsButton.setOnClickListener { resendSmsCode.onResendCode(state) }
            }
            is ResendSmsCode.AttemptsExceeded -> {
                resendSmsButton.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the entered code and controls visible behind a loading `next` button, unlike
     * `SendingSms`.
     */
    private fun render(state: State.SendingVerification, binding: MfaSetupVerifySmsBinding) {
        binding.verificationCodeInput.visibility = View.VISIBLE
        binding.resendMfa.visibility = View.VISIBLE
        binding.rememberDevice.visibility = View.VISIBLE
        binding.mfaErrorNotice.visibility = View.GONE
        binding.next.textRes = R.string.mfa_setup_two_factor_sms_next_verify_code
        binding.next.showLoading()
    }

    /**
     * Replaces any running timer job, shows the sending state and clears the old code before
     * requesting a new SMS. For example, a response with `success` true, `isValid` true and a
     * device moves to a fresh entry state for that device and waits for autofill in the same job.
     * A response with `resendAttemptsExceeded` true restores the given state with the button
     * hidden. Any other response restores it unchanged.
     */
    fun sendSms(state: State.EnterVerificationCode) {
        mfaTimerJob?.cancel()
        mfaTimerJob = shown.launch {
            this@MfaSetupVerifySmsStep.state.value = State.SendingSms
            // Clears any code typed for the previous SMS so it cannot be submitted against the new
            // one.
            verificationCodeInputStore.onNewInput("")
            when (val addSmsMfaDeviceResult = mfaSetupService.addSmsMfaDevice(phoneNumber)) {
                is ApiResult.Success -> {
                    val response = addSmsMfaDeviceResult.data
                    val mfaDevice = response.mfaDevice
                    // `isValid` counts only when it is true, and a null value fails through
                    // `isTrue`.
                    if (response.success && response.isValid.isTrue() && mfaDevice != null) {
                        // Resend callbacks created here call `sendSms` directly and do not record
                        // the resend metric.
                        this@MfaSetupVerifySmsStep.state.value = State.EnterVerificationCode(
                                mfaDevice,
                                InputValidationResult.Unvalidated(),
                                false,
                                resendSmsCode = createResendSmsCode(response) {
                                    // The resend callback passes the state it is given, so later
                                    // failures revert to the screen shown when resend was tapped.
                                    sendSms(it)
                                })
                        awaitVerificationCodeAutofill()
                    } else if (response.resendAttemptsExceeded.isTrue()) {
                        metrics.recordResendAttemptsExceeded()
                        toaster.showShortInfoToast(com.tortarix.interfaces.R.string.interfaces_mfa_code_resend_attempts_exceeded)
                        this@MfaSetupVerifySmsStep.state.value = state.copy(resendSmsCode = ResendSmsCode.AttemptsExceeded)
                    } else {
                        toaster.showShortInfoToast(R.string.mfa_setup_two_factor_sms_send_sms_failed)
                        this@MfaSetupVerifySmsStep.state.value = state
                    }
                }
                is ApiResult.Failure -> {
                    networkErrorToaster.showErrorMessage(addSmsMfaDeviceResult.networkErrorThrowable)
                    this@MfaSetupVerifySmsStep.state.value = state
                    onResult(Result.ResendFailed)
                }
                is ApiResult.NetworkError -> {
                    networkErrorToaster.showErrorMessage(addSmsMfaDeviceResult.networkErrorThrowable)
                    this@MfaSetupVerifySmsStep.state.value = state
                    onResult(Result.ResendFailed)
                }
            }
        }
    }

    /**
     * A null or false `resendAttemptsExceeded` gives `CanResend`, and true gives
     * `AttemptsExceeded`.
     */
    private fun createResendSmsCode(response: MutationResponse.SmsMfaDeviceAddResponse, onResendSmsCode: (State.EnterVerificationCode) -> Unit): ResendSmsCode =
            createResendSmsCode(response.resendAttemptsExceeded.isNullOrFalse(), onResendSmsCode)

    private fun createResendSmsCode(canResendSms: Boolean, onResendSmsCode: (State.EnterVerificationCode) -> Unit): ResendSmsCode =
            if (canResendSms) {
                ResendSmsCode.CanResend(onResendSmsCode)
            } else {
                ResendSmsCode.AttemptsExceeded
            }

    /**
     * Reads the state only after the 20-second delay, so the notice is merged into the latest code
     * and remember-device values. If the user has moved to a loading state by then, the delivery
     * message is dropped.
     */
    private suspend fun awaitVerificationCodeAutofill() {
        mfaCodeRetriever.startListeningWithoutPhoneNumber()
        // Give the SMS time to arrive before checking the delivery status
        delay(20.seconds)
        val currentState = state.value
        val smsDeliveryErrorMessage = getSmsDeliveryErrorMessage()
        if (currentState is State.EnterVerificationCode && !smsDeliveryErrorMessage.isNullOrBlank()) {
            state.value = currentState.copy(smsDeliveryError = smsDeliveryErrorMessage)
        }
    }

    /**
     * Only a successful status call can supply a message; failures yield null and no notice.
     */
    private suspend fun getSmsDeliveryErrorMessage(): String? =
            when (val result = mfaSetupService.getSmsDeliveryStatus()) {
                is ApiResult.Success -> result.data.message
                is ApiResult.Failure -> null
                is ApiResult.NetworkError -> null
            }

    /**
     * Confirms the entered code against the device and remember-device flag of the state captured
     * at the click. On `success` it stores the returned device secret before sending
     * `Result.Success`. An unsuccessful response records the "fail" metric and shows a toast.
     */
    fun verifyCode(state: State.EnterVerificationCode, verificationCode: InputValidationResult.Valid<String>) {
        shown.launch {
            this@MfaSetupVerifySmsStep.state.value = State.SendingVerification(verificationCode)
            when (val mfaDeviceResult = mfaSetupService.confirmSmsMfaDevice(state.smsMfaDevice, verificationCode.value, state.rememberDevice)) {
                is ApiResult.Success -> {
                    if (mfaDeviceResult.data.success) {
                        metrics.recordMfaActivatedMetric("success")
                        authenticator.saveDeviceSecret(mfaDeviceResult.data.deviceSecret)
                        onResult(Result.Success)
                    } else {
                        metrics.recordMfaActivatedMetric("fail")
                        toaster.showShortInfoToast(R.string.mfa_setup_two_factor_sms_confirm_error)
                    }
                }
                is ApiResult.NetworkError -> {
                    networkErrorToaster.showErrorMessage(mfaDeviceResult.networkErrorThrowable)
                }
                is ApiResult.Failure -> {
                    networkErrorToaster.showErrorMessage(mfaDeviceResult.networkErrorThrowable)
                }
            }
            // Runs after every outcome, including success, and restores the captured entry state,
            // which also clears the loading indicator.
            this@MfaSetupVerifySmsStep.state.value = state
        }
    }


    /**
     * `CanResend` carries the action that the resend button runs with the current entry state.
     * `AttemptsExceeded` hides the button.
     */
    sealed interface ResendSmsCode {

        data class CanResend(val onResendCode: (State.EnterVerificationCode) -> Unit) :
            ResendSmsCode

        object AttemptsExceeded : ResendSmsCode
    }

}
