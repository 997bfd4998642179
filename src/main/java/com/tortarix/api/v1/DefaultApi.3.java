package com.tortarix.api.v1;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractApyBoostLandingInfoResponse;
import com.tortarix.model.AbstractCallOuts;
import com.tortarix.model.AbstractTieredAllocationConfiguration;
import com.tortarix.model.AccountRestrictionsResponse;
import com.tortarix.model.AccountStatementsResponse;
import com.tortarix.model.AccountTransferStatuses;
import com.tortarix.model.AccountsSummary;
import com.tortarix.model.AccountsTlhInformation;
import com.tortarix.model.AchRelationshipState;
import com.tortarix.model.Activities;
import com.tortarix.model.AppSpecificPasswords;
import com.tortarix.model.AssetCategoriesResponse;
import com.tortarix.model.AssetDetailsResponse;
import com.tortarix.model.AssetPerformanceMetadata;
import com.tortarix.model.AutopilotActivityList;
import com.tortarix.model.AutopilotDashboardInfo;
import com.tortarix.model.AutopilotEligibleSourceAccounts;
import com.tortarix.model.AutopilotPendingTransfers;
import com.tortarix.model.AutopilotSettings;
import com.tortarix.model.BalanceSheetRecommendationSummary;
import com.tortarix.model.BmlGallery;
import com.tortarix.model.BondLadderDashboardOverview;
import com.tortarix.model.BondLadderDestinationAccountsResponse;
import com.tortarix.model.BondLadderInfoForIntroResponse;
import com.tortarix.model.BondLadderInterestProjection;
import com.tortarix.model.BondLadderLengthConfigurationResponse;
import com.tortarix.model.BondLadderRecommendations;
import com.tortarix.model.BondPortfolioInterestRateResponse;
import com.tortarix.model.CallOuts;
import com.tortarix.model.CashAccountEligibilities;
import com.tortarix.model.CashCategoryDetails;
import com.tortarix.model.CashDragInsights;
import com.tortarix.model.CashInterestInformation;
import com.tortarix.model.CategorizedAssetsResponse;
import com.tortarix.model.CheckDepositRequestInfo;
import com.tortarix.model.CheckPaymentRequestInfo;
import com.tortarix.model.CheckPaymentRequestRequiresManualReviewResponse;
import com.tortarix.model.CheckPaymentRequestSubmitInput;
import com.tortarix.model.DepositPlanParameters;
import com.tortarix.model.ExploreSearchResponse;
import com.tortarix.model.FeedFilterType;
import com.tortarix.model.GetAchRelationshipsResponse;
import com.tortarix.model.GetAliveAccountsResponse;
import com.tortarix.model.GetAuthorizedPermissionContactSourcesForUserResult;
import com.tortarix.model.GetBrowsableEtfAssetDetailsResponse;
import com.tortarix.model.ImpersonatedUser;
import com.tortarix.model.InterestRate;
import com.tortarix.model.PendingTransferViews;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.ScreenFields;
import com.tortarix.model.SimpleCashAccountTransactionState;
import com.tortarix.model.SimpleCashAccountTransactions;
import com.tortarix.model.TlhTierInformation;
import com.tortarix.model.TransferRecommendations;
import com.tortarix.model.TortarixCurrentAum;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method returns a cold Observable. The HTTP call starts only on subscribe, and every new
 * subscription issues a separate request. Paths have no leading slash, so they resolve under the
 * base URL's own path: a base ending in /api/ gives /api/v1/accounts. RolesAllowed lists the
 * session roles each endpoint accepts. Endpoints that accept NOT_AUTHENTICATED and
 * MISSING_AUTHENTICATION are callable before login.
 */
public interface DefaultApi {
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/account-restrictions")
    Observable<AccountRestrictionsResponse> getAccountRestrictions();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/documents/account-statements")
    Observable<AccountStatementsResponse> getAccountStatementsForUser();

