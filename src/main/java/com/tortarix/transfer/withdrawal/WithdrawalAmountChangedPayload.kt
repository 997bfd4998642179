/*
 * Jackson payload carrying an entered withdrawal amount, its allowed minimum and maximum, and a
 * validity flag; all four fields are required.
 */
package com.tortarix.transfer.withdrawal

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class WithdrawalAmountChangedPayload(
  @JsonProperty val enteredAmount: BigDecimal,
  @JsonProperty val minumumAllowedAmount: BigDecimal,
  @JsonProperty val maximumAllowedAmount: BigDecimal,
  @JsonProperty val isValid: Boolean
)
