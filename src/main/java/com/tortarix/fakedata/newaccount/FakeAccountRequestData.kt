/*
 * Defines fixed sample account requests for personal, personal cash, joint investment, joint cash
 * and personal stock subtypes, each built with the AccountRequest builder and marked
 * user-editable. Each request passes an explicit stock portfolio list. The lists are empty except
 * in the personal and personal-stock requests, which both hold the same
 * FAKE_STOCK_PORTFOLIO_OVERVIEW value.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.fakedata.investment.stockportfolio.FAKE_STOCK_PORTFOLIO_OVERVIEW
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestFundingMethod
import com.tortarix.model.AccountSubtype
import com.tortarix.model.PassivePlusFeatureState
import java.math.BigDecimal

object FakeAccountRequestData {
  val FAKE_PERSONAL_ACCOUNT_REQUEST_ID = "personalAccountRequestId1"
  val FAKE_JOINT_CASH_ACCOUNT_REQUEST_ID = "jointCashAccountRequestId1"
  val FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_ID = "jointInvestmentAccountRequestId1"
  val FAKE_PERSONAL_INVESTMENT_ACCOUNT_REQUEST_ID_2 = "personalAccountRequestId2"
  val FAKE_IRA_ACCOUNT_REQUEST_ID = "IraAccountRequestId"
  val FAKE_TRY_BEFORE_BUY_ACCOUNT_REQUEST_ID = "tryBeforeBuyAccountRequestId"
  val FAKE_STOCK_PORTFOLIOS_ACCOUNT_REQUEST_ID = "stockPortfoliosAccountRequestId"

  /**
   * riskScore uses BigDecimal.valueOf(7.0), which gives 7.0 with scale 1, while
   * recommendedRiskScore uses the double constructor, which gives 7 with scale 0. The two compare
   * equal with compareTo but not with equals. The selected score of 6 sits one below the
   * recommended 7.
   */
  val FAKE_ACCOUNT_REQUEST =
    AccountRequest.with()
      .id(FAKE_PERSONAL_ACCOUNT_REQUEST_ID)
      .subType(AccountSubtype.PERSONAL)
      .riskScore(BigDecimal.valueOf(7.0))
      .recommendedRiskScore(BigDecimal(7.0))
      .selectedRiskScore(BigDecimal(6.0))
      .isUserEditable(true)
      .stockPortfolios(listOf(FAKE_STOCK_PORTFOLIO_OVERVIEW))
      .build()

  /**
   * This is the only request here whose id is an inline literal rather than a constant. It is also
   * the only one that sets a debit request id and a passive-plus intent, which is OFF.
   */
  val FAKE_CASH_ACCOUNT_REQUEST =
    AccountRequest.with()
      .id("cashAccountRequestId1")
      .subType(AccountSubtype.PERSONAL_CASH)
      .debitAccountRequestId("debitRequest")
      .passivePlusIntent(PassivePlusFeatureState.OFF)
      .activeFundingMethods(listOf(FakeCreateAccountRequestData.FAKE_ROTH_CONVERSION_FUNDING_METHOD))
      .isUserEditable(true)
      .stockPortfolios(listOf())
      .build()

  val FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST =
    AccountRequest.with()
      .id(FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_ID)
      .subType(AccountSubtype.JOINT)
      .recommendedRiskScore(BigDecimal.valueOf(7.0))
      .isUserEditable(true)
      .stockPortfolios(listOf())
      .build()

  /**
   * Funding is added with addActiveFundingMethods as one ACH deposit of 900 from a named external
   * account, instead of being passed as a list.
   */
  val FAKE_JOINT_CASH_ACCOUNT_REQUEST =
    AccountRequest.with()
      .id(FAKE_JOINT_CASH_ACCOUNT_REQUEST_ID)
      .subType(AccountSubtype.JOINT_CASH)
      .addActiveFundingMethods(AccountRequestFundingMethod.AchDepositFundingMethod.with()
        .amount(900.toBigDecimal())
        .accountDisplayName("Bank of Ferro")
        .externalAccountId("1234")
        .build())
      .isUserEditable(true)
      .stockPortfolios(listOf())
      .build()

  val FAKE_ACCOUNT_REQUEST_WITH_STOCK_PORTFOLIO =
    AccountRequest.with()
      .id(FAKE_STOCK_PORTFOLIOS_ACCOUNT_REQUEST_ID)
      .subType(AccountSubtype.PERSONAL_STOCK)
      .isUserEditable(true)
      .stockPortfolios(listOf(FAKE_STOCK_PORTFOLIO_OVERVIEW))
      .build()
}
