package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountRequestSubmissionPollingResult
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DepositPlanView
import com.tortarix.model.FakeAccountRequestPollingStatus
import com.tortarix.model.HandleFastLinkCompletion2Response
import com.tortarix.model.HandleFastLinkCompletionRequest
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.JointAccessInviteRequest
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MatchAchRelationshipRequest
import com.tortarix.model.MoveStockRequest
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.PortfolioFlavorPerformanceResponse
import com.tortarix.model.RecordIraAgreementForAccountsRequest
import com.tortarix.model.RedeemIncentiveTokenRequest
import com.tortarix.model.RemoveExperienceRequest
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SessionType
import com.tortarix.model.SingularSKAdNetworkConversionValue
import com.tortarix.model.SingularSKAdNetworkEvent
import com.tortarix.model.SupportedBondLaddersLogoutResponse
import com.tortarix.model.SupportedBondLaddersMetadata
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.UserStatus
import com.tortarix.model.WireInstructions
import com.tortarix.model.WithdrawalMessageTriggerGroups
import com.tortarix.model.WithdrawalReview
import com.tortarix.model.WithdrawalsParameters

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Suspending Retrofit endpoint functions for account, session, funding,
// transfer and debit card operations, each with its route, roles and parameters.
internal interface SuspendApi {
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/phone")
  suspend fun getUserPhone(
  ): ApiResult<PhoneVerification> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/status")
  suspend fun getUserStatus(
  ): ApiResult<UserStatus> = TODO("Not yet implemented")

