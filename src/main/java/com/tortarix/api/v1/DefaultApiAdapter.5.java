package com.tortarix.api.v1;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus;
import com.tortarix.model.AccountRequestResults;
import com.tortarix.model.AccountRequestSubmissionPollingResult;
import com.tortarix.model.BalanceSheetRecommendationSummary;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CreateWithdrawalRequest;
import com.tortarix.model.DebitAccountIdUploadInput;
import com.tortarix.model.DepositPlanView;
import com.tortarix.model.ExternalAccountSubtypes;
import com.tortarix.model.FakeAccountRequestPollingStatus;
import com.tortarix.model.GetDocumentsResponse;
import com.tortarix.model.GetTrustedContactFieldsResponse;
import com.tortarix.model.HandleFastLinkCompletion2Response;
import com.tortarix.model.HandleFastLinkCompletionRequest;
import com.tortarix.model.JointAccessInviteRequest;
import com.tortarix.model.LinkAssetAndDebtRequest;
import com.tortarix.model.LoginCredentials;
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode;
import com.tortarix.model.MatchAchRelationshipRequest;
import com.tortarix.model.MoveStockRequest;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PhoneVerification;
import com.tortarix.model.PortfolioFlavorPerformanceResponse;
import com.tortarix.model.RecordIraAgreementForAccountsRequest;
import com.tortarix.model.RedeemIncentiveTokenRequest;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.SessionType;
import com.tortarix.model.SingularSKAdNetworkConversionValue;
import com.tortarix.model.SingularSKAdNetworkEvent;
import com.tortarix.model.SupportedBondLaddersLogoutResponse;
import com.tortarix.model.SupportedBondLaddersMetadata;
import com.tortarix.model.TrendingAssetsAndCollectionsResponse;
import com.tortarix.model.UserAchFundingInfo;
import com.tortarix.model.UserFundingInfoContext;
import com.tortarix.model.UserInfo;
import com.tortarix.model.UserLoginHistory;
import com.tortarix.model.UserNotificationSettingsView;
import com.tortarix.model.UserStatus;
import com.tortarix.model.WireInstructions;
import com.tortarix.model.WithdrawalMessageTriggerGroups;
import com.tortarix.model.WithdrawalReview;
import com.tortarix.model.WithdrawalsParameters;

import io.reactivex.Observable;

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
 * Adapts the default API interface. Each override currently throws a placeholder exception.
 */
public abstract class DefaultApiAdapter implements DefaultApi {

