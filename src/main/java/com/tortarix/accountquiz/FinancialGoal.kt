/*
 * Lists the six financial goals passed to the investment quiz steps.
 */
package com.tortarix.accountquiz

enum class FinancialGoal {
  DOWN_PAYMENT,
  WEDDING,
  COLLEGE_FUND,
  RETIREMENT,
  BUILD_WEALTH,
  VALUES,
}
