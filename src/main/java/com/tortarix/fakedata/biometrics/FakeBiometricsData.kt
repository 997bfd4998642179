/*
 * Holds a fixed biometric challenge built around one nonce, and a fixed signed-nonce string, for
 * tests to share.
 */
package com.tortarix.fakedata.biometrics

import com.tortarix.model.BiometricChallenge

object FakeBiometricsData {
    @JvmField
    val FAKE_BIOMETRIC_CHALLENGE: BiometricChallenge = BiometricChallenge
        .with()
        .nonce("qbufodb081b30r802fuob0823b3f08b8023bf0b2").build()

    @JvmField
    val FAKE_SIGNED_NONCE: String = "Ounrd0u2b308fb2bubf02083rb01312beu031rb"
}
