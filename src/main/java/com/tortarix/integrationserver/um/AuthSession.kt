/*
 * Maps the JSON keys "k" and "c" onto a session token and a challenge flag.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthSession(
  @JsonProperty("k") val token: String,
  @JsonProperty("c") val requiresChallenge: Boolean
)
