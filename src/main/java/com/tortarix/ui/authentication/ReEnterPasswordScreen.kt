/*
 * Runs the session-escalation flow: the user re-enters a password and, if the server asks for it,
 * an MFA code, and on success the screen calls sessionEscalationCallback. On each subscribe it
 * fetches a server flag that decides whether password submits go through reCAPTCHA first, and it
 * listens for SMS codes to fill in. Login results come in as a flow and go to handleSubmitPassword
 * or handleSubmitMfa, which move between the PASSWORD and MFA states through goToState. Error text
 * is kept in fields, so a later subscribe shows it again. createView must run first, because it
 * injects every lateinit dependency that the other methods use.
 */
package com.tortarix.ui.authentication

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.AuthenticationError
import com.tortarix.authentication.AuthenticationFailure
import com.tortarix.authentication.AuthenticationFailureReason
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.AuthenticationLoading
import com.tortarix.authentication.AuthenticationResult
import com.tortarix.authentication.AuthenticationSuccess
import com.tortarix.authentication.ResendMfaResult
import com.tortarix.authentication.RobotDetector
import com.tortarix.authentication.RobotDetectorCallback
import com.tortarix.authentication.SafetyNetError
import com.tortarix.common.R
import com.tortarix.error.ErrorFormatter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Direction
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DisabledUserDetails
import com.tortarix.model.UserLoginState
import com.tortarix.navigation.MfaResetPortal
import com.tortarix.navigation.MfaResetResult
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.navigation.UserDisableStateCallback
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.sms.SmsMfaCode
import com.tortarix.sms.SmsMfaCodeVisitor
import com.tortarix.toaster.Toaster
import com.tortarix.ui.UpdateRequiredReason
import com.tortarix.ui.UpdateRequiredScreenFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Asks the user to re-enter the password (and an MFA code when required) to escalate the session.
 */
