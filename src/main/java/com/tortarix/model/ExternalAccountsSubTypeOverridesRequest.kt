/*
 * Models a JSON request mapping string keys to ExternalAccountSubtype values, with a Builder to
 * create or copy it. Jackson reads a JSON null map as empty, and the Builder copies any map it is
 * given and rejects null only when build() runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ExternalAccountsSubTypeOverridesRequest(
  @JsonProperty(value = "externalAccountsSubTypesMap")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val externalAccountsSubTypesMap: Map<String, ExternalAccountSubtype> = mutableMapOf(),
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var externalAccountsSubTypesMap: MutableMap<String, ExternalAccountSubtype>? =
        mutableMapOf()

    fun externalAccountsSubTypesMap(externalAccountsSubTypesMap: Map<String, ExternalAccountSubtype>?):
        Builder = apply {
      // A null argument stores null, so the next build() fails in validate() with
      // IllegalArgumentException. A non-null map is copied, so later edits to the caller's map do
      // not reach the builder.
      this.externalAccountsSubTypesMap = externalAccountsSubTypesMap?.toMutableMap()
    }

    private fun validate() {
      requireNotNull(externalAccountsSubTypesMap) {
        "ExternalAccountsSubTypeOverridesRequest: Required property externalAccountsSubTypesMap is null"
      }
    }

    fun build(): ExternalAccountsSubTypeOverridesRequest {
      validate()
      return ExternalAccountsSubTypeOverridesRequest(
        externalAccountsSubTypesMap = externalAccountsSubTypesMap!!,
      )
    }

    fun buildForTesting(): ExternalAccountsSubTypeOverridesRequest {
      validate()
      return ExternalAccountsSubTypeOverridesRequest(
        externalAccountsSubTypesMap = externalAccountsSubTypesMap!!,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: ExternalAccountsSubTypeOverridesRequest?): Builder = with().apply {
      externalAccountsSubTypesMap(that?.externalAccountsSubTypesMap)
    }
  }
}
