package com.tortarix.api.v1;

import com.tortarix.model.ABExperiments;
import com.tortarix.model.AbstractAllocationUpdate;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse;
import com.tortarix.model.AbstractSubmitTransferIntentResponse;
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse;
import com.tortarix.model.AbstractWireBankAccountValidityResponse;
import com.tortarix.model.AccountRequestValidationResult;
import com.tortarix.model.AccountRestrictionsUpdateRequest;
import com.tortarix.model.AddressVerificationResponse;
import com.tortarix.model.AtmFeeResponse;
import com.tortarix.model.AttachmentType;
import com.tortarix.model.BalanceSheetRecommendationSummary;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CashCategoryRequestInput;
import com.tortarix.model.DepositPlanParameters;
import com.tortarix.model.DepositPlanState;
import com.tortarix.model.DomesticAddress;
import com.tortarix.model.EmailValidationStatus;
import com.tortarix.model.IdvCheckDocumentType;
import com.tortarix.model.LinkAssetAndDebtRequest;
import com.tortarix.model.MobileCheckDepositStatusUpdateAction;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.ProjectionType;
import com.tortarix.model.RecommendedAssetAllocationUpdateAction;
import com.tortarix.model.RetirementAccountContributionSummary;
import com.tortarix.model.RetirementPlan;
import com.tortarix.model.RiskQuestionnaireValidationResult;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.StockPortfolioNameChangeUpdateRequest;
import com.tortarix.model.TargetAssetAllocationRequest;
import com.tortarix.model.TransferIntentStepPayload;
import com.tortarix.model.TrustedContactFields;
import com.tortarix.model.UpdateAccountPersonalizationRequest;
import com.tortarix.model.UpdatePortfolioTransitionTypeRequest;
import com.tortarix.model.UserNotificationSettingsView;
import com.tortarix.model.UserPushNotificationState;
import com.tortarix.model.ValidateAssetAdditionRequest;
import com.tortarix.model.ValidateAssetAllocationResponse;
import com.tortarix.model.ValidateDepositPlanResponse;
import com.tortarix.model.ValidateEmailAddressRequest;
import com.tortarix.model.WireBankAccountInput;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each Observable here is cold, so every subscribe sends a new HTTP request, and subscribing twice
 * to a POST or PUT such as submitTransferIntent sends it twice.
 */
public interface DefaultApi {
   /**
    * Submits a transfer intent.
    *
    * @param transferIntentId         (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/transfer-intents/{transfer_intent_id}/submit")
    Observable<AbstractSubmitTransferIntentResponse> submitTransferIntent(
        @Nonnull @Path("transfer_intent_id")String transferIntentId      
    );
    

    /**
    * testExceptionInvocationAndHandling
    *
    * @param exceptionType             (optional)
    * @param expectedHttpCode          (optional)
    * @param expectedExceptionMessage  (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @GET("v1/test/exception-invocation-and-handling")
    Observable<BooleanResponse> testExceptionInvocationAndHandling(
        @Nullable @Query("exception_type")String exceptionType,@Nullable @Query("http_status_code")BigDecimal expectedHttpCode,@Nullable @Query("exception_message")String expectedExceptionMessage      
    );
    

    /**
    * testRedirectOnApi
    *
    */
      @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @GET("v1/test/redirect")
    Observable<AtmFeeResponse> testRedirectOnApi(
            
    );
    

