package com.tortarix.api.v1;

import com.tortarix.model.ABExperiments;
import com.tortarix.model.AbstractAccountDetails;
import com.tortarix.model.AbstractAccountOverviews;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractIdvContext;
import com.tortarix.model.AbstractMfaVerificationContext;
import com.tortarix.model.AccountComposition;
import com.tortarix.model.AccountLoanRepaymentInfo;
import com.tortarix.model.AccountPerformance;
import com.tortarix.model.AccountQuizDetails;
import com.tortarix.model.AccountRequest;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.BankAccountType;
import com.tortarix.model.BiometricChallenge;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CashCategoryRequestInput;
import com.tortarix.model.CreateAppSpecificPasswordRequest;
import com.tortarix.model.CreateDepositPlanResponse;
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest;
import com.tortarix.model.CreateLoanOriginationRequest;
import com.tortarix.model.CreateOneTimeTransferResponse;
import com.tortarix.model.CreateRecurringTransferResponse;
import com.tortarix.model.CreateWithdrawalRequest;
import com.tortarix.model.DebitAccountIdUploadInput;
import com.tortarix.model.DebitAccountRequestCreateInput;
import com.tortarix.model.DebitAccountRequestSubmitInput;
import com.tortarix.model.DepositPlanParameters;
import com.tortarix.model.FakeAccount;
import com.tortarix.model.FakeAccountInputParameters;
import com.tortarix.model.GenerateTransferIntentPayload;
import com.tortarix.model.IraContributionType;
import com.tortarix.model.LinkCreationParameters;
import com.tortarix.model.LinkResponse;
import com.tortarix.model.LoginCredentials;
import com.tortarix.model.MicrodepositsRelationshipResponse;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PendingAccountOptionalTaskType;
import com.tortarix.model.RecurringTransferFrequency;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.SessionType;
import com.tortarix.model.StockPortfolioCreationRequestV2;
import com.tortarix.model.Survey;
import com.tortarix.model.SurveyResponse;
import com.tortarix.model.TransferDirection;
import com.tortarix.model.UserPlatform;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method is a Retrofit request declaration. Calling a method only builds the Observable; an
 * HTTP request is sent when it is subscribed to. Each new subscription, including a retry, sends
 * the request again.
 */
public interface DefaultApi {

  /**
   * Create user. Requires legal name.
   *
   * @see LoginCredentials
   */
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/user")
  Observable<LoginCredentials> createAndLogin(
      @Nonnull @Field("first_name") String firstName,
      @Nonnull @Field("last_name") String lastName,
      @Nonnull @Field("username") String username,
      @Nonnull @Field("password") String password,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceId,
      @Nullable @Field("biometric_key") String bioKey,
      @Nullable @Field("preferred_name") String preferredName,
      @Nullable @Field("middle_name") String middleName,
      @Nullable @Field("suffix") String suffix,
      @Nullable @Field("skip_legal_name_step") Boolean skipLegalNameStep,
      @Nullable @Field("session_type") SessionType sessionType,
      @Nullable @Field("captcha_response_token") String captchaResponseToken,
      @Nullable @Field("platform") UserPlatform userPlatform);

  /**
   * Create user for a joint account access invitation.
   *
   * @see LoginCredentials
   */
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/joint-access-invitation/{invitation_token}/user")
  Observable<LoginCredentials> createAndLoginForJointAccessInvitation(
      @Nonnull @Path("invitation_token") String jointAccessInvitationToken,
      @Nonnull @Field("username") String username,
      @Nonnull @Field("password") String password,
      @Nullable @Field("device_name") String deviceName,
      @Nullable @Field("device_uuid") String deviceId,
      @Nullable @Field("biometric_key") String bioKey,
      @Nullable @Field("session_type") SessionType sessionType,
      @Nullable @Field("captcha_response_token") String captchaResponseToken,
      @Nullable @Field("platform") UserPlatform userPlatform);

