/*
 * Carries merchandise templates keyed by plain location strings, as bound to and from JSON, with a
 * Builder for building or copying one. The Builder setter copies the given map, and build rejects
 * a missing map.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class MerchandiseResponse(
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    @param:JsonProperty("merchandiseByLocation")
    val merchandiseByLocation: MutableMap<String, MerchandiseTemplate> = linkedMapOf()
) {
  /**
   * Kotlin copy that mimics a with
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    /**
     * Starts as an empty map, so with() followed directly by build() succeeds with no entries.
     */
    private var merchandiseByLocation: MutableMap<String, MerchandiseTemplate>? = linkedMapOf()

    fun merchandiseByLocation(merchandiseByLocation: Map<String, MerchandiseTemplate>?): Builder {
      // toMutableMap copies the entries, so later changes to the caller's map do not reach the
      // built response. Passing null clears the field, and build then throws.
      this.merchandiseByLocation = merchandiseByLocation?.toMutableMap()
      return this
    }

    private fun validate() {
      if (merchandiseByLocation == null) {
        throw IllegalArgumentException("MerchandiseResponse: Required property merchandiseByLocation is null")
      }
    }

    fun build(): MerchandiseResponse {
      validate()
      return MerchandiseResponse( merchandiseByLocation!! )
    }

    fun buildForTesting(): MerchandiseResponse {
      validate()
      return MerchandiseResponse( merchandiseByLocation!! )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: MerchandiseResponse?): Builder {
      return Builder()
          .merchandiseByLocation(that?.merchandiseByLocation)
    }
  }
}
