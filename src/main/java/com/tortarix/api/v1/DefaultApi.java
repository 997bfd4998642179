package com.tortarix.api.v1;

import com.tortarix.model.ABExperiments;
import com.tortarix.model.AbstractAccountOwnerPersonFields;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractLinkAuthenticationParameters;
import com.tortarix.model.AbstractPersonResult;
import com.tortarix.model.AccountOwnerPersonFields;
import com.tortarix.model.AccountRequestResult;
import com.tortarix.model.AccountTransferCancellationReason;
import com.tortarix.model.AchSchedulableFundingSource;
import com.tortarix.model.AddExperienceRequest;
import com.tortarix.model.AddManualExternalAccountRequest;
import com.tortarix.model.AddPassivePlusIntentToAccountRequestRequest;
import com.tortarix.model.AddReferralResults;
import com.tortarix.model.AddStocksToStockPortfolioRequest;
import com.tortarix.model.AddTrusteeSecondaryRequest;
import com.tortarix.model.AnswerList;
import com.tortarix.model.BankAccountType;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CollegeBeneficiaryFields;
import com.tortarix.model.ConfirmMfaVerificationPayload;
import com.tortarix.model.CreateAccountRequestRequest;
import com.tortarix.model.CreateAccountRequestResponse;
import com.tortarix.model.ExternalAccountResponse;
import com.tortarix.model.FakeAccountInputParameters;
import com.tortarix.model.FundingMethodRequest;
import com.tortarix.model.GeneratorMfaDeviceAddInput;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.IraRecommendation;
import com.tortarix.model.IraRecommendationInputs;
import com.tortarix.model.JointAccessInviteAcceptConfirmSubmission;
import com.tortarix.model.LinkResponse;
import com.tortarix.model.LoginCredentials;
import com.tortarix.model.MfaDeviceConfirmInput;
import com.tortarix.model.MortgageRequest;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PhoneVerification;
import com.tortarix.model.RealEstateRequest;
import com.tortarix.model.RegulatoryInputs;
import com.tortarix.model.RiskInputs;
import com.tortarix.model.RiskInputsResult;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.SessionType;
import com.tortarix.model.SimpleCashAccountTransactionType;
import com.tortarix.model.SmsMfaDeviceAddInput;
import com.tortarix.model.TrustDetails;

import io.reactivex.Observable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.tortarix.model.AbstractAccountDetails;
import com.tortarix.model.AbstractAccountOverviews;
import com.tortarix.model.AbstractIdvContext;
import com.tortarix.model.AbstractMfaVerificationContext;
import com.tortarix.model.AccountComposition;
import com.tortarix.model.AccountLoanRepaymentInfo;
import com.tortarix.model.AccountPerformance;
import com.tortarix.model.AccountQuizDetails;
import com.tortarix.model.AccountRequest;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.BiometricChallenge;
import com.tortarix.model.CashCategoryRequestInput;
import com.tortarix.model.CreateAppSpecificPasswordRequest;
import com.tortarix.model.CreateDepositPlanResponse;
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest;
import com.tortarix.model.CreateLoanOriginationRequest;
import com.tortarix.model.CreateOneTimeTransferResponse;
import com.tortarix.model.CreateRecurringTransferResponse;
import com.tortarix.model.CreateWithdrawalRequest;
import com.tortarix.model.DebitAccountIdUploadInput;
import com.tortarix.model.DebitAccountRequestCreateInput;
import com.tortarix.model.DebitAccountRequestSubmitInput;
import com.tortarix.model.DepositPlanParameters;
import com.tortarix.model.FakeAccount;
import com.tortarix.model.GenerateTransferIntentPayload;
import com.tortarix.model.IraContributionType;
import com.tortarix.model.LinkCreationParameters;
import com.tortarix.model.MicrodepositsRelationshipResponse;
import com.tortarix.model.PendingAccountOptionalTaskType;
import com.tortarix.model.RecurringTransferFrequency;
import com.tortarix.model.StockPortfolioCreationRequestV2;
import com.tortarix.model.Survey;
import com.tortarix.model.SurveyResponse;
import com.tortarix.model.TransferDirection;
import com.tortarix.model.UserPlatform;
import java.math.BigDecimal;
import org.joda.time.DateTime;
import retrofit2.http.HTTP;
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
import com.tortarix.model.ExploreSearchResponse;
import com.tortarix.model.FeedFilterType;
import com.tortarix.model.GetAchRelationshipsResponse;
import com.tortarix.model.GetAliveAccountsResponse;
import com.tortarix.model.GetAuthorizedPermissionContactSourcesForUserResult;
import com.tortarix.model.GetBrowsableEtfAssetDetailsResponse;
import com.tortarix.model.ImpersonatedUser;
import com.tortarix.model.InterestRate;
import com.tortarix.model.PendingTransferViews;
import com.tortarix.model.ScreenFields;
import com.tortarix.model.SimpleCashAccountTransactionState;
import com.tortarix.model.SimpleCashAccountTransactions;
import com.tortarix.model.TlhTierInformation;
import com.tortarix.model.TransferRecommendations;
import com.tortarix.model.TortarixCurrentAum;
import com.tortarix.model.AbstractSearchResult;
import com.tortarix.model.AchSchedulableFundingSources2;
import com.tortarix.model.ApplicationConfig;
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
import com.tortarix.model.TransferTiming;
import com.tortarix.model.UserFundingInfoContext;
import com.tortarix.model.TortarixFundingInfoFilterType;
import static com.tortarix.model.Role.GUEST;
import static com.tortarix.model.Role.MFA_SETUP_REQUIRED;
import static com.tortarix.model.Role.MISSING_AUTHENTICATION;
import static com.tortarix.model.Role.NOT_AUTHENTICATED;
import static com.tortarix.model.Role.PENDING_MFA;
import static com.tortarix.model.Role.PRIVILEGED;
import static com.tortarix.model.Role.READONLY;
import com.tortarix.model.AbstractAllocationUpdate;
import com.tortarix.model.AssetPerformanceTimeRange;
import com.tortarix.model.AtmFeeResponse;
import com.tortarix.model.CashAccountOverviews;
import com.tortarix.model.Custodian;
import com.tortarix.model.ForceUpgradePageBlockers;
import com.tortarix.model.GetAssetPerformanceResponse;
import com.tortarix.model.IndexAllocationResponse;
import com.tortarix.model.InstitutionForRoutingNumberResponse;
import com.tortarix.model.InterestLeftOnTheTableProjections;
import com.tortarix.model.InvestmentProfile;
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
import com.tortarix.model.StateAbbreviation;
import com.tortarix.model.StockPortfolioPerformance;
import com.tortarix.model.UserLoanOriginationInfo;
import com.tortarix.model.ZipCode;
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus;
import com.tortarix.model.AbstractStockInvestingEligibilityResponse;
import com.tortarix.model.AbstractTargetAssetAllocation;
import com.tortarix.model.AccountRequestResults;
import com.tortarix.model.ClosedLotForDisplayList;
import com.tortarix.model.ExploreAssetWeights;
import com.tortarix.model.ExternalAccountSubtypes;
import com.tortarix.model.FeedbackPromptInfo;
import com.tortarix.model.GetDocumentsResponse;
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse;
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse;
import com.tortarix.model.GetSupportedBondLaddersResponse;
import com.tortarix.model.GetTrustedContactFieldsResponse;
import com.tortarix.model.InviteResults;
import com.tortarix.model.OpenLotForDisplayList;
import com.tortarix.model.ProjectionType;
import com.tortarix.model.ReferralsHub;
import com.tortarix.model.ReferralsHubVariant;
import com.tortarix.model.RestrictedInstrumentsView;
import com.tortarix.model.RetirementPlan;
import com.tortarix.model.RewardsHub;
import com.tortarix.model.RewardsHubMockedCoworkerStateRequest;
import com.tortarix.model.RewardsLandingSource;
import com.tortarix.model.RiskQuestionnaireValidationResult;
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
import com.tortarix.model.UserInfo;
import com.tortarix.model.UserLoginHistory;
import com.tortarix.model.UserNotificationSettingsView;
import com.tortarix.model.UserStatus;
import com.tortarix.model.WireInstructions;
import com.tortarix.model.WithdrawalMessageTriggerGroups;
import com.tortarix.model.WithdrawalReview;
import com.tortarix.model.WithdrawalTaxConsequenceResponse;
import com.tortarix.model.WithdrawalsParameters;
import com.tortarix.model.AccountRequestSubmissionPollingResult;
import com.tortarix.model.AccountTransferRequest;
import com.tortarix.model.AccountTransferResponse;
import com.tortarix.model.CrossAccountTransferRequestResult;
import com.tortarix.model.DepositPlanView;
import com.tortarix.model.FakeAccountRequestPollingStatus;
import com.tortarix.model.HandleFastLinkCompletion2Response;
import com.tortarix.model.HandleFastLinkCompletionRequest;
import com.tortarix.model.IraDistributionReason;
import com.tortarix.model.JointAccessInviteRequest;
import com.tortarix.model.LinkAssetAndDebtRequest;
import com.tortarix.model.MatchAchRelationshipRequest;
import com.tortarix.model.MoneyMarketTransferDestination;
import com.tortarix.model.MoveStockRequest;
import com.tortarix.model.PortfolioFlavorPerformanceResponse;
import com.tortarix.model.RecordIraAgreementForAccountsRequest;
import com.tortarix.model.RedeemIncentiveTokenRequest;
import com.tortarix.model.RemoveExperienceRequest;
import com.tortarix.model.RemoveStocksFromStockPortfolioRequest;
import com.tortarix.model.SingularSKAdNetworkConversionValue;
import com.tortarix.model.SingularSKAdNetworkEvent;
import com.tortarix.model.SupportedBondLaddersLogoutResponse;
import com.tortarix.model.SupportedBondLaddersMetadata;
import com.tortarix.model.AccountRequestInitialSubmissionPollingResult;
import com.tortarix.model.AccountRequestSubmission;
import com.tortarix.model.AccountRequestSubmissionResult;
import com.tortarix.model.CallOutType;
import com.tortarix.model.CashCategoryTransferRequest;
import com.tortarix.model.ContactSource;
import com.tortarix.model.ContactUsMessage;
import com.tortarix.model.ExploreSearchType;
import com.tortarix.model.ExternalAccountOverrideRequest;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest;
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse;
import com.tortarix.model.InterestedPartyList;
import com.tortarix.model.MfaDeviceSettingsInput;
import com.tortarix.model.SaveWftwEmployerEmailRequest;
import com.tortarix.model.SetAndSignTrustInformationDetailsRequest;
import com.tortarix.model.SetPasswordRequest;
import com.tortarix.model.SetPersonRequirementStateRequest;
import com.tortarix.model.SetRestrictedInstrumentsRequest;
import com.tortarix.model.SignAgreementRequest;
import com.tortarix.model.TlhTierType;
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse;
import com.tortarix.model.AbstractSubmitTransferIntentResponse;
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse;
import com.tortarix.model.AbstractWireBankAccountValidityResponse;
import com.tortarix.model.AccountRequestValidationResult;
import com.tortarix.model.AccountRestrictionsUpdateRequest;
import com.tortarix.model.AddressVerificationResponse;
import com.tortarix.model.AttachmentType;
import com.tortarix.model.DepositPlanState;
import com.tortarix.model.DomesticAddress;
import com.tortarix.model.EmailValidationStatus;
import com.tortarix.model.IdvCheckDocumentType;
import com.tortarix.model.MobileCheckDepositStatusUpdateAction;
import com.tortarix.model.RecommendedAssetAllocationUpdateAction;
import com.tortarix.model.RetirementAccountContributionSummary;
import com.tortarix.model.StockPortfolioNameChangeUpdateRequest;
import com.tortarix.model.TrustedContactFields;
import com.tortarix.model.UpdateAccountPersonalizationRequest;
import com.tortarix.model.UpdatePortfolioTransitionTypeRequest;
import com.tortarix.model.UserPushNotificationState;
import com.tortarix.model.ValidateAssetAdditionRequest;
import com.tortarix.model.ValidateAssetAllocationResponse;
import com.tortarix.model.ValidateDepositPlanResponse;
import com.tortarix.model.ValidateEmailAddressRequest;
import com.tortarix.model.WireBankAccountInput;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.Part;

/**
 * Each method returns a cold Observable. The HTTP call starts only on subscribe, and every new
 * subscription issues a separate request. Paths have no leading slash, so they resolve under the
 * base URL's own path: a base ending in /api/ gives /api/v1/accounts. RolesAllowed lists the
 * session roles each endpoint accepts. Endpoints that accept NOT_AUTHENTICATED and
 * MISSING_AUTHENTICATION are callable before login.
 */
