package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AchSchedulableFundingSources2
import com.tortarix.model.CallOuts
import com.tortarix.model.CashAccountEligibilities
import com.tortarix.model.CashDragInsights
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
import com.tortarix.model.CurrentCashAccountAccruedInterestGetResponse
import com.tortarix.model.CurrentLoanInterestRateRangeResponse
import com.tortarix.model.CustomerTransactionYearsList
import com.tortarix.model.DebitUnsupportedUsJurisdictionsResponse
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.DepositPlanViews
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.ExternalAccountLinkRefreshableStatuses
import com.tortarix.model.FundingSourceAccountSubTypeFilter
import com.tortarix.model.GetAssetDetailsResponse
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.ProspectusFilingViewResponse
import com.tortarix.model.Role.GUEST
import com.tortarix.model.Role.MFA_SETUP_REQUIRED
import com.tortarix.model.Role.MISSING_AUTHENTICATION
import com.tortarix.model.Role.NOT_AUTHENTICATED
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
 * Every override hands its arguments straight to the default body in SuspendApi through a
 * qualified super call, so this class adds no behaviour of its own. Each of those calls compiles
 * only while SuspendApi keeps a default body for that member. If one is dropped from the
 * interface, the matching override here stops compiling.
 */
@Mockable
class FakeSuspendApi : SuspendApi {

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/stock-portfolios/{stock_portfolio_id}/buy-and-sell-capabilities")
  override suspend fun getBuyAndSellCapabilities(
    @Path("stock_portfolio_id") stockPortfolioId: String
  ): ApiResult<AbstractApiResponse.BuyAndSellCapabilitiesResponse> {
    return super<SuspendApi>.getBuyAndSellCapabilities(stockPortfolioId)
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/callouts")
  override suspend fun getCallOutsForUser(): ApiResult<CallOuts> {
    return super<SuspendApi>.getCallOutsForUser()
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/cash/account-eligibilities")
  override suspend fun getCashAccountEligibilitiesForUser(): ApiResult<CashAccountEligibilities> {
    return super<SuspendApi>.getCashAccountEligibilitiesForUser()
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/cash-drag-insights")
  override suspend fun getCashDragInsights(): ApiResult<CashDragInsights> {
    return super<SuspendApi>.getCashDragInsights()
  }

  /**
   * This grant lists all seven roles, including NOT_AUTHENTICATED and MISSING_AUTHENTICATION. The
   * READONLY, PRIVILEGED pairs on other methods leave out the first five, so moving a method
   * between the two lists changes who may reach it.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  /**
   * Retrofit leaves out a query parameter whose value is null. A null categoryIdentifier with
   * searchTerm "bond" therefore requests
   * v1/instruments/categorized-assets/search?search_term=bond, with no category_identifier key.
   */
  @GET("v1/instruments/categorized-assets/search")
  override suspend fun getCategorizedAssetsSearch(
    @Query("search_term") searchTerm: String,
    @Query("category_identifier") categoryIdentifier: Int?
  ): ApiResult<CategorizedAssetsResponse> {
    return super<SuspendApi>.getCategorizedAssetsSearch(searchTerm, categoryIdentifier)
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/debit/check/deposit-info")
  override suspend fun getCheckDepositRequestDetails(): ApiResult<CheckDepositRequestInfo> {
    return super<SuspendApi>.getCheckDepositRequestDetails()
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/user/check-payment-request-details")
  override suspend fun getCheckPaymentRequestDetails(): ApiResult<CheckPaymentRequestInfo> {
    return super<SuspendApi>.getCheckPaymentRequestDetails()
  }

  /**
   * The account id goes into the path, and input is serialized as the request body by whatever
   * converter the Retrofit instance uses.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/check-payment-manual-review")
  override suspend fun getCheckPaymentRequestRequiresManualReview(
    @Path("account_id") accountId: String,
    @Body input: CheckPaymentRequestSubmitInput
  ): ApiResult<CheckPaymentRequestRequiresManualReviewResponse> {
    return super<SuspendApi>.getCheckPaymentRequestRequiresManualReview(accountId, input)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/get-client-growth-metrics")
  override suspend fun getClientGrowthMetrics(): ApiResult<ClientGrowthMetrics> {
    return super<SuspendApi>.getClientGrowthMetrics()
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @PUT("v1/co-trustee-application-details")
  override suspend fun getCoTrusteeApplicationDetails(
    @Body inputs: CoTrusteeValidationInputs
  ): ApiResult<CoTrusteeApplicationDetailsResponse> {
    return super<SuspendApi>.getCoTrusteeApplicationDetails(inputs)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  /**
   * Both ids fill their own segment in the order of the template. exploreAssetId 7 with
   * stockCollectionId 42 gives v1/assets-to-explore/7/curated-stock-collections/42; swapping the
   * arguments swaps the segments.
   */
  @GET("v1/assets-to-explore/{explore_asset_id}/curated-stock-collections/{stock_collection_id}")
  override suspend fun getCollectionAssetDetails(
    @Path("explore_asset_id") exploreAssetId: Long,
    @Path("stock_collection_id") stockCollectionId: Long
  ): ApiResult<CollectionAssetDetails> {
    return super<SuspendApi>.getCollectionAssetDetails(exploreAssetId, stockCollectionId)
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/planning/college/featured")
  override suspend fun getCollegeFeaturedResults(): ApiResult<CollegeFeaturedResults> {
    return super<SuspendApi>.getCollegeFeaturedResults()
  }

  /**
   * A null maxNumResult omits max_num_result entirely, leaving the result count to the endpoint;
   * searchTerm is always sent.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/planning/college/search")
  override suspend fun getCollegeSearchResults(
    @Query("search_term") searchTerm: String,
    @Query("max_num_result") maxNumResult: Int?
  ): ApiResult<CollegeSearchResults> {
    return super<SuspendApi>.getCollegeSearchResults(searchTerm, maxNumResult)
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/compatible-accounts2")
  override suspend fun getCompatibleAccounts2(
    @Body request: CompatibleAccountsRequest
  ): ApiResult<CompatibleAccounts> {
    return super<SuspendApi>.getCompatibleAccounts2(request)
  }

  /**
   * Starts at GUEST: NOT_AUTHENTICATED and MISSING_AUTHENTICATION are absent here, unlike the
   * seven-role grants.
   */
  @RolesAllowed(GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @GET("v1/country-picker")
  override suspend fun getCountryPicker(
    @Query("filter") filter: CountryPickerFilter
  ): ApiResult<CountryPicker> {
    return super<SuspendApi>.getCountryPicker(filter)
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/coworker-referrals/details")
  override suspend fun getCoworkerReferralDetails(): ApiResult<CoworkerReferralDetails> {
    return super<SuspendApi>.getCoworkerReferralDetails()
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  /**
   * Path values are percent-encoded before substitution, so a company name containing a space or a
   * slash stays one path segment. For example, "a b" becomes v1/coworker-referrals/a%20b/details.
   */
  @GET("v1/coworker-referrals/{company_name}/details")
  override suspend fun getCoworkerReferralEmployerDetails(
    @Path("company_name") companyName: String
  ): ApiResult<CoworkerReferralEmployerDetails> {
    return super<SuspendApi>.getCoworkerReferralEmployerDetails(companyName)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  /**
   * companyName is encoded into the path as for referral details, while externalAffiliateLinkId is
   * a required query value. Both must be supplied, since neither parameter is nullable.
   */
  @GET("v1/coworker-rewards/{company_name}/details")
  override suspend fun getCoworkerRewardEmployerDetails(
    @Path("company_name") companyName: String,
    @Query("external_affiliate_link_id") externalAffiliateLinkId: String
  ): ApiResult<CoworkerRewardEmployerDetails> {
    return super<SuspendApi>.getCoworkerRewardEmployerDetails(
      companyName,
      externalAffiliateLinkId
    )
  }

  /**
   * accountId fills the path, and filter is sent as the filter query value. Both are non-null, so
   * both always appear in the request.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/{account_id}/cross-account-transfer/sources")
  override suspend fun getCrossAccountTransferFundingSources(
    @Path("account_id") accountId: String,
    @Query("filter") filter: FundingSourceAccountSubTypeFilter
  ): ApiResult<AchSchedulableFundingSources2> {
    return super<SuspendApi>.getCrossAccountTransferFundingSources(accountId, filter)
  }

  /**
   * The three ids and the timestamp are non-null and always sent. A null isLoanPayment drops
   * is_loan_payment from the query instead of sending false, so the two cases reach the endpoint
   * differently.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/cross-account-transfer/estimated-arrival")
  override suspend fun getCrossAccountTransferTiming(
    @Query("source_account_id") sourceAccountId: String,
    @Query("target_account_id") targetAccountId: String,
    @Query("transfer_requested_at") transferRequestedAt: DateTime,
    @Query("is_loan_payment") isLoanPayment: Boolean?
  ): ApiResult<TransferTiming> {
    return super<SuspendApi>.getCrossAccountTransferTiming(
      sourceAccountId,
      targetAccountId,
      transferRequestedAt,
      isLoanPayment
    )
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/curated-stock-collections/{stock_collection_id}")
  override suspend fun getCuratedStockCollectionDetails(
    @Path("stock_collection_id") stockCollectionId: Long
  ): ApiResult<CuratedStockCollectionDetails> {
    return super<SuspendApi>.getCuratedStockCollectionDetails(stockCollectionId)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/instruments/{explore_asset_id}/curated-stock-collection-pills")
  override suspend fun getCuratedStockCollectionPillsForExploreAssetId(
    @Path("explore_asset_id") exploreAssetId: Long
  ): ApiResult<CuratedStockCollectionPillsResponse> {
    return super<SuspendApi>.getCuratedStockCollectionPillsForExploreAssetId(exploreAssetId)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/curated-stock-collections")
  override suspend fun getCuratedStockCollections(): ApiResult<ExploreSearchResponse> {
    return super<SuspendApi>.getCuratedStockCollections()
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/{account_id}/cash-accrued-interest")
  override suspend fun getCurrentAccruedInterestForCashAccount(
    @Path("account_id") accountId: String
  ): ApiResult<CurrentCashAccountAccruedInterestGetResponse> {
    return super<SuspendApi>.getCurrentAccruedInterestForCashAccount(accountId)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/coworker-referrals/companies")
  override suspend fun getCurrentCoworkerRewardCompanyNames():
    ApiResult<CoworkerRewardsCurrentCompanies> {
    return super<SuspendApi>.getCurrentCoworkerRewardCompanyNames()
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/loan/interest-range")
  override suspend fun getCurrentLoanInterestRateRange():
    ApiResult<CurrentLoanInterestRateRangeResponse> {
    return super<SuspendApi>.getCurrentLoanInterestRateRange()
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/documents/prospectuses")
  override suspend fun getCurrentProspectusForAllEtfsForUser():
    ApiResult<ProspectusFilingViewResponse> {
    return super<SuspendApi>.getCurrentProspectusForAllEtfsForUser()
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/{account_id}/customer-transaction-years")
  override suspend fun getCustomerTransactionYears(
    @Path("account_id") accountId: String
  ): ApiResult<CustomerTransactionYearsList> {
    return super<SuspendApi>.getCustomerTransactionYears(accountId)
  }

  /**
   * GUEST is left out here even though the country picker and default eligibilities grant it. Only
   * the two MFA roles and READONLY, PRIVILEGED may call this.
   */
  @RolesAllowed(PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @GET("v1/debit/unsupported-us-jurisdictions")
  override suspend fun getDebitUnsupportedUsJurisdictions():
    ApiResult<DebitUnsupportedUsJurisdictionsResponse> {
    return super<SuspendApi>.getDebitUnsupportedUsJurisdictions()
  }

  /**
   * Same role list as the country picker. The per-user eligibilities route above it allows only
   * READONLY and PRIVILEGED, so this default route is the one reachable at GUEST.
   */
  @RolesAllowed(GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @GET("v1/accounts/cash/account-eligibilities/default")
  override suspend fun getDefaultCashAccountEligibilities(): ApiResult<CashAccountEligibilities> {
    return super<SuspendApi>.getDefaultCashAccountEligibilities()
  }

  /**
   * Both enum values are required query parameters, filter_type and funding_info_context. Retrofit
   * turns each into a string before it goes on the query.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/deposit-cash-guidance")
  override suspend fun getDepositCashGuidance(
    @Query("filter_type") type: TortarixFundingInfoFilterType,
    @Query("funding_info_context") context: UserFundingInfoContext
  ): ApiResult<DepositCashGuidance> {
    return super<SuspendApi>.getDepositCashGuidance(type, context)
  }

  /**
   * Retrofit sends a List query value as one pair per element. For example, states of ["A", "B"]
   * gives v1/deposit-plan?states=A&states=B. An empty list adds no states parameter at all, so the
   * request becomes indistinguishable from one that gives no filter.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/deposit-plan")
  override suspend fun getDepositPlansForUser(
    @Query("states") states: List<String>
  ): ApiResult<DepositPlanViews> {
    return super<SuspendApi>.getDepositPlansForUser(states)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/instruments/{investment_vehicle_id}/details")
  override suspend fun getDetailsForInvestmentVehicle(
    @Path("investment_vehicle_id") investmentVehicleId: Int?
  ): ApiResult<GetAssetDetailsResponse> {
    return super<SuspendApi>.getDetailsForInvestmentVehicle(investmentVehicleId)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/account-requests/eligible-account-types")
  override suspend fun getEligibleAccountTypesForFlavor(
    @Query("managed_portfolio_flavor") managedPortfolioFlavor: String
  ): ApiResult<CompatibleAccountTypes> {
    return super<SuspendApi>.getEligibleAccountTypesForFlavor(managedPortfolioFlavor)
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/account-requests/{account_request_id}/managed-portfolio-flavors")
  override suspend fun getEligiblePortfolioFlavorsForAccountRequest(
    @Path("account_request_id") accountRequestId: String
  ): ApiResult<GetEligiblePortfolioFlavorsResponse> {
    return super<SuspendApi>.getEligiblePortfolioFlavorsForAccountRequest(accountRequestId)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/instruments/{instrument_id}/asset-result-for-instrument")
  override suspend fun getExploreAssetResultForInstrumentId(
    @Path("instrument_id") instrumentId: Long
  ): ApiResult<AbstractSearchResult.ExploreAssetSearchResult> {
    return super<SuspendApi>.getExploreAssetResultForInstrumentId(instrumentId)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/instruments/{investment_vehicle_id}/asset-result-for-vehicle")
  override suspend fun getExploreAssetResultForInvestmentVehicleId(
    @Path("investment_vehicle_id") investmentVehicleId: Int?
  ): ApiResult<AbstractSearchResult.ExploreAssetSearchResult> {
    return super<SuspendApi>.getExploreAssetResultForInvestmentVehicleId(investmentVehicleId)
  }

  /**
   * As with states, each id becomes its own link_ids pair. Two ids "x" and "y" give
   * v1/link/refresh-eligibility?link_ids=x&link_ids=y, and an empty list sends no link_ids
   * parameter.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/link/refresh-eligibility")
  override suspend fun getExternalAccountLinkRefreshEligibility(
    @Query("link_ids") linkIds: List<String>
  ): ApiResult<ExternalAccountLinkRefreshableStatuses> {
    return super<SuspendApi>.getExternalAccountLinkRefreshEligibility(linkIds)
  }

}
