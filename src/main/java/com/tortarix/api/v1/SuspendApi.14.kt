package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AchSchedulableFundingSources2
import com.tortarix.model.CashAccountEligibilities
import com.tortarix.model.CategorizedAssetsResponse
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
import com.tortarix.model.FundingSourceAccountSubTypeFilter
import com.tortarix.model.GetAssetDetailsResponse
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.ProspectusFilingViewResponse
import com.tortarix.model.Role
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
 * Every path is relative with no leading slash, so it resolves under the base URL's own path. A
 * leading slash would resolve from the host root and drop any path prefix the base URL carries.
 * Methods whose role list includes NOT_AUTHENTICATED and MISSING_AUTHENTICATION are the ones
 * documented as usable while logged out. The rest list only signed-in or MFA-stage roles.
 */
public interface SuspendApi {
  /**
   * Returns timing information for when a cash withdrawal or cash refund can be available for
   * transfer and the timing to settle the transfer.
   */
  @GET("v1/cash-withdrawal-timing")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCashWithdrawalTiming():
      ApiResult<AbstractApiResponse.CashWithdrawalTransferTimingResponse> {
    TODO("Not yet implemented")
  }

  /**
   * First level category and associated etf assets
   */
  @GET("v1/instruments/categorized-assets")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCategorizedAssets(): ApiResult<CategorizedAssetsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Search etf assets by identifier, name, and asset class
   */
  @GET("v1/instruments/categorized-assets/search")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * A null categoryIdentifier leaves category_identifier out of the URL, so only search_term is
   * sent. searchTerm is non-null, and an empty string is still sent as search_term=.
   */
  public suspend fun getCategorizedAssetsSearch(
    @Query("search_term")
    searchTerm: String,
    @Query("category_identifier")
    categoryIdentifier: Int?,
  ): ApiResult<CategorizedAssetsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns information necessary for a user to submit a check deposit request
   */
  @GET("v1/debit/check/deposit-info")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCheckDepositRequestDetails(): ApiResult<CheckDepositRequestInfo> {
    TODO("Not yet implemented")
  }

  /**
   * Returns information necessary for a user to submit a manual checkPaymentRequest for a given
   * account
   */
  @GET("v1/user/check-payment-request-details")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCheckPaymentRequestDetails(): ApiResult<CheckPaymentRequestInfo> {
    TODO("Not yet implemented")
  }

  /**
   * Returns whether or not the check payment request will be routed to manual review
   */
  @POST("v1/accounts/{account_id}/check-payment-manual-review")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getCheckPaymentRequestRequiresManualReview(@Path("account_id") accountId: String,
      @Body input: CheckPaymentRequestSubmitInput):
      ApiResult<CheckPaymentRequestRequiresManualReviewResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Get Client Growth Metrics
   */
  @GET("v1/get-client-growth-metrics")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend fun getClientGrowthMetrics(): ApiResult<ClientGrowthMetrics> {
    TODO("Not yet implemented")
  }

  /**
   * Search co-trustee application details
   */
  @PUT("v1/co-trustee-application-details")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * PUT is used for the same reason: the validation inputs are sent as a body, which a GET
       * cannot carry. The role list includes logged-out roles, so no session is needed to reach
       * this lookup.
       */
      fun getCoTrusteeApplicationDetails(@Body validationInputs: CoTrusteeValidationInputs):
      ApiResult<CoTrusteeApplicationDetailsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Return details for a given asset in a collection
   */
  @GET("v1/assets-to-explore/{explore_asset_id}/curated-stock-collections/{stock_collection_id}")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * The asset id precedes the collection id in the path regardless of argument order, so
       * swapping the two Longs still compiles but requests a different resource.
       */
      fun getCollectionAssetDetails(@Path("explore_asset_id") exploreAssetId: Long,
      @Path("stock_collection_id") stockCollectionId: Long): ApiResult<CollectionAssetDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns featured college search results

   * User only
   */
  @GET("v1/planning/college/featured")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCollegeFeaturedResults(): ApiResult<CollegeFeaturedResults> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves a list of college search results based on search_term

   * User only
   */
  @GET("v1/planning/college/search")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * A null maxNumResult omits max_num_result from the request; searchTerm is always sent.
       */
      fun getCollegeSearchResults(@Query("search_term") searchTerm: String,
      @Query("max_num_result") maxNumResult: Int?): ApiResult<CollegeSearchResults> {
    TODO("Not yet implemented")
  }

  /**
   * Determines the accounts that a user can request given their household members and marital
   * status
   */
  @POST("v1/accounts/compatible-accounts2")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * The household and marital-status inputs travel in the body, hence POST rather than GET.
       */
      fun getCompatibleAccounts2(@Body request: CompatibleAccountsRequest): ApiResult<CompatibleAccounts> {
    TODO("Not yet implemented")
  }

