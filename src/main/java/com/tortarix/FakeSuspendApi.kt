/*
 * Implements SuspendApi on top of a Retrofit-mock BehaviorDelegate, so callers get canned fixture
 * objects in place of server replies. The overrides come in three kinds. Annotated overrides hand
 * their arguments unchanged to SuspendApi's own default bodies. Unannotated overrides give a
 * fixture to delegate.returningResponse and call the same method on the proxy it returns.
 * updateTransferIntentStep and submitTransferIntent skip the delegate and wrap
 * FakeTransferIntent's answer in ApiResult.Success. Most delegate-backed methods always return the
 * same fixture, but getAccountDetails2 and getCallOutsForAccount choose by account id, and
 * getCallOutsForUser2 chooses by the call count, so call order on one instance changes its
 * answers.
 */
package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractAccountOwnerPersonFields
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AccountRequestResult
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AddExperienceRequest
import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.AddPassivePlusIntentToAccountRequestRequest
import com.tortarix.model.AddReferralResults
import com.tortarix.model.AddStocksToStockPortfolioRequest
import com.tortarix.model.AddTrusteeSecondaryRequest
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CollegeBeneficiaryFields
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.FakeAccountInputParameters
import com.tortarix.model.FundingMethodRequest
import com.tortarix.model.GeneratorMfaDeviceAddInput
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.IraRecommendation
import com.tortarix.model.IraRecommendationInputs
import com.tortarix.model.LinkResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MortgageRequest
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.RealEstateRequest
import com.tortarix.model.RegulatoryInputs
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputsResult
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SimpleCashAccountTransactionType
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.model.TrustDetails

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.mock.BehaviorDelegate
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.BankAccountType
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.CreateAppSpecificPasswordRequest
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.CreateLoanOriginationRequest
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DebitAccountRequestCreateInput
import com.tortarix.model.DebitAccountRequestSubmitInput
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.FakeAccount
import com.tortarix.model.IraContributionType
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MicrodepositsRelationshipResponse
import com.tortarix.model.PendingAccountOptionalTaskType
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.SessionType
import java.math.BigDecimal
import com.tortarix.model.AbstractApiResponse.BooleanApiResponse
import com.tortarix.model.InterestRate
import org.joda.time.DateTime
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AchSchedulableFundingSources2
import com.tortarix.model.CallOuts
import com.tortarix.model.CashAccountEligibilities
import com.tortarix.model.CashDragInsights
import com.tortarix.model.CategorizedAssetsResponse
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
import com.tortarix.model.CurrentCashAccountAccruedInterestGetResponse
import com.tortarix.model.CurrentLoanInterestRateRangeResponse
import com.tortarix.model.CustomerTransactionYearsList
import com.tortarix.model.DebitUnsupportedUsJurisdictionsResponse
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.DepositPlanViews
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.FundingSourceAccountSubTypeFilter
import com.tortarix.model.GetAssetDetailsResponse
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.ProspectusFilingViewResponse
import com.tortarix.model.Role.GUEST
import com.tortarix.model.Role.MFA_SETUP_REQUIRED
import com.tortarix.model.Role.MISSING_AUTHENTICATION
import com.tortarix.model.Role.NOT_AUTHENTICATED
import com.tortarix.model.Role.PENDING_MFA
import com.tortarix.model.Role.PRIVILEGED
import com.tortarix.model.Role.READONLY
import com.tortarix.model.TransferTiming
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.TortarixFundingInfoFilterType
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountTransferCapabilitiesResult
import com.tortarix.model.FeeWaiverInfo
import com.tortarix.model.FinancialIncentivesResponse
import com.tortarix.model.FutureExpenseIconList
import com.tortarix.model.GetAssetPerformanceResponse
import com.tortarix.model.GlobalMessageResponse
import com.tortarix.model.GlobalTakeoversResponse
import com.tortarix.model.InvestmentProfile
import com.tortarix.model.LinkAssetsAndDebtsForDashboardResponse
import com.tortarix.model.ManualExternalAccountTaxonomy
import com.tortarix.model.UserLoanOriginationInfo
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractStockInvestingEligibilityResponse
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.ClosedLotForDisplayList
import com.tortarix.model.ExploreAssetWeights
import com.tortarix.model.FeedbackPromptInfo
import com.tortarix.model.GetSupportedBondLaddersResponse
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.OpenLotForDisplayList
import com.tortarix.model.ProjectionType
import com.tortarix.model.PublicHistoricalReturns
import com.tortarix.model.RestrictedInstrumentsView
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.StockPortfolioInvestmentSummaryResponse
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.SupportedStockAccountTypes
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.WithdrawalTaxConsequenceResponse
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.DepositPlanView
import com.tortarix.model.ExternalAccountSubtypes
import com.tortarix.model.GetDocumentsResponse
import com.tortarix.model.GetTrustedContactFieldsResponse
import com.tortarix.model.HandleFastLinkCompletion2Response
import com.tortarix.model.HandleFastLinkCompletionRequest
import com.tortarix.model.JointAccessInviteRequest
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.MatchAchRelationshipRequest
import com.tortarix.model.MoveStockRequest
import com.tortarix.model.PortfolioFlavorPerformanceResponse
import com.tortarix.model.RecordIraAgreementForAccountsRequest
import com.tortarix.model.RedeemIncentiveTokenRequest
import com.tortarix.model.RemoveExperienceRequest
import com.tortarix.model.SingularSKAdNetworkConversionValue
import com.tortarix.model.SingularSKAdNetworkEvent
import com.tortarix.model.SupportedBondLaddersLogoutResponse
import com.tortarix.model.SupportedBondLaddersMetadata
import com.tortarix.model.TopFundHoldingsResponse
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.TransferSuccessReferralsMerchandising
import com.tortarix.model.UserAchFundingInfo
import com.tortarix.model.UserInfo
import com.tortarix.model.UserLoginHistory
import com.tortarix.model.WireInstructions
import com.tortarix.model.WithdrawalMessageTriggerGroups
import com.tortarix.model.WithdrawalReview
import com.tortarix.model.WithdrawalsParameters
import com.tortarix.model.AbstractApiResponse.MoneyMarketTransferRequestResult
import com.tortarix.model.AbstractApiResponse.SetAndSignTrustInformationDetailsResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.ContactSource
import com.tortarix.model.ContactUsMessage
import com.tortarix.model.CrossAccountTransferRequestResult
import com.tortarix.model.IraDistributionReason
import com.tortarix.model.MoneyMarketTransferDestination
import com.tortarix.model.MutationResponse.IdentityDocumentUploadLinkSmsSendResponse
import com.tortarix.model.MutationResponse.MobileCheckDepositResponse
import com.tortarix.model.MutationResponse.RevokeAppSpecificPasswordResponse
import com.tortarix.model.RemoveStocksFromStockPortfolioRequest
import com.tortarix.model.SaveWftwEmployerEmailRequest
import com.tortarix.model.SetAndSignTrustInformationDetailsRequest
import com.tortarix.model.AbstractApiResponse.AllocationUpdateResponse
import com.tortarix.model.AbstractApiResponse.CashCategoryTransferRequestResponse
import com.tortarix.model.AbstractApiResponse.CashCategoryUpdateResponse
import com.tortarix.model.AbstractApiResponse.StringApiResponse
import com.tortarix.model.AbstractApiResponse.UpdateIraWithholdingSettingsResponse
import com.tortarix.model.AbstractApiResponse.UpdateMobileCheckDepositResponse
import com.tortarix.model.AccountRequestInitialSubmissionPollingResult
import com.tortarix.model.AccountRequestSubmission
import com.tortarix.model.AccountRequestSubmissionResult
import com.tortarix.model.AccountRestrictionsUpdateRequest
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.CashCategoryTransferRequest
import com.tortarix.model.DepositPlanState
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse
import com.tortarix.model.InterestedPartyList
import com.tortarix.model.MfaDeviceSettingsInput
import com.tortarix.model.MobileCheckDepositStatusUpdateAction
import com.tortarix.model.MutationResponse.CheckPaymentRequestSubmitResponse
import com.tortarix.model.MutationResponse.DebitAccountStatusResponse
import com.tortarix.model.RetirementAccountContributionSummary
import com.tortarix.model.SetPasswordRequest
import com.tortarix.model.SetPersonRequirementStateRequest
import com.tortarix.model.SignAgreementRequest
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.UpdateAccountPersonalizationRequest
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakeSmsDeliveryServiceStatus
import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.fakedata.accountquiz.FakeAccountQuizDetails
import com.tortarix.fakedata.cash.FakeCashCategoryData
import com.tortarix.fakedata.debit.FakeDebitAccountStatusData
import com.tortarix.fakedata.debit.FakeMfaData
import com.tortarix.fakedata.transfer.FakeTransferTimingData
import com.tortarix.fakedata.withdrawalverification.FakeMfaVerificationResponse
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AccountQuizDetails
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.AttachmentType
import com.tortarix.model.CashAccountOverviews
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.ConfirmMfaVerificationPayload
import com.tortarix.model.EmailValidationStatus
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.JointAccessInviteAcceptConfirmSubmission
import com.tortarix.model.RecommendedAssetAllocationUpdateAction
import com.tortarix.model.TrustedContactFields
import com.tortarix.model.UpdatePortfolioTransitionTypeRequest
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserPushNotificationState
import com.tortarix.model.ValidateAssetAdditionRequest
import com.tortarix.model.ValidateAssetAllocationResponse
import com.tortarix.model.ValidateDepositPlanResponse
import com.tortarix.model.ValidateEmailAddressRequest
import okhttp3.MultipartBody
import retrofit2.http.Part
import com.tortarix.fakedata.FakeApplicationConfig
import com.tortarix.fakedata.FakeDocumentPickerData
import com.tortarix.fakedata.FakeIdentityCheckData
import com.tortarix.fakedata.account.FakeAccountCompositionData
import com.tortarix.fakedata.account.FakeAccountDetailsData
import com.tortarix.fakedata.cash.FakeCashData
import com.tortarix.fakedata.investment.customportfolio.FAKE_CUSTOM_ALLOCATION_CONFIGURATION
import com.tortarix.fakedata.investment.customportfolio.FAKE_GET_ASSET_CATEGORIES_RESPONSE
import com.tortarix.fakedata.newaccount.FakeBooleanPersonData
import com.tortarix.fakedata.transfer.FakeAccountTransferData
import com.tortarix.fakedata.transfer.FakePendingTransferViewData
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.ApplicationConfig
import com.tortarix.model.AssetCategoriesResponse
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.StockPortfolioNameChangeUpdateRequest
import com.tortarix.model.SupportedAttachmentFileTypes
import com.tortarix.fakedata.FakeUserInfoData.FAKE_USER_STATUS
import com.tortarix.fakedata.account.FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_TWO
import com.tortarix.fakedata.account.FakeTaxSavingsEstimates.FAKE_TAX_SAVINGS_ESTIMATES
import com.tortarix.fakedata.autopilot.FakeAutopilotPlanData.FAKE_AUTOPILOT_DASHBOARD_INFO
import com.tortarix.fakedata.cash.FakeCallOutsData.FAKE_ASSET_ALLOCATION_UPDATE_CALLOUTS
import com.tortarix.fakedata.cash.FakeCallOutsData.FAKE_CALL_OUTS
import com.tortarix.fakedata.cash.FakeCallOutsData.FAKE_CASH_DEBIT_FEATURES_CALLOUTS
import com.tortarix.fakedata.cash.FakeCallOutsData.FAKE_NO_CALL_OUTS
import com.tortarix.fakedata.cash.FakeCashData.FAKE_CASH_INTEREST_INFORMATION
import com.tortarix.fakedata.cash.FakeCheckDepositData.FAKE_CHECK_DEPOSIT_ELIGIBLE
import com.tortarix.fakedata.investment.customportfolio.FAKE_BOND_PORTFOLIO_INTEREST_RATE_NO_FEE_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_BOND_PORTFOLIO_INTEREST_RATE_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_ELIGIBLE_PORTFOLIO_FLAVORS
import com.tortarix.fakedata.investment.customportfolio.FAKE_GET_CATEGORIZED_ASSET_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_TLH_STATUS_ENABLED
import com.tortarix.fakedata.investment.stockportfolio.FAKE_CURATED_STOCK_SECTIONS_RESPONSE
import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW
import com.tortarix.fakedata.merchframework.FakeMerchandisingResponse.FAKE_MERCHANDISING_RESPONSE
import com.tortarix.fakedata.newaccount.FakeCreateAccountRequestResponseData.FAKE_ACCOUNT_REQUEST_RESULTS
import com.tortarix.fakedata.settings.FakeNotificationChannels.FAKE_NOTIFICATIONS_SETTINGS_PROMOS
import com.tortarix.fakedata.transfer.FakeTransferEligibilityData.FAKE_TRANSFER_ELIGIBILITIES
import com.tortarix.fakedata.transfer.FakeTransferMigrationData.FAKE_TRANSFERRED_ASSETS_WITH_ESCROW
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AccountRequestResults
import com.tortarix.model.AutopilotDashboardInfo
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.CashInterestInformation
import com.tortarix.model.CuratedStockCollectionSectionsResponse
import com.tortarix.model.MerchandiseResponse
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhStatusResponse
import com.tortarix.model.TransferEligibilities
import com.tortarix.model.TransferredAssets
import com.tortarix.model.UserStatus
import kotlinx.coroutines.delay
import com.tortarix.fakedata.FakeAddressVerificationData
import com.tortarix.fakedata.FakeBooleanApiResponse
import com.tortarix.fakedata.FakeUserInfoData
import com.tortarix.fakedata.cash.FakeSendCheckData
import com.tortarix.fakedata.employer.FakeCoworkerReferralDetails
import com.tortarix.fakedata.investment.stockportfolio.FAKE_TRENDING_ASSET_AND_COLLECTIONS_RESPONSE
import com.tortarix.fakedata.transfer.FakeTransferIntent
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractWireBankAccountValidityResponse
import com.tortarix.model.DomesticAddress
import com.tortarix.model.TrendingAssetsAndCollectionsResponse
import com.tortarix.model.WireBankAccountInput
import com.tortarix.model.AbstractApiResponse.MfaVerificationResponse

/**
 * Fake implementation of [SuspendApi]. The endpoints here fall back to the
 * interface's default implementations.
 */
