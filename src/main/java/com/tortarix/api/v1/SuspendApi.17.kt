package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AbstractStockInvestingEligibilityResponse
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.AccountRequestResults
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.ClosedLotForDisplayList
import com.tortarix.model.ExploreAssetWeights
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountSubtypes
import com.tortarix.model.GetAssetPerformanceResponse
import com.tortarix.model.GetDocumentsResponse
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse
import com.tortarix.model.GetSupportedBondLaddersResponse
import com.tortarix.model.GetTrustedContactFieldsResponse
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.MutationResponse
import com.tortarix.model.OpenLotForDisplayList
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.Role.GUEST
import com.tortarix.model.Role.MFA_SETUP_REQUIRED
import com.tortarix.model.Role.MISSING_AUTHENTICATION
import com.tortarix.model.Role.NOT_AUTHENTICATED
import com.tortarix.model.Role.PENDING_MFA
import com.tortarix.model.Role.PRIVILEGED
import com.tortarix.model.Role.READONLY
import com.tortarix.model.RolesAllowed
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioInvestmentSummaryResponse
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.StockPortfolioRiskAssessmentResponse
import com.tortarix.model.StockPortfolioSettings
import com.tortarix.model.StockPortfolioTargetResponse
import com.tortarix.model.SupportedAttachmentFileTypes
import com.tortarix.model.SupportedStockAccountTypes
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhStatusResponse
import com.tortarix.model.TopFundHoldingsResponse
import com.tortarix.model.TransferEligibilities
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TransferSuccessReferralsMerchandising
import com.tortarix.model.TransferredAssets
import com.tortarix.model.TrendingAssetsAndCollectionsResponse
import com.tortarix.model.UserAchFundingInfo
import com.tortarix.model.UserInfo
import com.tortarix.model.UserLoginHistory
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.WithdrawalTaxConsequenceResponse

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoint declarations as suspend functions, each annotated with the
 * roles allowed to call it. The default bodies are unimplemented stubs.
 */
interface SuspendApi {

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL and keeps
     * its path segments. A leading "/" would resolve from the host root instead. This role list
     * covers every role, including NOT_AUTHENTICATED and MISSING_AUTHENTICATION, so it can be
     * called before any sign-in.
     */
    @GET("v1/sms-delivery-service-status")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getSmsDeliveryServiceStatus(): ApiResult<GetSmsDeliveryServiceStatusResponse> {
        TODO("Not yet implemented")
    }

