package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountRequestSubmissionPollingResult
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DepositPlanView
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountSubtypes
import com.tortarix.model.FakeAccountRequestPollingStatus
import com.tortarix.model.GetDocumentsResponse
import com.tortarix.model.GetTrustedContactFieldsResponse
import com.tortarix.model.HandleFastLinkCompletion2Response
import com.tortarix.model.HandleFastLinkCompletionRequest
import com.tortarix.model.JointAccessInviteRequest
import com.tortarix.model.LinkAssetAndDebtRequest
import com.tortarix.model.MatchAchRelationshipRequest
import com.tortarix.model.MoveStockRequest
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.PortfolioFlavorPerformanceResponse
import com.tortarix.model.RecordIraAgreementForAccountsRequest
import com.tortarix.model.RedeemIncentiveTokenRequest
import com.tortarix.model.RemoveExperienceRequest
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SingularSKAdNetworkConversionValue
import com.tortarix.model.SingularSKAdNetworkEvent
import com.tortarix.model.SupportedBondLaddersLogoutResponse
import com.tortarix.model.SupportedBondLaddersMetadata
import com.tortarix.model.TopFundHoldingsResponse
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.TransferSuccessReferralsMerchandising
import com.tortarix.model.UserAchFundingInfo
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.UserInfo
import com.tortarix.model.UserLoginHistory
import com.tortarix.model.WireInstructions
import com.tortarix.model.WithdrawalMessageTriggerGroups
import com.tortarix.model.WithdrawalReview
import com.tortarix.model.WithdrawalsParameters

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every override here hands straight back to SuspendApi's own implementation through super, so
 * each response comes from there. What this class adds per method is the Retrofit route and the
 * RolesAllowed list.
 */
