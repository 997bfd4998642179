package com.tortarix.api.v1;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractCallOuts;
import com.tortarix.model.AbstractIdvContext;
import com.tortarix.model.AbstractMfaVerificationContext;
import com.tortarix.model.AccountRequestInitialSubmissionPollingResult;
import com.tortarix.model.AccountRequestSubmission;
import com.tortarix.model.AccountRequestSubmissionResult;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CallOutType;
import com.tortarix.model.CashCategoryTransferRequest;
import com.tortarix.model.CheckPaymentRequestSubmitInput;
import com.tortarix.model.ContactSource;
import com.tortarix.model.ContactUsMessage;
import com.tortarix.model.ExploreSearchResponse;
import com.tortarix.model.ExploreSearchType;
import com.tortarix.model.ExternalAccountOverrideRequest;
import com.tortarix.model.ExternalAccountResponse;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest;
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.InterestedPartyList;
import com.tortarix.model.ManagedPortfolioFlavor;
import com.tortarix.model.MfaDeviceSettingsInput;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.SaveWftwEmployerEmailRequest;
import com.tortarix.model.SetAndSignTrustInformationDetailsRequest;
import com.tortarix.model.SetPasswordRequest;
import com.tortarix.model.SetPersonRequirementStateRequest;
import com.tortarix.model.SetRestrictedInstrumentsRequest;
import com.tortarix.model.SignAgreementRequest;
import com.tortarix.model.TargetAssetAllocationRequest;
import com.tortarix.model.TlhTierType;
import com.tortarix.model.UserInfo;

import io.reactivex.Observable;

import java.math.BigDecimal;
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

import static com.tortarix.model.Role.GUEST;
import static com.tortarix.model.Role.MFA_SETUP_REQUIRED;
import static com.tortarix.model.Role.MISSING_AUTHENTICATION;
import static com.tortarix.model.Role.NOT_AUTHENTICATED;
import static com.tortarix.model.Role.PENDING_MFA;
import static com.tortarix.model.Role.PRIVILEGED;
import static com.tortarix.model.Role.READONLY;

/**
 * Retrofit service declaration. Each method returns an RxJava Observable, so no request goes out
 * until the Observable is subscribed, and each new subscription sends the request again.
 * RolesAllowed lists the roles named for each endpoint. Most endpoints list READONLY and
 * PRIVILEGED; the exceptions are noted where they occur.
 */
public interface DefaultApi {

  /**
   * The secondary id travels as a query parameter on a POST, not in a body.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/reuse-secondary")
  Observable<AbstractApiResponse.BooleanApiResponse> reuseSecondaryForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Query("secondary_id") String secondaryId
  );

  /**
   * Listed for PRIVILEGED only, so a READONLY session is not named for this endpoint.
   */
  @RolesAllowed(PRIVILEGED)
  @DELETE("v1/app-specific-passwords/{app_specific_password_id}")
  Observable<MutationResponse.RevokeAppSpecificPasswordResponse> revokeAppSpecificPassword(
      @Nonnull @Path("app_specific_password_id") String appSpecificPasswordId
  );

