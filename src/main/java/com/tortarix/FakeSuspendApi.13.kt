package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.fakedata.FakeAddressVerificationData
import com.tortarix.fakedata.FakeBooleanApiResponse
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakeUserInfoData
import com.tortarix.fakedata.cash.FakeCallOutsData
import com.tortarix.fakedata.cash.FakeSendCheckData
import com.tortarix.fakedata.employer.FakeCoworkerReferralDetails
import com.tortarix.fakedata.investment.stockportfolio.FAKE_TRENDING_ASSET_AND_COLLECTIONS_RESPONSE
import com.tortarix.fakedata.referrals.FakeReferralsHubData
import com.tortarix.fakedata.rewards.FakeRewardsHubData
import com.tortarix.fakedata.transfer.FakeTransferIntent
import com.tortarix.model.ABExperiments
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.model.AbstractWireBankAccountValidityResponse
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.model.AccountPerformance
import com.tortarix.model.AccountQuizDetails
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.Activities
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.AnswerList
import com.tortarix.model.AssetCategoriesResponse
import com.tortarix.model.AutopilotDashboardInfo
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CallOutType
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.ConfirmMfaVerificationPayload
import com.tortarix.model.CoworkerRewardEmployerDetails
import com.tortarix.model.DomesticAddress
import com.tortarix.model.FeedFilterType
import com.tortarix.model.JointAccessInviteAcceptConfirmSubmission
import com.tortarix.model.LoginCredentials
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.ReferralsHub
import com.tortarix.model.ReferralsHubVariant
import com.tortarix.model.RewardsHub
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.SessionType
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.model.SimpleCashAccountTransactions
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.model.Survey
import com.tortarix.model.SurveyResponse
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.model.TrendingAssetsAndCollectionsResponse
import com.tortarix.model.UserInfo
import com.tortarix.model.UserPlatform
import com.tortarix.model.WireBankAccountInput

import org.joda.time.DateTime
import retrofit2.mock.BehaviorDelegate

