package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountLoanRepaymentInfo
import com.tortarix.model.AccountPerformance
import com.tortarix.model.AccountQuizDetails
import com.tortarix.model.AccountSubtype
import com.tortarix.model.BankAccountType
import com.tortarix.model.BiometricChallenge
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.CreateAppSpecificPasswordRequest
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.CreateLoanOriginationRequest
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DebitAccountRequestCreateInput
import com.tortarix.model.DebitAccountRequestSubmitInput
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.FakeAccount
import com.tortarix.model.FakeAccountInputParameters
import com.tortarix.model.GenerateTransferIntentPayload
import com.tortarix.model.IraContributionType
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.LinkResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MicrodepositsRelationshipResponse
import com.tortarix.model.MutationResponse
import com.tortarix.model.PendingAccountOptionalTaskType
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SessionType
import com.tortarix.model.StockPortfolioCreationRequestV2
import com.tortarix.model.Survey
import com.tortarix.model.SurveyResponse
import com.tortarix.model.TransferDirection
import com.tortarix.model.UserPlatform

import java.math.BigDecimal

import org.joda.time.DateTime

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Suspending Retrofit endpoints; each is restricted to the roles listed in @RolesAllowed.
interface SuspendApi {
  /**
   * Signup is not open to NOT_AUTHENTICATED or MISSING_AUTHENTICATION, so a caller needs at least
   * a GUEST session before creating a user. Retrofit leaves out a form field whose value is null,
   * so a null skipLegalNameStep sends no skip_legal_name_step at all. Every other parameter is
   * non-null and is always sent.
   */
  @RolesAllowed([Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED])
  @POST("v1/user")
  @FormUrlEncoded
  suspend fun createAndLogin(
    @Field("first_name") firstName: String,
    @Field("last_name") lastName: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("device_name") deviceName: String,
    @Field("device_uuid") deviceUuid: String,
    @Field("biometric_key") biometricKey: String,
    @Field("preferred_name") preferredName: String,
    @Field("middle_name") middleName: String,
    @Field("suffix") suffix: String,
    @Field("skip_legal_name_step") skipLegalNameStep: Boolean?,
    @Field("session_type") sessionType: SessionType,
    @Field("captcha_response_token") captchaResponseToken: String,
    @Field("platform") platform: UserPlatform,
  ): ApiResult<LoginCredentials>

  /**
   * Retrofit URL-encodes the invitation token as a path segment. A "/" inside the token is
   * therefore escaped rather than adding a segment, and a null token throws instead of being
   * dropped.
   */
  @RolesAllowed([Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED])
  @POST("v1/joint-access-invitation/{invitation_token}/user")
  @FormUrlEncoded
  suspend fun createAndLoginForJointAccessInvitation(
    @Path("invitation_token") invitationToken: String,
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("device_name") deviceName: String,
    @Field("device_uuid") deviceUuid: String,
    @Field("biometric_key") biometricKey: String,
    @Field("session_type") sessionType: SessionType,
    @Field("captcha_response_token") captchaResponseToken: String,
    @Field("platform") platform: UserPlatform,
  ): ApiResult<LoginCredentials>

  /**
   * This is limited to PRIVILEGED, so a READONLY session cannot create app-specific passwords.
   */
  @RolesAllowed([Role.PRIVILEGED])
  @POST("v1/app-specific-passwords")
  suspend fun createAppSpecificPassword(
    @Body request: CreateAppSpecificPasswordRequest,
  ): ApiResult<MutationResponse.CreateAppSpecificPasswordResponse>

  /**
   * This takes the same parameters and returns the same response as createDepositPlan. The
   * difference is path and verb (POST autopilot/create-plan versus PUT deposit-plan), so do not
   * swap one for the other.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/autopilot/create-plan")
  suspend fun createAutopilotPlan(
    @Body parameters: DepositPlanParameters,
  ): ApiResult<CreateDepositPlanResponse>

  @RolesAllowed([Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED])
  @POST("v1/blog-prospect")
  suspend fun createBlogProspect(
    @Query("email") email: String,
  ): ApiResult<BooleanResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/accounts/{account_id}/create-cash-category")
  suspend fun createCashCategory(
    @Path("account_id") accountId: String,
    @Body input: CashCategoryRequestInput,
  ): ApiResult<AbstractApiResponse.CashCategoryRequestResponse>

  /**
   * This is a PUT on v1/deposit-plan, and the same path with DELETE removes a plan by id.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @PUT("v1/deposit-plan")
  suspend fun createDepositPlan(
    @Body parameters: DepositPlanParameters,
  ): ApiResult<CreateDepositPlanResponse>

  /**
   * All three values are query parameters on a POST, so nothing goes in the body.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/link/transfers/reminder")
  suspend fun createExternalAccountFullTransferReminder(
    @Query("external_account_id") externalAccountId: String,
    @Query("destination_subtype") destinationSubtype: AccountSubtype,
    @Query("destination_account_id") destinationAccountId: String,
  ): ApiResult<BooleanResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/link/create")
  suspend fun createExternalAccountLink(
    @Body linkCreationParameters: LinkCreationParameters,
  ): ApiResult<LinkResponse>

  /**
   * GUEST and MFA-pending roles may call this, unlike most account endpoints.
   */
  @RolesAllowed([Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED])
  @POST("v1/accounts/fake")
  suspend fun createFakeAccount(
    @Body fakeAccountParameters: FakeAccountInputParameters,
  ): ApiResult<FakeAccount>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/loan/liquidation-repayment")
  suspend fun createLiquidationLoanRepayment(
    @Body request: CreateLiquidationLoanRepaymentRequest,
  ): ApiResult<BooleanResponse>

