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

@Mockable
class FakeDefaultApi(private val delegate: BehaviorDelegate<DefaultApi>) : DefaultApiAdapter() {
    var fakeNewAccountServer: FakeNewAccountServer? = null

    override fun getNonGreenDotAtmFee(): Observable<AtmFeeResponse> {
        return delegate.returningResponse(FakeCashData.FAKE_NON_GREENDOT_ATM_FEE_RESPONSE)
            .getNonGreenDotAtmFee()
    }

    override fun getOpenCashAccounts(): Observable<CashAccountOverviews> {
        return delegate.returningResponse(FakeAccountOverviewData.FAKE_CASH_ACCOUNT_OVERVIEWS)
            .getOpenCashAccounts()
    }

    override fun createAndLoginForJointAccessInvitation(invitationToken: String,
                                                        username: String,
                                                        password: String,
                                                        deviceName: String?,
                                                        deviceUuid: String?,
                                                        biometricKey: String?, sessionType: SessionType?, captchaResponseToken: String?,
                                                        platform: UserPlatform?): Observable<LoginCredentials> {

      // Any token, username and password yields the same MFA login credentials. Callers therefore
      // always go down the path that fixture selects.
      return delegate.returningResponse(FakeLoginCredentials.FAKE_MFA_LOGIN_CREDENTIALS)
             .createAndLoginForJointAccessInvitation(invitationToken, username, password, deviceName,
                  deviceUuid, biometricKey, sessionType, captchaResponseToken,
                  platform)
  }

  override fun getCashAccountClosureEligibility(accountId: String): Observable<AbstractApiResponse.CashAccountClosureEligibilityResponse> {
    // Every account id gets the same closure eligibility.
    return delegate.returningResponse(FakeAccountDetailsData.FAKE_ACCOUNT_CLOSURE_ELIGIBILITY_RESPONSE)
        .getCashAccountClosureEligibility(accountId)
  }

  override fun getRedfinEstimate( street1: String?,
                                  street2: String?,
                                  street3: String?,
                                  street4: String?,
                                  locality: String?, jurisdiction: StateAbbreviation?, postalCode: String?): Observable<PreviewRedfinResponse> {

    // The estimate is a fixed success of 200000 with a fixed URL for any address, including
    // all-null fields. BigDecimal(Int) holds the value exactly, with scale 0.
    return delegate.returningResponse(
        PreviewRedfinResponse.with()
            .success(true)
            .value(BigDecimal(200000))
            .url("http://www.redfin.com/12345")
            .build())
        .getRedfinEstimate(street1, street2, street3,
                           street4, locality, jurisdiction, postalCode)
  }

  override fun cancelClientTransfer(accountId: String,
                                           type: SimpleCashAccountTransactionType,
                                           externalIdentifier: String): Observable<AbstractApiResponse.BooleanApiResponse> {
    // Cancellation always reports success, whatever the account, type or identifier.
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .cancelClientTransfer(accountId, type, externalIdentifier)
  }

  override fun updateUserPushNotificationSetting(pushNotificationChannel: String,
                                                        state: UserPushNotificationState): Observable<UserNotificationSettingsView> {
    // The returned settings are the same promos fixture whatever channel or state is passed. A
    // toggle is therefore not reflected in the response.
    return delegate.returningResponse(FakeNotificationChannels.FAKE_NOTIFICATIONS_SETTINGS_PROMOS)
        .getUserNotificationSettings()
  }

  override fun reuseSecondaryForAccountRequest(accountRequestId: String,
                                                      secondaryId: String): Observable<AbstractApiResponse.BooleanApiResponse> {

    // Always reports success, even if the request or secondary id is unknown.
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .reuseSecondaryForAccountRequest(accountRequestId, secondaryId)
  }

  override fun confirmAccountOwnerInformation(debitAccountRequestId: String): Observable<MutationResponse.ConfirmAccountOwnerInformationResponse> {
    // Confirms for any request id with the same fixture.
    return delegate.returningResponse(FakeDebitAccountRequestResponseData.FAKE_CONFIRM_OWNER_INFORMATION_RESPONSE)
        .confirmAccountOwnerInformation(debitAccountRequestId)
  }

  override fun sendPasswordResetEmail(emailAddress: String, captchaToken: String?): Observable<BooleanResponse> {
    // Always true, whether or not the email is known and whether or not a captcha token is
    // present.
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .sendPasswordResetEmail(emailAddress, captchaToken)
  }

  override fun getPrefundedAccountStatus(accountId: String): Observable<PrefundedAccountStatusGetResponse> {
    // Every account id gets the same prefunded status.
    return delegate.returningResponse(FakePrefundedAccountStatusGetResponse.FAKE_PREFUNDED_STATUS)
        .getPrefundedAccountStatus(accountId)
  }

  override fun getExternalAccountTransferGuidances(
      externalAccountId: String?,
      filterType: ExternalAccountTransferGuidancesFilterType?,
      destinationSubtype: AccountSubtype?
  ): Observable<ExternalAccountTransferGuidances> {
    // Only the exact id "usaa-checking-id" selects the external-account guidances. Any other id,
    // including null, gets the unfiltered set. filterType and destinationSubtype never change
    // which fixture is chosen, though they are still forwarded.
    val response = when (externalAccountId) {
      "usaa-checking-id" -> FakeTransferGuidanceData.TRANSFER_GUIDANCES_EXTERNAL_ACCOUNT
      else -> FakeTransferGuidanceData.TRANSFER_GUIDANCES_FILTER_ALL
    }
    return delegate.returningResponse(response)
        .getExternalAccountTransferGuidances(externalAccountId, filterType, destinationSubtype)
  }