@Mockable
class FakeSuspendApi(
  private val delegate: BehaviorDelegate<SuspendApi>,
) : SuspendApi {

    /**
     * Counts calls to getCallOutsForUser2 on this instance and is the class's only mutable state.
     * It starts at 0, only ever goes up inside that method, and is public, so a test can read it
     * or set it back to 0 to get the call-outs fixture again.
     */
    var calloutsInvocationCount = 0

  /**
   * The account request id fills the {account_request_id} path segment and beneficiaryFields
   * becomes the request body. The override adds no behaviour of its own, so giving this endpoint a
   * fake answer means replacing the super call with a delegate.returningResponse call, as the
   * unannotated methods near the end of the class do.
   */
  @POST("v1/account-requests/{account_request_id}/college-beneficiary")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addCollegeBeneficiaryToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body beneficiaryFields: CollegeBeneficiaryFields,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.addCollegeBeneficiaryToAccountRequest(accountRequestId, beneficiaryFields)
  }

  /**
   * Body-only POST: the whole AddExperienceRequest is the payload, with no path or query parts.
   * removeExperience further down posts a RemoveExperienceRequest to the sibling path and returns
   * the same BooleanApiResponse type.
   */
  @POST("v1/user/add-experience")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addExperience(
    @Body request: AddExperienceRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.addExperience(request)
  }

  /**
   * PUT on v1/accounts/fake with only PRIVILEGED listed, while createFakeAccount below POSTs the
   * same FakeAccountInputParameters type to the same path with a wider role list and a FakeAccount
   * result. The HTTP method is what tells the two endpoints apart.
   */
  @PUT("v1/accounts/fake")
  @RolesAllowed(Role.PRIVILEGED)
  override suspend fun addFakeAccount(
    @Body accountInput: FakeAccountInputParameters,
  ): ApiResult<BooleanResponse> {
    return super.addFakeAccount(accountInput)
  }

  /**
   * Takes the account request id in the path and the FundingMethodRequest as body. It answers with
   * the plain BooleanResponse type rather than the BooleanApiResponse wrapper the beneficiary
   * endpoint above uses, so callers handle the two result shapes separately.
   */
  @POST("v1/account-requests/{account_request_id}/funding-method")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addFundingMethodToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body request: FundingMethodRequest,
  ): ApiResult<BooleanResponse> {
    return super.addFundingMethodToAccountRequest(accountRequestId, request)
  }

  /**
   * Lists only PRIVILEGED for adding an authenticator-style device.
   * addSmsMfaDeviceForRequiredMfaSession further down also lists MFA_SETUP_REQUIRED, so the two
   * add paths differ in which session roles they name.
   */
  @POST("v1/user/mfa-devices/add-generator-device")
  @RolesAllowed(Role.PRIVILEGED)
  override suspend fun addGeneratorMfaDevice(
    @Body generatorMfaDeviceAddInput: GeneratorMfaDeviceAddInput,
  ): ApiResult<MutationResponse.GeneratorMfaDeviceAddResponse> {
    return super.addGeneratorMfaDevice(generatorMfaDeviceAddInput)
  }

  /**
   * Posts the manual account description to v1/link/manual. The neighbouring
   * v1/link/manual/metadata path is served by getManualExternalAccountTaxonomy further down, which
   * keeps the interface default as well.
   */
  @POST("v1/link/manual")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addManualExternalAccount(
    @Body request: AddManualExternalAccountRequest,
  ): ApiResult<BooleanResponse> {
    return super.addManualExternalAccount(request)
  }

  /**
   * Returns ExternalAccountResponse, the same type as addRealEstate2, setExternalAccountOverride2
   * and setExternalAccountVisibility, so all four external-account writes share one result shape.
   */
  @POST("v1/accounts/external/mortgage")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addMortgage2(
    @Body request: MortgageRequest,
  ): ApiResult<ExternalAccountResponse> {
    return super.addMortgage2(request)
  }

  /**
   * The account request id goes in the path and the intent request is the body. The result is the
   * plain BooleanResponse, matching addFundingMethodToAccountRequest rather than the person-result
   * endpoints.
   */
  @POST("v1/account-requests/{account_request_id}/passive-plus-intent")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addPassivePlusIntentToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body request: AddPassivePlusIntentToAccountRequestRequest,
  ): ApiResult<BooleanResponse> {
    return super.addPassivePlusIntentToAccountRequest(accountRequestId, request)
  }

  /**
   * Mirrors addMortgage2 with a RealEstateRequest body and the sibling real-estate path. Both
   * carry the "2" suffix and return ExternalAccountResponse.
   */
  @POST("v1/accounts/external/real-estate")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRealEstate2(
    @Body request: RealEstateRequest,
  ): ApiResult<ExternalAccountResponse> {
    return super.addRealEstate2(request)
  }

  /**
   * A GET whose emails list is sent as repeated invited_emails query parameters, one per element,
   * and an empty list adds none. Retrofit skips null query values, so a null
   * externalAffiliateLinkId leaves external_affiliate_link_id out of the URL.
   */
  @GET("v1/referrals/add-referrals-with-results")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addReferralsWithResults(
    @Query("invited_emails") emails: List<String>,
    @Query("external_affiliate_link_id") externalAffiliateLinkId: String?,
  ): ApiResult<AddReferralResults> {
    return super.addReferralsWithResults(emails, externalAffiliateLinkId)
  }

  /**
   * The RegulatoryInputs object is the body and the account request id is in the path. The result
   * is the RegulatoryInputsResponse subtype of AbstractApiResponse rather than a plain boolean
   * wrapper.
   */
  @POST("v1/account-requests/{account_request_id}/regulatory-inputs")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRegulatoryInputsToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body regulatoryInputs: RegulatoryInputs,
  ): ApiResult<AbstractApiResponse.RegulatoryInputsResponse> {
    return super.addRegulatoryInputsToAccountRequest(accountRequestId, regulatoryInputs)
  }

  /**
   * PUT whose only input is the symbol, placed in {restricted_symbol}. The result is
   * InstrumentReferences, the same type getRestrictedInstruments, removeRestrictedInstrument and
   * removeRestrictedInstrumentById return, so a caller can swap in the returned list after any of
   * them.
   */
  @PUT("v1/restricted-instruments/{restricted_symbol}/add")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRestrictedInstrument(
    @Path("restricted_symbol") symbol: String,
  ): ApiResult<InstrumentReferences> {
    return super.addRestrictedInstrument(symbol)
  }

  /**
   * Sends no body: the path id alone names the account request being acknowledged. The answer is
   * an AccountRequestResult, which is not the BooleanResponse most other account-request writes
   * here return.
   */
  @POST("v1/account-requests/{account_request_id}/acknowledgements/restricted-instruments")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRestrictedInstrumentsAcknowledgmentToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
  ): ApiResult<AccountRequestResult> {
    return super.addRestrictedInstrumentsAcknowledgmentToAccountRequest(accountRequestId)
  }

  /**
   * Shares RiskInputs and RiskInputsResult with calculateLoggedOutRiskScore below. This one is
   * tied to an account request id and lists only READONLY and PRIVILEGED, while the logged-out one
   * lists each of the seven Role constants.
   */
  @POST("v1/account-requests/{account_request_id}/risk-inputs")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRiskInputsToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body riskInputs: RiskInputs,
  ): ApiResult<RiskInputsResult> {
    return super.addRiskInputsToAccountRequest(accountRequestId, riskInputs)
  }

  /**
   * The body is typed as the SecondaryAccountOwnerPersonFields subtype of
   * AbstractAccountOwnerPersonFields, so only that variant can be passed. The BooleanPersonResult
   * it returns is also what the trust-details and trustee endpoints below return.
   */
  @POST("v1/account-requests/{account_request_id}/secondary-account-owner")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addSecondaryAccountOwnerToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body secondaryAccountOwnerPersonFields: AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields,
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> {
    return super.addSecondaryAccountOwnerToAccountRequest(accountRequestId, secondaryAccountOwnerPersonFields)
  }

  /**
   * Lists only PRIVILEGED. addSmsMfaDeviceForRequiredMfaSession posts the same
   * SmsMfaDeviceAddInput to another path with more roles listed, and addSmsMfaDevice2 near the end
   * of the class answers from a fixture instead of the default.
   */
  @POST("v1/user/mfa-devices/add-sms-device")
  @RolesAllowed(Role.PRIVILEGED)
  override suspend fun addSmsMfaDevice(
    @Body smsMfaDeviceAddInput: SmsMfaDeviceAddInput,
  ): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> {
    return super.addSmsMfaDevice(smsMfaDeviceAddInput)
  }

  /**
   * Same input and SmsMfaDeviceAddResponse result as addSmsMfaDevice, but its role list adds
   * MFA_SETUP_REQUIRED in front of the usual pair.
   */
  @POST("v1/user/mfa-devices/add-sms-device-for-required-mfa")
  @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  override suspend fun addSmsMfaDeviceForRequiredMfaSession(
    @Body smsMfaDeviceAddInput: SmsMfaDeviceAddInput,
  ): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> {
    return super.addSmsMfaDeviceForRequiredMfaSession(smsMfaDeviceAddInput)
  }

  /**
   * The result type is the abstract AbstractAddStocksToStockPortfolioResponse, so whatever comes
   * back may be any of its subtypes. The portfolio id is in the path and the stocks to add are in
   * the body.
   */
  @POST("v1/stock-portfolios/{stock_portfolio_id}/add-stocks")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addStocksToStockPortfolio(
    @Path("stock_portfolio_id") stockPortfolioId: String,
    @Body request: AddStocksToStockPortfolioRequest,
  ): ApiResult<AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse> {
    return super.addStocksToStockPortfolio(stockPortfolioId, request)
  }

  /**
   * The TrustDetails body goes to the trust-details path of one account request. It returns the
   * same BooleanPersonResult type as the secondary-owner and trustee endpoints next to it.
   */
  @POST("v1/account-requests/{account_request_id}/trust-details")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addTrustDetailsToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body trustDetails: TrustDetails,
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> {
    return super.addTrustDetailsToAccountRequest(accountRequestId, trustDetails)
  }

  /**
   * The method name says trustee account owner, while the path segment is
   * trustee-secondary-account-owner. The AddTrusteeSecondaryRequest body is forwarded unchanged
   * with the path id.
   */
  @POST("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addTrusteeAccountOwnerToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body request: AddTrusteeSecondaryRequest,
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> {
    return super.addTrusteeAccountOwnerToAccountRequest(accountRequestId, request)
  }

  /**
   * POST without a body: the number travels in the phone_number query string. confirmUserPhone
   * then sends the same number with the code to v1/phone/code, and getUserPhone reads the v1/phone
   * path with GET.
   */
  @POST("v1/phone")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addUserPhone(
    @Query("phone_number") phoneNumber: String,
  ): ApiResult<PhoneVerification> {
    return super.addUserPhone(phoneNumber)
  }

  /**
   * Has no parameters. Its listed roles add PENDING_MFA and MFA_SETUP_REQUIRED to READONLY and
   * PRIVILEGED, the widest list among the MFA device add endpoints here.
   */
  @POST("v1/user/mfa-devices/add-verified-phone-as-sms-device")
  @RolesAllowed(
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  override suspend fun addVerifiedPhoneAsSmsMfaDevice(): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> {
    return super.addVerifiedPhoneAsSmsMfaDevice()
  }

  @FormUrlEncoded
  @POST("v1/attach-referral-to-user")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun attachReferralToUser(
    @Field("referral_id") referralId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.attachReferralToUser(referralId)
  }

  /**
   * PUT on the link's authenticate path with an abstract parameters body. The concrete subtype the
   * caller passes decides what gets serialized, and the LinkResponse result matches
   * createExternalAccountLink.
   */
  @PUT("v1/link/{link_id}/authenticate")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun authenticateExistingExternalAccountLink(
    @Path("link_id") linkId: String,
    @Body parameters: AbstractLinkAuthenticationParameters,
  ): ApiResult<LinkResponse> {
    return super.authenticateExistingExternalAccountLink(linkId, parameters)
  }

  /**
   * Trades a biometric token, sent as the form field biometric_token, for LoginCredentials.
   * resetMfaToSms further down returns the same credentials type.
   */
  @FormUrlEncoded
  @POST("v1/biometric-re-login")
  @RolesAllowed(
    Role.READONLY,
    Role.PRIVILEGED,
  )
  override suspend fun biometricReLogin(
    @Field("biometric_token") biometricToken: String,
  ): ApiResult<LoginCredentials> {
    return super.biometricReLogin(biometricToken)
  }

  /**
   * Each of the seven Role constants is listed, so this score can be requested without being
   * signed in. saveLoggedOutRiskScore later PUTs an email and a score to the same path as query
   * values.
   */
  @POST("v1/logged-out-risk-score")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  override suspend fun calculateLoggedOutRiskScore(
    @Body riskInputs: RiskInputs,
  ): ApiResult<RiskInputsResult> {
    return super.calculateLoggedOutRiskScore(riskInputs)
  }

  /**
   * Read-only check that pairs with disableMfaForUser below. Both keep the interface default, so a
   * fake yes/no here needs a delegate-backed override like the ones at the end of the class.
   */
  @GET("v1/user/can-disable-mfa")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun canUserDisableMfa(): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.canUserDisableMfa()
  }

  /**
   * DELETE keyed only by the account request id, with no body or query. The result is the plain
   * BooleanResponse.
   */
  @DELETE("v1/account-requests/{account_request_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelAccountRequest(
    @Path("account_request_id") accountRequestId: String,
  ): ApiResult<BooleanResponse> {
    return super.cancelAccountRequest(accountRequestId)
  }

  /**
   * The cancellation reason is sent twice, once as the cancellation_reason query value and once as
   * a form field of the same name. They come from two independent parameters, so the two values
   * can differ, and the override passes them on in declaration order.
   */
  @FormUrlEncoded
  @POST("v1/account-transfers/{account_transfer_id}/cancel")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelAccountTransfer(
    @Path("account_transfer_id") accountTransferId: String,
    @Query("cancellation_reason") cancellationReason: AccountTransferCancellationReason,
    @Field("cancellation_reason") formCancellationReason: AccountTransferCancellationReason,
  ): ApiResult<BooleanResponse> {
    return super.cancelAccountTransfer(accountTransferId, cancellationReason, formCancellationReason)
  }

  /**
   * Cancellation here is a PUT to a cancel-transfer sub-path under the autopilot transfer id, not
   * a DELETE like cancelTransfer and cancelRecurringTransfer.
   */
  @PUT("v1/autopilot/{autopilot_transfer_id}/cancel-transfer")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelAutopilotTransfer(
    @Path("autopilot_transfer_id") autopilotTransferId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.cancelAutopilotTransfer(autopilotTransferId)
  }

  @POST("v1/accounts/{account_id}/cancel-client-transfer")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  override suspend fun cancelClientTransfer(
    @Path("account_id") accountId: String,
    @Field("type") cashAccountTransactionType: SimpleCashAccountTransactionType,
    @Field("external_identifier") externalIdentifier: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.cancelClientTransfer(accountId, cashAccountTransactionType, externalIdentifier)
  }

  /**
   * Takes only the account id in the path and returns the dedicated
   * CancelDebitAccountUpgradeResponse from MutationResponse.
   */
  @POST("v1/accounts/{account_id}/cancel-debit-upgrade")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelDebitAccountUpgrade(
    @Path("account_id") accountId: String,
  ): ApiResult<MutationResponse.CancelDebitAccountUpgradeResponse> {
    return super.cancelDebitAccountUpgrade(accountId)
  }

  /**
   * Besides the id in the path, this DELETE requires account_id as a query value. cancelTransfer
   * below has the same two-part shape for one-off transfers.
   */
  @DELETE("v1/transfers/recurring/{recurring_deposit_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelRecurringTransfer(
    @Path("recurring_deposit_id") recurringDepositId: String,
    @Query("account_id") accountId: String,
  ): ApiResult<BooleanResponse> {
    return super.cancelRecurringTransfer(recurringDepositId, accountId)
  }

  /**
   * Same shape as cancelRecurringTransfer, but on the transfers path directly, with deposit_id in
   * the path and account_id in the query.
   */
  @DELETE("v1/transfers/{deposit_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelTransfer(
    @Path("deposit_id") depositId: String,
    @Query("account_id") accountId: String,
  ): ApiResult<BooleanResponse> {
    return super.cancelTransfer(depositId, accountId)
  }

  /**
   * Each of the seven Role constants is listed. The IraRecommendationInputs body type is also what
   * getIraRecommendationToolInputs returns, so inputs fetched there can be posted here as they
   * are.
   */
  @POST("v1/compute-ira-recommendation")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  override suspend fun computeIraRecommendation(
    @Body iraRecommendationInputs: IraRecommendationInputs,
  ): ApiResult<IraRecommendation> {
    return super.computeIraRecommendation(iraRecommendationInputs)
  }

  /**
   * POST with only the account id, to the confirm-migration sub-path.
   * confirmAccountTransferMigration below uses the same suffix under account transfers.
   */
  @POST("v1/accounts/{account_id}/confirm-migration")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmAccountMigration(
    @Path("account_id") accountId: String,
  ): ApiResult<BooleanResponse> {
    return super.confirmAccountMigration(accountId)
  }

  /**
   * The path is split over lines only for length; it names the debit account request's
   * confirm-account-owner-information action.
   */
  @POST(
    "v1/debit-account-requests/{debit_account_request_id}/confirm-account-owner-information",
  )
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmAccountOwnerInformation(
    @Path("debit_account_request_id") debitAccountRequestId: String,
  ): ApiResult<MutationResponse.ConfirmAccountOwnerInformationResponse> {
    return super.confirmAccountOwnerInformation(debitAccountRequestId)
  }

  /**
   * Like confirmAccountMigration, but keyed by an account transfer id rather than an account id.
   */
  @POST("v1/account-transfers/{account_transfer_id}/confirm-migration")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmAccountTransferMigration(
    @Path("account_transfer_id") accountTransferId: String,
  ): ApiResult<BooleanResponse> {
    return super.confirmAccountTransferMigration(accountTransferId)
  }

  /**
   * Keeps the default, while confirmJointAccessInviteWithAgreements near the end of the class
   * answers the same kind of confirmation from a true-boolean fixture.
   */
  @POST("v1/joint-access-invite/{account_id}/confirm")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmJointAccessInvite(
    @Path("account_id") accountId: String,
  ): ApiResult<BooleanResponse> {
    return super.confirmJointAccessInvite(accountId)
  }

  /**
   * The two amounts are strings, not numbers, sent as provided_amount_1 and provided_amount_2 next
   * to ach_relationship_id. This layer does no parsing or checking of them before they are
   * forwarded.
   */
  @FormUrlEncoded
  @POST("v1/funding/ach/confirm-microdeposits")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmMicrodeposits(
    @Field("ach_relationship_id") achRelationshipId: String,
    @Field("provided_amount_1") microDeposit1: String,
    @Field("provided_amount_2") microDeposit2: String,
  ): ApiResult<BooleanResponse.ConfirmMicroDepositsResult> {
    return super.confirmMicrodeposits(achRelationshipId, microDeposit1, microDeposit2)
  }

    /**
     * Confirms that the supplied phone number belongs to the user.
     *
     * @param phoneNumber The phone number to confirm.
     * @param code The verification code sent to the phone.
     * @return The phone verification result.
     */
    @PUT("v1/phone/code")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun confirmUserPhone(
        @Query("phone_number") phoneNumber: String,
        @Query("code") code: String
    ):
        ApiResult<PhoneVerification> {
        // Both values are query parameters on a PUT with no body, so the code is part of the
        // request URL rather than a body.
        return super.confirmUserPhone(phoneNumber, code)
    }

    /**
     * Creates an account request.
     *
     * @param request The parameters of the account request.
     */
    @POST("v1/account-requests/create")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createAccountRequest2(@Body request: CreateAccountRequestRequest):
        ApiResult<CreateAccountRequestResponse> {
        // The request object is the only body. Nothing here derives an account request id; the
        // many endpoints that take {account_request_id} get it from their callers.
        return super.createAccountRequest2(request)
    }

    /**
     * Creates a new ACH link to an external account.
     *
     * @param routingNumber    The routing number of the external account to link.
     * @param accountNumber    The account number of the external account to link.
     * @param bankAccountType  The link's bank account type.
     * @return The new ACH relationship.
     */
    @POST("v1/funding/ach/create-relationship")
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun createAchRelationship(
        @Field("routing_number") routingNumber: String,
        @Field("account_number") accountNumber: String,
        @Field("bank_account_type") bankAccountType: BankAccountType
    ):
        ApiResult<AbstractApiResponse.AchRelationshipCreateResponse> {
        // The raw routing and account numbers go as form fields rather than a body object.
        // createMicrodepositsAchRelationship takes the same three fields but returns
        // MicrodepositsRelationshipResponse.
        return super.createAchRelationship(
            routingNumber,
            accountNumber,
            bankAccountType
        )
    }

    /**
     * Link an ACH funding source from an external account.
     *
     * @param externalAccountId The ID of the external account to link.
     * @param accountId The ID of the account.
     */
    @POST("v1/funding/ach/{external_account_id}")
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun createAchRelationshipFromExternalAccount(
        @Path("external_account_id") externalAccountId: String,
        @Field("account_id") accountId: String
    ):
        ApiResult<AchSchedulableFundingSource> {
        // Differs from createAchRelationshipFromExternalAccount2 only in also sending account_id
        // as a form field. Both return AchSchedulableFundingSource.
        return super.createAchRelationshipFromExternalAccount(
            externalAccountId,
            accountId
        )
    }

    /**
     * Creates an ACH relationship from the given external account.
     *
     * @param externalAccountId The ID of the external account to link.
     */
    @POST("v1/funding/ach/external-account/{external_account_id}")
    @RolesAllowed(Role.PRIVILEGED)
    override suspend fun createAchRelationshipFromExternalAccount2(
        @Path("external_account_id") externalAccountId: String
    ):
        ApiResult<AchSchedulableFundingSource> {
        // Has no form fields and so no @FormUrlEncoded; the external account id in the path is the
        // only input.
        return super.createAchRelationshipFromExternalAccount2(
            externalAccountId
        )
    }

    /**
     * Generates an app specific password for the current user.
     */
    @POST("v1/app-specific-passwords")
    @RolesAllowed(Role.PRIVILEGED)
    override suspend fun createAppSpecificPassword(
        @Body createAppSpecificPasswordRequest: CreateAppSpecificPasswordRequest
    ):
        ApiResult<MutationResponse.CreateAppSpecificPasswordResponse> {
        // Pairs with revokeAppSpecificPassword further down, which DELETEs by password id. Both
        // list only PRIVILEGED.
        return super.createAppSpecificPassword(
            createAppSpecificPasswordRequest
        )
    }

    /**
     * Generates a deposit recommendation based on the given parameters.
     *
     * @param parameters The arguments for the recommendation.
     * @return See [CreateDepositPlanResponse].
     */
    @POST("v1/autopilot/create-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createAutopilotPlan(@Body parameters: DepositPlanParameters):
        ApiResult<CreateDepositPlanResponse> {
        // POSTs DepositPlanParameters to v1/autopilot/create-plan. createDepositPlan PUTs the same
        // type to v1/deposit-plan and replaceDepositPlan PUTs it under a plan id, and all three
        // return CreateDepositPlanResponse.
        return super.createAutopilotPlan(parameters)
    }

    /**
     * Registers the given email as a blog prospect.
     *
     * @param email The prospect's email.
     */
    @POST("v1/blog-prospect")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    override suspend fun createBlogProspect(@Query("email") email: String):
        ApiResult<out BooleanResponse> {
        // The email travels in the query string of a body-less POST. The out projection on the
        // result lets the default hand back a result of any BooleanResponse subtype.
        return super.createBlogProspect(email)
    }

    /**
     * Creates a cash category on an account.
     *
     * @param accountId the ID of the account.
     * @param cashCategoryRequest the parameters of the category to be created.
     */
    @POST("v1/accounts/{account_id}/create-cash-category")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createCashCategory(
        @Path("account_id") accountId: String,
        @Body cashCategoryRequest: CashCategoryRequestInput
    ):
        ApiResult<AbstractApiResponse.CashCategoryRequestResponse> {
        // The account id is in the path and the category definition is the body.
        // getCashCategoryDetails near the end answers from the savings-category fixture whatever
        // category id it is given.
        return super.createCashCategory(accountId, cashCategoryRequest)
    }

    /**
     * Generates and saves a deposit recommendation based on the given parameters.
     *
     * @param parameters The arguments for the recommendation.
     * @return See [CreateDepositPlanResponse].
     */
    @PUT("v1/deposit-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createDepositPlan(@Body parameters: DepositPlanParameters):
        ApiResult<CreateDepositPlanResponse> {
        // Same parameters and result as createAutopilotPlan, but PUT to v1/deposit-plan.
        return super.createDepositPlan(parameters)
    }

    /**
     * Creates a reminder to transfer all holdings out of the given external account and into the given account.
     *
     * @param externalAccountId        is the ID of the external account to be transferred out.
     * @param destinationAccountSubtype is the subType of the account to be transferred into.
     * @param destinationAccountId      is the ID of the account to be transferred into.
     */
    @POST("v1/link/transfers/reminder")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createExternalAccountFullTransferReminder(
        @Query("external_account_id") externalAccountId: String,
        @Query("destination_subtype")
        destinationAccountSubtype: AccountSubtype,
        @Query("destination_account_id")
        destinationAccountId: String
    ):
        ApiResult<out BooleanResponse> {
        // A POST whose three inputs are all query values and which has no body. The subtype is the
        // AccountSubtype enum, which Retrofit turns into text for the destination_subtype key.
        return super.createExternalAccountFullTransferReminder(
            externalAccountId,
            destinationAccountSubtype,
            destinationAccountId
        )
    }

    /**
     * Creates a new link to an external account.
     *
     * @param parameters The parameters of the account to be linked.
     */
    @POST("v1/link/create")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createExternalAccountLink(@Body parameters: LinkCreationParameters):
        ApiResult<LinkResponse> {
        // Returns the same LinkResponse as authenticateExistingExternalAccountLink, so creating a
        // link and re-authenticating one produce the same result shape.
        return super.createExternalAccountLink(parameters)
    }

    /**
     * Creates a new fake account.
     *
     * @param parameters The parameters of the fake account.
     */
    @POST("v1/accounts/fake")
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    override suspend fun createFakeAccount(@Body parameters: FakeAccountInputParameters):
        ApiResult<FakeAccount> {
        // Its role list starts at GUEST, unlike addFakeAccount's PRIVILEGED-only list, even though
        // both send FakeAccountInputParameters to v1/accounts/fake.
        return super.createFakeAccount(parameters)
    }

    /**
     * Creates a liquidation loan repayment.
     */
    @POST("v1/loan/liquidation-repayment")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createLiquidationLoanRepayment(
        @Body request: CreateLiquidationLoanRepaymentRequest
    ):
        ApiResult<out BooleanResponse> {
        // deleteLoanLiquidationRepayment below removes a repayment by id on the same path. Both
        // lists name READONLY and PRIVILEGED.
        return super.createLiquidationLoanRepayment(request)
    }

    /**
     * Creates a loan origination.
     */
    @POST("v1/loan/originate")
    @RolesAllowed(Role.PRIVILEGED)
    override suspend fun createLoanOrigination(
        @Body request: CreateLoanOriginationRequest
    ):
        ApiResult<out BooleanResponse> {
        // Origination lists only PRIVILEGED, while deleteLoanOrigination below lists READONLY as
        // well.
        return super.createLoanOrigination(request)
    }

    /**
     * Creates a new microdeposits link to an external account.
     *
     * @param routingNumber    The routing number of the external account to link.
     * @param accountNumber    The account number of the external account to link.
     * @param bankAccountType  The link's bank account type.
     * @return The microdeposits ACH relationship.
     */
    @POST("v1/funding/ach/create-microdeposits-relationship")
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun createMicrodepositsAchRelationship(
        @Field("routing_number") routingNumber: String,
        @Field("account_number") accountNumber: String,
        @Field("bank_account_type") bankAccountType: BankAccountType
    ):
        ApiResult<MicrodepositsRelationshipResponse> {
        // Sends the same three form fields as createAchRelationship to the microdeposits route.
        return super.createMicrodepositsAchRelationship(
            routingNumber,
            accountNumber,
            bankAccountType
        )
    }

    /**
     * Creates a migration trigger for the given stock portfolio in the given account.
     *
     * @param accountId          The ID of the account containing the stock portfolio.
     * @param currentPortfolioId The current stock portfolio symbol.
     */
    @POST("v1/accounts/{account_id}/migration-triggers")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createMigrationTrigger(
        @Path("account_id") accountId: String,
        @Query("symbol") currentPortfolioId: String
    ):
        ApiResult<out BooleanResponse> {
        // Uses the same path and symbol query as deleteMigrationTrigger: POST adds and DELETE
        // removes. The parameter named currentPortfolioId is the value sent under the symbol key.
        return super.createMigrationTrigger(accountId, currentPortfolioId)
    }

    /**
     * Creates a withdrawal according to given parameters.
     *
     * @param request The parameters defining the withdrawal.
     */
    @POST("v1/withdrawals")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createWithdrawal(@Body request: CreateWithdrawalRequest):
        ApiResult<out BooleanResponse> {
        // getWithdrawalReview further down POSTs the same CreateWithdrawalRequest type to
        // v1/withdrawals/review, so one request object can be reviewed first and then submitted
        // here.
        return super.createWithdrawal(request)
    }

    /**
     * Uploads identity information for the given debit account.
     *
     * @param debitAccountId      The debit account ID.
     * @param debitAccountIdUploadInput The identity information to upload.
     */
    @POST("v1/debit-account/{debit_account_id}/id-upload")
    @RolesAllowed(Role.PRIVILEGED)
    override suspend fun debitAccountIdUpload(
        @Path("debit_account_id") debitAccountId: String,
        @Body debitAccountIdUploadInput: DebitAccountIdUploadInput
    ):
        ApiResult<MutationResponse.DebitAccountIdUploadResponse> {
        // Keyed by a debit account id. preemptiveDebitAccountIdUpload takes the same input type
        // under an account id and returns a BooleanApiResponse instead.
        return super.debitAccountIdUpload(
            debitAccountId,
            debitAccountIdUploadInput
        )
    }

    /**
     * Creates a debit account request.
     *
     * @param debitAccountCreateInput The parameters of the debit account to create.
     */
    @POST("v1/debit-account-requests/create")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun debitAccountRequestCreate(
        @Body debitAccountCreateInput: DebitAccountRequestCreateInput
    ):
        ApiResult<MutationResponse.DebitAccountRequestCreateResponse> {
        // Creates the request whose id the submit, submit-async and validate endpoints below take
        // in their {request_id} segment.
        return super.debitAccountRequestCreate(debitAccountCreateInput)
    }

    /**
     * Submits a debit account request.
     *
     * @param requestId   The debit account request ID.
     * @param submitInput The input parameters.
     */
    @POST("v1/debit-account-requests/{request_id}/submit")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun debitAccountRequestSubmit(
        @Path("request_id") requestId: String,
        @Body submitInput: DebitAccountRequestSubmitInput
    ):
        ApiResult<MutationResponse.DebitAccountRequestSubmitResponse> {
        // The request id fills the path and the submit input is the body.
        return super.debitAccountRequestSubmit(requestId, submitInput)
    }

    /**
     * Submits a debit account request asynchronously.
     *
     * @param requestId   The debit account request ID.
     * @param submitInput The input parameters.
     */
    @POST("v1/debit-account-requests/{request_id}/submit-async")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun debitAccountRequestSubmitAsync(
        @Path("request_id") requestId: String,
        @Body submitInput: DebitAccountRequestSubmitInput
    ):
        ApiResult<MutationResponse.DebitAccountRequestSubmitResponse> {
        // Same path parameter, body type and response type as debitAccountRequestSubmit; only the
        // submit-async path suffix differs.
        return super.debitAccountRequestSubmitAsync(
            requestId,
            submitInput
        )
    }

    /**
     * Validates a debit account request.
     *
     * @param requestId The debit account request ID.
     */
    @POST("v1/debit-account-requests/{request_id}/validate")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun debitAccountRequestValidate(
        @Path("request_id") requestId: String
    ):
        ApiResult<MutationResponse.DebitAccountRequestValidateResponse> {
        // Takes only the request id and posts no body.
        return super.debitAccountRequestValidate(requestId)
    }

    /**
     * Delete a cash category.
     *
     * @param categoryId the ID of the category to delete.
     */
    @DELETE("v1/cash-categories/{category_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteCashCategory(
        @Path("category_id") categoryId: String
    ):
        ApiResult<AbstractApiResponse.CashCategoryDeleteResponse> {
        // Returns the CashCategoryDeleteResponse subtype, not a boolean wrapper.
        return super.deleteCashCategory(categoryId)
    }

    /**
     * Deletes the specified cross account transfer.
     *
     * @param crossAccountTransferId is the ID of the transfer to delete.
     */
    @DELETE("v1/cross-account-transfers/{cross_account_transfer_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteCrossAccountTransfer(
        @Path("cross_account_transfer_id") crossAccountTransferId: String
    ):
        ApiResult<out BooleanResponse> {
        // Single path id, no body, and an out-projected BooleanResponse result.
        return super.deleteCrossAccountTransfer(crossAccountTransferId)
    }

    /**
     * Deletes the specified external account link.
     *
     * @param externalAccountId The external account ID of the link to remove.
     */
    @DELETE("v1/link/accounts/{external_account_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteLinkedExternalAccount(
        @Path("external_account_id") externalAccountId: String
    ):
        ApiResult<out BooleanResponse> {
        // Removes by external account id. disconnectLink below works on a link id instead and also
        // needs spouse_id.
        return super.deleteLinkedExternalAccount(externalAccountId)
    }

    /**
     * Deletes an existing liquidation loan repayment
     *
     * @param liquidationRepaymentId of the loan repayment to be deleted
     */
    @DELETE("v1/loan/liquidation-repayment/{liquidation_repayment_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteLoanLiquidationRepayment(
        @Path("liquidation_repayment_id") liquidationRepaymentId: String
    ):
        ApiResult<out BooleanResponse> {
        // The repayment id fills {liquidation_repayment_id}, matching the path
        // createLiquidationLoanRepayment posts to.
        return super.deleteLoanLiquidationRepayment(liquidationRepaymentId)
    }

    /**
     * Deletes an existing loan origination
     *
     * @param loanId of the loan to be deleted
     */
    @DELETE("v1/loan/originate/{loan_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteLoanOrigination(
        @Path("loan_id") loanId: String
    ):
        ApiResult<out BooleanResponse> {
        // The loan id fills {loan_id} under the same originate path createLoanOrigination posts
        // to.
        return super.deleteLoanOrigination(loanId)
    }

    /**
     * Delete migration triggers.
     *
     * @param accountId          The ID of the account containing the stock portfolios.
     * @param currentPortfolioId The current stock portfolio symbol.
     */
    @DELETE("v1/accounts/{account_id}/migration-triggers")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteMigrationTrigger(
        @Path("account_id") accountId: String,
        @Query("symbol") currentPortfolioId: String
    ):
        ApiResult<out BooleanResponse> {
        // Mirror of createMigrationTrigger with DELETE. currentPortfolioId is again sent as the
        // symbol query value.
        return super.deleteMigrationTrigger(accountId, currentPortfolioId)
    }

    /**
     * Deletes the user link with the given secondary user ID.
     *
     * @param secondaryUserId The secondary user ID of the link to remove.
     */
    @DELETE("v1/link/user-link")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun deleteUserLink(@Field("secondary_user_id") secondaryUserId: String):
        ApiResult<out BooleanResponse> {
        return super.deleteUserLink(secondaryUserId)
    }

    /**
     * Disables MFA for the user.
     */
    @POST("v1/user/disable-mfa")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun disableMfaForUser():
        ApiResult<MutationResponse.MfaDisableResponse> {
        // Takes no parameters. Its result is the MfaDisableResponse subtype of MutationResponse.
        return super.disableMfaForUser()
    }

    /**
     * Disconnects the specified link
     *
     * @param linkId The ID of the link to disconnect
     * @param spouseId The spouse ID of the link to disconnect
     */
    @DELETE("v1/link/{link_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun disconnectLink(
        @Path("link_id") linkId: String,
        @Query("spouse_id") spouseId: String
    ):
        ApiResult<out BooleanResponse> {
        // spouseId is a non-null String, so spouse_id is always added to the query.
        return super.disconnectLink(linkId, spouseId)
    }

    /**
     * Dismisses an optional task of an account.
     *
     * @param accountId        The ID of the account.
     * @param optionalTaskType The type of task to dismiss.
     */
    @POST("v1/accounts/{account_id}/dismiss-optional-task")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun dismissOptionalTask(
        @Path("account_id") accountId: String,
        @Field("task_to_dismiss") optionalTaskType: PendingAccountOptionalTaskType
    ):
        ApiResult<out BooleanResponse> {
        // The PendingAccountOptionalTaskType enum is sent as the task_to_dismiss form field next
        // to the account id in the path.
        return super.dismissOptionalTask(accountId, optionalTaskType)
    }

    /**
     * Edits the recurring transfer
     */
    @POST("v1/transfers/recurring/{recurring_deposit_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun editRecurringTransfer(
        @Path("recurring_deposit_id") recurringWithdrawalId: String,
        @Field("account_id") accountId: String,
        @Field("start_date") startDate: String,
        @Field("updated_account_id") updatedAccountId: String,
        @Field("updated_ach_relationship_id") updatedFundingSourceId: String,
        @Field("amount") amount: BigDecimal,
        @Field("frequency") frequency: RecurringTransferFrequency,
        @Field("source_account_id") estimatedSourceAccountId: String,
        @Field("is_loan_payment") isLoanPayment: Boolean?
    ):
        ApiResult<AbstractApiResponse.BooleanApiResponse> {
        // All nine values are forwarded by position. recurringWithdrawalId fills
        // {recurring_deposit_id} and estimatedSourceAccountId fills source_account_id. A null
        // isLoanPayment drops is_loan_payment from the form, while the other eight are non-null
        // and always sent.
        return super.editRecurringTransfer(
            recurringWithdrawalId,
            accountId,
            startDate,
            updatedAccountId,
            updatedFundingSourceId,
            amount,
            frequency,
            estimatedSourceAccountId,
            isLoanPayment
        )
    }

  /**
   * From here the role constants are the statically imported Role members and super is qualified
   * as super<SuspendApi>. With one interface supertype, that names the same default as plain
   * super.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/stock-portfolios/{stock_portfolio_id}/buy-and-sell-capabilities")
  override suspend fun getBuyAndSellCapabilities(
    @Path("stock_portfolio_id") stockPortfolioId: String
  ): ApiResult<AbstractApiResponse.BuyAndSellCapabilitiesResponse> {
    return super<SuspendApi>.getBuyAndSellCapabilities(stockPortfolioId)
  }

  /**
   * This older getter keeps the default and returns CallOuts. getCallOutsForUser2 further down
   * answers from fixtures, returns AbstractCallOuts and counts its calls.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/callouts")
  override suspend fun getCallOutsForUser(): ApiResult<CallOuts> {
    return super<SuspendApi>.getCallOutsForUser()
  }

  /**
   * getDefaultCashAccountEligibilities below returns the same type from a sibling path and lists
   * GUEST and the MFA roles too.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/cash/account-eligibilities")
  override suspend fun getCashAccountEligibilitiesForUser(): ApiResult<CashAccountEligibilities> {
    return super<SuspendApi>.getCashAccountEligibilitiesForUser()
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/cash-drag-insights")
  override suspend fun getCashDragInsights(): ApiResult<CashDragInsights> {
    return super<SuspendApi>.getCashDragInsights()
  }

  /**
   * Each of the seven Role constants is listed, as on the other explore and instrument lookups
   * below.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/instruments/categorized-assets/search")
  override suspend fun getCategorizedAssetsSearch(
    @Query("search_term") searchTerm: String,
    @Query("category_identifier") categoryIdentifier: Int?
  ): ApiResult<CategorizedAssetsResponse> {
    // A null categoryIdentifier leaves category_identifier out, so only search_term is sent.
    // getCategorizedAssets further down answers from a fixture instead.
    return super<SuspendApi>.getCategorizedAssetsSearch(searchTerm, categoryIdentifier)
  }

  /**
   * Returns CheckDepositRequestInfo. getUserCheckFeaturesEligibility near the end answers its
   * check question from the deposit-eligible fixture.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/debit/check/deposit-info")
  override suspend fun getCheckDepositRequestDetails(): ApiResult<CheckDepositRequestInfo> {
    return super<SuspendApi>.getCheckDepositRequestDetails()
  }

  /**
   * Keeps the default. Its CheckPaymentRequestInfo result feeds nothing else in this class.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/user/check-payment-request-details")
  override suspend fun getCheckPaymentRequestDetails(): ApiResult<CheckPaymentRequestInfo> {
    return super<SuspendApi>.getCheckPaymentRequestDetails()
  }

  /**
   * Despite its get prefix this is a POST carrying CheckPaymentRequestSubmitInput as the body, the
   * same input type submitCheckPaymentRequestAsync takes below.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/check-payment-manual-review")
  override suspend fun getCheckPaymentRequestRequiresManualReview(
    @Path("account_id") accountId: String,
    @Body input: CheckPaymentRequestSubmitInput
  ): ApiResult<CheckPaymentRequestRequiresManualReviewResponse> {
    return super<SuspendApi>.getCheckPaymentRequestRequiresManualReview(accountId, input)
  }

  /**
   * No parameters and each of the seven Role constants listed.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/get-client-growth-metrics")
  override suspend fun getClientGrowthMetrics(): ApiResult<ClientGrowthMetrics> {
    return super<SuspendApi>.getClientGrowthMetrics()
  }

  /**
   * A PUT with a CoTrusteeValidationInputs body that returns details rather than writing data,
   * with each of the seven Role constants listed.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @PUT("v1/co-trustee-application-details")
  override suspend fun getCoTrusteeApplicationDetails(
    @Body inputs: CoTrusteeValidationInputs
  ): ApiResult<CoTrusteeApplicationDetailsResponse> {
    return super<SuspendApi>.getCoTrusteeApplicationDetails(inputs)
  }

  /**
   * Both ids are Long path values. getCuratedStockCollectionDetails below takes only the
   * collection id.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/assets-to-explore/{explore_asset_id}/curated-stock-collections/{stock_collection_id}")
  override suspend fun getCollectionAssetDetails(
    @Path("explore_asset_id") exploreAssetId: Long,
    @Path("stock_collection_id") stockCollectionId: Long
  ): ApiResult<CollectionAssetDetails> {
    return super<SuspendApi>.getCollectionAssetDetails(exploreAssetId, stockCollectionId)
  }

  /**
   * No parameters. getCollegeSearchResults below narrows by search term.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/planning/college/featured")
  override suspend fun getCollegeFeaturedResults(): ApiResult<CollegeFeaturedResults> {
    return super<SuspendApi>.getCollegeFeaturedResults()
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/planning/college/search")
  override suspend fun getCollegeSearchResults(
    @Query("search_term") searchTerm: String,
    @Query("max_num_result") maxNumResult: Int?
  ): ApiResult<CollegeSearchResults> {
    // A null maxNumResult leaves max_num_result out of the query, and search_term is always sent.
    return super<SuspendApi>.getCollegeSearchResults(searchTerm, maxNumResult)
  }

  /**
   * A POST whose CompatibleAccountsRequest body carries the criteria. The result is
   * CompatibleAccounts, distinct from the CompatibleAccountTypes of
   * getEligibleAccountTypesForFlavor.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/compatible-accounts2")
  override suspend fun getCompatibleAccounts2(
    @Body request: CompatibleAccountsRequest
  ): ApiResult<CompatibleAccounts> {
    return super<SuspendApi>.getCompatibleAccounts2(request)
  }

  /**
   * The CountryPickerFilter enum is required, so the filter query value is always present.
   */
  @RolesAllowed(GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @GET("v1/country-picker")
  override suspend fun getCountryPicker(
    @Query("filter") filter: CountryPickerFilter
  ): ApiResult<CountryPicker> {
    return super<SuspendApi>.getCountryPicker(filter)
  }

  /**
   * Logged-in variant without a company name. The employer-specific variant below takes
   * {company_name} and lists more roles.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/coworker-referrals/details")
  override suspend fun getCoworkerReferralDetails(): ApiResult<CoworkerReferralDetails> {
    return super<SuspendApi>.getCoworkerReferralDetails()
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  /**
   * The company name fills {company_name} as-is; Retrofit URL-encodes it when it builds the path.
   */
  @GET("v1/coworker-referrals/{company_name}/details")
  override suspend fun getCoworkerReferralEmployerDetails(
    @Path("company_name") companyName: String
  ): ApiResult<CoworkerReferralEmployerDetails> {
    return super<SuspendApi>.getCoworkerReferralEmployerDetails(companyName)
  }

  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  /**
   * Here externalAffiliateLinkId is non-null and always sent, unlike the nullable one in
   * addReferralsWithResults. getLoggedInCoworkerRewardEmployerDetails further down returns the
   * same type from a fixture.
   */
  @GET("v1/coworker-rewards/{company_name}/details")
  override suspend fun getCoworkerRewardEmployerDetails(
    @Path("company_name") companyName: String,
    @Query("external_affiliate_link_id") externalAffiliateLinkId: String
  ): ApiResult<CoworkerRewardEmployerDetails> {
    return super<SuspendApi>.getCoworkerRewardEmployerDetails(
      companyName,
      externalAffiliateLinkId
    )
  }

  /**
   * The FundingSourceAccountSubTypeFilter enum narrows the sources, and the account id in the path
   * names the target.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/{account_id}/cross-account-transfer/sources")
  override suspend fun getCrossAccountTransferFundingSources(
    @Path("account_id") accountId: String,
    @Query("filter") filter: FundingSourceAccountSubTypeFilter
  ): ApiResult<AchSchedulableFundingSources2> {
    return super<SuspendApi>.getCrossAccountTransferFundingSources(accountId, filter)
  }

  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/cross-account-transfer/estimated-arrival")
  override suspend fun getCrossAccountTransferTiming(
    @Query("source_account_id") sourceAccountId: String,
    @Query("target_account_id") targetAccountId: String,
    @Query("transfer_requested_at") transferRequestedAt: DateTime,
    @Query("is_loan_payment") isLoanPayment: Boolean?
  ): ApiResult<TransferTiming> {
    // transferRequestedAt is a joda DateTime query value that Retrofit converts to text. A null
    // isLoanPayment omits is_loan_payment, while the two account ids and the time are always sent.
    return super<SuspendApi>.getCrossAccountTransferTiming(
      sourceAccountId,
      targetAccountId,
      transferRequestedAt,
      isLoanPayment
    )
  }

  /**
   * Takes the collection id as a Long path value.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/curated-stock-collections/{stock_collection_id}")
  override suspend fun getCuratedStockCollectionDetails(
    @Path("stock_collection_id") stockCollectionId: Long
  ): ApiResult<CuratedStockCollectionDetails> {
    return super<SuspendApi>.getCuratedStockCollectionDetails(stockCollectionId)
  }

  /**
   * Takes an explore asset id, not a collection id, and returns the pills for that asset.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/instruments/{explore_asset_id}/curated-stock-collection-pills")
  override suspend fun getCuratedStockCollectionPillsForExploreAssetId(
    @Path("explore_asset_id") exploreAssetId: Long
  ): ApiResult<CuratedStockCollectionPillsResponse> {
    return super<SuspendApi>.getCuratedStockCollectionPillsForExploreAssetId(exploreAssetId)
  }

  /**
   * Returns ExploreSearchResponse rather than a collection-specific type.
   * getCuratedStockCollectionSections further down answers from a sections fixture.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/curated-stock-collections")
  override suspend fun getCuratedStockCollections(): ApiResult<ExploreSearchResponse> {
    return super<SuspendApi>.getCuratedStockCollections()
  }

  /**
   * The account id names which cash account's accrued interest is read.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/{account_id}/cash-accrued-interest")
  override suspend fun getCurrentAccruedInterestForCashAccount(
    @Path("account_id") accountId: String
  ): ApiResult<CurrentCashAccountAccruedInterestGetResponse> {
    return super<SuspendApi>.getCurrentAccruedInterestForCashAccount(accountId)
  }

  /**
   * Each of the seven Role constants is listed for the list of company names.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/coworker-referrals/companies")
  override suspend fun getCurrentCoworkerRewardCompanyNames():
    ApiResult<CoworkerRewardsCurrentCompanies> {
    return super<SuspendApi>.getCurrentCoworkerRewardCompanyNames()
  }

  /**
   * Each of the seven Role constants is listed. getLoanOriginationInfo below lists only READONLY
   * and PRIVILEGED.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/loan/interest-range")
  override suspend fun getCurrentLoanInterestRateRange():
    ApiResult<CurrentLoanInterestRateRangeResponse> {
    return super<SuspendApi>.getCurrentLoanInterestRateRange()
  }

  /**
   * Takes no parameters and returns the ProspectusFilingViewResponse.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/documents/prospectuses")
  override suspend fun getCurrentProspectusForAllEtfsForUser():
    ApiResult<ProspectusFilingViewResponse> {
    return super<SuspendApi>.getCurrentProspectusForAllEtfsForUser()
  }

  /**
   * The account id fills the path, and the years list comes back as CustomerTransactionYearsList.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/accounts/{account_id}/customer-transaction-years")
  override suspend fun getCustomerTransactionYears(
    @Path("account_id") accountId: String
  ): ApiResult<CustomerTransactionYearsList> {
    return super<SuspendApi>.getCustomerTransactionYears(accountId)
  }

  /**
   * The role list starts at PENDING_MFA.
   */
  @RolesAllowed(PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @GET("v1/debit/unsupported-us-jurisdictions")
  override suspend fun getDebitUnsupportedUsJurisdictions():
    ApiResult<DebitUnsupportedUsJurisdictionsResponse> {
    return super<SuspendApi>.getDebitUnsupportedUsJurisdictions()
  }

  /**
   * Same result type as getCashAccountEligibilitiesForUser, with a role list that starts at GUEST.
   */
  @RolesAllowed(GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @GET("v1/accounts/cash/account-eligibilities/default")
  override suspend fun getDefaultCashAccountEligibilities(): ApiResult<CashAccountEligibilities> {
    return super<SuspendApi>.getDefaultCashAccountEligibilities()
  }

  /**
   * Both enum query values are non-null, so filter_type and funding_info_context are always sent.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/deposit-cash-guidance")
  override suspend fun getDepositCashGuidance(
    @Query("filter_type") type: TortarixFundingInfoFilterType,
    @Query("funding_info_context") context: UserFundingInfoContext
  ): ApiResult<DepositCashGuidance> {
    return super<SuspendApi>.getDepositCashGuidance(type, context)
  }

  /**
   * Each entry in states becomes its own states query parameter, and an empty list sends none.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/deposit-plan")
  override suspend fun getDepositPlansForUser(
    @Query("states") states: List<String>
  ): ApiResult<DepositPlanViews> {
    return super<SuspendApi>.getDepositPlansForUser(states)
  }

  /**
   * Each of the seven Role constants is listed. The investment vehicle id is typed Int? and goes
   * into the path.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/instruments/{investment_vehicle_id}/details")
  override suspend fun getDetailsForInvestmentVehicle(
    @Path("investment_vehicle_id") investmentVehicleId: Int?
  ): ApiResult<GetAssetDetailsResponse> {
    return super<SuspendApi>.getDetailsForInvestmentVehicle(investmentVehicleId)
  }

  /**
   * The flavor is a plain String query value here, while setFlavorForAccountRequest further down
   * takes the ManagedPortfolioFlavor type.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/account-requests/eligible-account-types")
  override suspend fun getEligibleAccountTypesForFlavor(
    @Query("managed_portfolio_flavor") managedPortfolioFlavor: String
  ): ApiResult<CompatibleAccountTypes> {
    return super<SuspendApi>.getEligibleAccountTypesForFlavor(managedPortfolioFlavor)
  }

  /**
   * Keeps the default, while getEligiblePortfolioFlavorsForAccount and
   * getEligiblePortfolioFlavorsForLogoutExperience further down both answer with
   * FAKE_ELIGIBLE_PORTFOLIO_FLAVORS.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @GET("v1/account-requests/{account_request_id}/managed-portfolio-flavors")
  override suspend fun getEligiblePortfolioFlavorsForAccountRequest(
    @Path("account_request_id") accountRequestId: String
  ): ApiResult<GetEligiblePortfolioFlavorsResponse> {
    return super<SuspendApi>.getEligiblePortfolioFlavorsForAccountRequest(accountRequestId)
  }

  /**
   * Takes a Long instrument id. The vehicle-based twin below takes an Int? investment vehicle id
   * and returns the same ExploreAssetSearchResult.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/instruments/{instrument_id}/asset-result-for-instrument")
  override suspend fun getExploreAssetResultForInstrumentId(
    @Path("instrument_id") instrumentId: Long
  ): ApiResult<AbstractSearchResult.ExploreAssetSearchResult> {
    return super<SuspendApi>.getExploreAssetResultForInstrumentId(instrumentId)
  }

  /**
   * Same result type as the instrument-id lookup above, keyed by vehicle id.
   */
  @RolesAllowed(
    NOT_AUTHENTICATED,
    MISSING_AUTHENTICATION,
    GUEST,
    PENDING_MFA,
    MFA_SETUP_REQUIRED,
    READONLY,
    PRIVILEGED
  )
  @GET("v1/instruments/{investment_vehicle_id}/asset-result-for-vehicle")
  override suspend fun getExploreAssetResultForInvestmentVehicleId(
    @Path("investment_vehicle_id") investmentVehicleId: Int?
  ): ApiResult<AbstractSearchResult.ExploreAssetSearchResult> {
    return super<SuspendApi>.getExploreAssetResultForInvestmentVehicleId(investmentVehicleId)
  }

    /**
     * From here the overrides switch to expression bodies and Role-qualified constants; they
     * behave the same as the block-bodied forwards above.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/transfers/capabilities")
    override suspend fun getExternalAccountTransferCapabilities(): ApiResult<ExternalAccountTransferCapabilitiesResult> =
        super.getExternalAccountTransferCapabilities()

    /**
     * Takes no parameters and returns FeeWaiverInfo.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/fee-waivers")
    override suspend fun getFeeWaivers(): ApiResult<FeeWaiverInfo> = super.getFeeWaivers()

    /**
     * Read-only counterpart of redeemIncentiveToken further down.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/financial-incentives")
    override suspend fun getFinancialIncentivesForUser(): ApiResult<FinancialIncentivesResponse> =
        super.getFinancialIncentivesForUser()

    /**
     * Each of the seven Role constants is listed. The boolean answer sits in a BooleanApiResponse.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/free-tier-signup-disabled")
    override suspend fun getFreeTierAccountSignupIsDisabled(): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        super.getFreeTierAccountSignupIsDisabled()

    /**
     * Takes no parameters and returns FutureExpenseIconList.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/planning/future-expense-icons")
    override suspend fun getFutureExpenseIcons(): ApiResult<FutureExpenseIconList> =
        super.getFutureExpenseIcons()

    /**
     * Takes no parameters and returns GlobalMessageResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/global-message")
    override suspend fun getGlobalMessageForClientsPlatforms(): ApiResult<GlobalMessageResponse> =
        super.getGlobalMessageForClientsPlatforms()

    /**
     * The parameter noasr maps to the no_asr query key, and a null value omits it.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/global-takeovers")
    override suspend fun getGlobalTakeoversForUser(@Query("no_asr") noasr: Boolean?): ApiResult<GlobalTakeoversResponse> =
        super.getGlobalTakeoversForUser(noasr)

    /**
     * Takes no parameters and returns InvestmentProfile.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/investment-profile")
    override suspend fun getInvestmentProfile(): ApiResult<InvestmentProfile> =
        super.getInvestmentProfile()

    /**
     * Its IraRecommendationInputs result is the same type computeIraRecommendation takes as its
     * body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/ira-recommendation-tool-inputs")
    override suspend fun getIraRecommendationToolInputs(): ApiResult<IraRecommendationInputs> =
        super.getIraRecommendationToolInputs()

    /**
     * Listed from PENDING_MFA upward. getPhoneNumberForUser below lists only READONLY and
     * PRIVILEGED for the full number.
     */
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/phone/last4")
    override suspend fun getLast4DigitsOfPhoneNumberForUser(): ApiResult<AbstractApiResponse.StringApiResponse> =
        super.getLast4DigitsOfPhoneNumberForUser()

    /**
     * Returns LinkAssetsAndDebtsForDashboardResponse. linkExternalAccountAssetWithDebts further
     * down writes such links.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/assets-and-debts-for-dashboard")
    override suspend fun getLinkAssetsAndDebtsForDashboard(): ApiResult<LinkAssetsAndDebtsForDashboardResponse> =
        super.getLinkAssetsAndDebtsForDashboard()

    /**
     * Returns the UserLoanOriginationInfo type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/loan/origination-info")
    override suspend fun getLoanOriginationInfo(): ApiResult<UserLoanOriginationInfo> =
        super.getLoanOriginationInfo()

    /**
     * Serves the metadata path beside v1/link/manual, which addManualExternalAccount posts to.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/manual/metadata")
    override suspend fun getManualExternalAccountTaxonomy(): ApiResult<ManualExternalAccountTaxonomy> =
        super.getManualExternalAccountTaxonomy()

    /**
     * The count comes back in an IntegerApiResponse, and each of the seven Role constants is
     * listed.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/tortarix-cash/num-free-atms")
    override suspend fun getNumFreeAtms(): ApiResult<AbstractApiResponse.IntegerApiResponse> =
        super.getNumFreeAtms()

    /**
     * Returns the number as a StringApiResponse, while getUserPhone further down returns
     * PhoneVerification from v1/phone.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/phone/unified")
    override suspend fun getPhoneNumberForUser(): ApiResult<AbstractApiResponse.StringApiResponse> =
        super.getPhoneNumberForUser()

    /**
     * Takes no parameters and returns InterestRate.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/potential-cash-interest-rate")
    override suspend fun getPotentialCashInterestRate(
    ): ApiResult<InterestRate> = super.getPotentialCashInterestRate()

    /**
     * Each of the seven Role constants is listed for the public returns data.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/public-historical-returns-classic")
    override suspend fun getPublicHistoricalReturnsClassic(
    ): ApiResult<PublicHistoricalReturns> = super.getPublicHistoricalReturnsClassic()

    /**
     * Older list endpoint returning InstrumentReferences. getRestrictedInstruments2 returns the
     * RestrictedInstrumentsView type instead.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/restricted-instruments")
    override suspend fun getRestrictedInstruments(
    ): ApiResult<InstrumentReferences> = super.getRestrictedInstruments()

    /**
     * Second version of the restricted-instruments read, with its own result type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/restricted-instruments-2")
    override suspend fun getRestrictedInstruments2(
    ): ApiResult<RestrictedInstrumentsView> = super.getRestrictedInstruments2()

    /**
     * Takes no parameters and returns FeedbackPromptInfo.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/me/feedback-prompt")
    override suspend fun getShouldPromptUserFeedback(
    ): ApiResult<FeedbackPromptInfo> = super.getShouldPromptUserFeedback()

    /**
     * A POST whose ExploreAssetWeights body carries the weights, with the time range as a required
     * query value.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/instruments/stock-collections/explore-assets/performance")
    override suspend fun getStockCollectionPerformanceForExploreAssetIds(
        @Body exploreAssetWeights: ExploreAssetWeights,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse> = super.getStockCollectionPerformanceForExploreAssetIds(exploreAssetWeights, timeRange)

    /**
     * The body is typed as SetStockDepositSplitTransferIntentStepPayload, a subtype from the same
     * TransferIntentStepPayload family that updateTransferIntentStep takes further down.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/instruments/stock-collections/performance")
    override suspend fun getStockCollectionPerformanceForInstrumentIds(
        @Body setStockDepositSplitTransferIntentStepPayload: TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload,
        @Query("time_range") timeRange: AssetPerformanceTimeRange
    ): ApiResult<GetAssetPerformanceResponse> = super.getStockCollectionPerformanceForInstrumentIds(setStockDepositSplitTransferIntentStepPayload, timeRange)

    /**
     * The out projection lets the default return any AbstractStockInvestingEligibilityResponse
     * subtype.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/eligibility")
    override suspend fun getStockInvestingEligibilityForUser(
    ): ApiResult<out AbstractStockInvestingEligibilityResponse> = super.getStockInvestingEligibilityForUser()

    /**
     * The portfolio id in the path names the summary. getStockPortfolioDashboardOverview further
     * down answers for any id from one fixture.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/investment-summary")
    override suspend fun getStockPortfolioInvestmentSummary(
        @Path("stock_portfolio_id") stockPortfolioId: String
    ): ApiResult<StockPortfolioInvestmentSummaryResponse> = super.getStockPortfolioInvestmentSummary(stockPortfolioId)

    /**
     * Each id in instrumentsToSell becomes its own instruments_to_sell query parameter, and an
     * empty list sends none.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters-for-instruments")
    override suspend fun getStockPortfolioLiquidationParametersForInstruments(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instruments_to_sell") instrumentsToSell: List<Long>
    ): ApiResult<StockPortfolioLiquidationParameters> = super.getStockPortfolioLiquidationParametersForInstruments(stockPortfolioId, instrumentsToSell)

    /**
     * The instrument id is a required Long query value next to the portfolio id in the path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/{stock_portfolio_id}/move-destinations")
    override suspend fun getStockPortfolioMovableDestinations(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Query("instrument_id") instrumentId: Long
    ): ApiResult<AbstractApiResponse.GetStockPortfolioMovableDestinationsResponse> = super.getStockPortfolioMovableDestinations(stockPortfolioId, instrumentId)

    /**
     * Takes no parameters and returns SupportedStockAccountTypes.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/stock-portfolios/supported-account-types")
    override suspend fun getStockPortfolioSupportedAccountTypes(
    ): ApiResult<SupportedStockAccountTypes> = super.getStockPortfolioSupportedAccountTypes()

    /**
     * Takes no parameters. The redirectsToCdnUrlForAblTey methods further down serve related
     * bond-ladder data types.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/bond-ladders/supported-bond-ladders")
    override suspend fun getSupportedBondLadders(
    ): ApiResult<GetSupportedBondLaddersResponse> = super.getSupportedBondLadders()

    /**
     * Reads what setTargetAssetAllocationForAccount writes on the same path; the out projection
     * admits any AbstractTargetAssetAllocation subtype.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/target-asset-allocation")
    override suspend fun getTargetAssetAllocationForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<out AbstractTargetAssetAllocation> = super.getTargetAssetAllocationForAccount(accountId)

    /**
     * Account-request twin of the account read above.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/account-requests/{account_request_id}/target-asset-allocation")
    override suspend fun getTargetAssetAllocationForAccountRequest(
        @Path("account_request_id") accountRequestId: String
    ): ApiResult<out AbstractTargetAssetAllocation> = super.getTargetAssetAllocationForAccountRequest(accountRequestId)

    /**
     * Lists only PRIVILEGED and returns the same RiskQuestionnaireValidationResult type as
     * getTaxQuestionnaireForAccount.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/tax-questionnaire/summary")
    override suspend fun getTaxBracketInformationSummaryForAccount(
        @Path("account_id") accountId: String
    ): ApiResult<RiskQuestionnaireValidationResult> = super.getTaxBracketInformationSummaryForAccount(accountId)

    /**
     * The BigDecimal amount is a required query value, so every call sends an amount next to the
     * account id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/withdrawals/{account_id}/tax-consequence")
    override suspend fun getTaxConsequenceForWithdrawal(
        @Path("account_id") accountId: String,
        @Query("amount") amount: BigDecimal
    ): ApiResult<WithdrawalTaxConsequenceResponse> = super.getTaxConsequenceForWithdrawal(accountId, amount)

    /**
     * skipTaxInputsConfirmation is a non-null Boolean, so skip_tax_inputs_confirmation is always
     * sent, as true or false.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/tax-questionnaire")
    override suspend fun getTaxQuestionnaireForAccount(
        @Path("account_id") accountId: String,
        @Query("skip_tax_inputs_confirmation") skipTaxInputsConfirmation: Boolean
    ): ApiResult<RiskQuestionnaireValidationResult> = super.getTaxQuestionnaireForAccount(accountId, skipTaxInputsConfirmation)

    /**
     * Returns ClosedLotForDisplayList for the account.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/taxable-closed-lots-for-current-year")
    override suspend fun getTaxableClosedLotsForCurrentYear(
        @Path("account_id") accountId: String
    ): ApiResult<ClosedLotForDisplayList> = super.getTaxableClosedLotsForCurrentYear(accountId)

    /**
     * Open-lot twin of the closed-lot read above.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/taxable-open-lots")
    override suspend fun getTaxableOpenLots(
        @Path("account_id") accountId: String
    ): ApiResult<OpenLotForDisplayList> = super.getTaxableOpenLots(accountId)
    /**
     * Each of the seven Role constants is listed for a fund's top holdings.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/top-fund-holdings")
    override suspend fun getTopFundHoldings(@Path("explore_asset_id") exploreAssetId: Long): ApiResult<TopFundHoldingsResponse> {
        return super.getTopFundHoldings(exploreAssetId)
    }

    /**
     * Keeps the default, while updateTransferIntentStep and submitTransferIntent further down
     * build their answers from FakeTransferIntent without the delegate.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfer-intents/{transfer_intent_id}")
    override suspend fun getTransferIntent(
        @Path("transfer_intent_id") transferIntentId: String
    ): ApiResult<AbstractApiResponse.TransferIntentResponse> {
        return super.getTransferIntent(transferIntentId)
    }

    /**
     * Takes no parameters and returns ExternalAccountSubTypeDisplayCategories.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/transfer-account-type-suggestions")
    override suspend fun getTransferLabelledAccountTypeSuggestions():
            ApiResult<ExternalAccountSubTypeDisplayCategories> {
        return super.getTransferLabelledAccountTypeSuggestions()
    }

    /**
     * Takes no parameters and returns TransferSuccessReferralsMerchandising.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfers/referrals-merchandising")
    override suspend fun getTransferSuccessScreenReferralsMerchandising():
            ApiResult<TransferSuccessReferralsMerchandising> {
        return super.getTransferSuccessScreenReferralsMerchandising()
    }

    /**
     * Returns ExternalAccountSubtypes.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/transfers/metadata")
    override suspend fun getTransfersExternalAccountMetadata(): ApiResult<ExternalAccountSubtypes> {
        return super.getTransfersExternalAccountMetadata()
    }

    /**
     * Reads the contact that removeTrustedContact deletes on the same path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/trusted-contact")
    override suspend fun getTrustedContactFields(): ApiResult<GetTrustedContactFieldsResponse> {
        return super.getTrustedContactFields()
    }

    /**
     * A null isForLoanOrigination omits is_for_loan_origination from the query.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/funding/ach/sources")
    override suspend fun getUserAchFundingInfo(@Query("is_for_loan_origination") isForLoanOrigination: Boolean?):
            ApiResult<UserAchFundingInfo> {
        return super.getUserAchFundingInfo(isForLoanOrigination)
    }

    /**
     * Takes no parameters and returns GetDocumentsResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/documents/user")
    override suspend fun getUserDocuments(): ApiResult<GetDocumentsResponse> {
        return super.getUserDocuments()
    }

    /**
     * Keeps the default, while setUserInfo further down always answers with FAKE_USER_INFO, so a
     * set followed by this get may not agree.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/me")
    override suspend fun getUserInfo(): ApiResult<UserInfo> {
        return super.getUserInfo()
    }

    /**
     * Takes no parameters and returns UserLoginHistory.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/login-history")
    override suspend fun getUserLoginHistory(): ApiResult<UserLoginHistory> {
        return super.getUserLoginHistory()
    }

    /**
     * GET on the v1/phone path that addUserPhone POSTs to.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/phone")
    override suspend fun getUserPhone(): ApiResult<PhoneVerification> {
        return super.getUserPhone()
    }

    /**
     * The external account id in the path picks whose wire instructions are read.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/funding/{external_account_id}/wire-instructions")
    override suspend fun getWireTransferInstructions(@Path("external_account_id") externalAccountId: String):
            ApiResult<WireInstructions> {
        return super.getWireTransferInstructions(externalAccountId)
    }

    /**
     * Returns WithdrawalMessageTriggerGroups.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/withdrawal-message-triggers")
    override suspend fun getWithdrawalMessageTriggersForAccount(@Path("account_id") accountId: String):
            ApiResult<WithdrawalMessageTriggerGroups> {
        return super.getWithdrawalMessageTriggersForAccount(accountId)
    }

    /**
     * A POST despite the get prefix, taking the same CreateWithdrawalRequest body as
     * createWithdrawal.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/withdrawals/review")
    override suspend fun getWithdrawalReview(@Body request: CreateWithdrawalRequest):
            ApiResult<WithdrawalReview> {
        return super.getWithdrawalReview(request)
    }

    /**
     * The funding context enum is required and always sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/withdrawals/parameters")
    override suspend fun getWithdrawalsParameters(@Query("funding_info_context") context: UserFundingInfoContext):
            ApiResult<WithdrawalsParameters> {
        return super.getWithdrawalsParameters(context)
    }

    /**
     * The HandleFastLinkCompletionRequest body is forwarded; the result is the "2" response type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/link/fast-link")
    override suspend fun handleFastLinkCompletion2(@Body request: HandleFastLinkCompletionRequest):
            ApiResult<HandleFastLinkCompletion2Response> {
        return super.handleFastLinkCompletion2(request)
    }

    /**
     * Takes no parameters and returns a BooleanApiResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/is-allowed-to-bypass-funding-method")
    override suspend fun isAllowedToBypassFundingMethod():
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.isAllowedToBypassFundingMethod()
    }

    /**
     * Takes no parameters and returns a BooleanApiResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/is-recent-native-mobile-user")
    override suspend fun isRecentNativeMobileUser(): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.isRecentNativeMobileUser()
    }

    /**
     * Cancels by invitation id, the same id the resend endpoint below takes.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/{invitation_id}/cancel")
    override suspend fun jointAccessInviteCancel(@Path("invitation_id") invitationId: String):
            ApiResult<AbstractApiResponse.JointAccessInviteCancellationResponse> {
        return super.jointAccessInviteCancel(invitationId)
    }

    /**
     * Returns the same JointAccessInviteSubmissionResponse as the two send endpoints.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/{invitation_id}/resend")
    override suspend fun jointAccessInviteResend(@Path("invitation_id") invitationId: String):
            ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> {
        return super.jointAccessInviteResend(invitationId)
    }

    /**
     * send and send2 take the same body and return the same type; send2 lists only PRIVILEGED.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/send")
    override suspend fun jointAccessInviteSend(@Body request: JointAccessInviteRequest):
            ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> {
        return super.jointAccessInviteSend(request)
    }

    /**
     * The PRIVILEGED-only twin of jointAccessInviteSend.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/joint-access-invite/send2")
    override suspend fun jointAccessInviteSend2(@Body request: JointAccessInviteRequest):
            ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> {
        return super.jointAccessInviteSend2(request)
    }

    /**
     * Takes the same JointAccessInviteRequest body as the send endpoints and returns a validation
     * response instead.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/validate")
    override suspend fun jointAccessInviteValidate(@Body request: JointAccessInviteRequest):
            ApiResult<AbstractApiResponse.JointAccessInviteValidationResponse> {
        return super.jointAccessInviteValidate(request)
    }

    /**
     * The LinkAssetAndDebtRequest body is forwarded, and the result is a plain BooleanResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/external/link")
    override suspend fun linkExternalAccountAssetWithDebts(@Body request: LinkAssetAndDebtRequest):
            ApiResult<BooleanResponse> {
        return super.linkExternalAccountAssetWithDebts(request)
    }

    /**
     * A PUT whose two inputs are both query values. The DebitAccountStatusResponse type matches
     * what orderDebitCard and the fixture-backed debitAccountStatus return.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit-card/lock")
    override suspend fun lockDebitCard(
        @Query("account_id") accountId: String,
        @Query("payment_instrument_identifier") paymentInstrumentIdentifier: String
    ): ApiResult<MutationResponse.DebitAccountStatusResponse> {
        return super.lockDebitCard(accountId, paymentInstrumentIdentifier)
    }

    /**
     * Sends the recommendation id as a form field. updateBalanceSheetRecommendation further down
     * PUTs an explicit state under the id path instead.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/link/balance-sheet")
    override suspend fun markBalanceSheetRecommendationIgnored(@Field("recommendation_external_id") recommendationExternalId: String):
            ApiResult<BalanceSheetRecommendationSummary> {
        return super.markBalanceSheetRecommendationIgnored(recommendationExternalId)
    }

    /**
     * POST on v1/tlh-merchandising, the path whose GET is showMerchandisingForTlh further down.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/tlh-merchandising")
    override suspend fun markTlhMerchandisingAsShown(): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.markTlhMerchandisingAsShown()
    }

    /**
     * The MatchAchRelationshipRequest body is forwarded, and the result is a BooleanApiResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/autopilot/match-ach-relationship")
    override suspend fun matchAchRelationship(@Body request: MatchAchRelationshipRequest):
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.matchAchRelationship(request)
    }

    /**
     * The portfolios involved are named inside the MoveStockRequest body, not the path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/stock-portfolios/move-stock")
    override suspend fun moveStockBetweenStockPortfolios(@Body request: MoveStockRequest):
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.moveStockBetweenStockPortfolios(request)
    }

    /**
     * Account id only; returns DebitAccountStatusResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/order-debit-card")
    override suspend fun orderDebitCard(@Path("account_id") accountId: String):
            ApiResult<MutationResponse.DebitAccountStatusResponse> {
        return super.orderDebitCard(accountId)
    }

    /**
     * Same DebitAccountIdUploadInput as debitAccountIdUpload, keyed by account rather than debit
     * account, and listed for PRIVILEGED only.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/debit-id-upload")
    override suspend fun preemptiveDebitAccountIdUpload(
        @Path("account_id") accountId: String,
        @Body input: DebitAccountIdUploadInput
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.preemptiveDebitAccountIdUpload(accountId, input)
    }

    /**
     * A PUT with the plan id in the path and no body. It returns DepositPlanView like
     * refreshAutopilotPlan.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/autopilot/process-plan/{deposit_plan_id}")
    override suspend fun processAutopilotPlanUserInitiated(@Path("deposit_plan_id") depositPlanId: String):
            ApiResult<DepositPlanView> {
        return super.processAutopilotPlanUserInitiated(depositPlanId)
    }

    /**
     * The events payload is one opaque string in the data form field, and the role list starts at
     * GUEST.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/events")
    override suspend fun publishEvents(@Field("data") data: String): ApiResult<BooleanResponse> {
        return super.publishEvents(data)
    }

    /**
     * Each of the seven Role constants is listed. The event body goes in and a conversion value
     * comes back.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    @POST("v1/events/singular-skan-conversion-value")
    override suspend fun publishSingularSKAdNetworkConversionValueEvent(
        @Body event: SingularSKAdNetworkEvent
    ): ApiResult<SingularSKAdNetworkConversionValue> {
        return super.publishSingularSKAdNetworkConversionValueEvent(event)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/record-ira-agreement-for-accounts")
    override suspend fun recordIraAgreementForAccounts(@Body request: RecordIraAgreementForAccountsRequest):
            ApiResult<AbstractApiResponse.RecordIraAgreementForAccountsResponse> {
        return super.recordIraAgreementForAccounts(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/redeem-incentive-token")
    override suspend fun redeemIncentiveToken(@Body request: RedeemIncentiveTokenRequest):
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.redeemIncentiveToken(request)
    }

    /**
     * One of three CDN redirect endpoints that share the v1/get-cdn-data prefix and differ in
     * sub-path and result type.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    @GET("v1/get-cdn-data/{data_path}")
    override suspend fun redirectsToCdnUrl(@Path("data_path") dataPath: String):
            ApiResult<PortfolioFlavorPerformanceResponse> {
        return super.redirectsToCdnUrl(dataPath)
    }

    /**
     * Same data_path shape as redirectsToCdnUrl under abl-tey-data, returning
     * SupportedBondLaddersLogoutResponse.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    @GET("v1/get-cdn-data/abl-tey-data/{data_path}")
    override suspend fun redirectsToCdnUrlForAblTeyData(@Path("data_path") dataPath: String):
            ApiResult<SupportedBondLaddersLogoutResponse> {
        return super.redirectsToCdnUrlForAblTeyData(dataPath)
    }

    /**
     * Metadata twin under abl-tey-metadata, returning SupportedBondLaddersMetadata.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    @GET("v1/get-cdn-data/abl-tey-metadata/{data_path}")
    override suspend fun redirectsToCdnUrlForAblTeyMetadata(@Path("data_path") dataPath: String):
            ApiResult<SupportedBondLaddersMetadata> {
        return super.redirectsToCdnUrlForAblTeyMetadata(dataPath)
    }

    /**
     * Shares the AccountTransferRequest body type with requestAccountTransfer further down but
     * returns TransferRecommendations.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-transfers/recommendations")
    override suspend fun refreshAccountTransferRecommendations(
        @Body request: AccountTransferRequest
    ): ApiResult<TransferRecommendations> {
        return super.refreshAccountTransferRecommendations(request)
    }

    /**
     * A PUT with no inputs that returns a DepositPlanView.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/autopilot/refresh")
    override suspend fun refreshAutopilotPlan(): ApiResult<DepositPlanView> {
        return super.refreshAutopilotPlan()
    }

    /**
     * Counterpart of addExperience with a RemoveExperienceRequest body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/remove-experience")
    override suspend fun removeExperience(@Body request: RemoveExperienceRequest):
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.removeExperience(request)
    }
    /**
     * DELETE on the same secondary-account-owner path that
     * addSecondaryAccountOwnerToAccountRequest POSTs to.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/account-requests/{account_request_id}/secondary-account-owner")
    override suspend fun removeFloatingJointSecondaryFromAccountRequest(
        @Path("account_request_id") accountRequestId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.removeFloatingJointSecondaryFromAccountRequest(accountRequestId)
    }

    /**
     * Removes by symbol. removeRestrictedInstrumentById below removes by Long instrument id; both
     * return InstrumentReferences.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/restricted-instruments/{restricted_symbol}/remove")
    override suspend fun removeRestrictedInstrument(
        @Path("restricted_symbol") restrictedSymbol: String,
    ): ApiResult<InstrumentReferences> {
        return super.removeRestrictedInstrument(restrictedSymbol)
    }

    /**
     * Id-based twin of the symbol removal above.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/restricted-instruments/{instrument_id}/remove-by-id")
    override suspend fun removeRestrictedInstrumentById(
        @Path("instrument_id") instrumentId: Long,
    ): ApiResult<InstrumentReferences> {
        return super.removeRestrictedInstrumentById(instrumentId)
    }

    /**
     * The portfolio id in the path names what is deleted, and the result is a BooleanResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/stock-portfolios/{stock_portfolio_id}/delete")
    override suspend fun removeStockPortfolio(
        @Path("stock_portfolio_id") stockPortfolioId: String,
    ): ApiResult<BooleanResponse> {
        return super.removeStockPortfolio(stockPortfolioId)
    }

    /**
     * A PUT with the portfolio and instruments in the RemoveStocksFromStockPortfolioRequest body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/stock-portfolios/remove-instruments")
    override suspend fun removeStocksFromStockPortfolio(
        @Body request: RemoveStocksFromStockPortfolioRequest,
    ): ApiResult<BooleanResponse> {
        return super.removeStocksFromStockPortfolio(request)
    }

    /**
     * Deletes the contact that getTrustedContactFields reads.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/user/trusted-contact")
    override suspend fun removeTrustedContact(): ApiResult<BooleanApiResponse> {
        return super.removeTrustedContact()
    }

    /**
     * Keeps the default, while setUserPreference further down always answers success from a
     * freshly built response.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/user/preference/{key}")
    override suspend fun removeUserPreference(
        @Path("key") key: String,
    ): ApiResult<BooleanApiResponse> {
        return super.removeUserPreference(key)
    }

    /**
     * A PUT of DepositPlanParameters under an existing plan id, answering with
     * CreateDepositPlanResponse like the two create endpoints.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/deposit-plan/{deposit_plan_id}")
    override suspend fun replaceDepositPlan(
        @Path("deposit_plan_id") depositPlanId: String,
        @Body parameters: DepositPlanParameters,
    ): ApiResult<CreateDepositPlanResponse> {
        return super.replaceDepositPlan(depositPlanId, parameters)
    }

    /**
     * The AccountTransferRequest body type is shared with refreshAccountTransferRecommendations.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-transfers")
    override suspend fun requestAccountTransfer(
        @Body request: AccountTransferRequest,
    ): ApiResult<AccountTransferResponse> {
        return super.requestAccountTransfer(request)
    }

    /**
     * iraDistributionReason, iraContributionType and frequency are non-null here and always sent.
     * The nullable disclosure version, contribution year and start date are left out of the form
     * when null. All nine are forwarded by position.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/cross-account-transfer")
    override suspend fun requestCrossAccountTransfer(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal,
        @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason,
        @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String?,
        @Field("ira_contribution_year") iraContributionYear: Int?,
        @Field("ira_contribution_type") iraContributionType: IraContributionType,
        @Field("start_date") startDate: String?,
        @Field("frequency") frequency: RecurringTransferFrequency,
    ): ApiResult<BooleanResponse> {
        return super.requestCrossAccountTransfer(sourceAccountId, targetAccountId, amount, iraDistributionReason, rothConversionDisclosureVersion, iraContributionYear, iraContributionType, startDate, frequency)
    }

    /**
     * Unlike the first version, the enums and frequency are nullable here, so any of them can be
     * left out of the form. It also adds is_loan_payment and returns
     * CrossAccountTransferRequestResult.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/cross-account-transfer-2")
    override suspend fun requestCrossAccountTransfer2(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal,
        @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason?,
        @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String?,
        @Field("ira_contribution_year") iraContributionYear: Int?,
        @Field("ira_contribution_type") iraContributionType: IraContributionType?,
        @Field("start_date") startDate: String?,
        @Field("frequency") frequency: RecurringTransferFrequency?,
        @Field("is_loan_payment") isLoanPayment: Boolean?,
    ): ApiResult<CrossAccountTransferRequestResult> {
        return super.requestCrossAccountTransfer2(sourceAccountId, targetAccountId, amount, iraDistributionReason, rothConversionDisclosureVersion, iraContributionYear, iraContributionType, startDate, frequency, isLoanPayment)
    }

    /**
     * The amount is a BigDecimal form field named money, and the destination enum picks the
     * direction.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/request-money-market-transfer")
    override suspend fun requestMoneyMarketTransfer(
        @Path("account_id") accountId: String,
        @Field("money") money: BigDecimal,
        @Field("destination") destination: MoneyMarketTransferDestination,
    ): ApiResult<MoneyMarketTransferRequestResult> {
        return super.requestMoneyMarketTransfer(accountId, money, destination)
    }

    /**
     * A null overrideEmail leaves override_email out of the form, and external_referral_id is
     * always sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/referrals/resend")
    override suspend fun resendReferral(
        @Field("external_referral_id") externalReferralId: String,
        @Field("override_email") overrideEmail: Boolean?,
    ): ApiResult<BooleanApiResponse> {
        return super.resendReferral(externalReferralId, overrideEmail)
    }

    /**
     * Takes no inputs and returns a BooleanResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/resend-validation-email")
    override suspend fun resendValidationEmail(): ApiResult<BooleanResponse> {
        return super.resendValidationEmail()
    }

    /**
     * deviceId fills the path, input is the body and sessionType is an optional query value left
     * out when null. The result is LoginCredentials, as from biometricReLogin.
     */
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/users/mfa-devices/{device_id}/reset-mfa-to-sms")
    override suspend fun resetMfaToSms(
        @Path("device_id") deviceId: String,
        @Body input: MfaDeviceConfirmInput,
        @Query("session_type") sessionType: SessionType?,
    ): ApiResult<LoginCredentials> {
        return super.resetMfaToSms(deviceId, input, sessionType)
    }

    /**
     * Takes the same RiskInputs body as resubmitTaxQuestionnaireForExistingAccount; only the
     * questionnaire path differs.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/risk-questionnaire")
    override suspend fun resubmitRiskInputsForExistingAccount(
        @Path("account_id") accountId: String,
        @Body inputs: RiskInputs,
    ): ApiResult<BooleanApiResponse> {
        return super.resubmitRiskInputsForExistingAccount(accountId, inputs)
    }

    /**
     * Posts RiskInputs to the tax-questionnaire path that getTaxQuestionnaireForAccount reads with
     * GET.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/tax-questionnaire")
    override suspend fun resubmitTaxQuestionnaireForExistingAccount(
        @Path("account_id") accountId: String,
        @Body inputs: RiskInputs,
    ): ApiResult<BooleanApiResponse> {
        return super.resubmitTaxQuestionnaireForExistingAccount(accountId, inputs)
    }

    /**
     * secondary_id is a required query value next to the account request id in the path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/reuse-secondary")
    override suspend fun reuseSecondaryForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Query("secondary_id") secondaryId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.reuseSecondaryForAccountRequest(accountRequestId, secondaryId)
    }

    /**
     * Lists only PRIVILEGED, like createAppSpecificPassword.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @DELETE("v1/app-specific-passwords/{app_specific_password_id}")
    override suspend fun revokeAppSpecificPassword(
        @Path("app_specific_password_id") appSpecificPasswordId: String,
    ): ApiResult<RevokeAppSpecificPasswordResponse> {
        return super.revokeAppSpecificPassword(appSpecificPasswordId)
    }

    /**
     * Each ContactSource in the list becomes its own contact_sources form field, and an empty list
     * sends none.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/contacts/revoke-permission-contacts")
    override suspend fun revokeUserContactPermissions(
        @Field("contact_sources") contactSources: List<ContactSource>,
    ): ApiResult<BooleanApiResponse> {
        return super.revokeUserContactPermissions(contactSources)
    }

    /**
     * Takes only the account request id and sends no body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement")
    override suspend fun satisfyTrusteeSecondaryRequirement(
        @Path("account_request_id") accountRequestId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.satisfyTrusteeSecondaryRequirement(accountRequestId)
    }

    /**
     * Each of the seven Role constants is listed. Both the email and the BigDecimal score are
     * query values on a PUT.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/logged-out-risk-score")
    override suspend fun saveLoggedOutRiskScore(
        @Query("email") email: String,
        @Query("risk_score") riskScore: BigDecimal,
    ): ApiResult<BooleanApiResponse> {
        return super.saveLoggedOutRiskScore(email, riskScore)
    }

    /**
     * The SaveWftwEmployerEmailRequest body is forwarded, and the result is a BooleanApiResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/save-wftw-employer-email")
    override suspend fun saveWftwEmployerEmail(
        @Body request: SaveWftwEmployerEmailRequest,
    ): ApiResult<BooleanApiResponse> {
        return super.saveWftwEmployerEmail(request)
    }

    /**
     * One of four send-email endpoints here that take only an account_id query value and return
     * BooleanApiResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-401k-rollover-instructions-email")
    override suspend fun send401kInstructionsEmail(
        @Query("account_id") accountId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.send401kInstructionsEmail(accountId)
    }

    /**
     * Same shape as the rollover instructions email, on the check instructions path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-check-instructions-email")
    override suspend fun sendCheckInstructionsEmail(
        @Query("account_id") accountId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.sendCheckInstructionsEmail(accountId)
    }

    /**
     * The institution is a required query value next to the account id in the path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/send-college-savings-rollover-form")
    override suspend fun sendCollegeSavingsRolloverForm(
        @Path("account_id") accountId: String,
        @Query("institution") institution: String,
    ): ApiResult<BooleanApiResponse> {
        return super.sendCollegeSavingsRolloverForm(accountId, institution)
    }

    /**
     * The logged-in contact form lists MFA_SETUP_REQUIRED, READONLY and PRIVILEGED. The guest
     * variant below takes the same ContactUsMessage body with a list that starts at GUEST.
     */
    @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/contact-us")
    override suspend fun sendContactUsMessage(
        @Body message: ContactUsMessage,
    ): ApiResult<BooleanApiResponse> {
        return super.sendContactUsMessage(message)
    }

    /**
     * Guest-facing twin of sendContactUsMessage, on v1/contact-us rather than v1/user/contact-us.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/contact-us")
    override suspend fun sendContactUsMessageForGuest(
        @Body message: ContactUsMessage,
    ): ApiResult<BooleanApiResponse> {
        return super.sendContactUsMessageForGuest(message)
    }

    /**
     * Returns the IdentityDocumentUploadLinkSmsSendResponse type for the account.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/send-identity-document-upload-sms")
    override suspend fun sendIdentityDocumentUploadSms(
        @Path("account_id") accountId: String,
    ): ApiResult<IdentityDocumentUploadLinkSmsSendResponse> {
        return super.sendIdentityDocumentUploadSms(accountId)
    }

    /**
     * account_id query only, like the other send-email endpoints.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-unsupported-ira-distribution-reason-email")
    override suspend fun sendUnsupportedIraDistributionReasonEmail(
        @Query("account_id") accountId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.sendUnsupportedIraDistributionReasonEmail(accountId)
    }

    /**
     * account_id query only, on the wire instructions path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-wire-instructions-email")
    override suspend fun sendWireInstructionsEmail(
        @Query("account_id") accountId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.sendWireInstructionsEmail(accountId)
    }

    /**
     * The nickname is a form field on a PUT, and the account id is in the path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/nickname")
    override suspend fun setAccountNickname(
        @Path("account_id") accountId: String,
        @Field("nickname") nickname: String,
    ): ApiResult<BooleanResponse> {
        return super.setAccountNickname(accountId, nickname)
    }

    /**
     * Returns the SetAndSignTrustInformationDetailsResponse subtype for the account.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/set-and-sign-trust-information-details")
    override suspend fun setAndSignTrustInformationDetails(
        @Path("account_id") accountId: String,
        @Body request: SetAndSignTrustInformationDetailsRequest,
    ): ApiResult<SetAndSignTrustInformationDetailsResponse> {
        return super.setAndSignTrustInformationDetails(accountId, request)
    }
    /**
     * The call-out type is a raw String form field rather than an enum.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/callouts-string")
    override suspend fun setDismissCallOutForAccountString(
        @Path("account_id") accountId: String,
        @Field("call_out_type") callOutType: String,
    ): ApiResult<AbstractCallOuts> = super.setDismissCallOutForAccountString(accountId, callOutType)

    /**
     * The SetPersonRequirementStateRequest body is forwarded with the account request id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/set-person-requirement-state")
    override suspend fun setPersonRequirementStateForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Body request: SetPersonRequirementStateRequest,
    ): ApiResult<BooleanApiResponse> = super.setPersonRequirementStateForAccountRequest(accountRequestId, request)

    /**
     * Returns ExternalAccountResponse like the mortgage and real-estate adds.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/accounts/external/override")
    override suspend fun setExternalAccountOverride2(@Body request: ExternalAccountOverrideRequest): ApiResult<ExternalAccountResponse> =
        super.setExternalAccountOverride2(request)

    /**
     * visible is a non-null Boolean form field, so every call sends true or false.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/external/{external_account_id}/visibility")
    override suspend fun setExternalAccountVisibility(
        @Path("external_account_id") externalAccountId: String,
        @Field("visible") visible: Boolean,
    ): ApiResult<ExternalAccountResponse> = super.setExternalAccountVisibility(externalAccountId, visible)

    /**
     * A PUT of the subtype overrides request with its own response type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/accounts/external/override-subtypes")
    override suspend fun setExternalAccountsSubTypeOverrides(
        @Body request: ExternalAccountsSubTypeOverridesRequest
    ): ApiResult<ExternalAccountsSubTypeOverridesResponse> =
        super.setExternalAccountsSubTypeOverrides(request)

    /**
     * Sets parties for one account in the path. setInterestedParties2 below sends the same
     * InterestedPartyList without an account id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/set-interested-parties")
    override suspend fun setInterestedParties(
        @Path("account_id") accountId: String,
        @Body interestedParties: InterestedPartyList,
    ): ApiResult<BooleanApiResponse> = super.setInterestedParties(accountId, interestedParties)

    /**
     * Account-less twin of setInterestedParties.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/interested-parties")
    override suspend fun setInterestedParties2(@Body interestedParties: InterestedPartyList): ApiResult<BooleanApiResponse> =
        super.setInterestedParties2(interestedParties)

    /**
     * Lists only PRIVILEGED, like the device add endpoints.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/user/mfa-devices/settings")
    override suspend fun setMfaDeviceSettings(@Body input: MfaDeviceSettingsInput): ApiResult<BooleanResponse> =
        super.setMfaDeviceSettings(input)

    /**
     * The SetPasswordRequest body is forwarded, and the result is a BooleanApiResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/set-password")
    override suspend fun setPassword(@Body request: SetPasswordRequest): ApiResult<BooleanApiResponse> = super.setPassword(request)

    /**
     * Writes the allocation that getTargetAssetAllocationForAccount reads on the same path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/target-asset-allocation")
    override suspend fun setTargetAssetAllocationForAccount(
        @Path("account_id") accountId: String,
        @Body request: TargetAssetAllocationRequest,
    ): ApiResult<BooleanApiResponse> = super.setTargetAssetAllocationForAccount(accountId, request)

    /**
     * Account-request twin of the account write above.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/target-asset-allocation")
    override suspend fun setTargetAssetAllocationForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Body request: TargetAssetAllocationRequest,
    ): ApiResult<BooleanApiResponse> = super.setTargetAssetAllocationForAccountRequest(accountRequestId, request)

    /**
     * isTlhEnabled is a non-null form field. getTlhStatusForAccount further down always answers
     * with the enabled fixture, so a later read shows enabled whichever value was set.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/tlh-status")
    override suspend fun setTlhStatusForAccount(
        @Path("account_id") accountId: String,
        @Field("is_tlh_enabled") isTlhEnabled: Boolean,
    ): ApiResult<BooleanApiResponse> = super.setTlhStatusForAccount(accountId, isTlhEnabled)

    /**
     * GET on the path markTlhMerchandisingAsShown POSTs to.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/tlh-merchandising")
    override suspend fun showMerchandisingForTlh(): ApiResult<BooleanApiResponse> = super.showMerchandisingForTlh()

    /**
     * A PUT of the SignAgreementRequest body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/agreements")
    override suspend fun signAgreements(@Body request: SignAgreementRequest): ApiResult<BooleanResponse> = super.signAgreements(request)

    /**
     * No inputs; a POST to the idv-checks sign-agreement path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/idv-checks/sign-agreement")
    override suspend fun signBiometricPrivacyPolicy(): ApiResult<BooleanResponse> = super.signBiometricPrivacyPolicy()

    /**
     * The recurring deposit id is the only input and is placed in the path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/transfer/recurring/{recurring_deposit_id}")
    override suspend fun skipRecurringTransfer(@Path("recurring_deposit_id") recurringDepositId: String): ApiResult<BooleanApiResponse> =
        super.skipRecurringTransfer(recurringDepositId)

    /**
     * Same inputs as submitAccountRequestPolling; the two differ in path and result type.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/submit2")
    override suspend fun submitAccountRequest2(
        @Path("account_request_id") accountRequestId: String,
        @Body submission: AccountRequestSubmission,
    ): ApiResult<AccountRequestSubmissionResult> = super.submitAccountRequest2(accountRequestId, submission)

    /**
     * Returns AccountRequestInitialSubmissionPollingResult instead of
     * AccountRequestSubmissionResult.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/submit-polling")
    override suspend fun submitAccountRequestPolling(
        @Path("account_request_id") accountRequestId: String,
        @Body submission: AccountRequestSubmission,
    ): ApiResult<AccountRequestInitialSubmissionPollingResult> = super.submitAccountRequestPolling(accountRequestId, submission)

    /**
     * The category id is in the path and the transfer request is the body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/cash-categories/{category_id}")
    override suspend fun submitCashCategoriesTransfer(@Path("category_id") categoryId: String, @Body request: CashCategoryTransferRequest): ApiResult<CashCategoryTransferRequestResponse> =
        super.submitCashCategoriesTransfer(categoryId, request)

    /**
     * The role list starts at GUEST. The result is typed AtmFeeResponse.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/test/redirect")
    override suspend fun testRedirectOnApi(): ApiResult<AtmFeeResponse> = super.testRedirectOnApi()

    /**
     * timezone_identifier is always sent, and timezone_offset is left out when null.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/test/timezone")
    override suspend fun testTimezonesOnApi(
        @Query("timezone_identifier") timezoneIdentifier: String,
        @Query("timezone_offset") timezoneOffset: Int?,
    ): ApiResult<StringApiResponse> =
        super.testTimezonesOnApi(timezoneIdentifier, timezoneOffset)

    /**
     * The AccountRestrictionsUpdateRequest body is forwarded, and the result is a
     * BooleanApiResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/account-restrictions")
    override suspend fun updateAccountRestrictions(@Body request: AccountRestrictionsUpdateRequest): ApiResult<BooleanApiResponse> =
        super.updateAccountRestrictions(request)

    /**
     * The body is abstract, so the concrete AbstractAllocationUpdate subtype passed in decides
     * what is sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/allocation-update")
    override suspend fun updateAllocationConfigurationForAccount(
        @Path("account_id") accountId: String,
        @Body update: AbstractAllocationUpdate,
    ): ApiResult<AllocationUpdateResponse> = super.updateAllocationConfigurationForAccount(accountId, update)

    /**
     * Account-request twin of the allocation update above.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/allocation-update")
    override suspend fun updateAllocationConfigurationForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Body update: AbstractAllocationUpdate,
    ): ApiResult<AllocationUpdateResponse> = super.updateAllocationConfigurationForAccountRequest(accountRequestId, update)

    /**
     * The state is a raw String form field sent under the external_id path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/link/balance-sheet/{external_id}")
    override suspend fun updateBalanceSheetRecommendation(
        @Path("external_id") externalId: String,
        @Field("state") state: String,
    ): ApiResult<BalanceSheetRecommendationSummary> = super.updateBalanceSheetRecommendation(externalId, state)

  /**
   * The canned response is handed to delegate.returningResponse, which returns a SuspendApi proxy.
   * Calling debitAccountStatus on that proxy with the same id yields the activated, unlocked
   * success fixture, under whatever delay or failure the delegate's NetworkBehavior is set to. The
   * id does not change which fixture is chosen.
   */
  override suspend fun debitAccountStatus(accountId: String): ApiResult<MutationResponse.DebitAccountStatusResponse> {
    return delegate.returningResponse(
        FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_UNLOCKED)
        .debitAccountStatus(accountId)
  }

  /**
   * Always answers with FAKE_ACCOUNT_QUIZ_DETAILS through the delegate proxy.
   */
  override suspend fun getAccountQuizDetails(): ApiResult<AccountQuizDetails> {
    return delegate.returningResponse(FakeAccountQuizDetails.FAKE_ACCOUNT_QUIZ_DETAILS).getAccountQuizDetails()
  }

  /**
   * Always answers with FAKE_CASH_ACCOUNT_OVERVIEWS, independent of the overviews
   * getAccountOverviews2 returns.
   */
  override suspend fun getOpenCashAccounts(): ApiResult<CashAccountOverviews> {
    return delegate.returningResponse(FakeAccountOverviewData.FAKE_CASH_ACCOUNT_OVERVIEWS).getOpenCashAccounts()
  }

  /**
   * Any token, whatever its value, gets the true boolean fixture, so an invalid invite cannot be
   * tested through this method.
   */
  override suspend fun validateSecondaryUserInvite(token: String): ApiResult<BooleanResponse> =
    delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).validateSecondaryUserInvite(token)

  /**
   * Answers true for any account and submission, unlike confirmJointAccessInvite above, which
   * keeps the default.
   */
  override suspend fun confirmJointAccessInviteWithAgreements(
    accountId: String,
    inviteAcceptConfirmSubmission: JointAccessInviteAcceptConfirmSubmission
  ): ApiResult<BooleanResponse> =
    delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .confirmJointAccessInviteWithAgreements(accountId, inviteAcceptConfirmSubmission)

  /**
   * Always returns the blank SMS delivery status fixture.
   */
  override suspend fun getSmsDeliveryServiceStatus(): ApiResult<GetSmsDeliveryServiceStatusResponse> =
      delegate.returningResponse(FakeSmsDeliveryServiceStatus.FAKE_SMS_DELIVERY_SERVICE_STATUS_BLANK)
          .getSmsDeliveryServiceStatus()

  /**
   * The device id and input are passed to the proxy but do not change the confirm fixture.
   */
  override suspend fun confirmMfaDevice(deviceId: String, input: MfaDeviceConfirmInput):
      ApiResult<MutationResponse.MfaDeviceConfirmResponse> =
      delegate.returningResponse(FakeMfaData.FAKE_MFA_DEVICE_CONFIRM_RESPONSE)
      .confirmMfaDevice(deviceId, input)

  /**
   * Fixture-backed, while addSmsMfaDevice and addSmsMfaDeviceForRequiredMfaSession above keep the
   * default.
   */
  override suspend fun addSmsMfaDevice2(input: SmsMfaDeviceAddInput):
      ApiResult<MutationResponse.SmsMfaDeviceAddResponse> =
      delegate.returningResponse(FakeMfaData.FAKE_SMS_MFA_DEVICE_ADD_RESPONSE)
      .addSmsMfaDevice2(input)

  /**
   * confirmMfaVerification, sendSmsVerification and fetchMfaVerificationType all answer with
   * SUCCESS_MFA_SMS_RESPONSE, so every verification step reports success.
   */
  override suspend fun confirmMfaVerification(confirmMfaVerification: ConfirmMfaVerificationPayload):
      ApiResult<AbstractApiResponse.MfaVerificationResponse> =
      delegate.returningResponse(FakeMfaVerificationResponse.SUCCESS_MFA_SMS_RESPONSE)
      .confirmMfaVerification(confirmMfaVerification)

  /**
   * Always returns FAKE_CASH_WITHDRAWAL_TRANSFER_TIMING_RESPONSE.
   */
  override suspend fun getCashWithdrawalTiming(): ApiResult<AbstractApiResponse.CashWithdrawalTransferTimingResponse> =
      delegate.returningResponse(FakeTransferTimingData.FAKE_CASH_WITHDRAWAL_TRANSFER_TIMING_RESPONSE)
          .getCashWithdrawalTiming()

  /**
   * Every category id gets the savings-category details fixture.
   */
  override suspend fun getCashCategoryDetails(categoryId: String): ApiResult<CashCategoryDetails> =
      delegate.returningResponse(FakeCashCategoryData.FAKE_CASH_CATEGORY_SAVINGS_DETAILS)
          .getCashCategoryDetails(categoryId)

  /**
   * Any context, withdrawal or otherwise, gets the same success response.
   */
  override suspend fun sendSmsVerification(context: AbstractMfaVerificationContext):
      ApiResult<AbstractApiResponse.MfaVerificationResponse> =
      delegate.returningResponse(FakeMfaVerificationResponse.SUCCESS_MFA_SMS_RESPONSE).sendSmsVerification(context)

  /**
   * Takes only the withdrawal context subtype and still returns the shared success response.
   */
  override suspend fun fetchMfaVerificationType(
    context: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext
  ): ApiResult<AbstractApiResponse.MfaVerificationResponse> =
      delegate.returningResponse(FakeMfaVerificationResponse.SUCCESS_MFA_SMS_RESPONSE).fetchMfaVerificationType(context)
    /**
     * Every account id gets FAKE_ACCOUNT_CLOSURE_ELIGIBILITY_RESPONSE.
     */
    override suspend fun getCashAccountClosureEligibility(accountId: String): ApiResult<AbstractApiResponse.CashAccountClosureEligibilityResponse> = delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_CLOSURE_ELIGIBILITY_RESPONSE).getCashAccountClosureEligibility(accountId)

    /**
     * Builds a new success(true) BooleanApiResponse on each call instead of using a shared
     * fixture. Key and value are passed to the proxy, but nothing stores them.
     */
    override suspend fun setUserPreference(key: String, value: String): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        delegate.returningResponse(
            AbstractApiResponse.BooleanApiResponse
                .with()
                .success(true)
                .build()
        ).setUserPreference(key, value)

    /**
     * Builds a new success(true) response on each call, the same way setUserPreference does.
     */
    override suspend fun submitCashAccountClosureWithZeroBalance(accountId: String): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        delegate.returningResponse(AbstractApiResponse.BooleanApiResponse.with().success(true).build()).submitCashAccountClosureWithZeroBalance(accountId)

    /**
     * Always returns FAKE_NON_GREENDOT_ATM_FEE_RESPONSE.
     */
    override suspend fun getNonGreenDotAtmFee(): ApiResult<AtmFeeResponse> =
        delegate.returningResponse(FakeCashData.FAKE_NON_GREENDOT_ATM_FEE_RESPONSE).getNonGreenDotAtmFee()

    /**
     * Always returns FAKE_APPLICATION_CONFIG.
     */
    override suspend fun getGlobalConfig(): ApiResult<ApplicationConfig> =
        delegate.returningResponse(FakeApplicationConfig.FAKE_APPLICATION_CONFIG).getGlobalConfig()

    /**
     * Any account request and fields get the person success fixture.
     */
    override suspend fun addAccountOwnerPersonToAccountRequest(accountRequestId: String, request: AccountOwnerPersonFields): ApiResult<AbstractPersonResult.BooleanPersonResult> =
        delegate.returningResponse(FakeBooleanPersonData.FAKE_PERSON_SUCCESS_DATA).addAccountOwnerPersonToAccountRequest(accountRequestId, request)

    /**
     * Any merchandise instance id is answered with the true boolean fixture.
     */
    override suspend fun dismissMerchandiseInstance(merchandiseInstanceId: String): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .dismissMerchandiseInstance(
                merchandiseInstanceId
            )

    /**
     * Always returns the supported attachment file types fixture.
     */
    override suspend fun getSupportedAttachmentFileTypes(): ApiResult<SupportedAttachmentFileTypes> =
        delegate.returningResponse(FakeDocumentPickerData.FAKE_SUPPORT_FILE_ATTACHMENT_FILE_TYPES).getSupportedAttachmentFileTypes()

    /**
     * Always reports the all-uploads-succeeded IDV status.
     */
    override suspend fun getIdvCheckStatus(): ApiResult<AbstractApiResponse.IdvCheckStatusResponse> =
        delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_ALL_UPLOAD_RESPONSE_SUCCESS).getIdvCheckStatus()

    /**
     * Every account id gets FAKE_ACCOUNT_COMPOSITION.
     */
    override suspend fun getAccountComposition(accountId: String): ApiResult<AccountComposition> =
        delegate.returningResponse(FakeAccountCompositionData.FAKE_ACCOUNT_COMPOSITION).getAccountComposition(accountId)

    /**
     * Picks a details fixture by matching accountId against the ids of known fixtures, then
     * answers through the delegate proxy. Kotlin's when checks branches from top to bottom and
     * takes the first equal one, so if two fixtures shared an id the earlier branch would win. An
     * id matching none of the eight branches gets FAKE_ACCOUNT_DETAILS_ONE.
     */
    override suspend fun getAccountDetails2(accountId: String): ApiResult<AbstractAccountDetails> {
        return when (accountId) {
            // An id equal to CASH_ACCOUNT_DETAILS_ONE's own id gets that same object back.
            FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_ONE.accountId -> delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_ONE).getAccountDetails2(
                accountId
            )
            // Same self-match for the second cash details fixture.
            FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_TWO.accountId -> delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_TWO).getAccountDetails2(
                accountId
            )
            // This branch matches on an overview fixture's id but answers with the details fixture
            // that has an active debit card.
            FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_DEBIT_CARD.accountId -> {
                delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_DEBIT_CARD)
                    .getAccountDetails2(accountId)
            }
            // The overview with an active, locked card maps to the locked-card details fixture.
            FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_LOCKED_DEBIT_CARD.accountId -> {
                delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_LOCKED_DEBIT_CARD)
                    .getAccountDetails2(accountId)
            }
            // The pending cash overview id answers with the same active-debit-card details as the
            // branch above.
            FakeAccountOverviewData.FAKE_CASH_ACCOUNT_OVERVIEW_PENDING.accountId -> {
                delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_DEBIT_CARD)
                    .getAccountDetails2(accountId)
            }
            // The joint overview id maps to the joint primary details.
            FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_JOINT.accountId -> {
                delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_JOINT_PRIMARY)
                    .getAccountDetails2(accountId)
            }
            // The first overview id maps to the investment details fixture. For example, calling
            // with FAKE_ACCOUNT_OVERVIEW_ONE.accountId returns
            // FAKE_ACCOUNT_DETAILS_INVESTMENT_ONE, not FAKE_ACCOUNT_DETAILS_ONE.
            FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE.accountId -> delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_INVESTMENT_ONE)
                .getAccountDetails2(accountId)
            // JOINT_CASH_ACCOUNT_DETAILS matches its own id and returns itself.
            FakeAccountDetailsData.JOINT_CASH_ACCOUNT_DETAILS.accountId -> delegate.returningResponse(FakeAccountDetailsData.JOINT_CASH_ACCOUNT_DETAILS).getAccountDetails2(
                accountId
            )
            else -> delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_ONE).getAccountDetails2(accountId)
        }
    }

    /**
     * Always returns FAKE_ACCOUNT_OVERVIEWS_ALL. Ids taken from it that match a branch in
     * getAccountDetails2 get a matching details fixture; others fall to that method's default.
     */
    override suspend fun getAccountOverviews2(): ApiResult<AbstractAccountOverviews> =
        delegate.returningResponse(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEWS_ALL).getAccountOverviews2()

    /**
     * Every account id gets the same FAKE_ACCOUNT_TRANSFER_STATUSES.
     */
    override suspend fun getAccountTransferStatusesForAccount(accountId: String): ApiResult<AccountTransferStatuses> =
        delegate.returningResponse(FakeAccountTransferData.FAKE_ACCOUNT_TRANSFER_STATUSES)
            .getAccountTransferStatusesForAccount(accountId)

    /**
     * accountIds may be null and is passed to the proxy; either way the same pending transfer list
     * comes back.
     */
    override suspend fun getAllPendingTransfers2(accountIds: List<String>?): ApiResult<PendingTransferViews> =
        delegate.returningResponse(
            FakePendingTransferViewData
                .FAKE_PENDING_TRANSFER_LIST
        )
            .getAllPendingTransfers2(accountIds)

    /**
     * Every investment account id gets FAKE_CUSTOM_ALLOCATION_CONFIGURATION.
     */
    override suspend fun getAllocationConfigurationForAccount(investmentAccountId: String): ApiResult<AbstractTieredAllocationConfiguration> {
        return delegate.returningResponse(
            FAKE_CUSTOM_ALLOCATION_CONFIGURATION
        ).getAllocationConfigurationForAccount(investmentAccountId)
    }

    /**
     * Always returns FAKE_GET_ASSET_CATEGORIES_RESPONSE.
     */
    override suspend fun getAssetCategories(): ApiResult<AssetCategoriesResponse> =
        delegate.returningResponse(FAKE_GET_ASSET_CATEGORIES_RESPONSE).getAssetCategories()

    /**
     * Chooses among three call-out fixtures by account id, with the same top-to-bottom first-match
     * rule as getAccountDetails2.
     */
    override suspend fun getCallOutsForAccount(accountId: String): ApiResult<AbstractCallOuts> {
        // The literal ids "Account1" and "RothIra" both get the asset allocation update call-outs.
        // Any other id reaches the later branches.
        return when (accountId) {
            "Account1", "RothIra" ->
                delegate.returningResponse(FAKE_ASSET_ALLOCATION_UPDATE_CALLOUTS)
                    .getCallOutsForAccount(accountId)
            // The id of FAKE_ACCOUNT_OVERVIEW_CASH_TWO gets the debit-features call-outs, and
            // every other id gets FAKE_NO_CALL_OUTS.
            FAKE_ACCOUNT_OVERVIEW_CASH_TWO.accountId ->
                delegate.returningResponse(FAKE_CASH_DEBIT_FEATURES_CALLOUTS)
                    .getCallOutsForAccount(accountId)
            else -> delegate.returningResponse(FAKE_NO_CALL_OUTS)
                .getCallOutsForAccount(accountId)
        }
    }

    // Only the first call returns call-outs; later calls return none.
    override suspend fun getCallOutsForUser2(): ApiResult<AbstractCallOuts> {
        // The check comes before the increment in also, so the first call sees the count still at
        // 0. For example: call 1 sees 0, returns FAKE_CALL_OUTS and leaves the count at 1; call 2
        // sees 1, returns FAKE_NO_CALL_OUTS and leaves it at 2. Any value at or below 0 counts as
        // a first call.
        return if (calloutsInvocationCount <= 0) {
            // The branch whose result also carries call-outs.
            delegate.returningResponse(FAKE_CALL_OUTS)
                .getCallOutsForUser2()
        } else {
            // Reached once calloutsInvocationCount is positive; the count keeps rising on every
            // call.
            delegate.returningResponse(FAKE_NO_CALL_OUTS)
                .getCallOutsForUser2()
        }.also { calloutsInvocationCount++ }
    }

    /**
     * Every account id gets FAKE_CASH_INTEREST_INFORMATION.
     */
    override suspend fun getCashInterestInformation(accountId: String): ApiResult<CashInterestInformation> {
        return delegate.returningResponse(FAKE_CASH_INTEREST_INFORMATION).getCashInterestInformation(accountId)
    }

    /**
     * Fixture-backed, while getCategorizedAssetsSearch above keeps the default.
     */
    override suspend fun getCategorizedAssets(): ApiResult<CategorizedAssetsResponse> {
        return delegate.returningResponse(FAKE_GET_CATEGORIZED_ASSET_RESPONSE)
            .getCategorizedAssets()
    }

    /**
     * Always returns FAKE_CURATED_STOCK_SECTIONS_RESPONSE.
     */
    override suspend fun getCuratedStockCollectionSections(): ApiResult<CuratedStockCollectionSectionsResponse> {
        return delegate.returningResponse(FAKE_CURATED_STOCK_SECTIONS_RESPONSE)
            .getCuratedStockCollectionSections()
    }

    /**
     * Shares FAKE_ELIGIBLE_PORTFOLIO_FLAVORS with the logout variant below, so any account sees
     * the same flavors as a logged-out user.
     */
    override suspend fun getEligiblePortfolioFlavorsForAccount(accountId: String): ApiResult<GetEligiblePortfolioFlavorsResponse> {
        return delegate.returningResponse(FAKE_ELIGIBLE_PORTFOLIO_FLAVORS)
            .getEligiblePortfolioFlavorsForAccount(accountId)
    }

    /**
     * Same fixture as the account variant above.
     */
    override suspend fun getEligiblePortfolioFlavorsForLogoutExperience(): ApiResult<GetEligiblePortfolioFlavorsResponse> {
        return delegate.returningResponse(FAKE_ELIGIBLE_PORTFOLIO_FLAVORS)
            .getEligiblePortfolioFlavorsForLogoutExperience()
    }

    /**
     * delay suspends the coroutine without blocking its thread. If the calling scope is cancelled
     * during the wait, delay throws CancellationException and no response is produced. Callers
     * waiting on this method see the five seconds in addition to any delay the delegate adds.
     */
    override suspend fun getMerchandiseForUser(): ApiResult<MerchandiseResponse> {
        // Answers after a five second delay.
        delay(5000)
        // Reached only after the delay completes; it answers with FAKE_MERCHANDISING_RESPONSE.
        return delegate.returningResponse(FAKE_MERCHANDISING_RESPONSE)
            .getMerchandiseForUser()
    }

    /**
     * Every portfolio id gets FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW.
     */
    override suspend fun getStockPortfolioDashboardOverview(stockPortfolioId: String): ApiResult<StockPortfolioDashboardOverview> {
        return delegate.returningResponse(FAKE_STOCK_PORTFOLIO_DASHBOARD_OVERVIEW)
            .getStockPortfolioDashboardOverview(stockPortfolioId)
    }

    /**
     * Every account id gets FAKE_TAX_SAVINGS_ESTIMATES.
     */
    override suspend fun getTaxSavingsEstimates(accountId: String): ApiResult<TaxSavingsEstimates> {
        return delegate.returningResponse(FAKE_TAX_SAVINGS_ESTIMATES).getTaxSavingsEstimates(accountId)
    }

    /**
     * Every account id reads as TLH enabled, whatever setTlhStatusForAccount was sent.
     */
    override suspend fun getTlhStatusForAccount(accountId: String): ApiResult<TlhStatusResponse> {
        return delegate.returningResponse(FAKE_TLH_STATUS_ENABLED).getTlhStatusForAccount(accountId)
    }

    /**
     * Every account id gets the transferred-assets fixture with escrow.
     */
    override suspend fun getTransferredAssetsForAccount(accountId: String): ApiResult<TransferredAssets> {
        return delegate.returningResponse(FAKE_TRANSFERRED_ASSETS_WITH_ESCROW)
            .getTransferredAssetsForAccount(accountId)
    }

    /**
     * supportsInlineItems is passed to the proxy but does not change the deposit-eligible fixture.
     */
    override suspend fun getUserCheckFeaturesEligibility(supportsInlineItems: Boolean?): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse> {
        return delegate.returningResponse(FAKE_CHECK_DEPOSIT_ELIGIBLE)
            .getUserCheckFeaturesEligibility(supportsInlineItems)
    }

    /**
     * Always returns FAKE_AUTOPILOT_DASHBOARD_INFO.
     */
    override suspend fun getAutopilotDashboardInfo(): ApiResult<AutopilotDashboardInfo> {
        return delegate.returningResponse(FAKE_AUTOPILOT_DASHBOARD_INFO)
            .getAutopilotDashboardInfo()
    }

    /**
     * Always returns FAKE_ACCOUNT_REQUEST_RESULTS.
     */
    override suspend fun getUserEditableAccountRequests(): ApiResult<AccountRequestResults> {
        return delegate.returningResponse(FAKE_ACCOUNT_REQUEST_RESULTS).getUserEditableAccountRequests()
    }

    /**
     * Always returns the promos notification settings fixture.
     */
    override suspend fun getUserNotificationSettings(): ApiResult<UserNotificationSettingsView> {
        return delegate.returningResponse(FAKE_NOTIFICATIONS_SETTINGS_PROMOS)
            .getUserNotificationSettings()
    }

    /**
     * Always returns FAKE_USER_STATUS.
     */
    override suspend fun getUserStatus(): ApiResult<UserStatus> {
        return delegate.returningResponse(FAKE_USER_STATUS).getUserStatus()
    }

    /**
     * The user-level rate uses FAKE_BOND_PORTFOLIO_INTEREST_RATE_RESPONSE, while the per-account
     * variant below uses the no-fee fixture, so the two can differ for the same user.
     */
    override suspend fun getBondPortfolioInterestRate(): ApiResult<BondPortfolioInterestRateResponse> {
        return delegate.returningResponse(FAKE_BOND_PORTFOLIO_INTEREST_RATE_RESPONSE)
            .getBondPortfolioInterestRate()
    }

    /**
     * Every account id gets the no-fee rate fixture.
     */
    override suspend fun getBondPortfolioInterestRateForAccountId(accountId: String): ApiResult<BondPortfolioInterestRateResponse> {
        return delegate.returningResponse(FAKE_BOND_PORTFOLIO_INTEREST_RATE_NO_FEE_RESPONSE)
            .getBondPortfolioInterestRateForAccountId(accountId)
    }

    /**
     * The same FAKE_TRANSFER_ELIGIBILITIES serves this per-account call and the user-level call
     * below.
     */
    override suspend fun getTransferEligibilitiesForAccount(accountId: String): ApiResult<TransferEligibilities> {
        return delegate.returningResponse(FAKE_TRANSFER_ELIGIBILITIES)
            .getTransferEligibilitiesForAccount(accountId)
    }

    /**
     * Same fixture as the per-account variant above.
     */
    override suspend fun getTransferEligibilitiesForUser(): ApiResult<TransferEligibilities> {
        return delegate.returningResponse(FAKE_TRANSFER_ELIGIBILITIES)
            .getTransferEligibilitiesForUser()
    }

    /**
     * Any flavor is accepted with the true API response fixture.
     */
    override suspend fun setFlavorForAccountRequest(
        accountRequestId: String,
        flavor: ManagedPortfolioFlavor,
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
            .setFlavorForAccountRequest(accountRequestId, flavor)

    /**
     * Whatever values are passed, the answer is FAKE_USER_INFO; the six arguments only reach the
     * proxy in order.
     */
    override suspend fun setUserInfo(
        firstFlag: Boolean?,
        firstValue: String?,
        secondValue: String?,
        thirdValue: String?,
        secondFlag: Boolean?,
        fourthValue: String?,
    ): ApiResult<UserInfo> =
        delegate.returningResponse(FakeUserInfoData.FAKE_USER_INFO)
            .setUserInfo(firstFlag, firstValue, secondValue, thirdValue, secondFlag, fourthValue)

    /**
     * Always answers false, so flows that ask whether a captcha is needed get no from this fake.
     */
    override suspend fun shouldRequireCaptcha(): ApiResult<BooleanResponse> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_FALSE).shouldRequireCaptcha()

    /**
     * Does not go through the delegate, so no mock network delay or failure applies here. The
     * answer depends only on FakeTransferIntent.respondTo for this id and payload.
     */
    override suspend fun updateTransferIntentStep(
        transferIntentId: String,
        payload: TransferIntentStepPayload,
    ): ApiResult<AbstractApiResponse.TransferIntentResponse> {
        val response = FakeTransferIntent.respondTo(transferIntentId, payload)
        // Wraps the response directly in ApiResult.Success, so this method never yields a failure
        // result of its own.
        return ApiResult.Success(response)
    }

    /**
     * Like updateTransferIntentStep, this bypasses the delegate and relies on
     * FakeTransferIntent.respondToSubmit for the id.
     */
    override suspend fun submitTransferIntent(
        transferIntentId: String,
    ): ApiResult<AbstractSubmitTransferIntentResponse> {
        val response = FakeTransferIntent.respondToSubmit(transferIntentId)
        // Always produces ApiResult.Success around whatever the helper returned.
        return ApiResult.Success(response)
    }

    /**
     * Always returns FAKE_TRENDING_ASSET_AND_COLLECTIONS_RESPONSE.
     */
    override suspend fun getTrendingAssetsAndCollections(): ApiResult<TrendingAssetsAndCollectionsResponse> =
        delegate.returningResponse(FAKE_TRENDING_ASSET_AND_COLLECTIONS_RESPONSE).getTrendingAssetsAndCollections()

    /**
     * Fixture-backed counterpart of getCoworkerRewardEmployerDetails, which keeps the default.
     */
    override suspend fun getLoggedInCoworkerRewardEmployerDetails(): ApiResult<CoworkerRewardEmployerDetails> =
        delegate.returningResponse(FakeCoworkerReferralDetails.FAKE_COWORKER_REWARD_EMPLOYER_DETAILS)
            .getLoggedInCoworkerRewardEmployerDetails()

    /**
     * Any email gets the true boolean fixture.
     */
    override suspend fun sendCoworkerReferralVerificationEmail(
        email: String,
    ): ApiResult<BooleanResponse> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .sendCoworkerReferralVerificationEmail(email)

    /**
     * Answers through the delegate proxy with the check payment submit success fixture, whatever
     * account and input are given.
     */
    override suspend fun submitCheckPaymentRequestAsync(
        accountId: String,
        input: CheckPaymentRequestSubmitInput,
    ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> =
        delegate.returningResponse(FakeSendCheckData.FAKE_CHECK_PAYMENT_SUBMIT_RESPONSE_SUCCESS)
            .submitCheckPaymentRequest(accountId, input)

    /**
     * Every poll gets the success fixture named for not polling again.
     */
    override suspend fun pollCheckPaymentRequest(
        checkPaymentRequestId: String,
    ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> =
        delegate.returningResponse(FakeSendCheckData.FAKE_CHECK_PAYMENT_SUBMIT_RESPONSE_SUCCESS_DONT_POLL)
            .pollCheckPaymentRequest(checkPaymentRequestId)

    /**
     * Any address gets the possible-match verification fixture.
     */
    override suspend fun verifyAddress2(
        address: DomesticAddress,
    ): ApiResult<AddressVerificationResponse> =
        delegate.returningResponse(FakeAddressVerificationData.FAKE_ADDRESS_VERIFICATION_POSSIBLE_MATCH)
            .verifyAddress2(address)

    /**
     * Any input gets the valid wire bank account response from FakeTransferIntent.
     */
    override suspend fun validateWireBankAccount(
        input: WireBankAccountInput,
    ): ApiResult<AbstractWireBankAccountValidityResponse> =
        delegate.returningResponse(FakeTransferIntent.FAKE_VALID_WIRE_BANK_ACCOUNT_RESPONSE)
            .validateWireBankAccount(input)

    override suspend fun assignOrGetABExperiments(deviceUuid: String?, supportedExperiments: List<String>, guestId: String?, testName: String?): ApiResult<ABExperiments> = TODO("Not yet implemented")

    override suspend fun classifyTransaction(transactionId: String, label: String?, externalAccountTransactionId: String?, isHighlyIrregular: Boolean?, feedback: String?, transferAccountExternalId: String?, transferAccountType: String?): ApiResult<BooleanResponse> = TODO("Not yet implemented")

    override suspend fun getUpdatedRecommendedAssetAllocation(accountId: String, taxOverrideCode: ManagedPortfolioTaxBracketCategoryCode?): ApiResult<AbstractRecommendedAssetAllocationUpdateStatus> = TODO("Not yet implemented")

    override suspend fun updateAccountContributions(accountContributions: RetirementAccountContributionSummary, projectionType: ProjectionType?, goalId: String?): ApiResult<RetirementPlan> = TODO("Not yet implemented")

    override suspend fun updateCashCategory(categoryId: String, input: CashCategoryRequestInput): ApiResult<AbstractApiResponse.CashCategoryUpdateResponse> = TODO("Not yet implemented")

    override suspend fun updateControlPersonDetails(accountId: String, isControlPerson: Boolean, personName: String?, affiliatedFirmName: String?, affiliatedFirmRelationship: String?): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

    override suspend fun updateDepositPlanState(depositPlanId: String, state: DepositPlanState?): ApiResult<BooleanResponse> = TODO("Not yet implemented")

    override suspend fun updateDismissParallelLinkingAction(externalAccountLinkFlexId: String?, dismissParallelLinkingAction: Boolean?): ApiResult<BooleanResponse> = TODO("Not yet implemented")

    override suspend fun updateIraWithholdingSettings(accountId: String, federalWithholding: String, stateWithholding: String?): ApiResult<AbstractApiResponse.UpdateIraWithholdingSettingsResponse> = TODO("Not yet implemented")

    override suspend fun updateMobileCheckDepositStatus(mobileCheckDepositId: String, statusUpdateAction: MobileCheckDepositStatusUpdateAction?): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

    override suspend fun updateMobileCheckDepositStatus2(mobileCheckDepositId: String, statusUpdateAction: MobileCheckDepositStatusUpdateAction?): ApiResult<MutationResponse.MobileCheckDepositResponse> = TODO("Not yet implemented")

    override suspend fun updateMobileCheckDepositStatus3(mobileCheckDepositId: String, statusUpdateAction: MobileCheckDepositStatusUpdateAction?): ApiResult<AbstractApiResponse.UpdateMobileCheckDepositResponse> = TODO("Not yet implemented")

    override suspend fun updateOrDeleteUserPreferredName(newPreferredName: String?): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

    override suspend fun updatePersonalization(accountId: String, request: UpdateAccountPersonalizationRequest): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

    override suspend fun updatePortfolioTransitionTypeForAccount(accountId: String, request: UpdatePortfolioTransitionTypeRequest): ApiResult<BooleanResponse> = TODO("Not yet implemented")

    override suspend fun updateRecommendedAssetAllocation(accountId: String, action: RecommendedAssetAllocationUpdateAction?): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

    override suspend fun updateRetirementPlan(retirementSettings: String, withProjections: Boolean?, projectionType: ProjectionType?, goalId: String?): ApiResult<RetirementPlan> = TODO("Not yet implemented")

    override suspend fun updateStockPortfolioDisplayName(stockPortfolioId: String, request: StockPortfolioNameChangeUpdateRequest): ApiResult<BooleanResponse> = TODO("Not yet implemented")

    override suspend fun updateTrustedContact(trustedContactFields: TrustedContactFields): ApiResult<TrustedContactFields> = TODO("Not yet implemented")

    override suspend fun updateUserPushNotificationSetting(pushNotificationChannel: String, state: UserPushNotificationState?): ApiResult<UserNotificationSettingsView> = TODO("Not yet implemented")

    override suspend fun uploadAccountAttachment(accountId: String, type: AttachmentType?, customerId: String?, file: MultipartBody.Part?): ApiResult<BooleanResponse> = TODO("Not yet implemented")

    override suspend fun uploadCollegeGoalImage(goalId: String, file: MultipartBody.Part?): ApiResult<BooleanResponse> = TODO("Not yet implemented")

    override suspend fun uploadIdvCheckDocument(idvCheckId: String, documentType: IdvCheckDocumentType?, file: MultipartBody.Part?): ApiResult<AbstractApiResponse.IdvCheckStatusResponse> = TODO("Not yet implemented")

    override suspend fun uploadUserAttachment(type: AttachmentType?, file: MultipartBody.Part?): ApiResult<BooleanResponse> = TODO("Not yet implemented")

    override suspend fun usePrimarySsnAsTrustTinForAccountRequest(accountRequestId: String): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

    override suspend fun userHasCashAccountWithDebitCard(): ApiResult<MutationResponse.ContactUsGreenDotStatusResponse> = TODO("Not yet implemented")

    override suspend fun validateAccountRequest(accountRequestId: String): ApiResult<AccountRequestValidationResult> = TODO("Not yet implemented")

    override suspend fun validateAccountRequestBackendDriven(accountRequestId: String): ApiResult<AccountRequestValidationResult> = TODO("Not yet implemented")

    override suspend fun validateAssetAdditionForAccount(accountId: String, validateAssetAdditionRequest: ValidateAssetAdditionRequest): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> = TODO("Not yet implemented")

    override suspend fun validateAssetAdditionForAccountRequest(accountRequestId: String, validateAssetAdditionRequest: ValidateAssetAdditionRequest): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> = TODO("Not yet implemented")

    override suspend fun validateAssetAllocationForAccount(accountId: String, targetAssetAllocationRequest: TargetAssetAllocationRequest): ApiResult<ValidateAssetAllocationResponse> = TODO("Not yet implemented")

    override suspend fun validateAssetAllocationForAccountRequest(accountRequestId: String, targetAssetAllocationRequest: TargetAssetAllocationRequest): ApiResult<ValidateAssetAllocationResponse> = TODO("Not yet implemented")

    override suspend fun validateAutopilotPlan(depositPlanParameters: DepositPlanParameters): ApiResult<ValidateDepositPlanResponse> = TODO("Not yet implemented")

    override suspend fun validateEmailAddress(request: ValidateEmailAddressRequest): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

    override suspend fun validateJointAccessInvitationAccept(invitationToken: String): ApiResult<AbstractJointAccessInvitationAcceptValidationResponse> = TODO("Not yet implemented")

    override suspend fun validateRiskQuestionnaireForAccount(accountId: String): ApiResult<RiskQuestionnaireValidationResult> = TODO("Not yet implemented")

    override suspend fun validateWftwEmailAddress(request: ValidateEmailAddressRequest): ApiResult<AbstractApiResponse.StringApiResponse> = TODO("Not yet implemented")

    override suspend fun verifyAddress(address: String): ApiResult<AddressVerificationResponse> = TODO("Not yet implemented")

    override suspend fun verifyCoworkerRewardEmail(request: ValidateEmailAddressRequest): ApiResult<EmailValidationStatus> = TODO("Not yet implemented")

    override suspend fun whitelistABExperiments(deviceUuid: String, supportedExperiments: List<String>, assignedVariants: List<String>, guestId: String?): ApiResult<ABExperiments> = TODO("Not yet implemented")
}
