package com.tortarix.api.v1;

import com.tortarix.model.AbstractAllocationUpdate;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractCallOuts;
import com.tortarix.model.AbstractSubmitTransferIntentResponse;
import com.tortarix.model.AccountRequestInitialSubmissionPollingResult;
import com.tortarix.model.AccountRequestSubmission;
import com.tortarix.model.AccountRequestSubmissionResult;
import com.tortarix.model.AccountRestrictionsUpdateRequest;
import com.tortarix.model.AtmFeeResponse;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CallOutType;
import com.tortarix.model.CashCategoryTransferRequest;
import com.tortarix.model.CheckPaymentRequestSubmitInput;
import com.tortarix.model.ExternalAccountOverrideRequest;
import com.tortarix.model.ExternalAccountResponse;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest;
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse;
import com.tortarix.model.InstrumentReferences;
import com.tortarix.model.InterestedPartyList;
import com.tortarix.model.LinkAssetAndDebtRequest;
import com.tortarix.model.ManagedPortfolioFlavor;
import com.tortarix.model.MfaDeviceSettingsInput;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.ProjectionType;
import com.tortarix.model.RetirementAccountContributionSummary;
import com.tortarix.model.RetirementPlan;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.SetAndSignTrustInformationDetailsRequest;
import com.tortarix.model.SetPasswordRequest;
import com.tortarix.model.SetPersonRequirementStateRequest;
import com.tortarix.model.SetRestrictedInstrumentsRequest;
import com.tortarix.model.SignAgreementRequest;
import com.tortarix.model.TargetAssetAllocationRequest;
import com.tortarix.model.UserInfo;

import io.reactivex.Observable;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Base for DefaultApi where every call throws RuntimeException("Not yet implemented"), so a
 * subclass overrides only the calls it uses. The throw happens when the method is called, before
 * any Observable exists, so an un-overridden call never reaches a subscriber's onError.
 */
