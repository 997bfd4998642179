package com.tortarix

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.DefaultApiAdapter
import com.tortarix.fakedata.FakeBooleanApiResponse
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakeExternalAccountLinkStatusData
import com.tortarix.fakedata.account.FakeConfirmMicroDepositData
import com.tortarix.fakedata.autopilot.FakeAutopilotPlanData
import com.tortarix.fakedata.autopilot.FakeAutopilotSettings
import com.tortarix.fakedata.cash.FakeAtmLocationData
import com.tortarix.fakedata.cash.FakeCashCategoryData
import com.tortarix.fakedata.cash.FakeCashData
import com.tortarix.fakedata.cash.FakeCheckDepositData
import com.tortarix.fakedata.debit.FakeCancelDebitAccountUpgradeData
import com.tortarix.fakedata.debit.FakeDebitAccountIdUploadData
import com.tortarix.fakedata.debit.FakeDebitAccountStatusData
import com.tortarix.fakedata.debit.FakeMfaData
import com.tortarix.fakedata.link.FakeMicrodepositsRelationshipData
import com.tortarix.fakedata.login.FakeLoginCredentials
import com.tortarix.fakedata.newaccount.FakeBooleanPersonData
import com.tortarix.fakedata.newaccount.FakeRiskInputsResultData
import com.tortarix.fakedata.rothconversion.FakeRothConversionData
import com.tortarix.model.AbstractAccountOwnerPersonFields
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.BankAccountType
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DepositPlanState
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MatchAchRelationshipRequest
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MicrodepositsRelationshipResponse
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputsResult
import com.tortarix.model.RothConversionReview
import com.tortarix.model.SessionType
import com.tortarix.model.SmsMfaDeviceAddInput

import io.reactivex.Observable

import java.math.BigDecimal

import retrofit2.mock.BehaviorDelegate

