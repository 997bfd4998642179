package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ApplicationConfig
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.CoworkerRewardEmployerDetails
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.Custodian
import com.tortarix.model.ExternalAccountDisplayContext
import com.tortarix.model.ExternalAccountLinkRefreshableStatuses
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountTransactionListView
import com.tortarix.model.ExternalAccountTransferCapabilitiesResult
import com.tortarix.model.ExternalAccountTransferGuidances
import com.tortarix.model.ExternalAccountTransferGuidancesFilterType
import com.tortarix.model.FastLinkEnvironment
import com.tortarix.model.FastLinkModalData
import com.tortarix.model.FeeWaiverInfo
import com.tortarix.model.FinancialIncentivesResponse
import com.tortarix.model.FinancialInstitutionGroups
import com.tortarix.model.FutureExpenseIconList
import com.tortarix.model.GetAssetPerformanceResponse
import com.tortarix.model.GlobalMessageResponse
import com.tortarix.model.GlobalTakeoversResponse
import com.tortarix.model.GrantorTrustTtrInfoResponse
import com.tortarix.model.HomePriceSearchRequest
import com.tortarix.model.HomePriceSearchResults
import com.tortarix.model.IndexAllocationResponse
import com.tortarix.model.InstitutionForRoutingNumberResponse
import com.tortarix.model.InstitutionType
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
import com.tortarix.model.ManualExternalAccountTaxonomy
import com.tortarix.model.MerchandiseResponse
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.UserLoanOriginationInfo

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SuspendApi {

    /**
     * The role list includes the unauthenticated and MFA-pending roles, the same list as on
     * getFreeTierAccountSignupIsDisabled, getGlobalConfig, getInvestmentAssetPerformance and
     * getLatestInterestRate. A null id throws instead of producing an empty path segment.
     */
    @GET("v1/instruments/{investment_vehicle_id}/asset-result-for-vehicle")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    suspend fun getExploreAssetResultForInvestmentVehicleId(
        @Path("investment_vehicle_id") investmentVehicleId: Int?,
    ): ApiResult<AbstractSearchResult.ExploreAssetSearchResult> = TODO("Not yet implemented")

    /**
     * link_ids is written once per element, so ["a", "b"] gives link_ids=a&link_ids=b. An empty
     * list adds no parameter, the same as null, and null elements are skipped.
     */
    @GET("v1/link/refresh-eligibility")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountLinkRefreshEligibility(
        @Query("link_ids") linkIds: List<String>?,
    ): ApiResult<ExternalAccountLinkRefreshableStatuses> = TODO("Not yet implemented")

    /**
     * Uses the same list encoding as getExternalAccountLinkRefreshEligibility.
     */
    @GET("v1/link/status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountLinkStatus(
        @Query("link_ids") linkIds: List<String>?,
    ): ApiResult<ExternalAccountLinkStatuses> = TODO("Not yet implemented")

    @GET("v1/link/accounts/{external_account_id}/link-status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountLinkStatusByExternalAccountId(
        @Path("external_account_id") externalAccountId: String?,
    ): ApiResult<ExternalAccountLinkStatuses> = TODO("Not yet implemented")

    @GET("v1/link/account-subtypes")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountSubTypeDisplayCategories(
        @Query("display_context") displayContext: ExternalAccountDisplayContext?,
    ): ApiResult<ExternalAccountSubTypeDisplayCategories> = TODO("Not yet implemented")

    /**
     * A null limit omits the parameter. The id in the path must be non-null.
     */
    @GET("v1/link/accounts/{external_account_id}/transactions")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountTransactionList(
        @Path("external_account_id") externalAccountId: String?,
        @Query("limit") limit: Int?,
    ): ApiResult<ExternalAccountTransactionListView> = TODO("Not yet implemented")

    @GET("v1/link/transfers/capabilities")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountTransferCapabilities(
    ): ApiResult<ExternalAccountTransferCapabilitiesResult> = TODO("Not yet implemented")

    /**
     * All three filters are optional, and a null one is left out of the query. Enum values are
     * sent in their converted string form, which is toString() by default.
     */
    @GET("v1/link/transfers/guidances")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountTransferGuidances(
        @Query("external_account_id") externalAccountId: String?,
        @Query("filter_type") filterType: ExternalAccountTransferGuidancesFilterType?,
        @Query("destination_subtype") destinationSubtype: AccountSubtype?,
    ): ApiResult<ExternalAccountTransferGuidances> = TODO("Not yet implemented")

    /**
     * A null query, maxResults or externalInstitutionType is omitted rather than sent empty. Enum
     * values are sent in their converted string form, which is toString() by default.
     */
    @GET("v1/link/institutions/search")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalInstitutionSearchResults(
        @Query("query") query: String?,
        @Query("max_results") maxResults: Int?,
        @Query("external_institution_type") externalInstitutionType: InstitutionType?,
    ): ApiResult<FinancialInstitutionGroups> = TODO("Not yet implemented")

    /**
     * Each argument is optional and dropped from the query when null.
     */
    @GET("v1/fast-link-modal-data")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getFastLinkModalData(
        @Query("yodlee_institution_identifier") yodleeInstitutionIdentifier: String?,
        @Query("maybe_link_id") maybeLinkId: String?,
        @Query("environment") environment: FastLinkEnvironment?,
    ): ApiResult<FastLinkModalData> = TODO("Not yet implemented")

    @GET("v1/user/fee-waivers")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getFeeWaivers(
    ): ApiResult<FeeWaiverInfo> = TODO("Not yet implemented")

    @GET("v1/user/financial-incentives")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getFinancialIncentivesForUser(
    ): ApiResult<FinancialIncentivesResponse> = TODO("Not yet implemented")

    @GET("v1/free-tier-signup-disabled")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    suspend fun getFreeTierAccountSignupIsDisabled(
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

    @GET("v1/planning/future-expense-icons")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getFutureExpenseIcons(
    ): ApiResult<FutureExpenseIconList> = TODO("Not yet implemented")

    @GET("v1/config")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    suspend fun getGlobalConfig(
    ): ApiResult<ApplicationConfig> = TODO("Not yet implemented")

    @GET("v1/global-message")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getGlobalMessageForClientsPlatforms(
    ): ApiResult<GlobalMessageResponse> = TODO("Not yet implemented")

    /**
     * noAsr is sent as "true" or "false". A null leaves the parameter out, which is a different
     * request from false.
     */
    @GET("v1/user/global-takeovers")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getGlobalTakeoversForUser(
        @Query("no_asr") noAsr: Boolean?,
    ): ApiResult<GlobalTakeoversResponse> = TODO("Not yet implemented")

    /**
     * A null taxYear is omitted. A null accountId throws.
     */
    @GET("v1/accounts/{account_id}/grantor-trust-ttr-info")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getGrantorTrustTtrInfo(
        @Path("account_id") accountId: String?,
        @Query("tax_year") taxYear: Int?,
    ): ApiResult<GrantorTrustTtrInfoResponse> = TODO("Not yet implemented")

    /**
     * The search criteria travel in the body, so this lookup uses POST. A null request throws
     * rather than sending an empty body.
     */
    @POST("v1/planning/home-prices/search")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getHomePriceSearchResults(
        @Body request: HomePriceSearchRequest?,
    ): ApiResult<HomePriceSearchResults> = TODO("Not yet implemented")

    @GET("v1/idv-checks/status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIdvCheckStatus(
    ): ApiResult<AbstractApiResponse.IdvCheckStatusResponse> = TODO("Not yet implemented")

    @GET("v1/accounts/{account_id}/index-allocations")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIndexAllocationsForAccount(
        @Path("account_id") accountId: String?,
    ): ApiResult<IndexAllocationResponse> = TODO("Not yet implemented")

    @GET("v1/link/get-institution-by-routing-number")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInstitutionByRoutingNumber(
        @Query("routing_number") routingNumber: String?,
    ): ApiResult<InstitutionForRoutingNumberResponse> = TODO("Not yet implemented")

    @GET("v1/instruments/search")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInstrumentSearchResults(
        @Query("query") query: String?,
    ): ApiResult<InstrumentReferences> = TODO("Not yet implemented")

    /**
     * Returns the same projections as getInterestLeftOnTheTableProjections2, but takes the id in
     * the path. Here a null id throws, while the query form below leaves it out.
     */
    @GET("v1/{external_account_id}/interest-left-on-the-table")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInterestLeftOnTheTableProjections(
        @Path("external_account_id") externalAccountId: String?,
    ): ApiResult<InterestLeftOnTheTableProjections> = TODO("Not yet implemented")

    /**
     * Query form of the route above. A null id sends the request with no external_account_id at
     * all.
     */
    @GET("v1/interest-left-on-the-table")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInterestLeftOnTheTableProjections2(
        @Query("external_account_id") externalAccountId: String?,
    ): ApiResult<InterestLeftOnTheTableProjections> = TODO("Not yet implemented")

    /**
     * investmentVehicleId is a non-null Long here, unlike the nullable Int on the asset-result
     * route. This path value can never be null, and ids above 2147483647 fit only here.
     */
    @GET("v1/instruments/{investment_vehicle_id}/performance")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    suspend fun getInvestmentAssetPerformance(
        @Path("investment_vehicle_id") investmentVehicleId: Long,
        @Query("time_range") timeRange: AssetPerformanceTimeRange?,
    ): ApiResult<GetAssetPerformanceResponse> = TODO("Not yet implemented")

    @GET("v1/user/investment-profile")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInvestmentProfile(
    ): ApiResult<InvestmentProfile> = TODO("Not yet implemented")

    @GET("v1/ira-recommendation-tool-inputs")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIraRecommendationToolInputs(
    ): ApiResult<IraRecommendationInputs> = TODO("Not yet implemented")

    /**
     * A null request throws in Retrofit instead of posting nothing.
     */
    @POST("v1/withdrawals/ira-tax-withholding-information")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIraWithdrawalTaxWithholdingInformation(
        @Body request: IraWithdrawalTaxWithholdingInformationRequest?,
    ): ApiResult<AbstractApiResponse.IraWithdrawalTaxWithholdingInformationResponse> = TODO("Not yet implemented")

    /**
     * The token is percent-encoded into a single path segment, with "/" becoming %2F. Retrofit
     * rejects a token of "." or ".." as path traversal.
     */
    @GET("v1/joint-access-accept/{invitation_token}/information")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getJointAccessInviteAcceptInformation(
        @Path("invitation_token") invitationToken: String?,
    ): ApiResult<JointAccessInviteAcceptInformation> = TODO("Not yet implemented")

    /**
     * Besides READONLY and PRIVILEGED, this allows PENDING_MFA and MFA_SETUP_REQUIRED, which the
     * other user-scoped reads here do not list.
     */
    @GET("v1/phone/last4")
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getLast4DigitsOfPhoneNumberForUser(
    ): ApiResult<AbstractApiResponse.StringApiResponse> = TODO("Not yet implemented")

    @GET("v1/tortarix-cash/interest-rate")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    suspend fun getLatestInterestRate(
        @Query("custodian") custodian: Custodian?,
    ): ApiResult<InterestRate> = TODO("Not yet implemented")

    @GET("v1/link/assets-and-debts-for-dashboard")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLinkAssetsAndDebtsForDashboard(
    ): ApiResult<LinkAssetsAndDebtsForDashboardResponse> = TODO("Not yet implemented")

    /**
     * With Retrofit's default string conversion, requestAmount goes out as BigDecimal.toString(),
     * so scale shows in the URL. For example, 100.50 is sent as "100.50" and 1E+3 as "1E+3", not
     * "1000".
     */
    @GET("v1/withdrawals/{account_id}/liquidation-amount")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLiquidationAmountForWithdrawal(
        @Path("account_id") accountId: String?,
        @Query("request_amount") requestAmount: BigDecimal?,
    ): ApiResult<AbstractApiResponse.GetLiquidationAmountResponse> = TODO("Not yet implemented")

    /**
     * A null request throws in Retrofit instead of posting nothing.
     */
    @POST("v1/loan/liquidation-repayment/review")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLiquidationLoanRepaymentReview(
        @Body request: CreateLiquidationLoanRepaymentRequest?,
    ): ApiResult<LoanLiquidationRepaymentReview> = TODO("Not yet implemented")

    @GET("v1/loan/origination-info")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLoanOriginationInfo(
    ): ApiResult<UserLoanOriginationInfo> = TODO("Not yet implemented")

    /**
     * amount follows the same BigDecimal-to-string rule as requestAmount above.
     */
    @GET("v1/accounts/{account_id}/loan-repayment-tax-consequence")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLoanRepaymentTaxConsequence(
        @Path("account_id") accountId: String?,
        @Query("amount") amount: BigDecimal?,
    ): ApiResult<LoanRepaymentTaxConsequenceResponse> = TODO("Not yet implemented")

    @GET("v1/coworker-rewards/details")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLoggedInCoworkerRewardEmployerDetails(
    ): ApiResult<CoworkerRewardEmployerDetails> = TODO("Not yet implemented")

    @GET("v1/link/manual/metadata")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getManualExternalAccountTaxonomy(
    ): ApiResult<ManualExternalAccountTaxonomy> = TODO("Not yet implemented")

    @GET("v1/merchandise")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMerchandiseForUser(
    ): ApiResult<MerchandiseResponse> = TODO("Not yet implemented")

    @GET("v1/debit/check")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMobileCheckDeposit(
        @Query("externalized_mobile_check_deposit_id") externalizedMobileCheckDepositId: String?,
    ): ApiResult<MobileCheckDepositInput> = TODO("Not yet implemented")

    @GET("v1/debit/check/status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMobileCheckDepositStatus(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String?,
    ): ApiResult<MutationResponse.MobileCheckDepositResponse> = TODO("Not yet implemented")

    @GET("v1/debit/check/update-status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMobileCheckDepositUpdatingStatus(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String?,
    ): ApiResult<AbstractApiResponse.UpdateMobileCheckDepositResponse> = TODO("Not yet implemented")

    /**
     * Allows GUEST and the two MFA roles, but not NOT_AUTHENTICATED or MISSING_AUTHENTICATION.
     */
    @GET("v1/debit/atm-fee")
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getNonGreenDotAtmFee(
    ): ApiResult<AtmFeeResponse> = TODO("Not yet implemented")

}
