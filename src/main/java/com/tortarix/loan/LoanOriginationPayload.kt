/*
 * Jackson-mapped payload that carries only the requested loan amount.
 */
package com.tortarix.loan

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class LoanOriginationPayload(@JsonProperty val loanAmount: BigDecimal)
