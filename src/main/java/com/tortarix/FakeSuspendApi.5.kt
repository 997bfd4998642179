package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.ExternalAccountDisplayContext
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
import com.tortarix.model.InvestmentProfile
import com.tortarix.model.IraRecommendationInputs
import com.tortarix.model.IraWithdrawalTaxWithholdingInformationRequest
import com.tortarix.model.LinkAssetsAndDebtsForDashboardResponse
import com.tortarix.model.LoanLiquidationRepaymentReview
import com.tortarix.model.LoanRepaymentTaxConsequenceResponse
import com.tortarix.model.ManualExternalAccountTaxonomy
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.OAuthUrlResponse
import com.tortarix.model.PendingTransferView
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.UserLoanOriginationInfo

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// Suspend overrides of the SuspendApi endpoints, each delegating to the interface's
// default implementation.
@Mockable
class FakeSuspendApi : SuspendApi {

    /**
     * Retrofit sends each list element as its own link_ids parameter, so two IDs give
     * link_ids=a&link_ids=b. An empty list sends no link_ids parameter at all.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/status")
    override suspend fun getExternalAccountLinkStatus(@Query("link_ids") linkids: List<String>): ApiResult<ExternalAccountLinkStatuses> =
        super.getExternalAccountLinkStatus(linkids)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/accounts/{external_account_id}/link-status")
    override suspend fun getExternalAccountLinkStatusByExternalAccountId(@Path("external_account_id") externalaccountid: String): ApiResult<ExternalAccountLinkStatuses> =
        super.getExternalAccountLinkStatusByExternalAccountId(externalaccountid)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/account-subtypes")
    override suspend fun getExternalAccountSubTypeDisplayCategories(@Query("display_context") displaycontext: ExternalAccountDisplayContext): ApiResult<ExternalAccountSubTypeDisplayCategories> =
        super.getExternalAccountSubTypeDisplayCategories(displaycontext)

    /**
     * A null limit is left out of the query string. Retrofit encodes the path ID, so a slash in it
     * stays inside one segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/accounts/{external_account_id}/transactions")
    override suspend fun getExternalAccountTransactionList(@Path("external_account_id") externalaccountid: String, @Query("limit") limit: Int?): ApiResult<ExternalAccountTransactionListView> =
        super.getExternalAccountTransactionList(externalaccountid, limit)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/transfers/capabilities")
    override suspend fun getExternalAccountTransferCapabilities(): ApiResult<ExternalAccountTransferCapabilitiesResult> =
        super.getExternalAccountTransferCapabilities()

    /**
     * All three query parameters are non-null, so each request carries external_account_id,
     * filter_type and destination_subtype.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/transfers/guidances")
    override suspend fun getExternalAccountTransferGuidances(@Query("external_account_id") externalaccountid: String, @Query("filter_type") filtertype: ExternalAccountTransferGuidancesFilterType, @Query("destination_subtype") destinationsubtype: AccountSubtype): ApiResult<ExternalAccountTransferGuidances> =
        super.getExternalAccountTransferGuidances(externalaccountid, filtertype, destinationsubtype)

    /**
     * A null max_results is dropped from the URL, while query and external_institution_type are
     * always sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/institutions/search")
    override suspend fun getExternalInstitutionSearchResults(@Query("query") query: String, @Query("max_results") maxresults: Int?, @Query("external_institution_type") externalinstitutiontype: InstitutionType): ApiResult<FinancialInstitutionGroups> =
        super.getExternalInstitutionSearchResults(query, maxresults, externalinstitutiontype)

    /**
     * All three query parameters are non-null and always sent, maybe_link_id included.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/fast-link-modal-data")
    override suspend fun getFastLinkModalData(@Query("yodlee_institution_identifier") yodleeinstitutionidentifier: String, @Query("maybe_link_id") maybelinkid: String, @Query("environment") environment: FastLinkEnvironment): ApiResult<FastLinkModalData> =
        super.getFastLinkModalData(yodleeinstitutionidentifier, maybelinkid, environment)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/fee-waivers")
    override suspend fun getFeeWaivers(): ApiResult<FeeWaiverInfo> = super.getFeeWaivers()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/financial-incentives")
    override suspend fun getFinancialIncentivesForUser(): ApiResult<FinancialIncentivesResponse> =
        super.getFinancialIncentivesForUser()

    /**
     * Every role is listed, including NOT_AUTHENTICATED and MISSING_AUTHENTICATION, so this can be
     * called before sign-in.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/free-tier-signup-disabled")
    override suspend fun getFreeTierAccountSignupIsDisabled(): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        super.getFreeTierAccountSignupIsDisabled()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/planning/future-expense-icons")
    override suspend fun getFutureExpenseIcons(): ApiResult<FutureExpenseIconList> =
        super.getFutureExpenseIcons()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/global-message")
    override suspend fun getGlobalMessageForClientsPlatforms(): ApiResult<GlobalMessageResponse> =
        super.getGlobalMessageForClientsPlatforms()

    /**
     * Passing null leaves no_asr out of the request entirely, rather than sending it as false.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/global-takeovers")
    override suspend fun getGlobalTakeoversForUser(@Query("no_asr") noasr: Boolean?): ApiResult<GlobalTakeoversResponse> =
        super.getGlobalTakeoversForUser(noasr)

    /**
     * A null tax_year is omitted from the query. The account ID is path-encoded into its segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/grantor-trust-ttr-info")
    override suspend fun getGrantorTrustTtrInfo(@Path("account_id") accountid: String, @Query("tax_year") taxyear: Int?): ApiResult<GrantorTrustTtrInfoResponse> =
        super.getGrantorTrustTtrInfo(accountid, taxyear)

    /**
     * This is a POST that only reads. The search request goes in the body, and READONLY is allowed
     * as for the GET calls.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/planning/home-prices/search")
    override suspend fun getHomePriceSearchResults(@Body homepricesearchrequest: HomePriceSearchRequest): ApiResult<HomePriceSearchResults> =
        super.getHomePriceSearchResults(homepricesearchrequest)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/index-allocations")
    override suspend fun getIndexAllocationsForAccount(@Path("account_id") accountid: String): ApiResult<IndexAllocationResponse> =
        super.getIndexAllocationsForAccount(accountid)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/get-institution-by-routing-number")
    override suspend fun getInstitutionByRoutingNumber(@Query("routing_number") routingnumber: String): ApiResult<InstitutionForRoutingNumberResponse> =
        super.getInstitutionByRoutingNumber(routingnumber)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/instruments/search")
    override suspend fun getInstrumentSearchResults(@Query("query") query: String): ApiResult<InstrumentReferences> =
        super.getInstrumentSearchResults(query)

    /**
     * The external account ID sits in the path directly after v1. The next method reaches the same
     * projections with the ID as a query parameter instead.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/{external_account_id}/interest-left-on-the-table")
    override suspend fun getInterestLeftOnTheTableProjections(@Path("external_account_id") externalaccountid: String): ApiResult<InterestLeftOnTheTableProjections> =
        super.getInterestLeftOnTheTableProjections(externalaccountid)

    /**
     * This returns the same response type as the path-based variant above, but the ID travels as
     * external_account_id in the query string. Retrofit does not path-encode it here.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/interest-left-on-the-table")
    override suspend fun getInterestLeftOnTheTableProjections2(@Query("external_account_id") externalaccountid: String): ApiResult<InterestLeftOnTheTableProjections> =
        super.getInterestLeftOnTheTableProjections2(externalaccountid)

    /**
     * The vehicle ID is a Long path segment here. It is open to every role, like the other
     * performance lookups.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/instruments/{investment_vehicle_id}/performance")
    override suspend fun getInvestmentAssetPerformance(@Path("investment_vehicle_id") investmentvehicleid: Long, @Query("time_range") timerange: AssetPerformanceTimeRange): ApiResult<GetAssetPerformanceResponse> =
        super.getInvestmentAssetPerformance(investmentvehicleid, timerange)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/investment-profile")
    override suspend fun getInvestmentProfile(): ApiResult<InvestmentProfile> =
        super.getInvestmentProfile()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/ira-recommendation-tool-inputs")
    override suspend fun getIraRecommendationToolInputs(): ApiResult<IraRecommendationInputs> =
        super.getIraRecommendationToolInputs()

    /**
     * This is a read done as a POST. The request object is sent as the body, and READONLY callers
     * may use it.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/withdrawals/ira-tax-withholding-information")
    override suspend fun getIraWithdrawalTaxWithholdingInformation(@Body iraWithdrawalTaxWithholdingInformationRequest: IraWithdrawalTaxWithholdingInformationRequest): ApiResult<AbstractApiResponse.IraWithdrawalTaxWithholdingInformationResponse> =
        super.getIraWithdrawalTaxWithholdingInformation(iraWithdrawalTaxWithholdingInformationRequest)

    /**
     * This is allowed for PENDING_MFA and MFA_SETUP_REQUIRED as well as signed-in roles. GUEST and
     * the unauthenticated roles are left out, unlike the fully open endpoints.
     */
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/phone/last4")
    override suspend fun getLast4DigitsOfPhoneNumberForUser(): ApiResult<AbstractApiResponse.StringApiResponse> =
        super.getLast4DigitsOfPhoneNumberForUser()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/assets-and-debts-for-dashboard")
    override suspend fun getLinkAssetsAndDebtsForDashboard(): ApiResult<LinkAssetsAndDebtsForDashboardResponse> =
        super.getLinkAssetsAndDebtsForDashboard()

