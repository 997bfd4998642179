/*
 * Tells whether the household pays rent or a mortgage.
 */
package com.tortarix.path.ui.assumptions

enum class RentStatus {
  HAS_RENT,
  HAS_MORTGAGE,
}
