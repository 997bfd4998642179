package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AbstractWireBankAccountValidityResponse
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.AttachmentType
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DepositPlanState
import com.tortarix.model.DomesticAddress
import com.tortarix.model.EmailValidationStatus
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.MobileCheckDepositStatusUpdateAction
import com.tortarix.model.MutationResponse
import com.tortarix.model.ProjectionType
import com.tortarix.model.RecommendedAssetAllocationUpdateAction
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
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
import com.tortarix.model.ValidateDepositPlanResponse
import com.tortarix.model.ValidateEmailAddressRequest
import com.tortarix.model.WireBankAccountInput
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

// Suspend endpoint declarations covering updates, uploads, and validations.
// Each endpoint is declared with its Retrofit annotations and a default body.
interface SuspendApi {

    /**
     * Unless stated otherwise below, endpoints are restricted to READONLY and PRIVILEGED sessions.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @PUT("v1/cash-categories/{category_id}")
    suspend fun updateCashCategory(@Path("category_id") categoryId: String, @Body input: CashCategoryRequestInput): ApiResult<AbstractApiResponse.CashCategoryUpdateResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Only is_control_person is always sent. Each null optional field is dropped from the form
     * rather than sent as an empty value.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/control-person-details")
    suspend fun updateControlPersonDetails(@Path("account_id") accountId: String, @Field("is_control_person") isControlPerson: Boolean, @Field("person_name") personName: String?, @Field("affiliated_firm_name") affiliatedFirmName: String?, @Field("affiliated_firm_relationship") affiliatedFirmRelationship: String?): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * state travels as a query parameter on a PUT that has no body, serialized through the string
     * converter.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @PUT("v1/deposit-plan/{deposit_plan_id}/update-state")
    suspend fun updateDepositPlanState(@Path("deposit_plan_id") depositPlanId: String, @Query("state") state: DepositPlanState): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Both fields are nullable and nulls are omitted, so when both are null the form body is
     * empty.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @FormUrlEncoded
    @PUT("v1/link/dismiss-parallel-linking-action")
    suspend fun updateDismissParallelLinkingAction(@Field("external_account_link_flex_id") externalAccountLinkFlexId: String?, @Field("dismiss_parallel_linking_action") dismissParallelLinkingAction: Boolean?): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Only non-null withholding values are written to the form.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/ira-withholding")
    suspend fun updateIraWithholdingSettings(@Path("account_id") accountId: String, @Field("federal_withholding") federalWithholding: String?, @Field("state_withholding") stateWithholding: String?): ApiResult<AbstractApiResponse.UpdateIraWithholdingSettingsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The three mobile-check update calls send identical query parameters and differ only in path
     * and response type. Pick the variant whose response shape the caller reads.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @PUT("v1/debit/check/update")
    suspend fun updateMobileCheckDepositStatus(@Query("mobile_check_deposit_id") mobileCheckDepositId: String, @Query("status_update_action") statusUpdateAction: MobileCheckDepositStatusUpdateAction): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @PUT("v1/debit/check/update2")
    suspend fun updateMobileCheckDepositStatus2(@Query("mobile_check_deposit_id") mobileCheckDepositId: String, @Query("status_update_action") statusUpdateAction: MobileCheckDepositStatusUpdateAction): ApiResult<MutationResponse.MobileCheckDepositResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @PUT("v1/debit/check/update3")
    suspend fun updateMobileCheckDepositStatus3(@Query("mobile_check_deposit_id") mobileCheckDepositId: String, @Query("status_update_action") statusUpdateAction: MobileCheckDepositStatusUpdateAction): ApiResult<AbstractApiResponse.UpdateMobileCheckDepositResponse> {
        TODO("Not yet implemented")
    }

    /**
     * A null name is omitted from the form, so the request then carries an empty body.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @FormUrlEncoded
    @PUT("v1/user/user-preferred-name")
    suspend fun updateOrDeleteUserPreferredName(@Field("new_preferred_name") newPreferredName: String?): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/accounts/{account_id}/personalization")
    suspend fun updatePersonalization(@Path("account_id") accountId: String, @Body request: UpdateAccountPersonalizationRequest): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @PUT("v1/accounts/{account_id}/update-portfolio-transition")
    suspend fun updatePortfolioTransitionTypeForAccount(@Path("account_id") accountId: String, @Body request: UpdatePortfolioTransitionTypeRequest): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/recommended-asset-allocation-update")
    suspend fun updateRecommendedAssetAllocation(@Path("account_id") accountId: String, @Field("action") action: RecommendedAssetAllocationUpdateAction): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * A null withProjections is left out of the form, while the other three fields are required
     * and always sent. projectionType goes through Retrofit's string converter, which by default
     * uses the enum's toString().
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @FormUrlEncoded
    @PUT("v1/planning/retirement")
    suspend fun updateRetirementPlan(@Field("retirement_settings") retirementSettings: String, @Field("with_projections") withProjections: Boolean?, @Field("projection_type") projectionType: ProjectionType, @Field("goal_id") goalId: String): ApiResult<RetirementPlan> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/stock-portfolios/{stock_portfolio_id}/display-name")
    suspend fun updateStockPortfolioDisplayName(@Path("stock_portfolio_id") stockPortfolioId: String, @Body request: StockPortfolioNameChangeUpdateRequest): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Each call posts one step payload for the given transfer intent and returns the whole intent
     * response.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/transfer-intents/{transfer_intent_id}/steps")
    suspend fun updateTransferIntentStep(@Path("transfer_intent_id") transferIntentId: String, @Body transferIntentStepPayload: TransferIntentStepPayload): ApiResult<AbstractApiResponse.TransferIntentResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @PUT("v1/user/trusted-contact")
    suspend fun updateTrustedContact(@Body trustedContactFields: TrustedContactFields): ApiResult<TrustedContactFields> {
        TODO("Not yet implemented")
    }

    /**
     * A null channel is omitted from the form; state is always sent.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @FormUrlEncoded
    @POST("v1/user/push-notification-setting")
    suspend fun updateUserPushNotificationSetting(@Field("push_notification_channel") pushNotificationChannel: String?, @Field("state") state: UserPushNotificationState): ApiResult<UserNotificationSettingsView> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @Multipart
    @POST("v1/accounts/{account_id}/attachment")
    suspend fun uploadAccountAttachment(@Path("account_id") accountId: String, @Part("type") type: AttachmentType, @Part("customer_id") customerId: String, @Part file: MultipartBody.Part): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @Multipart
    @POST("v1/planning/college/{goal_id}/image")
    suspend fun uploadCollegeGoalImage(@Path("goal_id") goalId: String, @Part file: MultipartBody.Part): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * documentType is a named part converted like any other non-file part; the file part supplies
     * its own name.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @Multipart
    @POST("v1/idv-checks/{idv_check_id}/document")
    suspend fun uploadIdvCheckDocument(@Path("idv_check_id") idvCheckId: String, @Part("document_type") documentType: IdvCheckDocumentType, @Part file: MultipartBody.Part): ApiResult<AbstractApiResponse.IdvCheckStatusResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @Multipart
    @POST("v1/user/attachment")
    suspend fun uploadUserAttachment(@Part("type") type: AttachmentType, @Part file: MultipartBody.Part): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/account-requests/{account_request_id}/use-primary-ssn-as-trust-tin")
    suspend fun usePrimarySsnAsTrustTinForAccountRequest(@Path("account_request_id") accountRequestId: String): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @GET("v1/user/debit-account-card-status")
    suspend fun userHasCashAccountWithDebitCard(): ApiResult<MutationResponse.ContactUsGreenDotStatusResponse> {
        TODO("Not yet implemented")
    }

    /**
     * validateAccountRequest and validateAccountRequestBackendDriven take the same path parameter
     * and return the same result type, differing only in path.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/account-requests/{account_request_id}/validate")
    suspend fun validateAccountRequest(@Path("account_request_id") accountRequestId: String): ApiResult<AccountRequestValidationResult> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/account-requests/{account_request_id}/validate-backend-driven")
    suspend fun validateAccountRequestBackendDriven(@Path("account_request_id") accountRequestId: String): ApiResult<AccountRequestValidationResult> {
        TODO("Not yet implemented")
    }

    /**
     * The account and account-request variants share request and response types and differ only in
     * which id the path carries.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/accounts/{account_id}/validate-asset-addition")
    suspend fun validateAssetAdditionForAccount(@Path("account_id") accountId: String, @Body validateAssetAdditionRequest: ValidateAssetAdditionRequest): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/account-requests/{account_request_id}/validate-asset-addition")
    suspend fun validateAssetAdditionForAccountRequest(@Path("account_request_id") accountRequestId: String, @Body validateAssetAdditionRequest: ValidateAssetAdditionRequest): ApiResult<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Same pairing as the asset-addition calls: one path keyed by account id, one by account
     * request id, with the same body and response.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/accounts/{account_id}/validate-asset-allocation")
    suspend fun validateAssetAllocationForAccount(@Path("account_id") accountId: String, @Body targetAssetAllocationRequest: TargetAssetAllocationRequest): ApiResult<ValidateAssetAllocationResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/account-requests/{account_request_id}/validate-asset-allocation")
    suspend fun validateAssetAllocationForAccountRequest(@Path("account_request_id") accountRequestId: String, @Body targetAssetAllocationRequest: TargetAssetAllocationRequest): ApiResult<ValidateAssetAllocationResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Validation is sent as a PUT with the plan parameters as the body.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @PUT("v1/autopilot/validate-plan")
    suspend fun validateAutopilotPlan(@Body depositPlanParameters: DepositPlanParameters): ApiResult<ValidateDepositPlanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/validate-email-address")
    suspend fun validateEmailAddress(@Body request: ValidateEmailAddressRequest): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Unlike most calls here, this one admits every role from NOT_AUTHENTICATED through
     * PRIVILEGED, so it can run before sign-in or MFA completes. validateSecondaryUserInvite takes
     * the same kind of token but only READONLY and PRIVILEGED sessions.
     */
    @RolesAllowed([Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED])
    @GET("v1/joint-access-invitation/{invitation_token}/validate-accept")
    suspend fun validateJointAccessInvitationAccept(@Path("invitation_token") invitationToken: String): ApiResult<AbstractJointAccessInvitationAcceptValidationResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/accounts/{account_id}/risk-questionnaire/validate")
    suspend fun validateRiskQuestionnaireForAccount(@Path("account_id") accountId: String): ApiResult<RiskQuestionnaireValidationResult> {
        TODO("Not yet implemented")
    }

