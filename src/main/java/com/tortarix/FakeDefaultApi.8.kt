package com.tortarix

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.DefaultApiAdapter
import com.tortarix.fakedata.FakeAddressVerificationData
import com.tortarix.fakedata.FakeBooleanApiResponse
import com.tortarix.fakedata.FakeExternalAccountData
import com.tortarix.fakedata.FakeSignUpData
import com.tortarix.fakedata.addfunds.FakeAddFundsData
import com.tortarix.fakedata.autopilot.FakeAutopilotData
import com.tortarix.fakedata.autopilot.FakeAutopilotPlanData
import com.tortarix.fakedata.cash.FakeCheckDepositData
import com.tortarix.fakedata.debit.FakeDebitAccountRequestData
import com.tortarix.fakedata.debit.FakeDebitAccountStatusData
import com.tortarix.fakedata.investment.FAKE_RISK_QUESTIONNAIRE_VALIDATION_RESULT
import com.tortarix.fakedata.investment.customportfolio.FAKE_ALLOCATION_UPDATE_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_RECOMMENDED_ASSET_ALLOCATION_PLAN
import com.tortarix.fakedata.investment.customportfolio.FAKE_VALID_ASSET_ADDITION_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_VALIDATE_ASSET_ALLOCATION_FATAL_ERROR_RESPONSE
import com.tortarix.fakedata.investment.customportfolio.FAKE_VALIDATE_ASSET_ALLOCATION_RESPONSE
import com.tortarix.fakedata.investment.instrument.FAKE_ASSET_PERFORMANCE_META_DATA
import com.tortarix.fakedata.link.fastlink.FakeFastLinkModalData
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.AssetPerformanceMetadata
import com.tortarix.model.AutopilotActivityList
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DebitAccountRequestSubmitInput
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DepositPlanView
import com.tortarix.model.DomesticAddress
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse
import com.tortarix.model.HandleFastLinkCompletion2Response
import com.tortarix.model.HandleFastLinkCompletionRequest
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.ValidateAssetAdditionRequest
import com.tortarix.model.ValidateAssetAllocationResponse
import com.tortarix.model.ValidateDepositPlanResponse

import io.reactivex.Observable

import org.joda.time.DateTime

import retrofit2.mock.BehaviorDelegate

/**
 * Fake API whose overrides return canned responses through the mock delegate for
 * check deposits, debit cards, autopilot, address verification, fast link,
 * asset allocation and account requests.
 */
