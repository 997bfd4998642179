package com.tortarix

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.DefaultApiAdapter
import com.tortarix.fakedata.FakeActivitiesData
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakeDirectIndexingData
import com.tortarix.fakedata.FakeInviteResultsData
import com.tortarix.fakedata.account.FakeTaxSavingsEstimates
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData
import com.tortarix.fakedata.dashboard.FakeBalanceSheetData
import com.tortarix.fakedata.newaccount.FakeAccountRequestData
import com.tortarix.fakedata.path.FakeCollegePlanningData
import com.tortarix.fakedata.path.FakeFutureExpenseIconData
import com.tortarix.fakedata.path.FakeRetirementPlanData
import com.tortarix.fakedata.transfer.FakeTransferMigrationData
import com.tortarix.fakedata.transfer.FakeWithdrawalAccountData
import com.tortarix.fakedata.transfer.FakeWithdrawalMessageTriggersData
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountRequestResult
import com.tortarix.model.Activities
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CollegeSearchResults
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.FeedFilterType
import com.tortarix.model.FutureExpenseIconList
import com.tortarix.model.ImpersonatedUser
import com.tortarix.model.InviteResults
import com.tortarix.model.MortgageRequest
import com.tortarix.model.ProjectionType
import com.tortarix.model.RealEstateRequest
import com.tortarix.model.RecurringTransferFrequency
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
import io.reactivex.Observable
import java.math.BigDecimal
import org.joda.time.DateTime
import retrofit2.mock.BehaviorDelegate

/**
 * Fake implementation of the API adapter. Its methods return canned fake responses
 * through a mock behavior delegate.
 */
@Mockable
open class FakeDefaultApi(private val delegate: BehaviorDelegate<DefaultApi>) : DefaultApiAdapter() {
  /**
   * Every method follows the same two steps. returningResponse fixes the body, then the call on
   * the returned proxy lets the delegate's network behavior apply its delay or failure. The
   * arguments are forwarded but never change the body. This method and the other two
   * RetirementPlan methods share one plan object, so an update is not visible in a later
   * getRetirementPlan.
   */
  override fun updateRetirementPlan(retirementSettings: String, withProjections: Boolean?, projectionType: ProjectionType?, goalId: String?): Observable<RetirementPlan> =
    delegate
      .returningResponse(FakeRetirementPlanData.FAKE_RETIREMENT_PLAN)
      .updateRetirementPlan(
        retirementSettings, withProjections, projectionType, goalId
      )

  override fun signAgreements(request: SignAgreementRequest): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .signAgreements(request)

  /**
   * A new response with success set to true is built on each call, so no instance is shared
   * between callers.
   */
  override fun addMortgage2(request: MortgageRequest): Observable<ExternalAccountResponse> =
    delegate
      .returningResponse(ExternalAccountResponse.with().success(true).build())
      .addMortgage2(request)

  override fun getTaxSavingsEstimates(accountId: String): Observable<TaxSavingsEstimates> =
    delegate
      .returningResponse(FakeTaxSavingsEstimates.FAKE_TAX_SAVINGS_ESTIMATES)
      .getTaxSavingsEstimates(accountId)

  override fun getAccountTransferRecommendations(externalAccountId: String, internalAccountId: String, accountRequestId: String?): Observable<TransferRecommendations> =
    delegate
      .returningResponse(FakeTransferMigrationData.FAKE_TRANSFER_RECOMMENDATIONS_FULL)
      .getAccountTransferRecommendations(externalAccountId, internalAccountId, accountRequestId)

  /**
   * Neither searchTerm nor maxNumResult filters or trims the canned results, so a null or empty
   * term returns the full set.
   */
  override fun getCollegeSearchResults(searchTerm: String?, maxNumResult: Int?): Observable<CollegeSearchResults> =
    delegate
      .returningResponse(FakeCollegePlanningData.FAKE_COLLEGE_SEARCH_RESULTS)
      .getCollegeSearchResults(searchTerm, maxNumResult)

  /**
   * The same fake account request is wrapped in a new result each time, whatever accountRequestId
   * is passed.
   */
  override fun addRestrictedInstrumentsAcknowledgmentToAccountRequest(accountRequestId: String): Observable<AccountRequestResult> =
    delegate
      .returningResponse(AccountRequestResult.with().result(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST).build())
      .addRestrictedInstrumentsAcknowledgmentToAccountRequest(accountRequestId)

  /**
   * The review is the same for every request, so amounts in the request are not echoed back.
   */
  override fun getWithdrawalReview(request: CreateWithdrawalRequest): Observable<WithdrawalReview> =
    delegate
      .returningResponse(FakeWithdrawalAccountData.FAKE_WITHDRAWAL_REVIEW)
      .getWithdrawalReview(request)

  /**
   * Only the exact id "Account1" gets the empty trigger groups; any other id, including a
   * differently cased one, gets the populated groups. Callers that need the empty case must pass
   * that literal.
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

  override fun resendValidationEmail(): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .resendValidationEmail()

  /**
   * Every real-estate request reports success, whatever the request holds.
   */
  override fun addRealEstate2(request: RealEstateRequest): Observable<ExternalAccountResponse> =
    delegate
      .returningResponse(ExternalAccountResponse.with().success(true).build())
      .addRealEstate2(request)

