package com.tortarix.api.v1;

import com.tortarix.model.ABExperiments;
import com.tortarix.model.AbstractAccountOwnerPersonFields;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractLinkAuthenticationParameters;
import com.tortarix.model.AbstractPersonResult;
import com.tortarix.model.AccountOwnerPersonFields;
import com.tortarix.model.AccountRequestResult;
import com.tortarix.model.AccountTransferCancellationReason;
import com.tortarix.model.AddExperienceRequest;
import com.tortarix.model.AddManualExternalAccountRequest;
import com.tortarix.model.AddPassivePlusIntentToAccountRequestRequest;
import com.tortarix.model.AddReferralResults;
import com.tortarix.model.AddStocksToStockPortfolioRequest;
import com.tortarix.model.AddTrusteeSecondaryRequest;
import com.tortarix.model.AnswerList;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CollegeBeneficiaryFields;
import com.tortarix.model.ExternalAccountResponse;
import com.tortarix.model.FakeAccountInputParameters;
import com.tortarix.model.FundingMethodRequest;
import com.tortarix.model.GeneratorMfaDeviceAddInput;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.IraRecommendation;
import com.tortarix.model.IraRecommendationInputs;
import com.tortarix.model.JointAccessInviteAcceptConfirmSubmission;
import com.tortarix.model.LinkResponse;
import com.tortarix.model.LoginCredentials;
import com.tortarix.model.MortgageRequest;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PhoneVerification;
import com.tortarix.model.RealEstateRequest;
import com.tortarix.model.RegulatoryInputs;
import com.tortarix.model.RiskInputs;
import com.tortarix.model.RiskInputsResult;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.SimpleCashAccountTransactionType;
import com.tortarix.model.SmsMfaDeviceAddInput;
import com.tortarix.model.TrustDetails;

import io.reactivex.Observable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Base implementation of DefaultApi in which every endpoint throws RuntimeException. A subclass
 * overrides only the calls it serves. Any other call fails as soon as the method is invoked,
 * before an Observable exists to subscribe to.
 */