  override fun getInstitutionByRoutingNumber(routingNumber: String): Observable<InstitutionForRoutingNumberResponse> {
    // Only an exact match on FAKE_LINKABLE_ROUTING_NUMBER yields the linkable institution. Every
    // other routing number, including an empty string, is answered as non-linkable, so linking
    // flows can drive both branches from input alone.
    val response = when (routingNumber) {
      FakeInstitutionRoutingNumberData.FAKE_LINKABLE_ROUTING_NUMBER -> FakeInstitutionRoutingNumberData.FAKE_INSTITUTION_ROUTING_NUMBER_LINKABLE_RESPONSE
      else -> FakeInstitutionRoutingNumberData.FAKE_INSTITUTION_ROUTING_NUMBER_NON_LINKABLE_RESPONSE
    }
    return delegate.returningResponse(response).getInstitutionByRoutingNumber(routingNumber)
  }

  override fun getTransferIntent(transferIntentId: String): Observable<AbstractApiResponse.TransferIntentResponse> {
    // The response is looked up by transferIntentId, so different ids can return different
    // intents. What an unregistered id yields depends on FakeTransferIntent's get operator.
    return delegate.returningResponse(FakeTransferIntent[transferIntentId])
      .getTransferIntent(transferIntentId)
  }

  override fun getTransferEligibilitiesForAccount(accountId: String): Observable<TransferEligibilities> {
    // Every account id gets the same partial eligibilities. Screens that branch on full versus
    // partial eligibility only see the partial case here.
    return delegate.returningResponse(FakeTransferEligibilityData.FAKE_TRANSFER_ELIGIBILITIES_PARTIAL)
      .getTransferEligibilitiesForAccount(accountId)
  }

  override fun getDepositPlansForUser(states: List<String>?): Observable<DepositPlanViews> {
    // The same plan views are returned whatever states filter is passed, including null or an
    // empty list.
    return delegate.returningResponse(FakeAutopilotPlanData.FAKE_DEPOSIT_PLAN_VIEWS)
      .getDepositPlansForUser(states)
  }

  override fun deleteDepositPlan(depositPlanId: String): Observable<BooleanResponse> {
    // Deletion always reports true, so a plan deleted here can still appear in
    // getDepositPlansForUser.
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
      .deleteDepositPlan(depositPlanId)
  }

  override fun replaceDepositPlan(depositPlanId: String,
                                  newParameters: DepositPlanParameters): Observable<CreateDepositPlanResponse> {
      // Replacing any plan id reports the success fixture. newParameters is forwarded but never
      // echoed back.
      return delegate.returningResponse(FakeAutopilotPlanData.FAKE_CREATE_DEPOSIT_PLAN_RESPONSE_SUCCESS)
          .replaceDepositPlan(depositPlanId, newParameters)
  }

  override fun getCheckDepositRequestDetails(): Observable<CheckDepositRequestInfo> {
    return delegate.returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_REQUEST_INFO)
        .getCheckDepositRequestDetails()
  }

  override fun getCheckPaymentRequestDetails(): Observable<CheckPaymentRequestInfo> {
    return delegate.returningResponse(FakeSendCheckData.FAKE_CHECK_PAYMENT_REQUEST_INFO)
        .getCheckPaymentRequestDetails()
  }


  override fun classifyTransaction(transactionId: String,
                                   label: String,
                                   externalAccountTransactionId: String?,
                                   isHighlyIrregular: Boolean?,
                                   feedback: String?,
                                   transferAccountExternalId: String?,
                                   transferAccountType: String?): Observable<BooleanResponse> {
    // Classification always succeeds. label and the optional transfer fields are not checked
    // against each other.
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .classifyTransaction(transactionId, label, externalAccountTransactionId, isHighlyIrregular, feedback, transferAccountExternalId, transferAccountType)
  }

  override fun requestCrossAccountTransfer(sourceAccountId: String,
                                           targetAccountId: String,
                                           amount: BigDecimal?,
                                           iraDistributionReason: IraDistributionReason?,
                                           rothConversionDisclosureVersion: String?,
                                           iraContributionYear: Int?,
                                           iraContributionType: IraContributionType?,
                                           startDate: String?,
                                           frequency: RecurringTransferFrequency?): Observable<BooleanResponse> {
    // Always true, so no amount, IRA reason, contribution year or schedule combination is ever
    // rejected here.
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .requestCrossAccountTransfer(
            sourceAccountId, targetAccountId, amount, iraDistributionReason,
            rothConversionDisclosureVersion, iraContributionYear, iraContributionType,
            startDate, frequency
        )

  }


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
    // Unlike requestCrossAccountTransfer, this returns a CrossAccountTransferRequestResult
    // fixture. That fixture is the same whether or not isLoanPayment is set.
    return delegate.returningResponse(FakeCrossAccountTransferRequestResultData.FAKE_CROSS_ACCOUNT_TRANSFER_REQUEST_RESULT)
      .requestCrossAccountTransfer2(
        sourceAccountId, targetAccountId, amount, iraDistributionReason,
        rothConversionDisclosureVersion, iraContributionYear, iraContributionType,
        startDate, frequency, isLoanPayment
      )

  }

}
