/*
 * Holds one dated net-worth balance with its per-category breakdown, read and written by Jackson,
 * and offers a chained Builder for making or changing one. Builders start empty from with() or
 * prefilled from an existing instance through with(that) or copyToBuilder. build checks that every
 * required field is non-null before calling the constructor. The builder keeps its own mutable
 * copy of the category list, so edits there do not reach the source instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate
import java.math.BigDecimal

@JsonClassDescription("")
data class NetWorthHistoryBalance(
        @JsonProperty("startDate") val startDate: LocalDate,
        @JsonProperty("balance") val balance: BigDecimal,
        @JsonProperty("categoryBalances") @JsonSetter(nulls = Nulls.AS_EMPTY) val categoryBalances: List<NetWorthCategoryBalance> = mutableListOf()
) {
  fun copyToBuilder(): NetWorthHistoryBalance.Builder {
      return NetWorthHistoryBalance.with(this)
  }

  class Builder  {
    private var balance: BigDecimal? = null
    private var startDate: LocalDate? = null
    /**
     * Starts as an empty list rather than null so addCategoryBalances works on a fresh builder;
     * only categoryBalances(null) makes it null.
     */
    private var categoryBalances: MutableList<NetWorthCategoryBalance>? = mutableListOf<NetWorthCategoryBalance>()

    fun startDate(startDate: LocalDate?): NetWorthHistoryBalance.Builder = apply {
      this.startDate = startDate
    }
    fun balance(balance: BigDecimal?): NetWorthHistoryBalance.Builder = apply {
      this.balance = balance
    }
    fun categoryBalances(categoryBalances: List<NetWorthCategoryBalance>?): NetWorthHistoryBalance.Builder = apply {
      this.categoryBalances = categoryBalances?.toMutableList()
    }
    fun addCategoryBalances(vararg categoryBalances: NetWorthCategoryBalance): NetWorthHistoryBalance.Builder = apply {
      // Does nothing when the list was set to null, and build then still fails validation on
      // categoryBalances.
      this.categoryBalances?.addAll(categoryBalances.toList())
    }
    private fun validate() {
      this.startDate
              ?: throw IllegalArgumentException("NetWorthHistoryBalance: Required property startDate is null")
      this.balance
              ?: throw IllegalArgumentException("NetWorthHistoryBalance: Required property balance is null")
      this.categoryBalances
              ?: throw IllegalArgumentException("NetWorthHistoryBalance: Required property categoryBalances is null")
    }
    fun build(): NetWorthHistoryBalance {
      validate()
      val dto = NetWorthHistoryBalance(
              startDate = this.startDate!!,
              balance = this.balance!!,
              categoryBalances = this.categoryBalances!!)
      return dto
    }
    fun buildForTesting(): NetWorthHistoryBalance {
      validate()
      val dto = NetWorthHistoryBalance(
              startDate = this.startDate!!,
              balance = this.balance!!,
              categoryBalances = this.categoryBalances!!)
      return dto
    }
  }

  companion object {

      @JvmStatic
      fun with(): NetWorthHistoryBalance.Builder = NetWorthHistoryBalance.Builder()

      @JvmStatic
      fun with(that: NetWorthHistoryBalance?): NetWorthHistoryBalance.Builder = NetWorthHistoryBalance.with()
              .startDate(that?.startDate)
              .balance(that?.balance)
              .categoryBalances(that?.categoryBalances)
  }
}
