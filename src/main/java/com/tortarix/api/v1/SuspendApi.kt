/*
 * Declares the client's HTTP endpoints as one Retrofit service interface. Each suspend function
 * names an HTTP method and a relative "v1/" path. Its parameter annotations tell Retrofit whether
 * each value goes into a path segment, the query string, a form-encoded body, a converted body
 * object or a multipart part. A call runs as a coroutine and yields an ApiResult that wraps the
 * typed response model. Every function also carries a RolesAllowed list naming the session roles
 * it is declared for. The interface keeps no state, so multi-step flows such as account requests,
 * debit account requests, transfer intents, phone checks and MFA device setup are linked only by
 * the identifiers callers pass from one call to the next.
 */
@file:Suppress("unused", "ClassName", "ktlint")

package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractAccountOwnerPersonFields
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.AccountRequestResult
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.AddExperienceRequest
import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.AddPassivePlusIntentToAccountRequestRequest
import com.tortarix.model.AddReferralResults
import com.tortarix.model.AddStocksToStockPortfolioRequest
import com.tortarix.model.AddTrusteeSecondaryRequest
import com.tortarix.model.AnswerList
import com.tortarix.model.BankAccountType
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CollegeBeneficiaryFields
import com.tortarix.model.ConfirmMfaVerificationPayload
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.FakeAccountInputParameters
import com.tortarix.model.FundingMethodRequest
import com.tortarix.model.GeneratorMfaDeviceAddInput
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.IraRecommendation
import com.tortarix.model.IraRecommendationInputs
import com.tortarix.model.JointAccessInviteAcceptConfirmSubmission
import com.tortarix.model.LinkResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MortgageRequest
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.RealEstateRequest
import com.tortarix.model.RegulatoryInputs
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputsResult
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SessionType
import com.tortarix.model.SimpleCashAccountTransactionType
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.model.TrustDetails
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountLoanRepaymentInfo
import com.tortarix.model.AccountPerformance
import com.tortarix.model.AccountQuizDetails
import com.tortarix.model.AccountSubtype
import com.tortarix.model.BiometricChallenge
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.CreateAppSpecificPasswordRequest
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.CreateLoanOriginationRequest
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DebitAccountRequestCreateInput
import com.tortarix.model.DebitAccountRequestSubmitInput
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.FakeAccount
import com.tortarix.model.GenerateTransferIntentPayload
import com.tortarix.model.IraContributionType
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.MicrodepositsRelationshipResponse
import com.tortarix.model.PendingAccountOptionalTaskType
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.StockPortfolioCreationRequestV2
import com.tortarix.model.Survey
import com.tortarix.model.SurveyResponse
import com.tortarix.model.TransferDirection
import com.tortarix.model.UserPlatform
import java.math.BigDecimal
import org.joda.time.DateTime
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
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.FeedFilterType
import com.tortarix.model.GetAchRelationshipsResponse
import com.tortarix.model.GetAliveAccountsResponse
import com.tortarix.model.GetAuthorizedPermissionContactSourcesForUserResult
import com.tortarix.model.GetBrowsableEtfAssetDetailsResponse
import com.tortarix.model.ImpersonatedUser
import com.tortarix.model.InterestRate
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.ScreenFields
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.model.SimpleCashAccountTransactions
import com.tortarix.model.TlhTierInformation
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.TortarixCurrentAum
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AchSchedulableFundingSources2
import com.tortarix.model.CheckDepositRequestInfo
import com.tortarix.model.CheckPaymentRequestInfo
import com.tortarix.model.CheckPaymentRequestRequiresManualReviewResponse
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.ClientGrowthMetrics
import com.tortarix.model.CoTrusteeApplicationDetailsResponse
import com.tortarix.model.CoTrusteeValidationInputs
import com.tortarix.model.CollectionAssetDetails
import com.tortarix.model.CollegeFeaturedResults
import com.tortarix.model.CollegeSearchResults
import com.tortarix.model.CompatibleAccountTypes
import com.tortarix.model.CompatibleAccounts
import com.tortarix.model.CompatibleAccountsRequest
import com.tortarix.model.CountryPicker
import com.tortarix.model.CountryPickerFilter
import com.tortarix.model.CoworkerReferralDetails
import com.tortarix.model.CoworkerReferralEmployerDetails
import com.tortarix.model.CoworkerRewardEmployerDetails
import com.tortarix.model.CoworkerRewardsCurrentCompanies
import com.tortarix.model.CuratedStockCollectionDetails
import com.tortarix.model.CuratedStockCollectionPillsResponse
import com.tortarix.model.CuratedStockCollectionSectionsResponse
import com.tortarix.model.CurrentCashAccountAccruedInterestGetResponse
import com.tortarix.model.CurrentLoanInterestRateRangeResponse
import com.tortarix.model.CustomerTransactionYearsList
import com.tortarix.model.DebitUnsupportedUsJurisdictionsResponse
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.DepositPlanViews
import com.tortarix.model.ExternalAccountDisplayContext
import com.tortarix.model.ExternalAccountLinkRefreshableStatuses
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
import com.tortarix.model.FundingSourceAccountSubTypeFilter
import com.tortarix.model.FutureExpenseIconList
import com.tortarix.model.GetAssetDetailsResponse
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.InstitutionType
import com.tortarix.model.ProspectusFilingViewResponse
import com.tortarix.model.Role.GUEST
import com.tortarix.model.Role.MFA_SETUP_REQUIRED
import com.tortarix.model.Role.PENDING_MFA
import com.tortarix.model.Role.PRIVILEGED
import com.tortarix.model.Role.READONLY
import com.tortarix.model.TransferTiming
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.TortarixFundingInfoFilterType
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.ApplicationConfig
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.CashAccountOverviews
import com.tortarix.model.Custodian
import com.tortarix.model.ForceUpgradePageBlockers
import com.tortarix.model.GetAssetPerformanceResponse
import com.tortarix.model.GlobalMessageResponse
import com.tortarix.model.GlobalTakeoversResponse
import com.tortarix.model.GrantorTrustTtrInfoResponse
import com.tortarix.model.HomePriceSearchRequest
import com.tortarix.model.HomePriceSearchResults
import com.tortarix.model.IndexAllocationResponse
import com.tortarix.model.InstitutionForRoutingNumberResponse
import com.tortarix.model.InterestLeftOnTheTableProjections
import com.tortarix.model.InvestmentProfile
import com.tortarix.model.IraWithdrawalTaxWithholdingInformationRequest
import com.tortarix.model.JointAccessInviteAcceptInformation
import com.tortarix.model.LinkAssetsAndDebtsForDashboardResponse
import com.tortarix.model.LoanLiquidationRepaymentReview
import com.tortarix.model.LoanRepaymentTaxConsequenceResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.ManualExternalAccountTaxonomy
import com.tortarix.model.MerchandiseResponse
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.OAuthUrlResponse
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.PortfolioFlavorPerformanceMetadataResponse
import com.tortarix.model.PortfolioTransitions
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.ProposedAllocationDiff
import com.tortarix.model.PublicHistoricalReturns
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.StockPortfolioPerformance
import com.tortarix.model.UserLoanOriginationInfo
import com.tortarix.model.ZipCode
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AbstractStockInvestingEligibilityResponse
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.ClosedLotForDisplayList
import com.tortarix.model.ExploreAssetWeights
import com.tortarix.model.ExternalAccountSubtypes
import com.tortarix.model.FeedbackPromptInfo
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse
import com.tortarix.model.GetSupportedBondLaddersResponse
import com.tortarix.model.GetTrustedContactFieldsResponse
import com.tortarix.model.InviteResults
import com.tortarix.model.OpenLotForDisplayList
import com.tortarix.model.PreviewRedfinResponse
import com.tortarix.model.ProjectionType
import com.tortarix.model.RecurringTransfer
import com.tortarix.model.ReferralLanding
import com.tortarix.model.ReferralLandingInfo
import com.tortarix.model.ReferralViewAbstract
import com.tortarix.model.ReferralsHub
import com.tortarix.model.ReferralsHubVariant
import com.tortarix.model.RestrictedInstrumentsView
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RewardsHub
import com.tortarix.model.RewardsHubMockedCoworkerStateRequest
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.RothConversionReview
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioInvestmentSummaryResponse
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.StockPortfolioRiskAssessmentResponse
import com.tortarix.model.StockPortfolioSettings
import com.tortarix.model.StockPortfolioTargetResponse
import com.tortarix.model.SupportedAttachmentFileTypes
import com.tortarix.model.SupportedStockAccountTypes
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhStatusResponse
import com.tortarix.model.TopFundHoldingsResponse
import com.tortarix.model.TransferEligibilities
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TransferSuccessReferralsMerchandising
import com.tortarix.model.TransferredAssets
import com.tortarix.model.TrendingAssetsAndCollectionsResponse
import com.tortarix.model.UserAchFundingInfo
import com.tortarix.model.WithdrawalTaxConsequenceResponse
import com.tortarix.model.AccountRequestResults
import com.tortarix.model.AccountRequestSubmissionPollingResult
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.DepositPlanView
import com.tortarix.model.FakeAccountRequestPollingStatus
import com.tortarix.model.GetDocumentsResponse
import com.tortarix.model.HandleFastLinkCompletion2Response
import com.tortarix.model.HandleFastLinkCompletionRequest
import com.tortarix.model.IraDistributionReason
import com.tortarix.model.JointAccessInviteRequest
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.MatchAchRelationshipRequest
import com.tortarix.model.MoveStockRequest
import com.tortarix.model.PortfolioFlavorPerformanceResponse
import com.tortarix.model.RecordIraAgreementForAccountsRequest
import com.tortarix.model.RedeemIncentiveTokenRequest
import com.tortarix.model.RemoveExperienceRequest
import com.tortarix.model.RemoveStocksFromStockPortfolioRequest
import com.tortarix.model.SingularSKAdNetworkConversionValue
import com.tortarix.model.SingularSKAdNetworkEvent
import com.tortarix.model.SupportedBondLaddersLogoutResponse
import com.tortarix.model.SupportedBondLaddersMetadata
import com.tortarix.model.UserInfo
import com.tortarix.model.UserLoginHistory
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserStatus
import com.tortarix.model.WireInstructions
import com.tortarix.model.WithdrawalMessageTriggerGroups
import com.tortarix.model.WithdrawalReview
import com.tortarix.model.WithdrawalsParameters
import com.tortarix.model.CallOutType
import com.tortarix.model.ContactSource
import com.tortarix.model.ContactUsMessage
import com.tortarix.model.CrossAccountTransferRequestResult
import com.tortarix.model.ExploreSearchType
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse
import com.tortarix.model.InterestedPartyList
import com.tortarix.model.MfaDeviceSettingsInput
import com.tortarix.model.MoneyMarketTransferDestination
import com.tortarix.model.Role.MISSING_AUTHENTICATION
import com.tortarix.model.Role.NOT_AUTHENTICATED
import com.tortarix.model.SaveWftwEmployerEmailRequest
import com.tortarix.model.SetAndSignTrustInformationDetailsRequest
import com.tortarix.model.SetPasswordRequest
import com.tortarix.model.SetPersonRequirementStateRequest
import com.tortarix.model.SetRestrictedInstrumentsRequest
import com.tortarix.model.TlhTierType
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AccountRequestInitialSubmissionPollingResult
import com.tortarix.model.AccountRequestSubmission
import com.tortarix.model.AccountRequestSubmissionResult
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AccountRestrictionsUpdateRequest
import com.tortarix.model.AttachmentType
import com.tortarix.model.CashCategoryTransferRequest
import com.tortarix.model.DepositPlanState
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.MobileCheckDepositStatusUpdateAction
import com.tortarix.model.RecommendedAssetAllocationUpdateAction
import com.tortarix.model.RetirementAccountContributionSummary
import com.tortarix.model.SignAgreementRequest
import com.tortarix.model.StockPortfolioNameChangeUpdateRequest
import com.tortarix.model.TrustedContactFields
import com.tortarix.model.UpdateAccountPersonalizationRequest
import com.tortarix.model.UpdatePortfolioTransitionTypeRequest
import com.tortarix.model.UserPushNotificationState
import com.tortarix.model.ValidateAssetAdditionRequest
import com.tortarix.model.ValidateAssetAllocationResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse
import com.tortarix.model.AbstractWireBankAccountValidityResponse
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.DomesticAddress
import com.tortarix.model.EmailValidationStatus
import com.tortarix.model.ValidateDepositPlanResponse
import com.tortarix.model.ValidateEmailAddressRequest
import com.tortarix.model.WireBankAccountInput
import com.tortarix.model.AbstractApiResponse.BooleanApiResponse
import com.tortarix.model.AbstractApiResponse.MfaVerificationResponse
import com.tortarix.model.AbstractApiResponse.MoneyMarketTransferRequestResult
import com.tortarix.model.AbstractApiResponse.SetAndSignTrustInformationDetailsResponse
import com.tortarix.model.MutationResponse.IdentityDocumentUploadLinkSmsSendResponse
import com.tortarix.model.MutationResponse.MobileCheckDepositResponse
import com.tortarix.model.MutationResponse.RevokeAppSpecificPasswordResponse

interface SuspendApi {

  /**
   * Sends the parameters object as the PUT body. The same path also accepts POST through
   * createFakeAccount, which admits GUEST and the MFA states and returns the created FakeAccount.
   * This PUT variant is PRIVILEGED-only and returns just a BooleanResponse, so the verb alone
   * selects which server handler runs.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @PUT("v1/accounts/fake")
  suspend fun addFakeAccount(@Body fakeAccountParameters: FakeAccountInputParameters):
      ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Each address in invitedEmails becomes its own query pair, e.g. two entries a and b give
   * invited_emails=a&invited_emails=b, and an empty list adds no pair at all. A null
   * externalAffiliateLinkId is left out of the URL. Being a GET, the request has no body, so every
   * input travels in the query string.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/referrals/add-referrals-with-results")
  suspend fun addReferralsWithResults(
      @Query("invited_emails") invitedEmails: List<String>,
      @Query("external_affiliate_link_id") externalAffiliateLinkId: String?
  ): ApiResult<AddReferralResults> = TODO("Not yet implemented")

  /**
   * The phone number travels as a query parameter even though this is a POST, so Retrofit sends an
   * empty request body. getUserPhone GETs the same path. The code step lives on v1/phone/code:
   * confirmUserPhone PUTs there and resendUserPhoneCode POSTs there.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/phone")
  suspend fun addUserPhone(@Query("phone_number") phoneNumber: String): ApiResult<PhoneVerification> =
      TODO("Not yet implemented")

  /**
   * The symbol is percent-encoded into a single path segment, so a slash inside it becomes %2F
   * rather than a new segment. With no body parameter, Retrofit sends an empty PUT body.
   * removeRestrictedInstrument DELETEs the sibling path ending in /remove, and both calls return
   * InstrumentReferences.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/restricted-instruments/{restricted_symbol}/add")
  suspend fun addRestrictedInstrument(@Path("restricted_symbol") restrictedSymbol: String):
      ApiResult<InstrumentReferences> = TODO("Not yet implemented")

  /**
   * This is the first of three endpoints that take the same SmsMfaDeviceAddInput body and return
   * SmsMfaDeviceAddResponse; they differ only by path and role list. This one and the
   * add-sms-device2 variant are PRIVILEGED-only. The add path is under v1/user, while the confirm
   * path under v1/users is plural, so both spellings must be kept exactly.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device")
  suspend fun addSmsMfaDevice(@Body input: SmsMfaDeviceAddInput):
      ApiResult<MutationResponse.SmsMfaDeviceAddResponse> = TODO("Not yet implemented")

  /**
   * Takes the same body and returns the same response type as addSmsMfaDevice but posts to the
   * add-sms-device2 path. Nothing in this interface converts between the two, so moving a caller
   * from one to the other changes only which server endpoint it reaches.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device2")
  suspend fun addSmsMfaDevice2(@Body input: SmsMfaDeviceAddInput):
      ApiResult<MutationResponse.SmsMfaDeviceAddResponse> = TODO("Not yet implemented")

  /**
   * This SMS device add also admits MFA_SETUP_REQUIRED sessions, which both PRIVILEGED-only
   * variants exclude. Its matching confirm call, confirmSmsMfaDeviceForRequiredMfaSession, admits
   * the same roles. That confirm call returns LoginCredentials rather than a plain confirm
   * response.
   */
  @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device-for-required-mfa")
  suspend fun addSmsMfaDeviceForRequiredMfaSession(@Body input: SmsMfaDeviceAddInput):
      ApiResult<MutationResponse.SmsMfaDeviceAddResponse> = TODO("Not yet implemented")

  /**
   * Posts a GeneratorMfaDeviceAddInput body and returns the generator-specific response type.
   * confirmMfaDevice confirms devices by id in its path and shares this PRIVILEGED-only role list.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-generator-device")
  suspend fun addGeneratorMfaDevice(@Body input: GeneratorMfaDeviceAddInput):
      ApiResult<MutationResponse.GeneratorMfaDeviceAddResponse> = TODO("Not yet implemented")

  /**
   * Takes no arguments, so Retrofit posts an empty body and the request itself carries no phone
   * number or device data. It admits PENDING_MFA as well as the later states, which is the widest
   * role list of the add-device endpoints.
   */
  @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-verified-phone-as-sms-device")
  suspend fun addVerifiedPhoneAsSmsMfaDevice(): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> =
      TODO("Not yet implemented")

    /**
     * Form-encoded PUT in which a null deviceUuid, guestId or testName is dropped from the body.
     * supportedExperiments repeats the field once per entry, e.g. [x, y] gives
     * supported_experiments=x&supported_experiments=y. This is the only experiments call open to
     * GUEST. getABExperiments sends the same list as query pairs on a GET, and
     * whitelistABExperiments adds assigned_variants.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/ab-experiments")
    suspend fun assignOrGetABExperiments(
        @Field("device_uuid") deviceUuid: String?,
        @Field("supported_experiments") supportedExperiments: List<String>,
        @Field("guest_id") guestId: String?,
        @Field("test_name") testName: String?
    ): ApiResult<ABExperiments>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/attach-referral-to-user")
  @FormUrlEncoded
  suspend fun attachReferralToUser(@Field("referral_id") referralId: String):
      ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Lists all seven roles used in this interface, from NOT_AUTHENTICATED to PRIVILEGED. The same
   * list recurs on the public instrument, rate and referral-landing reads further down.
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
   * addRiskInputsToAccountRequest takes the same RiskInputs body and returns the same
   * RiskInputsResult type but binds the result to an account request id. saveLoggedOutRiskScore
   * uses PUT on this same path and passes an email and a score as query parameters instead of a
   * body.
   */
  @POST("v1/logged-out-risk-score")
  suspend fun calculateLoggedOutRiskScore(@Body riskInputs: RiskInputs):
      ApiResult<RiskInputsResult> = TODO("Not yet implemented")

