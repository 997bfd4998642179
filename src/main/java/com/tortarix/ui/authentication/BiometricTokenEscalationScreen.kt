/*
 * Escalates a session with a biometric-unlocked private key. On subscribe it builds a Signature
 * for that key and shows a biometric prompt bound to it. After the user authenticates, it fetches
 * a server challenge, signs its nonce and sends the Base64 signature to get new login credentials.
 * On a missing signature, a failed signing, a negative button, a cancel, a biometric change or a
 * failed request, it replaces itself with ReEnterPasswordScreen, passing on the same callback.
 * Success saves the credentials, invokes the escalation callback and sets callbackAlreadyInvoked,
 * after which any further subscribe throws.
 */
package com.tortarix.ui.authentication

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.auth.SessionEscalationKeyManager
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.Authenticator
import com.tortarix.biometric.TortarixBiometricPrompt
import com.tortarix.common.R
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.toaster.Toaster
import io.reactivex.android.schedulers.AndroidSchedulers
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import javax.inject.Inject

/**
 * publicKey is read only for the failure metrics payload, and a null detailMessageId is passed
 * through unchanged as the prompt description.
 */
@Mockable
class BiometricTokenEscalationScreen(
    private val publicKey: PublicKey?,
    private val privateKey: PrivateKey,
    private val sessionEscalationCallback: SessionEscalationCallback,
    private val detailMessageId: Int? = null
) : RxScreen<BiometricTokenEscalationView>() {

    /**
     * These are injected in createView, so they are uninitialised until the view has been created.
     */
    @Inject internal lateinit var tortarixBiometricPrompt: TortarixBiometricPrompt
    @Inject internal lateinit var api: DefaultApi
    @Inject internal lateinit var authenticator: Authenticator
    @Inject internal lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject internal lateinit var errorReporter: ErrorReporter
    @Inject internal lateinit var tortarixKeyer: SessionEscalationKeyManager
    @Inject internal lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper

    /**
     * Uses the runtime simple class name, so every event sent from the anonymous prompt callback
     * and the Rx lambdas shares one category.
     */
    private val CATEGORY = this::class.java.simpleName
    /**
     * Standard JCA name for ECDSA over SHA-256, passed to createSignature.
     */
    private val SIGNATURE_ALGORITHM = "SHA256withECDSA"
    /**
     * Becomes true only after the success callback has run, and onSubscribe checks it.
     */
    var callbackAlreadyInvoked: Boolean = false

    override fun createView(context: Context): BiometricTokenEscalationView {
        CommonComponentProvider.injector()?.inject(this)
        return BiometricTokenEscalationView(context)
    }

    override fun onSubscribe(context: Context) {
        // A screen that has already reported success must not start a second escalation.
        if (callbackAlreadyInvoked) {
            throw IllegalStateException(
                "NEED FIX - Biometric screen attempt to escalate again. Most likely " +
                    "BiometricTokenEscalationScreen remains on the navigation backstack after " +
                    "sessionEscalationCallback is invoked.Then BiometricTokenEscalationScreen onShow is " +
                    "triggered again. Fix the caller to navigate away from BiometricTokenEscalationScreen" +
                    "Immediately after callback is invoked and do rest of the logic on the caller's page"
            )
        }
        toolbarHelper.setTitle(R.string.common_biometric_escalation_title)
        opsMetricsPublisher.publishEvent(this, "StartAuthenticationForTokenEscalation")
        // apply returns the non-null signature, so the run branch after the elvis runs only when
        // createSignature returns null.
        tortarixKeyer.createSignature(SIGNATURE_ALGORITHM, privateKey)
            ?.apply { authenticateWithSignature(this) }
            ?: run {
                opsMetricsPublisher.publishEvent(this, "UnableToCreateSignature")
                toaster.showShortErrorToast(R.string.common_biometric_escalation_unable_to_verify)
                // Waits for the current transition to finish, then posts to the main looper so the
                // replacement runs in a later message instead of inside the transition callback.
                whenTransitionFinished { Handler(Looper.getMainLooper()).post { goToReenterPasswordScreen(withoutTransition = true) } }
            }
    }

    private fun authenticateWithSignature(signature: Signature) {
        // The prompt unlocks this exact Signature object, and the authentication result later
        // hands the same one back.
        val cryptoObject = tortarixKeyer.createCryptoObject(signature)
        opsMetricsPublisher.publishEvent(this, "SuccessfullyCreatedSignature")

        tortarixBiometricPrompt.setTitleRes(R.string.common_biometric_escalation_description)
        tortarixBiometricPrompt.setDescriptionRes(detailMessageId)
        // The cast throws a ClassCastException if the hosting activity is not a FragmentActivity.
        tortarixBiometricPrompt.startForPrivilegeEscalation(activity as FragmentActivity, cryptoObject, object : TortarixBiometricPrompt.Callback {
            override fun onAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult, accessToken: AccessToken?) {
                opsMetricsPublisher.publishEvent(CATEGORY, "onAuthenticateSuccess")
                // Touches stay blocked while the two requests run; success re-enables them, and a
                // failure shows the network error state instead.
                view?.loadingLayout?.disableTouchEventsAndShowLoading()
                signChallengeAndEscalateToken(extractSignatureFromAuthenticationResult(result))
            }

            override fun onMigrationToGcmNotSupported() {}

            override fun onBiometricChanged() {
                opsMetricsPublisher.publishEvent(CATEGORY, "onFingerprintsChanged")
                goToReenterPasswordScreen()
            }

            override fun onNegativeButtonClicked() {
                opsMetricsPublisher.publishEvent(CATEGORY, "onNegativeButtonClicked")
                goToReenterPasswordScreen()
            }

            override fun onCancel() {
                opsMetricsPublisher.publishEvent(CATEGORY, "onCancel")
                goToReenterPasswordScreen()
            }

            override fun onAttemptsExceeded() {}
        })
    }

    /**
     * The re-login request is made only inside the challenge's success handler, so the nonce is
     * always signed before anything is sent.
     */
    private fun signChallengeAndEscalateToken(sign: Signature) {
        api.fetchBiometricChallenge()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { challenge ->
                    opsMetricsPublisher.publishEvent(CATEGORY, "challengeSuccess")
                    // A null result means signing failed, so no request is made and the user falls
                    // back to the password screen.
                    val signedChallenge = tortarixKeyer.sign(sign, challenge.nonce)
                    if (signedChallenge == null) {
                        toaster.showShortErrorToast(R.string.common_biometric_escalation_unable_to_verify)
                        goToReenterPasswordScreen()
                        return@subscribe
                    }

                    // The server receives the signed bytes as Base64 text.
                    val signature = tortarixKeyer.base64Encode(signedChallenge)
                    api.biometricReLogin(signature)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { loginCredentials ->
                                opsMetricsPublisher.publishEvent(CATEGORY, "loginSuccess")
                                view?.loadingLayout?.enableTouchEventsAndHideLoading()
                                authenticator.saveCredentials(loginCredentials)
                                sessionEscalationCallback.onAuthenticationSucceeded()
                                // The flag is set only after the callback returns, so a later
                                // onSubscribe on this screen throws.
                                callbackAlreadyInvoked = true
                            },
                            {
                                // The payload carries the encoded public key bytes, or null when
                                // no public key was given.
                                val payload = WebStandardPayload("BiometricAuth", "Failure", mapOf("publicKey" to publicKey?.encoded))
                                opsMetricsPublisher.publishEventWithPayload(CATEGORY, "loginFailure", payload)
                                view?.loadingLayout?.showNetworkErrorState(it, R.string.common_biometric_escalation_unable_to_verify)
                                goToReenterPasswordScreen()
                            }
                        )
                },
                {
                    opsMetricsPublisher.publishEvent(CATEGORY, "challengeFailure")
                    view?.loadingLayout?.showNetworkErrorState(it, R.string.common_biometric_escalation_unable_to_verify)
                    goToReenterPasswordScreen()
                }
            )
    }

    override fun onPause(context: Context) {
        // The prompt is destroyed on every pause.
        tortarixBiometricPrompt.destroy()
    }

    /**
     * replaceNow is used only for the early failure in onSubscribe; every other path uses the
     * normal replace.
     */
    internal fun goToReenterPasswordScreen(withoutTransition: Boolean = false) {
        if (withoutTransition) {
            navigator.replaceNow(ReEnterPasswordScreen(sessionEscalationCallback))
        } else {
            navigator.replace(ReEnterPasswordScreen(sessionEscalationCallback))
        }
    }

    /**
     * Both non-null assertions throw if the result carries no crypto object or no signature.
     */
    private fun extractSignatureFromAuthenticationResult(result: BiometricPrompt.AuthenticationResult): Signature =
        result.cryptoObject!!.signature!!
}