@Mockable
class FakeDefaultApi(private val delegate: BehaviorDelegate<DefaultApi>) : DefaultApiAdapter() {
  override fun expireOtherActiveSessions(): Observable<AbstractApiResponse.BooleanApiResponse> {
    // Reports success without tracking any sessions.
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE).expireOtherActiveSessions()
  }

  override fun confirmSmsMfaDeviceForRequiredMfaSession(deviceId: String, input: MfaDeviceConfirmInput, sessionType: SessionType?): Observable<LoginCredentials> {
    return delegate.returningResponse(FakeLoginCredentials.FAKE_LOGIN_CREDENTIALS)
        .confirmSmsMfaDeviceForRequiredMfaSession(deviceId, input, sessionType)
  }

  override fun addSmsMfaDeviceForRequiredMfaSession(input: SmsMfaDeviceAddInput): Observable<MutationResponse.SmsMfaDeviceAddResponse> {
    return delegate.returningResponse(FakeMfaData.FAKE_SMS_MFA_DEVICE_ADD_RESPONSE)
        .addSmsMfaDeviceForRequiredMfaSession(input)
  }

  override fun confirmMfaDevice(deviceId: String, input: MfaDeviceConfirmInput): Observable<MutationResponse.MfaDeviceConfirmResponse> {
    return delegate.returningResponse(FakeMfaData.FAKE_MFA_DEVICE_CONFIRM_RESPONSE)
        .confirmMfaDevice(deviceId, input)
  }

  override fun addSmsMfaDevice2(input: SmsMfaDeviceAddInput): Observable<MutationResponse.SmsMfaDeviceAddResponse> {
    return delegate.returningResponse(FakeMfaData.FAKE_SMS_MFA_DEVICE_ADD_RESPONSE)
        .addSmsMfaDevice2(input)
  }

  /**
   * Settings and plan responses are fixed, so a plan created through createAutopilotPlan is not
   * reflected in getAutopilotSettings.
   */
  override fun getAutopilotSettings(): Observable<AutopilotSettings> {
    return delegate.returningResponse(FakeAutopilotSettings.FAKE_AUTOPILOT_SETTINGS)
        .getAutopilotSettings()
  }

  override fun createAutopilotPlan(parameters: DepositPlanParameters): Observable<CreateDepositPlanResponse> {
    return delegate.returningResponse(FakeAutopilotPlanData.FAKE_CREATE_DEPOSIT_PLAN_RESPONSE_SUCCESS)
        .createAutopilotPlan(parameters)
  }

  override fun updateDepositPlanState(depositPlanId: String, state: DepositPlanState): Observable<BooleanResponse> {
    // Reports true for any depositPlanId and state.
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .updateDepositPlanState(depositPlanId, state)
  }

  override fun shouldRequireCaptcha(): Observable<BooleanResponse> {
    // Always false, so any flow that checks this never reaches a captcha step.
    return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_FALSE).shouldRequireCaptcha()
  }

  override fun getExternalAccountLinkStatusByExternalAccountId(externalAccountId: String): Observable<ExternalAccountLinkStatuses> {
    // Unlike every other method here, this skips the BehaviorDelegate, so it emits at once on
    // subscription with none of the MockRetrofit NetworkBehavior delay, failure or error rate
    // applied.
    return Observable.just(FakeExternalAccountLinkStatusData.FAKE_EXTERNAL_ACCOUNT_LINK_STATUSES)
  }

  override fun addSecondaryAccountOwnerToAccountRequest(accountRequestId: String, secondaryAccountOwnerPersonFields: AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields):
      Observable<AbstractPersonResult.BooleanPersonResult>
  {
    // Always the success result, regardless of accountRequestId or the person fields sent.
    return delegate.returningResponse(FakeBooleanPersonData.FAKE_PERSON_SUCCESS_DATA)
        .addSecondaryAccountOwnerToAccountRequest(accountRequestId, secondaryAccountOwnerPersonFields)
  }

  override fun addRiskInputsToAccountRequest(accountRequestId: String, riskInputs: RiskInputs): Observable<RiskInputsResult> {
    return delegate.returningResponse(FakeRiskInputsResultData.FAKE_RISK_INUTS_RESULT_DATA)
        .addRiskInputsToAccountRequest(accountRequestId, riskInputs)
  }

  override fun deleteCashCategory(categoryId: String): Observable<AbstractApiResponse.CashCategoryDeleteResponse> {
    return delegate.returningResponse(FakeCashCategoryData.FAKE_CASH_CATEGORY_DLETE_RESPONSE).deleteCashCategory(categoryId)
  }

  override fun getAtmLocations(latitude: BigDecimal, longitude: BigDecimal, radiusMiles: Int?): Observable<AbstractApiResponse.LocationsResult> {
    // The only response built from its inputs. The same latitude, longitude and radiusMiles are
    // passed both to the fake data and to the proxy call. A null radiusMiles is handed on
    // unchanged.
    return delegate.returningResponse(FakeAtmLocationData.getAtmLocation(latitude, longitude, radiusMiles))
        .getAtmLocations(latitude, longitude, radiusMiles)
  }

  override fun debitAccountIdUpload(debitAccountId: String, input: DebitAccountIdUploadInput): Observable<MutationResponse.DebitAccountIdUploadResponse> {
    return delegate.returningResponse(FakeDebitAccountIdUploadData.FAKE_DEBIT_ACCOUNT_ID_UPLOAD_RESPONSE).debitAccountIdUpload(debitAccountId, input)
  }

  override fun requestMobileCheckDeposit(mobileCheckDepositId: String, input: MobileCheckDepositInput): Observable<MutationResponse.MobileCheckDepositResponse> {
    // Every deposit request gets the instant-deposit-requested result, so the non-instant outcome
    // is never produced here.
    return delegate.returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_RESPONSE_INSTANT_DEPOSIT_REQUESTED)
        .requestMobileCheckDeposit(mobileCheckDepositId, input)
  }

  override fun cancelDebitAccountUpgrade(accountId: String): Observable<MutationResponse.CancelDebitAccountUpgradeResponse> {
    return delegate.returningResponse(FakeCancelDebitAccountUpgradeData.FAKE_CANCEL_ACCOUNT_UPGRADE_RESPONSE).cancelDebitAccountUpgrade(accountId)
  }

  override fun orderDebitCard(accountId: String): Observable<MutationResponse.DebitAccountStatusResponse> {
    // Ordering a card answers with a not-activated status. debitAccountStatus for the same
    // accountId still answers activated and locked, because the two are not linked.
    return delegate.returningResponse(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_NOT_ACTIVATED)
        .orderDebitCard(accountId)
  }

  /**
   * Both execute and cancel report true for any autopilotTransferId, with no record of which was
   * called.
   */
  override fun executeAutopilotTransfer(autopilotTransferId: String): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .executeAutopilotTransfer(autopilotTransferId)
  }

  override fun cancelAutopilotTransfer(autopilotTransferId: String): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .cancelAutopilotTransfer(autopilotTransferId)
  }

  override fun userHasCashAccountWithDebitCard(): Observable<MutationResponse.ContactUsGreenDotStatusResponse> {
    // Always the with-card variant, so the no-card case cannot be reached through this fake.
    return delegate.returningResponse(FakeCashData.FAKE_CONTACT_US_GREEN_DOT_STATUS_GD_WITH_CARD)
        .userHasCashAccountWithDebitCard()
  }

  /**
   * The answer does not depend on providedAmount1 or providedAmount2, so wrong amounts are not
   * rejected.
   */
  override fun confirmMicrodeposits(achRelationshipId: String, providedAmount1: String, providedAmount2: String): Observable<BooleanResponse.ConfirmMicroDepositsResult> {
    return delegate.returningResponse(FakeConfirmMicroDepositData.FAKE_CONFIRM_MICRO_DEPOSIT_RESULT_DATA)
        .confirmMicrodeposits(achRelationshipId, providedAmount1, providedAmount2)
  }

  override fun createMicrodepositsAchRelationship(routingNumber: String, accountNumber: String, bankAccountType: BankAccountType): Observable<MicrodepositsRelationshipResponse> {
    return delegate.returningResponse(FakeMicrodepositsRelationshipData.FAKE_MICRODEPOSITS_RELATIONSHIP_DATA)
        .createMicrodepositsAchRelationship(routingNumber, accountNumber, bankAccountType)
  }

  override fun matchAchRelationship(parameters: MatchAchRelationshipRequest): Observable<AbstractApiResponse.BooleanApiResponse> {
    return delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
        .matchAchRelationship(parameters)
  }

  override fun debitAccountStatus(accountId: String): Observable<MutationResponse.DebitAccountStatusResponse> {
    // Always the activated-and-locked status, whatever accountId is asked for.
    return delegate.returningResponse(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_LOCKED)
        .debitAccountStatus(accountId)
  }

  override fun getAccountCheckFeaturesEligibility(accountId: String, supportsInlineItems: Boolean?): Observable<MutationResponse.CheckFeaturesEligibilityResponse> {
    // Always eligible, whether supportsInlineItems is true, false or null.
    return delegate.returningResponse(FakeCheckDepositData.FAKE_CHECK_DEPOSIT_ELIGIBLE)
        .getAccountCheckFeaturesEligibility(accountId, supportsInlineItems)
  }

  override fun getRothConversionReview(sourceAccountId: String, targetAccountId: String, amount: BigDecimal?): Observable<RothConversionReview> {
    // Any amount gets the same review, including null.
    return delegate.returningResponse(FakeRothConversionData.FAKE_ROTH_CONVERSION_REVIEW).getRothConversionReview(sourceAccountId, targetAccountId, amount)
  }
}
