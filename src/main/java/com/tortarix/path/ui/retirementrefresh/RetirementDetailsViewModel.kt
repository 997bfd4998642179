/*
 * Holds the retirement detail inputs as an immutable value, where inflation is required and life
 * expectancy, scaling and other income may be null.
 */
package com.tortarix.path.ui.retirementrefresh

import com.tortarix.model.SocialSecurityScaling
import java.math.BigDecimal

data class RetirementDetailsViewModel(
  val lifeExpectancy: Int?,
  val hasBirthdate: Boolean,
  val socialSecurityScaling: SocialSecurityScaling?,
  val inflation: BigDecimal,
  val otherRetirementIncome: BigDecimal?
)
