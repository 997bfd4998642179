/*
 * Models a JSON response mapping string keys to Boolean flags, with a Builder to create or copy
 * it. Jackson reads a JSON null map as empty, while the Builder keeps its own copy and checks for
 * null only inside build() and buildForTesting().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ExternalAccountsSubTypeOverridesResponse(
  @JsonProperty(value = "externalAccountIdsToOverrideSuccess")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val externalAccountIdsToOverrideSuccess: Map<String, Boolean> = mutableMapOf(),
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Starts as an empty map, so with().build() succeeds and yields an empty response.
    private var externalAccountIdsToOverrideSuccess: MutableMap<String, Boolean>? = mutableMapOf()

    fun externalAccountIdsToOverrideSuccess(externalAccountIdsToOverrideSuccess: Map<String, Boolean>?):
        Builder = apply {
      // Passing null sets the field to null and makes validate() throw IllegalArgumentException on
      // the next build. A non-null map is copied first.
      this.externalAccountIdsToOverrideSuccess = externalAccountIdsToOverrideSuccess?.toMutableMap()
    }

    private fun validate() {
      requireNotNull(externalAccountIdsToOverrideSuccess) {
        "ExternalAccountsSubTypeOverridesResponse: Required property externalAccountIdsToOverrideSuccess is null"
      }
    }

    fun build(): ExternalAccountsSubTypeOverridesResponse {
      validate()
      return ExternalAccountsSubTypeOverridesResponse(
        externalAccountIdsToOverrideSuccess = externalAccountIdsToOverrideSuccess!!,
      )
    }

    fun buildForTesting(): ExternalAccountsSubTypeOverridesResponse {
      validate()
      return ExternalAccountsSubTypeOverridesResponse(
        externalAccountIdsToOverrideSuccess = externalAccountIdsToOverrideSuccess!!,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: ExternalAccountsSubTypeOverridesResponse?): Builder = with().apply {
      // Copying from a null instance leaves the map null, so that builder fails to build until a
      // map is supplied.
      externalAccountIdsToOverrideSuccess(that?.externalAccountIdsToOverrideSuccess)
    }
  }
}
