/*
 * Runs a strong-biometric androidx BiometricPrompt and turns its outcome into calls on a
 * TortarixBiometricPrompt.Callback. Each start method stores the callback, a cipher direction and,
 * for token update, an access token. It then calls createPromptAndAuthenticate, which builds
 * prompt info from the current title, description and negative button text and passes this
 * instance as the androidx callback. On success, the cipher from the result goes to LockHelper
 * according to the direction, or the result goes straight to the callback when no direction is
 * set. Errors are published as metrics and mapped to callback calls or toasts, with a persisted
 * flag and an in-memory flag tracking lockouts.
 */
package com.tortarix.authentication

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.StringRes
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.tortarix.Mockable
import com.tortarix.authentication.CipherDirection.DECRYPTION
import com.tortarix.authentication.CipherDirection.DECRYPT_AND_UPDATE
import com.tortarix.authentication.CipherDirection.ENCRYPTION
import com.tortarix.biometric.TortarixBiometricPrompt
import com.tortarix.biometric.TortarixBiometricPrompt.Callback
import com.tortarix.error.ErrorFormatter
import com.tortarix.interfaces.R as InterfacesR
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.SessionType
import com.tortarix.toaster.Toaster

import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * Bridges the androidx BiometricPrompt to TortarixBiometricPrompt. It handles one prompt at a
 * time: every start method overwrites the shared callback, token and cipher direction.
 */
