package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractWireBankAccountValidityResponse
import com.tortarix.model.AccountRequestResults
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.ApplicationConfig
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CallOutType
import com.tortarix.model.CashAccountOverviews
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.CashInterestInformation
import com.tortarix.model.CategorizedAssetsResponse
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.CoworkerRewardEmployerDetails
import com.tortarix.model.CuratedStockCollectionSectionsResponse
import com.tortarix.model.Custodian
import com.tortarix.model.DomesticAddress
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.ExploreSearchType
import com.tortarix.model.ForceUpgradePageBlockers
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse
import com.tortarix.model.InterestRate
import com.tortarix.model.JointAccessInviteAcceptInformation
import com.tortarix.model.LoginCredentials
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.MerchandiseResponse
import com.tortarix.model.MutationResponse
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.ReferralsHub
import com.tortarix.model.ReferralsHubVariant
import com.tortarix.model.RewardsHub
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.SessionType
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.model.SimpleCashAccountTransactions
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.StockPortfolioNameChangeUpdateRequest
import com.tortarix.model.StockPortfolioPerformance
import com.tortarix.model.StockPortfolioRiskAssessmentResponse
import com.tortarix.model.StockPortfolioSettings
import com.tortarix.model.SupportedAttachmentFileTypes
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhStatusResponse
import com.tortarix.model.TransferEligibilities
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TransferredAssets
import com.tortarix.model.TrendingAssetsAndCollectionsResponse
import com.tortarix.model.UserInfo
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserStatus
import com.tortarix.model.WireBankAccountInput
import java.math.BigDecimal

/**
 * Test double for SuspendApi. Every override forwards its arguments unchanged to the matching
 * mutable `...Impl` property and returns whatever that lambda returns. Each default lambda returns
 * null, so an unstubbed call yields a null ApiResult rather than throwing. Assign the property
 * before the code under test makes the call.
 */
@Mockable
class FakeSuspendApi : SuspendApi {

  /**
   * Stubs are plain instance state with no reset method, so a new FakeSuspendApi is the way to get
   * every call back to null. No-argument stubs like this one are suspend lambdas, so a replacement
   * may delay or call other suspend functions.
   */
  var getCallOutsForUser2Impl: suspend () -> ApiResult<AbstractCallOuts>? = { null }

  override suspend fun getCallOutsForUser2(): ApiResult<AbstractCallOuts>? =
      getCallOutsForUser2Impl()

  /**
   * Stubs that take arguments use ordinary, non-suspend function types. A replacement lambda here
   * cannot call delay or other suspend functions, even though the override itself is suspend. The
   * parameter names in the type only label the arguments; the lambda receives them by position.
   */
  var getCashAccountClosureEligibilityImpl:
      (accountId: String) -> ApiResult<AbstractApiResponse.CashAccountClosureEligibilityResponse>? =
      { null }

  override suspend fun getCashAccountClosureEligibility(
      accountId: String
  ): ApiResult<AbstractApiResponse.CashAccountClosureEligibilityResponse>? =
      getCashAccountClosureEligibilityImpl(accountId)

  var getCashCategoryDetailsImpl: (categoryId: String) -> ApiResult<CashCategoryDetails>? =
      { null }

  override suspend fun getCashCategoryDetails(categoryId: String): ApiResult<CashCategoryDetails>? =
      getCashCategoryDetailsImpl(categoryId)

  /**
   * The default lambda ignores all three arguments with underscores. A replacement must still
   * declare three parameters, in this order, to match the type.
   */
  var getCashCategoryTransactionsImpl:
      (
          categoryId: String,
          filterStates: List<SimpleCashAccountTransactionState>,
          lastTransactionId: String
      ) -> ApiResult<SimpleCashAccountTransactions>? =
      { _, _, _ -> null }

  override suspend fun getCashCategoryTransactions(
      categoryId: String,
      filterStates: List<SimpleCashAccountTransactionState>,
      lastTransactionId: String
  ): ApiResult<SimpleCashAccountTransactions>? =
      getCashCategoryTransactionsImpl(categoryId, filterStates, lastTransactionId)

