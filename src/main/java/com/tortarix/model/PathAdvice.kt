package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PathAdvice(
  @JsonProperty("adviceType") val adviceType: PathAdviceType,
  @JsonProperty("goalExternalId") val goalExternalId: String,
  @JsonProperty("homeEquityExtractionExternalId") val homeEquityExtractionExternalId: String? =
      null,
  @JsonProperty("extras") val extras: PathAdviceExtras? = null,
) {
  /**
   * Creates a builder based on the state of the current instance.
   *
   * @return the builder
   */
  fun copyToBuilder(): Builder = with(this)

  /**
   * The builder is mutable and can be reused. Each build() makes a new instance from the current
   * field values, and later setter calls do not change it.
   */
  class Builder {
    private var adviceType: PathAdviceType? = null

    private var extras: PathAdviceExtras? = null

    private var goalExternalId: String? = null

    private var homeEquityExtractionExternalId: String? = null

    /**
     * the type of advice
     *
     * @param adviceType the type of advice
     * @return the builder
     */
    fun adviceType(adviceType: PathAdviceType?): Builder {
      this.adviceType = adviceType
      return this
    }

    /**
     * the associated goal external id
     *
     * @param goalExternalId the associated goal external id
     * @return the builder
     */
    fun goalExternalId(goalExternalId: String?): Builder {
      this.goalExternalId = goalExternalId
      return this
    }

    /**
     * the associated home equity extraction external id
     *
     * @param homeEquityExtractionExternalId the associated home equity extraction external id
     * @return the builder
     */
    fun homeEquityExtractionExternalId(homeEquityExtractionExternalId: String?): Builder {
      this.homeEquityExtractionExternalId = homeEquityExtractionExternalId
      return this
    }

    /**
     * content related to the advice
     *
     * @param extras content related to the advice
     * @return the builder
     */
    fun extras(extras: PathAdviceExtras?): Builder {
      this.extras = extras
      return this
    }

    // Only adviceType and goalExternalId are checked. homeEquityExtractionExternalId and extras
    // may stay null and pass through to the instance.
    private fun validate() {
      require(adviceType != null) { "PathAdvice: Required property adviceType is null" }
      require(goalExternalId != null) { "PathAdvice: Required property goalExternalId is null" }
    }

    /**
     * Creates an immutable instance of [PathAdvice].
     *
     * @return the result
     */
    fun build(): PathAdvice {
      validate()
      // Arguments are positional. goalExternalId and homeEquityExtractionExternalId are both
      // String, so swapping them here would still compile.
      return PathAdvice(
          adviceType!!,
          goalExternalId!!,
          homeEquityExtractionExternalId,
          extras,
          )
    }

    fun buildForTesting(): PathAdvice {
      // This runs the same checks as build(), so missing required fields fail here too.
      validate()
      return PathAdvice(
          adviceType!!,
          goalExternalId!!,
          homeEquityExtractionExternalId,
          extras,
          )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: PathAdvice?): Builder =
        with()
            .adviceType(that?.adviceType)
            .goalExternalId(that?.goalExternalId)
            .homeEquityExtractionExternalId(that?.homeEquityExtractionExternalId)
            .extras(that?.extras)
  }
}
