package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractAccountOwnerPersonFields
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AccountRequestResult
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AddExperienceRequest
import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.AddPassivePlusIntentToAccountRequestRequest
import com.tortarix.model.AddReferralResults
import com.tortarix.model.AddStocksToStockPortfolioRequest
import com.tortarix.model.AddTrusteeSecondaryRequest
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CollegeBeneficiaryFields
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.FakeAccountInputParameters
import com.tortarix.model.FundingMethodRequest
import com.tortarix.model.GeneratorMfaDeviceAddInput
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.IraRecommendation
import com.tortarix.model.IraRecommendationInputs
import com.tortarix.model.LinkResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MortgageRequest
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.RealEstateRequest
import com.tortarix.model.RegulatoryInputs
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputsResult
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SimpleCashAccountTransactionType
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.model.TrustDetails

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.mock.BehaviorDelegate

/**
 * Fake implementation of [SuspendApi]. The endpoints here fall back to the
 * interface's default implementations.
 */
@Mockable
class FakeSuspendApi(
  private val delegate: BehaviorDelegate<SuspendApi>,
) : SuspendApi {
  private var calloutsInvocationCount = 0

  /**
   * Each override only forwards its arguments to the SuspendApi default implementation, so the
   * result is whatever that default returns. The annotations give the route, the encoding and the
   * roles allowed for each endpoint.
   */
  @POST("v1/account-requests/{account_request_id}/college-beneficiary")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addCollegeBeneficiaryToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body beneficiaryFields: CollegeBeneficiaryFields,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.addCollegeBeneficiaryToAccountRequest(accountRequestId, beneficiaryFields)
  }

  @POST("v1/user/add-experience")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addExperience(
    @Body request: AddExperienceRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.addExperience(request)
  }

  /**
   * Only PRIVILEGED may add a fake account, unlike most account endpoints here, which also admit
   * READONLY.
   */
  @PUT("v1/accounts/fake")
  @RolesAllowed(Role.PRIVILEGED)
  override suspend fun addFakeAccount(
    @Body accountInput: FakeAccountInputParameters,
  ): ApiResult<BooleanResponse> {
    return super.addFakeAccount(accountInput)
  }

  @POST("v1/account-requests/{account_request_id}/funding-method")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addFundingMethodToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body request: FundingMethodRequest,
  ): ApiResult<BooleanResponse> {
    return super.addFundingMethodToAccountRequest(accountRequestId, request)
  }

  /**
   * Only PRIVILEGED may call this. A READONLY session cannot add a generator device.
   */
  @POST("v1/user/mfa-devices/add-generator-device")
  @RolesAllowed(Role.PRIVILEGED)
  override suspend fun addGeneratorMfaDevice(
    @Body generatorMfaDeviceAddInput: GeneratorMfaDeviceAddInput,
  ): ApiResult<MutationResponse.GeneratorMfaDeviceAddResponse> {
    return super.addGeneratorMfaDevice(generatorMfaDeviceAddInput)
  }

  @POST("v1/link/manual")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addManualExternalAccount(
    @Body request: AddManualExternalAccountRequest,
  ): ApiResult<BooleanResponse> {
    return super.addManualExternalAccount(request)
  }

  @POST("v1/accounts/external/mortgage")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addMortgage2(
    @Body request: MortgageRequest,
  ): ApiResult<ExternalAccountResponse> {
    return super.addMortgage2(request)
  }

  @POST("v1/account-requests/{account_request_id}/passive-plus-intent")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addPassivePlusIntentToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body request: AddPassivePlusIntentToAccountRequestRequest,
  ): ApiResult<BooleanResponse> {
    return super.addPassivePlusIntentToAccountRequest(accountRequestId, request)
  }

  @POST("v1/accounts/external/real-estate")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRealEstate2(
    @Body request: RealEstateRequest,
  ): ApiResult<ExternalAccountResponse> {
    return super.addRealEstate2(request)
  }

  /**
   * Retrofit sends one invited_emails parameter per list entry, so an empty list sends none. A
   * null externalAffiliateLinkId is dropped from the query.
   */
  @GET("v1/referrals/add-referrals-with-results")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addReferralsWithResults(
    @Query("invited_emails") emails: List<String>,
    @Query("external_affiliate_link_id") externalAffiliateLinkId: String?,
  ): ApiResult<AddReferralResults> {
    return super.addReferralsWithResults(emails, externalAffiliateLinkId)
  }

  @POST("v1/account-requests/{account_request_id}/regulatory-inputs")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRegulatoryInputsToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body regulatoryInputs: RegulatoryInputs,
  ): ApiResult<AbstractApiResponse.RegulatoryInputsResponse> {
    return super.addRegulatoryInputsToAccountRequest(accountRequestId, regulatoryInputs)
  }

  /**
   * The symbol is placed in the path, so it is URL-encoded by Retrofit before it is sent.
   */
  @PUT("v1/restricted-instruments/{restricted_symbol}/add")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRestrictedInstrument(
    @Path("restricted_symbol") symbol: String,
  ): ApiResult<InstrumentReferences> {
    return super.addRestrictedInstrument(symbol)
  }

  @POST("v1/account-requests/{account_request_id}/acknowledgements/restricted-instruments")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRestrictedInstrumentsAcknowledgmentToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
  ): ApiResult<AccountRequestResult> {
    return super.addRestrictedInstrumentsAcknowledgmentToAccountRequest(accountRequestId)
  }

  @POST("v1/account-requests/{account_request_id}/risk-inputs")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addRiskInputsToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body riskInputs: RiskInputs,
  ): ApiResult<RiskInputsResult> {
    return super.addRiskInputsToAccountRequest(accountRequestId, riskInputs)
  }

  /**
   * The body type is the secondary-owner subtype of AbstractAccountOwnerPersonFields, so other
   * owner field types are not accepted here.
   */
  @POST("v1/account-requests/{account_request_id}/secondary-account-owner")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addSecondaryAccountOwnerToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body secondaryAccountOwnerPersonFields: AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields,
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> {
    return super.addSecondaryAccountOwnerToAccountRequest(accountRequestId, secondaryAccountOwnerPersonFields)
  }

  /**
   * Only PRIVILEGED may call this. The required-MFA variant below also admits MFA_SETUP_REQUIRED
   * and READONLY.
   */
  @POST("v1/user/mfa-devices/add-sms-device")
  @RolesAllowed(Role.PRIVILEGED)
  override suspend fun addSmsMfaDevice(
    @Body smsMfaDeviceAddInput: SmsMfaDeviceAddInput,
  ): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> {
    return super.addSmsMfaDevice(smsMfaDeviceAddInput)
  }

  /**
   * This admits MFA_SETUP_REQUIRED so that a session forced into MFA setup can add its first SMS
   * device.
   */
  @POST("v1/user/mfa-devices/add-sms-device-for-required-mfa")
  @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  override suspend fun addSmsMfaDeviceForRequiredMfaSession(
    @Body smsMfaDeviceAddInput: SmsMfaDeviceAddInput,
  ): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> {
    return super.addSmsMfaDeviceForRequiredMfaSession(smsMfaDeviceAddInput)
  }

  @POST("v1/stock-portfolios/{stock_portfolio_id}/add-stocks")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addStocksToStockPortfolio(
    @Path("stock_portfolio_id") stockPortfolioId: String,
    @Body request: AddStocksToStockPortfolioRequest,
  ): ApiResult<AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse> {
    return super.addStocksToStockPortfolio(stockPortfolioId, request)
  }

  @POST("v1/account-requests/{account_request_id}/trust-details")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addTrustDetailsToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body trustDetails: TrustDetails,
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> {
    return super.addTrustDetailsToAccountRequest(accountRequestId, trustDetails)
  }

  @POST("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addTrusteeAccountOwnerToAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body request: AddTrusteeSecondaryRequest,
  ): ApiResult<AbstractPersonResult.BooleanPersonResult> {
    return super.addTrusteeAccountOwnerToAccountRequest(accountRequestId, request)
  }

  /**
   * The phone number travels in the query string, and this POST has no body.
   */
  @POST("v1/phone")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun addUserPhone(
    @Query("phone_number") phoneNumber: String,
  ): ApiResult<PhoneVerification> {
    return super.addUserPhone(phoneNumber)
  }

  /**
   * This is the only MFA device endpoint here that admits PENDING_MFA. A session still waiting on
   * MFA can therefore register its already verified phone.
   */
  @POST("v1/user/mfa-devices/add-verified-phone-as-sms-device")
  @RolesAllowed(
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  override suspend fun addVerifiedPhoneAsSmsMfaDevice(): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> {
    return super.addVerifiedPhoneAsSmsMfaDevice()
  }

  @FormUrlEncoded
  @POST("v1/attach-referral-to-user")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun attachReferralToUser(
    @Field("referral_id") referralId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.attachReferralToUser(referralId)
  }

  /**
   * This uses PUT on an existing link, with the id in the path and the authentication parameters
   * as the body.
   */
  @PUT("v1/link/{link_id}/authenticate")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun authenticateExistingExternalAccountLink(
    @Path("link_id") linkId: String,
    @Body parameters: AbstractLinkAuthenticationParameters,
  ): ApiResult<LinkResponse> {
    return super.authenticateExistingExternalAccountLink(linkId, parameters)
  }

  /**
   * This is form-encoded, so the token is sent as a form field rather than in the URL.
   */
  @FormUrlEncoded
  @POST("v1/biometric-re-login")
  @RolesAllowed(
    Role.READONLY,
    Role.PRIVILEGED,
  )
  override suspend fun biometricReLogin(
    @Field("biometric_token") biometricToken: String,
  ): ApiResult<LoginCredentials> {
    return super.biometricReLogin(biometricToken)
  }

  /**
   * Every role listed may call this, including NOT_AUTHENTICATED and MISSING_AUTHENTICATION, so it
   * works before login.
   */
  @POST("v1/logged-out-risk-score")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  override suspend fun calculateLoggedOutRiskScore(
    @Body riskInputs: RiskInputs,
  ): ApiResult<RiskInputsResult> {
    return super.calculateLoggedOutRiskScore(riskInputs)
  }

  @GET("v1/user/can-disable-mfa")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun canUserDisableMfa(): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.canUserDisableMfa()
  }

  /**
   * The DELETE carries no body, so the account request is identified only by its path id.
   */
  @DELETE("v1/account-requests/{account_request_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelAccountRequest(
    @Path("account_request_id") accountRequestId: String,
  ): ApiResult<BooleanResponse> {
    return super.cancelAccountRequest(accountRequestId)
  }

  /**
   * The cancellation reason is sent twice under the same name, once as a query parameter and once
   * as a form field. Both values are forwarded to super unchanged, and nothing here checks that
   * they agree.
   */
  @FormUrlEncoded
  @POST("v1/account-transfers/{account_transfer_id}/cancel")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelAccountTransfer(
    @Path("account_transfer_id") accountTransferId: String,
    @Query("cancellation_reason") cancellationReason: AccountTransferCancellationReason,
    @Field("cancellation_reason") formCancellationReason: AccountTransferCancellationReason,
  ): ApiResult<BooleanResponse> {
    return super.cancelAccountTransfer(accountTransferId, cancellationReason, formCancellationReason)
  }

  @PUT("v1/autopilot/{autopilot_transfer_id}/cancel-transfer")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelAutopilotTransfer(
    @Path("autopilot_transfer_id") autopilotTransferId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.cancelAutopilotTransfer(autopilotTransferId)
  }

  @POST("v1/accounts/{account_id}/cancel-client-transfer")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  override suspend fun cancelClientTransfer(
    @Path("account_id") accountId: String,
    @Field("type") cashAccountTransactionType: SimpleCashAccountTransactionType,
    @Field("external_identifier") externalIdentifier: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    return super.cancelClientTransfer(accountId, cashAccountTransactionType, externalIdentifier)
  }

  @POST("v1/accounts/{account_id}/cancel-debit-upgrade")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelDebitAccountUpgrade(
    @Path("account_id") accountId: String,
  ): ApiResult<MutationResponse.CancelDebitAccountUpgradeResponse> {
    return super.cancelDebitAccountUpgrade(accountId)
  }

  /**
   * The account id is a query parameter beside the path id, and both are forwarded in that order.
   */
  @DELETE("v1/transfers/recurring/{recurring_deposit_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelRecurringTransfer(
    @Path("recurring_deposit_id") recurringDepositId: String,
    @Query("account_id") accountId: String,
  ): ApiResult<BooleanResponse> {
    return super.cancelRecurringTransfer(recurringDepositId, accountId)
  }

  /**
   * As with the recurring variant, depositId goes in the path and accountId in the query. Both are
   * strings, so their order matters.
   */
  @DELETE("v1/transfers/{deposit_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun cancelTransfer(
    @Path("deposit_id") depositId: String,
    @Query("account_id") accountId: String,
  ): ApiResult<BooleanResponse> {
    return super.cancelTransfer(depositId, accountId)
  }

  @PUT("v1/transactions/{transaction_id}/classify")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  override suspend fun classifyTransaction(
    @Path("transaction_id") transactionId: String,
    @Field("label") label: String?,
    @Field("external_account_transaction_id") fiTransactionId: String,
    @Field("is_highly_irregular") isHighlyIrregular: Boolean?,
    @Field("feedback") feedback: String?,
    @Field("transfer_account_external_id") transferAccountId: String?,
    @Field("transfer_account_type") transferAccountType: String?,
  ): ApiResult<BooleanResponse> {
    // Keep the arguments in declaration order. transactionId, fiTransactionId, transferAccountId
    // and transferAccountType are all strings, so a swap would still compile. Nullable fields
    // reach super as null, and Retrofit leaves a null @Field out of the form body.
    return super.classifyTransaction(
      transactionId,
      label,
      fiTransactionId,
      isHighlyIrregular,
      feedback,
      transferAccountId,
      transferAccountType,
    )
  }

  /**
   * This has the same role list as calculateLoggedOutRiskScore, so no logged-in session is needed.
   */
  @POST("v1/compute-ira-recommendation")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  override suspend fun computeIraRecommendation(
    @Body iraRecommendationInputs: IraRecommendationInputs,
  ): ApiResult<IraRecommendation> {
    return super.computeIraRecommendation(iraRecommendationInputs)
  }

  @POST("v1/accounts/{account_id}/confirm-migration")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmAccountMigration(
    @Path("account_id") accountId: String,
  ): ApiResult<BooleanResponse> {
    return super.confirmAccountMigration(accountId)
  }

  /**
   * The path template is split over lines only for length, and its value is a single string.
   */
  @POST(
    "v1/debit-account-requests/{debit_account_request_id}/confirm-account-owner-information",
  )
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmAccountOwnerInformation(
    @Path("debit_account_request_id") debitAccountRequestId: String,
  ): ApiResult<MutationResponse.ConfirmAccountOwnerInformationResponse> {
    return super.confirmAccountOwnerInformation(debitAccountRequestId)
  }

  @POST("v1/account-transfers/{account_transfer_id}/confirm-migration")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmAccountTransferMigration(
    @Path("account_transfer_id") accountTransferId: String,
  ): ApiResult<BooleanResponse> {
    return super.confirmAccountTransferMigration(accountTransferId)
  }

  @POST("v1/joint-access-invite/{account_id}/confirm")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmJointAccessInvite(
    @Path("account_id") accountId: String,
  ): ApiResult<BooleanResponse> {
    return super.confirmJointAccessInvite(accountId)
  }

  /**
   * The three form fields are all strings and are distinguished only by position in the call to
   * super.
   */
  @FormUrlEncoded
  @POST("v1/funding/ach/confirm-microdeposits")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  override suspend fun confirmMicrodeposits(
    @Field("ach_relationship_id") achRelationshipId: String,
    @Field("provided_amount_1") microDeposit1: String,
    @Field("provided_amount_2") microDeposit2: String,
  ): ApiResult<BooleanResponse.ConfirmMicroDepositsResult> {
    // Both amounts stay strings and are passed on without parsing. Keep provided_amount_1 before
    // provided_amount_2, because swapping two String arguments compiles without complaint.
    return super.confirmMicrodeposits(achRelationshipId, microDeposit1, microDeposit2)
  }
}
