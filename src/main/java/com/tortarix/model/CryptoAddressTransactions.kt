/*
 * Wraps a list of CryptoAddressTransaction values under the JSON key transactions, with a builder
 * that replaces or appends to that list before building. A JSON null for the key becomes an empty
 * list, and the no-argument constructor also gives an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CryptoAddressTransactions
  @JvmOverloads
  constructor(
    @JsonProperty("transactions") @JsonSetter(nulls = Nulls.AS_EMPTY) val transactions:
        List<CryptoAddressTransaction> = ArrayList()
  ) {
  fun copyToBuilder(): CryptoAddressTransactions.Builder = CryptoAddressTransactions.with(this)

  class Builder
    internal constructor() {
    // Starts empty, so addTransactions works on a fresh builder without a prior call to
    // transactions.
    private var transactions: MutableList<CryptoAddressTransaction>? = ArrayList()

    fun transactions(transactions: List<CryptoAddressTransaction>?):
        CryptoAddressTransactions.Builder = apply {
      // Copies into a new mutable list so later appends leave the caller's list unchanged; null
      // stores null, after which addTransactions does nothing and build throws.
      this.transactions = transactions?.toMutableList()
    }

    fun addTransactions(vararg transactions: CryptoAddressTransaction):
        CryptoAddressTransactions.Builder = apply {
      this.transactions?.addAll(transactions.toList())
    }

    private fun validate() {
      require(transactions != null) {
        "CryptoAddressTransactions: Required property transactions is null"
      }
    }

    fun build(): CryptoAddressTransactions {
      validate()
      return CryptoAddressTransactions(
        transactions = this.transactions!!
      )
    }

    fun buildForTesting(): CryptoAddressTransactions {
      validate()
      return CryptoAddressTransactions(
        transactions = this.transactions!!
      )
    }
  }

  companion object {
    @JvmStatic fun with(): CryptoAddressTransactions.Builder = CryptoAddressTransactions.Builder()

    /**
     * A null argument leaves the list null, so build throws unless transactions is set first.
     */
    @JvmStatic fun with(that: CryptoAddressTransactions?):
        CryptoAddressTransactions.Builder = CryptoAddressTransactions.Builder()
      .transactions(that?.transactions)
  }
}
