package com.tortarix.api.v1;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.AchSchedulableFundingSource;
import com.tortarix.model.BankAccountType;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CashCategoryRequestInput;
import com.tortarix.model.ConfirmMfaVerificationPayload;
import com.tortarix.model.CreateAccountRequestRequest;
import com.tortarix.model.CreateAccountRequestResponse;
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
import com.tortarix.model.IraContributionType;
import com.tortarix.model.LinkCreationParameters;
import com.tortarix.model.LinkResponse;
import com.tortarix.model.LoginCredentials;
import com.tortarix.model.MfaDeviceConfirmInput;
import com.tortarix.model.MicrodepositsRelationshipResponse;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PhoneVerification;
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
 * Every endpoint below throws as soon as it is called, so a subclass overrides only the calls it
 * uses. Calling an endpoint that was not overridden fails at the call site, before any Observable
 * exists, so the failure never reaches an onError handler.
 */
public abstract class DefaultApiAdapter implements DefaultApi {

    /**
     * Confirming a device requires PRIVILEGED, whereas confirming a verification (below) also
     * allows READONLY.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/users/mfa-devices/{device_id}/confirm")
    public Observable<MutationResponse.MfaDeviceConfirmResponse> confirmMfaDevice(
        @Path("device_id") @Nonnull String deviceId,
        @Body @Nonnull MfaDeviceConfirmInput mfaDeviceConfirmInput) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/confirm-mfa-verification")
    public Observable<AbstractApiResponse.MfaVerificationResponse> confirmMfaVerification(
        @Body @Nonnull ConfirmMfaVerificationPayload confirmationPayload) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The two amounts are strings and are sent exactly as the caller gives them, with no number
     * formatting. This call allows READONLY, while creating an ACH relationship requires
     * PRIVILEGED.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/funding/ach/confirm-microdeposits")
    public Observable<BooleanResponse.ConfirmMicroDepositsResult> confirmMicrodeposits(
        @Field("ach_relationship_id") @Nonnull String achRelationshipId,
        @Field("provided_amount_1") @Nonnull String providedAmount1,
        @Field("provided_amount_2") @Nonnull String providedAmount2) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * This is the only endpoint here that allows MFA_SETUP_REQUIRED without also allowing GUEST
     * and PENDING_MFA. A null session type is left out of the query.
     */
    @Override
    @RolesAllowed({Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @POST("v1/users/mfa-devices/{device_id}/confirm-for-required-mfa")
    public Observable<LoginCredentials> confirmSmsMfaDeviceForRequiredMfaSession(
        @Path("device_id") @Nonnull String deviceId,
        @Body @Nonnull MfaDeviceConfirmInput input,
        @Nullable @Query("session_type") SessionType sessionType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * This is a PUT with no body, so both the phone number and the code travel in the query
     * string.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/phone/code")
    public Observable<PhoneVerification> confirmUserPhone(@Query("phone_number") @Nonnull String phoneNumber,
                                                   @Query("code") @Nonnull String code) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/create")
    public Observable<CreateAccountRequestResponse> createAccountRequest2(
        @Nonnull @Body CreateAccountRequestRequest createAccountRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * This call takes the same three fields as createMicrodepositsAchRelationship but posts to a
     * different path and returns a different type. Both require PRIVILEGED.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/funding/ach/create-relationship")
    public Observable<AbstractApiResponse.AchRelationshipCreateResponse> createAchRelationship(
        @Field("routing_number") @Nonnull String routingNumber,
        @Field("account_number") @Nonnull String accountNumber,
        @Field("bank_account_type") @Nonnull BankAccountType bankAccountType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * This call is form-encoded, carries account_id as a field, and posts to the bare external
     * account path. The variant below sends no body and posts under external-account/.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/funding/ach/{external_account_id}")
    public Observable<AchSchedulableFundingSource> createAchRelationshipFromExternalAccount(
        @Path("external_account_id") @Nonnull String externalAccountId, @Field("account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The body is empty and the external account id in the path is the only input.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/funding/ach/external-account/{external_account_id}")
    public Observable<AchSchedulableFundingSource> createAchRelationshipFromExternalAccount2(
        @Path("external_account_id") @Nonnull String externalAccountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Retrofit drops a form field whose value is null, so unset optional fields are omitted rather
     * than sent empty. A Boolean false is still sent. The role list runs from GUEST to PRIVILEGED
     * but leaves out NOT_AUTHENTICATED.
     */
    @Override
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/user")
    public Observable<LoginCredentials> createAndLogin(@Field("first_name") @Nonnull String firstName,
                                                @Field("last_name") @Nonnull String lastName,
                                                @Field("username") @Nonnull String username,
                                                @Field("password") @Nonnull String password,
                                                @Field("device_name") @Nullable String deviceName,
                                                @Field("device_uuid") @Nullable String deviceUuid,
                                                @Field("biometric_key") @Nullable String biometricKey,
                                                @Field("preferred_name") @Nullable String preferredName,
                                                @Field("middle_name") @Nullable String middleName,
                                                @Field("suffix") @Nullable String suffix,
                                                @Field("skip_legal_name_step") @Nullable Boolean skipLegalNameStep,
                                                @Field("session_type") @Nullable SessionType sessionType,
                                                @Field("captcha_response_token") @Nullable String captchaResponseToken,
                                                @Field("platform") @Nullable UserPlatform platform) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * This call takes the same login fields as the call above, minus the name fields. The
     * invitation token travels in the path, so Retrofit percent-encodes it there. A null token
     * makes Retrofit throw IllegalArgumentException instead of building a request.
     */
    @Override
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/joint-access-invitation/{invitation_token}/user")
    public Observable<LoginCredentials> createAndLoginForJointAccessInvitation(
        @Path("invitation_token") @Nonnull String invitationToken,
        @Field("username") @Nonnull String username,
        @Field("password") @Nonnull String password,
        @Field("device_name") @Nullable String deviceName,
        @Field("device_uuid") @Nullable String deviceUuid,
        @Field("biometric_key") @Nullable String biometricKey,
        @Field("session_type") @Nullable SessionType sessionType,
        @Field("captcha_response_token") @Nullable String captchaResponseToken,
        @Field("platform") @Nullable UserPlatform platform) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/app-specific-passwords")
    public Observable<MutationResponse.CreateAppSpecificPasswordResponse> createAppSpecificPassword(
        @Nonnull @Body CreateAppSpecificPasswordRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/autopilot/create-plan")
    public Observable<CreateDepositPlanResponse> createAutopilotPlan(@Nonnull @Body DepositPlanParameters createParameters) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * This is the only endpoint here whose role list includes NOT_AUTHENTICATED and
     * MISSING_AUTHENTICATION. The email goes in the query string of a POST that has no body.
     */
    @Override
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @POST("v1/blog-prospect")
    public Observable<BooleanResponse> createBlogProspect(@Nonnull @Query("email") String email) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/create-cash-category")
    public Observable<AbstractApiResponse.CashCategoryRequestResponse> createCashCategory(
        @Path("account_id") @Nonnull String accountId, @Body @Nonnull CashCategoryRequestInput cashCategoryRequestInput) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Creating a deposit plan uses PUT on the same path that deleteDepositPlan sends DELETE to.
     * The autopilot plan uses POST on its own path with the same parameter type.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/deposit-plan")
    public Observable<CreateDepositPlanResponse> createDepositPlan(@Nonnull @Body DepositPlanParameters createParameters) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * A null destination subtype or destination account id is left out of the query entirely.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/link/transfers/reminder")
    public Observable<BooleanResponse> createExternalAccountFullTransferReminder(
        @Query("external_account_id") @Nonnull String externalAccountId,
        @Query("destination_subtype") @Nullable AccountSubtype destinationSubtype,
        @Query("destination_account_id") @Nullable String destinationAccountId) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/link/create")
    public Observable<LinkResponse> createExternalAccountLink(@Body @Nonnull LinkCreationParameters linkCreationParameters) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/fake")
    public Observable<FakeAccount> createFakeAccount(@Nonnull @Body FakeAccountInputParameters inputParameters) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/loan/liquidation-repayment")
    public Observable<BooleanResponse> createLiquidationLoanRepayment(
        @Nonnull @Body CreateLiquidationLoanRepaymentRequest createLiquidationLoanRepaymentRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Originating a loan requires PRIVILEGED, while deleting an origination also allows READONLY.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/loan/originate")
    public Observable<BooleanResponse> createLoanOrigination(@Nonnull @Body CreateLoanOriginationRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/funding/ach/create-microdeposits-relationship")
    public Observable<MicrodepositsRelationshipResponse> createMicrodepositsAchRelationship(
        @Field("routing_number") @Nonnull String routingNumber,
        @Field("account_number") @Nonnull String accountNumber,
        @Field("bank_account_type") @Nonnull BankAccountType bankAccountType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Creating and deleting a migration trigger use the same path and differ only by HTTP method.
     * In both, the symbol goes in the query.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/migration-triggers")
    public Observable<BooleanResponse> createMigrationTrigger(@Path("account_id") @Nonnull String accountId,
                                                       @Query("symbol") @Nonnull String symbol) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The portfolio uuid is sent in the query string, separately from the request body.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/stock-portfolios/create2")
    public Observable<AbstractApiResponse.AbstractStockPortfolioCreationResponse> createStockPortfolioV2(
        @Query("stock_portfolio_uuid") @Nonnull String stockPortfolioUuid,
        @Body @Nonnull StockPortfolioCreationRequestV2 request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The survey and platform enums are sent as form fields, and a null reference_id is omitted.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/survey/create")
    public Observable<SurveyResponse> createSurveyResponse(@Field("survey") @Nonnull Survey survey,
                                                    @Field("platform") @Nonnull UserPlatform platform,
                                                    @Field("reference_id") @Nullable String referenceId) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/withdrawals")
    public Observable<BooleanResponse> createWithdrawal(@Nonnull @Body CreateWithdrawalRequest createWithdrawalRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The id upload requires PRIVILEGED, unlike the debit account request calls, which also allow
     * READONLY.
     */
    @Override
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/debit-account/{debit_account_id}/id-upload")
    public Observable<MutationResponse.DebitAccountIdUploadResponse> debitAccountIdUpload(
        @Path("debit_account_id") @Nonnull String debitAccountId,
        @Body @Nonnull DebitAccountIdUploadInput debitAccountIdUploadInput
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/debit-account-requests/create")
    public Observable<MutationResponse.DebitAccountRequestCreateResponse> debitAccountRequestCreate(
        @Body @Nonnull DebitAccountRequestCreateInput debitAccountRequestCreateInput
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/debit-account-requests/{request_id}/submit")
    public Observable<MutationResponse.DebitAccountRequestSubmitResponse> debitAccountRequestSubmit(
        @Path("request_id") @Nonnull String requestId,
        @Body @Nonnull DebitAccountRequestSubmitInput debitAccountRequestSubmitInput
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * This call differs from submit only in its path; it takes the same input and returns the same
     * response type.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/debit-account-requests/{request_id}/submit-async")
    public Observable<MutationResponse.DebitAccountRequestSubmitResponse> debitAccountRequestSubmitAsync(
        @Path("request_id") @Nonnull String requestId,
        @Body @Nonnull DebitAccountRequestSubmitInput debitAccountRequestSubmitInput
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Validation takes only the request id in the path and sends no body.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/debit-account-requests/{request_id}/validate")
    public Observable<MutationResponse.DebitAccountRequestValidateResponse> debitAccountRequestValidate(
        @Path("request_id") @Nonnull String requestId
    ) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/accounts/{account_id}/debit/status")
    public Observable<MutationResponse.DebitAccountStatusResponse> debitAccountStatus(
        @Path("account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/cash-categories/{category_id}")
    public Observable<AbstractApiResponse.CashCategoryDeleteResponse> deleteCashCategory(
        @Path("category_id") @Nonnull String categoryId) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/cross-account-transfers/{cross_account_transfer_id}")
    public Observable<BooleanResponse> deleteCrossAccountTransfer(
        @Path("cross_account_transfer_id") @Nonnull String crossAccountTransferId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * This query key is camelCase, unlike the snake_case keys used by the other calls. Renaming it
     * to match them would change the request that is sent.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/deposit-plan")
    public Observable<BooleanResponse> deleteDepositPlan(@Query("depositPlanId") @Nonnull String depositPlanId) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/link/accounts/{external_account_id}")
    public Observable<BooleanResponse> deleteLinkedExternalAccount(@Path("external_account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/loan/liquidation-repayment/{liquidation_repayment_id}")
    public Observable<BooleanResponse> deleteLoanLiquidationRepayment(
        @Path("liquidation_repayment_id") @Nonnull String liquidationRepaymentId) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/loan/originate/{loan_id}")
    public Observable<BooleanResponse> deleteLoanOrigination(@Path("loan_id") @Nonnull String loanId) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/accounts/{account_id}/migration-triggers")
    public Observable<BooleanResponse> deleteMigrationTrigger(@Path("account_id") @Nonnull String accountId,
                                                       @Query("symbol") @Nonnull String symbol) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/link/user-link")
    @FormUrlEncoded
    public Observable<BooleanResponse> deleteUserLink(@Field("secondary_user_id") @Nonnull String secondaryUserId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Besides the withdrawal id in the path, an account_id query parameter is required.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @DELETE("v1/withdrawals/{withdrawal_id}")
    public Observable<BooleanResponse> deleteWithdrawal(@Path("withdrawal_id") @Nonnull String withdrawalId,
                                                 @Query("account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The amount is a BigDecimal and is turned into form text. Unless a converter factory supplies
     * a string converter, that text comes from toString(), so new BigDecimal("1E+2") is sent as
     * "1E+2" rather than "100". A null contribution year, contribution type, external account or
     * loan flag is left out of the form, while a loan flag of false is still sent.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/one-time-deposit")
    public Observable<CreateOneTimeTransferResponse> depositCashOneTime(@Path("account_id") @Nonnull String accountId,
                                                                 @Field("ach_relationship") @Nonnull String achRelationshipId,
                                                                 @Field("amount") @Nonnull BigDecimal amount,
                                                                 @Field("contribution_year") @Nullable
                                                                         BigDecimal contributionYear,
                                                                 @Field("contribution_type") @Nullable
                                                                         IraContributionType contributionType,
                                                                 @Field("external_account_id") @Nullable
                                                                         String externalAccountId,
                                                                 @Field("is_loan_payment") @Nullable Boolean loanPayment) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Amounts and optional fields are encoded the same way as for a one-time deposit. The start
     * date is a string that the caller formats and that is sent as is. The direction field is
     * required even though the path names a deposit.
     */
    @Override
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/recurring-deposit")
    public Observable<CreateRecurringTransferResponse> depositCashRecurring(@Path("account_id") @Nonnull String accountId,
                                                                     @Field("ach_relationship") @Nonnull String
                                                                             achRelationshipId,
                                                                     @Field("amount") @Nonnull BigDecimal amount,
                                                                     @Field("start_date") @Nonnull String startDate,
                                                                     @Field("frequency") @Nonnull
                                                                             RecurringTransferFrequency frequency,
                                                                     @Field("direction") @Nonnull
                                                                             TransferDirection direction,
                                                                     @Field("contribution_year") @Nullable
                                                                             BigDecimal contributionYear,
                                                                     @Field("contribution_type") @Nullable
                                                                             IraContributionType contributionType,
                                                                     @Field("external_account_id") @Nullable
                                                                             String externalAccountId,
                                                                     @Field("is_loan_payment") @Nullable
                                                                             Boolean loanPayment) {
        throw new RuntimeException("Not yet implemented");
    }

}