  var getCashInterestInformationImpl:
      (accountId: String) -> ApiResult<CashInterestInformation>? =
      { null }

  override suspend fun getCashInterestInformation(
      accountId: String
  ): ApiResult<CashInterestInformation>? = getCashInterestInformationImpl(accountId)

  var getCashWithdrawalTimingImpl:
      suspend () -> ApiResult<AbstractApiResponse.CashWithdrawalTransferTimingResponse>? =
      { null }

  override suspend fun getCashWithdrawalTiming():
      ApiResult<AbstractApiResponse.CashWithdrawalTransferTimingResponse>? = getCashWithdrawalTimingImpl()

  var getCategorizedAssetsImpl: suspend () -> ApiResult<CategorizedAssetsResponse>? = { null }

  override suspend fun getCategorizedAssets(): ApiResult<CategorizedAssetsResponse>? =
      getCategorizedAssetsImpl()

  var getCuratedStockCollectionSectionsImpl:
      suspend () -> ApiResult<CuratedStockCollectionSectionsResponse>? =
      { null }

  override suspend fun getCuratedStockCollectionSections():
      ApiResult<CuratedStockCollectionSectionsResponse>? = getCuratedStockCollectionSectionsImpl()

  var getEligiblePortfolioFlavorsForAccountImpl:
      (accountId: String) -> ApiResult<GetEligiblePortfolioFlavorsResponse>? =
      { null }

  override suspend fun getEligiblePortfolioFlavorsForAccount(
      accountId: String
  ): ApiResult<GetEligiblePortfolioFlavorsResponse>? =
      getEligiblePortfolioFlavorsForAccountImpl(accountId)

  /**
   * Unlike the other no-argument stubs, this one is a plain function type, so its lambda cannot
   * suspend.
   */
  var getEligiblePortfolioFlavorsForLogoutExperienceImpl:
      () -> ApiResult<GetEligiblePortfolioFlavorsResponse>? =
      { null }

  override suspend fun getEligiblePortfolioFlavorsForLogoutExperience():
      ApiResult<GetEligiblePortfolioFlavorsResponse>? =
      getEligiblePortfolioFlavorsForLogoutExperienceImpl()

  var getGlobalConfigImpl: suspend () -> ApiResult<ApplicationConfig>? = { null }

  override suspend fun getGlobalConfig(): ApiResult<ApplicationConfig>? =
      getGlobalConfigImpl()

  var getIdvCheckStatusImpl:
      suspend () -> ApiResult<AbstractApiResponse.IdvCheckStatusResponse>? =
      { null }

  override suspend fun getIdvCheckStatus(): ApiResult<AbstractApiResponse.IdvCheckStatusResponse>? =
      getIdvCheckStatusImpl()

  var getJointAccessInviteAcceptInformationImpl:
      (invitationToken: String) -> ApiResult<JointAccessInviteAcceptInformation>? =
      { null }

  override suspend fun getJointAccessInviteAcceptInformation(
      invitationToken: String
  ): ApiResult<JointAccessInviteAcceptInformation>? =
      getJointAccessInviteAcceptInformationImpl(invitationToken)

  var getLatestInterestRateImpl: (custodian: Custodian) -> ApiResult<InterestRate>? = { null }

  override suspend fun getLatestInterestRate(custodian: Custodian): ApiResult<InterestRate>? =
      getLatestInterestRateImpl(custodian)

  var getLoggedInCoworkerRewardEmployerDetailsImpl:
      suspend () -> ApiResult<CoworkerRewardEmployerDetails>? =
      { null }

  override suspend fun getLoggedInCoworkerRewardEmployerDetails():
      ApiResult<CoworkerRewardEmployerDetails>? = getLoggedInCoworkerRewardEmployerDetailsImpl()

  var getMerchandiseForUserImpl: suspend () -> ApiResult<MerchandiseResponse>? = { null }

  override suspend fun getMerchandiseForUser(): ApiResult<MerchandiseResponse>? =
      getMerchandiseForUserImpl()

  var getNonGreenDotAtmFeeImpl: suspend () -> ApiResult<AtmFeeResponse>? = { null }

