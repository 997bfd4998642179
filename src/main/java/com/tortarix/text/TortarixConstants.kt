/*
 * Holds a shared BigDecimal fee rate, which is exposed to Java as a static field.
 */
package com.tortarix.text

import java.math.BigDecimal

class TortarixConstants {
  companion object {
    @JvmField
    val TORTARIX_INVESTMENT_ADVISORY_FEE: BigDecimal = BigDecimal(".0025")
  }
}
