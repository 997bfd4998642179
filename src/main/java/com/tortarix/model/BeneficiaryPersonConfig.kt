/*
 * Carries an optional reference id and allocation percentage, both nullable and null by default,
 * with a Builder to create and copy it. validate checks nothing, so build accepts any combination
 * of values, including all nulls.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription
data class BeneficiaryPersonConfig(
    @JsonProperty("referenceId")
    val referenceId: String? = null,
    @JsonProperty("allocationPercentage")
    val allocationPercentage: BigDecimal? = null,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var referenceId: String? = null
    private var allocationPercentage: BigDecimal? = null

    fun referenceId(referenceId: String?) = apply { this.referenceId = referenceId }

    // The percentage is stored as given, with no range or scale check, so a negative value passes
    // through build unchanged.
    fun allocationPercentage(allocationPercentage: BigDecimal?) =
        apply { this.allocationPercentage = allocationPercentage }

    // No required properties to check.
    private fun validate() {
    }

    // build and buildForTesting behave alike and never throw. For example, with(null).build()
    // returns an instance with both fields null.
    fun build(): BeneficiaryPersonConfig {
      validate()
      return BeneficiaryPersonConfig(referenceId, allocationPercentage)
    }

    fun buildForTesting(): BeneficiaryPersonConfig {
      validate()
      return BeneficiaryPersonConfig(referenceId, allocationPercentage)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BeneficiaryPersonConfig?): Builder =
        Builder().referenceId(that?.referenceId).allocationPercentage(that?.allocationPercentage)
  }
}
