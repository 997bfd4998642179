package com.tortarix.api.v1;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractIdvContext;
import com.tortarix.model.AbstractMfaVerificationContext;
import com.tortarix.model.AccountTransferRequest;
import com.tortarix.model.AccountTransferResponse;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.ContactSource;
import com.tortarix.model.ContactUsMessage;
import com.tortarix.model.CreateDepositPlanResponse;
import com.tortarix.model.CrossAccountTransferRequestResult;
import com.tortarix.model.DepositPlanParameters;
import com.tortarix.model.DepositPlanView;
import com.tortarix.model.ExploreSearchResponse;
import com.tortarix.model.ExploreSearchType;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.IraContributionType;
import com.tortarix.model.IraDistributionReason;
import com.tortarix.model.LoginCredentials;
import com.tortarix.model.MfaDeviceConfirmInput;
import com.tortarix.model.MobileCheckDepositInput;
import com.tortarix.model.MoneyMarketTransferDestination;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PhoneVerification;
import com.tortarix.model.RecurringTransferFrequency;
import com.tortarix.model.RemoveExperienceRequest;
import com.tortarix.model.RemoveStocksFromStockPortfolioRequest;
import com.tortarix.model.RiskInputs;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.SaveWftwEmployerEmailRequest;
import com.tortarix.model.SessionType;
import com.tortarix.model.TlhTierType;
import com.tortarix.model.TransferRecommendations;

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

/**
 * Every method here throws when called instead of returning an Observable. A subclass overrides
 * only the endpoints it serves, and a call to any endpoint it leaves alone fails at once. The verb
 * and path in each Javadoc repeat the Retrofit annotation below it.
 */
public abstract class DefaultApiAdapter implements DefaultApi {

