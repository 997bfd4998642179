/*
 * Declares a biometric prompt with text settable directly or from resources, and four start
 * methods for token update, privilege escalation, decryption and encryption. Each start method
 * takes an activity, a CryptoObject and a Callback.
 */
package com.tortarix.biometric

import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.fragment.app.FragmentActivity
import com.tortarix.authentication.AccessToken

interface TortarixBiometricPrompt {

  /**
   * Reports a started prompt's outcome; on success the access token may be null.
   */
  interface Callback {

    fun onAttemptsExceeded()

    fun onAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult, accessToken: AccessToken?)

    fun onCancel()

    fun onBiometricChanged()

    fun onMigrationToGcmNotSupported()

    fun onNegativeButtonClicked()
  }

  var title: String
  var negativeButton: String?
  var description: String

  fun setTitleRes(titleRes: Int)

  fun setNegativeButtonRes(negativeRes: Int)

  /**
   * Only this resource setter accepts a null id.
   */
  fun setDescriptionRes(descriptionRes: Int?)

  /**
   * Only start method that takes an access token, and it takes the unsecured, unencrypted kind.
   */
  fun startForTokenUpdate(
    activity: FragmentActivity,
    accessToken: AccessToken.Unencrypted.Unsecured,
    cryptoObject: CryptoObject,
    confirmationRequired: Boolean,
    callback: Callback
  )

  /**
   * Only start method without a confirmation flag.
   */
  fun startForPrivilegeEscalation(
    activity: FragmentActivity,
    cryptoObject: CryptoObject,
    callback: Callback
  )

  fun startDecryption(
    activity: FragmentActivity,
    cryptoObject: CryptoObject,
    confirmationRequired: Boolean,
    callback: Callback
  )

  fun startEncryption(
    activity: FragmentActivity,
    cryptoObject: CryptoObject,
    confirmationRequired: Boolean,
    callback: Callback
  )

  fun destroy()

  /**
   * Takes the activity, CryptoObject and confirmation flag like the start methods, but no
   * Callback.
   */
  fun createPromptAndAuthenticate(activity: FragmentActivity, cryptoObject: CryptoObject, isConfirmationRequired: Boolean)
}
