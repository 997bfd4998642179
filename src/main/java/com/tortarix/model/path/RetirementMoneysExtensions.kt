/*
 * Extension getters that read a RetirementMoneys amount, preferring preview over projected, and
 * restate it in monthly or yearly terms according to its cadence.
 */
package com.tortarix.model.path

import com.tortarix.model.Cadence
import com.tortarix.model.RetirementMoneys
import com.tortarix.preconditions.Preconditions
import java.math.BigDecimal
import java.math.RoundingMode

val MONTHLY_YEARLY_RATIO: BigDecimal = BigDecimal(12)

val RetirementMoneys.monthlyPreviewOrProjected: BigDecimal
  get() {
    Preconditions.checkArgument(preview != null || projected != null, "RetirementMoneys must have Preview or Projected")
    // A null cadence fails at the !! here. POINT_IN_TIME always throws. ENUM_DEFAULT_VALUE returns
    // the amount unconverted.
    return when (cadence!!) {
      // A yearly amount is divided by 12 to six decimal places, rounding half up, so 1000 becomes
      // 83.333333.
      Cadence.YEAR -> (preview ?: projected)!!.divide(MONTHLY_YEARLY_RATIO, 6, RoundingMode.HALF_UP)
      Cadence.MONTH -> preview ?: projected!!
      Cadence.POINT_IN_TIME -> throw IllegalArgumentException()
      Cadence.ENUM_DEFAULT_VALUE -> preview ?: projected!!
    }
  }

val RetirementMoneys.yearlyPreviewOrProjected: BigDecimal
  get() {
    Preconditions.checkArgument(preview != null || projected != null, "RetirementMoneys must have Preview or Projected")
    return when (cadence!!) {
      Cadence.YEAR -> preview ?: projected!!
      // Monthly to yearly multiplies by 12 with no rounding, so 150.50 becomes 1806.00.
      Cadence.MONTH -> (preview ?: projected)!!.multiply(BigDecimal(12))
      Cadence.POINT_IN_TIME -> throw IllegalArgumentException()
      Cadence.ENUM_DEFAULT_VALUE -> preview ?: projected!!
    }
  }

/**
 * Returns the stored amount as is, with no cadence conversion.
 */
val RetirementMoneys.previewOrProjected: BigDecimal
  get() {
    Preconditions.checkArgument(preview != null || projected != null, "RetirementMoneys must have Preview or Projected")
    return preview ?: projected!!
  }
