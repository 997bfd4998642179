package com.tortarix.api.v1;

import com.tortarix.model.ABExperiments;
import com.tortarix.model.AbstractAccountDetails;
import com.tortarix.model.AbstractAccountOverviews;
import com.tortarix.model.AbstractApiResponse;
import com.tortarix.model.AbstractApyBoostLandingInfoResponse;
import com.tortarix.model.AbstractIdvContext;
import com.tortarix.model.AbstractMfaVerificationContext;
import com.tortarix.model.AbstractTieredAllocationConfiguration;
import com.tortarix.model.AccountComposition;
import com.tortarix.model.AccountLoanRepaymentInfo;
import com.tortarix.model.AccountPerformance;
import com.tortarix.model.AccountQuizDetails;
import com.tortarix.model.AccountRequest;
import com.tortarix.model.AccountRestrictionsResponse;
import com.tortarix.model.AccountStatementsResponse;
import com.tortarix.model.AccountTransferStatuses;
import com.tortarix.model.AccountsSummary;
import com.tortarix.model.AccountsTlhInformation;
import com.tortarix.model.AchRelationshipState;
import com.tortarix.model.Activities;
import com.tortarix.model.AppSpecificPasswords;
import com.tortarix.model.AssetCategoriesResponse;
import com.tortarix.model.AssetDetailsResponse;
import com.tortarix.model.AssetPerformanceMetadata;
import com.tortarix.model.BiometricChallenge;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.ExploreSearchResponse;
import com.tortarix.model.FeedFilterType;
import com.tortarix.model.GenerateTransferIntentPayload;
import com.tortarix.model.GetAchRelationshipsResponse;
import com.tortarix.model.GetAliveAccountsResponse;
import com.tortarix.model.GetAuthorizedPermissionContactSourcesForUserResult;
import com.tortarix.model.ImpersonatedUser;
import com.tortarix.model.MutationResponse;
import com.tortarix.model.PendingAccountOptionalTaskType;
import com.tortarix.model.PendingTransferViews;
import com.tortarix.model.RecurringTransferFrequency;
import com.tortarix.model.Role;
import com.tortarix.model.RolesAllowed;
import com.tortarix.model.ScreenFields;
import com.tortarix.model.SimpleCashAccountTransactionState;
import com.tortarix.model.SimpleCashAccountTransactions;
import com.tortarix.model.TlhTierInformation;
import com.tortarix.model.TransferRecommendations;
import com.tortarix.model.TortarixCurrentAum;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public abstract class DefaultApiAdapter implements DefaultApi {
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/disable-mfa")
  @Override
  public Observable<MutationResponse.MfaDisableResponse> disableMfaForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @DELETE("v1/link/{link_id}")
  @Override
  public Observable<BooleanResponse> disconnectLink(
      @Path("link_id") @Nonnull String linkId,
      @Query("spouse_id") @Nullable String spouseId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/merchandise/{instance_id}/dismiss")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> dismissMerchandiseInstance(
      @Path("instance_id") @Nonnull String instanceId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * The enum goes into a form field. Without a registered converter, Retrofit writes its
   * toString(), which is the constant name unless the enum overrides it.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/accounts/{account_id}/dismiss-optional-task")
  @Override
  public Observable<BooleanResponse> dismissOptionalTask(
      @Path("account_id") @Nonnull String accountId,
      @Field("task_to_dismiss") @Nonnull PendingAccountOptionalTaskType taskToDismiss) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @FormUrlEncoded
  @POST("v1/transfers/recurring/{recurring_deposit_id}")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> editRecurringTransfer(
      @Path("recurring_deposit_id") @Nonnull String recurringDepositId,
      @Field("account_id") @Nonnull String accountId,
      @Field("start_date") @Nonnull String startDate,
      @Field("updated_account_id") @Nullable String updatedAccountId,
      @Field("updated_ach_relationship_id") @Nullable String updatedAchRelationshipId,
      @Field("amount") @Nullable BigDecimal amount,
      @Field("frequency") @Nullable RecurringTransferFrequency frequency,
      @Field("source_account_id") @Nullable String sourceAccountId,
      @Field("is_loan_payment") @Nullable Boolean isLoanPayment) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @PUT("v1/autopilot/{autopilot_transfer_id}/execute-transfer")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> executeAutopilotTransfer(
      @Path("autopilot_transfer_id") @Nonnull String autopilotTransferId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/expire-other-active-sessions")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> expireOtherActiveSessions() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/user/expire-privileged-session")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> expirePrivilegedSession() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Only PRIVILEGED is listed here, unlike the READONLY and PRIVILEGED pair on most endpoints, so
   * a read-only session is not among the admitted roles.
   */
  @RolesAllowed(Role.PRIVILEGED)
  @POST("v1/fake-privileged")
  @Override
  public Observable<AbstractApiResponse.BooleanApiResponse> fakePrivilegedOperation() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/biometric-challenge")
  @Override
  public Observable<BiometricChallenge> fetchBiometricChallenge() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/idv-checks/status")
  @Override
  public Observable<AbstractApiResponse.IdvCheckStatusResponse> fetchIdvCheckStatusWithContext(
      @Body @Nonnull AbstractIdvContext idvContext) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * The body type is the WithdrawalMfaVerificationContext subtype, not the abstract base, so only
   * withdrawal contexts fit this signature.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/verification-mfa-type")
  @Override
  public Observable<AbstractApiResponse.MfaVerificationResponse> fetchMfaVerificationType(
      @Body @Nonnull AbstractMfaVerificationContext.WithdrawalMfaVerificationContext context) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @POST("v1/transfer-intents")
  @Override
  public Observable<AbstractApiResponse.TransferIntentResponse> generateTransferIntent(
      @Body @Nonnull GenerateTransferIntentPayload generateTransferIntentPayload) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/ab-experiments")
  @Override
  public Observable<ABExperiments> getABExperiments(
      @Query("supported_experiments") @Nullable List<String> supportedExperiments) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * supports_inline_items is a boxed Boolean. null leaves the parameter out, while false sends
   * "false", so the two are not interchangeable.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/debit/check/eligibility")
  @Override
  public Observable<MutationResponse.CheckFeaturesEligibilityResponse> getAccountCheckFeaturesEligibility(
      @Path("account_id") @Nonnull String accountId,
      @Query("supports_inline_items") @Nullable Boolean supportsInlineItems) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/composition")
  @Override
  public Observable<AccountComposition> getAccountComposition(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/details2")
  @Override
  public Observable<AbstractAccountDetails> getAccountDetails2(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/loan-repayment-info")
  @Override
  public Observable<AccountLoanRepaymentInfo> getAccountLoanRepaymentInfo(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/overviews2")
  @Override
  public Observable<AbstractAccountOverviews> getAccountOverviews2() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * since and before take whatever string the registered converter produces for a Joda DateTime.
   * By default that is toString(), ISO-8601 text with the zone offset. A null bound is omitted.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/performance")
  @Override
  public Observable<AccountPerformance> getAccountPerformance(
      @Path("account_id") @Nonnull String accountId,
      @Query("since") @Nullable DateTime since,
      @Query("before") @Nullable DateTime before,
      @Query("period_range_identifier") @Nullable String periodRangeIdentifier) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-quiz")
  @Override
  public Observable<AccountQuizDetails> getAccountQuizDetails() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}")
  @Override
  public Observable<AccountRequest> getAccountRequest(
      @Path("account_request_id") @Nonnull String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/account-restrictions")
  @Override
  public Observable<AccountRestrictionsResponse> getAccountRestrictions() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/documents/account-statements")
  @Override
  public Observable<AccountStatementsResponse> getAccountStatementsForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/tlh")
  @Override
  public Observable<TlhTierInformation> getAccountTlhTierInformation(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * external_account_id and internal_account_id are required query values, not path segments. Only
   * account_request_id may be null.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-transfers/recommendations")
  @Override
  public Observable<TransferRecommendations> getAccountTransferRecommendations(
      @Query("external_account_id") @Nonnull String externalAccountId,
      @Query("internal_account_id") @Nonnull String internalAccountId,
      @Query("account_request_id") @Nullable String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/transfer-statuses")
  @Override
  public Observable<AccountTransferStatuses> getAccountTransferStatusesForAccount(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts")
  @Override
  public Observable<AccountsSummary> getAccountsForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/tlh")
  @Override
  public Observable<AccountsTlhInformation> getAccountsTaxInformation() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/funding/ach/ach-relationships")
  @Override
  public Observable<GetAchRelationshipsResponse> getAchRelationshipsForUser(
      @Query("states") @Nullable List<AchRelationshipState> states) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Every parameter is nullable and omitted when null. count is a boxed Integer, so null means no
   * count parameter rather than 0. The global feed below takes the same set minus account_id.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/activities")
  @Override
  public Observable<Activities> getActivities(
      @Query("feed_filter_type") @Nullable FeedFilterType feedFilterType,
      @Query("since") @Nullable DateTime since,
      @Query("before") @Nullable DateTime before,
      @Query("count") @Nullable Integer count,
      @Query("account_id") @Nullable String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/activities/global")
  @Override
  public Observable<Activities> getActivitiesForGlobalFeed(
      @Query("feed_filter_type") @Nullable FeedFilterType feedFilterType,
      @Query("since") @Nullable DateTime since,
      @Query("before") @Nullable DateTime before,
      @Query("count") @Nullable Integer count) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed(Role.PRIVILEGED)
  @GET("v1/admin")
  @Override
  public Observable<ImpersonatedUser> getAdminSession(
      @Query("as_user_id") @Nullable Long asUserId,
      @Query("as_user_email") @Nullable String asUserEmail) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/alive-accounts")
  @Override
  public Observable<GetAliveAccountsResponse> getAliveAccounts() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * filter_states repeats once per element, and null or empty sends none. last_transaction_id is
   * omitted when null.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/all-cash-account-transactions")
  @Override
  public Observable<SimpleCashAccountTransactions> getAllCashAccountTransactions(
      @Path("account_id") @Nonnull String accountId,
      @Query("filter_states") @Nullable List<SimpleCashAccountTransactionState> filterStates,
      @Query("last_transaction_id") @Nullable String lastTransactionId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/transfers/all2")
  @Override
  public Observable<PendingTransferViews> getAllPendingTransfers2(
      @Query("account_ids") @Nullable List<String> accountIds) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/accounts/{account_id}/allocation-configuration")
  @Override
  public Observable<AbstractTieredAllocationConfiguration> getAllocationConfigurationForAccount(
      @Path("account_id") @Nonnull String accountId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/account-requests/{account_request_id}/allocation-configuration")
  @Override
  public Observable<AbstractTieredAllocationConfiguration> getAllocationConfigurationForAccountRequest(
      @Path("account_request_id") @Nonnull String accountRequestId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/app-specific-passwords")
  @Override
  public Observable<AppSpecificPasswords> getAppSpecificPasswordsForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/user/apy-boost-landing-info")
  @Override
  public Observable<AbstractApyBoostLandingInfoResponse> getApyBoostLandingInfoForUser() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * From here through getAssetsToExplore, every role is listed, including NOT_AUTHENTICATED and
   * MISSING_AUTHENTICATION. Any user-scoped data added to these responses would reach callers who
   * have no session.
   */
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/asset-categories")
  @Override
  public Observable<AssetCategoriesResponse> getAssetCategories() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/assets-to-explore/{explore_asset_id}/asset-details")
  @Override
  public Observable<AssetDetailsResponse> getAssetDetailsByExploreAssetId(
      @Path("explore_asset_id") @Nonnull Long exploreAssetId) {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * Both ids are nullable, with different widths: instrument_id is a Long, investment_vehicle_id
   * an Integer. Nothing here requires either, so a call with both null sends no query string.
   */
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/asset-details")
  @Override
  public Observable<AssetDetailsResponse> getAssetDetailsByInstrumentOrVehicle(
      @Query("instrument_id") @Nullable Long instrumentId,
      @Query("investment_vehicle_id") @Nullable Integer investmentVehicleId) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/performance-metadata")
  @Override
  public Observable<AssetPerformanceMetadata> getAssetPerformanceMetadata() {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({
      Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION,
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/instruments/assets-to-explore")
  @Override
  public Observable<ExploreSearchResponse> getAssetsToExplore() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * The ATM lookup and getAumBillions start at GUEST. NOT_AUTHENTICATED and MISSING_AUTHENTICATION
   * are absent, so unlike the instrument endpoints above they need at least a guest session.
   * radius_miles may be null and is then left out of the form body.
   */
  @RolesAllowed({
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @FormUrlEncoded
  @POST("v1/locations/atm")
  @Override
  public Observable<AbstractApiResponse.LocationsResult> getAtmLocations(
      @Field("latitude") @Nonnull BigDecimal latitude,
      @Field("longitude") @Nonnull BigDecimal longitude,
      @Field("radius_miles") @Nullable Integer radiusMiles) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({
      Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED,
      Role.READONLY, Role.PRIVILEGED })
  @GET("v1/aum-billions")
  @Override
  public Observable<TortarixCurrentAum> getAumBillions() {
    throw new RuntimeException("Not yet implemented");
  }
  /**
   * vendor and institution are both required query values and are passed through as given.
   */
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/link/auth-form")
  @Override
  public Observable<ScreenFields> getAuthFormForFinancialInstitution(
      @Query("vendor") @Nonnull String vendor,
      @Query("institution") @Nonnull String institution) {
    throw new RuntimeException("Not yet implemented");
  }
  @RolesAllowed({Role.READONLY, Role.PRIVILEGED})
  @GET("v1/contacts/permission-contacts")
  @Override
  public Observable<GetAuthorizedPermissionContactSourcesForUserResult> getAuthorizedPermissionContactSourcesForUser() {
    throw new RuntimeException("Not yet implemented");
  }
}