  override suspend fun getNonGreenDotAtmFee(): ApiResult<AtmFeeResponse>? =
      getNonGreenDotAtmFeeImpl()

  var getOpenCashAccountsImpl: suspend () -> ApiResult<CashAccountOverviews>? = { null }

  override suspend fun getOpenCashAccounts(): ApiResult<CashAccountOverviews>? =
      getOpenCashAccountsImpl()

  var getPageLevelForceUpgradeImpl: suspend () -> ApiResult<ForceUpgradePageBlockers>? = { null }

  override suspend fun getPageLevelForceUpgrade(): ApiResult<ForceUpgradePageBlockers>? =
      getPageLevelForceUpgradeImpl()

  /**
   * Both identifiers are Strings, so swapping them in the forwarding call below would still
   * compile. The order is stockPortfolioId, then periodRangeIdentifier.
   */
  var getPerformanceForStockPortfolioImpl:
      (stockPortfolioId: String, periodRangeIdentifier: String) -> ApiResult<StockPortfolioPerformance>? =
      { _, _ -> null }

  override suspend fun getPerformanceForStockPortfolio(
      stockPortfolioId: String,
      periodRangeIdentifier: String
  ): ApiResult<StockPortfolioPerformance>? =
      getPerformanceForStockPortfolioImpl(stockPortfolioId, periodRangeIdentifier)

  var getPeriodRangesForAccountImpl:
      (accountId: String) -> ApiResult<PeriodRangeList>? =
      { null }

  override suspend fun getPeriodRangesForAccount(accountId: String): ApiResult<PeriodRangeList>? =
      getPeriodRangesForAccountImpl(accountId)

  var getPeriodRangesForStockPortfolioImpl:
      (stockPortfolioId: String) -> ApiResult<PeriodRangeList>? =
      { null }

  override suspend fun getPeriodRangesForStockPortfolio(
      stockPortfolioId: String
  ): ApiResult<PeriodRangeList>? = getPeriodRangesForStockPortfolioImpl(stockPortfolioId)

  var getPrefundedAccountStatusImpl:
      (accountId: String) -> ApiResult<PrefundedAccountStatusGetResponse>? =
      { null }

  override suspend fun getPrefundedAccountStatus(
      accountId: String
  ): ApiResult<PrefundedAccountStatusGetResponse>? = getPrefundedAccountStatusImpl(accountId)

  /**
   * Forwarded in the order accountId, flavor, tax bracket code. The two enum arguments have
   * different types, so a reordering would not compile.
   */
  var getRecommendedAssetAllocationPlanForAccountImpl:
      (
          accountId: String,
          managedPortfolioFlavor: ManagedPortfolioFlavor,
          taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode
      ) -> ApiResult<RecommendedAssetAllocationPlan>? =
      { _, _, _ -> null }

  override suspend fun getRecommendedAssetAllocationPlanForAccount(
      accountId: String,
      managedPortfolioFlavor: ManagedPortfolioFlavor,
      taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode
  ): ApiResult<RecommendedAssetAllocationPlan>? =
      getRecommendedAssetAllocationPlanForAccountImpl(
          accountId,
          managedPortfolioFlavor,
          taxBracketCategoryCode
      )

  /**
   * Both arguments are nullable and are passed on as given, including null. The default lambda
   * never reads them.
   */
  var getReferralsHubImpl:
      (
          includePreviewEmail: Boolean?,
          referralsHubVariant: ReferralsHubVariant?
      ) -> ApiResult<ReferralsHub>? =
      { _, _ -> null }

  override suspend fun getReferralsHub(
      includePreviewEmail: Boolean?,
      referralsHubVariant: ReferralsHubVariant?
  ): ApiResult<ReferralsHub>? = getReferralsHubImpl(includePreviewEmail, referralsHubVariant)

  /**
   * Same shape as getReferralsHubImpl, but with a separate stub. Stubbing one hub leaves the other
   * returning null.
   */
  var getRewardsHubImpl:
      (
          includePreviewEmail: Boolean?,
          landingSource: RewardsLandingSource?
      ) -> ApiResult<RewardsHub>? =
      { _, _ -> null }