    /**
     * Path values are URL-encoded, so an id containing a slash becomes %2F instead of adding a
     * path segment. A null path value throws before any request is sent.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/tlh")
    Observable<TlhTierInformation> getAccountTlhTierInformation(@Nonnull @Path("account_id") String accountId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/account-transfers/recommendations")
    Observable<TransferRecommendations> getAccountTransferRecommendations(@Nonnull @Query("external_account_id") String externalAccountId,
            @Nonnull @Query("internal_account_id") String internalAccountId,
            @Nullable @Query("account_request_id") String accountRequestId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/transfer-statuses")
    Observable<AccountTransferStatuses> getAccountTransferStatusesForAccount(@Nonnull @Path("account_id") String accountId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts")
    Observable<AccountsSummary> getAccountsForUser();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/tlh")
    Observable<AccountsTlhInformation> getAccountsTaxInformation();

    /**
     * Each state in the list becomes its own repeated states=... pair. A null list and an empty
     * list both produce a request with no states parameter at all.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/funding/ach/ach-relationships")
    Observable<GetAchRelationshipsResponse> getAchRelationshipsForUser(@Nullable @Query("states") List<AchRelationshipState> states);

    /**
     * Every filter is optional, and a null argument leaves its parameter out of the URL entirely.
     * The since and before DateTimes are turned into strings by the registered string converter,
     * or by toString() when none is registered.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/activities")
    Observable<Activities> getActivities(@Nullable @Query("feed_filter_type") FeedFilterType feedFilterType,
            @Nullable @Query("since") DateTime since,
            @Nullable @Query("before") DateTime before,
            @Nullable @Query("count") Integer count,
            @Nullable @Query("account_id") String accountId);

    /**
     * This takes the same filters as getActivities but has no account_id. A null count omits the
     * parameter rather than sending zero.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/activities/global")
    Observable<Activities> getActivitiesForGlobalFeed(@Nullable @Query("feed_filter_type") FeedFilterType feedFilterType,
            @Nullable @Query("since") DateTime since,
            @Nullable @Query("before") DateTime before,
            @Nullable @Query("count") Integer count);

    /**
     * This is the only endpoint here that lists PRIVILEGED alone, without READONLY. A null
     * as_user_id or as_user_email is omitted, so a caller normally supplies one of the two.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @GET("v1/admin")
    Observable<ImpersonatedUser> getAdminSession(@Nullable @Query("as_user_id") Long asUserId,
            @Nullable @Query("as_user_email") String asUserEmail);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/alive-accounts")
    Observable<GetAliveAccountsResponse> getAliveAccounts();

    /**
     * A null last_transaction_id is omitted from the query. Each filter state is sent as a
     * repeated filter_states pair.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/all-cash-account-transactions")
    Observable<SimpleCashAccountTransactions> getAllCashAccountTransactions(@Nonnull @Path("account_id") String accountId,
            @Nullable @Query("filter_states") List<SimpleCashAccountTransactionState> filterStates,
            @Nullable @Query("last_transaction_id") String lastTransactionId);

    /**
     * Each id is sent as a repeated account_ids=... pair, for example account_ids=a&account_ids=b.
     * Passing null or an empty list sends no account_ids parameter.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/transfers/all2")
    Observable<PendingTransferViews> getAllPendingTransfers2(@Nullable @Query("account_ids") List<String> accountIds);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/allocation-configuration")
    Observable<AbstractTieredAllocationConfiguration> getAllocationConfigurationForAccount(@Nonnull @Path("account_id") String accountId);

    /**
     * This returns the same type as the per-account lookup, but it is keyed by account request id
     * instead of account id.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/account-requests/{account_request_id}/allocation-configuration")
    Observable<AbstractTieredAllocationConfiguration> getAllocationConfigurationForAccountRequest(@Nonnull @Path("account_request_id") String accountRequestId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/app-specific-passwords")
    Observable<AppSpecificPasswords> getAppSpecificPasswordsForUser();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/user/apy-boost-landing-info")
    Observable<AbstractApyBoostLandingInfoResponse> getApyBoostLandingInfoForUser();

    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/asset-categories")
    Observable<AssetCategoriesResponse> getAssetCategories();

    /**
     * The id is a Long path value, so it is written in decimal, for example 42 gives
     * .../assets-to-explore/42/asset-details. A null id throws.
     */
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/asset-details")
    Observable<AssetDetailsResponse> getAssetDetailsByExploreAssetId(@Nonnull @Path("explore_asset_id") Long exploreAssetId);

