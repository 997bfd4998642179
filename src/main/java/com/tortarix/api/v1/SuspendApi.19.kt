package com.tortarix.api.v1

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse.BooleanApiResponse
import com.tortarix.model.AbstractApiResponse.MfaVerificationResponse
import com.tortarix.model.AbstractApiResponse.MoneyMarketTransferRequestResult
import com.tortarix.model.AbstractApiResponse.SetAndSignTrustInformationDetailsResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CallOutType
import com.tortarix.model.ContactSource
import com.tortarix.model.ContactUsMessage
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CrossAccountTransferRequestResult
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.ExploreSearchResponse
import com.tortarix.model.ExploreSearchType
import com.tortarix.model.IraContributionType
import com.tortarix.model.IraDistributionReason
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.MoneyMarketTransferDestination
import com.tortarix.model.MutationResponse.IdentityDocumentUploadLinkSmsSendResponse
import com.tortarix.model.MutationResponse.MobileCheckDepositResponse
import com.tortarix.model.MutationResponse.RevokeAppSpecificPasswordResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.RemoveStocksFromStockPortfolioRequest
import com.tortarix.model.RiskInputs
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SaveWftwEmployerEmailRequest
import com.tortarix.model.SessionType
import com.tortarix.model.SetAndSignTrustInformationDetailsRequest
import com.tortarix.model.TlhTierType

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Suspend endpoint declarations for the v1 API. Each endpoint has a default
// body that is not yet implemented.
interface SuspendApi {

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/stock-portfolios/{stock_portfolio_id}/delete")
    suspend fun removeStockPortfolio(@Path("stock_portfolio_id") stockPortfolioId: String): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/stock-portfolios/remove-instruments")
    suspend fun removeStocksFromStockPortfolio(@Body request: RemoveStocksFromStockPortfolioRequest): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/user/trusted-contact")
    suspend fun removeTrustedContact(): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * key is a path segment and is URL-encoded before it is placed in the path.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/user/preference/{key}")
    suspend fun removeUserPreference(@Path("key") key: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/deposit-plan/{deposit_plan_id}")
    suspend fun replaceDepositPlan(
        @Path("deposit_plan_id") depositPlanId: String,
        @Body newParameters: DepositPlanParameters
    ): ApiResult<CreateDepositPlanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-transfers")
    suspend fun requestAccountTransfer(@Body accountTransferRequest: AccountTransferRequest): ApiResult<AccountTransferResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The nullable fields are dropped from the form when null, while amount and the three enum
     * fields are always sent. Under Retrofit's default string conversion the BigDecimal amount
     * goes out as its toString(), which can use exponent form, e.g. 1E+3 rather than 1000.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/cross-account-transfer")
    suspend fun requestCrossAccountTransfer(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal,
        @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason,
        @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String?,
        @Field("ira_contribution_year") iraContributionYear: Int?,
        @Field("ira_contribution_type") iraContributionType: IraContributionType,
        @Field("start_date") startDate: String?,
        @Field("frequency") frequency: RecurringTransferFrequency
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * This takes the same form as requestCrossAccountTransfer plus is_loan_payment, which is
     * dropped when null. The reply type is CrossAccountTransferRequestResult rather than
     * BooleanResponse.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/cross-account-transfer-2")
    suspend fun requestCrossAccountTransfer2(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal,
        @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason,
        @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String?,
        @Field("ira_contribution_year") iraContributionYear: Int?,
        @Field("ira_contribution_type") iraContributionType: IraContributionType,
        @Field("start_date") startDate: String?,
        @Field("frequency") frequency: RecurringTransferFrequency,
        @Field("is_loan_payment") isLoanPayment: Boolean?
    ): ApiResult<CrossAccountTransferRequestResult> {
        TODO("Not yet implemented")
    }

    /**
     * mobile_check_deposit_id travels in the query string, while the deposit details go in the
     * request body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/debit/check")
    suspend fun requestMobileCheckDeposit(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String,
        @Body input: MobileCheckDepositInput
    ): ApiResult<MobileCheckDepositResponse> {
        TODO("Not yet implemented")
    }

    /**
     * money and destination are always sent, converted to text, alongside the account_id path
     * segment.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/request-money-market-transfer")
    suspend fun requestMoneyMarketTransfer(
        @Path("account_id") accountId: String,
        @Field("money") money: BigDecimal,
        @Field("destination") destination: MoneyMarketTransferDestination
    ): ApiResult<MoneyMarketTransferRequestResult> {
        TODO("Not yet implemented")
    }

    /**
     * override_email is dropped from the form when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/referrals/resend")
    suspend fun resendReferral(
        @Field("external_referral_id") externalReferralId: String,
        @Field("override_email") overrideEmail: Boolean?
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * phone_number travels in the query string, and this POST declares no body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/phone/code")
    suspend fun resendUserPhoneCode(@Query("phone_number") phoneNumber: String): ApiResult<PhoneVerification> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/resend-validation-email")
    suspend fun resendValidationEmail(): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * PENDING_MFA and MFA_SETUP_REQUIRED are listed alongside READONLY and PRIVILEGED, and the
     * reply is LoginCredentials. session_type is dropped from the query when null.
     */
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/users/mfa-devices/{device_id}/reset-mfa-to-sms")
    suspend fun resetMfaToSms(
        @Path("device_id") deviceId: String,
        @Body input: MfaDeviceConfirmInput,
        @Query("session_type") sessionType: SessionType?
    ): ApiResult<LoginCredentials> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/risk-questionnaire")
    suspend fun resubmitRiskInputsForExistingAccount(
        @Path("account_id") accountId: String,
        @Body riskInputs: RiskInputs
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The tax questionnaire endpoint takes the same RiskInputs body type as the risk questionnaire
     * endpoint.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/tax-questionnaire")
    suspend fun resubmitTaxQuestionnaireForExistingAccount(
        @Path("account_id") accountId: String,
        @Body riskInputs: RiskInputs
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/reuse-secondary")
    suspend fun reuseSecondaryForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Query("secondary_id") secondaryId: String
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * This lists only PRIVILEGED, unlike the other endpoints here, which also list READONLY.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @DELETE("v1/app-specific-passwords/{app_specific_password_id}")
    suspend fun revokeAppSpecificPassword(@Path("app_specific_password_id") appSpecificPasswordId: String): ApiResult<RevokeAppSpecificPasswordResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Retrofit sends one contact_sources pair for each non-null item in the list. An empty list
     * sends no contact_sources pair at all.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/contacts/revoke-permission-contacts")
    suspend fun revokeUserContactPermissions(@Field("contact_sources") contactSources: List<ContactSource>): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement")
    suspend fun satisfyTrusteeSecondaryRequirement(@Path("account_request_id") accountRequestId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * This lists every role, including NOT_AUTHENTICATED, GUEST and PENDING_MFA. email and
     * risk_score travel in the query string of a PUT that has no body.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/logged-out-risk-score")
    suspend fun saveLoggedOutRiskScore(
        @Query("email") email: String,
        @Query("risk_score") riskScore: BigDecimal
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/save-wftw-employer-email")
    suspend fun saveWftwEmployerEmail(@Body request: SaveWftwEmployerEmailRequest): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * This lists every role, including NOT_AUTHENTICATED. category_identifier is dropped from the
     * query when null, while search_term and search_type are always sent.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @GET("v1/instruments/assets-to-explore/search")
    suspend fun searchExploreAssetsIndex(
        @Query("search_term") searchTerm: String,
        @Query("category_identifier") categoryIdentifier: Int?,
        @Query("search_type") searchType: ExploreSearchType
    ): ApiResult<ExploreSearchResponse> {
        TODO("Not yet implemented")
    }

    /**
     * account_id is a query parameter here, not a path segment as in the account-scoped endpoints.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-401k-rollover-instructions-email")
    suspend fun send401kInstructionsEmail(@Query("account_id") accountId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-check-instructions-email")
    suspend fun sendCheckInstructionsEmail(@Query("account_id") accountId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/send-college-savings-rollover-form")
    suspend fun sendCollegeSavingsRolloverForm(
        @Path("account_id") accountId: String,
        @Query("institution") institution: String
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * This lists MFA_SETUP_REQUIRED but not GUEST or PENDING_MFA. sendContactUsMessageForGuest
     * takes the same body and adds those two roles.
     */
    @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/contact-us")
    suspend fun sendContactUsMessage(@Body contactUsMessage: ContactUsMessage): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/contact-us")
    suspend fun sendContactUsMessageForGuest(@Body contactUsMessage: ContactUsMessage): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The email address is a path segment. Retrofit URL-encodes path values by default and rejects
     * a null value with an exception instead of sending it.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/coworker-referrals/{email_address}/send-verification-email")
    suspend fun sendCoworkerReferralVerificationEmail(@Path("email_address") emailAddress: String): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/send-identity-document-upload-sms")
    suspend fun sendIdentityDocumentUploadSms(@Path("account_id") accountId: String): ApiResult<IdentityDocumentUploadLinkSmsSendResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/send-idv-sms")
    suspend fun sendIdvSms(@Body idvContext: AbstractIdvContext): ApiResult<IdentityDocumentUploadLinkSmsSendResponse> {
        TODO("Not yet implemented")
    }

    /**
     * This lists every role, including NOT_AUTHENTICATED. captcha_token is dropped from the form
     * when null.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/user/password-reset")
    suspend fun sendPasswordResetEmail(
        @Field("email_address") emailAddress: String,
        @Field("captcha_token") captchaToken: String?
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-sms-verification")
    suspend fun sendSmsVerification(@Body context: AbstractMfaVerificationContext): ApiResult<MfaVerificationResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-unsupported-ira-distribution-reason-email")
    suspend fun sendUnsupportedIraDistributionReasonEmail(@Query("account_id") accountId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-wire-instructions-email")
    suspend fun sendWireInstructionsEmail(@Query("account_id") accountId: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/nickname")
    suspend fun setAccountNickname(
        @Path("account_id") accountId: String,
        @Field("nickname") nickname: String
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Nullable form fields left null are dropped by Retrofit, so update_stock_exclusion_list and
     * stock_exclusions are sent only when given. Each stock exclusion becomes its own
     * stock_exclusions pair.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/tlh")
    suspend fun setAccountTlhTierInformation(
        @Path("account_id") accountId: String,
        @Field("tier") tier: TlhTierType,
        @Field("update_stock_exclusion_list") updateStockExclusionList: Boolean?,
        @Field("stock_exclusions") stockExclusions: List<String>?
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/set-and-sign-trust-information-details")
    suspend fun setAndSignTrustInformationDetails(
        @Path("account_id") accountId: String,
        @Body input: SetAndSignTrustInformationDetailsRequest
    ): ApiResult<SetAndSignTrustInformationDetailsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * account_id is dropped from the form when null. call_out_type is always sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/callouts")
    suspend fun setDismissCallOut(
        @Field("call_out_type") callOutType: CallOutType,
        @Field("account_id") accountId: String?
    ): ApiResult<BooleanResponse> {
        TODO("Not yet implemented")
    }

    /**
     * This takes the same fields as setDismissCallOut but returns AbstractCallOuts instead of
     * BooleanResponse. account_id is dropped from the form when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/callouts2")
    suspend fun setDismissCallOut2(
        @Field("call_out_type") callOutType: CallOutType,
        @Field("account_id") accountId: String?
    ): ApiResult<AbstractCallOuts> {
        TODO("Not yet implemented")
    }

    /**
     * call_out_type is a plain String here, so no CallOutType value is enforced before sending and
     * the text goes out as given. account_id is dropped when null.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/callouts2-string")
    suspend fun setDismissCallOut2String(
        @Field("call_out_type") callOutType: String,
        @Field("account_id") accountId: String?
    ): ApiResult<AbstractCallOuts> {
        TODO("Not yet implemented")
    }

}
