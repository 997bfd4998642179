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
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRestrictionsResponse
import com.tortarix.model.AccountStatementsResponse
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.AccountsSummary
import com.tortarix.model.AccountsTlhInformation
import com.tortarix.model.AchRelationshipState
import com.tortarix.model.Activities
import com.tortarix.model.BiometricChallenge
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.DebitAccountRequestSubmitInput
import com.tortarix.model.FeedFilterType
import com.tortarix.model.GenerateTransferIntentPayload
import com.tortarix.model.GetAchRelationshipsResponse
import com.tortarix.model.IraContributionType
import com.tortarix.model.MutationResponse
import com.tortarix.model.PendingAccountOptionalTaskType
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.TlhTierInformation
import com.tortarix.model.TransferDirection
import com.tortarix.model.TransferRecommendations

import java.math.BigDecimal

import org.joda.time.DateTime

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Suspend endpoint declarations; each one currently has a placeholder body.
interface SuspendApi {
  /**
   * Retrofit URL-encodes path values, so a request id containing "/" stays inside one path
   * segment.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/debit-account-requests/{request_id}/submit-async")
  suspend fun debitAccountRequestSubmitAsync(
    @Path("request_id") requestId: String,
    @Body input: DebitAccountRequestSubmitInput
  ): ApiResult<MutationResponse.DebitAccountRequestSubmitResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/debit-account-requests/{request_id}/validate")
  suspend fun debitAccountRequestValidate(
    @Path("request_id") requestId: String
  ): ApiResult<MutationResponse.DebitAccountRequestValidateResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/debit/status")
  suspend fun debitAccountStatus(
    @Path("account_id") accountId: String
  ): ApiResult<MutationResponse.DebitAccountStatusResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/cash-categories/{category_id}")
  suspend fun deleteCashCategory(
    @Path("category_id") categoryId: String
  ): ApiResult<AbstractApiResponse.CashCategoryDeleteResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/cross-account-transfers/{cross_account_transfer_id}")
  suspend fun deleteCrossAccountTransfer(
    @Path("cross_account_transfer_id") crossAccountTransferId: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * A null depositPlanId drops the query parameter, which leaves a bare DELETE on v1/deposit-plan.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/deposit-plan")
  suspend fun deleteDepositPlan(
    @Query("depositPlanId") depositPlanId: String?
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/link/accounts/{external_account_id}")
  suspend fun deleteLinkedExternalAccount(
    @Path("external_account_id") externalAccountId: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/loan/liquidation-repayment/{liquidation_repayment_id}")
  suspend fun deleteLoanLiquidationRepayment(
    @Path("liquidation_repayment_id") liquidationRepaymentId: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/loan/originate/{loan_id}")
  suspend fun deleteLoanOrigination(@Path("loan_id") loanId: String): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/accounts/{account_id}/migration-triggers")
  suspend fun deleteMigrationTrigger(
    @Path("account_id") accountId: String,
    @Query("symbol") symbol: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/link/user-link")
  @FormUrlEncoded
  suspend fun deleteUserLink(@Field("secondary_user_id") secondaryUserId: String): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * A null accountId drops account_id from the query string, so the withdrawal is then named by
   * the path alone.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/withdrawals/{withdrawal_id}")
  suspend fun deleteWithdrawal(
    @Path("withdrawal_id") withdrawalId: String,
    @Query("account_id") accountId: String?
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Nullable fields left null are left out of the form body rather than sent empty, so the server
   * sees them as absent. amount goes through the registered string converter, or toString() if
   * there is none. A BigDecimal built as 1E+3 then reads "1E+3", not "1000".
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/one-time-deposit")
  suspend fun depositCashOneTime(
    @Path("account_id") accountId: String,
    @Field("ach_relationship") achRelationship: String?,
    @Field("amount") amount: BigDecimal,
    @Field("contribution_year") contributionYear: BigDecimal?,
    @Field("contribution_type") contributionType: IraContributionType?,
    @Field("external_account_id") externalAccountId: String?,
    @Field("is_loan_payment") isLoanPayment: Boolean?
  ): ApiResult<CreateOneTimeTransferResponse> = TODO("Not yet implemented")

  /**
   * Unlike the one-time deposit, contribution_year and contribution_type are non-null here and are
   * always sent. The direction comes from the caller and is not fixed by this deposit path.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/recurring-deposit")
  suspend fun depositCashRecurring(
    @Path("account_id") accountId: String,
    @Field("ach_relationship") achRelationship: String?,
    @Field("amount") amount: BigDecimal,
    @Field("start_date") startDate: String,
    @Field("frequency") frequency: RecurringTransferFrequency,
    @Field("direction") direction: TransferDirection,
    @Field("contribution_year") contributionYear: BigDecimal,
    @Field("contribution_type") contributionType: IraContributionType,
    @Field("external_account_id") externalAccountId: String?,
    @Field("is_loan_payment") isLoanPayment: Boolean?
  ): ApiResult<CreateRecurringTransferResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/disable-mfa")
  suspend fun disableMfaForUser(): ApiResult<MutationResponse.MfaDisableResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @DELETE("v1/link/{link_id}")
  suspend fun disconnectLink(
    @Path("link_id") linkId: String,
    @Query("spouse_id") spouseId: String
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/merchandise/{instance_id}/dismiss")
  suspend fun dismissMerchandiseInstance(
    @Path("instance_id") instanceId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * taskToDismiss is an enum sent through the string converter, or through its toString() when
   * none is registered.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/dismiss-optional-task")
  suspend fun dismissOptionalTask(
    @Path("account_id") accountId: String,
    @Field("task_to_dismiss") taskToDismiss: PendingAccountOptionalTaskType
  ): ApiResult<BooleanResponse> = TODO("Not yet implemented")

  /**
   * Every field except is_loan_payment is non-null, so each edit sends the full set of account,
   * schedule and amount values, not only the ones that changed.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @FormUrlEncoded
  @POST("v1/transfers/recurring/{recurring_deposit_id}")
  suspend fun editRecurringTransfer(
    @Path("recurring_deposit_id") recurringDepositId: String,
    @Field("account_id") accountId: String,
    @Field("start_date") startDate: String,
    @Field("updated_account_id") updatedAccountId: String,
    @Field("updated_ach_relationship_id") updatedAchRelationshipId: String,
    @Field("amount") amount: BigDecimal,
    @Field("frequency") frequency: RecurringTransferFrequency,
    @Field("source_account_id") sourceAccountId: String,
    @Field("is_loan_payment") isLoanPayment: Boolean?
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @PUT("v1/autopilot/{autopilot_transfer_id}/execute-transfer")
  suspend fun executeAutopilotTransfer(
    @Path("autopilot_transfer_id") autopilotTransferId: String
  ): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/expire-other-active-sessions")
  suspend fun expireOtherActiveSessions(): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/user/expire-privileged-session")
  suspend fun expirePrivilegedSession(): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  /**
   * Only PRIVILEGED is listed here, unlike every other endpoint in this interface, which also
   * admits READONLY.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/fake-privileged")
  suspend fun fakePrivilegedOperation(): ApiResult<AbstractApiResponse.BooleanApiResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/biometric-challenge")
  suspend fun fetchBiometricChallenge(): ApiResult<BiometricChallenge> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/idv-checks/status")
  suspend fun fetchIdvCheckStatusWithContext(
    @Body idvContext: AbstractIdvContext
  ): ApiResult<AbstractApiResponse.IdvCheckStatusResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/verification-mfa-type")
  suspend fun fetchMfaVerificationType(
    @Body context: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext
  ): ApiResult<AbstractApiResponse.MfaVerificationResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @POST("v1/transfer-intents")
  suspend fun generateTransferIntent(
    @Body generateTransferIntentPayload: GenerateTransferIntentPayload
  ): ApiResult<AbstractApiResponse.TransferIntentResponse> = TODO("Not yet implemented")

  /**
   * Each list entry becomes its own supported_experiments=value pair. For example, ["a","b"] gives
   * ?supported_experiments=a&supported_experiments=b. An empty list adds no parameter.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/ab-experiments")
  suspend fun getABExperiments(@Query("supported_experiments") supportedExperiments: List<String>): ApiResult<ABExperiments> = TODO("Not yet implemented")

  /**
   * supports_inline_items is left out when null rather than sent as false.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/debit/check/eligibility")
  suspend fun getAccountCheckFeaturesEligibility(
    @Path("account_id") accountId: String,
    @Query("supports_inline_items") supportsInlineItems: Boolean?
  ): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/composition")
  suspend fun getAccountComposition(@Path("account_id") accountId: String): ApiResult<AccountComposition> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/details2")
  suspend fun getAccountDetails2(@Path("account_id") accountId: String): ApiResult<AbstractAccountDetails> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/loan-repayment-info")
  suspend fun getAccountLoanRepaymentInfo(@Path("account_id") accountId: String): ApiResult<AccountLoanRepaymentInfo> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/overviews2")
  suspend fun getAccountOverviews2(): ApiResult<AbstractAccountOverviews> = TODO("Not yet implemented")

  /**
   * period_range_identifier is sent together with since and before. All three are non-null and
   * always present.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/performance")
  suspend fun getAccountPerformance(
    @Path("account_id") accountId: String,
    @Query("since") since: DateTime,
    @Query("before") before: DateTime,
    @Query("period_range_identifier") periodRangeIdentifier: String
  ): ApiResult<AccountPerformance> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-quiz")
  suspend fun getAccountQuizDetails(): ApiResult<AccountQuizDetails> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-requests/{account_request_id}")
  suspend fun getAccountRequest(@Path("account_request_id") accountRequestId: String): ApiResult<AccountRequest> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/account-restrictions")
  suspend fun getAccountRestrictions(): ApiResult<AccountRestrictionsResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/documents/account-statements")
  suspend fun getAccountStatementsForUser(): ApiResult<AccountStatementsResponse> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/tlh")
  suspend fun getAccountTlhTierInformation(@Path("account_id") accountId: String): ApiResult<TlhTierInformation> = TODO("Not yet implemented")

  /**
   * Only internal_account_id is required. The external and account-request ids are dropped from
   * the query when null.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/account-transfers/recommendations")
  suspend fun getAccountTransferRecommendations(
    @Query("external_account_id") externalAccountId: String?,
    @Query("internal_account_id") internalAccountId: String,
    @Query("account_request_id") accountRequestId: String?
  ): ApiResult<TransferRecommendations> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/{account_id}/transfer-statuses")
  suspend fun getAccountTransferStatusesForAccount(@Path("account_id") accountId: String): ApiResult<AccountTransferStatuses> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts")
  suspend fun getAccountsForUser(): ApiResult<AccountsSummary> = TODO("Not yet implemented")

  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/accounts/tlh")
  suspend fun getAccountsTaxInformation(): ApiResult<AccountsTlhInformation> = TODO("Not yet implemented")

  /**
   * states expands into one repeated states parameter per entry. An empty list sends none.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/funding/ach/ach-relationships")
  suspend fun getAchRelationshipsForUser(@Query("states") states: List<AchRelationshipState>): ApiResult<GetAchRelationshipsResponse> = TODO("Not yet implemented")

  /**
   * A null count leaves out the parameter. since and before are Joda DateTime values rendered by
   * the string converter, or by toString() when none is registered, which gives ISO-8601 text.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/activities")
  suspend fun getActivities(
    @Query("feed_filter_type") feedFilterType: FeedFilterType,
    @Query("since") since: DateTime,
    @Query("before") before: DateTime,
    @Query("count") count: Int?,
    @Query("account_id") accountId: String
  ): ApiResult<Activities> = TODO("Not yet implemented")

  /**
   * This uses the same query shape as getActivities but without account_id, so no account filter
   * is part of this request.
   */
  @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
  @GET("v1/activities/global")
  suspend fun getActivitiesForGlobalFeed(
    @Query("feed_filter_type") feedFilterType: FeedFilterType,
    @Query("since") since: DateTime,
    @Query("before") before: DateTime,
    @Query("count") count: Int?
  ): ApiResult<Activities> = TODO("Not yet implemented")

}
