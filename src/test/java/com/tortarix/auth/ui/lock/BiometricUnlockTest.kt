/*
 * Makes the device able to do strong biometrics before log-in: the permission is granted, the
 * biometric manager shadow reports that it can authenticate, and DeviceKeyStore is installed. The
 * @After removes the key store so later tests don't find it. FingerprintSensor, a shadow
 * registered in @Config, is checked for an open prompt and then told to accept or reject each
 * read.
 */
package com.tortarix.auth.ui.lock

import android.Manifest.permission.USE_BIOMETRIC
import android.hardware.biometrics.BiometricManager
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.tortarix.AppHost
import com.tortarix.DeviceKeyStore
import com.tortarix.FingerprintSensor
import com.tortarix.authentication.LockHelper
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The app lock by biometrics: on a phone with an enrolled fingerprint the user turns on the biometric lock that the
 * security promotion offers after log-in, leaves the app until it locks, and unlocks it with the finger after a read
 * that the sensor does not recognise.
 */
@Config(shadows = [FingerprintSensor::class])
class BiometricUnlockTest : AppHost() {
  @After
  fun takeKeyStoreAway() = DeviceKeyStore.uninstall()

  @Test
  fun unlocksWithAFingerprint() {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    shadowOf(app).grantPermissions(USE_BIOMETRIC)
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
      setCanAuthenticate(true)
      setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }
    DeviceKeyStore.install()
    logIn()
    waitForId("useFingerprint")
    clickId("useFingerprint")
    assertTrue(FingerprintSensor.isPrompting())
    FingerprintSensor.recognised()
    waitFor("Profile")
    val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    // Turning on the lock stores a secret encrypted for the biometric key and leaves no plain
    // access token.
    assertTrue(prefs.contains(LockHelper.BIOMETRIC_ENCRYPTED_SECRET_GCM))
    assertNull(prefs.getString(LockHelper.UNSECURE_ACCESS_TOKEN, null))
    // The app is left for 6 so that the lock is on when it comes back.
    leaveFor(6)
    waitFor("BiometricView")
    assertTrue(FingerprintSensor.isPrompting())
    shot("fingerprint-lock")
    FingerprintSensor.notRecognised()
    idle()
    // A rejected read keeps the prompt open, so the retry happens in the same prompt.
    assertTrue(FingerprintSensor.isPrompting())
    FingerprintSensor.recognised()
    val screen = waitFor("Profile")
    shot("fingerprint-unlocked")
    // The unlocked screen shows no PIN log-out text.
    assertTrue(screen, "Pin logout" !in screen)
  }
}
