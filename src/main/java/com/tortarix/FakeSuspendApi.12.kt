package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.fakedata.FakeUserInfoData.FAKE_USER_STATUS
import com.tortarix.fakedata.account.FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_TWO
import com.tortarix.fakedata.account.FakeChartData
import com.tortarix.fakedata.account.FakeTaxSavingsEstimates.FAKE_TAX_SAVINGS_ESTIMATES
import com.tortarix.fakedata.autopilot.FakeAutopilotPlanData.FAKE_AUTOPILOT_DASHBOARD_INFO
import com.tortarix.fakedata.cash.FakeCallOutsData.FAKE_ASSET_ALLOCATION_UPDATE_CALLOUTS
import com.tortarix.fakedata.cash.FakeCallOutsData.FAKE_CALL_OUTS
import com.tortarix.fakedata.cash.FakeCallOutsData.FAKE_CASH_DEBIT_FEATURES_CALLOUTS
import com.tortarix.fakedata.cash.FakeCallOutsData.FAKE_NO_CALL_OUTS
import com.tortarix.fakedata.cash.FakeCashData.FAKE_CASH_INTEREST_INFORMATION
import com.tortarix.fakedata.cash.FakeCashData.FAKE_CASH_INTEREST_RATE
import com.tortarix.fakedata.cash.FakeCheckDepositData.FAKE_CHECK_DEPOSIT_ELIGIBLE
import com.tortarix.fakedata.investment.FakeInvestmentAccountData.FAKE_PERIOD_RANGES_FOR_ACCOUNT
import com.tortarix.fakedata.investment.customportfolio.FAKE_BOND_PORTFOLIO_INTEREST_RATE_NO_FEE_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_BOND_PORTFOLIO_INTEREST_RATE_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_ELIGIBLE_PORTFOLIO_FLAVORS
import com.tortarix.fakedata.investment.customportfolio.FAKE_GET_CATEGORIZED_ASSET_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_RECOMMENDED_ASSET_ALLOCATION_PLAN
import com.tortarix.fakedata.investment.customportfolio.FAKE_RISK_ASSESS_MESSAGING_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_TLH_STATUS_ENABLED
import com.tortarix.fakedata.investment.stockportfolio.FAKE_CURATED_STOCK_SECTIONS_RESPONSE
import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW
import com.tortarix.fakedata.investment.updatessa.FAKE_NEEDS_REVIEW_RECOMMENDED_ASSET_ALLOCATION_UPDATE_STATUS_DATA
import com.tortarix.fakedata.login.FakeLoginCredentials
import com.tortarix.fakedata.merchframework.FakeMerchandisingResponse.FAKE_MERCHANDISING_RESPONSE
import com.tortarix.fakedata.newaccount.FakeCreateAccountRequestResponseData.FAKE_ACCOUNT_REQUEST_RESULTS
import com.tortarix.fakedata.settings.FakeNotificationChannels.FAKE_NOTIFICATIONS_SETTINGS_PROMOS
import com.tortarix.fakedata.transfer.FakeTransferEligibilityData.FAKE_TRANSFER_ELIGIBILITIES
import com.tortarix.fakedata.transfer.FakeTransferMigrationData.FAKE_TRANSFERRED_ASSETS_WITH_ESCROW
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AccountRequestResults
import com.tortarix.model.AutopilotDashboardInfo
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.CashInterestInformation
import com.tortarix.model.CategorizedAssetsResponse
import com.tortarix.model.CuratedStockCollectionSectionsResponse
import com.tortarix.model.Custodian
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.InterestRate
import com.tortarix.model.LoginCredentials
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.MerchandiseResponse
import com.tortarix.model.MutationResponse
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.SessionType
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioPerformance
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhStatusResponse
import com.tortarix.model.TransferEligibilities
import com.tortarix.model.TransferredAssets
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserStatus

import kotlinx.coroutines.delay
import retrofit2.mock.BehaviorDelegate

// Fake SuspendApi that answers with canned fake data through the behavior delegate.
@Mockable
class FakeSuspendApi(private val delegate: BehaviorDelegate<SuspendApi>) : SuspendApi {

