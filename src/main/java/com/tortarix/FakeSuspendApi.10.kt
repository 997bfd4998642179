package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakeSmsDeliveryServiceStatus
import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.fakedata.accountquiz.FakeAccountQuizDetails
import com.tortarix.fakedata.cash.FakeCashCategoryData
import com.tortarix.fakedata.debit.FakeDebitAccountStatusData
import com.tortarix.fakedata.debit.FakeMfaData
import com.tortarix.fakedata.login.FakeLoginCredentials
import com.tortarix.fakedata.transfer.FakeTransferTimingData
import com.tortarix.fakedata.withdrawalverification.FakeMfaVerificationResponse
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AccountQuizDetails
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.AttachmentType
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CashAccountOverviews
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.ConfirmMfaVerificationPayload
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.EmailValidationStatus
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.JointAccessInviteAcceptConfirmSubmission
import com.tortarix.model.JointAccessInviteAcceptInformation
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.ProjectionType
import com.tortarix.model.RecommendedAssetAllocationUpdateAction
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SessionType
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.TrustedContactFields
import com.tortarix.model.UpdatePortfolioTransitionTypeRequest
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserPlatform
import com.tortarix.model.UserPushNotificationState
import com.tortarix.model.ValidateAssetAdditionRequest
import com.tortarix.model.ValidateAssetAllocationResponse
import com.tortarix.model.ValidateDepositPlanResponse
import com.tortarix.model.ValidateEmailAddressRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.mock.BehaviorDelegate

