/*
 * Jackson-mapped payload with one optional message, which defaults to null.
 */
package com.tortarix.transfer.withdrawal

import com.fasterxml.jackson.annotation.JsonProperty

internal data class WithdrawExceptionPayload(
  @JsonProperty
  val message: String? = null
)
