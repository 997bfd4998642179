package com.tortarix

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.DefaultApiAdapter
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakeDirectIndexingData
import com.tortarix.fakedata.FakeUserInfoData
import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.fakedata.account.FakeChartData
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData
import com.tortarix.fakedata.biometrics.FakeBiometricsData
import com.tortarix.fakedata.cash.FakeCashCategoryData
import com.tortarix.fakedata.login.FakeLoginCredentials
import com.tortarix.fakedata.newaccount.FakeAccountRequestData
import com.tortarix.fakedata.newaccount.FakeAccountRequestValidationResultData
import com.tortarix.fakedata.newaccount.FakeNewAccountServer
import com.tortarix.fakedata.transfer.FakeAccountTransferData
import com.tortarix.fakedata.transfer.FakeCrossAccountTransferRequestResultData
import com.tortarix.fakedata.transfer.FakeTransferIntent
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountPerformance
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AccountTransferRequest
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.AchSchedulableFundingSources2
import com.tortarix.model.BiometricChallenge
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.FundingSourceAccountSubTypeFilter
import com.tortarix.model.GenerateTransferIntentPayload
import com.tortarix.model.IraContributionType
import com.tortarix.model.LoanLiquidationRepaymentReview
import com.tortarix.model.LoginCredentials
import com.tortarix.model.SessionType
import com.tortarix.model.TlhTierInformation
import com.tortarix.model.TransferTiming
import com.tortarix.model.UserInfo
import io.reactivex.Observable
import java.math.BigDecimal
import okhttp3.MultipartBody
import org.joda.time.DateTime
import retrofit2.mock.BehaviorDelegate

/**
 * Fake implementation of the default API. Endpoints return canned fake
 * responses, or pick a response depending on the request.
 */
@Mockable
class FakeDefaultApi(private val delegate: BehaviorDelegate<DefaultApi>) : DefaultApiAdapter() {
    /**
     * This stays null unless a test attaches a server. It changes how getAccountRequest answers,
     * and it must be set before validateAccountRequest is called with any ID not matched there.
     */
    var fakeNewAccountServer: FakeNewAccountServer? = null

    override fun getCrossAccountTransferFundingSources(accountId: String, filter: FundingSourceAccountSubTypeFilter): Observable<AchSchedulableFundingSources2> {
        // Each endpoint passes its canned value to returningResponse and then calls the same
        // method on the proxy that comes back. That way the delegate's network behavior, such as
        // delays or failures, still applies. The arguments reach the proxy but do not change the
        // value returned.
        return delegate.returningResponse(FakeGuidedAddFundsData.FAKE_CROSS_ACCOUNT_TRANSFER_FUNDING_SOURCES).getCrossAccountTransferFundingSources(accountId, filter)
    }

    override fun getCrossAccountTransferTiming(sourceAccountId: String, targetAccountId: String, transferRequestedAt: DateTime?, isLoanPayment: Boolean?): Observable<TransferTiming> {
        return delegate.returningResponse(FakeCrossAccountTransferRequestResultData.FAKE_TRANSFER_TIMING_TOOLTIP).getCrossAccountTransferTiming(sourceAccountId, targetAccountId, transferRequestedAt, isLoanPayment)
    }

    override fun deleteCrossAccountTransfer(crossAccountTransferId: String): Observable<BooleanResponse> {
        // Deletion always reports true, whatever the ID, so no error path is exercised here.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).deleteCrossAccountTransfer(crossAccountTransferId)
    }

    override fun getAccountRequest(accountRequestId: String): Observable<AccountRequest> {
        return if (fakeNewAccountServer != null) {
            // When a fake new-account server is attached, it answers for this ID. Otherwise every
            // ID gets the same canned request.
            delegate.returningResponse(fakeNewAccountServer!!.getAccountRequest(accountRequestId)).getAccountRequest(accountRequestId)
        } else {
            delegate.returningResponse(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST).getAccountRequest(accountRequestId)
        }
    }

    override fun createCashCategory(accountId: String, input: CashCategoryRequestInput): Observable<AbstractApiResponse.CashCategoryRequestResponse> {
        return delegate.returningResponse(FakeCashCategoryData.CASH_CATEGORY_REQUEST_RESPONSE).createCashCategory(accountId, input)
    }

    override fun validateAccountRequest(accountRequestId: String): Observable<AccountRequestValidationResult> {
        // These three request IDs always get their own fixed validation results, even when a fake
        // server is attached. Any other ID reads the result from fakeNewAccountServer, so the
        // server must be set before such an ID is validated.
        return when (accountRequestId) {
            FakeAccountRequestData.FAKE_JOINT_CASH_ACCOUNT_REQUEST_ID -> delegate.returningResponse(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_JOINT_CASH_ACCOUNT).validateAccountRequest(accountRequestId)
            FakeAccountRequestData.FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_ID -> delegate.returningResponse(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_JOINT_INVESTMENT_ACCOUNT).validateAccountRequest(accountRequestId)
            FakeAccountRequestData.FAKE_TRY_BEFORE_BUY_ACCOUNT_REQUEST_ID -> delegate.returningResponse(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NEED_RISK_INPUT).validateAccountRequest(accountRequestId)
            else -> delegate.returningResponse(fakeNewAccountServer!!.getAccountRequestValidationResult()).validateAccountRequest(accountRequestId)
        }
    }

    override fun getAccountOverviews2(): Observable<AbstractAccountOverviews> {
        // The overview always lists the full set of fake accounts, whichever user is logged in.
        return delegate.returningResponse(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEWS_ALL).getAccountOverviews2()
    }