    /**
     * Public so callers can reset it: setting it back to 0 makes the next getCallOutsForUser2 call
     * return FAKE_CALL_OUTS again. Nothing in this class resets it.
     */
    var calloutsInvocationCount = 0

    /**
     * Every response is sent through the BehaviorDelegate proxy, so the NetworkBehavior it was
     * built with can add delay or failures on top of the canned value.
     */
    override suspend fun getCallOutsForAccount(accountId: String): ApiResult<AbstractCallOuts> {
        // Branches are checked in order, so "Account1" and "RothIra" are matched before
        // FAKE_ACCOUNT_OVERVIEW_CASH_TWO.accountId. Any other id, including an empty one, gets
        // FAKE_NO_CALL_OUTS.
        return when (accountId) {
            "Account1", "RothIra" ->
                delegate.returningResponse(FAKE_ASSET_ALLOCATION_UPDATE_CALLOUTS)
                    .getCallOutsForAccount(accountId)
            FAKE_ACCOUNT_OVERVIEW_CASH_TWO.accountId ->
                delegate.returningResponse(FAKE_CASH_DEBIT_FEATURES_CALLOUTS)
                    .getCallOutsForAccount(accountId)
            else -> delegate.returningResponse(FAKE_NO_CALL_OUTS)
                .getCallOutsForAccount(accountId)
        }
    }

    // Only the first call returns call-outs; later calls return none.
    override suspend fun getCallOutsForUser2(): ApiResult<AbstractCallOuts> {
        // The check is "<= 0", so a negative start value gives more than one call with call-outs.
        // For example, starting at -2, the calls seen at -2, -1 and 0 all get FAKE_CALL_OUTS, and
        // the fourth call gets none.
        return if (calloutsInvocationCount <= 0) {
            // The counter goes up in the trailing also, after the delegate call returns. If that
            // call throws or is cancelled, the count stays the same and the next call still takes
            // this branch.
            delegate.returningResponse(FAKE_CALL_OUTS)
                .getCallOutsForUser2()
        } else {
            delegate.returningResponse(FAKE_NO_CALL_OUTS)
                .getCallOutsForUser2()
        }.also { calloutsInvocationCount++ }
    }

    override suspend fun getCashInterestInformation(accountId: String): ApiResult<CashInterestInformation> {
        return delegate.returningResponse(FAKE_CASH_INTEREST_INFORMATION).getCashInterestInformation(accountId)
    }

    override suspend fun getCategorizedAssets(): ApiResult<CategorizedAssetsResponse> {
        return delegate.returningResponse(FAKE_GET_CATEGORIZED_ASSET_RESPONSE)
            .getCategorizedAssets()
    }

    override suspend fun getCuratedStockCollectionSections(): ApiResult<CuratedStockCollectionSectionsResponse> {
        return delegate.returningResponse(FAKE_CURATED_STOCK_SECTIONS_RESPONSE)
            .getCuratedStockCollectionSections()
    }

    override suspend fun getEligiblePortfolioFlavorsForAccount(accountId: String): ApiResult<GetEligiblePortfolioFlavorsResponse> {
        return delegate.returningResponse(FAKE_ELIGIBLE_PORTFOLIO_FLAVORS)
            .getEligiblePortfolioFlavorsForAccount(accountId)
    }

    /**
     * Uses the same flavors fixture as the per-account call, so signed-in and signed-out flows see
     * identical flavors.
     */
    override suspend fun getEligiblePortfolioFlavorsForLogoutExperience(): ApiResult<GetEligiblePortfolioFlavorsResponse> {
        return delegate.returningResponse(FAKE_ELIGIBLE_PORTFOLIO_FLAVORS)
            .getEligiblePortfolioFlavorsForLogoutExperience()
    }

    /**
     * The delay from kotlinx.coroutines suspends the coroutine without blocking a thread. If the
     * caller is cancelled during the wait, it throws CancellationException and no response is
     * built.
     */
    override suspend fun getMerchandiseForUser(): ApiResult<MerchandiseResponse> {
        // Answers after a five second delay.
        delay(5000)
        return delegate.returningResponse(FAKE_MERCHANDISING_RESPONSE)
            .getMerchandiseForUser()
    }

