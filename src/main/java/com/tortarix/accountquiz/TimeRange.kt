/*
 * Time spans in declaration order, from six months to over ten years.
 */
package com.tortarix.accountquiz

enum class TimeRange {
  SIX_MONTHS,
  TWO_YEARS,
  FIVE_YEARS,
  TEN_YEARS,
  OVER_TEN_YEARS
}
