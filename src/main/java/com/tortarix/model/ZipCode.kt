/*
 * Models a ZIP code record with required city, state and zip strings, mapped by Jackson and made
 * through a Builder that checks all three before constructing. Every Builder field starts null and
 * must be set, either by its setter or by copying an existing ZipCode.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class ZipCode(
  @JsonProperty("city") public val city: String,
  @JsonProperty("state") public val state: String,
  @JsonProperty("zip") public val zip: String
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var city: String? = null

    private var state: String? = null

    private var zip: String? = null

    public fun city(city: String?): Builder {
      this.city = city
      return this
    }

    public fun state(state: String?): Builder {
      this.state = state
      return this
    }

    public fun zip(zip: String?): Builder {
      this.zip = zip
      return this
    }

    // Checks run in the order city, state, zip, so with only zip missing the message names zip,
    // but with both city and zip missing it names city.
    private fun validate() {
      requireNotNull(city) {
        "ZipCode: Required property city is null"
      }
      requireNotNull(state) {
        "ZipCode: Required property state is null"
      }
      requireNotNull(zip) {
        "ZipCode: Required property zip is null"
      }
    }

    public fun build(): ZipCode {
      validate()
      return ZipCode(
          city = city!!,
          state = state!!,
          zip = zip!!
      )
    }

    public fun buildForTesting(): ZipCode {
      validate()
      return ZipCode(
          city = city!!,
          state = state!!,
          zip = zip!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: ZipCode?): Builder = Builder().apply {
      city(that?.city)

      state(that?.state)

      zip(that?.zip)
    }
  }
}
