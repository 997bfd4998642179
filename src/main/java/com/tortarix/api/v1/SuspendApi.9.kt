package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AccountRequestInitialSubmissionPollingResult
import com.tortarix.model.AccountRequestSubmission
import com.tortarix.model.AccountRequestSubmissionResult
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AccountRestrictionsUpdateRequest
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.AttachmentType
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.CashCategoryTransferRequest
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.DepositPlanState
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.MobileCheckDepositStatusUpdateAction
import com.tortarix.model.MutationResponse
import com.tortarix.model.ProjectionType
import com.tortarix.model.RecommendedAssetAllocationUpdateAction
import com.tortarix.model.RetirementAccountContributionSummary
import com.tortarix.model.RetirementPlan
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SignAgreementRequest
import com.tortarix.model.StockPortfolioNameChangeUpdateRequest
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TrustedContactFields
import com.tortarix.model.UpdateAccountPersonalizationRequest
import com.tortarix.model.UpdatePortfolioTransitionTypeRequest
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserPushNotificationState
import com.tortarix.model.ValidateAssetAdditionRequest
import com.tortarix.model.ValidateAssetAllocationResponse

import java.math.BigDecimal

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

/**
 * This interface declares one suspending method per endpoint, so the function-count rule is
 * suppressed for the whole type.
 */
