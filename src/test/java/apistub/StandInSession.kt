/*
 * Wires real API clients to a local ApiServer for tests: start points the base-URL property at the
 * server, builds the mapper, error reporter, authenticator and OkHttp client by hand, and feeds
 * them to the provider functions the app uses. signUp then stores an access token in the same
 * preferences the authenticator was given, and openAccount drives an account request through to a
 * new account id.
 */
package apistub

import com.tortarix.ApplicationEnvironment
import com.tortarix.api.ApiModule
import com.tortarix.api.ApiResult
import com.tortarix.api.AuthenticationInterceptor
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.apiprovider.coroutine.SuspendApiModule
import com.tortarix.apiprovider.rx.DefaultApiModule
import com.tortarix.authentication.AccessTokenRepository
import com.tortarix.authentication.ReadAuthenticatorImpl
import com.tortarix.crash.FakeCrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.NetworkErrorClassifier
import com.tortarix.http.BASE_URL_PROPERTY
import com.tortarix.http.ProductionHostProvider
import com.tortarix.laboratory.BuildVariants
import com.tortarix.metrics.NoOpOpsMetricsPublisher
import com.tortarix.model.AccountRequestSubmission
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.SessionType
import com.tortarix.serialization.ObjectMapperModule
import com.tortarix.serialization.ObservableAnnotationIntrospector
import com.tortarix.serialization.ObservableDeserializationProblemHandler
import com.tortarix.time.RealClock
import com.tortarix.toaster.Toaster
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/**
 * Test helper: the app's SuspendApi and DefaultApi, made by the app's own modules (ApiModule and
 * the API modules), against the API stand-in, with a signed-up user.
 * Call start() in @Before (under Robolectric) and stop() in @After.
 */
class StandInSession {
  val server = ApiServer(settleSeconds = 3600)
  lateinit var api: SuspendApi
  lateinit var defaultApi: DefaultApi
  /**
   * Lazy, so the preferences are opened on first use inside the running Robolectric test rather
   * than at construction.
   */
  private val prefs by lazy { RuntimeEnvironment.getApplication().getSharedPreferences("standin-session", 0) }

  fun start() {
    // server.start() supplies the value under BASE_URL_PROPERTY, set before any client below is
    // built.
    System.setProperty(BASE_URL_PROPERTY, server.start())
    val mapper = ObjectMapperModule.provideObjectMapper(ObservableDeserializationProblemHandler(), ObservableAnnotationIntrospector())
    // The Toaster provider throws IllegalStateException if any error path asks for one.
    val errorReporter = ErrorReporter(BuildVariants(), FakeCrashReporter(), Provider<Toaster> { error("no toasts here") })
    val app = RuntimeEnvironment.getApplication()
    val authenticator = ReadAuthenticatorImpl(prefs, RealClock(), AccessTokenRepository(prefs))
    val client = OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(
      app.resources, authenticator, "device-1", ApplicationEnvironment.UNIT_TEST, BuildVariants(), RealClock())).build()
    val classifier = NetworkErrorClassifier(app, errorReporter, mapper)
    // Both APIs share one client, mapper and classifier, so both send requests through the same
    // interceptor and authenticator.
    api = SuspendApiModule.provideSuspendApi(ApiModule.provideRetrofitForSuspendApi(
      client, mapper, ProductionHostProvider(), classifier, errorReporter, NoOpOpsMetricsPublisher()))
    defaultApi = DefaultApiModule.provideDefaultApi(ApiModule.provideRetrofit(
      client, mapper, NoOpOpsMetricsPublisher(), classifier, errorReporter, ProductionHostProvider()))
  }

  fun stop() {
    server.stop()
    // Cleared so later tests do not pick up the address of a stopped server.
    System.clearProperty(BASE_URL_PROPERTY)
  }

  /**
   * Unwraps a success or throws AssertionError naming the result; a success carrying null data
   * throws too.
   */
  fun <T> ApiResult<T>.data(): T = (this as? ApiResult.Success)?.data ?: throw AssertionError("expected success, got $this")

  suspend fun signUp() {
    val credentials = api.createAndLogin("Ann", "Lee", "ann@example.com", "password1", "phone", "uuid-1",
      "", "", "", "", null, SessionType.MOBILE_LONG, "", null).data()
    // commit writes synchronously, so the token is stored before signUp returns.
    prefs.edit().putString("UNSECURE_ACCESS_TOKEN", credentials.accessToken).commit()
  }

  /** Opens an account of the subtype and returns its id. */
  suspend fun openAccount(subtype: AccountSubtype): String {
    // Ids from before the request, so the new account can be told apart afterwards.
    val before = api.getAccountOverviews2().data().overviews.map { it.accountId }
    val request = api.createAccountRequest2(CreateAccountRequestRequest(accountSubtype = subtype)).data()
    api.submitAccountRequestPolling(request.accountRequest.id, AccountRequestSubmission()).data()
    // single throws unless exactly one new id appears, and !! throws on a null id.
    return api.getAccountOverviews2().data().overviews.map { it.accountId!! }.single { it !in before }
  }
}
