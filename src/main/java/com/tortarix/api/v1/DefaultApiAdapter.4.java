package com.tortarix.api.v1;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractStockInvestingEligibilityResponse;
import com.tortarix.model.AbstractTargetAssetAllocation;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.AssetPerformanceTimeRange;
import com.tortarix.model.ClosedLotForDisplayList;
import com.tortarix.model.ExploreAssetWeights;
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories;
import com.tortarix.model.FeedbackPromptInfo;
import com.tortarix.model.GetAssetPerformanceResponse;
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse;
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse;
import com.tortarix.model.GetSupportedBondLaddersResponse;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.InviteResults;
import com.tortarix.model.OpenLotForDisplayList;
import com.tortarix.model.ProjectionType;
import com.tortarix.model.ReferralLanding;
import com.tortarix.model.ReferralLandingInfo;
import com.tortarix.model.ReferralViewAbstract;
import com.tortarix.model.ReferralsHub;
import com.tortarix.model.ReferralsHubVariant;
import com.tortarix.model.RestrictedInstrumentsView;
import com.tortarix.model.RetirementPlan;
import com.tortarix.model.RewardsHub;
import com.tortarix.model.RewardsHubMockedCoworkerStateRequest;
import com.tortarix.model.RewardsLandingSource;
import com.tortarix.model.RiskQuestionnaireValidationResult;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.RothConversionReview;
import com.tortarix.model.StockPortfolioDashboardOverview;
import com.tortarix.model.StockPortfolioInvestmentSummaryResponse;
import com.tortarix.model.StockPortfolioLiquidationParameters;
import com.tortarix.model.StockPortfolioRiskAssessmentResponse;
import com.tortarix.model.StockPortfolioSettings;
import com.tortarix.model.StockPortfolioTargetResponse;
import com.tortarix.model.SupportedAttachmentFileTypes;
import com.tortarix.model.SupportedStockAccountTypes;
import com.tortarix.model.TargetAssetAllocationRequest;
import com.tortarix.model.TaxSavingsEstimates;
import com.tortarix.model.TlhStatusResponse;
import com.tortarix.model.TopFundHoldingsResponse;
import com.tortarix.model.TransferEligibilities;
import com.tortarix.model.TransferIntentStepPayload;
import com.tortarix.model.TransferSuccessReferralsMerchandising;
import com.tortarix.model.TransferredAssets;
import com.tortarix.model.WithdrawalTaxConsequenceResponse;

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
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Abstract base that gives every DefaultApi endpoint a body that throws, so a subclass overrides
 * only the endpoints it uses. Calling any endpoint that is not overridden throws RuntimeException
 * as soon as the method is invoked. The error does not arrive later through the returned
 * Observable, so subscribers' onError handlers never see it.
 */
public abstract class DefaultApiAdapter implements DefaultApi {

