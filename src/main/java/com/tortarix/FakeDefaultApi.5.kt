package com.tortarix

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.DefaultApiAdapter
import com.tortarix.fakedata.FakeABExperiments
import com.tortarix.fakedata.FakeBooleanApiResponse
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakeExternalAccountLinkStatusData
import com.tortarix.fakedata.account.FakeAccountDetailsData
import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData
import com.tortarix.fakedata.autopilot.FakeAutopilotData
import com.tortarix.fakedata.autopilot.FakeAutopilotPlanData
import com.tortarix.fakedata.cash.FakeCallOutsData
import com.tortarix.fakedata.investment.customportfolio.FAKE_ELIGIBLE_PORTFOLIO_FLAVORS
import com.tortarix.fakedata.login.FakeLoginCredentials
import com.tortarix.fakedata.path.FakeCollegePlanningData
import com.tortarix.fakedata.transfer.FakeTransferMigrationData
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.AddExperienceRequest
import com.tortarix.model.AnswerList
import com.tortarix.model.AutopilotPendingTransfers
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CallOutType
import com.tortarix.model.CollegeFeaturedResults
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.model.IraContributionType
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.LoginCredentials
import com.tortarix.model.ParallelLinkingActionType
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.SessionType
import com.tortarix.model.TransferDirection
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.TransferredAssets
import com.tortarix.model.UserAchFundingInfo

import io.reactivex.Observable

import java.math.BigDecimal

import retrofit2.mock.BehaviorDelegate

