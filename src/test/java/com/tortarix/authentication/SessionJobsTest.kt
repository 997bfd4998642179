package com.tortarix.authentication

import android.app.Application
import android.content.SharedPreferences
import apistub.ApiServer
import com.tortarix.ApplicationEnvironment
import com.tortarix.api.ApiModule
import com.tortarix.api.ApiResult
import com.tortarix.api.AuthenticationInterceptor
import com.tortarix.api.v1.SuspendApi
import com.tortarix.apiprovider.coroutine.SuspendApiModule
import com.tortarix.crash.FakeCrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.NetworkErrorClassifier
import com.tortarix.http.BASE_URL_PROPERTY
import com.tortarix.http.ProductionHostProvider
import com.tortarix.laboratory.BuildVariants
import com.tortarix.metrics.NoOpOpsMetricsPublisher
import com.tortarix.model.LoginCredentials
import com.tortarix.model.SessionType
import com.tortarix.serialization.ObjectMapperModule
import com.tortarix.serialization.ObservableAnnotationIntrospector
import com.tortarix.serialization.ObservableDeserializationProblemHandler
import com.tortarix.time.RealClock
import com.tortarix.toaster.Toaster
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Log out, through the app's SuspendApi (built as
 * in apistub/ApiStandInTest) against the API stand-in, with the session kept by the app's
 * WriteAuthenticatorImpl and read by its ReadAuthenticatorImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionJobsTest {
  private val server = ApiServer(settleSeconds = 3600)
  private val stdout = System.out
  private val printed = ByteArrayOutputStream()
  private lateinit var prefs: SharedPreferences
  private lateinit var reader: ReadAuthenticatorImpl
  private lateinit var writer: WriteAuthenticatorImpl
  private lateinit var api: SuspendApi

  @Before
  fun setUp() {
    System.setProperty(BASE_URL_PROPERTY, server.start())
    System.setOut(PrintStream(printed, true))
    val mapper = ObjectMapperModule.provideObjectMapper(ObservableDeserializationProblemHandler(), ObservableAnnotationIntrospector())
    val errorReporter = ErrorReporter(BuildVariants(), FakeCrashReporter(), Provider<Toaster> { error("no toasts here") })
    val app = RuntimeEnvironment.getApplication()
    prefs = app.getSharedPreferences("session-jobs-test", 0)
    val tokens = AccessTokenRepository(prefs)
    reader = ReadAuthenticatorImpl(prefs, RealClock(), tokens)
    val core = CryptographyCore(prefs, Provider<com.tortarix.random.Random> { com.tortarix.random.SecureRandom(java.security.SecureRandom()) })
    val gcm = AesGcmCryptographyHelper(prefs, core, KeystoreRepositoryImpl({ errorReporter }, FakeCrashReporter()), false)
    writer = WriteAuthenticatorImpl(prefs, LockHelper(core, gcm, AccessTokenSaver(prefs, core, gcm), BuildVariants(), prefs,
      FakeCrashReporter(), NoOpOpsMetricsPublisher(), tokens, errorReporter))
    val client = OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(
      app.resources, reader, "device-1", ApplicationEnvironment.UNIT_TEST, BuildVariants(), RealClock())).build()
    api = SuspendApiModule.provideSuspendApi(ApiModule.provideRetrofitForSuspendApi(
      client, mapper, ProductionHostProvider(), NetworkErrorClassifier(app, errorReporter, mapper), errorReporter, NoOpOpsMetricsPublisher()))
  }

  @After
  fun tearDown() {
    System.setOut(stdout)
    server.stop()
    System.clearProperty(BASE_URL_PROPERTY)
  }

  private fun <T> ApiResult<T>.data(): T = (this as? ApiResult.Success)?.data ?: throw AssertionError("expected success, got $this")

  private suspend fun signUp(): LoginCredentials = api.createAndLogin("Ann", "Lee", "ann@example.com", "password1", "phone", "uuid-1",
    "", "", "", "", null, SessionType.MOBILE_LONG, "", null).data().also { writer.saveCredentials(it) }

  // Job 65: logging out ends the session on the server, and cleared credentials leave no login.
  @Test
  fun loggingOutEndsTheSession() = runBlocking {
    signUp()
    api.getUserStatus().data()
    api.logout(null).data()
    assertTrue(api.getUserStatus() is ApiResult.Failure)
    writer.clearCredentials()
    assertFalse(reader.hasCredentials())
    assertFalse(reader.isLoggedInAndUnlocked())
  }
}
