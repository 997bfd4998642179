/*
 * Sets up Robolectric's biometric manager and the FingerprintSensor shadow so the app offers
 * fingerprint log-in, installs DeviceKeyStore, and logs in by finger so the server holds a
 * biometricKey for the user. privilegedSeconds = 0 makes the log-in unprivileged at once, so
 * enrolling on the two-factor screen asks for re-authentication. An unrecognised finger and then a
 * recognised one get through, with no new log-in. The @After uninstall removes the key store so
 * later tests run without it.
 */
package com.tortarix.ui.authentication

import android.Manifest.permission.USE_BIOMETRIC
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import com.tortarix.AppHost
import com.tortarix.DeviceKeyStore
import com.tortarix.FingerprintSensor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Re-authentication by fingerprint: with the biometric lock on and the log-in no longer privileged, Settings' two-factor row asks
 * for the finger (first not recognised); the stand-in checks the challenge's signature against the key the log-in registered.
 */
@Config(shadows = [FingerprintSensor::class])
class BiometricReAuthenticateTest : AppHost() {
  @After
  fun takeKeyStoreAway() = DeviceKeyStore.uninstall()

  @Test
  fun signsTheChallengeWithTheFingerprintKey() {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    // The permission is granted and the shadowed BiometricManager reports BIOMETRIC_STRONG before
    // logIn, so the log-in screen offers the fingerprint.
    shadowOf(app).grantPermissions(USE_BIOMETRIC)
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
      setCanAuthenticate(true)
      setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }
    // Installed before logIn so the key created by the fingerprint log-in lives in it.
    DeviceKeyStore.install()
    server.state.privilegedSeconds = 0
    val user = logIn()
    waitForId("useFingerprint")
    clickId("useFingerprint")
    FingerprintSensor.recognised()
    waitFor("Profile")
    // The recognised finger at log-in registered a key with the server.
    assertTrue(synchronized(server.state) { user.biometricKey } != null)
    openTab("bottom_menu_profile", "User profile item settings")
    click("User profile item settings")
    scrollTo("User profile settings item two factor authentication")
    click("User profile settings item two factor authentication")
    waitFor("Mfa setup two factor status enabled via sms")
    click("Update method")
    waitFor("Mfa setup two factor method selection sms title")
    click("Mfa setup two factor method selection sms title")
    waitUntil("Enroll enabled") { byId("enroll").isEnabled }
    click("Enroll")
    waitUntil("the fingerprint prompt") { FingerprintSensor.isPrompting() }
    assertTrue(tree() + server.requests, FingerprintSensor.isPrompting())
    shot("fingerprint-asked")
    // This is the log-in count before re-authenticating. It must be unchanged at the end, since
    // this path adds no log-in.
    val logins = synchronized(server.state) { user.logins.size }
    // An unrecognised finger leaves the prompt up, and only the next recognised one moves on.
    FingerprintSensor.notRecognised()
    idle()
    assertTrue(FingerprintSensor.isPrompting())
    FingerprintSensor.recognised()
    val screen = waitFor("Mfa setup two factor sms next send code")
    shot("fingerprint-re-authenticated")
    assertTrue(screen, "Why phone number" in screen)
    assertTrue(server.requests.toString(), "POST /v1/biometric-re-login 200" in server.requests)
    synchronized(server.state) {
      assertEquals(logins, user.logins.size)
      // last picks this user's newest session, which is the one the re-login went through; its
      // nonce has to end null.
      assertNull(server.state.sessions.values.last { it.user == user }.nonce)
    }
  }
}
