/*
 * Drives the SMS device step of a required MFA setup, where adding a phone number and confirming
 * the code both use the API calls for a required MFA session. A successful confirmation goes to
 * AuthenticationHelper.maybeSaveCredentialsAndLogin together with authenticationCallback. Failures
 * from either call go through handleLoginError. There, an invalid credential calls
 * mfaSessionExpireLambda, and other errors are shown on the view, with some also reported as soft
 * errors. Confirming needs an attached view and a device id that is already set.
 */
package com.tortarix.ui.authentication

import android.os.Build
import android.view.inputmethod.InputMethodManager
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.demo.DisabledDemoShakerScreen
import com.tortarix.error.ErrorFormatter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.navigation.AuthenticationCallback
import com.tortarix.views.hideKeyboard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
@DisabledDemoShakerScreen
internal class RequiredMfaSetupScreen constructor(
    verifiedPhoneNumber: String? = null,
    metricName: String = "fast-cash",
    val authenticationCallback: AuthenticationCallback,
    val mfaSessionExpireLambda: () -> Unit
) : AbstractMfaSetupScreen(verifiedPhoneNumber, metricName) {

    @Inject lateinit var authenticationHelper: AuthenticationHelper
    @Inject lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer
    @Inject lateinit var errorFormatter: ErrorFormatter
    @Inject lateinit var errorReporter: ErrorReporter
    @Inject lateinit var inputMethodManager: InputMethodManager

    init {
        // With no injector the lateinit fields stay unset, and reading them then throws.
        CommonComponentProvider.injector()?.inject(this)
    }

    override fun getAddSmsObservable(phoneNumber: String): Observable<MutationResponse.SmsMfaDeviceAddResponse> {
        val input = SmsMfaDeviceAddInput.with().phoneNumber(phoneNumber).build()
        return api.addSmsMfaDeviceForRequiredMfaSession(input)
    }

    override fun handleAddSmsNetworkHandler(throwable: Throwable) {
        handleLoginError(throwable)
    }

    /**
     * Records the metric and stores the number on the screen before the inherited internal flow
     * sends the code.
     */
    override fun setPhoneNumberAndSendVerificationCode(phoneNumber: String) {
        recordMfaActionMetric("enter-phone")
        this.phoneNumber = phoneNumber
        setPhoneNumberAndSendVerificationCodeInternal(phoneNumber)
    }

    /**
     * Hides the keyboard, then confirms using the stored device id and the session type from
     * AuthenticationHelper. Results move to the main thread before the loading visuals and the
     * subscribers touch the UI. Both view and mfaDeviceId must be non-null here, or the !! throws.
     */
    override fun confirmCode(confirmationCode: String) {
        inputMethodManager.hideKeyboard(view!!)
        autoDispose(
            (
                api.confirmSmsMfaDeviceForRequiredMfaSession(
                    mfaDeviceId!!,
                    getMfaConfirmationInput(confirmationCode),
                    authenticationHelper.obtainSessionType()
                ).observeOn(AndroidSchedulers.mainThread())
            ).visualizeLoadingStates().subscribe(
                { authenticationHelper.maybeSaveCredentialsAndLogin(it, authenticationCallback) },
                { handleLoginError(it) }
            )
        )
    }

    /**
     * The device name is the hardware model string, the UUID comes from the inherited deviceId,
     * and rememberDevice mirrors the view's toggle at the moment of confirming.
     */
    private fun getMfaConfirmationInput(confirmationCode: String) =
        MfaDeviceConfirmInput.with()
            .token(confirmationCode)
            .deviceName(Build.MODEL)
            .deviceUuid(deviceId)
            .rememberDevice(view!!.rememberDeviceToggle.isChecked)
            .build()

    private fun handleLoginError(throwable: Throwable) {
        // Invalid credentials skip the error message and call mfaSessionExpireLambda instead. The
        // unknown, invalid-request and access-forbidden cases keep the handling of their
        // superclass and also report a soft error tagged with the case name.
        classifiedExceptionTransformer.getErrorType(throwable).handleWith(object : DefaultTypeBasedErrorHandler() {
            override fun defaultHandling(errorType: NetworkErrorType) {
                showError(errorFormatter.appendMessageIfInternal(throwable, errorType.message))
            }

            override fun caseInvalidCredential(errorType: NetworkErrorType) {
                mfaSessionExpireLambda()
            }

            override fun caseUnknown(errorType: NetworkErrorType) {
                super.caseUnknown(errorType)
                errorReporter.reportSoftError(throwable, "RequiredMfaSetupScreen:Unknown")
            }

            override fun caseInvalidRequest(errorType: NetworkErrorType) {
                super.caseInvalidRequest(errorType)
                errorReporter.reportSoftError(throwable, "RequiredMfaSetupScreen:InvalidRequest")
            }

            override fun caseAccessForbidden(errorType: NetworkErrorType) {
                super.caseAccessForbidden(errorType)
                errorReporter.reportSoftError(throwable, "RequiredMfaSetupScreen:AccessForbidden")
            }
        })
    }

    fun showError(loginError: String) {
        // Errors that arrive after the view has detached are dropped.
        if (view == null) return
        (view as MfaSetupView).showConfirmationCodeError(loginError)
    }
}
