/*
 * Holds an optional integer provider account id from a refresh event, with a Builder that copies
 * and rebuilds it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class YodleeRefreshEventProviderAccount(
  @JsonProperty("id") public val id: Int? = null
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var id: Int? = null

    public fun id(id: Int?): Builder {
      this.id = id
      return this
    }

    public fun build(): YodleeRefreshEventProviderAccount {
      validate()
      return YodleeRefreshEventProviderAccount(
          id = id
      )
    }

    public fun buildForTesting(): YodleeRefreshEventProviderAccount {
      validate()
      return YodleeRefreshEventProviderAccount(
          id = id
      )
    }

    // Empty, so build() and buildForTesting() accept a null id and cannot fail on validation.
    private fun validate() {
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: YodleeRefreshEventProviderAccount?): Builder = Builder().apply {
      id(that?.id)
    }
  }
}