    /**
     * Both ids are nullable. If both are null, the request carries no query parameters.
     */
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/asset-details")
    Observable<AssetDetailsResponse> getAssetDetailsByInstrumentOrVehicle(@Nullable @Query("instrument_id") Long instrumentId,
            @Nullable @Query("investment_vehicle_id") Integer investmentVehicleId);

    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/performance-metadata")
    Observable<AssetPerformanceMetadata> getAssetPerformanceMetadata();

    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/assets-to-explore")
    Observable<ExploreSearchResponse> getAssetsToExplore();

    /**
     * Form fields use BigDecimal.toString(), so a value such as new BigDecimal("0.0000001") is
     * sent as "1E-7", not in plain decimal form. A null radius_miles is left out of the form body,
     * while latitude and longitude stay required.
     */
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/locations/atm")
    Observable<AbstractApiResponse.LocationsResult> getAtmLocations(@Nonnull @Field("latitude") BigDecimal latitude,
            @Nonnull @Field("longitude") BigDecimal longitude,
            @Nullable @Field("radius_miles") Integer radiusMiles);

    /**
     * This endpoint does not accept NOT_AUTHENTICATED or MISSING_AUTHENTICATION, unlike the
     * instrument endpoints.
     */
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/aum-billions")
    Observable<TortarixCurrentAum> getAumBillions();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/link/auth-form")
    Observable<ScreenFields> getAuthFormForFinancialInstitution(@Nonnull @Query("vendor") String vendor,
            @Nonnull @Query("institution") String institution);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/contacts/permission-contacts")
    Observable<GetAuthorizedPermissionContactSourcesForUserResult> getAuthorizedPermissionContactSourcesForUser();

