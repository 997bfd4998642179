@file:Suppress("unused", "ClassName", "ktlint")

package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AccountRequestInitialSubmissionPollingResult
import com.tortarix.model.AccountRequestSubmission
import com.tortarix.model.AccountRequestSubmissionResult
import com.tortarix.model.AccountRestrictionsUpdateRequest
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CallOutType
import com.tortarix.model.CashCategoryTransferRequest
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.InterestedPartyList
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.MfaDeviceSettingsInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementAccountContributionSummary
import com.tortarix.model.RetirementPlan
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SetPasswordRequest
import com.tortarix.model.SetPersonRequirementStateRequest
import com.tortarix.model.SetRestrictedInstrumentsRequest
import com.tortarix.model.SignAgreementRequest
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.UserInfo

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service declarations. Each path is relative to the base URL the Retrofit instance is
 * built with, so the leading "v1/" is appended to that base rather than replacing it.
 */
interface SuspendApi {
  /**
   * The form body carries the enum through the string converter, or through toString() when there
   * is none. Renaming a CallOutType constant therefore changes the value sent.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/callouts")
  suspend fun setDismissCallOutForAccount(
    @Path(value = "account_id") accountId: String,
    @Field(value = "call_out_type") callOutType: CallOutType,
  ): ApiResult<AbstractCallOuts> = TODO("Not yet implemented")

  /**
   * The raw-string twin of setDismissCallOutForAccount lets a caller send a call_out_type that
   * CallOutType has no constant for.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/callouts-string")
  suspend fun setDismissCallOutForAccountString(
    @Path(value = "account_id") accountId: String,
    @Field(value = "call_out_type") callOutType: String,
  ): ApiResult<AbstractCallOuts> = TODO("Not yet implemented")

  /**
   * Form-encoded, with the account id in the path. setExternalAccountOverride2 sends one JSON body
   * to a path with no id segment.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/accounts/external/{external_account_id}/override")
  suspend fun setExternalAccountOverride(
    @Path(value = "external_account_id") externalAccountId: String,
    @Field(value = "subtype") subtype: ExternalAccountSubtype,
    @Field(value = "display_name") displayName: String,
  ): ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/accounts/external/override")
  suspend fun setExternalAccountOverride2(
    @Body request: ExternalAccountOverrideRequest,
  ): ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  /**
   * Boolean form fields are written as the text "true" or "false".
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/accounts/external/{external_account_id}/visibility")
  suspend fun setExternalAccountVisibility(
    @Path(value = "external_account_id") externalAccountId: String,
    @Field(value = "visible") visible: Boolean,
  ): ApiResult<ExternalAccountResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/accounts/external/override-subtypes")
  suspend fun setExternalAccountsSubTypeOverrides(
    @Body request: ExternalAccountsSubTypeOverridesRequest,
  ): ApiResult<ExternalAccountsSubTypeOverridesResponse> = TODO("Not yet implemented")

  /**
   * POST with only a query parameter, so Retrofit sends an empty request body and the flavor
   * travels in the URL.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/flavor")
  suspend fun setFlavorForAccountRequest(
    @Path(value = "account_request_id") accountRequestId: String,
    @Query(value = "flavor") flavor: ManagedPortfolioFlavor,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/set-interested-parties")
  suspend fun setInterestedParties(
    @Path(value = "account_id") accountId: String,
    @Body interestedParties: InterestedPartyList,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Same body type as setInterestedParties, but the path has no account_id segment.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/interested-parties")
  suspend fun setInterestedParties2(
    @Body interestedParties: InterestedPartyList,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Only PRIVILEGED is listed here, unlike the READONLY-or-PRIVILEGED methods around it.
   * submitCheckPaymentRequest, its async variant and unlockDebitCard follow the same pattern.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/user/mfa-devices/settings")
  suspend fun setMfaDeviceSettings(
    @Body input: MfaDeviceSettingsInput,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/set-password")
  suspend fun setPassword(
    @Body request: SetPasswordRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/set-person-requirement-state")
  suspend fun setPersonRequirementStateForAccountRequest(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body request: SetPersonRequirementStateRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/restricted-instruments/set")
  suspend fun setRestrictedInstruments(
    @Body setRestrictedInstrumentsRequest: SetRestrictedInstrumentsRequest,
  ): ApiResult<InstrumentReferences> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/target-asset-allocation")
  suspend fun setTargetAssetAllocationForAccount(
    @Path(value = "account_id") accountId: String,
    @Body targetAssetAllocationRequest: TargetAssetAllocationRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/target-asset-allocation")
  suspend fun setTargetAssetAllocationForAccountRequest(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body targetAssetAllocationRequest: TargetAssetAllocationRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/tlh-status")
  suspend fun setTlhStatusForAccount(
    @Path(value = "account_id") accountId: String,
    @Field(value = "is_tlh_enabled") isTlhEnabled: Boolean,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/me")
  suspend fun setUserInfo(
    @Field(value = "invite_agreement") inviteAgreement: Boolean?,
    @Field(value = "invite_revision") inviteRevision: String?,
    @Field(value = "profile_id") profileId: String?,
    @Field(value = "spouse_email") spouseEmail: String?,
    @Field(value = "push_notifications_enabled") pushNotificationsEnabled: Boolean?,
    @Field(value = "push_registration_token") pushRegistrationToken: String?,
  ): ApiResult<UserInfo> = TODO("Not yet implemented")

  /**
   * Retrofit percent-encodes the key, including any "/", so it stays one path segment. A key of
   * "." or ".." is rejected before the request is built. The value goes in the query string, not a
   * body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/user/preference/{key}")
  suspend fun setUserPreference(
    @Path(value = "key") key: String,
    @Query(value = "value") value: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Alongside READONLY and PRIVILEGED, the list includes NOT_AUTHENTICATED, MISSING_AUTHENTICATION
   * and GUEST, so the method is declared for callers that have not signed in.
   */
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  @GET("v1/user/should-require-captcha")
  suspend fun shouldRequireCaptcha(
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/tlh-merchandising")
  suspend fun showMerchandisingForTlh(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Declares the same unauthenticated roles as shouldRequireCaptcha. The email address and account
   * id are sent as query parameters, so they appear in the URL.
   */
  @RolesAllowed(
    Role.NOT_AUTHENTICATED,
    Role.MISSING_AUTHENTICATION,
    Role.GUEST,
    Role.PENDING_MFA,
    Role.MFA_SETUP_REQUIRED,
    Role.READONLY,
    Role.PRIVILEGED,
  )
  @PUT("v1/agreements/{agreement_type}/sign")
  suspend fun signAgreement(
    @Path(value = "agreement_type") agreementType: String,
    @Query(value = "revision") revision: String,
    @Query(value = "email_address") emailAddress: String,
    @Query(value = "customer_account_id") customerAccountId: String,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Takes one JSON body, while signAgreement puts every value in the path and query.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/agreements")
  suspend fun signAgreements(
    @Body request: SignAgreementRequest,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/idv-checks/sign-agreement")
  suspend fun signBiometricPrivacyPolicy(
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * POST with only a path parameter, which makes Retrofit send an empty body.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/transfer/recurring/{recurring_deposit_id}")
  suspend fun skipRecurringTransfer(
    @Path(value = "recurring_deposit_id") recurringDepositId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/submit2")
  suspend fun submitAccountRequest2(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body accountRequestSubmission: AccountRequestSubmission,
  ): ApiResult<AccountRequestSubmissionResult> = TODO("Not yet implemented")

  /**
   * Same path id and body as submitAccountRequest2, but the response is parsed as
   * AccountRequestInitialSubmissionPollingResult.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/submit-polling")
  suspend fun submitAccountRequestPolling(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body accountRequestSubmission: AccountRequestSubmission,
  ): ApiResult<AccountRequestInitialSubmissionPollingResult> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/cash-account-closure/{account_id}/close")
  suspend fun submitCashAccountClosureWithZeroBalance(
    @Path(value = "account_id") accountId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/cash-categories/{category_id}")
  suspend fun submitCashCategoriesTransfer(
    @Body input: CashCategoryTransferRequest,
  ): ApiResult<AbstractApiResponse.CashCategoryTransferRequestResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/create-check-payment")
  suspend fun submitCheckPaymentRequest(
    @Path(value = "account_id") accountId: String,
    @Body input: CheckPaymentRequestSubmitInput,
  ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> = TODO("Not yet implemented")

  /**
   * Same input and response types as submitCheckPaymentRequest; only the path differs.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/create-check-payment-async")
  suspend fun submitCheckPaymentRequestAsync(
    @Path(value = "account_id") accountId: String,
    @Body input: CheckPaymentRequestSubmitInput,
  ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> = TODO("Not yet implemented")

  /**
   * None of these parameters is nullable, so every one is always sent. An empty middleName or
   * suffix goes out as "middle_name=" or "suffix=".
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/name-change")
  suspend fun submitNameChangeRequest(
    @Query(value = "attachment_id") attachmentId: String,
    @Query(value = "first_name") firstName: String,
    @Query(value = "last_name") lastName: String,
    @Query(value = "middle_name") middleName: String,
    @Query(value = "suffix") suffix: String,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/transfer-intents/{transfer_intent_id}/submit")
  suspend fun submitTransferIntent(
    @Path(value = "transfer_intent_id") transferIntentId: String,
  ): ApiResult<AbstractSubmitTransferIntentResponse> = TODO("Not yet implemented")

  /**
   * The status code is written with BigDecimal.toString(). BigDecimal("404") gives "404", but
   * BigDecimal.valueOf(404.0) gives "404.0".
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/test/exception-invocation-and-handling")
  suspend fun testExceptionInvocationAndHandling(
    @Query(value = "exception_type") exceptionType: String,
    @Query(value = "http_status_code") httpStatusCode: BigDecimal,
    @Query(value = "exception_message") exceptionMessage: String,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * The role list starts at GUEST, so unlike shouldRequireCaptcha it leaves out NOT_AUTHENTICATED
   * and MISSING_AUTHENTICATION.
   */
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @GET("v1/test/redirect")
  suspend fun testRedirectOnApi(
  ): ApiResult<AtmFeeResponse> = TODO("Not yet implemented")

  /**
   * A null timezoneOffset drops that parameter from the query, while timezone_identifier is always
   * sent.
   */
  @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
  @GET("v1/test/timezone")
  suspend fun testTimezonesOnApi(
    @Query(value = "timezone_identifier") timezoneIdentifier: String,
    @Query(value = "timezone_offset") timezoneOffset: Int?,
  ): ApiResult<AbstractApiResponse.StringApiResponse> = TODO("Not yet implemented")

  /**
   * The body type is LinkAssetAndDebtRequest even though this method unlinks.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/external/unlink")
  suspend fun unlinkExternalAccountAssetWithDebts(
    @Body request: LinkAssetAndDebtRequest,
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * PUT with only query parameters, so the body is empty and both identifiers appear in the URL.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @PUT("v1/debit-card/unlock")
  suspend fun unlockDebitCard(
    @Query(value = "account_id") accountId: String,
    @Query(value = "payment_instrument_identifier") paymentInstrumentIdentifier: String,
  ): ApiResult<MutationResponse.DebitAccountStatusResponse> = TODO("Not yet implemented")

  /**
   * Combines a JSON body with two query parameters. projectionType is written through the string
   * converter or toString().
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/planning/retirement/accounts")
  suspend fun updateAccountContributions(
    @Body accountContributions: RetirementAccountContributionSummary,
    @Query(value = "projection_type") projectionType: ProjectionType,
    @Query(value = "goal_id") goalId: String,
  ): ApiResult<RetirementPlan> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/account-restrictions")
  suspend fun updateAccountRestrictions(
    @Body accountRestrictionsUpdateRequest: AccountRestrictionsUpdateRequest,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * updateAllocationConfigurationForAccountRequest shares this body and response type; only the
   * path segment naming the id differs.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/accounts/{account_id}/allocation-update")
  suspend fun updateAllocationConfigurationForAccount(
    @Path(value = "account_id") accountId: String,
    @Body request: AbstractAllocationUpdate,
  ): ApiResult<AbstractApiResponse.AllocationUpdateResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/account-requests/{account_request_id}/allocation-update")
  suspend fun updateAllocationConfigurationForAccountRequest(
    @Path(value = "account_request_id") accountRequestId: String,
    @Body request: AbstractAllocationUpdate,
  ): ApiResult<AbstractApiResponse.AllocationUpdateResponse> = TODO("Not yet implemented")

  /**
   * The state is free text here, with no enum to limit which values can be sent.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @PUT("v1/link/balance-sheet/{external_id}")
  suspend fun updateBalanceSheetRecommendation(
    @Path(value = "external_id") externalId: String,
    @Field(value = "state") state: String,
  ): ApiResult<BalanceSheetRecommendationSummary> = TODO("Not yet implemented")
}