  /**
   * Builds a list of countries
   */
  @GET("v1/country-picker")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
      Role.PRIVILEGED)
  public suspend
      /**
       * The filter is required and is converted to text by the client's string converter. Unlike
       * the fully public endpoints, NOT_AUTHENTICATED and MISSING_AUTHENTICATION are absent from
       * the role list, so a GUEST session is the minimum.
       */
      fun getCountryPicker(@Query("filter") filter: CountryPickerFilter): ApiResult<CountryPicker> {
    TODO("Not yet implemented")
  }

  /**
   * Returns any details about a user that would be relevant to rendering the coworker referral form

   * User only
   */
  @GET("v1/coworker-referrals/details")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCoworkerReferralDetails(): ApiResult<CoworkerReferralDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns the customized coworker info for a company

   * Customer facing
   */
  @GET("v1/coworker-referrals/{company_name}/details")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * company_name is percent-encoded into one segment. Spaces and '/' are escaped and cannot
       * add path segments, and a bare "." or ".." is rejected by Retrofit.
       */
      fun getCoworkerReferralEmployerDetails(@Path("company_name") companyName: String):
      ApiResult<CoworkerReferralEmployerDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns details for what the company coworker reward page should render
   */
  @GET("v1/coworker-rewards/{company_name}/details")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * Unlike the referral-details call, this one always sends external_affiliate_link_id because
       * the parameter is non-null. The company name is encoded the same way as in the
       * referral-details call.
       */
      fun getCoworkerRewardEmployerDetails(@Path("company_name") companyName: String,
      @Query("external_affiliate_link_id") externalAffiliateLinkId: String):
      ApiResult<CoworkerRewardEmployerDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns all Personal CASH or Cash Reserve accounts for a given account to be used, for example,
   * as a source for a cross account transfer.
   */
  @GET("v1/accounts/{account_id}/cross-account-transfer/sources")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getCrossAccountTransferFundingSources(@Path("account_id") accountId: String,
      @Query("filter") `filter`: FundingSourceAccountSubTypeFilter):
      ApiResult<AchSchedulableFundingSources2> {
    TODO("Not yet implemented")
  }

  /**
   * Returns timing information for when a cross account transfer may be cleared and the time to
   * settle the transfer.
   */
  @GET("v1/accounts/cross-account-transfer/estimated-arrival")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * Retrofit drops a query parameter whose value is null, so a null isLoanPayment omits
       * is_loan_payment entirely rather than sending "false". transferRequestedAt is always sent
       * and is turned into text by the string converter configured for the client.
       */
      fun getCrossAccountTransferTiming(@Query("source_account_id") sourceAccountId: String,
      @Query("target_account_id") targetAccountId: String,
      @Query("transfer_requested_at") transferRequestedAt: DateTime,
      @Query("is_loan_payment") isLoanPayment: Boolean?): ApiResult<TransferTiming> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves details for a curated stock collection. Does not support IVs.
   */
  @GET("v1/curated-stock-collections/{stock_collection_id}")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getCuratedStockCollectionDetails(@Path("stock_collection_id") stockCollectionId: Long):
      ApiResult<CuratedStockCollectionDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns object used to render relevant pills for display on asset details pages.
   */
  @GET("v1/instruments/{explore_asset_id}/curated-stock-collection-pills")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getCuratedStockCollectionPillsForExploreAssetId(@Path("explore_asset_id") exploreAssetId: Long):
      ApiResult<CuratedStockCollectionPillsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves sections associated with the available curated stock collections. Does not support
   * IVs.
   */
  @GET("v1/curated-stock-collections/sections")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCuratedStockCollectionSections():
      ApiResult<CuratedStockCollectionSectionsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves the available curated stock collections. Does not support IVs.
   */
  @GET("v1/curated-stock-collections")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * Unlike the sections call, this returns ExploreSearchResponse rather than a collection-specific
   * type.
   */
  public suspend fun getCuratedStockCollections(): ApiResult<ExploreSearchResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Get accrued interest information for a CASH account
   */
  @GET("v1/accounts/{account_id}/cash-accrued-interest")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getCurrentAccruedInterestForCashAccount(@Path("account_id") accountId: String):
      ApiResult<CurrentCashAccountAccruedInterestGetResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns the names of companies that have currently active coworker referral packages
   */
  @GET("v1/coworker-referrals/companies")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCurrentCoworkerRewardCompanyNames():
      ApiResult<CoworkerRewardsCurrentCompanies> {
    TODO("Not yet implemented")
  }

  /**
   * Get current loan interest rate range

   * No authentication required
   */
  @GET("v1/loan/interest-range")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCurrentLoanInterestRateRange():
      ApiResult<CurrentLoanInterestRateRangeResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Get all current prospectuses for etfs
   */
  @GET("v1/documents/prospectuses")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCurrentProspectusForAllEtfsForUser():
      ApiResult<ProspectusFilingViewResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns a list of relevant years for a given account
   */
  @GET("v1/accounts/{account_id}/customer-transaction-years")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getCustomerTransactionYears(@Path("account_id") accountId: String): ApiResult<CustomerTransactionYearsList> {
    TODO("Not yet implemented")
  }

  /**
   * Returns all jurisdictions debit is unavailable in

   * User only
   */
  @GET("v1/debit/unsupported-us-jurisdictions")
  @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend fun getDebitUnsupportedUsJurisdictions():
      ApiResult<DebitUnsupportedUsJurisdictionsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns the optimal cash account types to open for a user.

   * This determines the cash account types eligible for display on the default version of the eligibility forms which occurs prior to submission of an account request.  As such, there may or may not be an account request associated with the calling user at the time that this endpoint can be called.
   */
  @GET("v1/accounts/cash/account-eligibilities/default")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
      Role.PRIVILEGED)
  /**
   * GUEST is allowed because the doc says this can run before any account request exists for the
   * caller.
   */
  public suspend fun getDefaultCashAccountEligibilities(): ApiResult<CashAccountEligibilities> {
    TODO("Not yet implemented")
  }

  /**
   * Graph and message used to display deposit cash guidance and comparison

   * User must be logged in
   */
  @GET("v1/deposit-cash-guidance")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getDepositCashGuidance(@Query("filter_type")
  filterType: TortarixFundingInfoFilterType,
      @Query("funding_info_context") fundingInfoContext: UserFundingInfoContext):
      ApiResult<DepositCashGuidance> {
    TODO("Not yet implemented")
  }

  /**
   * Get all deposit plans for a user for specified states.
   */
  @GET("v1/deposit-plan")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getDepositPlansForUser(@Query("states") states: List<String>):
      ApiResult<DepositPlanViews> {
    TODO("Not yet implemented")
  }

  /**
   * Get details for an investment vehicle.

   * This API supports authenticated and unauthenticated use cases.
   */
  @GET("v1/instruments/{investment_vehicle_id}/details")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * Retrofit throws IllegalArgumentException when a path value is null, so the nullable Int
       * does not make this segment optional. Callers must always pass an id.
       */
      fun getDetailsForInvestmentVehicle(@Path("investment_vehicle_id") investmentVehicleId: Int?):
      ApiResult<GetAssetDetailsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns the account types that a user could choose given their eligibilities for a portfolio.

   * This endpoint takes into account the following as exclusionary criteria:
   * - The account types in the product bundle associated with the portfolio
   * - The account types that the user is eligible for based on their relationships
   * - Any account types that the user has previously requested
   */
  @GET("v1/account-requests/eligible-account-types")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getEligibleAccountTypesForFlavor(@Query("managed_portfolio_flavor") managedPortfolioFlavor: String):
      ApiResult<CompatibleAccountTypes> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves the names of portfolio flavors that the user of a given account is "pinned" to.
   */
  @GET("v1/accounts/{account_id}/managed-portfolio-flavors")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getEligiblePortfolioFlavorsForAccount(@Path("account_id") accountId: String):
      ApiResult<GetEligiblePortfolioFlavorsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves the names of portfolio flavors that the user of a given account request
   * is "eligible" for.
   */
  @GET("v1/account-requests/{account_request_id}/managed-portfolio-flavors")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getEligiblePortfolioFlavorsForAccountRequest(@Path("account_request_id") accountRequestId: String):
      ApiResult<GetEligiblePortfolioFlavorsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves the names of portfolio flavors that a user is "eligible" for. Note, this verb can be
   * used even if the user is logged out.
   */
  @GET("v1/managed-portfolio-flavors")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend fun getEligiblePortfolioFlavorsForLogoutExperience():
      ApiResult<GetEligiblePortfolioFlavorsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Convert an instrument_id to the relevant asset result
   */
  @GET("v1/instruments/{instrument_id}/asset-result-for-instrument")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * instrument_id is a Long here, while investment_vehicle_id elsewhere is an Int?. The two
       * ids are separate path values and are not interchangeable.
       */
      fun getExploreAssetResultForInstrumentId(@Path("instrument_id") instrumentId: Long):
      ApiResult<AbstractSearchResult.ExploreAssetSearchResult> {
    TODO("Not yet implemented")
  }
}
