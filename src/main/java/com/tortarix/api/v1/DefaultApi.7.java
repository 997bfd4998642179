package com.tortarix.api.v1;

import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AccountRequestSubmissionPollingResult;
import com.tortarix.model.AccountTransferRequest;
import com.tortarix.model.AccountTransferResponse;
import com.tortarix.model.BalanceSheetRecommendationSummary;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CreateDepositPlanResponse;
import com.tortarix.model.CrossAccountTransferRequestResult;
import com.tortarix.model.DebitAccountIdUploadInput;
import com.tortarix.model.DepositPlanParameters;
import com.tortarix.model.DepositPlanView;
import com.tortarix.model.FakeAccountRequestPollingStatus;
import com.tortarix.model.HandleFastLinkCompletion2Response;
import com.tortarix.model.HandleFastLinkCompletionRequest;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.IraContributionType;
import com.tortarix.model.IraDistributionReason;
import com.tortarix.model.JointAccessInviteRequest;
import com.tortarix.model.LinkAssetAndDebtRequest;
import com.tortarix.model.LoginCredentials;
import com.tortarix.model.MatchAchRelationshipRequest;
import com.tortarix.model.MfaDeviceConfirmInput;
import com.tortarix.model.MobileCheckDepositInput;
import com.tortarix.model.MoneyMarketTransferDestination;
import com.tortarix.model.MoveStockRequest;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PhoneVerification;
import com.tortarix.model.PortfolioFlavorPerformanceResponse;
import com.tortarix.model.RecordIraAgreementForAccountsRequest;
import com.tortarix.model.RecurringTransferFrequency;
import com.tortarix.model.RedeemIncentiveTokenRequest;
import com.tortarix.model.RemoveExperienceRequest;
import com.tortarix.model.RemoveStocksFromStockPortfolioRequest;
import com.tortarix.model.RiskInputs;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.SessionType;
import com.tortarix.model.SingularSKAdNetworkConversionValue;
import com.tortarix.model.SingularSKAdNetworkEvent;
import com.tortarix.model.SupportedBondLaddersLogoutResponse;
import com.tortarix.model.SupportedBondLaddersMetadata;
import com.tortarix.model.TransferRecommendations;

import io.reactivex.Observable;

import java.math.BigDecimal;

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
 * Retrofit endpoints for account, session, transfer, deposit plan and user
 * operations, each with its required roles.
 */
public interface DefaultApi {

  /**
   * Handle completion of a Fast Link flow.
   *
   * @param request  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/fast-link")
  Observable<HandleFastLinkCompletion2Response> handleFastLinkCompletion2(
      @Nonnull @Body HandleFastLinkCompletionRequest request
  );

  /**
   * No argument names a user, so the answer can only depend on what authenticates the call. The
   * answer comes wrapped in AbstractApiResponse.BooleanApiResponse, not the plain BooleanResponse
   * used elsewhere here.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/is-allowed-to-bypass-funding-method")
  Observable<AbstractApiResponse.BooleanApiResponse> isAllowedToBypassFundingMethod();

  /**
   * This has the same shape as the check above. It is a parameterless GET restricted to READONLY
   * or PRIVILEGED, and it returns AbstractApiResponse.BooleanApiResponse.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/is-recent-native-mobile-user")
  Observable<AbstractApiResponse.BooleanApiResponse> isRecentNativeMobileUser();

  /**
   * Cancel an existing joint access invitation by its invitation ID.
   *
   * @param invitationId The joint access invitation ID. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{invitation_id}/cancel")
  Observable<AbstractApiResponse.JointAccessInviteCancellationResponse> jointAccessInviteCancel(
      @Nonnull @Path("invitation_id") String invitationId
  );

  /**
   * Resend an existing joint access invitation by its invitation ID.
   *
   * @param invitationId The joint access invitation ID. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/{invitation_id}/resend")
  Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteResend(
      @Nonnull @Path("invitation_id") String invitationId
  );

  /**
   * Send a joint access invitation.
   *
   * @param jointAccessInviteRequest The joint access invitation request. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/send")
  Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteSend(
      @Nonnull @Body JointAccessInviteRequest jointAccessInviteRequest
  );

  /**
   * Send a joint access invitation.
   *
   * @param jointAccessInviteRequest The joint access invitation request. (required)
   *
   */
  @RolesAllowed({Role.PRIVILEGED})
  @POST("v1/joint-access-invite/send2")
  Observable<AbstractApiResponse.JointAccessInviteSubmissionResponse> jointAccessInviteSend2(
      @Nonnull @Body JointAccessInviteRequest jointAccessInviteRequest
  );

