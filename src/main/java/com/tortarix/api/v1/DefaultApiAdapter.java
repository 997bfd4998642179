/*
 * Gives every operation of the DefaultApi interface a concrete body that throws a RuntimeException
 * as soon as it is called, so a subclass only has to override the operations it actually uses.
 * Each override also restates the Retrofit request description (verb, relative path, and whether
 * each argument travels as a path segment, query parameter, form field, request body or multipart
 * part), plus a RolesAllowed list of the session roles allowed to make the call. The class has no
 * fields and no shared state, and no method calls another, so overrides can be written
 * independently and in any order. Because the exception is thrown before any Observable exists, a
 * call to a method that was not overridden fails at the call site and never reaches the reactive
 * error channel.
 */
package com.tortarix.api.v1;

import com.tortarix.model.ABExperiments;
import com.tortarix.model.AbstractAccountOwnerPersonFields;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractLinkAuthenticationParameters;
import com.tortarix.model.AbstractPersonResult;
import com.tortarix.model.AccountOwnerPersonFields;
import com.tortarix.model.AccountRequestResult;
import com.tortarix.model.AccountTransferCancellationReason;
import com.tortarix.model.AddExperienceRequest;
import com.tortarix.model.AddManualExternalAccountRequest;
import com.tortarix.model.AddPassivePlusIntentToAccountRequestRequest;
import com.tortarix.model.AddReferralResults;
import com.tortarix.model.AddStocksToStockPortfolioRequest;
import com.tortarix.model.AddTrusteeSecondaryRequest;
import com.tortarix.model.AnswerList;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CollegeBeneficiaryFields;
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
import com.tortarix.model.MortgageRequest;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PhoneVerification;
import com.tortarix.model.RealEstateRequest;
import com.tortarix.model.RegulatoryInputs;
import com.tortarix.model.RiskInputs;
import com.tortarix.model.RiskInputsResult;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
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
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.AchSchedulableFundingSource;
import com.tortarix.model.BankAccountType;
import com.tortarix.model.CashCategoryRequestInput;
import com.tortarix.model.ConfirmMfaVerificationPayload;
import com.tortarix.model.CreateAccountRequestRequest;
import com.tortarix.model.CreateAccountRequestResponse;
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
import com.tortarix.model.IraContributionType;
import com.tortarix.model.LinkCreationParameters;
import com.tortarix.model.MfaDeviceConfirmInput;
import com.tortarix.model.MicrodepositsRelationshipResponse;
import com.tortarix.model.RecurringTransferFrequency;
import com.tortarix.model.SessionType;
import com.tortarix.model.StockPortfolioCreationRequestV2;
import com.tortarix.model.Survey;
import com.tortarix.model.SurveyResponse;
import com.tortarix.model.TransferDirection;
import com.tortarix.model.UserPlatform;
import java.math.BigDecimal;
import com.tortarix.model.AbstractAccountDetails;
import com.tortarix.model.AbstractAccountOverviews;
import com.tortarix.model.AbstractApyBoostLandingInfoResponse;
import com.tortarix.model.AbstractIdvContext;
import com.tortarix.model.AbstractMfaVerificationContext;
import com.tortarix.model.AbstractTieredAllocationConfiguration;
import com.tortarix.model.AccountComposition;
import com.tortarix.model.AccountLoanRepaymentInfo;
import com.tortarix.model.AccountPerformance;
import com.tortarix.model.AccountQuizDetails;
import com.tortarix.model.AccountRequest;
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
import com.tortarix.model.BiometricChallenge;
import com.tortarix.model.ExploreSearchResponse;
import com.tortarix.model.FeedFilterType;
import com.tortarix.model.GenerateTransferIntentPayload;
import com.tortarix.model.GetAchRelationshipsResponse;
import com.tortarix.model.GetAliveAccountsResponse;
import com.tortarix.model.GetAuthorizedPermissionContactSourcesForUserResult;
import com.tortarix.model.ImpersonatedUser;
import com.tortarix.model.PendingAccountOptionalTaskType;
import com.tortarix.model.PendingTransferViews;
import com.tortarix.model.ScreenFields;
import com.tortarix.model.SimpleCashAccountTransactionState;
import com.tortarix.model.SimpleCashAccountTransactions;
import com.tortarix.model.TlhTierInformation;
import com.tortarix.model.TransferRecommendations;
import com.tortarix.model.TortarixCurrentAum;
import org.joda.time.DateTime;
import com.tortarix.model.AbstractStockInvestingEligibilityResponse;
import com.tortarix.model.AbstractTargetAssetAllocation;
import com.tortarix.model.AssetPerformanceTimeRange;
import com.tortarix.model.ClosedLotForDisplayList;
import com.tortarix.model.ExploreAssetWeights;
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories;
import com.tortarix.model.FeedbackPromptInfo;
import com.tortarix.model.GetAssetPerformanceResponse;
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse;
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse;
import com.tortarix.model.GetSupportedBondLaddersResponse;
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
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus;
import com.tortarix.model.AccountRequestResults;
import com.tortarix.model.AccountRequestSubmissionPollingResult;
import com.tortarix.model.BalanceSheetRecommendationSummary;
import com.tortarix.model.DepositPlanView;
import com.tortarix.model.ExternalAccountSubtypes;
import com.tortarix.model.FakeAccountRequestPollingStatus;
import com.tortarix.model.GetDocumentsResponse;
import com.tortarix.model.GetTrustedContactFieldsResponse;
import com.tortarix.model.HandleFastLinkCompletion2Response;
import com.tortarix.model.HandleFastLinkCompletionRequest;
import com.tortarix.model.JointAccessInviteRequest;
import com.tortarix.model.LinkAssetAndDebtRequest;
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode;
import com.tortarix.model.MatchAchRelationshipRequest;
import com.tortarix.model.MoveStockRequest;
import com.tortarix.model.PortfolioFlavorPerformanceResponse;
import com.tortarix.model.RecordIraAgreementForAccountsRequest;
import com.tortarix.model.RedeemIncentiveTokenRequest;
import com.tortarix.model.SingularSKAdNetworkConversionValue;
import com.tortarix.model.SingularSKAdNetworkEvent;
import com.tortarix.model.SupportedBondLaddersLogoutResponse;
import com.tortarix.model.SupportedBondLaddersMetadata;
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
import com.tortarix.model.WithdrawalsParameters;
import com.tortarix.model.AccountTransferRequest;
import com.tortarix.model.AccountTransferResponse;
import com.tortarix.model.ContactSource;
import com.tortarix.model.ContactUsMessage;
import com.tortarix.model.CrossAccountTransferRequestResult;
import com.tortarix.model.ExploreSearchType;
import com.tortarix.model.IraDistributionReason;
import com.tortarix.model.MobileCheckDepositInput;
import com.tortarix.model.MoneyMarketTransferDestination;
import com.tortarix.model.RemoveExperienceRequest;
import com.tortarix.model.RemoveStocksFromStockPortfolioRequest;
import com.tortarix.model.SaveWftwEmployerEmailRequest;
import com.tortarix.model.TlhTierType;
import com.tortarix.model.AbstractAllocationUpdate;
import com.tortarix.model.AbstractCallOuts;
import com.tortarix.model.AbstractSubmitTransferIntentResponse;
import com.tortarix.model.AccountRequestInitialSubmissionPollingResult;
import com.tortarix.model.AccountRequestSubmission;
import com.tortarix.model.AccountRequestSubmissionResult;
import com.tortarix.model.AccountRestrictionsUpdateRequest;
import com.tortarix.model.AtmFeeResponse;
import com.tortarix.model.CallOutType;
import com.tortarix.model.CashCategoryTransferRequest;
import com.tortarix.model.CheckPaymentRequestSubmitInput;
import com.tortarix.model.ExternalAccountOverrideRequest;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest;
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse;
import com.tortarix.model.InterestedPartyList;
import com.tortarix.model.ManagedPortfolioFlavor;
import com.tortarix.model.MfaDeviceSettingsInput;
import com.tortarix.model.RetirementAccountContributionSummary;
import com.tortarix.model.SetAndSignTrustInformationDetailsRequest;
import com.tortarix.model.SetPasswordRequest;
import com.tortarix.model.SetPersonRequirementStateRequest;
import com.tortarix.model.SetRestrictedInstrumentsRequest;
import com.tortarix.model.SignAgreementRequest;
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse;
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse;
import com.tortarix.model.AbstractWireBankAccountValidityResponse;
import com.tortarix.model.AccountRequestValidationResult;
import com.tortarix.model.AddressVerificationResponse;
import com.tortarix.model.AttachmentType;
import com.tortarix.model.DepositPlanState;
import com.tortarix.model.DomesticAddress;
import com.tortarix.model.EmailValidationStatus;
import com.tortarix.model.IdvCheckDocumentType;
import com.tortarix.model.MobileCheckDepositStatusUpdateAction;
import com.tortarix.model.RecommendedAssetAllocationUpdateAction;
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
import com.tortarix.model.AbstractSearchResult;
import com.tortarix.model.ApplicationConfig;
import com.tortarix.model.AutopilotDashboardInfo;
import com.tortarix.model.AutopilotEligibleSourceAccounts;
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
import com.tortarix.model.ClientGrowthMetrics;
import com.tortarix.model.CoTrusteeApplicationDetailsResponse;
import com.tortarix.model.CoTrusteeValidationInputs;
import com.tortarix.model.CollectionAssetDetails;
import com.tortarix.model.CompatibleAccountTypes;
import com.tortarix.model.CompatibleAccounts;
import com.tortarix.model.CompatibleAccountsRequest;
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
import com.tortarix.model.ExternalAccountLinkRefreshableStatuses;
import com.tortarix.model.ExternalAccountTransferCapabilitiesResult;
import com.tortarix.model.FeeWaiverInfo;
import com.tortarix.model.FinancialIncentivesResponse;
import com.tortarix.model.ForceUpgradePageBlockers;
import com.tortarix.model.GetAssetDetailsResponse;
import com.tortarix.model.GetBrowsableEtfAssetDetailsResponse;
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse;
import com.tortarix.model.GlobalMessageResponse;
import com.tortarix.model.GlobalTakeoversResponse;
import com.tortarix.model.GrantorTrustTtrInfoResponse;
import com.tortarix.model.IndexAllocationResponse;
import com.tortarix.model.InterestLeftOnTheTableProjections;
import com.tortarix.model.InterestRate;
import com.tortarix.model.InvestmentProfile;
import com.tortarix.model.IraWithdrawalTaxWithholdingInformationRequest;
import com.tortarix.model.JointAccessInviteAcceptInformation;
import com.tortarix.model.LinkAssetsAndDebtsForDashboardResponse;
import com.tortarix.model.LoanRepaymentTaxConsequenceResponse;
import com.tortarix.model.MerchandiseResponse;
import com.tortarix.model.OAuthUrlResponse;
import com.tortarix.model.PendingTransferView;
import com.tortarix.model.PeriodRangeList;
import com.tortarix.model.PortfolioFlavorPerformanceMetadataResponse;
import com.tortarix.model.PortfolioTransitions;
import com.tortarix.model.ProposedAllocationDiff;
import com.tortarix.model.ProspectusFilingViewResponse;
import com.tortarix.model.PublicHistoricalReturns;
import com.tortarix.model.RecommendedAssetAllocationPlan;
import com.tortarix.model.RecurringTransfer;
import com.tortarix.model.StockPortfolioPerformance;
import com.tortarix.model.UserLoanOriginationInfo;
import com.tortarix.model.ZipCode;

/**
 * Declared abstract, yet it has no abstract methods, so a subclass with an empty body already
 * compiles and can be instantiated. Java never carries method annotations from an interface to its
 * implementing class, or from a method to a subclass override. The Retrofit and RolesAllowed
 * annotations below are therefore copies of their own, seen only by code that reflects on this
 * exact class, and changing the interface does not change them.
 */
public abstract class DefaultApiAdapter implements DefaultApi {

