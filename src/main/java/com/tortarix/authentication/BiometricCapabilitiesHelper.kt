/*
 * Checks whether the device can use strong biometric authentication and caches the result as two
 * booleans in SharedPreferences, which the two getters read back. The refresh runs once from init
 * when an instance is built and can be called again later to update the stored flags. The getters
 * do no checking themselves, and a missing key reads as false.
 */
package com.tortarix.authentication

import android.Manifest.permission.USE_BIOMETRIC
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat
import com.tortarix.Mockable
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class BiometricCapabilitiesHelper @Inject constructor(
    private val context: Context,
    private val prefs: SharedPreferences,
    private val biometricManager: BiometricManagerWrapper
) {
    fun refreshBiometricStatus() {
        // Without the USE_BIOMETRIC permission the manager is never queried and both flags are
        // stored as false.
        val permissionGranted = ActivityCompat.checkSelfPermission(
            context, USE_BIOMETRIC
        ) == PERMISSION_GRANTED
        val isCapable: Boolean
        val isEnrolled: Boolean
        if (permissionGranted) {
            val canBioAuth = biometricManager.canAuthenticate()
            // Enrolled only on BIOMETRIC_SUCCESS, while capable is true unless the hardware is
            // missing or unavailable. For example, BIOMETRIC_ERROR_NONE_ENROLLED gives capable
            // true and enrolled false.
            isEnrolled = canBioAuth == BiometricManager.BIOMETRIC_SUCCESS
            isCapable = !(
                canBioAuth == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ||
                    canBioAuth == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                )
        } else {
            isCapable = false
            isEnrolled = false
        }
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the getters see the new values immediately.
        prefs.edit()
            .putBoolean(BIOMETRIC_CAPABLE, isCapable)
            .putBoolean(BIOMETRIC_ENROLLED, isEnrolled)
            .apply()
    }

    fun isBiometricCapable(): Boolean {
        return prefs.getBoolean(BIOMETRIC_CAPABLE, false)
    }

    fun isBiometricEnrolled(): Boolean {
        return prefs.getBoolean(BIOMETRIC_ENROLLED, false)
    }

    /**
     * This block runs after the constructor properties are assigned, so the refresh can use prefs
     * and biometricManager even though it appears after the functions.
     */
    init {
        refreshBiometricStatus()
    }

    companion object {
        private const val BIOMETRIC_CAPABLE = "FINGERPRINT_CAPABLE"
        private const val BIOMETRIC_ENROLLED = "FINGERPRINT_ENROLLED"
    }
}
