package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.fakedata.FakeABExperiments
import com.tortarix.fakedata.FakeActivitiesData
import com.tortarix.fakedata.FakeApplicationConfig
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakeDocumentPickerData
import com.tortarix.fakedata.FakeIdentityCheckData
import com.tortarix.fakedata.FakePageForceUpgradeData
import com.tortarix.fakedata.FakePrefundedAccountStatusGetResponse
import com.tortarix.fakedata.account.FakeAccountCompositionData
import com.tortarix.fakedata.account.FakeAccountDetailsData
import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.fakedata.account.FakeChartData
import com.tortarix.fakedata.cash.FakeCashData
import com.tortarix.fakedata.cash.FakeSimpleCashAccountTransaction
import com.tortarix.fakedata.investment.customportfolio.FAKE_CUSTOM_ALLOCATION_CONFIGURATION
import com.tortarix.fakedata.investment.customportfolio.FAKE_GET_ASSET_CATEGORIES_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_EXPLORE_SEARCH_RESPONSE
import com.tortarix.fakedata.investment.stockportfolio.FAKE_GET_STOCK_PORTFOLIO_RISK_ASSESSMENT_RESPONSE
import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_PORTFOLIO_LIQUIDATION_PARAMETERS
import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_PORTFOLIO_RISK_ASSESSMENT_RESPONSE
import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_PORTFOLIO_SETTINGS_DELETABLE
import com.tortarix.fakedata.newaccount.FakeBooleanPersonData
import com.tortarix.fakedata.prefunded.FAKE_SURVEY_RESPONSE
import com.tortarix.fakedata.transfer.FakeAccountTransferData
import com.tortarix.fakedata.transfer.FakePendingTransferViewData
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.AccountPerformance
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.Activities
import com.tortarix.model.AnswerList
import com.tortarix.model.ApplicationConfig
import com.tortarix.model.AssetCategoriesResponse
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.ExploreSearchType
import com.tortarix.model.FeedFilterType
import com.tortarix.model.ForceUpgradePageBlockers
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.model.SimpleCashAccountTransactions
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.StockPortfolioNameChangeUpdateRequest
import com.tortarix.model.StockPortfolioRiskAssessmentResponse
import com.tortarix.model.StockPortfolioSettings
import com.tortarix.model.SupportedAttachmentFileTypes
import com.tortarix.model.Survey
import com.tortarix.model.SurveyResponse
import com.tortarix.model.UserPlatform

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.LocalDate
import retrofit2.mock.BehaviorDelegate

