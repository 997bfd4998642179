package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AbstractStockInvestingEligibilityResponse
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.ClosedLotForDisplayList
import com.tortarix.model.ExploreAssetWeights
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountSubtypes
import com.tortarix.model.FeedbackPromptInfo
import com.tortarix.model.GetAssetPerformanceResponse
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse
import com.tortarix.model.GetSupportedBondLaddersResponse
import com.tortarix.model.GetTrustedContactFieldsResponse
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.InviteResults
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.OpenLotForDisplayList
import com.tortarix.model.PreviewRedfinResponse
import com.tortarix.model.ProjectionType
import com.tortarix.model.RecurringTransfer
import com.tortarix.model.ReferralLanding
import com.tortarix.model.ReferralLandingInfo
import com.tortarix.model.ReferralViewAbstract
import com.tortarix.model.ReferralsHub
import com.tortarix.model.ReferralsHubVariant
import com.tortarix.model.RestrictedInstrumentsView
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RewardsHub
import com.tortarix.model.RewardsHubMockedCoworkerStateRequest
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.RothConversionReview
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioInvestmentSummaryResponse
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.StockPortfolioRiskAssessmentResponse
import com.tortarix.model.StockPortfolioSettings
import com.tortarix.model.StockPortfolioTargetResponse
import com.tortarix.model.SupportedAttachmentFileTypes
import com.tortarix.model.SupportedStockAccountTypes
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhStatusResponse
import com.tortarix.model.TopFundHoldingsResponse
import com.tortarix.model.TransferEligibilities
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TransferSuccessReferralsMerchandising
import com.tortarix.model.TransferredAssets
import com.tortarix.model.TrendingAssetsAndCollectionsResponse
import com.tortarix.model.UserAchFundingInfo
import com.tortarix.model.WithdrawalTaxConsequenceResponse

import java.math.BigDecimal

import org.joda.time.DateTime

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method is a Retrofit suspend call whose path, query and field names are literal wire names,
 * so renaming a Kotlin parameter is harmless but editing an annotation string changes the request.
 * Query values marked nullable are left out of the URL when null; non-null ones are always sent.
 */
interface SuspendApi {

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfer/recurring/{recurring_deposit_id}")
    suspend fun getRecurringTransfer(
        @Path("recurring_deposit_id") recurringDepositId: String,
    ): ApiResult<RecurringTransfer>

