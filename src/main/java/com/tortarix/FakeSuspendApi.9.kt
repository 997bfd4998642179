package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractApiResponse.AllocationUpdateResponse
import com.tortarix.model.AbstractApiResponse.BooleanApiResponse
import com.tortarix.model.AbstractApiResponse.CashCategoryTransferRequestResponse
import com.tortarix.model.AbstractApiResponse.CashCategoryUpdateResponse
import com.tortarix.model.AbstractApiResponse.StringApiResponse
import com.tortarix.model.AbstractApiResponse.UpdateIraWithholdingSettingsResponse
import com.tortarix.model.AbstractApiResponse.UpdateMobileCheckDepositResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AccountRequestInitialSubmissionPollingResult
import com.tortarix.model.AccountRequestSubmission
import com.tortarix.model.AccountRequestSubmissionResult
import com.tortarix.model.AccountRestrictionsUpdateRequest
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.CashCategoryTransferRequest
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.DepositPlanState
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.ExternalAccountsSubTypeOverridesRequest
import com.tortarix.model.ExternalAccountsSubTypeOverridesResponse
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.InterestedPartyList
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.MfaDeviceSettingsInput
import com.tortarix.model.MobileCheckDepositStatusUpdateAction
import com.tortarix.model.MutationResponse.CheckPaymentRequestSubmitResponse
import com.tortarix.model.MutationResponse.DebitAccountStatusResponse
import com.tortarix.model.MutationResponse.MobileCheckDepositResponse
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
import com.tortarix.model.UpdateAccountPersonalizationRequest

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Each override delegates to the interface's default implementation.
@Mockable
class FakeSuspendApi : SuspendApi {
    /**
     * The call-out type is sent as a plain String form field, not an enum.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/callouts-string")
    override suspend fun setDismissCallOutForAccountString(
        @Path("account_id") accountId: String,
        @Field("call_out_type") callOutType: String,
    ): ApiResult<AbstractCallOuts> = super.setDismissCallOutForAccountString(accountId, callOutType)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/set-person-requirement-state")
    override suspend fun setPersonRequirementStateForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Body request: SetPersonRequirementStateRequest,
    ): ApiResult<BooleanApiResponse> = super.setPersonRequirementStateForAccountRequest(accountRequestId, request)

    /**
     * With form encoding, a null displayName leaves the display_name field out of the body. The
     * subtype enum is written as text through Retrofit's string conversion.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/external/{external_account_id}/override")
    override suspend fun setExternalAccountOverride(
        @Path("external_account_id") externalAccountId: String,
        @Field("subtype") subtype: ExternalAccountSubtype,
        @Field("display_name") displayName: String?,
    ): ApiResult<ExternalAccountResponse> = super.setExternalAccountOverride(externalAccountId, subtype, displayName)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/accounts/external/override")
    override suspend fun setExternalAccountOverride2(@Body request: ExternalAccountOverrideRequest): ApiResult<ExternalAccountResponse> =
        super.setExternalAccountOverride2(request)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/external/{external_account_id}/visibility")
    override suspend fun setExternalAccountVisibility(
        @Path("external_account_id") externalAccountId: String,
        @Field("visible") visible: Boolean,
    ): ApiResult<ExternalAccountResponse> = super.setExternalAccountVisibility(externalAccountId, visible)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/accounts/external/override-subtypes")
    override suspend fun setExternalAccountsSubTypeOverrides(
        @Body request: ExternalAccountsSubTypeOverridesRequest
    ): ApiResult<ExternalAccountsSubTypeOverridesResponse> =
        super.setExternalAccountsSubTypeOverrides(request)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/set-interested-parties")
    override suspend fun setInterestedParties(
        @Path("account_id") accountId: String,
        @Body interestedParties: InterestedPartyList,
    ): ApiResult<BooleanApiResponse> = super.setInterestedParties(accountId, interestedParties)

    /**
     * Same body type and result as setInterestedParties, but without the account_id path segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/interested-parties")
    override suspend fun setInterestedParties2(@Body interestedParties: InterestedPartyList): ApiResult<BooleanApiResponse> =
        super.setInterestedParties2(interestedParties)

    /**
     * Only Role.PRIVILEGED is listed here, while most methods in this class also allow
     * Role.READONLY. Keep the narrower set when copying annotations from a neighbouring method.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/user/mfa-devices/settings")
    override suspend fun setMfaDeviceSettings(@Body input: MfaDeviceSettingsInput): ApiResult<BooleanResponse> =
        super.setMfaDeviceSettings(input)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/set-password")
    override suspend fun setPassword(@Body request: SetPasswordRequest): ApiResult<BooleanApiResponse> = super.setPassword(request)

    /**
     * The result type is nullable, so a successful call can yield no InstrumentReferences.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/restricted-instruments/set")
    override suspend fun setRestrictedInstruments(@Body request: SetRestrictedInstrumentsRequest): ApiResult<InstrumentReferences?> =
        super.setRestrictedInstruments(request)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/target-asset-allocation")
    override suspend fun setTargetAssetAllocationForAccount(
        @Path("account_id") accountId: String,
        @Body request: TargetAssetAllocationRequest,
    ): ApiResult<BooleanApiResponse> = super.setTargetAssetAllocationForAccount(accountId, request)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/target-asset-allocation")
    override suspend fun setTargetAssetAllocationForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Body request: TargetAssetAllocationRequest,
    ): ApiResult<BooleanApiResponse> = super.setTargetAssetAllocationForAccountRequest(accountRequestId, request)

    /**
     * The Boolean form field is written as the text "true" or "false".
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/tlh-status")
    override suspend fun setTlhStatusForAccount(
        @Path("account_id") accountId: String,
        @Field("is_tlh_enabled") isTlhEnabled: Boolean,
    ): ApiResult<BooleanApiResponse> = super.setTlhStatusForAccount(accountId, isTlhEnabled)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/tlh-merchandising")
    override suspend fun showMerchandisingForTlh(): ApiResult<BooleanApiResponse> = super.showMerchandisingForTlh()

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/agreements")
    override suspend fun signAgreements(@Body request: SignAgreementRequest): ApiResult<BooleanResponse> = super.signAgreements(request)

    /**
     * POST with no parameters and no body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/idv-checks/sign-agreement")
    override suspend fun signBiometricPrivacyPolicy(): ApiResult<BooleanResponse> = super.signBiometricPrivacyPolicy()

    /**
     * POST with only the path id and no body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/transfer/recurring/{recurring_deposit_id}")
    override suspend fun skipRecurringTransfer(@Path("recurring_deposit_id") recurringDepositId: String): ApiResult<BooleanApiResponse> =
        super.skipRecurringTransfer(recurringDepositId)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/submit2")
    override suspend fun submitAccountRequest2(
        @Path("account_request_id") accountRequestId: String,
        @Body submission: AccountRequestSubmission,
    ): ApiResult<AccountRequestSubmissionResult> = super.submitAccountRequest2(accountRequestId, submission)

    /**
     * Takes the same submission body as submitAccountRequest2, but calls submit-polling and
     * returns an initial polling result instead of the final submission result.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/submit-polling")
    override suspend fun submitAccountRequestPolling(
        @Path("account_request_id") accountRequestId: String,
        @Body submission: AccountRequestSubmission,
    ): ApiResult<AccountRequestInitialSubmissionPollingResult> = super.submitAccountRequestPolling(accountRequestId, submission)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/cash-categories/{category_id}")
    override suspend fun submitCashCategoriesTransfer(@Body request: CashCategoryTransferRequest): ApiResult<CashCategoryTransferRequestResponse> =
        super.submitCashCategoriesTransfer(request)

    /**
     * Only Role.PRIVILEGED is listed, as for MFA settings and debit card unlock. The result is
     * nullable, so a successful call can carry no response object.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/create-check-payment")
    override suspend fun submitCheckPaymentRequest(
        @Path("account_id") accountId: String,
        @Body input: CheckPaymentRequestSubmitInput,
    ): ApiResult<CheckPaymentRequestSubmitResponse?> = super.submitCheckPaymentRequest(accountId, input)

    /**
     * This is a POST, but all five values travel in the query string rather than a body. A null
     * middleName or suffix is left out of the URL entirely; the attachment id, first name and last
     * name are always sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/name-change")
    override suspend fun submitNameChangeRequest(
        @Query("attachment_id") attachmentId: String,
        @Query("first_name") firstName: String,
        @Query("last_name") lastName: String,
        @Query("middle_name") middleName: String?,
        @Query("suffix") suffix: String?,
    ): ApiResult<BooleanResponse> = super.submitNameChangeRequest(attachmentId, firstName, lastName, middleName, suffix)

    /**
     * Lists every role, including GUEST, PENDING_MFA and MFA_SETUP_REQUIRED. This is the widest
     * set in this class, so the call can be made before MFA setup is finished. Don't copy this
     * list onto a method that changes account data.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/test/redirect")
    override suspend fun testRedirectOnApi(): ApiResult<AtmFeeResponse> = super.testRedirectOnApi()

    /**
     * The timezone identifier is always sent. A null timezoneOffset drops the timezone_offset
     * parameter from the URL instead of sending it empty.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/test/timezone")
    override suspend fun testTimezonesOnApi(
        @Query("timezone_identifier") timezoneIdentifier: String,
        @Query("timezone_offset") timezoneOffset: Int?,
    ): ApiResult<StringApiResponse> =
        super.testTimezonesOnApi(timezoneIdentifier, timezoneOffset)

    /**
     * Takes a LinkAssetAndDebtRequest even though the path unlinks. The BooleanResponse may be
     * null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/external/unlink")
    override suspend fun unlinkExternalAccountAssetWithDebts(@Body request: LinkAssetAndDebtRequest): ApiResult<BooleanResponse?> =
        super.unlinkExternalAccountAssetWithDebts(request)

    /**
     * Only Role.PRIVILEGED is listed. Both identifiers go in the query string even though this is
     * a PUT, and the result is nullable.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @PUT("v1/debit-card/unlock")
    override suspend fun unlockDebitCard(
        @Query("account_id") accountId: String,
        @Query("payment_instrument_identifier") paymentInstrumentIdentifier: String,
    ): ApiResult<DebitAccountStatusResponse?> = super.unlockDebitCard(accountId, paymentInstrumentIdentifier)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/planning/retirement/accounts")
    override suspend fun updateAccountContributions(
        @Body summary: RetirementAccountContributionSummary,
        @Query("projection_type") type: ProjectionType,
        @Query("goal_id") goalId: String?,
    ): ApiResult<RetirementPlan> = super.updateAccountContributions(summary, type, goalId)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/account-restrictions")
    override suspend fun updateAccountRestrictions(@Body request: AccountRestrictionsUpdateRequest): ApiResult<BooleanApiResponse> =
        super.updateAccountRestrictions(request)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/allocation-update")
    override suspend fun updateAllocationConfigurationForAccount(
        @Path("account_id") accountId: String,
        @Body update: AbstractAllocationUpdate,
    ): ApiResult<AllocationUpdateResponse> = super.updateAllocationConfigurationForAccount(accountId, update)

    /**
     * Same body and response type as the account variant; only the path changes from accounts to
     * account-requests.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/allocation-update")
    override suspend fun updateAllocationConfigurationForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Body update: AbstractAllocationUpdate,
    ): ApiResult<AllocationUpdateResponse> = super.updateAllocationConfigurationForAccountRequest(accountRequestId, update)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/link/balance-sheet/{external_id}")
    override suspend fun updateBalanceSheetRecommendation(
        @Path("external_id") externalId: String,
        @Field("state") state: String,
    ): ApiResult<BalanceSheetRecommendationSummary> = super.updateBalanceSheetRecommendation(externalId, state)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/cash-categories/{category_id}")
    override suspend fun updateCashCategory(
        @Path("category_id") categoryId: String,
        @Body input: CashCategoryRequestInput,
    ): ApiResult<CashCategoryUpdateResponse?> = super.updateCashCategory(categoryId, input)

    /**
     * is_control_person is always sent. Each of the three String? fields is dropped from the form
     * when null, so a call can carry the flag with none of the names.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/control-person-details")
    override suspend fun updateControlPersonDetails(
        @Path("account_id") accountId: String,
        @Field("is_control_person") isControlPerson: Boolean,
        @Field("person_name") personName: String?,
        @Field("affiliated_firm_name") affiliatedFirmName: String?,
        @Field("affiliated_firm_relationship") affiliatedFirmRelationship: String?,
    ): ApiResult<BooleanApiResponse> =
        super.updateControlPersonDetails(accountId, isControlPerson, personName, affiliatedFirmName, affiliatedFirmRelationship)

    /**
     * The enum is placed in the query string as text. If its string form comes from the default
     * toString, renaming a constant changes the request.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/deposit-plan/{deposit_plan_id}/update-state")
    override suspend fun updateDepositPlanState(
        @Path("deposit_plan_id") depositPlanId: String,
        @Query("state") state: DepositPlanState,
    ): ApiResult<BooleanResponse> = super.updateDepositPlanState(depositPlanId, state)

    /**
     * The flex id is always sent. A null dismissParallelLinkingAction omits that field rather than
     * sending false.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/link/dismiss-parallel-linking-action")
    override suspend fun updateDismissParallelLinkingAction(
        @Field("external_account_link_flex_id") externalAccountLinkFlexId: String,
        @Field("dismiss_parallel_linking_action") dismissParallelLinkingAction: Boolean?,
    ): ApiResult<BooleanResponse> = super.updateDismissParallelLinkingAction(externalAccountLinkFlexId, dismissParallelLinkingAction)

    /**
     * Each withholding value is left out of the form when null. A call may therefore carry only
     * one of them, or neither.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/ira-withholding")
    override suspend fun updateIraWithholdingSettings(
        @Path("account_id") accountId: String,
        @Field("federal_withholding") federalWithholding: String?,
        @Field("state_withholding") stateWithholding: String?,
    ): ApiResult<UpdateIraWithholdingSettingsResponse> =
        super.updateIraWithholdingSettings(accountId, federalWithholding, stateWithholding)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit/check/update")
    override suspend fun updateMobileCheckDepositStatus(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String,
        @Query("status_update_action") action: MobileCheckDepositStatusUpdateAction,
    ): ApiResult<BooleanApiResponse> = super.updateMobileCheckDepositStatus(mobileCheckDepositId, action)

    /**
     * Same parameters as updateMobileCheckDepositStatus, but it hits update2 and returns a
     * MobileCheckDepositResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit/check/update2")
    override suspend fun updateMobileCheckDepositStatus2(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String,
        @Query("status_update_action") action: MobileCheckDepositStatusUpdateAction,
    ): ApiResult<MobileCheckDepositResponse> = super.updateMobileCheckDepositStatus2(mobileCheckDepositId, action)

    /**
     * Takes the same query parameters as update and update2 and differs only in path and result
     * type. This is the only one of the three whose result may be null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit/check/update3")
    override suspend fun updateMobileCheckDepositStatus3(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String,
        @Query("status_update_action") action: MobileCheckDepositStatusUpdateAction,
    ): ApiResult<UpdateMobileCheckDepositResponse?> = super.updateMobileCheckDepositStatus3(mobileCheckDepositId, action)

    /**
     * A null newPreferredName sends the form with no new_preferred_name field at all, not an empty
     * string.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/user/user-preferred-name")
    override suspend fun updateOrDeleteUserPreferredName(@Field("new_preferred_name") newPreferredName: String?): ApiResult<BooleanApiResponse> =
        super.updateOrDeleteUserPreferredName(newPreferredName)

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/personalization")
    override suspend fun updatePersonalization(
        @Path("account_id") accountId: String,
        @Body request: UpdateAccountPersonalizationRequest,
    ): ApiResult<BooleanApiResponse> = super.updatePersonalization(accountId, request)
}
