package com.tortarix.api.v1

import android.app.Application
import apistub.ApiServer
import com.tortarix.ApplicationEnvironment
import com.tortarix.api.ApiModule
import com.tortarix.api.ApiResult
import com.tortarix.api.AuthenticationInterceptor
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
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AccountRequestSubmission
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AddStocksToStockPortfolioRequest
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.ExploreSearchType
import com.tortarix.model.IraContributionType
import com.tortarix.model.IraDistributionReason
import com.tortarix.model.MoveStockRequest
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.RiskInputs
import com.tortarix.model.SessionType
import com.tortarix.model.TlhTierType
import com.tortarix.serialization.ObjectMapperModule
import com.tortarix.serialization.ObservableAnnotationIntrospector
import com.tortarix.serialization.ObservableDeserializationProblemHandler
import com.tortarix.time.RealClock
import com.tortarix.toaster.Toaster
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
 * Jobs 9-12 and 18-28 through the app's own SuspendApi (made by the app's modules, as in
 * apistub/ApiStandInTest) against the API stand-in: the routes, parameters and models each job uses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestingJobsApiTest {
  private val server = ApiServer(settleSeconds = 3600)
  private lateinit var api: SuspendApi

  @Before
  fun setUp() {
    System.setProperty(BASE_URL_PROPERTY, server.start())
    val mapper = ObjectMapperModule.provideObjectMapper(ObservableDeserializationProblemHandler(), ObservableAnnotationIntrospector())
    val errorReporter = ErrorReporter(BuildVariants(), FakeCrashReporter(), Provider<Toaster> { error("no toasts here") })
    val app = RuntimeEnvironment.getApplication()
    val prefs = app.getSharedPreferences("investing-test", 0)
    val authenticator = ReadAuthenticatorImpl(prefs, RealClock(), AccessTokenRepository(prefs))
    val client = OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(
      app.resources, authenticator, "device-1", ApplicationEnvironment.UNIT_TEST, BuildVariants(), RealClock())).build()
    api = SuspendApiModule.provideSuspendApi(ApiModule.provideRetrofitForSuspendApi(
      client, mapper, ProductionHostProvider(), NetworkErrorClassifier(app, errorReporter, mapper), errorReporter, NoOpOpsMetricsPublisher()))
    runBlocking {
      val login = api.createAndLogin("Ann", "Lee", "ann@example.com", "password1", "phone", "uuid-1",
        "", "", "", "", null, SessionType.MOBILE_LONG, "", null).data()
      prefs.edit().putString("UNSECURE_ACCESS_TOKEN", login.accessToken).commit()
    }
  }

  @After
  fun tearDown() {
    server.stop()
    System.clearProperty(BASE_URL_PROPERTY)
  }

  private fun <T> ApiResult<T>.data(): T = (this as? ApiResult.Success)?.data ?: throw AssertionError("expected success, got $this")

  private suspend fun open(vararg subtypes: AccountSubtype): List<String> {
    subtypes.forEach {
      val request = api.createAccountRequest2(CreateAccountRequestRequest(accountSubtype = it)).data()
      api.submitAccountRequestPolling(request.accountRequest.id, AccountRequestSubmission()).data()
    }
    return api.getAccountOverviews2().data().overviews.map { it.accountId!! }
  }

  // Jobs 9, 10: the cash and bond-ladder openings read their eligibility and ladders, then open the account.
  @Test
  fun cashAndBondLadderAccountsOpenAfterTheirEligibility() = runBlocking {
    assertTrue(api.getCashAccountEligibilitiesForUser().data().interestRate.currentRate.signum() > 0)
    api.getSupportedBondLadders().data()
    val ids = open(AccountSubtype.PERSONAL_CASH, AccountSubtype.PERSONAL_BOND_LADDER)
    assertEquals(2, ids.size)
  }

  // Jobs 11, 12: risk answers go to an existing account request only; the tax questionnaire loads for an account.
  @Test
  fun riskAnswersNeedAnAccountRequest() = runBlocking {
    val request = api.createAccountRequest2(CreateAccountRequestRequest(accountSubtype = AccountSubtype.PERSONAL)).data()
    val inputs = RiskInputs(pretaxIncome = BigDecimal(90000), liquidNetWorth = BigDecimal(20000))
    assertEquals(0, api.addRiskInputsToAccountRequest(request.accountRequest.id, inputs).data().errors.size)
    assertTrue(api.addRiskInputsToAccountRequest("no-such-request", inputs) is ApiResult.Failure)

    api.submitAccountRequestPolling(request.accountRequest.id, AccountRequestSubmission()).data()
    val account = api.getAccountOverviews2().data().overviews.single().accountId!!
    assertEquals(0, api.getTaxQuestionnaireForAccount(account, false).data().requirements.size)
  }

  // Jobs 21, 22: choosing a tier with exclusions sets both; exclusions are then added and removed one by one.
  @Test
  fun aPassivePlusTierAndStockExclusionsAreKept() = runBlocking {
    val id = open(AccountSubtype.PERSONAL).single()
    api.setAccountTlhTierInformation(id, TlhTierType.STOCK_LEVEL, true, listOf("aapl")).data()
    assertEquals(TlhTierType.STOCK_LEVEL, api.getAccountTlhTierInformation(id).data().currentTier!!.type)
    assertEquals(listOf("AAPL"), api.getRestrictedInstruments2().data().myRestrictedInstruments.map { it.symbol })

    assertEquals(listOf("AAPL", "MSFT"), api.addRestrictedInstrument("msft").data().instruments.map { it.symbol })
    assertEquals(listOf("MSFT"), api.removeRestrictedInstrument("AAPL").data().instruments.map { it.symbol })
  }

  // Job 23: a bond ladder's money may go to the user's other open accounts, IRA money only to IRAs.
  @Test
  fun bondLadderProceedsGoToOtherOpenAccounts() = runBlocking {
    val (_, ira, _) = open(AccountSubtype.PERSONAL_CASH, AccountSubtype.IRA_ROTH_NEW, AccountSubtype.PERSONAL_BOND_LADDER)
    val destinations = api.getBondLadderDestinationAccounts(null).data().destinationAccounts
    assertEquals(2, destinations.generalEligibleDestinationAccounts.size)
    assertEquals(listOf(ira), destinations.iraEligibleDestinationAccounts.map { it.accountId })
  }

  // Jobs 25, 26: a stock added to a portfolio shows on its dashboard and moves to another portfolio.
  @Test
  fun aStockIsAddedThenMovedBetweenPortfolios() = runBlocking {
    val (first, second) = open(AccountSubtype.PERSONAL_STOCK, AccountSubtype.PERSONAL_STOCK)
    api.addStocksToStockPortfolio(first, AddStocksToStockPortfolioRequest(instrumentIdsToAdd = listOf(3L))).data()
    fun symbols(id: String) = runBlocking { api.getStockPortfolioDashboardOverview(id).data().assetOverviews.map { it.symbol } }
    assertEquals(listOf("AAPL", "CASH"), symbols(first))

    api.moveStockBetweenStockPortfolios(MoveStockRequest(3L, first, second)).data()
    assertEquals(listOf("CASH"), symbols(first))
    assertEquals(listOf("AAPL", "CASH"), symbols(second))
  }

  // Jobs 27, 28: a search finds an asset by name; its detail page loads by the found id.
  @Test
  fun aSearchedAssetOpensItsDetail() = runBlocking {
    val found = api.searchExploreAssetsIndex("app", null, ExploreSearchType.ALL_SEARCH_RESULTS).data().searchResults
      .single() as AbstractSearchResult.ExploreAssetSearchResult
    assertEquals("Apple", found.displayName)
    val detail = api.getAssetDetailsByExploreAssetId(found.exploreAssetId).data().displayedAsset
    assertEquals("AAPL", detail.symbol)
    assertTrue(api.searchExploreAssetsIndex("app", null, ExploreSearchType.VEHICLE_SEARCH_RESULTS).data().searchResults.isEmpty())
  }
}
