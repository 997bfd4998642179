package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractApyBoostLandingInfoResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRestrictionsResponse
import com.tortarix.model.AccountStatementsResponse
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.AccountsSummary
import com.tortarix.model.AccountsTlhInformation
import com.tortarix.model.AchRelationshipState
import com.tortarix.model.Activities
import com.tortarix.model.AppSpecificPasswords
import com.tortarix.model.AssetCategoriesResponse
import com.tortarix.model.AssetDetailsResponse
import com.tortarix.model.AssetPerformanceMetadata
import com.tortarix.model.AutopilotActivityList
import com.tortarix.model.AutopilotDashboardInfo
import com.tortarix.model.AutopilotEligibleSourceAccounts
import com.tortarix.model.AutopilotPendingTransfers
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BmlGallery
import com.tortarix.model.BondLadderDashboardOverview
import com.tortarix.model.BondLadderDestinationAccountsResponse
import com.tortarix.model.BondLadderInfoForIntroResponse
import com.tortarix.model.BondLadderInterestProjection
import com.tortarix.model.BondLadderLengthConfigurationResponse
import com.tortarix.model.BondLadderRecommendations
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.CallOuts
import com.tortarix.model.CashAccountEligibilities
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.CashDragInsights
import com.tortarix.model.CashInterestInformation
import com.tortarix.model.CategorizedAssetsResponse
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.FeedFilterType
import com.tortarix.model.GetAchRelationshipsResponse
import com.tortarix.model.GetAliveAccountsResponse
import com.tortarix.model.GetAuthorizedPermissionContactSourcesForUserResult
import com.tortarix.model.GetBrowsableEtfAssetDetailsResponse
import com.tortarix.model.ImpersonatedUser
import com.tortarix.model.InterestRate
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.ScreenFields
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.model.SimpleCashAccountTransactions
import com.tortarix.model.TlhTierInformation
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.TortarixCurrentAum

import java.math.BigDecimal

