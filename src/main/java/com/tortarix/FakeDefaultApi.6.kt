package com.tortarix

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.DefaultApiAdapter
import com.tortarix.fakedata.FakeABExperiments
import com.tortarix.fakedata.FakeBooleanApiResponse
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FinancialInstitutionGroupsData
import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.fakedata.addfunds.FakeAddFundsData
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData
import com.tortarix.fakedata.cash.FakeCallOutsData
import com.tortarix.fakedata.cash.FakeCashData
import com.tortarix.fakedata.cash.FakeCheckDepositData
import com.tortarix.fakedata.debit.FakeDebitAccountRequestData
import com.tortarix.fakedata.link.FakeLinkResponseData
import com.tortarix.fakedata.link.fastlink.FakeFastLinkModalData
import com.tortarix.fakedata.newaccount.FakeBooleanPersonData
import com.tortarix.fakedata.newaccount.FakeCountryPickerData
import com.tortarix.fakedata.transactionlabeling.FAKE_EXTERNAL_ACCOUNT_TRANSACTION_LIST_VIEW
import com.tortarix.fakedata.transfer.FakePendingTransferViewData
import com.tortarix.fakedata.transfer.FakeTransferIntent
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CountryPicker
import com.tortarix.model.CountryPickerFilter
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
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
import com.tortarix.model.MutationResponse
import com.tortarix.model.PendingAccountOptionalTaskType
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.TortarixFundingInfoFilterType

import io.reactivex.Observable

import retrofit2.mock.BehaviorDelegate

// Excerpt of a larger class: this part holds the overrides that answer API calls
// with canned fake responses from the delegate. Members used here but declared elsewhere:
//   fakeNewAccountServer: FakeNewAccountServer?
@Mockable
class FakeDefaultApi(delegate: BehaviorDelegate<DefaultApi>) : DefaultApiAdapter() {

  /**
   * Every override builds its reply through this delegate, so each canned value goes through
   * Retrofit's mock behavior, such as its delay and failure settings, before the caller sees it.
   */
  private val delegate = delegate

  /**
   * Each call answers with the same link response whatever parameters it gets; authenticating an
   * existing link below returns this same value.
   */
  override fun createExternalAccountLink(linkCreationParameters: LinkCreationParameters): Observable<LinkResponse> {
    return delegate.returningResponse(FakeLinkResponseData.FAKE_LINK_RESPONSE)
        .createExternalAccountLink(linkCreationParameters)
  }

  override fun authenticateExistingExternalAccountLink(
      linkId: String, linkAuthenticationParameters: AbstractLinkAuthenticationParameters): Observable<LinkResponse> {
    return delegate.returningResponse(FakeLinkResponseData.FAKE_LINK_RESPONSE)
        .authenticateExistingExternalAccountLink(linkId, linkAuthenticationParameters)
  }

  override fun createAchRelationshipFromExternalAccount(
      externalAccountId: String, accountId: String): Observable<AchSchedulableFundingSource> {
    return delegate.returningResponse(FakeAddFundsData.FAKE_ACH_SCHEDULING_SOURCE).createAchRelationshipFromExternalAccount(
        externalAccountId, accountId)
  }

