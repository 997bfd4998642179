/*
 * Holds one fake fee-waiver incentive: eleven Period.YEAR periods and a fixed expiration date.
 */
package com.tortarix.fakedata.promotion

import com.tortarix.model.AbstractFinancialIncentive
import com.tortarix.model.Period
import org.joda.time.LocalDate

object FakePromotionData {

  val FAKE_CAFA_FINANCIAL_TIME_BASED_INCENTIVE =
    AbstractFinancialIncentive.CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive.with()
      .numPeriodsOfFeesWaived(11)
      .period(Period.YEAR)
      .expirationDate(LocalDate(2020, 1, 31))
      .build()
}
