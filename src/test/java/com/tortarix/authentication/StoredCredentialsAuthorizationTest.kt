/*
 * Checks under Robolectric that credentials WriteAuthenticatorImpl saves into one
 * SharedPreferences file are what ReadAuthenticatorImpl reports and what AuthenticationInterceptor
 * puts on an outgoing OkHttp request. The writer, the reader and the LockHelper built here all
 * share that prefs file and one AccessTokenRepository, so a token saved by the writer is visible
 * to the reader. send() runs a real OkHttp client whose last interceptor captures the request and
 * answers with an empty 200, so no request leaves the process.
 */
package com.tortarix.authentication

import android.app.Application
import android.content.Context
import com.tortarix.ApplicationEnvironment
import com.tortarix.api.AuthenticationInterceptor
import com.tortarix.crash.FakeCrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.BuildVariants
import com.tortarix.metrics.NoOpOpsMetricsPublisher
import com.tortarix.model.LoginCredentials
import com.tortarix.random.Random
import com.tortarix.random.SecureRandom
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The login state that WriteAuthenticatorImpl stores (through LockHelper for the token) is read by
 * ReadAuthenticatorImpl and sent by AuthenticationInterceptor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoredCredentialsAuthorizationTest {
  private val context: Context = RuntimeEnvironment.getApplication()
  private val prefs = context.getSharedPreferences("credentials-test", Context.MODE_PRIVATE)
  /**
   * A fixed instant keeps the expiry checks repeatable: credentials() expire one hour after it and
   * lose privileged access one minute before it.
   */
  private val now = DateTime(2026, 3, 2, 12, 0, DateTimeZone.UTC)
  private val clock = object : Clock {
    override fun now(): DateTime = now

    override fun getTimezoneId(): String = "UTC"
  }
  private val accessTokenRepository = AccessTokenRepository(prefs)
  private val reader = ReadAuthenticatorImpl(prefs, clock, accessTokenRepository)
  /**
   * The writer's LockHelper is built over the same prefs and token repository as the reader, which
   * is how the saved token reaches the interceptor.
   */
  private val writer = WriteAuthenticatorImpl(prefs, lockHelper())

  private fun lockHelper(): LockHelper {
    val crashReporter = FakeCrashReporter()
    // The Toaster provider throws if it is ever called, so any path that tries to toast fails the
    // test.
    val errorReporter = ErrorReporter(BuildVariants(), crashReporter, Provider<Toaster> { error("no toaster in this test") })
    val core = CryptographyCore(prefs, Provider<Random> { SecureRandom(java.security.SecureRandom()) })
    val gcm = AesGcmCryptographyHelper(prefs, core, KeystoreRepositoryImpl({ errorReporter }, crashReporter), false)
    return LockHelper(
      core, gcm, AccessTokenSaver(prefs, core, gcm), BuildVariants(), prefs, crashReporter,
      NoOpOpsMetricsPublisher(), accessTokenRepository, errorReporter
    )
  }

  private fun send(): Request {
    var sent: Request? = null
    val interceptor = AuthenticationInterceptor(
      context.resources, reader, "device-1", ApplicationEnvironment.UNIT_TEST, BuildVariants(), clock
    )
    // The second interceptor runs after AuthenticationInterceptor and sees the request with the
    // added headers; returning a built response ends the chain.
    OkHttpClient.Builder()
      .addInterceptor(interceptor)
      .addInterceptor { chain ->
        sent = chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body("{}".toResponseBody()).build()
      }
      .build()
      .newCall(Request.Builder().url("https://api.example.test/v1/me").build())
      .execute()
      .close()
    // execute() is synchronous and the capture interceptor runs inside it, so sent is set by the
    // time it returns.
    return sent!!
  }

  /**
   * A future expiration keeps isTokenExpired false, a past privilegedExpiration makes
   * hasPrivilegedAccess false, and requiresChallenge marks a session that is still waiting for
   * MFA.
   */
  private fun credentials(requiresChallenge: Boolean = false) = LoginCredentials(
    username = "ada@example.test",
    accessToken = "token-123",
    userId = 42,
    expiration = now.plusHours(1),
    privilegedExpiration = now.minusMinutes(1),
    requiresChallenge = requiresChallenge,
  )

  @Test
  fun savedCredentialsAreSentAsTheAuthorizationHeader() {
    writer.saveCredentials(credentials())

    assertEquals("Bearer token-123", send().header("Authorization"))
    // The numeric userId 42 is read back as the string "42".
    assertEquals("42", reader.userId)
    assertTrue(reader.isLoggedInAndUnlocked())
    assertFalse(reader.isTokenExpired())
    assertFalse(reader.hasPrivilegedAccess())
  }

  @Test
  fun clearedCredentialsSendNoAuthorizationAndKeepTheGuestId() {
    writer.saveCredentials(credentials())
    // The guest id is read while logged in, so the test can show that clearing credentials leaves
    // it unchanged.
    val guestId = send().header("WF-Guest-Id")

    writer.clearCredentials()

    val request = send()
    assertNull(request.header("Authorization"))
    assertEquals(guestId, request.header("WF-Guest-Id"))
    assertFalse(reader.hasCredentials())
    assertNull(reader.userId)
  }

  @Test
  fun aSessionWaitingForMfaIsNotLoggedIn() {
    writer.saveCredentials(credentials(requiresChallenge = true))

    assertTrue(reader.isOnMfa())
    // A session on MFA has a stored token but does not count as logged in and unlocked.
    assertFalse(reader.isLoggedInAndUnlocked())
  }
}
