package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AchSchedulableFundingSources2
import com.tortarix.model.CashAccountEligibilities
import com.tortarix.model.CheckDepositRequestInfo
import com.tortarix.model.CheckPaymentRequestInfo
import com.tortarix.model.CheckPaymentRequestRequiresManualReviewResponse
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.ClientGrowthMetrics
import com.tortarix.model.CoTrusteeApplicationDetailsResponse
import com.tortarix.model.CoTrusteeValidationInputs
import com.tortarix.model.CollectionAssetDetails
import com.tortarix.model.CollegeFeaturedResults
import com.tortarix.model.CollegeSearchResults
import com.tortarix.model.CompatibleAccountTypes
import com.tortarix.model.CompatibleAccounts
import com.tortarix.model.CompatibleAccountsRequest
import com.tortarix.model.CountryPicker
import com.tortarix.model.CountryPickerFilter
import com.tortarix.model.CoworkerReferralDetails
import com.tortarix.model.CoworkerReferralEmployerDetails
import com.tortarix.model.CoworkerRewardEmployerDetails
import com.tortarix.model.CoworkerRewardsCurrentCompanies
import com.tortarix.model.CuratedStockCollectionDetails
import com.tortarix.model.CuratedStockCollectionPillsResponse
import com.tortarix.model.CuratedStockCollectionSectionsResponse
import com.tortarix.model.CurrentCashAccountAccruedInterestGetResponse
import com.tortarix.model.CurrentLoanInterestRateRangeResponse
import com.tortarix.model.CustomerTransactionYearsList
import com.tortarix.model.DebitUnsupportedUsJurisdictionsResponse
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.DepositPlanViews
import com.tortarix.model.ExploreSearchResponse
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
import com.tortarix.model.FundingSourceAccountSubTypeFilter
import com.tortarix.model.FutureExpenseIconList
import com.tortarix.model.GetAssetDetailsResponse
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.InstitutionType
import com.tortarix.model.ProspectusFilingViewResponse
import com.tortarix.model.Role
import com.tortarix.model.Role.GUEST
import com.tortarix.model.Role.MFA_SETUP_REQUIRED
import com.tortarix.model.Role.PENDING_MFA
import com.tortarix.model.Role.PRIVILEGED
import com.tortarix.model.Role.READONLY
import com.tortarix.model.RolesAllowed
import com.tortarix.model.TransferTiming
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.TortarixFundingInfoFilterType

import org.joda.time.DateTime

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method maps one HTTP endpoint. Paths have no leading slash, so Retrofit resolves them
 * against the base URL's path, and that base URL must end in "/". A query argument passed as null
 * is left out of the URL entirely.
 */
interface SuspendApi {
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/debit/check/deposit-info")
    suspend fun getCheckDepositRequestDetails(): ApiResult<CheckDepositRequestInfo>

    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/user/check-payment-request-details")
    suspend fun getCheckPaymentRequestDetails(): ApiResult<CheckPaymentRequestInfo>

    @RolesAllowed(READONLY, PRIVILEGED)
    @POST("v1/accounts/{account_id}/check-payment-manual-review")
    suspend fun getCheckPaymentRequestRequiresManualReview(
        @Path("account_id") accountId: String,
        @Body input: CheckPaymentRequestSubmitInput
    ): ApiResult<CheckPaymentRequestRequiresManualReviewResponse>

    /**
     * NOT_AUTHENTICATED and MISSING_AUTHENTICATION are not imported as bare names, so lists that
     * include them spell every role as Role.X. The short form used elsewhere refers to the same
     * enum constants.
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
    @GET("v1/get-client-growth-metrics")
    suspend fun getClientGrowthMetrics(): ApiResult<ClientGrowthMetrics>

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
     * The name starts with "get", but the method is PUT because the validation inputs travel as a
     * request body, which Retrofit does not allow on GET.
     */
    @PUT("v1/co-trustee-application-details")
    suspend fun getCoTrusteeApplicationDetails(
        @Body validationInputs: CoTrusteeValidationInputs?
    ): ApiResult<CoTrusteeApplicationDetailsResponse>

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
     * Both ids are Long and fill separate path segments. Swapping the two arguments still compiles
     * but requests a different resource.
     */
    @GET("v1/assets-to-explore/{explore_asset_id}/curated-stock-collections/{stock_collection_id}")
    suspend fun getCollectionAssetDetails(
        @Path("explore_asset_id") exploreAssetId: Long,
        @Path("stock_collection_id") stockCollectionId: Long
    ): ApiResult<CollectionAssetDetails>

    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/planning/college/featured")
    suspend fun getCollegeFeaturedResults(): ApiResult<CollegeFeaturedResults>