  /**
   * Get details for a given referral.
   *
   * @param externalId referral token
   * @return referral details for provided id
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/referral-view")
  public Observable<ReferralViewAbstract.ReferralView> getReferral(
      @Nonnull @Query("external_id") final String externalId) {
    // This endpoint accepts every role, including NOT_AUTHENTICATED and MISSING_AUTHENTICATION, so
    // an override must not rely on a signed-in user. The same holds for the other endpoints that
    // carry this full role list.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get the landing page for the referral specified by referralId.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/referral-landing")
  public Observable<ReferralLanding> getReferralLanding(
      @Nonnull @Query("referral_id") final String referralId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Retrieve information about a referral or affiliate link.
   *
   * @param referralOrAffiliateLinkId referral or affiliate link id to fetch info for
   * @param accountSubtype account subtype
   * @param portfolioFlavor portfolio flavor
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/referral-landing-info")
  public Observable<ReferralLandingInfo> getReferralLandingInfo(
      @Nonnull @Query("referral_or_affiliate_link_id") final String referralOrAffiliateLinkId,
      @Nullable @Query("account_subtype") final AccountSubtype accountSubtype,
      @Nullable @Query("portfolio_flavor") final String portfolioFlavor) {
    // accountSubtype and portfolioFlavor are nullable. Retrofit leaves a null @Query value out of
    // the URL, so the server gets no key at all, not an empty one.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Returns a list of invites
   *
   * @param since the earliest date to return
   * @param before the latest date to return
   * @param count maximum number of invites to return
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/referrals")
  public Observable<InviteResults> getReferrals(
      @Nullable @Query("since") final DateTime since,
      @Nullable @Query("before") final DateTime before,
      @Nullable @Query("count") final Integer count) {
    // Any of since, before or count may be null, and each null one is omitted from the query
    // string. For example, passing only count=20 sends just "count=20", so the range is left to
    // the server.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Fetch referrals-hub
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/referrals-hub")
  public Observable<ReferralsHub> getReferralsHub(
      @Nullable @Query("include_preview_email") final Boolean includePreviewEmail,
      @Nullable @Query("referrals_hub_variant") final ReferralsHubVariant referralsHubVariant) {
    // Both parameters are optional, and a null one is not sent. Unlike the referral lookups above,
    // this endpoint needs READONLY or PRIVILEGED.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This endpoint and getRestrictedInstruments2 use different paths and return different types
   * (InstrumentReferences vs RestrictedInstrumentsView). Overriding one does not cover callers of
   * the other.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/restricted-instruments")
  public Observable<InstrumentReferences> getRestrictedInstruments() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/restricted-instruments-2")
  public Observable<RestrictedInstrumentsView> getRestrictedInstruments2() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Fetch retirement plan
   *
   * @param projectionType Projection type to control plan returned
   * @param goalId Retrieves the projection based on goal id
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/planning/retirement")
  public Observable<RetirementPlan> getRetirementPlan(
      @Nullable @Query("projection_type") final ProjectionType projectionType,
      @Nullable @Query("goal_id") final String goalId) {
    // Both projectionType and goalId may be null. When null they are omitted, so the plan returned
    // depends on which of them is present.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Fetch rewards-hub
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/rewards-hub")
  public Observable<RewardsHub> getRewardsHub(
      @Nullable @Query("include_preview_email") final Boolean includePreviewEmail,
      @Nullable @Query("landing_source") final RewardsLandingSource landingSource) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Fetch rewards-hub with a mocked coworker state
   *
   * @param mockedCoworkerStateRequest the mocked coworker state request
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/rewards-hub")
  public Observable<RewardsHub> getRewardsHubMockedCoworkerState(
      @Nonnull @Body final RewardsHubMockedCoworkerStateRequest mockedCoworkerStateRequest,
      @Nullable @Query("include_preview_email") final Boolean includePreviewEmail,
      @Nullable @Query("landing_source") final RewardsLandingSource landingSource) {
    // This uses the same path as getRewardsHub but with POST and a required body. The two differ
    // only in HTTP method, so an override of one does not serve calls to the other.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Computes the risk assessment for an allocation request
   *
   * @param request a target allocation to obtain the risk assessment for
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/asset-allocation/risk-assessment")
  public Observable<AbstractApiResponse.AllocationRiskAssessmentResponse> getRiskAssessmentForAllocation(
      @Nonnull @Body final TargetAssetAllocationRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get a Roth Conversion review about the requested conversion operation.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/roth-conversion/review")
  public Observable<RothConversionReview> getRothConversionReview(
      @Nonnull @Field("source_account_id") final String sourceAccountId,
      @Nonnull @Field("target_account_id") final String targetAccountId,
      @Nullable @Field("amount") final BigDecimal amount) {
    // This is form-encoded, so the values travel as @Field pairs in the request body, not in the
    // URL. Both account ids are required. amount may be null, and a null amount is left out of the
    // form.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Find out if the current user should be prompted to leave feedback.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/me/feedback-prompt")
  public Observable<FeedbackPromptInfo> getShouldPromptUserFeedback() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get SMS Delivery Service Status
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/sms-delivery-service-status")
  public Observable<GetSmsDeliveryServiceStatusResponse> getSmsDeliveryServiceStatus() {
    // Open to unauthenticated roles, like the referral lookups, so it can be called before
    // sign-in.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Returns the performance of a stock collection over a time range
   *
   * @param exploreAssetWeights explore asset weights of the collection
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/instruments/stock-collections/explore-assets/performance")
  public Observable<GetAssetPerformanceResponse> getStockCollectionPerformanceForExploreAssetIds(
      @Nonnull @Body final ExploreAssetWeights exploreAssetWeights,
      @Nonnull @Query("time_range") final AssetPerformanceTimeRange timeRange) {
    // The weights go in the POST body while time_range stays a query parameter. Both are required.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Returns the performance of a stock collection over a time range
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/instruments/stock-collections/performance")
  public Observable<GetAssetPerformanceResponse> getStockCollectionPerformanceForInstrumentIds(
      @Nonnull final @Body TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload payload,
      @Nonnull @Query("time_range") final AssetPerformanceTimeRange timeRange) {
    // This is a sibling of the explore-asset variant above. Same response type and time_range
    // rule, but a different path and body type.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get stock investing eligibility for the current user.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/eligibility")
  public Observable<AbstractStockInvestingEligibilityResponse> getStockInvestingEligibilityForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /** Get stock dashboard overview */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/{stock_portfolio_id}/dashboard-overview")
  public Observable<StockPortfolioDashboardOverview> getStockPortfolioDashboardOverview(
      @Nonnull @Path("stock_portfolio_id") final String stockPortfolioId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get account investment summary
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/{stock_portfolio_id}/investment-summary")
  public Observable<StockPortfolioInvestmentSummaryResponse> getStockPortfolioInvestmentSummary(
      @Nonnull @Path("stock_portfolio_id") final String stockPortfolioId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get liquidation parameters for the portfolio
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters")
  public Observable<StockPortfolioLiquidationParameters> getStockPortfolioLiquidationParameters(
      @Nonnull @Path("stock_portfolio_id") final String stockPortfolioId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get liquidation parameters for the portfolio for the given list of instruments
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters-for-instruments")
  public Observable<StockPortfolioLiquidationParameters> getStockPortfolioLiquidationParametersForInstruments(
      @Nonnull @Path("stock_portfolio_id") final String stockPortfolioId,
      @Nonnull @Query("instruments_to_sell") final List<Long> instrumentsToSell) {
    // Retrofit expands a List @Query into one key per element. For example, [12, 34] becomes
    // "instruments_to_sell=12&instruments_to_sell=34", and an empty list sends no
    // instruments_to_sell key.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get movable destinations for a stock portfolio
   *
   * @param stockPortfolioId
   *        the id of the stock portfolio
   * @param instrumentId
   *        the identifier of the instrument held in the source portfolio
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/{stock_portfolio_id}/move-destinations")
  public Observable<AbstractApiResponse.GetStockPortfolioMovableDestinationsResponse> getStockPortfolioMovableDestinations(
      @Nonnull @Path("stock_portfolio_id") final String stockPortfolioId,
      @Nonnull @Query("instrument_id") final Long instrumentId) {
    // instrumentId is a boxed Long marked Nonnull. It must be supplied even though the type admits
    // null.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get risk assessment for a stock portfolio
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment")
  public Observable<StockPortfolioRiskAssessmentResponse> getStockPortfolioRiskAssessment(
      @Nonnull @Path("stock_portfolio_id") final String stockPortfolioId) {
    // This endpoint and getStockPortfolioRiskAssessmentResponse hit different paths
    // ("risk-assessment" vs "risk-assessment2") and return different types.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get risk assessment for a stock portfolio
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment2")
  public Observable<GetStockPortfolioRiskAssessmentResponse> getStockPortfolioRiskAssessmentResponse(
      @Nonnull @Path("stock_portfolio_id") final String stockPortfolioId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get settings for the stock portfolio
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/{stock_portfolio_id}/settings")
  public Observable<StockPortfolioSettings> getStockPortfolioSettings(
      @Nonnull @Path("stock_portfolio_id") final String stockPortfolioId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get stock investing supported account types for current user
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/supported-account-types")
  public Observable<SupportedStockAccountTypes> getStockPortfolioSupportedAccountTypes() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get target for the stock portfolio
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/target")
  public Observable<StockPortfolioTargetResponse> getStockPortfolioTargetForUser(
      @Nonnull @Query("account_type") final AccountSubtype accountType) {
    // The query key is account_type, but the value is an AccountSubtype. The key name and the
    // parameter type differ.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get supported file types for attachments
   */
  @Override
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/supported-attachment-file-types")
  public Observable<SupportedAttachmentFileTypes> getSupportedAttachmentFileTypes() {
    // GUEST and the MFA-pending roles may call this, but NOT_AUTHENTICATED and
    // MISSING_AUTHENTICATION may not. This role set differs from both the public and the signed-in
    // lists used elsewhere.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get supported bond ladders
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/bond-ladders/supported-bond-ladders")
  public Observable<GetSupportedBondLaddersResponse> getSupportedBondLadders() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get Target Asset Allocation
   *
   * @param accountId the account id to get the target asset allocation for
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/target-asset-allocation")
  public Observable<AbstractTargetAssetAllocation> getTargetAssetAllocationForAccount(
      @Nonnull @Path("account_id") final String accountId) {
    // This endpoint and getTargetAssetAllocationForAccountRequest return the same type. This one
    // is keyed by an existing account id, the other by an account request id.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get Target Asset Allocation
   *
   * @param accountRequestId the account request to get the target asset allocation for
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}/target-asset-allocation")
  public Observable<AbstractTargetAssetAllocation> getTargetAssetAllocationForAccountRequest(
      @Nonnull @Path("account_request_id") final String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get Tax Bracket Information Summary for an account
   *
   * @param accountId the account id
   */
  @Override
  @RolesAllowed(Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/tax-questionnaire/summary")
  public Observable<RiskQuestionnaireValidationResult> getTaxBracketInformationSummaryForAccount(
      @Nonnull @Path("account_id") final String accountId) {
    // Restricted to PRIVILEGED alone, so READONLY callers are refused here, unlike most read
    // endpoints in this class.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Retrieve the potential tax consequence of a withdrawal
   *
   * @param accountId The account to retrieve
   * @param amount The amount for the proposed withdrawal
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/withdrawals/{account_id}/tax-consequence")
  public Observable<WithdrawalTaxConsequenceResponse> getTaxConsequenceForWithdrawal(
      @Nonnull @Path("account_id") final String accountId,
      @Nullable @Query("amount") final BigDecimal amount) {
    // amount may be null, in which case it is omitted and the request carries only the account id
    // in the path.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get Tax Bracket Information for an account
   *
   * @param accountId the account id
   * @param skipTaxInputsConfirmation skip confirmation of tax inputs
   */
  @Override
  @RolesAllowed(Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/tax-questionnaire")
  public Observable<RiskQuestionnaireValidationResult> getTaxQuestionnaireForAccount(
      @Nonnull @Path("account_id") final String accountId,
      @Nonnull @Query("skip_tax_inputs_confirmation") final Boolean skipTaxInputsConfirmation) {
    // PRIVILEGED only, as with the summary endpoint. skipTaxInputsConfirmation is required, so the
    // flag is always sent as true or false.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get Tax Savings Estimates
   *
   * @param accountId the account id to fetch estimates for
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/tax-savings/{account_id}")
  public Observable<TaxSavingsEstimates> getTaxSavingsEstimates(
      @Nonnull @Path("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Retrieves closed lots for current year for a taxable account
   *
   * @param accountId account identifier
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/taxable-closed-lots-for-current-year")
  public Observable<ClosedLotForDisplayList> getTaxableClosedLotsForCurrentYear(
      @Nonnull @Path("account_id") final String accountId) {
    // Scoped by path to a single account. Which year counts as "current" is not passed by the
    // client.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Retrieves open lots for a taxable account
   *
   * @param accountId account identifier
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/taxable-open-lots")
  public Observable<OpenLotForDisplayList> getTaxableOpenLots(
      @Nonnull @Path("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get tax loss harvesting status for an account
   *
   * @param accountId the account for which to retrieve status
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/tlh-status")
  public Observable<TlhStatusResponse> getTlhStatusForAccount(
      @Nonnull @Path("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Retrieve top holdings given exploreAssetId
   *
   * @param exploreAssetId id of the explore asset
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/instruments/assets-to-explore/{explore_asset_id}/top-fund-holdings")
  public Observable<TopFundHoldingsResponse> getTopFundHoldings(
      @Nonnull @Path("explore_asset_id") final Long exploreAssetId) {
    // Open to unauthenticated roles. The explore asset id is a Long path segment, not a String
    // like the account ids.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This is per-account eligibility. getTransferEligibilitiesForUser returns the same type without
   * an account id.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/transfer-eligibility")
  public Observable<TransferEligibilities> getTransferEligibilitiesForAccount(
      @Nonnull @Path("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This is the user-wide form of transfer eligibility. It has no parameters and uses a different
   * path from the per-account form.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/transfers/eligibility")
  public Observable<TransferEligibilities> getTransferEligibilitiesForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get Transfer Intent
   *
   * @param transferIntentId id for the transfer intent
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/transfer-intents/{transfer_intent_id}")
  public Observable<AbstractApiResponse.TransferIntentResponse> getTransferIntent(
      @Nonnull @Path("transfer_intent_id") final String transferIntentId) {
    // The transfer intent id is required, because Retrofit cannot build the path with a missing
    // segment.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Fetch transfer labelled account type suggestions
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/link/transfer-account-type-suggestions")
  public Observable<ExternalAccountSubTypeDisplayCategories> getTransferLabelledAccountTypeSuggestions() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get referrals merchandising to be displayed on transfer success screen
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/transfers/referrals-merchandising")
  public Observable<TransferSuccessReferralsMerchandising> getTransferSuccessScreenReferralsMerchandising() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get Transferred Assets
   *
   * @param accountId the account id to get the transferred assets for
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/transferred-assets")
  public Observable<TransferredAssets> getTransferredAssetsForAccount(
      @Nonnull @Path("account_id") final String accountId) {
    // The account id is a required path segment, and Retrofit URL-encodes it by default before it
    // is placed in the path.
    throw new RuntimeException("Not yet implemented");
  }

}
