/*
 * Carries the repaid amount as the payload of success metric events.
 */
package com.tortarix.loan

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class LoanRepaymentPayload(@JsonProperty val loanRepaymentAmount: BigDecimal)
