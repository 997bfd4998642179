/*
 * Holds the values shown for home-equity assumptions: rent status and monthly cost, plus optional
 * rent during time off, equity extractions and explanation.
 */
package com.tortarix.path.ui.assumptions

import com.tortarix.model.HomeEquityExtraction
import java.math.BigDecimal

data class AssumptionsHomeEquityViewModel(
  val housingCosts: HousingCosts,
  val expectedRentDuringTimeOff: RentDuringTimeOff?,
  val homeEquityExtractions: List<HomeEquityExtraction>?,
  val explanationRes: Int?,
) {

  data class HousingCosts(
    val rentStatus: RentStatus,
    val monthlyCost: BigDecimal,
  )
}
