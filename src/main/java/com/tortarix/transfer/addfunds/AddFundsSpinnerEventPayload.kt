/*
 * Carries a spinner action name and an optional selected item for a metrics event.
 */
package com.tortarix.transfer.addfunds

import com.fasterxml.jackson.annotation.JsonProperty

public data class AddFundsSpinnerEventPayload(
  @JsonProperty
  val action: String,
  @JsonProperty
  val selectedItem: String? = null
)
