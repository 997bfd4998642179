package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.CashAccountOverviews
import com.tortarix.model.FeedbackPromptInfo
import com.tortarix.model.ForceUpgradePageBlockers
import com.tortarix.model.GetAssetPerformanceResponse
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.InterestRate
import com.tortarix.model.InviteResults
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.OAuthUrlResponse
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.PortfolioFlavorPerformanceMetadataResponse
import com.tortarix.model.PortfolioTransitions
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.PreviewRedfinResponse
import com.tortarix.model.ProjectionType
import com.tortarix.model.ProposedAllocationDiff
import com.tortarix.model.PublicHistoricalReturns
import com.tortarix.model.RecommendedAssetAllocationPlan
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
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.RothConversionReview
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.StockPortfolioPerformance
import com.tortarix.model.TargetAssetAllocationRequest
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
 * Suspending v1 API endpoint declarations. Each endpoint is annotated with
 * its allowed roles and its Retrofit route, and its default body throws
 * NotImplementedError.
 */
interface SuspendApi {
    /**
     * Get number of free ATMs.
     */
    @GET("v1/tortarix-cash/num-free-atms")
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
     * Listed for all seven roles, including NOT_AUTHENTICATED and MISSING_AUTHENTICATION. Every
     * public endpoint in this interface uses this same set.
     */
    suspend fun getNumFreeAtms(): ApiResult<AbstractApiResponse.IntegerApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get existing link OAuth url.
     * @return A [ApiResult] containing the link OAuth URL.
     */
    @GET("v1/link/oauth/url/existing")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getOAuthUrlForExistingLink(
        @Query("link_id") linkId: String?,
        @Query("is_mobile") isMobile: Boolean?
    ): ApiResult<OAuthUrlResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get new link OAuth url.
     * @param vendor The vendor to use for the link.
     * @param institution The institution name.
     * @param isMobile Whether this is being called from the mobile app wrapper.
     * @return A [ApiResult] containing the link OAuth URL.
     */
    @GET("v1/link/oauth/url/new")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getOAuthUrlForNewLink(
        @Query("vendor") vendor: String?,
        @Query("institution") institution: String?,
        @Query("institution_id") institutionId: Int?,
        @Query("is_mobile") isMobile: Boolean?
    ): ApiResult<OAuthUrlResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get user cash accounts
     * @return A [ApiResult] containing cash account details for the user.
     */
    @GET("v1/accounts/cash")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getOpenCashAccounts(): ApiResult<CashAccountOverviews> {
        TODO("Not yet implemented")
    }

    /**
     * Get page level forced upgrades values applying to a page
     *
     * @return A [ApiResult] containing rules for page level forced upgrades.
     */
    @GET("v1/force-upgrade-page-level")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    suspend fun getPageLevelForceUpgrade(): ApiResult<ForceUpgradePageBlockers> {
        TODO("Not yet implemented")
    }

    /**
     * Get the pending transfer for a specific recurring deposit.
     *
     * @param recurringDepositId The id of the recurring deposit schedule to get the pending transfer for.
     * @return A [ApiResult] containing pending transfer view.
     */
    @GET("v1/transfers/recurring/{recurring_deposit_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPendingTransferForRecurringDeposit(
        @Path(
            "recurring_deposit_id"
        ) recurringDepositId: String?
    ): ApiResult<out PendingTransferView> {
        // The route uses plural "transfers", while getRecurringTransfer uses singular "transfer"
        // with the same id placeholder. These are two routes with different result types. The out
        // projection lets the result hold any PendingTransferView subtype.
        TODO("Not yet implemented")
    }

