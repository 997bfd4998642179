package com.tortarix.api.v1;

import static com.tortarix.model.Role.GUEST;
import static com.tortarix.model.Role.MFA_SETUP_REQUIRED;
import static com.tortarix.model.Role.MISSING_AUTHENTICATION;
import static com.tortarix.model.Role.NOT_AUTHENTICATED;
import static com.tortarix.model.Role.PENDING_MFA;
import static com.tortarix.model.Role.PRIVILEGED;
import static com.tortarix.model.Role.READONLY;

import com.tortarix.model.AbstractAllocationUpdate;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.AssetPerformanceTimeRange;
import com.tortarix.model.AtmFeeResponse;
import com.tortarix.model.CashAccountOverviews;
import com.tortarix.model.CoworkerRewardEmployerDetails;
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest;
import com.tortarix.model.Custodian;
import com.tortarix.model.ForceUpgradePageBlockers;
import com.tortarix.model.GetAssetPerformanceResponse;
import com.tortarix.model.IndexAllocationResponse;
import com.tortarix.model.InstitutionForRoutingNumberResponse;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.InterestLeftOnTheTableProjections;
import com.tortarix.model.InterestRate;
import com.tortarix.model.InvestmentProfile;
import com.tortarix.model.IraRecommendationInputs;
import com.tortarix.model.IraWithdrawalTaxWithholdingInformationRequest;
import com.tortarix.model.JointAccessInviteAcceptInformation;
import com.tortarix.model.LinkAssetsAndDebtsForDashboardResponse;
import com.tortarix.model.LoanLiquidationRepaymentReview;
import com.tortarix.model.LoanRepaymentTaxConsequenceResponse;
import com.tortarix.model.ManagedPortfolioFlavor;
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode;
import com.tortarix.model.ManualExternalAccountTaxonomy;
import com.tortarix.model.MerchandiseResponse;
import com.tortarix.model.MobileCheckDepositInput;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.OAuthUrlResponse;
import com.tortarix.model.PendingTransferView;
import com.tortarix.model.PeriodRangeList;
import com.tortarix.model.PortfolioFlavorPerformanceMetadataResponse;
import com.tortarix.model.PortfolioTransitions;
import com.tortarix.model.PrefundedAccountStatusGetResponse;
import com.tortarix.model.PreviewRedfinResponse;
import com.tortarix.model.ProposedAllocationDiff;
import com.tortarix.model.PublicHistoricalReturns;
import com.tortarix.model.RecommendedAssetAllocationPlan;
import com.tortarix.model.RecurringTransfer;
import com.tortarix.model.ReferralLanding;
import com.tortarix.model.ReferralLandingInfo;
import com.tortarix.model.ReferralViewAbstract;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.StateAbbreviation;
import com.tortarix.model.StockPortfolioPerformance;
import com.tortarix.model.UserLoanOriginationInfo;
import com.tortarix.model.ZipCode;

import io.reactivex.Observable;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service interface: each method becomes one HTTP request against the base URL the
 * Retrofit instance was built with. No path here starts with a slash, so each "v1/..." path is
 * resolved under the base URL's own path rather than at the host root.
 */
public interface DefaultApi {

  /**
   * Get the latest ID Verification status for an account
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return IdvCheckStatusResponse
   */
  @GET("v1/idv-checks/status")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<AbstractApiResponse.IdvCheckStatusResponse> getIdvCheckStatus();

  /**
   * This endpoint contains information of an overview of the merged allocation details of an index, based on its account's investment preference.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param accountId Account for which to retrieve info. (required)
   * @return IndexAllocationResponse
   */
  @GET("v1/accounts/{account_id}/index-allocations")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<IndexAllocationResponse> getIndexAllocationsForAccount(@Nonnull @Path("account_id") String accountId);

  /**
   * Get institution information given a routing number
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param routingNumber routing number to perform a search with (required)
   * @return InstitutionForRoutingNumberResponse
   */
  @GET("v1/link/get-institution-by-routing-number")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<InstitutionForRoutingNumberResponse> getInstitutionByRoutingNumber(@Nonnull @Query("routing_number") String routingNumber);

  /**
   * Instrument search with an instrument type list
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param query query to perform a search with (required)
   * @return InstrumentReferences
   */
  @GET("v1/instruments/search")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<InstrumentReferences> getInstrumentSearchResults(@Nonnull @Query("query") String query);