public interface DefaultApi {
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/account-owner-person")
  Observable<AbstractPersonResult.BooleanPersonResult> addAccountOwnerPersonToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId, @Nonnull @Body AccountOwnerPersonFields accountOwnerPersonFields);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/college-beneficiary")
  Observable<AbstractApiResponse.BooleanApiResponse> addCollegeBeneficiaryToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body CollegeBeneficiaryFields collegeBeneficiaryFields);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/user/add-experience")
  Observable<AbstractApiResponse.BooleanApiResponse> addExperience(
      @Nonnull @Body AddExperienceRequest addExperienceRequest);

  /**
   * This is a PUT and only PRIVILEGED may call it, so READONLY sessions cannot add fake accounts.
   */
  @RolesAllowed(Role.PRIVILEGED) @PUT("v1/accounts/fake")
  Observable<BooleanResponse> addFakeAccount(@Nonnull @Body FakeAccountInputParameters fakeAccountInputParameters);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/funding-method")
  Observable<BooleanResponse> addFundingMethodToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body FundingMethodRequest fundingMethodRequest);

  /**
   * Only PRIVILEGED sessions may add a device here, so READONLY is excluded.
   */
  @RolesAllowed(Role.PRIVILEGED) @POST("v1/user/mfa-devices/add-generator-device")
  Observable<MutationResponse.GeneratorMfaDeviceAddResponse> addGeneratorMfaDevice(
      @Nonnull @Body GeneratorMfaDeviceAddInput generatorMfaDeviceAddInput);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/link/manual")
  Observable<BooleanResponse> addManualExternalAccount(
      @Nonnull @Body AddManualExternalAccountRequest addManualExternalAccountRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/external/mortgage")
  Observable<ExternalAccountResponse> addMortgage2(@Nonnull @Body MortgageRequest mortgageRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/passive-plus-intent")
  Observable<BooleanResponse> addPassivePlusIntentToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body AddPassivePlusIntentToAccountRequestRequest addPassivePlusIntentToAccountRequestRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/external/real-estate")
  Observable<ExternalAccountResponse> addRealEstate2(@Nonnull @Body RealEstateRequest realEstateRequest);

  /**
   * This is a GET, so the invite list goes in the URL as one invited_emails parameter per element.
   * For example, two emails give invited_emails=a&invited_emails=b. An empty list sends no
   * invited_emails at all.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @GET("v1/referrals/add-referrals-with-results")
  Observable<AddReferralResults> addReferralsWithResults(
      @Nonnull @Query("invited_emails") List<String> invitedEmails,
      @Nullable @Query("external_affiliate_link_id") String externalAffiliateLinkId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/regulatory-inputs")
  Observable<AbstractApiResponse.RegulatoryInputsResponse> addRegulatoryInputsToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body RegulatoryInputs regulatoryInputs);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/restricted-instruments/{restricted_symbol}/add")
  Observable<InstrumentReferences> addRestrictedInstrument(
      @Nonnull @Path("restricted_symbol") String restrictedSymbol);

  /**
   * The acknowledgement is recorded from the path alone, with no body.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/acknowledgements/restricted-instruments")
  Observable<AccountRequestResult> addRestrictedInstrumentsAcknowledgmentToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/risk-inputs")
  Observable<RiskInputsResult> addRiskInputsToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId, @Nonnull @Body RiskInputs riskInputs);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/secondary-account-owner")
  Observable<AbstractPersonResult.BooleanPersonResult> addSecondaryAccountOwnerToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields secondaryAccountOwnerPersonFields);

  @RolesAllowed(Role.PRIVILEGED) @POST("v1/user/mfa-devices/add-sms-device")
  Observable<MutationResponse.SmsMfaDeviceAddResponse> addSmsMfaDevice(
      @Nonnull @Body SmsMfaDeviceAddInput smsMfaDeviceAddInput);

  /**
   * This takes the same input and returns the same response type as addSmsMfaDevice, but posts to
   * a separate path, so the two cannot be swapped.
   */
  @RolesAllowed(Role.PRIVILEGED) @POST("v1/user/mfa-devices/add-sms-device2")
  Observable<MutationResponse.SmsMfaDeviceAddResponse> addSmsMfaDevice2(
      @Nonnull @Body SmsMfaDeviceAddInput smsMfaDeviceAddInput);

  /**
   * Unlike addSmsMfaDevice, this variant also allows MFA_SETUP_REQUIRED, so a session that must
   * enrol MFA can register a device.
   */
  @RolesAllowed({ Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/user/mfa-devices/add-sms-device-for-required-mfa")
  Observable<MutationResponse.SmsMfaDeviceAddResponse> addSmsMfaDeviceForRequiredMfaSession(
      @Nonnull @Body SmsMfaDeviceAddInput smsMfaDeviceAddInput);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/stock-portfolios/{stock_portfolio_id}/add-stocks")
  Observable<AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse> addStocksToStockPortfolio(
      @Nonnull @Path("stock_portfolio_id") String stockPortfolioId,
      @Nonnull @Body AddStocksToStockPortfolioRequest addStocksToStockPortfolioRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/trust-details")
  Observable<AbstractPersonResult.BooleanPersonResult> addTrustDetailsToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId, @Nonnull @Body TrustDetails trustDetails);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  Observable<AbstractPersonResult.BooleanPersonResult> addTrusteeAccountOwnerToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body AddTrusteeSecondaryRequest addTrusteeSecondaryRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/phone")
  Observable<PhoneVerification> addUserPhone(@Nonnull @Query("phone_number") String phoneNumber);

  /**
   * There is no body and no parameter, so the request carries only the path and the session. The
   * role list adds PENDING_MFA on top of the required-MFA roles.
   */
  @RolesAllowed({ Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/user/mfa-devices/add-verified-phone-as-sms-device")
  Observable<MutationResponse.SmsMfaDeviceAddResponse> addVerifiedPhoneAsSmsMfaDevice();

  @FormUrlEncoded @RolesAllowed({ Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @PUT("v1/ab-experiments")
  Observable<ABExperiments> assignOrGetABExperiments(@Nonnull @Field("device_uuid") String deviceUuid,
      @Nullable @Field("supported_experiments") List<String> supportedExperiments, @Nullable @Field("guest_id") String guestId,
      @Nullable @Field("test_name") String testName);

  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/attach-referral-to-user")
  Observable<AbstractApiResponse.BooleanApiResponse> attachReferralToUser(@Nonnull @Field("referral_id") String referralId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/link/{link_id}/authenticate")
  Observable<LinkResponse> authenticateExistingExternalAccountLink(@Nonnull @Path("link_id") String linkId,
      @Nonnull @Body AbstractLinkAuthenticationParameters abstractLinkAuthenticationParameters);

  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/biometric-re-login")
  Observable<LoginCredentials> biometricReLogin(@Nonnull @Field("biometric_token") String biometricToken);

  /**
   * This role list covers every role used in this file, including NOT_AUTHENTICATED, so the score
   * can be computed before any login.
   */
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/logged-out-risk-score")
  Observable<RiskInputsResult> calculateLoggedOutRiskScore(@Nonnull @Body RiskInputs riskInputs);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @GET("v1/user/can-disable-mfa")
  Observable<AbstractApiResponse.BooleanApiResponse> canUserDisableMfa();

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @DELETE("v1/account-requests/{account_request_id}")
  Observable<BooleanResponse> cancelAccountRequest(@Nonnull @Path("account_request_id") String accountRequestId);

  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-transfers/{account_transfer_id}/cancel")
  Observable<BooleanResponse> cancelAccountTransfer(@Nonnull @Path("account_transfer_id") String accountTransferId,
      @Nullable @Query("cancellation_reason") AccountTransferCancellationReason cancellationReasonQuery,
      @Nullable @Field("cancellation_reason") AccountTransferCancellationReason cancellationReasonField);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/autopilot/{autopilot_transfer_id}/cancel-transfer")
  Observable<AbstractApiResponse.BooleanApiResponse> cancelAutopilotTransfer(
      @Nonnull @Path("autopilot_transfer_id") String autopilotTransferId);

  /**
   * The enum type is sent as a form field converted by the configured string converter, which
   * defaults to toString().
   */
  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/{account_id}/cancel-client-transfer")
  Observable<AbstractApiResponse.BooleanApiResponse> cancelClientTransfer(
      @Nonnull @Path("account_id") String accountId, @Nonnull @Field("type") SimpleCashAccountTransactionType type,
      @Nonnull @Field("external_identifier") String externalIdentifier);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/{account_id}/cancel-debit-upgrade")
  Observable<MutationResponse.CancelDebitAccountUpgradeResponse> cancelDebitAccountUpgrade(
      @Nonnull @Path("account_id") String accountId);

  /**
   * account_id is optional and is omitted from the URL when null.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @DELETE("v1/transfers/recurring/{recurring_deposit_id}")
  Observable<BooleanResponse> cancelRecurringTransfer(@Nonnull @Path("recurring_deposit_id") String recurringDepositId,
      @Nullable @Query("account_id") String accountId);

  /**
   * Same as cancelRecurringTransfer, but against a single transfer id.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @DELETE("v1/transfers/{deposit_id}")
  Observable<BooleanResponse> cancelTransfer(@Nonnull @Path("deposit_id") String depositId,
      @Nullable @Query("account_id") String accountId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/survey/{survey-response-id}/capture-response")
  Observable<BooleanResponse> captureSurveyResponse(@Nonnull @Path("survey-response-id") String surveyResponseId,
      @Nonnull @Body AnswerList answerList);

  /**
   * Only label is required. Each null optional field is dropped, and a non-null Boolean is sent as
   * "true" or "false".
   */
  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/transactions/{transaction_id}/classify")
  Observable<BooleanResponse> classifyTransaction(@Nonnull @Path("transaction_id") String transactionId,
      @Nonnull @Field("label") String label,
      @Nullable @Field("external_account_transaction_id") String externalAccountTransactionId,
      @Nullable @Field("is_highly_irregular") Boolean isHighlyIrregular, @Nullable @Field("feedback") String feedback,
      @Nullable @Field("transfer_account_external_id") String transferAccountExternalId,
      @Nullable @Field("transfer_account_type") String transferAccountType);

  /**
   * Like the logged-out risk score, this call lists every role in this file, so it also works
   * without a session.
   */
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/compute-ira-recommendation")
  Observable<IraRecommendation> computeIraRecommendation(@Nonnull @Body IraRecommendationInputs iraRecommendationInputs);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/{account_id}/confirm-migration")
  Observable<BooleanResponse> confirmAccountMigration(@Nonnull @Path("account_id") String accountId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/debit-account-requests/{debit_account_request_id}/confirm-account-owner-information")
  Observable<MutationResponse.ConfirmAccountOwnerInformationResponse> confirmAccountOwnerInformation(
      @Nonnull @Path("debit_account_request_id") String debitAccountRequestId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-transfers/{account_transfer_id}/confirm-migration")
  Observable<BooleanResponse> confirmAccountTransferMigration(
      @Nonnull @Path("account_transfer_id") String accountTransferId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/joint-access-invite/{account_id}/confirm")
  Observable<BooleanResponse> confirmJointAccessInvite(@Nonnull @Path("account_id") String accountId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/joint-access-invite/{account_id}/confirm-with-agreements")
  Observable<BooleanResponse> confirmJointAccessInviteWithAgreements(@Nonnull @Path("account_id") String accountId,
      @Nonnull @Body JointAccessInviteAcceptConfirmSubmission jointAccessInviteAcceptConfirmSubmission);

  /**
   * This path uses "users" where the add-device calls use "user", so keep it exactly as written.
   */
  @RolesAllowed(Role.PRIVILEGED) @POST("v1/users/mfa-devices/{device_id}/confirm")
  Observable<MutationResponse.MfaDeviceConfirmResponse> confirmMfaDevice(@Nonnull @Path("device_id") String deviceId,
      @Nonnull @Body MfaDeviceConfirmInput mfaDeviceConfirmInput);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/confirm-mfa-verification")
  Observable<AbstractApiResponse.MfaVerificationResponse> confirmMfaVerification(
      @Nonnull @Body ConfirmMfaVerificationPayload confirmMfaVerificationPayload);

  /**
   * Both amounts are sent as strings exactly as given, so the client applies no number parsing or
   * formatting.
   */
  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/funding/ach/confirm-microdeposits")
  Observable<BooleanResponse.ConfirmMicroDepositsResult> confirmMicrodeposits(
      @Nonnull @Field("ach_relationship_id") String achRelationshipId, @Nonnull @Field("provided_amount_1") String providedAmount1,
      @Nonnull @Field("provided_amount_2") String providedAmount2);

  /**
   * Unlike confirmMfaDevice, this returns LoginCredentials rather than a mutation response.
   * session_type is left off the query when it is null.
   */
  @RolesAllowed({ Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/users/mfa-devices/{device_id}/confirm-for-required-mfa")
  Observable<LoginCredentials> confirmSmsMfaDeviceForRequiredMfaSession(@Nonnull @Path("device_id") String deviceId,
      @Nonnull @Body MfaDeviceConfirmInput mfaDeviceConfirmInput,
      @Nullable @Query("session_type") SessionType sessionType);

  /**
   * Both the phone number and the code ride in the query string of a PUT with no body.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/phone/code")
  Observable<PhoneVerification> confirmUserPhone(@Nonnull @Query("phone_number") String phoneNumber,
      @Nonnull @Query("code") String code);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/create")
  Observable<CreateAccountRequestResponse> createAccountRequest2(
      @Nonnull @Body CreateAccountRequestRequest createAccountRequestRequest);

  /**
   * The routing and account numbers go in the form body rather than the URL, and only PRIVILEGED
   * may call this. The enum is turned into a string by the configured converter, which defaults to
   * toString().
   */
  @FormUrlEncoded @RolesAllowed(Role.PRIVILEGED) @POST("v1/funding/ach/create-relationship")
  Observable<AbstractApiResponse.AchRelationshipCreateResponse> createAchRelationship(
      @Nonnull @Field("routing_number") String routingNumber, @Nonnull @Field("account_number") String accountNumber,
      @Nonnull @Field("bank_account_type") BankAccountType bankAccountType);

  /**
   * account_id travels as a form field, while the external account id is part of the path.
   */
  @FormUrlEncoded @RolesAllowed(Role.PRIVILEGED) @POST("v1/funding/ach/{external_account_id}")
  Observable<AchSchedulableFundingSource> createAchRelationshipFromExternalAccount(
      @Nonnull @Path("external_account_id") String externalAccountId, @Nonnull @Field("account_id") String accountId);

  /**
   * This has no body or fields, so Retrofit sends an empty POST body. It differs from
   * createAchRelationshipFromExternalAccount by its extra external-account path segment.
   */
  @RolesAllowed(Role.PRIVILEGED) @POST("v1/funding/ach/external-account/{external_account_id}")
  Observable<AchSchedulableFundingSource> createAchRelationshipFromExternalAccount2(
      @Nonnull @Path("external_account_id") String externalAccountId);

  /**
   * Create user. Requires legal name.
   *
   * @see LoginCredentials
   */
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/user")
  Observable<LoginCredentials> createAndLogin(
      @Nonnull @Field("first_name") String firstName,
      @Nonnull @Field("last_name") String lastName,
      @Nonnull @Field("username") String username,
      @Nonnull @Field("password") String password,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceId,
      @Nullable @Field("biometric_key") String bioKey,
      @Nullable @Field("preferred_name") String preferredName,
      @Nullable @Field("middle_name") String middleName,
      @Nullable @Field("suffix") String suffix,
      @Nullable @Field("skip_legal_name_step") Boolean skipLegalNameStep,
      @Nullable @Field("session_type") SessionType sessionType,
      @Nullable @Field("captcha_response_token") String captchaResponseToken,
      @Nullable @Field("platform") UserPlatform userPlatform);

  /**
   * Create user for a joint account access invitation.
   *
   * @see LoginCredentials
   */
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/joint-access-invitation/{invitation_token}/user")
  Observable<LoginCredentials> createAndLoginForJointAccessInvitation(
      @Nonnull @Path("invitation_token") String jointAccessInvitationToken,
      @Nonnull @Field("username") String username,
      @Nonnull @Field("password") String password,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceId,
      @Nullable @Field("biometric_key") String bioKey,
      @Nullable @Field("session_type") SessionType sessionType,
      @Nullable @Field("captcha_response_token") String captchaResponseToken,
      @Nullable @Field("platform") UserPlatform userPlatform);

  /**
   * Creates an app specific password for verification.
   *
   * @see MutationResponse.CreateAppSpecificPasswordResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/app-specific-passwords")
  Observable<MutationResponse.CreateAppSpecificPasswordResponse> createAppSpecificPassword(
      @Nonnull @Body CreateAppSpecificPasswordRequest request
  );

  /**
   * Creates a deposit plan with Autopilot recommendation for user.
   *
   * @see CreateDepositPlanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/autopilot/create-plan")
  Observable<CreateDepositPlanResponse> createAutopilotPlan(
      @Nonnull @Body DepositPlanParameters params
  );

  /**
   * Creates a blog prospect for the given email.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/blog-prospect")
  Observable<BooleanResponse> createBlogProspect(
      @Nonnull @Query("email") String email
  );

  /**
   * Creates a new cash category.
   *
   * @see AbstractApiResponse.CashCategoryRequestResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/create-cash-category")
  Observable<AbstractApiResponse.CashCategoryRequestResponse> createCashCategory(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body CashCategoryRequestInput request
  );

  /**
   * Creates a deposit plan for user.
   *
   * @see CreateDepositPlanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/deposit-plan")
  Observable<CreateDepositPlanResponse> createDepositPlan(
      @Nonnull @Body DepositPlanParameters depositPlanParameters
  );

  /**
   * Creates a reminder so that a user can make a transfer to a destination account.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/transfers/reminder")
  Observable<BooleanResponse> createExternalAccountFullTransferReminder(
      @Nonnull @Query("external_account_id") String externalAccountId,
      @Nullable @Query("destination_subtype") AccountSubtype subtype,
      @Nullable @Query("destination_account_id") String accountId
  );

  /**
   * Creates a link with an external financial institution.
   *
   * @see LinkResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/create")
  Observable<LinkResponse> createExternalAccountLink(
      @Nonnull @Body LinkCreationParameters params
  );

  /**
   * Creates a fake account.
   *
   * @see FakeAccount
   */
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/fake")
  Observable<FakeAccount> createFakeAccount(
      @Nonnull @Body FakeAccountInputParameters fakeAccountInputParameters
  );

  /**
   * Creates a liquidation loan repayment.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/loan/liquidation-repayment")
  Observable<BooleanResponse> createLiquidationLoanRepayment(
      @Nonnull @Body CreateLiquidationLoanRepaymentRequest request
  );

  /**
   * Creates a Loan originate document.
   *
   * @see BooleanResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/loan/originate")
  Observable<BooleanResponse> createLoanOrigination(
      @Nonnull @Body CreateLoanOriginationRequest request
  );

  /**
   * Create a microdeposits ACH relationship, given a routing number and account number.
   *
   * @see MicrodepositsRelationshipResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/funding/ach/create-microdeposits-relationship")
  Observable<MicrodepositsRelationshipResponse> createMicrodepositsAchRelationship(
      @Nonnull @Field("routing_number") String routingNumber,
      @Nonnull @Field("account_number") String accountNumber,
      @Nonnull @Field("bank_account_type") BankAccountType bankAccountType
  );

  /**
   * Creates a migration trigger for the given symbol.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/migration-triggers")
  Observable<BooleanResponse> createMigrationTrigger(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Query("symbol") String symbol
  );

  /**
   * Create a stock portfolio.
   *
   * @see AbstractApiResponse.AbstractStockPortfolioCreationResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/stock-portfolios/create2")
  Observable<AbstractApiResponse.AbstractStockPortfolioCreationResponse> createStockPortfolioV2(
      @Nonnull @Query("stock_portfolio_uuid") String stockPortfolioUuid,
      @Nonnull @Body StockPortfolioCreationRequestV2 params
  );

  /**
   * Creates a survey response.
   *
   * @see SurveyResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/survey/create")
  Observable<SurveyResponse> createSurveyResponse(
      @Nonnull @Field("survey") Survey survey,
      @Nonnull @Field("platform") UserPlatform platform,
      @Nullable @Field("reference_id") String referenceId
  );

  /**
   * Performs a withdrawal.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/withdrawals")
  Observable<BooleanResponse> createWithdrawal(
      @Nonnull @Body CreateWithdrawalRequest request
  );

  /**
   * Upload debit account ID photo(s).
   *
   * @see MutationResponse.DebitAccountIdUploadResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/debit-account/{debit_account_id}/id-upload")
  Observable<MutationResponse.DebitAccountIdUploadResponse> debitAccountIdUpload(
      @Nonnull @Path("debit_account_id") String debitAccountId,
      @Nonnull @Body DebitAccountIdUploadInput input
  );

  /**
   * Create a debit account request.
   *
   * @see MutationResponse.DebitAccountRequestCreateResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/create")
  Observable<MutationResponse.DebitAccountRequestCreateResponse> debitAccountRequestCreate(
      @Nonnull @Body DebitAccountRequestCreateInput input
  );

  /**
   * Submit debit account provided info.
   *
   * @see MutationResponse.DebitAccountRequestSubmitResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/{request_id}/submit")
  Observable<MutationResponse.DebitAccountRequestSubmitResponse> debitAccountRequestSubmit(
      @Nonnull @Path("request_id") String requestId,
      @Nonnull @Body DebitAccountRequestSubmitInput input
  );

  /**
   * Submit debit account provided info asynchronously.
   *
   * @see MutationResponse.DebitAccountRequestSubmitResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/{request_id}/submit-async")
  Observable<MutationResponse.DebitAccountRequestSubmitResponse> debitAccountRequestSubmitAsync(
      @Nonnull @Path("request_id") String requestId,
      @Nonnull @Body DebitAccountRequestSubmitInput input
  );

  /**
   * Validates whether a created debit account request is completed or has encountered an error.
   *
   * @see MutationResponse.DebitAccountRequestValidateResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/{request_id}/validate")
  Observable<MutationResponse.DebitAccountRequestValidateResponse> debitAccountRequestValidate(
      @Nonnull @Path("request_id") String requestId
  );

  /**
   * Fetch current debit account status.
   *
   * @see MutationResponse.DebitAccountStatusResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/debit/status")
  Observable<MutationResponse.DebitAccountStatusResponse> debitAccountStatus(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Delete an existing cash category.
   *
   * @see AbstractApiResponse.CashCategoryDeleteResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/cash-categories/{category_id}")
  Observable<AbstractApiResponse.CashCategoryDeleteResponse> deleteCashCategory(
      @Nonnull @Path("category_id") String categoryId
  );

  /**
   * Deletes a cross account transfer.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/cross-account-transfers/{cross_account_transfer_id}")
  Observable<BooleanResponse> deleteCrossAccountTransfer(
      @Nonnull @Path("cross_account_transfer_id") String crossAccountTransferId
  );

  /**
   * Delete the deposit plan with the given id.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/deposit-plan")
  Observable<BooleanResponse> deleteDepositPlan(
      @Nonnull @Query("depositPlanId") String depositPlanId
  );

  /**
   * Deletes a linked external account.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/link/accounts/{external_account_id}")
  Observable<BooleanResponse> deleteLinkedExternalAccount(
      @Nonnull @Path("external_account_id") String externalAccountId
  );

  /**
   * Deletes a loan liquidation repayment.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/loan/liquidation-repayment/{liquidation_repayment_id}")
  Observable<BooleanResponse> deleteLoanLiquidationRepayment(
      @Nonnull @Path("liquidation_repayment_id") String liquidationRepaymentId
  );

  /**
   * Deletes a loan originate document.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/loan/originate/{loan_id}")
  Observable<BooleanResponse> deleteLoanOrigination(
      @Nonnull @Path("loan_id") String loanId
  );

  /**
   * Remove an existing migration trigger for the given symbol.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/accounts/{account_id}/migration-triggers")
  Observable<BooleanResponse> deleteMigrationTrigger(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Query("symbol") String symbol
  );

  /**
   * Deletes a linked user account.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  // A DELETE with a form-encoded body needs hasBody = true.
  @HTTP(method = "DELETE", path = "v1/link/user-link", hasBody = true)
  @FormUrlEncoded
  Observable<BooleanResponse> deleteUserLink(
      @Nonnull @Field("secondary_user_id") String secondaryUserId
  );

  /**
   * Deletes a withdrawal.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/withdrawals/{withdrawal_id}")
  Observable<BooleanResponse> deleteWithdrawal(
      @Nonnull @Path("withdrawal_id") String withdrawalId,
      @Nonnull @Query("account_id") String accountId
  );

  /**
   * Make a one time cash transfer deposit into the account.
   *
   * @see CreateOneTimeTransferResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/one-time-deposit")
  Observable<CreateOneTimeTransferResponse> depositCashOneTime(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("ach_relationship") String achRelationship,
      @Nonnull @Field("amount") BigDecimal amount,
      @Nullable @Field("contribution_year") BigDecimal contributionYear,
      @Nullable @Field("contribution_type") IraContributionType contributionType,
      @Nullable @Field("external_account_id") String externalAccountId,
      @Nullable @Field("is_loan_payment") Boolean isLoanPayment
  );

  /**
   * Create a new recurring transfer into the account.
   *
   * @see CreateRecurringTransferResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/recurring-deposit")
  Observable<CreateRecurringTransferResponse> depositCashRecurring(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("ach_relationship") String achRelationship,
      @Nonnull @Field("amount") BigDecimal amount,
      @Nonnull @Field("start_date") String startDate,
      @Nonnull @Field("frequency") RecurringTransferFrequency frequency,
      @Nonnull @Field("direction") TransferDirection direction,
      @Nullable @Field("contribution_year") BigDecimal contributionYear,
      @Nullable @Field("contribution_type") IraContributionType contributionType,
      @Nullable @Field("external_account_id") String externalAccountId,
      @Nullable @Field("is_loan_payment") Boolean isLoanPayment
  );

  /**
   * Disable a user's MFA settings.
   *
   * @see MutationResponse.MfaDisableResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/disable-mfa")
  Observable<MutationResponse.MfaDisableResponse> disableMfaForUser();

  /**
   * Disconnect an existing link from the user.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/link/{link_id}")
  Observable<BooleanResponse> disconnectLink(
      @Nonnull @Path("link_id") String linkId,
      @Nullable @Query("spouse_id") String spouseId
  );

  /**
   * Dismiss a merchandise instance.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/merchandise/{instance_id}/dismiss")
  Observable<AbstractApiResponse.BooleanApiResponse> dismissMerchandiseInstance(
      @Nonnull @Path("instance_id") String instanceId
  );

  /**
   * Dismiss an optional task for the pending account.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/dismiss-optional-task")
  Observable<BooleanResponse> dismissOptionalTask(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("task_to_dismiss") PendingAccountOptionalTaskType typeToDismiss
  );

  /**
   * Edit a recurring transfer into the account.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/transfers/recurring/{recurring_deposit_id}")
  Observable<AbstractApiResponse.BooleanApiResponse> editRecurringTransfer(
      @Nonnull @Path("recurring_deposit_id") String recurringDepositId,
      @Nonnull @Field("account_id") String accountId,
      @Nonnull @Field("start_date") String startDate,
      @Nullable @Field("updated_account_id") String updatedAccountId,
      @Nullable @Field("updated_ach_relationship_id") String updatedAchRelationshipId,
      @Nullable @Field("amount") BigDecimal amount,
      @Nullable @Field("frequency") RecurringTransferFrequency frequency,
      @Nullable @Field("source_account_id") String sourceAccountId,
      @Nullable @Field("is_loan_payment") Boolean isLoanPayment
  );

  /**
   * Executes an autopilot transfer.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/{autopilot_transfer_id}/execute-transfer")
  Observable<AbstractApiResponse.BooleanApiResponse> executeAutopilotTransfer(
      @Nonnull @Path("autopilot_transfer_id") String autopilotTransferId
  );

  /**
   * Expire user's other active sessions.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/expire-other-active-sessions")
  Observable<AbstractApiResponse.BooleanApiResponse> expireOtherActiveSessions();

  /**
   * Expires the privileged state associated with a user session.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/expire-privileged-session")
  Observable<AbstractApiResponse.BooleanApiResponse> expirePrivilegedSession();

  /**
   * Fake Privileged Operation. Only allowed for PRIVILEGED sessions
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/fake-privileged")
  Observable<AbstractApiResponse.BooleanApiResponse> fakePrivilegedOperation();

  /**
   * Fetch a biometric challenge.
   *
   * @see BiometricChallenge
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/biometric-challenge")
  Observable<BiometricChallenge> fetchBiometricChallenge();

  /**
   * Fetch the status of user's pending identity verification checks via a IdvCheckContext.
   *
   * @see AbstractApiResponse.IdvCheckStatusResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/idv-checks/status")
  Observable<AbstractApiResponse.IdvCheckStatusResponse> fetchIdvCheckStatusWithContext(
    @Nonnull @Body AbstractIdvContext idvContext
  );

  /**
   * Fetch the MFA Verification type via a WithdrawalMfaVerificationContext.
   *
   * @see AbstractApiResponse.MfaVerificationResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/verification-mfa-type")
  Observable<AbstractApiResponse.MfaVerificationResponse> fetchMfaVerificationType(
      @Nonnull @Body AbstractMfaVerificationContext.WithdrawalMfaVerificationContext withdrawalMfaVerificationContext
  );

  /**
   * Generates transfer intents
   *
   * @see AbstractApiResponse.TransferIntentResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/transfer-intents")
  Observable<AbstractApiResponse.TransferIntentResponse> generateTransferIntent(
      @Nonnull @Body GenerateTransferIntentPayload payload
  );

  /**
   * Returns the set of AB experiments that a user is participating in.
   *
   * @see ABExperiments
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/ab-experiments")
  Observable<ABExperiments> getABExperiments(
      @Nullable @Query("supported_experiments") List<String> supportedExperiments
  );

  /**
   * Gets an account's check features eligibility.
   *
   * @see MutationResponse.CheckFeaturesEligibilityResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/debit/check/eligibility")
  Observable<MutationResponse.CheckFeaturesEligibilityResponse> getAccountCheckFeaturesEligibility(
      @Nonnull @Path("account_id") String accountId,
      @Nullable @Query("supports_inline_items") Boolean supportsInlineItems
  );

  /**
   * Returns the composition of the given associated account.
   *
   * @see AccountComposition
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/composition")
  Observable<AccountComposition> getAccountComposition(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Gets an account's details.
   *
   * @see AbstractAccountDetails
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/details2")
  Observable<AbstractAccountDetails> getAccountDetails2(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Return information about the account for loan repayment.
   *
   * @see AccountLoanRepaymentInfo
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/loan-repayment-info")
  Observable<AccountLoanRepaymentInfo> getAccountLoanRepaymentInfo(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Gets summaries for the user's accounts.
   *
   * @see AbstractAccountOverviews
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/overviews2")
  Observable<AbstractAccountOverviews> getAccountOverviews2();

  /**
   * Returns the performance of the given associated account on the given date range.
   *
   * @see AccountPerformance
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/performance")
  Observable<AccountPerformance> getAccountPerformance(
      @Nonnull @Path("account_id") String accountId,
      @Nullable @Query("since") DateTime startTime,
      @Nullable @Query("before") DateTime endTime,
      @Nullable @Query("period_range_identifier") String periodRangeIdentifier
  );

  /**
   * Gets the account quiz details
   *
   * @see AccountQuizDetails
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-quiz")
  Observable<AccountQuizDetails> getAccountQuizDetails();

  /**
   * Gets an account request by id
   *
   * @see AccountRequest
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}")
  Observable<AccountRequest> getAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId
  );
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

  /**
   * Handle completion of a Fast Link flow.
   *
   * @param request  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/fast-link")
  Observable<HandleFastLinkCompletion2Response> handleFastLinkCompletion2(
      @Nonnull @Body HandleFastLinkCompletionRequest request
  );

  /**
   * No argument names a user, so the answer can only depend on what authenticates the call. The
   * answer comes wrapped in AbstractApiResponse.BooleanApiResponse, not the plain BooleanResponse
   * used elsewhere here.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/is-allowed-to-bypass-funding-method")
  Observable<AbstractApiResponse.BooleanApiResponse> isAllowedToBypassFundingMethod();

  /**
   * This has the same shape as the check above. It is a parameterless GET restricted to READONLY
   * or PRIVILEGED, and it returns AbstractApiResponse.BooleanApiResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/is-recent-native-mobile-user")
  Observable<AbstractApiResponse.BooleanApiResponse> isRecentNativeMobileUser();

  /**
   * Cancel an existing joint access invitation by its invitation ID.
   *
   * @param invitationId The joint access invitation ID. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{invitation_id}/cancel")
  Observable<AbstractApiResponse.JointAccessInviteCancellationResponse> jointAccessInviteCancel(
      @Nonnull @Path("invitation_id") String invitationId
  );

  /**
   * Resend an existing joint access invitation by its invitation ID.
   *
   * @param invitationId The joint access invitation ID. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{invitation_id}/resend")
  Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteResend(
      @Nonnull @Path("invitation_id") String invitationId
  );

  /**
   * Send a joint access invitation.
   *
   * @param jointAccessInviteRequest The joint access invitation request. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/send")
  Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteSend(
      @Nonnull @Body JointAccessInviteRequest jointAccessInviteRequest
  );

  /**
   * Send a joint access invitation.
   *
   * @param jointAccessInviteRequest The joint access invitation request. (required)
   *
   */
  @RolesAllowed({Role.PRIVILEGED})
  @POST("v1/joint-access-invite/send2")
  Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteSend2(
      @Nonnull @Body JointAccessInviteRequest jointAccessInviteRequest
  );

  /**
   * Validate a joint access invitation request.
   *
   * @param jointAccessInviteRequest The joint access invitation request. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/validate")
  Observable<AbstractApiResponse.JointAccessInviteValidationResponse> jointAccessInviteValidate(
      @Nonnull @Body JointAccessInviteRequest jointAccessInviteRequest
  );

  /**
   * Link external asset with debts.
   *
   * @param request  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/external/link")
  Observable<BooleanResponse> linkExternalAccountAssetWithDebts(
      @Nonnull @Body LinkAssetAndDebtRequest request
  );

  /**
   * Lock a debit card.
   *
   * @param accountId  (required)
   * @param paymentInstrumentIdentifier  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/debit-card/lock")
  Observable<MutationResponse.DebitAccountStatusResponse> lockDebitCard(
      @Nonnull @Query("account_id") String accountId,
      @Nonnull @Query("payment_instrument_identifier") String paymentInstrumentIdentifier
  );

  /**
   * Login user.
   *
   * @param grantType Type of token request. (required)
   * @param username User&#39;s login name (required)
   * @param password User&#39;s password (required)
   * @param deviceName User-defined device name. (optional)
   * @param deviceUuid Device identifier. (optional)
   * @param deviceSecret Device secret. (optional)
   * @param pushRegistrationToken Push registration token. (optional)
   * @param biometricKey Public biometric key value, used for biometric login. (optional)
   * @param captchaResponseToken User&#39;s CAPTCHA response token. (optional)
   * @param sessionType Session type (optional)
   *
   */
  @RolesAllowed({
      // This is the widest role list, running from NOT_AUTHENTICATED to PRIVILEGED, because a
      // first login has no session at all. Dropping NOT_AUTHENTICATED or MISSING_AUTHENTICATION
      // would leave no way to obtain one. The call is form-encoded, and Retrofit leaves out any
      // @Field whose value is null. The seven optional values are therefore absent from the form,
      // not sent empty. grant_type, username and password always go out, because they have no null
      // handling. sessionType is turned into text by Retrofit's string conversion.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @FormUrlEncoded
  @POST("v1/session")
  Observable<LoginCredentials> login(
      @Nonnull @Field("grant_type") String grantType,
      @Nonnull @Field("username") String username,
      @Nonnull @Field("password") String password,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceUuid,
      @Nullable @Field("device_secret") String deviceSecret,
      @Nullable @Field("push_registration_token") String pushRegistrationToken,
      @Nullable @Field("biometric_key") String biometricKey,
      @Nullable @Field("captcha_response_token") String captchaResponseToken,
      @Nullable @Field("session_type") SessionType sessionType
  );

  /**
   * Log user out.
   *
   * @param pushRegistrationToken Push registration token. (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/session")
  Observable<BooleanResponse> logout(
      @Nullable @Query("push_registration_token") String pushRegistrationToken
  );

  /**
   * Marks a Balance Sheet recommendation as ignored
   *
   * @param recommendationExternalId Balance Sheet recommendation external_id. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/link/balance-sheet")
  Observable<BalanceSheetRecommendationSummary> markBalanceSheetRecommendationIgnored(
      @Nonnull @Field("recommendation_external_id") String recommendationExternalId
  );

  /**
   * Marks Fast Link unavailable.
   *
   * @param errorCode  (optional)
   * @param providerId  (optional)
   * @param reason  (optional)
   * @param status  (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/mark-fast-link-unavailable")
  Observable<BooleanResponse> markFastLinkUnavailable(
      @Nullable @Query("error_code") String errorCode,
      @Nullable @Query("provider_id") String providerId,
      @Nullable @Query("reason") String reason,
      @Nullable @Query("status") String status
  );

  /**
   * Mark TLH Merchandising as shown
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/tlh-merchandising")
  Observable<AbstractApiResponse.BooleanApiResponse> markTlhMerchandisingAsShown();

  /**
   * Attempt to match a microdeposit ACH relationship.
   *
   * @param request Relationship id and microdeposit amounts (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/autopilot/match-ach-relationship")
  Observable<AbstractApiResponse.BooleanApiResponse> matchAchRelationship(
      @Nonnull @Body MatchAchRelationshipRequest request
  );

  /**
   * Authenticate MFA.
   *
   * @param mfaToken MFA Token to be sent in for authentication. (optional)
   * @param deviceName User-defined device name. (optional)
   * @param deviceUuid Device identifier. (optional)
   * @param pushRegistrationToken Push registration token. (optional)
   * @param biometricKey Public biometric key value, used for biometric login. (optional)
   * @param resend Request a new MFA code to be sent. (optional)
   * @param sessionType Session type (optional)
   * @param rememberDevice Whether or not the device can skip MFA in the future (optional)
   *
   */
  @RolesAllowed({
      // The roles start at PENDING_MFA, so the first login step must already have produced a
      // session in that state or a later one. Every field is nullable, and null fields are left
      // out of the form. A call with all arguments null sends an empty form body. The two Booleans
      // go out as the text "true" or "false".
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @FormUrlEncoded
  @POST("v1/session/mfa")
  Observable<LoginCredentials> mfaLogin(
      @Nullable @Field("mfa_token") String mfaToken,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceUuid,
      @Nullable @Field("push_registration_token") String pushRegistrationToken,
      @Nullable @Field("biometric_key") String biometricKey,
      @Nullable @Field("resend") Boolean resend,
      @Nullable @Field("session_type") SessionType sessionType,
      @Nullable @Field("remember_device") Boolean rememberDevice
  );

  /**
   * Move a stock from one stock portfolio to another stock portfolio.
   *
   * @param moveStockRequest  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/stock-portfolios/move-stock")
  Observable<AbstractApiResponse.BooleanApiResponse> moveStockBetweenStockPortfolios(
      @Nonnull @Body MoveStockRequest moveStockRequest
  );

  /**
   * Order a new debit card for an account.
   *
   * @param accountId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/order-debit-card")
  Observable<MutationResponse.DebitAccountStatusResponse> orderDebitCard(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Polls the status of an account request submission.
   *
   * @param accountRequestId  (required)
   * @param fakeAccountRequestPollingStatus The fake polling status for testing purposes. (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}/submit-polling")
  Observable<AccountRequestSubmissionPollingResult> pollAccountRequestSubmission(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nullable @Query("fake_account_request_polling_status") FakeAccountRequestPollingStatus fakeAccountRequestPollingStatus
  );

  /**
   * Polls for check payment request status.
   *
   * @param scheduleId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/check-payment-schedule/{schedule_id}/submit-polling")
  Observable<MutationResponse.CheckPaymentRequestSubmitResponse> pollCheckPaymentRequest(
      @Nonnull @Path("schedule_id") String scheduleId
  );

  /**
   * Upload photo identification for an account ahead of time.
   *
   * @param accountId An opaque identifier for an account. (required)
   * @param debitAccountIdUploadInput  (required)
   *
   */
  @RolesAllowed({Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/debit-id-upload")
  Observable<AbstractApiResponse.BooleanApiResponse> preemptiveDebitAccountIdUpload(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body DebitAccountIdUploadInput debitAccountIdUploadInput
  );

  /**
   * Process the user initiated Autopilot deposit plan for a specified ID.
   *
   * @param depositPlanId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/process-plan/{deposit_plan_id}")
  Observable<DepositPlanView> processAutopilotPlanUserInitiated(
      @Nonnull @Path("deposit_plan_id") String depositPlanId
  );

  /**
   * Send user event data in a batch.
   *
   * @param data String containing the events. (optional)
   *
   */
  @RolesAllowed({
      // Events are sent as a single pre-serialized form field, so any batching or encoding of the
      // events must happen before this call. A null data leaves the field out and sends an empty
      // form. Unlike login and the SKAdNetwork call, NOT_AUTHENTICATED and MISSING_AUTHENTICATION
      // are absent, so a GUEST or stronger role is the minimum.
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @FormUrlEncoded
  @POST("v1/events")
  Observable<BooleanResponse> publishEvents(
      @Nullable @Field("data") String data
  );

  /**
   * Publish a Singular SKAdNetwork event and get its conversion value.
   *
   * @param singularSKAdNetworkEvent  (required)
   *
   */
  @RolesAllowed({
      // Every role is listed, so this can be published before the user has logged in. The event
      // goes out as a JSON body, and a null event makes Retrofit throw rather than send an empty
      // request.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @POST("v1/events/singular-skan-conversion-value")
  Observable<SingularSKAdNetworkConversionValue> publishSingularSKAdNetworkConversionValueEvent(
      @Nonnull @Body SingularSKAdNetworkEvent singularSKAdNetworkEvent
  );

  /**
   * Record IRA agreement responses for accounts.
   *
   * @param request  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/record-ira-agreement-for-accounts")
  Observable<AbstractApiResponse.RecordIraAgreementForAccountsResponse> recordIraAgreementForAccounts(
      @Nonnull @Body RecordIraAgreementForAccountsRequest request
  );

  /**
   * Redeem an incentive token for the user.
   *
   * @param request (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/redeem-incentive-token")
  Observable<AbstractApiResponse.BooleanApiResponse> redeemIncentiveToken(
      @Nonnull @Body RedeemIncentiveTokenRequest request
  );

  /**
   * Redirects request to CDN location corresponding to given path.
   *
   * @param dataPath The file path and name of the data object. (required)
   *
   */
  @RolesAllowed({
      // dataPath is a plain @Path value, so Retrofit percent-encodes it and a "/" inside it
      // becomes "%2F" instead of a segment separator. A nested name such as "a/b" therefore
      // reaches the server as one encoded segment. A null dataPath makes Retrofit throw before any
      // request is sent, whatever @Nonnull says. All seven roles are listed, so this works with or
      // without a session. The body that finally arrives must deserialize as
      // PortfolioFlavorPerformanceResponse, whatever file the path names.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @GET("v1/get-cdn-data/{data_path}")
  Observable<PortfolioFlavorPerformanceResponse> redirectsToCdnUrl(
      @Nonnull @Path("data_path") String dataPath
  );

  /**
   * Redirects request to CDN location corresponding to given path.
   *
   * @param dataPath  (required)
   *
   */
  @RolesAllowed({
      // This is the same CDN path shape as redirectsToCdnUrl, with a fixed "abl-tey-data" segment
      // in front. The same encoding of "/" in dataPath applies. The result must parse as
      // SupportedBondLaddersLogoutResponse. Placing a file under a different prefix changes which
      // type it must match.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @GET("v1/get-cdn-data/abl-tey-data/{data_path}")
  Observable<SupportedBondLaddersLogoutResponse> redirectsToCdnUrlForAblTeyData(
      @Nonnull @Path("data_path") String dataPath
  );

  /**
   * Redirects request to CDN location corresponding to given path.
   *
   * @param dataPath  (required)
   *
   */
  @RolesAllowed({
      // As above, with the "abl-tey-metadata" prefix. The body must parse as
      // SupportedBondLaddersMetadata, and access is open to every role.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @GET("v1/get-cdn-data/abl-tey-metadata/{data_path}")
  Observable<SupportedBondLaddersMetadata> redirectsToCdnUrlForAblTeyMetadata(
      @Nonnull @Path("data_path") String dataPath
  );

  /**
   * Request new recommendations for account transfers.
   *
   * @param request Body containing request data needed to request transfer. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-transfers/recommendations")
  Observable<TransferRecommendations> refreshAccountTransferRecommendations(
      @Nonnull @Body AccountTransferRequest request
  );

  /**
   * Refresh Autopilot plan.
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/refresh")
  Observable<DepositPlanView> refreshAutopilotPlan();

  /**
   * Remove an investment experience of the user.
   *
   * @param request The investment experience to remove. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/remove-experience")
  Observable<AbstractApiResponse.BooleanApiResponse> removeExperience(
      @Nonnull @Body RemoveExperienceRequest request
  );

  /**
   * Remove the secondary account owner / joint owner on a pending account request.
   *
   * @param accountRequestId The external_id of the account request. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/account-requests/{account_request_id}/secondary-account-owner")
  Observable<AbstractApiResponse.BooleanApiResponse> removeFloatingJointSecondaryFromAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId
  );

  /**
   * Remove a secondary trustee on a pending account request.
   *
   * @param accountRequestId The external_id of the account request. (required)
   * @param trusteeId The external_id of the trustee to remove. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  Observable<AbstractApiResponse.BooleanApiResponse> removeFloatingTrusteeSecondaryFromAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Query("trustee_id") String trusteeId
  );

  /**
   * Remove restricted instrument.
   *
   * @param restrictedSymbol  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/restricted-instruments/{restricted_symbol}/remove")
  Observable<InstrumentReferences> removeRestrictedInstrument(
      @Nonnull @Path("restricted_symbol") String restrictedSymbol
  );

  /**
   * Remove restricted instrument by id.
   *
   * @param instrumentId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/restricted-instruments/{instrument_id}/remove-by-id")
  Observable<InstrumentReferences> removeRestrictedInstrumentById(
      @Nonnull @Path("instrument_id") Long instrumentId
  );

  /**
   * Remove a stock portfolio.
   *
   * @param stockPortfolioId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/stock-portfolios/{stock_portfolio_id}/delete")
  Observable<BooleanResponse> removeStockPortfolio(
      @Nonnull @Path("stock_portfolio_id") String stockPortfolioId
  );

  /**
   * Remove stocks from a stock portfolio.
   *
   * @param removeStocksFromStockPortfolioRequest  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/stock-portfolios/remove-instruments")
  Observable<BooleanResponse> removeStocksFromStockPortfolio(
      @Nonnull @Body RemoveStocksFromStockPortfolioRequest removeStocksFromStockPortfolioRequest
  );

  /**
   * Remove a user&#39;s trusted contact information.
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/user/trusted-contact")
  Observable<AbstractApiResponse.BooleanApiResponse> removeTrustedContact();

  /**
   * Remove a user preference.
   *
   * @param key The user preference key. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/user/preference/{key}")
  Observable<AbstractApiResponse.BooleanApiResponse> removeUserPreference(
      @Nonnull @Path("key") String key
  );

  /**
   * Replace deposit plan.
   *
   * @param depositPlanId  (required)
   * @param depositPlanParameters  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/deposit-plan/{deposit_plan_id}")
  Observable<CreateDepositPlanResponse> replaceDepositPlan(
      @Nonnull @Path("deposit_plan_id") String depositPlanId,
      @Nonnull @Body DepositPlanParameters depositPlanParameters
  );

  /**
   * Request new account transfer
   *
   * @param request Body containing request data needed to request transfer. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-transfers")
  Observable<AccountTransferResponse> requestAccountTransfer(
      @Nonnull @Body AccountTransferRequest request
  );

  /**
   * Request cash transfer from an account to another account.
   *
   * @param sourceAccountId  (required)
   * @param targetAccountId  (required)
   * @param amount  (optional)
   * @param iraDistributionReason  (optional)
   * @param rothConversionDisclosureVersion  (optional)
   * @param iraContributionYear  (optional)
   * @param iraContributionType  (optional)
   * @param startDate  (optional)
   * @param frequency  (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/cross-account-transfer")
  Observable<BooleanResponse> requestCrossAccountTransfer(
      @Nonnull @Field("source_account_id") String sourceAccountId,
      @Nonnull @Field("target_account_id") String targetAccountId,
      @Nullable @Field("amount") BigDecimal amount,
      @Nullable @Field("ira_distribution_reason") IraDistributionReason iraDistributionReason,
      @Nullable @Field("roth_conversion_disclosure_version") String rothConversionDisclosureVersion,
      @Nullable @Field("ira_contribution_year") Integer iraContributionYear,
      @Nullable @Field("ira_contribution_type") IraContributionType iraContributionType,
      @Nullable @Field("start_date") String startDate,
      @Nullable @Field("frequency") RecurringTransferFrequency frequency
  );

  /**
   * Request cash transfer from an account to another account.
   *
   * @param sourceAccountId  (required)
   * @param targetAccountId  (required)
   * @param amount  (optional)
   * @param iraDistributionReason  (optional)
   * @param rothConversionDisclosureVersion  (optional)
   * @param iraContributionYear  (optional)
   * @param iraContributionType  (optional)
   * @param startDate  (optional)
   * @param frequency  (optional)
   * @param isLoanPayment Whether or not this is a loan payment (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/cross-account-transfer-2")
  Observable<CrossAccountTransferRequestResult> requestCrossAccountTransfer2(
      @Nonnull @Field("source_account_id") String sourceAccountId,
      @Nonnull @Field("target_account_id") String targetAccountId,
      @Nullable @Field("amount") BigDecimal amount,
      @Nullable @Field("ira_distribution_reason") IraDistributionReason iraDistributionReason,
      @Nullable @Field("roth_conversion_disclosure_version") String rothConversionDisclosureVersion,
      @Nullable @Field("ira_contribution_year") Integer iraContributionYear,
      @Nullable @Field("ira_contribution_type") IraContributionType iraContributionType,
      @Nullable @Field("start_date") String startDate,
      @Nullable @Field("frequency") RecurringTransferFrequency frequency,
      @Nullable @Field("is_loan_payment") Boolean isLoanPayment
  );

  /**
   * Request a mobile check deposit.
   *
   * @param mobileCheckDepositId Identifier provided by client. (required)
   * @param mobileCheckDepositInput  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit/check")
  Observable<MutationResponse.MobileCheckDepositResponse> requestMobileCheckDeposit(
      @Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId,
      @Nonnull @Body MobileCheckDepositInput mobileCheckDepositInput
  );

  /**
   * Request a money market transfer.
   *
   * @param accountId  (required)
   * @param money  (required)
   * @param destination  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/request-money-market-transfer")
  Observable<AbstractApiResponse.MoneyMarketTransferRequestResult> requestMoneyMarketTransfer(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("money") BigDecimal money,
      @Nonnull @Field("destination") MoneyMarketTransferDestination destination
  );

  /**
   * Resend an email referral by its referral ID.
   *
   * @param externalReferralId The external referral ID. (required)
   * @param overrideEmail  (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/referrals/resend")
  Observable<AbstractApiResponse.BooleanApiResponse> resendReferral(
      @Nonnull @Field("external_referral_id") String externalReferralId,
      @Nullable @Field("override_email") Boolean overrideEmail
  );

  /**
   * Requests a new phone confirmation code to be sent to the provided phone number.
   *
   * @param phoneNumber The phone number to which the new confirmation code should be sent. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/phone/code")
  Observable<PhoneVerification> resendUserPhoneCode(
      @Nonnull @Query("phone_number") String phoneNumber
  );

  /**
   * Resend user account validation email.
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/resend-validation-email")
  Observable<BooleanResponse> resendValidationEmail();

  /**
   * Reset MFA to SMS for a given MFA device.
   *
   * @param deviceId  (required)
   * @param mfaDeviceConfirmInput  (required)
   * @param sessionType Session type (optional)
   *
   */
  @RolesAllowed({
      // This call mixes a path segment, a JSON @Body and a query parameter. For that reason it
      // cannot be @FormUrlEncoded, unlike login and mfaLogin. A null deviceId or null body makes
      // Retrofit throw when the request is built. A null sessionType simply drops the session_type
      // query parameter. The roles start at PENDING_MFA, so it can be reached partway through
      // login. Like login and mfaLogin, it returns LoginCredentials.
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @POST("v1/users/mfa-devices/{device_id}/reset-mfa-to-sms")
  Observable<LoginCredentials> resetMfaToSms(
      @Nonnull @Path("device_id") String deviceId,
      @Nonnull @Body MfaDeviceConfirmInput mfaDeviceConfirmInput,
      @Nullable @Query("session_type") SessionType sessionType
  );

  /**
   * Update risk inputs for existing account.
   *
   * @param accountId  (required)
   * @param riskInputs  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/risk-questionnaire")
  Observable<AbstractApiResponse.BooleanApiResponse> resubmitRiskInputsForExistingAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body RiskInputs riskInputs
  );

  /**
   * Update tax inputs for existing account.
   *
   * @param accountId  (required)
   * @param riskInputs  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/tax-questionnaire")
  Observable<AbstractApiResponse.BooleanApiResponse> resubmitTaxQuestionnaireForExistingAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body RiskInputs riskInputs
  );

  /**
   * The secondary id travels as a query parameter on a POST, not in a body.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/reuse-secondary")
  Observable<AbstractApiResponse.BooleanApiResponse> reuseSecondaryForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Query("secondary_id") String secondaryId
  );

  /**
   * Listed for PRIVILEGED only, so a READONLY session is not named for this endpoint.
   */
  @RolesAllowed(PRIVILEGED)
  @DELETE("v1/app-specific-passwords/{app_specific_password_id}")
  Observable<MutationResponse.RevokeAppSpecificPasswordResponse> revokeAppSpecificPassword(
      @Nonnull @Path("app_specific_password_id") String appSpecificPasswordId
  );

  /**
   * The list is sent as one contact_sources form pair per element, each written as its string
   * form. An empty list sends no contact_sources pair at all.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/contacts/revoke-permission-contacts")
  Observable<AbstractApiResponse.BooleanApiResponse> revokeUserContactPermissions(
      @Nonnull @Field("contact_sources") List<ContactSource> contactSources
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement")
  Observable<AbstractApiResponse.BooleanApiResponse> satisfyTrusteeSecondaryRequirement(
      @Nonnull @Path("account_request_id") String accountRequestId
  );

  /**
   * Listed for every role, including NOT_AUTHENTICATED, so it can run before login. The BigDecimal
   * goes into the query string through its toString, which can use exponent form: new
   * BigDecimal("1E+3") is sent as "1E+3", not "1000".
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @PUT("v1/logged-out-risk-score")
  Observable<AbstractApiResponse.BooleanApiResponse> saveLoggedOutRiskScore(
      @Nonnull @Query("email") final String email,
      @Nonnull @Query("risk_score") final BigDecimal riskScore);

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/user/save-wftw-employer-email")
  Observable<AbstractApiResponse.BooleanApiResponse> saveWftwEmployerEmail(
      @Nonnull @Body SaveWftwEmployerEmailRequest saveWftwEmployerEmailRequest
  );

  /**
   * Listed for every role. A null categoryIdentifier or searchType is omitted from the query, so
   * only search_term is always sent.
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @GET("v1/instruments/assets-to-explore/search")
  Observable<ExploreSearchResponse> searchExploreAssetsIndex(
      @Nonnull @Query("search_term") String searchTerm,
      @Nullable @Query("category_identifier") Integer categoryIdentifier,
      @Nullable @Query("search_type") ExploreSearchType searchType
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-401k-rollover-instructions-email")
  Observable<AbstractApiResponse.BooleanApiResponse> send401kInstructionsEmail(
      @Nonnull @Query("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-check-instructions-email")
  Observable<AbstractApiResponse.BooleanApiResponse> sendCheckInstructionsEmail(
      @Nonnull @Query("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/send-college-savings-rollover-form")
  Observable<AbstractApiResponse.BooleanApiResponse> sendCollegeSavingsRolloverForm(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Query("institution") String institution
  );

  /**
   * Lists MFA_SETUP_REQUIRED, READONLY and PRIVILEGED. Compare sendContactUsMessageForGuest, which
   * also lists GUEST and PENDING_MFA.
   */
  @RolesAllowed({MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @POST("v1/user/contact-us")
  Observable<AbstractApiResponse.BooleanApiResponse> sendContactUsMessage(
      @Nonnull @Body ContactUsMessage contactUsMessage
  );

  /**
   * Guest counterpart of sendContactUsMessage. It lists GUEST and PENDING_MFA but not
   * NOT_AUTHENTICATED or MISSING_AUTHENTICATION.
   */
  @RolesAllowed({GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @POST("v1/contact-us")
  Observable<AbstractApiResponse.BooleanApiResponse> sendContactUsMessageForGuest(
      @Nonnull @Body ContactUsMessage contactUsMessage
  );

  /**
   * The email address is a path segment and is percent-encoded by Retrofit like any other path
   * value.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/coworker-referrals/{email_address}/send-verification-email")
  Observable<BooleanResponse> sendCoworkerReferralVerificationEmail(
      @Nonnull @Path("email_address") String emailAddress
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/send-identity-document-upload-sms")
  Observable<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse> sendIdentityDocumentUploadSms(
      @Nonnull @Path("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/user/send-idv-sms")
  Observable<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse> sendIdvSms(
      @Nonnull @Body AbstractIdvContext abstractIdvContext
  );

  /**
   * Open to all listed roles so a user who cannot log in can still reach it. A null captchaToken
   * leaves captcha_token out of the form entirely.
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/user/password-reset")
  Observable<BooleanResponse> sendPasswordResetEmail(
      @Nonnull @Field("email_address") final String emailAddress,
      @Nullable @Field("captcha_token") String captchaToken);

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-sms-verification")
  Observable<AbstractApiResponse.MfaVerificationResponse> sendSmsVerification(
      @Nonnull @Body AbstractMfaVerificationContext verificationContext
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-unsupported-ira-distribution-reason-email")
  Observable<AbstractApiResponse.BooleanApiResponse> sendUnsupportedIraDistributionReasonEmail(
      @Nonnull @Query("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-wire-instructions-email")
  Observable<AbstractApiResponse.BooleanApiResponse> sendWireInstructionsEmail(
      @Nonnull @Query("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/nickname")
  Observable<BooleanResponse> setAccountNickname(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("nickname") String accountNickname
  );

  /**
   * Each element of stockExclusions is sent as its own stock_exclusions pair. An empty list and a
   * null list therefore both send no such pair and look the same on the wire. Any null argument is
   * left out of the form, so only the non-null settings are sent.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/tlh")
  Observable<BooleanResponse> setAccountTlhTierInformation(
      @Nonnull @Path("account_id") String accountId,
      @Nullable @Field("tier") TlhTierType tlhTier,
      @Nullable @Field("update_stock_exclusion_list") Boolean shouldUpdateStockExclusionList,
      @Nullable @Field("stock_exclusions") List<String> stockExclusions
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/set-and-sign-trust-information-details")
  Observable<AbstractApiResponse.SetAndSignTrustInformationDetailsResponse> setAndSignTrustInformationDetails(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body SetAndSignTrustInformationDetailsRequest SetAndSignTrustInformationDetailsRequest
  );

  /**
   * A null primaryAccountId drops account_id from the form. This variant returns only a boolean,
   * while the callouts2 variants return AbstractCallOuts.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/callouts")
  Observable<BooleanResponse> setDismissCallOut(
      @Nonnull @Field("call_out_type") CallOutType callOutType,
      @Nullable @Field("account_id") String primaryAccountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/callouts2")
  Observable<AbstractCallOuts> setDismissCallOut2(
      @Nonnull @Field("call_out_type") CallOutType callOutType,
      @Nullable @Field("account_id") String primaryAccountId
  );

  /**
   * Same as setDismissCallOut2 except the type is a plain String sent unchanged, so a value
   * outside CallOutType can still be passed.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/callouts2-string")
  Observable<AbstractCallOuts> setDismissCallOut2String(
      @Nonnull @Field("call_out_type") String callOutType,
      @Nullable @Field("account_id") String primaryAccountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/callouts")
  Observable<AbstractCallOuts> setDismissCallOutForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("call_out_type") CallOutType callOutType
  );

  /**
   * String counterpart of setDismissCallOutForAccount. The value is sent as given, without going
   * through CallOutType.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/callouts-string")
  Observable<AbstractCallOuts> setDismissCallOutForAccountString(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("call_out_type") String callOutType
  );

  /**
   * Form-field variant. A null subtype or display_name is left out of the form.
   * setExternalAccountOverride2 sends the same kind of change as a request body instead.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/external/{external_account_id}/override")
  Observable<ExternalAccountResponse> setExternalAccountOverride(
      @Nonnull @Path("external_account_id") String externalAccountId,
      @Nullable @Field("subtype") ExternalAccountSubtype externalAccountSubtype,
      @Nullable @Field("display_name") String externalAccountDisplayName
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/accounts/external/override")
  Observable<ExternalAccountResponse> setExternalAccountOverride2(
      @Nonnull @Body ExternalAccountOverrideRequest externalAccountOverrideRequest
  );

  /**
   * The Boolean is written as "true" or "false". A null value would drop the visible field
   * entirely.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/external/{external_account_id}/visibility")
  Observable<ExternalAccountResponse> setExternalAccountVisibility(
      @Nonnull @Path("external_account_id") String externalAccountId,
      @Field("visible") @Nonnull Boolean isVisible
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/accounts/external/override-subtypes")
  Observable<ExternalAccountsSubTypeOverridesResponse> setExternalAccountsSubTypeOverrides(
      @Nonnull @Body ExternalAccountsSubTypeOverridesRequest externalAccountsSubTypeOverridesRequest
  );

  /**
   * The flavor enum is sent in the query string in its string form.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/flavor")
  Observable<AbstractApiResponse.BooleanApiResponse> setFlavorForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Query("flavor") ManagedPortfolioFlavor flavor
  );

  /**
   * Account-scoped variant. setInterestedParties2 sends the same InterestedPartyList with no
   * account id in the path.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/set-interested-parties")
  Observable<AbstractApiResponse.BooleanApiResponse> setInterestedParties(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body InterestedPartyList interestedPartyList
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/interested-parties")
  Observable<AbstractApiResponse.BooleanApiResponse> setInterestedParties2(
      @Nonnull @Body InterestedPartyList interestedPartyList
  );

  /**
   * Listed for PRIVILEGED only, unlike most endpoints here, which also list READONLY.
   */
  @RolesAllowed({PRIVILEGED})
  @POST("v1/user/mfa-devices/settings")
  Observable<BooleanResponse> setMfaDeviceSettings(
      @Nonnull @Body MfaDeviceSettingsInput mfaDeviceSettingsInput
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/set-password")
  Observable<AbstractApiResponse.BooleanApiResponse> setPassword(
      @Nonnull @Body final SetPasswordRequest setPasswordRequest
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/set-person-requirement-state")
  Observable<AbstractApiResponse.BooleanApiResponse> setPersonRequirementStateForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body SetPersonRequirementStateRequest setPersonRequirementStateRequest
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/restricted-instruments/set")
  Observable<InstrumentReferences> setRestrictedInstruments(
      @Nonnull @Body SetRestrictedInstrumentsRequest setRestrictedInstrumentsRequest
  );

  /**
   * Account counterpart of setTargetAssetAllocationForAccountRequest. It takes the same request
   * type.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/target-asset-allocation")
  Observable<AbstractApiResponse.BooleanApiResponse> setTargetAssetAllocationForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/target-asset-allocation")
  Observable<AbstractApiResponse.BooleanApiResponse> setTargetAssetAllocationForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest
  );

  /**
   * The Boolean is sent as "true" or "false" in the is_tlh_enabled form field.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/tlh-status")
  Observable<AbstractApiResponse.BooleanApiResponse> setTlhStatusForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("is_tlh_enabled") Boolean isTlhEnabled
  );

  /**
   * Every field is nullable and null ones are omitted from the form. A caller can set a single
   * value, such as push_notifications_enabled, without resending the others.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/me")
  Observable<UserInfo> setUserInfo(
      @Nullable @Field("invite_agreement") Boolean inviteAgreement,
      @Nullable @Field("invite_revision") String inviteRevision,
      @Nullable @Field("profile_id") String profileId,
      @Nullable @Field("spouse_email") String spouseEmail,
      @Nullable @Field("push_notifications_enabled") Boolean pushNotificationsEnabled,
      @Nullable @Field("push_registration_token") String pushRegistrationToken
  );

  /**
   * Retrofit percent-encodes path values, so a "/" in key becomes %2F instead of adding a path
   * segment. The value travels in the query string.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/user/preference/{key}")
  Observable<AbstractApiResponse.BooleanApiResponse> setUserPreference(
      @Nonnull @Path("key") String key,
      @Nonnull @Query("value") String value
  );

  /**
   * Listed for every role, like sendPasswordResetEmail, so it can be called before any login.
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @GET("v1/user/should-require-captcha")
  Observable<BooleanResponse> shouldRequireCaptcha();

  @RolesAllowed({READONLY, PRIVILEGED})
  @GET("v1/tlh-merchandising")
  Observable<AbstractApiResponse.BooleanApiResponse> showMerchandisingForTlh();

  /**
   * Unlike signAgreements, this is listed for unauthenticated roles too. An optional email_address
   * or customer_account_id can accompany it, and null query values are dropped from the URL.
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @PUT("v1/agreements/{agreement_type}/sign")
  Observable<BooleanResponse> signAgreement(
      @Nonnull @Path("agreement_type") String agreementType,
      @Nullable @Query("revision") String revision,
      @Nullable @Query("email_address") String emailAddress,
      @Nullable @Query("customer_account_id") String primaryAccountId);

  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/agreements")
  Observable<BooleanResponse> signAgreements(
      @Nonnull @Body SignAgreementRequest signAgreementRequest
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/idv-checks/sign-agreement")
  Observable<BooleanResponse> signBiometricPrivacyPolicy();

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/transfer/recurring/{recurring_deposit_id}")
  Observable<AbstractApiResponse.BooleanApiResponse> skipRecurringTransfer(
      @Nonnull @Path("recurring_deposit_id") String recurringDepositId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/submit2")
  Observable<AccountRequestSubmissionResult> submitAccountRequest2(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nullable @Body AccountRequestSubmission accountRequestSubmission
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/submit-polling")
  Observable<AccountRequestInitialSubmissionPollingResult> submitAccountRequestPolling(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nullable @Body AccountRequestSubmission accountRequestSubmission
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/cash-account-closure/{account_id}/close")
  Observable<AbstractApiResponse.BooleanApiResponse> submitCashAccountClosureWithZeroBalance(
      @Nonnull @Path("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/cash-categories/{category_id}")
  Observable<AbstractApiResponse.CashCategoryTransferRequestResponse> submitCashCategoriesTransfer(
      @Nonnull @Path("category_id") String categoryId,
      @Nonnull @Body CashCategoryTransferRequest cashCategoryTransferRequest
  );

  /**
   * Listed for PRIVILEGED only. It shares its input and response types with
   * submitCheckPaymentRequestAsync, so callers can switch between the two without changing models.
   */
  @RolesAllowed(PRIVILEGED)
  @POST("v1/accounts/{account_id}/create-check-payment")
  Observable<MutationResponse.CheckPaymentRequestSubmitResponse> submitCheckPaymentRequest(
      @Path("account_id") @Nonnull String accountId,
      @Body @Nonnull CheckPaymentRequestSubmitInput checkPaymentRequestSubmitInput
  );

  /**
   * Same input, response type and role list as submitCheckPaymentRequest. Only the path differs.
   */
  @RolesAllowed(PRIVILEGED)
  @POST("v1/accounts/{account_id}/create-check-payment-async")
  Observable<MutationResponse.CheckPaymentRequestSubmitResponse> submitCheckPaymentRequestAsync(
      @Path("account_id") @Nonnull String accountId,
      @Body @Nonnull CheckPaymentRequestSubmitInput checkPaymentRequestSubmitInput
  );

  /**
   * The argument named middleSuffix fills the suffix query parameter. A null middle name or suffix
   * is omitted from the URL.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/user/name-change")
  Observable<BooleanResponse> submitNameChangeRequest(
      @Nonnull @Query("attachment_id") String attachmentId,
      @Nonnull @Query("first_name") String firstName,
      @Nonnull @Query("last_name") String lastName,
      @Nullable @Query("middle_name") String middleName,
      @Nullable @Query("suffix") String middleSuffix
  );
   /**
    * Submits a transfer intent.
    *
    * @param transferIntentId         (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/transfer-intents/{transfer_intent_id}/submit")
    Observable<AbstractSubmitTransferIntentResponse> submitTransferIntent(
        @Nonnull @Path("transfer_intent_id")String transferIntentId      
    );
    

    /**
    * testExceptionInvocationAndHandling
    *
    * @param exceptionType             (optional)
    * @param expectedHttpCode          (optional)
    * @param expectedExceptionMessage  (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @GET("v1/test/exception-invocation-and-handling")
    Observable<BooleanResponse> testExceptionInvocationAndHandling(
        @Nullable @Query("exception_type")String exceptionType,@Nullable @Query("http_status_code")BigDecimal expectedHttpCode,@Nullable @Query("exception_message")String expectedExceptionMessage      
    );
    

    /**
    * testRedirectOnApi
    *
    */
      @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @GET("v1/test/redirect")
    Observable<AtmFeeResponse> testRedirectOnApi(
            
    );
    

    /**
    * testTimezonesOnApi
    *
    * @param requestTimezone           (optional)
    * @param requestTimezoneOffset     (optional)
    */
      @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @GET("v1/test/timezone")
    Observable<AbstractApiResponse.StringApiResponse> testTimezonesOnApi(
        @Nullable @Query("timezone_identifier")String requestTimezone,@Nullable @Query("timezone_offset")Integer requestTimezoneOffset      
    );
    

    /**
    * Unlink an external account with debts
    *
    * @param linkAssetAndDebtRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/external/unlink")
    Observable<BooleanResponse> unlinkExternalAccountAssetWithDebts(
        @Nonnull @Body LinkAssetAndDebtRequest linkAssetAndDebtRequest      
    );
    

    /**
    * Debit Card Unlock
    *
    * @param accountId                      (required)
    * @param paymentInstrumentIdentifier    (required)
    */
      @RolesAllowed({Role.PRIVILEGED})
      @PUT("v1/debit-card/unlock")
    Observable<MutationResponse.DebitAccountStatusResponse> unlockDebitCard(
        @Nonnull @Query("account_id")String accountId,@Nonnull @Query("payment_instrument_identifier")String paymentInstrumentIdentifier      
    );
    

    /**
    * Updates the retirement account summary
    *
    * @param retirementAccountContributionSummary  (required)
    * @param projectionType                        (optional)
    * @param goalId                                (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/planning/retirement/accounts")
    Observable<RetirementPlan> updateAccountContributions(
        @Nonnull @Body RetirementAccountContributionSummary retirementAccountContributionSummary,@Nullable @Query("projection_type")ProjectionType projectionType,@Nullable @Query("goal_id")String goalId      
    );
    

    /**
    * Update Account Restrictions
    *
    * @param accountRestrictionsUpdateRequest  (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/account-restrictions")
    Observable<AbstractApiResponse.BooleanApiResponse> updateAccountRestrictions(
        @Nonnull @Body AccountRestrictionsUpdateRequest accountRestrictionsUpdateRequest      
    );
    

    /**
    * updateAllocationConfigurationForAccount
    *
    * @param accountId                  (required)
    * @param abstractAllocationUpdate   (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/allocation-update")
    Observable<AbstractApiResponse.AllocationUpdateResponse> updateAllocationConfigurationForAccount(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body AbstractAllocationUpdate abstractAllocationUpdate      
    );
    

    /**
    * Takes an account request ID and an allocation update and returns an updated allocation
    *
    * @param accountRequestId           (required)
    * @param abstractAllocationUpdate   (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/allocation-update")
    Observable<AbstractApiResponse.AllocationUpdateResponse> updateAllocationConfigurationForAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId,@Nonnull @Body AbstractAllocationUpdate abstractAllocationUpdate      
    );
    

    /**
    * Updates a BalanceSheetRecommendation for a user.
    *
    * @param compoundIdString  (required)
    * @param requiredState     (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/link/balance-sheet/{external_id}")
    Observable<BalanceSheetRecommendationSummary> updateBalanceSheetRecommendation(
        @Nonnull @Path("external_id")String compoundIdString,@Nonnull @Field("state")String requiredState      
    );
    

    /**
    * Update a cash category
    *
    * @param categoryId      (required)
    * @param categoryRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/cash-categories/{category_id}")
    Observable<AbstractApiResponse.CashCategoryUpdateResponse> updateCashCategory(
        @Nonnull @Path("category_id")String categoryId,@Nonnull @Body CashCategoryRequestInput categoryRequest      
    );
    

    /**
    * Updates control person details for an account.
    *
    * @param accountId               (required)
    * @param isControlPerson         (required)
    * @param personName              (optional)
    * @param affiliatedFirmName      (optional)
    * @param affiliatedFirmRelation  (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @POST("v1/accounts/{account_id}/control-person-details")
    Observable<AbstractApiResponse.BooleanApiResponse> updateControlPersonDetails(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Field("is_control_person")Boolean isControlPerson,@Nullable @Field("person_name")String personName,@Nullable @Field("affiliated_firm_name")String affiliatedFirmName,@Nullable @Field("affiliated_firm_relationship")String affiliatedFirmRelation      
    );
    

    /**
    * Update a deposit plan's state using the given new state.
    *
    * @param depositPlanId  (required)
    * @param newState       (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/deposit-plan/{deposit_plan_id}/update-state")
    Observable<BooleanResponse> updateDepositPlanState(
        @Nonnull @Path("deposit_plan_id")String depositPlanId,@Nonnull @Query("state")DepositPlanState newState      
    );
    

    /**
    * Update dismiss parallel linking action for an external account link flex id
    *
    * @param addAccountId                      (required)
    * @param dismissParallelLinkingAction      (optional)
    */

      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/link/dismiss-parallel-linking-action")
    Observable<BooleanResponse> updateDismissParallelLinkingAction(
        @Nonnull @Field("external_account_link_flex_id")String addAccountId,@Nullable @Field("dismiss_parallel_linking_action")Boolean dismissParallelLinkingAction      
    );
    

    /**
    * Update federal and state withholding settings for an IRA account
    *
    * @param accountId         (required)
    * @param federalWithholding (required)
    * @param stateWithholding  (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/accounts/{account_id}/ira-withholding")
    Observable<AbstractApiResponse.UpdateIraWithholdingSettingsResponse> updateIraWithholdingSettings(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Field("federal_withholding")String federalWithholding,@Nonnull @Field("state_withholding")String stateWithholding      
    );
    

    /**
    * updateMobileCheckDepositStatus
    *
    * @param mobileCheckDepositId  (required)
    * @param statusUpdateAction    (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/debit/check/update")
    Observable<AbstractApiResponse.BooleanApiResponse> updateMobileCheckDepositStatus(
        @Nonnull @Query("mobile_check_deposit_id")String mobileCheckDepositId,@Nonnull @Query("status_update_action")MobileCheckDepositStatusUpdateAction statusUpdateAction      
    );
    

    /**
    * updateMobileCheckDepositStatus2
    *
    * @param mobileCheckDepositId  (required)
    * @param statusUpdateAction    (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/debit/check/update2")
    Observable<MutationResponse.MobileCheckDepositResponse> updateMobileCheckDepositStatus2(
        @Nonnull @Query("mobile_check_deposit_id")String mobileCheckDepositId,@Nonnull @Query("status_update_action")MobileCheckDepositStatusUpdateAction statusUpdateAction      
    );
    

    /**
    * updateMobileCheckDepositStatus3
    *
    * @param mobileCheckDepositId  (required)
    * @param statusUpdateAction    (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/debit/check/update3")
    Observable<AbstractApiResponse.UpdateMobileCheckDepositResponse> updateMobileCheckDepositStatus3(
        @Nonnull @Query("mobile_check_deposit_id")String mobileCheckDepositId,@Nonnull @Query("status_update_action")MobileCheckDepositStatusUpdateAction statusUpdateAction      
    );
    

    /**
    * Updates the user's preferred name.
    *
    * @param requiredPreferredName     (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/user/user-preferred-name")
    Observable<AbstractApiResponse.BooleanApiResponse> updateOrDeleteUserPreferredName(
        @Nullable @Field("new_preferred_name")String requiredPreferredName      
    );
    

    /**
    * Updates personalization adjustment for an account
    *
    * @param accountId         (required)
    * @param personalizationVo (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/personalization")
    Observable<AbstractApiResponse.BooleanApiResponse> updatePersonalization(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body UpdateAccountPersonalizationRequest personalizationVo      
    );
    

    /**
    * Update Portfolio Transition Type For Account
    *
    * @param accountId               (required)
    * @param portfolioTransitionType (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/accounts/{account_id}/update-portfolio-transition")
    Observable<BooleanResponse> updatePortfolioTransitionTypeForAccount(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body UpdatePortfolioTransitionTypeRequest portfolioTransitionType      
    );
    

    /**
    * updateRecommendedAssetAllocation
    *
    * @param accountId  (required)
    * @param action     (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @POST("v1/accounts/{account_id}/recommended-asset-allocation-update")
    Observable<AbstractApiResponse.BooleanApiResponse> updateRecommendedAssetAllocation(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Field("action")RecommendedAssetAllocationUpdateAction action      
    );
    

    /**
    * Updates the retirement plan with the passed in settings, optionally with projections.
    *
    * @param retirementSettings  (required)
    * @param withProjections     (optional)
    * @param projectionType      (optional)
    * @param goalId              (optional)
    */

      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/planning/retirement")
    Observable<RetirementPlan> updateRetirementPlan(
        @Nonnull @Field("retirement_settings")String retirementSettings,@Nullable @Field("with_projections")Boolean withProjections,@Nullable @Field("projection_type")ProjectionType projectionType,@Nullable @Field("goal_id")String goalId      
    );
    

    /**
    * Update stock portfolio display name
    *
    * @param stockPortfolioId             (required)
    * @param stockPortfolioNameChangeUpdateRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/stock-portfolios/{stock_portfolio_id}/display-name")
    Observable<BooleanResponse> updateStockPortfolioDisplayName(
        @Nonnull @Path("stock_portfolio_id")String stockPortfolioId,@Nonnull @Body StockPortfolioNameChangeUpdateRequest stockPortfolioNameChangeUpdateRequest      
    );
    

    /**
    * Add or update the step of a transfer intent.
    *
    * @param transferIntentId   (required)
    * @param transferIntentStep (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/transfer-intents/{transfer_intent_id}/steps")
    Observable<AbstractApiResponse.TransferIntentResponse> updateTransferIntentStep(
        @Nonnull @Path("transfer_intent_id")String transferIntentId,@Nonnull @Body TransferIntentStepPayload transferIntentStep      
    );
    

    /**
    * Updates Trusted Contact fields
    *
    * @param trustedContactField (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/user/trusted-contact")
    Observable<TrustedContactFields> updateTrustedContact(
        @Nonnull @Body TrustedContactFields trustedContactField      
    );
    

    /**
    * Updates push notification state for the UserNotificationSettingsView
    *
    * @param channel  (required)
    * @param newState (required)
    */

      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @POST("v1/user/push-notification-setting")
    Observable<UserNotificationSettingsView> updateUserPushNotificationSetting(
        @Nonnull @Field("push_notification_channel")String channel,@Nonnull @Field("state")UserPushNotificationState newState      
    );
    

    /**
    * uploadAccountAttachment
    *
    * @param accountId       (required)
    * @param attachmentType  (required)
    * @param userId          (optional)
    * @param file            (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @Multipart
      @POST("v1/accounts/{account_id}/attachment")
    Observable<BooleanResponse> uploadAccountAttachment(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Part("type")AttachmentType attachmentType,@Nullable @Part("customer_id")String userId,@Nullable @Part MultipartBody.Part file      
    );
    

    /**
    * Uploads an image for a college savings goal
    *
    * @param goalId            (required)
    * @param data              (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @Multipart
      @POST("v1/planning/college/{goal_id}/image")
    Observable<BooleanResponse> uploadCollegeGoalImage(
        @Nonnull @Path("goal_id")String goalId,@Nullable @Part MultipartBody.Part data      
    );
    

    /**
    * Uploads a document image for an IDV check
    *
    * @param idvCheckId        (required)
    * @param documentType      (required)
    * @param documentImage     (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @Multipart
      @POST("v1/idv-checks/{idv_check_id}/document")
    Observable<AbstractApiResponse.IdvCheckStatusResponse> uploadIdvCheckDocument(
        @Nonnull @Path("idv_check_id")String idvCheckId,@Nonnull @Part("document_type")IdvCheckDocumentType documentType,@Nullable @Part MultipartBody.Part documentImage      
    );
    

    /**
    * uploadUserAttachment
    *
    * @param attachmentType  (required)
    * @param file            (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @Multipart
      @POST("v1/user/attachment")
    Observable<BooleanResponse> uploadUserAttachment(
        @Nonnull @Part("type")AttachmentType attachmentType,@Nullable @Part MultipartBody.Part file      
    );
    

    /**
    * For account requests, signifies that the SSN collected from the account owner should be used as the TIN for the trust.
    *
    * @param accountRequestId  (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/use-primary-ssn-as-trust-tin")
    Observable<AbstractApiResponse.BooleanApiResponse> usePrimarySsnAsTrustTinForAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId      
    );
    

    /**
    * Returns the debit account card status of the current user.
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @GET("v1/user/debit-account-card-status")
    Observable<MutationResponse.ContactUsGreenDotStatusResponse> userHasCashAccountWithDebitCard(
        
    );
    

    /**
    * Validate account request
    *
    * @param accountRequestId           (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/validate")
    Observable<AccountRequestValidationResult> validateAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId      
    );
    

    /**
    * Validate account request
    *
    * @param accountRequestId           (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/validate-backend-driven")
    Observable<AccountRequestValidationResult> validateAccountRequestBackendDriven(
        @Nonnull @Path("account_request_id")String accountRequestId      
    );
    

    /**
    * Validates an asset addition for an account.
    *
    * @param accountId                 (required)
    * @param validateAssetAdditionRequest         (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/validate-asset-addition")
    Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> validateAssetAdditionForAccount(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body ValidateAssetAdditionRequest validateAssetAdditionRequest      
    );
    

    /**
    * Validates an asset addition for an account request.
    *
    * @param accountRequestId          (required)
    * @param validateAssetAdditionRequest         (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/validate-asset-addition")
    Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> validateAssetAdditionForAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId,@Nonnull @Body ValidateAssetAdditionRequest validateAssetAdditionRequest      
    );
    

    /**
    * validateAssetAllocationForAccount
    *
    * @param accountId                 (required)
    * @param targetAssetAllocationRequest         (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/validate-asset-allocation")
    Observable<ValidateAssetAllocationResponse> validateAssetAllocationForAccount(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest      
    );
    

    /**
    * validateAssetAllocationForAccountRequest
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/validate-asset-allocation")
    Observable<ValidateAssetAllocationResponse> validateAssetAllocationForAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId,@Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest      
    );
    

    /**
    * Validates a deposit plan
    *
    * @param depositPlanParameters  (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/autopilot/validate-plan")
    Observable<ValidateDepositPlanResponse> validateAutopilotPlan(
        @Nonnull @Body DepositPlanParameters depositPlanParameters      
    );
    

    /**
    * Validate email address
    *
    * @param validateEmailAddressRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/validate-email-address")
    Observable<AbstractApiResponse.BooleanApiResponse> validateEmailAddress(
        @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest      
    );
    

    /**
    * Validates whether a joint access invitation can be accepted
    *
    * @param joinAccessInvitationToken (required)
    */
      @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @GET("v1/joint-access-invitation/{invitation_token}/validate-accept")
    Observable<AbstractJointAccessInvitationAcceptValidationResponse> validateJointAccessInvitationAccept(
        @Nonnull @Path("invitation_token")String joinAccessInvitationToken      
    );
    

    /**
    * Validate risk questionnaire for account
    *
    * @param accountId           (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/risk-questionnaire/validate")
    Observable<RiskQuestionnaireValidationResult> validateRiskQuestionnaireForAccount(
        @Nonnull @Path("account_id")String accountId      
    );
    

    /**
    * Validate invitation to invite a secondary user to access accounts
    *
    * @param invitationToken (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @GET("v1/joint-access-accept/{invitation_token}/validate")
    Observable<BooleanResponse> validateSecondaryUserInvite(
        @Nonnull @Path("invitation_token")String invitationToken      
    );
    

    /**
    * Validate email address
    *
    * @param validateEmailRequest (required)
    */
      @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @POST("v1/user/validate-wftw")
    Observable<AbstractApiResponse.StringApiResponse> validateWftwEmailAddress(
        @Nonnull @Body ValidateEmailAddressRequest validateEmailRequest      
    );
    

    /**
    * Validate wire bank account
    *
    * @param wireBankAccountInput (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/validate-wire-bank-account")
    Observable<AbstractWireBankAccountValidityResponse> validateWireBankAccount(
        @Nonnull @Body WireBankAccountInput wireBankAccountInput      
    );
    

    /**
    * Verifies an address string.
    *
    * @param address           (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @GET("v1/real-estate/verify-address")
    Observable<AddressVerificationResponse> verifyAddress(
        @Nonnull @Query("address")String address      
    );
    

    /**
    * Verifies a domestic address.
    *
    * @param addressValidationRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/address/verify")
    Observable<AddressVerificationResponse> verifyAddress2(
        @Nonnull @Body DomesticAddress addressValidationRequest      
    );
    

    /**
    * Validates a coworker referral reward email.
    *
    * @param validateEmailAddressRequest (required)
    */
      @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @POST("v1/coworker-referrals/verify-email")
    Observable<EmailValidationStatus> verifyCoworkerRewardEmail(
        @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest      
    );
    

    /**
    * whitelistABExperiments
    *
    * @param deviceUuid          (required)
    * @param supportedExperiments (optional)
    * @param assignedVariants     (optional)
    * @param guestId              (optional)
    */
     @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
     @FormUrlEncoded
     @PUT("v1/ab-experiments/whitelist")
    Observable<ABExperiments> whitelistABExperiments(
        @Nonnull @Field("device_uuid")String deviceUuid,@Nullable @Field("supported_experiments")List<String> supportedExperiments,@Nullable @Field("assigned_variants")List<String> assignedVariants,@Nullable @Field("guest_id")String guestId      
    );

}
