/*
 * Jackson payload with an optional account id and withdrawal amount, both defaulting to null.
 */
package com.tortarix.transfer.withdrawal

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class WithdrawPayload(
  @JsonProperty val accountId: String? = null,
  @JsonProperty val withdrawalAmount: BigDecimal? = null
)
