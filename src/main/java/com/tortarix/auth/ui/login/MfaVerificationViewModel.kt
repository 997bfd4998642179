/*
 * Holds the state for the MFA code screen as StateFlows, exposed as read-only Flows, plus two
 * derived flags for whether confirm and resend are enabled. onShow refreshes the title and resend
 * availability, starts SMS listening with a delayed delivery-status check, and subscribes to
 * retrieved codes through an Rx disposer tied to the lifecycle. Confirming collects the helper's
 * MFA login flow and maps each emission to loading, error text or a navigation callback. Resending
 * makes one suspend call and maps its result in the same way. All coroutines are launched in
 * `shown`, a child of the parent scope that is attached to this component's lifecycle.
 */
package com.tortarix.auth.ui.login

import android.content.Context
import com.tortarix.api.ApiResult
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.SuspendApi
import com.tortarix.auth.R
import com.tortarix.authentication.AuthenticationError
import com.tortarix.authentication.AuthenticationFailure
import com.tortarix.authentication.AuthenticationFailureReason
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.AuthenticationLoading
import com.tortarix.authentication.AuthenticationSuccess
import com.tortarix.authentication.ResendMfaResult
import com.tortarix.error.ErrorFormatter
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.LoginCredentials
import com.tortarix.rx.autoDispose
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.sms.SmsMfaCode
import com.tortarix.toaster.Toaster
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.tortarix.common.R as CommonR
import com.tortarix.interfaces.R as InterfacesR

/**
 * Only the length is compared; the characters themselves are not checked.
 */
private const val VERIFICATION_CODE_SIZE = 6

