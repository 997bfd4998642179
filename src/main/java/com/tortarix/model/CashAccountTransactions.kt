/*
 * Holds a list of cash account transactions for JSON binding, with a mutable builder for
 * assembling or editing one. copyToBuilder and with(that) seed the builder with a copy of the
 * list. build checks that the list is non-null before creating the instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CashAccountTransactions (
  @JsonProperty("transactions") @JsonSetter(nulls = Nulls.AS_EMPTY)
  val transactions: List<CashAccountTransaction> = arrayListOf()

) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var transactions: MutableList<CashAccountTransaction>? = arrayListOf()
    /**
     * Passing null clears the list, so later addTransactions calls silently do nothing and build
     * fails validation.
     */
    fun transactions(transactions: List<CashAccountTransaction>?): Builder = apply { this.transactions = transactions?.toMutableList() }
    fun addTransactions(vararg transactions: CashAccountTransaction): Builder = apply { this.transactions?.addAll(transactions.toList()) }
    private fun validate() {
      require(this.transactions != null) { "CashAccountTransactions: Required property transactions is null" }
    }

    fun build(): CashAccountTransactions {
      validate()
      return CashAccountTransactions(this.transactions!!)
    }

    fun buildForTesting(): CashAccountTransactions {
      validate()
      return CashAccountTransactions(this.transactions!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CashAccountTransactions?): Builder = Builder().transactions(that?.transactions)
  }
}