// Fake SuspendApi: some endpoints forward to the interface's default bodies, others answer
// through the mock delegate with canned fake data.
@Mockable
class FakeSuspendApi(
  private val delegate: BehaviorDelegate<SuspendApi>
) : SuspendApi {
  /**
   * From here through whitelistABExperiments, each override passes its arguments unchanged to the
   * SuspendApi default body via super. Its answer is whatever that body returns; no canned fake
   * data is used.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/accounts/{account_id}/update-portfolio-transition")
  override suspend fun updatePortfolioTransitionTypeForAccount(
    @Path("account_id") accountId: String,
    @Body request: UpdatePortfolioTransitionTypeRequest
  ): ApiResult<BooleanResponse> = super.updatePortfolioTransitionTypeForAccount(accountId, request)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/recommended-asset-allocation-update")
  override suspend fun updateRecommendedAssetAllocation(
    @Path("account_id") accountId: String,
    @Field("action") action: RecommendedAssetAllocationUpdateAction
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = super.updateRecommendedAssetAllocation(accountId, action)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/planning/retirement")
  override suspend fun updateRetirementPlan(
    @Field("retirement_settings") retirementSettings: String?,
    @Field("with_projections") withProjections: Boolean?,
    @Field("projection_type") projectionType: ProjectionType?,
    @Field("goal_id") goalId: String?
  ): ApiResult<RetirementPlan> = super.updateRetirementPlan(retirementSettings, withProjections, projectionType, goalId)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/user/trusted-contact")
  override suspend fun updateTrustedContact(@Body fields: TrustedContactFields): ApiResult<TrustedContactFields> =
      super.updateTrustedContact(fields)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/user/push-notification-setting")
  override suspend fun updateUserPushNotificationSetting(
    @Field("push_notification_channel") pushNotificationChannel: String,
    @Field("state") state: UserPushNotificationState
  ): ApiResult<UserNotificationSettingsView> = super.updateUserPushNotificationSetting(pushNotificationChannel, state)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @Multipart
  @POST("v1/accounts/{account_id}/attachment")
  override suspend fun uploadAccountAttachment(
    @Path("account_id") accountId: String,
    @Part("type") type: AttachmentType,
    @Part("customer_id") customerId: String,
    @Part file: MultipartBody.Part
  ): ApiResult<BooleanResponse> = super.uploadAccountAttachment(accountId, type, customerId, file)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @Multipart
  @POST("v1/planning/college/{goal_id}/image")
  override suspend fun uploadCollegeGoalImage(
    @Path("goal_id") goalId: String,
    @Part uploadFile: MultipartBody.Part
  ): ApiResult<BooleanResponse> = super.uploadCollegeGoalImage(goalId, uploadFile)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @Multipart
  @POST("v1/idv-checks/{idv_check_id}/document")
  override suspend fun uploadIdvCheckDocument(
    @Path("idv_check_id") idvCheckId: String,
    @Part("document_type") type: IdvCheckDocumentType,
    @Part file: MultipartBody.Part
  ): ApiResult<AbstractApiResponse.IdvCheckStatusResponse> = super.uploadIdvCheckDocument(idvCheckId, type, file)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @Multipart
  @POST("v1/user/attachment")
  override suspend fun uploadUserAttachment(
    @Part("type") type: AttachmentType,
    @Part file: MultipartBody.Part
  ): ApiResult<BooleanResponse> = super.uploadUserAttachment(type, file)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/use-primary-ssn-as-trust-tin")
  override suspend fun usePrimarySsnAsTrustTinForAccountRequest(
    @Path("account_request_id") accountRequestId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = super.usePrimarySsnAsTrustTinForAccountRequest(accountRequestId)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/debit-account-card-status")
  override suspend fun userHasCashAccountWithDebitCard(): ApiResult<MutationResponse.ContactUsGreenDotStatusResponse> =
      super.userHasCashAccountWithDebitCard()

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/validate")
  override suspend fun validateAccountRequest(
    @Path("account_request_id") accountRequestId: String
  ): ApiResult<AccountRequestValidationResult> = super.validateAccountRequest(accountRequestId)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/validate-backend-driven")
  override suspend fun validateAccountRequestBackendDriven(
    @Path("account_request_id") accountRequestId: String
  ): ApiResult<AccountRequestValidationResult> = super.validateAccountRequestBackendDriven(accountRequestId)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/validate-asset-addition")
  override suspend fun validateAssetAdditionForAccount(
    @Path("account_id") accountId: String,
    @Body request: ValidateAssetAdditionRequest
  ): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> =
      super.validateAssetAdditionForAccount(accountId, request)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/validate-asset-addition")
  override suspend fun validateAssetAdditionForAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body request: ValidateAssetAdditionRequest
  ): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> =
      super.validateAssetAdditionForAccountRequest(accountRequestId, request)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/validate-asset-allocation")
  override suspend fun validateAssetAllocationForAccount(
    @Path("account_id") accountId: String,
    @Body request: TargetAssetAllocationRequest
  ): ApiResult<ValidateAssetAllocationResponse> = super.validateAssetAllocationForAccount(accountId, request)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/validate-asset-allocation")
  override suspend fun validateAssetAllocationForAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Body request: TargetAssetAllocationRequest
  ): ApiResult<ValidateAssetAllocationResponse> = super.validateAssetAllocationForAccountRequest(accountRequestId,
      request)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/validate-plan")
  override suspend fun validateAutopilotPlan(@Body parameters: DepositPlanParameters):
      ApiResult<ValidateDepositPlanResponse> = super.validateAutopilotPlan(parameters)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/validate-email-address")
  override suspend fun validateEmailAddress(@Body request: ValidateEmailAddressRequest):
      ApiResult<AbstractApiResponse.BooleanApiResponse> = super.validateEmailAddress(request)

  /**
   * Unlike its neighbours, this endpoint's role list runs from NOT_AUTHENTICATED through
   * PRIVILEGED, so it is permitted before sign-in and in the MFA states. The fake still only
   * forwards to the default body.
   */
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @GET("v1/joint-access-invitation/{invitation_token}/validate-accept")
  override suspend fun validateJointAccessInvitationAccept(@Path("invitation_token") invitationToken: String):
      ApiResult<AbstractJointAccessInvitationAcceptValidationResponse> =
      super.validateJointAccessInvitationAccept(invitationToken)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/risk-questionnaire/validate")
  override suspend fun validateRiskQuestionnaireForAccount(@Path("account_id") accountId: String):
      ApiResult<RiskQuestionnaireValidationResult> = super.validateRiskQuestionnaireForAccount(accountId)

  /**
   * Carries the same full role list as validateJointAccessInvitationAccept, including
   * NOT_AUTHENTICATED and GUEST.
   */
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/validate-wftw")
  override suspend fun validateWftwEmailAddress(@Body request: ValidateEmailAddressRequest):
      ApiResult<AbstractApiResponse.StringApiResponse> = super.validateWftwEmailAddress(request)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/real-estate/verify-address")
  override suspend fun verifyAddress(@Query("address") address: String): ApiResult<AddressVerificationResponse> =
      super.verifyAddress(address)

  /**
   * Carries the same full role list as validateJointAccessInvitationAccept, including
   * NOT_AUTHENTICATED and GUEST.
   */
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @POST("v1/coworker-referrals/verify-email")
  override suspend fun verifyCoworkerRewardEmail(@Body request: ValidateEmailAddressRequest):
      ApiResult<EmailValidationStatus> = super.verifyCoworkerRewardEmail(request)

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/ab-experiments/whitelist")
  override suspend fun whitelistABExperiments(
    @Field("device_uuid") deviceUuid: String,
    @Field("supported_experiments") supportedExperiments: List<String>,
    @Field("assigned_variants") assignedVariants: List<String>,
    @Field("guest_id") guestId: String?
  ): ApiResult<ABExperiments> = super.whitelistABExperiments(deviceUuid, supportedExperiments, assignedVariants,
      guestId)

  /**
   * From here on, each override answers through the mock delegate. returningResponse wraps the
   * given fake object as a successful response and returns a SuspendApi proxy. Calling the same
   * method on that proxy yields the object, subject to the delegate's network behavior such as
   * delay or failure. The accountId only completes that call: every account gets the activated,
   * unlocked status.
   */
  override suspend fun debitAccountStatus(accountId: String): ApiResult<MutationResponse.DebitAccountStatusResponse> {
    return delegate.returningResponse(
        FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESPONSE_SUCCESS_ACTIVATED_UNLOCKED)
        .debitAccountStatus(accountId)
  }

  /**
   * Returns FAKE_ACCOUNT_QUIZ_DETAILS on every call.
   */
  override suspend fun getAccountQuizDetails(): ApiResult<AccountQuizDetails> {
    return delegate.returningResponse(FakeAccountQuizDetails.FAKE_ACCOUNT_QUIZ_DETAILS).getAccountQuizDetails()
  }

  /**
   * Returns FAKE_CASH_ACCOUNT_OVERVIEWS on every call.
   */
  override suspend fun getOpenCashAccounts(): ApiResult<CashAccountOverviews> {
    return delegate.returningResponse(FakeAccountOverviewData.FAKE_CASH_ACCOUNT_OVERVIEWS).getOpenCashAccounts()
  }

  /**
   * The token is not examined; any token gets FAKE_BOOLEAN_RESPONSE_TRUE.
   */
  override suspend fun validateSecondaryUserInvite(token: String): ApiResult<BooleanResponse> =
    delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).validateSecondaryUserInvite(token)

  /**
   * Neither accountId nor the submission is checked; confirmation always yields
   * FAKE_BOOLEAN_RESPONSE_TRUE.
   */
  override suspend fun confirmJointAccessInviteWithAgreements(
    accountId: String,
    inviteAcceptConfirmSubmission: JointAccessInviteAcceptConfirmSubmission
  ): ApiResult<BooleanResponse> =
    delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
        .confirmJointAccessInviteWithAgreements(accountId, inviteAcceptConfirmSubmission)

  /**
   * The invite information comes from FakeLoginCredentials rather than a joint-access fake. Every
   * invitationToken gets the same FAKE_JOINT_ACCESS_INFO.
   */
  override suspend fun getJointAccessInviteAcceptInformation(invitationToken: String):
      ApiResult<JointAccessInviteAcceptInformation> =
    delegate.returningResponse(FakeLoginCredentials.FAKE_JOINT_ACCESS_INFO)
        .getJointAccessInviteAcceptInformation(invitationToken)

  /**
   * The underscore-prefixed parameters are only handed on to the proxy call and never affect the
   * result. Every call returns FAKE_MFA_LOGIN_CREDENTIALS.
   */
  override suspend fun createAndLoginForJointAccessInvitation(
    _accountName: String,
    _fullLegalName: String,
    _confirmPassword: String,
    _email: String,
    _password: String,
    _ssn: String,
    _sessionType: SessionType,
    _jointIp: String,
    _platform: UserPlatform,
  ): ApiResult<LoginCredentials> =
    delegate.returningResponse(FakeLoginCredentials.FAKE_MFA_LOGIN_CREDENTIALS).createAndLoginForJointAccessInvitation(
        _accountName, _fullLegalName, _confirmPassword, _email, _password, _ssn, _sessionType, _jointIp, _platform)

  /**
   * Every call gets FAKE_SMS_DELIVERY_SERVICE_STATUS_BLANK; no other status can be produced by
   * this fake.
   */
  override suspend fun getSmsDeliveryServiceStatus(): ApiResult<GetSmsDeliveryServiceStatusResponse> =
      delegate.returningResponse(FakeSmsDeliveryServiceStatus.FAKE_SMS_DELIVERY_SERVICE_STATUS_BLANK)
          .getSmsDeliveryServiceStatus()

  /**
   * deviceId and input are not checked; every confirmation returns
   * FAKE_MFA_DEVICE_CONFIRM_RESPONSE.
   */
  override suspend fun confirmMfaDevice(deviceId: String, input: MfaDeviceConfirmInput):
      ApiResult<MutationResponse.MfaDeviceConfirmResponse> =
      delegate.returningResponse(FakeMfaData.FAKE_MFA_DEVICE_CONFIRM_RESPONSE)
      .confirmMfaDevice(deviceId, input)

  /**
   * The input is not examined; every add returns FAKE_SMS_MFA_DEVICE_ADD_RESPONSE.
   */
  override suspend fun addSmsMfaDevice2(input: SmsMfaDeviceAddInput):
      ApiResult<MutationResponse.SmsMfaDeviceAddResponse> =
      delegate.returningResponse(FakeMfaData.FAKE_SMS_MFA_DEVICE_ADD_RESPONSE)
      .addSmsMfaDevice2(input)

  /**
   * confirmMfaVerification, sendSmsVerification and fetchMfaVerificationType all return
   * SUCCESS_MFA_SMS_RESPONSE. A flow that chains them gets the same response at every step,
   * whatever payload or context is passed.
   */
  override suspend fun confirmMfaVerification(confirmMfaVerification: ConfirmMfaVerificationPayload):
      ApiResult<AbstractApiResponse.MfaVerificationResponse> =
      delegate.returningResponse(FakeMfaVerificationResponse.SUCCESS_MFA_SMS_RESPONSE)
      .confirmMfaVerification(confirmMfaVerification)

  /**
   * Returns the one fake withdrawal timing on every call.
   */
  override suspend fun getCashWithdrawalTiming(): ApiResult<AbstractApiResponse.CashWithdrawalTransferTimingResponse> =
      delegate.returningResponse(FakeTransferTimingData.FAKE_CASH_WITHDRAWAL_TRANSFER_TIMING_RESPONSE)
          .getCashWithdrawalTiming()

  /**
   * Any categoryId, known or not, returns the savings category details.
   */
  override suspend fun getCashCategoryDetails(categoryId: String): ApiResult<CashCategoryDetails> =
      delegate.returningResponse(FakeCashCategoryData.FAKE_CASH_CATEGORY_SAVINGS_DETAILS)
          .getCashCategoryDetails(categoryId)

  override suspend fun sendSmsVerification(context: AbstractMfaVerificationContext):
      ApiResult<AbstractApiResponse.MfaVerificationResponse> =
      delegate.returningResponse(FakeMfaVerificationResponse.SUCCESS_MFA_SMS_RESPONSE).sendSmsVerification(context)

  /**
   * Accepts only the withdrawal context subtype, whereas sendSmsVerification takes any
   * AbstractMfaVerificationContext. Both return the same SMS success response.
   */
  override suspend fun fetchMfaVerificationType(
    context: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext
  ): ApiResult<AbstractApiResponse.MfaVerificationResponse> =
      delegate.returningResponse(FakeMfaVerificationResponse.SUCCESS_MFA_SMS_RESPONSE).fetchMfaVerificationType(context)

}
