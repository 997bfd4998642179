/*
 * Wraps a list of net-worth history balances for JSON exchange and pairs it with a chained Builder
 * that can start empty or from an existing overview. The builder copies any list it is given and
 * lets callers append entries. build rejects only a null list, so an empty list is accepted.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class NetWorthHistoryOverview(
        @JsonProperty("balances") @JsonSetter(nulls = Nulls.AS_EMPTY) val balances: List<NetWorthHistoryBalance> = mutableListOf()
) {
  fun copyToBuilder(): NetWorthHistoryOverview.Builder {
      return NetWorthHistoryOverview.with(this)
  }

  class Builder  {
    private var balances: MutableList<NetWorthHistoryBalance>? = mutableListOf<NetWorthHistoryBalance>()

    fun balances(balances: List<NetWorthHistoryBalance>?): NetWorthHistoryOverview.Builder = apply {
      this.balances = balances?.toMutableList()
    }
    fun addBalances(vararg balances: NetWorthHistoryBalance): NetWorthHistoryOverview.Builder = apply {
      // Appends in argument order; after balances(null) this is a no-op and build throws.
      this.balances?.addAll(balances.toList())
    }
    private fun validate() {
      this.balances
              ?: throw IllegalArgumentException("NetWorthHistoryOverview: Required property balances is null")
    }
    fun build(): NetWorthHistoryOverview {
      validate()
      val dto = NetWorthHistoryOverview(
              balances = this.balances!!)
      return dto
    }
    fun buildForTesting(): NetWorthHistoryOverview {
      validate()
      val dto = NetWorthHistoryOverview(
              balances = this.balances!!)
      return dto
    }
  }

  companion object {

      @JvmStatic
      fun with(): NetWorthHistoryOverview.Builder = NetWorthHistoryOverview.Builder()

      @JvmStatic
      fun with(that: NetWorthHistoryOverview?): NetWorthHistoryOverview.Builder = NetWorthHistoryOverview.with()
              .balances(that?.balances)
  }
}
