package com.tortarix.api.v1;

import com.tortarix.model.ABExperiments;
import com.tortarix.model.AbstractAccountOwnerPersonFields;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractLinkAuthenticationParameters;
import com.tortarix.model.AbstractPersonResult;
import com.tortarix.model.AccountOwnerPersonFields;
import com.tortarix.model.AccountRequestResult;
import com.tortarix.model.AccountTransferCancellationReason;
import com.tortarix.model.AchSchedulableFundingSource;
import com.tortarix.model.AddExperienceRequest;
import com.tortarix.model.AddManualExternalAccountRequest;
import com.tortarix.model.AddPassivePlusIntentToAccountRequestRequest;
import com.tortarix.model.AddReferralResults;
import com.tortarix.model.AddStocksToStockPortfolioRequest;
import com.tortarix.model.AddTrusteeSecondaryRequest;
import com.tortarix.model.AnswerList;
import com.tortarix.model.BankAccountType;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CollegeBeneficiaryFields;
import com.tortarix.model.ConfirmMfaVerificationPayload;
import com.tortarix.model.CreateAccountRequestRequest;
import com.tortarix.model.CreateAccountRequestResponse;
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
import com.tortarix.model.MfaDeviceConfirmInput;
import com.tortarix.model.MortgageRequest;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PhoneVerification;
import com.tortarix.model.RealEstateRequest;
import com.tortarix.model.RegulatoryInputs;
import com.tortarix.model.RiskInputs;
import com.tortarix.model.RiskInputsResult;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.SessionType;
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

