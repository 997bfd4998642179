package com.tortarix.api.v1;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus;
import com.tortarix.model.AbstractStockInvestingEligibilityResponse;
import com.tortarix.model.AbstractTargetAssetAllocation;
import com.tortarix.model.AccountRequestResults;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.AssetPerformanceTimeRange;
import com.tortarix.model.ClosedLotForDisplayList;
import com.tortarix.model.CreateWithdrawalRequest;
import com.tortarix.model.ExploreAssetWeights;
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories;
import com.tortarix.model.ExternalAccountSubtypes;
import com.tortarix.model.FeedbackPromptInfo;
import com.tortarix.model.GetAssetPerformanceResponse;
import com.tortarix.model.GetDocumentsResponse;
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse;
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse;
import com.tortarix.model.GetSupportedBondLaddersResponse;
import com.tortarix.model.GetTrustedContactFieldsResponse;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.InviteResults;
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.OpenLotForDisplayList;
import com.tortarix.model.PhoneVerification;
import com.tortarix.model.ProjectionType;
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
import com.tortarix.model.TrendingAssetsAndCollectionsResponse;
import com.tortarix.model.UserAchFundingInfo;
import com.tortarix.model.UserFundingInfoContext;
import com.tortarix.model.UserInfo;
import com.tortarix.model.UserLoginHistory;
import com.tortarix.model.UserNotificationSettingsView;
import com.tortarix.model.UserStatus;
import com.tortarix.model.WireInstructions;
import com.tortarix.model.WithdrawalMessageTriggerGroups;
import com.tortarix.model.WithdrawalReview;
import com.tortarix.model.WithdrawalTaxConsequenceResponse;
import com.tortarix.model.WithdrawalsParameters;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DefaultApi {

    // GET /referrals
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/referrals")
    Observable<InviteResults> getReferrals(@javax.annotation.Nullable @Query(value="since") DateTime since, @javax.annotation.Nullable @Query(value="before") DateTime before, @javax.annotation.Nullable @Query(value="count") Integer count);
    // GET /referrals-hub
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/referrals-hub")
    Observable<ReferralsHub> getReferralsHub(@javax.annotation.Nullable @Query(value="include_preview_email") Boolean includePreviewEmail, @javax.annotation.Nullable @Query(value="referrals_hub_variant") ReferralsHubVariant referralsHubVariant);
    // GET /restricted-instruments
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/restricted-instruments")
    Observable<InstrumentReferences> getRestrictedInstruments();
    // GET /restricted-instruments-2
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/restricted-instruments-2")
    Observable<RestrictedInstrumentsView> getRestrictedInstruments2();
    // GET /planning/retirement
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/planning/retirement")
    Observable<RetirementPlan> getRetirementPlan(@javax.annotation.Nullable @Query(value="projection_type") ProjectionType projectionType, @javax.annotation.Nullable @Query(value="goal_id") String goalId);
    // GET /rewards-hub
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/rewards-hub")
    Observable<RewardsHub> getRewardsHub(@javax.annotation.Nullable @Query(value="include_preview_email") Boolean includePreviewEmail, @javax.annotation.Nullable @Query(value="landing_source") RewardsLandingSource landingSource);
    // POST /rewards-hub
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/rewards-hub")
    Observable<RewardsHub> getRewardsHubMockedCoworkerState(@Nonnull @Body RewardsHubMockedCoworkerStateRequest rewardsHubMockedCoworkerStateRequest, @javax.annotation.Nullable @Query(value="include_preview_email") Boolean includePreviewEmail, @javax.annotation.Nullable @Query(value="landing_source") RewardsLandingSource landingSource);
    // POST /asset-allocation/risk-assessment
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/asset-allocation/risk-assessment")
    Observable<AbstractApiResponse.AllocationRiskAssessmentResponse> getRiskAssessmentForAllocation(@Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest);
    // POST /roth-conversion/review
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/roth-conversion/review")
    Observable<RothConversionReview> getRothConversionReview(@Nonnull @Field(value="source_account_id") String sourceAccountId, @Nonnull @Field(value="target_account_id") String targetAccountId, @javax.annotation.Nullable @Field(value="amount") BigDecimal amount);
    // GET /me/feedback-prompt
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/me/feedback-prompt")
    Observable<FeedbackPromptInfo> getShouldPromptUserFeedback();
    // GET /sms-delivery-service-status
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/sms-delivery-service-status")
    Observable<GetSmsDeliveryServiceStatusResponse> getSmsDeliveryServiceStatus();
    // POST /instruments/stock-collections/explore-assets/performance
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @POST("v1/instruments/stock-collections/explore-assets/performance")
    Observable<GetAssetPerformanceResponse> getStockCollectionPerformanceForExploreAssetIds(@Nonnull @Body ExploreAssetWeights exploreAssetWeights, @Nonnull @Query(value="time_range") AssetPerformanceTimeRange timeRange);
    // POST /instruments/stock-collections/performance
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @POST("v1/instruments/stock-collections/performance")
    Observable<GetAssetPerformanceResponse> getStockCollectionPerformanceForInstrumentIds(@Nonnull @Body TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload setStockDepositSplitTransferIntentStepPayload, @Nonnull @Query(value="time_range") AssetPerformanceTimeRange timeRange);
    // GET /stock-portfolios/eligibility
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/eligibility")
    Observable<AbstractStockInvestingEligibilityResponse> getStockInvestingEligibilityForUser();
    // GET /stock-portfolios/{stock_portfolio_id}/dashboard-overview
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/{stock_portfolio_id}/dashboard-overview")
    Observable<StockPortfolioDashboardOverview> getStockPortfolioDashboardOverview(@Nonnull @Path(value="stock_portfolio_id") String stockPortfolioId);
    // GET /stock-portfolios/{stock_portfolio_id}/investment-summary
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/{stock_portfolio_id}/investment-summary")
    Observable<StockPortfolioInvestmentSummaryResponse> getStockPortfolioInvestmentSummary(@Nonnull @Path(value="stock_portfolio_id") String stockPortfolioId);
    // GET /stock-portfolios/{stock_portfolio_id}/liquidation-parameters
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters")
    Observable<StockPortfolioLiquidationParameters> getStockPortfolioLiquidationParameters(@Nonnull @Path(value="stock_portfolio_id") String stockPortfolioId);
    // GET /stock-portfolios/{stock_portfolio_id}/liquidation-parameters-for-instruments
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters-for-instruments")
    Observable<StockPortfolioLiquidationParameters> getStockPortfolioLiquidationParametersForInstruments(@Nonnull @Path(value="stock_portfolio_id") String stockPortfolioId, @Nonnull @Query(value="instruments_to_sell") List<Long> instruments);
    // GET /stock-portfolios/{stock_portfolio_id}/move-destinations
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/{stock_portfolio_id}/move-destinations")
    Observable<AbstractApiResponse.GetStockPortfolioMovableDestinationsResponse> getStockPortfolioMovableDestinations(@Nonnull @Path(value="stock_portfolio_id") String stockPortfolioId, @Nonnull @Query(value="instrument_id") Long instrumentId);
    // GET /stock-portfolios/{stock_portfolio_id}/risk-assessment
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment")
    Observable<StockPortfolioRiskAssessmentResponse> getStockPortfolioRiskAssessment(@Nonnull @Path(value="stock_portfolio_id") String stockPortfolioId);
    // GET /stock-portfolios/{stock_portfolio_id}/risk-assessment2
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment2")
    Observable<GetStockPortfolioRiskAssessmentResponse> getStockPortfolioRiskAssessmentResponse(@Nonnull @Path(value="stock_portfolio_id") String stockPortfolioId);
    // GET /stock-portfolios/{stock_portfolio_id}/settings
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/{stock_portfolio_id}/settings")
    Observable<StockPortfolioSettings> getStockPortfolioSettings(@Nonnull @Path(value="stock_portfolio_id") String stockPortfolioId);
    // GET /stock-portfolios/supported-account-types
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/supported-account-types")
    Observable<SupportedStockAccountTypes> getStockPortfolioSupportedAccountTypes();
    // GET /stock-portfolios/target
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/stock-portfolios/target")
    Observable<StockPortfolioTargetResponse> getStockPortfolioTargetForUser(@Nonnull @Query(value="account_type") AccountSubtype accountType);
    // GET /user/supported-attachment-file-types
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/user/supported-attachment-file-types")
    Observable<SupportedAttachmentFileTypes> getSupportedAttachmentFileTypes();
    // GET /bond-ladders/supported-bond-ladders
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/bond-ladders/supported-bond-ladders")
    Observable<GetSupportedBondLaddersResponse> getSupportedBondLadders();
    // GET /accounts/{account_id}/target-asset-allocation
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/target-asset-allocation")
    Observable<AbstractTargetAssetAllocation> getTargetAssetAllocationForAccount(@Nonnull @Path(value="account_id") String accountId);
    // GET /account-requests/{account_request_id}/target-asset-allocation
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/account-requests/{account_request_id}/target-asset-allocation")
    Observable<AbstractTargetAssetAllocation> getTargetAssetAllocationForAccountRequest(@Nonnull @Path(value="account_request_id") String accountRequestId);
    // GET /accounts/{account_id}/tax-questionnaire/summary
    @RolesAllowed({Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/tax-questionnaire/summary")
    Observable<RiskQuestionnaireValidationResult> getTaxBracketInformationSummaryForAccount(@Nonnull @Path(value="account_id") String accountId);
    // GET /withdrawals/{account_id}/tax-consequence
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/withdrawals/{account_id}/tax-consequence")
    Observable<WithdrawalTaxConsequenceResponse> getTaxConsequenceForWithdrawal(@Nonnull @Path(value="account_id") String accountId, @javax.annotation.Nullable @Query(value="amount") BigDecimal amount);
    // GET /accounts/{account_id}/tax-questionnaire
    @RolesAllowed({Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/tax-questionnaire")
    Observable<RiskQuestionnaireValidationResult> getTaxQuestionnaireForAccount(@Nonnull @Path(value="account_id") String accountId, @Nonnull @Query(value="skip_tax_inputs_confirmation") Boolean skipTaxInputsConfirmation);
    // GET /tax-savings/{account_id}
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/tax-savings/{account_id}")
    Observable<TaxSavingsEstimates> getTaxSavingsEstimates(@Nonnull @Path(value="account_id") String accountId);
    // GET /accounts/{account_id}/taxable-closed-lots-for-current-year
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/taxable-closed-lots-for-current-year")
    Observable<ClosedLotForDisplayList> getTaxableClosedLotsForCurrentYear(@Nonnull @Path(value="account_id") String accountId);
    // GET /accounts/{account_id}/taxable-open-lots
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/taxable-open-lots")
    Observable<OpenLotForDisplayList> getTaxableOpenLots(@Nonnull @Path(value="account_id") String accountId);
    // GET /accounts/{account_id}/tlh-status
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/tlh-status")
    Observable<TlhStatusResponse> getTlhStatusForAccount(@Nonnull @Path(value="account_id") String accountId);
    // GET /instruments/assets-to-explore/{explore_asset_id}/top-fund-holdings
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/top-fund-holdings")
    Observable<TopFundHoldingsResponse> getTopFundHoldings(@Nonnull @Path(value="explore_asset_id") Long exploreAssetId);
    // GET /accounts/{account_id}/transfer-eligibility
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/transfer-eligibility")
    Observable<TransferEligibilities> getTransferEligibilitiesForAccount(@Nonnull @Path(value="account_id") String accountId);
    // GET /transfers/eligibility
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/transfers/eligibility")
    Observable<TransferEligibilities> getTransferEligibilitiesForUser();
    // GET /transfer-intents/{transfer_intent_id}
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/transfer-intents/{transfer_intent_id}")
    Observable<AbstractApiResponse.TransferIntentResponse> getTransferIntent(@Nonnull @Path(value="transfer_intent_id") String transferIntentId);
    // GET /link/transfer-account-type-suggestions
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/link/transfer-account-type-suggestions")
    Observable<ExternalAccountSubTypeDisplayCategories> getTransferLabelledAccountTypeSuggestions();
    // GET /transfers/referrals-merchandising
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/transfers/referrals-merchandising")
    Observable<TransferSuccessReferralsMerchandising> getTransferSuccessScreenReferralsMerchandising();
    // GET /accounts/{account_id}/transferred-assets
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/transferred-assets")
    Observable<TransferredAssets> getTransferredAssetsForAccount(@Nonnull @Path(value="account_id") String accountId);
    // GET /link/transfers/metadata
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/link/transfers/metadata")
    Observable<ExternalAccountSubtypes> getTransfersExternalAccountMetadata();
    // GET /instruments/assets-to-explore/trending
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/instruments/assets-to-explore/trending")
    Observable<TrendingAssetsAndCollectionsResponse> getTrendingAssetsAndCollections();
    // GET /user/trusted-contact
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/user/trusted-contact")
    Observable<GetTrustedContactFieldsResponse> getTrustedContactFields();
    // GET /accounts/{account_id}/recommended-asset-allocation-update
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/recommended-asset-allocation-update")
    Observable<AbstractRecommendedAssetAllocationUpdateStatus> getUpdatedRecommendedAssetAllocation(@Nonnull @Path(value="account_id") String accountId, @javax.annotation.Nullable @Query(value="tax_override_code") ManagedPortfolioTaxBracketCategoryCode taxOverrideCode);
    // GET /funding/ach/sources
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/funding/ach/sources")
    Observable<UserAchFundingInfo> getUserAchFundingInfo(@javax.annotation.Nullable @Query(value="is_for_loan_origination") Boolean isForLoanOrigination);
    // GET /debit/check/eligibility
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/debit/check/eligibility")
    Observable<MutationResponse.CheckFeaturesEligibilityResponse> getUserCheckFeaturesEligibility(@javax.annotation.Nullable @Query(value="supports_inline_items") Boolean supportsInlineItems);
    // GET /documents/user
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/documents/user")
    Observable<GetDocumentsResponse> getUserDocuments();
    // GET /account-requests/user-editable
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/account-requests/user-editable")
    Observable<AccountRequestResults> getUserEditableAccountRequests();
    // GET /me
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/me")
    Observable<UserInfo> getUserInfo();
    // GET /user/login-history
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/user/login-history")
    Observable<UserLoginHistory> getUserLoginHistory();
    // GET /user/notification-settings
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/user/notification-settings")
    Observable<UserNotificationSettingsView> getUserNotificationSettings();
    // GET /phone
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/phone")
    Observable<PhoneVerification> getUserPhone();
    // GET /user/status
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/user/status")
    Observable<UserStatus> getUserStatus();
    // GET /funding/{external_account_id}/wire-instructions
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/funding/{external_account_id}/wire-instructions")
    Observable<WireInstructions> getWireTransferInstructions(@Nonnull @Path(value="external_account_id") String externalTransferAccountId);
    // GET /accounts/{account_id}/withdrawal-message-triggers
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/withdrawal-message-triggers")
    Observable<WithdrawalMessageTriggerGroups> getWithdrawalMessageTriggersForAccount(@Nonnull @Path(value="account_id") String accountId);
    // POST /withdrawals/review
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/withdrawals/review")
    Observable<WithdrawalReview> getWithdrawalReview(@Nonnull @Body CreateWithdrawalRequest request);
    // GET /withdrawals/parameters
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/withdrawals/parameters")
    Observable<WithdrawalsParameters> getWithdrawalsParameters(@javax.annotation.Nullable @Query(value="funding_info_context") UserFundingInfoContext fundingInfoContext);
}