// Fake SuspendApi that answers with canned data through a Retrofit mock BehaviorDelegate.
@Mockable
class FakeSuspendApi(
    private val delegate: BehaviorDelegate<SuspendApi>,
) : SuspendApi {

    // The first dismissal still returns call-outs; every later one returns none.
    override suspend fun setDismissCallOut2(
        callOutType: CallOutType,
        accountId: String,
    ): ApiResult<AbstractCallOuts> {
        // calloutsInvocationCount is shared with setDismissCallOut2String, so a dismissal through
        // either method uses up the single call that still returns FAKE_CALL_OUTS. For example,
        // after one call here, the String variant answers with FAKE_NO_CALL_OUTS.
        val result = if (calloutsInvocationCount <= 0) {
            delegate.returningResponse(FakeCallOutsData.FAKE_CALL_OUTS).setDismissCallOut2(callOutType, accountId)
        } else {
            delegate.returningResponse(FakeCallOutsData.FAKE_NO_CALL_OUTS).setDismissCallOut2(callOutType, accountId)
        }
        // The count goes up only after the response has been chosen, so the check above sees how
        // many calls came before this one: 0 on the first call, 1 on the second.
        calloutsInvocationCount = calloutsInvocationCount + 1
        return result
    }

    /**
     * This uses the same counter and the same first-call rule as setDismissCallOut2, only with a
     * String call-out type.
     */
    override suspend fun setDismissCallOut2String(
        callOutType: String,
        accountId: String,
    ): ApiResult<AbstractCallOuts> {
        val result = if (calloutsInvocationCount <= 0) {
            delegate.returningResponse(FakeCallOutsData.FAKE_CALL_OUTS).setDismissCallOut2String(callOutType, accountId)
        } else {
            delegate.returningResponse(FakeCallOutsData.FAKE_NO_CALL_OUTS).setDismissCallOut2String(callOutType, accountId)
        }
        // This also advances the shared counter, so the enum-typed variant returns no call-outs
        // afterwards as well.
        calloutsInvocationCount = calloutsInvocationCount + 1
        return result
    }

    /**
     * The flavor is not stored. The call always answers with the TRUE boolean response.
     */
    override suspend fun setFlavorForAccountRequest(
        accountRequestId: String,
        flavor: ManagedPortfolioFlavor,
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> =
        delegate.returningResponse(FakeBooleanApiResponse.FAKE_BOOLEAN_API_RESPONSE_TRUE)
            .setFlavorForAccountRequest(accountRequestId, flavor)

    /**
     * The arguments only reach the proxy. The answer is always FAKE_USER_INFO, so a later read
     * never reflects the values that were set.
     */
    override suspend fun setUserInfo(
        firstFlag: Boolean?,
        firstValue: String?,
        secondValue: String?,
        thirdValue: String?,
        secondFlag: Boolean?,
        fourthValue: String?,
    ): ApiResult<UserInfo> =
        delegate.returningResponse(FakeUserInfoData.FAKE_USER_INFO)
            .setUserInfo(firstFlag, firstValue, secondValue, thirdValue, secondFlag, fourthValue)

    /**
     * This always answers false, so callers that check it never reach a captcha step.
     */
    override suspend fun shouldRequireCaptcha(): ApiResult<BooleanResponse> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_FALSE).shouldRequireCaptcha()

    /**
     * The result is wrapped straight in ApiResult.Success instead of going through the delegate,
     * so the BehaviorDelegate's NetworkBehavior (delay and failure simulation) never applies to
     * this call. The answer depends only on what FakeTransferIntent computes from the id and the
     * payload.
     */
    override suspend fun updateTransferIntentStep(
        transferIntentId: String,
        payload: TransferIntentStepPayload,
    ): ApiResult<AbstractApiResponse.TransferIntentResponse> {
        val response = FakeTransferIntent.respondTo(transferIntentId, payload)
        return ApiResult.Success(response)
    }

    /**
     * Like updateTransferIntentStep, this skips the delegate, so a submit always succeeds without
     * any simulated delay or failure.
     */
    override suspend fun submitTransferIntent(
        transferIntentId: String,
    ): ApiResult<AbstractSubmitTransferIntentResponse> {
        val response = FakeTransferIntent.respondToSubmit(transferIntentId)
        return ApiResult.Success(response)
    }

    override suspend fun getTrendingAssetsAndCollections(): ApiResult<TrendingAssetsAndCollectionsResponse> =
        delegate.returningResponse(FAKE_TRENDING_ASSET_AND_COLLECTIONS_RESPONSE).getTrendingAssetsAndCollections()

    /**
     * The same canned employer details are returned for every call, whoever is logged in.
     */
    override suspend fun getLoggedInCoworkerRewardEmployerDetails(): ApiResult<CoworkerRewardEmployerDetails> =
        delegate.returningResponse(FakeCoworkerReferralDetails.FAKE_COWORKER_REWARD_EMPLOYER_DETAILS)
            .getLoggedInCoworkerRewardEmployerDetails()

    /**
     * The email is not checked, and the answer is always the TRUE boolean response.
     */
    override suspend fun sendCoworkerReferralVerificationEmail(
        email: String,
    ): ApiResult<BooleanResponse> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .sendCoworkerReferralVerificationEmail(email)

    /**
     * All four values are accepted as they are, and the answer is always the TRUE boolean
     * response.
     */
    override suspend fun signAgreement(
        firstValue: String,
        secondValue: String,
        thirdValue: String,
        fourthValue: String,
    ): ApiResult<BooleanResponse> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .signAgreement(firstValue, secondValue, thirdValue, fourthValue)

    override suspend fun getReferralsHub(
        flag: Boolean?,
        variant: ReferralsHubVariant,
    ): ApiResult<ReferralsHub> {
        // The canned hub is copied with coworkerRewardsHubEntryPoint set to null, so every hub
        // returned here lacks that entry point, whatever flag and variant are passed.
        val hub = ReferralsHub.with(FakeReferralsHubData.REFERRALS_HUB_RESPONSE)
            .coworkerRewardsHubEntryPoint(null)
            .build()
        return delegate.returningResponse(hub).getReferralsHub(flag, variant)
    }

    /**
     * flag and source only reach the proxy. The hub is always FAKE_REWARDS_HUB.
     */
    override suspend fun getRewardsHub(
        flag: Boolean?,
        source: RewardsLandingSource,
    ): ApiResult<RewardsHub> =
        delegate.returningResponse(FakeRewardsHubData.FAKE_REWARDS_HUB).getRewardsHub(flag, source)

    /**
     * The override named Async answers by calling submitCheckPaymentRequest on the proxy. The
     * returned value comes from returningResponse, so the caller gets the success response either
     * way.
     */
    override suspend fun submitCheckPaymentRequestAsync(
        accountId: String,
        input: CheckPaymentRequestSubmitInput,
    ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> =
        delegate.returningResponse(FakeSendCheckData.FAKE_CHECK_PAYMENT_SUBMIT_RESPONSE_SUCCESS)
            .submitCheckPaymentRequest(accountId, input)

    /**
     * Polling answers with FAKE_CHECK_PAYMENT_SUBMIT_RESPONSE_SUCCESS_DONT_POLL, not the response
     * from submitCheckPaymentRequestAsync, so a poll and a submit return different canned data.
     */
    override suspend fun pollCheckPaymentRequest(
        checkPaymentRequestId: String,
    ): ApiResult<MutationResponse.CheckPaymentRequestSubmitResponse> =
        delegate.returningResponse(FakeSendCheckData.FAKE_CHECK_PAYMENT_SUBMIT_RESPONSE_SUCCESS_DONT_POLL)
            .pollCheckPaymentRequest(checkPaymentRequestId)

    /**
     * Every token logs out with a TRUE response, so a logout never fails through this fake.
     */
    override suspend fun logout(
        token: String,
    ): ApiResult<BooleanResponse> =
        delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).logout(token)

    /**
     * Every address, whatever its content, yields FAKE_ADDRESS_VERIFICATION_POSSIBLE_MATCH.
     */
    override suspend fun verifyAddress2(
        address: DomesticAddress,
    ): ApiResult<AddressVerificationResponse> =
        delegate.returningResponse(FakeAddressVerificationData.FAKE_ADDRESS_VERIFICATION_POSSIBLE_MATCH)
            .verifyAddress2(address)

    /**
     * Every input yields FAKE_VALID_WIRE_BANK_ACCOUNT_RESPONSE, so the account is never rejected
     * here.
     */
    override suspend fun validateWireBankAccount(
        input: WireBankAccountInput,
    ): ApiResult<AbstractWireBankAccountValidityResponse> =
        delegate.returningResponse(FakeTransferIntent.FAKE_VALID_WIRE_BANK_ACCOUNT_RESPONSE)
            .validateWireBankAccount(input)

    /**
     * From here on, each override passes its arguments unchanged and in order to the matching Impl
     * function and returns that result as is.
     */
    override suspend fun addAccountOwnerPersonToAccountRequest(
        accountRequestId: String,
        request: AccountOwnerPersonFields,
    ): ApiResult<AbstractPersonResult.BooleanPersonResult> = addAccountOwnerPersonToAccountRequestImpl(accountRequestId, request)

    override suspend fun addSmsMfaDevice2(
        input: SmsMfaDeviceAddInput,
    ): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> = addSmsMfaDevice2Impl(input)

    override suspend fun assignOrGetABExperiments(
        deviceUuid: String,
        supportedExperiments: List<String>,
        guestId: String,
        testName: String,
    ): ApiResult<ABExperiments> = assignOrGetABExperimentsImpl(deviceUuid, supportedExperiments, guestId, testName)

    override suspend fun captureSurveyResponse(
        surveyResponseId: String,
        answerList: AnswerList,
    ): ApiResult<com.tortarix.model.BooleanResponse> = captureSurveyResponseImpl(surveyResponseId, answerList)

    override suspend fun confirmJointAccessInviteWithAgreements(
        accountId: String,
        inviteAcceptConfirmSubmission: JointAccessInviteAcceptConfirmSubmission,
    ): ApiResult<com.tortarix.model.BooleanResponse> = confirmJointAccessInviteWithAgreementsImpl(accountId, inviteAcceptConfirmSubmission)

    override suspend fun confirmMfaDevice(
        deviceId: String,
        input: MfaDeviceConfirmInput,
    ): ApiResult<MutationResponse.MfaDeviceConfirmResponse> = confirmMfaDeviceImpl(deviceId, input)

    override suspend fun confirmMfaVerification(
        confirmMfaVerification: ConfirmMfaVerificationPayload,
    ): ApiResult<AbstractApiResponse.MfaVerificationResponse> = confirmMfaVerificationImpl(confirmMfaVerification)

    /**
     * The nine arguments are passed positionally, so their order has to match the Impl parameter
     * list. Swapping two String arguments here would still compile.
     */
    override suspend fun createAndLoginForJointAccessInvitation(
        invitationToken: String,
        username: String,
        password: String,
        deviceName: String,
        deviceUuid: String,
        biometricKey: String,
        sessionType: SessionType,
        captchaResponseToken: String,
        platform: UserPlatform,
    ): ApiResult<LoginCredentials> = createAndLoginForJointAccessInvitationImpl(
        invitationToken,
        username,
        password,
        deviceName,
        deviceUuid,
        biometricKey,
        sessionType,
        captchaResponseToken,
        platform,
    )

    override suspend fun createSurveyResponse(
        survey: Survey,
        platform: UserPlatform,
        referenceId: String,
    ): ApiResult<SurveyResponse> = createSurveyResponseImpl(survey, platform, referenceId)

    override suspend fun debitAccountStatus(
        accountId: String,
    ): ApiResult<MutationResponse.DebitAccountStatusResponse> = debitAccountStatusImpl(accountId)

    override suspend fun dismissMerchandiseInstance(
        instanceId: String,
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> = dismissMerchandiseInstanceImpl(instanceId)

    override suspend fun fetchMfaVerificationType(
        context: AbstractMfaVerificationContext.WithdrawalMfaVerificationContext,
    ): ApiResult<AbstractApiResponse.MfaVerificationResponse> = fetchMfaVerificationTypeImpl(context)

    override suspend fun getAccountComposition(
        accountId: String,
    ): ApiResult<AccountComposition> = getAccountCompositionImpl(accountId)

    override suspend fun getAccountDetails2(
        accountId: String,
    ): ApiResult<out AbstractAccountDetails> = getAccountDetails2Impl(accountId)

    override suspend fun getAccountOverviews2(): ApiResult<AbstractAccountOverviews> = getAccountOverviews2Impl()

    override suspend fun getAccountPerformance(
        accountId: String,
        since: DateTime,
        before: DateTime,
        periodRangeIdentifier: String,
    ): ApiResult<AccountPerformance> = getAccountPerformanceImpl(accountId, since, before, periodRangeIdentifier)

    override suspend fun getAccountQuizDetails(): ApiResult<AccountQuizDetails> = getAccountQuizDetailsImpl()

    override suspend fun getAccountTransferStatusesForAccount(
        accountId: String,
    ): ApiResult<AccountTransferStatuses> = getAccountTransferStatusesForAccountImpl(accountId)

    override suspend fun getActivities(
        feedFilterType: FeedFilterType,
        since: DateTime,
        before: DateTime,
        count: Int?,
        accountId: String,
    ): ApiResult<Activities> = getActivitiesImpl(feedFilterType, since, before, count, accountId)

    override suspend fun getActivitiesForGlobalFeed(
        feedFilterType: FeedFilterType,
        since: DateTime,
        before: DateTime,
        count: Int?,
    ): ApiResult<Activities> = getActivitiesForGlobalFeedImpl(feedFilterType, since, before, count)

    override suspend fun getAllCashAccountTransactions(
        accountId: String,
        filterStates: List<SimpleCashAccountTransactionState>,
        lastTransactionId: String,
    ): ApiResult<SimpleCashAccountTransactions> = getAllCashAccountTransactionsImpl(accountId, filterStates, lastTransactionId)

    override suspend fun getAllPendingTransfers2(
        accountIds: List<String>,
    ): ApiResult<PendingTransferViews> = getAllPendingTransfers2Impl(accountIds)

    override suspend fun getAllocationConfigurationForAccount(
        accountId: String,
    ): ApiResult<out AbstractTieredAllocationConfiguration> = getAllocationConfigurationForAccountImpl(accountId)

    override suspend fun getAssetCategories(): ApiResult<AssetCategoriesResponse> = getAssetCategoriesImpl()

    override suspend fun getAutopilotDashboardInfo(): ApiResult<AutopilotDashboardInfo> = getAutopilotDashboardInfoImpl()

    override suspend fun getBondPortfolioInterestRate(): ApiResult<BondPortfolioInterestRateResponse> = getBondPortfolioInterestRateImpl()

    override suspend fun getBondPortfolioInterestRateForAccountId(
        accountId: String,
    ): ApiResult<BondPortfolioInterestRateResponse> = getBondPortfolioInterestRateForAccountIdImpl(accountId)

    override suspend fun getCallOutsForAccount(
        accountId: String,
    ): ApiResult<AbstractCallOuts> = getCallOutsForAccountImpl(accountId)

}