  /**
   * Creates an app specific password for verification.
   *
   * @see MutationResponse.CreateAppSpecificPasswordResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/app-specific-passwords")
  Observable<MutationResponse.CreateAppSpecificPasswordResponse> createAppSpecificPassword(
      @Nonnull @Body CreateAppSpecificPasswordRequest request
  );

  /**
   * Creates a deposit plan with Autopilot recommendation for user.
   *
   * @see CreateDepositPlanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/autopilot/create-plan")
  Observable<CreateDepositPlanResponse> createAutopilotPlan(
      @Nonnull @Body DepositPlanParameters params
  );

  /**
   * Creates a blog prospect for the given email.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
      Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/blog-prospect")
  Observable<BooleanResponse> createBlogProspect(
      @Nonnull @Query("email") String email
  );

  /**
   * Creates a new cash category.
   *
   * @see AbstractApiResponse.CashCategoryRequestResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/create-cash-category")
  Observable<AbstractApiResponse.CashCategoryRequestResponse> createCashCategory(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body CashCategoryRequestInput request
  );

  /**
   * Creates a deposit plan for user.
   *
   * @see CreateDepositPlanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/deposit-plan")
  Observable<CreateDepositPlanResponse> createDepositPlan(
      @Nonnull @Body DepositPlanParameters depositPlanParameters
  );

  /**
   * Creates a reminder so that a user can make a transfer to a destination account.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/transfers/reminder")
  Observable<BooleanResponse> createExternalAccountFullTransferReminder(
      @Nonnull @Query("external_account_id") String externalAccountId,
      @Nullable @Query("destination_subtype") AccountSubtype subtype,
      @Nullable @Query("destination_account_id") String accountId
  );

  /**
   * Creates a link with an external financial institution.
   *
   * @see LinkResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/link/create")
  Observable<LinkResponse> createExternalAccountLink(
      @Nonnull @Body LinkCreationParameters params
  );

  /**
   * Creates a fake account.
   *
   * @see FakeAccount
   */
  @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/fake")
  Observable<FakeAccount> createFakeAccount(
      @Nonnull @Body FakeAccountInputParameters fakeAccountInputParameters
  );