  /**
   * Eligibility is always reported as eligible, whatever the inline-items flag is.
   */
  override fun getUserCheckFeaturesEligibility(supportsInlineItems: Boolean?)
      : Observable<MutationResponse.CheckFeaturesEligibilityResponse> {
    return delegate.returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_ELIGIBLE)
        .getUserCheckFeaturesEligibility(supportsInlineItems)
  }

  override fun getDepositCashGuidance(filterType: TortarixFundingInfoFilterType?,
      fundingInfoContext: UserFundingInfoContext?): Observable<DepositCashGuidance> {
    // When a fake new-account server is attached, its guidance replaces the static data, so the
    // answer can follow that server's state. It receives the same filter and context as the
    // proxied call.
    return if (fakeNewAccountServer == null) {
      delegate.returningResponse(FakeGuidedAddFundsData.DEPOSIT_CASH_GUIDANCE)
          .getDepositCashGuidance(filterType, fundingInfoContext)
    } else {
      // The property is reread here and asserted non-null, which relies on the null check above
      // still holding.
      delegate.returningResponse(fakeNewAccountServer!!.getDepositCashGuidance(filterType, fundingInfoContext))
          .getDepositCashGuidance(filterType, fundingInfoContext)
    }
  }

  override fun getLatestInterestRate(custodian: Custodian?): Observable<InterestRate> {
    return delegate.returningResponse(FakeCashData.FAKE_CASH_INTEREST_RATE).getLatestInterestRate(custodian)
  }

  /**
   * Mutations in this class report success and record nothing, so a later read will not reflect
   * them.
   */
  override fun addFakeAccount(fakeAccountParameters: FakeAccountInputParameters): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).addFakeAccount(fakeAccountParameters)
  }

  override fun createFakeAccount(fakeAccountParameters: FakeAccountInputParameters): Observable<FakeAccount> {
    // The fake account is answered with a null body rather than a canned object, unlike
    // addFakeAccount, which reports success.
    return delegate.returningResponse(null).createFakeAccount(fakeAccountParameters)
  }

  override fun addManualExternalAccount(request: AddManualExternalAccountRequest): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).addManualExternalAccount(request)
  }

  /**
   * The canned experiments ignore the device, guest and requested experiment lists, so every
   * client gets the same assignment.
   */
  override fun whitelistABExperiments(
      deviceUuid: String, supportedExperiments: List<String>?, assignedVariants: List<String>?,
      guestId: String?): Observable<ABExperiments> {
    return delegate.returningResponse(FakeABExperiments.FAKE_AB_EXPERIMENTS)
        .whitelistABExperiments(deviceUuid, supportedExperiments, assignedVariants, guestId)
  }

  /**
   * The account id filter is passed through but not applied; the full fake pending transfer list
   * comes back every time.
   */
  override fun getAllPendingTransfers2(accountIds: List<String>?): Observable<PendingTransferViews> {
    return delegate.returningResponse(FakePendingTransferViewData.FAKE_PENDING_TRANSFER_LIST)
        .getAllPendingTransfers2(accountIds)
  }

  override fun createLiquidationLoanRepayment(
      request: CreateLiquidationLoanRepaymentRequest): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).createLiquidationLoanRepayment(request)
  }

  override fun getCallOutsForUser2(): Observable<AbstractCallOuts> {
    return delegate.returningResponse(FakeCallOutsData.FAKE_CALL_OUTS).getCallOutsForUser2()
  }

  override fun getCallOutsForAccount(accountId: String): Observable<AbstractCallOuts> {
    // Literal ids are matched first, so if the second cash overview account ever reused "Account1"
    // or "RothIra" it would get the asset allocation callouts instead of the debit features ones.
    // Any other id gets no callouts.
    return when (accountId) {
      "Account1",
      "RothIra" ->
        delegate.returningResponse(FakeCallOutsData.FAKE_ASSET_ALLOCATION_UPDATE_CALLOUTS).getCallOutsForAccount(accountId)
      FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_TWO.accountId ->
        delegate.returningResponse(FakeCallOutsData.FAKE_CASH_DEBIT_FEATURES_CALLOUTS).getCallOutsForAccount(accountId)
      else -> delegate.returningResponse(FakeCallOutsData.FAKE_NO_CALL_OUTS).getCallOutsForAccount(accountId)
    }
  }

  override fun updateMobileCheckDepositStatus(mobileCheckDepositId: String, statusUpdateAction:
  MobileCheckDepositStatusUpdateAction): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .updateMobileCheckDepositStatus(mobileCheckDepositId, statusUpdateAction)
  }

  // Queries of five or more characters get an empty response; shorter ones get the degraded groups.
  override fun getExternalInstitutionSearchResults(query: String?, maxResults: Int?,
      externalInstitutionType: InstitutionType?): Observable<FinancialInstitutionGroups> {
    // A null query never reaches this branch and gets the degraded groups, just like a short one.
    // For example, "abcde" (five characters) gets a null body, while "abcd" and null both get the
    // degraded list.
    if (query != null && query.length >= 5) {
      return delegate.returningResponse(null)
          .getExternalInstitutionSearchResults(query, maxResults, externalInstitutionType)
    }
    return delegate.returningResponse(FinancialInstitutionGroupsData.FINANCIAL_INSTITUTION_GROUPS_DEGRADED)
        .getExternalInstitutionSearchResults(query, maxResults, externalInstitutionType)
  }

  /**
   * The "add" modal data comes back even when a link id is given, so the fake does not tell adding
   * apart from updating a link.
   */
  override fun getFastLinkModalData(yodleeInstitutionIdentifier: String, maybeLinkId: String?,
      environment: FastLinkEnvironment?): Observable<FastLinkModalData> {
    return delegate.returningResponse(FakeFastLinkModalData.FAKE_FAST_LINK_DATA_ADD)
        .getFastLinkModalData(yodleeInstitutionIdentifier, maybeLinkId, environment)
  }

  override fun updateTransferIntentStep(transferIntentId: String,
      transferIntentStepPayload: TransferIntentStepPayload): Observable<AbstractApiResponse.TransferIntentResponse> {
    // The reply is computed from both the intent id and the step payload, so different steps of
    // one intent can get different responses. The proxied call then carries that value back
    // unchanged.
    val response = FakeTransferIntent.respondTo(transferIntentId, transferIntentStepPayload)
    return delegate.returningResponse(response).updateTransferIntentStep(transferIntentId, transferIntentStepPayload)
  }

  override fun dismissOptionalTask(accountId: String,
      taskToDismiss: PendingAccountOptionalTaskType): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .dismissOptionalTask(accountId, taskToDismiss)
  }

  override fun getCountryPicker(filter: CountryPickerFilter): Observable<CountryPicker> {
    return delegate.returningResponse(FakeCountryPickerData.FAKE_COUNTRY_PICKER).getCountryPicker(filter)
  }

  override fun addAccountOwnerPersonToAccountRequest(accountRequestId: String,
      request: AccountOwnerPersonFields): Observable<AbstractPersonResult.BooleanPersonResult> {
    return delegate.returningResponse(FakeBooleanPersonData.FAKE_PERSON_SUCCESS_DATA)
        .addAccountOwnerPersonToAccountRequest(accountRequestId, request)
  }

  /**
   * One shared transaction list is returned for every external account and limit.
   */
  override fun getExternalAccountTransactionList(externalAccountId: String,
      limit: Int?): Observable<ExternalAccountTransactionListView> {
    return delegate.returningResponse(FAKE_EXTERNAL_ACCOUNT_TRANSACTION_LIST_VIEW)
        .getExternalAccountTransactionList(externalAccountId, limit)
  }

  override fun debitAccountRequestCreate(
      input: DebitAccountRequestCreateInput): Observable<MutationResponse.DebitAccountRequestCreateResponse> {
    return delegate.returningResponse(FakeDebitAccountRequestData.FAKE_DEBIT_ACCOUNT_REQUEST_CREATE_RESPONSE)
        .debitAccountRequestCreate(input)
  }

  override fun debitAccountRequestValidate(
      requestId: String): Observable<MutationResponse.DebitAccountRequestValidateResponse> {
    return delegate.returningResponse(FakeDebitAccountRequestData.FAKE_DEBIT_ACCOUNT_REQUEST_VALIDATE_RESPONSE)
        .debitAccountRequestValidate(requestId)
  }

}
