/*
 * Holds a list of cash-account transactions and an optional flag saying whether more posted
 * transactions exist, as an immutable data class bound to JSON by Jackson. Changes go through the
 * Builder: copyToBuilder or with(that) seed it from an existing instance, the setter calls adjust
 * it, and build returns a new instance after checking that the list is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A JSON null for transactions becomes an empty list, and an absent field defaults to an empty
 * list. A missing hasMorePostedTransactions stays null.
 */
@JsonClassDescription("")
data class SimpleCashAccountTransactions(
  @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("transactions") val transactions: List<SimpleCashAccountTransaction> = mutableListOf(),
  @JsonProperty("hasMorePostedTransactions") val hasMorePostedTransactions: Boolean? = null
) {
  fun copyToBuilder(): Builder {
    return Builder().let {
      it.transactions(transactions)
      it.hasMorePostedTransactions(hasMorePostedTransactions)
      it
    }
  }

  class Builder {
    /**
     * Starts empty, so addTransactions works without a prior transactions call. After
     * transactions(null), addTransactions does nothing and build fails.
     */
    private var transactions: MutableList<SimpleCashAccountTransaction>? = mutableListOf()
    private var hasMorePostedTransactions: Boolean? = null

    fun transactions(transactions: List<SimpleCashAccountTransaction>?) = apply {
      // Copies into a new list so that later addTransactions calls never change the caller's list.
      this.transactions = transactions?.toMutableList()
    }

    fun addTransactions(vararg transactions: SimpleCashAccountTransaction) = apply {
      this.transactions?.addAll(transactions.toList())
    }

    fun hasMorePostedTransactions(hasMorePostedTransactions: Boolean?) = apply {
      this.hasMorePostedTransactions = hasMorePostedTransactions
    }

    fun build(): SimpleCashAccountTransactions {
      // Throws IllegalArgumentException with this message when the list was set to null.
      require(transactions != null) { "SimpleCashAccountTransactions: Required property transactions is null" }
      return SimpleCashAccountTransactions(
        transactions = transactions!!,
        hasMorePostedTransactions = hasMorePostedTransactions
      )
    }

    fun buildForTesting(): SimpleCashAccountTransactions {
      require(transactions != null) { "SimpleCashAccountTransactions: Required property transactions is null" }
      return SimpleCashAccountTransactions(
        transactions = transactions!!,
        hasMorePostedTransactions = hasMorePostedTransactions
      )
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: SimpleCashAccountTransactions?) = Builder().let {
      // with(null) leaves transactions null, so build fails until a list is supplied.
      it.transactions(that?.transactions)
      it.hasMorePostedTransactions(that?.hasMorePostedTransactions)
      it
    }
  }
}
