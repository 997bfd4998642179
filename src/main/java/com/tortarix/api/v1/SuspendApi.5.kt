package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.ApplicationConfig
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.CashAccountOverviews
import com.tortarix.model.CoworkerRewardEmployerDetails
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.Custodian
import com.tortarix.model.ForceUpgradePageBlockers
import com.tortarix.model.GetAssetPerformanceResponse
import com.tortarix.model.GlobalMessageResponse
import com.tortarix.model.GlobalTakeoversResponse
import com.tortarix.model.GrantorTrustTtrInfoResponse
import com.tortarix.model.HomePriceSearchRequest
import com.tortarix.model.HomePriceSearchResults
import com.tortarix.model.IndexAllocationResponse
import com.tortarix.model.InstitutionForRoutingNumberResponse
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.InterestLeftOnTheTableProjections
import com.tortarix.model.InterestRate
import com.tortarix.model.InvestmentProfile
import com.tortarix.model.IraRecommendationInputs
import com.tortarix.model.IraWithdrawalTaxWithholdingInformationRequest
import com.tortarix.model.JointAccessInviteAcceptInformation
import com.tortarix.model.LinkAssetsAndDebtsForDashboardResponse
import com.tortarix.model.LoanLiquidationRepaymentReview
import com.tortarix.model.LoanRepaymentTaxConsequenceResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.ManualExternalAccountTaxonomy
import com.tortarix.model.MerchandiseResponse
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.OAuthUrlResponse
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.PortfolioFlavorPerformanceMetadataResponse
import com.tortarix.model.PortfolioTransitions
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.ProposedAllocationDiff
import com.tortarix.model.PublicHistoricalReturns
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.StockPortfolioPerformance
import com.tortarix.model.UserLoanOriginationInfo
import com.tortarix.model.ZipCode

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// Suspend endpoint declarations, each annotated with its allowed roles and HTTP route,
// that fetch configuration, performance, allocation, loan and account data.
interface SuspendApi {
    /**
     * Role list runs from NOT_AUTHENTICATED to PRIVILEGED, so this config call is declared for
     * every session state, including before sign-in. Narrowing it would affect every session that
     * is not signed in.
     */
    @GET("v1/config")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getGlobalConfig(

    ): ApiResult<ApplicationConfig>

    @GET("v1/global-message")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getGlobalMessageForClientsPlatforms(

    ): ApiResult<GlobalMessageResponse>

    @GET("v1/user/global-takeovers")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getGlobalTakeoversForUser(
        @Query(value = "no_asr") noAsr: Boolean?,

        ): ApiResult<GlobalTakeoversResponse>

    /**
     * taxYear is nullable: a null year omits tax_year from the URL instead of sending an empty
     * value.
     */
    @GET("v1/accounts/{account_id}/grantor-trust-ttr-info")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getGrantorTrustTtrInfo(
        @Path(value = "account_id") accountId: String,
        @Query(value = "tax_year") taxYear: Int?,

        ): ApiResult<GrantorTrustTtrInfoResponse>

    @POST("v1/planning/home-prices/search")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getHomePriceSearchResults(
        @Body request: HomePriceSearchRequest,

        ): ApiResult<HomePriceSearchResults>

    @GET("v1/idv-checks/status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIdvCheckStatus(

    ): ApiResult<AbstractApiResponse.IdvCheckStatusResponse>

    @GET("v1/accounts/{account_id}/index-allocations")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIndexAllocationsForAccount(
        @Path(value = "account_id") accountId: String,

        ): ApiResult<IndexAllocationResponse>

    /**
     * Routing number stays a String so leading zeros survive; a numeric type would turn a
     * nine-digit value starting with 0 into eight digits.
     */
    @GET("v1/link/get-institution-by-routing-number")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInstitutionByRoutingNumber(
        @Query(value = "routing_number") routingNumber: String,

        ): ApiResult<InstitutionForRoutingNumberResponse>

    /**
     * The query is form-encoded into the URL by Retrofit. An empty string is still sent, as
     * "query=".
     */
    @GET("v1/instruments/search")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInstrumentSearchResults(
        @Query(value = "query") query: String,

        ): ApiResult<InstrumentReferences>

