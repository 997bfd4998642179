/*
 * Models a retirement age as either selected or highlighted, with both cases exposing the age
 * through selectedAge.
 */
package com.tortarix.path.ui.retirementrefresh

import com.tortarix.Mockable

@Mockable
sealed class RetirementAgeType(
  open val selectedAge: Int
) {
  data class RetirementAgeSelected(override val selectedAge: Int) : RetirementAgeType(selectedAge)
  data class RetirementAgeHighlighted(override val selectedAge: Int) : RetirementAgeType(selectedAge)
}
