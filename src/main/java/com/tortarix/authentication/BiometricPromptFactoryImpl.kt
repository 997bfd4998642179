/*
 * Builds a BiometricPrompt for the given activity. Its callback results are delivered through the
 * activity's main executor, which means they run on the main thread, so the callback can touch UI
 * directly.
 */
package com.tortarix.authentication

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class BiometricPromptFactoryImpl @Inject constructor() : BiometricPromptFactory {
    override fun buildBiometricPrompt(
        activity: FragmentActivity,
        callback: BiometricPrompt.AuthenticationCallback
    ): BiometricPrompt {
        return BiometricPrompt(
            activity, ContextCompat.getMainExecutor(activity),
            callback
        )
    }
}
