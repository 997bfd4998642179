/*
 * Reports whether the device has a StrongBox-backed keystore. It also publishes one metrics event
 * that combines that result with the biometric flags cached by BiometricCapabilitiesHelper. The
 * biometric values come from preferences written at the helper's last refresh, not from a fresh
 * check.
 */
package com.tortarix.authentication

import android.content.Context
import android.content.pm.PackageManager.FEATURE_STRONGBOX_KEYSTORE
import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class HardwareEvaluator @Inject constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val context: Context,
    private val biometricCapabilities: BiometricCapabilitiesHelper
) {
    fun canUseStrongBox(): Boolean {
        return context.packageManager.hasSystemFeature(FEATURE_STRONGBOX_KEYSTORE)
    }

    fun sendStrongBoxMetric() {
        // Capability is tested before enrollment, so a device without usable hardware reports
        // NoHardware whatever the enrolled flag says.
        val biometricCapable = when {
            !biometricCapabilities.isBiometricCapable() -> "NoHardware"
            !biometricCapabilities.isBiometricEnrolled() -> "NotEnrolled"
            else -> "Available"
        }
        // BIOMETRICS serves as both the event name and one of the payload keys.
        opsMetricsPublisher.publishEventWithPayload(
            SECURITY_CATEGORY,
            BIOMETRICS,
            mapOf(
                STRONGBOX to availability(canUseStrongBox()),
                BIOMETRICS to biometricCapable
            )
        )
    }

    @Suppress("SameParameterValue")
    private fun availability(isAvailable: Boolean): String {
        return if (isAvailable) "Available" else "Unavailable"
    }
}