  override suspend fun getRewardsHub(
      includePreviewEmail: Boolean?,
      landingSource: RewardsLandingSource?
  ): ApiResult<RewardsHub>? = getRewardsHubImpl(includePreviewEmail, landingSource)

  var getRiskAssessmentForAllocationImpl:
      (request: TargetAssetAllocationRequest) -> ApiResult<AbstractApiResponse.AllocationRiskAssessmentResponse>? =
      { null }

  override suspend fun getRiskAssessmentForAllocation(
      request: TargetAssetAllocationRequest
  ): ApiResult<AbstractApiResponse.AllocationRiskAssessmentResponse>? =
      getRiskAssessmentForAllocationImpl(request)

  var getSmsDeliveryServiceStatusImpl:
      suspend () -> ApiResult<GetSmsDeliveryServiceStatusResponse>? =
      { null }

  override suspend fun getSmsDeliveryServiceStatus(): ApiResult<GetSmsDeliveryServiceStatusResponse>? =
      getSmsDeliveryServiceStatusImpl()

  var getStockPortfolioDashboardOverviewImpl:
      (stockPortfolioId: String) -> ApiResult<StockPortfolioDashboardOverview>? =
      { null }

  override suspend fun getStockPortfolioDashboardOverview(
      stockPortfolioId: String
  ): ApiResult<StockPortfolioDashboardOverview>? =
      getStockPortfolioDashboardOverviewImpl(stockPortfolioId)

  var getStockPortfolioLiquidationParametersImpl:
      (stockPortfolioId: String) -> ApiResult<StockPortfolioLiquidationParameters>? =
      { null }

  override suspend fun getStockPortfolioLiquidationParameters(
      stockPortfolioId: String
  ): ApiResult<StockPortfolioLiquidationParameters>? =
      getStockPortfolioLiquidationParametersImpl(stockPortfolioId)

  var getStockPortfolioRiskAssessmentImpl:
      (stockPortfolioId: String) -> ApiResult<StockPortfolioRiskAssessmentResponse>? =
      { null }

  override suspend fun getStockPortfolioRiskAssessment(
      stockPortfolioId: String
  ): ApiResult<StockPortfolioRiskAssessmentResponse>? =
      getStockPortfolioRiskAssessmentImpl(stockPortfolioId)

  /**
   * This is separate from getStockPortfolioRiskAssessmentImpl above and has a different result
   * type. Stubbing one leaves the other returning null.
   */
  var getStockPortfolioRiskAssessmentResponseImpl:
      (stockPortfolioId: String) -> ApiResult<GetStockPortfolioRiskAssessmentResponse>? =
      { null }

  override suspend fun getStockPortfolioRiskAssessmentResponse(
      stockPortfolioId: String
  ): ApiResult<GetStockPortfolioRiskAssessmentResponse>? =
      getStockPortfolioRiskAssessmentResponseImpl(stockPortfolioId)

  var getStockPortfolioSettingsImpl:
      (stockPortfolioId: String) -> ApiResult<StockPortfolioSettings>? =
      { null }

  override suspend fun getStockPortfolioSettings(
      stockPortfolioId: String
  ): ApiResult<StockPortfolioSettings>? = getStockPortfolioSettingsImpl(stockPortfolioId)

  var getSupportedAttachmentFileTypesImpl:
      suspend () -> ApiResult<SupportedAttachmentFileTypes>? =
      { null }

  override suspend fun getSupportedAttachmentFileTypes(): ApiResult<SupportedAttachmentFileTypes>? =
      getSupportedAttachmentFileTypesImpl()

  var getTaxSavingsEstimatesImpl: (accountId: String) -> ApiResult<TaxSavingsEstimates>? =
      { null }

  override suspend fun getTaxSavingsEstimates(accountId: String): ApiResult<TaxSavingsEstimates>? =
      getTaxSavingsEstimatesImpl(accountId)

  var getTlhStatusForAccountImpl: (accountId: String) -> ApiResult<TlhStatusResponse>? =
      { null }

  override suspend fun getTlhStatusForAccount(accountId: String): ApiResult<TlhStatusResponse>? =
      getTlhStatusForAccountImpl(accountId)