@Mockable
internal open class TortarixBiometricPromptImpl internal constructor(
  private val context: Context,
  private val toaster: Toaster,
  private val lockHelper: LockHelper,
  private val errorFormatter: ErrorFormatter,
  private val authenticationHelper: AuthenticationHelper,
  private val prefs: SharedPreferences,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val biometricPromptFactory: BiometricPromptFactory,
) : BiometricPrompt.AuthenticationCallback(), TortarixBiometricPrompt {

  /**
   * Rebuilt on every createPromptAndAuthenticate and nulled by destroy; it is kept so that destroy
   * can cancel a running authentication.
   */
  var biometricPrompt: BiometricPrompt? = null
  var promptInfo: BiometricPrompt.PromptInfo? = null

  /**
   * Only startForTokenUpdate sets this, together with DECRYPT_AND_UPDATE, which is the only
   * direction that reads it with !! on success.
   */
  var accessToken: AccessToken.Unencrypted.Unsecured? = null
  /**
   * In-memory half of lockout tracking: true after a first ERROR_LOCKOUT, false again after any
   * success or failed attempt, and false in every new instance.
   */
  var isCurrentlyLockedOut = false

  /**
   * Each start method replaces it and destroy nulls it; every call goes through ?., so results
   * arriving after destroy reach no one.
   */
  var callback: Callback? = null

  /**
   * Chooses the success handler; null means the result is forwarded without any cipher work.
   */
  var cipherDirection: CipherDirection? = null

  /**
   * Defaults come from resources at construction. Prompt info is built only in
   * createPromptAndAuthenticate, so changes apply from the next start.
   */
  override var title: String = context.getString(R.string.authentication_unlock_tortarix)
  override var description: String = context.getString(R.string.authentication_auth_confirm_biometric)
  /**
   * When null, no negative button text is set on the builder.
   */
  override var negativeButton: String? = context.getString(R.string.authentication_cancel)

  override fun setTitleRes(@StringRes titleRes: Int) {
    title = context.getString(titleRes)
  }

  /**
   * A null resource id leaves the current description unchanged.
   */
  override fun setDescriptionRes(@StringRes descriptionRes: Int?) {
    descriptionRes?.let {
      description = context.getString(it)
    }
  }

  override fun setNegativeButtonRes(@StringRes negativeRes: Int) {
    negativeButton = context.getString(negativeRes)
  }

  override fun startDecryption(
    activity: FragmentActivity,
    cryptoObject: BiometricPrompt.CryptoObject,
    confirmationRequired: Boolean,
    callback: Callback,
  ) {
    // The token is cleared so that state from a previous token-update prompt is not reused by this
    // one.
    accessToken = null
    cipherDirection = DECRYPTION
    this.callback = callback
    createPromptAndAuthenticate(activity, cryptoObject, confirmationRequired)
  }

  override fun startEncryption(
    activity: FragmentActivity,
    cryptoObject: BiometricPrompt.CryptoObject,
    confirmationRequired: Boolean,
    callback: Callback,
  ) {
    accessToken = null
    cipherDirection = ENCRYPTION
    this.callback = callback
    createPromptAndAuthenticate(activity, cryptoObject, confirmationRequired)
  }

  override fun startForTokenUpdate(
    activity: FragmentActivity,
    accessToken: AccessToken.Unencrypted.Unsecured,
    cryptoObject: BiometricPrompt.CryptoObject,
    confirmationRequired: Boolean,
    callback: Callback,
  ) {
    // Stored for handleDecryptAndUpdate, which reads it once authentication succeeds.
    this.accessToken = accessToken
    cipherDirection = DECRYPT_AND_UPDATE
    this.callback = callback
    createPromptAndAuthenticate(activity, cryptoObject, confirmationRequired)
  }

  override fun startForPrivilegeEscalation(
    activity: FragmentActivity,
    cryptoObject: BiometricPrompt.CryptoObject,
    callback: Callback,
  ) {
    accessToken = null
    // A null direction makes onAuthenticationSucceeded skip LockHelper and pass null as the second
    // callback argument.
    cipherDirection = null
    this.callback = callback
    // Confirmation is always off for this path.
    createPromptAndAuthenticate(activity, cryptoObject, false)
  }

  override fun createPromptAndAuthenticate(
    activity: FragmentActivity,
    cryptoObject: BiometricPrompt.CryptoObject,
    isConfirmationRequired: Boolean,
  ) {
    promptInfo =
      BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setDescription(description)
        .setConfirmationRequired(isConfirmationRequired)
        .setAllowedAuthenticators(BIOMETRIC_STRONG)
        .run {
          // build() is reached either inside the let when the text is non-null, or through the
          // elvis when it is null.
          negativeButton?.let { setNegativeButtonText(it).build() }
          ?: build()
        }
    // Passing this registers the methods below as the callbacks for this prompt.
    biometricPrompt = biometricPromptFactory.buildBiometricPrompt(activity, this)
    // The !! holds because promptInfo was assigned just above.
    biometricPrompt?.authenticate(promptInfo!!, cryptoObject)
  }

  /**
   * Cipher direction and token are left set, and the next start method overwrites them.
   */
  override fun destroy() {
    biometricPrompt?.cancelAuthentication()
    biometricPrompt = null
    promptInfo = null
    callback = null
  }

  /**
   * Any success clears both lockout flags, so the next ERROR_LOCKOUT counts as a first lockout
   * again.
   */
  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    isCurrentlyLockedOut = false
    prefs.edit().putBoolean(HAS_BEEN_LOCKED_OUT, false).apply()
    // The AUTH_SUCCEEDED metric is published only for prompts that carry a cipher direction.
    if (cipherDirection != null) {
      opsMetricsPublisher.publishEventWithPayload(
        BIOMETRIC_EVENTS,
        AUTH_SUCCEEDED,
        mapOf("cipher_direction" to cipherDirection),
      )
      when (cipherDirection) {
        ENCRYPTION -> handleEncryption(result)
        DECRYPT_AND_UPDATE -> handleDecryptAndUpdate(accessToken!!, result)
        DECRYPTION -> handleDecryption(result)
        null -> throw IllegalAccessException("CipherDirection should be non null")
      }
    } else {
      callback?.onAuthenticateSuccess(result, null)
    }
  }

  /**
   * Unlike the other two handlers, this one does not catch these exceptions, so they propagate out
   * of onAuthenticationSucceeded.
   */
  @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
  fun handleEncryption(result: BiometricPrompt.AuthenticationResult) {
    val encryptionResult = lockHelper.setupBiometricsLockForUser(extractCipherFromAuthenticationResult(result))
    // The payload value is the string "true" or "false", depending on whether the current session
    // type is MOBILE_SHORT.
    opsMetricsPublisher.publishEventWithPayload(
      BIOMETRIC_EVENTS,
      HANDLE_ENCRYPTION_SUCCESS,
      mapOf("needs_reenter_password" to (authenticationHelper.currentSessionType == SessionType.MOBILE_SHORT).toString()),
    )
    callback?.onAuthenticateSuccess(result, encryptionResult)
  }

  fun handleDecryptAndUpdate(
    accessToken: AccessToken.Unencrypted.Unsecured,
    result: BiometricPrompt.AuthenticationResult,
  ) {
    // Either crypto exception is reported through cryptographySupportException, and the method
    // returns without any success callback.
    val encryptionResult =
      try {
        lockHelper.updateAccessTokenFromBiometrics(
          accessToken,
          extractCipherFromAuthenticationResult(result),
        )
      } catch (e: NoSuchAlgorithmException) {
        cryptographySupportException()
        return
      } catch (e: NoSuchPaddingException) {
        cryptographySupportException()
        return
      }
    // A null result from LockHelper is reported as changed biometrics rather than success.
    if (encryptionResult != null) {
      opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, DECRYPT_AND_UPDATE_SUCCESSFUL)
      callback?.onAuthenticateSuccess(result, encryptionResult)
    } else {
      opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, DECRYPT_AND_UPDATE_FINGERPRINTS_CHANGED)
      callback?.onBiometricChanged()
    }
  }

  fun handleDecryption(result: BiometricPrompt.AuthenticationResult) {
    val biometricUnlockResult =
      try {
        lockHelper.biometricAttempt(extractCipherFromAuthenticationResult(result))
      } catch (e: NoSuchAlgorithmException) {
        cryptographySupportException()
        return
      } catch (e: NoSuchPaddingException) {
        cryptographySupportException()
        return
      }
    // Success requires both a successful attempt and unchanged biometrics; anything else ends in
    // onBiometricChanged.
    if (biometricUnlockResult.isSuccessAndSameBiometrics) {
      opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, DECRYPTION_SUCCESSFUL)
      callback?.onAuthenticateSuccess(result, biometricUnlockResult.accessToken)
    } else {
      opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, DECRYPTION_FINGERPRINTS_CHANGED)
      callback?.onBiometricChanged()
    }
  }

  /**
   * Shared by both cipher handlers for NoSuchAlgorithmException and NoSuchPaddingException.
   */
  private fun cryptographySupportException() {
    opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, CRYPTOGRAPHY_SUPPORT_EXCEPTION)
    callback?.onMigrationToGcmNotSupported()
  }

  /**
   * Only the in-memory flag is cleared; the persisted flag stays, so a later ERROR_LOCKOUT with
   * that flag still true takes the exceeded-attempts branch.
   */
  override fun onAuthenticationFailed() {
    isCurrentlyLockedOut = false
  }

  override fun onAuthenticationError(
    errorCode: Int,
    errString: CharSequence,
  ) {
    postError(errorCode, errString)
  }

  fun postError(
    errorCode: Int,
    errString: CharSequence,
  ) {
    // Lockout trace: the first ERROR_LOCKOUT sees both flags false, takes the last branch and sets
    // both true. A repeat while the in-memory flag is true only shows a toast. Once a failed
    // attempt or a new instance has cleared the in-memory flag, the persisted flag is still true,
    // so the next lockout calls onAttemptsExceeded.
    when (errorCode) {
      BiometricPrompt.ERROR_CANCELED -> opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, ERROR_CANCELED)
      // A lockout following an earlier, already finished lockout means the attempts are exhausted
      BiometricPrompt.ERROR_LOCKOUT ->
        if (prefs.getBoolean(HAS_BEEN_LOCKED_OUT, false) && !isCurrentlyLockedOut) {
          opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, ERROR_TOO_MANY_LOCKOUTS)
          callback?.onAttemptsExceeded()
          // Resetting the persisted flag makes the following lockout start the cycle again at the
          // first branch.
          prefs.edit().putBoolean(HAS_BEEN_LOCKED_OUT, false).apply()
        } else if (isCurrentlyLockedOut) {
          opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, ERROR_CURRENTLY_LOCKED_OUT)
          toaster.showShortErrorToast(errString.toString())
        } else {
          opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, ERROR_TOO_MANY_ATTEMPTS)
          prefs.edit().putBoolean(HAS_BEEN_LOCKED_OUT, true).apply()
          isCurrentlyLockedOut = true
        }
      BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
        opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, ERROR_NEGATIVE_BUTTON)
        callback?.onNegativeButtonClicked()
      }
      BiometricPrompt.ERROR_USER_CANCELED -> {
        opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, ERROR_USER_CANCELED)
        callback?.onCancel()
      }
      BiometricPrompt.ERROR_NO_BIOMETRICS -> {
        opsMetricsPublisher.publishEvent(BIOMETRIC_EVENTS, ERROR_NO_BIOMETRICS)
        callback?.onBiometricChanged()
      }
      else -> {
        opsMetricsPublisher.publishEventWithPayload(
          BIOMETRIC_EVENTS,
          ERROR,
          mapOf(
            "error_code" to errorCode,
            "error_string" to errString,
          ),
        )
        // Both branches pass "Error #: " plus the code as the first argument, so errorCode 12
        // gives "Error #: 12"; an empty errString is replaced by the generic unknown-error text.
        if (errString.toString().isEmpty()) {
          toaster.showShortErrorToast(
            errorFormatter.appendMessageIfInternal(
              "Error #: $errorCode",
              context.getString(InterfacesR.string.interfaces_unknown_error),
            ),
          )
        } else {
          toaster.showShortErrorToast(
            errorFormatter.appendMessageIfInternal("Error #: $errorCode", errString.toString()),
          )
        }
      }
    }
  }

  /**
   * Throws NullPointerException if the result carries no crypto object or the crypto object has no
   * cipher.
   */
  fun extractCipherFromAuthenticationResult(result: BiometricPrompt.AuthenticationResult): Cipher =
    result.cryptoObject!!.cipher!!

  /**
   * Event names published under the BIOMETRIC_EVENTS group.
   */
  private companion object {
    const val AUTH_SUCCEEDED = "auth-succeeded"
    const val BIOMETRIC_EVENTS = "biometric-prompt"

    const val CRYPTOGRAPHY_SUPPORT_EXCEPTION = "cryptography-support-exception"

    const val DECRYPT_AND_UPDATE_FINGERPRINTS_CHANGED = "decrypt-and-update-fingerprints-changed"
    const val DECRYPT_AND_UPDATE_SUCCESSFUL = "decrypt-and-update-successful"

    const val DECRYPTION_FINGERPRINTS_CHANGED = "decryption-fingerprints-changed"
    const val DECRYPTION_SUCCESSFUL = "decryption-successful"

    const val ERROR = "error"
    const val ERROR_CANCELED = "error-canceled"
    const val ERROR_CURRENTLY_LOCKED_OUT = "error-currently-locked-out"
    const val ERROR_NEGATIVE_BUTTON = "error-negative-button"
    const val ERROR_NO_BIOMETRICS = "error-no-biometrics"
    const val ERROR_TOO_MANY_ATTEMPTS = "error-too-many-attempts"
    const val ERROR_TOO_MANY_LOCKOUTS = "error-too-many-lockouts"
    const val ERROR_USER_CANCELED = "error-user-canceled"
    const val HANDLE_ENCRYPTION_SUCCESS = "handle-encryption-success"
  }
}

/**
 * Preferences key for the persisted lockout flag: set true by a first lockout, and set false by a
 * success or by the exceeded-attempts branch.
 */
const val HAS_BEEN_LOCKED_OUT = "has_been_locked_out"