  /**
   * A GET with no parameters that only reports. disableMfaForUser is the POST that acts, and both
   * admit READONLY as well as PRIVILEGED.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/can-disable-mfa")
  suspend fun canUserDisableMfa(): ApiResult<AbstractApiResponse.BooleanApiResponse> =
      TODO("Not yet implemented")

  /**
   * DELETE on the account request resource itself. The DELETEs for secondary and trustee owners
   * target sub-paths of the same id and so remove only those parts. The id is percent-encoded into
   * the path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/account-requests/{account_request_id}")
  suspend fun cancelAccountRequest(@Path("account_request_id") accountRequestId: String):
      ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * The reason is sent twice: the first parameter fills cancellation_reason in the query string
   * and the second fills cancellation_reason in the form body. The two values are independent, so
   * passing different enums sends each as given. Both are non-null and always present, each
   * rendered by Retrofit's string converter, which defaults to toString.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-transfers/{account_transfer_id}/cancel")
  @FormUrlEncoded
  suspend fun cancelAccountTransfer(
      @Path("account_transfer_id") accountTransferId: String,
      @Query("cancellation_reason") cancellationReason: AccountTransferCancellationReason,
      @Field("cancellation_reason") cancellationReason2: AccountTransferCancellationReason
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * PUT with only a path parameter, so Retrofit sends an empty body. executeAutopilotTransfer uses
   * the same id and verb on the execute-transfer path, so the last path segment alone decides
   * between cancel and execute.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/{autopilot_transfer_id}/cancel-transfer")
  suspend fun cancelAutopilotTransfer(@Path("autopilot_transfer_id") autopilotTransferId: String):
      ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")
  /**
   * Both form fields are non-null and so always appear in the body. type is an enum written
   * through the string converter, toString by default. externalIdentifier travels beside it while
   * the account id sits in the path.
   */
  @POST("v1/accounts/{account_id}/cancel-client-transfer")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun cancelClientTransfer(
    @Path("account_id") accountId: String,
    @Field("type") type: SimpleCashAccountTransactionType,
    @Field("external_identifier") externalIdentifier: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    TODO("Not yet implemented")
  }

  /**
   * POST with only the account id in the path, so Retrofit sends an empty body. The response is a
   * MutationResponse subtype specific to this action, not the BooleanResponse most cancel calls
   * return.
   */
  @POST("v1/accounts/{account_id}/cancel-debit-upgrade")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun cancelDebitAccountUpgrade(
    @Path("account_id") accountId: String
  ): ApiResult<MutationResponse.CancelDebitAccountUpgradeResponse> {
    TODO("Not yet implemented")
  }