    /**
     * Same result type as the method below. This one puts the id into the path directly after v1/,
     * while the other sends it as the external_account_id query parameter.
     */
    @GET("v1/{external_account_id}/interest-left-on-the-table")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInterestLeftOnTheTableProjections(
        @Path(value = "external_account_id") externalAccountId: String,

        ): ApiResult<InterestLeftOnTheTableProjections>

    /**
     * Query-parameter twin of the method above. The id is non-null, so the parameter is always
     * present.
     */
    @GET("v1/interest-left-on-the-table")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInterestLeftOnTheTableProjections2(
        @Query(value = "external_account_id") externalAccountId: String,

        ): ApiResult<InterestLeftOnTheTableProjections>

    /**
     * investmentVehicleId is a Long here but an Int in getPerformanceByInstrumentOrVehicle. Values
     * above Int.MAX_VALUE fit only this route.
     */
    @GET("v1/instruments/{investment_vehicle_id}/performance")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getInvestmentAssetPerformance(
        @Path(value = "investment_vehicle_id") investmentVehicleId: Long,
        @Query(value = "time_range") timeRange: AssetPerformanceTimeRange,

        ): ApiResult<GetAssetPerformanceResponse>

    @GET("v1/user/investment-profile")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInvestmentProfile(

    ): ApiResult<InvestmentProfile>

    @GET("v1/ira-recommendation-tool-inputs")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIraRecommendationToolInputs(

    ): ApiResult<IraRecommendationInputs>

    @POST("v1/withdrawals/ira-tax-withholding-information")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIraWithdrawalTaxWithholdingInformation(
        @Body request: IraWithdrawalTaxWithholdingInformationRequest,

        ): ApiResult<AbstractApiResponse.IraWithdrawalTaxWithholdingInformationResponse>

    /**
     * Retrofit percent-encodes path values, including "/". A token containing a slash stays one
     * path segment rather than splitting the route.
     */
    @GET("v1/joint-access-accept/{invitation_token}/information")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getJointAccessInviteAcceptInformation(
        @Path(value = "invitation_token") invitationToken: String,

        ): ApiResult<JointAccessInviteAcceptInformation>

    /**
     * Unlike getPhoneNumberForUser, this also admits PENDING_MFA and MFA_SETUP_REQUIRED. The last
     * four digits are available before MFA completes; the full number is not.
     */
    @GET("v1/phone/last4")
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getLast4DigitsOfPhoneNumberForUser(

    ): ApiResult<AbstractApiResponse.StringApiResponse>

    @GET("v1/tortarix-cash/interest-rate")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getLatestInterestRate(
        @Query(value = "custodian") custodian: Custodian,

        ): ApiResult<InterestRate>

    @GET("v1/link/assets-and-debts-for-dashboard")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLinkAssetsAndDebtsForDashboard(

    ): ApiResult<LinkAssetsAndDebtsForDashboardResponse>

    /**
     * requestAmount becomes text through Retrofit's string conversion. With no BigDecimal
     * converter registered that is toString(), which can give exponent form, e.g.
     * BigDecimal("1E+3") is sent as "1E+3", not "1000".
     */
    @GET("v1/withdrawals/{account_id}/liquidation-amount")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLiquidationAmountForWithdrawal(
        @Path(value = "account_id") accountId: String,
        @Query(value = "request_amount") requestAmount: BigDecimal,

        ): ApiResult<AbstractApiResponse.GetLiquidationAmountResponse>

    @POST("v1/loan/liquidation-repayment/review")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLiquidationLoanRepaymentReview(
        @Body request: CreateLiquidationLoanRepaymentRequest,

        ): ApiResult<LoanLiquidationRepaymentReview>

    @GET("v1/loan/origination-info")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLoanOriginationInfo(

    ): ApiResult<UserLoanOriginationInfo>

    /**
     * amount goes through the same BigDecimal-to-text conversion as requestAmount in
     * getLiquidationAmountForWithdrawal.
     */
    @GET("v1/accounts/{account_id}/loan-repayment-tax-consequence")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLoanRepaymentTaxConsequence(
        @Path(value = "account_id") accountId: String,
        @Query(value = "amount") amount: BigDecimal,

        ): ApiResult<LoanRepaymentTaxConsequenceResponse>

    @GET("v1/coworker-rewards/details")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLoggedInCoworkerRewardEmployerDetails(

    ): ApiResult<CoworkerRewardEmployerDetails>

