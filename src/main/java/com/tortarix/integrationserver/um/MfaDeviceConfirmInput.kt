/*
 * Holds one token string; toString renders the object as JSON through a new ObjectMapper on each
 * call.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class MfaDeviceConfirmInput(
  @JsonProperty
  val token: String
) {
  override fun toString() = ObjectMapper().writeValueAsString(this)
}