  /**
   * DELETE carries no body, so account_id rides in the query string beside the path id.
   * editRecurringTransfer and getPendingTransferForRecurringDeposit address the same id under
   * v1/transfers/recurring. getRecurringTransfer and skipRecurringTransfer use the singular
   * v1/transfer/recurring prefix, so prefixes must be copied exactly when editing.
   */
  @DELETE("v1/transfers/recurring/{recurring_deposit_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun cancelRecurringTransfer(
    @Path("recurring_deposit_id") recurringDepositId: String,
    @Query("account_id") accountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Same DELETE shape as cancelRecurringTransfer, with the deposit id in the path and a required
   * account_id in the query string. Retrofit still encodes the id as one segment, e.g. a/b becomes
   * a%2Fb, so an id cannot reach the recurring sub-path.
   */
  @DELETE("v1/transfers/{deposit_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun cancelTransfer(
    @Path("deposit_id") depositId: String,
    @Query("account_id") accountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/survey/{survey-response-id}/capture-response")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun captureSurveyResponse(
    @Path("survey-response-id") surveyResponseId: String,
    @Body answerList: AnswerList
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

    /**
     * Form-encoded PUT in which every field is nullable, and Retrofit omits each null. A call that
     * sets only label therefore sends one pair, and a call with all nulls sends an empty form
     * body. isHighlyIrregular goes as the text true or false when present.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/transactions/{transaction_id}/classify")
    suspend fun classifyTransaction(
        @Path("transaction_id") transactionId: String,
        @Field("label") label: String?,
        @Field("external_account_transaction_id") externalAccountTransactionId: String?,
        @Field("is_highly_irregular") isHighlyIrregular: Boolean?,
        @Field("feedback") feedback: String?,
        @Field("transfer_account_external_id") transferAccountExternalId: String?,
        @Field("transfer_account_type") transferAccountType: String?
    ): ApiResult<BooleanResponse>

  /**
   * Open to all seven roles. The body type IraRecommendationInputs is the same type
   * getIraRecommendationToolInputs returns, though that GET needs READONLY or PRIVILEGED.
   */
  @POST("v1/compute-ira-recommendation")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  suspend fun computeIraRecommendation(
    @Body iraRecommendationInputs: IraRecommendationInputs
  ): ApiResult<IraRecommendation> {
    TODO("Not yet implemented")
  }

  /**
   * POST with only the debit account request id, so the body is empty. It shares the
   * v1/debit-account-requests/{id} prefix with the submit, submit-async and validate calls, which
   * name the placeholder request_id instead.
   */
  @POST("v1/debit-account-requests/{debit_account_request_id}/confirm-account-owner-information")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmAccountOwnerInformation(
    @Path("debit_account_request_id") debitAccountRequestId: String
  ): ApiResult<MutationResponse.ConfirmAccountOwnerInformationResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Empty-body POST keyed by account transfer id. confirmAccountMigration is the account-level
   * counterpart keyed by account id, posting to the same confirm-migration segment under
   * v1/accounts.
   */
  @POST("v1/account-transfers/{account_transfer_id}/confirm-migration")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmAccountTransferMigration(
    @Path("account_transfer_id") accountTransferId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * The path holds an account id, not an invitation token. confirmJointAccessInviteWithAgreements
   * posts to a sibling path with a submission body. The token-based calls use the
   * joint-access-accept and joint-access-invitation prefixes instead.
   */
  @POST("v1/joint-access-invite/{account_id}/confirm")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmJointAccessInvite(
    @Path("account_id") accountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Account-level counterpart of confirmAccountTransferMigration. It also sends an empty body and
   * returns a BooleanResponse.
   */
  @POST("v1/accounts/{account_id}/confirm-migration")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmAccountMigration(
    @Path("account_id") accountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/joint-access-invite/{account_id}/confirm-with-agreements")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmJointAccessInviteWithAgreements(
    @Path("account_id") accountId: String,
    @Body inviteAcceptConfirmSubmission: JointAccessInviteAcceptConfirmSubmission
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * The prefix here is v1/users (plural), while the add calls live under v1/user. The
   * MfaDeviceConfirmInput body is the same type that resetMfaToSms and the required-MFA confirm
   * take, but this call returns a confirm response rather than LoginCredentials.
   */
  @POST("v1/users/mfa-devices/{device_id}/confirm")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun confirmMfaDevice(
    @Path("device_id") deviceId: String,
    @Body input: MfaDeviceConfirmInput
  ): ApiResult<MutationResponse.MfaDeviceConfirmResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Submits a ConfirmMfaVerificationPayload. It shares the MfaVerificationResponse result type
   * with fetchMfaVerificationType and sendSmsVerification, so all three can feed one handler.
   */
  @POST("v1/confirm-mfa-verification")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmMfaVerification(
    @Body confirmMfaVerification: ConfirmMfaVerificationPayload
  ): ApiResult<AbstractApiResponse.MfaVerificationResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/users/mfa-devices/{device_id}/confirm-for-required-mfa")
  @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmSmsMfaDeviceForRequiredMfaSession(
    @Path("device_id") deviceId: String,
    @Body input: MfaDeviceConfirmInput,
    @Query("session_type") sessionType: SessionType?
  ): ApiResult<LoginCredentials> {
    TODO("Not yet implemented")
  }

  /**
   * Posts the creation body. The account request id used by the add, validate, submit and polling
   * calls below appears as a path parameter in each of them, so callers carry it from call to
   * call.
   */
  @POST("v1/account-requests/create")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createAccountRequest2(
    @Body request: CreateAccountRequestRequest
  ): ApiResult<CreateAccountRequestResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Retrofit hands the converter the declared parameter type, here the abstract
   * AbstractLinkAuthenticationParameters. Whether a concrete subtype's own fields are written
   * therefore depends on the converter's support for polymorphism. The link id goes into the path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/link/{link_id}/authenticate")
  suspend fun authenticateExistingExternalAccountLink(
      @Path("link_id") linkId: String,
      @Body linkAuthenticationParameters: AbstractLinkAuthenticationParameters
  ): ApiResult<LinkResponse> = TODO("Not yet implemented")

  /**
   * The token travels as the biometric_token form field, which keeps it out of the URL.
   * fetchBiometricChallenge is the GET in this interface that returns a BiometricChallenge.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/biometric-re-login")
  @FormUrlEncoded
  suspend fun biometricReLogin(@Field("biometric_token") biometricToken: String):
      ApiResult<LoginCredentials> = TODO("Not yet implemented")

  /**
   * Both amounts are plain Strings, so their text is sent exactly as the caller formats it, with
   * no numeric conversion on this side. All three values are non-null form fields and the
   * relationship id is not part of the path.
   */
  @POST("v1/funding/ach/confirm-microdeposits")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun confirmMicrodeposits(
    @Field("ach_relationship_id") achRelationshipId: String,
    @Field("provided_amount_1") providedAmount1: String,
    @Field("provided_amount_2") providedAmount2: String
  ): ApiResult<BooleanResponse.ConfirmMicroDepositsResult> {
    TODO("Not yet implemented")
  }

  /**
   * POST with only the path id, so Retrofit sends an empty body. Unlike most account request add
   * calls, it returns the AccountRequestResult model instead of a boolean-style response.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/acknowledgements/restricted-instruments")
  suspend fun addRestrictedInstrumentsAcknowledgmentToAccountRequest(
      @Path("account_request_id") accountRequestId: String
  ): ApiResult<AccountRequestResult> = TODO("Not yet implemented")

  /**
   * The account request id fills the path and the FundingMethodRequest object is converted into
   * the body. The plain BooleanResponse result carries no updated request model.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/funding-method")
  suspend fun addFundingMethodToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body fundingMethodRequest: FundingMethodRequest
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Same RiskInputs body and RiskInputsResult type as calculateLoggedOutRiskScore, but bound to an
   * account request. resubmitRiskInputsForExistingAccount sends RiskInputs for an existing account
   * instead and returns only a boolean response.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/risk-inputs")
  suspend fun addRiskInputsToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body riskInputs: RiskInputs
  ): ApiResult<RiskInputsResult> = TODO("Not yet implemented")

  /**
   * Returns RegulatoryInputsResponse, a nested type of AbstractApiResponse, rather than the plain
   * boolean the neighbouring add calls use.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/regulatory-inputs")
  suspend fun addRegulatoryInputsToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body regulatoryInputs: RegulatoryInputs
  ): ApiResult<AbstractApiResponse.RegulatoryInputsResponse> = TODO("Not yet implemented")

  /**
   * Takes the nested SecondaryAccountOwnerPersonFields type, which is separate from the
   * AccountOwnerPersonFields used for the primary person.
   * removeFloatingJointSecondaryFromAccountRequest DELETEs this same sub-path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/secondary-account-owner")
  suspend fun addSecondaryAccountOwnerToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body fields: AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> = TODO("Not yet implemented")

  /**
   * Posts the owner fields as the body. It returns the same BooleanPersonResult as the secondary
   * owner, trust details and trustee add calls.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/account-owner-person")
  suspend fun addAccountOwnerPersonToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body request: AccountOwnerPersonFields
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> = TODO("Not yet implemented")

  /**
   * Unlike the person-adding calls around it, this returns a BooleanApiResponse rather than a
   * BooleanPersonResult, so the two result handlers are not interchangeable.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/college-beneficiary")
  suspend fun addCollegeBeneficiaryToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body fields: CollegeBeneficiaryFields
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * usePrimarySsnAsTrustTinForAccountRequest and satisfyTrusteeSecondaryRequirement act on the
   * same account request id with empty-body POSTs for the other trust-related steps.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/trust-details")
  suspend fun addTrustDetailsToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body trustDetails: TrustDetails
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> = TODO("Not yet implemented")

  /**
   * removeFloatingTrusteeSecondaryFromAccountRequest DELETEs this same sub-path and can narrow the
   * removal with an optional trustee_id query.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  suspend fun addTrusteeAccountOwnerToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body request: AddTrusteeSecondaryRequest
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> = TODO("Not yet implemented")

  /**
   * Posts the intent body under the account request. The result is the plain BooleanResponse, so
   * no request state comes back from this call.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/passive-plus-intent")
  suspend fun addPassivePlusIntentToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body request: AddPassivePlusIntentToAccountRequestRequest
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * removeExperience is the mirror POST to v1/user/remove-experience. Both use POST rather than
   * DELETE, and both carry a request body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/add-experience")
  suspend fun addExperience(@Body request: AddExperienceRequest):
      ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * The portfolio id is in the path here. removeStocksFromStockPortfolio is not the path mirror:
   * it PUTs to v1/stock-portfolios/remove-instruments with no portfolio id in its path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/stock-portfolios/{stock_portfolio_id}/add-stocks")
  suspend fun addStocksToStockPortfolio(
      @Path("stock_portfolio_id") stockPortfolioId: String,
      @Body request: AddStocksToStockPortfolioRequest
  ): ApiResult<AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse> = TODO("Not yet implemented")

  /**
   * Posts the manual account body. A GET on v1/link/manual/metadata returns the
   * ManualExternalAccountTaxonomy type through getManualExternalAccountTaxonomy.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/link/manual")
  suspend fun addManualExternalAccount(@Body request: AddManualExternalAccountRequest):
      ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * PUT with both values in the query string and no body parameter, so Retrofit sends an empty
   * body. The phone number and the code therefore appear in the request URL.
   */
  @PUT("v1/phone/code")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmUserPhone(
    @Query("phone_number") phoneNumber: String,
    @Query("code") code: String
  ): ApiResult<PhoneVerification> {
    TODO("Not yet implemented")
  }

  /**
   * Returns ExternalAccountResponse, like the override and visibility setters, so the caller
   * receives the external account model rather than a boolean.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/external/mortgage")
  suspend fun addMortgage2(@Body request: MortgageRequest):
      ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  /**
   * Same shape as addMortgage2 with a RealEstateRequest body and the same ExternalAccountResponse
   * result.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/external/real-estate")
  suspend fun addRealEstate2(@Body request: RealEstateRequest):
      ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  /**
   * The literal external-account segment is what separates this path from
   * createAchRelationshipFromExternalAccount. This variant sends no account_id, so the POST body
   * is empty.
   */
  @POST("v1/funding/ach/external-account/{external_account_id}")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun createAchRelationshipFromExternalAccount2(
    @Path("external_account_id") externalAccountId: String
  ): ApiResult<AchSchedulableFundingSource> {
    TODO("Not yet implemented")
  }

  /**
   * The external account id sits directly under v1/funding/ach in the path, and the target account
   * id is a form field. Both values are non-null and always sent.
   */
  @POST("v1/funding/ach/{external_account_id}")
  @RolesAllowed(Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createAchRelationshipFromExternalAccount(
    @Path("external_account_id") externalAccountId: String,
    @Field("account_id") accountId: String
  ): ApiResult<AchSchedulableFundingSource> {
    TODO("Not yet implemented")
  }

  /**
   * Routing and account numbers travel as form fields in the body, not in the URL. bankAccountType
   * is converted with the string converter, toString by default.
   * createMicrodepositsAchRelationship takes the identical three fields but returns a different
   * response type.
   */
  @POST("v1/funding/ach/create-relationship")
  @RolesAllowed(Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createAchRelationship(
    @Field("routing_number") routingNumber: String,
    @Field("account_number") accountNumber: String,
    @Field("bank_account_type") bankAccountType: BankAccountType
  ): ApiResult<AbstractApiResponse.AchRelationshipCreateResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Every String field here is non-null and therefore always appears in the form body. Only
   * skipLegalNameStep, sessionType and platform are dropped when null. The password is
   * form-encoded into the body rather than the URL.
   */
  @POST("v1/user")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createAndLogin(
    @Field("first_name") firstName: String,
    @Field("last_name") lastName: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("device_name") deviceName: String,
    @Field("device_uuid") deviceUuid: String,
    @Field("biometric_key") biometricKey: String,
    @Field("preferred_name") preferredName: String,
    @Field("middle_name") middleName: String,
    @Field("suffix") suffix: String,
    @Field("skip_legal_name_step") skipLegalNameStep: Boolean?,
    @Field("session_type") sessionType: SessionType?,
    @Field("captcha_response_token") captchaResponseToken: String,
    @Field("platform") platform: UserPlatform?
  ): ApiResult<LoginCredentials> {
    TODO("Not yet implemented")
  }

  /**
   * The invitation token is a path segment while the credentials are form fields. Unlike in
   * createAndLogin, biometricKey is nullable here and so can be omitted.
   * validateJointAccessInvitationAccept uses the same joint-access-invitation/{token} prefix.
   */
  @POST("v1/joint-access-invitation/{invitation_token}/user")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createAndLoginForJointAccessInvitation(
    @Path("invitation_token") invitationToken: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("device_name") deviceName: String,
    @Field("device_uuid") deviceUuid: String,
    @Field("biometric_key") biometricKey: String?,
    @Field("session_type") sessionType: SessionType?,
    @Field("captcha_response_token") captchaResponseToken: String,
    @Field("platform") platform: UserPlatform?
  ): ApiResult<LoginCredentials> {
    TODO("Not yet implemented")
  }

  /**
   * getAppSpecificPasswordsForUser GETs the same path, and revokeAppSpecificPassword DELETEs one
   * entry by id beneath it. Creation and revocation are both PRIVILEGED-only, while listing also
   * admits READONLY.
   */
  @POST("v1/app-specific-passwords")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun createAppSpecificPassword(
    @Body request: CreateAppSpecificPasswordRequest
  ): ApiResult<MutationResponse.CreateAppSpecificPasswordResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Takes the same DepositPlanParameters body as createDepositPlan and validateAutopilotPlan, and
   * returns the same CreateDepositPlanResponse as createDepositPlan. The verb differs: this is a
   * POST, the other two are PUTs.
   */
  @POST("v1/autopilot/create-plan")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createAutopilotPlan(
    @Body parameters: DepositPlanParameters
  ): ApiResult<CreateDepositPlanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * The email goes in the query string of a POST, so it appears in the URL while Retrofit sends an
   * empty body.
   */
  @POST("v1/blog-prospect")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  suspend fun createBlogProspect(
    @Query("email") email: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * updateCashCategory PUTs the same CashCategoryRequestInput to v1/cash-categories/{category_id}.
   * Creation is therefore scoped by account id and later edits by category id alone.
   */
  @POST("v1/accounts/{account_id}/create-cash-category")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createCashCategory(
    @Path("account_id") accountId: String,
    @Body input: CashCategoryRequestInput
  ): ApiResult<AbstractApiResponse.CashCategoryRequestResponse> {
    TODO("Not yet implemented")
  }

  /**
   * PUT on the collection path is the create verb. DELETE on the same path with an optional
   * depositPlanId query removes a plan, GET lists plans by state, and replaceDepositPlan PUTs
   * under a plan id.
   */
  @PUT("v1/deposit-plan")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createDepositPlan(
    @Body parameters: DepositPlanParameters
  ): ApiResult<CreateDepositPlanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * All three values are non-null query parameters on a POST, so the body is empty and the inputs
   * show in the URL. destinationSubtype is rendered by the string converter.
   */
  @POST("v1/link/transfers/reminder")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createExternalAccountFullTransferReminder(
    @Query("external_account_id") externalAccountId: String,
    @Query("destination_subtype") destinationSubtype: AccountSubtype,
    @Query("destination_account_id") destinationAccountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns LinkResponse, the same type authenticateExistingExternalAccountLink returns when
   * working on an existing link id.
   */
  @POST("v1/link/create")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createExternalAccountLink(
    @Body linkCreationParameters: LinkCreationParameters
  ): ApiResult<LinkResponse> {
    TODO("Not yet implemented")
  }

  /**
   * POST counterpart of addFakeAccount on the same path. It admits GUEST and the MFA states and
   * returns a FakeAccount instead of a BooleanResponse.
   */
  @POST("v1/accounts/fake")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  suspend fun createFakeAccount(
    @Body fakeAccountParameters: FakeAccountInputParameters
  ): ApiResult<FakeAccount> {
    TODO("Not yet implemented")
  }

  /**
   * getLiquidationLoanRepaymentReview posts this same request type to the review path, and
   * deleteLoanLiquidationRepayment removes a repayment by id.
   */
  @POST("v1/loan/liquidation-repayment")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createLiquidationLoanRepayment(
    @Body request: CreateLiquidationLoanRepaymentRequest
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * PRIVILEGED-only, while deleteLoanOrigination also admits READONLY. getLoanOriginationInfo and
   * getUserAchFundingInfo with is_for_loan_origination are the reads on the same topic.
   */
  @POST("v1/loan/originate")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun createLoanOrigination(
    @Body request: CreateLoanOriginationRequest
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Takes the same three form fields as createAchRelationship. confirmMicrodeposits is the call
   * that submits two amounts against an ACH relationship id.
   */
  @POST("v1/funding/ach/create-microdeposits-relationship")
  @RolesAllowed(Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createMicrodepositsAchRelationship(
    @Field("routing_number") routingNumber: String,
    @Field("account_number") accountNumber: String,
    @Field("bank_account_type") bankAccountType: BankAccountType
  ): ApiResult<MicrodepositsRelationshipResponse> {
    TODO("Not yet implemented")
  }

  /**
   * POST with the account id in the path and the symbol in the query string.
   * deleteMigrationTrigger uses the identical path and query with DELETE, so the HTTP method alone
   * chooses create or delete.
   */
  @POST("v1/accounts/{account_id}/migration-triggers")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createMigrationTrigger(
    @Path("account_id") accountId: String,
    @Query("symbol") symbol: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/stock-portfolios/create2")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createStockPortfolioV2(
    @Query("stock_portfolio_uuid") stockPortfolioUuid: String?,
    @Body request: StockPortfolioCreationRequestV2
  ): ApiResult<AbstractApiResponse.AbstractStockPortfolioCreationResponse> {
    TODO("Not yet implemented")
  }

  /**
   * survey is a model object sent as a form field, so Retrofit turns it into text with the string
   * converter, which is toString unless the instance registers another. platform and referenceId
   * are omitted when null.
   */
  @POST("v1/survey/create")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createSurveyResponse(
    @Field("survey") survey: Survey,
    @Field("platform") platform: UserPlatform?,
    @Field("reference_id") referenceId: String?
  ): ApiResult<SurveyResponse> {
    TODO("Not yet implemented")
  }

  /**
   * getWithdrawalReview posts the same CreateWithdrawalRequest type to v1/withdrawals/review and
   * returns a WithdrawalReview. deleteWithdrawal removes a withdrawal by id.
   */
  @POST("v1/withdrawals")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createWithdrawal(
    @Body request: CreateWithdrawalRequest
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Keyed by debit account id. preemptiveDebitAccountIdUpload sends the same
   * DebitAccountIdUploadInput keyed by account id, is also PRIVILEGED-only, and returns only a
   * boolean response.
   */
  @POST("v1/debit-account/{debit_account_id}/id-upload")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun debitAccountIdUpload(
    @Path("debit_account_id") debitAccountId: String,
    @Body input: DebitAccountIdUploadInput
  ): ApiResult<MutationResponse.DebitAccountIdUploadResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Posts the create input. The submit and validate calls then take a request id in their path and
   * return response types distinct from this one.
   */
  @POST("v1/debit-account-requests/create")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun debitAccountRequestCreate(
    @Body input: DebitAccountRequestCreateInput
  ): ApiResult<MutationResponse.DebitAccountRequestCreateResponse> {
    TODO("Not yet implemented")
  }

  /**
   * debitAccountRequestSubmitAsync posts the same input and returns the same response type; the
   * submit-async segment is the only difference between the two.
   */
  @POST("v1/debit-account-requests/{request_id}/submit")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun debitAccountRequestSubmit(
    @Path("request_id") requestId: String,
    @Body input: DebitAccountRequestSubmitInput
  ): ApiResult<MutationResponse.DebitAccountRequestSubmitResponse> {
    TODO("Not yet implemented")
  }
  /**
   * Identical inputs and response type to debitAccountRequestSubmit; only the submit-async path
   * segment differs.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/debit-account-requests/{request_id}/submit-async")
  suspend fun debitAccountRequestSubmitAsync(
    @Path("request_id") requestId: String,
    @Body input: DebitAccountRequestSubmitInput
  ): ApiResult<MutationResponse.DebitAccountRequestSubmitResponse> = TODO("Not yet implemented")

  /**
   * POST with only the request id, so Retrofit sends an empty body. The result is a
   * validate-specific response type.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/debit-account-requests/{request_id}/validate")
  suspend fun debitAccountRequestValidate(
    @Path("request_id") requestId: String
  ): ApiResult<MutationResponse.DebitAccountRequestValidateResponse> = TODO("Not yet implemented")

  /**
   * Returns DebitAccountStatusResponse, the same type lockDebitCard, unlockDebitCard and
   * orderDebitCard return, so one model covers status reads and card actions.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/debit/status")
  suspend fun debitAccountStatus(
    @Path("account_id") accountId: String
  ): ApiResult<MutationResponse.DebitAccountStatusResponse> = TODO("Not yet implemented")

  /**
   * Keyed by category id alone, without the account id createCashCategory uses. The same path also
   * serves GET details, PUT update and POST transfer.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/cash-categories/{category_id}")
  suspend fun deleteCashCategory(
    @Path("category_id") categoryId: String
  ): ApiResult<AbstractApiResponse.CashCategoryDeleteResponse> = TODO("Not yet implemented")

  /**
   * DELETE with only the transfer id in the path and no other input.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/cross-account-transfers/{cross_account_transfer_id}")
  suspend fun deleteCrossAccountTransfer(
    @Path("cross_account_transfer_id") crossAccountTransferId: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * depositPlanId is a camelCase query key, unlike the snake_case keys elsewhere, and must stay
   * spelled that way. When it is null, the DELETE goes to v1/deposit-plan with no query at all.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/deposit-plan")
  suspend fun deleteDepositPlan(
    @Query("depositPlanId") depositPlanId: String?
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Removes the account by external account id under v1/link/accounts. The transaction-list and
   * link-status lookups use the same prefix.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/link/accounts/{external_account_id}")
  suspend fun deleteLinkedExternalAccount(
    @Path("external_account_id") externalAccountId: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * DELETE with the repayment id in the path and no other input.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/loan/liquidation-repayment/{liquidation_repayment_id}")
  suspend fun deleteLoanLiquidationRepayment(
    @Path("liquidation_repayment_id") liquidationRepaymentId: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * DELETE with the loan id in the path. The loan/originate prefix it shares with
   * createLoanOrigination is the only link between the two calls.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/loan/originate/{loan_id}")
  suspend fun deleteLoanOrigination(@Path("loan_id") loanId: String): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Identical path and symbol query to createMigrationTrigger; only the DELETE verb differs.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/accounts/{account_id}/migration-triggers")
  suspend fun deleteMigrationTrigger(
    @Path("account_id") accountId: String,
    @Query("symbol") symbol: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @HTTP(method = "DELETE", path = "v1/link/user-link", hasBody = true)
  @FormUrlEncoded
  suspend fun deleteUserLink(@Field("secondary_user_id") secondaryUserId: String): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * accountId is optional. When it is null, the DELETE carries only the withdrawal id in the path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/withdrawals/{withdrawal_id}")
  suspend fun deleteWithdrawal(
    @Path("withdrawal_id") withdrawalId: String,
    @Query("account_id") accountId: String?
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Form fields with nulls dropped, so only amount is guaranteed in the body. Under the default
   * toString conversion, BigDecimal keeps its scale, e.g. 25.50 goes as 25.50, while a tiny value
   * such as 0.0000001 is written 1E-7. contributionYear, also a BigDecimal, follows the same rule.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/one-time-deposit")
  suspend fun depositCashOneTime(
    @Path("account_id") accountId: String,
    @Field("ach_relationship") achRelationship: String?,
    @Field("amount") amount: BigDecimal,
    @Field("contribution_year") contributionYear: BigDecimal?,
    @Field("contribution_type") contributionType: IraContributionType?,
    @Field("external_account_id") externalAccountId: String?,
    @Field("is_loan_payment") isLoanPayment: Boolean?
  ): ApiResult<CreateOneTimeTransferResponse> = TODO("Not yet implemented")

  /**
   * Adds start_date, frequency and direction to the one-time fields. startDate is a
   * caller-formatted String, so no date conversion happens here. frequency and direction are enums
   * rendered by the string converter. achRelationship and externalAccountId are both nullable and
   * dropped when null.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/recurring-deposit")
  suspend fun depositCashRecurring(
    @Path("account_id") accountId: String,
    @Field("ach_relationship") achRelationship: String?,
    @Field("amount") amount: BigDecimal,
    @Field("start_date") startDate: String,
    @Field("frequency") frequency: RecurringTransferFrequency,
    @Field("direction") direction: TransferDirection,
    @Field("contribution_year") contributionYear: BigDecimal?,
    @Field("contribution_type") contributionType: IraContributionType?,
    @Field("external_account_id") externalAccountId: String?,
    @Field("is_loan_payment") isLoanPayment: Boolean?
  ): ApiResult<CreateRecurringTransferResponse> = TODO("Not yet implemented")

  /**
   * POST with no parameters, so the body is empty. canUserDisableMfa is the GET that reports on
   * this.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/disable-mfa")
  suspend fun disableMfaForUser(): ApiResult<MutationResponse.MfaDisableResponse> = TODO("Not yet implemented")

  /**
   * spouseId is non-null and therefore always sent as spouse_id, unlike the optional query values
   * elsewhere that vanish when null.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/link/{link_id}")
  suspend fun disconnectLink(
    @Path("link_id") linkId: String,
    @Query("spouse_id") spouseId: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * PUT with only the instance id, so the body is empty. getMerchandiseForUser is the GET that
   * returns merchandise.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/merchandise/{instance_id}/dismiss")
  suspend fun dismissMerchandiseInstance(
    @Path("instance_id") instanceId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * The task enum goes into the form body as task_to_dismiss through the string converter.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/dismiss-optional-task")
  suspend fun dismissOptionalTask(
    @Path("account_id") accountId: String,
    @Field("task_to_dismiss") taskToDismiss: PendingAccountOptionalTaskType
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Every field except isLoanPayment is non-null and always sent. Each edit request therefore
   * restates start date, target account, ACH relationship, amount, frequency and source account.
   * Only is_loan_payment may be omitted. The verb is POST on the same path cancelRecurringTransfer
   * DELETEs.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/transfers/recurring/{recurring_deposit_id}")
  suspend fun editRecurringTransfer(
    @Path("recurring_deposit_id") recurringDepositId: String,
    @Field("account_id") accountId: String,
    @Field("start_date") startDate: String,
    @Field("updated_account_id") updatedAccountId: String,
    @Field("updated_ach_relationship_id") updatedAchRelationshipId: String,
    @Field("amount") amount: BigDecimal,
    @Field("frequency") frequency: RecurringTransferFrequency,
    @Field("source_account_id") sourceAccountId: String,
    @Field("is_loan_payment") isLoanPayment: Boolean?
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Mirror of cancelAutopilotTransfer on execute-transfer; both are PUTs with an empty body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/{autopilot_transfer_id}/execute-transfer")
  suspend fun executeAutopilotTransfer(
    @Path("autopilot_transfer_id") autopilotTransferId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Empty-body POST with no parameters. expirePrivilegedSession is its sibling under the same
   * v1/user prefix.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/expire-other-active-sessions")
  suspend fun expireOtherActiveSessions(): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Empty-body POST with no parameters.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/expire-privileged-session")
  suspend fun expirePrivilegedSession(): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * PRIVILEGED-only and takes no input, so Retrofit posts an empty body.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/fake-privileged")
  suspend fun fakePrivilegedOperation(): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * GET with no parameters. biometricReLogin takes a biometric_token form field and returns
   * LoginCredentials.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/biometric-challenge")
  suspend fun fetchBiometricChallenge(): ApiResult<BiometricChallenge> = TODO("Not yet implemented")

  /**
   * POSTs an AbstractIdvContext body, whereas getIdvCheckStatus GETs the same path without any
   * context; both return IdvCheckStatusResponse. Retrofit gives the converter the declared
   * abstract type.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/idv-checks/status")
  suspend fun fetchIdvCheckStatusWithContext(
    @Body idvContext: AbstractIdvContext
  ): ApiResult<AbstractApiResponse.IdvCheckStatusResponse> = TODO("Not yet implemented")

  /**
   * The body type is narrowed to the withdrawal subtype of AbstractMfaVerificationContext, while
   * sendSmsVerification accepts the abstract type itself.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/verification-mfa-type")
  suspend fun fetchMfaVerificationType(
    @Body context: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext
  ): ApiResult<AbstractApiResponse.MfaVerificationResponse> = TODO("Not yet implemented")

  /**
   * The returned TransferIntentResponse is also what getTransferIntent and
   * updateTransferIntentStep return for a transfer intent id. submitTransferIntent posts to the
   * submit path for that id.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/transfer-intents")
  suspend fun generateTransferIntent(
    @Body generateTransferIntentPayload: GenerateTransferIntentPayload
  ): ApiResult<AbstractApiResponse.TransferIntentResponse> = TODO("Not yet implemented")

  /**
   * supported_experiments repeats once per list entry in the query string, and an empty list sends
   * none. Unlike assignOrGetABExperiments, no device or guest id is sent.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/ab-experiments")
  suspend fun getABExperiments(@Query("supported_experiments") supportedExperiments: List<String>): ApiResult<ABExperiments> = TODO("Not yet implemented")

  /**
   * A null supportsInlineItems leaves the flag out. getUserCheckFeaturesEligibility is the
   * user-level counterpart on v1/debit/check/eligibility with the same flag and the same result
   * type.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/debit/check/eligibility")
  suspend fun getAccountCheckFeaturesEligibility(
    @Path("account_id") accountId: String,
    @Query("supports_inline_items") supportsInlineItems: Boolean?
  ): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse> = TODO("Not yet implemented")

  /**
   * GET keyed only by account id.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/composition")
  suspend fun getAccountComposition(@Path("account_id") accountId: String): ApiResult<AccountComposition> = TODO("Not yet implemented")

  /**
   * Returns the abstract AbstractAccountDetails, so which subtype arrives depends on how the
   * converter reads that type.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/details2")
  suspend fun getAccountDetails2(@Path("account_id") accountId: String): ApiResult<AbstractAccountDetails> = TODO("Not yet implemented")

  /**
   * getLoanRepaymentTaxConsequence adds an amount query for the same account.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/loan-repayment-info")
  suspend fun getAccountLoanRepaymentInfo(@Path("account_id") accountId: String): ApiResult<AccountLoanRepaymentInfo> = TODO("Not yet implemented")

  /**
   * No parameters. getOpenCashAccounts returns the narrower CashAccountOverviews from
   * v1/accounts/cash.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/overviews2")
  suspend fun getAccountOverviews2(): ApiResult<AbstractAccountOverviews> = TODO("Not yet implemented")

  /**
   * since and before are Joda DateTime values. Unless a string converter for them is registered,
   * Retrofit writes DateTime.toString, the ISO-8601 form with offset. Nulls are omitted.
   * periodRangeIdentifier is a required String; getPeriodRangesForAccount returns a
   * PeriodRangeList for the same account.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/performance")
  suspend fun getAccountPerformance(
    @Path("account_id") accountId: String,
    @Query("since") since: DateTime?,
    @Query("before") before: DateTime?,
    @Query("period_range_identifier") periodRangeIdentifier: String
  ): ApiResult<AccountPerformance> = TODO("Not yet implemented")

  /**
   * Takes no input, so the response can vary only with the calling session.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-quiz")
  suspend fun getAccountQuizDetails(): ApiResult<AccountQuizDetails> = TODO("Not yet implemented")

  /**
   * Fetches one account request by id. getUserEditableAccountRequests returns several as
   * AccountRequestResults.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-requests/{account_request_id}")
  suspend fun getAccountRequest(@Path("account_request_id") accountRequestId: String): ApiResult<AccountRequest> = TODO("Not yet implemented")

  /**
   * updateAccountRestrictions POSTs an update body to this same path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/account-restrictions")
  suspend fun getAccountRestrictions(): ApiResult<AccountRestrictionsResponse> = TODO("Not yet implemented")

  /**
   * Takes no input. getUserDocuments and getCurrentProspectusForAllEtfsForUser are the other reads
   * under v1/documents.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/documents/account-statements")
  suspend fun getAccountStatementsForUser(): ApiResult<AccountStatementsResponse> = TODO("Not yet implemented")

  /**
   * setAccountTlhTierInformation PUTs form fields to this same path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/tlh")
  suspend fun getAccountTlhTierInformation(@Path("account_id") accountId: String): ApiResult<TlhTierInformation> = TODO("Not yet implemented")

  /**
   * internalAccountId is required and always sent, while the other two ids are dropped when null.
   * refreshAccountTransferRecommendations POSTs an AccountTransferRequest to the same path and
   * returns the same TransferRecommendations type.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-transfers/recommendations")
  suspend fun getAccountTransferRecommendations(
    @Query("external_account_id") externalAccountId: String?,
    @Query("internal_account_id") internalAccountId: String,
    @Query("account_request_id") accountRequestId: String?
  ): ApiResult<TransferRecommendations> = TODO("Not yet implemented")

  /**
   * GET keyed by account id. cancelAccountTransfer and confirmAccountTransferMigration act on
   * individual transfer ids instead.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/transfer-statuses")
  suspend fun getAccountTransferStatusesForAccount(@Path("account_id") accountId: String): ApiResult<AccountTransferStatuses> = TODO("Not yet implemented")

  /**
   * GET on the collection root v1/accounts. The many v1/accounts/{account_id} calls address single
   * accounts beneath it.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts")
  suspend fun getAccountsForUser(): ApiResult<AccountsSummary> = TODO("Not yet implemented")

  /**
   * Account-wide counterpart of getAccountTlhTierInformation, taking no id.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/tlh")
  suspend fun getAccountsTaxInformation(): ApiResult<AccountsTlhInformation> = TODO("Not yet implemented")

  /**
   * Each state becomes its own states query pair, e.g. two states give states=A&states=B, with
   * names from the string converter. An empty list sends no states pair.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/funding/ach/ach-relationships")
  suspend fun getAchRelationshipsForUser(@Query("states") states: List<@JvmSuppressWildcards AchRelationshipState>): ApiResult<GetAchRelationshipsResponse> = TODO("Not yet implemented")

  /**
   * feedFilterType is required. since, before, count and accountId are dropped when null, so
   * passing only a filter sends no window, limit or account from the client. The DateTime bounds
   * go through the string converter.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/activities")
  suspend fun getActivities(
    @Query("feed_filter_type") feedFilterType: FeedFilterType,
    @Query("since") since: DateTime?,
    @Query("before") before: DateTime?,
    @Query("count") count: Int?,
    @Query("account_id") accountId: String?
  ): ApiResult<Activities> = TODO("Not yet implemented")

  /**
   * Same query shape as getActivities without account_id, sent to the global path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/activities/global")
  suspend fun getActivitiesForGlobalFeed(
    @Query("feed_filter_type") feedFilterType: FeedFilterType,
    @Query("since") since: DateTime?,
    @Query("before") before: DateTime?,
    @Query("count") count: Int?
  ): ApiResult<Activities> = TODO("Not yet implemented")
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
        @Query("filter_states") filterStates: List<@JvmSuppressWildcards SimpleCashAccountTransactionState>?,
        @Query("last_transaction_id") lastTransactionId: String?
    ): ApiResult<SimpleCashAccountTransactions> {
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
     * No parameters. This is one of the v1/instruments reads that carry the full seven-role list.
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
     * The explore asset id is a Long written into the path by its decimal text, with no padding.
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
     * Both ids are optional query values dropped when null. A call with both null sends the bare
     * path.
     */
    @GET("v1/instruments/asset-details")
    suspend fun getAssetDetailsByInstrumentOrVehicle(
        @Query("instrument_id") instrumentId: Long?,
        @Query("investment_vehicle_id") investmentVehicleId: Int?
    ): ApiResult<AssetDetailsResponse> {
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
    /**
     * No parameters. getPortfolioFlavorPerformanceMetadata is the flavor-scoped counterpart.
     */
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
    /**
     * Returns ExploreSearchResponse, the same type searchExploreAssetsIndex and
     * getCuratedStockCollections return.
     */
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
    /**
     * No parameters, with all seven roles listed.
     */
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
     * getBondPortfolioInterestRateForAccountId appends an account id to this path and narrows the
     * roles to READONLY and PRIVILEGED.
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
    /**
     * Returns InterestRate, as getLatestInterestRate and getPotentialCashInterestRate do.
     */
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
     * A null categoryIdentifier is omitted, and the request then carries no category filter.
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
        @Query("filter_states") filterStates: List<@JvmSuppressWildcards SimpleCashAccountTransactionState>?,
        @Query("last_transaction_id") lastTransactionId: String?
    ): ApiResult<SimpleCashAccountTransactions> {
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
        TODO("Not yet implemented")
    }
  /**
   * Returns timing information for when a cash withdrawal or cash refund can be available for
   * transfer and the timing to settle the transfer.
   */
  @GET("v1/cash-withdrawal-timing")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCashWithdrawalTiming():
      ApiResult<AbstractApiResponse.CashWithdrawalTransferTimingResponse> {
    TODO("Not yet implemented")
  }

  /**
   * First level category and associated etf assets
   */
  @GET("v1/instruments/categorized-assets")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * getCategorizedAssetsSearch adds a search_term and an optional category to the same base path
   * and returns the same type.
   */
  public suspend fun getCategorizedAssets(): ApiResult<CategorizedAssetsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Search etf assets by identifier, name, and asset class
   */
  @GET("v1/instruments/categorized-assets/search")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * searchTerm is required and always sent, while a null categoryIdentifier is dropped from the
   * query.
   */
  public suspend fun getCategorizedAssetsSearch(
    @Query("search_term")
    searchTerm: String,
    @Query("category_identifier")
    categoryIdentifier: Int?,
  ): ApiResult<CategorizedAssetsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns information necessary for a user to submit a check deposit request
   */
  @GET("v1/debit/check/deposit-info")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCheckDepositRequestDetails(): ApiResult<CheckDepositRequestInfo> {
    TODO("Not yet implemented")
  }

  /**
   * Returns information necessary for a user to submit a manual checkPaymentRequest for a given
   * account
   */
  @GET("v1/user/check-payment-request-details")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCheckPaymentRequestDetails(): ApiResult<CheckPaymentRequestInfo> {
    TODO("Not yet implemented")
  }

  /**
   * Returns whether or not the check payment request will be routed to manual review
   */
  @POST("v1/accounts/{account_id}/check-payment-manual-review")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * Uses POST so it can carry a CheckPaymentRequestSubmitInput body, the same input type that
       * submitCheckPaymentRequest and its async variant take.
       */
      fun getCheckPaymentRequestRequiresManualReview(@Path("account_id") accountId: String,
      @Body input: CheckPaymentRequestSubmitInput):
      ApiResult<CheckPaymentRequestRequiresManualReviewResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Get Client Growth Metrics
   */
  @GET("v1/get-client-growth-metrics")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend fun getClientGrowthMetrics(): ApiResult<ClientGrowthMetrics> {
    TODO("Not yet implemented")
  }

  /**
   * Search co-trustee application details
   */
  @PUT("v1/co-trustee-application-details")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * Uses PUT so the validation inputs travel as a converted body rather than in the query string.
   * It is open to all seven roles.
   */
  public suspend
      fun getCoTrusteeApplicationDetails(@Body validationInputs: CoTrusteeValidationInputs):
      ApiResult<CoTrusteeApplicationDetailsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Return details for a given asset in a collection
   */
  @GET("v1/assets-to-explore/{explore_asset_id}/curated-stock-collections/{stock_collection_id}")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * This path starts with v1/assets-to-explore, without the v1/instruments prefix the other
       * explore-asset paths use, so it must be kept verbatim. Both ids are Long path segments.
       */
      fun getCollectionAssetDetails(@Path("explore_asset_id") exploreAssetId: Long,
      @Path("stock_collection_id") stockCollectionId: Long): ApiResult<CollectionAssetDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns featured college search results

   * User only
   */
  @GET("v1/planning/college/featured")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCollegeFeaturedResults(): ApiResult<CollegeFeaturedResults> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves a list of college search results based on search_term

   * User only
   */
  @GET("v1/planning/college/search")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * searchTerm is always sent. maxNumResult is dropped when null, and then no cap goes to the
       * server.
       */
      fun getCollegeSearchResults(@Query("search_term") searchTerm: String,
      @Query("max_num_result") maxNumResult: Int?): ApiResult<CollegeSearchResults> {
    TODO("Not yet implemented")
  }

  /**
   * Determines the accounts that a user can request given their household members and marital
   * status
   */
  @POST("v1/accounts/compatible-accounts2")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * Uses POST so that the CompatibleAccountsRequest can travel as a body.
       */
      fun getCompatibleAccounts2(@Body request: CompatibleAccountsRequest): ApiResult<CompatibleAccounts> {
    TODO("Not yet implemented")
  }

  /**
   * Builds a list of countries
   */
  @GET("v1/country-picker")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
      Role.PRIVILEGED)
  public suspend
      /**
       * filter is required and rendered by the string converter.
       */
      fun getCountryPicker(@Query("filter") filter: CountryPickerFilter): ApiResult<CountryPicker> {
    TODO("Not yet implemented")
  }

  /**
   * Returns any details about a user that would be relevant to rendering the coworker referral form

   * User only
   */
  @GET("v1/coworker-referrals/details")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCoworkerReferralDetails(): ApiResult<CoworkerReferralDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns the customized coworker info for a company

   * Customer facing
   */
  @GET("v1/coworker-referrals/{company_name}/details")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * The company name is percent-encoded into one path segment, so a space becomes %20 and a
       * slash becomes %2F.
       */
      fun getCoworkerReferralEmployerDetails(@Path("company_name") companyName: String):
      ApiResult<CoworkerReferralEmployerDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns details for what the company coworker reward page should render
   */
  @GET("v1/coworker-rewards/{company_name}/details")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * externalAffiliateLinkId is non-null here and always sent.
       * getLoggedInCoworkerRewardEmployerDetails returns the same type without a company name or
       * link id.
       */
      fun getCoworkerRewardEmployerDetails(@Path("company_name") companyName: String,
      @Query("external_affiliate_link_id") externalAffiliateLinkId: String):
      ApiResult<CoworkerRewardEmployerDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns all Personal CASH or Cash Reserve accounts for a given account to be used, for example,
   * as a source for a cross account transfer.
   */
  @GET("v1/accounts/{account_id}/cross-account-transfer/sources")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * filter is required. The backticks around filter are only Kotlin identifier quoting and do
       * not change the query key, which comes from the annotation.
       */
      fun getCrossAccountTransferFundingSources(@Path("account_id") accountId: String,
      @Query("filter") `filter`: FundingSourceAccountSubTypeFilter):
      ApiResult<AchSchedulableFundingSources2> {
    TODO("Not yet implemented")
  }

  /**
   * Returns timing information for when a cross account transfer may be cleared and the time to
   * settle the transfer.
   */
  @GET("v1/accounts/cross-account-transfer/estimated-arrival")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * transferRequestedAt is a required DateTime rendered by the string converter, and
       * isLoanPayment is dropped when null. The result is TransferTiming, not the cash-withdrawal
       * timing response.
       */
      fun getCrossAccountTransferTiming(@Query("source_account_id") sourceAccountId: String,
      @Query("target_account_id") targetAccountId: String,
      @Query("transfer_requested_at") transferRequestedAt: DateTime,
      @Query("is_loan_payment") isLoanPayment: Boolean?): ApiResult<TransferTiming> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves details for a curated stock collection. Does not support IVs.
   */
  @GET("v1/curated-stock-collections/{stock_collection_id}")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * A Long collection id fills the path.
       */
      fun getCuratedStockCollectionDetails(@Path("stock_collection_id") stockCollectionId: Long):
      ApiResult<CuratedStockCollectionDetails> {
    TODO("Not yet implemented")
  }

  /**
   * Returns object used to render relevant pills for display on asset details pages.
   */
  @GET("v1/instruments/{explore_asset_id}/curated-stock-collection-pills")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * The Long fills the explore_asset_id placeholder even though the path sits under
       * v1/instruments.
       */
      fun getCuratedStockCollectionPillsForExploreAssetId(@Path("explore_asset_id") exploreAssetId: Long):
      ApiResult<CuratedStockCollectionPillsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves sections associated with the available curated stock collections. Does not support
   * IVs.
   */
  @GET("v1/curated-stock-collections/sections")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * No parameters and the full seven-role list.
   */
  public suspend fun getCuratedStockCollectionSections():
      ApiResult<CuratedStockCollectionSectionsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves the available curated stock collections. Does not support IVs.
   */
  @GET("v1/curated-stock-collections")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * Returns the shared ExploreSearchResponse type.
   */
  public suspend fun getCuratedStockCollections(): ApiResult<ExploreSearchResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Get accrued interest information for a CASH account
   */
  @GET("v1/accounts/{account_id}/cash-accrued-interest")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * GET keyed by account id.
       */
      fun getCurrentAccruedInterestForCashAccount(@Path("account_id") accountId: String):
      ApiResult<CurrentCashAccountAccruedInterestGetResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns the names of companies that have currently active coworker referral packages
   */
  @GET("v1/coworker-referrals/companies")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * No parameters.
   */
  public suspend fun getCurrentCoworkerRewardCompanyNames():
      ApiResult<CoworkerRewardsCurrentCompanies> {
    TODO("Not yet implemented")
  }

  /**
   * Get current loan interest rate range

   * No authentication required
   */
  @GET("v1/loan/interest-range")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * No parameters, with all seven roles listed.
   */
  public suspend fun getCurrentLoanInterestRateRange():
      ApiResult<CurrentLoanInterestRateRangeResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Get all current prospectuses for etfs
   */
  @GET("v1/documents/prospectuses")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getCurrentProspectusForAllEtfsForUser():
      ApiResult<ProspectusFilingViewResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns a list of relevant years for a given account
   */
  @GET("v1/accounts/{account_id}/customer-transaction-years")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * GET keyed by account id.
       */
      fun getCustomerTransactionYears(@Path("account_id") accountId: String): ApiResult<CustomerTransactionYearsList> {
    TODO("Not yet implemented")
  }

  /**
   * Returns all jurisdictions debit is unavailable in

   * User only
   */
  @GET("v1/debit/unsupported-us-jurisdictions")
  @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend fun getDebitUnsupportedUsJurisdictions():
      ApiResult<DebitUnsupportedUsJurisdictionsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns the optimal cash account types to open for a user.

   * This determines the cash account types eligible for display on the default version of the eligibility forms which occurs prior to submission of an account request.  As such, there may or may not be an account request associated with the calling user at the time that this endpoint can be called.
   */
  @GET("v1/accounts/cash/account-eligibilities/default")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
      Role.PRIVILEGED)
  /**
   * Default counterpart of getCashAccountEligibilitiesForUser. It also admits GUEST and the MFA
   * states.
   */
  public suspend fun getDefaultCashAccountEligibilities(): ApiResult<CashAccountEligibilities> {
    TODO("Not yet implemented")
  }

  /**
   * Graph and message used to display deposit cash guidance and comparison

   * User must be logged in
   */
  @GET("v1/deposit-cash-guidance")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getDepositCashGuidance(@Query("filter_type")
  filterType: TortarixFundingInfoFilterType,
      @Query("funding_info_context") fundingInfoContext: UserFundingInfoContext):
      ApiResult<DepositCashGuidance> {
    TODO("Not yet implemented")
  }

  /**
   * Get all deposit plans for a user for specified states.
   */
  @GET("v1/deposit-plan")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend fun getDepositPlansForUser(@Query("states") states: List<String>):
      ApiResult<DepositPlanViews> {
    TODO("Not yet implemented")
  }

  /**
   * Get details for an investment vehicle.

   * This API supports authenticated and unauthenticated use cases.
   */
  @GET("v1/instruments/{investment_vehicle_id}/details")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      fun getDetailsForInvestmentVehicle(@Path("investment_vehicle_id") investmentVehicleId: Int?):
      ApiResult<GetAssetDetailsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Returns the account types that a user could choose given their eligibilities for a portfolio.

   * This endpoint takes into account the following as exclusionary criteria:
   * - The account types in the product bundle associated with the portfolio
   * - The account types that the user is eligible for based on their relationships
   * - Any account types that the user has previously requested
   */
  @GET("v1/account-requests/eligible-account-types")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * managedPortfolioFlavor is a required String query here, not the ManagedPortfolioFlavor
       * enum that other calls take.
       */
      fun getEligibleAccountTypesForFlavor(@Query("managed_portfolio_flavor") managedPortfolioFlavor: String):
      ApiResult<CompatibleAccountTypes> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves the names of portfolio flavors that the user of a given account is "pinned" to.
   */
  @GET("v1/accounts/{account_id}/managed-portfolio-flavors")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * Account-scoped. The account-request-scoped and logged-out variants return the same
       * response type.
       */
      fun getEligiblePortfolioFlavorsForAccount(@Path("account_id") accountId: String):
      ApiResult<GetEligiblePortfolioFlavorsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves the names of portfolio flavors that the user of a given account request
   * is "eligible" for.
   */
  @GET("v1/account-requests/{account_request_id}/managed-portfolio-flavors")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * Keyed by account request id.
       */
      fun getEligiblePortfolioFlavorsForAccountRequest(@Path("account_request_id") accountRequestId: String):
      ApiResult<GetEligiblePortfolioFlavorsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Retrieves the names of portfolio flavors that a user is "eligible" for. Note, this verb can be
   * used even if the user is logged out.
   */
  @GET("v1/managed-portfolio-flavors")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * No parameters and the full seven-role list.
   */
  public suspend fun getEligiblePortfolioFlavorsForLogoutExperience():
      ApiResult<GetEligiblePortfolioFlavorsResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Convert an instrument_id to the relevant asset result
   */
  @GET("v1/instruments/{instrument_id}/asset-result-for-instrument")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  public suspend
      /**
       * A Long instrument id fills the path.
       */
      fun getExploreAssetResultForInstrumentId(@Path("instrument_id") instrumentId: Long):
      ApiResult<AbstractSearchResult.ExploreAssetSearchResult> {
    TODO("Not yet implemented")
  }

    /**
     * Vehicle-id counterpart of getExploreAssetResultForInstrumentId with the same result type.
     * Here the id is an Int rather than a Long.
     */
    @GET("v1/instruments/{investment_vehicle_id}/asset-result-for-vehicle")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    /**
     * Callers must pass a non-null id even though the type is Int?, because Retrofit rejects null
     * path values.
     */
    suspend fun getExploreAssetResultForInvestmentVehicleId(
        @Path("investment_vehicle_id") investmentVehicleId: Int?,
    ): ApiResult<AbstractSearchResult.ExploreAssetSearchResult> = TODO("Not yet implemented")

    /**
     * Each link id becomes its own link_ids query pair, and a null or empty list sends none.
     */
    @GET("v1/link/refresh-eligibility")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountLinkRefreshEligibility(
        @Query("link_ids") linkIds: List<String>?,
    ): ApiResult<ExternalAccountLinkRefreshableStatuses> = TODO("Not yet implemented")

    /**
     * Same link_ids query shape as the refresh-eligibility call.
     * getExternalAccountLinkStatusByExternalAccountId returns the same type for a single external
     * account.
     */
    @GET("v1/link/status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountLinkStatus(
        @Query("link_ids") linkIds: List<String>?,
    ): ApiResult<ExternalAccountLinkStatuses> = TODO("Not yet implemented")

    /**
     * Path variant of the link-status lookup. A null id is rejected by Retrofit before sending.
     */
    @GET("v1/link/accounts/{external_account_id}/link-status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountLinkStatusByExternalAccountId(
        @Path("external_account_id") externalAccountId: String?,
    ): ApiResult<ExternalAccountLinkStatuses> = TODO("Not yet implemented")

    /**
     * A null displayContext is omitted from the query.
     */
    @GET("v1/link/account-subtypes")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountSubTypeDisplayCategories(
        @Query("display_context") displayContext: ExternalAccountDisplayContext?,
    ): ApiResult<ExternalAccountSubTypeDisplayCategories> = TODO("Not yet implemented")

    /**
     * limit is dropped when null, and a null external account id in the path is rejected.
     */
    @GET("v1/link/accounts/{external_account_id}/transactions")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountTransactionList(
        @Path("external_account_id") externalAccountId: String?,
        @Query("limit") limit: Int?,
    ): ApiResult<ExternalAccountTransactionListView> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/link/transfers/capabilities")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountTransferCapabilities(
    ): ApiResult<ExternalAccountTransferCapabilitiesResult> = TODO("Not yet implemented")

    /**
     * All three filters are optional, and any null is left out of the query.
     */
    @GET("v1/link/transfers/guidances")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalAccountTransferGuidances(
        @Query("external_account_id") externalAccountId: String?,
        @Query("filter_type") filterType: ExternalAccountTransferGuidancesFilterType?,
        @Query("destination_subtype") destinationSubtype: AccountSubtype?,
    ): ApiResult<ExternalAccountTransferGuidances> = TODO("Not yet implemented")

    /**
     * Searches by optional query text, a result cap and an institution type, omitting each null.
     */
    @GET("v1/link/institutions/search")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getExternalInstitutionSearchResults(
        @Query("query") query: String?,
        @Query("max_results") maxResults: Int?,
        @Query("external_institution_type") externalInstitutionType: InstitutionType?,
    ): ApiResult<FinancialInstitutionGroups> = TODO("Not yet implemented")

    /**
     * All three are optional and nulls are omitted, so maybe_link_id is sent only when a link id
     * is supplied.
     */
    @GET("v1/fast-link-modal-data")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getFastLinkModalData(
        @Query("yodlee_institution_identifier") yodleeInstitutionIdentifier: String?,
        @Query("maybe_link_id") maybeLinkId: String?,
        @Query("environment") environment: FastLinkEnvironment?,
    ): ApiResult<FastLinkModalData> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/user/fee-waivers")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getFeeWaivers(
    ): ApiResult<FeeWaiverInfo> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/user/financial-incentives")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getFinancialIncentivesForUser(
    ): ApiResult<FinancialIncentivesResponse> = TODO("Not yet implemented")

    /**
     * Lists all seven roles.
     */
    @GET("v1/free-tier-signup-disabled")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    /**
     * No parameters, returning a boolean-style response.
     */
    suspend fun getFreeTierAccountSignupIsDisabled(
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/planning/future-expense-icons")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getFutureExpenseIcons(
    ): ApiResult<FutureExpenseIconList> = TODO("Not yet implemented")

    /**
     * Lists all seven roles and returns ApplicationConfig.
     */
    @GET("v1/config")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    suspend fun getGlobalConfig(
    ): ApiResult<ApplicationConfig> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/global-message")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getGlobalMessageForClientsPlatforms(
    ): ApiResult<GlobalMessageResponse> = TODO("Not yet implemented")

    /**
     * noAsr is dropped when null.
     */
    @GET("v1/user/global-takeovers")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getGlobalTakeoversForUser(
        @Query("no_asr") noAsr: Boolean?,
    ): ApiResult<GlobalTakeoversResponse> = TODO("Not yet implemented")

    /**
     * taxYear is dropped when null. The account id fills the path and must be non-null at call
     * time.
     */
    @GET("v1/accounts/{account_id}/grantor-trust-ttr-info")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getGrantorTrustTtrInfo(
        @Path("account_id") accountId: String?,
        @Query("tax_year") taxYear: Int?,
    ): ApiResult<GrantorTrustTtrInfoResponse> = TODO("Not yet implemented")

    /**
     * The search criteria travel as a POST body. Retrofit rejects a null body, so the nullable
     * type does not allow leaving it out.
     */
    @POST("v1/planning/home-prices/search")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getHomePriceSearchResults(
        @Body request: HomePriceSearchRequest?,
    ): ApiResult<HomePriceSearchResults> = TODO("Not yet implemented")

    /**
     * GET counterpart of fetchIdvCheckStatusWithContext, sent without a context.
     */
    @GET("v1/idv-checks/status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIdvCheckStatus(
    ): ApiResult<AbstractApiResponse.IdvCheckStatusResponse> = TODO("Not yet implemented")

    /**
     * GET keyed by account id.
     */
    @GET("v1/accounts/{account_id}/index-allocations")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIndexAllocationsForAccount(
        @Path("account_id") accountId: String?,
    ): ApiResult<IndexAllocationResponse> = TODO("Not yet implemented")

    /**
     * The routing number is a query value here and is dropped when null.
     */
    @GET("v1/link/get-institution-by-routing-number")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInstitutionByRoutingNumber(
        @Query("routing_number") routingNumber: String?,
    ): ApiResult<InstitutionForRoutingNumberResponse> = TODO("Not yet implemented")

    /**
     * query is dropped when null.
     */
    @GET("v1/instruments/search")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInstrumentSearchResults(
        @Query("query") query: String?,
    ): ApiResult<InstrumentReferences> = TODO("Not yet implemented")

    /**
     * The external account id sits directly after v1/ as a path segment.
     * getInterestLeftOnTheTableProjections2 sends it as a query value instead, which also allows
     * omitting it.
     */
    @GET("v1/{external_account_id}/interest-left-on-the-table")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInterestLeftOnTheTableProjections(
        @Path("external_account_id") externalAccountId: String?,
    ): ApiResult<InterestLeftOnTheTableProjections> = TODO("Not yet implemented")

    /**
     * Query variant of the projections call. A null id leaves the bare path.
     */
    @GET("v1/interest-left-on-the-table")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInterestLeftOnTheTableProjections2(
        @Query("external_account_id") externalAccountId: String?,
    ): ApiResult<InterestLeftOnTheTableProjections> = TODO("Not yet implemented")

    /**
     * Takes a Long vehicle id here, where several other vehicle lookups take an Int.
     */
    @GET("v1/instruments/{investment_vehicle_id}/performance")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    /**
     * timeRange is dropped when null.
     */
    suspend fun getInvestmentAssetPerformance(
        @Path("investment_vehicle_id") investmentVehicleId: Long,
        @Query("time_range") timeRange: AssetPerformanceTimeRange?,
    ): ApiResult<GetAssetPerformanceResponse> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/user/investment-profile")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getInvestmentProfile(
    ): ApiResult<InvestmentProfile> = TODO("Not yet implemented")

    /**
     * No parameters. The result type is the body computeIraRecommendation takes.
     */
    @GET("v1/ira-recommendation-tool-inputs")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIraRecommendationToolInputs(
    ): ApiResult<IraRecommendationInputs> = TODO("Not yet implemented")

    /**
     * POSTs the request object as the body. Retrofit rejects a null body despite the nullable
     * type.
     */
    @POST("v1/withdrawals/ira-tax-withholding-information")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getIraWithdrawalTaxWithholdingInformation(
        @Body request: IraWithdrawalTaxWithholdingInformationRequest?,
    ): ApiResult<AbstractApiResponse.IraWithdrawalTaxWithholdingInformationResponse> = TODO("Not yet implemented")

    /**
     * The token fills the path. validateSecondaryUserInvite GETs the validate sibling of this
     * path.
     */
    @GET("v1/joint-access-accept/{invitation_token}/information")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getJointAccessInviteAcceptInformation(
        @Path("invitation_token") invitationToken: String?,
    ): ApiResult<JointAccessInviteAcceptInformation> = TODO("Not yet implemented")

    /**
     * Also admits PENDING_MFA and MFA_SETUP_REQUIRED, unlike getPhoneNumberForUser, and returns a
     * StringApiResponse.
     */
    @GET("v1/phone/last4")
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getLast4DigitsOfPhoneNumberForUser(
    ): ApiResult<AbstractApiResponse.StringApiResponse> = TODO("Not yet implemented")

    /**
     * custodian is dropped when null.
     */
    @GET("v1/tortarix-cash/interest-rate")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED,
    )
    suspend fun getLatestInterestRate(
        @Query("custodian") custodian: Custodian?,
    ): ApiResult<InterestRate> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/link/assets-and-debts-for-dashboard")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLinkAssetsAndDebtsForDashboard(
    ): ApiResult<LinkAssetsAndDebtsForDashboardResponse> = TODO("Not yet implemented")

    /**
     * requestAmount is dropped when null. The BigDecimal is rendered by the string converter.
     */
    @GET("v1/withdrawals/{account_id}/liquidation-amount")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLiquidationAmountForWithdrawal(
        @Path("account_id") accountId: String?,
        @Query("request_amount") requestAmount: BigDecimal?,
    ): ApiResult<AbstractApiResponse.GetLiquidationAmountResponse> = TODO("Not yet implemented")

    /**
     * Review counterpart for the request type createLiquidationLoanRepayment submits.
     */
    @POST("v1/loan/liquidation-repayment/review")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLiquidationLoanRepaymentReview(
        @Body request: CreateLiquidationLoanRepaymentRequest?,
    ): ApiResult<LoanLiquidationRepaymentReview> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/loan/origination-info")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLoanOriginationInfo(
    ): ApiResult<UserLoanOriginationInfo> = TODO("Not yet implemented")

    /**
     * amount is dropped when null.
     */
    @GET("v1/accounts/{account_id}/loan-repayment-tax-consequence")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLoanRepaymentTaxConsequence(
        @Path("account_id") accountId: String?,
        @Query("amount") amount: BigDecimal?,
    ): ApiResult<LoanRepaymentTaxConsequenceResponse> = TODO("Not yet implemented")

    /**
     * Logged-in counterpart of getCoworkerRewardEmployerDetails, sent without a company name or
     * link id.
     */
    @GET("v1/coworker-rewards/details")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getLoggedInCoworkerRewardEmployerDetails(
    ): ApiResult<CoworkerRewardEmployerDetails> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/link/manual/metadata")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getManualExternalAccountTaxonomy(
    ): ApiResult<ManualExternalAccountTaxonomy> = TODO("Not yet implemented")

    /**
     * No parameters.
     */
    @GET("v1/merchandise")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMerchandiseForUser(
    ): ApiResult<MerchandiseResponse> = TODO("Not yet implemented")

    /**
     * Returns MobileCheckDepositInput, the same type requestMobileCheckDeposit posts as its body,
     * keyed here by the externalized id.
     */
    @GET("v1/debit/check")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMobileCheckDeposit(
        @Query("externalized_mobile_check_deposit_id") externalizedMobileCheckDepositId: String?,
    ): ApiResult<MobileCheckDepositInput> = TODO("Not yet implemented")

    /**
     * Looks the deposit up by mobile_check_deposit_id, a different query key from the externalized
     * id getMobileCheckDeposit uses.
     */
    @GET("v1/debit/check/status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMobileCheckDepositStatus(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String?,
    ): ApiResult<MutationResponse.MobileCheckDepositResponse> = TODO("Not yet implemented")

    /**
     * Returns UpdateMobileCheckDepositResponse, the same type updateMobileCheckDepositStatus3
     * returns.
     */
    @GET("v1/debit/check/update-status")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getMobileCheckDepositUpdatingStatus(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String?,
    ): ApiResult<AbstractApiResponse.UpdateMobileCheckDepositResponse> = TODO("Not yet implemented")

    /**
     * No parameters. It is open to GUEST and the MFA states.
     */
    @GET("v1/debit/atm-fee")
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getNonGreenDotAtmFee(
    ): ApiResult<AtmFeeResponse> = TODO("Not yet implemented")
    /**
     * Get number of free ATMs.
     */
    @GET("v1/tortarix-cash/num-free-atms")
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
     * No parameters. It returns an IntegerApiResponse.
     */
    suspend fun getNumFreeAtms(): ApiResult<AbstractApiResponse.IntegerApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get existing link OAuth url.
     * @return A [ApiResult] containing the link OAuth URL.
     */
    @GET("v1/link/oauth/url/existing")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getOAuthUrlForExistingLink(
        @Query("link_id") linkId: String?,
        @Query("is_mobile") isMobile: Boolean?
    ): ApiResult<OAuthUrlResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get new link OAuth url.
     * @param vendor The vendor to use for the link.
     * @param institution The institution name.
     * @param isMobile Whether this is being called from the mobile app wrapper.
     * @return A [ApiResult] containing the link OAuth URL.
     */
    @GET("v1/link/oauth/url/new")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getOAuthUrlForNewLink(
        @Query("vendor") vendor: String?,
        @Query("institution") institution: String?,
        @Query("institution_id") institutionId: Int?,
        @Query("is_mobile") isMobile: Boolean?
    ): ApiResult<OAuthUrlResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get user cash accounts
     * @return A [ApiResult] containing cash account details for the user.
     */
    @GET("v1/accounts/cash")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getOpenCashAccounts(): ApiResult<CashAccountOverviews> {
        TODO("Not yet implemented")
    }

    /**
     * Get page level forced upgrades values applying to a page
     *
     * @return A [ApiResult] containing rules for page level forced upgrades.
     */
    @GET("v1/force-upgrade-page-level")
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
     * No parameters, with all seven roles listed.
     */
    suspend fun getPageLevelForceUpgrade(): ApiResult<ForceUpgradePageBlockers> {
        TODO("Not yet implemented")
    }

    /**
     * Get the pending transfer for a specific recurring deposit.
     *
     * @param recurringDepositId The id of the recurring deposit schedule to get the pending transfer for.
     * @return A [ApiResult] containing pending transfer view.
     */
    @GET("v1/transfers/recurring/{recurring_deposit_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPendingTransferForRecurringDeposit(
        @Path(
            "recurring_deposit_id"
        ) recurringDepositId: String?
    ): ApiResult<out PendingTransferView> {
        TODO("Not yet implemented")
    }

    /**
     * Get the performance of an asset associated with an [ExploreAsset].
     *
     * @return A [ApiResult] containing performance summary data.
     */
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/performance")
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
     * The Long id fills the path and timeRange is dropped when null.
     */
    suspend fun getPerformanceByExploreAssetId(
        @Path(
            "explore_asset_id"
        ) exploreAssetId: Long,
        @Query("time_range") timeRange: AssetPerformanceTimeRange?
    ): ApiResult<GetAssetPerformanceResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get the performance of an asset using the given id.
     *
     * @return A [ApiResult] containing performance summary data.
     */
    @GET("v1/instruments/performance")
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
     * Three optional queries, each dropped when null.
     */
    suspend fun getPerformanceByInstrumentOrVehicle(
        @Query("time_range") timeRange: AssetPerformanceTimeRange?,
        @Query("instrument_id") instrumentId: Long?,
        @Query("investment_vehicle_id") investmentVehicleId: Int?
    ): ApiResult<GetAssetPerformanceResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get the performance values of the Stock Portfolio.
     * @param stockPortfolioId The id of the stock portfolio the request is being made for.
     * @param periodRangeIdentifier The identifier of the period range for the performance values.
     * @return A [ApiResult] containing the performance values of the stock portfolio.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/performance")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPerformanceForStockPortfolio(
        @Path("stock_portfolio_id") stockPortfolioId: String?,
        @Query(
            "period_range_identifier"
        ) periodRangeIdentifier: String?
    ): ApiResult<StockPortfolioPerformance> {
        TODO("Not yet implemented")
    }

    /**
     * Get period ranges for account.
     * @param accountId The accountId of the account.
     * @return A [ApiResult] containing the day options for date period over which to display performance values.
     */
    @GET("v1/accounts/{account_id}/periodranges")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPeriodRangesForAccount(@Path("account_id") accountId: String?): ApiResult<PeriodRangeList> {
        TODO("Not yet implemented")
    }

    /**
     * Get period ranges for stock portfolio.
     * @param stockPortfolioId The stockPortfolioId of the stock portfolio.
     * @return A [ApiResult] containing the day options for date period over which to display performance values.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/periodranges")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPeriodRangesForStockPortfolio(
        @Path(
            "stock_portfolio_id"
        ) stockPortfolioId: String?
    ): ApiResult<PeriodRangeList> {
        TODO("Not yet implemented")
    }

    /**
     * Get the phone number for a user
     * @return A [ApiResult] containing the phone number.
     */
    @GET("v1/phone/unified")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPhoneNumberForUser(): ApiResult<AbstractApiResponse.StringApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get place object matching ZIP code.
     * @param zip US zipcode, required.
     * @return A [ApiResult] containing the place object.
     */
    @GET("v1/zip")
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    suspend fun getPlaceByZip(@Query("zip") zip: String?): ApiResult<ZipCode> {
        TODO("Not yet implemented")
    }

    /**
     * Get the performance metadata of an user's managed portfolio associated with a [ManagedPortfolioFlavor].
     *
     * @param managedPortfolioFlavor The planning asset allocation flavor of the managed portfolio the request is being made for.
     * @param logoutExperience If true, will return the logout experience managed portfolio.
     * @param isNonTaxable If true, will return non-taxable variation of managed portfolio.
     * @return A [ApiResult] containing performance metadata for the given portfolio flavor.
     */
    @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/performance-metadata")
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
     * Callers must pass a non-null flavor despite the String? type, since Retrofit rejects null
     * path values. The two flags are dropped when null.
     */
    suspend fun getPortfolioFlavorPerformanceMetadata(
        @Path(
            "managed_portfolio_flavor"
        ) managedPortfolioFlavor: String?,
        @Query("logout_experience") logoutExperience: Boolean?,
        @Query("is_non_taxable") isNonTaxable: Boolean?
    ): ApiResult<PortfolioFlavorPerformanceMetadataResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get portfolio transition types
     * @return A [PortfolioTransitions] containing types of portfolio transition
     */
    @POST("v1/accounts/{account_id}/portfolio-transitions")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPortfolioTransitionTypesForAccount(
        @Path(
            "account_id"
        ) accountId: String?,
        @Body allocation: AbstractAllocationUpdate?
    ): ApiResult<PortfolioTransitions> {
        TODO("Not yet implemented")
    }

    /**
     * Get user's potential cash interest rate
     * @return A [ApiResult] containing a users potential cash interest rate.
     */
    @GET("v1/user/potential-cash-interest-rate")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPotentialCashInterestRate(): ApiResult<InterestRate> {
        TODO("Not yet implemented")
    }

    /**
     * Get the funding status for a pre-funded account.
     * @param accountId The id of the account being funded.
     * @return A [ApiResult] containing the details on current status of the funding.
     */
    @GET("v1/accounts/{account_id}/prefunded")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getPrefundedAccountStatus(
        @Path("account_id") accountId: String?
    ): ApiResult<PrefundedAccountStatusGetResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get proposed change in allocation request for accounts
     * @return A [ProposedAllocationDiff] containing the allocation delta after the update allocation is implemented
     */
    @POST("v1/accounts/{account_id}/proposed-allocation-difference")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getProposedAllocationDifference(
        @Path(
            "account_id"
        ) accountId: String?,
        @Body request: AbstractAllocationUpdate?
    ): ApiResult<ProposedAllocationDiff> {
        TODO("Not yet implemented")
    }

    /**
     * Gets historical market returns
     */
    @GET("v1/public-historical-returns-classic")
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
     * No parameters.
     */
    suspend fun getPublicHistoricalReturnsClassic(): ApiResult<PublicHistoricalReturns> {
        TODO("Not yet implemented")
    }

    /**
     * Get recommended asset allocation plan for an account
     */
    @GET("v1/accounts/{account_id}/recommended-asset-allocation-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecommendedAssetAllocationPlanForAccount(
        @Path(
            "account_id"
        ) accountId: String?,
        @Query("managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor?,
        @Query("tax_bracket_category_code") taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?
    ): ApiResult<RecommendedAssetAllocationPlan> {
        TODO("Not yet implemented")
    }

    /**
     * Get recommended asset allocation plan for an account request
     */
    @GET("v1/account-requests/{account_request_id}/recommended-asset-allocation-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecommendedAssetAllocationPlanForAccountRequest(
        @Path(
            "account_request_id"
        ) accountRequestId: String?,
        @Query("managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor?,
        @Query("tax_bracket_category_code") taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?
    ): ApiResult<RecommendedAssetAllocationPlan> {
        TODO("Not yet implemented")
    }

    /**
     * Gets recommended asset allocation plan for a given managed portfolio flavor.
     * @param managedPortfolioFlavor The code of the managed portfolio flavor
     */
    @GET("v1/managed-portfolio-flavors/{managed_portfolio_flavor}/recommended-asset-allocation-plan")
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
     * Callers must pass a non-null flavor, since Retrofit rejects null path values.
     */
    suspend fun getRecommendedAssetAllocationPlanForLogoutExperience(
        @Path("managed_portfolio_flavor") managedPortfolioFlavor: String?
    ): ApiResult<RecommendedAssetAllocationPlan> {
        TODO("Not yet implemented")
    }

    /**
     * Gets recommended asset allocation plan for a given risk score.
     */
    @GET("v1/recommended-asset-allocation-plan-risk-questionnaire")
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
     * riskScore is dropped when null. It is a BigDecimal rendered by the string converter.
     */
    suspend fun getRecommendedAssetAllocationPlanForRiskQuestionnaire(
        @Query("risk_score") riskScore: BigDecimal?,
        @Query("managed_portfolio_flavor") managedPortfolioFlavor: ManagedPortfolioFlavor?
    ): ApiResult<RecommendedAssetAllocationPlan> {
        TODO("Not yet implemented")
    }

    /**
     * Retrieve an existing recurring transfer
     *
     * @return A [RecurringTransfer] object
     */
    @GET("v1/transfer/recurring/{recurring_deposit_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRecurringTransfer(
        @Path(
            "recurring_deposit_id"
        ) recurringDepositId: String?
    ): ApiResult<RecurringTransfer> {
        TODO("Not yet implemented")
    }

    /**
     * Gets the property estimate value for a property and address
     */
    @GET("v1/real-estate/estimate")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRedfinEstimate(
        @Query("street1") street1: String?,
        @Query("street2") street2: String?,
        @Query("street_1") street3: String?,
        @Query("street_2") street4: String?,
        @Query("locality") locality: String?,
        @Query("jurisdiction") jurisdiction: StateAbbreviation?,
        @Query("postal_code") postalCode: String?
    ): ApiResult<PreviewRedfinResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get information to display on the referral landing page.
     * @param externalId The external id of the referral, if present.
     * @return A [ApiResult] containing the referral landing page information.
     */
    @GET("v1/referral-view")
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
     * externalId is dropped when null.
     */
    suspend fun getReferral(@Query("external_id") externalId: String?): ApiResult<ReferralViewAbstract.ReferralView> {
        TODO("Not yet implemented")
    }

    /**
     * Get information to display on the tailored referral landing page for a specific referral_id.
     * @param referralId The external id of the referral, if present.
     * @return A [ApiResult] containing the tailored referral landing page information.
     */
    @GET("v1/referral-landing")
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
     * Returns ApiResult<out ReferralLanding>, so callers read it as ReferralLanding or a subtype.
     */
    suspend fun getReferralLanding(
        @Query("referral_id") referralId: String?
    ): ApiResult<out ReferralLanding> {
        TODO("Not yet implemented")
    }

    /**
     * Get Referral Landing Info
     */
    @GET("v1/referral-landing-info")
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
     * All three queries are optional and dropped when null.
     */
    suspend fun getReferralLandingInfo(
        @Query("referral_or_affiliate_link_id") referralOrAffiliateLinkId: String?,
        @Query("account_subtype") accountSubtype: AccountSubtype?,
        @Query("portfolio_flavor") portfolioFlavor: String?
    ): ApiResult<ReferralLandingInfo> {
        TODO("Not yet implemented")
    }

    /**
     * Get account's referrals
     */
    @GET("v1/referrals")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getReferrals(
        @Query("since") since: DateTime?,
        @Query("before") before: DateTime?,
        @Query("count") count: Int?
    ): ApiResult<InviteResults> {
        TODO("Not yet implemented")
    }

    /**
     * Gets a view of the direct referrals Hub page.
     */
    @GET("v1/referrals-hub")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getReferralsHub(
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("referrals_hub_variant") referralsHubVariant: ReferralsHubVariant?
    ): ApiResult<ReferralsHub> {
        TODO("Not yet implemented")
    }

    /**
     * Get the restricted instruments and investments
     */
    @GET("v1/restricted-instruments")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRestrictedInstruments(): ApiResult<InstrumentReferences> {
        TODO("Not yet implemented")
    }

    /**
     * Get the restricted instruments view.
     */
    @GET("v1/restricted-instruments-2")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRestrictedInstruments2(): ApiResult<RestrictedInstrumentsView> {
        TODO("Not yet implemented")
    }

    /**
     * Projections user's retirement plan
     */
    @GET("v1/planning/retirement")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRetirementPlan(
        @Query("projection_type") projectionType: ProjectionType?,
        @Query("goal_id") goalId: String?
    ): ApiResult<RetirementPlan> {
        TODO("Not yet implemented")
    }

    /**
     * Gets a view of the direct Rewards Hub page.
     */
    @GET("v1/rewards-hub")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRewardsHub(
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("landing_source") landingSource: RewardsLandingSource?
    ): ApiResult<RewardsHub> {
        TODO("Not yet implemented")
    }

    /**
     * Gets a view of the direct Rewards Hub page with no employer.
     *
     * @param mockedCoworkerStateRequest Properties of the coworker who is in the no employer state.
     */
    @POST("v1/rewards-hub")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRewardsHubMockedCoworkerState(
        @Body mockedCoworkerStateRequest: RewardsHubMockedCoworkerStateRequest?,
        @Query("include_preview_email") includePreviewEmail: Boolean?,
        @Query("landing_source") landingSource: RewardsLandingSource?
    ): ApiResult<RewardsHub> {
        TODO("Not yet implemented")
    }

    /**
     * Gets risk assessment for a portfolio allocation.
     *
     * @param request The allocation request to get risk assessment for.
     * @return An [AllocationRiskAssessmentResponse] object with risk assessment for the allocation.
     */
    @POST("v1/asset-allocation/risk-assessment")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRiskAssessmentForAllocation(
        @Body request: TargetAssetAllocationRequest?
    ): ApiResult<AbstractApiResponse.AllocationRiskAssessmentResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Get the roth conversion review
     */
    @FormUrlEncoded
    @POST("v1/roth-conversion/review")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getRothConversionReview(
        @Field("source_account_id") sourceAccountId: String?,
        @Field("target_account_id") targetAccountId: String?,
        @Field("amount") amount: BigDecimal?
    ): ApiResult<RothConversionReview> {
        TODO("Not yet implemented")
    }

    /**
     * Should prompt for user feedback
     * @return A [ApiResult] containing the feedback prompt info.
     */
    @GET("v1/me/feedback-prompt")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    suspend fun getShouldPromptUserFeedback(): ApiResult<FeedbackPromptInfo> {
        TODO("Not yet implemented")
    }

    /**
     * From here on the role names are written unqualified, relying on the Role member imports at
     * the top of the file. They are the same Role constants as the qualified form.
     */
    @GET("v1/sms-delivery-service-status")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getSmsDeliveryServiceStatus(): ApiResult<GetSmsDeliveryServiceStatusResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Sends ExploreAssetWeights as the POST body together with a required time_range query.
     */
    @POST("v1/instruments/stock-collections/explore-assets/performance")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getStockCollectionPerformanceForExploreAssetIds(
        @Body exploreAssetWeights: ExploreAssetWeights,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Same shape as the explore-asset performance call, but the body is the SetStockDepositSplit
     * step payload. Both return GetAssetPerformanceResponse.
     */
    @POST("v1/instruments/stock-collections/performance")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getStockCollectionPerformanceForInstrumentIds(
        @Body payload: TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters.
     */
    @GET("v1/stock-portfolios/eligibility")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockInvestingEligibilityForUser(): ApiResult<AbstractStockInvestingEligibilityResponse> {
        TODO("Not yet implemented")
    }

    /**
     * GET keyed by stock portfolio id.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/dashboard-overview")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioDashboardOverview(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioDashboardOverview> {
        TODO("Not yet implemented")
    }

    /**
     * GET keyed by stock portfolio id.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/investment-summary")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioInvestmentSummary(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioInvestmentSummaryResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The trailing comma after the last parameter is plain Kotlin syntax and changes nothing in
     * the request.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioLiquidationParameters(
        @Path("stock_portfolio_id") stockPortfolioId: String,
    ): ApiResult<StockPortfolioLiquidationParameters> {
        TODO("Not yet implemented")
    }

    /**
     * Each Long id becomes its own instruments_to_sell pair, e.g. [5, 9] gives
     * instruments_to_sell=5&instruments_to_sell=9, and an empty list sends none.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters-for-instruments")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioLiquidationParametersForInstruments(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instruments_to_sell") instrumentsToSell: List<Long>
    ): ApiResult<StockPortfolioLiquidationParameters> {
        TODO("Not yet implemented")
    }

    /**
     * instrumentId is a required Long query.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/move-destinations")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioMovableDestinations(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instrument_id") instrumentId: Long
    ): ApiResult<AbstractApiResponse.GetStockPortfolioMovableDestinationsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * risk-assessment and risk-assessment2 return different response types for the same portfolio
     * id.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioRiskAssessment(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioRiskAssessmentResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Sibling of getStockPortfolioRiskAssessment that returns
     * GetStockPortfolioRiskAssessmentResponse.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/risk-assessment2")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioRiskAssessmentResponse(
        @Path("stock_portfolio_id") stockPortfolioId: String): ApiResult<GetStockPortfolioRiskAssessmentResponse> {
        TODO("Not yet implemented")
    }

    /**
     * GET keyed by stock portfolio id.
     */
    @GET("v1/stock-portfolios/{stock_portfolio_id}/settings")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioSettings(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioSettings> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters.
     */
    @GET("v1/stock-portfolios/supported-account-types")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioSupportedAccountTypes(): ApiResult<SupportedStockAccountTypes> {
        TODO("Not yet implemented")
    }

    /**
     * accountType is dropped when null.
     */
    @GET("v1/stock-portfolios/target")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getStockPortfolioTargetForUser(@Query("account_type") accountType: AccountSubtype?): ApiResult<StockPortfolioTargetResponse> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters. It is open to GUEST and the MFA states.
     */
    @GET("v1/user/supported-attachment-file-types")
    @RolesAllowed(GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getSupportedAttachmentFileTypes(): ApiResult<SupportedAttachmentFileTypes> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters.
     */
    @GET("v1/bond-ladders/supported-bond-ladders")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getSupportedBondLadders(): ApiResult<GetSupportedBondLaddersResponse> {
        TODO("Not yet implemented")
    }

    /**
     * GET on the path that setTargetAssetAllocationForAccount POSTs to.
     */
    @GET("v1/accounts/{account_id}/target-asset-allocation")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTargetAssetAllocationForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<AbstractTargetAssetAllocation> {
        TODO("Not yet implemented")
    }

    /**
     * GET on the path that setTargetAssetAllocationForAccountRequest POSTs to.
     */
    @GET("v1/account-requests/{account_request_id}/target-asset-allocation")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTargetAssetAllocationForAccountRequest(
        @Path("account_request_id") accountRequestId: String
    ): ApiResult<AbstractTargetAssetAllocation> {
        TODO("Not yet implemented")
    }

    /**
     * PRIVILEGED-only, matching getTaxQuestionnaireForAccount.
     */
    @GET("v1/accounts/{account_id}/tax-questionnaire/summary")
    @RolesAllowed(PRIVILEGED)
    suspend fun getTaxBracketInformationSummaryForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<RiskQuestionnaireValidationResult> {
        TODO("Not yet implemented")
    }

    /**
     * amount is a required BigDecimal query.
     */
    @GET("v1/withdrawals/{account_id}/tax-consequence")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTaxConsequenceForWithdrawal(
        @Path("account_id") accountId: String,
        @Query("amount") amount: BigDecimal
    ): ApiResult<WithdrawalTaxConsequenceResponse> {
        TODO("Not yet implemented")
    }

    /**
     * skipTaxInputsConfirmation is non-null, so it is always sent as true or false.
     * resubmitTaxQuestionnaireForExistingAccount POSTs to this same path and also admits READONLY.
     */
    @GET("v1/accounts/{account_id}/tax-questionnaire")
    @RolesAllowed(PRIVILEGED)
    suspend fun getTaxQuestionnaireForAccount(
        @Path("account_id") accountId: String,
        @Query("skip_tax_inputs_confirmation") skipTaxInputsConfirmation: Boolean
    ): ApiResult<RiskQuestionnaireValidationResult> {
        TODO("Not yet implemented")
    }

    /**
     * GET keyed by account id.
     */
    @GET("v1/tax-savings/{account_id}")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTaxSavingsEstimates(
        @Path("account_id") accountId: String
    ): ApiResult<TaxSavingsEstimates> {
        TODO("Not yet implemented")
    }

    /**
     * GET keyed by account id.
     */
    @GET("v1/accounts/{account_id}/taxable-closed-lots-for-current-year")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTaxableClosedLotsForCurrentYear(
        @Path("account_id") accountId: String
    ): ApiResult<ClosedLotForDisplayList> {
        TODO("Not yet implemented")
    }

    /**
     * GET keyed by account id.
     */
    @GET("v1/accounts/{account_id}/taxable-open-lots")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTaxableOpenLots(
        @Path("account_id") accountId: String
    ): ApiResult<OpenLotForDisplayList> {
        TODO("Not yet implemented")
    }

    /**
     * setTlhStatusForAccount POSTs is_tlh_enabled to this same path.
     */
    @GET("v1/accounts/{account_id}/tlh-status")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTlhStatusForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<TlhStatusResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Lists all seven roles and takes a Long id.
     */
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/top-fund-holdings")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getTopFundHoldings(
        @Path("explore_asset_id") exploreAssetId: Long
    ): ApiResult<TopFundHoldingsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Account-scoped counterpart of getTransferEligibilitiesForUser, returning the same type.
     */
    @GET("v1/accounts/{account_id}/transfer-eligibility")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferEligibilitiesForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<TransferEligibilities> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters.
     */
    @GET("v1/transfers/eligibility")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferEligibilitiesForUser(): ApiResult<TransferEligibilities> {
        TODO("Not yet implemented")
    }

    /**
     * Returns the same TransferIntentResponse type as generateTransferIntent.
     */
    @GET("v1/transfer-intents/{transfer_intent_id}")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferIntent(
        @Path("transfer_intent_id") transferIntentId: String
    ): ApiResult<AbstractApiResponse.TransferIntentResponse> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters. It returns the same display-categories type as
     * getExternalAccountSubTypeDisplayCategories.
     */
    @GET("v1/link/transfer-account-type-suggestions")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferLabelledAccountTypeSuggestions(): ApiResult<ExternalAccountSubTypeDisplayCategories> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters.
     */
    @GET("v1/transfers/referrals-merchandising")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferSuccessScreenReferralsMerchandising(): ApiResult<TransferSuccessReferralsMerchandising> {
        TODO("Not yet implemented")
    }

    /**
     * GET keyed by account id.
     */
    @GET("v1/accounts/{account_id}/transferred-assets")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransferredAssetsForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<TransferredAssets> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters.
     */
    @GET("v1/link/transfers/metadata")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTransfersExternalAccountMetadata(): ApiResult<ExternalAccountSubtypes> {
        TODO("Not yet implemented")
    }

    /**
     * Lists all seven roles.
     */
    @GET("v1/instruments/assets-to-explore/trending")
    @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
    suspend fun getTrendingAssetsAndCollections(): ApiResult<TrendingAssetsAndCollectionsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * updateTrustedContact PUTs and removeTrustedContact DELETEs this same path.
     */
    @GET("v1/user/trusted-contact")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getTrustedContactFields(): ApiResult<GetTrustedContactFieldsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * taxOverrideCode is dropped when null, and the out projection lets callers read a subtype.
     * updateRecommendedAssetAllocation POSTs an action to this same path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/recommended-asset-allocation-update")
    suspend fun getUpdatedRecommendedAssetAllocation(
        @Path("account_id") accountId: String,
        @Query("tax_override_code") taxOverrideCode: ManagedPortfolioTaxBracketCategoryCode?
    ): ApiResult<out AbstractRecommendedAssetAllocationUpdateStatus>

    /**
     * isForLoanOrigination is dropped when null.
     */
    @GET("v1/funding/ach/sources")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserAchFundingInfo(
        @Query("is_for_loan_origination") isForLoanOrigination: Boolean?
    ): ApiResult<UserAchFundingInfo> {
        TODO("Not yet implemented")
    }

    /**
     * supportsInlineItems is dropped when null.
     */
    @GET("v1/debit/check/eligibility")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserCheckFeaturesEligibility(
        @Query("supports_inline_items") supportsInlineItems: Boolean?
    ): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters.
     */
    @GET("v1/documents/user")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserDocuments(): ApiResult<GetDocumentsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters.
     */
    @GET("v1/account-requests/user-editable")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserEditableAccountRequests(): ApiResult<AccountRequestResults> {
        TODO("Not yet implemented")
    }

    /**
     * setUserInfo PUTs form fields to this same path.
     */
    @GET("v1/me")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserInfo(): ApiResult<UserInfo> {
        TODO("Not yet implemented")
    }

    /**
     * No parameters.
     */
    @GET("v1/user/login-history")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserLoginHistory(): ApiResult<UserLoginHistory> {
        TODO("Not yet implemented")
    }

    /**
     * updateUserPushNotificationSetting returns this same view type.
     */
    @GET("v1/user/notification-settings")
    @RolesAllowed(READONLY, PRIVILEGED)
    suspend fun getUserNotificationSettings(): ApiResult<UserNotificationSettingsView> {
        TODO("Not yet implemented")
    }
  /**
   * The Suppress annotation only silences that inspection and adds nothing to the request.
   * addUserPhone POSTs to this same path.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/phone")
  suspend fun getUserPhone(
  ): ApiResult<PhoneVerification> = TODO("Not yet implemented")

  /**
   * No parameters.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/status")
  suspend fun getUserStatus(
  ): ApiResult<UserStatus> = TODO("Not yet implemented")

  /**
   * The external account id sits directly under v1/funding.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/funding/{external_account_id}/wire-instructions")
  suspend fun getWireTransferInstructions(
    @Path("external_account_id") externalAccountId: String,
  ): ApiResult<WireInstructions> = TODO("Not yet implemented")

  /**
   * GET keyed by account id.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/withdrawal-message-triggers")
  suspend fun getWithdrawalMessageTriggersForAccount(
    @Path("account_id") accountId: String,
  ): ApiResult<WithdrawalMessageTriggerGroups> = TODO("Not yet implemented")

  /**
   * Posts the same request type createWithdrawal submits, but to the review path.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/withdrawals/review")
  suspend fun getWithdrawalReview(
    @Body request: CreateWithdrawalRequest,
  ): ApiResult<WithdrawalReview> = TODO("Not yet implemented")

  /**
   * fundingInfoContext is required and rendered by the string converter.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/withdrawals/parameters")
  suspend fun getWithdrawalsParameters(
    @Query("funding_info_context") fundingInfoContext: UserFundingInfoContext,
  ): ApiResult<WithdrawalsParameters> = TODO("Not yet implemented")

  /**
   * Posts the completion request body.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/link/fast-link")
  suspend fun handleFastLinkCompletion2(
    @Body handleFastLinkCompletionRequest: HandleFastLinkCompletionRequest,
  ): ApiResult<HandleFastLinkCompletion2Response> = TODO("Not yet implemented")

  /**
   * No parameters, returning a boolean-style response.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/is-allowed-to-bypass-funding-method")
  suspend fun isAllowedToBypassFundingMethod(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * No parameters, returning a boolean-style response.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/is-recent-native-mobile-user")
  suspend fun isRecentNativeMobileUser(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Empty-body POST keyed by invitation id.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/{invitation_id}/cancel")
  suspend fun jointAccessInviteCancel(
    @Path("invitation_id") invitationId: String,
  ): ApiResult<AbstractApiResponse.JointAccessInviteCancellationResponse> = TODO("Not yet implemented")

  /**
   * Empty-body POST, returning the same submission response type as the send calls.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/{invitation_id}/resend")
  suspend fun jointAccessInviteResend(
    @Path("invitation_id") invitationId: String,
  ): ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> = TODO("Not yet implemented")

  /**
   * send and send2 take the same request type and return the same response type; send2 is
   * PRIVILEGED-only.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/send")
  suspend fun jointAccessInviteSend(
    @Body request: JointAccessInviteRequest,
  ): ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> = TODO("Not yet implemented")

  /**
   * PRIVILEGED-only variant of jointAccessInviteSend.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/joint-access-invite/send2")
  suspend fun jointAccessInviteSend2(
    @Body request: JointAccessInviteRequest,
  ): ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> = TODO("Not yet implemented")

  /**
   * Takes the same request type as the send calls but returns a validation response.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/validate")
  suspend fun jointAccessInviteValidate(
    @Body request: JointAccessInviteRequest,
  ): ApiResult<AbstractApiResponse.JointAccessInviteValidationResponse> = TODO("Not yet implemented")

  /**
   * unlinkExternalAccountAssetWithDebts posts the same LinkAssetAndDebtRequest type to the unlink
   * path.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/external/link")
  suspend fun linkExternalAccountAssetWithDebts(
    @Body request: LinkAssetAndDebtRequest,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * PUT with both ids in the query string, so the body is empty. unlockDebitCard is
   * PRIVILEGED-only.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/debit-card/lock")
  suspend fun lockDebitCard(
    @Query("account_id") accountId: String,
    @Query("payment_instrument_identifier") paymentInstrumentIdentifier: String,
  ): ApiResult<MutationResponse.DebitAccountStatusResponse> = TODO("Not yet implemented")

  /**
   * Open to all seven roles. logout DELETEs the same v1/session path that this POSTs to.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @FormUrlEncoded
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  /**
   * sessionType is non-null here and always sent, unlike in the other login calls. The four
   * nullable fields are omitted when null, and the password travels as a form field.
   */
  @POST("v1/session")
  suspend fun login(
    @Field("grant_type") grantType: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("device_name") deviceName: String,
    @Field("device_uuid") deviceUuid: String,
    @Field("device_secret") deviceSecret: String?,
    @Field("push_registration_token") pushRegistrationToken: String?,
    @Field("biometric_key") biometricKey: String?,
    @Field("captcha_response_token") captchaResponseToken: String?,
    @Field("session_type") sessionType: SessionType,
  ): ApiResult<LoginCredentials> = TODO("Not yet implemented")

  /**
   * DELETE on the same v1/session path that login POSTs to. A null token is omitted from the
   * query.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/session")
  suspend fun logout(
    @Query("push_registration_token") pushRegistrationToken: String?,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * PUT on the path that getBalanceSheetRecommendations GETs, returning the same summary type.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @FormUrlEncoded
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/link/balance-sheet")
  suspend fun markBalanceSheetRecommendationIgnored(
    @Field("recommendation_external_id") recommendationExternalId: String,
  ): ApiResult<BalanceSheetRecommendationSummary> = TODO("Not yet implemented")

  /**
   * All four queries are optional, and a call with all nulls POSTs the bare path with an empty
   * body.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/mark-fast-link-unavailable")
  suspend fun markFastLinkUnavailable(
    @Query("error_code") errorCode: String?,
    @Query("provider_id") providerId: String?,
    @Query("reason") reason: String?,
    @Query("status") status: String?,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Empty-body POST. showMerchandisingForTlh GETs the same path.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/tlh-merchandising")
  suspend fun markTlhMerchandisingAsShown(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Posts the match request body.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/autopilot/match-ach-relationship")
  suspend fun matchAchRelationship(
    @Body parameters: MatchAchRelationshipRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Every field is nullable and dropped when null, so an all-null call sends an empty form body.
   * resend and rememberDevice go as true or false text when present.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @FormUrlEncoded
  @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @POST("v1/session/mfa")
  suspend fun mfaLogin(
    @Field("mfa_token") mfaToken: String?,
    @Field("device_name") deviceName: String?,
    @Field("device_uuid") deviceUuid: String?,
    @Field("push_registration_token") pushRegistrationToken: String?,
    @Field("biometric_key") biometricKey: String?,
    @Field("resend") resend: Boolean?,
    @Field("session_type") sessionType: SessionType?,
    @Field("remember_device") rememberDevice: Boolean?,
  ): ApiResult<LoginCredentials> = TODO("Not yet implemented")

  /**
   * Posts the move request body.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/stock-portfolios/move-stock")
  suspend fun moveStockBetweenStockPortfolios(
    @Body request: MoveStockRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Empty-body POST keyed by account id.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/order-debit-card")
  suspend fun orderDebitCard(
    @Path("account_id") accountId: String,
  ): ApiResult<MutationResponse.DebitAccountStatusResponse> = TODO("Not yet implemented")

  /**
   * GET on the same submit-polling path that submitAccountRequestPolling POSTs to. The fake
   * polling status is omitted when null.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-requests/{account_request_id}/submit-polling")
  suspend fun pollAccountRequestSubmission(
    @Path("account_request_id") accountRequestId: String,
    @Query("fake_account_request_polling_status") fakeAccountRequestPollingStatus: FakeAccountRequestPollingStatus?,
  ): ApiResult<AccountRequestSubmissionPollingResult> = TODO("Not yet implemented")

  /**
   * Empty-body POST keyed by schedule id. It returns the same type as submitCheckPaymentRequest.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/check-payment-schedule/{schedule_id}/submit-polling")
  suspend fun pollCheckPaymentRequest(
    @Path("schedule_id") scheduleId: String,
  ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> = TODO("Not yet implemented")

  /**
   * Keyed by account id. debitAccountIdUpload sends the same input keyed by debit account id.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/debit-id-upload")
  suspend fun preemptiveDebitAccountIdUpload(
    @Path("account_id") accountId: String,
    @Body input: DebitAccountIdUploadInput,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Empty-body PUT, returning the same DepositPlanView as refreshAutopilotPlan.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/process-plan/{deposit_plan_id}")
  suspend fun processAutopilotPlanUserInitiated(
    @Path("deposit_plan_id") depositPlanId: String,
  ): ApiResult<DepositPlanView> = TODO("Not yet implemented")

  /**
   * Admits GUEST and the MFA states but not NOT_AUTHENTICATED.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @FormUrlEncoded
  @RolesAllowed(
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  /**
   * The whole event payload is one String form field, so callers must serialize it themselves
   * before calling.
   */
  @POST("v1/events")
  suspend fun publishEvents(
    @Field("data") data: String,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Lists all seven roles.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  /**
   * Posts the event body.
   */
  @POST("v1/events/singular-skan-conversion-value")
  suspend fun publishSingularSKAdNetworkConversionValueEvent(
    @Body event: SingularSKAdNetworkEvent,
  ): ApiResult<SingularSKAdNetworkConversionValue> = TODO("Not yet implemented")

  /**
   * Posts the agreement request body.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/record-ira-agreement-for-accounts")
  suspend fun recordIraAgreementForAccounts(
    @Body request: RecordIraAgreementForAccountsRequest,
  ): ApiResult<AbstractApiResponse.RecordIraAgreementForAccountsResponse> = TODO("Not yet implemented")

  /**
   * Posts the token request body.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/redeem-incentive-token")
  suspend fun redeemIncentiveToken(
    @Body request: RedeemIncentiveTokenRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  /**
   * data_path is one encoded segment, so a slash in the value becomes %2F rather than a nested
   * path.
   */
  @GET("v1/get-cdn-data/{data_path}")
  suspend fun redirectsToCdnUrl(
    @Path("data_path") dataPath: String,
  ): ApiResult<PortfolioFlavorPerformanceResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  /**
   * Same single-segment encoding of data_path as redirectsToCdnUrl.
   */
  @GET("v1/get-cdn-data/abl-tey-data/{data_path}")
  suspend fun redirectsToCdnUrlForAblTeyData(
    @Path("data_path") dataPath: String,
  ): ApiResult<SupportedBondLaddersLogoutResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  /**
   * Same single-segment encoding of data_path as redirectsToCdnUrl.
   */
  @GET("v1/get-cdn-data/abl-tey-metadata/{data_path}")
  suspend fun redirectsToCdnUrlForAblTeyMetadata(
    @Path("data_path") dataPath: String,
  ): ApiResult<SupportedBondLaddersMetadata> = TODO("Not yet implemented")

  /**
   * POST on the path getAccountTransferRecommendations GETs. It takes the same request type as
   * requestAccountTransfer.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-transfers/recommendations")
  suspend fun refreshAccountTransferRecommendations(
    @Body accountTransferRequest: AccountTransferRequest,
  ): ApiResult<TransferRecommendations> = TODO("Not yet implemented")

  /**
   * Empty-body PUT.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/refresh")
  suspend fun refreshAutopilotPlan(
  ): ApiResult<DepositPlanView> = TODO("Not yet implemented")

  /**
   * Mirror of addExperience on the remove-experience path.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/remove-experience")
  suspend fun removeExperience(
    @Body request: RemoveExperienceRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * DELETE on the sub-path that addSecondaryAccountOwnerToAccountRequest POSTs to.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/account-requests/{account_request_id}/secondary-account-owner")
  suspend fun removeFloatingJointSecondaryFromAccountRequest(
    @Path("account_request_id") accountRequestId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * trusteeId is dropped when null, and the DELETE then targets the sub-path without it.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  suspend fun removeFloatingTrusteeSecondaryFromAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Query("trustee_id") trusteeId: String?,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Mirror of addRestrictedInstrument, addressed by symbol.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/restricted-instruments/{restricted_symbol}/remove")
  suspend fun removeRestrictedInstrument(
    @Path("restricted_symbol") restrictedSymbol: String,
  ): ApiResult<InstrumentReferences> = TODO("Not yet implemented")

  /**
   * By-id variant taking a Long instrument id.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/restricted-instruments/{instrument_id}/remove-by-id")
  suspend fun removeRestrictedInstrumentById(
    @Path("instrument_id") instrumentId: Long,
  ): ApiResult<InstrumentReferences> = TODO("Not yet implemented")

    /**
     * DELETE keyed by stock portfolio id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/stock-portfolios/{stock_portfolio_id}/delete")
    suspend fun removeStockPortfolio(@Path("stock_portfolio_id") stockPortfolioId: String): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * PUT carrying the removal request body, with no portfolio id in the path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/stock-portfolios/remove-instruments")
    suspend fun removeStocksFromStockPortfolio(@Body request: RemoveStocksFromStockPortfolioRequest): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * DELETE on the trusted-contact path that getTrustedContactFields and updateTrustedContact
     * also use.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/user/trusted-contact")
    suspend fun removeTrustedContact(): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * DELETE on the path that setUserPreference PUTs to.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/user/preference/{key}")
    suspend fun removeUserPreference(@Path("key") key: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Returns the same CreateDepositPlanResponse as createDepositPlan.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/deposit-plan/{deposit_plan_id}")
    suspend fun replaceDepositPlan(
        @Path("deposit_plan_id") depositPlanId: String,
        @Body newParameters: DepositPlanParameters
    ): ApiResult<CreateDepositPlanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Takes the same request type as refreshAccountTransferRecommendations.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-transfers")
    suspend fun requestAccountTransfer(@Body accountTransferRequest: AccountTransferRequest): ApiResult<AccountTransferResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The three enums are non-null and always sent, so every request carries a distribution
     * reason, a contribution type and a frequency. startDate, the disclosure version and the
     * contribution year are dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/cross-account-transfer")
    suspend fun requestCrossAccountTransfer(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal,
        @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason,
        @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String?,
        @Field("ira_contribution_year") iraContributionYear: Int?,
        @Field("ira_contribution_type") iraContributionType: IraContributionType,
        @Field("start_date") startDate: String?,
        @Field("frequency") frequency: RecurringTransferFrequency
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The optional fields default to null and are then left out of the form body. isLoanPayment
     * follows them with no default, so a caller that omits any of them must pass isLoanPayment by
     * name.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/cross-account-transfer-2")
    suspend fun requestCrossAccountTransfer2(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal,
        @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason? = null,
        @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String? = null,
        @Field("ira_contribution_year") iraContributionYear: Int? = null,
        @Field("ira_contribution_type") iraContributionType: IraContributionType? = null,
        @Field("start_date") startDate: String? = null,
        @Field("frequency") frequency: RecurringTransferFrequency? = null,
        @Field("is_loan_payment") isLoanPayment: Boolean?
    ): ApiResult<CrossAccountTransferRequestResult> {
        TODO("Not yet implemented")
    }

    /**
     * The id rides in the query string next to the converted body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/debit/check")
    suspend fun requestMobileCheckDeposit(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String,
        @Body input: MobileCheckDepositInput
    ): ApiResult<MobileCheckDepositResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The BigDecimal goes into the money field through the string converter.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/request-money-market-transfer")
    suspend fun requestMoneyMarketTransfer(
        @Path("account_id") accountId: String,
        @Field("money") money: BigDecimal,
        @Field("destination") destination: MoneyMarketTransferDestination
    ): ApiResult<MoneyMarketTransferRequestResult> {
        TODO("Not yet implemented")
    }

    /**
     * overrideEmail is dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/referrals/resend")
    suspend fun resendReferral(
        @Field("external_referral_id") externalReferralId: String,
        @Field("override_email") overrideEmail: Boolean?
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * POST on the path confirmUserPhone PUTs to, with the number in the query string.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/phone/code")
    suspend fun resendUserPhoneCode(@Query("phone_number") phoneNumber: String): ApiResult<PhoneVerification> {
        TODO("Not yet implemented")
    }

    /**
     * Empty-body POST.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/resend-validation-email")
    suspend fun resendValidationEmail(): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Same inputs and result type as confirmSmsMfaDeviceForRequiredMfaSession, but also admits
     * PENDING_MFA.
     */
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/users/mfa-devices/{device_id}/reset-mfa-to-sms")
    suspend fun resetMfaToSms(
        @Path("device_id") deviceId: String,
        @Body input: MfaDeviceConfirmInput,
        @Query("session_type") sessionType: SessionType?
    ): ApiResult<LoginCredentials> {
        TODO("Not yet implemented")
    }

    /**
     * Posts RiskInputs for an existing account.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/risk-questionnaire")
    suspend fun resubmitRiskInputsForExistingAccount(
        @Path("account_id") accountId: String,
        @Body riskInputs: RiskInputs
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The body type is RiskInputs, the same as for the risk questionnaire, even though the path is
     * the tax questionnaire.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/tax-questionnaire")
    suspend fun resubmitTaxQuestionnaireForExistingAccount(
        @Path("account_id") accountId: String,
        @Body riskInputs: RiskInputs
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * secondaryId is a required query value.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/reuse-secondary")
    suspend fun reuseSecondaryForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Query("secondary_id") secondaryId: String
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * PRIVILEGED-only DELETE keyed by password id.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @DELETE("v1/app-specific-passwords/{app_specific_password_id}")
    suspend fun revokeAppSpecificPassword(@Path("app_specific_password_id") appSpecificPasswordId: String): ApiResult<RevokeAppSpecificPasswordResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Each contact source repeats the contact_sources field, and an empty list sends an empty form
     * body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/contacts/revoke-permission-contacts")
    suspend fun revokeUserContactPermissions(@Field("contact_sources") contactSources: List<@JvmSuppressWildcards ContactSource>): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Empty-body POST.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement")
    suspend fun satisfyTrusteeSecondaryRequirement(@Path("account_request_id") accountRequestId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * PUT on the path calculateLoggedOutRiskScore POSTs to. The email and the score travel in the
     * URL query rather than a body.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/logged-out-risk-score")
    suspend fun saveLoggedOutRiskScore(
        @Query("email") email: String,
        @Query("risk_score") riskScore: BigDecimal
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Posts the email request body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/save-wftw-employer-email")
    suspend fun saveWftwEmployerEmail(@Body request: SaveWftwEmployerEmailRequest): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * searchTerm and searchType are always sent, while categoryIdentifier is dropped when null.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/instruments/assets-to-explore/search")
    suspend fun searchExploreAssetsIndex(
        @Query("search_term") searchTerm: String,
        @Query("category_identifier") categoryIdentifier: Int?,
        @Query("search_type") searchType: ExploreSearchType
    ): ApiResult<ExploreSearchResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The account id is a query value on an empty-body POST.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-401k-rollover-instructions-email")
    suspend fun send401kInstructionsEmail(@Query("account_id") accountId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The account id is a query value on an empty-body POST.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-check-instructions-email")
    suspend fun sendCheckInstructionsEmail(@Query("account_id") accountId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The institution is a required query value.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/send-college-savings-rollover-form")
    suspend fun sendCollegeSavingsRolloverForm(
        @Path("account_id") accountId: String,
        @Query("institution") institution: String
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * This variant also admits MFA_SETUP_REQUIRED. sendContactUsMessageForGuest posts the same
     * type to v1/contact-us.
     */
    @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/contact-us")
    suspend fun sendContactUsMessage(@Body contactUsMessage: ContactUsMessage): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Guest-facing variant taking the same body type.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/contact-us")
    suspend fun sendContactUsMessageForGuest(@Body contactUsMessage: ContactUsMessage): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The address becomes one percent-encoded path segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/coworker-referrals/{email_address}/send-verification-email")
    suspend fun sendCoworkerReferralVerificationEmail(@Path("email_address") emailAddress: String): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Empty-body POST keyed by account id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/send-identity-document-upload-sms")
    suspend fun sendIdentityDocumentUploadSms(@Path("account_id") accountId: String): ApiResult<IdentityDocumentUploadLinkSmsSendResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Takes an AbstractIdvContext body and returns the same type as sendIdentityDocumentUploadSms.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/send-idv-sms")
    suspend fun sendIdvSms(@Body idvContext: AbstractIdvContext): ApiResult<IdentityDocumentUploadLinkSmsSendResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Open to all seven roles. captchaToken is dropped when null.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/user/password-reset")
    suspend fun sendPasswordResetEmail(
        @Field("email_address") emailAddress: String,
        @Field("captcha_token") captchaToken: String?
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Takes the abstract context type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-sms-verification")
    suspend fun sendSmsVerification(@Body context: AbstractMfaVerificationContext): ApiResult<MfaVerificationResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The account id is a query value on an empty-body POST.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-unsupported-ira-distribution-reason-email")
    suspend fun sendUnsupportedIraDistributionReasonEmail(@Query("account_id") accountId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The account id is a query value on an empty-body POST.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-wire-instructions-email")
    suspend fun sendWireInstructionsEmail(@Query("account_id") accountId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The nickname is a non-null form field.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/nickname")
    suspend fun setAccountNickname(
        @Path("account_id") accountId: String,
        @Field("nickname") nickname: String
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * stockExclusions repeats once per entry, and a null list and an empty list both send no
     * stock_exclusions field. updateStockExclusionList is dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/tlh")
    suspend fun setAccountTlhTierInformation(
        @Path("account_id") accountId: String,
        @Field("tier") tier: TlhTierType,
        @Field("update_stock_exclusion_list") updateStockExclusionList: Boolean?,
        @Field("stock_exclusions") stockExclusions: List<String>?
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Posts the trust request body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/set-and-sign-trust-information-details")
    suspend fun setAndSignTrustInformationDetails(
        @Path("account_id") accountId: String,
        @Body input: SetAndSignTrustInformationDetailsRequest
    ): ApiResult<SetAndSignTrustInformationDetailsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Returns BooleanResponse, while the callouts2 variants return AbstractCallOuts.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/callouts")
    suspend fun setDismissCallOut(
        @Field("call_out_type") callOutType: CallOutType,
        @Field("account_id") accountId: String?
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Takes an enum callout type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/callouts2")
    suspend fun setDismissCallOut2(
        @Field("call_out_type") callOutType: CallOutType,
        @Field("account_id") accountId: String?
    ): ApiResult<AbstractCallOuts> {
        TODO("Not yet implemented")
    }

    /**
     * Takes the callout type as raw text.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/callouts2-string")
    suspend fun setDismissCallOut2String(
        @Field("call_out_type") callOutType: String,
        @Field("account_id") accountId: String?
    ): ApiResult<AbstractCallOuts> {
        TODO("Not yet implemented")
    }
  /**
   * Writing value = in the annotation is the same as passing the name positionally.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/callouts")
  suspend fun setDismissCallOutForAccount(
    @Path(value = "account_id") accountId: String,
    @Field(value = "call_out_type") callOutType: CallOutType,
  ): ApiResult<AbstractCallOuts> = TODO("Not yet implemented")

  /**
   * Takes the callout type as raw text.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/callouts-string")
  suspend fun setDismissCallOutForAccountString(
    @Path(value = "account_id") accountId: String,
    @Field(value = "call_out_type") callOutType: String,
  ): ApiResult<AbstractCallOuts> = TODO("Not yet implemented")

  /**
   * Both form fields are non-null.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/accounts/external/{external_account_id}/override")
  suspend fun setExternalAccountOverride(
    @Path(value = "external_account_id") externalAccountId: String,
    @Field(value = "subtype") subtype: ExternalAccountSubtype,
    @Field(value = "display_name") displayName: String,
  ): ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  /**
   * Body-based variant of the override call.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/accounts/external/override")
  suspend fun setExternalAccountOverride2(
    @Body request: ExternalAccountOverrideRequest,
  ): ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  /**
   * visible is non-null and always sent.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/accounts/external/{external_account_id}/visibility")
  suspend fun setExternalAccountVisibility(
    @Path(value = "external_account_id") externalAccountId: String,
    @Field(value = "visible") visible: Boolean,
  ): ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  /**
   * Posts the overrides request body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/accounts/external/override-subtypes")
  suspend fun setExternalAccountsSubTypeOverrides(
    @Body request: ExternalAccountsSubTypeOverridesRequest,
  ): ApiResult<ExternalAccountsSubTypeOverridesResponse> = TODO("Not yet implemented")

  /**
   * flavor is a required enum query.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/flavor")
  suspend fun setFlavorForAccountRequest(
    @Path(value = "account_request_id") accountRequestId: String,
    @Query(value = "flavor") flavor: ManagedPortfolioFlavor,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Account-scoped variant of setInterestedParties2.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/set-interested-parties")
  suspend fun setInterestedParties(
    @Path(value = "account_id") accountId: String,
    @Body interestedParties: InterestedPartyList,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Sends the list as the body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/interested-parties")
  suspend fun setInterestedParties2(
    @Body interestedParties: InterestedPartyList,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * PRIVILEGED-only.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/settings")
  suspend fun setMfaDeviceSettings(
    @Body input: MfaDeviceSettingsInput,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Posts the password request body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/set-password")
  suspend fun setPassword(
    @Body request: SetPasswordRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Posts the requirement-state body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/set-person-requirement-state")
  suspend fun setPersonRequirementStateForAccountRequest(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body request: SetPersonRequirementStateRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Returns InstrumentReferences, like the add and remove calls.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/restricted-instruments/set")
  suspend fun setRestrictedInstruments(
    @Body setRestrictedInstrumentsRequest: SetRestrictedInstrumentsRequest,
  ): ApiResult<InstrumentReferences> = TODO("Not yet implemented")

  /**
   * validateAssetAllocationForAccount takes the same body type.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/target-asset-allocation")
  suspend fun setTargetAssetAllocationForAccount(
    @Path(value = "account_id") accountId: String,
    @Body targetAssetAllocationRequest: TargetAssetAllocationRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * validateAssetAllocationForAccountRequest takes the same body type.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/target-asset-allocation")
  suspend fun setTargetAssetAllocationForAccountRequest(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body targetAssetAllocationRequest: TargetAssetAllocationRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * is_tlh_enabled is non-null and always sent.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/tlh-status")
  suspend fun setTlhStatusForAccount(
    @Path(value = "account_id") accountId: String,
    @Field(value = "is_tlh_enabled") isTlhEnabled: Boolean,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Every field is dropped when null, so a null can only be expressed by leaving the field out.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/me")
  suspend fun setUserInfo(
    @Field(value = "invite_agreement") inviteAgreement: Boolean?,
    @Field(value = "invite_revision") inviteRevision: String?,
    @Field(value = "profile_id") profileId: String?,
    @Field(value = "spouse_email") spouseEmail: String?,
    @Field(value = "push_notifications_enabled") pushNotificationsEnabled: Boolean?,
    @Field(value = "push_registration_token") pushRegistrationToken: String?,
  ): ApiResult<UserInfo> = TODO("Not yet implemented")

  /**
   * value travels in the URL query string.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/user/preference/{key}")
  suspend fun setUserPreference(
    @Path(value = "key") key: String,
    @Query(value = "value") value: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Lists all seven roles.
   */
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  /**
   * No parameters.
   */
  @GET("v1/user/should-require-captcha")
  suspend fun shouldRequireCaptcha(
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * GET on the path markTlhMerchandisingAsShown POSTs to.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/tlh-merchandising")
  suspend fun showMerchandisingForTlh(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Lists all seven roles.
   */
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  /**
   * The three queries are dropped when null.
   */
  @PUT("v1/agreements/{agreement_type}/sign")
  suspend fun signAgreement(
    @Path(value = "agreement_type") agreementType: String,
    @Query(value = "revision") revision: String?,
    @Query(value = "email_address") emailAddress: String?,
    @Query(value = "customer_account_id") customerAccountId: String?,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Sends the agreement request as the body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/agreements")
  suspend fun signAgreements(
    @Body request: SignAgreementRequest,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Empty-body POST.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/idv-checks/sign-agreement")
  suspend fun signBiometricPrivacyPolicy(
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * POST on the singular-prefix path that getRecurringTransfer GETs.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/transfer/recurring/{recurring_deposit_id}")
  suspend fun skipRecurringTransfer(
    @Path(value = "recurring_deposit_id") recurringDepositId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Posts the submission body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/submit2")
  suspend fun submitAccountRequest2(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body accountRequestSubmission: AccountRequestSubmission,
  ): ApiResult<AccountRequestSubmissionResult> = TODO("Not yet implemented")

  /**
   * POST on the path pollAccountRequestSubmission GETs.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/submit-polling")
  suspend fun submitAccountRequestPolling(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body accountRequestSubmission: AccountRequestSubmission,
  ): ApiResult<AccountRequestInitialSubmissionPollingResult> = TODO("Not yet implemented")

  /**
   * Empty-body POST.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/cash-account-closure/{account_id}/close")
  suspend fun submitCashAccountClosureWithZeroBalance(
    @Path(value = "account_id") accountId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * POST on the category path that also serves GET, PUT and DELETE.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/cash-categories/{category_id}")
  suspend fun submitCashCategoriesTransfer(
    @Path(value = "category_id") categoryId: String,
    @Body input: CashCategoryTransferRequest,
  ): ApiResult<AbstractApiResponse.CashCategoryTransferRequestResponse> = TODO("Not yet implemented")

  /**
   * PRIVILEGED-only.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/create-check-payment")
  suspend fun submitCheckPaymentRequest(
    @Path(value = "account_id") accountId: String,
    @Body input: CheckPaymentRequestSubmitInput,
  ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> = TODO("Not yet implemented")

  /**
   * Same inputs and result type as submitCheckPaymentRequest.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/create-check-payment-async")
  suspend fun submitCheckPaymentRequestAsync(
    @Path(value = "account_id") accountId: String,
    @Body input: CheckPaymentRequestSubmitInput,
  ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> = TODO("Not yet implemented")

  /**
   * All five values are required and travel in the URL query string.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/name-change")
  suspend fun submitNameChangeRequest(
    @Query(value = "attachment_id") attachmentId: String,
    @Query(value = "first_name") firstName: String,
    @Query(value = "last_name") lastName: String,
    @Query(value = "middle_name") middleName: String,
    @Query(value = "suffix") suffix: String,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Empty-body POST.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/transfer-intents/{transfer_intent_id}/submit")
  suspend fun submitTransferIntent(
    @Path(value = "transfer_intent_id") transferIntentId: String,
  ): ApiResult<AbstractSubmitTransferIntentResponse> = TODO("Not yet implemented")

  /**
   * httpStatusCode is rendered through the string converter, e.g. 404 as 404 and 404.0 as 404.0.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/test/exception-invocation-and-handling")
  suspend fun testExceptionInvocationAndHandling(
    @Query(value = "exception_type") exceptionType: String,
    @Query(value = "http_status_code") httpStatusCode: BigDecimal,
    @Query(value = "exception_message") exceptionMessage: String,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Returns AtmFeeResponse.
   */
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @GET("v1/test/redirect")
  suspend fun testRedirectOnApi(
  ): ApiResult<AtmFeeResponse> = TODO("Not yet implemented")

  /**
   * timezoneOffset is dropped when null.
   */
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @GET("v1/test/timezone")
  suspend fun testTimezonesOnApi(
    @Query(value = "timezone_identifier") timezoneIdentifier: String,
    @Query(value = "timezone_offset") timezoneOffset: Int?,
  ): ApiResult<AbstractApiResponse.StringApiResponse> = TODO("Not yet implemented")

  /**
   * Mirror of linkExternalAccountAssetWithDebts.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/external/unlink")
  suspend fun unlinkExternalAccountAssetWithDebts(
    @Body request: LinkAssetAndDebtRequest,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * PRIVILEGED-only, whereas lockDebitCard also admits READONLY.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @PUT("v1/debit-card/unlock")
  suspend fun unlockDebitCard(
    @Query(value = "account_id") accountId: String,
    @Query(value = "payment_instrument_identifier") paymentInstrumentIdentifier: String,
  ): ApiResult<MutationResponse.DebitAccountStatusResponse> = TODO("Not yet implemented")

    /**
     * Update account contributions based on the given [RetirementAccountContributionSummary]
     * @param [projectionType] Projection type used for generating updated calculation.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/planning/retirement/accounts")
    suspend fun updateAccountContributions(
            @Body accountContributions: RetirementAccountContributionSummary,
            @Query("projection_type")
            projectionType: ProjectionType?,
            @Query("goal_id")
            goalId: String?
    ): ApiResult<RetirementPlan>

  /**
   * POST on the path getAccountRestrictions GETs.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/account-restrictions")
  suspend fun updateAccountRestrictions(
    @Body accountRestrictionsUpdateRequest: AccountRestrictionsUpdateRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Takes the same body type as getProposedAllocationDifference.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/allocation-update")
  suspend fun updateAllocationConfigurationForAccount(
    @Path(value = "account_id") accountId: String,
    @Body request: AbstractAllocationUpdate,
  ): ApiResult<AbstractApiResponse.AllocationUpdateResponse> = TODO("Not yet implemented")

  /**
   * Account-request variant of the allocation update.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/allocation-update")
  suspend fun updateAllocationConfigurationForAccountRequest(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body request: AbstractAllocationUpdate,
  ): ApiResult<AbstractApiResponse.AllocationUpdateResponse> = TODO("Not yet implemented")

  /**
   * state is raw text.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/link/balance-sheet/{external_id}")
  suspend fun updateBalanceSheetRecommendation(
    @Path(value = "external_id") externalId: String,
    @Field(value = "state") state: String,
  ): ApiResult<BalanceSheetRecommendationSummary> = TODO("Not yet implemented")

    /**
     * PUT on the path that also serves GET, POST and DELETE for categories.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/cash-categories/{category_id}")
    suspend fun updateCashCategory(
            @Path("category_id") categoryId: String,
            @Body input: CashCategoryRequestInput
    ): ApiResult<AbstractApiResponse.CashCategoryUpdateResponse>

    /**
     * isControlPerson is always sent, and the three names are dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/control-person-details")
    suspend fun updateControlPersonDetails(
            @Path("account_id") accountId: String,
            @Field("is_control_person") isControlPerson: Boolean,
            @Field("person_name") personName: String?,
            @Field("affiliated_firm_name") affiliatedFirmName: String?,
            @Field("affiliated_firm_relationship") affiliatedFirmRelationship: String?
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * state is dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/deposit-plan/{deposit_plan_id}/update-state")
    suspend fun updateDepositPlanState(
            @Path("deposit_plan_id")
            depositPlanId: String,
            @Query("state")
            state: DepositPlanState?
    ): ApiResult<BooleanResponse>

    /**
     * Both fields are dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/link/dismiss-parallel-linking-action")
    suspend fun updateDismissParallelLinkingAction(
            @Field("external_account_link_flex_id")
            externalAccountLinkFlexId: String?,
            @Field("dismiss_parallel_linking_action")
            dismissParallelLinkingAction: Boolean?
    ): ApiResult<BooleanResponse>

    /**
     * federalWithholding is always sent, while stateWithholding is dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/ira-withholding")
    suspend fun updateIraWithholdingSettings(
            @Path("account_id") accountId: String,
            @Field("federal_withholding") federalWithholding: String,
            @Field("state_withholding") stateWithholding: String?
    ): ApiResult<AbstractApiResponse.UpdateIraWithholdingSettingsResponse>

    /**
     * The three update variants share their inputs but return different types.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit/check/update")
    suspend fun updateMobileCheckDepositStatus(
            @Query("mobile_check_deposit_id")
            mobileCheckDepositId: String,
            @Query("status_update_action")
            statusUpdateAction: MobileCheckDepositStatusUpdateAction?
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * Returns MobileCheckDepositResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit/check/update2")
    suspend fun updateMobileCheckDepositStatus2(
            @Query("mobile_check_deposit_id")
            mobileCheckDepositId: String,
            @Query("status_update_action")
            statusUpdateAction: MobileCheckDepositStatusUpdateAction?
    ): ApiResult<MutationResponse.MobileCheckDepositResponse>

    /**
     * Returns UpdateMobileCheckDepositResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit/check/update3")
    suspend fun updateMobileCheckDepositStatus3(
            @Query("mobile_check_deposit_id")
            mobileCheckDepositId: String,
            @Query("status_update_action")
            statusUpdateAction: MobileCheckDepositStatusUpdateAction?
    ): ApiResult<AbstractApiResponse.UpdateMobileCheckDepositResponse>

    /**
     * A null name sends an empty form body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/user/user-preferred-name")
    suspend fun updateOrDeleteUserPreferredName(
            @Field("new_preferred_name")
            newPreferredName: String?
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * Posts the personalization request body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/personalization")
    suspend fun updatePersonalization(
            @Path("account_id") accountId: String,
            @Body request: UpdateAccountPersonalizationRequest
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * Pairs with getPortfolioTransitionTypesForAccount.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/accounts/{account_id}/update-portfolio-transition")
    suspend fun updatePortfolioTransitionTypeForAccount(
            @Path("account_id") accountId: String,
            @Body request: UpdatePortfolioTransitionTypeRequest
    ): ApiResult<BooleanResponse>

    /**
     * action is dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/recommended-asset-allocation-update")
    suspend fun updateRecommendedAssetAllocation(
            @Path("account_id") accountId: String,
            @Field("action") action: RecommendedAssetAllocationUpdateAction?
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * retirementSettings is a caller-serialized String.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/planning/retirement")
    suspend fun updateRetirementPlan(
            @Field("retirement_settings")
            retirementSettings: String,
            @Field("with_projections")
            withProjections: Boolean?,
            @Field("projection_type")
            projectionType: ProjectionType?,
            @Field("goal_id") goalId: String?
    ): ApiResult<RetirementPlan>

    /**
     * Posts the rename request body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/stock-portfolios/{stock_portfolio_id}/display-name")
    suspend fun updateStockPortfolioDisplayName(
            @Path("stock_portfolio_id")
            stockPortfolioId: String,
            @Body request: StockPortfolioNameChangeUpdateRequest
    ): ApiResult<BooleanResponse>

    /**
     * The converter is given the declared base payload type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/transfer-intents/{transfer_intent_id}/steps")
    suspend fun updateTransferIntentStep(
            @Path("transfer_intent_id") transferIntentId: String,
            @Body transferIntentStepPayload: TransferIntentStepPayload
    ): ApiResult<AbstractApiResponse.TransferIntentResponse>

    /**
     * Returns the same type it sends.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/user/trusted-contact")
    suspend fun updateTrustedContact(
            @Body trustedContactFields: TrustedContactFields
    ): ApiResult<TrustedContactFields>

    /**
     * state is dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/user/push-notification-setting")
    suspend fun updateUserPushNotificationSetting(
            @Field("push_notification_channel")
            pushNotificationChannel: String,
            @Field("state")
            state: UserPushNotificationState?
    ): ApiResult<UserNotificationSettingsView>

    /**
     * The named parts go through the request-body converter. The file is an unnamed
     * MultipartBody.Part that must carry its own name, null parts are skipped, and OkHttp refuses
     * to build a body with no parts.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @Multipart
    @POST("v1/accounts/{account_id}/attachment")
    suspend fun uploadAccountAttachment(
            @Path("account_id") accountId: String,
            @Part("type") type: AttachmentType?,
            @Part("customer_id") customerId: String?,
            @Part file: MultipartBody.Part?
    ): ApiResult<BooleanResponse>

    /**
     * Same multipart rules as uploadAccountAttachment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @Multipart
    @POST("v1/planning/college/{goal_id}/image")
    suspend fun uploadCollegeGoalImage(
            @Path("goal_id") goalId: String,
            @Part file: MultipartBody.Part?
    ): ApiResult<BooleanResponse>

    /**
     * Same multipart rules as uploadAccountAttachment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @Multipart
    @POST("v1/idv-checks/{idv_check_id}/document")
    suspend fun uploadIdvCheckDocument(
            @Path("idv_check_id") idvCheckId: String,
            @Part("document_type") documentType: IdvCheckDocumentType?,
            @Part file: MultipartBody.Part?
    ): ApiResult<AbstractApiResponse.IdvCheckStatusResponse>

    /**
     * Same multipart rules; if both parts are null, OkHttp fails to build a body with no parts.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @Multipart
    @POST("v1/user/attachment")
    suspend fun uploadUserAttachment(
            @Part("type") type: AttachmentType?,
            @Part file: MultipartBody.Part?
    ): ApiResult<BooleanResponse>

    /**
     * Empty-body POST.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/use-primary-ssn-as-trust-tin")
    suspend fun usePrimarySsnAsTrustTinForAccountRequest(
            @Path("account_request_id") accountRequestId: String
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * No parameters.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/debit-account-card-status")
    suspend fun userHasCashAccountWithDebitCard(): ApiResult<MutationResponse.ContactUsGreenDotStatusResponse>

    /**
     * Returns the same type as the backend-driven variant.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/validate")
    suspend fun validateAccountRequest(
            @Path("account_request_id") accountRequestId: String
    ): ApiResult<AccountRequestValidationResult>

    /**
     * Empty-body POST.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/validate-backend-driven")
    suspend fun validateAccountRequestBackendDriven(
            @Path("account_request_id") accountRequestId: String
    ): ApiResult<AccountRequestValidationResult>

    /**
     * Account variant of the asset-addition check.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/validate-asset-addition")
    suspend fun validateAssetAdditionForAccount(
            @Path("account_id") accountId: String,
            @Body validateAssetAdditionRequest: ValidateAssetAdditionRequest
    ): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse>

    /**
     * Account-request variant of the asset-addition check.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/validate-asset-addition")
    suspend fun validateAssetAdditionForAccountRequest(
            @Path("account_request_id") accountRequestId: String,
            @Body validateAssetAdditionRequest: ValidateAssetAdditionRequest
    ): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse>

    /**
     * Same body type as setTargetAssetAllocationForAccount.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/validate-asset-allocation")
    suspend fun validateAssetAllocationForAccount(
            @Path("account_id") accountId: String,
            @Body targetAssetAllocationRequest: TargetAssetAllocationRequest
    ): ApiResult<ValidateAssetAllocationResponse>

    /**
     * Same body type as setTargetAssetAllocationForAccountRequest.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/validate-asset-allocation")
    suspend fun validateAssetAllocationForAccountRequest(
            @Path("account_request_id") accountRequestId: String,
            @Body targetAssetAllocationRequest: TargetAssetAllocationRequest
    ): ApiResult<ValidateAssetAllocationResponse>
  /**
   * Takes the same body type as createAutopilotPlan.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/validate-plan")
  suspend fun validateAutopilotPlan(@Body depositPlanParameters: DepositPlanParameters):
      ApiResult<ValidateDepositPlanResponse>

  /**
   * validateWftwEmailAddress and verifyCoworkerRewardEmail take the same request type.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/validate-email-address")
  suspend fun validateEmailAddress(@Body request: ValidateEmailAddressRequest):
      ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * Lists all seven roles.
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
   * Uses the same token path prefix as createAndLoginForJointAccessInvitation.
   */
  @GET("v1/joint-access-invitation/{invitation_token}/validate-accept")
  suspend fun validateJointAccessInvitationAccept(@Path("invitation_token") invitationToken:
      String): ApiResult<AbstractJointAccessInvitationAcceptValidationResponse>

  /**
   * Empty-body POST.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/risk-questionnaire/validate")
  suspend fun validateRiskQuestionnaireForAccount(@Path("account_id") accountId: String):
      ApiResult<RiskQuestionnaireValidationResult>

  /**
   * GET keyed by invitation token.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/joint-access-accept/{invitation_token}/validate")
  suspend fun validateSecondaryUserInvite(@Path("invitation_token") invitationToken: String):
      ApiResult<BooleanResponse>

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
   * Returns a StringApiResponse.
   */
  @POST("v1/user/validate-wftw")
  suspend fun validateWftwEmailAddress(@Body request: ValidateEmailAddressRequest):
      ApiResult<AbstractApiResponse.StringApiResponse>

  /**
   * Posts the bank account input as the body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/validate-wire-bank-account")
  suspend fun validateWireBankAccount(@Body input: WireBankAccountInput):
      ApiResult<AbstractWireBankAccountValidityResponse>

  /**
   * Sends the whole address as one query value.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/real-estate/verify-address")
  suspend fun verifyAddress(@Query("address") address: String): ApiResult<AddressVerificationResponse>

  /**
   * Sends the address as a body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/address/verify")
  suspend fun verifyAddress2(@Body address: DomesticAddress): ApiResult<AddressVerificationResponse>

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
   * Returns EmailValidationStatus.
   */
  @POST("v1/coworker-referrals/verify-email")
  suspend fun verifyCoworkerRewardEmail(@Body request: ValidateEmailAddressRequest):
      ApiResult<EmailValidationStatus>

  /**
   * deviceUuid is required here. Each list repeats its field once per entry.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/ab-experiments/whitelist")
  suspend fun whitelistABExperiments(
      @Field("device_uuid") deviceUuid: String,
      @Field("supported_experiments") supportedExperiments: List<String>,
      @Field("assigned_variants") assignedVariants: List<String>,
      @Field("guest_id") guestId: String?
  ): ApiResult<ABExperiments>
}
