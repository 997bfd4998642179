/*
 * Range checks for loan form inputs, where null always fails.
 */
package com.tortarix.model.external

import java.math.BigDecimal

fun BigDecimal?.isValidMonthlyPayment() =
    this != null && this.compareTo(BigDecimal.ZERO) >= 0 && this.compareTo(BigDecimal(999999)) < 0


fun BigDecimal?.isValidLoanTermLength() =
    this != null && this.compareTo(BigDecimal.ZERO) >= 0 && this.compareTo(BigDecimal(69)) <= 0
