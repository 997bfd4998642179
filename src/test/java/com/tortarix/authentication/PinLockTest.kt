package com.tortarix.authentication

import android.app.Application
import android.content.Context
import com.tortarix.crash.FakeCrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.BuildVariants
import com.tortarix.metrics.NoOpOpsMetricsPublisher
import com.tortarix.random.Random
import com.tortarix.random.SecureRandom
import com.tortarix.time.RealClock
import com.tortarix.toaster.Toaster
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The PIN lock of LockHelper, as the enable-PIN and unlock screens drive it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinLockTest {
  private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pin-lock-test", Context.MODE_PRIVATE)
  private val accessTokenRepository = AccessTokenRepository(prefs)
  private val reader = ReadAuthenticatorImpl(prefs, RealClock(), accessTokenRepository)
  private val lockHelper = run {
    val crashReporter = FakeCrashReporter()
    val errorReporter = ErrorReporter(BuildVariants(), crashReporter, Provider<Toaster> { error("no toaster in this test") })
    val core = CryptographyCore(prefs, Provider<Random> { SecureRandom(java.security.SecureRandom()) })
    val gcm = AesGcmCryptographyHelper(prefs, core, KeystoreRepositoryImpl({ errorReporter }, crashReporter), false)
    LockHelper(core, gcm, AccessTokenSaver(prefs, core, gcm), BuildVariants(), prefs, crashReporter,
      NoOpOpsMetricsPublisher(), accessTokenRepository, errorReporter)
  }

  private fun enablePin(pin: String) {
    prefs.edit().putString(LockHelper.UNSECURE_ACCESS_TOKEN, "token-123").commit()
    lockHelper.setupPinLockForUser(pin)
  }

  // Job 14: once the token is wiped, only the right PIN unlocks it; wrong ones count down.
  @Test
  fun onlyTheRightPinUnlocksTheApp() {
    enablePin("123456")
    lockHelper.wipeToken()
    assertTrue(lockHelper.isAppLocked)
    assertFalse(reader.isLoggedInAndUnlocked())

    val wrong = lockHelper.pinAttempt("654321")
    assertFalse(wrong.isSuccessAndSameBiometrics)
    assertEquals(LockHelper.ALLOWED_ATTEMPTS_BEFORE_FAILURE - 1, wrong.attemptsRemaining)

    val right = lockHelper.pinAttempt("123456")
    assertTrue(right.isSuccessAndSameBiometrics)
    assertFalse(lockHelper.isAppLocked)
    assertTrue(reader.isLoggedInAndUnlocked())
  }
}
