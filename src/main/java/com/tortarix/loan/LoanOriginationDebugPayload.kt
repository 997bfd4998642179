/*
 * Jackson-mapped record of a loan origination attempt, holding the account, optional ACH
 * relationship and external account ids, the amount, and API success.
 */
package com.tortarix.loan

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class LoanOriginationDebugPayload(
  @JsonProperty val accountId: String,
  @JsonProperty val achRelationshipId: String?,
  @JsonProperty val externalAccountId: String?,
  @JsonProperty val amount: BigDecimal,
  @JsonProperty val apiSuccess: Boolean
)