    /**
     * This is POST only because the asset weights travel in the body. It returns the same response
     * type as the instrument-based performance endpoint below it, with time_range in the query.
     */
    @POST("v1/instruments/stock-collections/explore-assets/performance")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getStockCollectionPerformanceForExploreAssetIds(
        @Body exploreAssetWeights: ExploreAssetWeights,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The request body reuses the deposit-split transfer intent step payload type. Any change to
     * that model's serialized fields also changes what this endpoint receives. The time range
     * still goes in the query, not the body.
     */
    @POST("v1/instruments/stock-collections/performance")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getStockCollectionPerformanceForInstrumentIds(
        @Body payload: TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/stock-portfolios/eligibility")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockInvestingEligibilityForUser(): ApiResult<AbstractStockInvestingEligibilityResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/stock-portfolios/{stock_portfolio_id}/dashboard-overview")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioDashboardOverview(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioDashboardOverview> {
        TODO("Not yet implemented")
    }

    @GET("v1/stock-portfolios/{stock_portfolio_id}/investment-summary")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioInvestmentSummary(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioInvestmentSummaryResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioLiquidationParameters(
        @Path("stock_portfolio_id") stockPortfolioId: String,
    ): ApiResult<StockPortfolioLiquidationParameters> {
        TODO("Not yet implemented")
    }

    /**
     * Retrofit repeats instruments_to_sell once per list element, so [101, 202] becomes
     * instruments_to_sell=101&instruments_to_sell=202. An empty list adds no parameter at all, so
     * the request then looks the same as one with the parameter left off.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters-for-instruments")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioLiquidationParametersForInstruments(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instruments_to_sell") instrumentsToSell: List<Long>
    ): ApiResult<StockPortfolioLiquidationParameters> {
        TODO("Not yet implemented")
    }

    @GET("v1/stock-portfolios/{stock_portfolio_id}/move-destinations")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioMovableDestinations(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instrument_id") instrumentId: Long
    ): ApiResult<AbstractApiResponse.GetStockPortfolioMovableDestinationsResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioRiskAssessment(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioRiskAssessmentResponse> {
        TODO("Not yet implemented")
    }

    /**
     * risk-assessment2 is a separate endpoint from risk-assessment and returns a different
     * response type. The two methods are not interchangeable.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment2")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioRiskAssessmentResponse(
        @Path("stock_portfolio_id") stockPortfolioId: String): ApiResult<GetStockPortfolioRiskAssessmentResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/stock-portfolios/{stock_portfolio_id}/settings")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioSettings(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioSettings> {
        TODO("Not yet implemented")
    }

    @GET("v1/stock-portfolios/supported-account-types")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioSupportedAccountTypes(): ApiResult<SupportedStockAccountTypes> {
        TODO("Not yet implemented")
    }

    /**
     * A null accountType drops account_type from the query. The request then has no account type
     * filter at all, not an empty one.
     */
    @GET("v1/stock-portfolios/target")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioTargetForUser(@Query("account_type") accountType: AccountSubtype?): ApiResult<StockPortfolioTargetResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Unlike the explore and SMS endpoints, this one excludes NOT_AUTHENTICATED and
     * MISSING_AUTHENTICATION. GUEST is the lowest role that may call it.
     */
    @GET("v1/user/supported-attachment-file-types")
    @RolesAllowed(GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getSupportedAttachmentFileTypes(): ApiResult<SupportedAttachmentFileTypes> {
        TODO("Not yet implemented")
    }

    @GET("v1/bond-ladders/supported-bond-ladders")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getSupportedBondLadders(): ApiResult<GetSupportedBondLaddersResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/accounts/{account_id}/target-asset-allocation")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTargetAssetAllocationForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<AbstractTargetAssetAllocation> {
        TODO("Not yet implemented")
    }

    /**
     * This returns the same allocation type as the account-based endpoint above it, but it is
     * keyed by account request id under a different path. The two ids are not interchangeable.
     */
    @GET("v1/account-requests/{account_request_id}/target-asset-allocation")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTargetAssetAllocationForAccountRequest(
        @Path("account_request_id") accountRequestId: String
    ): ApiResult<AbstractTargetAssetAllocation> {
        TODO("Not yet implemented")
    }

    /**
     * Only PRIVILEGED may call this. READONLY is excluded, even though the same account's tax
     * savings, lots and TLH status accept READONLY.
     */
    @GET("v1/accounts/{account_id}/tax-questionnaire/summary")
    @RolesAllowed(PRIVILEGED)
    suspend fun getTaxBracketInformationSummaryForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<RiskQuestionnaireValidationResult> {
        TODO("Not yet implemented")
    }

    /**
     * The amount goes into the query string in its string form. BigDecimal keeps its scale, so
     * 12.5 and 12.50 reach the server as different strings even though they compare equal by
     * value.
     */
    @GET("v1/withdrawals/{account_id}/tax-consequence")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTaxConsequenceForWithdrawal(
        @Path("account_id") accountId: String,
        @Query("amount") amount: BigDecimal
    ): ApiResult<WithdrawalTaxConsequenceResponse> {
        TODO("Not yet implemented")
    }

    /**
     * skipTaxInputsConfirmation is not nullable, so the URL always carries it as true or false.
     */
    @GET("v1/accounts/{account_id}/tax-questionnaire")
    @RolesAllowed(PRIVILEGED)
    suspend fun getTaxQuestionnaireForAccount(
        @Path("account_id") accountId: String,
        @Query("skip_tax_inputs_confirmation") skipTaxInputsConfirmation: Boolean
    ): ApiResult<RiskQuestionnaireValidationResult> {
        TODO("Not yet implemented")
    }

    @GET("v1/tax-savings/{account_id}")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTaxSavingsEstimates(
        @Path("account_id") accountId: String
    ): ApiResult<TaxSavingsEstimates> {
        TODO("Not yet implemented")
    }

    @GET("v1/accounts/{account_id}/taxable-closed-lots-for-current-year")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTaxableClosedLotsForCurrentYear(
        @Path("account_id") accountId: String
    ): ApiResult<ClosedLotForDisplayList> {
        TODO("Not yet implemented")
    }

    @GET("v1/accounts/{account_id}/taxable-open-lots")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTaxableOpenLots(
        @Path("account_id") accountId: String
    ): ApiResult<OpenLotForDisplayList> {
        TODO("Not yet implemented")
    }

    @GET("v1/accounts/{account_id}/tlh-status")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTlhStatusForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<TlhStatusResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The explore asset id here is a Long, while account and portfolio ids in this interface are
     * Strings. Like the trending endpoint, it is open to every role.
     */
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/top-fund-holdings")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getTopFundHoldings(
        @Path("explore_asset_id") exploreAssetId: Long
    ): ApiResult<TopFundHoldingsResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/accounts/{account_id}/transfer-eligibility")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferEligibilitiesForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<TransferEligibilities> {
        TODO("Not yet implemented")
    }

    @GET("v1/transfers/eligibility")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferEligibilitiesForUser(): ApiResult<TransferEligibilities> {
        TODO("Not yet implemented")
    }

    @GET("v1/transfer-intents/{transfer_intent_id}")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferIntent(
        @Path("transfer_intent_id") transferIntentId: String
    ): ApiResult<AbstractApiResponse.TransferIntentResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/link/transfer-account-type-suggestions")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferLabelledAccountTypeSuggestions(): ApiResult<ExternalAccountSubTypeDisplayCategories> {
        TODO("Not yet implemented")
    }