  /**
   * Validate a joint access invitation request.
   *
   * @param jointAccessInviteRequest The joint access invitation request. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/joint-access-invite/validate")
  Observable<AbstractApiResponse.JointAccessInviteValidationResponse> jointAccessInviteValidate(
      @Nonnull @Body JointAccessInviteRequest jointAccessInviteRequest
  );

  /**
   * Link external asset with debts.
   *
   * @param request  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/external/link")
  Observable<BooleanResponse> linkExternalAccountAssetWithDebts(
      @Nonnull @Body LinkAssetAndDebtRequest request
  );

  /**
   * Lock a debit card.
   *
   * @param accountId  (required)
   * @param paymentInstrumentIdentifier  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/debit-card/lock")
  Observable<MutationResponse.DebitAccountStatusResponse> lockDebitCard(
      @Nonnull @Query("account_id") String accountId,
      @Nonnull @Query("payment_instrument_identifier") String paymentInstrumentIdentifier
  );

  /**
   * Login user.
   *
   * @param grantType Type of token request. (required)
   * @param username User&#39;s login name (required)
   * @param password User&#39;s password (required)
   * @param deviceName User-defined device name. (optional)
   * @param deviceUuid Device identifier. (optional)
   * @param deviceSecret Device secret. (optional)
   * @param pushRegistrationToken Push registration token. (optional)
   * @param biometricKey Public biometric key value, used for biometric login. (optional)
   * @param captchaResponseToken User&#39;s CAPTCHA response token. (optional)
   * @param sessionType Session type (optional)
   *
   */
  @RolesAllowed({
      // This is the widest role list, running from NOT_AUTHENTICATED to PRIVILEGED, because a
      // first login has no session at all. Dropping NOT_AUTHENTICATED or MISSING_AUTHENTICATION
      // would leave no way to obtain one. The call is form-encoded, and Retrofit leaves out any
      // @Field whose value is null. The seven optional values are therefore absent from the form,
      // not sent empty. grant_type, username and password always go out, because they have no null
      // handling. sessionType is turned into text by Retrofit's string conversion.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @FormUrlEncoded
  @POST("v1/session")
  Observable<LoginCredentials> login(
      @Nonnull @Field("grant_type") String grantType,
      @Nonnull @Field("username") String username,
      @Nonnull @Field("password") String password,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceUuid,
      @Nullable @Field("device_secret") String deviceSecret,
      @Nullable @Field("push_registration_token") String pushRegistrationToken,
      @Nullable @Field("biometric_key") String biometricKey,
      @Nullable @Field("captcha_response_token") String captchaResponseToken,
      @Nullable @Field("session_type") SessionType sessionType
  );

  /**
   * Log user out.
   *
   * @param pushRegistrationToken Push registration token. (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/session")
  Observable<BooleanResponse> logout(
      @Nullable @Query("push_registration_token") String pushRegistrationToken
  );

  /**
   * Marks a Balance Sheet recommendation as ignored
   *
   * @param recommendationExternalId Balance Sheet recommendation external_id. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @PUT("v1/link/balance-sheet")
  Observable<BalanceSheetRecommendationSummary> markBalanceSheetRecommendationIgnored(
      @Nonnull @Field("recommendation_external_id") String recommendationExternalId
  );

  /**
   * Marks Fast Link unavailable.
   *
   * @param errorCode  (optional)
   * @param providerId  (optional)
   * @param reason  (optional)
   * @param status  (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/mark-fast-link-unavailable")
  Observable<BooleanResponse> markFastLinkUnavailable(
      @Nullable @Query("error_code") String errorCode,
      @Nullable @Query("provider_id") String providerId,
      @Nullable @Query("reason") String reason,
      @Nullable @Query("status") String status
  );

  /**
   * Mark TLH Merchandising as shown
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/tlh-merchandising")
  Observable<AbstractApiResponse.BooleanApiResponse> markTlhMerchandisingAsShown();

  /**
   * Attempt to match a microdeposit ACH relationship.
   *
   * @param request Relationship id and microdeposit amounts (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/autopilot/match-ach-relationship")
  Observable<AbstractApiResponse.BooleanApiResponse> matchAchRelationship(
      @Nonnull @Body MatchAchRelationshipRequest request
  );

  /**
   * Authenticate MFA.
   *
   * @param mfaToken MFA Token to be sent in for authentication. (optional)
   * @param deviceName User-defined device name. (optional)
   * @param deviceUuid Device identifier. (optional)
   * @param pushRegistrationToken Push registration token. (optional)
   * @param biometricKey Public biometric key value, used for biometric login. (optional)
   * @param resend Request a new MFA code to be sent. (optional)
   * @param sessionType Session type (optional)
   * @param rememberDevice Whether or not the device can skip MFA in the future (optional)
   *
   */
  @RolesAllowed({
      // The roles start at PENDING_MFA, so the first login step must already have produced a
      // session in that state or a later one. Every field is nullable, and null fields are left
      // out of the form. A call with all arguments null sends an empty form body. The two Booleans
      // go out as the text "true" or "false".
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @FormUrlEncoded
  @POST("v1/session/mfa")
  Observable<LoginCredentials> mfaLogin(
      @Nullable @Field("mfa_token") String mfaToken,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceUuid,
      @Nullable @Field("push_registration_token") String pushRegistrationToken,
      @Nullable @Field("biometric_key") String biometricKey,
      @Nullable @Field("resend") Boolean resend,
      @Nullable @Field("session_type") SessionType sessionType,
      @Nullable @Field("remember_device") Boolean rememberDevice
  );

  /**
   * Move a stock from one stock portfolio to another stock portfolio.
   *
   * @param moveStockRequest  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/stock-portfolios/move-stock")
  Observable<AbstractApiResponse.BooleanApiResponse> moveStockBetweenStockPortfolios(
      @Nonnull @Body MoveStockRequest moveStockRequest
  );

  /**
   * Order a new debit card for an account.
   *
   * @param accountId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/order-debit-card")
  Observable<MutationResponse.DebitAccountStatusResponse> orderDebitCard(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Polls the status of an account request submission.
   *
   * @param accountRequestId  (required)
   * @param fakeAccountRequestPollingStatus The fake polling status for testing purposes. (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}/submit-polling")
  Observable<AccountRequestSubmissionPollingResult> pollAccountRequestSubmission(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nullable @Query("fake_account_request_polling_status") FakeAccountRequestPollingStatus fakeAccountRequestPollingStatus
  );

  /**
   * Polls for check payment request status.
   *
   * @param scheduleId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/check-payment-schedule/{schedule_id}/submit-polling")
  Observable<MutationResponse.CheckPaymentRequestSubmitResponse> pollCheckPaymentRequest(
      @Nonnull @Path("schedule_id") String scheduleId
  );

  /**
   * Upload photo identification for an account ahead of time.
   *
   * @param accountId An opaque identifier for an account. (required)
   * @param debitAccountIdUploadInput  (required)
   *
   */
  @RolesAllowed({Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/debit-id-upload")
  Observable<AbstractApiResponse.BooleanApiResponse> preemptiveDebitAccountIdUpload(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body DebitAccountIdUploadInput debitAccountIdUploadInput
  );

  /**
   * Process the user initiated Autopilot deposit plan for a specified ID.
   *
   * @param depositPlanId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/process-plan/{deposit_plan_id}")
  Observable<DepositPlanView> processAutopilotPlanUserInitiated(
      @Nonnull @Path("deposit_plan_id") String depositPlanId
  );

  /**
   * Send user event data in a batch.
   *
   * @param data String containing the events. (optional)
   *
   */
  @RolesAllowed({
      // Events are sent as a single pre-serialized form field, so any batching or encoding of the
      // events must happen before this call. A null data leaves the field out and sends an empty
      // form. Unlike login and the SKAdNetwork call, NOT_AUTHENTICATED and MISSING_AUTHENTICATION
      // are absent, so a GUEST or stronger role is the minimum.
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @FormUrlEncoded
  @POST("v1/events")
  Observable<BooleanResponse> publishEvents(
      @Nullable @Field("data") String data
  );

  /**
   * Publish a Singular SKAdNetwork event and get its conversion value.
   *
   * @param singularSKAdNetworkEvent  (required)
   *
   */
  @RolesAllowed({
      // Every role is listed, so this can be published before the user has logged in. The event
      // goes out as a JSON body, and a null event makes Retrofit throw rather than send an empty
      // request.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @POST("v1/events/singular-skan-conversion-value")
  Observable<SingularSKAdNetworkConversionValue> publishSingularSKAdNetworkConversionValueEvent(
      @Nonnull @Body SingularSKAdNetworkEvent singularSKAdNetworkEvent
  );

  /**
   * Record IRA agreement responses for accounts.
   *
   * @param request  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/record-ira-agreement-for-accounts")
  Observable<AbstractApiResponse.RecordIraAgreementForAccountsResponse> recordIraAgreementForAccounts(
      @Nonnull @Body RecordIraAgreementForAccountsRequest request
  );

  /**
   * Redeem an incentive token for the user.
   *
   * @param request (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/redeem-incentive-token")
  Observable<AbstractApiResponse.BooleanApiResponse> redeemIncentiveToken(
      @Nonnull @Body RedeemIncentiveTokenRequest request
  );

  /**
   * Redirects request to CDN location corresponding to given path.
   *
   * @param dataPath The file path and name of the data object. (required)
   *
   */
  @RolesAllowed({
      // dataPath is a plain @Path value, so Retrofit percent-encodes it and a "/" inside it
      // becomes "%2F" instead of a segment separator. A nested name such as "a/b" therefore
      // reaches the server as one encoded segment. A null dataPath makes Retrofit throw before any
      // request is sent, whatever @Nonnull says. All seven roles are listed, so this works with or
      // without a session. The body that finally arrives must deserialize as
      // PortfolioFlavorPerformanceResponse, whatever file the path names.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @GET("v1/get-cdn-data/{data_path}")
  Observable<PortfolioFlavorPerformanceResponse> redirectsToCdnUrl(
      @Nonnull @Path("data_path") String dataPath
  );

  /**
   * Redirects request to CDN location corresponding to given path.
   *
   * @param dataPath  (required)
   *
   */
  @RolesAllowed({
      // This is the same CDN path shape as redirectsToCdnUrl, with a fixed "abl-tey-data" segment
      // in front. The same encoding of "/" in dataPath applies. The result must parse as
      // SupportedBondLaddersLogoutResponse. Placing a file under a different prefix changes which
      // type it must match.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @GET("v1/get-cdn-data/abl-tey-data/{data_path}")
  Observable<SupportedBondLaddersLogoutResponse> redirectsToCdnUrlForAblTeyData(
      @Nonnull @Path("data_path") String dataPath
  );

  /**
   * Redirects request to CDN location corresponding to given path.
   *
   * @param dataPath  (required)
   *
   */
  @RolesAllowed({
      // As above, with the "abl-tey-metadata" prefix. The body must parse as
      // SupportedBondLaddersMetadata, and access is open to every role.
      Role.NOT_AUTHENTICATED,
      Role.MISSING_AUTHENTICATION,
      Role.GUEST,
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @GET("v1/get-cdn-data/abl-tey-metadata/{data_path}")
  Observable<SupportedBondLaddersMetadata> redirectsToCdnUrlForAblTeyMetadata(
      @Nonnull @Path("data_path") String dataPath
  );

  /**
   * Request new recommendations for account transfers.
   *
   * @param request Body containing request data needed to request transfer. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-transfers/recommendations")
  Observable<TransferRecommendations> refreshAccountTransferRecommendations(
      @Nonnull @Body AccountTransferRequest request
  );

  /**
   * Refresh Autopilot plan.
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/refresh")
  Observable<DepositPlanView> refreshAutopilotPlan();

  /**
   * Remove an investment experience of the user.
   *
   * @param request The investment experience to remove. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/remove-experience")
  Observable<AbstractApiResponse.BooleanApiResponse> removeExperience(
      @Nonnull @Body RemoveExperienceRequest request
  );

  /**
   * Remove the secondary account owner / joint owner on a pending account request.
   *
   * @param accountRequestId The external_id of the account request. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/account-requests/{account_request_id}/secondary-account-owner")
  Observable<AbstractApiResponse.BooleanApiResponse> removeFloatingJointSecondaryFromAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId
  );

  /**
   * Remove a secondary trustee on a pending account request.
   *
   * @param accountRequestId The external_id of the account request. (required)
   * @param trusteeId The external_id of the trustee to remove. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
  Observable<AbstractApiResponse.BooleanApiResponse> removeFloatingTrusteeSecondaryFromAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Query("trustee_id") String trusteeId
  );

  /**
   * Remove restricted instrument.
   *
   * @param restrictedSymbol  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/restricted-instruments/{restricted_symbol}/remove")
  Observable<InstrumentReferences> removeRestrictedInstrument(
      @Nonnull @Path("restricted_symbol") String restrictedSymbol
  );

  /**
   * Remove restricted instrument by id.
   *
   * @param instrumentId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/restricted-instruments/{instrument_id}/remove-by-id")
  Observable<InstrumentReferences> removeRestrictedInstrumentById(
      @Nonnull @Path("instrument_id") Long instrumentId
  );

  /**
   * Remove a stock portfolio.
   *
   * @param stockPortfolioId  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/stock-portfolios/{stock_portfolio_id}/delete")
  Observable<BooleanResponse> removeStockPortfolio(
      @Nonnull @Path("stock_portfolio_id") String stockPortfolioId
  );

  /**
   * Remove stocks from a stock portfolio.
   *
   * @param removeStocksFromStockPortfolioRequest  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/stock-portfolios/remove-instruments")
  Observable<BooleanResponse> removeStocksFromStockPortfolio(
      @Nonnull @Body RemoveStocksFromStockPortfolioRequest removeStocksFromStockPortfolioRequest
  );

  /**
   * Remove a user&#39;s trusted contact information.
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/user/trusted-contact")
  Observable<AbstractApiResponse.BooleanApiResponse> removeTrustedContact();

  /**
   * Remove a user preference.
   *
   * @param key The user preference key. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/user/preference/{key}")
  Observable<AbstractApiResponse.BooleanApiResponse> removeUserPreference(
      @Nonnull @Path("key") String key
  );

  /**
   * Replace deposit plan.
   *
   * @param depositPlanId  (required)
   * @param depositPlanParameters  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/deposit-plan/{deposit_plan_id}")
  Observable<CreateDepositPlanResponse> replaceDepositPlan(
      @Nonnull @Path("deposit_plan_id") String depositPlanId,
      @Nonnull @Body DepositPlanParameters depositPlanParameters
  );

  /**
   * Request new account transfer
   *
   * @param request Body containing request data needed to request transfer. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/account-transfers")
  Observable<AccountTransferResponse> requestAccountTransfer(
      @Nonnull @Body AccountTransferRequest request
  );

  /**
   * Request cash transfer from an account to another account.
   *
   * @param sourceAccountId  (required)
   * @param targetAccountId  (required)
   * @param amount  (optional)
   * @param iraDistributionReason  (optional)
   * @param rothConversionDisclosureVersion  (optional)
   * @param iraContributionYear  (optional)
   * @param iraContributionType  (optional)
   * @param startDate  (optional)
   * @param frequency  (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/cross-account-transfer")
  Observable<BooleanResponse> requestCrossAccountTransfer(
      @Nonnull @Field("source_account_id") String sourceAccountId,
      @Nonnull @Field("target_account_id") String targetAccountId,
      @Nullable @Field("amount") BigDecimal amount,
      @Nullable @Field("ira_distribution_reason") IraDistributionReason iraDistributionReason,
      @Nullable @Field("roth_conversion_disclosure_version") String rothConversionDisclosureVersion,
      @Nullable @Field("ira_contribution_year") Integer iraContributionYear,
      @Nullable @Field("ira_contribution_type") IraContributionType iraContributionType,
      @Nullable @Field("start_date") String startDate,
      @Nullable @Field("frequency") RecurringTransferFrequency frequency
  );

  /**
   * Request cash transfer from an account to another account.
   *
   * @param sourceAccountId  (required)
   * @param targetAccountId  (required)
   * @param amount  (optional)
   * @param iraDistributionReason  (optional)
   * @param rothConversionDisclosureVersion  (optional)
   * @param iraContributionYear  (optional)
   * @param iraContributionType  (optional)
   * @param startDate  (optional)
   * @param frequency  (optional)
   * @param isLoanPayment Whether or not this is a loan payment (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/cross-account-transfer-2")
  Observable<CrossAccountTransferRequestResult> requestCrossAccountTransfer2(
      @Nonnull @Field("source_account_id") String sourceAccountId,
      @Nonnull @Field("target_account_id") String targetAccountId,
      @Nullable @Field("amount") BigDecimal amount,
      @Nullable @Field("ira_distribution_reason") IraDistributionReason iraDistributionReason,
      @Nullable @Field("roth_conversion_disclosure_version") String rothConversionDisclosureVersion,
      @Nullable @Field("ira_contribution_year") Integer iraContributionYear,
      @Nullable @Field("ira_contribution_type") IraContributionType iraContributionType,
      @Nullable @Field("start_date") String startDate,
      @Nullable @Field("frequency") RecurringTransferFrequency frequency,
      @Nullable @Field("is_loan_payment") Boolean isLoanPayment
  );

  /**
   * Request a mobile check deposit.
   *
   * @param mobileCheckDepositId Identifier provided by client. (required)
   * @param mobileCheckDepositInput  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit/check")
  Observable<MutationResponse.MobileCheckDepositResponse> requestMobileCheckDeposit(
      @Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId,
      @Nonnull @Body MobileCheckDepositInput mobileCheckDepositInput
  );

  /**
   * Request a money market transfer.
   *
   * @param accountId  (required)
   * @param money  (required)
   * @param destination  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/request-money-market-transfer")
  Observable<AbstractApiResponse.MoneyMarketTransferRequestResult> requestMoneyMarketTransfer(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("money") BigDecimal money,
      @Nonnull @Field("destination") MoneyMarketTransferDestination destination
  );

  /**
   * Resend an email referral by its referral ID.
   *
   * @param externalReferralId The external referral ID. (required)
   * @param overrideEmail  (optional)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/referrals/resend")
  Observable<AbstractApiResponse.BooleanApiResponse> resendReferral(
      @Nonnull @Field("external_referral_id") String externalReferralId,
      @Nullable @Field("override_email") Boolean overrideEmail
  );

  /**
   * Requests a new phone confirmation code to be sent to the provided phone number.
   *
   * @param phoneNumber The phone number to which the new confirmation code should be sent. (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/phone/code")
  Observable<PhoneVerification> resendUserPhoneCode(
      @Nonnull @Query("phone_number") String phoneNumber
  );

  /**
   * Resend user account validation email.
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/resend-validation-email")
  Observable<BooleanResponse> resendValidationEmail();

  /**
   * Reset MFA to SMS for a given MFA device.
   *
   * @param deviceId  (required)
   * @param mfaDeviceConfirmInput  (required)
   * @param sessionType Session type (optional)
   *
   */
  @RolesAllowed({
      // This call mixes a path segment, a JSON @Body and a query parameter. For that reason it
      // cannot be @FormUrlEncoded, unlike login and mfaLogin. A null deviceId or null body makes
      // Retrofit throw when the request is built. A null sessionType simply drops the session_type
      // query parameter. The roles start at PENDING_MFA, so it can be reached partway through
      // login. Like login and mfaLogin, it returns LoginCredentials.
      Role.PENDING_MFA,
      Role.MFA_SETUP_REQUIRED,
      Role.READONLY,
      Role.PRIVILEGED
  })
  @POST("v1/users/mfa-devices/{device_id}/reset-mfa-to-sms")
  Observable<LoginCredentials> resetMfaToSms(
      @Nonnull @Path("device_id") String deviceId,
      @Nonnull @Body MfaDeviceConfirmInput mfaDeviceConfirmInput,
      @Nullable @Query("session_type") SessionType sessionType
  );

  /**
   * Update risk inputs for existing account.
   *
   * @param accountId  (required)
   * @param riskInputs  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/risk-questionnaire")
  Observable<AbstractApiResponse.BooleanApiResponse> resubmitRiskInputsForExistingAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body RiskInputs riskInputs
  );

  /**
   * Update tax inputs for existing account.
   *
   * @param accountId  (required)
   * @param riskInputs  (required)
   *
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/tax-questionnaire")
  Observable<AbstractApiResponse.BooleanApiResponse> resubmitTaxQuestionnaireForExistingAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body RiskInputs riskInputs
  );
}
