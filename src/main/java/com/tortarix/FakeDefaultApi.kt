/*
 * Answers the DefaultApi endpoints with canned fake data through Retrofit's mock BehaviorDelegate,
 * so callers receive Observables shaped like real network calls. Every override except one picks a
 * value and hands it to delegate.returningResponse, then calls the same endpoint on the proxy that
 * comes back. For most endpoints the value is one fixed fake-data constant. For a few, an id, a
 * routing number, a query length, a payload or the fakeNewAccountServer chooses the value. The
 * value is chosen when the method is called, not when the Observable is subscribed.
 * fakeNewAccountServer is the class's only mutable field, and the account-request paths that read
 * it need it set in some branches.
 */
package com.tortarix

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.DefaultApiAdapter
import com.tortarix.fakedata.FakeBooleanApiResponse
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakePrefundedAccountStatusGetResponse
import com.tortarix.fakedata.account.FakeAccountDetailsData
import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.fakedata.autopilot.FakeAutopilotPlanData
import com.tortarix.fakedata.cash.FakeCashData
import com.tortarix.fakedata.cash.FakeCheckDepositData
import com.tortarix.fakedata.cash.FakeSendCheckData
import com.tortarix.fakedata.debit.FakeDebitAccountRequestResponseData
import com.tortarix.fakedata.link.FakeInstitutionRoutingNumberData
import com.tortarix.fakedata.login.FakeLoginCredentials
import com.tortarix.fakedata.newaccount.FakeNewAccountServer
import com.tortarix.fakedata.settings.FakeNotificationChannels
import com.tortarix.fakedata.transfer.FakeCrossAccountTransferRequestResultData
import com.tortarix.fakedata.transfer.FakeTransferEligibilityData
import com.tortarix.fakedata.transfer.FakeTransferGuidanceData
import com.tortarix.fakedata.transfer.FakeTransferIntent
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CashAccountOverviews
import com.tortarix.model.CheckDepositRequestInfo
import com.tortarix.model.CheckPaymentRequestInfo
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CrossAccountTransferRequestResult
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DepositPlanViews
import com.tortarix.model.ExternalAccountTransferGuidances
import com.tortarix.model.ExternalAccountTransferGuidancesFilterType
import com.tortarix.model.InstitutionForRoutingNumberResponse
import com.tortarix.model.IraContributionType
import com.tortarix.model.IraDistributionReason
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MutationResponse
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.PreviewRedfinResponse
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.SessionType
import com.tortarix.model.SimpleCashAccountTransactionType
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.TransferEligibilities
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserPlatform
import com.tortarix.model.UserPushNotificationState

import io.reactivex.Observable

import java.math.BigDecimal

import retrofit2.mock.BehaviorDelegate
import com.tortarix.fakedata.FakeDirectIndexingData
import com.tortarix.fakedata.FakeUserInfoData
import com.tortarix.fakedata.account.FakeChartData
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData
import com.tortarix.fakedata.biometrics.FakeBiometricsData
import com.tortarix.fakedata.cash.FakeCashCategoryData
import com.tortarix.fakedata.newaccount.FakeAccountRequestData
import com.tortarix.fakedata.newaccount.FakeAccountRequestValidationResultData
import com.tortarix.fakedata.transfer.FakeAccountTransferData
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AccountPerformance
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.AchSchedulableFundingSources2
import com.tortarix.model.BiometricChallenge
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.FundingSourceAccountSubTypeFilter
import com.tortarix.model.GenerateTransferIntentPayload
import com.tortarix.model.LoanLiquidationRepaymentReview
import com.tortarix.model.TlhTierInformation
import com.tortarix.model.TransferTiming
import com.tortarix.model.UserInfo
import okhttp3.MultipartBody
import org.joda.time.DateTime
import com.tortarix.fakedata.FakeActivitiesData
import com.tortarix.fakedata.FakeInviteResultsData
import com.tortarix.fakedata.account.FakeTaxSavingsEstimates
import com.tortarix.fakedata.dashboard.FakeBalanceSheetData
import com.tortarix.fakedata.path.FakeCollegePlanningData
import com.tortarix.fakedata.path.FakeFutureExpenseIconData
import com.tortarix.fakedata.path.FakeRetirementPlanData
import com.tortarix.fakedata.transfer.FakeTransferMigrationData
import com.tortarix.fakedata.transfer.FakeWithdrawalAccountData
import com.tortarix.fakedata.transfer.FakeWithdrawalMessageTriggersData
import com.tortarix.model.AccountRequestResult
import com.tortarix.model.Activities
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.CollegeSearchResults
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.FeedFilterType
import com.tortarix.model.FutureExpenseIconList
import com.tortarix.model.ImpersonatedUser
import com.tortarix.model.InviteResults
import com.tortarix.model.MortgageRequest
import com.tortarix.model.ProjectionType
import com.tortarix.model.RealEstateRequest
import com.tortarix.model.RetirementAccountContributionSummary
import com.tortarix.model.RetirementPlan
import com.tortarix.model.SignAgreementRequest
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhTierType
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.WireInstructions
import com.tortarix.model.WithdrawalMessageTriggerGroups
import com.tortarix.model.WithdrawalReview
import com.tortarix.model.WithdrawalsParameters
import com.tortarix.fakedata.FakeAddressVerificationData
import com.tortarix.fakedata.FakeDocumentPickerData
import com.tortarix.fakedata.FakeExternalAccountLinkStatusData
import com.tortarix.fakedata.FakeIdentityCheckData
import com.tortarix.fakedata.account.FakeAccountCompositionData
import com.tortarix.fakedata.cash.FakeCallOutsData
import com.tortarix.fakedata.link.FakeExternalAccountSubTypeCategoryData
import com.tortarix.fakedata.path.FakeHomePlanningData
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AccountComposition
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.AttachmentType
import com.tortarix.model.CheckPaymentRequestRequiresManualReviewResponse
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.CreateLoanOriginationRequest
import com.tortarix.model.ExternalAccountDisplayContext
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.FeedbackPromptInfo
import com.tortarix.model.FundingMethodRequest
import com.tortarix.model.HomePriceSearchRequest
import com.tortarix.model.HomePriceSearchResults
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.ManualExternalAccountTaxonomy
import com.tortarix.model.ScreenFields
import com.tortarix.model.SupportedAttachmentFileTypes
import com.tortarix.fakedata.FakeABExperiments
import com.tortarix.fakedata.autopilot.FakeAutopilotData
import com.tortarix.fakedata.investment.customportfolio.FAKE_ELIGIBLE_PORTFOLIO_FLAVORS
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AddExperienceRequest
import com.tortarix.model.AnswerList
import com.tortarix.model.AutopilotPendingTransfers
import com.tortarix.model.CallOutType
import com.tortarix.model.CollegeFeaturedResults
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.TransferDirection
import com.tortarix.model.TransferredAssets
import com.tortarix.model.UserAchFundingInfo
import com.tortarix.fakedata.FinancialInstitutionGroupsData
import com.tortarix.fakedata.addfunds.FakeAddFundsData
import com.tortarix.fakedata.debit.FakeDebitAccountRequestData
import com.tortarix.fakedata.link.FakeLinkResponseData
import com.tortarix.fakedata.link.fastlink.FakeFastLinkModalData
import com.tortarix.fakedata.newaccount.FakeBooleanPersonData
import com.tortarix.fakedata.newaccount.FakeCountryPickerData
import com.tortarix.fakedata.transactionlabeling.FAKE_EXTERNAL_ACCOUNT_TRANSACTION_LIST_VIEW
import com.tortarix.fakedata.transfer.FakePendingTransferViewData
import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.CountryPicker
import com.tortarix.model.CountryPickerFilter
import com.tortarix.model.Custodian
import com.tortarix.model.DebitAccountRequestCreateInput
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.ExternalAccountTransactionListView
import com.tortarix.model.FakeAccount
import com.tortarix.model.FakeAccountInputParameters
import com.tortarix.model.FastLinkEnvironment
import com.tortarix.model.FastLinkModalData
import com.tortarix.model.FinancialInstitutionGroups
import com.tortarix.model.InstitutionType
import com.tortarix.model.InterestRate
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.LinkResponse
import com.tortarix.model.MobileCheckDepositStatusUpdateAction
import com.tortarix.model.PendingAccountOptionalTaskType
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TortarixFundingInfoFilterType
import com.tortarix.fakedata.account.FakeConfirmMicroDepositData
import com.tortarix.fakedata.autopilot.FakeAutopilotSettings
import com.tortarix.fakedata.cash.FakeAtmLocationData
import com.tortarix.fakedata.debit.FakeCancelDebitAccountUpgradeData
import com.tortarix.fakedata.debit.FakeDebitAccountIdUploadData
import com.tortarix.fakedata.debit.FakeDebitAccountStatusData
import com.tortarix.fakedata.debit.FakeMfaData
import com.tortarix.fakedata.link.FakeMicrodepositsRelationshipData
import com.tortarix.fakedata.newaccount.FakeRiskInputsResultData
import com.tortarix.fakedata.rothconversion.FakeRothConversionData
import com.tortarix.model.AbstractAccountOwnerPersonFields
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.BankAccountType
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DepositPlanState
import com.tortarix.model.MatchAchRelationshipRequest
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MicrodepositsRelationshipResponse
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputsResult
import com.tortarix.model.RothConversionReview
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.fakedata.FakeExternalAccountData
import com.tortarix.fakedata.FakeSignUpData
import com.tortarix.fakedata.investment.FAKE_RISK_QUESTIONNAIRE_VALIDATION_RESULT
import com.tortarix.fakedata.investment.customportfolio.FAKE_ALLOCATION_UPDATE_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_RECOMMENDED_ASSET_ALLOCATION_PLAN
import com.tortarix.fakedata.investment.customportfolio.FAKE_VALID_ASSET_ADDITION_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_VALIDATE_ASSET_ALLOCATION_FATAL_ERROR_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_VALIDATE_ASSET_ALLOCATION_RESPONSE
import com.tortarix.fakedata.investment.instrument.FAKE_ASSET_PERFORMANCE_META_DATA
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AssetPerformanceMetadata
import com.tortarix.model.AutopilotActivityList
import com.tortarix.model.DebitAccountRequestSubmitInput
import com.tortarix.model.DepositPlanView
import com.tortarix.model.DomesticAddress
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse
import com.tortarix.model.HandleFastLinkCompletion2Response
import com.tortarix.model.HandleFastLinkCompletionRequest
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.ValidateAssetAdditionRequest
import com.tortarix.model.ValidateAssetAllocationResponse
import com.tortarix.model.ValidateDepositPlanResponse

/**
 * Fake implementation of the default API. Endpoints return canned fake
 * responses, or pick a response depending on the request.
 */
@Mockable
class FakeDefaultApi(private val delegate: BehaviorDelegate<DefaultApi>) : DefaultApiAdapter() {
    /**
     * Optional account-opening backend, set from outside after construction and null until then.
     * getAccountRequest and getDepositCashGuidance fall back to static data when it is null. The
     * last branch of validateAccountRequest, and addFundingMethodToAccountRequest, dereference it
     * with !! and throw NullPointerException if it is unset. Kotlin cannot smart-cast a mutable
     * var after a null check, which is why the reads below use !!.
     */
    var fakeNewAccountServer: FakeNewAccountServer? = null

    /**
     * Takes no arguments and returns one shared ATM fee constant on every call.
     */
    override fun getNonGreenDotAtmFee(): Observable<AtmFeeResponse> {
        // returningResponse wraps the value and returns a DefaultApi proxy. Calling an endpoint on
        // that proxy builds an Observable that applies the delegate's NetworkBehavior (delay,
        // variance and failure rate) before it emits. The adapted type comes from the return type
        // of the endpoint that is called.
        return delegate.returningResponse(FakeCashData.FAKE_NON_GREENDOT_ATM_FEE_RESPONSE)
            .getNonGreenDotAtmFee()
    }

    /**
     * The list of open cash accounts is one fixed constant and does not read any state of this
     * class.
     */
    override fun getOpenCashAccounts(): Observable<CashAccountOverviews> {
        return delegate.returningResponse(FakeAccountOverviewData.FAKE_CASH_ACCOUNT_OVERVIEWS)
            .getOpenCashAccounts()
    }

