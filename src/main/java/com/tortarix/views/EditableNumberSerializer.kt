/*
 * Declares one operation that formats a BigDecimal as a String, taking a needsDecimalPoint flag.
 */
package com.tortarix.views

import java.math.BigDecimal

interface EditableNumberSerializer {
    fun format(value: BigDecimal, needsDecimalPoint: Boolean): String
}
