/*
 * Describes one cash account eligibility as an account subtype, its state and the cash features it
 * carries, mapped to JSON by Jackson. The nested Builder collects the three values in any order.
 * build() and buildForTesting() both run validate() before they construct the immutable data
 * class, so a half-filled builder throws instead of producing an object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CashAccountEligibility

/**
 * cashFeatures sits between the two required parameters, so a call that leaves it at its empty
 * default must pass accountSubtypeState by name. A JSON null for cashFeatures becomes an empty
 * list.
 */
constructor(@JsonProperty("accountSubtype") val accountSubtype: AccountSubtype, @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN") @JsonProperty("cashFeatures") @JsonSetter(nulls = Nulls.AS_EMPTY) val cashFeatures: List<CashFeature> = ArrayList(), @JsonProperty("accountSubtypeState") val accountSubtypeState: AccountSubtypeState) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var accountSubtype: AccountSubtype? = null
    private var accountSubtypeState: AccountSubtypeState? = null
    private var cashFeatures: MutableList<CashFeature>? = ArrayList()

    fun accountSubtype(accountSubtype: AccountSubtype?) = apply { this.accountSubtype = accountSubtype }
      // Stores a mutable copy of the given list, so later addCashFeatures calls never change the
      // caller's list. A null argument leaves the field null, which build() rejects.
      @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      fun cashFeatures(cashFeatures: List<CashFeature>?) = apply { this.cashFeatures = cashFeatures?.toMutableList() }

      fun addCashFeatures(vararg cashFeatures: CashFeature) = apply {
      this.cashFeatures?.let {
        it.addAll(cashFeatures.toList())
      }
      }

      fun accountSubtypeState(accountSubtypeState: AccountSubtypeState?) = apply { this.accountSubtypeState = accountSubtypeState }

      // Checks accountSubtype, then cashFeatures, then accountSubtypeState. The first null one
      // decides the IllegalArgumentException message.
      private fun validate() {
      requireNotNull(accountSubtype) { "CashAccountEligibility: Required property accountSubtype is null" }
      requireNotNull(cashFeatures) { "CashAccountEligibility: Required property cashFeatures is null" }
      requireNotNull(accountSubtypeState) { "CashAccountEligibility: Required property accountSubtypeState is null" }
      }

      fun build(): CashAccountEligibility {
      validate()
      return CashAccountEligibility(
      accountSubtype!!,
      cashFeatures!!,
      accountSubtypeState!!)
      }

      fun buildForTesting(): CashAccountEligibility {
      validate()
      return CashAccountEligibility(
      accountSubtype!!,
      cashFeatures!!,
      accountSubtypeState!!)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      @JvmStatic
      fun with(that: CashAccountEligibility?) = Builder().accountSubtype(that?.accountSubtype).cashFeatures(that?.cashFeatures).accountSubtypeState(that?.accountSubtypeState)
    }
}
