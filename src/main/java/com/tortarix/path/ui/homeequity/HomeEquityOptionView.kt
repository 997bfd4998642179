package com.tortarix.path.ui.homeequity

import com.tortarix.model.HomeEquityExtractionType
import com.tortarix.path.R

/**
 * Exhaustive when, so adding a HomeEquityExtractionType constant fails to compile until it gets a
 * label here.
 */
fun getHomeEquityOptionString(
  homeEquityExtractionType: HomeEquityExtractionType
): Int {
  return when (homeEquityExtractionType) {
    HomeEquityExtractionType.KEEP -> R.string.path_home_equity_stay_option
    HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL -> R.string.path_home_equity_sell_and_fund_option
    HomeEquityExtractionType.DOWNSIZE -> R.string.path_home_equity_downsize_option
    HomeEquityExtractionType.SELL_AND_RENT -> R.string.path_home_equity_sell_option
    HomeEquityExtractionType.ENUM_DEFAULT_VALUE -> R.string.path_home_equity_unknown
  }
}
