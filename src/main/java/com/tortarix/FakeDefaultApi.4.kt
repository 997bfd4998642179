package com.tortarix

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.DefaultApiAdapter
import com.tortarix.fakedata.FakeAddressVerificationData
import com.tortarix.fakedata.FakeBooleanResponse
import com.tortarix.fakedata.FakeDirectIndexingData
import com.tortarix.fakedata.FakeDocumentPickerData
import com.tortarix.fakedata.FakeExternalAccountLinkStatusData
import com.tortarix.fakedata.FakeIdentityCheckData
import com.tortarix.fakedata.account.FakeAccountCompositionData
import com.tortarix.fakedata.cash.FakeCallOutsData
import com.tortarix.fakedata.cash.FakeSendCheckData
import com.tortarix.fakedata.dashboard.FakeBalanceSheetData
import com.tortarix.fakedata.link.FakeExternalAccountSubTypeCategoryData
import com.tortarix.fakedata.login.FakeLoginCredentials
import com.tortarix.fakedata.path.FakeHomePlanningData
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.AttachmentType
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CheckPaymentRequestRequiresManualReviewResponse
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.CreateLoanOriginationRequest
import com.tortarix.model.ExternalAccountDisplayContext
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.FeedbackPromptInfo
import com.tortarix.model.FundingMethodRequest
import com.tortarix.model.HomePriceSearchRequest
import com.tortarix.model.HomePriceSearchResults
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.LoginCredentials
import com.tortarix.model.ManualExternalAccountTaxonomy
import com.tortarix.model.ScreenFields
import com.tortarix.model.SessionType
import com.tortarix.model.SupportedAttachmentFileTypes
import com.tortarix.model.UserPlatform

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.mock.BehaviorDelegate

/**
 * Stands in for DefaultApi through retrofit-mock's BehaviorDelegate. Each override hands a canned
 * body to returningResponse and then calls the same-named method on the returned proxy. That call
 * is what wraps the body in an Observable and applies the delegate's network behavior, such as
 * delay or failure. Arguments only pick the fixture where a method branches on them. Methods not
 * overridden here fall through to DefaultApiAdapter.
 */