  /**
   * Returns interest that is being left on the table, for the Tortarix Cash accounts that the user has.  Additionally, the interest that is being left on the table is projected
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param externalAccountId A Tortarix cash sweep account&#39;s external_account_id for which to attempt to project an interest-left-on-the-table value for. (required)
   * @return InterestLeftOnTheTableProjections
   */
  @GET("v1/{external_account_id}/interest-left-on-the-table")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<InterestLeftOnTheTableProjections> getInterestLeftOnTheTableProjections(@Nonnull @Path("external_account_id") String externalAccountId);

  /**
   * Returns interest that is being left on the table, for the Tortarix Cash accounts that the user has.  Additionally, the interest that is being left on the table is projected
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param externalAccountId A Tortarix cash sweep account&#39;s external_account_id for which to attempt to project an interest-left-on-the-table value for. (optional)
   * @return InterestLeftOnTheTableProjections
   */
  @GET("v1/interest-left-on-the-table")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<InterestLeftOnTheTableProjections> getInterestLeftOnTheTableProjections2(@Nullable @Query("external_account_id") String externalAccountId);

  /**
   * Get the performance of a Tortarix instrument over a given time period.
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param investmentVehicleId Investment Vehicle Id for which to retrieve performance (required)
   * @param timeRange Time range for which to retrieve investment vehicle performance (required)
   * @return GetAssetPerformanceResponse
   */
  @GET("v1/instruments/{investment_vehicle_id}/performance")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<GetAssetPerformanceResponse> getInvestmentAssetPerformance(@Nonnull @Path("investment_vehicle_id") Long investmentVehicleId, @Nonnull @Query("time_range") AssetPerformanceTimeRange timeRange);

  /**
   * Get user&#39;s investment profile
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return InvestmentProfile
   */
  @GET("v1/user/investment-profile")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<InvestmentProfile> getInvestmentProfile();

  /**
   * Gets IRA recommendation tool inputs for initializing the tool, pulling in account balance and last-year tax bracket information
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return IraRecommendationInputs
   */
  @GET("v1/ira-recommendation-tool-inputs")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<IraRecommendationInputs> getIraRecommendationToolInputs();

  /**
   * Generates the withholding form for given federal and state amount
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param withholdingInformation withholdingInformation (required)
   * @return IraWithdrawalTaxWithholdingInformationResponse
   */
  @POST("v1/withdrawals/ira-tax-withholding-information")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<AbstractApiResponse.IraWithdrawalTaxWithholdingInformationResponse> getIraWithdrawalTaxWithholdingInformation(@Nonnull @Body IraWithdrawalTaxWithholdingInformationRequest withholdingInformation);

  /**
   * This returns stripped account details on a jointaccessaccept path parameter
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param invitationToken (required)
   * @return JointAccessInviteAcceptInformation
   */
  @GET("v1/joint-access-accept/{invitation_token}/information")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<JointAccessInviteAcceptInformation> getJointAccessInviteAcceptInformation(@Nonnull @Path("invitation_token") String invitationToken);

