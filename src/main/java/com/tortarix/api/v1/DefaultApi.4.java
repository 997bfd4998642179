package com.tortarix.api.v1;

import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractSearchResult;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.AchSchedulableFundingSources2;
import com.tortarix.model.ApplicationConfig;
import com.tortarix.model.CashAccountEligibilities;
import com.tortarix.model.ClientGrowthMetrics;
import com.tortarix.model.CoTrusteeApplicationDetailsResponse;
import com.tortarix.model.CoTrusteeValidationInputs;
import com.tortarix.model.CollectionAssetDetails;
import com.tortarix.model.CollegeFeaturedResults;
import com.tortarix.model.CollegeSearchResults;
import com.tortarix.model.CompatibleAccountTypes;
import com.tortarix.model.CompatibleAccounts;
import com.tortarix.model.CompatibleAccountsRequest;
import com.tortarix.model.CountryPicker;
import com.tortarix.model.CountryPickerFilter;
import com.tortarix.model.CoworkerReferralDetails;
import com.tortarix.model.CoworkerReferralEmployerDetails;
import com.tortarix.model.CoworkerRewardEmployerDetails;
import com.tortarix.model.CoworkerRewardsCurrentCompanies;
import com.tortarix.model.CuratedStockCollectionDetails;
import com.tortarix.model.CuratedStockCollectionPillsResponse;
import com.tortarix.model.CuratedStockCollectionSectionsResponse;
import com.tortarix.model.CurrentCashAccountAccruedInterestGetResponse;
import com.tortarix.model.CurrentLoanInterestRateRangeResponse;
import com.tortarix.model.CustomerTransactionYearsList;
import com.tortarix.model.DebitUnsupportedUsJurisdictionsResponse;
import com.tortarix.model.DepositCashGuidance;
import com.tortarix.model.DepositPlanViews;
import com.tortarix.model.ExploreSearchResponse;
import com.tortarix.model.ExternalAccountDisplayContext;
import com.tortarix.model.ExternalAccountLinkRefreshableStatuses;
import com.tortarix.model.ExternalAccountLinkStatuses;
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories;
import com.tortarix.model.ExternalAccountTransactionListView;
import com.tortarix.model.ExternalAccountTransferCapabilitiesResult;
import com.tortarix.model.ExternalAccountTransferGuidances;
import com.tortarix.model.ExternalAccountTransferGuidancesFilterType;
import com.tortarix.model.FastLinkEnvironment;
import com.tortarix.model.FastLinkModalData;
import com.tortarix.model.FeeWaiverInfo;
import com.tortarix.model.FinancialIncentivesResponse;
import com.tortarix.model.FinancialInstitutionGroups;
import com.tortarix.model.FundingSourceAccountSubTypeFilter;
import com.tortarix.model.FutureExpenseIconList;
import com.tortarix.model.GetAssetDetailsResponse;
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse;
import com.tortarix.model.GlobalMessageResponse;
import com.tortarix.model.GlobalTakeoversResponse;
import com.tortarix.model.GrantorTrustTtrInfoResponse;
import com.tortarix.model.HomePriceSearchRequest;
import com.tortarix.model.HomePriceSearchResults;
import com.tortarix.model.InstitutionType;
import com.tortarix.model.ProspectusFilingViewResponse;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.TransferTiming;
import com.tortarix.model.UserFundingInfoContext;
import com.tortarix.model.TortarixFundingInfoFilterType;

import io.reactivex.Observable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path here is relative, with no leading slash, so Retrofit resolves it against the base
 * URL, including any path segments the base URL already has. A leading slash would make Retrofit
 * drop that base path. Each method returns a cold Observable: no request goes out until something
 * subscribes, and each new subscription sends the request again. With the usual RxJava 2 call
 * adapter, a non-2xx response arrives as an HttpException through onError, not as an emitted item.
 */