  /**
   * The list is sent as one contact_sources form pair per element, each written as its string
   * form. An empty list sends no contact_sources pair at all.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/contacts/revoke-permission-contacts")
  Observable<AbstractApiResponse.BooleanApiResponse> revokeUserContactPermissions(
      @Nonnull @Field("contact_sources") List<ContactSource> contactSources
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement")
  Observable<AbstractApiResponse.BooleanApiResponse> satisfyTrusteeSecondaryRequirement(
      @Nonnull @Path("account_request_id") String accountRequestId
  );

  /**
   * Listed for every role, including NOT_AUTHENTICATED, so it can run before login. The BigDecimal
   * goes into the query string through its toString, which can use exponent form: new
   * BigDecimal("1E+3") is sent as "1E+3", not "1000".
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @PUT("v1/logged-out-risk-score")
  Observable<AbstractApiResponse.BooleanApiResponse> saveLoggedOutRiskScore(
      @Nonnull @Query("email") final String email,
      @Nonnull @Query("risk_score") final BigDecimal riskScore);

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/user/save-wftw-employer-email")
  Observable<AbstractApiResponse.BooleanApiResponse> saveWftwEmployerEmail(
      @Nonnull @Body SaveWftwEmployerEmailRequest saveWftwEmployerEmailRequest
  );

  /**
   * Listed for every role. A null categoryIdentifier or searchType is omitted from the query, so
   * only search_term is always sent.
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @GET("v1/instruments/assets-to-explore/search")
  Observable<ExploreSearchResponse> searchExploreAssetsIndex(
      @Nonnull @Query("search_term") String searchTerm,
      @Nullable @Query("category_identifier") Integer categoryIdentifier,
      @Nullable @Query("search_type") ExploreSearchType searchType
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-401k-rollover-instructions-email")
  Observable<AbstractApiResponse.BooleanApiResponse> send401kInstructionsEmail(
      @Nonnull @Query("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-check-instructions-email")
  Observable<AbstractApiResponse.BooleanApiResponse> sendCheckInstructionsEmail(
      @Nonnull @Query("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/send-college-savings-rollover-form")
  Observable<AbstractApiResponse.BooleanApiResponse> sendCollegeSavingsRolloverForm(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Query("institution") String institution
  );

  /**
   * Lists MFA_SETUP_REQUIRED, READONLY and PRIVILEGED. Compare sendContactUsMessageForGuest, which
   * also lists GUEST and PENDING_MFA.
   */
  @RolesAllowed({MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @POST("v1/user/contact-us")
  Observable<AbstractApiResponse.BooleanApiResponse> sendContactUsMessage(
      @Nonnull @Body ContactUsMessage contactUsMessage
  );

  /**
   * Guest counterpart of sendContactUsMessage. It lists GUEST and PENDING_MFA but not
   * NOT_AUTHENTICATED or MISSING_AUTHENTICATION.
   */
  @RolesAllowed({GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @POST("v1/contact-us")
  Observable<AbstractApiResponse.BooleanApiResponse> sendContactUsMessageForGuest(
      @Nonnull @Body ContactUsMessage contactUsMessage
  );

  /**
   * The email address is a path segment and is percent-encoded by Retrofit like any other path
   * value.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/coworker-referrals/{email_address}/send-verification-email")
  Observable<BooleanResponse> sendCoworkerReferralVerificationEmail(
      @Nonnull @Path("email_address") String emailAddress
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/send-identity-document-upload-sms")
  Observable<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse> sendIdentityDocumentUploadSms(
      @Nonnull @Path("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/user/send-idv-sms")
  Observable<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse> sendIdvSms(
      @Nonnull @Body AbstractIdvContext abstractIdvContext
  );

  /**
   * Open to all listed roles so a user who cannot log in can still reach it. A null captchaToken
   * leaves captcha_token out of the form entirely.
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/user/password-reset")
  Observable<BooleanResponse> sendPasswordResetEmail(
      @Nonnull @Field("email_address") final String emailAddress,
      @Nullable @Field("captcha_token") String captchaToken);

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-sms-verification")
  Observable<AbstractApiResponse.MfaVerificationResponse> sendSmsVerification(
      @Nonnull @Body AbstractMfaVerificationContext verificationContext
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-unsupported-ira-distribution-reason-email")
  Observable<AbstractApiResponse.BooleanApiResponse> sendUnsupportedIraDistributionReasonEmail(
      @Nonnull @Query("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/send-wire-instructions-email")
  Observable<AbstractApiResponse.BooleanApiResponse> sendWireInstructionsEmail(
      @Nonnull @Query("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/nickname")
  Observable<BooleanResponse> setAccountNickname(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("nickname") String accountNickname
  );

  /**
   * Each element of stockExclusions is sent as its own stock_exclusions pair. An empty list and a
   * null list therefore both send no such pair and look the same on the wire. Any null argument is
   * left out of the form, so only the non-null settings are sent.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/tlh")
  Observable<BooleanResponse> setAccountTlhTierInformation(
      @Nonnull @Path("account_id") String accountId,
      @Nullable @Field("tier") TlhTierType tlhTier,
      @Nullable @Field("update_stock_exclusion_list") Boolean shouldUpdateStockExclusionList,
      @Nullable @Field("stock_exclusions") List<String> stockExclusions
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/set-and-sign-trust-information-details")
  Observable<AbstractApiResponse.SetAndSignTrustInformationDetailsResponse> setAndSignTrustInformationDetails(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body SetAndSignTrustInformationDetailsRequest SetAndSignTrustInformationDetailsRequest
  );

  /**
   * A null primaryAccountId drops account_id from the form. This variant returns only a boolean,
   * while the callouts2 variants return AbstractCallOuts.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/callouts")
  Observable<BooleanResponse> setDismissCallOut(
      @Nonnull @Field("call_out_type") CallOutType callOutType,
      @Nullable @Field("account_id") String primaryAccountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/callouts2")
  Observable<AbstractCallOuts> setDismissCallOut2(
      @Nonnull @Field("call_out_type") CallOutType callOutType,
      @Nullable @Field("account_id") String primaryAccountId
  );

  /**
   * Same as setDismissCallOut2 except the type is a plain String sent unchanged, so a value
   * outside CallOutType can still be passed.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/callouts2-string")
  Observable<AbstractCallOuts> setDismissCallOut2String(
      @Nonnull @Field("call_out_type") String callOutType,
      @Nullable @Field("account_id") String primaryAccountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/callouts")
  Observable<AbstractCallOuts> setDismissCallOutForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("call_out_type") CallOutType callOutType
  );

  /**
   * String counterpart of setDismissCallOutForAccount. The value is sent as given, without going
   * through CallOutType.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/callouts-string")
  Observable<AbstractCallOuts> setDismissCallOutForAccountString(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("call_out_type") String callOutType
  );

  /**
   * Form-field variant. A null subtype or display_name is left out of the form.
   * setExternalAccountOverride2 sends the same kind of change as a request body instead.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/external/{external_account_id}/override")
  Observable<ExternalAccountResponse> setExternalAccountOverride(
      @Nonnull @Path("external_account_id") String externalAccountId,
      @Nullable @Field("subtype") ExternalAccountSubtype externalAccountSubtype,
      @Nullable @Field("display_name") String externalAccountDisplayName
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/accounts/external/override")
  Observable<ExternalAccountResponse> setExternalAccountOverride2(
      @Nonnull @Body ExternalAccountOverrideRequest externalAccountOverrideRequest
  );

  /**
   * The Boolean is written as "true" or "false". A null value would drop the visible field
   * entirely.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/accounts/external/{external_account_id}/visibility")
  Observable<ExternalAccountResponse> setExternalAccountVisibility(
      @Nonnull @Path("external_account_id") String externalAccountId,
      @Field("visible") @Nonnull Boolean isVisible
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/accounts/external/override-subtypes")
  Observable<ExternalAccountsSubTypeOverridesResponse> setExternalAccountsSubTypeOverrides(
      @Nonnull @Body ExternalAccountsSubTypeOverridesRequest externalAccountsSubTypeOverridesRequest
  );

  /**
   * The flavor enum is sent in the query string in its string form.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/flavor")
  Observable<AbstractApiResponse.BooleanApiResponse> setFlavorForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Query("flavor") ManagedPortfolioFlavor flavor
  );

  /**
   * Account-scoped variant. setInterestedParties2 sends the same InterestedPartyList with no
   * account id in the path.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/set-interested-parties")
  Observable<AbstractApiResponse.BooleanApiResponse> setInterestedParties(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body InterestedPartyList interestedPartyList
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/interested-parties")
  Observable<AbstractApiResponse.BooleanApiResponse> setInterestedParties2(
      @Nonnull @Body InterestedPartyList interestedPartyList
  );

  /**
   * Listed for PRIVILEGED only, unlike most endpoints here, which also list READONLY.
   */
  @RolesAllowed({PRIVILEGED})
  @POST("v1/user/mfa-devices/settings")
  Observable<BooleanResponse> setMfaDeviceSettings(
      @Nonnull @Body MfaDeviceSettingsInput mfaDeviceSettingsInput
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/set-password")
  Observable<AbstractApiResponse.BooleanApiResponse> setPassword(
      @Nonnull @Body final SetPasswordRequest setPasswordRequest
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/set-person-requirement-state")
  Observable<AbstractApiResponse.BooleanApiResponse> setPersonRequirementStateForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body SetPersonRequirementStateRequest setPersonRequirementStateRequest
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/restricted-instruments/set")
  Observable<InstrumentReferences> setRestrictedInstruments(
      @Nonnull @Body SetRestrictedInstrumentsRequest setRestrictedInstrumentsRequest
  );

  /**
   * Account counterpart of setTargetAssetAllocationForAccountRequest. It takes the same request
   * type.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/accounts/{account_id}/target-asset-allocation")
  Observable<AbstractApiResponse.BooleanApiResponse> setTargetAssetAllocationForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/target-asset-allocation")
  Observable<AbstractApiResponse.BooleanApiResponse> setTargetAssetAllocationForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest
  );

  /**
   * The Boolean is sent as "true" or "false" in the is_tlh_enabled form field.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/tlh-status")
  Observable<AbstractApiResponse.BooleanApiResponse> setTlhStatusForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("is_tlh_enabled") Boolean isTlhEnabled
  );

  /**
   * Every field is nullable and null ones are omitted from the form. A caller can set a single
   * value, such as push_notifications_enabled, without resending the others.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/me")
  Observable<UserInfo> setUserInfo(
      @Nullable @Field("invite_agreement") Boolean inviteAgreement,
      @Nullable @Field("invite_revision") String inviteRevision,
      @Nullable @Field("profile_id") String profileId,
      @Nullable @Field("spouse_email") String spouseEmail,
      @Nullable @Field("push_notifications_enabled") Boolean pushNotificationsEnabled,
      @Nullable @Field("push_registration_token") String pushRegistrationToken
  );

  /**
   * Retrofit percent-encodes path values, so a "/" in key becomes %2F instead of adding a path
   * segment. The value travels in the query string.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/user/preference/{key}")
  Observable<AbstractApiResponse.BooleanApiResponse> setUserPreference(
      @Nonnull @Path("key") String key,
      @Nonnull @Query("value") String value
  );

  /**
   * Listed for every role, like sendPasswordResetEmail, so it can be called before any login.
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @GET("v1/user/should-require-captcha")
  Observable<BooleanResponse> shouldRequireCaptcha();

  @RolesAllowed({READONLY, PRIVILEGED})
  @GET("v1/tlh-merchandising")
  Observable<AbstractApiResponse.BooleanApiResponse> showMerchandisingForTlh();

  /**
   * Unlike signAgreements, this is listed for unauthenticated roles too. An optional email_address
   * or customer_account_id can accompany it, and null query values are dropped from the URL.
   */
  @RolesAllowed({NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA,
      MFA_SETUP_REQUIRED, READONLY, PRIVILEGED})
  @PUT("v1/agreements/{agreement_type}/sign")
  Observable<BooleanResponse> signAgreement(
      @Nonnull @Path("agreement_type") String agreementType,
      @Nullable @Query("revision") String revision,
      @Nullable @Query("email_address") String emailAddress,
      @Nullable @Query("customer_account_id") String primaryAccountId);

  @RolesAllowed({READONLY, PRIVILEGED})
  @PUT("v1/agreements")
  Observable<BooleanResponse> signAgreements(
      @Nonnull @Body SignAgreementRequest signAgreementRequest
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/idv-checks/sign-agreement")
  Observable<BooleanResponse> signBiometricPrivacyPolicy();

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/transfer/recurring/{recurring_deposit_id}")
  Observable<AbstractApiResponse.BooleanApiResponse> skipRecurringTransfer(
      @Nonnull @Path("recurring_deposit_id") String recurringDepositId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/submit2")
  Observable<AccountRequestSubmissionResult> submitAccountRequest2(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nullable @Body AccountRequestSubmission accountRequestSubmission
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/account-requests/{account_request_id}/submit-polling")
  Observable<AccountRequestInitialSubmissionPollingResult> submitAccountRequestPolling(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nullable @Body AccountRequestSubmission accountRequestSubmission
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/cash-account-closure/{account_id}/close")
  Observable<AbstractApiResponse.BooleanApiResponse> submitCashAccountClosureWithZeroBalance(
      @Nonnull @Path("account_id") String accountId
  );

  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/cash-categories/{category_id}")
  Observable<AbstractApiResponse.CashCategoryTransferRequestResponse> submitCashCategoriesTransfer(
      @Nonnull @Body CashCategoryTransferRequest cashCategoryTransferRequest
  );

  /**
   * Listed for PRIVILEGED only. It shares its input and response types with
   * submitCheckPaymentRequestAsync, so callers can switch between the two without changing models.
   */
  @RolesAllowed(PRIVILEGED)
  @POST("v1/accounts/{account_id}/create-check-payment")
  Observable<MutationResponse.CheckPaymentRequestSubmitResponse> submitCheckPaymentRequest(
      @Path("account_id") @Nonnull String accountId,
      @Body @Nonnull CheckPaymentRequestSubmitInput checkPaymentRequestSubmitInput
  );

  /**
   * Same input, response type and role list as submitCheckPaymentRequest. Only the path differs.
   */
  @RolesAllowed(PRIVILEGED)
  @POST("v1/accounts/{account_id}/create-check-payment-async")
  Observable<MutationResponse.CheckPaymentRequestSubmitResponse> submitCheckPaymentRequestAsync(
      @Path("account_id") @Nonnull String accountId,
      @Body @Nonnull CheckPaymentRequestSubmitInput checkPaymentRequestSubmitInput
  );

  /**
   * The argument named middleSuffix fills the suffix query parameter. A null middle name or suffix
   * is omitted from the URL.
   */
  @RolesAllowed({READONLY, PRIVILEGED})
  @POST("v1/user/name-change")
  Observable<BooleanResponse> submitNameChangeRequest(
      @Nonnull @Query("attachment_id") String attachmentId,
      @Nonnull @Query("first_name") String firstName,
      @Nonnull @Query("last_name") String lastName,
      @Nullable @Query("middle_name") String middleName,
      @Nullable @Query("suffix") String middleSuffix
  );
}
