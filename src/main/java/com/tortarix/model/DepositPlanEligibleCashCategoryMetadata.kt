/*
 * Pairs an icon with a text label. Its builder's two fields start null and must both be set before
 * build() succeeds, and copyToBuilder() or with(that) seed the builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DepositPlanEligibleCashCategoryMetadata(
  @param:JsonProperty("icon") val icon: IconType,
  @param:JsonProperty("label") val label: String
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var icon: IconType? = null
    private var label: String? = null

    fun icon(icon: IconType?) = apply { this.icon = icon }
    fun label(label: String?) = apply { this.label = label }

    // Throws IllegalArgumentException for the first missing field, icon before label, so a builder
    // with only label set fails on icon.
    private fun validate() {
      requireNotNull(this.icon) { "DepositPlanEligibleCashCategoryMetadata: Required property icon is null" }
      requireNotNull(this.label) { "DepositPlanEligibleCashCategoryMetadata: Required property label is null" }
    }

    fun build(): DepositPlanEligibleCashCategoryMetadata {
      validate()

      return DepositPlanEligibleCashCategoryMetadata(
        icon = this.icon!!,
        label = this.label!!
      )
    }

    fun buildForTesting(): DepositPlanEligibleCashCategoryMetadata {
      validate()

      return DepositPlanEligibleCashCategoryMetadata(
        icon = this.icon!!,
        label = this.label!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: DepositPlanEligibleCashCategoryMetadata?): Builder = Builder().icon(that?.icon).label(that?.label)
  }
}
