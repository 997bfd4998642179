package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractApyBoostLandingInfoResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractTieredAllocationConfiguration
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
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.ExploreSearchResponse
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
    /**
     * Get an admin user session.
     * @param asUserId the ID of the user to impersonate.
     * @param asUserEmail the email of the user to impersonate.
     * @return an admin session, with information about the user being impersonated.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @GET("v1/admin")
    suspend fun getAdminSession(
        @Query("as_user_id") asUserId: Long?,
        @Query("as_user_email") asUserEmail: String?
    ): ApiResult<ImpersonatedUser> {
        // Retrofit leaves out a @Query whose value is null. Either as_user_id or as_user_email can
        // therefore be sent on its own. Passing both nulls sends neither.
        TODO("Not yet implemented")
    }

    /**
     * Determine whether user has alive accounts.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/alive-accounts")
    suspend fun getAliveAccounts(): ApiResult<GetAliveAccountsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get all cash account transactions.
     * @param lastTransactionId Allows paging through results by transaction id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/all-cash-account-transactions")
    suspend fun getAllCashAccountTransactions(
        @Path("account_id") accountId: String,
        @Query("filter_states") filterStates: List<SimpleCashAccountTransactionState>?,
        @Query("last_transaction_id") lastTransactionId: String?
    ): ApiResult<SimpleCashAccountTransactions> {
        // Retrofit adds one filter_states entry per list element, so a list of two states sends
        // filter_states twice. An empty list adds nothing, and null leaves the key out. The same
        // holds for last_transaction_id, which is left out when null.
        TODO("Not yet implemented")
    }

    /**
     * Gets all pending transfers for the account IDs specified.
     * @param accountIds The account IDs to get pending transfers for.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfers/all2")
    suspend fun getAllPendingTransfers2(
        @Query("account_ids") accountIds: List<String>?
    ): ApiResult<PendingTransferViews> {
        // Each account ID becomes its own account_ids parameter. For example, listOf("a", "b")
        // sends account_ids=a&account_ids=b. Null or an empty list sends no account_ids at all.
        TODO("Not yet implemented")
    }

    /**
     * Gets an allocation configuration for an account.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/allocation-configuration")
    suspend fun getAllocationConfigurationForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<out AbstractTieredAllocationConfiguration> {
        // Because of the out projection, callers can only read the result as
        // AbstractTieredAllocationConfiguration. The value it holds may be any subtype.
        TODO("Not yet implemented")
    }

    /**
     * Gets an allocation configuration for an account request.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/account-requests/{account_request_id}/allocation-configuration")
    suspend fun getAllocationConfigurationForAccountRequest(
        @Path("account_request_id") accountRequestId: String
    ): ApiResult<out AbstractTieredAllocationConfiguration> {
        // This is the account-request counterpart of the account endpoint above. The response type
        // is the same, but the key is account_request_id and it goes in the path.
        TODO("Not yet implemented")
    }

    /**
     * Get app specific passwords for user.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/app-specific-passwords")
    suspend fun getAppSpecificPasswordsForUser(): ApiResult<AppSpecificPasswords> {
        TODO("Not yet implemented")
    }

    /**
     * Gets APY boost information for the user that is needed for the landing page.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/apy-boost-landing-info")
    suspend fun getApyBoostLandingInfoForUser(): ApiResult<out AbstractApyBoostLandingInfoResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Gets the categories an asset can be placed in.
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
    /**
     * The role list includes NOT_AUTHENTICATED and MISSING_AUTHENTICATION as well as every
     * signed-in role. Narrowing it changes which sessions this route is annotated for.
     */
    @GET("v1/instruments/asset-categories")
    suspend fun getAssetCategories(): ApiResult<AssetCategoriesResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get asset details by explore asset ID.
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
    /**
     * The ID is a non-null Long placed in the path segment, so a value must always be given.
     */
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/asset-details")
    suspend fun getAssetDetailsByExploreAssetId(
        @Path("explore_asset_id") exploreAssetId: Long
    ): ApiResult<AssetDetailsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get asset details by instrument ID or investment vehicle ID.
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
    /**
     * Both IDs are nullable and each is left out of the query when null. The doc names instrument
     * or vehicle, so a caller normally sets just one of them.
     */
    @GET("v1/instruments/asset-details")
    suspend fun getAssetDetailsByInstrumentOrVehicle(
        @Query("instrument_id") instrumentId: Long?,
        @Query("investment_vehicle_id") investmentVehicleId: Int?
    ): ApiResult<AssetDetailsResponse> {
        // investment_vehicle_id is an Int while instrument_id is a Long. The two IDs are not
        // interchangeable.
        TODO("Not yet implemented")
    }

    /**
     * Get asset performance metadata.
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
    @GET("v1/instruments/performance-metadata")
    suspend fun getAssetPerformanceMetadata(): ApiResult<AssetPerformanceMetadata> {
        TODO("Not yet implemented")
    }

    /**
     * Get assets to explore.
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
    @GET("v1/instruments/assets-to-explore")
    suspend fun getAssetsToExplore(): ApiResult<ExploreSearchResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Return ATM locations within the given radius of a specific location.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/locations/atm")
    suspend fun getAtmLocations(
        @Field("latitude") latitude: BigDecimal?,
        @Field("longitude") longitude: BigDecimal?,
        @Field("radius_miles") radiusMiles: Int?
    ): ApiResult<AbstractApiResponse.LocationsResult> {
        // @FormUrlEncoded makes each @Field part of a form body in the POST, not the URL. A null
        // field is left out of the body. For example, radiusMiles = 5 is sent as radius_miles=5.
        // BigDecimal coordinates are written through the string converter, which by default is
        // toString().
        TODO("Not yet implemented")
    }

    /**
     * Get the aum in billions.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/aum-billions")
    suspend fun getAumBillions(): ApiResult<TortarixCurrentAum> {
        TODO("Not yet implemented")
    }

    /**
     * Gets the auth form to login a user to an external financial institution.
     * @param vendor The vendor to be used.
     * @param institution The institution name.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/auth-form")
    suspend fun getAuthFormForFinancialInstitution(
        @Query("vendor") vendor: String?,
        @Query("institution") institution: String?
    ): ApiResult<ScreenFields> {
        // A null vendor or institution is left out of the query string, not sent as an empty
        // value.
        TODO("Not yet implemented")
    }

    /**
     * Get the authorized permission contact sources for the user.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/contacts/permission-contacts")
    suspend fun getAuthorizedPermissionContactSourcesForUser(): ApiResult<GetAuthorizedPermissionContactSourcesForUserResult> {
        TODO("Not yet implemented")
    }

    /**
     * Return autopilot activities in a given time range.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/autopilot/activities")
    suspend fun getAutopilotActivities(
        @Query("since") since: DateTime?,
        @Query("until") until: DateTime?
    ): ApiResult<AutopilotActivityList> {
        // Without a string converter for DateTime, Retrofit writes each bound with toString(). For
        // Joda that gives an ISO-8601 timestamp. A null since or until leaves that bound out of
        // the query.
        TODO("Not yet implemented")
    }

    /**
     * Return current status of the user's autopilot.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/autopilot/dashboard-info")
    suspend fun getAutopilotDashboardInfo(): ApiResult<AutopilotDashboardInfo> {
        TODO("Not yet implemented")
    }

    /**
     * Return the accounts eligible as autopilot sources for the given deposit plan.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/autopilot/eligible-source-accounts")
    suspend fun getAutopilotEligibleSourceAccounts(
        @Body depositPlanParameters: DepositPlanParameters?
    ): ApiResult<AutopilotEligibleSourceAccounts> {
        // This read is declared as PUT because Retrofit rejects @Body on a GET. Retrofit also
        // throws IllegalArgumentException when the @Body value is null, even though the parameter
        // type allows it.
        TODO("Not yet implemented")
    }

    /**
     * Return the pending autopilot transfers for the given external account.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/autopilot/pending-transfers/{external_account_id}")
    suspend fun getAutopilotPendingTransfers(
        @Path("external_account_id") externalAccountId: String
    ): ApiResult<AutopilotPendingTransfers> {
        // Retrofit URL-encodes path values by default. A "/" inside the ID is therefore sent as
        // %2F and cannot split the path.
        TODO("Not yet implemented")
    }

    /**
     * Return current settings of the user's autopilot.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/autopilot/settings")
    suspend fun getAutopilotSettings(): ApiResult<AutopilotSettings> {
        TODO("Not yet implemented")
    }

    /**
     * Get Balance Sheet recommendation summary for user.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/balance-sheet")
    suspend fun getBalanceSheetRecommendations(): ApiResult<BalanceSheetRecommendationSummary> {
        TODO("Not yet implemented")
    }

    /**
     * Gets the BML gallery.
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
    @GET("v1/bml/gallery")
    suspend fun getBmlGallery(): ApiResult<BmlGallery> {
        TODO("Not yet implemented")
    }

    /**
     * Gets overview of bond ladder dashboard page.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/{account_id}/dashboard-overview")
    suspend fun getBondLadderDashboardOverview(
        @Path("account_id") accountId: String
    ): ApiResult<BondLadderDashboardOverview> {
        TODO("Not yet implemented")
    }

    /**
     * Get Bond Ladder destination accounts for user.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladder-destination-accounts")
    suspend fun getBondLadderDestinationAccounts(
        @Query("account_request_id") accountRequestId: String?
    ): ApiResult<BondLadderDestinationAccountsResponse> {
        // The query is optional here. With a null accountRequestId the request goes to the bare
        // path with no parameters.
        TODO("Not yet implemented")
    }

    /**
     * Get bond ladder interest projection.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/{account_id}/interest-projection")
    suspend fun getBondLadderInterestProjection(
        @Path("account_id") accountId: String
    ): ApiResult<BondLadderInterestProjection> {
        TODO("Not yet implemented")
    }

    /**
     * Gets information needed for bond ladder intro page.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/intro-page-info")
    suspend fun getBondLadderIntroPageInfo(): ApiResult<BondLadderInfoForIntroResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Gets bond ladder length configurations for given account ID.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/{account_id}/bond-ladder-length-configurations")
    suspend fun getBondLadderLengthConfigurations(
        @Path("account_id") accountId: String
    ): ApiResult<BondLadderLengthConfigurationResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get bond ladder recommendation.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/recommendations")
    suspend fun getBondLadderRecommendations(): ApiResult<BondLadderRecommendations> {
        TODO("Not yet implemented")
    }

    /**
     * Get effective interest rate across bond portfolio.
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
    /**
     * This rate covers the whole bond portfolio and is open to unauthenticated roles. The
     * per-account variant below returns the same response type but is annotated only for READONLY
     * and PRIVILEGED.
     */
    @GET("v1/interest-rate/bond-portfolio")
    suspend fun getBondPortfolioInterestRate(): ApiResult<BondPortfolioInterestRateResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get the effective interest rate on bond portfolios attached to given account ID.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/interest-rate/bond-portfolio/{account_id}")
    suspend fun getBondPortfolioInterestRateForAccountId(
        @Path("account_id") accountId: String
    ): ApiResult<BondPortfolioInterestRateResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Fetches the current bonus interest rate.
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
    @GET("v1/tortarix-cash/bonus-interest-rate")
    suspend fun getBonusInterestRate(): ApiResult<InterestRate> {
        TODO("Not yet implemented")
    }

    /**
     * Get asset details for browsable ETFs.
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
    /**
     * A null categoryIdentifier drops category_identifier from the query.
     */
    @GET("v1/instruments/browsable-etf")
    suspend fun getBrowsableEtfAssetDetails(
        @Query("category_identifier") categoryIdentifier: Int?
    ): ApiResult<GetBrowsableEtfAssetDetailsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Gets the buy and sell capabilities of a certain stock portfolio.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/buy-and-sell-capabilities")
    suspend fun getBuyAndSellCapabilities(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<AbstractApiResponse.BuyAndSellCapabilitiesResponse> {
        // The stock portfolio ID goes in the path, and the result type is nested in
        // AbstractApiResponse.
        TODO("Not yet implemented")
    }

    /**
     * Get call out metadata for an account.
     * @param accountId the account to get callouts for.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/callouts")
    suspend fun getCallOutsForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<AbstractCallOuts> {
        // The return type is AbstractCallOuts, unlike getCallOutsForUser, which returns CallOuts.
        // Switching between these endpoints changes the type callers receive.
        TODO("Not yet implemented")
    }

    /**
     * Get call out metadata for the user.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/callouts")
    suspend fun getCallOutsForUser(): ApiResult<CallOuts> {
        TODO("Not yet implemented")
    }

    /**
     * Get call out metadata for a user.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/callouts2")
    suspend fun getCallOutsForUser2(): ApiResult<AbstractCallOuts> {
        // This route is callouts2 and returns AbstractCallOuts, whereas callouts returns CallOuts.
        // The two are separate routes, not aliases.
        TODO("Not yet implemented")
    }

    /**
     * Get closure eligibility for the specified cash account.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/cash-account-closure/{account_id}/get-eligibility")
    suspend fun getCashAccountClosureEligibility(
        @Path("account_id") accountId: String
    ): ApiResult<AbstractApiResponse.CashAccountClosureEligibilityResponse> {
        // The route contains get-eligibility as a literal segment after the account ID. The
        // response type is nested in AbstractApiResponse.
        TODO("Not yet implemented")
    }

    /**
     * Returns the cash account eligibilities for the user.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/cash/account-eligibilities")
    suspend fun getCashAccountEligibilitiesForUser(): ApiResult<CashAccountEligibilities> {
        TODO("Not yet implemented")
    }

    /**
     * Get cash category details.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/cash-categories/{category_id}")
    suspend fun getCashCategoryDetails(
        @Path("category_id") categoryId: String
    ): ApiResult<CashCategoryDetails> {
        TODO("Not yet implemented")
    }

    /**
     * Get the cash account transactions for the category.
     * @param lastTransactionId Allows paging through results by transaction id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/cash-categories/{category_id}/transactions")
    suspend fun getCashCategoryTransactions(
        @Path("category_id") categoryId: String,
        @Query("filter_states") filterStates: List<SimpleCashAccountTransactionState>?,
        @Query("last_transaction_id") lastTransactionId: String?
    ): ApiResult<SimpleCashAccountTransactions> {
        // This is the same filtering and paging contract as getAllCashAccountTransactions, but
        // keyed by category_id in the path. It returns the same SimpleCashAccountTransactions
        // type.
        TODO("Not yet implemented")
    }

    /**
     * Get cash drag insights for user.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/cash-drag-insights")
    suspend fun getCashDragInsights(): ApiResult<CashDragInsights> {
        TODO("Not yet implemented")
    }

    /**
     * Returns the interest information for the given cash account.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/cash-interest-info")
    suspend fun getCashInterestInformation(
        @Path("account_id") accountId: String
    ): ApiResult<CashInterestInformation> {
        // The account ID is required and goes in the path. The response is CashInterestInformation
        // for that single account.
        TODO("Not yet implemented")
    }
}
