package com.tortarix.api.v1;

import com.tortarix.model.ABExperiments;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse;
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse;
import com.tortarix.model.AbstractWireBankAccountValidityResponse;
import com.tortarix.model.AccountRequestValidationResult;
import com.tortarix.model.AddressVerificationResponse;
import com.tortarix.model.AttachmentType;
import com.tortarix.model.BalanceSheetRecommendationSummary;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.CashCategoryRequestInput;
import com.tortarix.model.DepositPlanParameters;
import com.tortarix.model.DepositPlanState;
import com.tortarix.model.DomesticAddress;
import com.tortarix.model.EmailValidationStatus;
import com.tortarix.model.IdvCheckDocumentType;
import com.tortarix.model.MobileCheckDepositStatusUpdateAction;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.ProjectionType;
import com.tortarix.model.RecommendedAssetAllocationUpdateAction;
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

public abstract class DefaultApiAdapter implements DefaultApi {

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/link/balance-sheet/{external_id}")
  public Observable<BalanceSheetRecommendationSummary> updateBalanceSheetRecommendation(
      @Nonnull @Path("external_id") String balanceSheetUuid,
      @Nonnull @Field("state") String state) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/cash-categories/{category_id}")
  public Observable<AbstractApiResponse.CashCategoryUpdateResponse> updateCashCategory(
      @Nonnull @Path("category_id") String categoryId,
      @Nonnull @Body CashCategoryRequestInput cashCategoryRequestInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Only is_control_person is always sent. Each nullable text field is left out of the form when
   * null, so leaving a detail out and sending it as absent look the same.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/control-person-details")
  public Observable<AbstractApiResponse.BooleanApiResponse> updateControlPersonDetails(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("is_control_person") Boolean isControlPerson,
      @Nullable @Field("person_name") String personName,
      @Nullable @Field("affiliated_firm_name") String affiliatedFirmName,
      @Nullable @Field("affiliated_firm_relationship") String affiliatedFirmRelationship) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The enum state goes into the query string as the text form of the constant, so renaming a
   * DepositPlanState constant changes what is sent.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/deposit-plan/{deposit_plan_id}/update-state")
  public Observable<BooleanResponse> updateDepositPlanState(
      @Nonnull @Path("deposit_plan_id") String depositPlanId,
      @Nonnull @Query("state") DepositPlanState state) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * A null dismissedAction drops dismiss_parallel_linking_action from the form, and the body then
   * carries only the link id.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/link/dismiss-parallel-linking-action")
  public Observable<BooleanResponse> updateDismissParallelLinkingAction(
      @Nonnull @Field("external_account_link_flex_id") String externalAccountLinkUuid,
      @Nullable @Field("dismiss_parallel_linking_action") Boolean dismissedAction) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Both withholding values go as plain strings with no numeric form or range enforced here.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/accounts/{account_id}/ira-withholding")
  public Observable<AbstractApiResponse.UpdateIraWithholdingSettingsResponse> updateIraWithholdingSettings(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("federal_withholding") String federalWithholding,
      @Nonnull @Field("state_withholding") String stateWithholding) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The three status-update variants send the same two query parameters. They differ only in the
   * path suffix and the response type, so changing one parameter means changing all three.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/debit/check/update")
  public Observable<AbstractApiResponse.BooleanApiResponse> updateMobileCheckDepositStatus(
      @Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId,
      @Nonnull @Query("status_update_action") MobileCheckDepositStatusUpdateAction statusUpdateAction) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/debit/check/update2")
  public Observable<MutationResponse.MobileCheckDepositResponse> updateMobileCheckDepositStatus2(
      @Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId,
      @Nonnull @Query("status_update_action") MobileCheckDepositStatusUpdateAction statusUpdateAction) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/debit/check/update3")
  public Observable<AbstractApiResponse.UpdateMobileCheckDepositResponse> updateMobileCheckDepositStatus3(
      @Nonnull @Query("mobile_check_deposit_id") String mobileCheckDepositId,
      @Nonnull @Query("status_update_action") MobileCheckDepositStatusUpdateAction statusUpdateAction) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Passing null leaves the form with no fields, so the PUT goes out with an empty form body.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/user/user-preferred-name")
  public Observable<AbstractApiResponse.BooleanApiResponse> updateOrDeleteUserPreferredName(
      @Nullable @Field("new_preferred_name") String preferredName) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/personalization")
  public Observable<AbstractApiResponse.BooleanApiResponse> updatePersonalization(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body UpdateAccountPersonalizationRequest updateAccountPersonalizationRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/accounts/{account_id}/update-portfolio-transition")
  public Observable<BooleanResponse> updatePortfolioTransitionTypeForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body UpdatePortfolioTransitionTypeRequest updatePortfolioTransitionTypeRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The action enum is written into the form field as its text form.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/recommended-asset-allocation-update")
  public Observable<AbstractApiResponse.BooleanApiResponse> updateRecommendedAssetAllocation(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Field("action") RecommendedAssetAllocationUpdateAction action) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * retirement_settings is always sent. The other three fields are left out when null, so the call
   * with only settings is a valid request.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/planning/retirement")
  public Observable<RetirementPlan> updateRetirementPlan(
      @Nonnull @Field("retirement_settings") String retirementSettings,
      @Nullable @Field("with_projections") Boolean calculateProjections,
      @Nullable @Field("projection_type") ProjectionType projectionType,
      @Nullable @Field("goal_id") String goalId) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/stock-portfolios/{stock_portfolio_id}/display-name")
  public Observable<BooleanResponse> updateStockPortfolioDisplayName(
      @Nonnull @Path("stock_portfolio_id") String stockPortfolioId,
      @Nonnull @Body StockPortfolioNameChangeUpdateRequest stockPortfolioNameChangeUpdateRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/transfer-intents/{transfer_intent_id}/steps")
  public Observable<AbstractApiResponse.TransferIntentResponse> updateTransferIntentStep(
      @Nonnull @Path("transfer_intent_id") String transferIntentId,
      @Nonnull @Body TransferIntentStepPayload transferIntentStepPayload) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/user/trusted-contact")
  public Observable<TrustedContactFields> updateTrustedContact(
      @Nonnull @Body TrustedContactFields trustedContactFields) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The channel is taken as a free string while the state is an enum, so only the state is limited
   * to known values on the client side.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/user/push-notification-setting")
  public Observable<UserNotificationSettingsView> updateUserPushNotificationSetting(
      @Nonnull @Field("push_notification_channel") String notificationTypeCode,
      @Nonnull @Field("state") UserPushNotificationState state) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @Multipart
  @POST("v1/accounts/{account_id}/attachment")
  public Observable<BooleanResponse> uploadAccountAttachment(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Part("type") AttachmentType attachmentType,
      @Nullable @Part("customer_id") String customerId,
      @Nullable @Part MultipartBody.Part attachment) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * A null file skips the only part, so the multipart request then has no parts at all.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @Multipart
  @POST("v1/planning/college/{goal_id}/image")
  public Observable<BooleanResponse> uploadCollegeGoalImage(
      @Nonnull @Path("goal_id") String goalId,
      @Nullable @Part MultipartBody.Part file) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * document_type is always sent as its own part, and the document file is skipped when null.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @Multipart
  @POST("v1/idv-checks/{idv_check_id}/document")
  public Observable<AbstractApiResponse.IdvCheckStatusResponse> uploadIdvCheckDocument(
      @Nonnull @Path("idv_check_id") String idvCheckId,
      @Nonnull @Part("document_type") IdvCheckDocumentType documentType,
      @Nullable @Part MultipartBody.Part file) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This works like the account attachment upload but has no account path or customer_id part, so
   * the upload is tied to the calling user alone.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @Multipart
  @POST("v1/user/attachment")
  public Observable<BooleanResponse> uploadUserAttachment(
      @Nonnull @Part("type") AttachmentType attachmentType,
      @Nullable @Part MultipartBody.Part attachment) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * No body parameter is declared, so Retrofit sends an empty body with this POST.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/use-primary-ssn-as-trust-tin")
  public Observable<AbstractApiResponse.BooleanApiResponse> usePrimarySsnAsTrustTinForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This is a GET with no parameters, so the answer depends only on the caller's session.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @GET("v1/user/debit-account-card-status")
  public Observable<MutationResponse.ContactUsGreenDotStatusResponse> userHasCashAccountWithDebitCard() {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/validate")
  public Observable<AccountRequestValidationResult> validateAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This takes the same single path argument as validateAccountRequest and returns the same result
   * type. Only the path suffix tells the two apart.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/validate-backend-driven")
  public Observable<AccountRequestValidationResult> validateAccountRequestBackendDriven(
      @Nonnull @Path("account_request_id") String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The same request body type is posted under an account and under an account request. The two
   * forms differ only in the path prefix and the id they bind.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/validate-asset-addition")
  public Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> validateAssetAdditionForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body ValidateAssetAdditionRequest validateAssetAdditionRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/validate-asset-addition")
  public Observable<AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse> validateAssetAdditionForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body ValidateAssetAdditionRequest validateAssetAdditionRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/validate-asset-allocation")
  public Observable<ValidateAssetAllocationResponse> validateAssetAllocationForAccount(
      @Nonnull @Path("account_id") String accountId,
      @Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/account-requests/{account_request_id}/validate-asset-allocation")
  public Observable<ValidateAssetAllocationResponse> validateAssetAllocationForAccountRequest(
      @Nonnull @Path("account_request_id") String accountRequestId,
      @Nonnull @Body TargetAssetAllocationRequest targetAssetAllocationRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Validation goes out as a PUT with the plan parameters in the body, unlike the POST used by the
   * other validate calls.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @PUT("v1/autopilot/validate-plan")
  public Observable<ValidateDepositPlanResponse> validateAutopilotPlan(
      @Nonnull @Body DepositPlanParameters depositPlanParameters) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/validate-email-address")
  public Observable<AbstractApiResponse.BooleanApiResponse> validateEmailAddress(
      @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This is reachable before login and before MFA. The invitation token is the only key, and it
   * sits in the URL path, not in a body.
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
                  Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
                  Role.PRIVILEGED })
  @GET("v1/joint-access-invitation/{invitation_token}/validate-accept")
  public Observable<AbstractJointAccessInvitationAcceptValidationResponse> validateJointAccessInvitationAccept(
      @Nonnull @Path("invitation_token") String invitationToken) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/accounts/{account_id}/risk-questionnaire/validate")
  public Observable<RiskQuestionnaireValidationResult> validateRiskQuestionnaireForAccount(
      @Nonnull @Path("account_id") String accountId) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This checks an invitation token like validateJointAccessInvitationAccept, but it admits only
   * READONLY and PRIVILEGED, so a caller who is not signed in cannot reach it.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @GET("v1/joint-access-accept/{invitation_token}/validate")
  public Observable<BooleanResponse> validateSecondaryUserInvite(
      @Nonnull @Path("invitation_token") String invitationToken) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This is open to the same pre-login roles as the invitation check. It takes the same body type
   * as validateEmailAddress but returns a string response.
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
                  Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
                  Role.PRIVILEGED  })
  @POST("v1/user/validate-wftw")
  public Observable<AbstractApiResponse.StringApiResponse> validateWftwEmailAddress(
      @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/validate-wire-bank-account")
  public Observable<AbstractWireBankAccountValidityResponse> validateWireBankAccount(
      @Nonnull @Body WireBankAccountInput wireBankAccountInput) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * The whole address travels as one query string on a GET. verifyAddress2 sends a structured
   * DomesticAddress body instead and returns the same response type.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @GET("v1/real-estate/verify-address")
  public Observable<AddressVerificationResponse> verifyAddress(
      @Nonnull @Query("address") String address) {
    throw new RuntimeException("Not yet implemented");
  }

  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @POST("v1/address/verify")
  public Observable<AddressVerificationResponse> verifyAddress2(
      @Nonnull @Body DomesticAddress domesticAddress) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * This is open to callers who are not signed in, so nothing beyond the email body ties the
   * request to an account.
   */
  @Override
  @RolesAllowed({ Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST,
                  Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY,
                  Role.PRIVILEGED })
  @POST("v1/coworker-referrals/verify-email")
  public Observable<EmailValidationStatus> verifyCoworkerRewardEmail(
      @Nonnull @Body ValidateEmailAddressRequest validateEmailAddressRequest) {
    throw new RuntimeException("Not yet implemented");
  }

  /**
   * Each list is sent as one repeated form field per element, and null elements are skipped. An
   * empty list and a null list both send nothing for that field, so the server cannot tell them
   * apart. device_uuid is the only field that is always present.
   */
  @Override
  @RolesAllowed({ Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @PUT("v1/ab-experiments/whitelist")
  public Observable<ABExperiments> whitelistABExperiments(
      @Nonnull @Field("device_uuid") String deviceUuid,
      @Nullable @Field("supported_experiments") List<String> supportedExperiments,
      @Nullable @Field("assigned_variants") List<String> assignedVariants,
      @Nullable @Field("guest_id") String guestId) {
    throw new RuntimeException("Not yet implemented");
  }
}
