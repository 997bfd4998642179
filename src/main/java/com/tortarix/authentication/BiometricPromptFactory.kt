/*
 * Abstracts creating a BiometricPrompt that is bound to a given activity and authentication
 * callback.
 */
package com.tortarix.authentication

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

interface BiometricPromptFactory {
    fun buildBiometricPrompt(
        activity: FragmentActivity,
        callback: BiometricPrompt.AuthenticationCallback
    ): BiometricPrompt
}