@Suppress("TooManyFunctions")
interface SuspendApi {

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/tlh-merchandising")
    suspend fun showMerchandisingForTlh(): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(
            Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
            Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    @PUT("v1/agreements/{agreement_type}/sign")
    suspend fun signAgreement(
            @Path("agreement_type")
            agreementType: String,
            @Query("revision")
            revision: String,
            @Query("email_address")
            emailAddress: String?,
            @Query("customer_account_id")
            customerAccountId: String?
    ): ApiResult<BooleanResponse>

    /**
     * This is the body-based form of agreement signing. Unlike the single-agreement call above, it
     * needs READONLY or PRIVILEGED.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/agreements")
    suspend fun signAgreements(
            @Body request: SignAgreementRequest
    ): ApiResult<BooleanResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/idv-checks/sign-agreement")
    suspend fun signBiometricPrivacyPolicy(): ApiResult<BooleanResponse>

    /**
     * The ID goes only in the path. No body is sent beyond an empty one.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/transfer/recurring/{recurring_deposit_id}")
    suspend fun skipRecurringTransfer(
            @Path("recurring_deposit_id") recurringDepositId: String
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * This uses the same submission body as the polling variant below but returns the full
     * submission result.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/submit2")
    suspend fun submitAccountRequest2(
            @Path("account_request_id") accountRequestId: String,
            @Body accountRequestSubmission: AccountRequestSubmission
    ): ApiResult<AccountRequestSubmissionResult>

    /**
     * This returns the initial polling result instead of the final submission result.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/submit-polling")
    suspend fun submitAccountRequestPolling(
            @Path("account_request_id") accountRequestId: String,
            @Body accountRequestSubmission: AccountRequestSubmission
    ): ApiResult<AccountRequestInitialSubmissionPollingResult>

    /**
     * Only the account ID is sent. There is no amount or other body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/cash-account-closure/{account_id}/close")
    suspend fun submitCashAccountClosureWithZeroBalance(
            @Path("account_id") accountId: String
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/cash-categories/{category_id}")
    suspend fun submitCashCategoriesTransfer(
            @Body input: CashCategoryTransferRequest
    ): ApiResult<AbstractApiResponse.CashCategoryTransferRequestResponse>

    /**
     * Only PRIVILEGED may call this, unlike most calls here, which also allow READONLY. It uses
     * the same input and response types as the async variant below.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/create-check-payment")
    suspend fun submitCheckPaymentRequest(
            @Path("account_id")
            accountId: String,
            @Body input: CheckPaymentRequestSubmitInput
    ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse>

    /**
     * This has the same input and response type as the synchronous call above and differs only in
     * path. Callers choose by endpoint, not by payload.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/create-check-payment-async")
    suspend fun submitCheckPaymentRequestAsync(
            @Path("account_id")
            accountId: String,
            @Body input: CheckPaymentRequestSubmitInput
    ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse>

    /**
     * All values travel as query parameters on a POST that has no body. The nullable ones are
     * omitted from the URL when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/name-change")
    suspend fun submitNameChangeRequest(
            @Query("attachment_id")
            attachmentId: String?,
            @Query("first_name")
            firstName: String,
            @Query("last_name")
            lastName: String,
            @Query("middle_name")
            middleName: String?,
            @Query("suffix")
            suffix: String?
    ): ApiResult<BooleanResponse>

    /**
     * Only the transfer intent ID is sent, with an empty body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/transfer-intents/{transfer_intent_id}/submit")
    suspend fun submitTransferIntent(
            @Path("transfer_intent_id") transferIntentId: String
    ): ApiResult<AbstractSubmitTransferIntentResponse>

    /**
     * The status code is a BigDecimal, so unless a converter supplies its own string form the
     * query value is its toString(). For example, BigDecimal("404") is sent as 404, but
     * BigDecimal("5E+2") is sent as 5E+2, not 500. Null parameters here are omitted.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/test/exception-invocation-and-handling")
    suspend fun testExceptionInvocationAndHandling(
            @Query("exception_type")
            exceptionType: String,
            @Query("http_status_code")
            httpStatusCode: BigDecimal?,
            @Query("exception_message")
            exceptionMessage: String?
    ): ApiResult<BooleanResponse>

    /**
     * Guest and MFA-pending roles are allowed here, but unauthenticated roles are not.
     */
    @RolesAllowed(
            Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
            Role.PRIVILEGED
    )
    @GET("v1/test/redirect")
    suspend fun testRedirectOnApi(): ApiResult<AtmFeeResponse>

    @RolesAllowed(
            Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
            Role.PRIVILEGED
    )
    /**
     * Either value may be null, and a null one is not sent.
     */
    @GET("v1/test/timezone")
    suspend fun testTimezonesOnApi(
            @Query("timezone_identifier")
            timezoneIdentifier: String?,
            @Query("timezone_offset")
            timezoneOffset: Int?
    ): ApiResult<AbstractApiResponse.StringApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/external/unlink")
    suspend fun unlinkExternalAccountAssetWithDebts(
            @Body request: LinkAssetAndDebtRequest
    ): ApiResult<BooleanResponse>

    /**
     * Only PRIVILEGED may call this. Both identifiers are required query values.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @PUT("v1/debit-card/unlock")
    suspend fun unlockDebitCard(
            @Query("account_id")
            accountId: String,
            @Query("payment_instrument_identifier")
            paymentInstrumentIdentifier: String
    ): ApiResult<MutationResponse.DebitAccountStatusResponse>

    /**
     * Update account contributions based on the given [RetirementAccountContributionSummary]
     * @param [projectionType] Projection type used for generating updated calculation.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/planning/retirement/accounts")
    suspend fun updateAccountContributions(
            @Body accountContributions: RetirementAccountContributionSummary,
            @Query("projection_type")
            projectionType: ProjectionType?,
            @Query("goal_id")
            goalId: String?
    ): ApiResult<RetirementPlan>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/account-restrictions")
    suspend fun updateAccountRestrictions(
            @Body accountRestrictionsUpdateRequest: AccountRestrictionsUpdateRequest
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * This mirrors the account-request variant below with the same body and response, keyed by
     * account ID.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/allocation-update")
    suspend fun updateAllocationConfigurationForAccount(
            @Path("account_id") accountId: String,
            @Body request: AbstractAllocationUpdate
    ): ApiResult<AbstractApiResponse.AllocationUpdateResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/allocation-update")
    suspend fun updateAllocationConfigurationForAccountRequest(
            @Path("account_request_id") accountRequestId: String,
            @Body request: AbstractAllocationUpdate
    ): ApiResult<AbstractApiResponse.AllocationUpdateResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/link/balance-sheet/{external_id}")
    suspend fun updateBalanceSheetRecommendation(
            @Path("external_id")
            externalId: String,
            @Field("state")
            state: String
    ): ApiResult<BalanceSheetRecommendationSummary>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/cash-categories/{category_id}")
    suspend fun updateCashCategory(
            @Path("category_id") categoryId: String,
            @Body input: CashCategoryRequestInput
    ): ApiResult<AbstractApiResponse.CashCategoryUpdateResponse>

    /**
     * The Boolean is written as "true" or "false". The three nullable fields are dropped from the
     * form when null, so the server sees an absent field, never an empty one.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/control-person-details")
    suspend fun updateControlPersonDetails(
            @Path("account_id") accountId: String,
            @Field("is_control_person") isControlPerson: Boolean,
            @Field("person_name") personName: String?,
            @Field("affiliated_firm_name") affiliatedFirmName: String?,
            @Field("affiliated_firm_relationship") affiliatedFirmRelationship: String?
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * A null state is left out of the query. A non-null enum is sent in its string form.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/deposit-plan/{deposit_plan_id}/update-state")
    suspend fun updateDepositPlanState(
            @Path("deposit_plan_id")
            depositPlanId: String,
            @Query("state")
            state: DepositPlanState?
    ): ApiResult<BooleanResponse>

    /**
     * Both fields are nullable. When both are null the form body is empty.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/link/dismiss-parallel-linking-action")
    suspend fun updateDismissParallelLinkingAction(
            @Field("external_account_link_flex_id")
            externalAccountLinkFlexId: String?,
            @Field("dismiss_parallel_linking_action")
            dismissParallelLinkingAction: Boolean?
    ): ApiResult<BooleanResponse>

    /**
     * Federal withholding is always sent. State withholding is dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/ira-withholding")
    suspend fun updateIraWithholdingSettings(
            @Path("account_id") accountId: String,
            @Field("federal_withholding") federalWithholding: String,
            @Field("state_withholding") stateWithholding: String?
    ): ApiResult<AbstractApiResponse.UpdateIraWithholdingSettingsResponse>

    /**
     * The three status-update calls take identical query parameters and differ only in path and
     * response type. A null action is left out of the query.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit/check/update")
    suspend fun updateMobileCheckDepositStatus(
            @Query("mobile_check_deposit_id")
            mobileCheckDepositId: String,
            @Query("status_update_action")
            statusUpdateAction: MobileCheckDepositStatusUpdateAction?
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit/check/update2")
    suspend fun updateMobileCheckDepositStatus2(
            @Query("mobile_check_deposit_id")
            mobileCheckDepositId: String,
            @Query("status_update_action")
            statusUpdateAction: MobileCheckDepositStatusUpdateAction?
    ): ApiResult<MutationResponse.MobileCheckDepositResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit/check/update3")
    suspend fun updateMobileCheckDepositStatus3(
            @Query("mobile_check_deposit_id")
            mobileCheckDepositId: String,
            @Query("status_update_action")
            statusUpdateAction: MobileCheckDepositStatusUpdateAction?
    ): ApiResult<AbstractApiResponse.UpdateMobileCheckDepositResponse>

    /**
     * A null name drops the only field, which leaves an empty form body. Any other value,
     * including an empty string, is sent as given.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/user/user-preferred-name")
    suspend fun updateOrDeleteUserPreferredName(
            @Field("new_preferred_name")
            newPreferredName: String?
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/personalization")
    suspend fun updatePersonalization(
            @Path("account_id") accountId: String,
            @Body request: UpdateAccountPersonalizationRequest
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/accounts/{account_id}/update-portfolio-transition")
    suspend fun updatePortfolioTransitionTypeForAccount(
            @Path("account_id") accountId: String,
            @Body request: UpdatePortfolioTransitionTypeRequest
    ): ApiResult<BooleanResponse>

    /**
     * A null action is left out, so the form body is empty. Otherwise the enum is sent in its
     * string form.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/recommended-asset-allocation-update")
    suspend fun updateRecommendedAssetAllocation(
            @Path("account_id") accountId: String,
            @Field("action") action: RecommendedAssetAllocationUpdateAction?
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * The retirement settings go as one pre-built string field. The other three are omitted when
     * null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/planning/retirement")
    suspend fun updateRetirementPlan(
            @Field("retirement_settings")
            retirementSettings: String,
            @Field("with_projections")
            withProjections: Boolean?,
            @Field("projection_type")
            projectionType: ProjectionType?,
            @Field("goal_id") goalId: String?
    ): ApiResult<RetirementPlan>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/stock-portfolios/{stock_portfolio_id}/display-name")
    suspend fun updateStockPortfolioDisplayName(
            @Path("stock_portfolio_id")
            stockPortfolioId: String,
            @Body request: StockPortfolioNameChangeUpdateRequest
    ): ApiResult<BooleanResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/transfer-intents/{transfer_intent_id}/steps")
    suspend fun updateTransferIntentStep(
            @Path("transfer_intent_id") transferIntentId: String,
            @Body transferIntentStepPayload: TransferIntentStepPayload
    ): ApiResult<AbstractApiResponse.TransferIntentResponse>

    /**
     * The response has the same type as the body that was sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/user/trusted-contact")
    suspend fun updateTrustedContact(
            @Body trustedContactFields: TrustedContactFields
    ): ApiResult<TrustedContactFields>

    /**
     * The channel is always sent. A null state is left out of the form.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/user/push-notification-setting")
    suspend fun updateUserPushNotificationSetting(
            @Field("push_notification_channel")
            pushNotificationChannel: String,
            @Field("state")
            state: UserPushNotificationState?
    ): ApiResult<UserNotificationSettingsView>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @Multipart
    @POST("v1/accounts/{account_id}/attachment")
    suspend fun uploadAccountAttachment(
            @Path("account_id") accountId: String,
            @Part("type") type: AttachmentType?,
            @Part("customer_id") customerId: String?,
            @Part file: MultipartBody.Part?
    ): ApiResult<BooleanResponse>

    /**
     * When the file is null, the multipart body has no parts.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @Multipart
    @POST("v1/planning/college/{goal_id}/image")
    suspend fun uploadCollegeGoalImage(
            @Path("goal_id") goalId: String,
            @Part file: MultipartBody.Part?
    ): ApiResult<BooleanResponse>

    /**
     * A null document type or file is left out of the multipart body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @Multipart
    @POST("v1/idv-checks/{idv_check_id}/document")
    suspend fun uploadIdvCheckDocument(
            @Path("idv_check_id") idvCheckId: String,
            @Part("document_type") documentType: IdvCheckDocumentType?,
            @Part file: MultipartBody.Part?
    ): ApiResult<AbstractApiResponse.IdvCheckStatusResponse>

    /**
     * The type and file parts are each omitted when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @Multipart
    @POST("v1/user/attachment")
    suspend fun uploadUserAttachment(
            @Part("type") type: AttachmentType?,
            @Part file: MultipartBody.Part?
    ): ApiResult<BooleanResponse>

    /**
     * The account request ID is the only input.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/use-primary-ssn-as-trust-tin")
    suspend fun usePrimarySsnAsTrustTinForAccountRequest(
            @Path("account_request_id") accountRequestId: String
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/debit-account-card-status")
    suspend fun userHasCashAccountWithDebitCard(): ApiResult<MutationResponse.ContactUsGreenDotStatusResponse>

    /**
     * Two validation calls share the same path key and result type and differ only in the final
     * path segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/validate")
    suspend fun validateAccountRequest(
            @Path("account_request_id") accountRequestId: String
    ): ApiResult<AccountRequestValidationResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/validate-backend-driven")
    suspend fun validateAccountRequestBackendDriven(
            @Path("account_request_id") accountRequestId: String
    ): ApiResult<AccountRequestValidationResult>

    /**
     * The same request type is used for account and account-request validation. Only the path key
     * differs.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/validate-asset-addition")
    suspend fun validateAssetAdditionForAccount(
            @Path("account_id") accountId: String,
            @Body validateAssetAdditionRequest: ValidateAssetAdditionRequest
    ): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/validate-asset-addition")
    suspend fun validateAssetAdditionForAccountRequest(
            @Path("account_request_id") accountRequestId: String,
            @Body validateAssetAdditionRequest: ValidateAssetAdditionRequest
    ): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse>

    /**
     * The same target allocation body is validated for an existing account here and for an account
     * request below.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/validate-asset-allocation")
    suspend fun validateAssetAllocationForAccount(
            @Path("account_id") accountId: String,
            @Body targetAssetAllocationRequest: TargetAssetAllocationRequest
    ): ApiResult<ValidateAssetAllocationResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/validate-asset-allocation")
    suspend fun validateAssetAllocationForAccountRequest(
            @Path("account_request_id") accountRequestId: String,
            @Body targetAssetAllocationRequest: TargetAssetAllocationRequest
    ): ApiResult<ValidateAssetAllocationResponse>

}