    override fun setUserInfo(inviteAgreement: Boolean?, inviteRevision: String?, profileId: String?, spouseEmail: String?, pushNotificationsEnabled: Boolean?, pushRegistrationToken: String?): Observable<UserInfo> {
        // The canned user info comes back unchanged. None of the fields sent are reflected in the
        // response.
        return delegate.returningResponse(FakeUserInfoData.FAKE_USER_INFO).setUserInfo(inviteAgreement, inviteRevision, profileId, spouseEmail, pushNotificationsEnabled, pushRegistrationToken)
    }

    override fun requestAccountTransfer(accountTransferRequest: AccountTransferRequest): Observable<AccountTransferResponse> {
        return delegate.returningResponse(FakeAccountTransferData.FAKE_TRANSFER_RESPONSE).requestAccountTransfer(accountTransferRequest)
    }

    override fun getAccountTlhTierInformation(accountId: String): Observable<TlhTierInformation> {
        // Every account reports the WF1000 tax-loss-harvesting tier.
        return delegate.returningResponse(FakeDirectIndexingData.FAKE_TLH_TIER_WF1000_INFORMATION).getAccountTlhTierInformation(accountId)
    }

    override fun depositCashOneTime(accountId: String, achRelationship: String, amount: BigDecimal, contributionYear: BigDecimal?, contributionType: IraContributionType?, externalAccountId: String?, isLoanPayment: Boolean?): Observable<CreateOneTimeTransferResponse> {
        // Every one-time deposit succeeds, whatever the amount, contribution year or contribution
        // type.
        return delegate.returningResponse(FakeGuidedAddFundsData.FAKE_ADD_ONE_TIME_SUCCESS).depositCashOneTime(accountId, achRelationship, amount, contributionYear, contributionType, externalAccountId, isLoanPayment)
    }

    override fun getLiquidationLoanRepaymentReview(request: CreateLiquidationLoanRepaymentRequest): Observable<LoanLiquidationRepaymentReview> {
        // The review is built with nothing set, so callers see only the builder's defaults.
        return delegate.returningResponse(LoanLiquidationRepaymentReview.with().build()).getLiquidationLoanRepaymentReview(request)
    }

    override fun uploadCollegeGoalImage(goalId: String, file: MultipartBody.Part?): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).uploadCollegeGoalImage(goalId, file)
    }

    fun setExternalAccountVisibility(externalAccountId: String, visible: Boolean): Observable<ExternalAccountResponse> {
        // This reports success for any external account ID and either visibility value.
        return delegate.returningResponse(ExternalAccountResponse.with().success(true).build()).setExternalAccountVisibility(externalAccountId, visible)
    }

    override fun getAccountPerformance(accountId: String, since: DateTime?, before: DateTime?, periodRangeIdentifier: String?): Observable<AccountPerformance> {
        return delegate.returningResponse(FakeChartData.fakePrettyAccountPerformance()).getAccountPerformance(accountId, since, before, periodRangeIdentifier)
    }

    override fun publishEvents(data: String?): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).publishEvents(data)
    }

    override fun cancelRecurringTransfer(recurringDepositId: String, accountId: String?): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).cancelRecurringTransfer(recurringDepositId, accountId)
    }

    override fun getUserInfo(): Observable<UserInfo> {
        return delegate.returningResponse(FakeUserInfoData.FAKE_USER_INFO).getUserInfo()
    }

    override fun login(grantType: String, username: String, password: String, deviceName: String?, deviceUuid: String?, deviceSecret: String?, pushRegistrationToken: String?, biometricKey: String?, captchaResponseToken: String?, sessionType: SessionType?): Observable<LoginCredentials> {
        // Every login answers with credentials that need MFA, whatever the username, password or
        // grant type. Login flows therefore always continue into the MFA step.
        return delegate.returningResponse(FakeLoginCredentials.FAKE_LOGIN_CREDENTIALS_NEED_MFA).login(grantType, username, password, deviceName, deviceUuid, deviceSecret, pushRegistrationToken, biometricKey, captchaResponseToken, sessionType)
    }

    override fun biometricReLogin(biometricToken: String): Observable<LoginCredentials> {
        // The returned credentials never depend on the token. The proxy is called with the fake
        // signed nonce rather than biometricToken.
        return delegate.returningResponse(FakeLoginCredentials.FAKE_LOGIN_CREDENTIALS).biometricReLogin(FakeBiometricsData.FAKE_SIGNED_NONCE)
    }

    override fun fetchBiometricChallenge(): Observable<BiometricChallenge> {
        return delegate.returningResponse(FakeBiometricsData.FAKE_BIOMETRIC_CHALLENGE).fetchBiometricChallenge()
    }

    override fun generateTransferIntent(generateTransferIntentPayload: GenerateTransferIntentPayload): Observable<AbstractApiResponse.TransferIntentResponse> {
        // Unlike most endpoints here, the response depends on the payload. FakeTransferIntent
        // decides what to answer before the value is handed to the delegate.
        val response = FakeTransferIntent.respondTo(generateTransferIntentPayload)
        return delegate.returningResponse(response).generateTransferIntent(generateTransferIntentPayload)
    }

    override fun deleteMigrationTrigger(accountId: String, symbol: String): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE).deleteMigrationTrigger(accountId, symbol)
    }

    override fun getAccountTransferStatusesForAccount(accountId: String): Observable<AccountTransferStatuses> {
        return delegate.returningResponse(FakeAccountTransferData.FAKE_ACCOUNT_TRANSFER_STATUSES).getAccountTransferStatusesForAccount(accountId)
    }

}