    /**
     * When maxNumResult is null the max_num_result parameter is omitted. searchTerm is always sent
     * and is URL-encoded by Retrofit, so spaces and symbols are safe to pass raw.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/planning/college/search")
    suspend fun getCollegeSearchResults(
        @Query("search_term") searchTerm: String,
        @Query("max_num_result") maxNumResult: Int?
    ): ApiResult<CollegeSearchResults>

    @RolesAllowed(READONLY, PRIVILEGED)
    @POST("v1/accounts/compatible-accounts2")
    suspend fun getCompatibleAccounts2(
        @Body request: CompatibleAccountsRequest
    ): ApiResult<CompatibleAccounts>

    /**
     * A null filter omits the parameter. A non-null enum is written with the string the converter
     * produces, which by default is its toString() (the constant name).
     */
    @RolesAllowed(GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    @GET("v1/country-picker")
    suspend fun getCountryPicker(
        @Query("filter") filter: CountryPickerFilter?
    ): ApiResult<CountryPicker>

    /**
     * The success payload is declared nullable, so callers must handle a successful result that
     * carries null.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/coworker-referrals/details")
    suspend fun getCoworkerReferralDetails(): ApiResult<CoworkerReferralDetails?>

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
     * companyName goes into a single path segment and Retrofit percent-encodes it. For example,
     * "A/B Co" becomes "A%2FB%20Co", so a slash cannot add extra segments. A value of "." or ".."
     * is rejected before the request is sent.
     */
    @GET("v1/coworker-referrals/{company_name}/details")
    suspend fun getCoworkerReferralEmployerDetails(
        @Path("company_name") companyName: String
    ): ApiResult<CoworkerReferralEmployerDetails?>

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
     * companyName is encoded as a path segment, as above. externalAffiliateLinkId is omitted from
     * the query when it is null.
     */
    @GET("v1/coworker-rewards/{company_name}/details")
    suspend fun getCoworkerRewardEmployerDetails(
        @Path("company_name") companyName: String,
        @Query("external_affiliate_link_id") externalAffiliateLinkId: String?
    ): ApiResult<CoworkerRewardEmployerDetails?>

    /**
     * filter is non-null and is therefore always sent as a query parameter.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/accounts/{account_id}/cross-account-transfer/sources")
    suspend fun getCrossAccountTransferFundingSources(
        @Path("account_id") accountId: String?,
        @Query("filter") filter: FundingSourceAccountSubTypeFilter
    ): ApiResult<AchSchedulableFundingSources2>

    /**
     * transferRequestedAt is turned into text by the converter's string conversion or, failing
     * that, by DateTime.toString(). Changing either one changes the wire format. isLoanPayment is
     * omitted when null.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/accounts/cross-account-transfer/estimated-arrival")
    suspend fun getCrossAccountTransferTiming(
        @Query("source_account_id") sourceAccountId: String,
        @Query("target_account_id") targetAccountId: String,
        @Query("transfer_requested_at") transferRequestedAt: DateTime,
        @Query("is_loan_payment") isLoanPayment: Boolean?
    ): ApiResult<TransferTiming>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/curated-stock-collections/{stock_collection_id}")
    suspend fun getCuratedStockCollectionDetails(
        @Path("stock_collection_id") stockCollectionId: Long
    ): ApiResult<CuratedStockCollectionDetails>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/instruments/{explore_asset_id}/curated-stock-collection-pills")
    suspend fun getCuratedStockCollectionPillsForExploreAssetId(
        @Path("explore_asset_id") exploreAssetId: Long
    ): ApiResult<CuratedStockCollectionPillsResponse>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/curated-stock-collections/sections")
    suspend fun getCuratedStockCollectionSections(): ApiResult<CuratedStockCollectionSectionsResponse>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/curated-stock-collections")
    suspend fun getCuratedStockCollections(): ApiResult<ExploreSearchResponse>

    /**
     * accountId is percent-encoded into one path segment.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/accounts/{account_id}/cash-accrued-interest")
    suspend fun getCurrentAccruedInterestForCashAccount(
        @Path("account_id") accountId: String
    ): ApiResult<CurrentCashAccountAccruedInterestGetResponse>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/coworker-referrals/companies")
    suspend fun getCurrentCoworkerRewardCompanyNames(): ApiResult<CoworkerRewardsCurrentCompanies?>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/loan/interest-range")
    suspend fun getCurrentLoanInterestRateRange(): ApiResult<CurrentLoanInterestRateRangeResponse>

    /**
     * A successful call may still yield a null ProspectusFilingViewResponse.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/documents/prospectuses")
    suspend fun getCurrentProspectusForAllEtfsForUser(): ApiResult<ProspectusFilingViewResponse?>

    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/accounts/{account_id}/customer-transaction-years")
    suspend fun getCustomerTransactionYears(
        @Path("account_id") accountId: String
    ): ApiResult<CustomerTransactionYearsList>

    @RolesAllowed(PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    @GET("v1/debit/unsupported-us-jurisdictions")
    suspend fun getDebitUnsupportedUsJurisdictions(): ApiResult<DebitUnsupportedUsJurisdictionsResponse>

    /**
     * A successful call may still yield a null CashAccountEligibilities.
     */
    @RolesAllowed(GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    @GET("v1/accounts/cash/account-eligibilities/default")
    suspend fun getDefaultCashAccountEligibilities(): ApiResult<CashAccountEligibilities?>

    /**
     * Both enum filters are required and are always sent as query parameters.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/deposit-cash-guidance")
    suspend fun getDepositCashGuidance(
        @Query("filter_type") filterType: TortarixFundingInfoFilterType,
        @Query("funding_info_context") fundingInfoContext: UserFundingInfoContext
    ): ApiResult<DepositCashGuidance>

    /**
     * Each element becomes its own "states" parameter. For example, ["A","B"] is sent as
     * states=A&states=B. A null list or an empty list sends no states parameter at all.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/deposit-plan")
    suspend fun getDepositPlansForUser(
        @Query("states") states: List<String>?
    ): ApiResult<DepositPlanViews>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/instruments/{investment_vehicle_id}/details")
    suspend fun getDetailsForInvestmentVehicle(
        @Path("investment_vehicle_id") investmentVehicleId: Int?
    ): ApiResult<GetAssetDetailsResponse>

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
     * managedPortfolioFlavor is a plain String, not an enum, so its value goes out exactly as
     * given. The payload may be null.
     */
    @GET("v1/account-requests/eligible-account-types")
    suspend fun getEligibleAccountTypesForFlavor(
        @Query("managed_portfolio_flavor") managedPortfolioFlavor: String
    ): ApiResult<CompatibleAccountTypes?>

    /**
     * The payload may be null even when the call succeeds.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/accounts/{account_id}/managed-portfolio-flavors")
    suspend fun getEligiblePortfolioFlavorsForAccount(
        @Path("account_id") accountId: String?
    ): ApiResult<GetEligiblePortfolioFlavorsResponse?>

    /**
     * accountRequestId fills one encoded path segment. The payload may be null.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/account-requests/{account_request_id}/managed-portfolio-flavors")
    suspend fun getEligiblePortfolioFlavorsForAccountRequest(
        @Path("account_request_id") accountRequestId: String
    ): ApiResult<GetEligiblePortfolioFlavorsResponse?>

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
     * This takes no account or request id, unlike the two overloads above, and the payload may be
     * null.
     */
    @GET("v1/managed-portfolio-flavors")
    suspend fun getEligiblePortfolioFlavorsForLogoutExperience(): ApiResult<GetEligiblePortfolioFlavorsResponse?>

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
     * Unlike the vehicle variant below, this endpoint is keyed by a Long instrument id.
     */
    @GET("v1/instruments/{instrument_id}/asset-result-for-instrument")
    suspend fun getExploreAssetResultForInstrumentId(
        @Path("instrument_id") instrumentId: Long
    ): ApiResult<AbstractSearchResult.ExploreAssetSearchResult>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/instruments/{investment_vehicle_id}/asset-result-for-vehicle")
    suspend fun getExploreAssetResultForInvestmentVehicleId(
        @Path("investment_vehicle_id") investmentVehicleId: Int?
    ): ApiResult<AbstractSearchResult.ExploreAssetSearchResult>

    /**
     * link_ids is repeated once per id. For example, ["1","2"] is sent as link_ids=1&link_ids=2.
     * An empty list sends no link_ids parameter.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/link/refresh-eligibility")
    suspend fun getExternalAccountLinkRefreshEligibility(
        @Query("link_ids") linkIds: List<String>
    ): ApiResult<ExternalAccountLinkRefreshableStatuses>

    /**
     * Same repeated link_ids encoding as the refresh-eligibility call above.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/link/status")
    suspend fun getExternalAccountLinkStatus(
        @Query("link_ids") linkIds: List<String>
    ): ApiResult<ExternalAccountLinkStatuses>

    /**
     * This looks up status for one external account through the path, rather than for link ids
     * through the query, and returns the same ExternalAccountLinkStatuses type.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/link/accounts/{external_account_id}/link-status")
    suspend fun getExternalAccountLinkStatusByExternalAccountId(
        @Path("external_account_id") externalAccountId: String
    ): ApiResult<ExternalAccountLinkStatuses>

    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/link/account-subtypes")
    suspend fun getExternalAccountSubTypeDisplayCategories(
        @Query("display_context") displayContext: ExternalAccountDisplayContext
    ): ApiResult<ExternalAccountSubTypeDisplayCategories>

    /**
     * When limit is null the parameter is omitted and the page size is left to the server.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/link/accounts/{external_account_id}/transactions")
    suspend fun getExternalAccountTransactionList(
        @Path("external_account_id") externalAccountId: String,
        @Query("limit") limit: Int?
    ): ApiResult<ExternalAccountTransactionListView>

    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/link/transfers/capabilities")
    suspend fun getExternalAccountTransferCapabilities(): ApiResult<ExternalAccountTransferCapabilitiesResult>

    /**
     * destinationSubtype is omitted when null. The other two parameters are always sent.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/link/transfers/guidances")
    suspend fun getExternalAccountTransferGuidances(
        @Query("external_account_id") externalAccountId: String,
        @Query("filter_type") filterType: ExternalAccountTransferGuidancesFilterType,
        @Query("destination_subtype") destinationSubtype: AccountSubtype?
    ): ApiResult<ExternalAccountTransferGuidances>

    /**
     * maxResults and externalInstitutionType are each omitted when null. The query is URL-encoded.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/link/institutions/search")
    suspend fun getExternalInstitutionSearchResults(
        @Query("query") query: String,
        @Query("max_results") maxResults: Int?,
        @Query("external_institution_type") externalInstitutionType: InstitutionType?
    ): ApiResult<FinancialInstitutionGroups>

    /**
     * maybeLinkId and environment are each dropped from the URL when null. The institution
     * identifier is always required.
     */
    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/fast-link-modal-data")
    suspend fun getFastLinkModalData(
        @Query("yodlee_institution_identifier") yodleeInstitutionIdentifier: String,
        @Query("maybe_link_id") maybeLinkId: String?,
        @Query("environment") environment: FastLinkEnvironment?
    ): ApiResult<FastLinkModalData>

    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/user/fee-waivers")
    suspend fun getFeeWaivers(): ApiResult<FeeWaiverInfo>

    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/user/financial-incentives")
    suspend fun getFinancialIncentivesForUser(): ApiResult<FinancialIncentivesResponse>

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
     * The result is wrapped in BooleanApiResponse rather than returned as a bare Boolean, so
     * callers read the flag from that wrapper.
     */
    @GET("v1/free-tier-signup-disabled")
    suspend fun getFreeTierAccountSignupIsDisabled(): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(READONLY, PRIVILEGED)
    @GET("v1/planning/future-expense-icons")
    suspend fun getFutureExpenseIcons(): ApiResult<FutureExpenseIconList>

}
