/*
 * Holds the destination accounts a deposit plan may use, in three lists, plus a map from string
 * keys to string lists for cross-account transfers. Jackson fills the constructor directly. Code
 * instead starts a builder through with() or copyToBuilder(), changes it with the setters and add
 * methods, then calls build(), which rejects any field left null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class DepositPlanEligibleAccounts(
  @param:JsonProperty("minBalanceEligibleDestinationAccounts") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val minBalanceEligibleDestinationAccounts: List<DepositPlanEligibleAccount> = arrayListOf(),
  @param:JsonProperty("iraEligibleDestinationAccounts") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val iraEligibleDestinationAccounts: List<DepositPlanEligibleAccount> = arrayListOf(),
  @param:JsonProperty("generalEligibleDestinationAccounts") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val generalEligibleDestinationAccounts: List<DepositPlanEligibleAccount> = arrayListOf(),
  @param:JsonProperty("eligibleCrossAccountTransfers") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val eligibleCrossAccountTransfers: Map<String, List<String>> = linkedMapOf()
) {
  /**
   * The builder gets copies of this instance's lists and map, so changes made through it leave
   * this instance as it is.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Each field starts empty rather than null, so build() on a fresh builder succeeds. A field
    // becomes null only when its setter is passed null.
    private var minBalanceEligibleDestinationAccounts: MutableList<DepositPlanEligibleAccount>? = arrayListOf()
    private var iraEligibleDestinationAccounts: MutableList<DepositPlanEligibleAccount>? = arrayListOf()
    private var generalEligibleDestinationAccounts: MutableList<DepositPlanEligibleAccount>? = arrayListOf()
    private var eligibleCrossAccountTransfers: MutableMap<String, List<String>>? = linkedMapOf()

    // Stores a mutable copy of the given list in place of the old one. Passing null makes build()
    // throw.
    fun minBalanceEligibleDestinationAccounts(minBalanceEligibleDestinationAccounts: List<DepositPlanEligibleAccount>?) = apply { this.minBalanceEligibleDestinationAccounts = minBalanceEligibleDestinationAccounts?.toMutableList() }
    // If the field was set to null, the safe call skips the add and the items are dropped. For
    // example, minBalanceEligibleDestinationAccounts(null) then
    // addMinBalanceEligibleDestinationAccounts(a) leaves the field null.
    fun addMinBalanceEligibleDestinationAccounts(vararg minBalanceEligibleDestinationAccounts: DepositPlanEligibleAccount) = apply { this.minBalanceEligibleDestinationAccounts?.addAll(minBalanceEligibleDestinationAccounts.toList()) }
    fun iraEligibleDestinationAccounts(iraEligibleDestinationAccounts: List<DepositPlanEligibleAccount>?) = apply { this.iraEligibleDestinationAccounts = iraEligibleDestinationAccounts?.toMutableList() }
    fun addIraEligibleDestinationAccounts(vararg iraEligibleDestinationAccounts: DepositPlanEligibleAccount) = apply { this.iraEligibleDestinationAccounts?.addAll(iraEligibleDestinationAccounts.toList()) }
    fun generalEligibleDestinationAccounts(generalEligibleDestinationAccounts: List<DepositPlanEligibleAccount>?) = apply { this.generalEligibleDestinationAccounts = generalEligibleDestinationAccounts?.toMutableList() }
    fun addGeneralEligibleDestinationAccounts(vararg generalEligibleDestinationAccounts: DepositPlanEligibleAccount) = apply { this.generalEligibleDestinationAccounts?.addAll(generalEligibleDestinationAccounts.toList()) }
    // Copies the map into a new mutable map that keeps key order, but the value lists are still
    // the caller's own. This field has no add method.
    fun eligibleCrossAccountTransfers(eligibleCrossAccountTransfers: Map<String, List<String>>?) = apply { this.eligibleCrossAccountTransfers = eligibleCrossAccountTransfers?.toMutableMap() }

    // Throws IllegalArgumentException for the first null field, checked in declaration order.
    private fun validate() {
      requireNotNull(this.minBalanceEligibleDestinationAccounts) { "DepositPlanEligibleAccounts: Required property minBalanceEligibleDestinationAccounts is null" }
      requireNotNull(this.iraEligibleDestinationAccounts) { "DepositPlanEligibleAccounts: Required property iraEligibleDestinationAccounts is null" }
      requireNotNull(this.generalEligibleDestinationAccounts) { "DepositPlanEligibleAccounts: Required property generalEligibleDestinationAccounts is null" }
      requireNotNull(this.eligibleCrossAccountTransfers) { "DepositPlanEligibleAccounts: Required property eligibleCrossAccountTransfers is null" }
    }

    // The instance receives the builder's own list and map objects, so add calls on this builder
    // after build() also change the returned instance's lists.
    fun build(): DepositPlanEligibleAccounts {
      validate()

      return DepositPlanEligibleAccounts(
        minBalanceEligibleDestinationAccounts = this.minBalanceEligibleDestinationAccounts!!,
        iraEligibleDestinationAccounts = this.iraEligibleDestinationAccounts!!,
        generalEligibleDestinationAccounts = this.generalEligibleDestinationAccounts!!,
        eligibleCrossAccountTransfers = this.eligibleCrossAccountTransfers!!
      )
    }

    fun buildForTesting(): DepositPlanEligibleAccounts {
      validate()

      return DepositPlanEligibleAccounts(
        minBalanceEligibleDestinationAccounts = this.minBalanceEligibleDestinationAccounts!!,
        iraEligibleDestinationAccounts = this.iraEligibleDestinationAccounts!!,
        generalEligibleDestinationAccounts = this.generalEligibleDestinationAccounts!!,
        eligibleCrossAccountTransfers = this.eligibleCrossAccountTransfers!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: DepositPlanEligibleAccounts?): Builder = Builder().minBalanceEligibleDestinationAccounts(that?.minBalanceEligibleDestinationAccounts).iraEligibleDestinationAccounts(that?.iraEligibleDestinationAccounts).generalEligibleDestinationAccounts(that?.generalEligibleDestinationAccounts).eligibleCrossAccountTransfers(that?.eligibleCrossAccountTransfers)
  }
}
