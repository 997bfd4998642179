package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CallOutType
import com.tortarix.model.ContactSource
import com.tortarix.model.ContactUsMessage
import com.tortarix.model.CrossAccountTransferRequestResult
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.ExploreSearchType
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.InterestedPartyList
import com.tortarix.model.IraContributionType
import com.tortarix.model.IraDistributionReason
import com.tortarix.model.LoginCredentials
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MfaDeviceSettingsInput
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.MoneyMarketTransferDestination
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.RiskInputs
import com.tortarix.model.Role.GUEST
import com.tortarix.model.Role.MFA_SETUP_REQUIRED
import com.tortarix.model.Role.MISSING_AUTHENTICATION
import com.tortarix.model.Role.NOT_AUTHENTICATED
import com.tortarix.model.Role.PENDING_MFA
import com.tortarix.model.Role.PRIVILEGED
import com.tortarix.model.Role.READONLY
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SaveWftwEmployerEmailRequest
import com.tortarix.model.SessionType
import com.tortarix.model.SetAndSignTrustInformationDetailsRequest
import com.tortarix.model.SetPasswordRequest
import com.tortarix.model.SetPersonRequirementStateRequest
import com.tortarix.model.SetRestrictedInstrumentsRequest
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.TlhTierType
import com.tortarix.model.UserInfo

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suspend endpoints for cross-account transfers, referrals, phone and email
 * verification, callouts, external accounts, interested parties and user settings.
 */
