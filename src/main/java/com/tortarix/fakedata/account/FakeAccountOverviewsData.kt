/*
 * Wraps account overview fixtures in AbstractAccountOverviews: an empty wrapper, one with
 * overviews one and two in that order, one with each alone, and one with overview three rebuilt as
 * an investment overview carrying an eligible credit line summary.
 */
package com.tortarix.fakedata.account

import com.tortarix.fakedata.FakeCreditLineData
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews

object FakeAccountOverviewsData {
  val FAKE_ACCOUNT_OVERVIEWS_EMTPY: AbstractAccountOverviews = AbstractAccountOverviews.with()
      .overviews(listOf())
      .build()

  @JvmField
  val FAKE_ACCOUNT_OVERVIEWS: AbstractAccountOverviews = AbstractAccountOverviews.with()
      .overviews(
          listOf(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE, FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO))
      .build()

  /**
   * Passes overview three to InvestmentAccountOverview.with and sets only creditLineSummary in
   * this chain. The built result is the list's sole entry.
   */
  @JvmField
  val FAKE_ACCOUNT_OVERVIEWS_WITH_ELIGIBLE_CREDIT_LINE: AbstractAccountOverviews = AbstractAccountOverviews.with()
      .overviews(
          listOf(
              AbstractAccountOverview.InvestmentAccountOverview.with(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_THREE)
                  .creditLineSummary(
                      FakeCreditLineData.ELIGIBLE_CREDIT_LINE_SUMMARY
                  )
                  .build()
          )
      )
      .build()

  @JvmField
  val FAKE_ACCOUNT_OVERVIEWS_ONE: AbstractAccountOverviews = AbstractAccountOverviews.with()
      .overviews(listOf(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE))
      .build()

  @JvmField
  val FAKE_ACCOUNT_OVERVIEWS_TWO: AbstractAccountOverviews = AbstractAccountOverviews.with()
      .overviews(listOf(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO))
      .build()
}