  /**
   * The per-account and per-user transfer eligibility calls have independent stubs, even though
   * both return TransferEligibilities.
   */
  var getTransferEligibilitiesForAccountImpl:
      (accountId: String) -> ApiResult<TransferEligibilities>? =
      { null }

  override suspend fun getTransferEligibilitiesForAccount(
      accountId: String
  ): ApiResult<TransferEligibilities>? = getTransferEligibilitiesForAccountImpl(accountId)

  var getTransferEligibilitiesForUserImpl: suspend () -> ApiResult<TransferEligibilities>? =
      { null }

  override suspend fun getTransferEligibilitiesForUser(): ApiResult<TransferEligibilities>? =
      getTransferEligibilitiesForUserImpl()

  var getTransferredAssetsForAccountImpl:
      (accountId: String) -> ApiResult<TransferredAssets>? =
      { null }

  override suspend fun getTransferredAssetsForAccount(
      accountId: String
  ): ApiResult<TransferredAssets>? = getTransferredAssetsForAccountImpl(accountId)

  var getTrendingAssetsAndCollectionsImpl:
      suspend () -> ApiResult<TrendingAssetsAndCollectionsResponse>? =
      { null }

  override suspend fun getTrendingAssetsAndCollections():
      ApiResult<TrendingAssetsAndCollectionsResponse>? = getTrendingAssetsAndCollectionsImpl()

  /**
   * The `out` projection lets a stub return an ApiResult of any subtype of
   * AbstractRecommendedAssetAllocationUpdateStatus. A null taxOverrideCode is forwarded as null.
   */
  var getUpdatedRecommendedAssetAllocationImpl:
      (
          accountId: String,
          taxOverrideCode: ManagedPortfolioTaxBracketCategoryCode?
      ) -> ApiResult<out AbstractRecommendedAssetAllocationUpdateStatus>? =
      { _, _ -> null }

  override suspend fun getUpdatedRecommendedAssetAllocation(
      accountId: String,
      taxOverrideCode: ManagedPortfolioTaxBracketCategoryCode?
  ): ApiResult<out AbstractRecommendedAssetAllocationUpdateStatus>? =
      getUpdatedRecommendedAssetAllocationImpl(accountId, taxOverrideCode)

  /**
   * supportsInlineItems is nullable and reaches the stub unchanged, so null, true and false can be
   * told apart in assertions.
   */
  var getUserCheckFeaturesEligibilityImpl:
      (supportsInlineItems: Boolean?) -> ApiResult<MutationResponse.CheckFeaturesEligibilityResponse>? =
      { null }

  override suspend fun getUserCheckFeaturesEligibility(
      supportsInlineItems: Boolean?
  ): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse>? =
      getUserCheckFeaturesEligibilityImpl(supportsInlineItems)

  var getUserEditableAccountRequestsImpl: suspend () -> ApiResult<AccountRequestResults>? =
      { null }

  override suspend fun getUserEditableAccountRequests(): ApiResult<AccountRequestResults>? =
      getUserEditableAccountRequestsImpl()

  var getUserNotificationSettingsImpl:
      suspend () -> ApiResult<UserNotificationSettingsView>? =
      { null }

  override suspend fun getUserNotificationSettings(): ApiResult<UserNotificationSettingsView>? =
      getUserNotificationSettingsImpl()

  var getUserStatusImpl: suspend () -> ApiResult<UserStatus>? = { null }

  override suspend fun getUserStatus(): ApiResult<UserStatus>? =
      getUserStatusImpl()

  /**
   * Ten positional arguments, five of them leading Strings in a row. The compiler cannot catch a
   * reordering among grantType, username, password, deviceName and deviceUuid. Keep the forwarding
   * call in the same order as this type. The values reach the stub unchanged, so a test can
   * compare them directly.
   */
  var loginImpl:
      (
          grantType: String,
          username: String,
          password: String,
          deviceName: String,
          deviceUuid: String,
          deviceSecret: String?,
          pushRegistrationToken: String?,
          biometricKey: String?,
          captchaResponseToken: String?,
          sessionType: SessionType?
      ) -> ApiResult<LoginCredentials>? =
      { _, _, _, _, _, _, _, _, _, _ -> null }