interface SuspendApi {
  /**
   * The amount is turned into text by the string converter, or by toString() when no converter
   * factory handles BigDecimal. A negative-scale value then comes out in exponent form, e.g. 1E+3
   * rather than 1000. A null iraContributionYear or isLoanPayment is left out of the form body
   * instead of being sent empty.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/cross-account-transfer-2")
  @FormUrlEncoded
  suspend fun requestCrossAccountTransfer2(
      @Field("source_account_id") sourceAccountId: String,
      @Field("target_account_id") targetAccountId: String,
      @Field("amount") amount: BigDecimal,
      @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason,
      @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String,
      @Field("ira_contribution_year") iraContributionYear: Int?,
      @Field("ira_contribution_type") iraContributionType: IraContributionType,
      @Field("start_date") startDate: String,
      @Field("frequency") frequency: RecurringTransferFrequency,
      @Field("is_loan_payment") isLoanPayment: Boolean?
  ): ApiResult<CrossAccountTransferRequestResult>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/debit/check")
  suspend fun requestMobileCheckDeposit(
      @Query("mobile_check_deposit_id") mobileCheckDepositId: String,
      @Body input: MobileCheckDepositInput
  ): ApiResult<MutationResponse.MobileCheckDepositResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/request-money-market-transfer")
  @FormUrlEncoded
  suspend fun requestMoneyMarketTransfer(
      @Path("account_id") accountId: String,
      @Field("money") money: BigDecimal,
      @Field("destination") destination: MoneyMarketTransferDestination
  ): ApiResult<AbstractApiResponse.MoneyMarketTransferRequestResult>

  /**
   * A null overrideEmail leaves override_email out of the form.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/referrals/resend")
  @FormUrlEncoded
  suspend fun resendReferral(
      @Field("external_referral_id") externalReferralId: String,
      @Field("override_email") overrideEmail: Boolean?
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * The phone number is a query parameter, so it is part of the URL. The POST itself carries an
   * empty body.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/phone/code")
  suspend fun resendUserPhoneCode(
      @Query("phone_number") phoneNumber: String
  ): ApiResult<PhoneVerification>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/resend-validation-email")
  suspend fun resendValidationEmail(): ApiResult<BooleanResponse>

  /**
   * This endpoint also accepts PENDING_MFA and MFA_SETUP_REQUIRED, unlike the READONLY, PRIVILEGED
   * pair used by most endpoints here. The device id, confirm body and session type are all
   * required.
   */
  @RolesAllowed(PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @POST("v1/users/mfa-devices/{device_id}/reset-mfa-to-sms")
  suspend fun resetMfaToSms(
      @Path("device_id") deviceId: String,
      @Body input: MfaDeviceConfirmInput,
      @Query("session_type") sessionType: SessionType
  ): ApiResult<LoginCredentials>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/risk-questionnaire")
  suspend fun resubmitRiskInputsForExistingAccount(
      @Path("account_id") accountId: String,
      @Body riskInputs: RiskInputs
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/tax-questionnaire")
  suspend fun resubmitTaxQuestionnaireForExistingAccount(
      @Path("account_id") accountId: String,
      @Body riskInputs: RiskInputs
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/reuse-secondary")
  suspend fun reuseSecondaryForAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Query("secondary_id") secondaryId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * Access is limited to PRIVILEGED, which is narrower than the READONLY, PRIVILEGED pair most
   * endpoints here use.
   */
  @RolesAllowed(PRIVILEGED)
  @DELETE("v1/app-specific-passwords/{app_specific_password_id}")
  suspend fun revokeAppSpecificPassword(
      @Path("app_specific_password_id") appSpecificPasswordId: String
  ): ApiResult<MutationResponse.RevokeAppSpecificPasswordResponse>

  /**
   * Retrofit repeats contact_sources once per list element, so two sources give two
   * contact_sources pairs. An empty list sends no field at all.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/contacts/revoke-permission-contacts")
  @FormUrlEncoded
  suspend fun revokeUserContactPermissions(
      @Field("contact_sources") contactSources: List<ContactSource>
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement")
  suspend fun satisfyTrusteeSecondaryRequirement(
      @Path("account_request_id") accountRequestId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * This endpoint is open to every role imported here, starting from NOT_AUTHENTICATED. email and
   * risk_score go in the query string, so both are part of the request URL.
   */
  @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @PUT("v1/logged-out-risk-score")
  suspend fun saveLoggedOutRiskScore(
      @Query("email") email: String,
      @Query("risk_score") riskScore: BigDecimal
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/user/save-wftw-employer-email")
  suspend fun saveWftwEmployerEmail(@Body request: SaveWftwEmployerEmailRequest): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * This endpoint is also open to every role. A null categoryIdentifier drops category_identifier
   * from the query, while searchTerm and searchType are always sent.
   */
  @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @GET("v1/instruments/assets-to-explore/search")
  suspend fun searchExploreAssetsIndex(
      @Query("search_term") searchTerm: String,
      @Query("category_identifier") categoryIdentifier: Int?,
      @Query("search_type") searchType: ExploreSearchType
  ): ApiResult<ExploreSearchResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/send-401k-rollover-instructions-email")
  suspend fun send401kInstructionsEmail(
      @Query("account_id") accountId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/send-check-instructions-email")
  suspend fun sendCheckInstructionsEmail(
      @Query("account_id") accountId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/send-college-savings-rollover-form")
  suspend fun sendCollegeSavingsRolloverForm(
      @Path("account_id") accountId: String,
      @Query("institution") institution: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * GUEST and PENDING_MFA are excluded here. sendContactUsMessageForGuest posts the same
   * ContactUsMessage body to v1/contact-us and does accept those roles.
   */
  @RolesAllowed(MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @POST("v1/user/contact-us")
  suspend fun sendContactUsMessage(@Body contactUsMessage: ContactUsMessage): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * This accepts GUEST and PENDING_MFA but not NOT_AUTHENTICATED or MISSING_AUTHENTICATION.
   */
  @RolesAllowed(GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @POST("v1/contact-us")
  suspend fun sendContactUsMessageForGuest(@Body contactUsMessage: ContactUsMessage): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * The address is a path segment, and Retrofit percent-encodes it because encoded is not set. A
   * '/' in the address therefore cannot split the path.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/coworker-referrals/{email_address}/send-verification-email")
  suspend fun sendCoworkerReferralVerificationEmail(
      @Path("email_address") emailAddress: String
  ): ApiResult<BooleanResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/send-identity-document-upload-sms")
  suspend fun sendIdentityDocumentUploadSms(
      @Path("account_id") accountId: String
  ): ApiResult<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/user/send-idv-sms")
  suspend fun sendIdvSms(
      @Body idvContext: AbstractIdvContext
  ): ApiResult<MutationResponse.IdentityDocumentUploadLinkSmsSendResponse>

  /**
   * This endpoint is open to every role. The address and token travel in the form body, not the
   * URL.
   */
  @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @POST("v1/user/password-reset")
  @FormUrlEncoded
  suspend fun sendPasswordResetEmail(
      @Field("email_address") emailAddress: String,
      @Field("captcha_token") captchaToken: String
  ): ApiResult<BooleanResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/send-sms-verification")
  suspend fun sendSmsVerification(
      @Body context: AbstractMfaVerificationContext
  ): ApiResult<AbstractApiResponse.MfaVerificationResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/send-unsupported-ira-distribution-reason-email")
  suspend fun sendUnsupportedIraDistributionReasonEmail(
      @Query("account_id") accountId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/send-wire-instructions-email")
  suspend fun sendWireInstructionsEmail(
      @Query("account_id") accountId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * The nickname is a form field and is always sent, since the parameter is non-null.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/accounts/{account_id}/nickname")
  @FormUrlEncoded
  suspend fun setAccountNickname(
      @Path("account_id") accountId: String,
      @Field("nickname") nickname: String
  ): ApiResult<BooleanResponse>

  /**
   * stock_exclusions is repeated per element and disappears entirely when the list is empty, so
   * the server gets no field rather than an empty value. A null updateStockExclusionList is also
   * dropped from the form.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/accounts/{account_id}/tlh")
  @FormUrlEncoded
  suspend fun setAccountTlhTierInformation(
      @Path("account_id") accountId: String,
      @Field("tier") tier: TlhTierType,
      @Field("update_stock_exclusion_list") updateStockExclusionList: Boolean?,
      @Field("stock_exclusions") stockExclusions: List<String>
  ): ApiResult<BooleanResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/set-and-sign-trust-information-details")
  suspend fun setAndSignTrustInformationDetails(
      @Path("account_id") accountId: String,
      @Body input: SetAndSignTrustInformationDetailsRequest
  ): ApiResult<AbstractApiResponse.SetAndSignTrustInformationDetailsResponse>

  /**
   * This returns only a BooleanResponse. setDismissCallOut2 sends the same two fields and returns
   * the resulting AbstractCallOuts instead.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/callouts")
  @FormUrlEncoded
  suspend fun setDismissCallOut(
      @Field("call_out_type") callOutType: CallOutType,
      @Field("account_id") accountId: String
  ): ApiResult<BooleanResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/callouts2")
  @FormUrlEncoded
  suspend fun setDismissCallOut2(
      @Field("call_out_type") callOutType: CallOutType,
      @Field("account_id") accountId: String
  ): ApiResult<AbstractCallOuts>

  /**
   * The callout type is taken as a plain string, so a value outside CallOutType can be sent. The
   * enum variant is setDismissCallOut2, which returns the same AbstractCallOuts.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/callouts2-string")
  @FormUrlEncoded
  suspend fun setDismissCallOut2String(
      @Field("call_out_type") callOutType: String,
      @Field("account_id") accountId: String
  ): ApiResult<AbstractCallOuts>

  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/accounts/{account_id}/callouts")
  @FormUrlEncoded
  suspend fun setDismissCallOutForAccount(
      @Path("account_id") accountId: String,
      @Field("call_out_type") callOutType: CallOutType
  ): ApiResult<AbstractCallOuts>

  /**
   * This is the string counterpart of setDismissCallOutForAccount, with the account id in the path
   * rather than the form.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/accounts/{account_id}/callouts-string")
  @FormUrlEncoded
  suspend fun setDismissCallOutForAccountString(
      @Path("account_id") accountId: String,
      @Field("call_out_type") callOutType: String
  ): ApiResult<AbstractCallOuts>

  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/accounts/external/{external_account_id}/override")
  @FormUrlEncoded
  suspend fun setExternalAccountOverride(
      @Path("external_account_id") externalAccountId: String,
      @Field("subtype") subtype: ExternalAccountSubtype,
      @Field("display_name") displayName: String
  ): ApiResult<ExternalAccountResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/accounts/external/override")
  suspend fun setExternalAccountOverride2(@Body request: ExternalAccountOverrideRequest): ApiResult<ExternalAccountResponse>

  /**
   * visible is a non-null Boolean, so the field is always present in the form.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/accounts/external/{external_account_id}/visibility")
  @FormUrlEncoded
  suspend fun setExternalAccountVisibility(
      @Path("external_account_id") externalAccountId: String,
      @Field("visible") visible: Boolean
  ): ApiResult<ExternalAccountResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/accounts/external/override-subtypes")
  suspend fun setExternalAccountsSubTypeOverrides(
      @Body request: ExternalAccountsSubTypeOverridesRequest
  ): ApiResult<ExternalAccountsSubTypeOverridesResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/flavor")
  suspend fun setFlavorForAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Query("flavor") flavor: ManagedPortfolioFlavor
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/set-interested-parties")
  suspend fun setInterestedParties(
      @Path("account_id") accountId: String,
      @Body interestedParties: InterestedPartyList
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/interested-parties")
  suspend fun setInterestedParties2(@Body interestedParties: InterestedPartyList): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * Access is limited to PRIVILEGED, like revokeAppSpecificPassword.
   */
  @RolesAllowed(PRIVILEGED)
  @POST("v1/user/mfa-devices/settings")
  suspend fun setMfaDeviceSettings(@Body input: MfaDeviceSettingsInput): ApiResult<BooleanResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/set-password")
  suspend fun setPassword(@Body request: SetPasswordRequest): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/set-person-requirement-state")
  suspend fun setPersonRequirementStateForAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body request: SetPersonRequirementStateRequest
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/restricted-instruments/set")
  suspend fun setRestrictedInstruments(
      @Body setRestrictedInstrumentsRequest: SetRestrictedInstrumentsRequest
  ): ApiResult<InstrumentReferences>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/target-asset-allocation")
  suspend fun setTargetAssetAllocationForAccount(
      @Path("account_id") accountId: String,
      @Body targetAssetAllocationRequest: TargetAssetAllocationRequest
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/target-asset-allocation")
  suspend fun setTargetAssetAllocationForAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body targetAssetAllocationRequest: TargetAssetAllocationRequest
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * is_tlh_enabled is always sent, since the parameter is non-null.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @POST("v1/accounts/{account_id}/tlh-status")
  @FormUrlEncoded
  suspend fun setTlhStatusForAccount(
      @Path("account_id") accountId: String,
      @Field("is_tlh_enabled") isTlhEnabled: Boolean
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * Each nullable Boolean is omitted from the form when null, so only the flags that are set reach
   * the server. The String fields are non-null and always appear in the body.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/me")
  @FormUrlEncoded
  suspend fun setUserInfo(
      @Field("invite_agreement") inviteAgreement: Boolean?,
      @Field("invite_revision") inviteRevision: String,
      @Field("profile_id") profileId: String,
      @Field("spouse_email") spouseEmail: String,
      @Field("push_notifications_enabled") pushNotificationsEnabled: Boolean?,
      @Field("push_registration_token") pushRegistrationToken: String
  ): ApiResult<UserInfo>

  /**
   * key is percent-encoded into the path and value goes in the query string, so both are visible
   * in the URL.
   */
  @RolesAllowed(READONLY, PRIVILEGED)
  @PUT("v1/user/preference/{key}")
  suspend fun setUserPreference(
      @Path("key") key: String,
      @Query("value") value: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * This takes no arguments and is open to every role, including NOT_AUTHENTICATED.
   */
  @RolesAllowed(NOT_AUTHENTICATED, MISSING_AUTHENTICATION, GUEST, PENDING_MFA, MFA_SETUP_REQUIRED, READONLY, PRIVILEGED)
  @GET("v1/user/should-require-captcha")
  suspend fun shouldRequireCaptcha(): ApiResult<BooleanResponse>
}
