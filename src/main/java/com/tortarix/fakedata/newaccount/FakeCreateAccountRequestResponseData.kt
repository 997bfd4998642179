/*
 * Builds fixed CreateAccountRequestResponse fixtures, each pairing an account request from
 * FakeAccountRequestData with a validation result from FakeAccountRequestValidationResultData
 * through the with()/build() builder. Several fixtures reuse the same request and differ only in
 * the validation result, so a test picks a response by the requirement it wants the flow to hit.
 * The object also holds one try-before-you-buy AccountRequest and an AccountRequestResults wrapper
 * around it.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestResults
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestResponse

object FakeCreateAccountRequestResponseData {
    /**
     * Baseline response: the default request with a result that carries no requirements.
     */
    val FAKE_CREATE_ACCOUNT_REQUEST_RESPONSE_DATA =
        CreateAccountRequestResponse.with()
            .accountRequest(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
            .validationResult(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NO_REQUIREMENTS)
            .build()
    /**
     * The next three fixtures share FAKE_CASH_ACCOUNT_REQUEST and vary only the validation result:
     * debit card, funding or MFA.
     */
    val FAKE_CREATE_ACCOUNT_REQUEST_CASH_ACCOUNT =
        CreateAccountRequestResponse.with()
            .accountRequest(FakeAccountRequestData.FAKE_CASH_ACCOUNT_REQUEST)
            .validationResult(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_DEBIT_CARD)
            .build()
    val FAKE_CREATE_ACCOUNT_REQUEST_CASH_ACCOUNT_FUNDING =
        CreateAccountRequestResponse.with()
            .accountRequest(FakeAccountRequestData.FAKE_CASH_ACCOUNT_REQUEST)
            .validationResult(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_FUNDING_REQUIREMENT)
            .build()
    val FAKE_CREATE_ACCOUNT_REQUEST_CASH_ACCOUNT_NEEDS_MFA =
        CreateAccountRequestResponse.with()
            .accountRequest(FakeAccountRequestData.FAKE_CASH_ACCOUNT_REQUEST)
            .validationResult(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NEED_MFA)
            .build()
    /**
     * Same request as the baseline response, but the validation result asks for risk input.
     */
    val FAKE_CREATE_ACCOUNT_REQUEST_RESPONSE_NEED_RISK =
        CreateAccountRequestResponse.with()
            .accountRequest(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST)
            .validationResult(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NEED_RISK_INPUT)
            .build()
    /**
     * Joint investment request paired with the same risk-input result as the fixture above.
     */
    val FAKE_CREATE_JOINT_INVESTMENT_ACCOUNT_RESPONSE =
        CreateAccountRequestResponse.with()
            .accountRequest(FakeAccountRequestData.FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST)
            .validationResult(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NEED_RISK_INPUT)
            .build()
    val FAKE_CREATE_JOINT_CASH_ACCOUNT_RESPONSE =
        CreateAccountRequestResponse.with()
            .accountRequest(FakeAccountRequestData.FAKE_JOINT_CASH_ACCOUNT_REQUEST)
            .validationResult(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NO_REQUIREMENTS)
            .build()
    val FAKE_CREATE_STOCK_ACCOUNT_RESPONSE =
        CreateAccountRequestResponse.with()
            .accountRequest(FakeAccountRequestData.FAKE_ACCOUNT_REQUEST_WITH_STOCK_PORTFOLIO)
            .validationResult(FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NO_REQUIREMENTS)
            .build()

    /**
     * Built directly instead of taken from FakeAccountRequestData, but it reuses that object's
     * try-before-you-buy id so lookups by id still match.
     */
    val FAKE_TBYB_ACCOUNT_REQUEST = AccountRequest.with()
        .isTryBeforeYouBuy(true)
        .subType(AccountSubtype.PERSONAL)
        .isUserEditable(true)
        .id(FakeAccountRequestData.FAKE_TRY_BEFORE_BUY_ACCOUNT_REQUEST_ID)
        .build()

    /**
     * Object properties initialize in declaration order, so this wrapper must stay below
     * FAKE_TBYB_ACCOUNT_REQUEST; its list holds exactly that one request.
     */
    val FAKE_ACCOUNT_REQUEST_RESULTS =
        AccountRequestResults.with()
            .results(listOf(FAKE_TBYB_ACCOUNT_REQUEST))
            .build()
}
