/*
 * Immutable holder for one home goal's projected value, mortgage, cost figures and planning
 * context. Of its thirteen fields only numBedrooms and displayAddress may be null, and being a
 * data class it gets equality, copy and toString from every field.
 */
package com.tortarix.path.ui.assumptions

import com.tortarix.model.LinkedMortgageDebt
import com.tortarix.model.PathMortgageType
import com.tortarix.ui.path.homeplanning.HomePlanningContext

import java.math.BigDecimal

data class AssumptionsHomeSectionViewModel(
  val numBedrooms: Int?,
  val projectedHomeValue: BigDecimal,
  val displayAddress: String?,
  val projectedHomeValuesOverTime: List<BigDecimal>,
  val projectedYear: Int,  // used to communicate which year we're showing the projected value for
  val mortgageType: PathMortgageType,
  val downPaymentRatio: BigDecimal,
  val mortgage: LinkedMortgageDebt,
  val homeAppreciationRate: BigDecimal,
  val monthlyHousingCosts: BigDecimal,
  val expectedPropertyTax: BigDecimal,
  val expectedClosingFees: BigDecimal,
  val homePlanningContext: HomePlanningContext
)