    /**
     * The token is a path segment and is URL-encoded by Retrofit, so reserved characters in it
     * cannot split the path.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @GET("v1/joint-access-accept/{invitation_token}/validate")
    suspend fun validateSecondaryUserInvite(@Path("invitation_token") invitationToken: String): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Open to every role, including unauthenticated and pending-MFA sessions, so callers can use
     * it before a user is signed in.
     */
    @RolesAllowed([Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED])
    @POST("v1/user/validate-wftw")
    suspend fun validateWftwEmailAddress(@Body request: ValidateEmailAddressRequest): ApiResult<AbstractApiResponse.StringApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/validate-wire-bank-account")
    suspend fun validateWireBankAccount(@Body input: WireBankAccountInput): ApiResult<AbstractWireBankAccountValidityResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The address is one free-form query string, URL-encoded by Retrofit. verifyAddress2 posts a
     * structured DomesticAddress instead and returns the same response type.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @GET("v1/real-estate/verify-address")
    suspend fun verifyAddress(@Query("address") address: String): ApiResult<AddressVerificationResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @POST("v1/address/verify")
    suspend fun verifyAddress2(@Body address: DomesticAddress): ApiResult<AddressVerificationResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Open to every role, like validateWftwEmailAddress, and takes the same request type.
     */
    @RolesAllowed([Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED])
    @POST("v1/coworker-referrals/verify-email")
    suspend fun verifyCoworkerRewardEmail(@Body request: ValidateEmailAddressRequest): ApiResult<EmailValidationStatus> {
        TODO("Not yet implemented")
    }

    /**
     * Each list is sent as one repeated form key per element, so ["a", "b"] becomes
     * supported_experiments=a&supported_experiments=b, and an empty list sends no pair for that
     * key. The two lists are encoded separately, with nothing that pairs their elements by index.
     */
    @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
    @FormUrlEncoded
    @PUT("v1/ab-experiments/whitelist")
    suspend fun whitelistABExperiments(@Field("device_uuid") deviceUuid: String, @Field("supported_experiments") supportedExperiments: List<String>, @Field("assigned_variants") assignedVariants: List<String>, @Field("guest_id") guestId: String): ApiResult<ABExperiments> {
        TODO("Not yet implemented")
    }
}