    @GET("v1/link/manual/metadata")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getManualExternalAccountTaxonomy(

    ): ApiResult<ManualExternalAccountTaxonomy>

    @GET("v1/merchandise")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMerchandiseForUser(

    ): ApiResult<MerchandiseResponse>

    /**
     * Looks up by the externalized id. The status calls below take mobile_check_deposit_id, a
     * different identifier, so the two are not interchangeable.
     */
    @GET("v1/debit/check")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMobileCheckDeposit(
        @Query(value = "externalized_mobile_check_deposit_id") externalizedMobileCheckDepositId: String,

        ): ApiResult<MobileCheckDepositInput>

    @GET("v1/debit/check/status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMobileCheckDepositStatus(
        @Query(value = "mobile_check_deposit_id") mobileCheckDepositId: String,

        ): ApiResult<MutationResponse.MobileCheckDepositResponse>

    @GET("v1/debit/check/update-status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMobileCheckDepositUpdatingStatus(
        @Query(value = "mobile_check_deposit_id") mobileCheckDepositId: String,

        ): ApiResult<AbstractApiResponse.UpdateMobileCheckDepositResponse>

    /**
     * Admits GUEST but not NOT_AUTHENTICATED or MISSING_AUTHENTICATION, unlike getNumFreeAtms.
     */
    @GET("v1/debit/atm-fee")
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getNonGreenDotAtmFee(

    ): ApiResult<AtmFeeResponse>

    @GET("v1/tortarix-cash/num-free-atms")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getNumFreeAtms(

    ): ApiResult<AbstractApiResponse.IntegerApiResponse>

    /**
     * isMobile is nullable; null omits is_mobile. linkId is always sent.
     */
    @GET("v1/link/oauth/url/existing")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getOAuthUrlForExistingLink(
        @Query(value = "link_id") linkId: String,
        @Query(value = "is_mobile") isMobile: Boolean?,

        ): ApiResult<OAuthUrlResponse>

    /**
     * vendor and institution are always sent. institutionId and isMobile are omitted from the URL
     * when null.
     */
    @GET("v1/link/oauth/url/new")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getOAuthUrlForNewLink(
        @Query(value = "vendor") vendor: String,
        @Query(value = "institution") institution: String,
        @Query(value = "institution_id") institutionId: Int?,
        @Query(value = "is_mobile") isMobile: Boolean?,

        ): ApiResult<OAuthUrlResponse>

    @GET("v1/accounts/cash")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getOpenCashAccounts(

    ): ApiResult<CashAccountOverviews>

    @GET("v1/force-upgrade-page-level")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getPageLevelForceUpgrade(

    ): ApiResult<ForceUpgradePageBlockers>