  /**
   * POSTs the owner fields as the request body under the account request's path, serialized by
   * whatever converter the Retrofit instance is built with. The BooleanPersonResult return type is
   * shared with addSecondaryAccountOwnerToAccountRequest, addTrustDetailsToAccountRequest and
   * addTrusteeAccountOwnerToAccountRequest, which post to sibling paths of the same account
   * request.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/account-owner-person")
  @Override public Observable<AbstractPersonResult.BooleanPersonResult>
      addAccountOwnerPersonToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull AccountOwnerPersonFields payload) {
    // Thrown synchronously by the call itself, so there is nothing to subscribe to and an onError
    // handler never runs. Every method in this class that a subclass leaves alone fails the same
    // way.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts CollegeBeneficiaryFields to the college-beneficiary child of an account request. The
   * Path annotation does not set encoded=true, so Retrofit URL-encodes the request id before
   * putting it into the path.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/college-beneficiary")
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      addCollegeBeneficiaryToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull CollegeBeneficiaryFields specialRequestPayload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs an AddExperienceRequest body. removeExperience is the matching call on
   * v1/user/remove-experience and returns the same BooleanApiResponse type.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/add-experience")
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      addExperience(@Body @Nonnull AddExperienceRequest addExperienceRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Uses PUT on v1/accounts/fake and admits only the PRIVILEGED role. createFakeAccount uses POST
   * on the same path, allows a wider role list and returns a FakeAccount instead of a
   * BooleanResponse; the different verb is what makes these two separate requests.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @PUT("v1/accounts/fake")
  @Override public Observable<BooleanResponse>
      addFakeAccount(@Body @Nonnull FakeAccountInputParameters fakeAccountParameters) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts the chosen funding method for an account request. Nonnull is a JSR-305 hint that nothing
   * checks at run time; if a null id or body does reach Retrofit, Retrofit rejects it with an
   * IllegalArgumentException while it builds the request.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/funding-method")
  @Override public Observable<BooleanResponse>
      addFundingMethodToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId,
      @Body @Nonnull FundingMethodRequest payload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Adds a generator-type MFA device and is limited to the PRIVILEGED role. confirmMfaDevice, on
   * the plural v1/users/mfa-devices path, is the call that takes a device id together with an
   * MfaDeviceConfirmInput.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-generator-device")
  @Override public Observable<MutationResponse.GeneratorMfaDeviceAddResponse>
      addGeneratorMfaDevice(@Body @Nonnull GeneratorMfaDeviceAddInput generatorMfaDeviceAddInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts a manually entered external account to v1/link/manual. The other link calls
   * (createExternalAccountLink, authenticateExistingExternalAccountLink) return LinkResponse, but
   * this one returns only a BooleanResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/manual")
  @Override public Observable<BooleanResponse>
      addManualExternalAccount(@Body @Nonnull AddManualExternalAccountRequest payload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs a MortgageRequest to v1/accounts/external/mortgage and returns an
   * ExternalAccountResponse, the same type as addRealEstate2 and the setExternalAccountOverride
   * calls.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/external/mortgage")
  @Override public Observable<ExternalAccountResponse>
      addMortgage2(@Body @Nonnull MortgageRequest mortgage) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts a passive-plus intent for an account request; as with the other account-request calls,
   * the id in the path names the request to change.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/passive-plus-intent")
  @Override public Observable<BooleanResponse>
      addPassivePlusIntentToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId,
      @Body @Nonnull AddPassivePlusIntentToAccountRequestRequest payload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Sibling of addMortgage2: it posts a RealEstateRequest to v1/accounts/external/real-estate and
   * returns the same ExternalAccountResponse type.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/external/real-estate")
  @Override public Observable<ExternalAccountResponse>
      addRealEstate2(@Body @Nonnull RealEstateRequest realEstate) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * A GET, so all data goes in the query string. Retrofit writes one invited_emails parameter per
   * list element: ["a@x", "b@x"] gives invited_emails=a%40x&invited_emails=b%40x, and an empty
   * list adds nothing. external_affiliate_link_id is left out entirely when it is null.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/referrals/add-referrals-with-results")
  @Override public Observable<AddReferralResults>
      addReferralsWithResults(@Query("invited_emails") @Nonnull List<String> invitedEmails, @Query("external_affiliate_link_id") @Nullable String externalAffiliateLinkId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts RegulatoryInputs for an account request and returns a RegulatoryInputsResponse, a more
   * specific type than the boolean results of its sibling account-request calls.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/regulatory-inputs")
  @Override public Observable<AbstractApiResponse.RegulatoryInputsResponse>
      addRegulatoryInputsToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId,
      @Body @Nonnull RegulatoryInputs regulatoryInputs) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUTs to a path built from the symbol and returns InstrumentReferences, the same type returned
   * by getRestrictedInstruments, setRestrictedInstruments and both remove calls. The symbol is
   * URL-encoded into the path segment.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/restricted-instruments/{restricted_symbol}/add")
  @Override public Observable<InstrumentReferences>
      addRestrictedInstrument(@Path("restricted_symbol") @Nonnull String restrictedSymbol) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * A POST with no body and no form fields. Only the account request id in the path identifies
   * what is being acknowledged.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/acknowledgements/restricted-instruments")
  @Override public Observable<AccountRequestResult>
      addRestrictedInstrumentsAcknowledgmentToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts RiskInputs for an account request and returns a RiskInputsResult, the same type as
   * calculateLoggedOutRiskScore, which takes the same RiskInputs body with no account request.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/risk-inputs")
  @Override public Observable<RiskInputsResult>
      addRiskInputsToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull RiskInputs riskInputs) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts the secondary owner's fields to the secondary-account-owner path.
   * removeFloatingJointSecondaryFromAccountRequest sends a DELETE to this same path.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/secondary-account-owner")
  @Override public Observable<AbstractPersonResult.BooleanPersonResult>
      addSecondaryAccountOwnerToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields payload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Adds an SMS MFA device and is limited to PRIVILEGED. addSmsMfaDevice2 and
   * addSmsMfaDeviceForRequiredMfaSession take the same input and return the same response type;
   * they differ only in path and in which roles may call them.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device")
  @Override public Observable<MutationResponse.SmsMfaDeviceAddResponse>
      addSmsMfaDevice(@Body @Nonnull SmsMfaDeviceAddInput smsMfaDeviceAddInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same input and return type as addSmsMfaDevice, posted to the add-sms-device2 path; this one
   * also admits only PRIVILEGED.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device2")
  @Override public Observable<MutationResponse.SmsMfaDeviceAddResponse>
      addSmsMfaDevice2(@Body @Nonnull SmsMfaDeviceAddInput smsMfaDeviceAddInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Variant that also admits MFA_SETUP_REQUIRED and READONLY, posted to its own
   * add-sms-device-for-required-mfa path. confirmSmsMfaDeviceForRequiredMfaSession is the call
   * with the matching role list.
   */
  @RolesAllowed({Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/mfa-devices/add-sms-device-for-required-mfa")
  @Override public Observable<MutationResponse.SmsMfaDeviceAddResponse>
      addSmsMfaDeviceForRequiredMfaSession(@Body @Nonnull SmsMfaDeviceAddInput smsMfaDeviceAddInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts an AddStocksToStockPortfolioRequest with the portfolio id in the path. The reverse call,
   * removeStocksFromStockPortfolio, uses PUT on a different path and carries no portfolio id in
   * its URL.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/stock-portfolios/{stock_portfolio_id}/add-stocks")
  @Override public Observable<AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse>
      addStocksToStockPortfolio(@Path("stock_portfolio_id") @Nonnull String stockPortfolioId, @Body @Nonnull AddStocksToStockPortfolioRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts TrustDetails to the trust-details path of an account request. Its result type is the
   * person-result boolean, not the BooleanApiResponse that several later trust calls return.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/trust-details")
  @Override public Observable<AbstractPersonResult.BooleanPersonResult>
      addTrustDetailsToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull TrustDetails payload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts an AddTrusteeSecondaryRequest to the trustee-secondary-account-owner path.
   * removeFloatingTrusteeSecondaryFromAccountRequest DELETEs this same path and adds a trustee_id
   * query parameter.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  @Override public Observable<AbstractPersonResult.BooleanPersonResult>
      addTrusteeAccountOwnerToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull AddTrusteeSecondaryRequest payload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs with no body; the phone number goes in the query string and so becomes part of the URL.
   * confirmUserPhone, resendUserPhoneCode and getUserPhone use the v1/phone paths too, and all
   * four return PhoneVerification.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/phone")
  @Override public Observable<PhoneVerification>
      addUserPhone(@Query("phone_number") @Nonnull String phoneNumber) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Has no parameters, so the server has to pick the phone itself. Its role list also admits
   * PENDING_MFA and MFA_SETUP_REQUIRED, wider than the other add-SMS calls.
   */
  @RolesAllowed({Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/mfa-devices/add-verified-phone-as-sms-device")
  @Override public Observable<MutationResponse.SmsMfaDeviceAddResponse>
      addVerifiedPhoneAsSmsMfaDevice() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * A form-encoded PUT that GUEST callers may also make. device_uuid is required. A null list or
   * null string is left out of the form, and a non-null list writes one supported_experiments
   * field per element. getABExperiments is the GET variant; it takes only the experiment list and
   * has a narrower role list.
   */
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/ab-experiments")
  @FormUrlEncoded
  @Override public Observable<ABExperiments>
      assignOrGetABExperiments(@Field("device_uuid") @Nonnull String deviceUuid, @Field("supported_experiments") @Nullable List<String> supportedExperiments, @Field("guest_id") @Nullable String guestId, @Field("test_name") @Nullable String testName) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Form-encoded POST with one required field, referral_id; the result type is the generic
   * BooleanApiResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/attach-referral-to-user")
  @FormUrlEncoded
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      attachReferralToUser(@Field("referral_id") @Nonnull String referralId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUTs the authentication parameters for an existing link, whose id is in the path. The declared
   * body type is abstract, so the converter sees whatever concrete subclass the caller passes.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/link/{link_id}/authenticate")
  @Override public Observable<LinkResponse> authenticateExistingExternalAccountLink(@Path("link_id") @Nonnull String linkId, @Body @Nonnull AbstractLinkAuthenticationParameters linkAuthenticationParameters) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Trades a biometric token, sent as a form field, for LoginCredentials. fetchBiometricChallenge
   * is the GET on v1/biometric-challenge that returns a BiometricChallenge.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/biometric-re-login")
  @FormUrlEncoded
  @Override public Observable<LoginCredentials>
      biometricReLogin(@Field("biometric_token") @Nonnull String biometricToken) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open to all seven roles used in this class, including NOT_AUTHENTICATED and
   * MISSING_AUTHENTICATION. It posts the same RiskInputs type that addRiskInputsToAccountRequest
   * sends, but with no account request.
   */
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/logged-out-risk-score")
  @Override
  public Observable<RiskInputsResult> calculateLoggedOutRiskScore(@Body @Nonnull  RiskInputs body) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET that returns a boolean response and takes no arguments; disableMfaForUser is the POST that
   * performs the change and returns an MfaDisableResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/can-disable-mfa")
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      canUserDisableMfa() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * A DELETE on the account request's own path, with no body and no query, so only the id says
   * what to cancel.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/account-requests/{account_request_id}")
  @Override public Observable<BooleanResponse>
      cancelAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The same cancellation reason can be sent twice: once as a query parameter and once as a form
   * field, each omitted when null. With both null, the form body is empty apart from the path id.
   * The code does not show which copy the server reads.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-transfers/{account_transfer_id}/cancel")
  @FormUrlEncoded
  @Override public Observable<BooleanResponse>
      cancelAccountTransfer(@Path("account_transfer_id") @Nonnull String accountTransferId,
      @Query("cancellation_reason") @Nullable AccountTransferCancellationReason cancellationReasonParam,
      @Field("cancellation_reason") @Nullable AccountTransferCancellationReason cancellationReasonForm) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT with only the autopilot transfer id in the path. executeAutopilotTransfer uses the same id
   * on an execute-transfer path.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/{autopilot_transfer_id}/cancel-transfer")
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      cancelAutopilotTransfer(@Path("autopilot_transfer_id") @Nonnull String autopilotTransferId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Form-encoded POST with three required values: the account id in the path, the transaction type
   * enum and external_identifier as fields. Retrofit turns the enum into text through the
   * converter's string conversion, or toString() if the converter supplies none.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/cancel-client-transfer")
  @FormUrlEncoded
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      cancelClientTransfer(@Path("account_id") @Nonnull String accountId, @Field("type") @Nonnull SimpleCashAccountTransactionType type, @Field("external_identifier") @Nonnull String externalIdentifier) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST with no body that returns a CancelDebitAccountUpgradeResponse; the account id in the path
   * is the only input.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/cancel-debit-upgrade")
  @Override public Observable<MutationResponse.CancelDebitAccountUpgradeResponse>
      cancelDebitAccountUpgrade(@Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE on v1/transfers/recurring/{id}. editRecurringTransfer POSTs to this same path, while
   * skipRecurringTransfer POSTs to the singular v1/transfer/recurring path. account_id is optional
   * and omitted when null.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/transfers/recurring/{recurring_deposit_id}")
  @Override public Observable<BooleanResponse>
      cancelRecurringTransfer(@Path("recurring_deposit_id") @Nonnull String recurringDepositId, @Query("account_id") @Nullable String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same shape as cancelRecurringTransfer but on v1/transfers/{deposit_id}. deleteWithdrawal, by
   * contrast, requires its account_id query.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/transfers/{deposit_id}")
  @Override public Observable<BooleanResponse>
      cancelTransfer(@Path("deposit_id") @Nonnull String depositId, @Query("account_id") @Nullable String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The path placeholder uses hyphens, survey-response-id, and the Path value must match it
   * exactly or Retrofit rejects the method. createSurveyResponse is the call that returns a
   * SurveyResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/survey/{survey-response-id}/capture-response")
  @Override public Observable<BooleanResponse>
      captureSurveyResponse(@Path("survey-response-id") @Nonnull String surveyResponseId, @Body @Nonnull AnswerList answerList) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Form-encoded PUT. Only label is required; any of the five optional fields that are null are
   * dropped from the form, and a non-null Boolean is sent as the text true or false.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/transactions/{transaction_id}/classify")
  @FormUrlEncoded
  @Override public Observable<BooleanResponse>
      classifyTransaction(@Path("transaction_id") @Nonnull String transactionId, @Field("label") @Nonnull String label, @Field("external_account_transaction_id") @Nullable String externalAccountTransactionId, @Field("is_highly_irregular") @Nullable Boolean isHighlyIrregular, @Field("feedback") @Nullable String feedback, @Field("transfer_account_external_id") @Nullable String transferAccountExternalId, @Field("transfer_account_type") @Nullable String transferAccountType) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open to all seven roles. It posts the IraRecommendationInputs body, the same type that
   * getIraRecommendationToolInputs returns.
   */
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/compute-ira-recommendation")
  @Override
  public Observable<IraRecommendation> computeIraRecommendation(
          @Body @Nonnull IraRecommendationInputs iraRecommendationInputs) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST with no body; confirmAccountTransferMigration is the same call keyed by an account
   * transfer id instead of an account id.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/confirm-migration")
  @Override public Observable<BooleanResponse>
      confirmAccountMigration(@Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST on a debit-account-requests path with no body; the id is the debit account request's id,
   * not an account id.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/{debit_account_request_id}/confirm-account-owner-information")
  @Override public Observable<MutationResponse.ConfirmAccountOwnerInformationResponse>
      confirmAccountOwnerInformation(@Path("debit_account_request_id") @Nonnull String debitAccountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Mirror of confirmAccountMigration on an account-transfers path, again with no body.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-transfers/{account_transfer_id}/confirm-migration")
  @Override public Observable<BooleanResponse>
      confirmAccountTransferMigration(@Path("account_transfer_id") @Nonnull String accountTransferId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST with no body to confirm a joint access invite. The path holds an account id, not the
   * invitation id that jointAccessInviteCancel and jointAccessInviteResend use.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{account_id}/confirm")
  @Override public Observable<BooleanResponse>
      confirmJointAccessInvite(@Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same path prefix as confirmJointAccessInvite, plus a JointAccessInviteAcceptConfirmSubmission
   * body, posted to confirm-with-agreements.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{account_id}/confirm-with-agreements")
  @Override public Observable<BooleanResponse>
      confirmJointAccessInviteWithAgreements(@Path("account_id") @Nonnull String accountId,
      @Body @Nonnull JointAccessInviteAcceptConfirmSubmission payload) {
    throw new RuntimeException("Not yet implemented");
  }

    /**
     * PRIVILEGED-only confirmation of a device by id, on the plural v1/users path while the add
     * calls use v1/user. confirmSmsMfaDeviceForRequiredMfaSession and resetMfaToSms take the same
     * MfaDeviceConfirmInput body type.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/users/mfa-devices/{device_id}/confirm")
    public Observable<MutationResponse.MfaDeviceConfirmResponse> confirmMfaDevice(
        @Path("device_id") @Nonnull String deviceId,
        @Body @Nonnull MfaDeviceConfirmInput mfaDeviceConfirmInput) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Posts a ConfirmMfaVerificationPayload and returns an MfaVerificationResponse, the same type
     * as fetchMfaVerificationType and sendSmsVerification.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/confirm-mfa-verification")
    public Observable<AbstractApiResponse.MfaVerificationResponse> confirmMfaVerification(
        @Body @Nonnull ConfirmMfaVerificationPayload confirmationPayload) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Both amounts travel as plain strings in the form, so the text is sent exactly as given with
     * no number formatting. The ach_relationship_id is the one returned when
     * createMicrodepositsAchRelationship set up the relationship.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/funding/ach/confirm-microdeposits")
    public Observable<BooleanResponse.ConfirmMicroDepositsResult> confirmMicrodeposits(
        @Field("ach_relationship_id") @Nonnull String achRelationshipId,
        @Field("provided_amount_1") @Nonnull String providedAmount1,
        @Field("provided_amount_2") @Nonnull String providedAmount2) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Sends a body and also an optional session_type query, which is omitted when null. It returns
     * LoginCredentials, like the login calls, so a successful confirmation results in credentials.
     */
    @Override
    @RolesAllowed({Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @POST("v1/users/mfa-devices/{device_id}/confirm-for-required-mfa")
    public Observable<LoginCredentials> confirmSmsMfaDeviceForRequiredMfaSession(
        @Path("device_id") @Nonnull String deviceId,
        @Body @Nonnull MfaDeviceConfirmInput input,
        @Nullable @Query("session_type") SessionType sessionType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PUT with both values as query parameters, so the code appears in the URL. It shares
     * v1/phone/code with resendUserPhoneCode, which uses POST.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/phone/code")
    public Observable<PhoneVerification> confirmUserPhone(@Query("phone_number") @Nonnull String phoneNumber,
                                                   @Query("code") @Nonnull String code) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Posts a CreateAccountRequestRequest to v1/account-requests/create. The
     * CreateAccountRequestResponse it returns is the starting point for the account-request calls
     * that take an id.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/create")
    public Observable<CreateAccountRequestResponse> createAccountRequest2(
        @Nonnull @Body CreateAccountRequestRequest createAccountRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PRIVILEGED-only form POST. The routing and account numbers go as form fields rather than in
     * the URL, and the account type enum is stringified by the converter.
     * createMicrodepositsAchRelationship takes the same three fields.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/funding/ach/create-relationship")
    public Observable<AbstractApiResponse.AchRelationshipCreateResponse> createAchRelationship(
        @Field("routing_number") @Nonnull String routingNumber,
        @Field("account_number") @Nonnull String accountNumber,
        @Field("bank_account_type") @Nonnull BankAccountType bankAccountType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Form POST with the external account id in the path and the target account id as a field,
     * returning an AchSchedulableFundingSource. Variant 2 uses an external-account path and sends
     * no account id.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/funding/ach/{external_account_id}")
    public Observable<AchSchedulableFundingSource> createAchRelationshipFromExternalAccount(
        @Path("external_account_id") @Nonnull String externalAccountId, @Field("account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Same return type as createAchRelationshipFromExternalAccount, but it takes only the external
     * account id and sends neither a body nor form fields.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/funding/ach/external-account/{external_account_id}")
    public Observable<AchSchedulableFundingSource> createAchRelationshipFromExternalAccount2(
        @Path("external_account_id") @Nonnull String externalAccountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Signs up and logs in with a single form POST. The four name and credential fields are
     * required; any of the ten optional fields that are null are left out. NOT_AUTHENTICATED and
     * MISSING_AUTHENTICATION are not in the role list, so the caller needs at least a GUEST
     * session.
     */
    @Override
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/user")
    public Observable<LoginCredentials> createAndLogin(@Field("first_name") @Nonnull String firstName,
                                                @Field("last_name") @Nonnull String lastName,
                                                @Field("username") @Nonnull String username,
                                                @Field("password") @Nonnull String password,
                                                @Field("device_name") @Nullable String deviceName,
                                                @Field("device_uuid") @Nullable String deviceUuid,
                                                @Field("biometric_key") @Nullable String biometricKey,
                                                @Field("preferred_name") @Nullable String preferredName,
                                                @Field("middle_name") @Nullable String middleName,
                                                @Field("suffix") @Nullable String suffix,
                                                @Field("skip_legal_name_step") @Nullable Boolean skipLegalNameStep,
                                                @Field("session_type") @Nullable SessionType sessionType,
                                                @Field("captcha_response_token") @Nullable String captchaResponseToken,
                                                @Field("platform") @Nullable UserPlatform platform) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Like createAndLogin, but the invitation token is in the path and there are no name fields.
     * Username and password are required and the rest are omitted when null.
     */
    @Override
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/joint-access-invitation/{invitation_token}/user")
    public Observable<LoginCredentials> createAndLoginForJointAccessInvitation(
        @Path("invitation_token") @Nonnull String invitationToken,
        @Field("username") @Nonnull String username,
        @Field("password") @Nonnull String password,
        @Field("device_name") @Nullable String deviceName,
        @Field("device_uuid") @Nullable String deviceUuid,
        @Field("biometric_key") @Nullable String biometricKey,
        @Field("session_type") @Nullable SessionType sessionType,
        @Field("captcha_response_token") @Nullable String captchaResponseToken,
        @Field("platform") @Nullable UserPlatform platform) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PRIVILEGED-only POST of a CreateAppSpecificPasswordRequest. getAppSpecificPasswordsForUser
     * lists the passwords and revokeAppSpecificPassword deletes one by id; revoking is also
     * PRIVILEGED only.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/app-specific-passwords")
    public Observable<MutationResponse.CreateAppSpecificPasswordResponse> createAppSpecificPassword(
        @Nonnull @Body CreateAppSpecificPasswordRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Takes the same DepositPlanParameters and returns the same CreateDepositPlanResponse as
     * createDepositPlan, but as a POST to v1/autopilot/create-plan.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/autopilot/create-plan")
    public Observable<CreateDepositPlanResponse> createAutopilotPlan(@Nonnull @Body DepositPlanParameters createParameters) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Open to all seven roles. The email is a query parameter on a POST with no body, so it is
     * carried in the URL.
     */
    @Override
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @POST("v1/blog-prospect")
    public Observable<BooleanResponse> createBlogProspect(@Nonnull @Query("email") String email) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POSTs a CashCategoryRequestInput under an account. updateCashCategory PUTs the same input
     * type keyed by category id, and deleteCashCategory removes it.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/create-cash-category")
    public Observable<AbstractApiResponse.CashCategoryRequestResponse> createCashCategory(
        @Path("account_id") @Nonnull String accountId, @Body @Nonnull CashCategoryRequestInput cashCategoryRequestInput) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PUT on v1/deposit-plan. replaceDepositPlan PUTs to v1/deposit-plan/{id}, and
     * deleteDepositPlan uses DELETE on this path with the id as a query parameter.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/deposit-plan")
    public Observable<CreateDepositPlanResponse> createDepositPlan(@Nonnull @Body DepositPlanParameters createParameters) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POST carried entirely in the query string: external_account_id is required, and the
     * destination subtype and account id are dropped when null.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/link/transfers/reminder")
    public Observable<BooleanResponse> createExternalAccountFullTransferReminder(
        @Query("external_account_id") @Nonnull String externalAccountId,
        @Query("destination_subtype") @Nullable AccountSubtype destinationSubtype,
        @Query("destination_account_id") @Nullable String destinationAccountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Posts LinkCreationParameters and returns a LinkResponse. disconnectLink deletes a link by
     * id, and authenticateExistingExternalAccountLink re-authenticates one.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/link/create")
    public Observable<LinkResponse> createExternalAccountLink(@Body @Nonnull LinkCreationParameters linkCreationParameters) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POST counterpart of addFakeAccount on the same path. It admits GUEST, PENDING_MFA and
     * MFA_SETUP_REQUIRED as well, and returns the created FakeAccount.
     */
    @Override
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/fake")
    public Observable<FakeAccount> createFakeAccount(@Nonnull @Body FakeAccountInputParameters inputParameters) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Posts a CreateLiquidationLoanRepaymentRequest; deleteLoanLiquidationRepayment removes one by
     * the id in its path.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/loan/liquidation-repayment")
    public Observable<BooleanResponse> createLiquidationLoanRepayment(
        @Nonnull @Body CreateLiquidationLoanRepaymentRequest createLiquidationLoanRepaymentRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PRIVILEGED-only POST of a loan origination, while deleteLoanOrigination also admits
     * READONLY.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/loan/originate")
    public Observable<BooleanResponse> createLoanOrigination(@Nonnull @Body CreateLoanOriginationRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Same three form fields as createAchRelationship, on a separate microdeposits path. It
     * returns a MicrodepositsRelationshipResponse, and confirmMicrodeposits later takes that
     * relationship's id with the two amounts.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/funding/ach/create-microdeposits-relationship")
    public Observable<MicrodepositsRelationshipResponse> createMicrodepositsAchRelationship(
        @Field("routing_number") @Nonnull String routingNumber,
        @Field("account_number") @Nonnull String accountNumber,
        @Field("bank_account_type") @Nonnull BankAccountType bankAccountType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POST with the symbol as a query parameter. deleteMigrationTrigger uses DELETE on the same
     * path with the same symbol parameter.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/migration-triggers")
    public Observable<BooleanResponse> createMigrationTrigger(@Path("account_id") @Nonnull String accountId,
                                                       @Query("symbol") @Nonnull String symbol) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The portfolio UUID is supplied by the caller as a required query parameter next to the body,
     * so the id is fixed before the server answers.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/stock-portfolios/create2")
    public Observable<AbstractApiResponse.AbstractStockPortfolioCreationResponse> createStockPortfolioV2(
        @Query("stock_portfolio_uuid") @Nonnull String stockPortfolioUuid,
        @Body @Nonnull StockPortfolioCreationRequestV2 request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Form POST whose Survey and UserPlatform enums are stringified by the converter, or by
     * toString() if it gives none. reference_id is omitted when null. captureSurveyResponse then
     * posts answers under a survey response id.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/survey/create")
    public Observable<SurveyResponse> createSurveyResponse(@Field("survey") @Nonnull Survey survey,
                                                    @Field("platform") @Nonnull UserPlatform platform,
                                                    @Field("reference_id") @Nullable String referenceId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Posts a CreateWithdrawalRequest. getWithdrawalReview posts the same request type to
     * v1/withdrawals/review, and deleteWithdrawal removes one by id.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/withdrawals")
    public Observable<BooleanResponse> createWithdrawal(@Nonnull @Body CreateWithdrawalRequest createWithdrawalRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PRIVILEGED-only upload of DebitAccountIdUploadInput keyed by a debit account id.
     * preemptiveDebitAccountIdUpload sends the same input type keyed by an account id.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/debit-account/{debit_account_id}/id-upload")
    public Observable<MutationResponse.DebitAccountIdUploadResponse> debitAccountIdUpload(
        @Path("debit_account_id") @Nonnull String debitAccountId,
        @Body @Nonnull DebitAccountIdUploadInput debitAccountIdUploadInput
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Posts a DebitAccountRequestCreateInput. The submit, submit-async and validate calls address
     * the created request by the request_id in their paths.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/debit-account-requests/create")
    public Observable<MutationResponse.DebitAccountRequestCreateResponse> debitAccountRequestCreate(
        @Body @Nonnull DebitAccountRequestCreateInput debitAccountRequestCreateInput
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POSTs DebitAccountRequestSubmitInput to submit; debitAccountRequestSubmitAsync takes the
     * same input and returns the same response type on the submit-async path.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/debit-account-requests/{request_id}/submit")
    public Observable<MutationResponse.DebitAccountRequestSubmitResponse> debitAccountRequestSubmit(
        @Path("request_id") @Nonnull String requestId,
        @Body @Nonnull DebitAccountRequestSubmitInput debitAccountRequestSubmitInput
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Identical signature and return type to debitAccountRequestSubmit; only the path segment
     * differs, submit-async instead of submit.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/debit-account-requests/{request_id}/submit-async")
    public Observable<MutationResponse.DebitAccountRequestSubmitResponse> debitAccountRequestSubmitAsync(
        @Path("request_id") @Nonnull String requestId,
        @Body @Nonnull DebitAccountRequestSubmitInput debitAccountRequestSubmitInput
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POST with no body, only the request id in the path, returning a
     * DebitAccountRequestValidateResponse.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/debit-account-requests/{request_id}/validate")
    public Observable<MutationResponse.DebitAccountRequestValidateResponse> debitAccountRequestValidate(
        @Path("request_id") @Nonnull String requestId
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * GET that returns DebitAccountStatusResponse, the same type that orderDebitCard,
     * lockDebitCard and unlockDebitCard return.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/debit/status")
    public Observable<MutationResponse.DebitAccountStatusResponse> debitAccountStatus(
        @Path("account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * DELETE keyed by category id rather than account id, returning a CashCategoryDeleteResponse.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/cash-categories/{category_id}")
    public Observable<AbstractApiResponse.CashCategoryDeleteResponse> deleteCashCategory(
        @Path("category_id") @Nonnull String categoryId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * DELETE on the cross-account transfer id. The two request calls that create these transfers
     * take form fields, not a body.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/cross-account-transfers/{cross_account_transfer_id}")
    public Observable<BooleanResponse> deleteCrossAccountTransfer(
        @Path("cross_account_transfer_id") @Nonnull String crossAccountTransferId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The query parameter name is camelCase, depositPlanId, unlike the snake_case names used
     * elsewhere. Retrofit sends the name exactly as written.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/deposit-plan")
    public Observable<BooleanResponse> deleteDepositPlan(@Query("depositPlanId") @Nonnull String depositPlanId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The Java parameter is called accountId, but the value fills the external_account_id
     * placeholder, so the caller must pass an external account id.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/link/accounts/{external_account_id}")
    public Observable<BooleanResponse> deleteLinkedExternalAccount(@Path("external_account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * DELETE on the liquidation repayment id, which is the only argument.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/loan/liquidation-repayment/{liquidation_repayment_id}")
    public Observable<BooleanResponse> deleteLoanLiquidationRepayment(
        @Path("liquidation_repayment_id") @Nonnull String liquidationRepaymentId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * DELETE keyed by loan id that, unlike createLoanOrigination, also admits READONLY.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/loan/originate/{loan_id}")
    public Observable<BooleanResponse> deleteLoanOrigination(@Path("loan_id") @Nonnull String loanId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Mirror of createMigrationTrigger: a DELETE on the same path with the same required symbol
     * query.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/accounts/{account_id}/migration-triggers")
    public Observable<BooleanResponse> deleteMigrationTrigger(@Path("account_id") @Nonnull String accountId,
                                                       @Query("symbol") @Nonnull String symbol) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Retrofit's plain DELETE annotation does not allow a body, and FormUrlEncoded needs one.
     * HTTP(method = "DELETE", hasBody = true) is what lets secondary_user_id travel as a form
     * field in a DELETE.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @HTTP(method = "DELETE", path = "v1/link/user-link", hasBody = true)
    @FormUrlEncoded
    public Observable<BooleanResponse> deleteUserLink(@Field("secondary_user_id") @Nonnull String secondaryUserId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Unlike cancelTransfer, the account_id query here is required, so both ids always appear in
     * the URL.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/withdrawals/{withdrawal_id}")
    public Observable<BooleanResponse> deleteWithdrawal(@Path("withdrawal_id") @Nonnull String withdrawalId,
                                                 @Query("account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * With Retrofit's default string conversion, each BigDecimal form field goes through
     * toString(): new BigDecimal("1E+2") is sent as 1E+2, not 100. contribution_year is also a
     * BigDecimal and is dropped when null, as are the other optional fields.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/one-time-deposit")
    public Observable<CreateOneTimeTransferResponse> depositCashOneTime(@Path("account_id") @Nonnull String accountId,
                                                                 @Field("ach_relationship") @Nonnull String achRelationshipId,
                                                                 @Field("amount") @Nonnull BigDecimal amount,
                                                                 @Field("contribution_year") @Nullable
                                                                         BigDecimal contributionYear,
                                                                 @Field("contribution_type") @Nullable
                                                                         IraContributionType contributionType,
                                                                 @Field("external_account_id") @Nullable
                                                                         String externalAccountId,
                                                                 @Field("is_loan_payment") @Nullable Boolean loanPayment) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Like depositCashOneTime, plus a required start_date sent as an unparsed string, a frequency
     * and a direction enum. The two BigDecimals use the same toString() conversion, and null
     * optional fields are left out of the form.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/recurring-deposit")
    public Observable<CreateRecurringTransferResponse> depositCashRecurring(@Path("account_id") @Nonnull String accountId,
                                                                     @Field("ach_relationship") @Nonnull String
                                                                             achRelationshipId,
                                                                     @Field("amount") @Nonnull BigDecimal amount,
                                                                     @Field("start_date") @Nonnull String startDate,
                                                                     @Field("frequency") @Nonnull
                                                                             RecurringTransferFrequency frequency,
                                                                     @Field("direction") @Nonnull
                                                                             TransferDirection direction,
                                                                     @Field("contribution_year") @Nullable
                                                                             BigDecimal contributionYear,
                                                                     @Field("contribution_type") @Nullable
                                                                             IraContributionType contributionType,
                                                                     @Field("external_account_id") @Nullable
                                                                             String externalAccountId,
                                                                     @Field("is_loan_payment") @Nullable
                                                                             Boolean loanPayment) {
        throw new RuntimeException("Not yet implemented");
    }
  /**
   * POST with no arguments, returning an MfaDisableResponse. canUserDisableMfa is the read-only
   * check on v1/user/can-disable-mfa.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/disable-mfa")
  @Override
  public Observable<MutationResponse.MfaDisableResponse> disableMfaForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * DELETE keyed by link id with an optional spouse_id query that is omitted when null.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/link/{link_id}")
  @Override
  public Observable<BooleanResponse> disconnectLink(
      @Path("link_id") @Nonnull String linkId,
      @Query("spouse_id") @Nullable String spouseId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * PUT with only the instance id in the path; getMerchandiseForUser returns the
   * MerchandiseResponse that lists such instances.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/merchandise/{instance_id}/dismiss")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> dismissMerchandiseInstance(
      @Path("instance_id") @Nonnull String instanceId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Form POST whose only field is the PendingAccountOptionalTaskType enum, stringified by the
   * converter.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/dismiss-optional-task")
  @Override
  public Observable<BooleanResponse> dismissOptionalTask(
      @Path("account_id") @Nonnull String accountId,
      @Field("task_to_dismiss") @Nonnull PendingAccountOptionalTaskType taskToDismiss) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Form POST to the same path that cancelRecurringTransfer deletes. account_id and start_date are
   * required; any of the six updated_* and other optional fields that are null are left out of the
   * form.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/transfers/recurring/{recurring_deposit_id}")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> editRecurringTransfer(
      @Path("recurring_deposit_id") @Nonnull String recurringDepositId,
      @Field("account_id") @Nonnull String accountId,
      @Field("start_date") @Nonnull String startDate,
      @Field("updated_account_id") @Nullable String updatedAccountId,
      @Field("updated_ach_relationship_id") @Nullable String updatedAchRelationshipId,
      @Field("amount") @Nullable BigDecimal amount,
      @Field("frequency") @Nullable RecurringTransferFrequency frequency,
      @Field("source_account_id") @Nullable String sourceAccountId,
      @Field("is_loan_payment") @Nullable Boolean isLoanPayment) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * PUT with only the autopilot transfer id, the counterpart of cancelAutopilotTransfer on an
   * execute-transfer path.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/{autopilot_transfer_id}/execute-transfer")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> executeAutopilotTransfer(
      @Path("autopilot_transfer_id") @Nonnull String autopilotTransferId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * POST with no arguments; expirePrivilegedSession is the companion call on its own path, and
   * both return BooleanApiResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/expire-other-active-sessions")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> expireOtherActiveSessions() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * POST with no arguments on the expire-privileged-session path; the only input is the caller's
   * session.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/expire-privileged-session")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> expirePrivilegedSession() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * No arguments and PRIVILEGED only, so it succeeds or fails purely on the caller's role.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/fake-privileged")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> fakePrivilegedOperation() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with no arguments; biometricReLogin is the call that takes a biometric token and returns
   * LoginCredentials.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/biometric-challenge")
  @Override
  public Observable<BiometricChallenge> fetchBiometricChallenge() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Despite the fetch name it is a POST, because it carries an AbstractIdvContext body; sendIdvSms
   * takes the same body type.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/idv-checks/status")
  @Override
  public Observable<AbstractApiResponse.IdvCheckStatusResponse> fetchIdvCheckStatusWithContext(
      @Body @Nonnull AbstractIdvContext idvContext) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * POST whose body is the concrete WithdrawalMfaVerificationContext subtype, while
   * sendSmsVerification accepts the abstract AbstractMfaVerificationContext.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/verification-mfa-type")
  @Override
  public Observable<AbstractApiResponse.MfaVerificationResponse> fetchMfaVerificationType(
      @Body @Nonnull AbstractMfaVerificationContext.WithdrawalMfaVerificationContext context) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Posts a GenerateTransferIntentPayload. getTransferIntent, updateTransferIntentStep and
   * submitTransferIntent then address the intent by transfer_intent_id, and the first two return
   * the same TransferIntentResponse type.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/transfer-intents")
  @Override
  public Observable<AbstractApiResponse.TransferIntentResponse> generateTransferIntent(
      @Body @Nonnull GenerateTransferIntentPayload generateTransferIntentPayload) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET variant of assignOrGetABExperiments that takes only the optional experiment list, one
   * query parameter per element; it has a narrower role list and no device id.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/ab-experiments")
  @Override
  public Observable<ABExperiments> getABExperiments(
      @Query("supported_experiments") @Nullable List<String> supportedExperiments) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Account-scoped check-feature eligibility; getUserCheckFeaturesEligibility returns the same
   * response type without an account id. supports_inline_items is omitted when null.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/debit/check/eligibility")
  @Override
  public Observable<MutationResponse.CheckFeaturesEligibilityResponse> getAccountCheckFeaturesEligibility(
      @Path("account_id") @Nonnull String accountId,
      @Query("supports_inline_items") @Nullable Boolean supportsInlineItems) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET keyed only by account id, returning an AccountComposition.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/composition")
  @Override
  public Observable<AccountComposition> getAccountComposition(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET on a details2 path returning the abstract AbstractAccountDetails type, so the concrete
   * subtype depends on how the converter is configured.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/details2")
  @Override
  public Observable<AbstractAccountDetails> getAccountDetails2(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET returning AccountLoanRepaymentInfo for one account.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/loan-repayment-info")
  @Override
  public Observable<AccountLoanRepaymentInfo> getAccountLoanRepaymentInfo(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with no arguments on an overviews2 path, returning the abstract AbstractAccountOverviews.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/overviews2")
  @Override
  public Observable<AbstractAccountOverviews> getAccountOverviews2() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * since and before are Joda-Time DateTime values turned into query text by the converter's
   * string conversion, or toString() without one; each is omitted when null.
   * period_range_identifier goes through unchanged, and getPeriodRangesForAccount returns the list
   * of ranges for the account.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/performance")
  @Override
  public Observable<AccountPerformance> getAccountPerformance(
      @Path("account_id") @Nonnull String accountId,
      @Query("since") @Nullable DateTime since,
      @Query("before") @Nullable DateTime before,
      @Query("period_range_identifier") @Nullable String periodRangeIdentifier) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with no arguments that returns AccountQuizDetails.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-quiz")
  @Override
  public Observable<AccountQuizDetails> getAccountQuizDetails() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET on the bare account request path, the same path that cancelAccountRequest sends a DELETE
   * to.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}")
  @Override
  public Observable<AccountRequest> getAccountRequest(
      @Path("account_request_id") @Nonnull String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with no arguments; updateAccountRestrictions POSTs an AccountRestrictionsUpdateRequest to
   * this same path.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/account-restrictions")
  @Override
  public Observable<AccountRestrictionsResponse> getAccountRestrictions() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with no arguments returning AccountStatementsResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/documents/account-statements")
  @Override
  public Observable<AccountStatementsResponse> getAccountStatementsForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET on v1/accounts/{id}/tlh; setAccountTlhTierInformation PUTs form fields to the same path.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/tlh")
  @Override
  public Observable<TlhTierInformation> getAccountTlhTierInformation(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with two required ids and an optional account_request_id.
   * refreshAccountTransferRecommendations POSTs an AccountTransferRequest body to the same path
   * and returns the same type.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-transfers/recommendations")
  @Override
  public Observable<TransferRecommendations> getAccountTransferRecommendations(
      @Query("external_account_id") @Nonnull String externalAccountId,
      @Query("internal_account_id") @Nonnull String internalAccountId,
      @Query("account_request_id") @Nullable String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET returning AccountTransferStatuses for one account.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/transfer-statuses")
  @Override
  public Observable<AccountTransferStatuses> getAccountTransferStatusesForAccount(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with no arguments on v1/accounts, returning an AccountsSummary.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts")
  @Override
  public Observable<AccountsSummary> getAccountsForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET on v1/accounts/tlh with no account id, the user-wide sibling of
   * getAccountTlhTierInformation.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/tlh")
  @Override
  public Observable<AccountsTlhInformation> getAccountsTaxInformation() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * A null states list adds no query parameter at all; a non-null list adds one states parameter
   * per element, and an empty list adds none.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/funding/ach/ach-relationships")
  @Override
  public Observable<GetAchRelationshipsResponse> getAchRelationshipsForUser(
      @Query("states") @Nullable List<AchRelationshipState> states) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Every parameter is optional and dropped when null; the DateTime bounds are stringified as in
   * getAccountPerformance. getActivitiesForGlobalFeed takes the same parameters except account_id.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/activities")
  @Override
  public Observable<Activities> getActivities(
      @Query("feed_filter_type") @Nullable FeedFilterType feedFilterType,
      @Query("since") @Nullable DateTime since,
      @Query("before") @Nullable DateTime before,
      @Query("count") @Nullable Integer count,
      @Query("account_id") @Nullable String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Same paging parameters as getActivities but on v1/activities/global, with no account_id.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/activities/global")
  @Override
  public Observable<Activities> getActivitiesForGlobalFeed(
      @Query("feed_filter_type") @Nullable FeedFilterType feedFilterType,
      @Query("since") @Nullable DateTime since,
      @Query("before") @Nullable DateTime before,
      @Query("count") @Nullable Integer count) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * PRIVILEGED only. Both selectors are optional and dropped when null, so a call with neither
   * sends a bare GET.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @GET("v1/admin")
  @Override
  public Observable<ImpersonatedUser> getAdminSession(
      @Query("as_user_id") @Nullable Long asUserId,
      @Query("as_user_email") @Nullable String asUserEmail) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with no arguments returning GetAliveAccountsResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/alive-accounts")
  @Override
  public Observable<GetAliveAccountsResponse> getAliveAccounts() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * filter_states writes one query parameter per list element, and last_transaction_id is passed
   * through unchanged when present. getCashCategoryTransactions takes the same pair of parameters
   * keyed by category id.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/all-cash-account-transactions")
  @Override
  public Observable<SimpleCashAccountTransactions> getAllCashAccountTransactions(
      @Path("account_id") @Nonnull String accountId,
      @Query("filter_states") @Nullable List<SimpleCashAccountTransactionState> filterStates,
      @Query("last_transaction_id") @Nullable String lastTransactionId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * A null list sends no account_ids parameter; a non-null list sends one account_ids parameter
   * per id.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/transfers/all2")
  @Override
  public Observable<PendingTransferViews> getAllPendingTransfers2(
      @Query("account_ids") @Nullable List<String> accountIds) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET for an account; getAllocationConfigurationForAccountRequest is the same call keyed by an
   * account request. updateAllocationConfigurationForAccount POSTs changes to an allocation-update
   * path.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/allocation-configuration")
  @Override
  public Observable<AbstractTieredAllocationConfiguration> getAllocationConfigurationForAccount(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Account-request twin of getAllocationConfigurationForAccount, returning the same abstract
   * configuration type.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}/allocation-configuration")
  @Override
  public Observable<AbstractTieredAllocationConfiguration> getAllocationConfigurationForAccountRequest(
      @Path("account_request_id") @Nonnull String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET listing app-specific passwords. Reading them is allowed for READONLY, while creating and
   * revoking them are PRIVILEGED only.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/app-specific-passwords")
  @Override
  public Observable<AppSpecificPasswords> getAppSpecificPasswordsForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with no arguments returning the abstract AbstractApyBoostLandingInfoResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/apy-boost-landing-info")
  @Override
  public Observable<AbstractApyBoostLandingInfoResponse> getApyBoostLandingInfoForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Open to all seven roles, with no arguments; it is one of several instrument reads that need no
   * signed-in user.
   */
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/asset-categories")
  @Override
  public Observable<AssetCategoriesResponse> getAssetCategories() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * The explore asset id is a Long placed in the path. getTopFundHoldings and
   * getCuratedStockCollectionPillsForExploreAssetId are keyed by the same kind of id.
   */
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/assets-to-explore/{explore_asset_id}/asset-details")
  @Override
  public Observable<AssetDetailsResponse> getAssetDetailsByExploreAssetId(
      @Path("explore_asset_id") @Nonnull Long exploreAssetId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Both selectors are optional and omitted when null. The instrument id is a Long while the
   * investment vehicle id is an Integer, matching the types used by the other lookups by these
   * ids.
   */
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/asset-details")
  @Override
  public Observable<AssetDetailsResponse> getAssetDetailsByInstrumentOrVehicle(
      @Query("instrument_id") @Nullable Long instrumentId,
      @Query("investment_vehicle_id") @Nullable Integer investmentVehicleId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * All seven roles, no arguments, returning AssetPerformanceMetadata.
   */
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/performance-metadata")
  @Override
  public Observable<AssetPerformanceMetadata> getAssetPerformanceMetadata() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Returns ExploreSearchResponse, the same type as searchExploreAssetsIndex and
   * getCuratedStockCollections.
   */
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/assets-to-explore")
  @Override
  public Observable<ExploreSearchResponse> getAssetsToExplore() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * A POST even though it only reads, because latitude and longitude are sent as form fields. With
   * default conversion the BigDecimals go through toString(), and radius_miles is omitted when
   * null. It needs at least a GUEST session.
   */
  @RolesAllowed({
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/locations/atm")
  @Override
  public Observable<AbstractApiResponse.LocationsResult> getAtmLocations(
      @Field("latitude") @Nonnull BigDecimal latitude,
      @Field("longitude") @Nonnull BigDecimal longitude,
      @Field("radius_miles") @Nullable Integer radiusMiles) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with no arguments that needs at least a GUEST session.
   */
  @RolesAllowed({
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/aum-billions")
  @Override
  public Observable<TortarixCurrentAum> getAumBillions() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET with vendor and institution as required query strings, returning ScreenFields.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/link/auth-form")
  @Override
  public Observable<ScreenFields> getAuthFormForFinancialInstitution(
      @Query("vendor") @Nonnull String vendor,
      @Query("institution") @Nonnull String institution) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * GET returning the authorized contact sources; revokeUserContactPermissions is the form POST
   * that takes a list of ContactSource values.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/contacts/permission-contacts")
  @Override
  public Observable<GetAuthorizedPermissionContactSourcesForUserResult> getAuthorizedPermissionContactSourcesForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * From here through getRecurringTransfer the overrides carry no route, role or nullability
   * annotations in this class; whatever DefaultApi declares for them is not repeated here. This
   * one takes no arguments and returns AutopilotDashboardInfo.
   */
  @Override public Observable<AutopilotDashboardInfo> getAutopilotDashboardInfo() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes the same DepositPlanParameters type that createAutopilotPlan and validateAutopilotPlan
   * send, and returns the eligible source accounts.
   */
  @Override public Observable<AutopilotEligibleSourceAccounts> getAutopilotEligibleSourceAccounts(DepositPlanParameters depositPlanParameters) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns a BmlGallery.
   */
  @Override public Observable<BmlGallery> getBmlGallery() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes an account id and returns the bond ladder dashboard overview for it.
   */
  @Override public Observable<BondLadderDashboardOverview> getBondLadderDashboardOverview(String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Keyed by an account request id, not an account id, unlike the other bond ladder reads around
   * it.
   */
  @Override public Observable<BondLadderDestinationAccountsResponse> getBondLadderDestinationAccounts(String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-scoped bond ladder interest projection.
   */
  @Override public Observable<BondLadderInterestProjection> getBondLadderInterestProjection(String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns the bond ladder intro page info.
   */
  @Override public Observable<BondLadderInfoForIntroResponse> getBondLadderIntroPageInfo() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-scoped list of bond ladder length configurations.
   */
  @Override public Observable<BondLadderLengthConfigurationResponse> getBondLadderLengthConfigurations(String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns BondLadderRecommendations.
   */
  @Override public Observable<BondLadderRecommendations> getBondLadderRecommendations() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No-argument form; getBondPortfolioInterestRateForAccountId returns the same response type for
   * a specific account.
   */
  @Override public Observable<BondPortfolioInterestRateResponse> getBondPortfolioInterestRate() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-scoped twin of getBondPortfolioInterestRate with the same return type.
   */
  @Override public Observable<BondPortfolioInterestRateResponse> getBondPortfolioInterestRateForAccountId(String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns an InterestRate, the same type as getPotentialCashInterestRate.
   */
  @Override public Observable<InterestRate> getBonusInterestRate() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes an Integer category identifier, the same type used by getCategorizedAssetsSearch and
   * searchExploreAssetsIndex.
   */
  @Override public Observable<GetBrowsableEtfAssetDetailsResponse> getBrowsableEtfAssetDetails(Integer categoryIdentifier) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Keyed by stock portfolio id; returns a BuyAndSellCapabilitiesResponse.
   */
  @Override public Observable<AbstractApiResponse.BuyAndSellCapabilitiesResponse> getBuyAndSellCapabilities(String stockPortfolioId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments. The setDismissCallOut family of calls returns CallOuts types and dismisses
   * individual call-outs by CallOutType.
   */
  @Override public Observable<CallOuts> getCallOutsForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; getDefaultCashAccountEligibilities returns the same CashAccountEligibilities
   * type.
   */
  @Override public Observable<CashAccountEligibilities> getCashAccountEligibilitiesForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Keyed by category id, the same id used by updateCashCategory, deleteCashCategory and
   * submitCashCategoriesTransfer.
   */
  @Override public Observable<CashCategoryDetails> getCashCategoryDetails(String categoryId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Category-scoped twin of getAllCashAccountTransactions, with the same filter list and
   * last-transaction id parameters.
   */
  @Override public Observable<SimpleCashAccountTransactions> getCashCategoryTransactions(String categoryId, List<SimpleCashAccountTransactionState> filterStates, String lastTransactionId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns CashDragInsights.
   */
  @Override public Observable<CashDragInsights> getCashDragInsights() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-scoped cash interest information.
   */
  @Override public Observable<CashInterestInformation> getCashInterestInformation(String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns CashWithdrawalTransferTimingResponse.
   */
  @Override public Observable<AbstractApiResponse.CashWithdrawalTransferTimingResponse> getCashWithdrawalTiming() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No-argument form; getCategorizedAssetsSearch returns the same type filtered by a search term
   * and category.
   */
  @Override public Observable<CategorizedAssetsResponse> getCategorizedAssets() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a search term and an Integer category identifier and returns CategorizedAssetsResponse.
   */
  @Override public Observable<CategorizedAssetsResponse> getCategorizedAssetsSearch(String searchTerm, Integer categoryIdentifier) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns ClientGrowthMetrics.
   */
  @Override public Observable<ClientGrowthMetrics> getClientGrowthMetrics() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes CoTrusteeValidationInputs and returns the co-trustee application details.
   */
  @Override public Observable<CoTrusteeApplicationDetailsResponse> getCoTrusteeApplicationDetails(CoTrusteeValidationInputs request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes two Long ids, an explore asset id and a stock collection id, in that order; swapping
   * them still compiles because both are Long.
   */
  @Override public Observable<CollectionAssetDetails> getCollectionAssetDetails(Long exploreAssetId, Long stockCollectionId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a CompatibleAccountsRequest and returns CompatibleAccounts.
   */
  @Override public Observable<CompatibleAccounts> getCompatibleAccounts2(CompatibleAccountsRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns CoworkerReferralDetails.
   */
  @Override public Observable<CoworkerReferralDetails> getCoworkerReferralDetails() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a company name string and returns CoworkerReferralEmployerDetails.
   */
  @Override public Observable<CoworkerReferralEmployerDetails> getCoworkerReferralEmployerDetails(String companyName) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a company name and an external affiliate link id, both plain Strings, so their order is
   * not checked by the compiler.
   */
  @Override public Observable<CoworkerRewardEmployerDetails> getCoworkerRewardEmployerDetails(String companyName, String externalAffiliateLinkId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Keyed by a Long stock collection id.
   */
  @Override public Observable<CuratedStockCollectionDetails> getCuratedStockCollectionDetails(Long stockCollectionId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Keyed by a Long explore asset id; returns the curated collection pills for that asset.
   */
  @Override public Observable<CuratedStockCollectionPillsResponse> getCuratedStockCollectionPillsForExploreAssetId(Long exploreAssetId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns CuratedStockCollectionSectionsResponse.
   */
  @Override public Observable<CuratedStockCollectionSectionsResponse> getCuratedStockCollectionSections() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns the same ExploreSearchResponse type as getAssetsToExplore.
   */
  @Override public Observable<ExploreSearchResponse> getCuratedStockCollections() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-scoped accrued interest for a cash account.
   */
  @Override public Observable<CurrentCashAccountAccruedInterestGetResponse> getCurrentAccruedInterestForCashAccount(String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns the current coworker-reward company names.
   */
  @Override public Observable<CoworkerRewardsCurrentCompanies> getCurrentCoworkerRewardCompanyNames() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns CurrentLoanInterestRateRangeResponse.
   */
  @Override public Observable<CurrentLoanInterestRateRangeResponse> getCurrentLoanInterestRateRange() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns ProspectusFilingViewResponse.
   */
  @Override public Observable<ProspectusFilingViewResponse> getCurrentProspectusForAllEtfsForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-scoped list of customer transaction years.
   */
  @Override public Observable<CustomerTransactionYearsList> getCustomerTransactionYears(String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns DebitUnsupportedUsJurisdictionsResponse.
   */
  @Override public Observable<DebitUnsupportedUsJurisdictionsResponse> getDebitUnsupportedUsJurisdictions() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No-argument twin of getCashAccountEligibilitiesForUser with the same return type.
   */
  @Override public Observable<CashAccountEligibilities> getDefaultCashAccountEligibilities() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes an Integer investment vehicle id and returns GetAssetDetailsResponse, a different type
   * from the AssetDetailsResponse of the instrument reads.
   */
  @Override public Observable<GetAssetDetailsResponse> getDetailsForInvestmentVehicle(Integer investmentVehicleId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The flavor is a plain String here, while getRecommendedAssetAllocationPlanForAccount takes the
   * ManagedPortfolioFlavor type.
   */
  @Override public Observable<CompatibleAccountTypes> getEligibleAccountTypesForFlavor(String managedPortfolioFlavor) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns GetEligiblePortfolioFlavorsResponse.
   */
  @Override public Observable<GetEligiblePortfolioFlavorsResponse> getEligiblePortfolioFlavorsForLogoutExperience() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a Long instrument id and returns an ExploreAssetSearchResult.
   */
  @Override public Observable<AbstractSearchResult.ExploreAssetSearchResult> getExploreAssetResultForInstrumentId(Long instrumentId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Integer investment vehicle id counterpart of getExploreAssetResultForInstrumentId, with the
   * same result type.
   */
  @Override public Observable<AbstractSearchResult.ExploreAssetSearchResult> getExploreAssetResultForInvestmentVehicleId(Integer investmentVehicleId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a list of link ids and returns ExternalAccountLinkRefreshableStatuses.
   */
  @Override public Observable<ExternalAccountLinkRefreshableStatuses> getExternalAccountLinkRefreshEligibility(List<String> linkIds) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns ExternalAccountTransferCapabilitiesResult.
   */
  @Override public Observable<ExternalAccountTransferCapabilitiesResult> getExternalAccountTransferCapabilities() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns FeeWaiverInfo.
   */
  @Override public Observable<FeeWaiverInfo> getFeeWaivers() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns FinancialIncentivesResponse.
   */
  @Override public Observable<FinancialIncentivesResponse> getFinancialIncentivesForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns the generic BooleanApiResponse.
   */
  @Override public Observable<AbstractApiResponse.BooleanApiResponse> getFreeTierAccountSignupIsDisabled() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns ApplicationConfig.
   */
  @Override public Observable<ApplicationConfig> getGlobalConfig() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns GlobalMessageResponse.
   */
  @Override public Observable<GlobalMessageResponse> getGlobalMessageForClientsPlatforms() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a Boolean noAsr, used as it stands, and returns GlobalTakeoversResponse.
   */
  @Override public Observable<GlobalTakeoversResponse> getGlobalTakeoversForUser(Boolean noAsr) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes an account id and an Integer tax year.
   */
  @Override public Observable<GrantorTrustTtrInfoResponse> getGrantorTrustTtrInfo(String accountId, Integer taxYear) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-scoped IndexAllocationResponse.
   */
  @Override public Observable<IndexAllocationResponse> getIndexAllocationsForAccount(String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes an external account id; getInterestLeftOnTheTableProjections2 has the same signature and
   * return type.
   */
  @Override public Observable<InterestLeftOnTheTableProjections> getInterestLeftOnTheTableProjections(String externalAccountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same parameter and return type as getInterestLeftOnTheTableProjections.
   */
  @Override public Observable<InterestLeftOnTheTableProjections> getInterestLeftOnTheTableProjections2(String externalAccountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a Long investment vehicle id, unlike the Integer vehicle ids used elsewhere in this
   * class, plus an AssetPerformanceTimeRange.
   */
  @Override public Observable<GetAssetPerformanceResponse> getInvestmentAssetPerformance(Long investmentVehicleId, AssetPerformanceTimeRange timeRange) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns InvestmentProfile.
   */
  @Override public Observable<InvestmentProfile> getInvestmentProfile() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Returns IraRecommendationInputs, the type that computeIraRecommendation posts.
   */
  @Override public Observable<IraRecommendationInputs> getIraRecommendationToolInputs() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes an IraWithdrawalTaxWithholdingInformationRequest and returns the matching response type.
   */
  @Override public Observable<AbstractApiResponse.IraWithdrawalTaxWithholdingInformationResponse> getIraWithdrawalTaxWithholdingInformation(IraWithdrawalTaxWithholdingInformationRequest withholdingInformation) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Keyed by an invitation token, like validateJointAccessInvitationAccept and
   * createAndLoginForJointAccessInvitation.
   */
  @Override public Observable<JointAccessInviteAcceptInformation> getJointAccessInviteAcceptInformation(String invitationToken) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns a StringApiResponse. getPhoneNumberForUser returns the same type.
   */
  @Override public Observable<AbstractApiResponse.StringApiResponse> getLast4DigitsOfPhoneNumberForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns LinkAssetsAndDebtsForDashboardResponse.
   */
  @Override public Observable<LinkAssetsAndDebtsForDashboardResponse> getLinkAssetsAndDebtsForDashboard() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes an account id and a BigDecimal loan repayment amount.
   */
  @Override public Observable<AbstractApiResponse.GetLiquidationAmountResponse> getLiquidationAmountForWithdrawal(String accountId, BigDecimal loanRepaymentAmount) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns UserLoanOriginationInfo.
   */
  @Override public Observable<UserLoanOriginationInfo> getLoanOriginationInfo() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes an account id and a BigDecimal amount and returns LoanRepaymentTaxConsequenceResponse.
   */
  @Override public Observable<LoanRepaymentTaxConsequenceResponse> getLoanRepaymentTaxConsequence(String accountId, BigDecimal amount) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments, unlike getCoworkerRewardEmployerDetails, which takes a company name; both return
   * CoworkerRewardEmployerDetails.
   */
  @Override public Observable<CoworkerRewardEmployerDetails> getLoggedInCoworkerRewardEmployerDetails() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; dismissMerchandiseInstance hides one returned instance by id.
   */
  @Override public Observable<MerchandiseResponse> getMerchandiseForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Keyed by mobile check deposit id; returns the same UpdateMobileCheckDepositResponse type as
   * updateMobileCheckDepositStatus3.
   */
  @Override public Observable<AbstractApiResponse.UpdateMobileCheckDepositResponse> getMobileCheckDepositUpdatingStatus(String mobileCheckDepositId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns an IntegerApiResponse.
   */
  @Override public Observable<AbstractApiResponse.IntegerApiResponse> getNumFreeAtms() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a link id and a Boolean isMobile and returns an OAuthUrlResponse for an existing link.
   */
  @Override public Observable<OAuthUrlResponse> getOAuthUrlForExistingLink(String linkId, Boolean isMobile) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * New-link counterpart of getOAuthUrlForExistingLink. It takes vendor and institution strings,
   * an Integer institution id and the same isMobile flag.
   */
  @Override public Observable<OAuthUrlResponse> getOAuthUrlForNewLink(String vendor, String institution, Integer institutionId, Boolean isMobile) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns ForceUpgradePageBlockers.
   */
  @Override public Observable<ForceUpgradePageBlockers> getPageLevelForceUpgrade() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Keyed by recurring deposit id, the same id used by the recurring transfer edit, cancel and
   * skip calls.
   */
  @Override public Observable<PendingTransferView> getPendingTransferForRecurringDeposit(String recurringDepositId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a Long explore asset id and a time range.
   */
  @Override public Observable<GetAssetPerformanceResponse> getPerformanceByExploreAssetId(Long exploreAssetId, AssetPerformanceTimeRange timeRange) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The time range comes first here, followed by a Long instrument id and an Integer vehicle id.
   * This order differs from getInvestmentAssetPerformance.
   */
  @Override public Observable<GetAssetPerformanceResponse> getPerformanceByInstrumentOrVehicle(AssetPerformanceTimeRange timeRange, Long instrumentId, Integer investmentVehicleId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a stock portfolio id and a period range identifier string;
   * getPeriodRangesForStockPortfolio returns the ranges to choose from.
   */
  @Override public Observable<StockPortfolioPerformance> getPerformanceForStockPortfolio(String stockPortfolioId, String periodRangeIdentifier) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-scoped PeriodRangeList.
   */
  @Override public Observable<PeriodRangeList> getPeriodRangesForAccount(String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Stock-portfolio twin of getPeriodRangesForAccount.
   */
  @Override public Observable<PeriodRangeList> getPeriodRangesForStockPortfolio(String stockPortfolioId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns a StringApiResponse.
   */
  @Override public Observable<AbstractApiResponse.StringApiResponse> getPhoneNumberForUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a postal code string and returns a ZipCode.
   */
  @Override public Observable<ZipCode> getPlaceByZip(String postalCode) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a String flavor and two Boolean flags, logoutExperience and isNonTaxable.
   */
  @Override public Observable<PortfolioFlavorPerformanceMetadataResponse> getPortfolioFlavorPerformanceMetadata(String managedPortfolioFlavor, Boolean logoutExperience, Boolean isNonTaxable) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes an account id and an AbstractAllocationUpdate, the same body type that
   * updateAllocationConfigurationForAccount posts.
   */
  @Override public Observable<PortfolioTransitions> getPortfolioTransitionTypesForAccount(String accountId, AbstractAllocationUpdate allocationUpdate) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns an InterestRate.
   */
  @Override public Observable<InterestRate> getPotentialCashInterestRate() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same parameter types as getPortfolioTransitionTypesForAccount, but returns a
   * ProposedAllocationDiff.
   */
  @Override public Observable<ProposedAllocationDiff> getProposedAllocationDifference(String accountId, AbstractAllocationUpdate allocationUpdate) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No arguments; returns PublicHistoricalReturns.
   */
  @Override public Observable<PublicHistoricalReturns> getPublicHistoricalReturnsClassic() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The flavor and tax bracket are typed enums here, while the logout-experience variant takes the
   * flavor as a String.
   */
  @Override public Observable<RecommendedAssetAllocationPlan> getRecommendedAssetAllocationPlanForAccount(String accountId, ManagedPortfolioFlavor managedPortfolioFlavor, ManagedPortfolioTaxBracketCategoryCode taxBracketCategoryCode) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Logout-experience variant that takes the flavor as a plain String.
   */
  @Override public Observable<RecommendedAssetAllocationPlan> getRecommendedAssetAllocationPlanForLogoutExperience(String managedPortfolioFlavor) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes a BigDecimal risk score and a ManagedPortfolioFlavor.
   */
  @Override public Observable<RecommendedAssetAllocationPlan> getRecommendedAssetAllocationPlanForRiskQuestionnaire(BigDecimal riskScore, ManagedPortfolioFlavor managedPortfolioFlavor) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Keyed by recurring deposit id; this is the last of the overrides without annotations.
   */
  @Override public Observable<RecurringTransfer> getRecurringTransfer(String recurringDepositId) {
    throw new RuntimeException("Not yet implemented");
  }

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
    // All seven roles may call this GET, so it is reachable before login. The external id is a
    // query parameter and so travels in the URL.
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
    // Also open to all seven roles. referral_id is sent as a query parameter on a GET.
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
    // Open to all seven roles. The subtype and flavor query parameters are dropped when null, so
    // only the required id may be sent.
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
    // Each of the three query parameters is omitted when null, so calling with all nulls sends a
    // bare GET on v1/referrals.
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
    // Both query parameters are optional and dropped when null; the variant is an enum stringified
    // by the converter.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET with no arguments returning InstrumentReferences, the same type that the add, remove and
   * set restricted-instrument calls return.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/restricted-instruments")
  public Observable<InstrumentReferences> getRestrictedInstruments() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET on a restricted-instruments-2 path returning the richer RestrictedInstrumentsView type.
   */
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
    // Both query parameters are omitted when null. updateAccountContributions and
    // updateRetirementPlan accept the same optional projection type and goal id.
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
    // GET whose two optional query parameters are omitted when null. The same path with POST maps
    // to getRewardsHubMockedCoworkerState.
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
    // Uses POST on the same v1/rewards-hub path as getRewardsHub and adds a request body, while
    // keeping the same two optional query parameters.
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
    // POSTs the same TargetAssetAllocationRequest type that setTargetAssetAllocationForAccount and
    // the validate-asset-allocation calls send.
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
    // Form POST with two required account ids; amount is dropped when null and is otherwise
    // stringified as a BigDecimal.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Find out if the current user should be prompted to leave feedback.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/me/feedback-prompt")
  public Observable<FeedbackPromptInfo> getShouldPromptUserFeedback() {
    // GET with no arguments returning FeedbackPromptInfo.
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
    // Open to all seven roles, with no arguments.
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
    // Open to all seven roles. The weights go in the body while the required time range is a query
    // parameter on the same POST.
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
    // Reuses the SetStockDepositSplitTransferIntentStepPayload type as its body, with the time
    // range as a required query parameter.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get stock investing eligibility for the current user.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/eligibility")
  public Observable<AbstractStockInvestingEligibilityResponse> getStockInvestingEligibilityForUser() {
    // GET with no arguments returning the abstract eligibility response type.
    throw new RuntimeException("Not yet implemented");
  }

  /** Get stock dashboard overview */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/{stock_portfolio_id}/dashboard-overview")
  public Observable<StockPortfolioDashboardOverview> getStockPortfolioDashboardOverview(
      @Nonnull @Path("stock_portfolio_id") final String stockPortfolioId) {
    // Keyed by stock portfolio id in the path.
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
    // Keyed by stock portfolio id; returns StockPortfolioInvestmentSummaryResponse.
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
    // Whole-portfolio form; getStockPortfolioLiquidationParametersForInstruments returns the same
    // type for a chosen subset.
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
    // instruments_to_sell writes one query parameter per Long in the list, so [5, 9] becomes
    // instruments_to_sell=5&instruments_to_sell=9.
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
    // The instrument id is a required Long query parameter next to the portfolio id in the path.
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
    // Returns StockPortfolioRiskAssessmentResponse; the risk-assessment2 path returns a different
    // response type for the same portfolio id.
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
    // Same portfolio id as getStockPortfolioRiskAssessment, on a risk-assessment2 path with a
    // different response type.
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
    // GET on the portfolio's settings path.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get stock investing supported account types for current user
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/stock-portfolios/supported-account-types")
  public Observable<SupportedStockAccountTypes> getStockPortfolioSupportedAccountTypes() {
    // GET with no arguments.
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
    // The account subtype is a required query parameter, stringified by the converter.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get supported file types for attachments
   */
  @Override
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/supported-attachment-file-types")
  public Observable<SupportedAttachmentFileTypes> getSupportedAttachmentFileTypes() {
    // Needs at least a GUEST session, so it is allowed before full login.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get supported bond ladders
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/bond-ladders/supported-bond-ladders")
  public Observable<GetSupportedBondLaddersResponse> getSupportedBondLadders() {
    // GET with no arguments returning GetSupportedBondLaddersResponse.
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
    // Returns the abstract target-allocation type; setTargetAssetAllocationForAccount POSTs to the
    // same path.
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
    // Account-request twin of getTargetAssetAllocationForAccount;
    // setTargetAssetAllocationForAccountRequest POSTs to the same path.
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
    // Limited to PRIVILEGED, unlike most reads in this class, and returns the same
    // RiskQuestionnaireValidationResult type as getTaxQuestionnaireForAccount.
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
    // amount is an optional query parameter dropped when null. With default conversion a
    // BigDecimal uses toString(), so an amount written as 1E+3 is sent in that form.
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
    // PRIVILEGED only. skip_tax_inputs_confirmation is a required Boolean sent as true or false.
    // resubmitTaxQuestionnaireForExistingAccount POSTs to the same path.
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
    // Keyed by account id under v1/tax-savings rather than under v1/accounts.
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
    // Account-scoped closed lots; the open-lots call sits on a sibling path.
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
    // Account-scoped open lots, returning OpenLotForDisplayList.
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
    // setTlhStatusForAccount POSTs a form field to the same tlh-status path.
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
    // Open to all seven roles; keyed by a Long explore asset id.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET returning TransferEligibilities for one account; getTransferEligibilitiesForUser returns
   * the same type with no account id.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/transfer-eligibility")
  public Observable<TransferEligibilities> getTransferEligibilitiesForAccount(
      @Nonnull @Path("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * User-wide twin of getTransferEligibilitiesForAccount on v1/transfers/eligibility.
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
    // Fetches the intent that generateTransferIntent created, returning the same
    // TransferIntentResponse type.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Fetch transfer labelled account type suggestions
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/link/transfer-account-type-suggestions")
  public Observable<ExternalAccountSubTypeDisplayCategories> getTransferLabelledAccountTypeSuggestions() {
    // GET with no arguments returning ExternalAccountSubTypeDisplayCategories.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Get referrals merchandising to be displayed on transfer success screen
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/transfers/referrals-merchandising")
  public Observable<TransferSuccessReferralsMerchandising> getTransferSuccessScreenReferralsMerchandising() {
    // GET with no arguments returning TransferSuccessReferralsMerchandising.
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
    // Account-scoped transferred assets.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET with no arguments returning ExternalAccountSubtypes.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/link/transfers/metadata")
  public Observable<ExternalAccountSubtypes> getTransfersExternalAccountMetadata() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open to all seven roles, with no arguments.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/instruments/assets-to-explore/trending")
  public Observable<TrendingAssetsAndCollectionsResponse> getTrendingAssetsAndCollections() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET of the trusted contact. updateTrustedContact PUTs and removeTrustedContact DELETEs the
   * same path.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/trusted-contact")
  public Observable<GetTrustedContactFieldsResponse> getTrustedContactFields() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * tax_override_code is an optional enum query parameter omitted when null.
   * updateRecommendedAssetAllocation POSTs an action to the same path.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/recommended-asset-allocation-update")
  public Observable<AbstractRecommendedAssetAllocationUpdateStatus> getUpdatedRecommendedAssetAllocation(
      @Nonnull @Path("account_id") String accountId,
      @Nullable @Query("tax_override_code") ManagedPortfolioTaxBracketCategoryCode taxOverrideCode) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * is_for_loan_origination is dropped from the query when null, and otherwise sent as true or
   * false.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/funding/ach/sources")
  public Observable<UserAchFundingInfo> getUserAchFundingInfo(
      @Nullable @Query("is_for_loan_origination") Boolean isForLoanOrigination) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * User-wide twin of getAccountCheckFeaturesEligibility with the same optional flag.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/debit/check/eligibility")
  public Observable<MutationResponse.CheckFeaturesEligibilityResponse> getUserCheckFeaturesEligibility(
      @Nullable @Query("supports_inline_items") Boolean supportsInlineItems) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET with no arguments returning GetDocumentsResponse.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/documents/user")
  public Observable<GetDocumentsResponse> getUserDocuments() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET with no arguments returning AccountRequestResults.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/user-editable")
  public Observable<AccountRequestResults> getUserEditableAccountRequests() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET on v1/me; setUserInfo PUTs form fields to the same path and returns the same UserInfo
   * type.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/me")
  public Observable<UserInfo> getUserInfo() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET with no arguments returning UserLoginHistory.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/login-history")
  public Observable<UserLoginHistory> getUserLoginHistory() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * updateUserPushNotificationSetting returns the same UserNotificationSettingsView type after a
   * change.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/notification-settings")
  public Observable<UserNotificationSettingsView> getUserNotificationSettings() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET on v1/phone, the path that addUserPhone POSTs to.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/phone")
  public Observable<PhoneVerification> getUserPhone() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET with no arguments returning UserStatus.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/status")
  public Observable<UserStatus> getUserStatus() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The path id is an external account id under v1/funding, not an internal account id.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/funding/{external_account_id}/wire-instructions")
  public Observable<WireInstructions> getWireTransferInstructions(
      @Nonnull @Path("external_account_id") String externalAccountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-scoped trigger groups.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/withdrawal-message-triggers")
  public Observable<WithdrawalMessageTriggerGroups> getWithdrawalMessageTriggersForAccount(
      @Nonnull @Path("account_id") String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs the same CreateWithdrawalRequest type as createWithdrawal, but to a review path, and
   * returns a WithdrawalReview.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/withdrawals/review")
  public Observable<WithdrawalReview> getWithdrawalReview(
      @Nonnull @Body CreateWithdrawalRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * funding_info_context is an optional enum query parameter omitted when null.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/withdrawals/parameters")
  public Observable<WithdrawalsParameters> getWithdrawalsParameters(
      @Nullable @Query("funding_info_context") UserFundingInfoContext fundingInfoContext) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts a HandleFastLinkCompletionRequest and returns the numbered-2 response type.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/fast-link")
  public Observable<HandleFastLinkCompletion2Response> handleFastLinkCompletion2(
      @Nonnull @Body HandleFastLinkCompletionRequest handleFastLinkCompletionRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET with no arguments returning a BooleanApiResponse.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/is-allowed-to-bypass-funding-method")
  public Observable<AbstractApiResponse.BooleanApiResponse> isAllowedToBypassFundingMethod() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET with no arguments returning a BooleanApiResponse.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/is-recent-native-mobile-user")
  public Observable<AbstractApiResponse.BooleanApiResponse> isRecentNativeMobileUser() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST keyed by invitation id, not the account id that the confirm calls use.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{invitation_id}/cancel")
  public Observable<AbstractApiResponse.JointAccessInviteCancellationResponse> jointAccessInviteCancel(
      @Nonnull @Path("invitation_id") String invitationId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same path shape as jointAccessInviteCancel, ending in resend, and returns the submission
   * response type.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{invitation_id}/resend")
  public Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteResend(
      @Nonnull @Path("invitation_id") String invitationId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Admits READONLY and PRIVILEGED, while jointAccessInviteSend2 takes the same body and returns
   * the same type but is PRIVILEGED only.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/send")
  public Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteSend(
      @Nonnull @Body JointAccessInviteRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PRIVILEGED-only twin of jointAccessInviteSend.
   */
  @Override
  @RolesAllowed({Role.PRIVILEGED})
  @POST("v1/joint-access-invite/send2")
  public Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteSend2(
      @Nonnull @Body JointAccessInviteRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts the same JointAccessInviteRequest body as the two send calls, to a validate path.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/validate")
  public Observable<AbstractApiResponse.JointAccessInviteValidationResponse> jointAccessInviteValidate(
      @Nonnull @Body JointAccessInviteRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * unlinkExternalAccountAssetWithDebts posts the same LinkAssetAndDebtRequest type to an unlink
   * path.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/external/link")
  public Observable<BooleanResponse> linkExternalAccountAssetWithDebts(
      @Nonnull @Body LinkAssetAndDebtRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Both ids are required query parameters on a PUT. unlockDebitCard has the same shape but is
   * limited to PRIVILEGED, while locking also admits READONLY.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/debit-card/lock")
  public Observable<MutationResponse.DebitAccountStatusResponse> lockDebitCard(
      @Nonnull @Query("account_id") String accountId,
      @Nonnull @Query("payment_instrument_identifier") String paymentInstrumentIdentifier) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open to all seven roles. grant_type, username and password are required form fields; the other
   * seven are dropped when null. The form body keeps credentials out of the URL.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/session")
  public Observable<LoginCredentials> login(@Nonnull @Field("grant_type") String grantType,
      @Nonnull @Field("username") String username, @Nonnull @Field("password") String password,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceUuid,
      @Nullable @Field("device_secret") String deviceSecret,
      @Nullable @Field("push_registration_token") String pushRegistrationToken,
      @Nullable @Field("biometric_key") String biometricKey,
      @Nullable @Field("captcha_response_token") String captchaResponseToken,
      @Nullable @Field("session_type") SessionType sessionType) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE on v1/session; push_registration_token is an optional query parameter omitted when
   * null.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/session")
  public Observable<BooleanResponse> logout(
      @Nullable @Query("push_registration_token") String pushRegistrationToken) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Form PUT with one required field; updateBalanceSheetRecommendation PUTs to a child path with
   * an explicit state.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/link/balance-sheet")
  public Observable<BalanceSheetRecommendationSummary> markBalanceSheetRecommendationIgnored(
      @Nonnull @Field("recommendation_external_id") String recommendationExternalId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST whose four optional values are all query parameters; any null is dropped, so all-null
   * sends no query at all.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/mark-fast-link-unavailable")
  public Observable<BooleanResponse> markFastLinkUnavailable(
      @Nullable @Query("error_code") String errorCode,
      @Nullable @Query("provider_id") String providerId,
      @Nullable @Query("reason") String reason,
      @Nullable @Query("status") String status) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST with no arguments; showMerchandisingForTlh is the GET on the same path.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/tlh-merchandising")
  public Observable<AbstractApiResponse.BooleanApiResponse> markTlhMerchandisingAsShown() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs a MatchAchRelationshipRequest under the autopilot path.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/autopilot/match-ach-relationship")
  public Observable<AbstractApiResponse.BooleanApiResponse> matchAchRelationship(
      @Nonnull @Body MatchAchRelationshipRequest parameters) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Form POST whose eight fields are all optional, so with every argument null the form body is
   * empty. It allows PENDING_MFA but not GUEST.
   */
  @Override
  @RolesAllowed({Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/session/mfa")
  public Observable<LoginCredentials> mfaLogin(@Nullable @Field("mfa_token") String mfaToken,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceUuid,
      @Nullable @Field("push_registration_token") String pushRegistrationToken,
      @Nullable @Field("biometric_key") String biometricKey,
      @Nullable @Field("resend") Boolean resend,
      @Nullable @Field("session_type") SessionType sessionType,
      @Nullable @Field("remember_device") Boolean rememberDevice) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs a MoveStockRequest with no portfolio id in the URL; getStockPortfolioMovableDestinations
   * lists possible targets.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/stock-portfolios/move-stock")
  public Observable<AbstractApiResponse.BooleanApiResponse> moveStockBetweenStockPortfolios(
      @Nonnull @Body MoveStockRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST keyed by account id that returns DebitAccountStatusResponse.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/order-debit-card")
  public Observable<MutationResponse.DebitAccountStatusResponse> orderDebitCard(
      @Nonnull @Path("account_id") String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET that polls a submission; the optional fake_account_request_polling_status query is omitted
   * when null. submitAccountRequestPolling POSTs to the same path.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}/submit-polling")
  public Observable<AccountRequestSubmissionPollingResult> pollAccountRequestSubmission(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nullable @Query(
          "fake_account_request_polling_status") FakeAccountRequestPollingStatus fakeAccountRequestPollingStatus) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * A POST, not a GET, on a submit-polling path keyed by schedule id.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/check-payment-schedule/{schedule_id}/submit-polling")
  public Observable<MutationResponse.CheckPaymentRequestSubmitResponse> pollCheckPaymentRequest(
      @Nonnull @Path("schedule_id") String scheduleId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PRIVILEGED only; sends the DebitAccountIdUploadInput type that debitAccountIdUpload also uses,
   * keyed by account id.
   */
  @Override
  @RolesAllowed({Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/debit-id-upload")
  public Observable<AbstractApiResponse.BooleanApiResponse> preemptiveDebitAccountIdUpload(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body DebitAccountIdUploadInput input) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT keyed by deposit plan id, returning a DepositPlanView.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/process-plan/{deposit_plan_id}")
  public Observable<DepositPlanView> processAutopilotPlanUserInitiated(
      @Nonnull @Path("deposit_plan_id") String depositPlanId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The data field is optional; when null the form carries no fields. It needs at least a GUEST
   * session.
   */
  @Override
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
      Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/events")
  public Observable<BooleanResponse> publishEvents(@Nullable @Field("data") String data) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open to all seven roles; posts a SingularSKAdNetworkEvent body.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/events/singular-skan-conversion-value")
  public Observable<SingularSKAdNetworkConversionValue> publishSingularSKAdNetworkConversionValueEvent(
      @Nonnull @Body SingularSKAdNetworkEvent event) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs a RecordIraAgreementForAccountsRequest.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/record-ira-agreement-for-accounts")
  public Observable<AbstractApiResponse.RecordIraAgreementForAccountsResponse> recordIraAgreementForAccounts(
      @Nonnull @Body RecordIraAgreementForAccountsRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs a RedeemIncentiveTokenRequest.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/redeem-incentive-token")
  public Observable<AbstractApiResponse.BooleanApiResponse> redeemIncentiveToken(
      @Nonnull @Body RedeemIncentiveTokenRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open to all seven roles; data_path is placed into the path and URL-encoded by Retrofit.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/get-cdn-data/{data_path}")
  public Observable<PortfolioFlavorPerformanceResponse> redirectsToCdnUrl(
      @Nonnull @Path("data_path") String dataPath) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same shape as redirectsToCdnUrl under an abl-tey-data prefix, returning
   * SupportedBondLaddersLogoutResponse.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/get-cdn-data/abl-tey-data/{data_path}")
  public Observable<SupportedBondLaddersLogoutResponse> redirectsToCdnUrlForAblTeyData(
      @Nonnull @Path("data_path") String dataPath) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same shape under an abl-tey-metadata prefix, returning SupportedBondLaddersMetadata.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/get-cdn-data/abl-tey-metadata/{data_path}")
  public Observable<SupportedBondLaddersMetadata> redirectsToCdnUrlForAblTeyMetadata(
      @Nonnull @Path("data_path") String dataPath) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/account-transfers/recommendations
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-transfers/recommendations")
  public Observable<TransferRecommendations> refreshAccountTransferRecommendations(@Nonnull @Body final AccountTransferRequest accountTransferRequest) {
    // Shares its path with getAccountTransferRecommendations, but sends the AccountTransferRequest
    // body that requestAccountTransfer also takes.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/autopilot/refresh
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/autopilot/refresh")
  public Observable<DepositPlanView> refreshAutopilotPlan() {
    // PUT with no arguments returning the DepositPlanView type that
    // processAutopilotPlanUserInitiated also returns.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/remove-experience
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/user/remove-experience")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeExperience(@Nonnull @Body final RemoveExperienceRequest request) {
    // Counterpart of addExperience, posting a RemoveExperienceRequest.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/account-requests/{account_request_id}/secondary-account-owner
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/account-requests/{account_request_id}/secondary-account-owner")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeFloatingJointSecondaryFromAccountRequest(@Nonnull @Path("account_request_id") final String accountRequestId) {
    // DELETE on the path that addSecondaryAccountOwnerToAccountRequest posts to; only the account
    // request id is sent.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/account-requests/{account_request_id}/trustee-secondary-account-owner
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeFloatingTrusteeSecondaryFromAccountRequest(@Nonnull @Path("account_request_id") final String accountRequestId,
      @Nonnull @Query("trustee_id") final String trusteeId) {
    // DELETE on the trustee-secondary path with a required trustee_id query, which picks one
    // trustee of the request.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/restricted-instruments/{restricted_symbol}/remove
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/restricted-instruments/{restricted_symbol}/remove")
  public Observable<InstrumentReferences> removeRestrictedInstrument(@Nonnull @Path("restricted_symbol") final String restrictedSymbol) {
    // Removes by symbol; removeRestrictedInstrumentById does the same by a Long instrument id, and
    // both return InstrumentReferences.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/restricted-instruments/{instrument_id}/remove-by-id
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/restricted-instruments/{instrument_id}/remove-by-id")
  public Observable<InstrumentReferences> removeRestrictedInstrumentById(@Nonnull @Path("instrument_id") final Long instrumentId) {
    // Id-based twin of removeRestrictedInstrument.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/stock-portfolios/{stock_portfolio_id}/delete
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/stock-portfolios/{stock_portfolio_id}/delete")
  public Observable<BooleanResponse> removeStockPortfolio(@Nonnull @Path("stock_portfolio_id") final String stockPortfolioId) {
    // DELETE on the portfolio's delete path.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/stock-portfolios/remove-instruments
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/stock-portfolios/remove-instruments")
  public Observable<BooleanResponse> removeStocksFromStockPortfolio(@Nonnull @Body final RemoveStocksFromStockPortfolioRequest request) {
    // A PUT with a body; the portfolio is identified inside the request, not in the URL.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/user/trusted-contact
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/user/trusted-contact")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeTrustedContact() {
    // DELETE on the trusted-contact path that getTrustedContactFields reads.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/user/preference/{key}
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/user/preference/{key}")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeUserPreference(@Nonnull @Path("key") final String key) {
    // DELETE keyed by preference key; setUserPreference PUTs to the same path with a value query.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/deposit-plan/{deposit_plan_id}
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/deposit-plan/{deposit_plan_id}")
  public Observable<CreateDepositPlanResponse> replaceDepositPlan(@Nonnull @Path("deposit_plan_id") final String depositPlanId,
      @Nonnull @Body final DepositPlanParameters newParameters) {
    // PUT of new parameters onto an existing plan id, returning the same CreateDepositPlanResponse
    // as createDepositPlan.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/account-transfers
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-transfers")
  public Observable<AccountTransferResponse> requestAccountTransfer(@Nonnull @Body final AccountTransferRequest accountTransferRequest) {
    // POSTs the AccountTransferRequest type that refreshAccountTransferRecommendations also takes.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/cross-account-transfer
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/cross-account-transfer")
  public Observable<BooleanResponse> requestCrossAccountTransfer(@Nonnull @Field("source_account_id") final String sourceAccountId,
      @Nonnull @Field("target_account_id") final String targetAccountId,
      @Nullable @Field("amount") final BigDecimal amount,
      @Nullable @Field("ira_distribution_reason") final IraDistributionReason iraDistributionReason,
      @Nullable @Field("roth_conversion_disclosure_version") final String rothConversionDisclosureVersion,
      @Nullable @Field("ira_contribution_year") final Integer iraContributionYear,
      @Nullable @Field("ira_contribution_type") final IraContributionType iraContributionType,
      @Nullable @Field("start_date") final String startDate,
      @Nullable @Field("frequency") final RecurringTransferFrequency frequency) {
    // Form POST with two required account ids; any of the seven optional fields that are null are
    // left out. The frequency and start_date fields can also be sent.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/cross-account-transfer-2
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/cross-account-transfer-2")
  public Observable<CrossAccountTransferRequestResult> requestCrossAccountTransfer2(@Nonnull @Field("source_account_id") final String sourceAccountId,
      @Nonnull @Field("target_account_id") final String targetAccountId,
      @Nullable @Field("amount") final BigDecimal amount,
      @Nullable @Field("ira_distribution_reason") final IraDistributionReason iraDistributionReason,
      @Nullable @Field("roth_conversion_disclosure_version") final String rothConversionDisclosureVersion,
      @Nullable @Field("ira_contribution_year") final Integer iraContributionYear,
      @Nullable @Field("ira_contribution_type") final IraContributionType iraContributionType,
      @Nullable @Field("start_date") final String startDate,
      @Nullable @Field("frequency") final RecurringTransferFrequency frequency,
      @Nullable @Field("is_loan_payment") final Boolean isLoanPayment) {
    // Same fields as requestCrossAccountTransfer plus is_loan_payment, and it returns a
    // CrossAccountTransferRequestResult instead of a BooleanResponse.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/debit/check
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/debit/check")
  public Observable<MutationResponse.MobileCheckDepositResponse> requestMobileCheckDeposit(@Nonnull @Query("mobile_check_deposit_id") final String mobileCheckDepositId,
      @Nonnull @Body final MobileCheckDepositInput input) {
    // The deposit id goes in a required query parameter while the MobileCheckDepositInput goes in
    // the body of the same POST.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/request-money-market-transfer
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/request-money-market-transfer")
  public Observable<AbstractApiResponse.MoneyMarketTransferRequestResult> requestMoneyMarketTransfer(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Field("money") final BigDecimal money,
      @Nonnull @Field("destination") final MoneyMarketTransferDestination destination) {
    // Form POST with a required BigDecimal money field, stringified by toString() with default
    // conversion, and a destination enum.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/referrals/resend
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/referrals/resend")
  public Observable<AbstractApiResponse.BooleanApiResponse> resendReferral(@Nonnull @Field("external_referral_id") final String externalReferralId,
      @Nullable @Field("override_email") final Boolean overrideEmail) {
    // override_email is omitted from the form when null.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/phone/code
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/phone/code")
  public Observable<PhoneVerification> resendUserPhoneCode(@Nonnull @Query("phone_number") final String phoneNumber) {
    // POST on v1/phone/code, the path that confirmUserPhone PUTs to; the number is in the query.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/resend-validation-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/resend-validation-email")
  public Observable<BooleanResponse> resendValidationEmail() {
    // POST with no arguments.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/users/mfa-devices/{device_id}/reset-mfa-to-sms
   */
  @Override
  @RolesAllowed({ Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @POST("v1/users/mfa-devices/{device_id}/reset-mfa-to-sms")
  public Observable<LoginCredentials> resetMfaToSms(@Nonnull @Path("device_id") final String deviceId,
      @Nonnull @Body final MfaDeviceConfirmInput input,
      @Nullable @Query("session_type") final SessionType sessionType) {
    // Same body and optional session_type as confirmSmsMfaDeviceForRequiredMfaSession and also
    // returns LoginCredentials; PENDING_MFA may call it as well.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/risk-questionnaire
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/risk-questionnaire")
  public Observable<AbstractApiResponse.BooleanApiResponse> resubmitRiskInputsForExistingAccount(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Body final RiskInputs riskInputs) {
    // Posts a RiskInputs body for an existing account; the tax-questionnaire variant takes the
    // same type.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/tax-questionnaire
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/tax-questionnaire")
  public Observable<AbstractApiResponse.BooleanApiResponse> resubmitTaxQuestionnaireForExistingAccount(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Body final RiskInputs riskInputs) {
    // Takes a RiskInputs body even though it posts to the tax-questionnaire path, the path
    // getTaxQuestionnaireForAccount reads.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/account-requests/{account_request_id}/reuse-secondary
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/reuse-secondary")
  public Observable<AbstractApiResponse.BooleanApiResponse> reuseSecondaryForAccountRequest(@Nonnull @Path("account_request_id") final String accountRequestId,
      @Nonnull @Query("secondary_id") final String secondaryId) {
    // secondary_id is a required query parameter next to the account request id in the path.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/app-specific-passwords/{app_specific_password_id}
   */
  @Override
  @RolesAllowed({ Role.PRIVILEGED })
  @DELETE("v1/app-specific-passwords/{app_specific_password_id}")
  public Observable<MutationResponse.RevokeAppSpecificPasswordResponse> revokeAppSpecificPassword(@Nonnull @Path("app_specific_password_id") final String appSpecificPasswordId) {
    // PRIVILEGED only, matching createAppSpecificPassword.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/contacts/revoke-permission-contacts
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/contacts/revoke-permission-contacts")
  public Observable<AbstractApiResponse.BooleanApiResponse> revokeUserContactPermissions(@Nonnull @Field("contact_sources") final List<ContactSource> contactSources) {
    // Form POST writing one contact_sources field per list element; an empty list sends no fields.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement")
  public Observable<AbstractApiResponse.BooleanApiResponse> satisfyTrusteeSecondaryRequirement(@Nonnull @Path("account_request_id") final String accountRequestId) {
    // POST with no body, only the account request id.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/logged-out-risk-score
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/logged-out-risk-score")
  public Observable<AbstractApiResponse.BooleanApiResponse> saveLoggedOutRiskScore(@Nonnull @Query("email") final String email,
      @Nonnull @Query("risk_score") final BigDecimal riskScore) {
    // Open to all seven roles; email and risk_score go in the query string of a PUT, and the
    // BigDecimal uses toString() with default conversion.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/save-wftw-employer-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/user/save-wftw-employer-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> saveWftwEmployerEmail(@Nonnull @Body final SaveWftwEmployerEmailRequest request) {
    // POSTs a SaveWftwEmployerEmailRequest.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET /v1/instruments/assets-to-explore/search
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/assets-to-explore/search")
  public Observable<ExploreSearchResponse> searchExploreAssetsIndex(@Nonnull @Query("search_term") final String searchTerm,
      @Nullable @Query("category_identifier") final Integer categoryIdentifier,
      @Nullable @Query("search_type") final ExploreSearchType searchType) {
    // Open to all seven roles; search_term is required, and the category and search type are
    // dropped when null.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-401k-rollover-instructions-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-401k-rollover-instructions-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> send401kInstructionsEmail(@Nonnull @Query("account_id") final String accountId) {
    // POST with the account id as a query parameter, like the other send-*-email calls.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-check-instructions-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-check-instructions-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendCheckInstructionsEmail(@Nonnull @Query("account_id") final String accountId) {
    // Same shape as send401kInstructionsEmail on a check-instructions path.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/send-college-savings-rollover-form
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/send-college-savings-rollover-form")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendCollegeSavingsRolloverForm(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Query("institution") final String institution) {
    // The account id is in the path and institution is a required query parameter.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/contact-us
   */
  @Override
  @RolesAllowed({ Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @POST("v1/user/contact-us")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendContactUsMessage(@Nonnull @Body final ContactUsMessage contactUsMessage) {
    // Allows MFA_SETUP_REQUIRED, READONLY and PRIVILEGED; sendContactUsMessageForGuest takes the
    // same ContactUsMessage body and adds GUEST and PENDING_MFA.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/contact-us
   */
  @Override
  @RolesAllowed({ Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @POST("v1/contact-us")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendContactUsMessageForGuest(@Nonnull @Body final ContactUsMessage contactUsMessage) {
    // Guest-reachable twin of sendContactUsMessage on v1/contact-us.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/coworker-referrals/{email_address}/send-verification-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/coworker-referrals/{email_address}/send-verification-email")
  public Observable<BooleanResponse> sendCoworkerReferralVerificationEmail(@Nonnull @Path("email_address") final String emailAddress) {
    // The email address is a path segment, so Retrofit URL-encodes characters such as @ before
    // inserting it.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/send-identity-document-upload-sms
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/send-identity-document-upload-sms")
  public Observable<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse> sendIdentityDocumentUploadSms(@Nonnull @Path("account_id") final String accountId) {
    // Returns an IdentityDocumentUploadLinkSmsSendResponse; sendIdvSms returns the same type from
    // an AbstractIdvContext body.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/send-idv-sms
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/user/send-idv-sms")
  public Observable<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse> sendIdvSms(@Nonnull @Body final AbstractIdvContext idvContext) {
    // Posts the same AbstractIdvContext body type that fetchIdvCheckStatusWithContext uses.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/password-reset
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/user/password-reset")
  public Observable<BooleanResponse> sendPasswordResetEmail(@Nonnull @Field("email_address") final String emailAddress,
      @Nullable @Field("captcha_token") final String captchaToken) {
    // Open to all seven roles; email_address is required and captcha_token is dropped when null.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-sms-verification
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-sms-verification")
  public Observable<AbstractApiResponse.MfaVerificationResponse> sendSmsVerification(@Nonnull @Body final AbstractMfaVerificationContext context) {
    // Takes the abstract AbstractMfaVerificationContext, wider than the withdrawal-specific type
    // that fetchMfaVerificationType accepts.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-unsupported-ira-distribution-reason-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-unsupported-ira-distribution-reason-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendUnsupportedIraDistributionReasonEmail(@Nonnull @Query("account_id") final String accountId) {
    // Same shape as the other send-*-email calls: a POST with a required account_id query.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-wire-instructions-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-wire-instructions-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendWireInstructionsEmail(@Nonnull @Query("account_id") final String accountId) {
    // POST with a required account_id query.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/accounts/{account_id}/nickname
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/nickname")
  public Observable<BooleanResponse> setAccountNickname(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Field("nickname") final String nickname) {
    // Form PUT with the account id in the path and the nickname as a required field.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/accounts/{account_id}/tlh
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/tlh")
  public Observable<BooleanResponse> setAccountTlhTierInformation(@Nonnull @Path("account_id") final String accountId,
      @Nullable @Field("tier") final TlhTierType tier,
      @Nullable @Field("update_stock_exclusion_list") final Boolean updateStockExclusionList,
      @Nullable @Field("stock_exclusions") final List<String> stockExclusions) {
    // All three form fields are optional and dropped when null. stock_exclusions writes one field
    // per element, and an empty list sends no such field.
    throw new RuntimeException("Not yet implemented");
  }
    /**
     * POSTs a SetAndSignTrustInformationDetailsRequest keyed by account id.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/set-and-sign-trust-information-details")
    @Override
    public Observable<AbstractApiResponse.SetAndSignTrustInformationDetailsResponse> setAndSignTrustInformationDetails(@Path("account_id") @Nonnull String accountId, @Body @Nonnull SetAndSignTrustInformationDetailsRequest input) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Form PUT returning a BooleanResponse; setDismissCallOut2 uses the same fields and returns
     * the updated AbstractCallOuts.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/callouts")
    @FormUrlEncoded
    @Override
    public Observable<BooleanResponse> setDismissCallOut(@Field("call_out_type") @Nonnull CallOutType callOutType, @Field("account_id") @Nullable String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Same fields as setDismissCallOut, but returns AbstractCallOuts.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/callouts2")
    @FormUrlEncoded
    @Override
    public Observable<AbstractCallOuts> setDismissCallOut2(@Field("call_out_type") @Nonnull CallOutType callOutType, @Field("account_id") @Nullable String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Takes the call-out type as a raw String rather than the CallOutType enum, so values outside
     * that enum can be sent unchanged.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/callouts2-string")
    @FormUrlEncoded
    @Override
    public Observable<AbstractCallOuts> setDismissCallOut2String(@Field("call_out_type") @Nonnull String callOutType, @Field("account_id") @Nullable String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Account-scoped dismissal where account_id is required and in the path.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/{account_id}/callouts")
    @FormUrlEncoded
    @Override
    public Observable<AbstractCallOuts> setDismissCallOutForAccount(@Path("account_id") @Nonnull String accountId, @Field("call_out_type") @Nonnull CallOutType callOutType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * String form of setDismissCallOutForAccount.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/{account_id}/callouts-string")
    @FormUrlEncoded
    @Override
    public Observable<AbstractCallOuts> setDismissCallOutForAccountString(@Path("account_id") @Nonnull String accountId, @Field("call_out_type") @Nonnull String callOutType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Form PUT whose subtype and display_name fields are each dropped when null, so a call with
     * both null sends no form fields.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/external/{external_account_id}/override")
    @FormUrlEncoded
    @Override
    public Observable<ExternalAccountResponse> setExternalAccountOverride(@Path("external_account_id") @Nonnull String externalAccountId, @Field("subtype") @Nullable ExternalAccountSubtype subtype, @Field("display_name") @Nullable String displayName) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Body-based variant with no external account id in the URL.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/external/override")
    @Override
    public Observable<ExternalAccountResponse> setExternalAccountOverride2(@Body @Nonnull ExternalAccountOverrideRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * visible is a required Boolean form field.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/external/{external_account_id}/visibility")
    @FormUrlEncoded
    @Override
    public Observable<ExternalAccountResponse> setExternalAccountVisibility(@Path("external_account_id") @Nonnull String externalAccountId, @Field("visible") @Nonnull Boolean visible) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PUTs an ExternalAccountsSubTypeOverridesRequest and returns the matching response type.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/external/override-subtypes")
    @Override
    public Observable<ExternalAccountsSubTypeOverridesResponse> setExternalAccountsSubTypeOverrides(@Body @Nonnull ExternalAccountsSubTypeOverridesRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The flavor enum is a required query parameter on a POST with no body.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/flavor")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setFlavorForAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Query("flavor") @Nonnull ManagedPortfolioFlavor flavor) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POSTs an InterestedPartyList for one account; setInterestedParties2 posts the same type with
     * no account id.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/set-interested-parties")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setInterestedParties(@Path("account_id") @Nonnull String accountId, @Body @Nonnull InterestedPartyList interestedParties) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Account-less twin of setInterestedParties.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/interested-parties")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setInterestedParties2(@Body @Nonnull InterestedPartyList interestedParties) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PRIVILEGED only.
     */
    @RolesAllowed({Role.PRIVILEGED})
    @POST("v1/user/mfa-devices/settings")
    @Override
    public Observable<BooleanResponse> setMfaDeviceSettings(@Body @Nonnull MfaDeviceSettingsInput input) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POSTs a SetPasswordRequest and, unlike the MFA settings call above, admits READONLY too.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/set-password")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setPassword(@Body @Nonnull SetPasswordRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POSTs a SetPersonRequirementStateRequest for an account request.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/set-person-requirement-state")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setPersonRequirementStateForAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull SetPersonRequirementStateRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PUT that replaces the set from a request body and returns the resulting
     * InstrumentReferences.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/restricted-instruments/set")
    @Override
    public Observable<InstrumentReferences> setRestrictedInstruments(@Body @Nonnull SetRestrictedInstrumentsRequest setRestrictedInstrumentsRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POSTs a TargetAssetAllocationRequest to the path that getTargetAssetAllocationForAccount
     * reads.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/target-asset-allocation")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setTargetAssetAllocationForAccount(@Path("account_id") @Nonnull String accountId, @Body @Nonnull TargetAssetAllocationRequest targetAssetAllocationRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Account-request twin of setTargetAssetAllocationForAccount.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/target-asset-allocation")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setTargetAssetAllocationForAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull TargetAssetAllocationRequest targetAssetAllocationRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * is_tlh_enabled is a required Boolean form field.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/tlh-status")
    @FormUrlEncoded
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setTlhStatusForAccount(@Path("account_id") @Nonnull String accountId, @Field("is_tlh_enabled") @Nonnull Boolean isTlhEnabled) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Form PUT whose six fields are all optional; each null is dropped, so with all nulls the form
     * carries no fields.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/me")
    @FormUrlEncoded
    @Override
    public Observable<UserInfo> setUserInfo(@Field("invite_agreement") @Nullable Boolean inviteAgreement, @Field("invite_revision") @Nullable String inviteRevision, @Field("profile_id") @Nullable String profileId, @Field("spouse_email") @Nullable String spouseEmail, @Field("push_notifications_enabled") @Nullable Boolean pushNotificationsEnabled, @Field("push_registration_token") @Nullable String pushRegistrationToken) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The value travels as a required query parameter on a PUT.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/user/preference/{key}")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setUserPreference(@Path("key") @Nonnull String key, @Query("value") @Nonnull String value) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Open to all seven roles, with no arguments.
     */
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/user/should-require-captcha")
    @Override
    public Observable<BooleanResponse> shouldRequireCaptcha() {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * GET on the path that markTlhMerchandisingAsShown POSTs to.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/tlh-merchandising")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> showMerchandisingForTlh() {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Open to all seven roles. The agreement type is a path segment and the three optional query
     * values are dropped when null.
     */
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/agreements/{agreement_type}/sign")
    @Override
    public Observable<BooleanResponse> signAgreement(@Path("agreement_type") @Nonnull String agreementType, @Query("revision") @Nullable String revision, @Query("email_address") @Nullable String emailAddress, @Query("customer_account_id") @Nullable String customerAccountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PUT with a SignAgreementRequest body, limited to READONLY and PRIVILEGED.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/agreements")
    @Override
    public Observable<BooleanResponse> signAgreements(@Body @Nonnull SignAgreementRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POST with no arguments on an idv-checks path.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/idv-checks/sign-agreement")
    @Override
    public Observable<BooleanResponse> signBiometricPrivacyPolicy() {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Uses the singular v1/transfer/recurring path, while the cancel and edit calls for the same
     * id use v1/transfers/recurring.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/transfer/recurring/{recurring_deposit_id}")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> skipRecurringTransfer(@Path("recurring_deposit_id") @Nonnull String recurringDepositId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The body is marked Nullable, but Retrofit rejects a null Body argument with an
     * IllegalArgumentException when it builds the request, so callers must still send an object.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/submit2")
    @Override
    public Observable<AccountRequestSubmissionResult> submitAccountRequest2(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nullable AccountRequestSubmission accountRequestSubmission) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Same parameters as submitAccountRequest2, posted to the submit-polling path that
     * pollAccountRequestSubmission reads with GET.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/submit-polling")
    @Override
    public Observable<AccountRequestInitialSubmissionPollingResult> submitAccountRequestPolling(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nullable AccountRequestSubmission accountRequestSubmission) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POST with no body, keyed by account id under a cash-account-closure path.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/cash-account-closure/{account_id}/close")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> submitCashAccountClosureWithZeroBalance(@Path("account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * A POST on the same category path that updateCashCategory PUTs to; the verb decides which
     * call is made.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/cash-categories/{category_id}")
    @Override
    public Observable<AbstractApiResponse.CashCategoryTransferRequestResponse> submitCashCategoriesTransfer(@Path("category_id") @Nonnull String categoryId, @Body @Nonnull CashCategoryTransferRequest input) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PRIVILEGED only; pollCheckPaymentRequest POSTs to a submit-polling path keyed by schedule
     * id.
     */
    @RolesAllowed({Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/create-check-payment")
    @Override
    public Observable<MutationResponse.CheckPaymentRequestSubmitResponse> submitCheckPaymentRequest(@Path("account_id") @Nonnull String accountId, @Body @Nonnull CheckPaymentRequestSubmitInput input) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Same input and output as submitCheckPaymentRequest on an -async path.
     */
    @RolesAllowed({Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/create-check-payment-async")
    @Override
    public Observable<MutationResponse.CheckPaymentRequestSubmitResponse> submitCheckPaymentRequestAsync(@Path("account_id") @Nonnull String accountId, @Body @Nonnull CheckPaymentRequestSubmitInput input) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * All five values are query parameters on a POST; middle_name and suffix are dropped when
     * null.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/user/name-change")
    @Override
    public Observable<BooleanResponse> submitNameChangeRequest(@Query("attachment_id") @Nonnull String attachmentId, @Query("first_name") @Nonnull String firstName, @Query("last_name") @Nonnull String lastName, @Query("middle_name") @Nullable String middleName, @Query("suffix") @Nullable String suffix) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POST with no body; the intent must already exist under transfer_intent_id.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/transfer-intents/{transfer_intent_id}/submit")
    @Override
    public Observable<AbstractSubmitTransferIntentResponse> submitTransferIntent(@Path("transfer_intent_id") @Nonnull String transferIntentId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Every query parameter is optional and dropped when null; http_status_code is a BigDecimal.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/test/exception-invocation-and-handling")
    @Override
    public Observable<BooleanResponse> testExceptionInvocationAndHandling(@Query("exception_type") @Nullable String exceptionType, @Query("http_status_code") @Nullable BigDecimal httpStatusCode, @Query("exception_message") @Nullable String exceptionMessage) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * GET with no arguments, reachable from GUEST upward.
     */
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/test/redirect")
    @Override
    public Observable<AtmFeeResponse> testRedirectOnApi() {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Both query parameters are optional and omitted when null.
     */
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/test/timezone")
    @Override
    public Observable<AbstractApiResponse.StringApiResponse> testTimezonesOnApi(@Query("timezone_identifier") @Nullable String timezoneIdentifier, @Query("timezone_offset") @Nullable Integer timezoneOffset) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Posts the same LinkAssetAndDebtRequest type as linkExternalAccountAssetWithDebts, to an
     * unlink path.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/external/unlink")
    @Override
    public Observable<BooleanResponse> unlinkExternalAccountAssetWithDebts(@Body @Nonnull LinkAssetAndDebtRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PRIVILEGED-only twin of lockDebitCard on the unlock path.
     */
    @RolesAllowed({Role.PRIVILEGED})
    @PUT("v1/debit-card/unlock")
    @Override
    public Observable<MutationResponse.DebitAccountStatusResponse> unlockDebitCard(@Query("account_id") @Nonnull String accountId, @Query("payment_instrument_identifier") @Nonnull String paymentInstrumentIdentifier) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * PUT with a RetirementAccountContributionSummary body and the same optional projection_type
     * and goal_id queries as getRetirementPlan.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/planning/retirement/accounts")
    @Override
    public Observable<RetirementPlan> updateAccountContributions(@Body @Nonnull RetirementAccountContributionSummary accountContributions, @Query("projection_type") @Nullable ProjectionType projectionType, @Query("goal_id") @Nullable String goalId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POST on the path that getAccountRestrictions reads with GET.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/account-restrictions")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> updateAccountRestrictions(@Body @Nonnull AccountRestrictionsUpdateRequest accountRestrictionsUpdateRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POSTs an AbstractAllocationUpdate; the account-request variant takes the same body type and
     * returns the same AllocationUpdateResponse.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/allocation-update")
    @Override
    public Observable<AbstractApiResponse.AllocationUpdateResponse> updateAllocationConfigurationForAccount(@Path("account_id") @Nonnull String accountId, @Body @Nonnull AbstractAllocationUpdate request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Account-request twin of updateAllocationConfigurationForAccount.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/allocation-update")
    @Override
    public Observable<AbstractApiResponse.AllocationUpdateResponse> updateAllocationConfigurationForAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull AbstractAllocationUpdate request) {
        throw new RuntimeException("Not yet implemented");
    }

  /**
   * The Java parameter is named balanceSheetUuid, but it fills the external_id placeholder. state
   * is sent as a raw String field.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/link/balance-sheet/{external_id}")
  public Observable<BalanceSheetRecommendationSummary> updateBalanceSheetRecommendation(
      @Nonnull @Path("external_id") String balanceSheetUuid,
      @Nonnull @Field("state") String state) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT of the same CashCategoryRequestInput type that createCashCategory posts.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/cash-categories/{category_id}")
  public Observable<AbstractApiResponse.CashCategoryUpdateResponse> updateCashCategory(
      @Nonnull @Path("category_id") String categoryId,
      @Nonnull @Body CashCategoryRequestInput cashCategoryRequestInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * is_control_person is a required Boolean field; the three name fields are dropped from the form
   * when null.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/control-person-details")
  public Observable<AbstractApiResponse.BooleanApiResponse> updateControlPersonDetails(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("is_control_person") Boolean isControlPerson,
      @Nullable @Field("person_name") String personName,
      @Nullable @Field("affiliated_firm_name") String affiliatedFirmName,
      @Nullable @Field("affiliated_firm_relationship") String affiliatedFirmRelationship) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The DepositPlanState enum is a required query parameter on a PUT.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/deposit-plan/{deposit_plan_id}/update-state")
  public Observable<BooleanResponse> updateDepositPlanState(
      @Nonnull @Path("deposit_plan_id") String depositPlanId,
      @Nonnull @Query("state") DepositPlanState state) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The Java name externalAccountLinkUuid fills the external_account_link_flex_id field; the
   * dismiss flag is dropped when null.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/link/dismiss-parallel-linking-action")
  public Observable<BooleanResponse> updateDismissParallelLinkingAction(
      @Nonnull @Field("external_account_link_flex_id") String externalAccountLinkUuid,
      @Nullable @Field("dismiss_parallel_linking_action") Boolean dismissedAction) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Both withholding values are required form fields sent as strings.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/ira-withholding")
  public Observable<AbstractApiResponse.UpdateIraWithholdingSettingsResponse> updateIraWithholdingSettings(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("federal_withholding") String federalWithholding,
      @Nonnull @Field("state_withholding") String stateWithholding) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Both values are required query parameters and the result is a BooleanApiResponse. The update2
   * and update3 variants take the same parameters and return richer types.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/debit/check/update")
  public Observable<AbstractApiResponse.BooleanApiResponse> updateMobileCheckDepositStatus(
      @Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId,
      @Nonnull @Query("status_update_action") MobileCheckDepositStatusUpdateAction statusUpdateAction) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same parameters as updateMobileCheckDepositStatus, returning a MobileCheckDepositResponse.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/debit/check/update2")
  public Observable<MutationResponse.MobileCheckDepositResponse> updateMobileCheckDepositStatus2(
      @Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId,
      @Nonnull @Query("status_update_action") MobileCheckDepositStatusUpdateAction statusUpdateAction) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same parameters again, returning the UpdateMobileCheckDepositResponse type that
   * getMobileCheckDepositUpdatingStatus also returns.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/debit/check/update3")
  public Observable<AbstractApiResponse.UpdateMobileCheckDepositResponse> updateMobileCheckDepositStatus3(
      @Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId,
      @Nonnull @Query("status_update_action") MobileCheckDepositStatusUpdateAction statusUpdateAction) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The only form field is optional. With a null name, the form carries no fields at all.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/user/user-preferred-name")
  public Observable<AbstractApiResponse.BooleanApiResponse> updateOrDeleteUserPreferredName(
      @Nullable @Field("new_preferred_name") String preferredName) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs an UpdateAccountPersonalizationRequest for one account.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/personalization")
  public Observable<AbstractApiResponse.BooleanApiResponse> updatePersonalization(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body UpdateAccountPersonalizationRequest updateAccountPersonalizationRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUTs an UpdatePortfolioTransitionTypeRequest; getPortfolioTransitionTypesForAccount returns
   * the PortfolioTransitions type.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/accounts/{account_id}/update-portfolio-transition")
  public Observable<BooleanResponse> updatePortfolioTransitionTypeForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body UpdatePortfolioTransitionTypeRequest updatePortfolioTransitionTypeRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The RecommendedAssetAllocationUpdateAction enum is a required form field.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/recommended-asset-allocation-update")
  public Observable<AbstractApiResponse.BooleanApiResponse> updateRecommendedAssetAllocation(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("action") RecommendedAssetAllocationUpdateAction action) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * retirement_settings is a required String field; the Java name calculateProjections fills the
   * with_projections field, and the optional fields are dropped when null.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/planning/retirement")
  public Observable<RetirementPlan> updateRetirementPlan(
      @Nonnull @Field("retirement_settings") String retirementSettings,
      @Nullable @Field("with_projections") Boolean calculateProjections,
      @Nullable @Field("projection_type") ProjectionType projectionType,
      @Nullable @Field("goal_id") String goalId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs a StockPortfolioNameChangeUpdateRequest to the display-name path.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/stock-portfolios/{stock_portfolio_id}/display-name")
  public Observable<BooleanResponse> updateStockPortfolioDisplayName(
      @Nonnull @Path("stock_portfolio_id") String stockPortfolioId,
      @Nonnull @Body StockPortfolioNameChangeUpdateRequest stockPortfolioNameChangeUpdateRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs a TransferIntentStepPayload to the intent's steps path and returns the updated
   * TransferIntentResponse.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/transfer-intents/{transfer_intent_id}/steps")
  public Observable<AbstractApiResponse.TransferIntentResponse> updateTransferIntentStep(
      @Nonnull @Path("transfer_intent_id") String transferIntentId,
      @Nonnull @Body TransferIntentStepPayload transferIntentStepPayload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT that takes and returns the same TrustedContactFields type.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/user/trusted-contact")
  public Observable<TrustedContactFields> updateTrustedContact(
      @Nonnull @Body TrustedContactFields trustedContactFields) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The Java name notificationTypeCode fills the push_notification_channel field, and the state
   * enum is required.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/user/push-notification-setting")
  public Observable<UserNotificationSettingsView> updateUserPushNotificationSetting(
      @Nonnull @Field("push_notification_channel") String notificationTypeCode,
      @Nonnull @Field("state") UserPushNotificationState state) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Multipart POST. type is a required part, and customer_id and the file part are skipped when
   * null. The unnamed Part must be a MultipartBody.Part, which carries its own name and headers.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @Multipart
  @POST("v1/accounts/{account_id}/attachment")
  public Observable<BooleanResponse> uploadAccountAttachment(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Part("type") AttachmentType attachmentType,
      @Nullable @Part("customer_id") String customerId,
      @Nullable @Part MultipartBody.Part attachment) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Multipart POST with one unnamed MultipartBody.Part; when the part is null, nothing is added
   * for it.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @Multipart
  @POST("v1/planning/college/{goal_id}/image")
  public Observable<BooleanResponse> uploadCollegeGoalImage(
      @Nonnull @Path("goal_id") String goalId,
      @Nullable @Part MultipartBody.Part file) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Multipart POST whose document_type part is required and whose file part is skipped when null.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @Multipart
  @POST("v1/idv-checks/{idv_check_id}/document")
  public Observable<AbstractApiResponse.IdvCheckStatusResponse> uploadIdvCheckDocument(
      @Nonnull @Path("idv_check_id") String idvCheckId,
      @Nonnull @Part("document_type") IdvCheckDocumentType documentType,
      @Nullable @Part MultipartBody.Part file) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * User-level twin of uploadAccountAttachment without the account id or customer_id part.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @Multipart
  @POST("v1/user/attachment")
  public Observable<BooleanResponse> uploadUserAttachment(
      @Nonnull @Part("type") AttachmentType attachmentType,
      @Nullable @Part MultipartBody.Part attachment) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST with no body, only the account request id.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/use-primary-ssn-as-trust-tin")
  public Observable<AbstractApiResponse.BooleanApiResponse> usePrimarySsnAsTrustTinForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET with no arguments.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @GET("v1/user/debit-account-card-status")
  public Observable<MutationResponse.ContactUsGreenDotStatusResponse> userHasCashAccountWithDebitCard() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST with no body; the backend-driven variant uses the same path shape and result type.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/validate")
  public Observable<AccountRequestValidationResult> validateAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same shape and result type as validateAccountRequest, on a validate-backend-driven path.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/validate-backend-driven")
  public Observable<AccountRequestValidationResult> validateAccountRequestBackendDriven(
      @Nonnull @Path("account_request_id") String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs a ValidateAssetAdditionRequest for an account; the account-request variant takes the
   * same body type.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/validate-asset-addition")
  public Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> validateAssetAdditionForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body ValidateAssetAdditionRequest validateAssetAdditionRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-request twin of validateAssetAdditionForAccount.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/validate-asset-addition")
  public Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> validateAssetAdditionForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body ValidateAssetAdditionRequest validateAssetAdditionRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Takes the same TargetAssetAllocationRequest type as setTargetAssetAllocationForAccount and
   * returns ValidateAssetAllocationResponse.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/validate-asset-allocation")
  public Observable<ValidateAssetAllocationResponse> validateAssetAllocationForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Account-request twin of validateAssetAllocationForAccount.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/validate-asset-allocation")
  public Observable<ValidateAssetAllocationResponse> validateAssetAllocationForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUTs the same DepositPlanParameters type that the plan create and replace calls send.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/autopilot/validate-plan")
  public Observable<ValidateDepositPlanResponse> validateAutopilotPlan(
      @Nonnull @Body DepositPlanParameters depositPlanParameters) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Posts a ValidateEmailAddressRequest, the same body type that validateWftwEmailAddress and
   * verifyCoworkerRewardEmail send.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/validate-email-address")
  public Observable<AbstractApiResponse.BooleanApiResponse> validateEmailAddress(
      @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open to all seven roles; the invitation token is a path segment.
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
                  Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
                  Role.PRIVILEGED })
  @GET("v1/joint-access-invitation/{invitation_token}/validate-accept")
  public Observable<AbstractJointAccessInvitationAcceptValidationResponse> validateJointAccessInvitationAccept(
      @Nonnull @Path("invitation_token") String invitationToken) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST with no body and only the account id.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/risk-questionnaire/validate")
  public Observable<RiskQuestionnaireValidationResult> validateRiskQuestionnaireForAccount(
      @Nonnull @Path("account_id") String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET keyed by the invitation token, limited to READONLY and PRIVILEGED.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @GET("v1/joint-access-accept/{invitation_token}/validate")
  public Observable<BooleanResponse> validateSecondaryUserInvite(
      @Nonnull @Path("invitation_token") String invitationToken) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open to all seven roles and returns a StringApiResponse rather than a boolean.
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
                  Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
                  Role.PRIVILEGED  })
  @POST("v1/user/validate-wftw")
  public Observable<AbstractApiResponse.StringApiResponse> validateWftwEmailAddress(
      @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POSTs a WireBankAccountInput and returns the abstract validity response type.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/validate-wire-bank-account")
  public Observable<AbstractWireBankAccountValidityResponse> validateWireBankAccount(
      @Nonnull @Body WireBankAccountInput wireBankAccountInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The whole address is one required query string on a GET; verifyAddress2 posts a
   * DomesticAddress body instead and returns the same type.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @GET("v1/real-estate/verify-address")
  public Observable<AddressVerificationResponse> verifyAddress(
      @Nonnull @Query("address") String address) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Body-based twin of verifyAddress.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/address/verify")
  public Observable<AddressVerificationResponse> verifyAddress2(
      @Nonnull @Body DomesticAddress domesticAddress) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open to all seven roles; returns an EmailValidationStatus.
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
                  Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
                  Role.PRIVILEGED })
  @POST("v1/coworker-referrals/verify-email")
  public Observable<EmailValidationStatus> verifyCoworkerRewardEmail(
      @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Form PUT where device_uuid is required. A null list or guest_id is dropped, and each non-null
   * list writes one field per element.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/ab-experiments/whitelist")
  public Observable<ABExperiments> whitelistABExperiments(
      @Nonnull @Field("device_uuid") String deviceUuid,
      @Nullable @Field("supported_experiments") List<String> supportedExperiments,
      @Nullable @Field("assigned_variants") List<String> assignedVariants,
      @Nullable @Field("guest_id") String guestId) {
    throw new RuntimeException("Not yet implemented");
  }

}