public abstract class DefaultApiAdapter implements DefaultApi {
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/set-and-sign-trust-information-details")
    @Override
    public Observable<AbstractApiResponse.SetAndSignTrustInformationDetailsResponse> setAndSignTrustInformationDetails(@Path("account_id") @Nonnull String accountId, @Body @Nonnull SetAndSignTrustInformationDetailsRequest input) {
        // Callers get this exception synchronously, so wrapping the subscription in error handling
        // will not catch it.
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Form-encoded PUT. When accountId is null, Retrofit omits the account_id field, so the body
     * carries only call_out_type.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/callouts")
    @FormUrlEncoded
    @Override
    public Observable<BooleanResponse> setDismissCallOut(@Field("call_out_type") @Nonnull CallOutType callOutType, @Field("account_id") @Nullable String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Takes the same inputs as setDismissCallOut but returns the updated AbstractCallOuts instead
     * of a BooleanResponse.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/callouts2")
    @FormUrlEncoded
    @Override
    public Observable<AbstractCallOuts> setDismissCallOut2(@Field("call_out_type") @Nonnull CallOutType callOutType, @Field("account_id") @Nullable String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Takes call_out_type as a raw String, so the caller can send a value that CallOutType does
     * not list.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/callouts2-string")
    @FormUrlEncoded
    @Override
    public Observable<AbstractCallOuts> setDismissCallOut2String(@Field("call_out_type") @Nonnull String callOutType, @Field("account_id") @Nullable String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Per-account form of the dismissal, with the account in the path instead of an optional form
     * field.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/{account_id}/callouts")
    @FormUrlEncoded
    @Override
    public Observable<AbstractCallOuts> setDismissCallOutForAccount(@Path("account_id") @Nonnull String accountId, @Field("call_out_type") @Nonnull CallOutType callOutType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * String form of setDismissCallOutForAccount, for call-out types not in CallOutType.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/{account_id}/callouts-string")
    @FormUrlEncoded
    @Override
    public Observable<AbstractCallOuts> setDismissCallOutForAccountString(@Path("account_id") @Nonnull String accountId, @Field("call_out_type") @Nonnull String callOutType) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Both subtype and display_name are nullable and dropped when null, so one call can change
     * either one alone.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/external/{external_account_id}/override")
    @FormUrlEncoded
    @Override
    public Observable<ExternalAccountResponse> setExternalAccountOverride(@Path("external_account_id") @Nonnull String externalAccountId, @Field("subtype") @Nullable ExternalAccountSubtype subtype, @Field("display_name") @Nullable String displayName) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Sends the same override as a JSON body instead of a path id plus form fields.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/external/override")
    @Override
    public Observable<ExternalAccountResponse> setExternalAccountOverride2(@Body @Nonnull ExternalAccountOverrideRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The Boolean is form-encoded, so true goes out as visible=true.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/external/{external_account_id}/visibility")
    @FormUrlEncoded
    @Override
    public Observable<ExternalAccountResponse> setExternalAccountVisibility(@Path("external_account_id") @Nonnull String externalAccountId, @Field("visible") @Nonnull Boolean visible) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/accounts/external/override-subtypes")
    @Override
    public Observable<ExternalAccountsSubTypeOverridesResponse> setExternalAccountsSubTypeOverrides(@Body @Nonnull ExternalAccountsSubTypeOverridesRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/flavor")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setFlavorForAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Query("flavor") @Nonnull ManagedPortfolioFlavor flavor) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Account-scoped form; setInterestedParties2 takes the same list without an account id in the
     * path.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/set-interested-parties")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setInterestedParties(@Path("account_id") @Nonnull String accountId, @Body @Nonnull InterestedPartyList interestedParties) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/interested-parties")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setInterestedParties2(@Body @Nonnull InterestedPartyList interestedParties) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Only PRIVILEGED may change MFA device settings; READONLY is left out, unlike most calls in
     * this class.
     */
    @RolesAllowed({Role.PRIVILEGED})
    @POST("v1/user/mfa-devices/settings")
    @Override
    public Observable<BooleanResponse> setMfaDeviceSettings(@Body @Nonnull MfaDeviceSettingsInput input) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/set-password")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setPassword(@Body @Nonnull SetPasswordRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/set-person-requirement-state")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setPersonRequirementStateForAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull SetPersonRequirementStateRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/restricted-instruments/set")
    @Override
    public Observable<InstrumentReferences> setRestrictedInstruments(@Body @Nonnull SetRestrictedInstrumentsRequest setRestrictedInstrumentsRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/target-asset-allocation")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setTargetAssetAllocationForAccount(@Path("account_id") @Nonnull String accountId, @Body @Nonnull TargetAssetAllocationRequest targetAssetAllocationRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/target-asset-allocation")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setTargetAssetAllocationForAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull TargetAssetAllocationRequest targetAssetAllocationRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Form-encoded, so the flag goes out as is_tlh_enabled=true or is_tlh_enabled=false.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/tlh-status")
    @FormUrlEncoded
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setTlhStatusForAccount(@Path("account_id") @Nonnull String accountId, @Field("is_tlh_enabled") @Nonnull Boolean isTlhEnabled) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/me")
    @FormUrlEncoded
    @Override
    public Observable<UserInfo> setUserInfo(@Field("invite_agreement") @Nullable Boolean inviteAgreement, @Field("invite_revision") @Nullable String inviteRevision, @Field("profile_id") @Nullable String profileId, @Field("spouse_email") @Nullable String spouseEmail, @Field("push_notifications_enabled") @Nullable Boolean pushNotificationsEnabled, @Field("push_registration_token") @Nullable String pushRegistrationToken) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The key is a path segment and the value a query parameter. Retrofit URL-encodes both, so a
     * value with spaces or '&' still arrives whole.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/user/preference/{key}")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> setUserPreference(@Path("key") @Nonnull String key, @Query("value") @Nonnull String value) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * This is one of only two calls here open to every role, including NOT_AUTHENTICATED and
     * MISSING_AUTHENTICATION, so it must work before the caller has a session.
     */
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/user/should-require-captcha")
    @Override
    public Observable<BooleanResponse> shouldRequireCaptcha() {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/tlh-merchandising")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> showMerchandisingForTlh() {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Like shouldRequireCaptcha, this allows every role, so an agreement can be signed before
     * login. Retrofit leaves out any null query value, so revision, email_address and
     * customer_account_id are sent only when set.
     */
    @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/agreements/{agreement_type}/sign")
    @Override
    public Observable<BooleanResponse> signAgreement(@Path("agreement_type") @Nonnull String agreementType, @Query("revision") @Nullable String revision, @Query("email_address") @Nullable String emailAddress, @Query("customer_account_id") @Nullable String customerAccountId) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/agreements")
    @Override
    public Observable<BooleanResponse> signAgreements(@Body @Nonnull SignAgreementRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/idv-checks/sign-agreement")
    @Override
    public Observable<BooleanResponse> signBiometricPrivacyPolicy() {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * POST to the recurring deposit's own path with no body; the id alone names the transfer to
     * skip.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/transfer/recurring/{recurring_deposit_id}")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> skipRecurringTransfer(@Path("recurring_deposit_id") @Nonnull String recurringDepositId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The submission body is marked nullable. submitAccountRequestPolling below takes the same
     * inputs but returns a polling result.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/submit2")
    @Override
    public Observable<AccountRequestSubmissionResult> submitAccountRequest2(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nullable AccountRequestSubmission accountRequestSubmission) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/submit-polling")
    @Override
    public Observable<AccountRequestInitialSubmissionPollingResult> submitAccountRequestPolling(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nullable AccountRequestSubmission accountRequestSubmission) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Takes only the account id and sends no body.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/cash-account-closure/{account_id}/close")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> submitCashAccountClosureWithZeroBalance(@Path("account_id") @Nonnull String accountId) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/cash-categories/{category_id}")
    @Override
    public Observable<AbstractApiResponse.CashCategoryTransferRequestResponse> submitCashCategoriesTransfer(@Body @Nonnull CashCategoryTransferRequest input) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Only PRIVILEGED may create a check payment, and the same holds for the async variant below.
     */
    @RolesAllowed({Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/create-check-payment")
    @Override
    public Observable<MutationResponse.CheckPaymentRequestSubmitResponse> submitCheckPaymentRequest(@Path("account_id") @Nonnull String accountId, @Body @Nonnull CheckPaymentRequestSubmitInput input) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/create-check-payment-async")
    @Override
    public Observable<MutationResponse.CheckPaymentRequestSubmitResponse> submitCheckPaymentRequestAsync(@Path("account_id") @Nonnull String accountId, @Body @Nonnull CheckPaymentRequestSubmitInput input) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Attachment id, first name and last name are required. Middle name and suffix are left out of
     * the query when null.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/user/name-change")
    @Override
    public Observable<BooleanResponse> submitNameChangeRequest(@Query("attachment_id") @Nonnull String attachmentId, @Query("first_name") @Nonnull String firstName, @Query("last_name") @Nonnull String lastName, @Query("middle_name") @Nullable String middleName, @Query("suffix") @Nullable String suffix) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/transfer-intents/{transfer_intent_id}/submit")
    @Override
    public Observable<AbstractSubmitTransferIntentResponse> submitTransferIntent(@Path("transfer_intent_id") @Nonnull String transferIntentId) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Every query value is nullable and omitted when null. The status code is sent as its decimal
     * text, so 404 goes out as http_status_code=404.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @GET("v1/test/exception-invocation-and-handling")
    @Override
    public Observable<BooleanResponse> testExceptionInvocationAndHandling(@Query("exception_type") @Nullable String exceptionType, @Query("http_status_code") @Nullable BigDecimal httpStatusCode, @Query("exception_message") @Nullable String exceptionMessage) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * The test endpoints accept GUEST and the MFA-pending roles but not NOT_AUTHENTICATED, so a
     * caller needs at least a guest session.
     */
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/test/redirect")
    @Override
    public Observable<AtmFeeResponse> testRedirectOnApi() {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Both the zone identifier and the offset may be null, and each is dropped from the query when
     * absent.
     */
    @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
    @GET("v1/test/timezone")
    @Override
    public Observable<AbstractApiResponse.StringApiResponse> testTimezonesOnApi(@Query("timezone_identifier") @Nullable String timezoneIdentifier, @Query("timezone_offset") @Nullable Integer timezoneOffset) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/external/unlink")
    @Override
    public Observable<BooleanResponse> unlinkExternalAccountAssetWithDebts(@Body @Nonnull LinkAssetAndDebtRequest request) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Only PRIVILEGED may unlock a card. Both identifiers travel in the query string of a PUT that
     * has no body.
     */
    @RolesAllowed({Role.PRIVILEGED})
    @PUT("v1/debit-card/unlock")
    @Override
    public Observable<MutationResponse.DebitAccountStatusResponse> unlockDebitCard(@Query("account_id") @Nonnull String accountId, @Query("payment_instrument_identifier") @Nonnull String paymentInstrumentIdentifier) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Takes a JSON body plus optional projection_type and goal_id query values, and returns the
     * recomputed RetirementPlan.
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @PUT("v1/planning/retirement/accounts")
    @Override
    public Observable<RetirementPlan> updateAccountContributions(@Body @Nonnull RetirementAccountContributionSummary accountContributions, @Query("projection_type") @Nullable ProjectionType projectionType, @Query("goal_id") @Nullable String goalId) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/account-restrictions")
    @Override
    public Observable<AbstractApiResponse.BooleanApiResponse> updateAccountRestrictions(@Body @Nonnull AccountRestrictionsUpdateRequest accountRestrictionsUpdateRequest) {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Same body type as the account-request variant below; only the path root differs (accounts vs
     * account-requests).
     */
    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/accounts/{account_id}/allocation-update")
    @Override
    public Observable<AbstractApiResponse.AllocationUpdateResponse> updateAllocationConfigurationForAccount(@Path("account_id") @Nonnull String accountId, @Body @Nonnull AbstractAllocationUpdate request) {
        throw new RuntimeException("Not yet implemented");
    }

    @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
    @POST("v1/account-requests/{account_request_id}/allocation-update")
    @Override
    public Observable<AbstractApiResponse.AllocationUpdateResponse> updateAllocationConfigurationForAccountRequest(@Path("account_request_id") @Nonnull String accountRequestId, @Body @Nonnull AbstractAllocationUpdate request) {
        throw new RuntimeException("Not yet implemented");
    }
}