  /**
   * The since, before and count arguments do not page the canned results, so every page returns
   * the same list.
   */
  override fun getReferrals(since: DateTime?, before: DateTime?, count: Int?): Observable<InviteResults> =
    delegate
      .returningResponse(FakeInviteResultsData.FAKE_INVITE_RESULTS)
      .getReferrals(since, before, count)

  /**
   * Every withdrawal reports success, whatever the request holds, including one that the review
   * would describe differently.
   */
  override fun createWithdrawal(request: CreateWithdrawalRequest): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .createWithdrawal(request)

  /**
   * Arguments are forwarded by position, so this order must match the parameter order of
   * editRecurringTransfer. Every edit reports success, whatever amount, frequency or ids are
   * passed.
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
   * A null fundingInfoContext returns the same parameters as a non-null one.
   */
  override fun getWithdrawalsParameters(fundingInfoContext: UserFundingInfoContext?): Observable<WithdrawalsParameters> =
    delegate
      .returningResponse(FakeWithdrawalAccountData.FAKE_WITHDRAWALS_PARAMETERS)
      .getWithdrawalsParameters(fundingInfoContext)

  /**
   * This returns the same plan whatever projectionType or goalId is given, including null.
   */
  override fun getRetirementPlan(projectionType: ProjectionType?, goalId: String?): Observable<RetirementPlan> =
    delegate
      .returningResponse(FakeRetirementPlanData.FAKE_RETIREMENT_PLAN)
      .getRetirementPlan(projectionType, goalId)

  override fun updateAccountContributions(accountContributions: RetirementAccountContributionSummary, projectionType: ProjectionType?, goalId: String?): Observable<RetirementPlan> =
    delegate
      .returningResponse(FakeRetirementPlanData.FAKE_RETIREMENT_PLAN)
      .updateAccountContributions(accountContributions, projectionType, goalId)

  override fun cancelTransfer(depositId: String, accountId: String?): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .cancelTransfer(depositId, accountId)

  override fun getWireTransferInstructions(externalAccountId: String): Observable<WireInstructions> =
    delegate
      .returningResponse(FakeDirectIndexingData.FAKE_WIRE_INSTRUCTION)
      .getWireTransferInstructions(externalAccountId)

  /**
   * Both the tier and the exclusion list are ignored, so a later read will not reflect them.
   */
  override fun setAccountTlhTierInformation(accountId: String, tier: TlhTierType?, updateStockExclusionList: Boolean?, stockExclusions: List<String>?): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .setAccountTlhTierInformation(accountId, tier, updateStockExclusionList, stockExclusions)

  /**
   * This returns the false response, unlike the other boolean calls here, which return true.
   * Callers see the rename as not accepted.
   */
  override fun setAccountNickname(accountId: String, nickname: String): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_FALSE)
      .setAccountNickname(accountId, nickname)

  override fun markBalanceSheetRecommendationIgnored(recommendationExternalId: String): Observable<BalanceSheetRecommendationSummary> =
    delegate
      .returningResponse(FakeBalanceSheetData.FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY)
      .markBalanceSheetRecommendationIgnored(recommendationExternalId)

  override fun markFastLinkUnavailable(errorCode: String?, providerId: String?, reason: String?, status: String?): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .markFastLinkUnavailable(errorCode, providerId, reason, status)

  override fun updateBalanceSheetRecommendation(externalId: String, state: String): Observable<BalanceSheetRecommendationSummary> =
    delegate
      .returningResponse(FakeBalanceSheetData.FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY)
      .updateBalanceSheetRecommendation(externalId, state)

  override fun createMigrationTrigger(accountId: String, symbol: String): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .createMigrationTrigger(accountId, symbol)

  /**
   * None of the filter, date range, count or account arguments narrow the canned activities.
   */
  override fun getActivities(feedFilterType: FeedFilterType?, since: DateTime?, before: DateTime?, count: Int?, accountId: String?): Observable<Activities> =
    delegate
      .returningResponse(FakeActivitiesData.FAKE_ACTIVITIES)
      .getActivities(feedFilterType, since, before, count, accountId)

  /**
   * The session always carries user id "id" and token "token", whatever asUserId or asUserEmail is
   * passed, including null for both.
   */
  override fun getAdminSession(asUserId: Long?, asUserEmail: String?): Observable<ImpersonatedUser> =
    delegate
      .returningResponse(ImpersonatedUser.with().userId("id").token("token").build())
      .getAdminSession(asUserId, asUserEmail)

  override fun signBiometricPrivacyPolicy(): Observable<BooleanResponse> =
    delegate
      .returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .signBiometricPrivacyPolicy()

  override fun getFutureExpenseIcons(): Observable<FutureExpenseIconList> =
    delegate
      .returningResponse(FakeFutureExpenseIconData.FAKE_FUTURE_EXPENSE_ICON_LIST)
      .getFutureExpenseIcons()
}
