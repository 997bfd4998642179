/*
 * A link payload carried as JSON, whose toString serializes it through a freshly created Jackson
 * ObjectMapper.
 */
package com.tortarix.links

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class LinkLauncherPayload(
    @JsonProperty val url: String,
    @JsonProperty val fuzzyScreenOriginated: String?,
) {
  override fun toString(): String = ObjectMapper().writeValueAsString(this)
}
