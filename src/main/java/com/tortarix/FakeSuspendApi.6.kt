package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractStockInvestingEligibilityResponse
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.ClosedLotForDisplayList
import com.tortarix.model.ExploreAssetWeights
import com.tortarix.model.FeedbackPromptInfo
import com.tortarix.model.GetAssetPerformanceResponse
import com.tortarix.model.GetSupportedBondLaddersResponse
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.InterestRate
import com.tortarix.model.InviteResults
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.OpenLotForDisplayList
import com.tortarix.model.PortfolioFlavorPerformanceMetadataResponse
import com.tortarix.model.PortfolioTransitions
import com.tortarix.model.PreviewRedfinResponse
import com.tortarix.model.ProjectionType
import com.tortarix.model.ProposedAllocationDiff
import com.tortarix.model.PublicHistoricalReturns
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.RecurringTransfer
import com.tortarix.model.ReferralLanding
import com.tortarix.model.ReferralLandingInfo
import com.tortarix.model.ReferralViewAbstract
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
import com.tortarix.model.StockPortfolioInvestmentSummaryResponse
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.StockPortfolioTargetResponse
import com.tortarix.model.SupportedStockAccountTypes
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.WithdrawalTaxConsequenceResponse
import com.tortarix.model.ZipCode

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
 * Every override only calls super, so each result is exactly what SuspendApi's own body for that
 * member returns; this class adds no state or logic of its own. Each super call compiles only
 * because SuspendApi gives that member a body.
 */
@Mockable
class FakeSuspendApi : SuspendApi {