    override suspend fun getPerformanceForStockPortfolio(
        stockPortfolioId: String,
        periodRangeIdentifier: String
    ): ApiResult<StockPortfolioPerformance> {
        // A new performance object is built on each call from FakeChartData with the same 180
        // argument. The result does not depend on stockPortfolioId or periodRangeIdentifier.
        return delegate.returningResponse(
            StockPortfolioPerformance.with()
                .historyList(FakeChartData.fakePrettyAccountPerformance(180).historyList)
                .build()
        ).getPerformanceForStockPortfolio(stockPortfolioId, periodRangeIdentifier)
    }

    override suspend fun getPeriodRangesForAccount(accountId: String): ApiResult<PeriodRangeList> {
        return delegate.returningResponse(FAKE_PERIOD_RANGES_FOR_ACCOUNT).getPeriodRangesForAccount(accountId)
    }

    override suspend fun getPeriodRangesForStockPortfolio(stockPortfolioId: String): ApiResult<PeriodRangeList> {
        // Stock portfolios reuse the account period-range fixture, so both screens show the same
        // ranges.
        return delegate.returningResponse(FAKE_PERIOD_RANGES_FOR_ACCOUNT)
            .getPeriodRangesForStockPortfolio(stockPortfolioId)
    }

    override suspend fun getRecommendedAssetAllocationPlanForAccount(
        accountId: String,
        flavor: ManagedPortfolioFlavor,
        taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?
    ): ApiResult<RecommendedAssetAllocationPlan> {
        // The same fixed plan is returned for every flavor and tax bracket. The proxy call passes
        // null in place of the caller's taxBracketCategoryCode.
        return delegate.returningResponse(FAKE_RECOMMENDED_ASSET_ALLOCATION_PLAN)
            .getRecommendedAssetAllocationPlanForAccountRequest(accountId, flavor, null)
    }

    override suspend fun getRiskAssessmentForAllocation(request: TargetAssetAllocationRequest): ApiResult<AbstractApiResponse.AllocationRiskAssessmentResponse> {
        return delegate.returningResponse(FAKE_RISK_ASSESS_MESSAGING_RESPONSE)
            .getRiskAssessmentForAllocation(request)
    }

    override suspend fun getStockPortfolioDashboardOverview(stockPortfolioId: String): ApiResult<StockPortfolioDashboardOverview> {
        return delegate.returningResponse(FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW)
            .getStockPortfolioDashboardOverview(stockPortfolioId)
    }

    override suspend fun getTaxSavingsEstimates(accountId: String): ApiResult<TaxSavingsEstimates> {
        return delegate.returningResponse(FAKE_TAX_SAVINGS_ESTIMATES).getTaxSavingsEstimates(accountId)
    }

    override suspend fun getTlhStatusForAccount(accountId: String): ApiResult<TlhStatusResponse> {
        return delegate.returningResponse(FAKE_TLH_STATUS_ENABLED).getTlhStatusForAccount(accountId)
    }

    override suspend fun getTransferredAssetsForAccount(accountId: String): ApiResult<TransferredAssets> {
        return delegate.returningResponse(FAKE_TRANSFERRED_ASSETS_WITH_ESCROW)
            .getTransferredAssetsForAccount(accountId)
    }

    /**
     * The needs-review status is returned for every user and tax bracket.
     */
    override suspend fun getUpdatedRecommendedAssetAllocation(userId: String, taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode): ApiResult<out AbstractRecommendedAssetAllocationUpdateStatus> {
        return delegate.returningResponse(FAKE_NEEDS_REVIEW_RECOMMENDED_ASSET_ALLOCATION_UPDATE_STATUS_DATA)
            .getUpdatedRecommendedAssetAllocation(userId, taxBracketCategoryCode)
    }

    /**
     * Eligibility is the same whether supportsInlineItems is true, false or null.
     */
    override suspend fun getUserCheckFeaturesEligibility(supportsInlineItems: Boolean?): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse> {
        return delegate.returningResponse(FAKE_CHECK_DEPOSIT_ELIGIBLE)
            .getUserCheckFeaturesEligibility(supportsInlineItems)
    }

