/*
 * Holds the credential payload for a fake link. The Jackson annotations fix its JSON keys, and
 * toString returns that JSON with fakeLinkParameters nested as an object.
 */
package com.tortarix.integrationserver.link

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class LinkCredentials(
  @JsonProperty("type")
  val type: String,
  @JsonProperty("institution")
  val institution: String,
  @JsonProperty("username")
  val username: String,
  @JsonProperty("password")
  val password: String,
  @JsonProperty("fakeLinkParameters")
  val fakeLinkParameters: LinkParameters
) {
  /**
   * A new ObjectMapper is built on every call.
   */
  override fun toString(): String {
    return ObjectMapper().writeValueAsString(this)
  }
}