  /**
   * Creates a liquidation loan repayment.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/loan/liquidation-repayment")
  Observable<BooleanResponse> createLiquidationLoanRepayment(
      @Nonnull @Body CreateLiquidationLoanRepaymentRequest request
  );

  /**
   * Creates a Loan originate document.
   *
   * @see BooleanResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/loan/originate")
  Observable<BooleanResponse> createLoanOrigination(
      @Nonnull @Body CreateLoanOriginationRequest request
  );

  /**
   * Create a microdeposits ACH relationship, given a routing number and account number.
   *
   * @see MicrodepositsRelationshipResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/funding/ach/create-microdeposits-relationship")
  Observable<MicrodepositsRelationshipResponse> createMicrodepositsAchRelationship(
      @Nonnull @Field("routing_number") String routingNumber,
      @Nonnull @Field("account_number") String accountNumber,
      @Nonnull @Field("bank_account_type") BankAccountType bankAccountType
  );

  /**
   * Creates a migration trigger for the given symbol.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/accounts/{account_id}/migration-triggers")
  Observable<BooleanResponse> createMigrationTrigger(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Query("symbol") String symbol
  );

  /**
   * Create a stock portfolio.
   *
   * @see AbstractApiResponse.AbstractStockPortfolioCreationResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/stock-portfolios/create2")
  Observable<AbstractApiResponse.AbstractStockPortfolioCreationResponse> createStockPortfolioV2(
      @Nonnull @Query("stock_portfolio_uuid") String stockPortfolioUuid,
      @Nonnull @Body StockPortfolioCreationRequestV2 params
  );

  /**
   * Creates a survey response.
   *
   * @see SurveyResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/survey/create")
  Observable<SurveyResponse> createSurveyResponse(
      @Nonnull @Field("survey") Survey survey,
      @Nonnull @Field("platform") UserPlatform platform,
      @Nullable @Field("reference_id") String referenceId
  );

  /**
   * Performs a withdrawal.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/withdrawals")
  Observable<BooleanResponse> createWithdrawal(
      @Nonnull @Body CreateWithdrawalRequest request
  );

  /**
   * Upload debit account ID photo(s).
   *
   * @see MutationResponse.DebitAccountIdUploadResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/debit-account/{debit_account_id}/id-upload")
  Observable<MutationResponse.DebitAccountIdUploadResponse> debitAccountIdUpload(
      @Nonnull @Path("debit_account_id") String debitAccountId,
      @Nonnull @Body DebitAccountIdUploadInput input
  );

  /**
   * Create a debit account request.
   *
   * @see MutationResponse.DebitAccountRequestCreateResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/create")
  Observable<MutationResponse.DebitAccountRequestCreateResponse> debitAccountRequestCreate(
      @Nonnull @Body DebitAccountRequestCreateInput input
  );

  /**
   * Submit debit account provided info.
   *
   * @see MutationResponse.DebitAccountRequestSubmitResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/{request_id}/submit")
  Observable<MutationResponse.DebitAccountRequestSubmitResponse> debitAccountRequestSubmit(
      @Nonnull @Path("request_id") String requestId,
      @Nonnull @Body DebitAccountRequestSubmitInput input
  );

  /**
   * Submit debit account provided info asynchronously.
   *
   * @see MutationResponse.DebitAccountRequestSubmitResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/{request_id}/submit-async")
  Observable<MutationResponse.DebitAccountRequestSubmitResponse> debitAccountRequestSubmitAsync(
      @Nonnull @Path("request_id") String requestId,
      @Nonnull @Body DebitAccountRequestSubmitInput input
  );

  /**
   * Validates whether a created debit account request is completed or has encountered an error.
   *
   * @see MutationResponse.DebitAccountRequestValidateResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/debit-account-requests/{request_id}/validate")
  Observable<MutationResponse.DebitAccountRequestValidateResponse> debitAccountRequestValidate(
      @Nonnull @Path("request_id") String requestId
  );

  /**
   * Fetch current debit account status.
   *
   * @see MutationResponse.DebitAccountStatusResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/debit/status")
  Observable<MutationResponse.DebitAccountStatusResponse> debitAccountStatus(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Delete an existing cash category.
   *
   * @see AbstractApiResponse.CashCategoryDeleteResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/cash-categories/{category_id}")
  Observable<AbstractApiResponse.CashCategoryDeleteResponse> deleteCashCategory(
      @Nonnull @Path("category_id") String categoryId
  );

  /**
   * Deletes a cross account transfer.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/cross-account-transfers/{cross_account_transfer_id}")
  Observable<BooleanResponse> deleteCrossAccountTransfer(
      @Nonnull @Path("cross_account_transfer_id") String crossAccountTransferId
  );

  /**
   * Delete the deposit plan with the given id.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/deposit-plan")
  Observable<BooleanResponse> deleteDepositPlan(
      @Nonnull @Query("depositPlanId") String depositPlanId
  );

  /**
   * Deletes a linked external account.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/link/accounts/{external_account_id}")
  Observable<BooleanResponse> deleteLinkedExternalAccount(
      @Nonnull @Path("external_account_id") String externalAccountId
  );

  /**
   * Deletes a loan liquidation repayment.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/loan/liquidation-repayment/{liquidation_repayment_id}")
  Observable<BooleanResponse> deleteLoanLiquidationRepayment(
      @Nonnull @Path("liquidation_repayment_id") String liquidationRepaymentId
  );

  /**
   * Deletes a loan originate document.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/loan/originate/{loan_id}")
  Observable<BooleanResponse> deleteLoanOrigination(
      @Nonnull @Path("loan_id") String loanId
  );

  /**
   * Remove an existing migration trigger for the given symbol.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/accounts/{account_id}/migration-triggers")
  Observable<BooleanResponse> deleteMigrationTrigger(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Query("symbol") String symbol
  );

  /**
   * Deletes a linked user account.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  // A DELETE with a form-encoded body needs hasBody = true.
  @HTTP(method = "DELETE", path = "v1/link/user-link", hasBody = true)
  @FormUrlEncoded
  Observable<BooleanResponse> deleteUserLink(
      @Nonnull @Field("secondary_user_id") String secondaryUserId
  );

  /**
   * Deletes a withdrawal.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/withdrawals/{withdrawal_id}")
  Observable<BooleanResponse> deleteWithdrawal(
      @Nonnull @Path("withdrawal_id") String withdrawalId,
      @Nonnull @Query("account_id") String accountId
  );

  /**
   * Make a one time cash transfer deposit into the account.
   *
   * @see CreateOneTimeTransferResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/one-time-deposit")
  Observable<CreateOneTimeTransferResponse> depositCashOneTime(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("ach_relationship") String achRelationship,
      @Nonnull @Field("amount") BigDecimal amount,
      @Nullable @Field("contribution_year") BigDecimal contributionYear,
      @Nullable @Field("contribution_type") IraContributionType contributionType,
      @Nullable @Field("external_account_id") String externalAccountId,
      @Nullable @Field("is_loan_payment") Boolean isLoanPayment
  );

  /**
   * Create a new recurring transfer into the account.
   *
   * @see CreateRecurringTransferResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/recurring-deposit")
  Observable<CreateRecurringTransferResponse> depositCashRecurring(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("ach_relationship") String achRelationship,
      @Nonnull @Field("amount") BigDecimal amount,
      @Nonnull @Field("start_date") String startDate,
      @Nonnull @Field("frequency") RecurringTransferFrequency frequency,
      @Nonnull @Field("direction") TransferDirection direction,
      @Nullable @Field("contribution_year") BigDecimal contributionYear,
      @Nullable @Field("contribution_type") IraContributionType contributionType,
      @Nullable @Field("external_account_id") String externalAccountId,
      @Nullable @Field("is_loan_payment") Boolean isLoanPayment
  );

  /**
   * Disable a user's MFA settings.
   *
   * @see MutationResponse.MfaDisableResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/disable-mfa")
  Observable<MutationResponse.MfaDisableResponse> disableMfaForUser();

  /**
   * Disconnect an existing link from the user.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/link/{link_id}")
  Observable<BooleanResponse> disconnectLink(
      @Nonnull @Path("link_id") String linkId,
      @Nullable @Query("spouse_id") String spouseId
  );

  /**
   * Dismiss a merchandise instance.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/merchandise/{instance_id}/dismiss")
  Observable<AbstractApiResponse.BooleanApiResponse> dismissMerchandiseInstance(
      @Nonnull @Path("instance_id") String instanceId
  );

  /**
   * Dismiss an optional task for the pending account.
   *
   * @see BooleanResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/dismiss-optional-task")
  Observable<BooleanResponse> dismissOptionalTask(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("task_to_dismiss") PendingAccountOptionalTaskType typeToDismiss
  );

  /**
   * Edit a recurring transfer into the account.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/transfers/recurring/{recurring_deposit_id}")
  Observable<AbstractApiResponse.BooleanApiResponse> editRecurringTransfer(
      @Nonnull @Path("recurring_deposit_id") String recurringDepositId,
      @Nonnull @Field("account_id") String accountId,
      @Nonnull @Field("start_date") String startDate,
      @Nullable @Field("updated_account_id") String updatedAccountId,
      @Nullable @Field("updated_ach_relationship_id") String updatedAchRelationshipId,
      @Nullable @Field("amount") BigDecimal amount,
      @Nullable @Field("frequency") RecurringTransferFrequency frequency,
      @Nullable @Field("source_account_id") String sourceAccountId,
      @Nullable @Field("is_loan_payment") Boolean isLoanPayment
  );

  /**
   * Executes an autopilot transfer.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/{autopilot_transfer_id}/execute-transfer")
  Observable<AbstractApiResponse.BooleanApiResponse> executeAutopilotTransfer(
      @Nonnull @Path("autopilot_transfer_id") String autopilotTransferId
  );

  /**
   * Expire user's other active sessions.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/expire-other-active-sessions")
  Observable<AbstractApiResponse.BooleanApiResponse> expireOtherActiveSessions();

  /**
   * Expires the privileged state associated with a user session.
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/expire-privileged-session")
  Observable<AbstractApiResponse.BooleanApiResponse> expirePrivilegedSession();

  /**
   * Fake Privileged Operation. Only allowed for PRIVILEGED sessions
   *
   * @see AbstractApiResponse.BooleanApiResponse
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/fake-privileged")
  Observable<AbstractApiResponse.BooleanApiResponse> fakePrivilegedOperation();

  /**
   * Fetch a biometric challenge.
   *
   * @see BiometricChallenge
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/biometric-challenge")
  Observable<BiometricChallenge> fetchBiometricChallenge();

  /**
   * Fetch the status of user's pending identity verification checks via a IdvCheckContext.
   *
   * @see AbstractApiResponse.IdvCheckStatusResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/idv-checks/status")
  Observable<AbstractApiResponse.IdvCheckStatusResponse> fetchIdvCheckStatusWithContext(
    @Nonnull @Body AbstractIdvContext idvContext
  );

  /**
   * Fetch the MFA Verification type via a WithdrawalMfaVerificationContext.
   *
   * @see AbstractApiResponse.MfaVerificationResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/verification-mfa-type")
  Observable<AbstractApiResponse.MfaVerificationResponse> fetchMfaVerificationType(
      @Nonnull @Body AbstractMfaVerificationContext.WithdrawalMfaVerificationContext withdrawalMfaVerificationContext
  );

  /**
   * Generates transfer intents
   *
   * @see AbstractApiResponse.TransferIntentResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/transfer-intents")
  Observable<AbstractApiResponse.TransferIntentResponse> generateTransferIntent(
      @Nonnull @Body GenerateTransferIntentPayload payload
  );

  /**
   * Returns the set of AB experiments that a user is participating in.
   *
   * @see ABExperiments
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/ab-experiments")
  Observable<ABExperiments> getABExperiments(
      @Nullable @Query("supported_experiments") List<String> supportedExperiments
  );

  /**
   * Gets an account's check features eligibility.
   *
   * @see MutationResponse.CheckFeaturesEligibilityResponse
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/debit/check/eligibility")
  Observable<MutationResponse.CheckFeaturesEligibilityResponse> getAccountCheckFeaturesEligibility(
      @Nonnull @Path("account_id") String accountId,
      @Nullable @Query("supports_inline_items") Boolean supportsInlineItems
  );

  /**
   * Returns the composition of the given associated account.
   *
   * @see AccountComposition
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/composition")
  Observable<AccountComposition> getAccountComposition(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Gets an account's details.
   *
   * @see AbstractAccountDetails
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/details2")
  Observable<AbstractAccountDetails> getAccountDetails2(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Return information about the account for loan repayment.
   *
   * @see AccountLoanRepaymentInfo
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/loan-repayment-info")
  Observable<AccountLoanRepaymentInfo> getAccountLoanRepaymentInfo(
      @Nonnull @Path("account_id") String accountId
  );

  /**
   * Gets summaries for the user's accounts.
   *
   * @see AbstractAccountOverviews
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/overviews2")
  Observable<AbstractAccountOverviews> getAccountOverviews2();

  /**
   * Returns the performance of the given associated account on the given date range.
   *
   * @see AccountPerformance
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/performance")
  Observable<AccountPerformance> getAccountPerformance(
      @Nonnull @Path("account_id") String accountId,
      @Nullable @Query("since") DateTime startTime,
      @Nullable @Query("before") DateTime endTime,
      @Nullable @Query("period_range_identifier") String periodRangeIdentifier
  );

  /**
   * Gets the account quiz details
   *
   * @see AccountQuizDetails
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-quiz")
  Observable<AccountQuizDetails> getAccountQuizDetails();

  /**
   * Gets an account request by id
   *
   * @see AccountRequest
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}")
  Observable<AccountRequest> getAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId
  );

}