    /**
     * A null since or until is omitted from the query. Non-null DateTimes are converted to strings
     * the same way as in getActivities.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/autopilot/activities")
    Observable<AutopilotActivityList> getAutopilotActivities(@Nullable @Query("since") DateTime since,
            @Nullable @Query("until") DateTime until);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/autopilot/dashboard-info")
    Observable<AutopilotDashboardInfo> getAutopilotDashboardInfo();

    /**
     * Despite the getter name, this is sent as a PUT. The DepositPlanParameters travel as a
     * serialized body through the configured converter rather than as query parameters. A null
     * body throws before any request is made.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/autopilot/eligible-source-accounts")
    Observable<AutopilotEligibleSourceAccounts> getAutopilotEligibleSourceAccounts(@Nonnull @Body DepositPlanParameters depositPlanParameters);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/autopilot/pending-transfers/{external_account_id}")
    Observable<AutopilotPendingTransfers> getAutopilotPendingTransfers(@Nonnull @Path("external_account_id") String externalAccountId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/autopilot/settings")
    Observable<AutopilotSettings> getAutopilotSettings();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/link/balance-sheet")
    Observable<BalanceSheetRecommendationSummary> getBalanceSheetRecommendations();

    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/bml/gallery")
    Observable<BmlGallery> getBmlGallery();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/bond-ladders/{account_id}/dashboard-overview")
    Observable<BondLadderDashboardOverview> getBondLadderDashboardOverview(@Nonnull @Path("account_id") String accountId);

    /**
     * A null account_request_id is omitted, so the request then carries no query.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/bond-ladder-destination-accounts")
    Observable<BondLadderDestinationAccountsResponse> getBondLadderDestinationAccounts(@Nullable @Query("account_request_id") String accountRequestId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/bond-ladders/{account_id}/interest-projection")
    Observable<BondLadderInterestProjection> getBondLadderInterestProjection(@Nonnull @Path("account_id") String accountId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/bond-ladders/intro-page-info")
    Observable<BondLadderInfoForIntroResponse> getBondLadderIntroPageInfo();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/bond-ladders/{account_id}/bond-ladder-length-configurations")
    Observable<BondLadderLengthConfigurationResponse> getBondLadderLengthConfigurations(@Nonnull @Path("account_id") String accountId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/bond-ladders/recommendations")
    Observable<BondLadderRecommendations> getBondLadderRecommendations();

    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/interest-rate/bond-portfolio")
    Observable<BondPortfolioInterestRateResponse> getBondPortfolioInterestRate();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/interest-rate/bond-portfolio/{account_id}")
    Observable<BondPortfolioInterestRateResponse> getBondPortfolioInterestRateForAccountId(@Nonnull @Path("account_id") String accountId);

    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/tortarix-cash/bonus-interest-rate")
    Observable<InterestRate> getBonusInterestRate();

    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/browsable-etf")
    Observable<GetBrowsableEtfAssetDetailsResponse> getBrowsableEtfAssetDetails(@Nullable @Query("category_identifier") Integer categoryIdentifier);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/{stock_portfolio_id}/buy-and-sell-capabilities")
    Observable<AbstractApiResponse.BuyAndSellCapabilitiesResponse> getBuyAndSellCapabilities(@Nonnull @Path("stock_portfolio_id") String stockPortfolioId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/callouts")
    Observable<AbstractCallOuts> getCallOutsForAccount(@Nonnull @Path("account_id") String accountId);

    /**
     * This and getCallOutsForUser2 hit different paths and declare different result types,
     * CallOuts and AbstractCallOuts. Switching callers between them changes the type they must
     * handle.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/callouts")
    Observable<CallOuts> getCallOutsForUser();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/callouts2")
    Observable<AbstractCallOuts> getCallOutsForUser2();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/cash-account-closure/{account_id}/get-eligibility")
    Observable<AbstractApiResponse.CashAccountClosureEligibilityResponse> getCashAccountClosureEligibility(@Nonnull @Path("account_id") String accountId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/cash/account-eligibilities")
    Observable<CashAccountEligibilities> getCashAccountEligibilitiesForUser();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/cash-categories/{category_id}")
    Observable<CashCategoryDetails> getCashCategoryDetails(@Nonnull @Path("category_id") String categoryId);

    /**
     * Paging and filtering follow the same parameter rules as getAllCashAccountTransactions, but
     * the lookup is keyed by category_id instead of account_id.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/cash-categories/{category_id}/transactions")
    Observable<SimpleCashAccountTransactions> getCashCategoryTransactions(@Nonnull @Path("category_id") String categoryId,
            @Nullable @Query("filter_states") List<SimpleCashAccountTransactionState> filterStates,
            @Nullable @Query("last_transaction_id") String lastTransactionId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/cash-drag-insights")
    Observable<CashDragInsights> getCashDragInsights();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/cash-interest-info")
    Observable<CashInterestInformation> getCashInterestInformation(@Nonnull @Path("account_id") String accountId);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/cash-withdrawal-timing")
    Observable<AbstractApiResponse.CashWithdrawalTransferTimingResponse> getCashWithdrawalTiming();

    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/categorized-assets")
    Observable<CategorizedAssetsResponse> getCategorizedAssets();

    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/categorized-assets/search")
    Observable<CategorizedAssetsResponse> getCategorizedAssetsSearch(@Nonnull @Query("search_term") String searchTerm,
            @Nullable @Query("category_identifier") Integer categoryIdentifier);

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/debit/check/deposit-info")
    Observable<CheckDepositRequestInfo> getCheckDepositRequestDetails();

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/user/check-payment-request-details")
    Observable<CheckPaymentRequestInfo> getCheckPaymentRequestDetails();

    /**
     * This is a POST with a serialized body. Unlike a GET, each subscription sends the submit
     * input again.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/check-payment-manual-review")
    Observable<CheckPaymentRequestRequiresManualReviewResponse> getCheckPaymentRequestRequiresManualReview(@Nonnull @Path("account_id") String accountId,
            @Nonnull @Body CheckPaymentRequestSubmitInput checkPaymentRequestSubmitInput);

}
