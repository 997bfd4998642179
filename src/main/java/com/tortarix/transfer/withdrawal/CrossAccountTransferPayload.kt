/*
 * Holds optional source and target account IDs and a withdrawal amount, each a Jackson property
 * that defaults to null.
 */
package com.tortarix.transfer.withdrawal

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class CrossAccountTransferPayload(
  @JsonProperty
  val sourceAccountId: String? = null,
  @JsonProperty
  val targetAccountId: String? = null,
  @JsonProperty
  val withdrawalAmount: BigDecimal? = null,
)