    /**
     * Get the performance of an asset associated with an [ExploreAsset].
     *
     * @return A [ApiResult] containing performance summary data.
     */
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/performance")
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
     * exploreAssetId is a non-null Long, so unlike the String? path ids here it can never be
     * missing. A null timeRange is omitted.
     */
    suspend fun getPerformanceByExploreAssetId(
        @Path(
            "explore_asset_id"
        ) exploreAssetId: Long,
        @Query("time_range") timeRange: AssetPerformanceTimeRange?
    ): ApiResult<GetAssetPerformanceResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get the performance of an asset using the given id.
     *
     * @return A [ApiResult] containing performance summary data.
     */
    @GET("v1/instruments/performance")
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
     * All three queries are nullable, and a null one is left out. Nothing in the signature forces
     * instrumentId or investmentVehicleId to be set.
     */
    suspend fun getPerformanceByInstrumentOrVehicle(
        @Query("time_range") timeRange: AssetPerformanceTimeRange?,
        @Query("instrument_id") instrumentId: Long?,
        @Query("investment_vehicle_id") investmentVehicleId: Int?
    ): ApiResult<GetAssetPerformanceResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get the performance values of the Stock Portfolio.
     * @param stockPortfolioId The id of the stock portfolio the request is being made for.
     * @param periodRangeIdentifier The identifier of the period range for the performance values.
     * @return A [ApiResult] containing the performance values of the stock portfolio.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/performance")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPerformanceForStockPortfolio(
        @Path("stock_portfolio_id") stockPortfolioId: String?,
        @Query(
            "period_range_identifier"
        ) periodRangeIdentifier: String?
    ): ApiResult<StockPortfolioPerformance> {
        // A null stockPortfolioId throws when the request is built, because it fills the path. A
        // null periodRangeIdentifier is just omitted.
        TODO("Not yet implemented")
    }

    /**
     * Get period ranges for account.
     * @param accountId The accountId of the account.
     * @return A [ApiResult] containing the day options for date period over which to display performance values.
     */
    @GET("v1/accounts/{account_id}/periodranges")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPeriodRangesForAccount(@Path("account_id") accountId: String?): ApiResult<PeriodRangeList> {
        // Retrofit rejects null path values, so a null accountId throws before the request is
        // sent.
        TODO("Not yet implemented")
    }

    /**
     * Get period ranges for stock portfolio.
     * @param stockPortfolioId The stockPortfolioId of the stock portfolio.
     * @return A [ApiResult] containing the day options for date period over which to display performance values.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/periodranges")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPeriodRangesForStockPortfolio(
        @Path(
            "stock_portfolio_id"
        ) stockPortfolioId: String?
    ): ApiResult<PeriodRangeList> {
        // Same rule as the account variant: a null stockPortfolioId fails before sending.
        TODO("Not yet implemented")
    }

    /**
     * Get the phone number for a user
     * @return A [ApiResult] containing the phone number.
     */
    @GET("v1/phone/unified")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPhoneNumberForUser(): ApiResult<AbstractApiResponse.StringApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get place object matching ZIP code.
     * @param zip US zipcode, required.
     * @return A [ApiResult] containing the place object.
     */
    @GET("v1/zip")
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getPlaceByZip(@Query("zip") zip: String?): ApiResult<ZipCode> {
        // Unlike the public endpoints here, NOT_AUTHENTICATED and MISSING_AUTHENTICATION are not
        // listed. zip is documented as required but nullable in the signature. A null zip is
        // simply left out of the query.
        TODO("Not yet implemented")
    }

    /**
     * Get the performance metadata of an user's managed portfolio associated with a [ManagedPortfolioFlavor].
     *
     * @param managedPortfolioFlavor The planning asset allocation flavor of the managed portfolio the request is being made for.
     * @param logoutExperience If true, will return the logout experience managed portfolio.
     * @param isNonTaxable If true, will return non-taxable variation of managed portfolio.
     * @return A [ApiResult] containing performance metadata for the given portfolio flavor.
     */
    @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/performance-metadata")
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
     * A null managedPortfolioFlavor throws because it is a path value. logoutExperience and
     * isNonTaxable are omitted when null rather than sent as false.
     */
    suspend fun getPortfolioFlavorPerformanceMetadata(
        @Path(
            "managed_portfolio_flavor"
        ) managedPortfolioFlavor: String?,
        @Query("logout_experience") logoutExperience: Boolean?,
        @Query("is_non_taxable") isNonTaxable: Boolean?
    ): ApiResult<PortfolioFlavorPerformanceMetadataResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get portfolio transition types
     * @return A [PortfolioTransitions] containing types of portfolio transition
     */
    @POST("v1/accounts/{account_id}/portfolio-transitions")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPortfolioTransitionTypesForAccount(
        @Path(
            "account_id"
        ) accountId: String?,
        @Body allocation: AbstractAllocationUpdate?
    ): ApiResult<PortfolioTransitions> {
        // This is a POST because the allocation travels as a @Body, and Retrofit allows a @Body
        // only on methods that carry a request body. Retrofit also throws if accountId or
        // allocation is null, because it refuses null @Path and @Body values when building the
        // request.
        TODO("Not yet implemented")
    }

    /**
     * Get user's potential cash interest rate
     * @return A [ApiResult] containing a users potential cash interest rate.
     */
    @GET("v1/user/potential-cash-interest-rate")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPotentialCashInterestRate(): ApiResult<InterestRate> {
        TODO("Not yet implemented")
    }

    /**
     * Get the funding status for a pre-funded account.
     * @param accountId The id of the account being funded.
     * @return A [ApiResult] containing the details on current status of the funding.
     */
    @GET("v1/accounts/{account_id}/prefunded")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPrefundedAccountStatus(
        @Path("account_id") accountId: String?
    ): ApiResult<PrefundedAccountStatusGetResponse> {
        // accountId fills the path, so it must be non-null.
        TODO("Not yet implemented")
    }

    /**
     * Get proposed change in allocation request for accounts
     * @return A [ProposedAllocationDiff] containing the allocation delta after the update allocation is implemented
     */
    @POST("v1/accounts/{account_id}/proposed-allocation-difference")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getProposedAllocationDifference(
        @Path(
            "account_id"
        ) accountId: String?,
        @Body request: AbstractAllocationUpdate?
    ): ApiResult<ProposedAllocationDiff> {
        // POST for the same reason as getPortfolioTransitionTypesForAccount: the request goes in
        // the body. Both accountId and request must be non-null, or Retrofit throws before
        // anything is sent.
        TODO("Not yet implemented")
    }

    /**
     * Gets historical market returns
     */
    @GET("v1/public-historical-returns-classic")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    suspend fun getPublicHistoricalReturnsClassic(): ApiResult<PublicHistoricalReturns> {
        TODO("Not yet implemented")
    }

    /**
     * Get recommended asset allocation plan for an account
     */
    @GET("v1/accounts/{account_id}/recommended-asset-allocation-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecommendedAssetAllocationPlanForAccount(
        @Path(
            "account_id"
        ) accountId: String?,
        @Query("managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor?,
        @Query("tax_bracket_category_code") taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?
    ): ApiResult<RecommendedAssetAllocationPlan> {
        // Takes the same query pair as the account-request variant; only the path segment and id
        // differ. A null enum query is dropped.
        TODO("Not yet implemented")
    }

    /**
     * Get recommended asset allocation plan for an account request
     */
    @GET("v1/account-requests/{account_request_id}/recommended-asset-allocation-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecommendedAssetAllocationPlanForAccountRequest(
        @Path(
            "account_request_id"
        ) accountRequestId: String?,
        @Query("managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor?,
        @Query("tax_bracket_category_code") taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?
    ): ApiResult<RecommendedAssetAllocationPlan> {
        // A null accountRequestId throws because it fills the path. The two enum queries are
        // omitted when null.
        TODO("Not yet implemented")
    }

    /**
     * Gets recommended asset allocation plan for a given managed portfolio flavor.
     * @param managedPortfolioFlavor The code of the managed portfolio flavor
     */
    @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/recommended-asset-allocation-plan")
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
     * The flavor is a raw String in the path, while the account variants take a
     * ManagedPortfolioFlavor enum as a query. A null flavor makes Retrofit throw, since path
     * values must be non-null.
     */
    suspend fun getRecommendedAssetAllocationPlanForLogoutExperience(
        @Path("managed_portfolio_flavor") managedPortfolioFlavor: String?
    ): ApiResult<RecommendedAssetAllocationPlan> {
        TODO("Not yet implemented")
    }

    /**
     * Gets recommended asset allocation plan for a given risk score.
     */
    @GET("v1/recommended-asset-allocation-plan-risk-questionnaire")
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
     * riskScore is a BigDecimal, so the decimal digits passed in are kept exactly as given. Both
     * queries are dropped when null.
     */
    suspend fun getRecommendedAssetAllocationPlanForRiskQuestionnaire(
        @Query("risk_score") riskScore: BigDecimal?,
        @Query("managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor?
    ): ApiResult<RecommendedAssetAllocationPlan> {
        TODO("Not yet implemented")
    }

    /**
     * Retrieve an existing recurring transfer
     *
     * @return A [RecurringTransfer] object
     */
    @GET("v1/transfer/recurring/{recurring_deposit_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecurringTransfer(
        @Path(
            "recurring_deposit_id"
        ) recurringDepositId: String?
    ): ApiResult<RecurringTransfer> {
        // Singular "transfer" route. The plural "transfers" route with the same id belongs to
        // getPendingTransferForRecurringDeposit.
        TODO("Not yet implemented")
    }

    /**
     * Gets the property estimate value for a property and address
     */
    @GET("v1/real-estate/estimate")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRedfinEstimate(
        @Query("street1") street1: String?,
        @Query("street2") street2: String?,
        @Query("street_1") street3: String?,
        @Query("street_2") street4: String?,
        @Query("locality") locality: String?,
        @Query("jurisdiction") jurisdiction: StateAbbreviation?,
        @Query("postal_code") postalCode: String?
    ): ApiResult<PreviewRedfinResponse> {
        // Parameter names do not match the wire keys: street3 is sent as "street_1" and street4 as
        // "street_2", next to "street1" and "street2". Renaming a parameter never changes what the
        // server receives. Any of the seven values left null is dropped from the query string.
        TODO("Not yet implemented")
    }

    /**
     * Get information to display on the referral landing page.
     * @param externalId The external id of the referral, if present.
     * @return A [ApiResult] containing the referral landing page information.
     */
    @GET("v1/referral-view")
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
     * Public endpoint. A null externalId is omitted, so the request is sent without any referral
     * id.
     */
    suspend fun getReferral(@Query("external_id") externalId: String?): ApiResult<ReferralViewAbstract.ReferralView> {
        TODO("Not yet implemented")
    }

    /**
     * Get information to display on the tailored referral landing page for a specific referral_id.
     * @param referralId The external id of the referral, if present.
     * @return A [ApiResult] containing the tailored referral landing page information.
     */
    @GET("v1/referral-landing")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    suspend fun getReferralLanding(
        @Query("referral_id") referralId: String?
    ): ApiResult<out ReferralLanding> {
        // With the out projection, the result may hold a subtype of ReferralLanding. Callers can
        // read a ReferralLanding from it but cannot put one in.
        TODO("Not yet implemented")
    }

    /**
     * Get Referral Landing Info
     */
    @GET("v1/referral-landing-info")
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
     * Public endpoint. All three filters are optional and are dropped when null.
     */
    suspend fun getReferralLandingInfo(
        @Query("referral_or_affiliate_link_id") referralOrAffiliateLinkId: String?,
        @Query("account_subtype") accountSubtype: AccountSubtype?,
        @Query("portfolio_flavor") portfolioFlavor: String?
    ): ApiResult<ReferralLandingInfo> {
        TODO("Not yet implemented")
    }

    /**
     * Get account's referrals
     */
    @GET("v1/referrals")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getReferrals(
        @Query("since") since: DateTime?,
        @Query("before") before: DateTime?,
        @Query("count") count: Int?
    ): ApiResult<InviteResults> {
        // since, before and count are each omitted when null, so the request then carries no range
        // or limit from this side.
        TODO("Not yet implemented")
    }

    /**
     * Gets a view of the direct referrals Hub page.
     */
    @GET("v1/referrals-hub")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getReferralsHub(
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("referrals_hub_variant") referralsHubVariant: ReferralsHubVariant?
    ): ApiResult<ReferralsHub> {
        // A null flag or variant is omitted from the query rather than sent empty.
        TODO("Not yet implemented")
    }

    /**
     * Get the restricted instruments and investments
     */
    @GET("v1/restricted-instruments")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRestrictedInstruments(): ApiResult<InstrumentReferences> {
        TODO("Not yet implemented")
    }

    /**
     * Get the restricted instruments view.
     */
    @GET("v1/restricted-instruments-2")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRestrictedInstruments2(): ApiResult<RestrictedInstrumentsView> {
        // A different route and result type from getRestrictedInstruments; the two calls are not
        // interchangeable.
        TODO("Not yet implemented")
    }

    /**
     * Projections user's retirement plan
     */
    @GET("v1/planning/retirement")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRetirementPlan(
        @Query("projection_type") projectionType: ProjectionType?,
        @Query("goal_id") goalId: String?
    ): ApiResult<RetirementPlan> {
        TODO("Not yet implemented")
    }

    /**
     * Gets a view of the direct Rewards Hub page.
     */
    @GET("v1/rewards-hub")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRewardsHub(
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("landing_source") landingSource: RewardsLandingSource?
    ): ApiResult<RewardsHub> {
        // Same query pair as getRewardsHubMockedCoworkerState, but sent as a GET with no body.
        TODO("Not yet implemented")
    }

    /**
     * Gets a view of the direct Rewards Hub page with no employer.
     *
     * @param mockedCoworkerStateRequest Properties of the coworker who is in the no employer state.
     */
    @POST("v1/rewards-hub")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRewardsHubMockedCoworkerState(
        @Body mockedCoworkerStateRequest: RewardsHubMockedCoworkerStateRequest?,
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("landing_source") landingSource: RewardsLandingSource?
    ): ApiResult<RewardsHub> {
        // This shares the "v1/rewards-hub" path with getRewardsHub. Only the POST verb and the
        // body tell the two apart, so the verb must stay POST. The body must be non-null. A null
        // query flag is dropped, just as on the GET.
        TODO("Not yet implemented")
    }

    /**
     * Gets risk assessment for a portfolio allocation.
     *
     * @param request The allocation request to get risk assessment for.
     * @return An [AllocationRiskAssessmentResponse] object with risk assessment for the allocation.
     */
    @POST("v1/asset-allocation/risk-assessment")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRiskAssessmentForAllocation(
        @Body request: TargetAssetAllocationRequest?
    ): ApiResult<AbstractApiResponse.AllocationRiskAssessmentResponse> {
        // POST because the allocation request goes in the body. A null request makes Retrofit
        // throw before the call is made.
        TODO("Not yet implemented")
    }

    /**
     * Get the roth conversion review
     */
    @FormUrlEncoded
    @POST("v1/roth-conversion/review")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRothConversionReview(
        @Field("source_account_id") sourceAccountId: String?,
        @Field("target_account_id") targetAccountId: String?,
        @Field("amount") amount: BigDecimal?
    ): ApiResult<RothConversionReview> {
        // @Field parameters need @FormUrlEncoded, or Retrofit fails when creating the call. The
        // three values go in the form body, not the URL, and a null field is left out.
        TODO("Not yet implemented")
    }

    /**
     * Should prompt for user feedback
     * @return A [ApiResult] containing the feedback prompt info.
     */
    @GET("v1/me/feedback-prompt")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getShouldPromptUserFeedback(): ApiResult<FeedbackPromptInfo> {
        TODO("Not yet implemented")
    }
}