// Fake API whose calls answer with canned fake data through a BehaviorDelegate.
@Mockable
open class FakeDefaultApi(
  private val delegate: BehaviorDelegate<DefaultApi>
) : DefaultApiAdapter() {

  /**
   * returningResponse fixes the reply, and the call on the returned proxy only picks the method,
   * so the request is never inspected. The delegate's network behavior still applies, so delays or
   * failures configured on it reach every call in this class.
   */
  override fun addExperience(request: AddExperienceRequest): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE).addExperience(request)
  }

  /**
   * Ids are compared in order and the first match wins, so an id shared by two fakes always gets
   * the earlier branch. Several keys come from the overview fakes while the reply comes from the
   * details fakes, so changing an overview accountId moves that account to the fallback.
   */
  override fun getAccountDetails2(accountId: String): Observable<AbstractAccountDetails> {
    return if (accountId == FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_ONE.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_ONE).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_TWO.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_TWO).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_DEBIT_CARD.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_DEBIT_CARD).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_LOCKED_DEBIT_CARD.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_LOCKED_DEBIT_CARD).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_CASH_ACCOUNT_OVERVIEW_PENDING.accountId) {
      // The pending cash overview is answered with the same details as the active debit card
      // account.
      delegate.returningResponse(FakeAccountDetailsData.CASH_ACCOUNT_DETAILS_WITH_ACTIVE_DEBIT_CARD).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_JOINT.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_JOINT_PRIMARY).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_INVESTMENT_ONE).getAccountDetails2(accountId)
    } else if (accountId == FakeAccountDetailsData.JOINT_CASH_ACCOUNT_DETAILS.accountId) {
      delegate.returningResponse(FakeAccountDetailsData.JOINT_CASH_ACCOUNT_DETAILS).getAccountDetails2(accountId)
    } else {
      // Any unmatched id, including an empty one, gets FAKE_ACCOUNT_DETAILS_ONE rather than an
      // error, so a mistyped test id still yields a response.
      delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_DETAILS_ONE).getAccountDetails2(accountId)
    }
  }

  override fun getAutopilotPendingTransfers(externalAccountId: String): Observable<AutopilotPendingTransfers> {
    return delegate.returningResponse(FakeAutopilotData.FAKE_AUTOPILOT_PENDING_TRANSFERS).getAutopilotPendingTransfers(externalAccountId)
  }

  override fun getTransferredAssetsForAccount(accountId: String): Observable<TransferredAssets> {
    return delegate.returningResponse(FakeTransferMigrationData.FAKE_TRANSFERRED_ASSETS_WITH_ESCROW).getTransferredAssetsForAccount(accountId)
  }

  override fun assignOrGetABExperiments(
    deviceUuid: String,
    supportedExperiments: List<String>?,
    guestId: String?,
    testName: String?
  ): Observable<ABExperiments> {
    // Every device, guest and test name gets the same experiments; a null experiment list is
    // passed through unchanged.
    return delegate.returningResponse(FakeABExperiments.FAKE_AB_EXPERIMENTS).assignOrGetABExperiments(
      deviceUuid,
      supportedExperiments,
      guestId,
      testName
    )
  }

  override fun captureSurveyResponse(surveyResponseId: String, answerList: AnswerList): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).captureSurveyResponse(surveyResponseId, answerList)
  }

  override fun skipRecurringTransfer(recurringDepositId: String): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE).skipRecurringTransfer(recurringDepositId)
  }

  override fun cancelAccountTransfer(
    accountTransferId: String,
    cancellationReason: AccountTransferCancellationReason?,
    cancellationReason2: AccountTransferCancellationReason?
  ): Observable<BooleanResponse> {
    // Either cancellation reason may be null; the cancel reports true in every case.
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).cancelAccountTransfer(accountTransferId, cancellationReason, cancellationReason2)
  }

  override fun getUserAchFundingInfo(isForLoanOrigination: Boolean?): Observable<UserAchFundingInfo> {
    // The loan origination flag does not change the funding info returned.
    return delegate.returningResponse(FakeAutopilotPlanData.FAKE_USER_ACH_FUNDING_INFO).getUserAchFundingInfo(isForLoanOrigination)
  }

  override fun confirmAccountMigration(accountId: String): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).confirmAccountMigration(accountId)
  }

  override fun getCollegeFeaturedResults(): Observable<CollegeFeaturedResults> {
    return delegate.returningResponse(FakeCollegePlanningData.FAKE_COLLEGE_FEATURED_RESULTS).getCollegeFeaturedResults()
  }

  override fun setDismissCallOutForAccount(
    accountId: String,
    callOutType: CallOutType
  ): Observable<AbstractCallOuts> {
    // FAKE_NO_CALL_OUTS comes back whatever call out type was dismissed.
    return delegate.returningResponse(FakeCallOutsData.FAKE_NO_CALL_OUTS).setDismissCallOutForAccount(accountId, callOutType)
  }

  override fun unlinkExternalAccountAssetWithDebts(request: LinkAssetAndDebtRequest): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).unlinkExternalAccountAssetWithDebts(request)
  }

  override fun refreshAccountTransferRecommendations(accountTransferRequest: AccountTransferRequest): Observable<TransferRecommendations> {
    // The same many-recommendation set comes back for every transfer request.
    return delegate.returningResponse(FakeTransferMigrationData.FAKE_TRANSFER_RECOMMENDATIONS_MANY).refreshAccountTransferRecommendations(accountTransferRequest)
  }

  override fun getExternalAccountLinkStatus(linkIds: List<String>?): Observable<ExternalAccountLinkStatuses> {
    // The same statuses come back for any list of link ids, including null.
    return delegate.returningResponse(FakeExternalAccountLinkStatusData.FAKE_EXTERNAL_ACCOUNT_LINK_STATUSES).getExternalAccountLinkStatus(linkIds)
  }

  override fun updateDismissParallelLinkingAction(
    externalAccountLinkFlexId: String,
    dismissParallelLinkingAction: Boolean?
  ): Observable<BooleanResponse> {
    return delegate.returningResponse(ParallelLinkingActionType.SUCCESS).updateDismissParallelLinkingAction(externalAccountLinkFlexId, dismissParallelLinkingAction)
  }

  override fun linkExternalAccountAssetWithDebts(request: LinkAssetAndDebtRequest): Observable<BooleanResponse> {
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).linkExternalAccountAssetWithDebts(request)
  }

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
    // Every MFA attempt succeeds with the same credentials whatever the token, and resend does not
    // change the reply.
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
    // The same success comes back for any amount, date, frequency or direction, including a zero
    // amount and null IRA fields.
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
   * Both portfolio flavor lookups share one canned list, so an account id and an account request
   * id give identical results.
   */
  override fun getEligiblePortfolioFlavorsForAccount(accountId: String): Observable<GetEligiblePortfolioFlavorsResponse> {
    return delegate.returningResponse(FAKE_ELIGIBLE_PORTFOLIO_FLAVORS).getEligiblePortfolioFlavorsForAccount(accountId)
  }

  override fun getEligiblePortfolioFlavorsForAccountRequest(accountRequestId: String): Observable<GetEligiblePortfolioFlavorsResponse> {
    return delegate.returningResponse(FAKE_ELIGIBLE_PORTFOLIO_FLAVORS).getEligiblePortfolioFlavorsForAccountRequest(accountRequestId)
  }
}