    /**
     * Joint-access sign-up answers with the same MFA credentials constant that mfaLogin uses. No
     * token, username, password or device value changes the result.
     */
    override fun createAndLoginForJointAccessInvitation(invitationToken: String,
                                                        username: String,
                                                        password: String,
                                                        deviceName: String?,
                                                        deviceUuid: String?,
                                                        biometricKey: String?, sessionType: SessionType?, captchaResponseToken: String?,
                                                        platform: UserPlatform?): Observable<LoginCredentials> {

      // The arguments only complete the proxy call. The retrofit-mock proxy builds its response
      // from the wrapped value, not from the call arguments.
      return delegate.returningResponse(FakeLoginCredentials.FAKE_MFA_LOGIN_CREDENTIALS)
             .createAndLoginForJointAccessInvitation(invitationToken, username, password, deviceName,
                  deviceUuid, biometricKey, sessionType, captchaResponseToken,
                  platform)
  }

  /**
   * Every account id receives the one shared closure-eligibility response.
   */
  override fun getCashAccountClosureEligibility(accountId: String): Observable<AbstractApiResponse.CashAccountClosureEligibilityResponse> {
    return delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_CLOSURE_ELIGIBILITY_RESPONSE)
        .getCashAccountClosureEligibility(accountId)
  }

  /**
   * Builds a new estimate response on every call: success true, a value of BigDecimal(200000) and
   * a fixed URL string. None of the address lines, the locality, the state abbreviation or the
   * postal code affect it.
   */
  override fun getRedfinEstimate( street1: String?,
                                  street2: String?,
                                  street3: String?,
                                  street4: String?,
                                  locality: String?, jurisdiction: StateAbbreviation?, postalCode: String?): Observable<PreviewRedfinResponse> {

    // BigDecimal(200000) is built from an Int, so its scale is 0. BigDecimal.equals counts scale,
    // so comparing this value with 200000.00 through equals gives false, while compareTo gives 0.
    return delegate.returningResponse(
        PreviewRedfinResponse.with()
            .success(true)
            .value(BigDecimal(200000))
            .url("http://www.redfin.com/12345")
            .build())
        .getRedfinEstimate(street1, street2, street3,
                           street4, locality, jurisdiction, postalCode)
  }

  /**
   * Cancelling a client transfer reports the shared true BooleanApiResponse for any account,
   * transaction type and external identifier. Nothing is recorded, so transfer lists served
   * elsewhere do not change.
   */
  override fun cancelClientTransfer(accountId: String,
                                           type: SimpleCashAccountTransactionType,
                                           externalIdentifier: String): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .cancelClientTransfer(accountId, type, externalIdentifier)
  }

  /**
   * Every channel and state yields the same promos notification-settings view, so the returned
   * settings never reflect the toggle that was sent.
   */
  override fun updateUserPushNotificationSetting(pushNotificationChannel: String,
                                                        state: UserPushNotificationState): Observable<UserNotificationSettingsView> {
    return delegate.returningResponse(FakeNotificationChannels.FAKE_NOTIFICATIONS_SETTINGS_PROMOS)
        .getUserNotificationSettings()
  }

  /**
   * Reusing a secondary owner succeeds for any pair of ids. Unlike getAccountRequest, it does not
   * consult fakeNewAccountServer.
   */
  override fun reuseSecondaryForAccountRequest(accountRequestId: String,
                                                      secondaryId: String): Observable<AbstractApiResponse.BooleanApiResponse> {

    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .reuseSecondaryForAccountRequest(accountRequestId, secondaryId)
  }

  /**
   * Confirming owner information for a debit account request returns one fixed mutation response,
   * whatever the request id.
   */
  override fun confirmAccountOwnerInformation(debitAccountRequestId: String): Observable<MutationResponse.ConfirmAccountOwnerInformationResponse> {
    return delegate.returningResponse(FakeDebitAccountRequestResponseData.FAKE_CONFIRM_OWNER_INFORMATION_RESPONSE)
        .confirmAccountOwnerInformation(debitAccountRequestId)
  }

  /**
   * Reports true for any email address, and also for a null captcha token.
   */
  override fun sendPasswordResetEmail(emailAddress: String, captchaToken: String?): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .sendPasswordResetEmail(emailAddress, captchaToken)
  }

  /**
   * Every account id shares one prefunded status constant.
   */
  override fun getPrefundedAccountStatus(accountId: String): Observable<PrefundedAccountStatusGetResponse> {
    return delegate.returningResponse(FakePrefundedAccountStatusGetResponse.FAKE_PREFUNDED_STATUS)
        .getPrefundedAccountStatus(accountId)
  }

  /**
   * Only the single hard-coded external account id gets the external-account guidance. Every other
   * id, and null, gets the filter-all guidance. filterType and destinationSubtype never affect the
   * choice.
   */
  override fun getExternalAccountTransferGuidances(
      externalAccountId: String?,
      filterType: ExternalAccountTransferGuidancesFilterType?,
      destinationSubtype: AccountSubtype?
  ): Observable<ExternalAccountTransferGuidances> {
    // In a Kotlin when on a String, each branch is compared with equals, so a null
    // externalAccountId falls to else. For example, null leads to TRANSFER_GUIDANCES_FILTER_ALL.
    val response = when (externalAccountId) {
      "usaa-checking-id" -> FakeTransferGuidanceData.TRANSFER_GUIDANCES_EXTERNAL_ACCOUNT
      else -> FakeTransferGuidanceData.TRANSFER_GUIDANCES_FILTER_ALL
    }
    // The chosen guidance is already fixed here. The proxy only adds the simulated network
    // behavior and then emits it.
    return delegate.returningResponse(response)
        .getExternalAccountTransferGuidances(externalAccountId, filterType, destinationSubtype)
  }

  /**
   * Linkability depends on an exact match of the routing number. Only FAKE_LINKABLE_ROUTING_NUMBER
   * yields the linkable response. Any other string, even one that differs only by spacing or
   * leading zeros, yields the non-linkable one.
   */
  override fun getInstitutionByRoutingNumber(routingNumber: String): Observable<InstitutionForRoutingNumberResponse> {
    val response = when (routingNumber) {
      // String equality in when is content-based, so a routing number built at runtime matches as
      // long as its characters equal the constant's.
      FakeInstitutionRoutingNumberData.FAKE_LINKABLE_ROUTING_NUMBER -> FakeInstitutionRoutingNumberData.FAKE_INSTITUTION_ROUTING_NUMBER_LINKABLE_RESPONSE
      else -> FakeInstitutionRoutingNumberData.FAKE_INSTITUTION_ROUTING_NUMBER_NON_LINKABLE_RESPONSE
    }
    return delegate.returningResponse(response).getInstitutionByRoutingNumber(routingNumber)
  }

  /**
   * Uses FakeTransferIntent's get operator with the id. What an unknown id returns depends on that
   * object, not on this method.
   */
  override fun getTransferIntent(transferIntentId: String): Observable<AbstractApiResponse.TransferIntentResponse> {
    return delegate.returningResponse(FakeTransferIntent[transferIntentId])
      .getTransferIntent(transferIntentId)
  }

  /**
   * Every account gets the PARTIAL eligibility set. The accountId only completes the proxy call.
   */
  override fun getTransferEligibilitiesForAccount(accountId: String): Observable<TransferEligibilities> {
    return delegate.returningResponse(FakeTransferEligibilityData.FAKE_TRANSFER_ELIGIBILITIES_PARTIAL)
      .getTransferEligibilitiesForAccount(accountId)
  }

  /**
   * The states filter is passed on but not applied. The same canned plan list comes back for null,
   * for an empty list or for any set of states.
   */
  override fun getDepositPlansForUser(states: List<String>?): Observable<DepositPlanViews> {
    return delegate.returningResponse(FakeAutopilotPlanData.FAKE_DEPOSIT_PLAN_VIEWS)
      .getDepositPlansForUser(states)
  }

  /**
   * Reports true but leaves FAKE_DEPOSIT_PLAN_VIEWS untouched, so a later getDepositPlansForUser
   * still lists the plan that was deleted.
   */
  override fun deleteDepositPlan(depositPlanId: String): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .deleteDepositPlan(depositPlanId)
  }

  /**
   * Returns the same success constant that createAutopilotPlan uses. newParameters are not stored,
   * so the plan views stay as they were.
   */
  override fun replaceDepositPlan(depositPlanId: String,
                                  newParameters: DepositPlanParameters): Observable<CreateDepositPlanResponse> {
      return delegate.returningResponse(FakeAutopilotPlanData.FAKE_CREATE_DEPOSIT_PLAN_RESPONSE_SUCCESS)
          .replaceDepositPlan(depositPlanId, newParameters)
  }

  /**
   * The check-deposit request details are one constant and take no input.
   */
  override fun getCheckDepositRequestDetails(): Observable<CheckDepositRequestInfo> {
    return delegate.returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_REQUEST_INFO)
        .getCheckDepositRequestDetails()
  }

  /**
   * The check-payment request details come from the send-check fake data, separate from the
   * deposit details above.
   */
  override fun getCheckPaymentRequestDetails(): Observable<CheckPaymentRequestInfo> {
    return delegate.returningResponse(FakeSendCheckData.FAKE_CHECK_PAYMENT_REQUEST_INFO)
        .getCheckPaymentRequestDetails()
  }


  /**
   * Reports true for any label, feedback or irregularity flag. The classification is not stored,
   * so transaction lists served by other endpoints keep their original labels.
   */
  override fun classifyTransaction(transactionId: String,
                                   label: String,
                                   externalAccountTransactionId: String?,
                                   isHighlyIrregular: Boolean?,
                                   feedback: String?,
                                   transferAccountExternalId: String?,
                                   transferAccountType: String?): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .classifyTransaction(transactionId, label, externalAccountTransactionId, isHighlyIrregular, feedback, transferAccountExternalId, transferAccountType)
  }

  /**
   * This older transfer call answers with only a BooleanResponse true, while
   * requestCrossAccountTransfer2 returns a full result object. Neither stores the transfer, so
   * getAllPendingTransfers2 does not change.
   */
  override fun requestCrossAccountTransfer(sourceAccountId: String,
                                           targetAccountId: String,
                                           amount: BigDecimal?,
                                           iraDistributionReason: IraDistributionReason?,
                                           rothConversionDisclosureVersion: String?,
                                           iraContributionYear: Int?,
                                           iraContributionType: IraContributionType?,
                                           startDate: String?,
                                           frequency: RecurringTransferFrequency?): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .requestCrossAccountTransfer(
            sourceAccountId, targetAccountId, amount, iraDistributionReason,
            rothConversionDisclosureVersion, iraContributionYear, iraContributionType,
            startDate, frequency
        )

  }


  /**
   * Whatever the amount, IRA fields, start date, frequency or isLoanPayment flag, the same
   * cross-account result constant is returned. A null amount is accepted too.
   */
  override fun requestCrossAccountTransfer2(sourceAccountId: String,
                                            targetAccountId: String,
                                            amount: BigDecimal?,
                                            iraDistributionReason: IraDistributionReason?,
                                            rothConversionDisclosureVersion: String?,
                                            iraContributionYear: Int?,
                                            iraContributionType: IraContributionType?,
                                            startDate: String?,
                                            frequency: RecurringTransferFrequency?,
                                            isLoanPayment: Boolean?): Observable<CrossAccountTransferRequestResult> {
    return delegate.returningResponse(FakeCrossAccountTransferRequestResultData.FAKE_CROSS_ACCOUNT_TRANSFER_REQUEST_RESULT)
      .requestCrossAccountTransfer2(
        sourceAccountId, targetAccountId, amount, iraDistributionReason,
        rothConversionDisclosureVersion, iraContributionYear, iraContributionType,
        startDate, frequency, isLoanPayment
      )

  }

    /**
     * The subtype filter does not narrow the list. Every filter value gets the full set of
     * cross-account funding sources.
     */
    override fun getCrossAccountTransferFundingSources(accountId: String, filter: FundingSourceAccountSubTypeFilter): Observable<AchSchedulableFundingSources2> {
        return delegate.returningResponse(FakeGuidedAddFundsData.FAKE_CROSS_ACCOUNT_TRANSFER_FUNDING_SOURCES).getCrossAccountTransferFundingSources(accountId, filter)
    }

    /**
     * Returns the tooltip timing constant for any account pair. A null transferRequestedAt and
     * either value of isLoanPayment give the same answer.
     */
    override fun getCrossAccountTransferTiming(sourceAccountId: String, targetAccountId: String, transferRequestedAt: DateTime?, isLoanPayment: Boolean?): Observable<TransferTiming> {
        return delegate.returningResponse(FakeCrossAccountTransferRequestResultData.FAKE_TRANSFER_TIMING_TOOLTIP).getCrossAccountTransferTiming(sourceAccountId, targetAccountId, transferRequestedAt, isLoanPayment)
    }

    /**
     * Reports true without removing anything, so lists served elsewhere still show the transfer.
     */
    override fun deleteCrossAccountTransfer(crossAccountTransferId: String): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).deleteCrossAccountTransfer(crossAccountTransferId)
    }

    /**
     * With fakeNewAccountServer set, the request comes from that server, looked up by
     * accountRequestId, so the answer can reflect whatever the server holds for that id. Without
     * it, every id gets FAKE_ACCOUNT_REQUEST.
     */
    override fun getAccountRequest(accountRequestId: String): Observable<AccountRequest> {
        return if (fakeNewAccountServer != null) {
            // The server is queried here, when getAccountRequest is called, not when the
            // Observable is subscribed. Subscribing again to the same Observable replays that
            // snapshot instead of reading the server again.
            delegate.returningResponse(fakeNewAccountServer!!.getAccountRequest(accountRequestId)).getAccountRequest(accountRequestId)
        } else {
            delegate.returningResponse(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST).getAccountRequest(accountRequestId)
        }
    }

    /**
     * Creating a cash category returns the fixed creation response. The input is not kept, so a
     * later deleteCashCategory does not depend on it.
     */
    override fun createCashCategory(accountId: String, input: CashCategoryRequestInput): Observable<AbstractApiResponse.CashCategoryRequestResponse> {
        return delegate.returningResponse(FakeCashCategoryData.CASH_CATEGORY_REQUEST_RESPONSE).createCashCategory(accountId, input)
    }

    /**
     * Three fixed request ids get prepared validation results: joint cash, joint investment, and
     * try-before-buy, which reports that risk input is needed. Any other id falls to the else
     * branch and asks fakeNewAccountServer for its current result.
     */
    override fun validateAccountRequest(accountRequestId: String): Observable<AccountRequestValidationResult> {
        // The branches are tried from top to bottom. If two of the constants held the same id, the
        // earlier branch would win. For example, an id matching none of the three reaches
        // fakeNewAccountServer!!, which throws NullPointerException at call time if the field is
        // null.
        return when (accountRequestId) {
            FakeAccountRequestData.FAKE_JOINT_CASH_ACCOUNT_REQUEST_ID -> delegate.returningResponse(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_JOINT_CASH_ACCOUNT).validateAccountRequest(accountRequestId)
            FakeAccountRequestData.FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_ID -> delegate.returningResponse(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_JOINT_INVESTMENT_ACCOUNT).validateAccountRequest(accountRequestId)
            // The try-before-buy result asks for risk inputs. addRiskInputsToAccountRequest below
            // answers those with FakeRiskInputsResultData, whatever inputs are sent.
            FakeAccountRequestData.FAKE_TRY_BEFORE_BUY_ACCOUNT_REQUEST_ID -> delegate.returningResponse(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NEED_RISK_INPUT).validateAccountRequest(accountRequestId)
            else -> delegate.returningResponse(fakeNewAccountServer!!.getAccountRequestValidationResult()).validateAccountRequest(accountRequestId)
        }
    }

    /**
     * The overview list covering all fake accounts. Several of its account ids serve as keys in
     * getAccountDetails2 and getCallOutsForAccount.
     */
    override fun getAccountOverviews2(): Observable<AbstractAccountOverviews> {
        return delegate.returningResponse(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEWS_ALL).getAccountOverviews2()
    }

    /**
     * Returns the same user info as getUserInfo. No parameter is applied, including the spouse
     * email and push token, so a following getUserInfo shows unchanged data.
     */
    override fun setUserInfo(inviteAgreement: Boolean?, inviteRevision: String?, profileId: String?, spouseEmail: String?, pushNotificationsEnabled: Boolean?, pushRegistrationToken: String?): Observable<UserInfo> {
        return delegate.returningResponse(FakeUserInfoData.FAKE_USER_INFO).setUserInfo(inviteAgreement, inviteRevision, profileId, spouseEmail, pushNotificationsEnabled, pushRegistrationToken)
    }

    /**
     * Any transfer request gets the one fake transfer response. The request body is not inspected.
     */
    override fun requestAccountTransfer(accountTransferRequest: AccountTransferRequest): Observable<AccountTransferResponse> {
        return delegate.returningResponse(FakeAccountTransferData.FAKE_TRANSFER_RESPONSE).requestAccountTransfer(accountTransferRequest)
    }

    /**
     * Every account reports one TLH tier constant. setAccountTlhTierInformation does not change
     * what this returns.
     */
    override fun getAccountTlhTierInformation(accountId: String): Observable<TlhTierInformation> {
        return delegate.returningResponse(FakeDirectIndexingData.FAKE_TLH_TIER_WF1000_INFORMATION).getAccountTlhTierInformation(accountId)
    }

    /**
     * Reports one-time deposit success for any amount, including zero or a negative BigDecimal,
     * since nothing is checked. The contribution year, type and loan flag are ignored.
     */
    override fun depositCashOneTime(accountId: String, achRelationship: String, amount: BigDecimal, contributionYear: BigDecimal?, contributionType: IraContributionType?, externalAccountId: String?, isLoanPayment: Boolean?): Observable<CreateOneTimeTransferResponse> {
        return delegate.returningResponse(FakeGuidedAddFundsData.FAKE_ADD_ONE_TIME_SUCCESS).depositCashOneTime(accountId, achRelationship, amount, contributionYear, contributionType, externalAccountId, isLoanPayment)
    }

    /**
     * Builds a LoanLiquidationRepaymentReview from a builder with nothing set, so every field
     * holds whatever the builder leaves by default. The request does not shape it.
     */
    override fun getLiquidationLoanRepaymentReview(request: CreateLiquidationLoanRepaymentRequest): Observable<LoanLiquidationRepaymentReview> {
        return delegate.returningResponse(LoanLiquidationRepaymentReview.with().build()).getLiquidationLoanRepaymentReview(request)
    }

    /**
     * Reports true even when the multipart file part is null.
     */
    override fun uploadCollegeGoalImage(goalId: String, file: MultipartBody.Part?): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).uploadCollegeGoalImage(goalId, file)
    }

    /**
     * Builds a new success response on every call. The visibility flag is not stored.
     */
    override fun setExternalAccountVisibility(externalAccountId: String, visible: Boolean): Observable<ExternalAccountResponse> {
        return delegate.returningResponse(ExternalAccountResponse.with().success(true).build()).setExternalAccountVisibility(externalAccountId, visible)
    }

    /**
     * fakePrettyAccountPerformance() is called on each request rather than read from a shared
     * constant. since, before and periodRangeIdentifier do not narrow the data it returns.
     */
    override fun getAccountPerformance(accountId: String, since: DateTime?, before: DateTime?, periodRangeIdentifier: String?): Observable<AccountPerformance> {
        return delegate.returningResponse(FakeChartData.fakePrettyAccountPerformance()).getAccountPerformance(accountId, since, before, periodRangeIdentifier)
    }

    /**
     * Reports true for any event payload, including null data.
     */
    override fun publishEvents(data: String?): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).publishEvents(data)
    }

    /**
     * Reports true whether or not accountId is given. The recurring transfer is not removed from
     * other fake lists.
     */
    override fun cancelRecurringTransfer(recurringDepositId: String, accountId: String?): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).cancelRecurringTransfer(recurringDepositId, accountId)
    }

    /**
     * The same user info constant that setUserInfo returns.
     */
    override fun getUserInfo(): Observable<UserInfo> {
        return delegate.returningResponse(FakeUserInfoData.FAKE_USER_INFO).getUserInfo()
    }

    /**
     * Password login answers with the need-MFA credentials for any grant type, username or
     * password. The follow-up mfaLogin override answers with FAKE_MFA_LOGIN_CREDENTIALS.
     */
    override fun login(grantType: String, username: String, password: String, deviceName: String?, deviceUuid: String?, deviceSecret: String?, pushRegistrationToken: String?, biometricKey: String?, captchaResponseToken: String?, sessionType: SessionType?): Observable<LoginCredentials> {
        return delegate.returningResponse(FakeLoginCredentials.FAKE_LOGIN_CREDENTIALS_NEED_MFA).login(grantType, username, password, deviceName, deviceUuid, deviceSecret, pushRegistrationToken, biometricKey, captchaResponseToken, sessionType)
    }

    /**
     * Biometric re-login answers with full login credentials, with no MFA step.
     */
    override fun biometricReLogin(biometricToken: String): Observable<LoginCredentials> {
        return delegate.returningResponse(FakeLoginCredentials.FAKE_LOGIN_CREDENTIALS).biometricReLogin(FakeBiometricsData.FAKE_SIGNED_NONCE)
    }

    /**
     * Returns the fixed biometric challenge constant from FakeBiometricsData.
     */
    override fun fetchBiometricChallenge(): Observable<BiometricChallenge> {
        return delegate.returningResponse(FakeBiometricsData.FAKE_BIOMETRIC_CHALLENGE).fetchBiometricChallenge()
    }

    /**
     * The intent is computed from the payload by FakeTransferIntent.respondTo, so different
     * payloads can yield different intents. The computation runs now, once per call, not once per
     * subscription.
     */
    override fun generateTransferIntent(generateTransferIntentPayload: GenerateTransferIntentPayload): Observable<AbstractApiResponse.TransferIntentResponse> {
        val response = FakeTransferIntent.respondTo(generateTransferIntentPayload)
        return delegate.returningResponse(response).generateTransferIntent(generateTransferIntentPayload)
    }

    /**
     * Deleting a migration trigger reports true for any account and symbol. createMigrationTrigger
     * is just as stateless, so nothing records which symbols carry triggers.
     */
    override fun deleteMigrationTrigger(accountId: String, symbol: String): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).deleteMigrationTrigger(accountId, symbol)
    }

    /**
     * Every account gets the same list of account-transfer statuses.
     */
    override fun getAccountTransferStatusesForAccount(accountId: String): Observable<AccountTransferStatuses> {
        return delegate.returningResponse(FakeAccountTransferData.FAKE_ACCOUNT_TRANSFER_STATUSES).getAccountTransferStatusesForAccount(accountId)
    }
  /**
   * Returns the same retirement plan constant as getRetirementPlan and updateAccountContributions.
   * The settings string, projection flag, projection type and goal id do not alter it.
   */
  override fun updateRetirementPlan(retirementSettings: String, withProjections: Boolean?, projectionType: ProjectionType?, goalId: String?): Observable<RetirementPlan> =
    delegate
      .returningResponse(FakeRetirementPlanData.FAKE_RETIREMENT_PLAN)
      .updateRetirementPlan(
        retirementSettings, withProjections, projectionType, goalId
      )

  /**
   * Signing agreements reports true for any request. Nothing tracks which agreements were signed.
   */
  override fun signAgreements(request: SignAgreementRequest): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .signAgreements(request)

  /**
   * Builds a new success response on every call, whatever mortgage data is sent.
   */
  override fun addMortgage2(request: MortgageRequest): Observable<ExternalAccountResponse> =
    delegate
      .returningResponse(ExternalAccountResponse.with().success(true).build())
      .addMortgage2(request)

  /**
   * Every account gets the one tax-savings estimate constant.
   */
  override fun getTaxSavingsEstimates(accountId: String): Observable<TaxSavingsEstimates> =
    delegate
      .returningResponse(FakeTaxSavingsEstimates.FAKE_TAX_SAVINGS_ESTIMATES)
      .getTaxSavingsEstimates(accountId)

  /**
   * Initial recommendations use the FULL set. refreshAccountTransferRecommendations returns the
   * MANY set instead, so a refresh changes what the caller sees.
   */
  override fun getAccountTransferRecommendations(externalAccountId: String, internalAccountId: String, accountRequestId: String?): Observable<TransferRecommendations> =
    delegate
      .returningResponse(FakeTransferMigrationData.FAKE_TRANSFER_RECOMMENDATIONS_FULL)
      .getAccountTransferRecommendations(externalAccountId, internalAccountId, accountRequestId)

  /**
   * Neither the search term nor maxNumResult is applied. The full fake result list comes back even
   * for a null term or a limit of 0.
   */
  override fun getCollegeSearchResults(searchTerm: String?, maxNumResult: Int?): Observable<CollegeSearchResults> =
    delegate
      .returningResponse(FakeCollegePlanningData.FAKE_COLLEGE_SEARCH_RESULTS)
      .getCollegeSearchResults(searchTerm, maxNumResult)

  /**
   * Wraps FAKE_ACCOUNT_REQUEST and never consults fakeNewAccountServer. When the server is set,
   * this result can therefore differ from what getAccountRequest returns for the same id.
   */
  override fun addRestrictedInstrumentsAcknowledgmentToAccountRequest(accountRequestId: String): Observable<AccountRequestResult> =
    delegate
      .returningResponse(AccountRequestResult.with().result(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST).build())
      .addRestrictedInstrumentsAcknowledgmentToAccountRequest(accountRequestId)

  /**
   * Any withdrawal request gets one summary constant from FakeWithdrawalAccountData.
   */
  override fun getWithdrawalReview(request: CreateWithdrawalRequest): Observable<WithdrawalReview> =
    delegate
      .returningResponse(FakeWithdrawalAccountData.FAKE_WITHDRAWAL_REVIEW)
      .getWithdrawalReview(request)

  /**
   * Only the literal id "Account1" gets the empty trigger groups. Every other id gets the
   * populated groups. getCallOutsForAccount gives the same literal its own branch.
   */
  override fun getWithdrawalMessageTriggersForAccount(accountId: String): Observable<WithdrawalMessageTriggerGroups> =
    if (accountId == "Account1") {
      delegate
        .returningResponse(FakeWithdrawalMessageTriggersData.FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUPS_EMPTY)
        .getWithdrawalMessageTriggersForAccount(accountId)
    } else {
      delegate
        .returningResponse(FakeWithdrawalMessageTriggersData.FAKE_WITHDRAWAL_MESSAGE_TRIGGER_GROUPS)
        .getWithdrawalMessageTriggersForAccount(accountId)
    }

  /**
   * Takes no input and reports true on every call.
   */
  override fun resendValidationEmail(): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .resendValidationEmail()

  /**
   * Builds a new success response on every call, whatever real-estate data is sent.
   */
  override fun addRealEstate2(request: RealEstateRequest): Observable<ExternalAccountResponse> =
    delegate
      .returningResponse(ExternalAccountResponse.with().success(true).build())
      .addRealEstate2(request)

  /**
   * since, before and count are ignored, so even a count of 0 returns the full fake invite
   * results.
   */
  override fun getReferrals(since: DateTime?, before: DateTime?, count: Int?): Observable<InviteResults> =
    delegate
      .returningResponse(FakeInviteResultsData.FAKE_INVITE_RESULTS)
      .getReferrals(since, before, count)

  /**
   * Reports true but records nothing, so later withdrawal parameters and message triggers are
   * unchanged.
   */
  override fun createWithdrawal(request: CreateWithdrawalRequest): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .createWithdrawal(request)

  /**
   * Returns EDIT_RECURRING_DEPOSIT_SUCCESS for any combination of updated account, relationship,
   * amount, frequency or source. None of the updates are stored.
   */
  override fun editRecurringTransfer(
    recurringDepositId: String,
    accountId: String,
    startDate: String,
    updatedAccountId: String?,
    updatedAchRelationshipId: String?,
    amount: BigDecimal?,
    frequency: RecurringTransferFrequency?,
    sourceAccountId: String?,
    isLoanPayment: Boolean?
  ): Observable<AbstractApiResponse.BooleanApiResponse> =
    delegate
      .returningResponse(FakeGuidedAddFundsData.EDIT_RECURRING_DEPOSIT_SUCCESS)
      .editRecurringTransfer(
        recurringDepositId,
        accountId,
        startDate,
        updatedAccountId,
        updatedAchRelationshipId,
        amount,
        frequency,
        sourceAccountId,
        isLoanPayment
      )

  /**
   * Every funding context, including null, gets the same withdrawals-parameters constant.
   */
  override fun getWithdrawalsParameters(fundingInfoContext: UserFundingInfoContext?): Observable<WithdrawalsParameters> =
    delegate
      .returningResponse(FakeWithdrawalAccountData.FAKE_WITHDRAWALS_PARAMETERS)
      .getWithdrawalsParameters(fundingInfoContext)

  /**
   * The projection type and goal id do not change the plan returned.
   */
  override fun getRetirementPlan(projectionType: ProjectionType?, goalId: String?): Observable<RetirementPlan> =
    delegate
      .returningResponse(FakeRetirementPlanData.FAKE_RETIREMENT_PLAN)
      .getRetirementPlan(projectionType, goalId)

  /**
   * The contribution summary is not merged into the plan. The same retirement plan constant comes
   * back.
   */
  override fun updateAccountContributions(accountContributions: RetirementAccountContributionSummary, projectionType: ProjectionType?, goalId: String?): Observable<RetirementPlan> =
    delegate
      .returningResponse(FakeRetirementPlanData.FAKE_RETIREMENT_PLAN)
      .updateAccountContributions(accountContributions, projectionType, goalId)

  /**
   * Reports true whether or not accountId is given. Nothing is removed from the pending-transfer
   * data.
   */
  override fun cancelTransfer(depositId: String, accountId: String?): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .cancelTransfer(depositId, accountId)

  /**
   * Every external account receives the same wire instructions, which are taken from
   * FakeDirectIndexingData.
   */
  override fun getWireTransferInstructions(externalAccountId: String): Observable<WireInstructions> =
    delegate
      .returningResponse(FakeDirectIndexingData.FAKE_WIRE_INSTRUCTION)
      .getWireTransferInstructions(externalAccountId)

  /**
   * Reports true, but the tier and stock exclusions are not stored, so
   * getAccountTlhTierInformation still returns the same tier.
   */
  override fun setAccountTlhTierInformation(accountId: String, tier: TlhTierType?, updateStockExclusionList: Boolean?, stockExclusions: List<String>?): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .setAccountTlhTierInformation(accountId, tier, updateStockExclusionList, stockExclusions)

  /**
   * Answers with the false BooleanResponse for every account and nickname, so callers see the
   * rename as not carried out.
   */
  override fun setAccountNickname(accountId: String, nickname: String): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_FALSE)
      .setAccountNickname(accountId, nickname)

  /**
   * Returns the full recommendation summary. The ignored recommendation is not removed, so
   * getBalanceSheetRecommendations still shows it.
   */
  override fun markBalanceSheetRecommendationIgnored(recommendationExternalId: String): Observable<BalanceSheetRecommendationSummary> =
    delegate
      .returningResponse(FakeBalanceSheetData.FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY)
      .markBalanceSheetRecommendationIgnored(recommendationExternalId)

  /**
   * Reports true for any combination of error code, provider, reason and status, including all
   * nulls.
   */
  override fun markFastLinkUnavailable(errorCode: String?, providerId: String?, reason: String?, status: String?): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .markFastLinkUnavailable(errorCode, providerId, reason, status)

  /**
   * The new state is not applied. The summary constant is the same one the balance-sheet getters
   * return.
   */
  override fun updateBalanceSheetRecommendation(externalId: String, state: String): Observable<BalanceSheetRecommendationSummary> =
    delegate
      .returningResponse(FakeBalanceSheetData.FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY)
      .updateBalanceSheetRecommendation(externalId, state)

  /**
   * Reports true for any account and symbol. Because nothing is recorded, deleteMigrationTrigger
   * succeeds even for a symbol that was never added.
   */
  override fun createMigrationTrigger(accountId: String, symbol: String): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .createMigrationTrigger(accountId, symbol)

  /**
   * None of the filter type, the date window, count or accountId narrow the fake activity feed.
   */
  override fun getActivities(feedFilterType: FeedFilterType?, since: DateTime?, before: DateTime?, count: Int?, accountId: String?): Observable<Activities> =
    delegate
      .returningResponse(FakeActivitiesData.FAKE_ACTIVITIES)
      .getActivities(feedFilterType, since, before, count, accountId)

  /**
   * Builds an impersonated user with fixed literal userId and token strings for any user id or
   * email, even when both are null.
   */
  override fun getAdminSession(asUserId: Long?, asUserEmail: String?): Observable<ImpersonatedUser> =
    delegate
      .returningResponse(ImpersonatedUser.with().userId("id").token("token").build())
      .getAdminSession(asUserId, asUserEmail)

  /**
   * Takes no input and reports true on every call.
   */
  override fun signBiometricPrivacyPolicy(): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .signBiometricPrivacyPolicy()

  /**
   * Takes no input and returns the one fake icon list.
   */
  override fun getFutureExpenseIcons(): Observable<FutureExpenseIconList> =
    delegate
      .returningResponse(FakeFutureExpenseIconData.FAKE_FUTURE_EXPENSE_ICON_LIST)
      .getFutureExpenseIcons()

    // <editor-fold defaultstate="collapsed" desc="identity check">

    override fun uploadIdvCheckDocument(
        idvCheckId: String,
        documentType: IdvCheckDocumentType,
        file: MultipartBody.Part?
    ): Observable<AbstractApiResponse.IdvCheckStatusResponse> {
        // The choice depends on idvCheckId compared with the enum constant names, not on
        // documentType. For example, idvCheckId "BACK_ID_DOCUMENT" with documentType
        // FRONT_ID_DOCUMENT still yields the back-uploaded response, and any id that is not one of
        // these two names gets the all-uploaded success.
        return when (idvCheckId) {
            // Simulate front ID document upload completed
            IdvCheckDocumentType.FRONT_ID_DOCUMENT.name -> {
                delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_FRONT_UPLOADED_RESPONSE)
                    .uploadIdvCheckDocument(
                        idvCheckId,
                        documentType,
                        file
                    )
            }
            // Simulate back ID document upload completed
            IdvCheckDocumentType.BACK_ID_DOCUMENT.name -> {
                delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_BACK_UPLOADED_RESPONSE)
                    .uploadIdvCheckDocument(
                        idvCheckId,
                        documentType,
                        file
                    )
            }
            else -> {
                // Simulate success
                delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_ALL_UPLOAD_RESPONSE_SUCCESS)
                    .uploadIdvCheckDocument(
                        idvCheckId,
                        documentType,
                        file
                    )
            }
        }
    }

    /**
     * Every context yields the IDV success status, which is a different constant from the
     * all-uploaded status that getIdvCheckStatus returns.
     */
    override fun fetchIdvCheckStatusWithContext(idvContext: AbstractIdvContext):
        Observable<AbstractApiResponse.IdvCheckStatusResponse> {
        return delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_SUCCESS_RESPONSE)
            .getIdvCheckStatus()
    }

    /**
     * Returns the same all-uploaded success that the default branch of uploadIdvCheckDocument
     * returns.
     */
    override fun getIdvCheckStatus(): Observable<AbstractApiResponse.IdvCheckStatusResponse> {
        return delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_ALL_UPLOAD_RESPONSE_SUCCESS)
            .getIdvCheckStatus()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="upload account attachment">

    override fun uploadAccountAttachment(
        accountId: String,
        type: AttachmentType,
        customerId: String?,
        file: MultipartBody.Part?
    ): Observable<BooleanResponse> {
        // Reports true for any attachment type, with or without customerId, and also when the file
        // part is null.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .uploadAccountAttachment(
                accountId,
                type,
                customerId,
                file
            )
    }

    /**
     * Takes no input and returns the one list of supported attachment file types.
     */
    override fun getSupportedAttachmentFileTypes(): Observable<SupportedAttachmentFileTypes> {
        return delegate.returningResponse(FakeDocumentPickerData.FAKE_SUPPORT_FILE_ATTACHMENT_FILE_TYPES)
            .getSupportedAttachmentFileTypes()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="home planning new">

    override fun getHomePriceSearchResults(request: HomePriceSearchRequest):
        Observable<HomePriceSearchResults> {
        // Wraps the single FAKE_HOME_PRICES_FULL entry in a one-element list, so the results hold
        // exactly one home price whatever the search request is.
        return delegate.returningResponse(
            HomePriceSearchResults.with()
                .homePrices(listOf(FakeHomePlanningData.FAKE_HOME_PRICES_FULL))
                .build())
            .getHomePriceSearchResults(request)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="delete loan liquidation repayment">

    override fun deleteLoanLiquidationRepayment(liquidationRepaymentId: String):
        Observable<BooleanResponse> {
        // Reports true for any repayment id. It does not interact with
        // createLiquidationLoanRepayment's data.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .deleteLoanLiquidationRepayment(liquidationRepaymentId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="get manual external account taxonomy">

    override fun getManualExternalAccountTaxonomy():
        Observable<ManualExternalAccountTaxonomy> {
        // Builds a taxonomy with nothing set, so every field holds the builder's defaults.
        return delegate.returningResponse(
            ManualExternalAccountTaxonomy.with()
                .build())
            .getManualExternalAccountTaxonomy()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="set dismiss call outs">

    override fun setDismissCallOut2String(callOutType: String, accountId: String?):
        Observable<AbstractCallOuts> {
        // Returns FAKE_NO_CALL_OUTS, as setDismissCallOutForAccount does. No dismissal is stored,
        // so getCallOutsForUser2 still returns FAKE_CALL_OUTS afterwards.
        return delegate.returningResponse(FakeCallOutsData.FAKE_NO_CALL_OUTS)
            .setDismissCallOut2String(callOutType, accountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="balance sheet">

    override fun getBalanceSheetRecommendations(): Observable<BalanceSheetRecommendationSummary> {
        // The same summary constant returned by the ignore and update calls above.
        return delegate.returningResponse(FakeBalanceSheetData.FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY)
            .getBalanceSheetRecommendations()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="aggregated external accounts">

    override fun getAuthFormForFinancialInstitution(
        vendor: String,
        institution: String
    ): Observable<ScreenFields> {
        // Every vendor and institution pair gets the error screen fields from the link-status fake
        // data, so the auth form always shows that screen.
        return delegate.returningResponse(FakeExternalAccountLinkStatusData.EXT_ACCT_INFO_ERROR_SCREEN_FIELDS)
            .getAuthFormForFinancialInstitution(vendor, institution)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="verify address">

    override fun verifyAddress(address: String): Observable<AddressVerificationResponse> {
        // Any address string yields the possible-match verification result. verifyAddress2 answers
        // the structured form with the same constant.
        return delegate.returningResponse(FakeAddressVerificationData.FAKE_ADDRESS_VERIFICATION_POSSIBLE_MATCH)
            .verifyAddress(address)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="delete loan origination">

    override fun deleteLoanOrigination(loanId: String): Observable<BooleanResponse> {
        // Reports true for any loan id. createLoanOrigination keeps no record for this call to
        // remove.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .deleteLoanOrigination(loanId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="add funding method to account request">

    override fun addFundingMethodToAccountRequest(
        accountRequestId: String,
        fundingMethodRequest: FundingMethodRequest
    ): Observable<BooleanResponse> {
        // There is no static fallback here. fakeNewAccountServer!! throws NullPointerException
        // during this call if the field is unset, before any Observable exists. The server's
        // answer is computed now and is then fixed for every subscription.
        return delegate.returningResponse(
                fakeNewAccountServer!!.addFundingMethodToAccountRequest(accountRequestId, fundingMethodRequest)
            )
            .addFundingMethodToAccountRequest(accountRequestId, fundingMethodRequest)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="delete linked external account">

    override fun deleteLinkedExternalAccount(externalAccountId: String):
        Observable<BooleanResponse> {
        // Reports true without changing the link statuses or external accounts served elsewhere.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .deleteLinkedExternalAccount(externalAccountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="disconnect link">

    override fun disconnectLink(linkId: String, spouseId: String?):
        Observable<BooleanResponse> {
        // Reports true for any link, whether or not spouseId is given.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .disconnectLink(linkId, spouseId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="check payment manual review">

    override fun getCheckPaymentRequestRequiresManualReview(
        accountId: String,
        input: CheckPaymentRequestSubmitInput
    ): Observable<CheckPaymentRequestRequiresManualReviewResponse> {
        // Reports that manual handling is not required, whatever the account or payment input.
        return delegate.returningResponse(FakeSendCheckData.FAKE_CHECK_PAYMENT_REVIEW_NOT_REQUIRED)
            .getCheckPaymentRequestRequiresManualReview(accountId, input)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="delete withdrawal">

    override fun deleteWithdrawal(withdrawalId: String, accountId: String):
        Observable<BooleanResponse> {
        // Reports true for any withdrawal and account pair.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .deleteWithdrawal(withdrawalId, accountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="confirm account transfer migration">

    override fun confirmAccountTransferMigration(accountTransferId: String):
        Observable<BooleanResponse> {
        // Reports true for any transfer id. confirmAccountMigration answers the account-level
        // equivalent the same way.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .confirmAccountTransferMigration(accountTransferId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="set external account override 2">

    override fun setExternalAccountOverride2(request: ExternalAccountOverrideRequest):
        Observable<ExternalAccountResponse> {
        // Builds a new success response on every call. The override is not stored.
        return delegate.returningResponse(
            ExternalAccountResponse.with().success(true).build())
            .setExternalAccountOverride2(request)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="create and login">

    override fun createAndLogin(
        firstName: String,
        lastName: String,
        username: String,
        password: String,
        deviceName: String?,
        deviceUuid: String?,
        biometricKey: String?,
        preferredName: String?,
        middleName: String?,
        suffix: String?,
        skipLegalNameStep: Boolean?,
        sessionType: SessionType?,
        captchaResponseToken: String?,
        platform: UserPlatform?
    ): Observable<LoginCredentials> {
        // Sign-up answers with plain FAKE_LOGIN_CREDENTIALS, not the need-MFA credentials, so this
        // path skips the MFA step that login leads to. Optional name fields and skipLegalNameStep
        // have no effect.
        return delegate.returningResponse(FakeLoginCredentials.FAKE_LOGIN_CREDENTIALS)
            .createAndLogin(
                firstName,
                lastName,
                username,
                password,
                deviceName,
                deviceUuid,
                biometricKey,
                preferredName,
                middleName,
                suffix,
                skipLegalNameStep,
                sessionType,
                captchaResponseToken,
                platform
            )
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="get instrument search results">

    override fun getInstrumentSearchResults(query: String): Observable<InstrumentReferences> {
        // The query is not matched against anything. Every search returns the full fake instrument
        // references.
        return delegate.returningResponse(FakeDirectIndexingData.FAKE_INSTRUMENT_REFERENCES)
            .getInstrumentSearchResults(query)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="create external account full transfer reminder">

    override fun createExternalAccountFullTransferReminder(
        externalAccountId: String,
        destinationSubtype: AccountSubtype?,
        destinationAccountId: String?
    ): Observable<BooleanResponse> {
        // Reports true for any external account, whether or not a destination subtype or account
        // is given.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .createExternalAccountFullTransferReminder(externalAccountId, destinationSubtype, destinationAccountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="get account composition">

    override fun getAccountComposition(accountId: String): Observable<AccountComposition> {
        // Every account gets the one composition constant.
        return delegate.returningResponse(FakeAccountCompositionData.FAKE_ACCOUNT_COMPOSITION)
            .getAccountComposition(accountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="get user feedback prompt info">

    override fun getShouldPromptUserFeedback(): Observable<FeedbackPromptInfo> {
        // Uses the fully qualified com.tortarix.fakedata.FakeAccountTransferData. That class
        // differs from the imported com.tortarix.fakedata.transfer.FakeAccountTransferData that
        // the transfer endpoints use. Shortening the name would bind it to the imported class.
        return delegate.returningResponse(com.tortarix.fakedata.FakeAccountTransferData.FAKE_FEEDBACK_PROMPT_INFO_SHOW_TRUE)
            .getShouldPromptUserFeedback()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="external account sub type display categories">

    override fun getExternalAccountSubTypeDisplayCategories(
        displayContext: ExternalAccountDisplayContext?
    ): Observable<ExternalAccountSubTypeDisplayCategories> {
        // The display context, including null, does not filter the categories.
        return delegate.returningResponse(FakeExternalAccountSubTypeCategoryData.FAKE_EXTERNAL_ACCOUNT_SUBTYPE_CATEGORIES)
            .getExternalAccountSubTypeDisplayCategories(displayContext)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="create loan origination">

    override fun createLoanOrigination(request: CreateLoanOriginationRequest):
        Observable<BooleanResponse> {
        // Reports true for any origination request.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .createLoanOrigination(request)
    }

    // </editor-fold>

  override fun addExperience(request: AddExperienceRequest): Observable<AbstractApiResponse.BooleanApiResponse> {
    // Adding an experience reports true through the BooleanApiResponse wrapper, not through
    // BooleanResponse.
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE).addExperience(request)
  }

  /**
   * An ordered if-chain maps known account ids to detail objects, and the first equal id wins.
   * Five of the keys are read from FakeAccountOverviewData, which ties this lookup to ids that
   * appear in the overview lists.
   */
  override fun getAccountDetails2(accountId: String): Observable<AbstractAccountDetails> {
    // For example, an id that matches none of the eight keys falls through every comparison and
    // gets FAKE_ACCOUNT_DETAILS_ONE.
    return if (accountId == FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_ONE.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_ONE).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_TWO.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_TWO).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_DEBIT_CARD.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_DEBIT_CARD).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_LOCKED_DEBIT_CARD.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_LOCKED_DEBIT_CARD).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_CASH_ACCOUNT_OVERVIEW_PENDING.accountId) {
      // The pending cash overview reuses the active-debit-card details, so both accounts show the
      // same card state.
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_DEBIT_CARD).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_JOINT.accountId) {
      // The joint overview maps to the primary-owner view of the joint details.
      delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_JOINT_PRIMARY).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_INVESTMENT_ONE).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountDetailsData.JOINT_CASH_ACCOUNT_DETAILS.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.JOINT_CASH_ACCOUNT_DETAILS).getAccountDetails2(accountId)
    } else {
      delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_ONE).getAccountDetails2(accountId)
    }
  }

  /**
   * Every external account gets the same pending autopilot transfers.
   */
  override fun getAutopilotPendingTransfers(externalAccountId: String): Observable<AutopilotPendingTransfers> {
    return delegate.returningResponse(FakeAutopilotData.FAKE_AUTOPILOT_PENDING_TRANSFERS).getAutopilotPendingTransfers(externalAccountId)
  }

  /**
   * Every account gets the assets-with-escrow variant of the transferred-assets data.
   */
  override fun getTransferredAssetsForAccount(accountId: String): Observable<TransferredAssets> {
    return delegate.returningResponse(FakeTransferMigrationData.FAKE_TRANSFERRED_ASSETS_WITH_ESCROW).getTransferredAssetsForAccount(accountId)
  }

  /**
   * The device, the supported experiments, the guest id and the test name do not affect the
   * assignment. whitelistABExperiments returns the same constant.
   */
  override fun assignOrGetABExperiments(
    deviceUuid: String,
    supportedExperiments: List<String>?,
    guestId: String?,
    testName: String?
  ): Observable<ABExperiments> {
    return delegate.returningResponse(FakeABExperiments.FAKE_AB_EXPERIMENTS).assignOrGetABExperiments(
      deviceUuid,
      supportedExperiments,
      guestId,
      testName
    )
  }

  /**
   * Reports true for any survey and answer list. The answers are not kept.
   */
  override fun captureSurveyResponse(surveyResponseId: String, answerList: AnswerList): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).captureSurveyResponse(surveyResponseId, answerList)
  }

  /**
   * Reports true for any recurring deposit id. The next scheduled transfer is not altered
   * anywhere.
   */
  override fun skipRecurringTransfer(recurringDepositId: String): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE).skipRecurringTransfer(recurringDepositId)
  }

  /**
   * Either cancellation reason may be null. Neither one is checked, and the result is always the
   * true response.
   */
  override fun cancelAccountTransfer(
    accountTransferId: String,
    cancellationReason: AccountTransferCancellationReason?,
    cancellationReason2: AccountTransferCancellationReason?
  ): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).cancelAccountTransfer(accountTransferId, cancellationReason, cancellationReason2)
  }

  /**
   * The loan-origination flag, including null, does not change the funding info returned.
   */
  override fun getUserAchFundingInfo(isForLoanOrigination: Boolean?): Observable<UserAchFundingInfo> {
    return delegate.returningResponse(FakeAutopilotPlanData.FAKE_USER_ACH_FUNDING_INFO).getUserAchFundingInfo(isForLoanOrigination)
  }

  /**
   * Reports true for any account. It does not interact with the account-transfer confirmation
   * above.
   */
  override fun confirmAccountMigration(accountId: String): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).confirmAccountMigration(accountId)
  }

  /**
   * Takes no input and returns the one featured college list.
   */
  override fun getCollegeFeaturedResults(): Observable<CollegeFeaturedResults> {
    return delegate.returningResponse(FakeCollegePlanningData.FAKE_COLLEGE_FEATURED_RESULTS).getCollegeFeaturedResults()
  }

  /**
   * Returns FAKE_NO_CALL_OUTS, whatever call-out type is dismissed. getCallOutsForAccount keeps
   * returning its usual answer for the account.
   */
  override fun setDismissCallOutForAccount(
    accountId: String,
    callOutType: CallOutType
  ): Observable<AbstractCallOuts> {
    return delegate.returningResponse(FakeCallOutsData.FAKE_NO_CALL_OUTS).setDismissCallOutForAccount(accountId, callOutType)
  }

  /**
   * Reports true for any asset and debt pairing. linkExternalAccountAssetWithDebts is equally
   * stateless.
   */
  override fun unlinkExternalAccountAssetWithDebts(request: LinkAssetAndDebtRequest): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).unlinkExternalAccountAssetWithDebts(request)
  }

  /**
   * Refreshing returns the MANY recommendation set, while the initial fetch returns FULL.
   */
  override fun refreshAccountTransferRecommendations(accountTransferRequest: AccountTransferRequest): Observable<TransferRecommendations> {
    return delegate.returningResponse(FakeTransferMigrationData.FAKE_TRANSFER_RECOMMENDATIONS_MANY).refreshAccountTransferRecommendations(accountTransferRequest)
  }

  /**
   * The link ids do not filter the result. The same constant also comes from
   * getExternalAccountLinkStatusByExternalAccountId.
   */
  override fun getExternalAccountLinkStatus(linkIds: List<String>?): Observable<ExternalAccountLinkStatuses> {
    return delegate.returningResponse(FakeExternalAccountLinkStatusData.FAKE_EXTERNAL_ACCOUNT_LINK_STATUSES).getExternalAccountLinkStatus(linkIds)
  }

  /**
   * Reports true whether the flag is true, false or null.
   */
  override fun updateDismissParallelLinkingAction(
    externalAccountLinkFlexId: String,
    dismissParallelLinkingAction: Boolean?
  ): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).updateDismissParallelLinkingAction(externalAccountLinkFlexId, dismissParallelLinkingAction)
  }

  /**
   * Reports true for any request. Unlinking afterwards reports true as well.
   */
  override fun linkExternalAccountAssetWithDebts(request: LinkAssetAndDebtRequest): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).linkExternalAccountAssetWithDebts(request)
  }

  /**
   * Returns the MFA credentials constant for any token, including a null token or a resend
   * request. rememberDevice has no effect.
   */
  override fun mfaLogin(
    mfaToken: String?,
    deviceName: String?,
    deviceUuid: String?,
    pushRegistrationToken: String?,
    biometricKey: String?,
    resend: Boolean?,
    sessionType: SessionType?,
    rememberDevice: Boolean?
  ): Observable<LoginCredentials> {
    return delegate.returningResponse(FakeLoginCredentials.FAKE_MFA_LOGIN_CREDENTIALS).mfaLogin(
        mfaToken,
        deviceName,
        deviceUuid,
        pushRegistrationToken,
        biometricKey,
        resend,
        sessionType,
        rememberDevice
    )
  }

  /**
   * Returns the recurring-deposit success constant, whatever the direction, frequency, start date
   * or amount. Nothing is added to the pending-transfer data.
   */
  override fun depositCashRecurring(
    accountId: String,
    achRelationship: String,
    amount: BigDecimal,
    startDate: String,
    frequency: RecurringTransferFrequency,
    direction: TransferDirection,
    contributionYear: BigDecimal?,
    contributionType: IraContributionType?,
    externalAccountId: String?,
    isLoanPayment: Boolean?
  ): Observable<CreateRecurringTransferResponse> {
    return delegate.returningResponse(FakeGuidedAddFundsData.FAKE_ADD_RECURRING_SUCCESS)
        .depositCashRecurring(
            accountId,
            achRelationship,
            amount,
            startDate,
            frequency,
            direction,
            contributionYear,
            contributionType,
            externalAccountId,
            isLoanPayment
        )
  }

  /**
   * The account and account-request variants return the same portfolio-flavor constant.
   */
  override fun getEligiblePortfolioFlavorsForAccount(accountId: String): Observable<GetEligiblePortfolioFlavorsResponse> {
    return delegate.returningResponse(FAKE_ELIGIBLE_PORTFOLIO_FLAVORS).getEligiblePortfolioFlavorsForAccount(accountId)
  }

  override fun getEligiblePortfolioFlavorsForAccountRequest(accountRequestId: String): Observable<GetEligiblePortfolioFlavorsResponse> {
    return delegate.returningResponse(FAKE_ELIGIBLE_PORTFOLIO_FLAVORS).getEligiblePortfolioFlavorsForAccountRequest(accountRequestId)
  }

  /**
   * Creating a link and authenticating an existing one both return FAKE_LINK_RESPONSE.
   */
  override fun createExternalAccountLink(linkCreationParameters: LinkCreationParameters): Observable<LinkResponse> {
    return delegate.returningResponse(FakeLinkResponseData.FAKE_LINK_RESPONSE)
        .createExternalAccountLink(linkCreationParameters)
  }

  /**
   * The link id and authentication parameters are not validated.
   */
  override fun authenticateExistingExternalAccountLink(
      linkId: String, linkAuthenticationParameters: AbstractLinkAuthenticationParameters): Observable<LinkResponse> {
    return delegate.returningResponse(FakeLinkResponseData.FAKE_LINK_RESPONSE)
        .authenticateExistingExternalAccountLink(linkId, linkAuthenticationParameters)
  }

  /**
   * Returns the same scheduling-source constant as createAchRelationshipFromExternalAccount2,
   * whatever the accountId.
   */
  override fun createAchRelationshipFromExternalAccount(
      externalAccountId: String, accountId: String): Observable<AchSchedulableFundingSource> {
    return delegate.returningResponse(FakeAddFundsData.FAKE_ACH_SCHEDULING_SOURCE).createAchRelationshipFromExternalAccount(
        externalAccountId, accountId)
  }

  /**
   * Every user is eligible, whatever supportsInlineItems is. The account-level variant gives the
   * same answer.
   */
  override fun getUserCheckFeaturesEligibility(supportsInlineItems: Boolean?)
      : Observable<MutationResponse.CheckFeaturesEligibilityResponse> {
    return delegate.returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_ELIGIBLE)
        .getUserCheckFeaturesEligibility(supportsInlineItems)
  }

  /**
   * With fakeNewAccountServer set, the guidance comes from the server for the given filter and
   * context. Otherwise every call gets the static DEPOSIT_CASH_GUIDANCE.
   */
  override fun getDepositCashGuidance(filterType: TortarixFundingInfoFilterType?,
      fundingInfoContext: UserFundingInfoContext?): Observable<DepositCashGuidance> {
    // The field is read twice, once in the null check and again in the else branch. !! is needed
    // because a var property cannot be smart-cast.
    return if (fakeNewAccountServer == null) {
      delegate.returningResponse(FakeGuidedAddFundsData.DEPOSIT_CASH_GUIDANCE)
          .getDepositCashGuidance(filterType, fundingInfoContext)
    } else {
      delegate.returningResponse(fakeNewAccountServer!!.getDepositCashGuidance(filterType, fundingInfoContext))
          .getDepositCashGuidance(filterType, fundingInfoContext)
    }
  }

  /**
   * Any custodian, including null, gets the same interest-rate constant.
   */
  override fun getLatestInterestRate(custodian: Custodian?): Observable<InterestRate> {
    return delegate.returningResponse(FakeCashData.FAKE_CASH_INTEREST_RATE).getLatestInterestRate(custodian)
  }

  /**
   * Adding a fake account reports true. createFakeAccount, below, answers with a null body
   * instead.
   */
  override fun addFakeAccount(fakeAccountParameters: FakeAccountInputParameters): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).addFakeAccount(fakeAccountParameters)
  }

  /**
   * Passes null as the value to return, so this fake supplies no FakeAccount object. How a
   * subscriber sees the null body depends on the call adapter.
   */
  override fun createFakeAccount(fakeAccountParameters: FakeAccountInputParameters): Observable<FakeAccount> {
    return delegate.returningResponse(null).createFakeAccount(fakeAccountParameters)
  }

  /**
   * Reports true for any manual external account request. The account does not appear in later
   * fake lists.
   */
  override fun addManualExternalAccount(request: AddManualExternalAccountRequest): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).addManualExternalAccount(request)
  }

  /**
   * The assigned variants are not applied. Every call returns the same experiments constant as
   * assignOrGetABExperiments.
   */
  override fun whitelistABExperiments(
      deviceUuid: String, supportedExperiments: List<String>?, assignedVariants: List<String>?,
      guestId: String?): Observable<ABExperiments> {
    return delegate.returningResponse(FakeABExperiments.FAKE_AB_EXPERIMENTS)
        .whitelistABExperiments(deviceUuid, supportedExperiments, assignedVariants, guestId)
  }

  /**
   * The account ids, including null, do not filter the pending-transfer list.
   */
  override fun getAllPendingTransfers2(accountIds: List<String>?): Observable<PendingTransferViews> {
    return delegate.returningResponse(FakePendingTransferViewData.FAKE_PENDING_TRANSFER_LIST)
        .getAllPendingTransfers2(accountIds)
  }

  /**
   * Reports true for any repayment request. The liquidation details returned earlier are not
   * affected.
   */
  override fun createLiquidationLoanRepayment(
      request: CreateLiquidationLoanRepaymentRequest): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).createLiquidationLoanRepayment(request)
  }

  /**
   * User-level call-outs are non-empty, while most accounts fall to FAKE_NO_CALL_OUTS in
   * getCallOutsForAccount.
   */
  override fun getCallOutsForUser2(): Observable<AbstractCallOuts> {
    return delegate.returningResponse(FakeCallOutsData.FAKE_CALL_OUTS).getCallOutsForUser2()
  }

  override fun getCallOutsForAccount(accountId: String): Observable<AbstractCallOuts> {
    // The when mixes two string literals with a computed id, and the branches are tried from top
    // to bottom. For example, "RothIra" gets the asset-allocation-update call-outs, the second
    // cash overview's id gets the debit-features call-outs, and an unknown id gets none.
    return when (accountId) {
      "Account1",
      "RothIra" ->
        delegate.returningResponse(FakeCallOutsData.FAKE_ASSET_ALLOCATION_UPDATE_CALLOUTS).getCallOutsForAccount(accountId)
      // If FAKE_ACCOUNT_OVERVIEW_CASH_TWO's id equalled "Account1" or "RothIra", the earlier
      // branch would take it and this one would never match.
      FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_TWO.accountId ->
        delegate.returningResponse(FakeCallOutsData.FAKE_CASH_DEBIT_FEATURES_CALLOUTS).getCallOutsForAccount(accountId)
      else -> delegate.returningResponse(FakeCallOutsData.FAKE_NO_CALL_OUTS).getCallOutsForAccount(accountId)
    }
  }

  /**
   * Reports true for any deposit and action. getMobileCheckDepositStatus keeps returning its
   * accepted status.
   */
  override fun updateMobileCheckDepositStatus(mobileCheckDepositId: String, statusUpdateAction:
  MobileCheckDepositStatusUpdateAction): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .updateMobileCheckDepositStatus(mobileCheckDepositId, statusUpdateAction)
  }

  // Queries of five or more characters get an empty response; shorter ones get the degraded groups.
  override fun getExternalInstitutionSearchResults(query: String?, maxResults: Int?,
      externalInstitutionType: InstitutionType?): Observable<FinancialInstitutionGroups> {
    // For example, the query "abcde" (5 characters) takes the null-body branch, while "abcd" (4
    // characters) and a null query get the degraded groups. maxResults and the institution type do
    // not affect the choice.
    if (query != null && query.length >= 5) {
      return delegate.returningResponse(null)
          .getExternalInstitutionSearchResults(query, maxResults, externalInstitutionType)
    }
    return delegate.returningResponse(FinancialInstitutionGroupsData.FINANCIAL_INSTITUTION_GROUPS_DEGRADED)
        .getExternalInstitutionSearchResults(query, maxResults, externalInstitutionType)
  }

  /**
   * Always returns the add-flow modal data, even when maybeLinkId is non-null, and whatever the
   * environment is.
   */
  override fun getFastLinkModalData(yodleeInstitutionIdentifier: String, maybeLinkId: String?,
      environment: FastLinkEnvironment?): Observable<FastLinkModalData> {
    return delegate.returningResponse(FakeFastLinkModalData.FAKE_FAST_LINK_DATA_ADD)
        .getFastLinkModalData(yodleeInstitutionIdentifier, maybeLinkId, environment)
  }

  /**
   * Uses the two-argument respondTo overload with the intent id and step payload, which is
   * separate from the overload generateTransferIntent uses. The response is computed at call time.
   */
  override fun updateTransferIntentStep(transferIntentId: String,
      transferIntentStepPayload: TransferIntentStepPayload): Observable<AbstractApiResponse.TransferIntentResponse> {
    val response = FakeTransferIntent.respondTo(transferIntentId, transferIntentStepPayload)
    return delegate.returningResponse(response).updateTransferIntentStep(transferIntentId, transferIntentStepPayload)
  }

  /**
   * Reports true for any account and task type.
   */
  override fun dismissOptionalTask(accountId: String,
      taskToDismiss: PendingAccountOptionalTaskType): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .dismissOptionalTask(accountId, taskToDismiss)
  }

  /**
   * The filter does not narrow the countries returned.
   */
  override fun getCountryPicker(filter: CountryPickerFilter): Observable<CountryPicker> {
    return delegate.returningResponse(FakeCountryPickerData.FAKE_COUNTRY_PICKER).getCountryPicker(filter)
  }

  /**
   * Adding the primary owner person returns the person success constant, as
   * addSecondaryAccountOwnerToAccountRequest does.
   */
  override fun addAccountOwnerPersonToAccountRequest(accountRequestId: String,
      request: AccountOwnerPersonFields): Observable<AbstractPersonResult.BooleanPersonResult> {
    return delegate.returningResponse(FakeBooleanPersonData.FAKE_PERSON_SUCCESS_DATA)
        .addAccountOwnerPersonToAccountRequest(accountRequestId, request)
  }

  /**
   * limit is ignored, so a limit of 1 or null still returns the full fake transaction list.
   */
  override fun getExternalAccountTransactionList(externalAccountId: String,
      limit: Int?): Observable<ExternalAccountTransactionListView> {
    return delegate.returningResponse(FAKE_EXTERNAL_ACCOUNT_TRANSACTION_LIST_VIEW)
        .getExternalAccountTransactionList(externalAccountId, limit)
  }

  /**
   * Creating a debit account request returns one fixed create response, whatever the input.
   */
  override fun debitAccountRequestCreate(
      input: DebitAccountRequestCreateInput): Observable<MutationResponse.DebitAccountRequestCreateResponse> {
    return delegate.returningResponse(FakeDebitAccountRequestData.FAKE_DEBIT_ACCOUNT_REQUEST_CREATE_RESPONSE)
        .debitAccountRequestCreate(input)
  }

  /**
   * Any request id validates with the same fixed validate response.
   */
  override fun debitAccountRequestValidate(
      requestId: String): Observable<MutationResponse.DebitAccountRequestValidateResponse> {
    return delegate.returningResponse(FakeDebitAccountRequestData.FAKE_DEBIT_ACCOUNT_REQUEST_VALIDATE_RESPONSE)
        .debitAccountRequestValidate(requestId)
  }
  /**
   * Takes no input and reports true on every call.
   */
  override fun expireOtherActiveSessions(): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE).expireOtherActiveSessions()
  }

  /**
   * Confirming the SMS device during a required-MFA session answers with full login credentials,
   * whatever the session type.
   */
  override fun confirmSmsMfaDeviceForRequiredMfaSession(deviceId: String, input: MfaDeviceConfirmInput, sessionType: SessionType?): Observable<LoginCredentials> {
    return delegate.returningResponse(FakeLoginCredentials.FAKE_LOGIN_CREDENTIALS)
        .confirmSmsMfaDeviceForRequiredMfaSession(deviceId, input, sessionType)
  }

  /**
   * Returns the same add-device response as addSmsMfaDevice2.
   */
  override fun addSmsMfaDeviceForRequiredMfaSession(input: SmsMfaDeviceAddInput): Observable<MutationResponse.SmsMfaDeviceAddResponse> {
    return delegate.returningResponse(FakeMfaData.FAKE_SMS_MFA_DEVICE_ADD_RESPONSE)
        .addSmsMfaDeviceForRequiredMfaSession(input)
  }

  /**
   * Any device and input confirm with the one fixed confirm response.
   */
  override fun confirmMfaDevice(deviceId: String, input: MfaDeviceConfirmInput): Observable<MutationResponse.MfaDeviceConfirmResponse> {
    return delegate.returningResponse(FakeMfaData.FAKE_MFA_DEVICE_CONFIRM_RESPONSE)
        .confirmMfaDevice(deviceId, input)
  }

  /**
   * Shares its response constant with addSmsMfaDeviceForRequiredMfaSession.
   */
  override fun addSmsMfaDevice2(input: SmsMfaDeviceAddInput): Observable<MutationResponse.SmsMfaDeviceAddResponse> {
    return delegate.returningResponse(FakeMfaData.FAKE_SMS_MFA_DEVICE_ADD_RESPONSE)
        .addSmsMfaDevice2(input)
  }

  /**
   * Takes no input and returns the one autopilot settings constant.
   */
  override fun getAutopilotSettings(): Observable<AutopilotSettings> {
    return delegate.returningResponse(FakeAutopilotSettings.FAKE_AUTOPILOT_SETTINGS)
        .getAutopilotSettings()
  }

  /**
   * Returns the same success constant as replaceDepositPlan. The new plan does not appear in
   * getDepositPlansForUser.
   */
  override fun createAutopilotPlan(parameters: DepositPlanParameters): Observable<CreateDepositPlanResponse> {
    return delegate.returningResponse(FakeAutopilotPlanData.FAKE_CREATE_DEPOSIT_PLAN_RESPONSE_SUCCESS)
        .createAutopilotPlan(parameters)
  }

  /**
   * Reports true for any plan and state. The plan views keep their original states.
   */
  override fun updateDepositPlanState(depositPlanId: String, state: DepositPlanState): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .updateDepositPlanState(depositPlanId, state)
  }

  /**
   * Answers false, so flows that check this endpoint do not ask for a captcha. Endpoints above
   * that accept a captcha token treat a null token the same way.
   */
  override fun shouldRequireCaptcha(): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_FALSE).shouldRequireCaptcha()
  }

  /**
   * This is the only override that bypasses the delegate. Observable.just emits at once on
   * subscription, without the delegate's simulated delay or failures, and the external account id
   * is ignored.
   */
  override fun getExternalAccountLinkStatusByExternalAccountId(externalAccountId: String): Observable<ExternalAccountLinkStatuses> {
    return Observable.just(FakeExternalAccountLinkStatusData.FAKE_EXTERNAL_ACCOUNT_LINK_STATUSES)
  }

  /**
   * Returns the same person success constant as the primary-owner call.
   */
  override fun addSecondaryAccountOwnerToAccountRequest(accountRequestId: String, secondaryAccountOwnerPersonFields: AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields):
      Observable<AbstractPersonResult.BooleanPersonResult>
  {
    return delegate.returningResponse(FakeBooleanPersonData.FAKE_PERSON_SUCCESS_DATA)
        .addSecondaryAccountOwnerToAccountRequest(accountRequestId, secondaryAccountOwnerPersonFields)
  }

  /**
   * Any risk inputs yield the one risk-inputs result constant.
   */
  override fun addRiskInputsToAccountRequest(accountRequestId: String, riskInputs: RiskInputs): Observable<RiskInputsResult> {
    return delegate.returningResponse(FakeRiskInputsResultData.FAKE_RISK_INUTS_RESULT_DATA)
        .addRiskInputsToAccountRequest(accountRequestId, riskInputs)
  }

  /**
   * Deleting any category returns the fixed delete response.
   */
  override fun deleteCashCategory(categoryId: String): Observable<AbstractApiResponse.CashCategoryDeleteResponse> {
    return delegate.returningResponse(FakeCashCategoryData.FAKE_CASH_CATEGORY_DLETE_RESPONSE).deleteCashCategory(categoryId)
  }

  /**
   * FakeAtmLocationData.getAtmLocation receives the coordinates and radius, so the locations can
   * vary with them. radiusMiles may be null.
   */
  override fun getAtmLocations(latitude: BigDecimal, longitude: BigDecimal, radiusMiles: Int?): Observable<AbstractApiResponse.LocationsResult> {
    return delegate.returningResponse(FakeAtmLocationData.getAtmLocation(latitude, longitude, radiusMiles))
        .getAtmLocations(latitude, longitude, radiusMiles)
  }

  /**
   * Any ID upload for a debit account returns the fixed upload response.
   */
  override fun debitAccountIdUpload(debitAccountId: String, input: DebitAccountIdUploadInput): Observable<MutationResponse.DebitAccountIdUploadResponse> {
    return delegate.returningResponse(FakeDebitAccountIdUploadData.FAKE_DEBIT_ACCOUNT_ID_UPLOAD_RESPONSE).debitAccountIdUpload(debitAccountId, input)
  }

  /**
   * Requesting a deposit reports an instant deposit requested. Later status polls through
   * getMobileCheckDepositStatus report accepted.
   */
  override fun requestMobileCheckDeposit(mobileCheckDepositId: String, input: MobileCheckDepositInput): Observable<MutationResponse.MobileCheckDepositResponse> {
    return delegate.returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_RESPONSE_INSTANT_DEPOSIT_REQUESTED)
        .requestMobileCheckDeposit(mobileCheckDepositId, input)
  }

  /**
   * Cancelling an upgrade returns the fixed cancel response for any account.
   */
  override fun cancelDebitAccountUpgrade(accountId: String): Observable<MutationResponse.CancelDebitAccountUpgradeResponse> {
    return delegate.returningResponse(FakeCancelDebitAccountUpgradeData.FAKE_CANCEL_ACCOUNT_UPGRADE_RESPONSE).cancelDebitAccountUpgrade(accountId)
  }

  /**
   * Ordering a card reports not-activated. debitAccountStatus reports activated and locked at any
   * time, independent of this call.
   */
  override fun orderDebitCard(accountId: String): Observable<MutationResponse.DebitAccountStatusResponse> {
    return delegate.returningResponse(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_NOT_ACTIVATED)
        .orderDebitCard(accountId)
  }

  /**
   * Reports true for any autopilot transfer id.
   */
  override fun executeAutopilotTransfer(autopilotTransferId: String): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .executeAutopilotTransfer(autopilotTransferId)
  }

  /**
   * Reports true for any autopilot transfer id, as executeAutopilotTransfer does.
   */
  override fun cancelAutopilotTransfer(autopilotTransferId: String): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .cancelAutopilotTransfer(autopilotTransferId)
  }

  /**
   * Takes no input and reports the status for having a cash account with a debit card.
   */
  override fun userHasCashAccountWithDebitCard(): Observable<MutationResponse.ContactUsGreenDotStatusResponse> {
    return delegate.returningResponse(FakeCashData.FAKE_CONTACT_US_GREEN_DOT_STATUS_GD_WITH_CARD)
        .userHasCashAccountWithDebitCard()
  }

  /**
   * The two amounts arrive as strings and are never compared with anything, so any values confirm
   * with the fixed result.
   */
  override fun confirmMicrodeposits(achRelationshipId: String, providedAmount1: String, providedAmount2: String): Observable<BooleanResponse.ConfirmMicroDepositsResult> {
    return delegate.returningResponse(FakeConfirmMicroDepositData.FAKE_CONFIRM_MICRO_DEPOSIT_RESULT_DATA)
        .confirmMicrodeposits(achRelationshipId, providedAmount1, providedAmount2)
  }

  /**
   * The routing number, account number and account type are not validated.
   */
  override fun createMicrodepositsAchRelationship(routingNumber: String, accountNumber: String, bankAccountType: BankAccountType): Observable<MicrodepositsRelationshipResponse> {
    return delegate.returningResponse(FakeMicrodepositsRelationshipData.FAKE_MICRODEPOSITS_RELATIONSHIP_DATA)
        .createMicrodepositsAchRelationship(routingNumber, accountNumber, bankAccountType)
  }

  /**
   * Matching an ACH relationship reports true for any parameters.
   */
  override fun matchAchRelationship(parameters: MatchAchRelationshipRequest): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .matchAchRelationship(parameters)
  }

  /**
   * Reports activated and locked for every account. The lock and unlock calls return their own
   * pending statuses without affecting this one.
   */
  override fun debitAccountStatus(accountId: String): Observable<MutationResponse.DebitAccountStatusResponse> {
    return delegate.returningResponse(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_LOCKED)
        .debitAccountStatus(accountId)
  }

  /**
   * Returns the same eligible constant as the user-level check for any account.
   */
  override fun getAccountCheckFeaturesEligibility(accountId: String, supportsInlineItems: Boolean?): Observable<MutationResponse.CheckFeaturesEligibilityResponse> {
    return delegate.returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_ELIGIBLE)
        .getAccountCheckFeaturesEligibility(accountId, supportsInlineItems)
  }

  /**
   * The amount, including null, does not change the Roth conversion result.
   */
  override fun getRothConversionReview(sourceAccountId: String, targetAccountId: String, amount: BigDecimal?): Observable<RothConversionReview> {
    return delegate.returningResponse(FakeRothConversionData.FAKE_ROTH_CONVERSION_REVIEW).getRothConversionReview(sourceAccountId, targetAccountId, amount)
  }

  /**
   * Returns the fixed deposit input constant for any deposit id.
   */
  override fun getMobileCheckDeposit(mobileCheckDepositId: String): Observable<MobileCheckDepositInput> = delegate
      .returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_INPUT)
      .getMobileCheckDeposit(mobileCheckDepositId)

  /**
   * Every deposit id reports accepted.
   */
  override fun getMobileCheckDepositStatus(mobileCheckDepositId: String): Observable<MutationResponse.MobileCheckDepositResponse> = delegate
      .returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_RESPONSE_ACCEPTED)
      .getMobileCheckDepositStatus(mobileCheckDepositId)

  /**
   * Locking reports activated with a pending lock for any account and payment instrument.
   */
  override fun lockDebitCard(accountId: String, paymentInstrumentIdentifier: String): Observable<MutationResponse.DebitAccountStatusResponse> = delegate
      .returningResponse(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_PENDING_LOCK)
      .lockDebitCard(accountId, paymentInstrumentIdentifier)

  /**
   * Unlocking reports activated with a pending unlock. Neither lock call changes what
   * debitAccountStatus returns.
   */
  override fun unlockDebitCard(accountId: String, paymentInstrumentIdentifier: String): Observable<MutationResponse.DebitAccountStatusResponse> = delegate
      .returningResponse(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_PENDING_UNLOCK)
      .unlockDebitCard(accountId, paymentInstrumentIdentifier)

  /**
   * Builds a new BooleanApiResponse with success true on every call instead of using the shared
   * constant.
   */
  override fun preemptiveDebitAccountIdUpload(accountId: String, input: DebitAccountIdUploadInput): Observable<AbstractApiResponse.BooleanApiResponse> =
      delegate.returningResponse(AbstractApiResponse.BooleanApiResponse.with()
          .success(true)
          .build())
          .preemptiveDebitAccountIdUpload(accountId, input)

  /**
   * Refreshing returns the same plan view constant as processAutopilotPlanUserInitiated.
   */
  override fun refreshAutopilotPlan(): Observable<DepositPlanView> = delegate
      .returningResponse(FakeAutopilotPlanData.FAKE_DEPOSIT_PLAN_VIEW)
      .refreshAutopilotPlan()

  /**
   * since and until do not bound the fake activity list.
   */
  override fun getAutopilotActivities(since: DateTime?, until: DateTime?): Observable<AutopilotActivityList> = delegate
      .returningResponse(FakeAutopilotData.FAKE_AUTOPILOT_ACTIVITIES)
      .getAutopilotActivities(since, until)

  /**
   * Both fake external accounts must have non-null ids, because !! throws NullPointerException
   * during this call otherwise. The request does not shape the response.
   */
  override fun setExternalAccountsSubTypeOverrides(request: ExternalAccountsSubTypeOverridesRequest): Observable<ExternalAccountsSubTypeOverridesResponse> = delegate
      .returningResponse(ExternalAccountsSubTypeOverridesResponse.with()
          .externalAccountIdsToOverrideSuccess(mapOf(FakeExternalAccountData.SCHWAB_BROKERAGE.id!! to true))
          .externalAccountIdsToOverrideSuccess(mapOf(FakeExternalAccountData.CHASE_CHECKING.id!! to true))
          .build())
      .setExternalAccountsSubTypeOverrides(request)

  /**
   * Processing any plan id returns the same plan view constant.
   */
  override fun processAutopilotPlanUserInitiated(depositPlanId: String): Observable<DepositPlanView> = delegate
      .returningResponse(FakeAutopilotPlanData.FAKE_DEPOSIT_PLAN_VIEW)
      .processAutopilotPlanUserInitiated(depositPlanId)

  /**
   * The structured address gets the same possible-match result as verifyAddress.
   */
  override fun verifyAddress2(address: DomesticAddress): Observable<AddressVerificationResponse> = delegate
      .returningResponse(FakeAddressVerificationData.FAKE_ADDRESS_VERIFICATION_POSSIBLE_MATCH)
      .verifyAddress2(address)

  /**
   * Neither the portfolio flavor nor the tax bracket changes the recommended plan.
   */
  override fun getRecommendedAssetAllocationPlanForAccountRequest(
      accountRequestId: String,
      managedPortfolioFlavor: ManagedPortfolioFlavor?,
      taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?
  ): Observable<RecommendedAssetAllocationPlan> = delegate
      .returningResponse(FAKE_RECOMMENDED_ASSET_ALLOCATION_PLAN)
      .getRecommendedAssetAllocationPlanForAccountRequest(
          accountRequestId,
          managedPortfolioFlavor,
          taxBracketCategoryCode)

  /**
   * Shares its response with the two-argument createAchRelationshipFromExternalAccount.
   */
  override fun createAchRelationshipFromExternalAccount2(externalAccountId: String): Observable<AchSchedulableFundingSource> = delegate
      .returningResponse(FakeAddFundsData.FAKE_ACH_SCHEDULING_SOURCE)
      .createAchRelationshipFromExternalAccount2(externalAccountId)

  /**
   * Submitting a debit account request returns the fixed submit response, whatever the id or
   * input.
   */
  override fun debitAccountRequestSubmitAsync(requestId: String, input: DebitAccountRequestSubmitInput): Observable<MutationResponse.DebitAccountRequestSubmitResponse> =
      delegate.returningResponse(FakeDebitAccountRequestData.FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE).debitAccountRequestSubmitAsync(requestId, input)

  /**
   * Any parameters validate with the fixed response. Nothing is created until createAutopilotPlan
   * is called, and that call is stateless too.
   */
  override fun validateAutopilotPlan(depositPlanParameters: DepositPlanParameters): Observable<ValidateDepositPlanResponse> = delegate
      .returningResponse(FakeAutopilotPlanData.FAKE_VALIDATE_AUTOPILOT_PLAN_RESPONSE)
      .validateAutopilotPlan(depositPlanParameters)

  /**
   * Every account gets the one questionnaire validation result.
   */
  override fun validateRiskQuestionnaireForAccount(accountId: String): Observable<RiskQuestionnaireValidationResult> = delegate
      .returningResponse(FAKE_RISK_QUESTIONNAIRE_VALIDATION_RESULT)
      .validateRiskQuestionnaireForAccount(accountId)

  /**
   * Resubmitting risk inputs reports true for any account. The inputs are not kept.
   */
  override fun resubmitRiskInputsForExistingAccount(accountId: String, riskInputs: RiskInputs): Observable<AbstractApiResponse.BooleanApiResponse> = delegate
      .returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
      .resubmitRiskInputsForExistingAccount(accountId, riskInputs)

  /**
   * Returns the stock-portfolio validation result from FakeSignUpData for every id. Unlike
   * validateAccountRequest, it never consults fakeNewAccountServer.
   */
  override fun validateAccountRequestBackendDriven(accountRequestId: String): Observable<AccountRequestValidationResult> = delegate
      .returningResponse(FakeSignUpData.FAKE_STOCK_PORTFOLIO_ACCOUNT_REQUEST_VALIDATION_RESULT)
      .validateAccountRequestBackendDriven(accountRequestId)

  /**
   * Any allocation update returns the fixed update response.
   */
  override fun updateAllocationConfigurationForAccount(
      accountId: String,
      request: AbstractAllocationUpdate
  ): Observable<AbstractApiResponse.AllocationUpdateResponse> = delegate
      .returningResponse(FAKE_ALLOCATION_UPDATE_RESPONSE)
      .updateAllocationConfigurationForAccount(accountId, request)

  /**
   * Asset additions validate as valid for accounts, and the account-request variant below gives
   * the same constant.
   */
  override fun validateAssetAdditionForAccount(accountId: String, validateAssetAdditionRequest: ValidateAssetAdditionRequest): Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> = delegate
      .returningResponse(FAKE_VALID_ASSET_ADDITION_RESPONSE)
      .validateAssetAdditionForAccount(accountId, validateAssetAdditionRequest)

  override fun validateAssetAdditionForAccountRequest(
      accountRequestId: String,
      validateAssetAdditionRequest: ValidateAssetAdditionRequest
  ): Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> = delegate
      .returningResponse(FAKE_VALID_ASSET_ADDITION_RESPONSE)
      .validateAssetAdditionForAccountRequest(accountRequestId, validateAssetAdditionRequest)

  /**
   * Allocations for existing accounts validate without error, while the account-request variant
   * below returns the fatal-error response. The two paths therefore behave differently.
   */
  override fun validateAssetAllocationForAccount(accountId: String, targetAssetAllocationRequest: TargetAssetAllocationRequest): Observable<ValidateAssetAllocationResponse> = delegate
      .returningResponse(FAKE_VALIDATE_ASSET_ALLOCATION_RESPONSE)
      .validateAssetAllocationForAccount(accountId, targetAssetAllocationRequest)

  /**
   * Every account request gets the fatal-error allocation response, whatever target is sent.
   */
  override fun validateAssetAllocationForAccountRequest(accountRequestId: String, targetAssetAllocationRequest: TargetAssetAllocationRequest): Observable<ValidateAssetAllocationResponse> = delegate
      .returningResponse(FAKE_VALIDATE_ASSET_ALLOCATION_FATAL_ERROR_RESPONSE)
      .validateAssetAllocationForAccountRequest(accountRequestId, targetAssetAllocationRequest)

  /**
   * Takes no input and returns the one asset-performance metadata constant.
   */
  override fun getAssetPerformanceMetadata(): Observable<AssetPerformanceMetadata> = delegate
      .returningResponse(FAKE_ASSET_PERFORMANCE_META_DATA)
      .getAssetPerformanceMetadata()

  /**
   * Any completion request returns the fixed completion response from FakeFastLinkModalData.
   */
  override fun handleFastLinkCompletion2(handleFastLinkCompletionRequest: HandleFastLinkCompletionRequest): Observable<HandleFastLinkCompletion2Response> = delegate
      .returningResponse(FakeFastLinkModalData.HANDLE_FAST_LINK_COMPLETION_2_RESPONSE)
      .handleFastLinkCompletion2(handleFastLinkCompletionRequest)

}