  /**
   * The forwarding order mirrors the loginImpl type exactly; see the note there.
   */
  override suspend fun login(
      grantType: String,
      username: String,
      password: String,
      deviceName: String,
      deviceUuid: String,
      deviceSecret: String?,
      pushRegistrationToken: String?,
      biometricKey: String?,
      captchaResponseToken: String?,
      sessionType: SessionType?
  ): ApiResult<LoginCredentials>? =
      loginImpl(
          grantType,
          username,
          password,
          deviceName,
          deviceUuid,
          deviceSecret,
          pushRegistrationToken,
          biometricKey,
          captchaResponseToken,
          sessionType
      )

  /**
   * `out BooleanResponse` lets a stub return an ApiResult of any BooleanResponse subtype.
   */
  var logoutImpl: (pushRegistrationToken: String?) -> ApiResult<out BooleanResponse>? =
      { null }

  override suspend fun logout(pushRegistrationToken: String?): ApiResult<out BooleanResponse>? =
      logoutImpl(pushRegistrationToken)

  /**
   * mfaToken, deviceName and deviceUuid are all Strings and order-sensitive, the same way as in
   * loginImpl. resend and rememberDevice are both Boolean?, so swapping them would also compile
   * unnoticed.
   */
  var mfaLoginImpl:
      (
          mfaToken: String,
          deviceName: String,
          deviceUuid: String,
          pushRegistrationToken: String?,
          biometricKey: String?,
          resend: Boolean?,
          sessionType: SessionType?,
          rememberDevice: Boolean?
      ) -> ApiResult<LoginCredentials>? =
      { _, _, _, _, _, _, _, _ -> null }

  override suspend fun mfaLogin(
      mfaToken: String,
      deviceName: String,
      deviceUuid: String,
      pushRegistrationToken: String?,
      biometricKey: String?,
      resend: Boolean?,
      sessionType: SessionType?,
      rememberDevice: Boolean?
  ): ApiResult<LoginCredentials>? =
      mfaLoginImpl(
          mfaToken,
          deviceName,
          deviceUuid,
          pushRegistrationToken,
          biometricKey,
          resend,
          sessionType,
          rememberDevice
      )

  /**
   * pollCheckPaymentRequest and submitCheckPaymentRequestAsync share a result type but have
   * separate stubs. A test that submits and then polls must set both.
   */
  var pollCheckPaymentRequestImpl:
      (scheduleId: String) -> ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse>? =
      { null }