import org.joda.time.DateTime

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SuspendApi {
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/account-requests/{account_request_id}")
    suspend fun getAccountRequest(@Path("account_request_id") accountRequestId: String): ApiResult<AccountRequest>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/account-restrictions")
    suspend fun getAccountRestrictions(): ApiResult<AccountRestrictionsResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/documents/account-statements")
    suspend fun getAccountStatementsForUser(): ApiResult<AccountStatementsResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/tlh")
    suspend fun getAccountTlhTierInformation(@Path("account_id") accountId: String): ApiResult<TlhTierInformation>

    /**
     * Return a list of transfer recommendations for transferring one of the external accounts to one of the internal accounts.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/account-transfers/recommendations")
    suspend fun getAccountTransferRecommendations(
        @Query("external_account_id") externalAccountId: String,
        @Query("internal_account_id") internalAccountId: String,
        @Query("account_request_id") accountRequestId: String
    ): ApiResult<TransferRecommendations>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/transfer-statuses")
    suspend fun getAccountTransferStatusesForAccount(@Path("account_id") accountId: String): ApiResult<AccountTransferStatuses>

    /**
     * Returns a summary of all the accounts belonging to a user
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts")
    suspend fun getAccountsForUser(): ApiResult<AccountsSummary>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/tlh")
    suspend fun getAccountsTaxInformation(): ApiResult<AccountsTlhInformation>

    /**
     * Each list element becomes its own states parameter, so two states produce states=A&states=B.
     * An empty list sends no states parameter at all.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/funding/ach/ach-relationships")
    suspend fun getAchRelationshipsForUser(@Query("states") states: List<AchRelationshipState>): ApiResult<GetAchRelationshipsResponse>

    /**
     * since, before and account_id are always sent. A null count is left out of the query string.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/activities")
    suspend fun getActivities(
        @Query("feed_filter_type") feedFilterType: FeedFilterType,
        @Query("since") since: DateTime,
        @Query("before") before: DateTime,
        @Query("count") count: Int?,
        @Query("account_id") accountId: String
    ): ApiResult<Activities>

    /**
     * This matches getActivities without account_id. A null count is omitted here as well.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/activities/global")
    suspend fun getActivitiesForGlobalFeed(
        @Query("feed_filter_type") feedFilterType: FeedFilterType,
        @Query("since") since: DateTime,
        @Query("before") before: DateTime,
        @Query("count") count: Int?
    ): ApiResult<Activities>

    @RolesAllowed(Role.PRIVILEGED)
    @GET("v1/admin")
    suspend fun getAdminSession(
        @Query("as_user_id") asUserId: Long?,
        @Query("as_user_email") asUserEmail: String
    ): ApiResult<ImpersonatedUser>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/alive-accounts")
    suspend fun getAliveAccounts(): ApiResult<GetAliveAccountsResponse>

    /**
     * filter_states is repeated once per element, and an empty list sends none.
     * last_transaction_id is non-null and is always sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/all-cash-account-transactions")
    suspend fun getAllCashAccountTransactions(
        @Path("account_id") accountId: String,
        @Query("filter_states") filterStates: List<SimpleCashAccountTransactionState>,
        @Query("last_transaction_id") lastTransactionId: String
    ): ApiResult<SimpleCashAccountTransactions>

    /**
     * account_ids is repeated once per id. An empty list produces a request with no query
     * parameters.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfers/all2")
    suspend fun getAllPendingTransfers2(@Query("account_ids") accountIds: List<String>): ApiResult<PendingTransferViews>

    /**
     * The result is declared with `out` on the abstract base type, so it may hold any subtype.
     * Callers branch on the concrete class rather than assuming one.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/allocation-configuration")
    suspend fun getAllocationConfigurationForAccount(@Path("account_id") accountId: String): ApiResult<out AbstractTieredAllocationConfiguration>

    /**
     * Same `out` projection as the account variant, so callers branch on the concrete subtype here
     * too.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/account-requests/{account_request_id}/allocation-configuration")
    suspend fun getAllocationConfigurationForAccountRequest(@Path("account_request_id") accountRequestId: String): ApiResult<out AbstractTieredAllocationConfiguration>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/app-specific-passwords")
    suspend fun getAppSpecificPasswordsForUser(): ApiResult<AppSpecificPasswords>

    /**
     * The body is typed as the abstract base, so the value received is one of its subtypes.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/apy-boost-landing-info")
    suspend fun getApyBoostLandingInfoForUser(): ApiResult<out AbstractApyBoostLandingInfoResponse>

    /**
     * The seven-role list runs from NOT_AUTHENTICATED through PRIVILEGED, so this endpoint admits
     * callers with no authentication. The other instrument, gallery and interest-rate reads carry
     * the same list.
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
    @GET("v1/instruments/asset-categories")
    suspend fun getAssetCategories(): ApiResult<AssetCategoriesResponse>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/asset-details")
    suspend fun getAssetDetailsByExploreAssetId(@Path("explore_asset_id") exploreAssetId: Long): ApiResult<AssetDetailsResponse>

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
     * Both ids are nullable and each is omitted when null, so one may be given without the other.
     * Passing both as null sends the request with no query parameters.
     */
    @GET("v1/instruments/asset-details")
    suspend fun getAssetDetailsByInstrumentOrVehicle(
        @Query("instrument_id") instrumentId: Long?,
        @Query("investment_vehicle_id") investmentVehicleId: Int?
    ): ApiResult<AssetDetailsResponse>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/instruments/performance-metadata")
    suspend fun getAssetPerformanceMetadata(): ApiResult<AssetPerformanceMetadata>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/instruments/assets-to-explore")
    suspend fun getAssetsToExplore(): ApiResult<ExploreSearchResponse>

    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/locations/atm")
    suspend fun getAtmLocations(
        @Field("latitude") latitude: BigDecimal,
        @Field("longitude") longitude: BigDecimal,
        @Field("radius_miles") radiusMiles: Int?
    ): ApiResult<AbstractApiResponse.LocationsResult>

    /**
     * This has the same five roles as getAtmLocations, so a guest can call it but a caller with no
     * authentication is not listed.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/aum-billions")
    suspend fun getAumBillions(): ApiResult<TortarixCurrentAum>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/auth-form")
    suspend fun getAuthFormForFinancialInstitution(
        @Query("vendor") vendor: String,
        @Query("institution") institution: String
    ): ApiResult<ScreenFields>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/contacts/permission-contacts")
    suspend fun getAuthorizedPermissionContactSourcesForUser(): ApiResult<GetAuthorizedPermissionContactSourcesForUserResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/autopilot/activities")
    suspend fun getAutopilotActivities(
        @Query("since") since: DateTime,
        @Query("until") until: DateTime
    ): ApiResult<AutopilotActivityList>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/autopilot/dashboard-info")
    suspend fun getAutopilotDashboardInfo(): ApiResult<AutopilotDashboardInfo>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/autopilot/eligible-source-accounts")
    suspend fun getAutopilotEligibleSourceAccounts
        (@Body depositPlanParameters: DepositPlanParameters)
        : ApiResult<AutopilotEligibleSourceAccounts>

    /**
     * externalAccountId is sent as a path segment and percent-encoded. It is not sent as a query
     * parameter.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/autopilot/pending-transfers/{external_account_id}")
    suspend fun getAutopilotPendingTransfers(@Path("external_account_id") externalAccountId: String): ApiResult<AutopilotPendingTransfers>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/autopilot/settings")
    suspend fun getAutopilotSettings(): ApiResult<AutopilotSettings>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/balance-sheet")
    suspend fun getBalanceSheetRecommendations(): ApiResult<BalanceSheetRecommendationSummary>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/bml/gallery")
    suspend fun getBmlGallery(): ApiResult<BmlGallery>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/{account_id}/dashboard-overview")
    suspend fun getBondLadderDashboardOverview(
        @Path("account_id") accountId: String
    ): ApiResult<BondLadderDashboardOverview>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladder-destination-accounts")
    suspend fun getBondLadderDestinationAccounts(@Query("account_request_id") accountRequestId: String): ApiResult<BondLadderDestinationAccountsResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/{account_id}/interest-projection")
    suspend fun getBondLadderInterestProjection(
        @Path("account_id") accountId: String
    ): ApiResult<BondLadderInterestProjection>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/intro-page-info")
    suspend fun getBondLadderIntroPageInfo(): ApiResult<BondLadderInfoForIntroResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/{account_id}/bond-ladder-length-configurations")
    suspend fun getBondLadderLengthConfigurations(
        @Path("account_id") accountId: String
    ): ApiResult<BondLadderLengthConfigurationResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/recommendations")
    suspend fun getBondLadderRecommendations(): ApiResult<BondLadderRecommendations>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/interest-rate/bond-portfolio")
    suspend fun getBondPortfolioInterestRate(): ApiResult<BondPortfolioInterestRateResponse>

    /**
     * Unlike getBondPortfolioInterestRate, which lists all seven roles, this per-account variant
     * is limited to READONLY and PRIVILEGED.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/interest-rate/bond-portfolio/{account_id}")
    suspend fun getBondPortfolioInterestRateForAccountId(
        @Path("account_id") accountId: String
    ): ApiResult<BondPortfolioInterestRateResponse>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/tortarix-cash/bonus-interest-rate")
    suspend fun getBonusInterestRate(): ApiResult<InterestRate>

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
     * A null categoryIdentifier leaves category_identifier out of the query.
     */
    @GET("v1/instruments/browsable-etf")
    suspend fun getBrowsableEtfAssetDetails(
        @Query("category_identifier") categoryIdentifier: Int?
    ): ApiResult<GetBrowsableEtfAssetDetailsResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/buy-and-sell-capabilities")
    suspend fun getBuyAndSellCapabilities(@Path("stock_portfolio_id") stockPortfolioId: String): ApiResult<AbstractApiResponse.BuyAndSellCapabilitiesResponse>

    /**
     * This returns the abstract callout type, like getCallOutsForUser2, not the CallOuts type of
     * getCallOutsForUser.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/callouts")
    suspend fun getCallOutsForAccount(@Path("account_id") accountId: String): ApiResult<AbstractCallOuts>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/callouts")
    suspend fun getCallOutsForUser(): ApiResult<CallOuts>

    /**
     * This uses a different path from getCallOutsForUser and returns AbstractCallOuts instead of
     * CallOuts, so the two results are not interchangeable.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/callouts2")
    suspend fun getCallOutsForUser2(): ApiResult<AbstractCallOuts>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/cash-account-closure/{account_id}/get-eligibility")
    suspend fun getCashAccountClosureEligibility(
        @Path("account_id") accountId: String
    ): ApiResult<AbstractApiResponse.CashAccountClosureEligibilityResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/cash/account-eligibilities")
    suspend fun getCashAccountEligibilitiesForUser(): ApiResult<CashAccountEligibilities>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/cash-categories/{category_id}")
    suspend fun getCashCategoryDetails(@Path("category_id") categoryId: String): ApiResult<CashCategoryDetails>

    /**
     * This takes the same filter and cursor parameters as getAllCashAccountTransactions, keyed by
     * category instead of account. Each filter state is sent as its own parameter, and an empty
     * list sends none.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/cash-categories/{category_id}/transactions")
    suspend fun getCashCategoryTransactions(
        @Path("category_id") categoryId: String,
        @Query("filter_states") filterStates: List<SimpleCashAccountTransactionState>,
        @Query("last_transaction_id") lastTransactionId: String
    ): ApiResult<SimpleCashAccountTransactions>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/cash-drag-insights")
    suspend fun getCashDragInsights(): ApiResult<CashDragInsights>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/cash-interest-info")
    suspend fun getCashInterestInformation(@Path("account_id") accountId: String): ApiResult<CashInterestInformation>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/cash-withdrawal-timing")
    suspend fun getCashWithdrawalTiming(): ApiResult<AbstractApiResponse.CashWithdrawalTransferTimingResponse>

    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    @GET("v1/instruments/categorized-assets")
    suspend fun getCategorizedAssets(): ApiResult<CategorizedAssetsResponse>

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
     * searchTerm is non-null and is always sent. A null categoryIdentifier omits
     * category_identifier, so the search is not narrowed by category.
     */
    @GET("v1/instruments/categorized-assets/search")
    suspend fun getCategorizedAssetsSearch(
        @Query("search_term") searchTerm: String,
        @Query("category_identifier") categoryIdentifier: Int?
    ): ApiResult<CategorizedAssetsResponse>
}