  /**
   * Origination needs PRIVILEGED, while its DELETE counterpart also accepts READONLY.
   */
  @RolesAllowed([Role.PRIVILEGED])
  @POST("v1/loan/originate")
  suspend fun createLoanOrigination(
    @Body request: CreateLoanOriginationRequest,
  ): ApiResult<BooleanResponse>

  /**
   * Only PRIVILEGED may call this. The routing and account numbers are form fields, so they go in
   * the request body, not the URL.
   */
  @RolesAllowed([Role.PRIVILEGED])
  @POST("v1/funding/ach/create-microdeposits-relationship")
  @FormUrlEncoded
  suspend fun createMicrodepositsAchRelationship(
    @Field("routing_number") routingNumber: String,
    @Field("account_number") accountNumber: String,
    @Field("bank_account_type") bankAccountType: BankAccountType,
  ): ApiResult<MicrodepositsRelationshipResponse>

  /**
   * This shares its path with deleteMigrationTrigger and differs only by verb. symbol goes in the
   * query.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/accounts/{account_id}/migration-triggers")
  suspend fun createMigrationTrigger(
    @Path("account_id") accountId: String,
    @Query("symbol") symbol: String,
  ): ApiResult<BooleanResponse>

  /**
   * The uuid travels as a query parameter alongside the JSON body, so both must be set.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/stock-portfolios/create2")
  suspend fun createStockPortfolioV2(
    @Query("stock_portfolio_uuid") stockPortfolioUuid: String,
    @Body request: StockPortfolioCreationRequestV2,
  ): ApiResult<AbstractApiResponse.AbstractStockPortfolioCreationResponse>

  /**
   * The enum fields are sent through Retrofit's string conversion, which is the enum name unless a
   * converter overrides it.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/survey/create")
  @FormUrlEncoded
  suspend fun createSurveyResponse(
    @Field("survey") survey: Survey,
    @Field("platform") platform: UserPlatform,
    @Field("reference_id") referenceId: String,
  ): ApiResult<SurveyResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/withdrawals")
  suspend fun createWithdrawal(
    @Body request: CreateWithdrawalRequest,
  ): ApiResult<BooleanResponse>

  @RolesAllowed([Role.PRIVILEGED])
  @POST("v1/debit-account/{debit_account_id}/id-upload")
  suspend fun debitAccountIdUpload(
    @Path("debit_account_id") debitAccountId: String,
    @Body input: DebitAccountIdUploadInput,
  ): ApiResult<MutationResponse.DebitAccountIdUploadResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/debit-account-requests/create")
  suspend fun debitAccountRequestCreate(
    @Body input: DebitAccountRequestCreateInput,
  ): ApiResult<MutationResponse.DebitAccountRequestCreateResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/debit-account-requests/{request_id}/submit")
  suspend fun debitAccountRequestSubmit(
    @Path("request_id") requestId: String,
    @Body input: DebitAccountRequestSubmitInput,
  ): ApiResult<MutationResponse.DebitAccountRequestSubmitResponse>

  /**
   * This has the same input and response type as the synchronous submit. Only the path differs.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/debit-account-requests/{request_id}/submit-async")
  suspend fun debitAccountRequestSubmitAsync(
    @Path("request_id") requestId: String,
    @Body input: DebitAccountRequestSubmitInput,
  ): ApiResult<MutationResponse.DebitAccountRequestSubmitResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/debit-account-requests/{request_id}/validate")
  suspend fun debitAccountRequestValidate(
    @Path("request_id") requestId: String,
  ): ApiResult<MutationResponse.DebitAccountRequestValidateResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/accounts/{account_id}/debit/status")
  suspend fun debitAccountStatus(
    @Path("account_id") accountId: String,
  ): ApiResult<MutationResponse.DebitAccountStatusResponse>

  /**
   * The category is addressed by its own id, not by account_id as in createCashCategory.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @DELETE("v1/cash-categories/{category_id}")
  suspend fun deleteCashCategory(
    @Path("category_id") categoryId: String,
  ): ApiResult<AbstractApiResponse.CashCategoryDeleteResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @DELETE("v1/cross-account-transfers/{cross_account_transfer_id}")
  suspend fun deleteCrossAccountTransfer(
    @Path("cross_account_transfer_id") crossAccountTransferId: String,
  ): ApiResult<BooleanResponse>

  /**
   * The query key is camelCase "depositPlanId", unlike the snake_case keys elsewhere. It must
   * match the server exactly.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @DELETE("v1/deposit-plan")
  suspend fun deleteDepositPlan(
    @Query("depositPlanId") depositPlanId: String,
  ): ApiResult<BooleanResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @DELETE("v1/link/accounts/{external_account_id}")
  suspend fun deleteLinkedExternalAccount(
    @Path("external_account_id") externalAccountId: String,
  ): ApiResult<BooleanResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @DELETE("v1/loan/liquidation-repayment/{liquidation_repayment_id}")
  suspend fun deleteLoanLiquidationRepayment(
    @Path("liquidation_repayment_id") liquidationRepaymentId: String,
  ): ApiResult<BooleanResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @DELETE("v1/loan/originate/{loan_id}")
  suspend fun deleteLoanOrigination(
    @Path("loan_id") loanId: String,
  ): ApiResult<BooleanResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @DELETE("v1/accounts/{account_id}/migration-triggers")
  suspend fun deleteMigrationTrigger(
    @Path("account_id") accountId: String,
    @Query("symbol") symbol: String,
  ): ApiResult<BooleanResponse>

  // A form-encoded body needs a method declared with a body; plain @DELETE has none.
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @HTTP(method = "DELETE", path = "v1/link/user-link", hasBody = true)
  @FormUrlEncoded
  suspend fun deleteUserLink(
    @Field("secondary_user_id") secondaryUserId: String,
  ): ApiResult<BooleanResponse>

  /**
   * The withdrawal id is in the path and the owning account is passed as a query parameter; both
   * are required.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @DELETE("v1/withdrawals/{withdrawal_id}")
  suspend fun deleteWithdrawal(
    @Path("withdrawal_id") withdrawalId: String,
    @Query("account_id") accountId: String,
  ): ApiResult<BooleanResponse>

  /**
   * If no string converter is registered, each BigDecimal field is sent as BigDecimal.toString().
   * That keeps the scale ("100.50") and can produce exponent form, for example new
   * BigDecimal("1E+3") is sent as "1E+3". A null isLoanPayment leaves the is_loan_payment field
   * out.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/accounts/{account_id}/one-time-deposit")
  @FormUrlEncoded
  suspend fun depositCashOneTime(
    @Path("account_id") accountId: String,
    @Field("ach_relationship") achRelationship: String,
    @Field("amount") amount: BigDecimal,
    @Field("contribution_year") contributionYear: BigDecimal,
    @Field("contribution_type") contributionType: IraContributionType,
    @Field("external_account_id") externalAccountId: String,
    @Field("is_loan_payment") isLoanPayment: Boolean?,
  ): ApiResult<CreateOneTimeTransferResponse>

  /**
   * startDate is sent exactly as the caller formats it; nothing here parses or checks it. A null
   * isLoanPayment omits the field rather than sending false.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/accounts/{account_id}/recurring-deposit")
  @FormUrlEncoded
  suspend fun depositCashRecurring(
    @Path("account_id") accountId: String,
    @Field("ach_relationship") achRelationship: String,
    @Field("amount") amount: BigDecimal,
    @Field("start_date") startDate: String,
    @Field("frequency") frequency: RecurringTransferFrequency,
    @Field("direction") direction: TransferDirection,
    @Field("contribution_year") contributionYear: BigDecimal,
    @Field("contribution_type") contributionType: IraContributionType,
    @Field("external_account_id") externalAccountId: String,
    @Field("is_loan_payment") isLoanPayment: Boolean?,
  ): ApiResult<CreateRecurringTransferResponse>

  /**
   * There are no parameters, but POST needs a body, so Retrofit sends an empty one.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/user/disable-mfa")
  suspend fun disableMfaForUser(
  ): ApiResult<MutationResponse.MfaDisableResponse>

  /**
   * spouseId is non-null, so spouse_id is always present in the query.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @DELETE("v1/link/{link_id}")
  suspend fun disconnectLink(
    @Path("link_id") linkId: String,
    @Query("spouse_id") spouseId: String,
  ): ApiResult<BooleanResponse>

  /**
   * There are no parameters; Retrofit sends an empty body because PUT requires one.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @PUT("v1/merchandise/{instance_id}/dismiss")
  suspend fun dismissMerchandiseInstance(
    @Path("instance_id") instanceId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/accounts/{account_id}/dismiss-optional-task")
  @FormUrlEncoded
  suspend fun dismissOptionalTask(
    @Path("account_id") accountId: String,
    @Field("task_to_dismiss") taskToDismiss: PendingAccountOptionalTaskType,
  ): ApiResult<BooleanResponse>

  /**
   * The path id, account_id and updated_account_id are separate values, and each must be passed in
   * its own slot. A null isLoanPayment omits the field.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/transfers/recurring/{recurring_deposit_id}")
  @FormUrlEncoded
  suspend fun editRecurringTransfer(
    @Path("recurring_deposit_id") recurringDepositId: String,
    @Field("account_id") accountId: String,
    @Field("start_date") startDate: String,
    @Field("updated_account_id") updatedAccountId: String,
    @Field("updated_ach_relationship_id") updatedAchRelationshipId: String,
    @Field("amount") amount: BigDecimal,
    @Field("frequency") frequency: RecurringTransferFrequency,
    @Field("source_account_id") sourceAccountId: String,
    @Field("is_loan_payment") isLoanPayment: Boolean?,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @PUT("v1/autopilot/{autopilot_transfer_id}/execute-transfer")
  suspend fun executeAutopilotTransfer(
    @Path("autopilot_transfer_id") autopilotTransferId: String,
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * Nothing is sent; Retrofit supplies an empty POST body.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/user/expire-other-active-sessions")
  suspend fun expireOtherActiveSessions(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/user/expire-privileged-session")
  suspend fun expirePrivilegedSession(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  /**
   * This takes no input and is allowed only for PRIVILEGED sessions.
   */
  @RolesAllowed([Role.PRIVILEGED])
  @POST("v1/fake-privileged")
  suspend fun fakePrivilegedOperation(
  ): ApiResult<AbstractApiResponse.BooleanApiResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/biometric-challenge")
  suspend fun fetchBiometricChallenge(
  ): ApiResult<BiometricChallenge>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/idv-checks/status")
  suspend fun fetchIdvCheckStatusWithContext(
    @Body idvContext: AbstractIdvContext,
  ): ApiResult<AbstractApiResponse.IdvCheckStatusResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/verification-mfa-type")
  suspend fun fetchMfaVerificationType(
    @Body context: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext,
  ): ApiResult<AbstractApiResponse.MfaVerificationResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @POST("v1/transfer-intents")
  suspend fun generateTransferIntent(
    @Body generateTransferIntentPayload: GenerateTransferIntentPayload,
  ): ApiResult<AbstractApiResponse.TransferIntentResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/ab-experiments")
  suspend fun getABExperiments(
    @Query("supported_experiments") supportedExperiments: List<String>,
  ): ApiResult<ABExperiments>