  /**
   * Get the last-4 of the logged-in User&#39;s phone number
   *
   * <p>Roles: [PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @return StringApiResponse
   */
  @GET("v1/phone/last4")
  @RolesAllowed({PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<AbstractApiResponse.StringApiResponse> getLast4DigitsOfPhoneNumberForUser();

  /**
   * Get the latest annualized interest rate for Tortarix Cash.
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param custodian Used to determine which interest rate is returned (optional)
   * @return InterestRate
   */
  @GET("v1/tortarix-cash/interest-rate")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<InterestRate> getLatestInterestRate(@Nullable @Query("custodian") Custodian custodian);

  /**
   * Gets the list of linked assets and debts for the dashboard
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return LinkAssetsAndDebtsForDashboardResponse
   */
  @GET("v1/link/assets-and-debts-for-dashboard")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<LinkAssetsAndDebtsForDashboardResponse> getLinkAssetsAndDebtsForDashboard();

  /**
   * The liquidation amount is a projected amount, based on the current market value of the lot and the amount of the loan repayment amount entered.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param accountId Account for which to retrieve info. (required)
   * @param loanRepaymentAmount projected loan repayment amount (required)
   * @return GetLiquidationAmountResponse
   */
  @GET("v1/withdrawals/{account_id}/liquidation-amount")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<AbstractApiResponse.GetLiquidationAmountResponse> getLiquidationAmountForWithdrawal(@Nonnull @Path("account_id") String accountId, @Nonnull @Query("request_amount") BigDecimal loanRepaymentAmount);

  /**
   * Gets the liquidation loan repayment review before creating the liquidation loan payment withdrawal
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param createLiquidationLoanRepaymentRequest createLiquidationLoanRepaymentRequest (required)
   * @return LoanLiquidationRepaymentReview
   */
  @POST("v1/loan/liquidation-repayment/review")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<LoanLiquidationRepaymentReview> getLiquidationLoanRepaymentReview(@Nonnull @Body CreateLiquidationLoanRepaymentRequest createLiquidationLoanRepaymentRequest);

  /**
   * This API is for allowing clients to get the necessary information for displaying loan origination flow and required inputs into InitiateLoanRepaymentRequest
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return UserLoanOriginationInfo
   */
  @GET("v1/loan/origination-info")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<UserLoanOriginationInfo> getLoanOriginationInfo();

  /**
   * Calculates the tax consequence and budget for the loan repayment.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param accountId Account for which to retrieve info. (required)
   * @param amount Amount user is making payment with (required)
   * @return LoanRepaymentTaxConsequenceResponse
   */
  @GET("v1/accounts/{account_id}/loan-repayment-tax-consequence")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<LoanRepaymentTaxConsequenceResponse> getLoanRepaymentTaxConsequence(@Nonnull @Path("account_id") String accountId, @Nonnull @Query("amount") BigDecimal amount);

  /**
   * Get coworker reward details based on logged in user&#39;s employer.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return CoworkerRewardEmployerDetails
   */
  @GET("v1/coworker-rewards/details")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<CoworkerRewardEmployerDetails> getLoggedInCoworkerRewardEmployerDetails();

  /**
   * Get the manual account taxonomy
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return ManualExternalAccountTaxonomy
   */
  @GET("v1/link/manual/metadata")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<ManualExternalAccountTaxonomy> getManualExternalAccountTaxonomy();

  /**
   * Gets all merchandise details for logged in user
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return MerchandiseResponse
   */
  @GET("v1/merchandise")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<MerchandiseResponse> getMerchandiseForUser();

  /**
   * Get information associated with a single mobile check deposit by its mobile_check_deposit_id
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param externalizedMobileCheckDepositId ID of mobile check deposit to get information for (required)
   * @return MobileCheckDepositInput
   */
  @GET("v1/debit/check")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<MobileCheckDepositInput> getMobileCheckDeposit(@Nonnull @Query("externalized_mobile_check_deposit_id") String externalizedMobileCheckDepositId);

  /**
   * Fetches the status of a mobile check deposit.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param mobileCheckDepositId ID of mobile check deposit to check the status of (required)
   * @return MobileCheckDepositResponse
   */
  @GET("v1/debit/check/status")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<MutationResponse.MobileCheckDepositResponse> getMobileCheckDepositStatus(@Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId);

  /**
   * Fetches the status of a mobile check deposit after an update attempt.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param mobileCheckDepositId ID of mobile check deposit to check the status of (required)
   * @return UpdateMobileCheckDepositResponse
   */
  @GET("v1/debit/check/update-status")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<AbstractApiResponse.UpdateMobileCheckDepositResponse> getMobileCheckDepositUpdatingStatus(@Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId);

  /**
   * Gets the non-green-dot-partner ATM fee for a US debit card account.
   *
   * <p>Roles: [GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @return AtmFeeResponse
   */
  @GET("v1/debit/atm-fee")
  @RolesAllowed({GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<AtmFeeResponse> getNonGreenDotAtmFee();

  /**
   * Gets the num of free atms for a US debit card account.
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @return IntegerApiResponse
   */
  @GET("v1/tortarix-cash/num-free-atms")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<AbstractApiResponse.IntegerApiResponse> getNumFreeAtms();

  /**
   * Gets the url needed to launch an OAuth login for an existing link category
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param linkId link id of existing link category that needs to be repaired or synced (required)
   * @param isMobile if the reconnection is happening in the mobile context (optional)
   * @return OAuthUrlResponse
   */
  @GET("v1/link/oauth/url/existing")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<OAuthUrlResponse> getOAuthUrlForExistingLink(@Nonnull @Query("link_id") String linkId, @Nullable @Query("is_mobile") Boolean isMobile);

  /**
   * Gets the url needed to launch an OAuth login for a new link category
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param vendor link vendor (required)
   * @param institution institution needed for oauth connection (required)
   * @param institutionId id of institution in applicable vendor (optional)
   * @param isMobile if the link creation is happening in the mobile context (optional)
   * @return OAuthUrlResponse
   */
  @GET("v1/link/oauth/url/new")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<OAuthUrlResponse> getOAuthUrlForNewLink(@Nonnull @Query("vendor") String vendor, @Nonnull @Query("institution") String institution, @Nullable @Query("institution_id") Integer institutionId, @Nullable @Query("is_mobile") Boolean isMobile);

  /**
   * Fetches open cash accounts for a user based on its permission level.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return CashAccountOverviews
   */
  @GET("v1/accounts/cash")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<CashAccountOverviews> getOpenCashAccounts();

  /**
   * Gets whether or not the current user should be prompted force-upgrade on a particular page.
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @return ForceUpgradePageBlockers
   */
  @GET("v1/force-upgrade-page-level")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<ForceUpgradePageBlockers> getPageLevelForceUpgrade();

  /**
   * Returns the pending recurring transfer view.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param recurringDepositId (required)
   * @return PendingTransferView
   */
  @GET("v1/transfers/recurring/{recurring_deposit_id}")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<PendingTransferView> getPendingTransferForRecurringDeposit(@Nonnull @Path("recurring_deposit_id") String recurringDepositId);

  /**
   * Get the performance of a Tortarix explore asset over a given time period.
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param exploreAssetId Explore Asset for which to retrieve performance and holdings (required)
   * @param timeRange Time range for which to retrieve portfolio performance (required)
   * @return GetAssetPerformanceResponse
   */
  @GET("v1/instruments/assets-to-explore/{explore_asset_id}/performance")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<GetAssetPerformanceResponse> getPerformanceByExploreAssetId(@Nonnull @Path("explore_asset_id") Long exploreAssetId, @Nonnull @Query("time_range") AssetPerformanceTimeRange timeRange);

  /**
   * Get the performance of a Tortarix instrument or investment vehicle over a given time period.
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param timeRange Time range for which to retrieve instrument or investment vehicle performance (required)
   * @param instrumentId Either instrument id or investment vehicle id must be provided (optional)
   * @param investmentVehicleId Either instrument id or investment vehicle id must be provided (optional)
   * @return GetAssetPerformanceResponse
   */
  @GET("v1/instruments/performance")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<GetAssetPerformanceResponse> getPerformanceByInstrumentOrVehicle(@Nonnull @Query("time_range") AssetPerformanceTimeRange timeRange, @Nullable @Query("instrument_id") Long instrumentId, @Nullable @Query("investment_vehicle_id") Integer investmentVehicleId);

  /**
   * Returns the performance of the specified stock portfolio
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param stockPortfolioId Id associated with the stock portfolio (required)
   * @param periodRangeIdentifier Time range for which to retrieve stock portfolio performance (required)
   * @return StockPortfolioPerformance
   */
  @GET("v1/stock-portfolios/{stock_portfolio_id}/performance")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<StockPortfolioPerformance> getPerformanceForStockPortfolio(@Nonnull @Path("stock_portfolio_id") String stockPortfolioId, @Nonnull @Query("period_range_identifier") String periodRangeIdentifier);

  /**
   * Returns a list of PeriodRanges for the specified external account ID
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param accountId Account for which to retrieve info. (required)
   * @return PeriodRangeList
   */
  @GET("v1/accounts/{account_id}/periodranges")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<PeriodRangeList> getPeriodRangesForAccount(@Nonnull @Path("account_id") String accountId);

  /**
   * Returns a list of PeriodRanges for the specified stock portfolio
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param stockPortfolioId Id associated with the stock portfolio (required)
   * @return PeriodRangeList
   */
  @GET("v1/stock-portfolios/{stock_portfolio_id}/periodranges")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<PeriodRangeList> getPeriodRangesForStockPortfolio(@Nonnull @Path("stock_portfolio_id") String stockPortfolioId);

  /**
   * Get the phone number of the logged-in User
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return StringApiResponse
   */
  @GET("v1/phone/unified")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<AbstractApiResponse.StringApiResponse> getPhoneNumberForUser();

  /**
   * Returns place for the given postal code.
   *
   * <p>Roles: [GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param postalCode Postal Code (required)
   * @return ZipCode
   */
  @GET("v1/zip")
  @RolesAllowed({GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<ZipCode> getPlaceByZip(@Nonnull @Query("zip") String postalCode);

  /**
   * Get the performance of the provided Tortarix portfolio flavor over a given time period
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param managedPortfolioFlavor Portfolio flavor to retrieve performance for (required)
   * @param logoutExperience Whether to return logoutExperience portfolio performance (optional)
   * @param isNonTaxable Whether to return non-taxable portfolio performance (optional)
   * @return PortfolioFlavorPerformanceMetadataResponse
   */
  @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/performance-metadata")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<PortfolioFlavorPerformanceMetadataResponse> getPortfolioFlavorPerformanceMetadata(@Nonnull @Path("managed_portfolio_flavor") String managedPortfolioFlavor, @Nullable @Query("logout_experience") Boolean logoutExperience, @Nullable @Query("is_non_taxable") Boolean isNonTaxable);

  /**
   * Returns the portfolio transitions available based on the input allocation update.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param accountId Account ID of the new portfolio transition. (required)
   * @param allocationUpdate Amount of investment for an investment asset. (optional)
   * @return PortfolioTransitions
   */
  @POST("v1/accounts/{account_id}/portfolio-transitions")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<PortfolioTransitions> getPortfolioTransitionTypesForAccount(@Nonnull @Path("account_id") String accountId, @Nullable @Body AbstractAllocationUpdate allocationUpdate);

  /**
   * Get the potential cash interest rate for a user.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @return InterestRate
   */
  @GET("v1/user/potential-cash-interest-rate")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<InterestRate> getPotentialCashInterestRate();

  /**
   * Get an account&#39;s pre-funding status for this account&#39;s external account ID.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param accountId Account along with the linked bank account for which to get the pre-funding status. (required)
   * @return PrefundedAccountStatusGetResponse
   */
  @GET("v1/accounts/{account_id}/prefunded")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<PrefundedAccountStatusGetResponse> getPrefundedAccountStatus(@Nonnull @Path("account_id") String accountId);

  /**
   * Returns the proposed allocation difference based on the input allocation update.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param accountId Account ID of the new portfolio transition. (required)
   * @param allocationUpdate Amount of investment for an investment asset. (required)
   * @return ProposedAllocationDiff
   */
  @POST("v1/accounts/{account_id}/proposed-allocation-difference")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<ProposedAllocationDiff> getProposedAllocationDifference(@Nonnull @Path("account_id") String accountId, @Nonnull @Body AbstractAllocationUpdate allocationUpdate);

  /**
   * Returns public Tortarix portfolio historical returns with just the growth data points for the public website
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @return PublicHistoricalReturns
   */
  @GET("v1/public-historical-returns-classic")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<PublicHistoricalReturns> getPublicHistoricalReturnsClassic();

  /**
   * Get the recommended asset allocation plan for an account.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param accountId Account for which to retrieve info. (required)
   * @param managedPortfolioFlavor Portfolio flavor to check account&#39;s eligibility to invest in (optional)
   * @param taxBracketCategoryCode tax bracket category code (optional)
   * @return RecommendedAssetAllocationPlan
   */
  @GET("v1/accounts/{account_id}/recommended-asset-allocation-plan")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<RecommendedAssetAllocationPlan> getRecommendedAssetAllocationPlanForAccount(@Nonnull @Path("account_id") String accountId, @Nullable @Query("managed_portfolio_flavor") ManagedPortfolioFlavor managedPortfolioFlavor, @Nullable @Query("tax_bracket_category_code") ManagedPortfolioTaxBracketCategoryCode taxBracketCategoryCode);

  /**
   * Get the recommended asset allocation plan for an account request.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param accountRequestId Account Request for which to retrieve info. (required)
   * @param managedPortfolioFlavor Portfolio flavor to check account&#39;s eligibility to invest in (optional)
   * @param taxBracketCategoryCode tax bracket category code (optional)
   * @return RecommendedAssetAllocationPlan
   */
  @GET("v1/account-requests/{account_request_id}/recommended-asset-allocation-plan")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<RecommendedAssetAllocationPlan> getRecommendedAssetAllocationPlanForAccountRequest(@Nonnull @Path("account_request_id") String accountRequestId, @Nullable @Query("managed_portfolio_flavor") ManagedPortfolioFlavor managedPortfolioFlavor, @Nullable @Query("tax_bracket_category_code") ManagedPortfolioTaxBracketCategoryCode taxBracketCategoryCode);

  /**
   * Get the recommended asset allocation plan for an where account does not exist
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param managedPortfolioFlavor Portfolio flavor to retrieve the plan for (required)
   * @return RecommendedAssetAllocationPlan
   */
  @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/recommended-asset-allocation-plan")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<RecommendedAssetAllocationPlan> getRecommendedAssetAllocationPlanForLogoutExperience(@Nonnull @Path("managed_portfolio_flavor") String managedPortfolioFlavor);

  /**
   * Get the recommended asset allocation plan where an account has not registered (i.e. for use in risk quiz on the logout page)
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param riskScore Risk score value from the risk questionnaire (required)
   * @param managedPortfolioFlavor Flow to help determine which recommended asset allocation plan to generate. (optional)
   * @return RecommendedAssetAllocationPlan
   */
  @GET("v1/recommended-asset-allocation-plan-risk-questionnaire")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<RecommendedAssetAllocationPlan> getRecommendedAssetAllocationPlanForRiskQuestionnaire(@Nonnull @Query("risk_score") BigDecimal riskScore, @Nullable @Query("managed_portfolio_flavor") ManagedPortfolioFlavor managedPortfolioFlavor);

  /**
   * Get the recurring transfer request view model of a recurring transfer request.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param recurringDepositId (required)
   * @return RecurringTransfer
   */
  @GET("v1/transfer/recurring/{recurring_deposit_id}")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<RecurringTransfer> getRecurringTransfer(@Nonnull @Path("recurring_deposit_id") String recurringDepositId);

  /**
   * This returns a small selection of estimate/preview data on a given address, along with general house facts like the locality, state, etc.
   *
   * <p>Roles: [READONLY, PRIVILEGED]
   * @param addressLine1 First address line, sent as street1. (optional)
   * @param addressLine2 Second address line, sent as street2. (optional)
   * @param street1 First street line, sent as street_1. (optional)
   * @param street2 Used for distinguishing apartment houses, etc. (optional)
   * @param locality Locality of the address. (optional)
   * @param jurisdiction State of the address. (optional)
   * @param postalCode Postal code of the address. (optional)
   * @return PreviewRedfinResponse
   */
  @GET("v1/real-estate/estimate")
  @RolesAllowed({READONLY, PRIVILEGED})
  Observable<PreviewRedfinResponse> getRedfinEstimate(@Nullable @Query("street1") String addressLine1, @Nullable @Query("street2") String addressLine2, @Nullable @Query("street_1") String street1, @Nullable @Query("street_2") String street2, @Nullable @Query("locality") String locality, @Nullable @Query("jurisdiction") StateAbbreviation jurisdiction, @Nullable @Query("postal_code") String postalCode);

  /**
   * Get a view of a referral.
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param externalId Platform referral external ID (required)
   * @return ReferralView
   */
  @GET("v1/referral-view")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<ReferralViewAbstract.ReferralView> getReferral(@Nonnull @Query("external_id") String externalId);

  /**
   * Get info about a referral for landing pages.
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param referralId External ID for referral (required)
   * @return ReferralLanding
   */
  @GET("v1/referral-landing")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<ReferralLanding> getReferralLanding(@Nonnull @Query("referral_id") String referralId);

  /**
   * Gets information about a referral link for a landing page, such as portfolio flavors and pricing.
   *
   * <p>Roles: [NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED]
   * @param referralOrAffiliateLinkId External ID for referral or affiliate (required)
   * @param accountSubtype Account subtype used to determine eligible portfolio flavors (optional)
   * @param portfolioFlavor Portfolio flavor used to determine eligible pricing and measure portfolio outcome compatibility (optional)
   * @return ReferralLandingInfo
   */
  @GET("v1/referral-landing-info")
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  Observable<ReferralLandingInfo> getReferralLandingInfo(@Nonnull @Query("referral_or_affiliate_link_id") String referralOrAffiliateLinkId, @Nullable @Query("account_subtype") AccountSubtype accountSubtype, @Nullable @Query("portfolio_flavor") String portfolioFlavor);

}
