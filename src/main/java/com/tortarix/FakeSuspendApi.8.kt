package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractApiResponse.BooleanApiResponse
import com.tortarix.model.AbstractApiResponse.MoneyMarketTransferRequestResult
import com.tortarix.model.AbstractApiResponse.SetAndSignTrustInformationDetailsResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CallOutType
import com.tortarix.model.ContactSource
import com.tortarix.model.ContactUsMessage
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CrossAccountTransferRequestResult
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.InstrumentReferences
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
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Fake implementation of SuspendApi whose endpoints delegate to the
 * interface defaults.
 */
@Mockable
class FakeSuspendApi : SuspendApi {
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/account-requests/{account_request_id}/secondary-account-owner")
    override suspend fun removeFloatingJointSecondaryFromAccountRequest(
        @Path("account_request_id") accountRequestId: String,
    ): ApiResult<BooleanApiResponse> {
        // Every override here adds no behaviour. It returns whatever the SuspendApi default
        // returns, unchanged.
        return super.removeFloatingJointSecondaryFromAccountRequest(accountRequestId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/account-requests/{account_request_id}/trustee-secondary-account-owner")
    override suspend fun removeFloatingTrusteeSecondaryFromAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Query("trustee_id") trusteeId: String,
    ): ApiResult<BooleanApiResponse> {
        // This differs from the floating-joint removal by the extra trustee_id query parameter.
        // trusteeId is non-null, so the parameter is always sent.
        return super.removeFloatingTrusteeSecondaryFromAccountRequest(accountRequestId, trusteeId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/restricted-instruments/{restricted_symbol}/remove")
    override suspend fun removeRestrictedInstrument(
        @Path("restricted_symbol") restrictedSymbol: String,
    ): ApiResult<InstrumentReferences> {
        // Retrofit URL-encodes restrictedSymbol into a single path segment, so a symbol containing
        // "/" becomes "%2F" rather than an extra segment.
        return super.removeRestrictedInstrument(restrictedSymbol)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/restricted-instruments/{instrument_id}/remove-by-id")
    override suspend fun removeRestrictedInstrumentById(
        @Path("instrument_id") instrumentId: Long,
    ): ApiResult<InstrumentReferences> {
        // This removes by numeric instrument id. removeRestrictedInstrument removes by symbol, and
        // both return InstrumentReferences.
        return super.removeRestrictedInstrumentById(instrumentId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/stock-portfolios/{stock_portfolio_id}/delete")
    override suspend fun removeStockPortfolio(
        @Path("stock_portfolio_id") stockPortfolioId: String,
    ): ApiResult<BooleanResponse> {
        return super.removeStockPortfolio(stockPortfolioId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/stock-portfolios/remove-instruments")
    override suspend fun removeStocksFromStockPortfolio(
        @Body request: RemoveStocksFromStockPortfolioRequest,
    ): ApiResult<BooleanResponse> {
        return super.removeStocksFromStockPortfolio(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/user/trusted-contact")
    override suspend fun removeTrustedContact(): ApiResult<BooleanApiResponse> {
        return super.removeTrustedContact()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @DELETE("v1/user/preference/{key}")
    override suspend fun removeUserPreference(
        @Path("key") key: String,
    ): ApiResult<BooleanApiResponse> {
        // Retrofit URL-encodes key into one path segment.
        return super.removeUserPreference(key)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/deposit-plan/{deposit_plan_id}")
    override suspend fun replaceDepositPlan(
        @Path("deposit_plan_id") depositPlanId: String,
        @Body parameters: DepositPlanParameters,
    ): ApiResult<CreateDepositPlanResponse> {
        // PUT replaces the plan at depositPlanId with parameters and returns a
        // CreateDepositPlanResponse, the same type used for creation.
        return super.replaceDepositPlan(depositPlanId, parameters)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-transfers")
    override suspend fun requestAccountTransfer(
        @Body request: AccountTransferRequest,
    ): ApiResult<AccountTransferResponse> {
        return super.requestAccountTransfer(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/cross-account-transfer")
    override suspend fun requestCrossAccountTransfer(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal,
        @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason,
        @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String?,
        @Field("ira_contribution_year") iraContributionYear: Int?,
        @Field("ira_contribution_type") iraContributionType: IraContributionType,
        @Field("start_date") startDate: String?,
        @Field("frequency") frequency: RecurringTransferFrequency,
    ): ApiResult<BooleanResponse> {
        // Argument order must match the parent signature exactly. sourceAccountId and
        // targetAccountId are both String, so swapping them still compiles. The nullable fields
        // (rothConversionDisclosureVersion, iraContributionYear, startDate) are left out of the
        // form body by Retrofit when null, so the server cannot tell null apart from a missing
        // field.
        return super.requestCrossAccountTransfer(sourceAccountId, targetAccountId, amount, iraDistributionReason, rothConversionDisclosureVersion, iraContributionYear, iraContributionType, startDate, frequency)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/cross-account-transfer-2")
    override suspend fun requestCrossAccountTransfer2(
        @Field("source_account_id") sourceAccountId: String,
        @Field("target_account_id") targetAccountId: String,
        @Field("amount") amount: BigDecimal,
        @Field("ira_distribution_reason") iraDistributionReason: IraDistributionReason,
        @Field("roth_conversion_disclosure_version") rothConversionDisclosureVersion: String?,
        @Field("ira_contribution_year") iraContributionYear: Int?,
        @Field("ira_contribution_type") iraContributionType: IraContributionType,
        @Field("start_date") startDate: String?,
        @Field("frequency") frequency: RecurringTransferFrequency,
        @Field("is_loan_payment") isLoanPayment: Boolean?,
    ): ApiResult<CrossAccountTransferRequestResult> {
        // This takes the same arguments as requestCrossAccountTransfer plus isLoanPayment, and
        // returns CrossAccountTransferRequestResult instead of BooleanResponse. The same order
        // rule applies. A null isLoanPayment sends no is_loan_payment field.
        return super.requestCrossAccountTransfer2(sourceAccountId, targetAccountId, amount, iraDistributionReason, rothConversionDisclosureVersion, iraContributionYear, iraContributionType, startDate, frequency, isLoanPayment)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/debit/check")
    override suspend fun requestMobileCheckDeposit(
        @Query("mobile_check_deposit_id") mobileCheckDepositId: String?,
        @Body input: MobileCheckDepositInput,
    ): ApiResult<MobileCheckDepositResponse> {
        // A null mobileCheckDepositId drops the mobile_check_deposit_id query parameter, while the
        // input body is always sent.
        return super.requestMobileCheckDeposit(mobileCheckDepositId, input)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/accounts/{account_id}/request-money-market-transfer")
    override suspend fun requestMoneyMarketTransfer(
        @Path("account_id") accountId: String,
        @Field("money") money: BigDecimal,
        @Field("destination") destination: MoneyMarketTransferDestination,
    ): ApiResult<MoneyMarketTransferRequestResult> {
        // money is a form field. If plain toString rendering applies, its scale is kept as is, so
        // 10.50 is sent as "10.50".
        return super.requestMoneyMarketTransfer(accountId, money, destination)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/referrals/resend")
    override suspend fun resendReferral(
        @Field("external_referral_id") externalReferralId: String,
        @Field("override_email") overrideEmail: Boolean?,
    ): ApiResult<BooleanApiResponse> {
        // A null overrideEmail omits override_email from the form body.
        return super.resendReferral(externalReferralId, overrideEmail)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/phone/code")
    override suspend fun resendUserPhoneCode(
        @Query("phone_number") phoneNumber: String?,
    ): ApiResult<PhoneVerification> {
        // A null phoneNumber drops the phone_number query parameter.
        return super.resendUserPhoneCode(phoneNumber)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/resend-validation-email")
    override suspend fun resendValidationEmail(): ApiResult<BooleanResponse> {
        return super.resendValidationEmail()
    }

    /**
     * This accepts PENDING_MFA and MFA_SETUP_REQUIRED as well as READONLY and PRIVILEGED. A null
     * sessionType drops the session_type query parameter.
     */
    @RolesAllowed(Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/users/mfa-devices/{device_id}/reset-mfa-to-sms")
    override suspend fun resetMfaToSms(
        @Path("device_id") deviceId: String,
        @Body input: MfaDeviceConfirmInput,
        @Query("session_type") sessionType: SessionType?,
    ): ApiResult<LoginCredentials> {
        return super.resetMfaToSms(deviceId, input, sessionType)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/risk-questionnaire")
    override suspend fun resubmitRiskInputsForExistingAccount(
        @Path("account_id") accountId: String,
        @Body inputs: RiskInputs,
    ): ApiResult<BooleanApiResponse> {
        return super.resubmitRiskInputsForExistingAccount(accountId, inputs)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/tax-questionnaire")
    override suspend fun resubmitTaxQuestionnaireForExistingAccount(
        @Path("account_id") accountId: String,
        @Body inputs: RiskInputs,
    ): ApiResult<BooleanApiResponse> {
        // This takes the same RiskInputs body type as resubmitRiskInputsForExistingAccount; only
        // the path differs.
        return super.resubmitTaxQuestionnaireForExistingAccount(accountId, inputs)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/reuse-secondary")
    override suspend fun reuseSecondaryForAccountRequest(
        @Path("account_request_id") accountRequestId: String,
        @Query("secondary_id") secondaryId: String,
    ): ApiResult<BooleanApiResponse> {
        // secondaryId goes as a query parameter, while accountRequestId is in the path.
        return super.reuseSecondaryForAccountRequest(accountRequestId, secondaryId)
    }

    /**
     * Only PRIVILEGED may revoke an app-specific password. Most endpoints here also allow
     * READONLY.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @DELETE("v1/app-specific-passwords/{app_specific_password_id}")
    override suspend fun revokeAppSpecificPassword(
        @Path("app_specific_password_id") appSpecificPasswordId: String,
    ): ApiResult<RevokeAppSpecificPasswordResponse> {
        return super.revokeAppSpecificPassword(appSpecificPasswordId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/contacts/revoke-permission-contacts")
    override suspend fun revokeUserContactPermissions(
        @Field("contact_sources") contactSources: List<ContactSource>,
    ): ApiResult<BooleanApiResponse> {
        // Each ContactSource goes out as a repeated contact_sources field. An empty list sends a
        // form body with no fields.
        return super.revokeUserContactPermissions(contactSources)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-requests/{account_request_id}/satisfy-trustee-secondary-requirement")
    override suspend fun satisfyTrusteeSecondaryRequirement(
        @Path("account_request_id") accountRequestId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.satisfyTrusteeSecondaryRequirement(accountRequestId)
    }

    /**
     * Every role may call this, including NOT_AUTHENTICATED and MISSING_AUTHENTICATION. Both email
     * and riskScore travel in the URL query rather than a body. If plain toString rendering
     * applies, a BigDecimal like new BigDecimal("1E+3") is sent as "1E+3", not "1000".
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/logged-out-risk-score")
    override suspend fun saveLoggedOutRiskScore(
        @Query("email") email: String,
        @Query("risk_score") riskScore: BigDecimal,
    ): ApiResult<BooleanApiResponse> {
        return super.saveLoggedOutRiskScore(email, riskScore)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/save-wftw-employer-email")
    override suspend fun saveWftwEmployerEmail(
        @Body request: SaveWftwEmployerEmailRequest,
    ): ApiResult<BooleanApiResponse> {
        return super.saveWftwEmployerEmail(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-401k-rollover-instructions-email")
    override suspend fun send401kInstructionsEmail(
        @Query("account_id") accountId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.send401kInstructionsEmail(accountId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-check-instructions-email")
    override suspend fun sendCheckInstructionsEmail(
        @Query("account_id") accountId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.sendCheckInstructionsEmail(accountId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/send-college-savings-rollover-form")
    override suspend fun sendCollegeSavingsRolloverForm(
        @Path("account_id") accountId: String,
        @Query("institution") institution: String,
    ): ApiResult<BooleanApiResponse> {
        return super.sendCollegeSavingsRolloverForm(accountId, institution)
    }

    /**
     * Allows MFA_SETUP_REQUIRED but not GUEST or PENDING_MFA. Those callers must use
     * sendContactUsMessageForGuest, which takes the same ContactUsMessage body.
     */
    @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/contact-us")
    override suspend fun sendContactUsMessage(
        @Body message: ContactUsMessage,
    ): ApiResult<BooleanApiResponse> {
        return super.sendContactUsMessage(message)
    }

    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @POST("v1/contact-us")
    override suspend fun sendContactUsMessageForGuest(
        @Body message: ContactUsMessage,
    ): ApiResult<BooleanApiResponse> {
        // The guest variant widens the roles to GUEST and PENDING_MFA but still excludes
        // NOT_AUTHENTICATED.
        return super.sendContactUsMessageForGuest(message)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/send-identity-document-upload-sms")
    override suspend fun sendIdentityDocumentUploadSms(
        @Path("account_id") accountId: String,
    ): ApiResult<IdentityDocumentUploadLinkSmsSendResponse> {
        return super.sendIdentityDocumentUploadSms(accountId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/send-idv-sms")
    override suspend fun sendIdvSms(
        @Body context: AbstractIdvContext?,
    ): ApiResult<IdentityDocumentUploadLinkSmsSendResponse> {
        return super.sendIdvSms(context)
    }

    /**
     * Every role may call this, including unauthenticated callers. Both fields are nullable, and a
     * null field is left out of the form body rather than sent empty.
     */
    @RolesAllowed(Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/user/password-reset")
    override suspend fun sendPasswordResetEmail(
        @Field("email_address") emailAddress: String?,
        @Field("captcha_token") captchaToken: String?,
    ): ApiResult<BooleanResponse> {
        return super.sendPasswordResetEmail(emailAddress, captchaToken)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-unsupported-ira-distribution-reason-email")
    override suspend fun sendUnsupportedIraDistributionReasonEmail(
        @Query("account_id") accountId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.sendUnsupportedIraDistributionReasonEmail(accountId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/send-wire-instructions-email")
    override suspend fun sendWireInstructionsEmail(
        @Query("account_id") accountId: String,
    ): ApiResult<BooleanApiResponse> {
        return super.sendWireInstructionsEmail(accountId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/nickname")
    override suspend fun setAccountNickname(
        @Path("account_id") accountId: String,
        @Field("nickname") nickname: String,
    ): ApiResult<BooleanResponse> {
        return super.setAccountNickname(accountId, nickname)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/tlh")
    override suspend fun setAccountTlhTierInformation(
        @Path("account_id") accountId: String,
        @Field("tier") tier: TlhTierType?,
        @Field("update_stock_exclusion_list") updateStockExclusion: Boolean?,
        @Field("stock_exclusions") stockExclusions: List<String?>?,
    ): ApiResult<BooleanResponse> {
        // Retrofit sends each stockExclusions element as its own repeated stock_exclusions field
        // and skips null elements. A null list and an empty list both send no stock_exclusions
        // field at all. A null tier or updateStockExclusion is likewise omitted.
        return super.setAccountTlhTierInformation(accountId, tier, updateStockExclusion, stockExclusions)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/set-and-sign-trust-information-details")
    override suspend fun setAndSignTrustInformationDetails(
        @Path("account_id") accountId: String,
        @Body request: SetAndSignTrustInformationDetailsRequest,
    ): ApiResult<SetAndSignTrustInformationDetailsResponse> {
        return super.setAndSignTrustInformationDetails(accountId, request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/callouts")
    override suspend fun setDismissCallOut(
        @Field("call_out_type") callOutType: CallOutType?,
        @Field("account_id") accountId: String,
    ): ApiResult<BooleanResponse> {
        // Unlike setDismissCallOutForAccount, accountId goes as a form field and the result is a
        // BooleanResponse. A null callOutType is omitted from the form.
        return super.setDismissCallOut(callOutType, accountId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/accounts/{account_id}/callouts")
    override suspend fun setDismissCallOutForAccount(
        @Path("account_id") accountId: String,
        @Field("call_out_type") callOutType: CallOutType?,
    ): ApiResult<AbstractCallOuts> {
        // The account is in the path here, and the call returns AbstractCallOuts rather than a
        // BooleanResponse. A null callOutType is omitted from the form.
        return super.setDismissCallOutForAccount(accountId, callOutType)
    }
}