    /**
     * request_amount is non-null, so every call carries an amount. The account ID is path-encoded
     * into its segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/withdrawals/{account_id}/liquidation-amount")
    override suspend fun getLiquidationAmountForWithdrawal(@Path("account_id") accountid: String, @Query("request_amount") requestamount: BigDecimal): ApiResult<AbstractApiResponse.GetLiquidationAmountResponse> =
        super.getLiquidationAmountForWithdrawal(accountid, requestamount)

    /**
     * The repayment request is posted only to get a review back. READONLY is allowed, as for the
     * other reads.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/loan/liquidation-repayment/review")
    override suspend fun getLiquidationLoanRepaymentReview(@Body createliquidationloanrepaymentrequest: CreateLiquidationLoanRepaymentRequest): ApiResult<LoanLiquidationRepaymentReview> =
        super.getLiquidationLoanRepaymentReview(createliquidationloanrepaymentrequest)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/loan/origination-info")
    override suspend fun getLoanOriginationInfo(): ApiResult<UserLoanOriginationInfo> =
        super.getLoanOriginationInfo()

    /**
     * amount is non-null and always sent alongside the path-encoded account ID.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/loan-repayment-tax-consequence")
    override suspend fun getLoanRepaymentTaxConsequence(@Path("account_id") accountid: String, @Query("amount") amount: BigDecimal): ApiResult<LoanRepaymentTaxConsequenceResponse> =
        super.getLoanRepaymentTaxConsequence(accountid, amount)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/manual/metadata")
    override suspend fun getManualExternalAccountTaxonomy(): ApiResult<ManualExternalAccountTaxonomy> =
        super.getManualExternalAccountTaxonomy()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/debit/check")
    override suspend fun getMobileCheckDeposit(@Query("externalized_mobile_check_deposit_id") externalizedmobilecheckdepositid: String): ApiResult<MobileCheckDepositInput> =
        super.getMobileCheckDeposit(externalizedmobilecheckdepositid)

    /**
     * The ID is sent as mobile_check_deposit_id, whereas the single deposit lookup above uses
     * externalized_mobile_check_deposit_id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/debit/check/status")
    override suspend fun getMobileCheckDepositStatus(@Query("mobile_check_deposit_id") mobilecheckdepositid: String): ApiResult<MutationResponse.MobileCheckDepositResponse> =
        super.getMobileCheckDepositStatus(mobilecheckdepositid)

    /**
     * This shares the mobile_check_deposit_id parameter with the status call but returns the
     * update response type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/debit/check/update-status")
    override suspend fun getMobileCheckDepositUpdatingStatus(@Query("mobile_check_deposit_id") mobilecheckdepositid: String): ApiResult<AbstractApiResponse.UpdateMobileCheckDepositResponse> =
        super.getMobileCheckDepositUpdatingStatus(mobilecheckdepositid)

    /**
     * This is open to every role, unauthenticated ones included, the same as the free-tier signup
     * check.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/tortarix-cash/num-free-atms")
    override suspend fun getNumFreeAtms(): ApiResult<AbstractApiResponse.IntegerApiResponse> =
        super.getNumFreeAtms()

    /**
     * A null is_mobile is omitted from the query string, while link_id is always sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/oauth/url/existing")
    override suspend fun getOAuthUrlForExistingLink(@Query("link_id") linkid: String, @Query("is_mobile") ismobile: Boolean?): ApiResult<OAuthUrlResponse> =
        super.getOAuthUrlForExistingLink(linkid, ismobile)

    /**
     * A null institution_id or is_mobile is dropped from the URL. vendor and institution are
     * required and always sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/oauth/url/new")
    override suspend fun getOAuthUrlForNewLink(@Query("vendor") vendor: String, @Query("institution") institution: String, @Query("institution_id") institutionid: Int?, @Query("is_mobile") ismobile: Boolean?): ApiResult<OAuthUrlResponse> =
        super.getOAuthUrlForNewLink(vendor, institution, institutionid, ismobile)

    /**
     * The result type is an out-projection, so a call may yield a subtype of PendingTransferView.
     * Callers can read the view but cannot put a value back into this ApiResult.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfers/recurring/{recurring_deposit_id}")
    override suspend fun getPendingTransferForRecurringDeposit(@Path("recurring_deposit_id") recurringdepositid: String): ApiResult<out PendingTransferView> =
        super.getPendingTransferForRecurringDeposit(recurringdepositid)

    /**
     * The explore asset ID goes in the path, and time_range is always sent. Every role, including
     * NOT_AUTHENTICATED, may call it.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/performance")
    override suspend fun getPerformanceByExploreAssetId(@Path("explore_asset_id") exploreassetid: Long, @Query("time_range") timerange: AssetPerformanceTimeRange): ApiResult<GetAssetPerformanceResponse> =
        super.getPerformanceByExploreAssetId(exploreassetid, timerange)

    /**
     * Either ID may be null, and Retrofit leaves a null query parameter out of the URL, so passing
     * both as null sends only time_range. Like the other two performance calls, this one is
     * allowed for every role, including NOT_AUTHENTICATED.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/instruments/performance")
    override suspend fun getPerformanceByInstrumentOrVehicle(@Query("time_range") timerange: AssetPerformanceTimeRange, @Query("instrument_id") instrumentid: Long?, @Query("investment_vehicle_id") investmentvehicleid: Int?): ApiResult<GetAssetPerformanceResponse> =
        super.getPerformanceByInstrumentOrVehicle(timerange, instrumentid, investmentvehicleid)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/phone/unified")
    override suspend fun getPhoneNumberForUser(): ApiResult<AbstractApiResponse.StringApiResponse> =
        super.getPhoneNumberForUser()
}