  override suspend fun pollCheckPaymentRequest(
      scheduleId: String
  ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse>? =
      pollCheckPaymentRequestImpl(scheduleId)

  /**
   * categoryIdentifier and searchType are nullable and passed through as given. Only searchTerm is
   * always non-null.
   */
  var searchExploreAssetsIndexImpl:
      (
          searchTerm: String,
          categoryIdentifier: Int?,
          searchType: ExploreSearchType?
      ) -> ApiResult<ExploreSearchResponse>? =
      { _, _, _ -> null }

  override suspend fun searchExploreAssetsIndex(
      searchTerm: String,
      categoryIdentifier: Int?,
      searchType: ExploreSearchType?
  ): ApiResult<ExploreSearchResponse>? =
      searchExploreAssetsIndexImpl(searchTerm, categoryIdentifier, searchType)

  var sendCoworkerReferralVerificationEmailImpl:
      (emailAddress: String) -> ApiResult<out BooleanResponse>? =
      { null }

  override suspend fun sendCoworkerReferralVerificationEmail(
      emailAddress: String
  ): ApiResult<out BooleanResponse>? = sendCoworkerReferralVerificationEmailImpl(emailAddress)

  /**
   * Receives the caller's context object itself, so a stub can inspect which verification context
   * was requested.
   */
  var sendSmsVerificationImpl:
      (context: AbstractMfaVerificationContext) -> ApiResult<AbstractApiResponse.MfaVerificationResponse>? =
      { null }

  override suspend fun sendSmsVerification(
      context: AbstractMfaVerificationContext
  ): ApiResult<AbstractApiResponse.MfaVerificationResponse>? = sendSmsVerificationImpl(context)

  /**
   * The enum and String forms of setDismissCallOut2 have separate stubs. Stubbing one leaves calls
   * through the other returning null.
   */
  var setDismissCallOut2Impl:
      (callOutType: CallOutType, accountId: String?) -> ApiResult<AbstractCallOuts>? =
      { _, _ -> null }

  override suspend fun setDismissCallOut2(
      callOutType: CallOutType,
      accountId: String?
  ): ApiResult<AbstractCallOuts>? = setDismissCallOut2Impl(callOutType, accountId)

  var setDismissCallOut2StringImpl:
      (callOutType: String, accountId: String?) -> ApiResult<AbstractCallOuts>? =
      { _, _ -> null }

  override suspend fun setDismissCallOut2String(
      callOutType: String,
      accountId: String?
  ): ApiResult<AbstractCallOuts>? = setDismissCallOut2StringImpl(callOutType, accountId)

  /**
   * Returns AbstractApiResponse.BooleanApiResponse, not the `out BooleanResponse` used by other
   * boolean-style calls. A stub must build that exact type.
   */
  var setFlavorForAccountRequestImpl:
      (
          accountRequestId: String,
          flavor: ManagedPortfolioFlavor
      ) -> ApiResult<AbstractApiResponse.BooleanApiResponse>? =
      { _, _ -> null }

  override suspend fun setFlavorForAccountRequest(
      accountRequestId: String,
      flavor: ManagedPortfolioFlavor
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>? =
      setFlavorForAccountRequestImpl(accountRequestId, flavor)

  /**
   * Six arguments, all nullable. inviteRevision, profileId, spouseEmail and pushRegistrationToken
   * are Strings; inviteAgreement and pushNotificationsEnabled are Booleans. Same-typed swaps
   * between the two calls would compile unnoticed.
   */
  var setUserInfoImpl:
      (
          inviteAgreement: Boolean?,
          inviteRevision: String?,
          profileId: String?,
          spouseEmail: String?,
          pushNotificationsEnabled: Boolean?,
          pushRegistrationToken: String?
      ) -> ApiResult<UserInfo>? =
      { _, _, _, _, _, _ -> null }

  override suspend fun setUserInfo(
      inviteAgreement: Boolean?,
      inviteRevision: String?,
      profileId: String?,
      spouseEmail: String?,
      pushNotificationsEnabled: Boolean?,
      pushRegistrationToken: String?
  ): ApiResult<UserInfo>? =
      setUserInfoImpl(
          inviteAgreement,
          inviteRevision,
          profileId,
          spouseEmail,
          pushNotificationsEnabled,
          pushRegistrationToken
      )

  /**
   * key and value are both String, so their order here must match the forwarding call.
   */
  var setUserPreferenceImpl:
      (key: String, value: String) -> ApiResult<AbstractApiResponse.BooleanApiResponse>? =
      { _, _ -> null }

  override suspend fun setUserPreference(
      key: String,
      value: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>? = setUserPreferenceImpl(key, value)

  var shouldRequireCaptchaImpl: suspend () -> ApiResult<out BooleanResponse>? = { null }

  override suspend fun shouldRequireCaptcha(): ApiResult<out BooleanResponse>? =
      shouldRequireCaptchaImpl()

  /**
   * agreementType and revision are required; emailAddress and customerAccountId may be null. All
   * four are Strings forwarded by position.
   */
  var signAgreementImpl:
      (
          agreementType: String,
          revision: String,
          emailAddress: String?,
          customerAccountId: String?
      ) -> ApiResult<out BooleanResponse>? =
      { _, _, _, _ -> null }

  override suspend fun signAgreement(
      agreementType: String,
      revision: String,
      emailAddress: String?,
      customerAccountId: String?
  ): ApiResult<out BooleanResponse>? =
      signAgreementImpl(agreementType, revision, emailAddress, customerAccountId)

  /**
   * Takes only accountId. Nothing in the fake checks a balance, so the stub alone decides the
   * result.
   */
  var submitCashAccountClosureWithZeroBalanceImpl:
      (accountId: String) -> ApiResult<AbstractApiResponse.BooleanApiResponse>? =
      { null }

  override suspend fun submitCashAccountClosureWithZeroBalance(
      accountId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>? =
      submitCashAccountClosureWithZeroBalanceImpl(accountId)

  /**
   * accountId comes first and the input object second. A stub sees the same input instance the
   * caller built.
   */
  var submitCheckPaymentRequestAsyncImpl:
      (
          accountId: String,
          input: CheckPaymentRequestSubmitInput
      ) -> ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse>? =
      { _, _ -> null }

  override suspend fun submitCheckPaymentRequestAsync(
      accountId: String,
      input: CheckPaymentRequestSubmitInput
  ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse>? =
      submitCheckPaymentRequestAsyncImpl(accountId, input)

  var submitTransferIntentImpl:
      (transferIntentId: String) -> ApiResult<out AbstractSubmitTransferIntentResponse>? =
      { null }

  override suspend fun submitTransferIntent(
      transferIntentId: String
  ): ApiResult<out AbstractSubmitTransferIntentResponse>? = submitTransferIntentImpl(transferIntentId)

  /**
   * httpStatusCode is a nullable BigDecimal passed through untouched. The fake never throws for
   * exceptionType; it only hands all three values to the stub, which decides what happens.
   */
  var testExceptionInvocationAndHandlingImpl:
      (
          exceptionType: String,
          httpStatusCode: BigDecimal?,
          exceptionMessage: String?
      ) -> ApiResult<out BooleanResponse>? =
      { _, _, _ -> null }

  override suspend fun testExceptionInvocationAndHandling(
      exceptionType: String,
      httpStatusCode: BigDecimal?,
      exceptionMessage: String?
  ): ApiResult<out BooleanResponse>? =
      testExceptionInvocationAndHandlingImpl(exceptionType, httpStatusCode, exceptionMessage)

  var updateStockPortfolioDisplayNameImpl:
      (
          stockPortfolioId: String,
          request: StockPortfolioNameChangeUpdateRequest
      ) -> ApiResult<out BooleanResponse>? =
      { _, _ -> null }

  override suspend fun updateStockPortfolioDisplayName(
      stockPortfolioId: String,
      request: StockPortfolioNameChangeUpdateRequest
  ): ApiResult<out BooleanResponse>? = updateStockPortfolioDisplayNameImpl(stockPortfolioId, request)

  /**
   * The step payload is forwarded as given. Successive calls each invoke the stub again, and the
   * fake keeps no state between them.
   */
  var updateTransferIntentStepImpl:
      (
          transferIntentId: String,
          transferIntentStepPayload: TransferIntentStepPayload
      ) -> ApiResult<AbstractApiResponse.TransferIntentResponse>? =
      { _, _ -> null }

  override suspend fun updateTransferIntentStep(
      transferIntentId: String,
      transferIntentStepPayload: TransferIntentStepPayload
  ): ApiResult<AbstractApiResponse.TransferIntentResponse>? =
      updateTransferIntentStepImpl(transferIntentId, transferIntentStepPayload)

  var validateSecondaryUserInviteImpl:
      (invitationToken: String) -> ApiResult<out BooleanResponse>? =
      { null }

  override suspend fun validateSecondaryUserInvite(
      invitationToken: String
  ): ApiResult<out BooleanResponse>? = validateSecondaryUserInviteImpl(invitationToken)

  /**
   * The `out` projection lets a stub return an ApiResult of any
   * AbstractWireBankAccountValidityResponse subtype.
   */
  var validateWireBankAccountImpl:
      (input: WireBankAccountInput) -> ApiResult<out AbstractWireBankAccountValidityResponse>? =
      { null }

  override suspend fun validateWireBankAccount(
      input: WireBankAccountInput
  ): ApiResult<out AbstractWireBankAccountValidityResponse>? = validateWireBankAccountImpl(input)

  var verifyAddress2Impl: (address: DomesticAddress) -> ApiResult<AddressVerificationResponse>? =
      { null }

  override suspend fun verifyAddress2(address: DomesticAddress): ApiResult<AddressVerificationResponse>? =
      verifyAddress2Impl(address)
}
