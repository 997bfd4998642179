package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountRequestResults
import com.tortarix.model.AccountRequestSubmissionPollingResult
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DepositPlanView
import com.tortarix.model.FakeAccountRequestPollingStatus
import com.tortarix.model.GetDocumentsResponse
import com.tortarix.model.HandleFastLinkCompletion2Response
import com.tortarix.model.HandleFastLinkCompletionRequest
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.IraContributionType
import com.tortarix.model.IraDistributionReason
import com.tortarix.model.JointAccessInviteRequest
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MatchAchRelationshipRequest
import com.tortarix.model.MoveStockRequest
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.PortfolioFlavorPerformanceResponse
import com.tortarix.model.RecordIraAgreementForAccountsRequest
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.RedeemIncentiveTokenRequest
import com.tortarix.model.RemoveExperienceRequest
import com.tortarix.model.RemoveStocksFromStockPortfolioRequest
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SessionType
import com.tortarix.model.SingularSKAdNetworkConversionValue
import com.tortarix.model.SingularSKAdNetworkEvent
import com.tortarix.model.SupportedBondLaddersLogoutResponse
import com.tortarix.model.SupportedBondLaddersMetadata
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.UserInfo
import com.tortarix.model.UserLoginHistory
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserStatus
import com.tortarix.model.WireInstructions
import com.tortarix.model.WithdrawalMessageTriggerGroups
import com.tortarix.model.WithdrawalReview
import com.tortarix.model.WithdrawalsParameters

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

// Suspending Retrofit endpoints for reading user details, handling account
// requests, joint access invites, logins and sessions, and moving or
// requesting transfers.
public interface SuspendApi {
  /**
   * When supportsInlineItems is null, the query parameter is omitted entirely instead of being
   * sent as "null".
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/debit/check/eligibility")
  public suspend fun getUserCheckFeaturesEligibility(
    @Query("supports_inline_items") supportsInlineItems: Boolean?,
  ): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/documents/user")
  public suspend fun getUserDocuments(): ApiResult<GetDocumentsResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-requests/user-editable")
  public suspend fun getUserEditableAccountRequests(): ApiResult<AccountRequestResults>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/me")
  public suspend fun getUserInfo(): ApiResult<UserInfo>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/login-history")
  public suspend fun getUserLoginHistory(): ApiResult<UserLoginHistory>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/notification-settings")
  public suspend fun getUserNotificationSettings(): ApiResult<UserNotificationSettingsView>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/phone")
  public suspend fun getUserPhone(): ApiResult<PhoneVerification>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/status")
  public suspend fun getUserStatus(): ApiResult<UserStatus>

  /**
   * externalAccountId is path-encoded into one segment between funding/ and /wire-instructions.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/funding/{external_account_id}/wire-instructions")
  public suspend fun getWireTransferInstructions(@Path("external_account_id")
      externalAccountId: String): ApiResult<WireInstructions>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/withdrawal-message-triggers")
  public suspend
      fun getWithdrawalMessageTriggersForAccount(@Path("account_id") accountId: String):
      ApiResult<WithdrawalMessageTriggerGroups>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/withdrawals/review")
  public suspend
      fun getWithdrawalReview(@Body request: CreateWithdrawalRequest): ApiResult<WithdrawalReview>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/withdrawals/parameters")
  public suspend fun getWithdrawalsParameters(@Query("funding_info_context")
      fundingInfoContext: UserFundingInfoContext): ApiResult<WithdrawalsParameters>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/link/fast-link")
  public suspend fun handleFastLinkCompletion2(@Body
      handleFastLinkCompletionRequest: HandleFastLinkCompletionRequest):
      ApiResult<HandleFastLinkCompletion2Response>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/is-allowed-to-bypass-funding-method")
  public suspend fun isAllowedToBypassFundingMethod():
      ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/user/is-recent-native-mobile-user")
  public suspend fun isRecentNativeMobileUser(): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/{invitation_id}/cancel")
  public suspend fun jointAccessInviteCancel(@Path("invitation_id")
      invitationId: String): ApiResult<AbstractApiResponse.JointAccessInviteCancellationResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/{invitation_id}/resend")
  public suspend fun jointAccessInviteResend(@Path("invitation_id")
      invitationId: String): ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/send")
  public suspend fun jointAccessInviteSend(@Body
      request: JointAccessInviteRequest): ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse>

  /**
   * Only PRIVILEGED is listed, while send, resend, cancel and validate also allow READONLY.
   * Widening this list widens who may call it.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/joint-access-invite/send2")
  public suspend fun jointAccessInviteSend2(@Body
      request: JointAccessInviteRequest): ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/joint-access-invite/validate")
  public suspend fun jointAccessInviteValidate(@Body
      request: JointAccessInviteRequest): ApiResult<AbstractApiResponse.JointAccessInviteValidationResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/external/link")
  public suspend
      fun linkExternalAccountAssetWithDebts(@Body request: LinkAssetAndDebtRequest): ApiResult<BooleanResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/debit-card/lock")
  public suspend fun lockDebitCard(@Query("account_id") accountId: String,
      @Query("payment_instrument_identifier") paymentInstrumentIdentifier: String):
      ApiResult<MutationResponse.DebitAccountStatusResponse>

  /**
   * Every role used in this interface is listed here, including NOT_AUTHENTICATED and
   * MISSING_AUTHENTICATION, so login is declared callable before any session exists.
   */
  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/session")
  public suspend fun login(@Field("grant_type") grantType: String, @Field("username") username:
      String, @Field("password") password: String, @Field("device_name") deviceName: String,
      @Field("device_uuid") deviceUuid: String, @Field("device_secret") deviceSecret: String,
      @Field("push_registration_token") pushRegistrationToken: String,
      @Field("biometric_key") biometricKey: String, @Field("captcha_response_token")
      captchaResponseToken: String, @Field("session_type") sessionType: SessionType):
      ApiResult<LoginCredentials>