public interface DefaultApi {
  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/get-client-growth-metrics")
  Observable<ClientGrowthMetrics> getClientGrowthMetrics();

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @PUT("v1/co-trustee-application-details")
  Observable<CoTrusteeApplicationDetailsResponse> getCoTrusteeApplicationDetails(
      @Nonnull @Body CoTrusteeValidationInputs request);

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/assets-to-explore/{explore_asset_id}/curated-stock-collections/{stock_collection_id}")
  Observable<CollectionAssetDetails> getCollectionAssetDetails(
      @Nonnull @Path("explore_asset_id") Long exploreAssetId,
      @Nonnull @Path("stock_collection_id") Long stockCollectionId);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/planning/college/featured")
  Observable<CollegeFeaturedResults> getCollegeFeaturedResults();

  /**
   * A null search_term or max_num_result is dropped from the query string.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/planning/college/search")
  Observable<CollegeSearchResults> getCollegeSearchResults(
      @Nullable @Query("search_term") String searchTerm,
      @Nullable @Query("max_num_result") Integer maxNumResult);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @POST("v1/accounts/compatible-accounts2")
  Observable<CompatibleAccounts> getCompatibleAccounts2(
      @Nonnull @Body CompatibleAccountsRequest request);

  /**
   * The enum filter is sent as text. Retrofit uses a registered string converter if one exists;
   * otherwise it uses toString, which by default is the constant's name. Renaming a constant
   * therefore changes what is sent.
   */
  @RolesAllowed({
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/country-picker")
  Observable<CountryPicker> getCountryPicker(
      @Nonnull @Query("filter") CountryPickerFilter filter);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/coworker-referrals/details")
  Observable<CoworkerReferralDetails> getCoworkerReferralDetails();

  /**
   * The company name is percent-encoded into a single path segment, so a space goes out as %20
   * instead of breaking the URL.
   */
  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/coworker-referrals/{company_name}/details")
  Observable<CoworkerReferralEmployerDetails> getCoworkerReferralEmployerDetails(
      @Nonnull @Path("company_name") String companyName);

  /**
   * A null external_affiliate_link_id is omitted from the query. companyName is encoded into the
   * path the same way as in the referral details call.
   */
  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/coworker-rewards/{company_name}/details")
  Observable<CoworkerRewardEmployerDetails> getCoworkerRewardEmployerDetails(
      @Nonnull @Path("company_name") String companyName,
      @Nullable @Query("external_affiliate_link_id") String externalAffiliateLinkId);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/accounts/{account_id}/cross-account-transfer/sources")
  Observable<AchSchedulableFundingSources2> getCrossAccountTransferFundingSources(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Query("filter") FundingSourceAccountSubTypeFilter filter);

  /**
   * A null transfer_requested_at or is_loan_payment is left out of the query string. A DateTime is
   * turned into text by a registered string converter if there is one. Otherwise Retrofit uses
   * toString, which for Joda gives ISO 8601 with milliseconds and offset. Booleans go out as
   * "true" or "false".
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/accounts/cross-account-transfer/estimated-arrival")
  Observable<TransferTiming> getCrossAccountTransferTiming(
      @Nonnull @Query("source_account_id") String sourceAccountId,
      @Nonnull @Query("target_account_id") String targetAccountId,
      @Nullable @Query("transfer_requested_at") DateTime transferRequestedAt,
      @Nullable @Query("is_loan_payment") Boolean isLoanPayment);

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/curated-stock-collections/{stock_collection_id}")
  Observable<CuratedStockCollectionDetails> getCuratedStockCollectionDetails(
      @Nonnull @Path("stock_collection_id") Long stockCollectionId);

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/instruments/{explore_asset_id}/curated-stock-collection-pills")
  Observable<CuratedStockCollectionPillsResponse> getCuratedStockCollectionPillsForExploreAssetId(
      @Nonnull @Path("explore_asset_id") Long exploreAssetId);

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/curated-stock-collections/sections")
  Observable<CuratedStockCollectionSectionsResponse> getCuratedStockCollectionSections();

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/curated-stock-collections")
  Observable<ExploreSearchResponse> getCuratedStockCollections();

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/accounts/{account_id}/cash-accrued-interest")
  Observable<CurrentCashAccountAccruedInterestGetResponse> getCurrentAccruedInterestForCashAccount(
      @Nonnull @Path("account_id") String accountId);

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/coworker-referrals/companies")
  Observable<CoworkerRewardsCurrentCompanies> getCurrentCoworkerRewardCompanyNames();

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/loan/interest-range")
  Observable<CurrentLoanInterestRateRangeResponse> getCurrentLoanInterestRateRange();

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/documents/prospectuses")
  Observable<ProspectusFilingViewResponse> getCurrentProspectusForAllEtfsForUser();

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/accounts/{account_id}/customer-transaction-years")
  Observable<CustomerTransactionYearsList> getCustomerTransactionYears(
      @Nonnull @Path("account_id") String accountId);

  @RolesAllowed({
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/debit/unsupported-us-jurisdictions")
  Observable<DebitUnsupportedUsJurisdictionsResponse> getDebitUnsupportedUsJurisdictions();

  @RolesAllowed({
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/accounts/cash/account-eligibilities/default")
  Observable<CashAccountEligibilities> getDefaultCashAccountEligibilities();

  /**
   * Both enum parameters are optional; a null one is left out, and a present one goes out as text
   * like other enum query values.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/deposit-cash-guidance")
  Observable<DepositCashGuidance> getDepositCashGuidance(
      @Nullable @Query("filter_type") TortarixFundingInfoFilterType filterType,
      @Nullable @Query("funding_info_context") UserFundingInfoContext fundingInfoContext);

  /**
   * Each state is sent as a separate repeated states parameter. A null list and an empty list both
   * send none.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/deposit-plan")
  Observable<DepositPlanViews> getDepositPlansForUser(
      @Nullable @Query("states") List<String> states);

  /**
   * The Integer id is written into the path in decimal. A null id makes Retrofit throw before any
   * request is sent.
   */
  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/instruments/{investment_vehicle_id}/details")
  Observable<GetAssetDetailsResponse> getDetailsForInvestmentVehicle(
      @Nonnull @Path("investment_vehicle_id") Integer investmentVehicleId);

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/account-requests/eligible-account-types")
  Observable<CompatibleAccountTypes> getEligibleAccountTypesForFlavor(
      @Nonnull @Query("managed_portfolio_flavor") String managedPortfolioFlavor);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/accounts/{account_id}/managed-portfolio-flavors")
  Observable<GetEligiblePortfolioFlavorsResponse> getEligiblePortfolioFlavorsForAccount(
      @Nonnull @Path("account_id") String accountId);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/account-requests/{account_request_id}/managed-portfolio-flavors")
  Observable<GetEligiblePortfolioFlavorsResponse> getEligiblePortfolioFlavorsForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId);

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/managed-portfolio-flavors")
  Observable<GetEligiblePortfolioFlavorsResponse> getEligiblePortfolioFlavorsForLogoutExperience();

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/instruments/{instrument_id}/asset-result-for-instrument")
  Observable<AbstractSearchResult.ExploreAssetSearchResult> getExploreAssetResultForInstrumentId(
      @Nonnull @Path("instrument_id") Long instrumentId);

  /**
   * This takes an Integer vehicle id, while the instrument lookup above takes a Long. Each id is
   * written into its own path in decimal.
   */
  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/instruments/{investment_vehicle_id}/asset-result-for-vehicle")
  Observable<AbstractSearchResult.ExploreAssetSearchResult> getExploreAssetResultForInvestmentVehicleId(
      @Nonnull @Path("investment_vehicle_id") Integer investmentVehicleId);

  /**
   * Each element becomes its own repeated pair, so ["a", "b"] is sent as link_ids=a&link_ids=b. An
   * empty list sends no link_ids parameter at all, which is the same request as leaving it out.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/link/refresh-eligibility")
  Observable<ExternalAccountLinkRefreshableStatuses> getExternalAccountLinkRefreshEligibility(
      @Nonnull @Query("link_ids") List<String> linkIds);

  /**
   * Unlike the refresh-eligibility call, link_ids may be null here; a null or empty list sends no
   * link_ids parameter.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/link/status")
  Observable<ExternalAccountLinkStatuses> getExternalAccountLinkStatus(
      @Nullable @Query("link_ids") List<String> linkIds);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/link/accounts/{external_account_id}/link-status")
  Observable<ExternalAccountLinkStatuses> getExternalAccountLinkStatusByExternalAccountId(
      @Nonnull @Path("external_account_id") String externalAccountId);

  /**
   * A null display_context sends the bare path; a present one goes out as enum text.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/link/account-subtypes")
  Observable<ExternalAccountSubTypeDisplayCategories> getExternalAccountSubTypeDisplayCategories(
      @Nullable @Query("display_context") ExternalAccountDisplayContext displayContext);

  /**
   * A null limit sends no limit parameter.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/link/accounts/{external_account_id}/transactions")
  Observable<ExternalAccountTransactionListView> getExternalAccountTransactionList(
      @Nonnull @Path("external_account_id") String externalAccountId,
      @Nullable @Query("limit") Integer limit);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/link/transfers/capabilities")
  Observable<ExternalAccountTransferCapabilitiesResult> getExternalAccountTransferCapabilities();

  /**
   * Any of the three filters may be null, and each null one is dropped. Passing all nulls sends
   * the bare path with no query string.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/link/transfers/guidances")
  Observable<ExternalAccountTransferGuidances> getExternalAccountTransferGuidances(
      @Nullable @Query("external_account_id") String externalAccountId,
      @Nullable @Query("filter_type") ExternalAccountTransferGuidancesFilterType filterType,
      @Nullable @Query("destination_subtype") AccountSubtype destinationSubtype);

  /**
   * A null query, max_results or external_institution_type is dropped from the URL rather than
   * sent as an empty value.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/link/institutions/search")
  Observable<FinancialInstitutionGroups> getExternalInstitutionSearchResults(
      @Nullable @Query("query") String query,
      @Nullable @Query("max_results") Integer maxResults,
      @Nullable @Query("external_institution_type") InstitutionType externalInstitutionType);

  /**
   * yodlee_institution_identifier is always expected. maybe_link_id and environment are omitted
   * when null, and environment goes out as text in the same way as other enum parameters.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/fast-link-modal-data")
  Observable<FastLinkModalData> getFastLinkModalData(
      @Nonnull @Query("yodlee_institution_identifier") String yodleeInstitutionIdentifier,
      @Nullable @Query("maybe_link_id") String maybeLinkId,
      @Nullable @Query("environment") FastLinkEnvironment environment);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/user/fee-waivers")
  Observable<FeeWaiverInfo> getFeeWaivers();

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/user/financial-incentives")
  Observable<FinancialIncentivesResponse> getFinancialIncentivesForUser();

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/free-tier-signup-disabled")
  Observable<AbstractApiResponse.BooleanApiResponse> getFreeTierAccountSignupIsDisabled();

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/planning/future-expense-icons")
  Observable<FutureExpenseIconList> getFutureExpenseIcons();

  @RolesAllowed({
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/config")
  Observable<ApplicationConfig> getGlobalConfig();

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/global-message")
  Observable<GlobalMessageResponse> getGlobalMessageForClientsPlatforms();

  /**
   * A null noAsr leaves no_asr out of the query; otherwise it goes out as "true" or "false".
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/user/global-takeovers")
  Observable<GlobalTakeoversResponse> getGlobalTakeoversForUser(
      @Nullable @Query("no_asr") Boolean noAsr);

  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @GET("v1/accounts/{account_id}/grantor-trust-ttr-info")
  Observable<GrantorTrustTtrInfoResponse> getGrantorTrustTtrInfo(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Query("tax_year") Integer taxYear);

  /**
   * POST is needed here for the same reason: the search criteria go in the body, and Retrofit
   * refuses a body on GET.
   */
  @RolesAllowed({
    Role.READONLY,
    Role.PRIVILEGED
  })
  @POST("v1/planning/home-prices/search")
  Observable<HomePriceSearchResults> getHomePriceSearchResults(
      @Nonnull @Body HomePriceSearchRequest request);

}