  /**
   * The external account id is a path segment, so it is URL-encoded before it is placed in the
   * route.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/funding/{external_account_id}/wire-instructions")
  suspend fun getWireTransferInstructions(
    @Path("external_account_id") externalAccountId: String,
  ): ApiResult<WireInstructions> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/withdrawal-message-triggers")
  suspend fun getWithdrawalMessageTriggersForAccount(
    @Path("account_id") accountId: String,
  ): ApiResult<WithdrawalMessageTriggerGroups> = TODO("Not yet implemented")

  /**
   * Named as a read, but it uses POST because the withdrawal request travels in the body. It is
   * limited to the same roles as the other read calls.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/withdrawals/review")
  suspend fun getWithdrawalReview(
    @Body request: CreateWithdrawalRequest,
  ): ApiResult<WithdrawalReview> = TODO("Not yet implemented")

  /**
   * The enum has to be turned into a string for the query. The converter set up on Retrofit does
   * this, and toString() is used when no converter handles the type.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/withdrawals/parameters")
  suspend fun getWithdrawalsParameters(
    @Query("funding_info_context") fundingInfoContext: UserFundingInfoContext,
  ): ApiResult<WithdrawalsParameters> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/link/fast-link")
  suspend fun handleFastLinkCompletion2(
    @Body handleFastLinkCompletionRequest: HandleFastLinkCompletionRequest,
  ): ApiResult<HandleFastLinkCompletion2Response> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/is-allowed-to-bypass-funding-method")
  suspend fun isAllowedToBypassFundingMethod(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/is-recent-native-mobile-user")
  suspend fun isRecentNativeMobileUser(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/{invitation_id}/cancel")
  suspend fun jointAccessInviteCancel(
    @Path("invitation_id") invitationId: String,
  ): ApiResult<AbstractApiResponse.JointAccessInviteCancellationResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/{invitation_id}/resend")
  suspend fun jointAccessInviteResend(
    @Path("invitation_id") invitationId: String,
  ): ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/send")
  suspend fun jointAccessInviteSend(
    @Body request: JointAccessInviteRequest,
  ): ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> = TODO("Not yet implemented")

  /**
   * Only PRIVILEGED may call this, whereas send, validate, resend and cancel also accept READONLY.
   * Moving a caller between the two versions changes who is allowed through.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/joint-access-invite/send2")
  suspend fun jointAccessInviteSend2(
    @Body request: JointAccessInviteRequest,
  ): ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/validate")
  suspend fun jointAccessInviteValidate(
    @Body request: JointAccessInviteRequest,
  ): ApiResult<AbstractApiResponse.JointAccessInviteValidationResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/external/link")
  suspend fun linkExternalAccountAssetWithDebts(
    @Body request: LinkAssetAndDebtRequest,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Both identifiers are sent as query parameters on a PUT with no body. They are non-null, so
   * both are always present.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/debit-card/lock")
  suspend fun lockDebitCard(
    @Query("account_id") accountId: String,
    @Query("payment_instrument_identifier") paymentInstrumentIdentifier: String,
  ): ApiResult<MutationResponse.DebitAccountStatusResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @FormUrlEncoded
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  @POST("v1/session")
  suspend fun login(
    @Field("grant_type") grantType: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("device_name") deviceName: String,
    @Field("device_uuid") deviceUuid: String,
    @Field("device_secret") deviceSecret: String?,
    @Field("push_registration_token") pushRegistrationToken: String?,
    @Field("biometric_key") biometricKey: String?,
    @Field("captcha_response_token") captchaResponseToken: String?,
    @Field("session_type") sessionType: SessionType,
  ): ApiResult<LoginCredentials> = TODO("Not yet implemented")

  /**
   * A null push token leaves the query parameter out entirely. It is not sent as an empty value.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/session")
  suspend fun logout(
    @Query("push_registration_token") pushRegistrationToken: String?,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * This is a form-encoded PUT, so the id is sent as a form field in the body and not in the
   * query.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @FormUrlEncoded
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/link/balance-sheet")
  suspend fun markBalanceSheetRecommendationIgnored(
    @Field("recommendation_external_id") recommendationExternalId: String,
  ): ApiResult<BalanceSheetRecommendationSummary> = TODO("Not yet implemented")

  /**
   * All four query values are optional, and Retrofit drops any that are null. If every value is
   * null, the POST goes out with no query string at all.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/mark-fast-link-unavailable")
  suspend fun markFastLinkUnavailable(
    @Query("error_code") errorCode: String?,
    @Query("provider_id") providerId: String?,
    @Query("reason") reason: String?,
    @Query("status") status: String?,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/tlh-merchandising")
  suspend fun markTlhMerchandisingAsShown(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/autopilot/match-ach-relationship")
  suspend fun matchAchRelationship(
    @Body parameters: MatchAchRelationshipRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Unlike login, the roles start at PENDING_MFA, so this step only works after a first login has
   * produced a session waiting on MFA. Null optional fields such as resend and remember_device are
   * dropped from the form rather than sent empty.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @FormUrlEncoded
  @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @POST("v1/session/mfa")
  suspend fun mfaLogin(
    @Field("mfa_token") mfaToken: String,
    @Field("device_name") deviceName: String?,
    @Field("device_uuid") deviceUuid: String?,
    @Field("push_registration_token") pushRegistrationToken: String?,
    @Field("biometric_key") biometricKey: String?,
    @Field("resend") resend: Boolean?,
    @Field("session_type") sessionType: SessionType,
    @Field("remember_device") rememberDevice: Boolean?,
  ): ApiResult<LoginCredentials> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/stock-portfolios/move-stock")
  suspend fun moveStockBetweenStockPortfolios(
    @Body request: MoveStockRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/order-debit-card")
  suspend fun orderDebitCard(
    @Path("account_id") accountId: String,
  ): ApiResult<MutationResponse.DebitAccountStatusResponse> = TODO("Not yet implemented")

  /**
   * The fake polling status is not nullable, so the query parameter is sent on every poll.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-requests/{account_request_id}/submit-polling")
  suspend fun pollAccountRequestSubmission(
    @Path("account_request_id") accountRequestId: String,
    @Query("fake_account_request_polling_status") fakeAccountRequestPollingStatus: FakeAccountRequestPollingStatus,
  ): ApiResult<AccountRequestSubmissionPollingResult> = TODO("Not yet implemented")

  /**
   * Polling here is a POST keyed by schedule id. Each call is a new request, and nothing in the
   * shown code retries.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/check-payment-schedule/{schedule_id}/submit-polling")
  suspend fun pollCheckPaymentRequest(
    @Path("schedule_id") scheduleId: String,
  ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> = TODO("Not yet implemented")

  /**
   * Restricted to PRIVILEGED, which is narrower than the other debit card calls such as lock and
   * order. The account id goes in the path and the upload goes in the JSON body.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/debit-id-upload")
  suspend fun preemptiveDebitAccountIdUpload(
    @Path("account_id") accountId: String,
    @Body input: DebitAccountIdUploadInput,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Both this and refreshAutopilotPlan return the resulting DepositPlanView, so the caller gets
   * the updated plan from the same round trip.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/process-plan/{deposit_plan_id}")
  suspend fun processAutopilotPlanUserInitiated(
    @Path("deposit_plan_id") depositPlanId: String,
  ): ApiResult<DepositPlanView> = TODO("Not yet implemented")

  /**
   * NOT_AUTHENTICATED and MISSING_AUTHENTICATION are not in this list, even though the SKAdNetwork
   * event below accepts them. The whole payload goes in the single "data" form field, so the
   * caller must serialize it to one string first.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @FormUrlEncoded
  @RolesAllowed(
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  @POST("v1/events")
  suspend fun publishEvents(
    @Field("data") data: String,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Allowed for every role, including unauthenticated ones, so it can be sent before any login.
   * That makes it broader than publishEvents.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  @POST("v1/events/singular-skan-conversion-value")
  suspend fun publishSingularSKAdNetworkConversionValueEvent(
    @Body event: SingularSKAdNetworkEvent,
  ): ApiResult<SingularSKAdNetworkConversionValue> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/record-ira-agreement-for-accounts")
  suspend fun recordIraAgreementForAccounts(
    @Body request: RecordIraAgreementForAccountsRequest,
  ): ApiResult<AbstractApiResponse.RecordIraAgreementForAccountsResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/redeem-incentive-token")
  suspend fun redeemIncentiveToken(
    @Body request: RedeemIncentiveTokenRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * These three routes share the v1/get-cdn-data/ prefix and each returns its own response type.
   * Retrofit percent-encodes path values by default, so a "/" inside dataPath becomes %2F and
   * stays within a single segment. Passing "abl-tey-data/x" here therefore never reaches the
   * abl-tey-data route.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  @GET("v1/get-cdn-data/{data_path}")
  suspend fun redirectsToCdnUrl(
    @Path("data_path") dataPath: String,
  ): ApiResult<PortfolioFlavorPerformanceResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  @GET("v1/get-cdn-data/abl-tey-data/{data_path}")
  suspend fun redirectsToCdnUrlForAblTeyData(
    @Path("data_path") dataPath: String,
  ): ApiResult<SupportedBondLaddersLogoutResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  @GET("v1/get-cdn-data/abl-tey-metadata/{data_path}")
  suspend fun redirectsToCdnUrlForAblTeyMetadata(
    @Path("data_path") dataPath: String,
  ): ApiResult<SupportedBondLaddersMetadata> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-transfers/recommendations")
  suspend fun refreshAccountTransferRecommendations(
    @Body accountTransferRequest: AccountTransferRequest,
  ): ApiResult<TransferRecommendations> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/refresh")
  suspend fun refreshAutopilotPlan(
  ): ApiResult<DepositPlanView> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/remove-experience")
  suspend fun removeExperience(
    @Body request: RemoveExperienceRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/account-requests/{account_request_id}/secondary-account-owner")
  suspend fun removeFloatingJointSecondaryFromAccountRequest(
    @Path("account_request_id") accountRequestId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * The trustee id is optional and is left off the query when null. The account request id is
   * always part of the path.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  suspend fun removeFloatingTrusteeSecondaryFromAccountRequest(
    @Path("account_request_id") accountRequestId: String,
    @Query("trustee_id") trusteeId: String?,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * The symbol is percent-encoded into the path, so characters such as "/" or "." do not change
   * which route the request hits.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/restricted-instruments/{restricted_symbol}/remove")
  suspend fun removeRestrictedInstrument(
    @Path("restricted_symbol") restrictedSymbol: String,
  ): ApiResult<InstrumentReferences> = TODO("Not yet implemented")

  /**
   * The Long id is written into the path as its decimal text, for example 42 becomes
   * ".../42/remove-by-id". Compare the symbol-based route above, where the value is a string that
   * gets percent-encoded.
   */
  @Suppress("SuspendFunctionOnCoroutineScope")
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/restricted-instruments/{instrument_id}/remove-by-id")
  suspend fun removeRestrictedInstrumentById(
    @Path("instrument_id") instrumentId: Long,
  ): ApiResult<InstrumentReferences> = TODO("Not yet implemented")
}