public abstract class DefaultApiAdapter implements DefaultApi {

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/account-owner-person")
  @Override public Observable<AbstractPersonResult.BooleanPersonResult>
      addAccountOwnerPersonToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull AccountOwnerPersonFields payload) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/college-beneficiary")
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      addCollegeBeneficiaryToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull CollegeBeneficiaryFields specialRequestPayload) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/add-experience")
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      addExperience(@Body @Nonnull AddExperienceRequest addExperienceRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PRIVILEGED only: a READONLY session cannot create a fake account.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @PUT("v1/accounts/fake")
  @Override public Observable<BooleanResponse>
      addFakeAccount(@Body @Nonnull FakeAccountInputParameters fakeAccountParameters) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/funding-method")
  @Override public Observable<BooleanResponse>
      addFundingMethodToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId,
      @Body @Nonnull FundingMethodRequest payload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PRIVILEGED only, like the SMS device adds; READONLY sessions are refused.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-generator-device")
  @Override public Observable<MutationResponse.GeneratorMfaDeviceAddResponse>
      addGeneratorMfaDevice(@Body @Nonnull GeneratorMfaDeviceAddInput generatorMfaDeviceAddInput) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/manual")
  @Override public Observable<BooleanResponse>
      addManualExternalAccount(@Body @Nonnull AddManualExternalAccountRequest payload) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/external/mortgage")
  @Override public Observable<ExternalAccountResponse>
      addMortgage2(@Body @Nonnull MortgageRequest mortgage) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/passive-plus-intent")
  @Override public Observable<BooleanResponse>
      addPassivePlusIntentToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId,
      @Body @Nonnull AddPassivePlusIntentToAccountRequestRequest payload) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/external/real-estate")
  @Override public Observable<ExternalAccountResponse>
      addRealEstate2(@Body @Nonnull RealEstateRequest realEstate) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This is a GET, yet every email becomes a separate "invited_emails" query parameter. An empty
   * list sends none, and each address lengthens the URL. A null externalAffiliateLinkId omits that
   * parameter.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/referrals/add-referrals-with-results")
  @Override public Observable<AddReferralResults>
      addReferralsWithResults(@Query("invited_emails") @Nonnull List<String> invitedEmails, @Query("external_affiliate_link_id") @Nullable String externalAffiliateLinkId) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/regulatory-inputs")
  @Override public Observable<AbstractApiResponse.RegulatoryInputsResponse>
      addRegulatoryInputsToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId,
      @Body @Nonnull RegulatoryInputs regulatoryInputs) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * restrictedSymbol is substituted into the path URL-encoded, so a "/" inside a symbol becomes
   * "%2F" rather than a new path segment. The PUT carries no body.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/restricted-instruments/{restricted_symbol}/add")
  @Override public Observable<InstrumentReferences>
      addRestrictedInstrument(@Path("restricted_symbol") @Nonnull String restrictedSymbol) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Sends no body; the account request id in the path is the only input.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/acknowledgements/restricted-instruments")
  @Override public Observable<AccountRequestResult>
      addRestrictedInstrumentsAcknowledgmentToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/risk-inputs")
  @Override public Observable<RiskInputsResult>
      addRiskInputsToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull RiskInputs riskInputs) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/secondary-account-owner")
  @Override public Observable<AbstractPersonResult.BooleanPersonResult>
      addSecondaryAccountOwnerToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields payload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PRIVILEGED only. addSmsMfaDeviceForRequiredMfaSession is the variant open to sessions still
   * setting up MFA.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device")
  @Override public Observable<MutationResponse.SmsMfaDeviceAddResponse>
      addSmsMfaDevice(@Body @Nonnull SmsMfaDeviceAddInput smsMfaDeviceAddInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Same input, response type and role rule as addSmsMfaDevice, on a separate path.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device2")
  @Override public Observable<MutationResponse.SmsMfaDeviceAddResponse>
      addSmsMfaDevice2(@Body @Nonnull SmsMfaDeviceAddInput smsMfaDeviceAddInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Unlike addSmsMfaDevice, this also admits MFA_SETUP_REQUIRED and READONLY sessions, so
   * enrollment can happen before full access is granted.
   */
  @RolesAllowed({Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/mfa-devices/add-sms-device-for-required-mfa")
  @Override public Observable<MutationResponse.SmsMfaDeviceAddResponse>
      addSmsMfaDeviceForRequiredMfaSession(@Body @Nonnull SmsMfaDeviceAddInput smsMfaDeviceAddInput) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/stock-portfolios/{stock_portfolio_id}/add-stocks")
  @Override public Observable<AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse>
      addStocksToStockPortfolio(@Path("stock_portfolio_id") @Nonnull String stockPortfolioId, @Body @Nonnull AddStocksToStockPortfolioRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/trust-details")
  @Override public Observable<AbstractPersonResult.BooleanPersonResult>
      addTrustDetailsToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull TrustDetails payload) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  @Override public Observable<AbstractPersonResult.BooleanPersonResult>
      addTrusteeAccountOwnerToAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull AddTrusteeSecondaryRequest payload) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The phone number goes in the query string of a POST with no body, so it is part of the request
   * URL.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/phone")
  @Override public Observable<PhoneVerification>
      addUserPhone(@Query("phone_number") @Nonnull String phoneNumber) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Admits PENDING_MFA as well, the widest role set of the device-add calls. It takes no input.
   */
  @RolesAllowed({Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/mfa-devices/add-verified-phone-as-sms-device")
  @Override public Observable<MutationResponse.SmsMfaDeviceAddResponse>
      addVerifiedPhoneAsSmsMfaDevice() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This is open to GUEST, PENDING_MFA and MFA_SETUP_REQUIRED sessions but not to
   * NOT_AUTHENTICATED. Each element of supportedExperiments is sent as its own repeated
   * "supported_experiments" form field. A null list and any null field are left out of the body.
   */
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/ab-experiments")
  @FormUrlEncoded
  @Override public Observable<ABExperiments>
      assignOrGetABExperiments(@Field("device_uuid") @Nonnull String deviceUuid, @Field("supported_experiments") @Nullable List<String> supportedExperiments, @Field("guest_id") @Nullable String guestId, @Field("test_name") @Nullable String testName) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/attach-referral-to-user")
  @FormUrlEncoded
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      attachReferralToUser(@Field("referral_id") @Nonnull String referralId) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/link/{link_id}/authenticate")
  @Override public Observable<LinkResponse> authenticateExistingExternalAccountLink(@Path("link_id") @Nonnull String linkId, @Body @Nonnull AbstractLinkAuthenticationParameters linkAuthenticationParameters) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Open only to READONLY and PRIVILEGED, so an existing session is needed to exchange the
   * biometric token for LoginCredentials.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/biometric-re-login")
  @FormUrlEncoded
  @Override public Observable<LoginCredentials>
      biometricReLogin(@Field("biometric_token") @Nonnull String biometricToken) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Listed with NOT_AUTHENTICATED and MISSING_AUTHENTICATION, so the risk score can be computed
   * before any login.
   */
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/logged-out-risk-score")
  @Override
  public Observable<RiskInputsResult> calculateLoggedOutRiskScore(@Body @Nonnull  RiskInputs body) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/can-disable-mfa")
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      canUserDisableMfa() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE on the account request itself; the id in the path is the only input.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/account-requests/{account_request_id}")
  @Override public Observable<BooleanResponse>
      cancelAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The cancellation reason can travel in the query string, the form body, or both, under the same
   * name "cancellation_reason". Retrofit leaves out whichever is null, so passing both as null
   * sends an empty form body. The enum becomes text through the string converter, by default
   * toString().
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-transfers/{account_transfer_id}/cancel")
  @FormUrlEncoded
  @Override public Observable<BooleanResponse>
      cancelAccountTransfer(@Path("account_transfer_id") @Nonnull String accountTransferId,
      @Query("cancellation_reason") @Nullable AccountTransferCancellationReason cancellationReasonParam,
      @Field("cancellation_reason") @Nullable AccountTransferCancellationReason cancellationReasonForm) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/{autopilot_transfer_id}/cancel-transfer")
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      cancelAutopilotTransfer(@Path("autopilot_transfer_id") @Nonnull String autopilotTransferId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * type is an enum written into the form through the string converter, by default toString(). All
   * three values are required.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/cancel-client-transfer")
  @FormUrlEncoded
  @Override public Observable<AbstractApiResponse.BooleanApiResponse>
      cancelClientTransfer(@Path("account_id") @Nonnull String accountId, @Field("type") @Nonnull SimpleCashAccountTransactionType type, @Field("external_identifier") @Nonnull String externalIdentifier) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/cancel-debit-upgrade")
  @Override public Observable<MutationResponse.CancelDebitAccountUpgradeResponse>
      cancelDebitAccountUpgrade(@Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * accountId is optional; when null, the "account_id" query parameter is omitted.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/transfers/recurring/{recurring_deposit_id}")
  @Override public Observable<BooleanResponse>
      cancelRecurringTransfer(@Path("recurring_deposit_id") @Nonnull String recurringDepositId, @Query("account_id") @Nullable String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * accountId is optional; when null, the "account_id" query parameter is omitted.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/transfers/{deposit_id}")
  @Override public Observable<BooleanResponse>
      cancelTransfer(@Path("deposit_id") @Nonnull String depositId, @Query("account_id") @Nullable String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/survey/{survey-response-id}/capture-response")
  @Override public Observable<BooleanResponse>
      captureSurveyResponse(@Path("survey-response-id") @Nonnull String surveyResponseId, @Body @Nonnull AnswerList answerList) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Only label is required. Each null nullable field is dropped from the form. When
   * isHighlyIrregular is set, it is sent as "true" or "false".
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/transactions/{transaction_id}/classify")
  @FormUrlEncoded
  @Override public Observable<BooleanResponse>
      classifyTransaction(@Path("transaction_id") @Nonnull String transactionId, @Field("label") @Nonnull String label, @Field("external_account_transaction_id") @Nullable String externalAccountTransactionId, @Field("is_highly_irregular") @Nullable Boolean isHighlyIrregular, @Field("feedback") @Nullable String feedback, @Field("transfer_account_external_id") @Nullable String transferAccountExternalId, @Field("transfer_account_type") @Nullable String transferAccountType) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Like calculateLoggedOutRiskScore, this accepts every role including NOT_AUTHENTICATED, so it
   * needs no session.
   */
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/compute-ira-recommendation")
  @Override
  public Observable<IraRecommendation> computeIraRecommendation(
          @Body @Nonnull IraRecommendationInputs iraRecommendationInputs) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/confirm-migration")
  @Override public Observable<BooleanResponse>
      confirmAccountMigration(@Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/{debit_account_request_id}/confirm-account-owner-information")
  @Override public Observable<MutationResponse.ConfirmAccountOwnerInformationResponse>
      confirmAccountOwnerInformation(@Path("debit_account_request_id") @Nonnull String debitAccountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-transfers/{account_transfer_id}/confirm-migration")
  @Override public Observable<BooleanResponse>
      confirmAccountTransferMigration(@Path("account_transfer_id") @Nonnull String accountTransferId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Only the account id in the path identifies the invite. confirmJointAccessInviteWithAgreements
   * carries a submission body as well.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{account_id}/confirm")
  @Override public Observable<BooleanResponse>
      confirmJointAccessInvite(@Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{account_id}/confirm-with-agreements")
  @Override public Observable<BooleanResponse>
      confirmJointAccessInviteWithAgreements(@Path("account_id") @Nonnull String accountId,
      @Body @Nonnull JointAccessInviteAcceptConfirmSubmission payload) {
    throw new RuntimeException("Not yet implemented");
  }
}