    @GET("v1/transfers/referrals-merchandising")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferSuccessScreenReferralsMerchandising(): ApiResult<TransferSuccessReferralsMerchandising> {
        TODO("Not yet implemented")
    }

    @GET("v1/accounts/{account_id}/transferred-assets")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferredAssetsForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<TransferredAssets> {
        TODO("Not yet implemented")
    }

    @GET("v1/link/transfers/metadata")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransfersExternalAccountMetadata(): ApiResult<ExternalAccountSubtypes> {
        TODO("Not yet implemented")
    }

    @GET("v1/instruments/assets-to-explore/trending")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getTrendingAssetsAndCollections(): ApiResult<TrendingAssetsAndCollectionsResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/user/trusted-contact")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTrustedContactFields(): ApiResult<GetTrustedContactFieldsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * taxOverrideCode is required and is sent in its string form. Whatever that conversion yields
     * for the enum constant is the value the server receives.
     */
    @GET("v1/accounts/{account_id}/recommended-asset-allocation-update")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUpdatedRecommendedAssetAllocation(
        @Path("account_id") accountId: String,
        @Query("tax_override_code") taxOverrideCode: ManagedPortfolioTaxBracketCategoryCode
    ): ApiResult<AbstractRecommendedAssetAllocationUpdateStatus> {
        TODO("Not yet implemented")
    }

    /**
     * When isForLoanOrigination is null, Retrofit leaves is_for_loan_origination out of the URL
     * entirely. It does not send an empty value or false.
     */
    @GET("v1/funding/ach/sources")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserAchFundingInfo(
        @Query("is_for_loan_origination") isForLoanOrigination: Boolean?
    ): ApiResult<UserAchFundingInfo> {
        TODO("Not yet implemented")
    }

    /**
     * A null supportsInlineItems leaves supports_inline_items out of the query. This is the same
     * null handling as the other nullable query flags here.
     */
    @GET("v1/debit/check/eligibility")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserCheckFeaturesEligibility(
        @Query("supports_inline_items") supportsInlineItems: Boolean?
    ): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/documents/user")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserDocuments(): ApiResult<GetDocumentsResponse> {
        TODO("Not yet implemented")
    }

    @GET("v1/account-requests/user-editable")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserEditableAccountRequests(): ApiResult<AccountRequestResults> {
        TODO("Not yet implemented")
    }

    @GET("v1/me")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserInfo(): ApiResult<UserInfo> {
        TODO("Not yet implemented")
    }

    @GET("v1/user/login-history")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserLoginHistory(): ApiResult<UserLoginHistory> {
        TODO("Not yet implemented")
    }

    @GET("v1/user/notification-settings")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserNotificationSettings(): ApiResult<UserNotificationSettingsView> {
        TODO("Not yet implemented")
    }

}