// Fake SuspendApi that answers each call with canned fake data through a retrofit mock BehaviorDelegate.
@Mockable
class FakeSuspendApi(private val delegate: BehaviorDelegate<SuspendApi>) : SuspendApi {
    /**
     * Each method hands its fixture to returningResponse and then makes the same call on the proxy
     * it returns. That second call is what applies the delegate's delay and failure settings and
     * wraps the fixture in ApiResult. Calling a fixture directly would skip that behavior.
     */
    override suspend fun getCashAccountClosureEligibility(accountId: String): ApiResult<AbstractApiResponse.CashAccountClosureEligibilityResponse> = delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_CLOSURE_ELIGIBILITY_RESPONSE).getCashAccountClosureEligibility(accountId)

    /**
     * A fresh success response is built on each call. The key and value are not recorded anywhere
     * here.
     */
    override suspend fun setUserPreference(key: String, value: String): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        delegate.returningResponse(
            AbstractApiResponse.BooleanApiResponse
                .with()
                .success(true)
                .build()
        ).setUserPreference(key, value)

    /**
     * Always reports success, whatever the balance or the eligibility answer returned above.
     */
    override suspend fun submitCashAccountClosureWithZeroBalance(accountId: String): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        delegate.returningResponse(AbstractApiResponse.BooleanApiResponse.with().success(true).build()).submitCashAccountClosureWithZeroBalance(accountId)

    override suspend fun getNonGreenDotAtmFee(): ApiResult<AtmFeeResponse> =
        delegate.returningResponse(FakeCashData.FAKE_NON_GREENDOT_ATM_FEE_RESPONSE).getNonGreenDotAtmFee()

    override suspend fun getGlobalConfig(): ApiResult<ApplicationConfig> =
        delegate.returningResponse(FakeApplicationConfig.FAKE_APPLICATION_CONFIG).getGlobalConfig()
    
    /**
     * Experiments are the same fixed set whatever device, guest or test name is passed.
     * supportedExperiments does not filter them.
     */
    override suspend fun assignOrGetABExperiments(
        deviceUuid: String,
        supportedExperiments: List<String>,
        guestId: String?,
        testName: String?
    ): ApiResult<ABExperiments> =
        delegate.returningResponse(
            FakeABExperiments.FAKE_AB_EXPERIMENTS
        ).assignOrGetABExperiments(deviceUuid, supportedExperiments, guestId, testName)

    override suspend fun addAccountOwnerPersonToAccountRequest(accountRequestId: String, request: AccountOwnerPersonFields): ApiResult<AbstractPersonResult.BooleanPersonResult> =
        delegate.returningResponse(FakeBooleanPersonData.FAKE_PERSON_SUCCESS_DATA).addAccountOwnerPersonToAccountRequest(accountRequestId, request)

    /**
     * Always answers success true, so none of the nullable inputs are checked. Any failure comes
     * from the delegate's network behavior, not from this method.
     */
    override suspend fun testExceptionInvocationAndHandling(name: String?, amount: BigDecimal?, note: String?): ApiResult<BooleanResponse?> =
        delegate.returningResponse(BooleanResponse.with().success(true).build()).testExceptionInvocationAndHandling(name, amount, note)

    override suspend fun getPageLevelForceUpgrade(): ApiResult<ForceUpgradePageBlockers?> =
        delegate.returningResponse(FakePageForceUpgradeData.FAKE_FORCE_UPGRADE_PAGE_BLOCKERS).getPageLevelForceUpgrade()

    override suspend fun captureSurveyResponse(surveyResponseId: String?, answerList: AnswerList?): ApiResult<BooleanResponse?> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).captureSurveyResponse(surveyResponseId, answerList)

    /**
     * The feed filter, time window and limit do not trim the fixture. Every call returns the whole
     * FAKE_GLOBAL_ACTIVITIES.
     */
    override suspend fun getActivitiesForGlobalFeed(
        feedFilterType: FeedFilterType?,
        startTime: DateTime?,
        endTime: DateTime?,
        limit: Int?
    ): ApiResult<Activities> =
        delegate.returningResponse(FakeActivitiesData.FAKE_GLOBAL_ACTIVITIES).getActivitiesForGlobalFeed(feedFilterType, startTime, endTime, limit)

    override suspend fun createSurveyResponse(survey: Survey, userPlatform: UserPlatform, referenceId: String?): ApiResult<SurveyResponse> =
        delegate.returningResponse(FAKE_SURVEY_RESPONSE).createSurveyResponse(survey, userPlatform, referenceId)

    override suspend fun getPrefundedAccountStatus(prefundedAccountOverviewId: String): ApiResult<PrefundedAccountStatusGetResponse> =
        delegate.returningResponse(FakePrefundedAccountStatusGetResponse.FAKE_PREFUNDED_STATUS).getPrefundedAccountStatus(prefundedAccountOverviewId)

    /**
     * Returns FAKE_BOOLEAN_RESPONSE_TRUE from a method typed as BooleanApiResponse, so that
     * fixture must be usable as that type for this to compile.
     */
    override suspend fun dismissMerchandiseInstance(merchandiseInstanceId: String): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .dismissMerchandiseInstance(
                merchandiseInstanceId
            )

    override suspend fun getStockPortfolioLiquidationParameters(stockPortfolioId: String): ApiResult<StockPortfolioLiquidationParameters?> =
        delegate.returningResponse(FAKE_STOCK_PORTFOLIO_LIQUIDATION_PARAMETERS).getStockPortfolioLiquidationParameters(stockPortfolioId)

    override suspend fun getSupportedAttachmentFileTypes(): ApiResult<SupportedAttachmentFileTypes> =
        delegate.returningResponse(FakeDocumentPickerData.FAKE_SUPPORT_FILE_ATTACHMENT_FILE_TYPES).getSupportedAttachmentFileTypes()

    override suspend fun getIdvCheckStatus(): ApiResult<AbstractApiResponse.IdvCheckStatusResponse> =
        delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_ALL_UPLOAD_RESPONSE_SUCCESS).getIdvCheckStatus()

    override suspend fun getStockPortfolioRiskAssessment(stockPortfolioId: String): ApiResult<StockPortfolioRiskAssessmentResponse?> =
        delegate.returningResponse(FAKE_STOCK_PORTFOLIO_RISK_ASSESSMENT_RESPONSE).getStockPortfolioRiskAssessment(stockPortfolioId)

    override suspend fun getStockPortfolioRiskAssessmentResponse(stockPortfolioId: String): ApiResult<GetStockPortfolioRiskAssessmentResponse?> =
        delegate.returningResponse(FAKE_GET_STOCK_PORTFOLIO_RISK_ASSESSMENT_RESPONSE).getStockPortfolioRiskAssessmentResponse(stockPortfolioId)

    override suspend fun getStockPortfolioSettings(stockPortfolioId: String): ApiResult<StockPortfolioSettings?> =
        delegate.returningResponse(FAKE_STOCK_PORTFOLIO_SETTINGS_DELETABLE).getStockPortfolioSettings(stockPortfolioId)

    /**
     * The rename is not stored. A later settings read still returns
     * FAKE_STOCK_PORTFOLIO_SETTINGS_DELETABLE.
     */
    override suspend fun updateStockPortfolioDisplayName(
        stockPortfolioID: String,
        updateRequest: StockPortfolioNameChangeUpdateRequest
    ): ApiResult<BooleanResponse?> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .updateStockPortfolioDisplayName(
                stockPortfolioID,
                updateRequest
            )

    /**
     * The query, limit and type are ignored, so every search returns the same results.
     */
    override suspend fun searchExploreAssetsIndex(
        query: String?,
        limit: Int?,
        type: ExploreSearchType?
    ): ApiResult<ExploreSearchResponse> =
        delegate.returningResponse(FAKE_EXPLORE_SEARCH_RESPONSE).searchExploreAssetsIndex(query, limit, type)

    override suspend fun getAccountComposition(accountId: String): ApiResult<AccountComposition> =
        delegate.returningResponse(FakeAccountCompositionData.FAKE_ACCOUNT_COMPOSITION).getAccountComposition(accountId)

    /**
     * Dispatches on the id, and the first matching branch wins. If two fake ids are equal, the
     * later branch never runs. Any id not listed here, including one of another account type,
     * falls through to FAKE_ACCOUNT_DETAILS_ONE instead of failing, so a wrong id in a test still
     * gets investment details back.
     */
    override suspend fun getAccountDetails2(accountId: String): ApiResult<AbstractAccountDetails> {
        return when (accountId) {
            FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_ONE.accountId -> delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_ONE).getAccountDetails2(
                accountId
            )
            FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_TWO.accountId -> delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_TWO).getAccountDetails2(
                accountId
            )
            // The match is on ids taken from overview fixtures, not from detail fixtures. Each
            // overview id is paired with a separate details object.
            FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_DEBIT_CARD.accountId -> {
                delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_DEBIT_CARD)
                    .getAccountDetails2(accountId)
            }
            FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_LOCKED_DEBIT_CARD.accountId -> {
                delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_LOCKED_DEBIT_CARD)
                    .getAccountDetails2(accountId)
            }
            // The pending cash overview reuses the active-debit-card details object, so both ids
            // see the same card state.
            FakeAccountOverviewData.FAKE_CASH_ACCOUNT_OVERVIEW_PENDING.accountId -> {
                delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_DEBIT_CARD)
                    .getAccountDetails2(accountId)
            }
            FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_JOINT.accountId -> {
                delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_JOINT_PRIMARY)
                    .getAccountDetails2(accountId)
            }
            FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE.accountId -> delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_INVESTMENT_ONE)
                .getAccountDetails2(accountId)
            FakeAccountDetailsData.JOINT_CASH_ACCOUNT_DETAILS.accountId -> delegate.returningResponse(FakeAccountDetailsData.JOINT_CASH_ACCOUNT_DETAILS).getAccountDetails2(
                accountId
            )
            else -> delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_ONE).getAccountDetails2(accountId)
        }
    }

    /**
     * Every caller gets FAKE_ACCOUNT_OVERVIEWS_ALL. The ids it contains are the ones
     * getAccountDetails2 matches on, so adding an overview without a matching branch lands on the
     * default details.
     */
    override suspend fun getAccountOverviews2(): ApiResult<AbstractAccountOverviews> =
        delegate.returningResponse(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEWS_ALL).getAccountOverviews2()

    /**
     * The chart data comes from a function call rather than a constant. The range and stepSize do
     * not change the points returned.
     */
    override suspend fun getAccountPerformance(
        accountId: String?,
        startTime: DateTime?,
        endTime: DateTime?,
        stepSize: String
    ): ApiResult<AccountPerformance> =
        delegate.returningResponse(FakeChartData.fakePrettyAccountPerformance())
            .getAccountPerformance(accountId, startTime, endTime, stepSize)

    /**
     * The same transfer statuses are returned for every account id.
     */
    override suspend fun getAccountTransferStatusesForAccount(accountId: String): ApiResult<AccountTransferStatuses> =
        delegate.returningResponse(FakeAccountTransferData.FAKE_ACCOUNT_TRANSFER_STATUSES)
            .getAccountTransferStatusesForAccount(accountId)

    /**
     * Builds the canned page from a date, not from the request. A non-null lastTransactionId must
     * be parseable by Joda LocalDate as a date string, or the constructor throws before any
     * response is made. filterStates is passed through but does not shape the data.
     */
    override suspend fun getAllCashAccountTransactions(
        accountId: String,
        filterStates: List<SimpleCashAccountTransactionState?>?,
        lastTransactionId: String?
    ): ApiResult<SimpleCashAccountTransactions> {
        // With a cursor, the month of that date and the year before it are used. For example, a
        // cursor in month 5 of year N gives (5, N - 1). Without a cursor the full set is anchored
        // on today's month in the previous year, so the result shifts with the device clock.
        val transactions: SimpleCashAccountTransactions = if (lastTransactionId != null) {
            val date = LocalDate(lastTransactionId)
            FakeSimpleCashAccountTransaction.FAKE_SIMPLE_CASH_TRANSACTIONS_MONTHS(date.monthOfYear, date.year - 1)
        } else {
            val date = LocalDate.now()
            FakeSimpleCashAccountTransaction.FAKE_SIMPLE_CASH_TRANSACTION_ALL(date.monthOfYear, date.year - 1)
        }

        return delegate.returningResponse(transactions).getAllCashAccountTransactions(accountId, filterStates, lastTransactionId)
    }

    /**
     * Builds the same canned transactions as getAllCashAccountTransactions, with the same date
     * rules and the same exception on a cursor that is not a date.
     */
    override suspend fun getCashCategoryTransactions(
        accountId: String,
        filterStates: List<SimpleCashAccountTransactionState?>?,
        lastTransactionId: String?
    ): ApiResult<SimpleCashAccountTransactions> {
        // A cursor in month 5 of year N yields (5, N - 1). A null cursor uses today's month and
        // last year.
        val transactions: SimpleCashAccountTransactions = if (lastTransactionId != null) {
            val date = LocalDate(lastTransactionId)
            FakeSimpleCashAccountTransaction.FAKE_SIMPLE_CASH_TRANSACTIONS_MONTHS(date.monthOfYear, date.year - 1)
        } else {
            val date = LocalDate.now()
            FakeSimpleCashAccountTransaction.FAKE_SIMPLE_CASH_TRANSACTION_ALL(date.monthOfYear, date.year - 1)
        }

        return delegate.returningResponse(transactions).getAllCashAccountTransactions(accountId, filterStates, lastTransactionId)
    }

    /**
     * Filters, time window, limit and accountId are ignored, and the whole FAKE_ACTIVITIES fixture
     * is returned.
     */
    override suspend fun getActivities(feedFilterType: FeedFilterType?, startTime: DateTime?, endTime: DateTime?, limit: Int?, accountId: String?): ApiResult<Activities> =
        delegate.returningResponse(FakeActivitiesData.FAKE_ACTIVITIES).getActivities(feedFilterType, startTime, endTime, limit, accountId)

    /**
     * All pending transfers are returned whether accountIds is null, empty or a subset.
     */
    override suspend fun getAllPendingTransfers2(accountIds: List<String>?): ApiResult<PendingTransferViews> =
        delegate.returningResponse(
            FakePendingTransferViewData
                .FAKE_PENDING_TRANSFER_LIST
        )
            .getAllPendingTransfers2(accountIds)

    /**
     * The same custom allocation is returned for any investment account id.
     */
    override suspend fun getAllocationConfigurationForAccount(investmentAccountId: String): ApiResult<AbstractTieredAllocationConfiguration> {
        return delegate.returningResponse(
            FAKE_CUSTOM_ALLOCATION_CONFIGURATION
        ).getAllocationConfigurationForAccount(investmentAccountId)
    }

    override suspend fun getAssetCategories(): ApiResult<AssetCategoriesResponse> =
        delegate.returningResponse(FAKE_GET_ASSET_CATEGORIES_RESPONSE).getAssetCategories()

}
