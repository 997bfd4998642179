/*
 * Feeds four month counts to getDurationForMonths and compares the text of each, so one assertion
 * covers every branch: under a year, whole years, one year plus a month, and several years plus
 * months.
 */
package com.tortarix.ui.path.timeoff

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Path planning: a time-off goal's length reads as months, whole years, or years and
 * leftover months.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeOffDateFormatterTest {

  @Test
  fun splitsMonthsIntoYearsAndLeftoverMonths() {
    val formatter = TimeOffDateFormatter(RuntimeEnvironment.getApplication())
    // Worked cases: 7 stays 7 months; 24 = 2 × 12 gives 2 years; 13 = 12 + 1 gives 1 year 1 month;
    // 26 = 2 × 12 + 2 gives 2 years 2 months.
    assertEquals(
      listOf(
        "Common time off affordability slider months 7",
        "Common time off affordability slider years 2",
        "Common time off affordability slider month year 1 1",
        "Common time off affordability slider months years 2 2",
      ),
      listOf(7, 24, 13, 26).map { formatter.getDurationForMonths(it).toString() },
    )
  }
}