@Deprecated("Please use AuthPortal.getSessionEscalationScreen(sessionEscalationCallback) instead.")
@Mockable
class ReEnterPasswordScreen(
    private val sessionEscalationCallback: SessionEscalationCallback
) : RxScreen<ReEnterPasswordView>() {
    /**
     * Filled in by the inject call in createView; reading any of these lateinit fields before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authenticationHelper: AuthenticationHelper

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var navigatorWrapper: NavigatorWrapper

    @Inject
    lateinit var userLoginDisabledStepFactory: UserLoginDisabledStepFactory

    @Inject
    lateinit var updateRequiredScreenFactory: UpdateRequiredScreenFactory

    @Inject
    lateinit var networkErrorToaster: NetworkErrorToaster

    @Inject
    lateinit var smsRetriever: MfaCodeRetriever

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var robotDetector: RobotDetector

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var errorFormatter: ErrorFormatter

    @Inject
    lateinit var mfaResetPortal: MfaResetPortal

    @Inject
    lateinit var api: DefaultApi

    @Inject
    lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    /**
     * Error text shown to the user; hasError is true while this is non-null, and onSubscribe shows
     * it again when the screen returns.
     */
    private var visibleErrorText: String? = null

    /**
     * Raw throwable message from the last handled error, passed with visibleErrorText to
     * errorFormatter.appendMessageIfInternal when the error is shown.
     */
    @VisibleForTesting
    var internalErrorMessage: String? = null

    /**
     * Starts at PASSWORD; the screen's own code changes it only through goToState, so the view is
     * updated along with it.
     */
    @VisibleForTesting
    var state: ReEnterPasswordState = ReEnterPasswordState.PASSWORD

    /**
     * -1 means no detail message; any other id is shown in onSubscribe, but only when there is no
     * error to show.
     */
    var detailMessageId = -1

    /**
     * Set right after the success callback fires; onSubscribe checks it so the screen cannot
     * escalate a second time.
     */
    @VisibleForTesting
    var successCallbackAlreadyInvoked = false

    /**
     * Starts true, so a submit made before the captcha flag arrives, or after fetching it failed,
     * still goes through reCAPTCHA.
     */
    @VisibleForTesting
    var shouldRequireCaptcha = true

    override fun createView(context: Context): ReEnterPasswordView {
        // Injection has to happen before onSubscribe, which uses toolbarHelper, smsRetriever and
        // api; the !! throws if no injector has been set up.
        CommonComponentProvider.injector()!!.inject(this)
        return ReEnterPasswordView(context)
    }

    override fun onSubscribe(context: Context) {
        // check throws IllegalStateException with this message if the screen is shown again after
        // the success callback has run.
        check(!successCallbackAlreadyInvoked) {
            "ReEnterPasswordScreen screen attempt to escalate again. " +
                "Most likely ReEnterPasswordScreen remains on the navigation backstack after " +
                "sessionEscalationCallback is invoked." +
                "Then ReEnterPasswordScreen onShow is triggered again. " +
                "Fix the caller to navigate away from ReEnterPasswordScreen" +
                "Immediately after callback is invoked and do rest of the logic on the caller's page"
        }
        toolbarHelper.setTitle(R.string.common_reenter_password_title)
        // A stored error wins over the detail message, so only one of the two is shown.
        if (hasError()) {
            showError()
        } else if (detailMessageId != -1) {
            view!!.setDetailMessage(detailMessageId)
        }
        // Applies the current state again, so coming back to the screen shows the same step it
        // left on.
        state.updateView(this)

        // Each SMS code result is logged as a metric; a good code fills the MFA field, and an
        // error shows its message as a toast.
        autoDispose(
            smsRetriever.getSmsCodeObservable().subscribe { smsMfaCode ->
                smsMfaCode.visit(object : SmsMfaCodeVisitor {
                    override fun visitSuccess(smsMfaCode: SmsMfaCode.Success) {
                        opsMetricsPublisher.publishEvent(
                            this@ReEnterPasswordScreen,
                            "SmsMfaCodeSuccess"
                        )
                        // view may be null if the SMS arrives after the view has gone, so the call
                        // is made null-safe.
                        view?.setMfaCode(smsMfaCode.mfaCode)
                    }

                    override fun visitError(smsMfaCode: SmsMfaCode.Error) {
                        opsMetricsPublisher.publishEventWithPayload(
                            this@ReEnterPasswordScreen,
                            "SmsMfaCodeError",
                            mapOf(
                                "error" to context.getString(smsMfaCode.errorMessage)
                            )
                        )
                        toaster.showShortInfoToast(smsMfaCode.errorMessage)
                    }
                })
            }
        )
        // The loading spinner stays up for the whole request; on error a toast is shown and
        // shouldRequireCaptcha keeps its current value.
        autoDispose(
            api.shouldRequireCaptcha().observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading() }
                .doOnTerminate { view?.hideLoading() }
                .subscribe({ response ->
                    shouldRequireCaptcha = response.success
                }, {
                    networkErrorToaster.showErrorMessage(it, R.string.common_please_try_again_later)
                })
        )
    }

    /**
     * Entry point for the password step: the reCAPTCHA check runs first only when the server flag
     * asks for it.
     */
    fun submitPassword(password: String) {
        if (shouldRequireCaptcha) {
            verifyWithRecaptchaAndSubmitPassword(password)
        } else {
            submitPasswordRequest(password, null)
        }
    }

    /**
     * captchaToken is null when reCAPTCHA is skipped; every result the flow emits, loading
     * included, goes to handleSubmitPassword in order.
     */
    private fun submitPasswordRequest(password: String, captchaToken: String?) {
        shownScope.launch {
            authenticationHelper.loginObservable(password, captchaToken, getUserDisableStateCallback()).collect {
                handleSubmitPassword(it)
            }
        }
    }

    /**
     * When reCAPTCHA cannot confirm a human, only a toast is shown: no login request is sent and
     * the exception is not passed on.
     */
    private fun verifyWithRecaptchaAndSubmitPassword(password: String) {
        robotDetector.verifyWithRecaptcha(object : RobotDetectorCallback {
            override fun confirmedToBeHuman(token: String) {
                submitPasswordRequest(password, token)
            }

            override fun cannotConfirmAsHuman(safetyNetError: SafetyNetError, exception: Exception) {
                toaster.showShortErrorToast(R.string.common_please_try_again_later)
            }
        })
    }

    /**
     * Passed into the login call; for a disabled user it clears the back stack down to the root
     * and shows a screen picked from the login state.
     */
    private fun getUserDisableStateCallback() = object : UserDisableStateCallback {
        override fun authenticationUserStateDisabled(
            userLoginState: UserLoginState,
            disabledUserDetails: DisabledUserDetails,
        ) {
            navigatorWrapper
                .clearHistoryUntilRootAndGoTo(userLoginState.visit<NavigableCompat>(object : UserLoginState.UserLoginStateVisitor<NavigableCompat> {
                    override fun caseActive(value: UserLoginState): NavigableCompat {
                        // Reaching this with an active state is treated as a programming error and
                        // throws IllegalStateException.
                        error("Active state should not trigger disabled callback")
                    }

                    override fun caseDisabled(value: UserLoginState): NavigableCompat {
                        return userLoginDisabledStepFactory
                            .create(value, disabledUserDetails) {
                                // Backing out of the disabled step goes back on the navigator.
                                navigator.goBack()
                            }
                    }

                    override fun caseDisabledMfa(value: UserLoginState): NavigableCompat {
                        return userLoginDisabledStepFactory
                            .create(value, disabledUserDetails) {
                                navigator.goBack()
                            }
                    }

                    // Any state value this visitor does not know sends the user to the
                    // update-required screen.
                    override fun caseEnumDefaultValue(value: UserLoginState): NavigableCompat {
                        return updateRequiredScreenFactory.create(
                            UpdateRequiredReason.MiscIrreconcilable
                        )
                    }
                }), NavigationType.SHOW, Direction.FORWARD)
        }
    }

    /**
     * Results that arrive after the view is gone are dropped. For example, Loading shows the
     * spinner, Success finishes escalation without hiding the spinner, and RequiresMfa hides it
     * and switches to the MFA step. ConfirmLock and TokenExpired both throw, because neither is
     * expected from a password login.
     */
    @VisibleForTesting
    internal fun handleSubmitPassword(authenticationResult: AuthenticationResult) {
        val view = view ?: return
        when (authenticationResult) {
            is AuthenticationLoading -> {
                opsMetricsPublisher.publishEvent(
                    "HandleSubmitPassword",
                    "AuthenticationLoading"
                )
                view.showLoading()
            }

            is AuthenticationSuccess -> {
                opsMetricsPublisher.publishEvent(
                    "HandleSubmitPassword",
                    "AuthenticationSuccess"
                )
                authenticationSuccess()
            }

            is AuthenticationFailure -> {
                opsMetricsPublisher.publishEvent(
                    "HandleSubmitPassword",
                    "AuthenticationFailure"
                )
                when (authenticationResult.reason) {
                    is AuthenticationFailureReason.RequiresMfa -> {
                        view.hideLoading()
                        authenticationRequiresChallenge()
                    }

                    is AuthenticationFailureReason.ConfirmLock -> confirmLock()
                    is AuthenticationFailureReason.TokenExpired -> throw IllegalStateException(
                        "Can't have state TOKEN_EXPIRED for password login callback"
                    )
                }
            }

            is AuthenticationError -> {
                opsMetricsPublisher.publishEvent(
                    "HandleSubmitPassword",
                    "AuthenticationError"
                )
                view.hideLoading()
                handleError(authenticationResult.throwable, authenticationResult.networkErrorType)
            }
        }
    }

    /**
     * Needs a live view (view!!) to read the remember-device checkbox; results go to
     * handleSubmitMfa in the order they are emitted.
     */
    fun submitMfa(mfaCode: String) {
        shownScope.launch {
            authenticationHelper.mfaLoginObservable(
                mfaCode, view!!.isRememberDeviceChecked
            ).collect { handleSubmitMfa(it) }
        }
    }

    /**
     * Works like handleSubmitPassword, except that TokenExpired sends the user back to the
     * password step and RequiresMfa throws, since an MFA login cannot ask for MFA again.
     */
    @VisibleForTesting
    internal fun handleSubmitMfa(authenticationResult: AuthenticationResult) {
        val view = view ?: return
        when (authenticationResult) {
            is AuthenticationLoading -> {
                opsMetricsPublisher.publishEvent(
                    "HandleSubmitMfa",
                    "AuthenticationLoading"
                )
                view.showLoading()
            }

            is AuthenticationSuccess -> {
                opsMetricsPublisher.publishEvent(
                    "HandleSubmitMfa",
                    "AuthenticationSuccess"
                )
                authenticationSuccess()
            }

            is AuthenticationFailure -> {
                opsMetricsPublisher.publishEvent(
                    "HandleSubmitMfa",
                    "AuthenticationFailure"
                )
                when (authenticationResult.reason) {
                    is AuthenticationFailureReason.RequiresMfa -> throw IllegalStateException(
                        "Can't have state REQUIRES_MFA for mfa login callback"
                    )

                    is AuthenticationFailureReason.ConfirmLock -> confirmLock()
                    is AuthenticationFailureReason.TokenExpired -> {
                        view.hideLoading()
                        mfaSessionExpired()
                    }
                }
            }

            is AuthenticationError -> {
                opsMetricsPublisher.publishEvent(
                    "HandleSubmitMfa",
                    "AuthenticationError"
                )
                view.hideLoading()
                handleError(authenticationResult.throwable, authenticationResult.networkErrorType)
            }
        }
    }

    fun resendMfa() {
        // Listening restarts before the resend request, so the new SMS code can fill in the field
        // when it arrives.
        smsRetriever.startListeningWithoutPhoneNumber()
        shownScope.launch {
            val resendMfaResult = authenticationHelper.resendMfa()
            handleResendMfaResult(resendMfaResult)
        }
    }

    /**
     * Logs one metric event for each result kind, then hands off to the matching handler: toast,
     * state change or error toast.
     */
    private fun handleResendMfaResult(resendMfaResult: ResendMfaResult) {
        when (resendMfaResult) {
            is ResendMfaResult.Success -> {
                opsMetricsPublisher.publishEvent(
                    "HandleResendMfaResult",
                    "ResendMfaSuccess"
                )
                mfaResendSuccess()
            }

            is ResendMfaResult.Unable -> {
                opsMetricsPublisher.publishEvent(
                    "HandleResendMfaResult",
                    "ResendMfaUnableToResend"
                )
                mfaUnableToResend()
            }

            is ResendMfaResult.AttemptsExceeded -> {
                opsMetricsPublisher.publishEvent(
                    "HandleResendMfaResult",
                    "ResendMfaAttemptsExceeded"
                )
                mfaResendAttemptsExceeded()
            }

            is ResendMfaResult.Failure -> {
                opsMetricsPublisher.publishEvent(
                    "HandleResendMfaResult",
                    "ResendMfaError"
                )
                mfaResendFailure(resendMfaResult.throwable)
            }
        }
    }

    private fun handleError(throwable: Throwable, type: NetworkErrorType) {
        // Overrides that call super leave the text to the base handler; defaultHandling sets the
        // shown text to the error type's message.
        type.handleWith(object : DefaultTypeBasedErrorHandler() {
            override fun defaultHandling(networkErrorType: NetworkErrorType) {
                visibleErrorText = networkErrorType.message
            }

            override fun caseUnknown(networkErrorType: NetworkErrorType) {
                super.caseUnknown(networkErrorType)
                // Unknown, AccessForbidden and InvalidRequest errors are also sent to
                // errorReporter as soft errors, each tagged with its case.
                errorReporter.reportSoftError(throwable, "ReEnterPasswordScreen:Unknown")
            }

            override fun caseInvalidCredential(networkErrorType: NetworkErrorType) {
                // A bad credential on the MFA step means a wrong code, so an MFA-specific message
                // replaces the default one.
                if (isOnMfaStep()) {
                    visibleErrorText = view!!.context.getString(R.string.common_mfa_error)
                } else {
                    super.caseInvalidCredential(networkErrorType)
                }
            }

            override fun caseAccessForbidden(networkErrorType: NetworkErrorType) {
                super.caseAccessForbidden(networkErrorType)
                errorReporter.reportSoftError(
                    throwable,
                    "ReEnterPasswordScreen:AccessForbidden"
                )
            }

            override fun caseInvalidRequest(networkErrorType: NetworkErrorType) {
                super.caseInvalidRequest(networkErrorType)
                errorReporter.reportSoftError(throwable, "ReEnterPasswordScreen:InvalidRequest")
            }
        })
        // Both texts are stored before showing, so onSubscribe can show the same error again
        // later.
        internalErrorMessage = throwable.message
        showError()
    }

    private fun goToState(newState: ReEnterPasswordState) {
        // Setting state and updating the view together keeps what the view shows matched to
        // isOnMfaStep.
        state = newState
        state.updateView(this)
    }

    fun isOnMfaStep(): Boolean {
        // Compares by identity, so only the MFA instance itself counts as the MFA step.
        return state === ReEnterPasswordState.MFA
    }

    private fun showError() {
        // appendMessageIfInternal gets both the internal message and the shown text; the view may
        // be null, and then nothing is shown.
        view?.showError(errorFormatter.appendMessageIfInternal(internalErrorMessage, visibleErrorText))
    }

    fun showMfa() {
        // Does nothing without a view; otherwise it starts SMS listening and shows the challenge,
        // with resend enabled per canResendMfa.
        view?.let { view ->
            smsRetriever.startListeningWithoutPhoneNumber()
            view.showMfaChallenge(authenticationHelper.canResendMfa())
        }
    }

    fun showPassword() {
        view?.showPassword()
    }

    fun clearError() {
        // Only the shown text is cleared; internalErrorMessage stays, but hasError turns false, so
        // onSubscribe will not show it.
        visibleErrorText = null
    }

    fun hasError(): Boolean {
        return visibleErrorText != null
    }

    fun setError(visibleError: Int) {
        // Needs a live view to resolve the string resource; it throws if the view is gone.
        visibleErrorText = view!!.context.getString(visibleError)
    }

    fun setError(visibleError: String?) {
        visibleErrorText = visibleError
    }

    private fun authenticationSuccess() {
        // Runs only while a view exists: fields are cleared, the callback fires, and then the flag
        // blocks any later subscribe.
        view?.let {
            it.clearFields()
            sessionEscalationCallback.onAuthenticationSucceeded()
            successCallbackAlreadyInvoked = true
        }
    }

    fun authenticationRequiresChallenge() {
        goToState(ReEnterPasswordState.MFA)
    }

    fun mfaSessionExpired() {
        goToState(ReEnterPasswordState.PASSWORD)
    }

    private fun mfaResendSuccess() {
        val mfaMessage: String?
        mfaMessage = if (authenticationHelper.mfaMessage != null) {
            authenticationHelper.mfaMessage
        } else {
            view!!.context.getString(R.string.common_resent_mfa_code)
        }
        showMfaResendResponse(mfaMessage)
    }

    private fun mfaResendFailure(throwable: Throwable) {
        // Builds the toast from the throwable and a generic unknown-error string through
        // errorFormatter.
        showMfaResendResponse(
            errorFormatter.appendMessageIfInternal(
                throwable,
                view!!.context.getString(com.tortarix.interfaces.R.string.interfaces_unknown_error)
            )
        )
    }

    private fun showMfaResendResponse(message: String?) {
        toaster.showShortInfoToast(message)
    }

    private fun mfaUnableToResend() {
        // When a resend is not possible, the user goes back to the password step.
        goToState(ReEnterPasswordState.PASSWORD)
    }

    private fun mfaResendAttemptsExceeded() {
        // The toast tells the user the resend limit has been reached; the screen stays on the MFA
        // step.
        showMfaResendResponse(
            view!!.context.getString(com.tortarix.interfaces.R.string.interfaces_mfa_code_resend_attempts_exceeded)
        )
    }

    private fun confirmLock() {
        // Reached from either handler on a ConfirmLock result; it always throws.
        throw UnsupportedOperationException("Confirm lock shouldn't be needed")
    }

    fun resetMfa() {
        // Only a Success result from the reset flow returns to this screen and finishes
        // escalation; other results do nothing here.
        navigator.goTo(
            mfaResetPortal.createMfaResetNavigable {
                if (it is MfaResetResult.Success) {
                    navigator.goBackTo(this@ReEnterPasswordScreen)
                    authenticationSuccess()
                }
            }
        )
    }
}