class MfaVerificationViewModel(
    private val parentScope: CoroutineScope,
    private val api: SuspendApi,
    private val mfaCodeRetriever: MfaCodeRetriever,
    private val toaster: Toaster,
    internal val opsMetricsPublisher: OpsMetricsPublisher,
    internal val authenticationHelper: AuthenticationHelper,
    private val errorFormatter: ErrorFormatter,
    private val errorReporter: ErrorReporter,
    internal val onAuthenticationSuccess: (LoginCredentials) -> Unit,
    internal val goToConfirmation: (LoginCredentials) -> Unit,
    private val goToMfaReset: () -> Unit,
    internal val exit: () -> Unit
) : LifecycleAwareComponent() {
    private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    /**
     * Every metric from this class is tagged with the runtime class's simple name.
     */
    internal val metricsName: String = javaClass.simpleName
    internal val mutableLoading = MutableStateFlow(false)
    /**
     * Null becomes an empty title. onShow reads the helper again, because the message may change
     * before the screen is shown.
     */
    private val mutableTitle = MutableStateFlow(authenticationHelper.mfaMessage ?: "")
    private val mutableCodeEntry = MutableStateFlow("")
    private val mutableRememberDeviceChecked = MutableStateFlow(false)
    internal val mutableErrorMessage = MutableStateFlow<String?>(null)
    private val mutableCanResendCode = MutableStateFlow(authenticationHelper.canResendMfa())

    val loading: Flow<Boolean> = mutableLoading
    val title: Flow<String> = mutableTitle
    val codeEntry: Flow<String> = mutableCodeEntry
    val rememberDeviceChecked: Flow<Boolean> = mutableRememberDeviceChecked
    /**
     * For example, "123456" while not loading enables the button. "12345", or any entry while
     * loading, disables it. StateFlows always hold a value, so combine emits right away.
     */
    val confirmButtonEnabled: Flow<Boolean> = codeEntry.combine(loading) { entry, isLoading ->
        !isLoading && isValidLookingCode(entry)
    }
    val resendCodeButtonEnabled: Flow<Boolean> = mutableCanResendCode.combine(loading) { canResend, loading ->
        !loading && canResend
    }
    val errorMessage: Flow<String?> = mutableErrorMessage
    /**
     * Holds the pending delivery-status check, so a restart can cancel the previous one.
     */
    private var mfaResponseTimer: Job? = null

    override fun onShow(context: Context) {
        mutableTitle.value = authenticationHelper.mfaMessage ?: ""
        mutableCanResendCode.value = authenticationHelper.canResendMfa()
        startListeningToMfaSms()
        // An SMS code fills the code entry, which can enable confirm. An error is logged with its
        // resolved string and shown as a toast. The subscription is disposed through autoDisposer.
        mfaCodeRetriever.getSmsCodeObservable()
            .subscribe { smsMfaResult ->
                when (smsMfaResult) {
                    is SmsMfaCode.Success -> {
                        opsMetricsPublisher.publishEvent(
                            metricsName, "SmsMfaCodeSuccess"
                        )
                        mutableCodeEntry.value = smsMfaResult.mfaCode
                    }
                    is SmsMfaCode.Error -> {
                        opsMetricsPublisher.publishEventWithPayload(
                            metricsName, "SmsMfaCodeError",
                            mapOf("error" to context.getString(smsMfaResult.errorMessage))
                        )
                        toaster.showShortErrorToast(smsMfaResult.errorMessage)
                    }
                }
            }
            .autoDispose(autoDisposer)
    }

    @Suppress("unused")
    fun onRememberDeviceCheckChanged(checked: Boolean) {
        mutableRememberDeviceChecked.value = checked
    }

    fun onCodeEntryChanged(entry: String) {
        mutableCodeEntry.value = entry
    }

    fun onConfirmClicked(context: Context) {
        shown.launch {
            opsMetricsPublisher.publishEvent(metricsName, "MfaAttempt")
            // Both values are read once at launch, so edits made while the request runs do not
            // affect it.
            val remember = mutableRememberDeviceChecked.value
            val codeEntry = mutableCodeEntry.value
            authenticationHelper.mfaLoginObservable(codeEntry, remember)
                .collect { result ->
                    when (result) {
                        is AuthenticationLoading -> {
                            mutableLoading.value = true
                        }
                        is AuthenticationSuccess -> {
                            mutableLoading.value = false
                            opsMetricsPublisher.publishEvent( metricsName, "LoginSuccess")
                            // Loading is cleared before the success callback navigates away.
                            onAuthenticationSuccess(result.credentials)
                        }
                        is AuthenticationError -> {
                            mutableLoading.value = false
                            opsMetricsPublisher.publishEvent( metricsName, "LoginFail")
                            mutableErrorMessage.value = getErrorMessageForErrorType(
                                context,
                                result.throwable,
                                result.networkErrorType
                            )
                        }
                        is AuthenticationFailure -> {
                            mutableLoading.value = false
                            opsMetricsPublisher.publishEvent( metricsName, "LoginFail")
                            // TokenExpired clears the credentials and exits, and ConfirmLock
                            // routes to confirmation. RequiresMfa throws IllegalStateException
                            // inside the coroutine. Any other reason only resets loading and logs
                            // the failure, without setting an error message.
                            when (val reason = result.reason) {
                                is AuthenticationFailureReason.TokenExpired -> {
                                    authenticationHelper.clearCredentials()
                                    exit()
                                }
                                is AuthenticationFailureReason.ConfirmLock -> {
                                    goToConfirmation(reason.loginCredentials)
                                }
                                is AuthenticationFailureReason.RequiresMfa ->
                                    error("REQUIRES_MFA not expected for mfa login")
                                else -> { }
                            }
                        }
                    }
                }
        }
    }

    fun onResendCodeClicked(context: Context) {
        shown.launch {
            // The entry, error and loading state are reset before the call, so confirm and resend
            // stay disabled while it is pending.
            mutableCodeEntry.value = ""
            mutableLoading.value = true
            mutableErrorMessage.value = null
            when (val result = authenticationHelper.resendMfa()) {
                is ResendMfaResult.Success -> {
                    opsMetricsPublisher.publishEvent( metricsName, "MfaResendSuccess")
                    // The helper's message is preferred, with a generic resent string as the
                    // fallback. It becomes both the title and the toast.
                    val message = authenticationHelper.mfaMessage
                        ?: context.getString(R.string.auth_resent_mfa_code)
                    mutableTitle.value = message
                    toaster.showShortInfoToast(message)
                    // Restarts SMS listening and the 20-second status check for the new code.
                    startListeningToMfaSms()
                }
                is ResendMfaResult.Unable -> {
                    opsMetricsPublisher.publishEvent( metricsName, "MfaUnableToResend")
                    authenticationHelper.clearCredentials()
                    exit()
                }
                is ResendMfaResult.AttemptsExceeded -> {
                    opsMetricsPublisher.publishEvent( metricsName, "MfaResendAttemptsExceeded")
                    // Only a toast is shown, and the user stays on this step.
                    toaster.showShortInfoToast(InterfacesR.string.interfaces_mfa_code_resend_attempts_exceeded)
                }
                is ResendMfaResult.Failure -> {
                    opsMetricsPublisher.publishEvent( metricsName, "MfaResendFailure")
                    mutableErrorMessage.value = getErrorMessageForErrorType(
                        context, result.throwable, result.networkErrorType
                    )
                    // Only Unknown, InvalidRequest and AccessForbidden are reported as soft
                    // errors; other network errors only set the message.
                    val tag = getErrorTagForErrorType(result.networkErrorType)
                    if (tag != null) {
                        errorReporter.reportSoftError(result.throwable, tag)
                    }
                }
            }
            // Runs after every branch, including Unable, where exit() has already been called.
            mutableLoading.value = false
        }
    }

    fun onMfaResetClicked() {
        goToMfaReset()
    }

    /**
     * InvalidCredential maps to the shared MFA error string, and every other type uses its own
     * message. Both go through errorFormatter.appendMessageIfInternal with the throwable.
     */
    internal fun getErrorMessageForErrorType(
        context: Context,
        throwable: Throwable,
        networkErrorType: NetworkErrorType
    ): String = when (networkErrorType) {
        is NetworkErrorType.InvalidCredential -> errorFormatter.appendMessageIfInternal(
            throwable, context.getString(CommonR.string.common_mfa_error)
        )
        else -> errorFormatter.appendMessageIfInternal(throwable, networkErrorType.message)
    }

    private fun getErrorTagForErrorType(networkErrorType: NetworkErrorType): String? {
        return when (networkErrorType) {
            is NetworkErrorType.Unknown -> "MfaVerificationStep:Unknown"
            is NetworkErrorType.InvalidRequest -> "MfaVerificationStep:InvalidRequest"
            is NetworkErrorType.AccessForbidden -> "MfaVerificationStep:AccessForbidden"
            else -> null
        }
    }

    private fun isValidLookingCode(code: String): Boolean {
        return code.length == VERIFICATION_CODE_SIZE
    }

    private fun startListeningToMfaSms() {
        mfaCodeRetriever.startListeningWithoutPhoneNumber()
        // Cancelling first keeps at most one status check pending per show or resend.
        mfaResponseTimer?.cancel()
        // After a delay, show the SMS delivery service status message if there is one
        mfaResponseTimer = shown.launch {
            // The delay restarts from zero on each call, so a resend pushes the check 20 seconds
            // past the resend.
            delay(20.seconds)
            val apiResult = api.getSmsDeliveryServiceStatus()
            when (apiResult) {
                is ApiResult.Success -> {
                    val message = apiResult.data.message
                    // A non-null status message replaces whatever error is shown at that moment.
                    // Network errors and failures leave the state untouched.
                    if (message != null) {
                        mutableErrorMessage.value = message
                    }
                }
                is ApiResult.NetworkError -> {
                    // do nothing
                }
                is ApiResult.Failure -> {
                    // do nothing
                }
            }
        }
    }
}