    /**
     * The `out` projection lets the result carry any subtype of PendingTransferView. Callers can
     * read the value as PendingTransferView, but cannot use ApiResult members that take the type
     * as input.
     */
    @GET("v1/transfers/recurring/{recurring_deposit_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPendingTransferForRecurringDeposit(
        @Path(value = "recurring_deposit_id") recurringDepositId: String,

        ): ApiResult<out PendingTransferView>

    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/performance")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getPerformanceByExploreAssetId(
        @Path(value = "explore_asset_id") exploreAssetId: Long,
        @Query(value = "time_range") timeRange: AssetPerformanceTimeRange,

        ): ApiResult<GetAssetPerformanceResponse>

    /**
     * Both ids are nullable and each is dropped from the URL when null. Passing neither sends only
     * time_range. instrumentId is a Long, investmentVehicleId an Int.
     */
    @GET("v1/instruments/performance")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getPerformanceByInstrumentOrVehicle(
        @Query(value = "time_range") timeRange: AssetPerformanceTimeRange,
        @Query(value = "instrument_id") instrumentId: Long?,
        @Query(value = "investment_vehicle_id") investmentVehicleId: Int?,

        ): ApiResult<GetAssetPerformanceResponse>

    /**
     * The period range identifier is a free String here. Values presumably come from
     * getPeriodRangesForStockPortfolio's PeriodRangeList.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/performance")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPerformanceForStockPortfolio(
        @Path(value = "stock_portfolio_id") stockPortfolioId: String,
        @Query(value = "period_range_identifier") periodRangeIdentifier: String,

        ): ApiResult<StockPortfolioPerformance>

    @GET("v1/accounts/{account_id}/periodranges")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPeriodRangesForAccount(
        @Path(value = "account_id") accountId: String,

        ): ApiResult<PeriodRangeList>

    @GET("v1/stock-portfolios/{stock_portfolio_id}/periodranges")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPeriodRangesForStockPortfolio(
        @Path(value = "stock_portfolio_id") stockPortfolioId: String,

        ): ApiResult<PeriodRangeList>

    @GET("v1/phone/unified")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPhoneNumberForUser(

    ): ApiResult<AbstractApiResponse.StringApiResponse>

    /**
     * ZIP stays a String so codes beginning with 0 keep their leading digit. Admits GUEST but not
     * unauthenticated roles.
     */
    @GET("v1/zip")
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getPlaceByZip(
        @Query(value = "zip") zip: String,

        ): ApiResult<ZipCode>

    /**
     * The flavor is a String path segment here, while the account-based plan calls take the
     * ManagedPortfolioFlavor enum as a query parameter. Both nullable flags are omitted when null.
     */
    @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/performance-metadata")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getPortfolioFlavorPerformanceMetadata(
        @Path(value = "managed_portfolio_flavor") managedPortfolioFlavor: String,
        @Query(value = "logout_experience") logoutExperience: Boolean?,
        @Query(value = "is_non_taxable") isNonTaxable: Boolean?,

        ): ApiResult<PortfolioFlavorPerformanceMetadataResponse>

    /**
     * POST because the proposed allocation is sent as an AbstractAllocationUpdate body.
     */
    @POST("v1/accounts/{account_id}/portfolio-transitions")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPortfolioTransitionTypesForAccount(
        @Path(value = "account_id") accountId: String,
        @Body allocation: AbstractAllocationUpdate,

        ): ApiResult<PortfolioTransitions>

    @GET("v1/user/potential-cash-interest-rate")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPotentialCashInterestRate(

    ): ApiResult<InterestRate>

    @GET("v1/accounts/{account_id}/prefunded")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPrefundedAccountStatus(
        @Path(value = "account_id") accountId: String,

        ): ApiResult<PrefundedAccountStatusGetResponse>

    @POST("v1/accounts/{account_id}/proposed-allocation-difference")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getProposedAllocationDifference(
        @Path(value = "account_id") accountId: String,
        @Body request: AbstractAllocationUpdate,

        ): ApiResult<ProposedAllocationDiff>

    @GET("v1/public-historical-returns-classic")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getPublicHistoricalReturnsClassic(

    ): ApiResult<PublicHistoricalReturns>

    /**
     * Both enums become query text through Retrofit's string conversion, which without a dedicated
     * converter is the enum's toString().
     */
    @GET("v1/accounts/{account_id}/recommended-asset-allocation-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecommendedAssetAllocationPlanForAccount(
        @Path(value = "account_id") accountId: String,
        @Query(value = "managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor,
        @Query(value = "tax_bracket_category_code") taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,

        ): ApiResult<RecommendedAssetAllocationPlan>

    @GET("v1/account-requests/{account_request_id}/recommended-asset-allocation-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecommendedAssetAllocationPlanForAccountRequest(
        @Path(value = "account_request_id") accountRequestId: String,
        @Query(value = "managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor,
        @Query(value = "tax_bracket_category_code") taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,

        ): ApiResult<RecommendedAssetAllocationPlan>

    /**
     * Open to every role, unlike the account and account-request variants above. The flavor is
     * passed as a raw String path segment.
     */
    @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/recommended-asset-allocation-plan")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecommendedAssetAllocationPlanForLogoutExperience(
        @Path(value = "managed_portfolio_flavor") managedPortfolioFlavor: String,

        ): ApiResult<RecommendedAssetAllocationPlan>

    /**
     * riskScore is a BigDecimal query value. It is subject to the exponent-form toString() case
     * described for getLiquidationAmountForWithdrawal.
     */
    @GET("v1/recommended-asset-allocation-plan-risk-questionnaire")
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecommendedAssetAllocationPlanForRiskQuestionnaire(
        @Query(value = "risk_score") riskScore: BigDecimal,
        @Query(value = "managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor,

        ): ApiResult<RecommendedAssetAllocationPlan>

}
