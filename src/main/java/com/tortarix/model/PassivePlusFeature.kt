/*
 * Holds one feature record that maps to and from JSON through Jackson, with required id, name,
 * minimum and deficit and optional activation threshold, fee and expense ratio increase. Callers
 * collect values in the nested Builder, get one from an existing record through with(that) or
 * copyToBuilder, and finish with build. Only at build time does the builder check that the four
 * required fields are non-null before it makes the immutable data class instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class PassivePlusFeature(
  @JsonProperty("featureId") val featureId: PassivePlusFeatureId,
  @JsonProperty("featureName") val featureName: String,
  @JsonProperty("activationThreshold") val activationThreshold: String? = null,
  @JsonProperty("minimum") val minimum: BigDecimal,
  @JsonProperty("deficit") val deficit: BigDecimal,
  @JsonProperty("fee") val fee: BigDecimal? = null,
  @JsonProperty("expenseRatioIncrease") val expenseRatioIncrease: BigDecimal? = null
) {
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Safe calls pass null for every field when that is null, so with(null) gives the same empty
     * builder as with(), and build on it fails on featureId.
     */
    @JvmStatic
    fun with(that: PassivePlusFeature?): Builder {
      return Builder()
          .featureId(that?.featureId)
          .featureName(that?.featureName)
          .activationThreshold(that?.activationThreshold)
          .minimum(that?.minimum)
          .deficit(that?.deficit)
          .fee(that?.fee)
          .expenseRatioIncrease(that?.expenseRatioIncrease)
    }
  }

  /**
   * Every setter takes a nullable value, so a field can be cleared again, and each returns the
   * same builder so calls chain.
   */
  class Builder {
    private var featureId: PassivePlusFeatureId? = null
    private var featureName: String? = null
    private var activationThreshold: String? = null
    private var minimum: BigDecimal? = null
    private var deficit: BigDecimal? = null
    private var fee: BigDecimal? = null
    private var expenseRatioIncrease: BigDecimal? = null

    fun featureId(featureId: PassivePlusFeatureId?): Builder {
      this.featureId = featureId
      return this
    }

    fun featureName(featureName: String?): Builder {
      this.featureName = featureName
      return this
    }

    fun activationThreshold(activationThreshold: String?): Builder {
      this.activationThreshold = activationThreshold
      return this
    }

    fun minimum(minimum: BigDecimal?): Builder {
      this.minimum = minimum
      return this
    }

    fun deficit(deficit: BigDecimal?): Builder {
      this.deficit = deficit
      return this
    }

    fun fee(fee: BigDecimal?): Builder {
      this.fee = fee
      return this
    }

    fun expenseRatioIncrease(expenseRatioIncrease: BigDecimal?): Builder {
      this.expenseRatioIncrease = expenseRatioIncrease
      return this
    }

    /**
     * Checks run in a fixed order: featureId, featureName, minimum, deficit. The first missing one
     * throws IllegalArgumentException naming it. The three optional fields are never checked.
     */
    private fun validate() {
      require(this.featureId != null, { "PassivePlusFeature: Required property featureId is null" })
      require(this.featureName != null, { "PassivePlusFeature: Required property featureName is null" })
      require(this.minimum != null, { "PassivePlusFeature: Required property minimum is null" })
      require(this.deficit != null, { "PassivePlusFeature: Required property deficit is null" })
    }

    /**
     * The !! operators here cannot throw, because validate has just confirmed those fields are
     * non-null. The builder keeps its state, so calling build twice gives two equal records.
     */
    fun build(): PassivePlusFeature {
      this.validate()
      return PassivePlusFeature(
          featureId = this.featureId!!,
          featureName = this.featureName!!,
          activationThreshold = this.activationThreshold,
          minimum = this.minimum!!,
          deficit = this.deficit!!,
          fee = this.fee,
          expenseRatioIncrease = this.expenseRatioIncrease
      )
    }

    /**
     * Runs the same validation and makes the same record as build.
     */
    fun buildForTesting(): PassivePlusFeature {
      this.validate()
      return PassivePlusFeature(
          featureId = this.featureId!!,
          featureName = this.featureName!!,
          activationThreshold = this.activationThreshold,
          minimum = this.minimum!!,
          deficit = this.deficit!!,
          fee = this.fee,
          expenseRatioIncrease = this.expenseRatioIncrease
      )
    }
  }

  /**
   * Fills a fresh builder from this record's values, so edits to it leave this immutable instance
   * untouched; it gives the same result as with(this).
   */
  fun copyToBuilder(): Builder = Builder()
      .featureId(this.featureId)
      .featureName(this.featureName)
      .activationThreshold(this.activationThreshold)
      .minimum(this.minimum)
      .deficit(this.deficit)
      .fee(this.fee)
      .expenseRatioIncrease(this.expenseRatioIncrease)
}