    /**
    * testTimezonesOnApi
    *
    * @param requestTimezone           (optional)
    * @param requestTimezoneOffset     (optional)
    */
      @RolesAllowed({Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @GET("v1/test/timezone")
    Observable<AbstractApiResponse.StringApiResponse> testTimezonesOnApi(
        @Nullable @Query("timezone_identifier")String requestTimezone,@Nullable @Query("timezone_offset")Integer requestTimezoneOffset      
    );
    

    /**
    * Unlink an external account with debts
    *
    * @param linkAssetAndDebtRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/external/unlink")
    Observable<BooleanResponse> unlinkExternalAccountAssetWithDebts(
        @Nonnull @Body LinkAssetAndDebtRequest linkAssetAndDebtRequest      
    );
    

    /**
    * Debit Card Unlock
    *
    * @param accountId                      (required)
    * @param paymentInstrumentIdentifier    (required)
    */
      @RolesAllowed({Role.PRIVILEGED})
      @PUT("v1/debit-card/unlock")
    Observable<MutationResponse.DebitAccountStatusResponse> unlockDebitCard(
        @Nonnull @Query("account_id")String accountId,@Nonnull @Query("payment_instrument_identifier")String paymentInstrumentIdentifier      
    );
    

    /**
    * Updates the retirement account summary
    *
    * @param retirementAccountContributionSummary  (required)
    * @param projectionType                        (optional)
    * @param goalId                                (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/planning/retirement/accounts")
    Observable<RetirementPlan> updateAccountContributions(
        @Nonnull @Body RetirementAccountContributionSummary retirementAccountContributionSummary,@Nullable @Query("projection_type")ProjectionType projectionType,@Nullable @Query("goal_id")String goalId      
    );
    

    /**
    * Update Account Restrictions
    *
    * @param accountRestrictionsUpdateRequest  (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/account-restrictions")
    Observable<AbstractApiResponse.BooleanApiResponse> updateAccountRestrictions(
        @Nonnull @Body AccountRestrictionsUpdateRequest accountRestrictionsUpdateRequest      
    );
    

    /**
    * updateAllocationConfigurationForAccount
    *
    * @param accountId                  (required)
    * @param abstractAllocationUpdate   (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/allocation-update")
    Observable<AbstractApiResponse.AllocationUpdateResponse> updateAllocationConfigurationForAccount(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body AbstractAllocationUpdate abstractAllocationUpdate      
    );
    

    /**
    * Takes an account request ID and an allocation update and returns an updated allocation
    *
    * @param accountRequestId           (required)
    * @param abstractAllocationUpdate   (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/allocation-update")
    Observable<AbstractApiResponse.AllocationUpdateResponse> updateAllocationConfigurationForAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId,@Nonnull @Body AbstractAllocationUpdate abstractAllocationUpdate      
    );
    

    /**
    * Updates a BalanceSheetRecommendation for a user.
    *
    * @param compoundIdString  (required)
    * @param requiredState     (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/link/balance-sheet/{external_id}")
    Observable<BalanceSheetRecommendationSummary> updateBalanceSheetRecommendation(
        @Nonnull @Path("external_id")String compoundIdString,@Nonnull @Field("state")String requiredState      
    );
    

    /**
    * Update a cash category
    *
    * @param categoryId      (required)
    * @param categoryRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/cash-categories/{category_id}")
    Observable<AbstractApiResponse.CashCategoryUpdateResponse> updateCashCategory(
        @Nonnull @Path("category_id")String categoryId,@Nonnull @Body CashCategoryRequestInput categoryRequest      
    );
    

    /**
    * Updates control person details for an account.
    *
    * @param accountId               (required)
    * @param isControlPerson         (required)
    * @param personName              (optional)
    * @param affiliatedFirmName      (optional)
    * @param affiliatedFirmRelation  (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @POST("v1/accounts/{account_id}/control-person-details")
    Observable<AbstractApiResponse.BooleanApiResponse> updateControlPersonDetails(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Field("is_control_person")Boolean isControlPerson,@Nullable @Field("person_name")String personName,@Nullable @Field("affiliated_firm_name")String affiliatedFirmName,@Nullable @Field("affiliated_firm_relationship")String affiliatedFirmRelation      
    );
    

    /**
    * Update a deposit plan's state using the given new state.
    *
    * @param depositPlanId  (required)
    * @param newState       (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/deposit-plan/{deposit_plan_id}/update-state")
    Observable<BooleanResponse> updateDepositPlanState(
        @Nonnull @Path("deposit_plan_id")String depositPlanId,@Nonnull @Query("state")DepositPlanState newState      
    );
    

    /**
    * Update dismiss parallel linking action for an external account link flex id
    *
    * @param addAccountId                      (required)
    * @param dismissParallelLinkingAction      (optional)
    */

      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/link/dismiss-parallel-linking-action")
    Observable<BooleanResponse> updateDismissParallelLinkingAction(
        @Nonnull @Field("external_account_link_flex_id")String addAccountId,@Nullable @Field("dismiss_parallel_linking_action")Boolean dismissParallelLinkingAction      
    );
    

    /**
    * Update federal and state withholding settings for an IRA account
    *
    * @param accountId         (required)
    * @param federalWithholding (required)
    * @param stateWithholding  (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/accounts/{account_id}/ira-withholding")
    Observable<AbstractApiResponse.UpdateIraWithholdingSettingsResponse> updateIraWithholdingSettings(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Field("federal_withholding")String federalWithholding,@Nonnull @Field("state_withholding")String stateWithholding      
    );
    

    /**
    * updateMobileCheckDepositStatus
    *
    * @param mobileCheckDepositId  (required)
    * @param statusUpdateAction    (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/debit/check/update")
    Observable<AbstractApiResponse.BooleanApiResponse> updateMobileCheckDepositStatus(
        @Nonnull @Query("mobile_check_deposit_id")String mobileCheckDepositId,@Nonnull @Query("status_update_action")MobileCheckDepositStatusUpdateAction statusUpdateAction      
    );
    

    /**
    * updateMobileCheckDepositStatus2
    *
    * @param mobileCheckDepositId  (required)
    * @param statusUpdateAction    (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/debit/check/update2")
    Observable<MutationResponse.MobileCheckDepositResponse> updateMobileCheckDepositStatus2(
        @Nonnull @Query("mobile_check_deposit_id")String mobileCheckDepositId,@Nonnull @Query("status_update_action")MobileCheckDepositStatusUpdateAction statusUpdateAction      
    );
    

    /**
    * updateMobileCheckDepositStatus3
    *
    * @param mobileCheckDepositId  (required)
    * @param statusUpdateAction    (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/debit/check/update3")
    Observable<AbstractApiResponse.UpdateMobileCheckDepositResponse> updateMobileCheckDepositStatus3(
        @Nonnull @Query("mobile_check_deposit_id")String mobileCheckDepositId,@Nonnull @Query("status_update_action")MobileCheckDepositStatusUpdateAction statusUpdateAction      
    );
    

    /**
    * Updates the user's preferred name.
    *
    * @param requiredPreferredName     (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/user/user-preferred-name")
    Observable<AbstractApiResponse.BooleanApiResponse> updateOrDeleteUserPreferredName(
        @Nullable @Field("new_preferred_name")String requiredPreferredName      
    );
    

    /**
    * Updates personalization adjustment for an account
    *
    * @param accountId         (required)
    * @param personalizationVo (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/personalization")
    Observable<AbstractApiResponse.BooleanApiResponse> updatePersonalization(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body UpdateAccountPersonalizationRequest personalizationVo      
    );
    

    /**
    * Update Portfolio Transition Type For Account
    *
    * @param accountId               (required)
    * @param portfolioTransitionType (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/accounts/{account_id}/update-portfolio-transition")
    Observable<BooleanResponse> updatePortfolioTransitionTypeForAccount(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body UpdatePortfolioTransitionTypeRequest portfolioTransitionType      
    );
    

    /**
    * updateRecommendedAssetAllocation
    *
    * @param accountId  (required)
    * @param action     (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @POST("v1/accounts/{account_id}/recommended-asset-allocation-update")
    Observable<AbstractApiResponse.BooleanApiResponse> updateRecommendedAssetAllocation(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Field("action")RecommendedAssetAllocationUpdateAction action      
    );
    

    /**
    * Updates the retirement plan with the passed in settings, optionally with projections.
    *
    * @param retirementSettings  (required)
    * @param withProjections     (optional)
    * @param projectionType      (optional)
    * @param goalId              (optional)
    */

      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @PUT("v1/planning/retirement")
    Observable<RetirementPlan> updateRetirementPlan(
        @Nonnull @Field("retirement_settings")String retirementSettings,@Nullable @Field("with_projections")Boolean withProjections,@Nullable @Field("projection_type")ProjectionType projectionType,@Nullable @Field("goal_id")String goalId      
    );
    

    /**
    * Update stock portfolio display name
    *
    * @param stockPortfolioId             (required)
    * @param stockPortfolioNameChangeUpdateRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/stock-portfolios/{stock_portfolio_id}/display-name")
    Observable<BooleanResponse> updateStockPortfolioDisplayName(
        @Nonnull @Path("stock_portfolio_id")String stockPortfolioId,@Nonnull @Body StockPortfolioNameChangeUpdateRequest stockPortfolioNameChangeUpdateRequest      
    );
    

    /**
    * Add or update the step of a transfer intent.
    *
    * @param transferIntentId   (required)
    * @param transferIntentStep (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/transfer-intents/{transfer_intent_id}/steps")
    Observable<AbstractApiResponse.TransferIntentResponse> updateTransferIntentStep(
        @Nonnull @Path("transfer_intent_id")String transferIntentId,@Nonnull @Body TransferIntentStepPayload transferIntentStep      
    );
    

    /**
    * Updates Trusted Contact fields
    *
    * @param trustedContactField (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/user/trusted-contact")
    Observable<TrustedContactFields> updateTrustedContact(
        @Nonnull @Body TrustedContactFields trustedContactField      
    );
    

    /**
    * Updates push notification state for the UserNotificationSettingsView
    *
    * @param channel  (required)
    * @param newState (required)
    */

      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @FormUrlEncoded
      @POST("v1/user/push-notification-setting")
    Observable<UserNotificationSettingsView> updateUserPushNotificationSetting(
        @Nonnull @Field("push_notification_channel")String channel,@Nonnull @Field("state")UserPushNotificationState newState      
    );
    

    /**
    * uploadAccountAttachment
    *
    * @param accountId       (required)
    * @param attachmentType  (required)
    * @param userId          (optional)
    * @param file            (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @Multipart
      @POST("v1/accounts/{account_id}/attachment")
    Observable<BooleanResponse> uploadAccountAttachment(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Part("type")AttachmentType attachmentType,@Nullable @Part("customer_id")String userId,@Nullable @Part MultipartBody.Part file      
    );
    

    /**
    * Uploads an image for a college savings goal
    *
    * @param goalId            (required)
    * @param data              (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @Multipart
      @POST("v1/planning/college/{goal_id}/image")
    Observable<BooleanResponse> uploadCollegeGoalImage(
        @Nonnull @Path("goal_id")String goalId,@Nullable @Part MultipartBody.Part data      
    );
    

    /**
    * Uploads a document image for an IDV check
    *
    * @param idvCheckId        (required)
    * @param documentType      (required)
    * @param documentImage     (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @Multipart
      @POST("v1/idv-checks/{idv_check_id}/document")
    Observable<AbstractApiResponse.IdvCheckStatusResponse> uploadIdvCheckDocument(
        @Nonnull @Path("idv_check_id")String idvCheckId,@Nonnull @Part("document_type")IdvCheckDocumentType documentType,@Nullable @Part MultipartBody.Part documentImage      
    );
    

    /**
    * uploadUserAttachment
    *
    * @param attachmentType  (required)
    * @param file            (optional)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @Multipart
      @POST("v1/user/attachment")
    Observable<BooleanResponse> uploadUserAttachment(
        @Nonnull @Part("type")AttachmentType attachmentType,@Nullable @Part MultipartBody.Part file      
    );
    

    /**
    * For account requests, signifies that the SSN collected from the account owner should be used as the TIN for the trust.
    *
    * @param accountRequestId  (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/use-primary-ssn-as-trust-tin")
    Observable<AbstractApiResponse.BooleanApiResponse> usePrimarySsnAsTrustTinForAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId      
    );
    

    /**
    * Returns the debit account card status of the current user.
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @GET("v1/user/debit-account-card-status")
    Observable<MutationResponse.ContactUsGreenDotStatusResponse> userHasCashAccountWithDebitCard(
        
    );
    

    /**
    * Validate account request
    *
    * @param accountRequestId           (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/validate")
    Observable<AccountRequestValidationResult> validateAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId      
    );
    

    /**
    * Validate account request
    *
    * @param accountRequestId           (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/validate-backend-driven")
    Observable<AccountRequestValidationResult> validateAccountRequestBackendDriven(
        @Nonnull @Path("account_request_id")String accountRequestId      
    );
    

    /**
    * Validates an asset addition for an account.
    *
    * @param accountId                 (required)
    * @param validateAssetAdditionRequest         (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/validate-asset-addition")
    Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> validateAssetAdditionForAccount(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body ValidateAssetAdditionRequest validateAssetAdditionRequest      
    );
    

    /**
    * Validates an asset addition for an account request.
    *
    * @param accountRequestId          (required)
    * @param validateAssetAdditionRequest         (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/validate-asset-addition")
    Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> validateAssetAdditionForAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId,@Nonnull @Body ValidateAssetAdditionRequest validateAssetAdditionRequest      
    );
    

    /**
    * validateAssetAllocationForAccount
    *
    * @param accountId                 (required)
    * @param targetAssetAllocationRequest         (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/validate-asset-allocation")
    Observable<ValidateAssetAllocationResponse> validateAssetAllocationForAccount(
        @Nonnull @Path("account_id")String accountId,@Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest      
    );
    

    /**
    * validateAssetAllocationForAccountRequest
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/account-requests/{account_request_id}/validate-asset-allocation")
    Observable<ValidateAssetAllocationResponse> validateAssetAllocationForAccountRequest(
        @Nonnull @Path("account_request_id")String accountRequestId,@Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest      
    );
    

    /**
    * Validates a deposit plan
    *
    * @param depositPlanParameters  (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @PUT("v1/autopilot/validate-plan")
    Observable<ValidateDepositPlanResponse> validateAutopilotPlan(
        @Nonnull @Body DepositPlanParameters depositPlanParameters      
    );
    

    /**
    * Validate email address
    *
    * @param validateEmailAddressRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/validate-email-address")
    Observable<AbstractApiResponse.BooleanApiResponse> validateEmailAddress(
        @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest      
    );
    

    /**
    * Validates whether a joint access invitation can be accepted
    *
    * @param joinAccessInvitationToken (required)
    */
      @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @GET("v1/joint-access-invitation/{invitation_token}/validate-accept")
    Observable<AbstractJointAccessInvitationAcceptValidationResponse> validateJointAccessInvitationAccept(
        @Nonnull @Path("invitation_token")String joinAccessInvitationToken      
    );
    

    /**
    * Validate risk questionnaire for account
    *
    * @param accountId           (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/accounts/{account_id}/risk-questionnaire/validate")
    Observable<RiskQuestionnaireValidationResult> validateRiskQuestionnaireForAccount(
        @Nonnull @Path("account_id")String accountId      
    );
    

    /**
    * Validate invitation to invite a secondary user to access accounts
    *
    * @param invitationToken (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @GET("v1/joint-access-accept/{invitation_token}/validate")
    Observable<BooleanResponse> validateSecondaryUserInvite(
        @Nonnull @Path("invitation_token")String invitationToken      
    );
    

    /**
    * Validate email address
    *
    * @param validateEmailRequest (required)
    */
      @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @POST("v1/user/validate-wftw")
    Observable<AbstractApiResponse.StringApiResponse> validateWftwEmailAddress(
        @Nonnull @Body ValidateEmailAddressRequest validateEmailRequest      
    );
    

    /**
    * Validate wire bank account
    *
    * @param wireBankAccountInput (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/validate-wire-bank-account")
    Observable<AbstractWireBankAccountValidityResponse> validateWireBankAccount(
        @Nonnull @Body WireBankAccountInput wireBankAccountInput      
    );
    

    /**
    * Verifies an address string.
    *
    * @param address           (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @GET("v1/real-estate/verify-address")
    Observable<AddressVerificationResponse> verifyAddress(
        @Nonnull @Query("address")String address      
    );
    

    /**
    * Verifies a domestic address.
    *
    * @param addressValidationRequest (required)
    */
      @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
      @POST("v1/address/verify")
    Observable<AddressVerificationResponse> verifyAddress2(
        @Nonnull @Body DomesticAddress addressValidationRequest      
    );
    

    /**
    * Validates a coworker referral reward email.
    *
    * @param validateEmailAddressRequest (required)
    */
      @RolesAllowed({Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED})
      @POST("v1/coworker-referrals/verify-email")
    Observable<EmailValidationStatus> verifyCoworkerRewardEmail(
        @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest      
    );
    

    /**
    * whitelistABExperiments
    *
    * @param deviceUuid          (required)
    * @param supportedExperiments (optional)
    * @param assignedVariants     (optional)
    * @param guestId              (optional)
    */
     @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
     @FormUrlEncoded
     @PUT("v1/ab-experiments/whitelist")
    Observable<ABExperiments> whitelistABExperiments(
        @Nonnull @Field("device_uuid")String deviceUuid,@Nullable @Field("supported_experiments")List<String> supportedExperiments,@Nullable @Field("assigned_variants")List<String> assignedVariants,@Nullable @Field("guest_id")String guestId      
    );
    
}