@Mockable
class FakeDefaultApi(
    private val delegate: BehaviorDelegate<DefaultApi>
) : DefaultApiAdapter() {

  /**
   * Every override follows this pattern: the canned value is fixed by returningResponse before the
   * call, and the arguments are only forwarded to the delegate's proxy. The result never varies
   * with them, though the delay and failure settings of the delegate's network behavior still
   * apply.
   */
  override fun getMobileCheckDeposit(mobileCheckDepositId: String): Observable<MobileCheckDepositInput> = delegate
      .returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_INPUT)
      .getMobileCheckDeposit(mobileCheckDepositId)

  override fun getMobileCheckDepositStatus(mobileCheckDepositId: String): Observable<MutationResponse.MobileCheckDepositResponse> = delegate
      .returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_RESPONSE_ACCEPTED)
      .getMobileCheckDepositStatus(mobileCheckDepositId)

  /**
   * Lock and unlock return different canned statuses, pending lock here and pending unlock below,
   * so code under test can tell which call it made.
   */
  override fun lockDebitCard(accountId: String, paymentInstrumentIdentifier: String): Observable<MutationResponse.DebitAccountStatusResponse> = delegate
      .returningResponse(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_PENDING_LOCK)
      .lockDebitCard(accountId, paymentInstrumentIdentifier)

  override fun unlockDebitCard(accountId: String, paymentInstrumentIdentifier: String): Observable<MutationResponse.DebitAccountStatusResponse> = delegate
      .returningResponse(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_PENDING_UNLOCK)
      .unlockDebitCard(accountId, paymentInstrumentIdentifier)

  /**
   * A new response with success set to true is built on every call, while
   * resubmitRiskInputsForExistingAccount reuses a shared constant.
   */
  override fun preemptiveDebitAccountIdUpload(accountId: String, input: DebitAccountIdUploadInput): Observable<AbstractApiResponse.BooleanApiResponse> =
      delegate.returningResponse(AbstractApiResponse.BooleanApiResponse.with()
          .success(true)
          .build())
          .preemptiveDebitAccountIdUpload(accountId, input)

  /**
   * Refreshing and processing the plan (processAutopilotPlanUserInitiated below) both return the
   * same plan view, so no state change can be seen between the two calls.
   */
  override fun refreshAutopilotPlan(): Observable<DepositPlanView> = delegate
      .returningResponse(FakeAutopilotPlanData.FAKE_DEPOSIT_PLAN_VIEW)
      .refreshAutopilotPlan()

  /**
   * Either bound may be null. The same activity list comes back for any range, including an empty
   * or inverted one.
   */
  override fun getAutopilotActivities(since: DateTime?, until: DateTime?): Observable<AutopilotActivityList> = delegate
      .returningResponse(FakeAutopilotData.FAKE_AUTOPILOT_ACTIVITIES)
      .getAutopilotActivities(since, until)

  /**
   * The !! makes this method throw as soon as it is called if either fake account has a null id,
   * before any response is produced. Each builder call is given a one-entry map.
   */
  override fun setExternalAccountsSubTypeOverrides(request: ExternalAccountsSubTypeOverridesRequest): Observable<ExternalAccountsSubTypeOverridesResponse> = delegate
      .returningResponse(ExternalAccountsSubTypeOverridesResponse.with()
          .externalAccountIdsToOverrideSuccess(mapOf(FakeExternalAccountData.SCHWAB_BROKERAGE.id!! to true))
          .externalAccountIdsToOverrideSuccess(mapOf(FakeExternalAccountData.CHASE_CHECKING.id!! to true))
          .build())
      .setExternalAccountsSubTypeOverrides(request)

  override fun processAutopilotPlanUserInitiated(depositPlanId: String): Observable<DepositPlanView> = delegate
      .returningResponse(FakeAutopilotPlanData.FAKE_DEPOSIT_PLAN_VIEW)
      .processAutopilotPlanUserInitiated(depositPlanId)

  override fun verifyAddress2(address: DomesticAddress): Observable<AddressVerificationResponse> = delegate
      .returningResponse(FakeAddressVerificationData.FAKE_ADDRESS_VERIFICATION_POSSIBLE_MATCH)
      .verifyAddress2(address)

  /**
   * The flavor and tax bracket may be null and are passed through unchanged. The recommended plan
   * is the same for every combination.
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

  override fun createAchRelationshipFromExternalAccount2(externalAccountId: String): Observable<AchSchedulableFundingSource> = delegate
      .returningResponse(FakeAddFundsData.FAKE_ACH_SCHEDULING_SOURCE)
      .createAchRelationshipFromExternalAccount2(externalAccountId)

  /**
   * The name says async, but the canned submit response comes back through the same delegate
   * behavior as every other call.
   */
  override fun debitAccountRequestSubmitAsync(requestId: String, input: DebitAccountRequestSubmitInput): Observable<MutationResponse.DebitAccountRequestSubmitResponse> =
      delegate.returningResponse(FakeDebitAccountRequestData.FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE).debitAccountRequestSubmitAsync(requestId, input)

  override fun validateAutopilotPlan(depositPlanParameters: DepositPlanParameters): Observable<ValidateDepositPlanResponse> = delegate
      .returningResponse(FakeAutopilotPlanData.FAKE_VALIDATE_AUTOPILOT_PLAN_RESPONSE)
      .validateAutopilotPlan(depositPlanParameters)

  override fun validateRiskQuestionnaireForAccount(accountId: String): Observable<RiskQuestionnaireValidationResult> = delegate
      .returningResponse(FAKE_RISK_QUESTIONNAIRE_VALIDATION_RESULT)
      .validateRiskQuestionnaireForAccount(accountId)

  override fun resubmitRiskInputsForExistingAccount(accountId: String, riskInputs: RiskInputs): Observable<AbstractApiResponse.BooleanApiResponse> = delegate
      .returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
      .resubmitRiskInputsForExistingAccount(accountId, riskInputs)

  override fun validateAccountRequestBackendDriven(accountRequestId: String): Observable<AccountRequestValidationResult> = delegate
      .returningResponse(FakeSignUpData.FAKE_STOCK_PORTFOLIO_ACCOUNT_REQUEST_VALIDATION_RESULT)
      .validateAccountRequestBackendDriven(accountRequestId)

  override fun updateAllocationConfigurationForAccount(
      accountId: String,
      request: AbstractAllocationUpdate
  ): Observable<AbstractApiResponse.AllocationUpdateResponse> = delegate
      .returningResponse(FAKE_ALLOCATION_UPDATE_RESPONSE)
      .updateAllocationConfigurationForAccount(accountId, request)

  /**
   * Asset additions always validate as valid, for accounts and account requests alike.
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

  override fun validateAssetAllocationForAccount(accountId: String, targetAssetAllocationRequest: TargetAssetAllocationRequest): Observable<ValidateAssetAllocationResponse> = delegate
      .returningResponse(FAKE_VALIDATE_ASSET_ALLOCATION_RESPONSE)
      .validateAssetAllocationForAccount(accountId, targetAssetAllocationRequest)

  /**
   * Unlike the account variant above, this always returns the fatal-error validation response, so
   * the account-request path only ever sees the failing outcome.
   */
  override fun validateAssetAllocationForAccountRequest(accountRequestId: String, targetAssetAllocationRequest: TargetAssetAllocationRequest): Observable<ValidateAssetAllocationResponse> = delegate
      .returningResponse(FAKE_VALIDATE_ASSET_ALLOCATION_FATAL_ERROR_RESPONSE)
      .validateAssetAllocationForAccountRequest(accountRequestId, targetAssetAllocationRequest)

  override fun getAssetPerformanceMetadata(): Observable<AssetPerformanceMetadata> = delegate
      .returningResponse(FAKE_ASSET_PERFORMANCE_META_DATA)
      .getAssetPerformanceMetadata()

  override fun handleFastLinkCompletion2(handleFastLinkCompletionRequest: HandleFastLinkCompletionRequest): Observable<HandleFastLinkCompletion2Response> = delegate
      .returningResponse(FakeFastLinkModalData.HANDLE_FAST_LINK_COMPLETION_2_RESPONSE)
      .handleFastLinkCompletion2(handleFastLinkCompletionRequest)

}
