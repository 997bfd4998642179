/*
 * Describes how the fake link should behave: its status name, sync duration and external account
 * keys, written as JSON by toString.
 */
package com.tortarix.integrationserver.link

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class LinkParameters(
  @JsonProperty("linkStatus")
  val linkStatus: String,
  @JsonProperty("syncDuration")
  val syncDuration: Int,
  @JsonProperty("externalAccountKeys")
  val externalAccountKeys: List<String>
) {
  override fun toString(): String {
    return ObjectMapper().writeValueAsString(this)
  }
}