  /**
   * A null supportsInlineItems drops the query parameter instead of sending false.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/accounts/{account_id}/debit/check/eligibility")
  suspend fun getAccountCheckFeaturesEligibility(
    @Path("account_id") accountId: String,
    @Query("supports_inline_items") supportsInlineItems: Boolean?,
  ): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/accounts/{account_id}/composition")
  suspend fun getAccountComposition(
    @Path("account_id") accountId: String,
  ): ApiResult<AccountComposition>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/accounts/{account_id}/details2")
  suspend fun getAccountDetails2(
    @Path("account_id") accountId: String,
  ): ApiResult<AbstractAccountDetails>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/accounts/{account_id}/loan-repayment-info")
  suspend fun getAccountLoanRepaymentInfo(
    @Path("account_id") accountId: String,
  ): ApiResult<AccountLoanRepaymentInfo>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/accounts/overviews2")
  suspend fun getAccountOverviews2(
  ): ApiResult<AbstractAccountOverviews>

  /**
   * since and before go through Retrofit's string conversion for DateTime, which is toString
   * unless a converter factory supplies one. Keep the server's expected format in mind when
   * changing either.
   */
  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/accounts/{account_id}/performance")
  suspend fun getAccountPerformance(
    @Path("account_id") accountId: String,
    @Query("since") since: DateTime,
    @Query("before") before: DateTime,
    @Query("period_range_identifier") periodRangeIdentifier: String,
  ): ApiResult<AccountPerformance>

  @RolesAllowed([Role.READONLY, Role.PRIVILEGED])
  @GET("v1/account-quiz")
  suspend fun getAccountQuizDetails(
  ): ApiResult<AccountQuizDetails>

}
