package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractAccountOwnerPersonFields
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.AccountRequestResult
import com.tortarix.model.AccountTransferCancellationReason
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.AddExperienceRequest
import com.tortarix.model.AddManualExternalAccountRequest
import com.tortarix.model.AddPassivePlusIntentToAccountRequestRequest
import com.tortarix.model.AddReferralResults
import com.tortarix.model.AddStocksToStockPortfolioRequest
import com.tortarix.model.AddTrusteeSecondaryRequest
import com.tortarix.model.AnswerList
import com.tortarix.model.BankAccountType
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CollegeBeneficiaryFields
import com.tortarix.model.ConfirmMfaVerificationPayload
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.FakeAccountInputParameters
import com.tortarix.model.FundingMethodRequest
import com.tortarix.model.GeneratorMfaDeviceAddInput
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.IraRecommendation
import com.tortarix.model.IraRecommendationInputs
import com.tortarix.model.JointAccessInviteAcceptConfirmSubmission
import com.tortarix.model.LinkResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MortgageRequest
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.RealEstateRequest
import com.tortarix.model.RegulatoryInputs
import com.tortarix.model.RiskInputs
import com.tortarix.model.RiskInputsResult
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SessionType
import com.tortarix.model.SimpleCashAccountTransactionType
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.model.TrustDetails
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Suspending Retrofit endpoints of the v1 API.
interface SuspendApi {

    /**
     * Only PRIVILEGED sessions may add fake accounts.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @PUT("v1/accounts/fake")
    suspend fun addFakeAccount(@Body fakeAccountParameters: FakeAccountInputParameters?): ApiResult<BooleanResponse>

    /**
     * This GET sends invited_emails once per address, so an empty list sends no such parameter. A
     * null affiliate link id drops that parameter too.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/referrals/add-referrals-with-results")
    suspend fun addReferralsWithResults(
        @Query("invited_emails") invitedEmails: List<String>,
        @Query("external_affiliate_link_id") externalAffiliateLinkId: String?
    ): ApiResult<AddReferralResults>

    /**
     * A null phone number leaves the query parameter off entirely.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/phone")
    suspend fun addUserPhone(@Query("phone_number") phoneNumber: String?): ApiResult<PhoneVerification>

    /**
     * Retrofit percent-encodes the symbol, so a '/' inside it stays within one path segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/restricted-instruments/{restricted_symbol}/add")
    suspend fun addRestrictedInstrument(
        @Path("restricted_symbol") restrictedSymbol: String
    ): ApiResult<InstrumentReferences>

    /**
     * Same input and result type as addSmsMfaDevice2, but posted to a different path. Only
     * PRIVILEGED sessions may call it.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/user/mfa-devices/add-sms-device")
    suspend fun addSmsMfaDevice(@Body input: SmsMfaDeviceAddInput?): ApiResult<MutationResponse.SmsMfaDeviceAddResponse>

    /**
     * Shares its input and result with addSmsMfaDevice; only the path differs.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/user/mfa-devices/add-sms-device2")
    suspend fun addSmsMfaDevice2(@Body input: SmsMfaDeviceAddInput?): ApiResult<MutationResponse.SmsMfaDeviceAddResponse>

    /**
     * Unlike addSmsMfaDevice, this also accepts MFA_SETUP_REQUIRED sessions.
     */
    @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/mfa-devices/add-sms-device-for-required-mfa")
    suspend fun addSmsMfaDeviceForRequiredMfaSession(@Body input: SmsMfaDeviceAddInput?): ApiResult<MutationResponse.SmsMfaDeviceAddResponse>

    /**
     * Like addSmsMfaDevice, this is limited to PRIVILEGED sessions.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/user/mfa-devices/add-generator-device")
    suspend fun addGeneratorMfaDevice(@Body input: GeneratorMfaDeviceAddInput?): ApiResult<MutationResponse.GeneratorMfaDeviceAddResponse>

    /**
     * This sends no body and is also open to PENDING_MFA and MFA_SETUP_REQUIRED sessions.
     */
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/mfa-devices/add-verified-phone-as-sms-device")
    suspend fun addVerifiedPhoneAsSmsMfaDevice(): ApiResult<MutationResponse.SmsMfaDeviceAddResponse>

