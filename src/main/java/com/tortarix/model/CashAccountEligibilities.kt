/*
 * Holds an interest rate together with a list of cash account eligibilities, which Jackson reads
 * from JSON or the nested Builder assembles. Callers get a Builder from with() or copyToBuilder(),
 * set fields through its chained setters and then call build(). build() checks that neither field
 * is null before it calls the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CashAccountEligibilities
/**
 * Because of Nulls.AS_EMPTY, a JSON null for cashAccountEligibilities is read as an empty list,
 * while interestRate has no default and must be supplied.
 */
constructor(@JsonProperty("interestRate") val interestRate: InterestRate, @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN") @JsonProperty("cashAccountEligibilities") @JsonSetter(nulls = Nulls.AS_EMPTY) val cashAccountEligibilities: List<CashAccountEligibility> = ArrayList()) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var interestRate: InterestRate? = null
    // This starts as an empty list, so addCashAccountEligibilities works right away. Passing null
    // to cashAccountEligibilities() makes later adds do nothing and makes build() fail.
    private var cashAccountEligibilities: MutableList<CashAccountEligibility>? = ArrayList()

    fun interestRate(interestRate: InterestRate?) = apply { this.interestRate = interestRate }
      @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      fun cashAccountEligibilities(cashAccountEligibilities: List<CashAccountEligibility>?) = apply { this.cashAccountEligibilities = cashAccountEligibilities?.toMutableList() }

      fun addCashAccountEligibilities(vararg cashAccountEligibilities: CashAccountEligibility) = apply {
      this.cashAccountEligibilities?.let {
        it.addAll(cashAccountEligibilities.toList())
      }
      }

      private fun validate() {
      requireNotNull(interestRate) { "CashAccountEligibilities: Required property interestRate is null" }
      requireNotNull(cashAccountEligibilities) { "CashAccountEligibilities: Required property cashAccountEligibilities is null" }
      }

      fun build(): CashAccountEligibilities {
      validate()
      return CashAccountEligibilities(
      interestRate!!,
      cashAccountEligibilities!!)
      }

      fun buildForTesting(): CashAccountEligibilities {
      validate()
      return CashAccountEligibilities(
      interestRate!!,
      cashAccountEligibilities!!)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * Copies each field from that. With null, every field is null, so with(null).build() throws
       * IllegalArgumentException naming interestRate, which validate() checks first.
       */
      @JvmStatic
      fun with(that: CashAccountEligibilities?) = Builder().interestRate(that?.interestRate).cashAccountEligibilities(that?.cashAccountEligibilities)
    }
}