@Mockable
class FakeDefaultApi constructor(
    private val delegate: BehaviorDelegate<DefaultApi>
) : DefaultApiAdapter() {

    // <editor-fold defaultstate="collapsed" desc="identity check">

    override fun uploadIdvCheckDocument(
        idvCheckId: String,
        documentType: IdvCheckDocumentType,
        file: MultipartBody.Part?
    ): Observable<AbstractApiResponse.IdvCheckStatusResponse> {
        // The branch keys off idvCheckId, not documentType. A caller reaches a given state by
        // passing an enum constant's name as the id, e.g. "BACK_ID_DOCUMENT". documentType is only
        // forwarded to the proxy.
        return when (idvCheckId) {
            // Simulate front ID document upload completed
            IdvCheckDocumentType.FRONT_ID_DOCUMENT.name -> {
                // An id equal to "FRONT_ID_DOCUMENT" yields the front-uploaded state, whatever
                // documentType says.
                delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_FRONT_UPLOADED_RESPONSE)
                    .uploadIdvCheckDocument(
                        idvCheckId,
                        documentType,
                        file
                    )
            }
            // Simulate back ID document upload completed
            IdvCheckDocumentType.BACK_ID_DOCUMENT.name -> {
                // An id equal to "BACK_ID_DOCUMENT" yields the back-uploaded state.
                delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_BACK_UPLOADED_RESPONSE)
                    .uploadIdvCheckDocument(
                        idvCheckId,
                        documentType,
                        file
                    )
            }
            else -> {
                // Simulate success
                delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_ALL_UPLOAD_RESPONSE_SUCCESS)
                    .uploadIdvCheckDocument(
                        idvCheckId,
                        documentType,
                        file
                    )
            }
        }
    }

    /**
     * idvContext never affects the result. The proxy call is getIdvCheckStatus, so this answers
     * with FAKE_IDV_SUCCESS_RESPONSE rather than the fixture getIdvCheckStatus itself uses.
     */
    override fun fetchIdvCheckStatusWithContext(idvContext: AbstractIdvContext):
        Observable<AbstractApiResponse.IdvCheckStatusResponse> {
        return delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_SUCCESS_RESPONSE)
            .getIdvCheckStatus()
    }

    /**
     * The fixture here differs from the one fetchIdvCheckStatusWithContext returns, so the two
     * status calls can report different states.
     */
    override fun getIdvCheckStatus(): Observable<AbstractApiResponse.IdvCheckStatusResponse> {
        return delegate.returningResponse(FakeIdentityCheckData.FAKE_IDV_ALL_UPLOAD_RESPONSE_SUCCESS)
            .getIdvCheckStatus()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="upload account attachment">

    override fun uploadAccountAttachment(
        accountId: String,
        type: AttachmentType,
        customerId: String?,
        file: MultipartBody.Part?
    ): Observable<BooleanResponse> {
        // Every upload reports true, whatever the account, type or file, including a null file.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .uploadAccountAttachment(
                accountId,
                type,
                customerId,
                file
            )
    }

    override fun getSupportedAttachmentFileTypes(): Observable<SupportedAttachmentFileTypes> {
        // Supported file types come from the document picker fixture, so the picker's accepted
        // types follow that fixture.
        return delegate.returningResponse(FakeDocumentPickerData.FAKE_SUPPORT_FILE_ATTACHMENT_FILE_TYPES)
            .getSupportedAttachmentFileTypes()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="home planning new">

    override fun getHomePriceSearchResults(request: HomePriceSearchRequest):
        Observable<HomePriceSearchResults> {
        // The request is ignored and a new result is built on each call, always holding exactly
        // one entry, FAKE_HOME_PRICES_FULL.
        return delegate.returningResponse(
            HomePriceSearchResults.with()
                .homePrices(listOf(FakeHomePlanningData.FAKE_HOME_PRICES_FULL))
                .build())
            .getHomePriceSearchResults(request)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="delete loan liquidation repayment">

    override fun deleteLoanLiquidationRepayment(liquidationRepaymentId: String):
        Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .deleteLoanLiquidationRepayment(liquidationRepaymentId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="get manual external account taxonomy">

    override fun getManualExternalAccountTaxonomy():
        Observable<ManualExternalAccountTaxonomy> {
        // A taxonomy built with no fields set, so callers get whatever defaults the builder gives.
        return delegate.returningResponse(
            ManualExternalAccountTaxonomy.with()
                .build())
            .getManualExternalAccountTaxonomy()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="set dismiss call outs">

    override fun setDismissCallOut2String(callOutType: String, accountId: String?):
        Observable<AbstractCallOuts> {
        // Dismissing any call out, for any account or none, returns the no-call-outs fixture.
        return delegate.returningResponse(FakeCallOutsData.FAKE_NO_CALL_OUTS)
            .setDismissCallOut2String(callOutType, accountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="balance sheet">

    override fun getBalanceSheetRecommendations(): Observable<BalanceSheetRecommendationSummary> {
        return delegate.returningResponse(FakeBalanceSheetData.FAKE_BALANCE_SHEET_RECOMMENDATION_SUMMARY)
            .getBalanceSheetRecommendations()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="aggregated external accounts">

    override fun getAuthFormForFinancialInstitution(
        vendor: String,
        institution: String
    ): Observable<ScreenFields> {
        // Every vendor and institution pair gets the EXT_ACCT_INFO_ERROR_SCREEN_FIELDS form.
        return delegate.returningResponse(FakeExternalAccountLinkStatusData.EXT_ACCT_INFO_ERROR_SCREEN_FIELDS)
            .getAuthFormForFinancialInstitution(vendor, institution)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="verify address">

    override fun verifyAddress(address: String): Observable<AddressVerificationResponse> {
        // Every address, including an empty one, gets the possible-match result.
        return delegate.returningResponse(FakeAddressVerificationData.FAKE_ADDRESS_VERIFICATION_POSSIBLE_MATCH)
            .verifyAddress(address)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="delete loan origination">

    override fun deleteLoanOrigination(loanId: String): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .deleteLoanOrigination(loanId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="add funding method to account request">

    override fun addFundingMethodToAccountRequest(
        accountRequestId: String,
        fundingMethodRequest: FundingMethodRequest
    ): Observable<BooleanResponse> {
        // The body is computed by fakeNewAccountServer when this method is called, before
        // subscription, so any state change there happens even if the Observable is never
        // subscribed. The !! throws a NullPointerException if fakeNewAccountServer is unset, so it
        // must be assigned before this runs.
        return delegate.returningResponse(
                fakeNewAccountServer!!.addFundingMethodToAccountRequest(accountRequestId, fundingMethodRequest)
            )
            .addFundingMethodToAccountRequest(accountRequestId, fundingMethodRequest)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="delete linked external account">

    override fun deleteLinkedExternalAccount(externalAccountId: String):
        Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .deleteLinkedExternalAccount(externalAccountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="disconnect link">

    override fun disconnectLink(linkId: String, spouseId: String?):
        Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .disconnectLink(linkId, spouseId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="check payment manual review">

    override fun getCheckPaymentRequestRequiresManualReview(
        accountId: String,
        input: CheckPaymentRequestSubmitInput
    ): Observable<CheckPaymentRequestRequiresManualReviewResponse> {
        // The check payment is never flagged for manual review, whatever the input.
        return delegate.returningResponse(FakeSendCheckData.FAKE_CHECK_PAYMENT_REVIEW_NOT_REQUIRED)
            .getCheckPaymentRequestRequiresManualReview(accountId, input)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="delete withdrawal">

    override fun deleteWithdrawal(withdrawalId: String, accountId: String):
        Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .deleteWithdrawal(withdrawalId, accountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="confirm account transfer migration">

    override fun confirmAccountTransferMigration(accountTransferId: String):
        Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .confirmAccountTransferMigration(accountTransferId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="set external account override 2">

    override fun setExternalAccountOverride2(request: ExternalAccountOverrideRequest):
        Observable<ExternalAccountResponse> {
        // A new response with success set to true is built per call, independent of the request.
        return delegate.returningResponse(
            ExternalAccountResponse.with().success(true).build())
            .setExternalAccountOverride2(request)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="create and login">

    override fun createAndLogin(
        firstName: String,
        lastName: String,
        username: String,
        password: String,
        deviceName: String?,
        deviceUuid: String?,
        biometricKey: String?,
        preferredName: String?,
        middleName: String?,
        suffix: String?,
        skipLegalNameStep: Boolean?,
        sessionType: SessionType?,
        captchaResponseToken: String?,
        platform: UserPlatform?
    ): Observable<LoginCredentials> {
        // The same credentials come back for any name, username, password or device fields. Every
        // argument is still forwarded so the proxy call matches the interface signature.
        return delegate.returningResponse(FakeLoginCredentials.FAKE_LOGIN_CREDENTIALS)
            .createAndLogin(
                firstName,
                lastName,
                username,
                password,
                deviceName,
                deviceUuid,
                biometricKey,
                preferredName,
                middleName,
                suffix,
                skipLegalNameStep,
                sessionType,
                captchaResponseToken,
                platform
            )
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="get instrument search results">

    override fun getInstrumentSearchResults(query: String): Observable<InstrumentReferences> {
        // Every query, including an empty one, returns the same instrument references.
        return delegate.returningResponse(FakeDirectIndexingData.FAKE_INSTRUMENT_REFERENCES)
            .getInstrumentSearchResults(query)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="create external account full transfer reminder">

    override fun createExternalAccountFullTransferReminder(
        externalAccountId: String,
        destinationSubtype: AccountSubtype?,
        destinationAccountId: String?
    ): Observable<BooleanResponse> {
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .createExternalAccountFullTransferReminder(externalAccountId, destinationSubtype, destinationAccountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="get account composition">

    override fun getAccountComposition(accountId: String): Observable<AccountComposition> {
        // Every accountId gets the same composition.
        return delegate.returningResponse(FakeAccountCompositionData.FAKE_ACCOUNT_COMPOSITION)
            .getAccountComposition(accountId)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="get user feedback prompt info">

    override fun getShouldPromptUserFeedback(): Observable<FeedbackPromptInfo> {
        // The fixture class is named in full because it is not among the imports.
        return delegate.returningResponse(com.tortarix.fakedata.FakeAccountTransferData.FAKE_FEEDBACK_PROMPT_INFO_SHOW_TRUE)
            .getShouldPromptUserFeedback()
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="external account sub type display categories">

    override fun getExternalAccountSubTypeDisplayCategories(
        displayContext: ExternalAccountDisplayContext?
    ): Observable<ExternalAccountSubTypeDisplayCategories> {
        // A null displayContext gets the same categories as any other value.
        return delegate.returningResponse(FakeExternalAccountSubTypeCategoryData.FAKE_EXTERNAL_ACCOUNT_SUBTYPE_CATEGORIES)
            .getExternalAccountSubTypeDisplayCategories(displayContext)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="create loan origination">

    override fun createLoanOrigination(request: CreateLoanOriginationRequest):
        Observable<BooleanResponse> {
        // Creation always reports true. It keeps no state, so this does not interact with
        // deleteLoanOrigination.
        return delegate.returningResponse(FakeBooleanResponse.FAKE_BOOLEAN_RESPONSE_TRUE)
            .createLoanOrigination(request)
    }

    // </editor-fold>
}
