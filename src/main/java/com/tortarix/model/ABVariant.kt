package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription(value = "")
data class ABVariant(
  @JsonProperty("experimentName")
  val experimentName: String,
  @JsonProperty("variantName")
  val variantName: String,
  @JsonProperty("experimentType")
  val experimentType: ExperimentType? = null,
  @JsonProperty("gateType")
  val gateType: ExperimentGateType? = null,
) {
  class Builder {
    private var experimentName: String? = null

    private var variantName: String? = null

    private var experimentType: ExperimentType? = null

    private var gateType: ExperimentGateType? = null

    fun experimentName(experimentName: String?): Builder = apply { this.experimentName = experimentName }

    fun variantName(variantName: String?): Builder = apply { this.variantName = variantName }

    fun experimentType(experimentType: ExperimentType?): Builder = apply { this.experimentType = experimentType }

    fun gateType(gateType: ExperimentGateType?): Builder = apply { this.gateType = gateType }

    /**
     * Both names must be set before build(); the type fields may stay null.
     */
    private fun validate() {
      requireNotNull(this.experimentName) { "ABVariant: Required property experimentName is null" }
      requireNotNull(this.variantName) { "ABVariant: Required property variantName is null" }
    }

    /**
     * Throws IllegalArgumentException naming the first missing name, so the !! below cannot fail.
     */
    fun build(): ABVariant {
      validate()
      return ABVariant(this.experimentName!!, this.variantName!!, this.experimentType, this.gateType)
    }

    fun buildForTesting(): ABVariant {
      validate()
      return ABVariant(this.experimentName!!, this.variantName!!, this.experimentType, this.gateType)
    }
  }

  /**
   * Changes made through the returned builder do not alter this instance.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // A null argument gives an empty builder whose build() throws; a non-null one rebuilds an
    // equal variant.
    @JvmStatic
    fun with(that: ABVariant?): Builder = Builder()
        .experimentName(that?.experimentName)
        .variantName(that?.variantName)
        .experimentType(that?.experimentType)
        .gateType(that?.gateType)
  }
}
