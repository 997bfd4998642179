/*
 * Enumerates fake account kinds, each with a display name, and groups the cash, investing and bond
 * ladder kinds into individual/joint pairs through the companion. Callers pick a constant, or a
 * pair and then its individual or joint side, and read accountName for that account's label.
 */
package com.tortarix.integrationserver.um

/**
 * accountName is not unique: PERSONAL_WITH_STOCK_LEVEL_INTENT carries the same text as
 * PERSONAL_INVESTING, so a name does not map back to one constant.
 */
enum class FakeAccount(val accountName: String) {
  PERSONAL_CASH(
    accountName = "Individual Cash Account",
  ),
  JOINT_CASH(
    accountName = "Joint Cash Account",
  ),
  PERSONAL_INVESTING(
    accountName = "Individual Automated Investing Account",
  ),
  JOINT_INVESTING(
    accountName = "Joint Automated Investing Account",
  ),
  TRUST_INVESTING(
    accountName = "",
  ),
  STOCK_INVESTING(
    accountName = "My Stocks",
  ),
  COLLEGE_INVESTING(
    accountName = "",
  ),
  TRADITIONAL_IRA(
    accountName = "",
  ),
  ROTH_IRA(
    accountName = "Roth IRA",
  ),
  CASH_DRAG_INSIGHTS_CASH_ELIGIBLE(
    accountName = "",
  ),
  CASH_DRAG_INSIGHTS_INVESTING_ELIGIBLE(
    accountName = "",
  ),
  PENDING_CAFA_DEBIT_ACCOUNT(
    accountName = "",
  ),
  SUCCESS_STATUS_FOR_ADD_ON_DEBIT_ACCOUNT(
    accountName = "",
  ),
  SOFT_FAIL_CURABLE_STATUS_FOR_ADD_ON_DEBIT_ACCOUNT(
    accountName = "",
  ),
  MANUAL_REVIEW_FOR_ADD_ON_DEBIT_ACCOUNT(
    accountName = "",
  ),
  CASH_FOR_DEBIT_UPGRADE(
    accountName = "",
  ),
  CASH_WITH_SUBMITTED_DEBIT_REQUEST(
    accountName = "",
  ),
  PERSONAL_WITH_STOCK_LEVEL_INTENT(
    accountName = "Individual Automated Investing Account",
  ),
  PERSONAL_WITH_RISK_PARITY_INTENT(
    accountName = "",
  ),
  PATH_FIRST_USER(
    accountName = "",
  ),
  PLOC_ELIGIBLE(
    accountName = "",
  ),
  PERSONAL_NO_INVESTMENTS(
    accountName = "",
  ),
  PLOC_CALLOUT_ELIGIBLE(
    accountName = "",
  ),
  BOND_LOW_TAX_CATEGORY(
    accountName = "",
  ),
  BOND_HIGH_TAX_CATEGORY(
    accountName = "",
  ),
  BOND_LADDER(
    accountName = "Individual Automated Bond Ladder",
  ),
  JOINT_BOND_LADDER(
    accountName = "Joint Automated Bond Ladder",
  ),
  ACCOUNT_QUIZ_ELIGIBLE(
    accountName = "",
  ),
  ;

  companion object {
    /**
     * Each getter builds a new FakeAccountType on every read, but since it is a data class two
     * reads still compare equal.
     */
    val cashAccount get() = FakeAccountType(PERSONAL_CASH, JOINT_CASH)
    val investmentAccount get() = FakeAccountType(PERSONAL_INVESTING, JOINT_INVESTING)
    val bondLadderAccount get() = FakeAccountType(BOND_LADDER, JOINT_BOND_LADDER)
  }

  /**
   * Pairs the individual and joint constants of one account kind, e.g. investmentAccount.joint is
   * JOINT_INVESTING.
   */
  data class FakeAccountType(
    val individual: FakeAccount,
    val joint: FakeAccount
  )
}