    /**
     * Four street values go out under two spellings: street1 and street2 as "street1"/"street2",
     * and street3 and street4 as "street_1"/"street_2". All seven parameters are non-null, so
     * every one is sent even when empty, e.g. "street2=".
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/real-estate/estimate")
    suspend fun getRedfinEstimate(
        @Query("street1") street1: String,
        @Query("street2") street2: String,
        @Query("street_1") street3: String,
        @Query("street_2") street4: String,
        @Query("locality") locality: String,
        @Query("jurisdiction") jurisdiction: StateAbbreviation,
        @Query("postal_code") postalCode: String,
    ): ApiResult<PreviewRedfinResponse>

    /**
     * Most endpoints here list only READONLY and PRIVILEGED; this one also lists
     * NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST and the two MFA states. Trimming the list
     * changes which session states it is marked for.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/referral-view")
    suspend fun getReferral(@Query("external_id") externalId: String): ApiResult<ReferralViewAbstract.ReferralView>

    /**
     * Same broad role list as getReferral. The result is declared `out ReferralLanding`, so
     * callers may receive any subtype and must branch on it.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/referral-landing")
    suspend fun getReferralLanding(@Query("referral_id") referralId: String): ApiResult<out ReferralLanding>

    /**
     * Both filters are optional; with a null accountSubtype and portfolioFlavor only
     * referral_or_affiliate_link_id is sent.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    @GET("v1/referral-landing-info")
    suspend fun getReferralLandingInfo(
        @Query("referral_or_affiliate_link_id") referralOrAffiliateLinkId: String,
        @Query("account_subtype") accountSubtype: AccountSubtype?,
        @Query("portfolio_flavor") portfolioFlavor: String?,
    ): ApiResult<ReferralLandingInfo>

    /**
     * Any of since, before and count may be null, and each null one is dropped. With no arguments
     * the server's default window and page size apply.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/referrals")
    suspend fun getReferrals(
        @Query("since") since: DateTime?,
        @Query("before") before: DateTime?,
        @Query("count") count: Int?
    ): ApiResult<InviteResults>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/referrals-hub")
    suspend fun getReferralsHub(
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("referrals_hub_variant") referralsHubVariant: ReferralsHubVariant?,
    ): ApiResult<ReferralsHub>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/restricted-instruments")
    suspend fun getRestrictedInstruments(): ApiResult<InstrumentReferences>

    /**
     * Shares a prefix with getRestrictedInstruments but is a separate endpoint with a different
     * response type; they are not interchangeable.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/restricted-instruments-2")
    suspend fun getRestrictedInstruments2(): ApiResult<RestrictedInstrumentsView>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/planning/retirement")
    suspend fun getRetirementPlan(
        @Query("projection_type") projectionType: ProjectionType,
        @Query("goal_id") goalId: String
    ): ApiResult<RetirementPlan>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/rewards-hub")
    suspend fun getRewardsHub(
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("landing_source") landingSource: RewardsLandingSource
    ): ApiResult<RewardsHub>

    /**
     * This is a POST to the same path as the GET in getRewardsHub, carrying a mocked-state body.
     * Unlike the GET, landingSource may be null here and is then omitted.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/rewards-hub")
    suspend fun getRewardsHubMockedCoworkerState(
        @Body mockedCoworkerStateRequest: RewardsHubMockedCoworkerStateRequest,
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("landing_source") landingSource: RewardsLandingSource?
    ): ApiResult<RewardsHub>


    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/asset-allocation/risk-assessment")
    suspend fun getRiskAssessmentForAllocation(
        @Body request: TargetAssetAllocationRequest
    ): ApiResult<AbstractApiResponse.AllocationRiskAssessmentResponse>

    /**
     * Sent as an application/x-www-form-urlencoded body, not as query parameters. With Retrofit's
     * default string conversion the amount is BigDecimal.toString(), which can use exponent form,
     * e.g. a value with scale -3 becomes "1E+3".
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/roth-conversion/review")
    @FormUrlEncoded
    suspend fun getRothConversionReview(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal
    ): ApiResult<RothConversionReview>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/me/feedback-prompt")
    suspend fun getShouldPromptUserFeedback(): ApiResult<FeedbackPromptInfo>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    @GET("v1/sms-delivery-service-status")
    suspend fun getSmsDeliveryServiceStatus(): ApiResult<GetSmsDeliveryServiceStatusResponse>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @POST("v1/instruments/stock-collections/explore-assets/performance")
    suspend fun getStockCollectionPerformanceForExploreAssetIds(
        @Body exploreAssetWeights: ExploreAssetWeights,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    /**
     * The body is a transfer-intent step payload reused as the instrument list for the chart;
     * changes to that payload type change this request too.
     */
    @POST("v1/instruments/stock-collections/performance")
    suspend fun getStockCollectionPerformanceForInstrumentIds(
        @Body payload: TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse>

    /**
     * Declared `out`, so the eligibility result may be any subtype of the abstract response.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/eligibility")
    suspend fun getStockInvestingEligibilityForUser(): ApiResult<out AbstractStockInvestingEligibilityResponse>

    /**
     * Path values are URL-encoded by Retrofit by default, so an id containing "/" becomes "%2F"
     * and stays one path segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/dashboard-overview")
    suspend fun getStockPortfolioDashboardOverview(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioDashboardOverview>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/investment-summary")
    suspend fun getStockPortfolioInvestmentSummary(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioInvestmentSummaryResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters")
    suspend fun getStockPortfolioLiquidationParameters(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioLiquidationParameters>

    /**
     * Retrofit repeats the query for each element, e.g. listOf(1, 2) gives
     * "instruments_to_sell=1&instruments_to_sell=2". An empty list adds no parameter at all.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters-for-instruments")
    suspend fun getStockPortfolioLiquidationParametersForInstruments(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instruments_to_sell") instrumentsToSell: List<Long>,
    ): ApiResult<StockPortfolioLiquidationParameters>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/move-destinations")
    suspend fun getStockPortfolioMovableDestinations(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instrument_id") instrumentId: Long
    ): ApiResult<AbstractApiResponse.GetStockPortfolioMovableDestinationsResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment")
    suspend fun getStockPortfolioRiskAssessment(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioRiskAssessmentResponse>

    /**
     * Distinct from getStockPortfolioRiskAssessment: it calls "risk-assessment2" and returns a
     * different response type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment2")
    suspend fun getStockPortfolioRiskAssessmentResponse(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<GetStockPortfolioRiskAssessmentResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/settings")
    suspend fun getStockPortfolioSettings(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioSettings>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/supported-account-types")
    suspend fun getStockPortfolioSupportedAccountTypes(): ApiResult<SupportedStockAccountTypes>

    /**
     * A null accountType is omitted from the query.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/target")
    suspend fun getStockPortfolioTargetForUser(
        @Query("account_type") accountType: AccountSubtype?
    ): ApiResult<out StockPortfolioTargetResponse>

    /**
     * Starts at GUEST: unlike the broad lists above, it does not include NOT_AUTHENTICATED or
     * MISSING_AUTHENTICATION.
     */
    @RolesAllowed(
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    @GET("v1/user/supported-attachment-file-types")
    suspend fun getSupportedAttachmentFileTypes(): ApiResult<SupportedAttachmentFileTypes>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/supported-bond-ladders")
    suspend fun getSupportedBondLadders(): ApiResult<GetSupportedBondLaddersResponse>

    /**
     * Both target-allocation calls return `out AbstractTargetAssetAllocation`, one keyed by an
     * account id and the other by an account request id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/target-asset-allocation")
    suspend fun getTargetAssetAllocationForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<out AbstractTargetAssetAllocation>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/account-requests/{account_request_id}/target-asset-allocation")
    suspend fun getTargetAssetAllocationForAccountRequest(
        @Path("account_request_id") accountRequestId: String
    ): ApiResult<out AbstractTargetAssetAllocation>

    /**
     * Lists only PRIVILEGED; READONLY is not included, unlike the neighbouring tax endpoints.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/tax-questionnaire/summary")
    suspend fun getTaxBracketInformationSummaryForAccount(
       @Path("account_id") accountId: String,
    ): ApiResult<RiskQuestionnaireValidationResult>

    /**
     * The amount goes in the query string, converted the same way as the Roth conversion amount.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/withdrawals/{account_id}/tax-consequence")
    suspend fun getTaxConsequenceForWithdrawal(
        @Path("account_id") accountId: String,
        @Query("amount") amount: BigDecimal
    ): ApiResult<WithdrawalTaxConsequenceResponse>

    /**
     * PRIVILEGED only. The flag is a non-null Boolean, so "skip_tax_inputs_confirmation=true" or
     * "=false" is always present.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/tax-questionnaire")
    suspend fun getTaxQuestionnaireForAccount(
        @Path("account_id") accountId: String,
        @Query("skip_tax_inputs_confirmation") skipTaxInputsConfirmation: Boolean,
    ): ApiResult<RiskQuestionnaireValidationResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/tax-savings/{account_id}")
    suspend fun getTaxSavingsEstimates(
        @Path("account_id") accountId: String
    ): ApiResult<TaxSavingsEstimates>

    /**
     * Two separate lot endpoints: closed lots are limited to the current year by the path, open
     * lots are not.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/taxable-closed-lots-for-current-year")
    suspend fun getTaxableClosedLotsForCurrentYear(
        @Path("account_id") accountId: String
    ): ApiResult<ClosedLotForDisplayList>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/taxable-open-lots")
    suspend fun getTaxableOpenLots(
        @Path("account_id") accountId: String
    ): ApiResult<OpenLotForDisplayList>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/tlh-status")
    suspend fun getTlhStatusForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<TlhStatusResponse>

    /**
     * Takes a Long path id, unlike the String account ids elsewhere; it is open to the same broad
     * role list as the other explore-asset endpoints.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/top-fund-holdings")
    suspend fun getTopFundHoldings(
        @Path("explore_asset_id") exploreAssetId: Long
    ): ApiResult<TopFundHoldingsResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/transfer-eligibility")
    suspend fun getTransferEligibilitiesForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<TransferEligibilities>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfers/eligibility")
    suspend fun getTransferEligibilitiesForUser(): ApiResult<TransferEligibilities>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfer-intents/{transfer_intent_id}")
    suspend fun getTransferIntent(
        @Path("transfer_intent_id") transferIntentId: String
    ): ApiResult<AbstractApiResponse.TransferIntentResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/transfer-account-type-suggestions")
    suspend fun getTransferLabelledAccountTypeSuggestions(): ApiResult<ExternalAccountSubTypeDisplayCategories>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfers/referrals-merchandising")
    suspend fun getTransferSuccessScreenReferralsMerchandising(): ApiResult<TransferSuccessReferralsMerchandising>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/transferred-assets")
    suspend fun getTransferredAssetsForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<TransferredAssets>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/transfers/metadata")
    suspend fun getTransfersExternalAccountMetadata(): ApiResult<ExternalAccountSubtypes>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED)
    @GET("v1/instruments/assets-to-explore/trending")
    suspend fun getTrendingAssetsAndCollections(): ApiResult<TrendingAssetsAndCollectionsResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/trusted-contact")
    suspend fun getTrustedContactFields(): ApiResult<GetTrustedContactFieldsResponse>

    /**
     * A null taxOverrideCode is omitted. The result is declared `out`, so callers must handle each
     * update-status subtype.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/recommended-asset-allocation-update")
    suspend fun getUpdatedRecommendedAssetAllocation(
        @Path("account_id") accountId: String,
        @Query("tax_override_code") taxOverrideCode: ManagedPortfolioTaxBracketCategoryCode?
    ): ApiResult<out AbstractRecommendedAssetAllocationUpdateStatus>

    /**
     * A null flag drops is_for_loan_origination from the query, leaving the server default; false
     * is sent explicitly.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/funding/ach/sources")
    suspend fun getUserAchFundingInfo(
        @Query("is_for_loan_origination") isForLoanOrigination: Boolean?,
    ): ApiResult<UserAchFundingInfo>

}
