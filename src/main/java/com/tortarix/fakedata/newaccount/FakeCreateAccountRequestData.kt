/*
 * Supplies canned account-request data for the new-account flow: four kinds of funding method,
 * account requests of several subtypes that embed them, and create responses that pair a request
 * with a validation result from FakeAccountRequestValidationResultData. Object properties
 * initialize in declaration order, so each constant must sit below the ones it references: funding
 * methods first, then requests, then responses. Several requests take their ids from
 * FakeAccountRequestData, so lookups by id match across those fake sources.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestFundingMethod
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.TransferTiming
import java.math.BigDecimal
import org.joda.time.LocalDate

object FakeCreateAccountRequestData {

  /**
   * Built from a String, so the amount is exactly 500.12 with scale 2, with no floating-point step
   * involved.
   */
  val FAKE_CROSS_ACCOUNT_TRANSFER_FUNDING_METHOD: AccountRequestFundingMethod
    .CrossAccountTransferFundingMethod = AccountRequestFundingMethod.CrossAccountTransferFundingMethod
    .with()
    .accountDisplayName("wf-cash-account-display-name")
    .accountId("wf-cash-account-id")
    .amount(BigDecimal("500.12"))
    .build()

  /**
   * Sets no amount and is flagged as a partial transfer, while the other three funding methods
   * here each set an amount.
   */
  val FAKE_ACCOUNT_TRANSFER_FUNDING_METHOD: AccountRequestFundingMethod.AccountTransferFundingMethod =
    AccountRequestFundingMethod
      .AccountTransferFundingMethod.with()
      .accountDisplayName("external-bank-account-display-name")
      .externalAccountId("external-account-id")
      .isPartialTransfer(true)
      .build()

  /**
   * BigDecimal.valueOf(Double) goes through Double.toString, so 1234.56 gives 1234.56 with scale 2
   * rather than the long binary expansion that the BigDecimal(Double) constructor would produce.
   */
  val FAKE_ACH_DEPOSIT_FUNDING_METHOD: AccountRequestFundingMethod.AchDepositFundingMethod =
    AccountRequestFundingMethod.AchDepositFundingMethod
      .with()
      .externalAccountId("external-account-id")
      .accountDisplayName("external-bank-account-display-name")
      .amount(BigDecimal.valueOf(1234.56))
      .build()

  /**
   * Names an existing traditional IRA by accountId and adds a transfer window whose two LocalDate
   * bounds are three days apart, plus warning text for that timing.
   */
  val FAKE_ROTH_CONVERSION_FUNDING_METHOD: AccountRequestFundingMethod.RothConversionFundingMethod =
    AccountRequestFundingMethod.RothConversionFundingMethod
      .with()
      .accountDisplayName("Traditional IRA")
      .accountId("tortarix-traditional-ira-id-1")
      .amount(BigDecimal.valueOf(1234.56))
      .transferTiming(
        TransferTiming.with()
          .rangeStartInclusive(LocalDate(2019, 10, 20))
          .rangeEndInclusive(LocalDate(2019, 10, 23))
          .build()
      )
      .timingWarningText("timingWarningText")
      .build()

  val FAKE_PERSONAL_CASH_ACCOUNT_REQUEST: AccountRequest =
    AccountRequest.with()
      .id("personalCashAccountRequestId1")
      .subType(AccountSubtype.PERSONAL_CASH)
      .isUserEditable(false)
      .build()

  /**
   * Hands FAKE_PERSONAL_CASH_ACCOUNT_REQUEST to with() as a base, then adds a debit account
   * request id.
   */
  val FAKE_DEBITED_PERSONAL_CASH_ACCOUNT_REQUEST: AccountRequest =
    AccountRequest.with(FAKE_PERSONAL_CASH_ACCOUNT_REQUEST)
      .debitAccountRequestId("debitAccountId1")
      .build()

  /**
   * valueOf(7.0) yields 7.0 with scale 1, which BigDecimal.equals treats as different from a
   * scale-0 7, although compareTo returns 0.
   */
  val FAKE_PERSONAL_INVEST_ACCOUNT_REQUEST = AccountRequest.with()
    .id(FakeAccountRequestData.FAKE_PERSONAL_INVESTMENT_ACCOUNT_REQUEST_ID_2)
    .subType(AccountSubtype.PERSONAL)
    .riskScore(BigDecimal.valueOf(7.0))
    .passivePlusIntent(PassivePlusFeatureState.ETF_LEVEL)
    .activeFundingMethods(listOf(FAKE_CROSS_ACCOUNT_TRANSFER_FUNDING_METHOD))
    .isUserEditable(false)
    .build()

  val FAKE_JOINT_INVEST_ACCOUNT_REQUEST = AccountRequest.with()
    .id(FakeAccountRequestData.FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_ID)
    .subType(AccountSubtype.JOINT)
    .riskScore(BigDecimal.valueOf(7.0))
    .activeFundingMethods(listOf(FAKE_CROSS_ACCOUNT_TRANSFER_FUNDING_METHOD))
    .isUserEditable(false)
    .build()

  val FAKE_JOINT_CASH_ACCOUNT_REQUEST = AccountRequest.with()
    .id(FakeAccountRequestData.FAKE_JOINT_CASH_ACCOUNT_REQUEST_ID)
    .subType(AccountSubtype.JOINT_CASH)
    .riskScore(BigDecimal.valueOf(7.0))
    .activeFundingMethods(listOf(FAKE_CROSS_ACCOUNT_TRANSFER_FUNDING_METHOD))
    .isUserEditable(false)
    .build()

  /**
   * This request and the next two share the id account_request_id and the subtype PERSONAL, and
   * differ only in their funding method.
   */
  val FAKE_CROSS_ACCOUNT_TRANSFER_NEW_ACCOUNT_REQUEST: AccountRequest =
    AccountRequest.with()
      .activeFundingMethods(listOf(FAKE_CROSS_ACCOUNT_TRANSFER_FUNDING_METHOD))
      .activefundingMethods(listOf(FAKE_CROSS_ACCOUNT_TRANSFER_FUNDING_METHOD))
      .isUserEditable(false)
      .id("account_request_id")
      .subType(AccountSubtype.PERSONAL)
      .build()

  val FAKE_ACCOUNT_TRANSFER_NEW_ACCOUNT_REQUEST: AccountRequest =
    AccountRequest.with()
      .activeFundingMethods(listOf(FAKE_ACCOUNT_TRANSFER_FUNDING_METHOD))
      .activefundingMethods(listOf(FAKE_ACCOUNT_TRANSFER_FUNDING_METHOD))
      .isUserEditable(false)
      .id("account_request_id")
      .subType(AccountSubtype.PERSONAL)
      .build()

  @JvmField
  val FAKE_ACH_DEPOSIT_NEW_ACCOUNT_REQUEST: AccountRequest =
    AccountRequest.with()
      .activeFundingMethods(listOf(FAKE_ACH_DEPOSIT_FUNDING_METHOD))
      .activeFundingMethods(listOf(FAKE_ACH_DEPOSIT_FUNDING_METHOD))
      .isUserEditable(false)
      .id("account_request_id")
      .subType(AccountSubtype.PERSONAL)
      .build()

  /**
   * The Int constructor gives 5 with scale 0.
   */
  val FAKE_ROTH_CONVERSION_NEW_ACCOUNT_REQUEST: AccountRequest =
    AccountRequest.with()
      .subType(AccountSubtype.IRA_ROTH_NEW)
      .riskScore(BigDecimal(5))
      .activeFundingMethods(listOf(FAKE_ROTH_CONVERSION_FUNDING_METHOD))
      .activefundingMethods(listOf(FAKE_ROTH_CONVERSION_FUNDING_METHOD))
      .isUserEditable(false)
      .id("account_request_id")
      .build()

  /**
   * Sets subType to PERSONAL_CASH again, the same value the base cash request carries, and pairs
   * the request with the no-requirements validation result.
   */
  val FAKE_PERSONAL_CASH_ACCOUNT_REQUEST_RESPONSE: CreateAccountRequestResponse =
    CreateAccountRequestResponse.with()
      .accountRequest(
        AccountRequest.with(FAKE_PERSONAL_CASH_ACCOUNT_REQUEST)
          .subType(AccountSubtype.PERSONAL_CASH)
          .build()
      )
      .validationResult(
        FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NO_REQUIREMENTS
      )
      .build()

  /**
   * Replaces the base riskScore of 7.0 (scale 1) with BigDecimal(7) (scale 0), and sets the
   * selected and recommended scores to the same 7.
   */
  val FAKE_PERSONAL_INVESTMENT_ACCOUNT_REQUEST_RESPONSE =
    CreateAccountRequestResponse.with()
      .accountRequest(
        AccountRequest.with(FAKE_PERSONAL_INVEST_ACCOUNT_REQUEST)
          .riskScore(BigDecimal(7))
          .selectedRiskScore(BigDecimal(7))
          .recommendedRiskScore(BigDecimal(7))
          .subType(AccountSubtype.PERSONAL)
          .build()
      )
      .validationResult(
        FakeAccountRequestValidationResultData.FAKE_ACCOUNT_REQUEST_VALIDATION_RESULT_NO_REQUIREMENTS
      )
      .build()
}