    /**
     * Any role can call this except NOT_AUTHENTICATED and MISSING_AUTHENTICATION.
     * supported_experiments is sent once per list element, so an empty list adds no entry. Each
     * null field is left out of the form body.
     */
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/ab-experiments")
    suspend fun assignOrGetABExperiments(
        @Field("device_uuid") deviceUuid: String?,
        @Field("supported_experiments") supportedExperiments: List<String>,
        @Field("guest_id") guestId: String?,
        @Field("test_name") testName: String?
    ): ApiResult<ABExperiments>

    /**
     * A null referral id produces a form body with no fields.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/attach-referral-to-user")
    suspend fun attachReferralToUser(@Field("referral_id") referralId: String?): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * Every role named in this file is allowed, including callers with no authentication, so this
     * can run before login.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/logged-out-risk-score")
    suspend fun calculateLoggedOutRiskScore(@Body riskInputs: RiskInputs?): ApiResult<RiskInputsResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/can-disable-mfa")
    suspend fun canUserDisableMfa(): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/account-requests/{account_request_id}")
    suspend fun cancelAccountRequest(
        @Path("account_request_id") accountRequestId: String
    ): ApiResult<BooleanResponse>

    /**
     * The reason goes out twice, once in the query string and once in the form body, so both
     * arguments should carry the same value. Enum values are written by the string converter in
     * use, which by default is their toString().
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/account-transfers/{account_transfer_id}/cancel")
    suspend fun cancelAccountTransfer(
        @Path("account_transfer_id") accountTransferId: String,
        @Query("cancellation_reason") cancellationReason: AccountTransferCancellationReason,
        @Field("cancellation_reason") cancellationReason2: AccountTransferCancellationReason
    ): ApiResult<BooleanResponse>

    /**
     * This cancels through a PUT on the transfer id alone, with no account id.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/autopilot/{autopilot_transfer_id}/cancel-transfer")
    suspend fun cancelAutopilotTransfer(@Path("autopilot_transfer_id") autopilotTransferId: String): ApiResult<AbstractApiResponse.BooleanApiResponse>

    /**
     * The type enum is written by the string converter. All three values are required.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/cancel-client-transfer")
    suspend fun cancelClientTransfer(
        @Path("account_id") accountId: String,
        @Field("type") type: SimpleCashAccountTransactionType,
        @Field("external_identifier") externalIdentifier: String
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/cancel-debit-upgrade")
    suspend fun cancelDebitAccountUpgrade(
        @Path("account_id") accountId: String?
    ): ApiResult<MutationResponse.CancelDebitAccountUpgradeResponse>

    /**
     * account_id is a required query parameter next to the path id, even though this is a DELETE.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/transfers/recurring/{recurring_deposit_id}")
    suspend fun cancelRecurringTransfer(
        @Path("recurring_deposit_id") recurringDepositId: String,
        @Query("account_id") accountId: String
    ): ApiResult<BooleanResponse>

    /**
     * As with cancelRecurringTransfer, account_id rides in the query string of the DELETE.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/transfers/{deposit_id}")
    suspend fun cancelTransfer(
        @Path("deposit_id") depositId: String,
        @Query("account_id") accountId: String
    ): ApiResult<BooleanResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/survey/{survey-response-id}/capture-response")
    suspend fun captureSurveyResponse(
        @Path("survey-response-id") surveyResponseId: String,
        @Body answerList: AnswerList
    ): ApiResult<BooleanResponse>

    /**
     * Only transaction_id is required, and each null field is left out of the form.
     * isHighlyIrregular, when present, is sent as "true" or "false".
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/transactions/{transaction_id}/classify")
    suspend fun classifyTransaction(
        @Path("transaction_id") transactionId: String,
        @Field("label") label: String?,
        @Field("external_account_transaction_id") externalAccountTransactionId: String?,
        @Field("is_highly_irregular") isHighlyIrregular: Boolean?,
        @Field("feedback") feedback: String?,
        @Field("transfer_account_external_id") transferAccountExternalId: String?,
        @Field("transfer_account_type") transferAccountType: String?
    ): ApiResult<BooleanResponse>

    /**
     * Like calculateLoggedOutRiskScore, every role named in this file is allowed, including
     * unauthenticated callers.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/compute-ira-recommendation")
    suspend fun computeIraRecommendation(@Body iraRecommendationInputs: IraRecommendationInputs?): ApiResult<IraRecommendation>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/debit-account-requests/{debit_account_request_id}/confirm-account-owner-information")
    suspend fun confirmAccountOwnerInformation(
        @Path("debit_account_request_id") debitAccountRequestId: String
    ): ApiResult<MutationResponse.ConfirmAccountOwnerInformationResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-transfers/{account_transfer_id}/confirm-migration")
    suspend fun confirmAccountTransferMigration(
        @Path("account_transfer_id") accountTransferId: String
    ): ApiResult<BooleanResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/{account_id}/confirm")
    suspend fun confirmJointAccessInvite(
        @Path("account_id") accountId: String?
    ): ApiResult<BooleanResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/confirm-migration")
    suspend fun confirmAccountMigration(
        @Path("account_id") accountId: String?
    ): ApiResult<BooleanResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/{account_id}/confirm-with-agreements")
    suspend fun confirmJointAccessInviteWithAgreements(
        @Path("account_id") accountId: String?,
        @Body inviteAcceptConfirmSubmission: JointAccessInviteAcceptConfirmSubmission?
    ): ApiResult<BooleanResponse>

    /**
     * Only PRIVILEGED sessions may confirm devices here. MFA_SETUP_REQUIRED sessions use
     * confirmSmsMfaDeviceForRequiredMfaSession instead.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/users/mfa-devices/{device_id}/confirm")
    suspend fun confirmMfaDevice(
        @Path("device_id") deviceId: String?,
        @Body input: MfaDeviceConfirmInput?
    ): ApiResult<MutationResponse.MfaDeviceConfirmResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/confirm-mfa-verification")
    suspend fun confirmMfaVerification(@Body confirmMfaVerification: ConfirmMfaVerificationPayload?): ApiResult<AbstractApiResponse.MfaVerificationResponse>

    /**
     * This answers with LoginCredentials rather than a mutation response, and it also accepts
     * MFA_SETUP_REQUIRED sessions. A null session_type is left off the URL.
     */
    @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/users/mfa-devices/{device_id}/confirm-for-required-mfa")
    suspend fun confirmSmsMfaDeviceForRequiredMfaSession(
        @Path("device_id") deviceId: String?,
        @Body input: MfaDeviceConfirmInput?,
        @Query("session_type") sessionType: SessionType?
    ): ApiResult<LoginCredentials>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/create")
    suspend fun createAccountRequest2(
        @Body request: CreateAccountRequestRequest?
    ): ApiResult<CreateAccountRequestResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/link/{link_id}/authenticate")
    suspend fun authenticateExistingExternalAccountLink(
        @Path("link_id") linkId: String,
        @Body linkAuthenticationParameters: AbstractLinkAuthenticationParameters?
    ): ApiResult<LinkResponse>

