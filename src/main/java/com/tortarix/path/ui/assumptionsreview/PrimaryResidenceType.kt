/*
 * Represents the user's residence either as an owned house with a mortgage and account names, or
 * as a rental.
 */
package com.tortarix.path.ui.assumptionsreview

import java.math.BigDecimal

sealed class PrimaryResidenceType {
  data class House(val monthlyMortgageCost: BigDecimal, val addresses: List<CharSequence>) :
    PrimaryResidenceType()

  data class Rental(val monthlyRentalCost: BigDecimal?) : PrimaryResidenceType()
}