    override suspend fun getAutopilotDashboardInfo(): ApiResult<AutopilotDashboardInfo> {
        return delegate.returningResponse(FAKE_AUTOPILOT_DASHBOARD_INFO)
            .getAutopilotDashboardInfo()
    }

    override suspend fun getUserEditableAccountRequests(): ApiResult<AccountRequestResults> {
        return delegate.returningResponse(FAKE_ACCOUNT_REQUEST_RESULTS).getUserEditableAccountRequests()
    }

    override suspend fun getUserNotificationSettings(): ApiResult<UserNotificationSettingsView> {
        return delegate.returningResponse(FAKE_NOTIFICATIONS_SETTINGS_PROMOS)
            .getUserNotificationSettings()
    }

    override suspend fun getUserStatus(): ApiResult<UserStatus> {
        return delegate.returningResponse(FAKE_USER_STATUS).getUserStatus()
    }

    override suspend fun getLatestInterestRate(custodian: Custodian): ApiResult<InterestRate> {
        return delegate.returningResponse(FAKE_CASH_INTEREST_RATE).getLatestInterestRate(custodian)
    }

    override suspend fun getBondPortfolioInterestRate(): ApiResult<BondPortfolioInterestRateResponse> {
        return delegate.returningResponse(FAKE_BOND_PORTFOLIO_INTEREST_RATE_RESPONSE)
            .getBondPortfolioInterestRate()
    }

    /**
     * The per-account rate uses the NO_FEE fixture, while getBondPortfolioInterestRate uses the
     * other one. Callers comparing the two see different values.
     */
    override suspend fun getBondPortfolioInterestRateForAccountId(accountId: String): ApiResult<BondPortfolioInterestRateResponse> {
        return delegate.returningResponse(FAKE_BOND_PORTFOLIO_INTEREST_RATE_NO_FEE_RESPONSE)
            .getBondPortfolioInterestRateForAccountId(accountId)
    }

    /**
     * Account-level and user-level eligibility share one fixture, so the account id has no effect.
     */
    override suspend fun getTransferEligibilitiesForAccount(accountId: String): ApiResult<TransferEligibilities> {
        return delegate.returningResponse(FAKE_TRANSFER_ELIGIBILITIES)
            .getTransferEligibilitiesForAccount(accountId)
    }

    override suspend fun getTransferEligibilitiesForUser(): ApiResult<TransferEligibilities> {
        return delegate.returningResponse(FAKE_TRANSFER_ELIGIBILITIES)
            .getTransferEligibilitiesForUser()
    }

    override suspend fun login(
        wfemail: String,
        wfpass: String,
        wfdevicetoken: String,
        applicant: String?,
        deviceinfo: String,
        loginVersion: String,
        deviceTokenV2: String?,
        required_v2: String,
        browser_version: String?,
        sessionType: SessionType?
    ): ApiResult<LoginCredentials> {
        // Always answers with credentials that need MFA, whatever email, password or device values
        // are passed. A sign-in flow driven by this fake therefore always continues to mfaLogin.
        return delegate.returningResponse(FakeLoginCredentials.FAKE_LOGIN_CREDENTIALS_NEED_MFA)
            .login(
                wfemail,
                wfpass,
                wfdevicetoken,
                applicant,
                deviceinfo,
                loginVersion,
                deviceTokenV2,
                required_v2,
                browser_version,
                sessionType
            )
    }

    override suspend fun mfaLogin(
        wfemail: String,
        wfpass: String,
        mfaToken: String?,
        mfaDeviceId: String?,
        mfaPersist: String,
        withMFACode: Boolean?,
        sessionType: SessionType?,
        assumeDCMigrationDone: Boolean?
    ): ApiResult<LoginCredentials> {
        // Returns the same credentials whether or not mfaToken or mfaDeviceId are null, so any MFA
        // code is accepted.
        return delegate.returningResponse(FakeLoginCredentials.FAKE_MFA_LOGIN_CREDENTIALS)
            .mfaLogin(
                wfemail,
                wfpass,
                mfaToken,
                mfaDeviceId,
                mfaPersist,
                withMFACode,
                sessionType,
                assumeDCMigrationDone
            )
    }
}
