/*
 * Records an experiment name and its assignment as a required pair of strings mapped by Jackson.
 * The pair is built through a Builder that accepts nulls while it is being filled and enforces
 * both values only in build(). To change one value, start a Builder from an existing pair with
 * copyToBuilder() or with(that), set the new value and call build() again. The original instance
 * stays unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TaxSavingsEstimatesExperimentAssignment(
  @JsonProperty("experimentName") val experimentName: String,
  @JsonProperty("experimentAssignment") val experimentAssignment: String
) {
  fun copyToBuilder(): Builder = with(this)
  class Builder {
    private var experimentName: String? = null
    private var experimentAssignment: String? = null
    fun experimentName(experimentName: String?) = apply { this.experimentName = experimentName }
    fun experimentAssignment(experimentAssignment: String?) = apply { this.experimentAssignment = experimentAssignment }
    // Only null is rejected, so any non-null text is accepted. experimentName is checked first, so
    // if both values are missing, only experimentName is reported.
    private fun validate() {
      if (experimentName == null) {
        throw IllegalArgumentException("TaxSavingsEstimatesExperimentAssignment: Required property experimentName is null")
      }
      if (experimentAssignment == null) {
        throw IllegalArgumentException("TaxSavingsEstimatesExperimentAssignment: Required property experimentAssignment is null")
      }
    }
    fun build(): TaxSavingsEstimatesExperimentAssignment {
      validate()
      // The !! assertions cannot fail because validate() has already rejected both nulls.
      return TaxSavingsEstimatesExperimentAssignment(experimentName!!, experimentAssignment!!)
    }
    fun buildForTesting() = build()
  }
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()
    @JvmStatic
    fun with(that: TaxSavingsEstimatesExperimentAssignment?) = with()
            .experimentName(that?.experimentName)
            .experimentAssignment(that?.experimentAssignment)
  }
}
