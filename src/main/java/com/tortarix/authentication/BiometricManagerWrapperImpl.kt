/*
 * Implements the wrapper with a BiometricManager obtained once from the injected context. It
 * reports whether strong-class biometrics are usable.
 */
package com.tortarix.authentication

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import com.tortarix.Mockable
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class BiometricManagerWrapperImpl @Inject constructor(context: Context) :
    BiometricManagerWrapper {
    private val biometricManager: BiometricManager =
        BiometricManager.from(context)

    /**
     * Only BIOMETRIC_STRONG authenticators are checked, so a device with only weaker sensors gets
     * an error code instead of BIOMETRIC_SUCCESS.
     */
    override fun canAuthenticate(): Int =
        biometricManager.canAuthenticate(
            BIOMETRIC_STRONG
        )
}