  /**
   * POST /v1/account-transfers/recommendations
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-transfers/recommendations")
  public Observable<TransferRecommendations> refreshAccountTransferRecommendations(@Nonnull @Body final AccountTransferRequest accountTransferRequest) {
    // The exception is thrown synchronously from the call itself and never reaches onError. A
    // caller that only watches the Observable for errors never sees it, because no Observable is
    // returned.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/autopilot/refresh
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/autopilot/refresh")
  public Observable<DepositPlanView> refreshAutopilotPlan() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/remove-experience
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/user/remove-experience")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeExperience(@Nonnull @Body final RemoveExperienceRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/account-requests/{account_request_id}/secondary-account-owner
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/account-requests/{account_request_id}/secondary-account-owner")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeFloatingJointSecondaryFromAccountRequest(@Nonnull @Path("account_request_id") final String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/account-requests/{account_request_id}/trustee-secondary-account-owner
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeFloatingTrusteeSecondaryFromAccountRequest(@Nonnull @Path("account_request_id") final String accountRequestId,
      @Nonnull @Query("trustee_id") final String trusteeId) {
    // trustee_id goes in the query string of a DELETE, and both ids are required.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/restricted-instruments/{restricted_symbol}/remove
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/restricted-instruments/{restricted_symbol}/remove")
  public Observable<InstrumentReferences> removeRestrictedInstrument(@Nonnull @Path("restricted_symbol") final String restrictedSymbol) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/restricted-instruments/{instrument_id}/remove-by-id
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/restricted-instruments/{instrument_id}/remove-by-id")
  public Observable<InstrumentReferences> removeRestrictedInstrumentById(@Nonnull @Path("instrument_id") final Long instrumentId) {
    // The Long is written with toString, so 42L gives v1/restricted-instruments/42/remove-by-id. A
    // null id makes Retrofit throw IllegalArgumentException while building the request, before
    // anything is sent.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/stock-portfolios/{stock_portfolio_id}/delete
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/stock-portfolios/{stock_portfolio_id}/delete")
  public Observable<BooleanResponse> removeStockPortfolio(@Nonnull @Path("stock_portfolio_id") final String stockPortfolioId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/stock-portfolios/remove-instruments
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/stock-portfolios/remove-instruments")
  public Observable<BooleanResponse> removeStocksFromStockPortfolio(@Nonnull @Body final RemoveStocksFromStockPortfolioRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/user/trusted-contact
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/user/trusted-contact")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeTrustedContact() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/user/preference/{key}
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @DELETE("v1/user/preference/{key}")
  public Observable<AbstractApiResponse.BooleanApiResponse> removeUserPreference(@Nonnull @Path("key") final String key) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/deposit-plan/{deposit_plan_id}
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/deposit-plan/{deposit_plan_id}")
  public Observable<CreateDepositPlanResponse> replaceDepositPlan(@Nonnull @Path("deposit_plan_id") final String depositPlanId,
      @Nonnull @Body final DepositPlanParameters newParameters) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/account-transfers
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-transfers")
  public Observable<AccountTransferResponse> requestAccountTransfer(@Nonnull @Body final AccountTransferRequest accountTransferRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/cross-account-transfer
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/cross-account-transfer")
  public Observable<BooleanResponse> requestCrossAccountTransfer(@Nonnull @Field("source_account_id") final String sourceAccountId,
      @Nonnull @Field("target_account_id") final String targetAccountId,
      @Nullable @Field("amount") final BigDecimal amount,
      @Nullable @Field("ira_distribution_reason") final IraDistributionReason iraDistributionReason,
      @Nullable @Field("roth_conversion_disclosure_version") final String rothConversionDisclosureVersion,
      @Nullable @Field("ira_contribution_year") final Integer iraContributionYear,
      @Nullable @Field("ira_contribution_type") final IraContributionType iraContributionType,
      @Nullable @Field("start_date") final String startDate,
      @Nullable @Field("frequency") final RecurringTransferFrequency frequency) {
    // Only the two account ids are required. Retrofit leaves a null Field out of the form body
    // rather than sending an empty value. A call with only amount set sends just
    // source_account_id, target_account_id and amount, and the other seven keys are absent.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/cross-account-transfer-2
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/cross-account-transfer-2")
  public Observable<CrossAccountTransferRequestResult> requestCrossAccountTransfer2(@Nonnull @Field("source_account_id") final String sourceAccountId,
      @Nonnull @Field("target_account_id") final String targetAccountId,
      @Nullable @Field("amount") final BigDecimal amount,
      @Nullable @Field("ira_distribution_reason") final IraDistributionReason iraDistributionReason,
      @Nullable @Field("roth_conversion_disclosure_version") final String rothConversionDisclosureVersion,
      @Nullable @Field("ira_contribution_year") final Integer iraContributionYear,
      @Nullable @Field("ira_contribution_type") final IraContributionType iraContributionType,
      @Nullable @Field("start_date") final String startDate,
      @Nullable @Field("frequency") final RecurringTransferFrequency frequency,
      @Nullable @Field("is_loan_payment") final Boolean isLoanPayment) {
    // This takes the same fields as requestCrossAccountTransfer plus is_loan_payment, and returns
    // CrossAccountTransferRequestResult instead of BooleanResponse. A null is_loan_payment is
    // omitted, so the server sees no key, which differs from false.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/debit/check
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/debit/check")
  public Observable<MutationResponse.MobileCheckDepositResponse> requestMobileCheckDeposit(@Nonnull @Query("mobile_check_deposit_id") final String mobileCheckDepositId,
      @Nonnull @Body final MobileCheckDepositInput input) {
    // The deposit id travels in the query string while the check input goes in the request body.
    // Both are required.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/request-money-market-transfer
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/request-money-market-transfer")
  public Observable<AbstractApiResponse.MoneyMarketTransferRequestResult> requestMoneyMarketTransfer(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Field("money") final BigDecimal money,
      @Nonnull @Field("destination") final MoneyMarketTransferDestination destination) {
    // account_id goes in the path, and money and destination are both required form fields.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/referrals/resend
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/referrals/resend")
  public Observable<AbstractApiResponse.BooleanApiResponse> resendReferral(@Nonnull @Field("external_referral_id") final String externalReferralId,
      @Nullable @Field("override_email") final Boolean overrideEmail) {
    // A null override_email is left out of the form, so the server sees no value rather than
    // false.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/phone/code
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/phone/code")
  public Observable<PhoneVerification> resendUserPhoneCode(@Nonnull @Query("phone_number") final String phoneNumber) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/resend-validation-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/resend-validation-email")
  public Observable<BooleanResponse> resendValidationEmail() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/users/mfa-devices/{device_id}/reset-mfa-to-sms
   */
  @Override
  @RolesAllowed({ Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @POST("v1/users/mfa-devices/{device_id}/reset-mfa-to-sms")
  public Observable<LoginCredentials> resetMfaToSms(@Nonnull @Path("device_id") final String deviceId,
      @Nonnull @Body final MfaDeviceConfirmInput input,
      @Nullable @Query("session_type") final SessionType sessionType) {
    // The role list also covers PENDING_MFA and MFA_SETUP_REQUIRED, so it reaches sessions that
    // have not finished MFA. A null session_type is left out of the query string.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/risk-questionnaire
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/risk-questionnaire")
  public Observable<AbstractApiResponse.BooleanApiResponse> resubmitRiskInputsForExistingAccount(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Body final RiskInputs riskInputs) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/tax-questionnaire
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/tax-questionnaire")
  public Observable<AbstractApiResponse.BooleanApiResponse> resubmitTaxQuestionnaireForExistingAccount(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Body final RiskInputs riskInputs) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/account-requests/{account_request_id}/reuse-secondary
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/reuse-secondary")
  public Observable<AbstractApiResponse.BooleanApiResponse> reuseSecondaryForAccountRequest(@Nonnull @Path("account_request_id") final String accountRequestId,
      @Nonnull @Query("secondary_id") final String secondaryId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * DELETE /v1/app-specific-passwords/{app_specific_password_id}
   */
  @Override
  @RolesAllowed({ Role.PRIVILEGED })
  @DELETE("v1/app-specific-passwords/{app_specific_password_id}")
  public Observable<MutationResponse.RevokeAppSpecificPasswordResponse> revokeAppSpecificPassword(@Nonnull @Path("app_specific_password_id") final String appSpecificPasswordId) {
    // Unlike every other endpoint in this class, the role list here holds PRIVILEGED alone.
    // READONLY is not included.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/contacts/revoke-permission-contacts
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/contacts/revoke-permission-contacts")
  public Observable<AbstractApiResponse.BooleanApiResponse> revokeUserContactPermissions(@Nonnull @Field("contact_sources") final List<ContactSource> contactSources) {
    // Retrofit writes one contact_sources pair per list element, so [A, B] becomes
    // contact_sources=A&contact_sources=B. An empty list sends no contact_sources key at all.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement")
  public Observable<AbstractApiResponse.BooleanApiResponse> satisfyTrusteeSecondaryRequirement(@Nonnull @Path("account_request_id") final String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/logged-out-risk-score
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/logged-out-risk-score")
  public Observable<AbstractApiResponse.BooleanApiResponse> saveLoggedOutRiskScore(@Nonnull @Query("email") final String email,
      @Nonnull @Query("risk_score") final BigDecimal riskScore) {
    // This role list is the widest in the class, running from NOT_AUTHENTICATED to PRIVILEGED.
    // risk_score goes into the query through BigDecimal.toString under Retrofit's default string
    // conversion. So 0.50 is sent as "0.50" with its scale kept, and a value built from "1E+2" is
    // sent as "1E+2", not "100".
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/save-wftw-employer-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/user/save-wftw-employer-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> saveWftwEmployerEmail(@Nonnull @Body final SaveWftwEmployerEmailRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GET /v1/instruments/assets-to-explore/search
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/assets-to-explore/search")
  public Observable<ExploreSearchResponse> searchExploreAssetsIndex(@Nonnull @Query("search_term") final String searchTerm,
      @Nullable @Query("category_identifier") final Integer categoryIdentifier,
      @Nullable @Query("search_type") final ExploreSearchType searchType) {
    // Every role in the widest list may call this, including NOT_AUTHENTICATED. search_term is
    // required. A null category_identifier or search_type is simply absent from the query.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-401k-rollover-instructions-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-401k-rollover-instructions-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> send401kInstructionsEmail(@Nonnull @Query("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-check-instructions-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-check-instructions-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendCheckInstructionsEmail(@Nonnull @Query("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/send-college-savings-rollover-form
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/send-college-savings-rollover-form")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendCollegeSavingsRolloverForm(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Query("institution") final String institution) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/contact-us
   */
  @Override
  @RolesAllowed({ Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @POST("v1/user/contact-us")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendContactUsMessage(@Nonnull @Body final ContactUsMessage contactUsMessage) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/contact-us
   */
  @Override
  @RolesAllowed({ Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @POST("v1/contact-us")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendContactUsMessageForGuest(@Nonnull @Body final ContactUsMessage contactUsMessage) {
    // GUEST and PENDING_MFA appear here but not on sendContactUsMessage. Both take the same
    // ContactUsMessage body and post it to different paths.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/coworker-referrals/{email_address}/send-verification-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/coworker-referrals/{email_address}/send-verification-email")
  public Observable<BooleanResponse> sendCoworkerReferralVerificationEmail(@Nonnull @Path("email_address") final String emailAddress) {
    // The address is a path segment, and Retrofit percent-encodes characters such as "/" and "%"
    // in it. That keeps the whole address in one segment.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/accounts/{account_id}/send-identity-document-upload-sms
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/send-identity-document-upload-sms")
  public Observable<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse> sendIdentityDocumentUploadSms(@Nonnull @Path("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/send-idv-sms
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/user/send-idv-sms")
  public Observable<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse> sendIdvSms(@Nonnull @Body final AbstractIdvContext idvContext) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/user/password-reset
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/user/password-reset")
  public Observable<BooleanResponse> sendPasswordResetEmail(@Nonnull @Field("email_address") final String emailAddress,
      @Nullable @Field("captcha_token") final String captchaToken) {
    // Unauthenticated roles are listed here too. A null captcha_token is left out of the form
    // rather than sent empty.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-sms-verification
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-sms-verification")
  public Observable<AbstractApiResponse.MfaVerificationResponse> sendSmsVerification(@Nonnull @Body final AbstractMfaVerificationContext context) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-unsupported-ira-distribution-reason-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-unsupported-ira-distribution-reason-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendUnsupportedIraDistributionReasonEmail(@Nonnull @Query("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * POST /v1/send-wire-instructions-email
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/send-wire-instructions-email")
  public Observable<AbstractApiResponse.BooleanApiResponse> sendWireInstructionsEmail(@Nonnull @Query("account_id") final String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/accounts/{account_id}/nickname
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/nickname")
  public Observable<BooleanResponse> setAccountNickname(@Nonnull @Path("account_id") final String accountId,
      @Nonnull @Field("nickname") final String nickname) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * PUT /v1/accounts/{account_id}/tlh
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/tlh")
  public Observable<BooleanResponse> setAccountTlhTierInformation(@Nonnull @Path("account_id") final String accountId,
      @Nullable @Field("tier") final TlhTierType tier,
      @Nullable @Field("update_stock_exclusion_list") final Boolean updateStockExclusionList,
      @Nullable @Field("stock_exclusions") final List<String> stockExclusions) {
    // Any of tier, update_stock_exclusion_list and stock_exclusions that is null is dropped from
    // the form, so a call can carry only one of them. stock_exclusions repeats as one field per
    // entry. An empty list sends no key, which on the wire looks the same as null.
    throw new RuntimeException("Not yet implemented");
  }
}
