package apistub

import android.app.Application
import android.content.SharedPreferences
import com.tortarix.ApplicationEnvironment
import com.tortarix.api.ApiModule
import com.tortarix.api.ApiResult
import com.tortarix.api.AuthenticationInterceptor
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.SuspendApi
import com.tortarix.apiprovider.coroutine.SuspendApiModule
import com.tortarix.authentication.AccessTokenRepository
import com.tortarix.authentication.ReadAuthenticatorImpl
import com.tortarix.crash.FakeCrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.NetworkErrorClassifier
import com.tortarix.http.BASE_URL_PROPERTY
import com.tortarix.http.ProductionHostProvider
import com.tortarix.laboratory.BuildVariants
import com.tortarix.metrics.NoOpOpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.AccountRequestSubmission
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DestinationAccountRule
import com.tortarix.model.GenerateTransferIntentPayload
import com.tortarix.model.LoginCredentials
import com.tortarix.model.PendingTransferView
import com.tortarix.model.SessionType
import com.tortarix.model.SourceAccountRule
import com.tortarix.model.TransferIntentStep
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.serialization.ObjectMapperModule
import com.tortarix.serialization.ObservableAnnotationIntrospector
import com.tortarix.serialization.ObservableDeserializationProblemHandler
import com.tortarix.time.RealClock
import com.tortarix.toaster.Toaster
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.math.BigDecimal
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's SuspendApi, made by the app's own modules (ObjectMapperModule, ApiModule's suspend
 * Retrofit, SuspendApiModule, with HostProvider pointed here by tortarix.api.baseUrl), against the
 * API stand-in. The session token goes out through the app's AuthenticationInterceptor, which reads
 * it through ReadAuthenticatorImpl from the preference where the app keeps an unlocked token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiStandInTest {
  private val server = ApiServer(settleSeconds = 3600)
  private val stdout = System.out
  private val printed = ByteArrayOutputStream()
  private lateinit var prefs: SharedPreferences
  private var token: String?
    get() = prefs.getString("UNSECURE_ACCESS_TOKEN", null)
    set(value) { prefs.edit().putString("UNSECURE_ACCESS_TOKEN", value).commit() }
  private lateinit var api: SuspendApi

  @Before
  fun setUp() {
    System.setProperty(BASE_URL_PROPERTY, server.start())
    System.setOut(PrintStream(printed, true))
    val mapper = ObjectMapperModule.provideObjectMapper(ObservableDeserializationProblemHandler(), ObservableAnnotationIntrospector())
    val errorReporter = ErrorReporter(BuildVariants(), FakeCrashReporter(), Provider<Toaster> { error("no toasts here") })
    val app = RuntimeEnvironment.getApplication()
    prefs = app.getSharedPreferences("apistub-test", 0)
    val authenticator = ReadAuthenticatorImpl(prefs, RealClock(), AccessTokenRepository(prefs))
    val client = OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(
      app.resources, authenticator, "device-1", ApplicationEnvironment.UNIT_TEST, BuildVariants(), RealClock())).build()
    val classifier = NetworkErrorClassifier(app, errorReporter, mapper)
    api = SuspendApiModule.provideSuspendApi(ApiModule.provideRetrofitForSuspendApi(
      client, mapper, ProductionHostProvider(), classifier, errorReporter, NoOpOpsMetricsPublisher()))
  }

  @After
  fun tearDown() {
    System.setOut(stdout)
    server.stop()
    System.clearProperty(BASE_URL_PROPERTY)
  }

  private fun <T> ApiResult<T>.data(): T = (this as? ApiResult.Success)?.data ?: throw AssertionError("expected success, got $this")

  private fun lastPrintedCode() = Regex("MFA code for \\S+: (\\d+)").findAll(printed.toString()).last().groupValues[1]

  private suspend fun signUp(): LoginCredentials = api.createAndLogin("Ann", "Lee", "ann@example.com", "password1", "phone", "uuid-1",
    "", "", "", "", null, SessionType.MOBILE_LONG, "", null).data().also { token = it.accessToken }

  private suspend fun logIn(password: String) =
    api.login("password", "ann@example.com", password, "phone", "uuid-1", null, null, null, null, SessionType.MOBILE_LONG)

  // Job 4: a wrong password is an invalid credential; the right one asks for the printed code.
  @Test
  fun logInNeedsThePasswordAndThePrintedMfaCode() = runBlocking {
    signUp()
    api.logout(null).data()
    token = null
    val wrong = logIn("password2") as ApiResult.Failure
    assertTrue(wrong.networkErrorType is NetworkErrorType.InvalidCredential)

    val challenge = logIn("password1").data()
    assertEquals(true, challenge.requiresChallenge)
    token = challenge.accessToken
    assertTrue(api.getUserStatus() is ApiResult.Failure)
    assertTrue(api.mfaLogin("000000x", "phone", "uuid-1", null, null, null, SessionType.MOBILE_LONG, null) is ApiResult.Failure)
    val done = api.mfaLogin(lastPrintedCode(), "phone", "uuid-1", null, null, null, SessionType.MOBILE_LONG, null).data()
    assertEquals(false, done.requiresChallenge)
    api.getUserStatus().data()
    Unit
  }

  // Jobs 7, 8, 13, 30, 33: sign up, open a cash account, see it, deposit, see and cancel the deposit.
  @Test
  fun aDepositShowsAsPendingUntilItIsCancelled() = runBlocking {
    signUp()
    assertEquals(false, api.getUserStatus().data().applicationCompleted)
    val request = api.createAccountRequest2(CreateAccountRequestRequest(accountSubtype = AccountSubtype.PERSONAL_CASH)).data()
    api.submitAccountRequestPolling(request.accountRequest.id, AccountRequestSubmission()).data()
    assertEquals(true, api.getUserStatus().data().applicationCompleted)
    val account = api.getAccountOverviews2().data().overviews.single() as AbstractAccountOverview.CashAccountOverview

    api.depositCashOneTime(account.accountId, null, BigDecimal("125.50"), null, null, null, null).data()
    val pending = api.getAllPendingTransfers2(listOf(account.accountId)).data().pendingTransfers.single()
      as PendingTransferView.DepositPendingTransferView
    assertEquals(0, BigDecimal("125.50").compareTo(pending.amount))
    val summary = api.getAccountOverviews2().data().overviews.single().accountValueSummary!!
    assertEquals(0, BigDecimal("125.50").compareTo(summary.pendingValue))

    api.cancelTransfer(pending.depositId!!, account.accountId).data()
    assertEquals(emptyList<PendingTransferView>(), api.getAllPendingTransfers2(null).data().pendingTransfers)
    assertTrue(api.cancelTransfer(pending.depositId!!, account.accountId) is ApiResult.Failure)
  }

  // Job 32: a transfer intent between own accounts, step by step; too much is refused, the rest moves.
  @Test
  fun aTransferIntentMovesMoneyBetweenOwnAccounts() = runBlocking {
    signUp()
    listOf(AccountSubtype.PERSONAL_CASH, AccountSubtype.PERSONAL).forEach {
      val request = api.createAccountRequest2(CreateAccountRequestRequest(accountSubtype = it)).data()
      api.submitAccountRequestPolling(request.accountRequest.id, AccountRequestSubmission()).data()
    }
    val (from, to) = api.getAccountOverviews2().data().overviews.map { it.accountId!! }
    server.state.users.single().account(from).balance = BigDecimal(100)
    val context = AbstractTransferIntentContext.CrossAccountTransferIntentContext(sourceId = from, destinationId = null)
    val intent = api.generateTransferIntent(GenerateTransferIntentPayload.CreateTransferIntentPayload(context, null)).data().transferIntent!!
    assertTrue(intent.steps.last() is TransferIntentStep.SelectDestinationTransferIntentStep)
    val id = intent.id!!
    api.updateTransferIntentStep(id, TransferIntentStepPayload.SelectDestinationTransferIntentStepPayload(to)).data()
    val tooMuch = TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload(BigDecimal(150), null, null)
    assertEquals(false, (api.updateTransferIntentStep(id, tooMuch) as? ApiResult.Success)?.data?.success)
    val amount = TransferIntentStepPayload.SetInstructionTransferIntentStepPayload.SetGeneralWithdrawalInstructionTransferIntentStepPayload(BigDecimal(40), null, null)
    val review = api.updateTransferIntentStep(id, amount).data().transferIntent!!.steps.last()
    assertTrue(review is TransferIntentStep.ReviewTransferIntentStep)

    assertTrue(api.submitTransferIntent(id).data() is AbstractSubmitTransferIntentResponse.SubmitTransferIntentResponse)
    val balances = api.getAccountOverviews2().data().overviews.associate { it.accountId to it.accountValueSummary!!.totalValue }
    assertEquals(listOf(60, 40), listOf(from, to).map { balances[it]!!.toInt() })
    assertTrue(api.submitTransferIntent(id) is ApiResult.Failure)
  }

  // Job 40: an autopilot plan moves what stands above the source's minimum: a fixed amount, then a share.
  @Test
  fun anAutopilotPlanMovesWhatItsRulesGive() = runBlocking {
    signUp()
    listOf(AccountSubtype.PERSONAL_CASH, AccountSubtype.PERSONAL).forEach {
      val request = api.createAccountRequest2(CreateAccountRequestRequest(accountSubtype = it)).data()
      api.submitAccountRequestPolling(request.accountRequest.id, AccountRequestSubmission()).data()
    }
    val (cash, investing) = api.getAccountOverviews2().data().overviews.map { it.accountId!! }
    server.state.users.single().account(cash).balance = BigDecimal(500)
    val plan = DepositPlanParameters(null, null, SourceAccountRule.ConditionalSourceAccountRule(accountId = cash, minRemainingBalance = BigDecimal(100)),
      mutableListOf(DestinationAccountRule.FixedDestinationAccountRule(accountId = investing, amount = BigDecimal(50)),
        DestinationAccountRule.FractionalDestinationAccountRule(accountId = investing, fraction = BigDecimal("0.5"))), null)
    val id = api.createAutopilotPlan(plan).data().depositPlanView!!.depositPlanId
    assertEquals(listOf(id), api.getDepositPlansForUser(listOf("ACTIVE")).data().depositPlanViews.map { it.depositPlanId })

    api.processAutopilotPlanUserInitiated(id).data()
    val balances = api.getAccountOverviews2().data().overviews.associate { it.accountId to it.accountValueSummary!!.totalValue }
    assertEquals(listOf(250, 250), listOf(cash, investing).map { balances[it]!!.toInt() })
  }
}
