package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractAccountOwnerPersonFields
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse
import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AbstractWireBankAccountValidityResponse
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.AccountRequestResult
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AddExperienceRequest
import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.AddPassivePlusIntentToAccountRequestRequest
import com.tortarix.model.AddReferralResults
import com.tortarix.model.AddStocksToStockPortfolioRequest
import com.tortarix.model.AddTrusteeSecondaryRequest
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CollegeBeneficiaryFields
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DomesticAddress
import com.tortarix.model.EmailValidationStatus
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.FakeAccountInputParameters
import com.tortarix.model.FundingMethodRequest
import com.tortarix.model.GeneratorMfaDeviceAddInput
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.LinkResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MortgageRequest
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.RealEstateRequest
import com.tortarix.model.RegulatoryInputs
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputsResult
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.model.TrustDetails
import com.tortarix.model.ValidateDepositPlanResponse
import com.tortarix.model.ValidateEmailAddressRequest
import com.tortarix.model.WireBankAccountInput
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SuspendApi {
  /**
   * Uses PUT even though it only validates the plan, so keep the verb in step with the server
   * route.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/validate-plan")
  suspend fun validateAutopilotPlan(@Body depositPlanParameters: DepositPlanParameters):
      ApiResult<ValidateDepositPlanResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/validate-email-address")
  suspend fun validateEmailAddress(@Body request: ValidateEmailAddressRequest):
      ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * Open to every role, including NOT_AUTHENTICATED and MISSING_AUTHENTICATION, so it can be
   * called before any login.
   */
  @RolesAllowed(
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  )
  @GET("v1/joint-access-invitation/{invitation_token}/validate-accept")
  suspend fun validateJointAccessInvitationAccept(@Path("invitation_token") invitationToken:
      String): ApiResult<AbstractJointAccessInvitationAcceptValidationResponse>

  /**
   * A POST with no body; the account id in the path is the only input.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/risk-questionnaire/validate")
  suspend fun validateRiskQuestionnaireForAccount(@Path("account_id") accountId: String):
      ApiResult<RiskQuestionnaireValidationResult>

  /**
   * Narrower than the validate-accept check above: only READONLY and PRIVILEGED sessions may call
   * it.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/joint-access-accept/{invitation_token}/validate")
  suspend fun validateSecondaryUserInvite(@Path("invitation_token") invitationToken: String):
      ApiResult<BooleanResponse>

  /**
   * Callable before login, like the other open validation endpoints in this interface.
   */
  @RolesAllowed(
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  )
  @POST("v1/user/validate-wftw")
  suspend fun validateWftwEmailAddress(@Body request: ValidateEmailAddressRequest):
      ApiResult<AbstractApiResponse.StringApiResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/validate-wire-bank-account")
  suspend fun validateWireBankAccount(@Body input: WireBankAccountInput):
      ApiResult<AbstractWireBankAccountValidityResponse>

  /**
   * The address travels as a single URL-encoded query value rather than a body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/real-estate/verify-address")
  suspend fun verifyAddress(@Query("address") address: String): ApiResult<AddressVerificationResponse>

  /**
   * Sends a structured DomesticAddress body and returns the same response type as verifyAddress.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/address/verify")
  suspend fun verifyAddress2(@Body address: DomesticAddress): ApiResult<AddressVerificationResponse>

  /**
   * Open to all roles, so an email can be checked without a signed-in session.
   */
  @RolesAllowed(
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  )
  @POST("v1/coworker-referrals/verify-email")
  suspend fun verifyCoworkerRewardEmail(@Body request: ValidateEmailAddressRequest):
      ApiResult<EmailValidationStatus>

  /**
   * Form encoding sends each list element as its own repeated field. An empty list adds no pair,
   * and a null guestId leaves guest_id out.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/ab-experiments/whitelist")
  suspend fun whitelistABExperiments(
      @Field("device_uuid") deviceUuid: String,
      @Field("supported_experiments") supportedExperiments: List<String>,
      @Field("assigned_variants") assignedVariants: List<String>,
      @Field("guest_id") guestId: String?
  ): ApiResult<ABExperiments>

  /**
   * The request id in the path and the body fields together make one call; both are required.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/account-owner-person")
  suspend fun addAccountOwnerPersonToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body request: AccountOwnerPersonFields
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/college-beneficiary")
  suspend fun addCollegeBeneficiaryToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body fields: CollegeBeneficiaryFields
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/add-experience")
  suspend fun addExperience(@Body request: AddExperienceRequest):
      ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Only PRIVILEGED sessions may call this; READONLY is excluded.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @PUT("v1/accounts/fake")
  suspend fun addFakeAccount(@Body fakeAccountParameters: FakeAccountInputParameters):
      ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/funding-method")
  suspend fun addFundingMethodToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body fundingMethodRequest: FundingMethodRequest
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Adding an MFA device needs a PRIVILEGED session.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-generator-device")
  suspend fun addGeneratorMfaDevice(@Body input: GeneratorMfaDeviceAddInput):
      ApiResult<MutationResponse.GeneratorMfaDeviceAddResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/link/manual")
  suspend fun addManualExternalAccount(@Body request: AddManualExternalAccountRequest):
      ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/external/mortgage")
  suspend fun addMortgage2(@Body request: MortgageRequest):
      ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/passive-plus-intent")
  suspend fun addPassivePlusIntentToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body request: AddPassivePlusIntentToAccountRequestRequest
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/external/real-estate")
  suspend fun addRealEstate2(@Body request: RealEstateRequest):
      ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  /**
   * A GET with side effects implied by its path. Each invited email becomes a repeated
   * invited_emails query parameter, and a null affiliate link id is left out.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/referrals/add-referrals-with-results")
  suspend fun addReferralsWithResults(
      @Query("invited_emails") invitedEmails: List<String>,
      @Query("external_affiliate_link_id") externalAffiliateLinkId: String?
  ): ApiResult<AddReferralResults> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/regulatory-inputs")
  suspend fun addRegulatoryInputsToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body regulatoryInputs: RegulatoryInputs
  ): ApiResult<AbstractApiResponse.RegulatoryInputsResponse> = TODO("Not yet implemented")

  /**
   * The symbol is URL-encoded into the path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/restricted-instruments/{restricted_symbol}/add")
  suspend fun addRestrictedInstrument(@Path("restricted_symbol") restrictedSymbol: String):
      ApiResult<InstrumentReferences> = TODO("Not yet implemented")

  /**
   * No body; the path alone identifies what is acknowledged.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/acknowledgements/restricted-instruments")
  suspend fun addRestrictedInstrumentsAcknowledgmentToAccountRequest(
      @Path("account_request_id") accountRequestId: String
  ): ApiResult<AccountRequestResult> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/risk-inputs")
  suspend fun addRiskInputsToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body riskInputs: RiskInputs
  ): ApiResult<RiskInputsResult> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/secondary-account-owner")
  suspend fun addSecondaryAccountOwnerToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body fields: AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> = TODO("Not yet implemented")

  /**
   * PRIVILEGED only, the same as the SMS variant that follows.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device")
  suspend fun addSmsMfaDevice(@Body input: SmsMfaDeviceAddInput):
      ApiResult<MutationResponse.SmsMfaDeviceAddResponse> = TODO("Not yet implemented")

  /**
   * Takes the same input and returns the same response as addSmsMfaDevice, but posts to a separate
   * route.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device2")
  suspend fun addSmsMfaDevice2(@Body input: SmsMfaDeviceAddInput):
      ApiResult<MutationResponse.SmsMfaDeviceAddResponse> = TODO("Not yet implemented")

  /**
   * Unlike the other SMS adds, MFA_SETUP_REQUIRED may call this, so a session that must set up MFA
   * can finish doing so.
   */
  @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-sms-device-for-required-mfa")
  suspend fun addSmsMfaDeviceForRequiredMfaSession(@Body input: SmsMfaDeviceAddInput):
      ApiResult<MutationResponse.SmsMfaDeviceAddResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/stock-portfolios/{stock_portfolio_id}/add-stocks")
  suspend fun addStocksToStockPortfolio(
      @Path("stock_portfolio_id") stockPortfolioId: String,
      @Body request: AddStocksToStockPortfolioRequest
  ): ApiResult<AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/trust-details")
  suspend fun addTrustDetailsToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body trustDetails: TrustDetails
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  suspend fun addTrusteeAccountOwnerToAccountRequest(
      @Path("account_request_id") accountRequestId: String,
      @Body request: AddTrusteeSecondaryRequest
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> = TODO("Not yet implemented")

  /**
   * The phone number goes in the query string even though this is a POST with no body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/phone")
  suspend fun addUserPhone(@Query("phone_number") phoneNumber: String): ApiResult<PhoneVerification> =
      TODO("Not yet implemented")

  /**
   * PENDING_MFA and MFA_SETUP_REQUIRED may call it. It takes no input and uses a phone already
   * verified on the server.
   */
  @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/add-verified-phone-as-sms-device")
  suspend fun addVerifiedPhoneAsSmsMfaDevice(): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> =
      TODO("Not yet implemented")

  /**
   * GUEST is allowed but NOT_AUTHENTICATED and MISSING_AUTHENTICATION are not, so a guest or user
   * session must exist first.
   */
  @RolesAllowed(
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  )
  /**
   * A null guest_id is left out of the form, while test_name is always sent.
   */
  @FormUrlEncoded
  @PUT("v1/ab-experiments")
  suspend fun assignOrGetABExperiments(
      @Field("device_uuid") deviceUuid: String,
      @Field("supported_experiments") supportedExperiments: List<String>,
      @Field("guest_id") guestId: String?,
      @Field("test_name") testName: String
  ): ApiResult<ABExperiments> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/attach-referral-to-user")
  @FormUrlEncoded
  suspend fun attachReferralToUser(@Field("referral_id") referralId: String):
      ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/link/{link_id}/authenticate")
  suspend fun authenticateExistingExternalAccountLink(
      @Path("link_id") linkId: String,
      @Body linkAuthenticationParameters: AbstractLinkAuthenticationParameters
  ): ApiResult<LinkResponse> = TODO("Not yet implemented")

  /**
   * READONLY is allowed, so a limited session can re-authenticate with the biometric token.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/biometric-re-login")
  @FormUrlEncoded
  suspend fun biometricReLogin(@Field("biometric_token") biometricToken: String):
      ApiResult<LoginCredentials> = TODO("Not yet implemented")

  /**
   * Open to every role, so a risk score can be worked out before the user signs in.
   */
  @RolesAllowed(
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  )
  @POST("v1/logged-out-risk-score")
  suspend fun calculateLoggedOutRiskScore(@Body riskInputs: RiskInputs):
      ApiResult<RiskInputsResult> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/can-disable-mfa")
  suspend fun canUserDisableMfa(): ApiResult<AbstractApiResponse.BooleanApiResponse> =
      TODO("Not yet implemented")

  /**
   * The request is cancelled by a DELETE on its own resource path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/account-requests/{account_request_id}")
  suspend fun cancelAccountRequest(@Path("account_request_id") accountRequestId: String):
      ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * The same reason is sent twice, once as a query parameter and once as a form field. Each is
   * turned into a string by the installed converter, or by toString() if there is none.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-transfers/{account_transfer_id}/cancel")
  @FormUrlEncoded
  suspend fun cancelAccountTransfer(
      @Path("account_transfer_id") accountTransferId: String,
      @Query("cancellation_reason") cancellationReason: AccountTransferCancellationReason,
      @Field("cancellation_reason") cancellationReason2: AccountTransferCancellationReason
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Uses PUT with no body; the transfer id in the path is the only input.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/{autopilot_transfer_id}/cancel-transfer")
  suspend fun cancelAutopilotTransfer(@Path("autopilot_transfer_id") autopilotTransferId: String):
      ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")
}