  /**
   * Both READONLY and PRIVILEGED sessions may call this; most endpoints below use that same pair,
   * so any narrower or wider role list is deliberate.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/link/transfers/metadata")
  public Observable<ExternalAccountSubtypes> getTransfersExternalAccountMetadata() {
    // The exception is thrown when the method is called, before any Observable exists, so callers
    // see it directly rather than through onError.
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Every role is listed, so this endpoint is reachable before login and during an MFA step as
   * well as from full sessions.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/instruments/assets-to-explore/trending")
  public Observable<TrendingAssetsAndCollectionsResponse> getTrendingAssetsAndCollections() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/trusted-contact")
  public Observable<GetTrustedContactFieldsResponse> getTrustedContactFields() {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Retrofit rejects a null path value, so accountId must be set; a null taxOverrideCode simply
   * drops the query parameter.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/recommended-asset-allocation-update")
  public Observable<AbstractRecommendedAssetAllocationUpdateStatus> getUpdatedRecommendedAssetAllocation(
      @Nonnull @Path("account_id") String accountId,
      @Nullable @Query("tax_override_code") ManagedPortfolioTaxBracketCategoryCode taxOverrideCode) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * When isForLoanOrigination is null, no query parameter is sent, which is not the same request
   * as sending false.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/funding/ach/sources")
  public Observable<UserAchFundingInfo> getUserAchFundingInfo(
      @Nullable @Query("is_for_loan_origination") Boolean isForLoanOrigination) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/debit/check/eligibility")
  public Observable<MutationResponse.CheckFeaturesEligibilityResponse> getUserCheckFeaturesEligibility(
      @Nullable @Query("supports_inline_items") Boolean supportsInlineItems) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/documents/user")
  public Observable<GetDocumentsResponse> getUserDocuments() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/user-editable")
  public Observable<AccountRequestResults> getUserEditableAccountRequests() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/me")
  public Observable<UserInfo> getUserInfo() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/login-history")
  public Observable<UserLoginHistory> getUserLoginHistory() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/notification-settings")
  public Observable<UserNotificationSettingsView> getUserNotificationSettings() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/phone")
  public Observable<PhoneVerification> getUserPhone() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/status")
  public Observable<UserStatus> getUserStatus() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/funding/{external_account_id}/wire-instructions")
  public Observable<WireInstructions> getWireTransferInstructions(
      @Nonnull @Path("external_account_id") String externalAccountId) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/withdrawal-message-triggers")
  public Observable<WithdrawalMessageTriggerGroups> getWithdrawalMessageTriggersForAccount(
      @Nonnull @Path("account_id") String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/withdrawals/review")
  public Observable<WithdrawalReview> getWithdrawalReview(
      @Nonnull @Body CreateWithdrawalRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/withdrawals/parameters")
  public Observable<WithdrawalsParameters> getWithdrawalsParameters(
      @Nullable @Query("funding_info_context") UserFundingInfoContext fundingInfoContext) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/fast-link")
  public Observable<HandleFastLinkCompletion2Response> handleFastLinkCompletion2(
      @Nonnull @Body HandleFastLinkCompletionRequest handleFastLinkCompletionRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/is-allowed-to-bypass-funding-method")
  public Observable<AbstractApiResponse.BooleanApiResponse> isAllowedToBypassFundingMethod() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/is-recent-native-mobile-user")
  public Observable<AbstractApiResponse.BooleanApiResponse> isRecentNativeMobileUser() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{invitation_id}/cancel")
  public Observable<AbstractApiResponse.JointAccessInviteCancellationResponse> jointAccessInviteCancel(
      @Nonnull @Path("invitation_id") String invitationId) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{invitation_id}/resend")
  public Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteResend(
      @Nonnull @Path("invitation_id") String invitationId) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/send")
  public Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteSend(
      @Nonnull @Body JointAccessInviteRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Unlike send, send2 and the other invite calls, this one accepts only PRIVILEGED sessions, so
   * READONLY callers are excluded.
   */
  @Override
  @RolesAllowed({Role.PRIVILEGED})
  @POST("v1/joint-access-invite/send2")
  public Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteSend2(
      @Nonnull @Body JointAccessInviteRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/validate")
  public Observable<AbstractApiResponse.JointAccessInviteValidationResponse> jointAccessInviteValidate(
      @Nonnull @Body JointAccessInviteRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/external/link")
  public Observable<BooleanResponse> linkExternalAccountAssetWithDebts(
      @Nonnull @Body LinkAssetAndDebtRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/debit-card/lock")
  public Observable<MutationResponse.DebitAccountStatusResponse> lockDebitCard(
      @Nonnull @Query("account_id") String accountId,
      @Nonnull @Query("payment_instrument_identifier") String paymentInstrumentIdentifier) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/session")
  public Observable<LoginCredentials> login(@Nonnull @Field("grant_type") String grantType,
      @Nonnull @Field("username") String username, @Nonnull @Field("password") String password,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceUuid,
      @Nullable @Field("device_secret") String deviceSecret,
      @Nullable @Field("push_registration_token") String pushRegistrationToken,
      @Nullable @Field("biometric_key") String biometricKey,
      @Nullable @Field("captcha_response_token") String captchaResponseToken,
      @Nullable @Field("session_type") SessionType sessionType) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Logout uses the same path as login, but with DELETE. A null pushRegistrationToken drops the
   * query parameter.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/session")
  public Observable<BooleanResponse> logout(
      @Nullable @Query("push_registration_token") String pushRegistrationToken) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/link/balance-sheet")
  public Observable<BalanceSheetRecommendationSummary> markBalanceSheetRecommendationIgnored(
      @Nonnull @Field("recommendation_external_id") String recommendationExternalId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * All four values are optional query parameters on a POST with no body, so Retrofit sends an
   * empty body and leaves out each null value.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/mark-fast-link-unavailable")
  public Observable<BooleanResponse> markFastLinkUnavailable(
      @Nullable @Query("error_code") String errorCode,
      @Nullable @Query("provider_id") String providerId,
      @Nullable @Query("reason") String reason,
      @Nullable @Query("status") String status) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * A POST with no parameters. The call itself is the signal, and Retrofit sends an empty body.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/tlh-merchandising")
  public Observable<AbstractApiResponse.BooleanApiResponse> markTlhMerchandisingAsShown() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/autopilot/match-ach-relationship")
  public Observable<AbstractApiResponse.BooleanApiResponse> matchAchRelationship(
      @Nonnull @Body MatchAchRelationshipRequest parameters) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/session/mfa")
  public Observable<LoginCredentials> mfaLogin(@Nullable @Field("mfa_token") String mfaToken,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceUuid,
      @Nullable @Field("push_registration_token") String pushRegistrationToken,
      @Nullable @Field("biometric_key") String biometricKey,
      @Nullable @Field("resend") Boolean resend,
      @Nullable @Field("session_type") SessionType sessionType,
      @Nullable @Field("remember_device") Boolean rememberDevice) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/stock-portfolios/move-stock")
  public Observable<AbstractApiResponse.BooleanApiResponse> moveStockBetweenStockPortfolios(
      @Nonnull @Body MoveStockRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/order-debit-card")
  public Observable<MutationResponse.DebitAccountStatusResponse> orderDebitCard(
      @Nonnull @Path("account_id") String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * fakeAccountRequestPollingStatus is only added to the URL when it is non-null. Leaving it null
   * asks for the real polling status.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}/submit-polling")
  public Observable<AccountRequestSubmissionPollingResult> pollAccountRequestSubmission(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nullable @Query(
          "fake_account_request_polling_status") FakeAccountRequestPollingStatus fakeAccountRequestPollingStatus) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Despite the polling name, this is a POST with only a path value, so Retrofit sends an empty
   * body.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/check-payment-schedule/{schedule_id}/submit-polling")
  public Observable<MutationResponse.CheckPaymentRequestSubmitResponse> pollCheckPaymentRequest(
      @Nonnull @Path("schedule_id") String scheduleId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Only PRIVILEGED sessions may upload ID data. The path account and the body input are both
   * required.
   */
  @Override
  @RolesAllowed({Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/debit-id-upload")
  public Observable<AbstractApiResponse.BooleanApiResponse> preemptiveDebitAccountIdUpload(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body DebitAccountIdUploadInput input) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * A PUT whose only input is the path id, so Retrofit sends an empty body.
   */
  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/process-plan/{deposit_plan_id}")
  public Observable<DepositPlanView> processAutopilotPlanUserInitiated(
      @Nonnull @Path("deposit_plan_id") String depositPlanId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * GUEST and the MFA roles are allowed, but NOT_AUTHENTICATED and MISSING_AUTHENTICATION are not.
   * That differs from the Singular event below, which accepts every role. data is a single form
   * field, so a batch of events has to be serialized into one string.
   */
  @Override
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
      Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/events")
  public Observable<BooleanResponse> publishEvents(@Nullable @Field("data") String data) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Every role may post this event, so it works before login.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/events/singular-skan-conversion-value")
  public Observable<SingularSKAdNetworkConversionValue> publishSingularSKAdNetworkConversionValueEvent(
      @Nonnull @Body SingularSKAdNetworkEvent event) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/record-ira-agreement-for-accounts")
  public Observable<AbstractApiResponse.RecordIraAgreementForAccountsResponse> recordIraAgreementForAccounts(
      @Nonnull @Body RecordIraAgreementForAccountsRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/redeem-incentive-token")
  public Observable<AbstractApiResponse.BooleanApiResponse> redeemIncentiveToken(
      @Nonnull @Body RedeemIncentiveTokenRequest request) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Retrofit URL-encodes path values by default, so a dataPath that contains "/" is sent as one
   * encoded segment, for example "a/b" becomes "a%2Fb". It does not become two segments.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/get-cdn-data/{data_path}")
  public Observable<PortfolioFlavorPerformanceResponse> redirectsToCdnUrl(
      @Nonnull @Path("data_path") String dataPath) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Shares the "v1/get-cdn-data/" prefix with redirectsToCdnUrl. A dataPath passed there cannot
   * reach this route, because any slash in it is encoded.
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/get-cdn-data/abl-tey-data/{data_path}")
  public Observable<SupportedBondLaddersLogoutResponse> redirectsToCdnUrlForAblTeyData(
      @Nonnull @Path("data_path") String dataPath) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The same encoding rule applies here: dataPath fills only the segment after
   * "abl-tey-metadata/".
   */
  @Override
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @GET("v1/get-cdn-data/abl-tey-metadata/{data_path}")
  public Observable<SupportedBondLaddersMetadata> redirectsToCdnUrlForAblTeyMetadata(
      @Nonnull @Path("data_path") String dataPath) {
    throw new RuntimeException("Not yet implemented");
  }

}