  /**
   * The push token goes in the DELETE query string, so it is visible in the URL, unlike in login,
   * where it is a form field.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/session")
  public suspend
      fun logout(@Query("push_registration_token") pushRegistrationToken: String): ApiResult<BooleanResponse>

  /**
   * This is a form-encoded PUT, and the single field goes in the body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/link/balance-sheet")
  public suspend fun markBalanceSheetRecommendationIgnored(@Field("recommendation_external_id")
      recommendationExternalId: String): ApiResult<BalanceSheetRecommendationSummary>

  /**
   * All four parameters are non-null and always sent. An empty string still produces a key with an
   * empty value.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/mark-fast-link-unavailable")
  public suspend fun markFastLinkUnavailable(@Query("error_code") errorCode: String,
      @Query("provider_id") providerId: String, @Query("reason") reason: String,
      @Query("status") status: String): ApiResult<BooleanResponse>

  /**
   * There are no parameters, so the POST goes out with an empty body. The call only records a
   * state change.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/tlh-merchandising")
  public suspend fun markTlhMerchandisingAsShown(): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/autopilot/match-ach-relationship")
  public suspend fun matchAchRelationship(@Body
      parameters: MatchAchRelationshipRequest): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * Unlike login, this list starts at PENDING_MFA. The nullable resend and remember_device fields
   * are left out of the form body when null rather than sent as empty values.
   */
  @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/session/mfa")
  public suspend fun mfaLogin(@Field("mfa_token") mfaToken: String, @Field("device_name")
      deviceName: String, @Field("device_uuid") deviceUuid: String,
      @Field("push_registration_token") pushRegistrationToken: String,
      @Field("biometric_key") biometricKey: String, @Field("resend") resend: Boolean?,
      @Field("session_type") sessionType: SessionType, @Field("remember_device")
      rememberDevice: Boolean?): ApiResult<LoginCredentials>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/stock-portfolios/move-stock")
  public suspend fun moveStockBetweenStockPortfolios(@Body
      request: MoveStockRequest): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/order-debit-card")
  public suspend fun orderDebitCard(@Path("account_id") accountId: String):
      ApiResult<MutationResponse.DebitAccountStatusResponse>

  /**
   * fake_account_request_polling_status is non-null, so every poll sends it.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-requests/{account_request_id}/submit-polling")
  public suspend fun pollAccountRequestSubmission(@Path("account_request_id")
      accountRequestId: String, @Query("fake_account_request_polling_status")
      fakeAccountRequestPollingStatus: FakeAccountRequestPollingStatus):
      ApiResult<AccountRequestSubmissionPollingResult>

  /**
   * This poll is a POST, while pollAccountRequestSubmission is a GET. Changing either verb changes
   * which server route matches.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/check-payment-schedule/{schedule_id}/submit-polling")
  public suspend fun pollCheckPaymentRequest(@Path("schedule_id")
      scheduleId: String): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse>

  /**
   * This upload is declared for PRIVILEGED only, unlike the other debit-card calls, which also
   * allow READONLY.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/debit-id-upload")
  public suspend fun preemptiveDebitAccountIdUpload(@Path("account_id") accountId: String,
      @Body input: DebitAccountIdUploadInput): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/process-plan/{deposit_plan_id}")
  public suspend fun processAutopilotPlanUserInitiated(@Path("deposit_plan_id")
      depositPlanId: String): ApiResult<DepositPlanView>

  /**
   * Unlike the SKAdNetwork event call, this list leaves out NOT_AUTHENTICATED and
   * MISSING_AUTHENTICATION.
   */
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/events")
  public suspend fun publishEvents(@Field("data") `data`: String): ApiResult<BooleanResponse>

  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * All roles in this interface are listed, so the event can be published with no session.
   */
  @POST("v1/events/singular-skan-conversion-value")
  public suspend fun publishSingularSKAdNetworkConversionValueEvent(@Body
      event: SingularSKAdNetworkEvent): ApiResult<SingularSKAdNetworkConversionValue>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/record-ira-agreement-for-accounts")
  public suspend fun recordIraAgreementForAccounts(@Body
      request: RecordIraAgreementForAccountsRequest):
      ApiResult<AbstractApiResponse.RecordIraAgreementForAccountsResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/redeem-incentive-token")
  public suspend fun redeemIncentiveToken(@Body
      request: RedeemIncentiveTokenRequest): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * dataPath fills one path segment and is percent-encoded, so a '/' inside it becomes %2F. A
   * value like "abl-tey-data/x" therefore does not reach the abl-tey-data route below.
   */
  @GET("v1/get-cdn-data/{data_path}")
  public suspend fun redirectsToCdnUrl(@Path("data_path") dataPath: String):
      ApiResult<PortfolioFlavorPerformanceResponse>

  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  /**
   * This shares the v1/get-cdn-data/ prefix with redirectsToCdnUrl but is its own route. Here too,
   * dataPath must be a single segment.
   */
  @GET("v1/get-cdn-data/abl-tey-data/{data_path}")
  public suspend fun redirectsToCdnUrlForAblTeyData(@Path("data_path")
      dataPath: String): ApiResult<SupportedBondLaddersLogoutResponse>