public interface DefaultApi {
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/account-owner-person")
  Observable<AbstractPersonResult.BooleanPersonResult> addAccountOwnerPersonToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId, @Nonnull @Body AccountOwnerPersonFields accountOwnerPersonFields);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/college-beneficiary")
  Observable<AbstractApiResponse.BooleanApiResponse> addCollegeBeneficiaryToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body CollegeBeneficiaryFields collegeBeneficiaryFields);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/user/add-experience")
  Observable<AbstractApiResponse.BooleanApiResponse> addExperience(
      @Nonnull @Body AddExperienceRequest addExperienceRequest);

  /**
   * This is a PUT and only PRIVILEGED may call it, so READONLY sessions cannot add fake accounts.
   */
  @RolesAllowed(Role.PRIVILEGED) @PUT("v1/accounts/fake")
  Observable<BooleanResponse> addFakeAccount(@Nonnull @Body FakeAccountInputParameters fakeAccountInputParameters);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/funding-method")
  Observable<BooleanResponse> addFundingMethodToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body FundingMethodRequest fundingMethodRequest);

  /**
   * Only PRIVILEGED sessions may add a device here, so READONLY is excluded.
   */
  @RolesAllowed(Role.PRIVILEGED) @POST("v1/user/mfa-devices/add-generator-device")
  Observable<MutationResponse.GeneratorMfaDeviceAddResponse> addGeneratorMfaDevice(
      @Nonnull @Body GeneratorMfaDeviceAddInput generatorMfaDeviceAddInput);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/link/manual")
  Observable<BooleanResponse> addManualExternalAccount(
      @Nonnull @Body AddManualExternalAccountRequest addManualExternalAccountRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/external/mortgage")
  Observable<ExternalAccountResponse> addMortgage2(@Nonnull @Body MortgageRequest mortgageRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/passive-plus-intent")
  Observable<BooleanResponse> addPassivePlusIntentToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body AddPassivePlusIntentToAccountRequestRequest addPassivePlusIntentToAccountRequestRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/external/real-estate")
  Observable<ExternalAccountResponse> addRealEstate2(@Nonnull @Body RealEstateRequest realEstateRequest);

  /**
   * This is a GET, so the invite list goes in the URL as one invited_emails parameter per element.
   * For example, two emails give invited_emails=a&invited_emails=b. An empty list sends no
   * invited_emails at all.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @GET("v1/referrals/add-referrals-with-results")
  Observable<AddReferralResults> addReferralsWithResults(
      @Nonnull @Query("invited_emails") List<String> invitedEmails,
      @Nullable @Query("external_affiliate_link_id") String externalAffiliateLinkId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/regulatory-inputs")
  Observable<AbstractApiResponse.RegulatoryInputsResponse> addRegulatoryInputsToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body RegulatoryInputs regulatoryInputs);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/restricted-instruments/{restricted_symbol}/add")
  Observable<InstrumentReferences> addRestrictedInstrument(
      @Nonnull @Path("restricted_symbol") String restrictedSymbol);

  /**
   * The acknowledgement is recorded from the path alone, with no body.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/acknowledgements/restricted-instruments")
  Observable<AccountRequestResult> addRestrictedInstrumentsAcknowledgmentToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/risk-inputs")
  Observable<RiskInputsResult> addRiskInputsToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId, @Nonnull @Body RiskInputs riskInputs);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/secondary-account-owner")
  Observable<AbstractPersonResult.BooleanPersonResult> addSecondaryAccountOwnerToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields secondaryAccountOwnerPersonFields);

  @RolesAllowed(Role.PRIVILEGED) @POST("v1/user/mfa-devices/add-sms-device")
  Observable<MutationResponse.SmsMfaDeviceAddResponse> addSmsMfaDevice(
      @Nonnull @Body SmsMfaDeviceAddInput smsMfaDeviceAddInput);

  /**
   * This takes the same input and returns the same response type as addSmsMfaDevice, but posts to
   * a separate path, so the two cannot be swapped.
   */
  @RolesAllowed(Role.PRIVILEGED) @POST("v1/user/mfa-devices/add-sms-device2")
  Observable<MutationResponse.SmsMfaDeviceAddResponse> addSmsMfaDevice2(
      @Nonnull @Body SmsMfaDeviceAddInput smsMfaDeviceAddInput);

  /**
   * Unlike addSmsMfaDevice, this variant also allows MFA_SETUP_REQUIRED, so a session that must
   * enrol MFA can register a device.
   */
  @RolesAllowed({ Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/user/mfa-devices/add-sms-device-for-required-mfa")
  Observable<MutationResponse.SmsMfaDeviceAddResponse> addSmsMfaDeviceForRequiredMfaSession(
      @Nonnull @Body SmsMfaDeviceAddInput smsMfaDeviceAddInput);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/stock-portfolios/{stock_portfolio_id}/add-stocks")
  Observable<AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse> addStocksToStockPortfolio(
      @Nonnull @Path("stock_portfolio_id") String stockPortfolioId,
      @Nonnull @Body AddStocksToStockPortfolioRequest addStocksToStockPortfolioRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/trust-details")
  Observable<AbstractPersonResult.BooleanPersonResult> addTrustDetailsToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId, @Nonnull @Body TrustDetails trustDetails);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  Observable<AbstractPersonResult.BooleanPersonResult> addTrusteeAccountOwnerToAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body AddTrusteeSecondaryRequest addTrusteeSecondaryRequest);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/phone")
  Observable<PhoneVerification> addUserPhone(@Nonnull @Query("phone_number") String phoneNumber);

  /**
   * There is no body and no parameter, so the request carries only the path and the session. The
   * role list adds PENDING_MFA on top of the required-MFA roles.
   */
  @RolesAllowed({ Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/user/mfa-devices/add-verified-phone-as-sms-device")
  Observable<MutationResponse.SmsMfaDeviceAddResponse> addVerifiedPhoneAsSmsMfaDevice();

  @FormUrlEncoded @RolesAllowed({ Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @PUT("v1/ab-experiments")
  Observable<ABExperiments> assignOrGetABExperiments(@Nonnull @Field("device_uuid") String deviceUuid,
      @Nullable @Field("supported_experiments") List<String> supportedExperiments, @Nullable @Field("guest_id") String guestId,
      @Nullable @Field("test_name") String testName);

  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/attach-referral-to-user")
  Observable<AbstractApiResponse.BooleanApiResponse> attachReferralToUser(@Nonnull @Field("referral_id") String referralId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/link/{link_id}/authenticate")
  Observable<LinkResponse> authenticateExistingExternalAccountLink(@Nonnull @Path("link_id") String linkId,
      @Nonnull @Body AbstractLinkAuthenticationParameters abstractLinkAuthenticationParameters);

  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/biometric-re-login")
  Observable<LoginCredentials> biometricReLogin(@Nonnull @Field("biometric_token") String biometricToken);

  /**
   * This role list covers every role used in this file, including NOT_AUTHENTICATED, so the score
   * can be computed before any login.
   */
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/logged-out-risk-score")
  Observable<RiskInputsResult> calculateLoggedOutRiskScore(@Nonnull @Body RiskInputs riskInputs);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @GET("v1/user/can-disable-mfa")
  Observable<AbstractApiResponse.BooleanApiResponse> canUserDisableMfa();

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @DELETE("v1/account-requests/{account_request_id}")
  Observable<BooleanResponse> cancelAccountRequest(@Nonnull @Path("account_request_id") String accountRequestId);

  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-transfers/{account_transfer_id}/cancel")
  Observable<BooleanResponse> cancelAccountTransfer(@Nonnull @Path("account_transfer_id") String accountTransferId,
      @Nullable @Query("cancellation_reason") AccountTransferCancellationReason cancellationReasonQuery,
      @Nullable @Field("cancellation_reason") AccountTransferCancellationReason cancellationReasonField);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/autopilot/{autopilot_transfer_id}/cancel-transfer")
  Observable<AbstractApiResponse.BooleanApiResponse> cancelAutopilotTransfer(
      @Nonnull @Path("autopilot_transfer_id") String autopilotTransferId);

  /**
   * The enum type is sent as a form field converted by the configured string converter, which
   * defaults to toString().
   */
  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/{account_id}/cancel-client-transfer")
  Observable<AbstractApiResponse.BooleanApiResponse> cancelClientTransfer(
      @Nonnull @Path("account_id") String accountId, @Nonnull @Field("type") SimpleCashAccountTransactionType type,
      @Nonnull @Field("external_identifier") String externalIdentifier);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/{account_id}/cancel-debit-upgrade")
  Observable<MutationResponse.CancelDebitAccountUpgradeResponse> cancelDebitAccountUpgrade(
      @Nonnull @Path("account_id") String accountId);

  /**
   * account_id is optional and is omitted from the URL when null.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @DELETE("v1/transfers/recurring/{recurring_deposit_id}")
  Observable<BooleanResponse> cancelRecurringTransfer(@Nonnull @Path("recurring_deposit_id") String recurringDepositId,
      @Nullable @Query("account_id") String accountId);

  /**
   * Same as cancelRecurringTransfer, but against a single transfer id.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @DELETE("v1/transfers/{deposit_id}")
  Observable<BooleanResponse> cancelTransfer(@Nonnull @Path("deposit_id") String depositId,
      @Nullable @Query("account_id") String accountId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/survey/{survey-response-id}/capture-response")
  Observable<BooleanResponse> captureSurveyResponse(@Nonnull @Path("survey-response-id") String surveyResponseId,
      @Nonnull @Body AnswerList answerList);

  /**
   * Only label is required. Each null optional field is dropped, and a non-null Boolean is sent as
   * "true" or "false".
   */
  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/transactions/{transaction_id}/classify")
  Observable<BooleanResponse> classifyTransaction(@Nonnull @Path("transaction_id") String transactionId,
      @Nonnull @Field("label") String label,
      @Nullable @Field("external_account_transaction_id") String externalAccountTransactionId,
      @Nullable @Field("is_highly_irregular") Boolean isHighlyIrregular, @Nullable @Field("feedback") String feedback,
      @Nullable @Field("transfer_account_external_id") String transferAccountExternalId,
      @Nullable @Field("transfer_account_type") String transferAccountType);

  /**
   * Like the logged-out risk score, this call lists every role in this file, so it also works
   * without a session.
   */
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/compute-ira-recommendation")
  Observable<IraRecommendation> computeIraRecommendation(@Nonnull @Body IraRecommendationInputs iraRecommendationInputs);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/accounts/{account_id}/confirm-migration")
  Observable<BooleanResponse> confirmAccountMigration(@Nonnull @Path("account_id") String accountId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/debit-account-requests/{debit_account_request_id}/confirm-account-owner-information")
  Observable<MutationResponse.ConfirmAccountOwnerInformationResponse> confirmAccountOwnerInformation(
      @Nonnull @Path("debit_account_request_id") String debitAccountRequestId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-transfers/{account_transfer_id}/confirm-migration")
  Observable<BooleanResponse> confirmAccountTransferMigration(
      @Nonnull @Path("account_transfer_id") String accountTransferId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/joint-access-invite/{account_id}/confirm")
  Observable<BooleanResponse> confirmJointAccessInvite(@Nonnull @Path("account_id") String accountId);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/joint-access-invite/{account_id}/confirm-with-agreements")
  Observable<BooleanResponse> confirmJointAccessInviteWithAgreements(@Nonnull @Path("account_id") String accountId,
      @Nonnull @Body JointAccessInviteAcceptConfirmSubmission jointAccessInviteAcceptConfirmSubmission);

  /**
   * This path uses "users" where the add-device calls use "user", so keep it exactly as written.
   */
  @RolesAllowed(Role.PRIVILEGED) @POST("v1/users/mfa-devices/{device_id}/confirm")
  Observable<MutationResponse.MfaDeviceConfirmResponse> confirmMfaDevice(@Nonnull @Path("device_id") String deviceId,
      @Nonnull @Body MfaDeviceConfirmInput mfaDeviceConfirmInput);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/confirm-mfa-verification")
  Observable<AbstractApiResponse.MfaVerificationResponse> confirmMfaVerification(
      @Nonnull @Body ConfirmMfaVerificationPayload confirmMfaVerificationPayload);

  /**
   * Both amounts are sent as strings exactly as given, so the client applies no number parsing or
   * formatting.
   */
  @FormUrlEncoded @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/funding/ach/confirm-microdeposits")
  Observable<BooleanResponse.ConfirmMicroDepositsResult> confirmMicrodeposits(
      @Nonnull @Field("ach_relationship_id") String achRelationshipId, @Nonnull @Field("provided_amount_1") String providedAmount1,
      @Nonnull @Field("provided_amount_2") String providedAmount2);

  /**
   * Unlike confirmMfaDevice, this returns LoginCredentials rather than a mutation response.
   * session_type is left off the query when it is null.
   */
  @RolesAllowed({ Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED }) @POST("v1/users/mfa-devices/{device_id}/confirm-for-required-mfa")
  Observable<LoginCredentials> confirmSmsMfaDeviceForRequiredMfaSession(@Nonnull @Path("device_id") String deviceId,
      @Nonnull @Body MfaDeviceConfirmInput mfaDeviceConfirmInput,
      @Nullable @Query("session_type") SessionType sessionType);

  /**
   * Both the phone number and the code ride in the query string of a PUT with no body.
   */
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @PUT("v1/phone/code")
  Observable<PhoneVerification> confirmUserPhone(@Nonnull @Query("phone_number") String phoneNumber,
      @Nonnull @Query("code") String code);

  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED }) @POST("v1/account-requests/create")
  Observable<CreateAccountRequestResponse> createAccountRequest2(
      @Nonnull @Body CreateAccountRequestRequest createAccountRequestRequest);

  /**
   * The routing and account numbers go in the form body rather than the URL, and only PRIVILEGED
   * may call this. The enum is turned into a string by the configured converter, which defaults to
   * toString().
   */
  @FormUrlEncoded @RolesAllowed(Role.PRIVILEGED) @POST("v1/funding/ach/create-relationship")
  Observable<AbstractApiResponse.AchRelationshipCreateResponse> createAchRelationship(
      @Nonnull @Field("routing_number") String routingNumber, @Nonnull @Field("account_number") String accountNumber,
      @Nonnull @Field("bank_account_type") BankAccountType bankAccountType);

  /**
   * account_id travels as a form field, while the external account id is part of the path.
   */
  @FormUrlEncoded @RolesAllowed(Role.PRIVILEGED) @POST("v1/funding/ach/{external_account_id}")
  Observable<AchSchedulableFundingSource> createAchRelationshipFromExternalAccount(
      @Nonnull @Path("external_account_id") String externalAccountId, @Nonnull @Field("account_id") String accountId);

  /**
   * This has no body or fields, so Retrofit sends an empty POST body. It differs from
   * createAchRelationshipFromExternalAccount by its extra external-account path segment.
   */
  @RolesAllowed(Role.PRIVILEGED) @POST("v1/funding/ach/external-account/{external_account_id}")
  Observable<AchSchedulableFundingSource> createAchRelationshipFromExternalAccount2(
      @Nonnull @Path("external_account_id") String externalAccountId);
}
