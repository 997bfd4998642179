/*
 * Represents a refresh event's list of provider accounts as an immutable Jackson-mapped value,
 * with a fluent Builder for creating, copying and appending. A JSON null for providerAccount
 * deserializes to an empty list, while the Builder rejects a null list at build().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class YodleeRefreshEventData(
  @JsonProperty("providerAccount") @JsonSetter(nulls = Nulls.AS_EMPTY) public val providerAccount:
      List<YodleeRefreshEventProviderAccount> = mutableListOf()
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    // Starts empty so addProviderAccount can append at once; after providerAccount(null), appends
    // are skipped and build() throws.
    private var providerAccount: MutableList<YodleeRefreshEventProviderAccount>? = mutableListOf()

    public fun providerAccount(providerAccount: List<YodleeRefreshEventProviderAccount>?): Builder {
      // Keeps its own mutable copy, so appends do not change the caller's list.
      this.providerAccount = providerAccount?.toMutableList()
      return this
    }

    public fun addProviderAccount(vararg providerAccount: YodleeRefreshEventProviderAccount):
        Builder {
      this.providerAccount?.addAll(providerAccount)
      return this
    }

    private fun validate() {
      requireNotNull(providerAccount) {
        "YodleeRefreshEventData: Required property providerAccount is null"
      }
    }

    public fun build(): YodleeRefreshEventData {
      validate()
      return YodleeRefreshEventData(
          providerAccount = providerAccount!!
      )
    }

    public fun buildForTesting(): YodleeRefreshEventData {
      validate()
      return YodleeRefreshEventData(
          providerAccount = providerAccount!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: YodleeRefreshEventData?): Builder = Builder().apply {
      providerAccount(that?.providerAccount)
    }
  }
}
