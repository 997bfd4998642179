package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.AnswerList
import com.tortarix.model.BankAccountType
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.ConfirmMfaVerificationPayload
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.CreateAppSpecificPasswordRequest
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.CreateLoanOriginationRequest
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DebitAccountRequestCreateInput
import com.tortarix.model.DebitAccountRequestSubmitInput
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.FakeAccount
import com.tortarix.model.FakeAccountInputParameters
import com.tortarix.model.IraRecommendation
import com.tortarix.model.IraRecommendationInputs
import com.tortarix.model.JointAccessInviteAcceptConfirmSubmission
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.LinkResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MicrodepositsRelationshipResponse
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SessionType
import com.tortarix.model.SimpleCashAccountTransactionType
import com.tortarix.model.StockPortfolioCreationRequestV2
import com.tortarix.model.Survey
import com.tortarix.model.SurveyResponse
import com.tortarix.model.UserPlatform

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SuspendApi {
  @POST("v1/accounts/{account_id}/cancel-client-transfer")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun cancelClientTransfer(
    @Path("account_id") accountId: String,
    @Field("type") type: SimpleCashAccountTransactionType,
    @Field("external_identifier") externalIdentifier: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/accounts/{account_id}/cancel-debit-upgrade")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun cancelDebitAccountUpgrade(
    @Path("account_id") accountId: String
  ): ApiResult<MutationResponse.CancelDebitAccountUpgradeResponse> {
    TODO("Not yet implemented")
  }

  /**
   * DELETE sends no body here, so account_id travels as a query parameter in the URL.
   */
  @DELETE("v1/transfers/recurring/{recurring_deposit_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun cancelRecurringTransfer(
    @Path("recurring_deposit_id") recurringDepositId: String,
    @Query("account_id") accountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @DELETE("v1/transfers/{deposit_id}")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun cancelTransfer(
    @Path("deposit_id") depositId: String,
    @Query("account_id") accountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/survey/{survey-response-id}/capture-response")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun captureSurveyResponse(
    @Path("survey-response-id") surveyResponseId: String,
    @Body answerList: AnswerList
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Every non-null field is always sent. is_highly_irregular is nullable, and Retrofit leaves a
   * null field out of the form entirely rather than sending an empty value.
   */
  @PUT("v1/transactions/{transaction_id}/classify")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun classifyTransaction(
    @Path("transaction_id") transactionId: String,
    @Field("label") label: String,
    @Field("external_account_transaction_id") externalAccountTransactionId: String,
    @Field("is_highly_irregular") isHighlyIrregular: Boolean?,
    @Field("feedback") feedback: String,
    @Field("transfer_account_external_id") transferAccountExternalId: String,
    @Field("transfer_account_type") transferAccountType: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Lists all seven roles used in this interface, including NOT_AUTHENTICATED and
   * MISSING_AUTHENTICATION, so it is annotated as callable before any login.
   */
  @POST("v1/compute-ira-recommendation")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  suspend fun computeIraRecommendation(
    @Body iraRecommendationInputs: IraRecommendationInputs
  ): ApiResult<IraRecommendation> {
    TODO("Not yet implemented")
  }

  @POST("v1/accounts/{account_id}/confirm-migration")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmAccountMigration(
    @Path("account_id") accountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/debit-account-requests/{debit_account_request_id}/confirm-account-owner-information")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmAccountOwnerInformation(
    @Path("debit_account_request_id") debitAccountRequestId: String
  ): ApiResult<MutationResponse.ConfirmAccountOwnerInformationResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/account-transfers/{account_transfer_id}/confirm-migration")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmAccountTransferMigration(
    @Path("account_transfer_id") accountTransferId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/joint-access-invite/{account_id}/confirm")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmJointAccessInvite(
    @Path("account_id") accountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/joint-access-invite/{account_id}/confirm-with-agreements")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmJointAccessInviteWithAgreements(
    @Path("account_id") accountId: String,
    @Body inviteAcceptConfirmSubmission: JointAccessInviteAcceptConfirmSubmission
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Only PRIVILEGED is listed, unlike the READONLY/PRIVILEGED pair on confirmMfaVerification
   * below.
   */
  @POST("v1/users/mfa-devices/{device_id}/confirm")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun confirmMfaDevice(
    @Path("device_id") deviceId: String,
    @Body input: MfaDeviceConfirmInput
  ): ApiResult<MutationResponse.MfaDeviceConfirmResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/confirm-mfa-verification")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmMfaVerification(
    @Body confirmMfaVerification: ConfirmMfaVerificationPayload
  ): ApiResult<AbstractApiResponse.MfaVerificationResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Both amounts are sent as the strings given; nothing here parses or checks them as numbers.
   */
  @POST("v1/funding/ach/confirm-microdeposits")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun confirmMicrodeposits(
    @Field("ach_relationship_id") achRelationshipId: String,
    @Field("provided_amount_1") providedAmount1: String,
    @Field("provided_amount_2") providedAmount2: String
  ): ApiResult<BooleanResponse.ConfirmMicroDepositsResult> {
    TODO("Not yet implemented")
  }

  /**
   * Also lists MFA_SETUP_REQUIRED, so a session that still has to set up MFA can call this, and
   * the response is fresh LoginCredentials. session_type is a nullable query parameter and is left
   * out of the URL when null.
   */
  @POST("v1/users/mfa-devices/{device_id}/confirm-for-required-mfa")
  @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmSmsMfaDeviceForRequiredMfaSession(
    @Path("device_id") deviceId: String,
    @Body input: MfaDeviceConfirmInput,
    @Query("session_type") sessionType: SessionType?
  ): ApiResult<LoginCredentials> {
    TODO("Not yet implemented")
  }

  /**
   * The phone number and code are query parameters on a PUT, so both appear in the request URL
   * rather than a body.
   */
  @PUT("v1/phone/code")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun confirmUserPhone(
    @Query("phone_number") phoneNumber: String,
    @Query("code") code: String
  ): ApiResult<PhoneVerification> {
    TODO("Not yet implemented")
  }

  @POST("v1/account-requests/create")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createAccountRequest2(
    @Body request: CreateAccountRequestRequest
  ): ApiResult<CreateAccountRequestResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Only PRIVILEGED is listed. The routing and account numbers go in the form body, not the URL.
   */
  @POST("v1/funding/ach/create-relationship")
  @RolesAllowed(Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createAchRelationship(
    @Field("routing_number") routingNumber: String,
    @Field("account_number") accountNumber: String,
    @Field("bank_account_type") bankAccountType: BankAccountType
  ): ApiResult<AbstractApiResponse.AchRelationshipCreateResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Takes account_id as a form field; the variant below takes only the path segment and sends no
   * body.
   */
  @POST("v1/funding/ach/{external_account_id}")
  @RolesAllowed(Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createAchRelationshipFromExternalAccount(
    @Path("external_account_id") externalAccountId: String,
    @Field("account_id") accountId: String
  ): ApiResult<AchSchedulableFundingSource> {
    TODO("Not yet implemented")
  }

  @POST("v1/funding/ach/external-account/{external_account_id}")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun createAchRelationshipFromExternalAccount2(
    @Path("external_account_id") externalAccountId: String
  ): ApiResult<AchSchedulableFundingSource> {
    TODO("Not yet implemented")
  }

  /**
   * Lists GUEST but not NOT_AUTHENTICATED. The nullable fields (skip_legal_name_step,
   * session_type, platform) are left out when null, while every String field, password included,
   * is always sent in the form body.
   */
  @POST("v1/user")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createAndLogin(
    @Field("first_name") firstName: String,
    @Field("last_name") lastName: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("device_name") deviceName: String,
    @Field("device_uuid") deviceUuid: String,
    @Field("biometric_key") biometricKey: String,
    @Field("preferred_name") preferredName: String,
    @Field("middle_name") middleName: String,
    @Field("suffix") suffix: String,
    @Field("skip_legal_name_step") skipLegalNameStep: Boolean?,
    @Field("session_type") sessionType: SessionType?,
    @Field("captcha_response_token") captchaResponseToken: String,
    @Field("platform") platform: UserPlatform?
  ): ApiResult<LoginCredentials> {
    TODO("Not yet implemented")
  }

  /**
   * The invitation token is part of the URL path, while credentials and device details go in the
   * form body; null session_type or platform is left out.
   */
  @POST("v1/joint-access-invitation/{invitation_token}/user")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createAndLoginForJointAccessInvitation(
    @Path("invitation_token") invitationToken: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("device_name") deviceName: String,
    @Field("device_uuid") deviceUuid: String,
    @Field("biometric_key") biometricKey: String,
    @Field("session_type") sessionType: SessionType?,
    @Field("captcha_response_token") captchaResponseToken: String,
    @Field("platform") platform: UserPlatform?
  ): ApiResult<LoginCredentials> {
    TODO("Not yet implemented")
  }

  @POST("v1/app-specific-passwords")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun createAppSpecificPassword(
    @Body request: CreateAppSpecificPasswordRequest
  ): ApiResult<MutationResponse.CreateAppSpecificPasswordResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Takes the same DepositPlanParameters and returns the same response type as createDepositPlan,
   * but POSTs to a separate route; the two are not interchangeable.
   */
  @POST("v1/autopilot/create-plan")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createAutopilotPlan(
    @Body parameters: DepositPlanParameters
  ): ApiResult<CreateDepositPlanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Callable by every role listed in this interface. The email is sent as a query parameter on a
   * POST with no body.
   */
  @POST("v1/blog-prospect")
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  suspend fun createBlogProspect(
    @Query("email") email: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/accounts/{account_id}/create-cash-category")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createCashCategory(
    @Path("account_id") accountId: String,
    @Body input: CashCategoryRequestInput
  ): ApiResult<AbstractApiResponse.CashCategoryRequestResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Uses PUT on v1/deposit-plan, whereas createAutopilotPlan POSTs to v1/autopilot/create-plan.
   */
  @PUT("v1/deposit-plan")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createDepositPlan(
    @Body parameters: DepositPlanParameters
  ): ApiResult<CreateDepositPlanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/link/transfers/reminder")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createExternalAccountFullTransferReminder(
    @Query("external_account_id") externalAccountId: String,
    @Query("destination_subtype") destinationSubtype: AccountSubtype,
    @Query("destination_account_id") destinationAccountId: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/link/create")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createExternalAccountLink(
    @Body linkCreationParameters: LinkCreationParameters
  ): ApiResult<LinkResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Annotated for GUEST as well, so it can be called before a full account session exists.
   */
  @POST("v1/accounts/fake")
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  suspend fun createFakeAccount(
    @Body fakeAccountParameters: FakeAccountInputParameters
  ): ApiResult<FakeAccount> {
    TODO("Not yet implemented")
  }

  @POST("v1/loan/liquidation-repayment")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createLiquidationLoanRepayment(
    @Body request: CreateLiquidationLoanRepaymentRequest
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * Only PRIVILEGED is listed, whereas createLiquidationLoanRepayment also allows READONLY.
   */
  @POST("v1/loan/originate")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun createLoanOrigination(
    @Body request: CreateLoanOriginationRequest
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/funding/ach/create-microdeposits-relationship")
  @RolesAllowed(Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createMicrodepositsAchRelationship(
    @Field("routing_number") routingNumber: String,
    @Field("account_number") accountNumber: String,
    @Field("bank_account_type") bankAccountType: BankAccountType
  ): ApiResult<MicrodepositsRelationshipResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/accounts/{account_id}/migration-triggers")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createMigrationTrigger(
    @Path("account_id") accountId: String,
    @Query("symbol") symbol: String
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  /**
   * stock_portfolio_uuid is nullable; when null it is left out of the URL and only the body is
   * sent.
   */
  @POST("v1/stock-portfolios/create2")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createStockPortfolioV2(
    @Query("stock_portfolio_uuid") stockPortfolioUuid: String?,
    @Body request: StockPortfolioCreationRequestV2
  ): ApiResult<AbstractApiResponse.AbstractStockPortfolioCreationResponse> {
    TODO("Not yet implemented")
  }

  /**
   * survey is a form field, so it goes through the string converter, falling back to toString.
   * Null platform or reference_id fields are left out.
   */
  @POST("v1/survey/create")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  suspend fun createSurveyResponse(
    @Field("survey") survey: Survey,
    @Field("platform") platform: UserPlatform?,
    @Field("reference_id") referenceId: String?
  ): ApiResult<SurveyResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/withdrawals")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun createWithdrawal(
    @Body request: CreateWithdrawalRequest
  ): ApiResult<BooleanResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/debit-account/{debit_account_id}/id-upload")
  @RolesAllowed(Role.PRIVILEGED)
  suspend fun debitAccountIdUpload(
    @Path("debit_account_id") debitAccountId: String,
    @Body input: DebitAccountIdUploadInput
  ): ApiResult<MutationResponse.DebitAccountIdUploadResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/debit-account-requests/create")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun debitAccountRequestCreate(
    @Body input: DebitAccountRequestCreateInput
  ): ApiResult<MutationResponse.DebitAccountRequestCreateResponse> {
    TODO("Not yet implemented")
  }

  @POST("v1/debit-account-requests/{request_id}/submit")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  suspend fun debitAccountRequestSubmit(
    @Path("request_id") requestId: String,
    @Body input: DebitAccountRequestSubmitInput
  ): ApiResult<MutationResponse.DebitAccountRequestSubmitResponse> {
    TODO("Not yet implemented")
  }
}