    /**
     * The token goes in the form body, and the result is LoginCredentials. A null token leaves the
     * form with no fields.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/biometric-re-login")
    suspend fun biometricReLogin(@Field("biometric_token") biometricToken: String?): ApiResult<LoginCredentials>

    /**
     * Both amounts are passed as strings and sent unchanged, so their formatting is up to the
     * caller. A null amount or relationship id is omitted from the form.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/funding/ach/confirm-microdeposits")
    suspend fun confirmMicrodeposits(
        @Field("ach_relationship_id") achRelationshipId: String?,
        @Field("provided_amount_1") providedAmount1: String?,
        @Field("provided_amount_2") providedAmount2: String?
    ): ApiResult<BooleanResponse.ConfirmMicroDepositsResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/acknowledgements/restricted-instruments")
    suspend fun addRestrictedInstrumentsAcknowledgmentToAccountRequest(
        @Path("account_request_id") accountRequestId: String?
    ): ApiResult<AccountRequestResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/funding-method")
    suspend fun addFundingMethodToAccountRequest(
        @Path("account_request_id") accountRequestId: String?,
        @Body fundingMethodRequest: FundingMethodRequest?
    ): ApiResult<BooleanResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/risk-inputs")
    suspend fun addRiskInputsToAccountRequest(
        @Path("account_request_id") accountRequestId: String?,
        @Body riskInputs: RiskInputs?
    ): ApiResult<RiskInputsResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/regulatory-inputs")
    suspend fun addRegulatoryInputsToAccountRequest(
        @Path("account_request_id") accountRequestId: String?,
        @Body regulatoryInputs: RegulatoryInputs?
    ): ApiResult<AbstractApiResponse.RegulatoryInputsResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/secondary-account-owner")
    suspend fun addSecondaryAccountOwnerToAccountRequest(
        @Path("account_request_id") accountRequestId: String?,
        @Body fields: AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields?
    ): ApiResult<AbstractPersonResult.BooleanPersonResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/account-owner-person")
    suspend fun addAccountOwnerPersonToAccountRequest(
        @Path("account_request_id") accountRequestId: String?,
        @Body request: AccountOwnerPersonFields?
    ): ApiResult<AbstractPersonResult.BooleanPersonResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/college-beneficiary")
    suspend fun addCollegeBeneficiaryToAccountRequest(
        @Path("account_request_id") accountRequestId: String?,
        @Body fields: CollegeBeneficiaryFields?
    ): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/trust-details")
    suspend fun addTrustDetailsToAccountRequest(
        @Path("account_request_id") accountRequestId: String?,
        @Body trustDetails: TrustDetails?
    ): ApiResult<AbstractPersonResult.BooleanPersonResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
    suspend fun addTrusteeAccountOwnerToAccountRequest(
        @Path("account_request_id") accountRequestId: String?,
        @Body request: AddTrusteeSecondaryRequest?
    ): ApiResult<AbstractPersonResult.BooleanPersonResult>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/passive-plus-intent")
    suspend fun addPassivePlusIntentToAccountRequest(
        @Path("account_request_id") accountRequestId: String?,
        @Body request: AddPassivePlusIntentToAccountRequestRequest?
    ): ApiResult<BooleanResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/add-experience")
    suspend fun addExperience(@Body request: AddExperienceRequest?): ApiResult<AbstractApiResponse.BooleanApiResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/stock-portfolios/{stock_portfolio_id}/add-stocks")
    suspend fun addStocksToStockPortfolio(
        @Path("stock_portfolio_id") stockPortfolioId: String,
        @Body request: AddStocksToStockPortfolioRequest?
    ): ApiResult<AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/link/manual")
    suspend fun addManualExternalAccount(
        @Body request: AddManualExternalAccountRequest?
    ): ApiResult<BooleanResponse>

    /**
     * Both the phone number and the code go in the query string of a PUT. Both are required.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/phone/code")
    suspend fun confirmUserPhone(
        @Query("phone_number") phoneNumber: String,
        @Query("code") code: String
    ): ApiResult<PhoneVerification>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/external/mortgage")
    suspend fun addMortgage2(@Body request: MortgageRequest?): ApiResult<ExternalAccountResponse>

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/external/real-estate")
    suspend fun addRealEstate2(@Body request: RealEstateRequest?): ApiResult<ExternalAccountResponse>

    /**
     * This sends no body, so the external account id in the path is the only input.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/funding/ach/external-account/{external_account_id}")
    suspend fun createAchRelationshipFromExternalAccount2(
        @Path("external_account_id") externalAccountId: String
    ): ApiResult<AchSchedulableFundingSource>

    /**
     * Unlike createAchRelationshipFromExternalAccount2, this names the target account_id in the
     * form body. Both fields are required.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/funding/ach/{external_account_id}")
    suspend fun createAchRelationshipFromExternalAccount(
        @Path("external_account_id") externalAccountId: String,
        @Field("account_id") accountId: String
    ): ApiResult<AchSchedulableFundingSource>

    /**
     * The routing and account numbers travel in the form body, not the URL. The account type enum
     * goes through the string converter. Only PRIVILEGED sessions may call this.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/funding/ach/create-relationship")
    suspend fun createAchRelationship(
        @Field("routing_number") routingNumber: String,
        @Field("account_number") accountNumber: String,
        @Field("bank_account_type") bankAccountType: BankAccountType
    ): ApiResult<AbstractApiResponse.AchRelationshipCreateResponse>

}