    /**
     * Unlike the public endpoints below, NOT_AUTHENTICATED and MISSING_AUTHENTICATION are absent,
     * so a caller needs at least the GUEST role.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/zip")
    override suspend fun getPlaceByZip(
        @Query("zip") zip: String
    ): ApiResult<ZipCode> = super.getPlaceByZip(zip)

    /**
     * The nullable flags are left out of the URL when null. Sending false is not the same request
     * as omitting the flag.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/performance-metadata")
    override suspend fun getPortfolioFlavorPerformanceMetadata(
        @Path("managed_portfolio_flavor") managedPortfolioFlavor: String,
        @Query("logout_experience") logoutExperience: Boolean?,
        @Query("is_non_taxable") isNonTaxable: Boolean?
    ): ApiResult<PortfolioFlavorPerformanceMetadataResponse> = super.getPortfolioFlavorPerformanceMetadata(managedPortfolioFlavor, logoutExperience, isNonTaxable)

    /**
     * This is a POST despite the get- name, because the AbstractAllocationUpdate travels as the
     * request body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/portfolio-transitions")
    override suspend fun getPortfolioTransitionTypesForAccount(
        @Path("account_id") accountId: String,
        @Body update: AbstractAllocationUpdate
    ): ApiResult<PortfolioTransitions> = super.getPortfolioTransitionTypesForAccount(accountId, update)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/potential-cash-interest-rate")
    override suspend fun getPotentialCashInterestRate(
    ): ApiResult<InterestRate> = super.getPotentialCashInterestRate()

    /**
     * This is a POST for the same reason as the transition lookup: the allocation update is the
     * JSON body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/proposed-allocation-difference")
    override suspend fun getProposedAllocationDifference(
        @Path("account_id") accountId: String,
        @Body update: AbstractAllocationUpdate
    ): ApiResult<ProposedAllocationDiff> = super.getProposedAllocationDifference(accountId, update)

    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/public-historical-returns-classic")
    override suspend fun getPublicHistoricalReturnsClassic(
    ): ApiResult<PublicHistoricalReturns> = super.getPublicHistoricalReturnsClassic()

    /**
     * Either enum filter may be null, and a null filter is omitted from the query string.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/account-requests/{account_request_id}/recommended-asset-allocation-plan")
    override suspend fun getRecommendedAssetAllocationPlanForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Query("managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor?,
        @Query("tax_bracket_category_code") taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?
    ): ApiResult<RecommendedAssetAllocationPlan> = super.getRecommendedAssetAllocationPlanForAccountRequest(accountRequestId, managedPortfolioFlavor, taxBracketCategoryCode)

    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/recommended-asset-allocation-plan")
    override suspend fun getRecommendedAssetAllocationPlanForLogoutExperience(
        @Path("managed_portfolio_flavor") managedPortfolioFlavor: String
    ): ApiResult<RecommendedAssetAllocationPlan> = super.getRecommendedAssetAllocationPlanForLogoutExperience(managedPortfolioFlavor)

    /**
     * riskScore is required. managedPortfolioFlavor is omitted from the query when null.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/recommended-asset-allocation-plan-risk-questionnaire")
    override suspend fun getRecommendedAssetAllocationPlanForRiskQuestionnaire(
        @Query("risk_score") riskScore: BigDecimal,
        @Query("managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor?
    ): ApiResult<RecommendedAssetAllocationPlan> = super.getRecommendedAssetAllocationPlanForRiskQuestionnaire(riskScore, managedPortfolioFlavor)

    /**
     * The path key is recurring_deposit_id. Retrofit URL-encodes the value, so a "/" inside it
     * cannot add a path segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfer/recurring/{recurring_deposit_id}")
    override suspend fun getRecurringTransfer(
        @Path("recurring_deposit_id") recurringDepositId: String
    ): ApiResult<RecurringTransfer> = super.getRecurringTransfer(recurringDepositId)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/real-estate/estimate")
    override suspend fun getRedfinEstimate(
        @Query("street1") street1: String,
        @Query("street2") street2: String?,
        @Query("street_1") street1b: String?,
        @Query("street_2") street2b: String?,
        @Query("locality") locality: String,
        @Query("jurisdiction") jurisdiction: StateAbbreviation,
        @Query("postal_code") postalCode: String
    ): ApiResult<PreviewRedfinResponse> = super.getRedfinEstimate(street1, street2, street1b, street2b, locality, jurisdiction, postalCode)

    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/referral-view")
    override suspend fun getReferral(
        @Query("external_id") referralId: String
    ): ApiResult<ReferralViewAbstract.ReferralView> = super.getReferral(referralId)

    /**
     * The out projection lets the result carry any subtype of ReferralLanding. A caller can read a
     * ReferralLanding from it but cannot put one in.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/referral-landing")
    override suspend fun getReferralLanding(
        @Query("referral_id") referralId: String
    ): ApiResult<out ReferralLanding> = super.getReferralLanding(referralId)

    /**
     * All three query values are non-null, so every request carries all three keys.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/referral-landing-info")
    override suspend fun getReferralLandingInfo(
        @Query("referral_or_affiliate_link_id") referralId: String,
        @Query("account_subtype") accountSubtype: AccountSubtype,
        @Query("portfolio_flavor") portfolioFlavor: String
    ): ApiResult<ReferralLandingInfo> = super.getReferralLandingInfo(referralId, accountSubtype, portfolioFlavor)

    /**
     * since and before are required. count is nullable and is dropped from the query when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/referrals")
    override suspend fun getReferrals(
        @Query("since") since: DateTime,
        @Query("before") before: DateTime,
        @Query("count") count: Int?
    ): ApiResult<InviteResults> = super.getReferrals(since, before, count)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/restricted-instruments")
    override suspend fun getRestrictedInstruments(
    ): ApiResult<InstrumentReferences> = super.getRestrictedInstruments()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/restricted-instruments-2")
    override suspend fun getRestrictedInstruments2(
    ): ApiResult<RestrictedInstrumentsView> = super.getRestrictedInstruments2()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/planning/retirement")
    override suspend fun getRetirementPlan(
        @Query("projection_type") projectionType: ProjectionType,
        @Query("goal_id") goalId: String
    ): ApiResult<RetirementPlan> = super.getRetirementPlan(projectionType, goalId)

    /**
     * A POST that carries the request object as the body while also sending two optional query
     * flags. Each flag is omitted when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/rewards-hub")
    override suspend fun getRewardsHubMockedCoworkerState(
        @Body request: RewardsHubMockedCoworkerStateRequest,
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("landing_source") landingSource: RewardsLandingSource?
    ): ApiResult<RewardsHub> = super.getRewardsHubMockedCoworkerState(request, includePreviewEmail, landingSource)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/roth-conversion/review")
    @FormUrlEncoded
    override suspend fun getRothConversionReview(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal
    ): ApiResult<RothConversionReview> = super.getRothConversionReview(sourceAccountId, targetAccountId, amount)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/me/feedback-prompt")
    override suspend fun getShouldPromptUserFeedback(
    ): ApiResult<FeedbackPromptInfo> = super.getShouldPromptUserFeedback()

    /**
     * The asset weights go in the body. time_range is a required query value.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/instruments/stock-collections/explore-assets/performance")
    override suspend fun getStockCollectionPerformanceForExploreAssetIds(
        @Body exploreAssetWeights: ExploreAssetWeights,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse> = super.getStockCollectionPerformanceForExploreAssetIds(exploreAssetWeights, timeRange)

    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/instruments/stock-collections/performance")
    override suspend fun getStockCollectionPerformanceForInstrumentIds(
        @Body setStockDepositSplitTransferIntentStepPayload: TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse> = super.getStockCollectionPerformanceForInstrumentIds(setStockDepositSplitTransferIntentStepPayload, timeRange)

    /**
     * The out projection means the payload may be a subtype of
     * AbstractStockInvestingEligibilityResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/eligibility")
    override suspend fun getStockInvestingEligibilityForUser(
    ): ApiResult<out AbstractStockInvestingEligibilityResponse> = super.getStockInvestingEligibilityForUser()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/investment-summary")
    override suspend fun getStockPortfolioInvestmentSummary(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioInvestmentSummaryResponse> = super.getStockPortfolioInvestmentSummary(stockPortfolioId)

    /**
     * Retrofit repeats the query key once per list element. For example, [12, 34] becomes
     * instruments_to_sell=12&instruments_to_sell=34. An empty list adds no key at all.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters-for-instruments")
    override suspend fun getStockPortfolioLiquidationParametersForInstruments(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instruments_to_sell") instrumentsToSell: List<Long>
    ): ApiResult<StockPortfolioLiquidationParameters> = super.getStockPortfolioLiquidationParametersForInstruments(stockPortfolioId, instrumentsToSell)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/move-destinations")
    override suspend fun getStockPortfolioMovableDestinations(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instrument_id") instrumentId: Long
    ): ApiResult<AbstractApiResponse.GetStockPortfolioMovableDestinationsResponse> = super.getStockPortfolioMovableDestinations(stockPortfolioId, instrumentId)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/supported-account-types")
    override suspend fun getStockPortfolioSupportedAccountTypes(
    ): ApiResult<SupportedStockAccountTypes> = super.getStockPortfolioSupportedAccountTypes()

    /**
     * The query key is account_type, while the parameter is an AccountSubtype.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/target")
    override suspend fun getStockPortfolioTargetForUser(
        @Query("account_type") accountType: AccountSubtype
    ): ApiResult<out StockPortfolioTargetResponse> = super.getStockPortfolioTargetForUser(accountType)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/supported-bond-ladders")
    override suspend fun getSupportedBondLadders(
    ): ApiResult<GetSupportedBondLaddersResponse> = super.getSupportedBondLadders()

    /**
     * The out projection means the payload may be any subtype of AbstractTargetAssetAllocation.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/target-asset-allocation")
    override suspend fun getTargetAssetAllocationForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<out AbstractTargetAssetAllocation> = super.getTargetAssetAllocationForAccount(accountId)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/account-requests/{account_request_id}/target-asset-allocation")
    override suspend fun getTargetAssetAllocationForAccountRequest(
        @Path("account_request_id") accountRequestId: String
    ): ApiResult<out AbstractTargetAssetAllocation> = super.getTargetAssetAllocationForAccountRequest(accountRequestId)

    /**
     * Only PRIVILEGED is listed, so READONLY callers are excluded here, unlike the neighbouring
     * account reads that allow both READONLY and PRIVILEGED.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/tax-questionnaire/summary")
    override suspend fun getTaxBracketInformationSummaryForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<RiskQuestionnaireValidationResult> = super.getTaxBracketInformationSummaryForAccount(accountId)

    /**
     * The amount is sent as a query value on a GET, and the account id fills the path segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/withdrawals/{account_id}/tax-consequence")
    override suspend fun getTaxConsequenceForWithdrawal(
        @Path("account_id") accountId: String,
        @Query("amount") amount: BigDecimal
    ): ApiResult<WithdrawalTaxConsequenceResponse> = super.getTaxConsequenceForWithdrawal(accountId, amount)

    /**
     * Same PRIVILEGED-only role set as the questionnaire summary. skipTaxInputsConfirmation is a
     * non-null Boolean, so Retrofit always sends it, as either true or false.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/tax-questionnaire")
    override suspend fun getTaxQuestionnaireForAccount(
        @Path("account_id") accountId: String,
        @Query("skip_tax_inputs_confirmation") skipTaxInputsConfirmation: Boolean
    ): ApiResult<RiskQuestionnaireValidationResult> = super.getTaxQuestionnaireForAccount(accountId, skipTaxInputsConfirmation)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/taxable-closed-lots-for-current-year")
    override suspend fun getTaxableClosedLotsForCurrentYear(
        @Path("account_id") accountId: String
    ): ApiResult<ClosedLotForDisplayList> = super.getTaxableClosedLotsForCurrentYear(accountId)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/taxable-open-lots")
    override suspend fun getTaxableOpenLots(
        @Path("account_id") accountId: String
    ): ApiResult<OpenLotForDisplayList> = super.getTaxableOpenLots(accountId)
}