  @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @GET("v1/get-cdn-data/abl-tey-metadata/{data_path}")
  public suspend fun redirectsToCdnUrlForAblTeyMetadata(@Path("data_path")
      dataPath: String): ApiResult<SupportedBondLaddersMetadata>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-transfers/recommendations")
  public suspend fun refreshAccountTransferRecommendations(@Body
      accountTransferRequest: AccountTransferRequest): ApiResult<TransferRecommendations>

  /**
   * This PUT also goes out with an empty body. The plan to refresh is not identified by any
   * argument here.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/refresh")
  public suspend fun refreshAutopilotPlan(): ApiResult<DepositPlanView>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/remove-experience")
  public suspend fun removeExperience(@Body request: RemoveExperienceRequest):
      ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/account-requests/{account_request_id}/secondary-account-owner")
  public suspend fun removeFloatingJointSecondaryFromAccountRequest(@Path("account_request_id")
      accountRequestId: String): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * The DELETE needs the trustee_id query parameter as well as the request id, which tells trustee
   * secondaries apart on the same request.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  public suspend fun removeFloatingTrusteeSecondaryFromAccountRequest(@Path("account_request_id")
      accountRequestId: String, @Query("trustee_id") trusteeId: String):
      ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * This removes by symbol, and the symbol is path-encoded. The variant below removes by numeric
   * id, and the two use distinct path suffixes.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/restricted-instruments/{restricted_symbol}/remove")
  public suspend fun removeRestrictedInstrument(@Path("restricted_symbol")
      restrictedSymbol: String): ApiResult<InstrumentReferences>

  /**
   * The Long id is written into the path as its decimal string, for example 42 becomes
   * .../42/remove-by-id.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/restricted-instruments/{instrument_id}/remove-by-id")
  public suspend
      fun removeRestrictedInstrumentById(@Path("instrument_id") instrumentId: Long):
      ApiResult<InstrumentReferences>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/stock-portfolios/{stock_portfolio_id}/delete")
  public suspend
      fun removeStockPortfolio(@Path("stock_portfolio_id") stockPortfolioId: String): ApiResult<BooleanResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/stock-portfolios/remove-instruments")
  public suspend fun removeStocksFromStockPortfolio(@Body
      request: RemoveStocksFromStockPortfolioRequest): ApiResult<BooleanResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/user/trusted-contact")
  public suspend fun removeTrustedContact(): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * key is a single path segment, and any '/' in it is percent-encoded.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/user/preference/{key}")
  public suspend fun removeUserPreference(@Path("key") key: String):
      ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * The id in the path and the parameters in the body are both required. The whole plan is
   * replaced, as the PUT verb implies.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/deposit-plan/{deposit_plan_id}")
  public suspend fun replaceDepositPlan(@Path("deposit_plan_id") depositPlanId: String,
      @Body newParameters: DepositPlanParameters): ApiResult<CreateDepositPlanResponse>

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-transfers")
  public suspend fun requestAccountTransfer(@Body
      accountTransferRequest: AccountTransferRequest): ApiResult<AccountTransferResponse>

  /**
   * A null amount, IRA reason, contribution year, contribution type or frequency drops that field
   * from the form. The String fields are always sent, and an empty string goes out as "name=".
   * With Retrofit's default string conversion, amount is written by BigDecimal.toString, so a
   * value such as 1E+3 keeps exponent form.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/cross-account-transfer")
  public suspend fun requestCrossAccountTransfer(@Field("source_account_id") sourceAccountId: String,
      @Field("target_account_id") targetAccountId: String, @Field("amount") amount: BigDecimal?,
      @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason?,
      @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String,
      @Field("ira_contribution_year") iraContributionYear: Int?,
      @Field("ira_contribution_type") iraContributionType: IraContributionType?,
      @Field("start_date") startDate: String, @Field("frequency") frequency:
      RecurringTransferFrequency?): ApiResult<BooleanResponse>
}