@Mockable
class FakeSuspendApi : SuspendApi {
    /**
     * Open to all seven roles, including callers with no authentication, unlike most methods in
     * this class.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    /**
     * The Long id is written into the path as its decimal string.
     */
    @GET("v1/instruments/assets-to-explore/{explore_asset_id}/top-fund-holdings")
    override suspend fun getTopFundHoldings(@Path("explore_asset_id") exploreAssetId: Long): ApiResult<TopFundHoldingsResponse> {
        return super.getTopFundHoldings(exploreAssetId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfer-intents/{transfer_intent_id}")
    override suspend fun getTransferIntent(
        @Path("transfer_intent_id") transferIntentId: String
    ): ApiResult<AbstractApiResponse.TransferIntentResponse> {
        return super.getTransferIntent(transferIntentId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/transfer-account-type-suggestions")
    override suspend fun getTransferLabelledAccountTypeSuggestions():
            ApiResult<ExternalAccountSubTypeDisplayCategories> {
        return super.getTransferLabelledAccountTypeSuggestions()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/transfers/referrals-merchandising")
    override suspend fun getTransferSuccessScreenReferralsMerchandising():
            ApiResult<TransferSuccessReferralsMerchandising> {
        return super.getTransferSuccessScreenReferralsMerchandising()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/link/transfers/metadata")
    override suspend fun getTransfersExternalAccountMetadata(): ApiResult<ExternalAccountSubtypes> {
        return super.getTransfersExternalAccountMetadata()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/trusted-contact")
    override suspend fun getTrustedContactFields(): ApiResult<GetTrustedContactFieldsResponse> {
        return super.getTrustedContactFields()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/funding/ach/sources")
    override suspend fun getUserAchFundingInfo(@Query("is_for_loan_origination") isForLoanOrigination: Boolean?):
            ApiResult<UserAchFundingInfo> {
        return super.getUserAchFundingInfo(isForLoanOrigination)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/documents/user")
    override suspend fun getUserDocuments(): ApiResult<GetDocumentsResponse> {
        return super.getUserDocuments()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/me")
    override suspend fun getUserInfo(): ApiResult<UserInfo> {
        return super.getUserInfo()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/login-history")
    override suspend fun getUserLoginHistory(): ApiResult<UserLoginHistory> {
        return super.getUserLoginHistory()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/phone")
    override suspend fun getUserPhone(): ApiResult<PhoneVerification> {
        return super.getUserPhone()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/funding/{external_account_id}/wire-instructions")
    override suspend fun getWireTransferInstructions(@Path("external_account_id") externalAccountId: String):
            ApiResult<WireInstructions> {
        return super.getWireTransferInstructions(externalAccountId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/accounts/{account_id}/withdrawal-message-triggers")
    override suspend fun getWithdrawalMessageTriggersForAccount(@Path("account_id") accountId: String):
            ApiResult<WithdrawalMessageTriggerGroups> {
        return super.getWithdrawalMessageTriggersForAccount(accountId)
    }

    /**
     * A POST despite the "get" name, because the CreateWithdrawalRequest travels as the request
     * body.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/withdrawals/review")
    override suspend fun getWithdrawalReview(@Body request: CreateWithdrawalRequest):
            ApiResult<WithdrawalReview> {
        return super.getWithdrawalReview(request)
    }

    /**
     * The UserFundingInfoContext enum is also turned into a query string, so renaming its
     * constants changes the request.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/withdrawals/parameters")
    override suspend fun getWithdrawalsParameters(@Query("funding_info_context") context: UserFundingInfoContext):
            ApiResult<WithdrawalsParameters> {
        return super.getWithdrawalsParameters(context)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/link/fast-link")
    override suspend fun handleFastLinkCompletion2(@Body request: HandleFastLinkCompletionRequest):
            ApiResult<HandleFastLinkCompletion2Response> {
        return super.handleFastLinkCompletion2(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/is-allowed-to-bypass-funding-method")
    override suspend fun isAllowedToBypassFundingMethod():
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.isAllowedToBypassFundingMethod()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/user/is-recent-native-mobile-user")
    override suspend fun isRecentNativeMobileUser(): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.isRecentNativeMobileUser()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/{invitation_id}/cancel")
    override suspend fun jointAccessInviteCancel(@Path("invitation_id") invitationId: String):
            ApiResult<AbstractApiResponse.JointAccessInviteCancellationResponse> {
        return super.jointAccessInviteCancel(invitationId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/{invitation_id}/resend")
    override suspend fun jointAccessInviteResend(@Path("invitation_id") invitationId: String):
            ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> {
        return super.jointAccessInviteResend(invitationId)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/send")
    override suspend fun jointAccessInviteSend(@Body request: JointAccessInviteRequest):
            ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> {
        return super.jointAccessInviteSend(request)
    }

    /**
     * Only PRIVILEGED may call send2. The older send endpoint also admits READONLY, so the two are
     * not interchangeable by role.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/joint-access-invite/send2")
    override suspend fun jointAccessInviteSend2(@Body request: JointAccessInviteRequest):
            ApiResult<AbstractApiResponse.JointAccessInviteSubmissionResponse> {
        return super.jointAccessInviteSend2(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/joint-access-invite/validate")
    override suspend fun jointAccessInviteValidate(@Body request: JointAccessInviteRequest):
            ApiResult<AbstractApiResponse.JointAccessInviteValidationResponse> {
        return super.jointAccessInviteValidate(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/external/link")
    override suspend fun linkExternalAccountAssetWithDebts(@Body request: LinkAssetAndDebtRequest):
            ApiResult<BooleanResponse> {
        return super.linkExternalAccountAssetWithDebts(request)
    }

    /**
     * A PUT with no body, so both identifiers travel in the query string and are visible in the
     * request URL.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/debit-card/lock")
    override suspend fun lockDebitCard(
        @Query("account_id") accountId: String,
        @Query("payment_instrument_identifier") paymentInstrumentIdentifier: String
    ): ApiResult<MutationResponse.DebitAccountStatusResponse> {
        return super.lockDebitCard(accountId, paymentInstrumentIdentifier)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @PUT("v1/link/balance-sheet")
    override suspend fun markBalanceSheetRecommendationIgnored(@Field("recommendation_external_id") recommendationExternalId: String):
            ApiResult<BalanceSheetRecommendationSummary> {
        return super.markBalanceSheetRecommendationIgnored(recommendationExternalId)
    }

    /**
     * All four arguments are Strings and are passed to super by position. Reordering them still
     * compiles but sends each value under the wrong query name.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/mark-fast-link-unavailable")
    override suspend fun markFastLinkUnavailable(
        @Query("error_code") errorCode: String,
        @Query("provider_id") providerId: String,
        @Query("reason") reason: String,
        @Query("status") status: String
    ): ApiResult<BooleanResponse> {
        return super.markFastLinkUnavailable(errorCode, providerId, reason, status)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/tlh-merchandising")
    override suspend fun markTlhMerchandisingAsShown(): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.markTlhMerchandisingAsShown()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/autopilot/match-ach-relationship")
    override suspend fun matchAchRelationship(@Body request: MatchAchRelationshipRequest):
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.matchAchRelationship(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/stock-portfolios/move-stock")
    override suspend fun moveStockBetweenStockPortfolios(@Body request: MoveStockRequest):
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.moveStockBetweenStockPortfolios(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/order-debit-card")
    override suspend fun orderDebitCard(@Path("account_id") accountId: String):
            ApiResult<MutationResponse.DebitAccountStatusResponse> {
        return super.orderDebitCard(accountId)
    }

    /**
     * The enum goes out as a query string through Retrofit's string conversion. Changing its
     * constant names changes the value sent.
     */
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @GET("v1/account-requests/{account_request_id}/submit-polling")
    override suspend fun pollAccountRequestSubmission(
        @Path("account_request_id") accountRequestId: String,
        @Query("fake_account_request_polling_status") status: FakeAccountRequestPollingStatus
    ): ApiResult<AccountRequestSubmissionPollingResult> {
        return super.pollAccountRequestSubmission(accountRequestId, status)
    }

    /**
     * Restricted to PRIVILEGED, narrower than the other debit-card calls here, which also allow
     * READONLY.
     */
    @RolesAllowed(Role.PRIVILEGED)
    @POST("v1/accounts/{account_id}/debit-id-upload")
    override suspend fun preemptiveDebitAccountIdUpload(
        @Path("account_id") accountId: String,
        @Body input: DebitAccountIdUploadInput
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.preemptiveDebitAccountIdUpload(accountId, input)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/autopilot/process-plan/{deposit_plan_id}")
    override suspend fun processAutopilotPlanUserInitiated(@Path("deposit_plan_id") depositPlanId: String):
            ApiResult<DepositPlanView> {
        return super.processAutopilotPlanUserInitiated(depositPlanId)
    }

    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    @POST("v1/events")
    override suspend fun publishEvents(@Field("data") data: String): ApiResult<BooleanResponse> {
        return super.publishEvents(data)
    }

    /**
     * Open to every role, including NOT_AUTHENTICATED and MISSING_AUTHENTICATION, so this event
     * can be sent before sign-in.
     */
    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    @POST("v1/events/singular-skan-conversion-value")
    override suspend fun publishSingularSKAdNetworkConversionValueEvent(
        @Body event: SingularSKAdNetworkEvent
    ): ApiResult<SingularSKAdNetworkConversionValue> {
        return super.publishSingularSKAdNetworkConversionValueEvent(event)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/record-ira-agreement-for-accounts")
    override suspend fun recordIraAgreementForAccounts(@Body request: RecordIraAgreementForAccountsRequest):
            ApiResult<AbstractApiResponse.RecordIraAgreementForAccountsResponse> {
        return super.recordIraAgreementForAccounts(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/redeem-incentive-token")
    override suspend fun redeemIncentiveToken(@Body request: RedeemIncentiveTokenRequest):
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.redeemIncentiveToken(request)
    }

    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    /**
     * Retrofit URL-encodes path values by default, so a dataPath containing "/" is sent as "%2F"
     * and stays one segment rather than adding directories under get-cdn-data.
     */
    @GET("v1/get-cdn-data/{data_path}")
    override suspend fun redirectsToCdnUrl(@Path("data_path") dataPath: String):
            ApiResult<PortfolioFlavorPerformanceResponse> {
        return super.redirectsToCdnUrl(dataPath)
    }

    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    /**
     * Same single-segment encoding as redirectsToCdnUrl. The fixed "abl-tey-data" segment keeps
     * this route apart from the general get-cdn-data one.
     */
    @GET("v1/get-cdn-data/abl-tey-data/{data_path}")
    override suspend fun redirectsToCdnUrlForAblTeyData(@Path("data_path") dataPath: String):
            ApiResult<SupportedBondLaddersLogoutResponse> {
        return super.redirectsToCdnUrlForAblTeyData(dataPath)
    }

    @RolesAllowed(
        Role.NOT_AUTHENTICATED, Role.MISSING_AUTHENTICATION, Role.GUEST, Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED
    )
    /**
     * Same single-segment encoding of dataPath, here under the "abl-tey-metadata" prefix.
     */
    @GET("v1/get-cdn-data/abl-tey-metadata/{data_path}")
    override suspend fun redirectsToCdnUrlForAblTeyMetadata(@Path("data_path") dataPath: String):
            ApiResult<SupportedBondLaddersMetadata> {
        return super.redirectsToCdnUrlForAblTeyMetadata(dataPath)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/account-transfers/recommendations")
    override suspend fun refreshAccountTransferRecommendations(
        @Body request: AccountTransferRequest
    ): ApiResult<TransferRecommendations> {
        return super.refreshAccountTransferRecommendations(request)
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @PUT("v1/autopilot/refresh")
    override suspend fun refreshAutopilotPlan(): ApiResult<DepositPlanView> {
        return super.refreshAutopilotPlan()
    }

    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @POST("v1/user/remove-experience")
    override suspend fun removeExperience(@Body request: RemoveExperienceRequest):
            ApiResult<AbstractApiResponse.BooleanApiResponse> {
        return super.removeExperience(request)
    }
}
