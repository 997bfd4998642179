package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * targetElement is required. additionalProperties may be absent.
 */
@JsonClassDescription
data class RewardsHubCardImpression constructor(

  @param:JsonProperty("targetElement")
  val targetElement: kotlin.String,

  @param:JsonProperty("additionalProperties")
  val additionalProperties: com.tortarix.model.RewardsHubCardImpressionAdditionalProperties? = null
) {

  /**
   * @return a new [RewardsHubCardImpression.Builder] populated from this [RewardsHubCardImpression].
   */
  fun copyToBuilder(): RewardsHubCardImpression.Builder {
    return RewardsHubCardImpression.with(this)
  }

  companion object {

    /**
     * @return a new [Builder].
     */
    @JvmStatic
    fun with(): RewardsHubCardImpression.Builder {
      return RewardsHubCardImpression.Builder()
    }
    /**
     * Allows chaining of *with* setters to create a copy of an instance.
     *
     * @return a new [Builder] populated from [that].
     */
    @JvmStatic
    fun with(that: com.tortarix.model.RewardsHubCardImpression?): RewardsHubCardImpression.Builder {
      // Passing null gives an empty builder, and build() then throws until targetElement is set.
      return RewardsHubCardImpression.Builder().targetElement(that?.targetElement).additionalProperties(that?.additionalProperties)
    }
  }

  /**
   * Builder class for [RewardsHubCardImpression].
   *
   * Use [RewardsHubCardImpression.Companion.with] and related methods to create an instance of the builder.
   * Use [copyToBuilder] to create a copy of an existing [RewardsHubCardImpression]
   */
  class Builder() {
    /**
     * No default value: build() requires targetElement to be set first.
     */
    private var targetElement: kotlin.String? = null
    private var additionalProperties: com.tortarix.model.RewardsHubCardImpressionAdditionalProperties? = null

    /**
     * @return the instance under construction, for chaining
     */
    fun targetElement(targetElement: kotlin.String?):
      RewardsHubCardImpression.Builder {
      this.targetElement = targetElement
      return this
    }

    /**
     * @return the instance under construction, for chaining
     */
    fun
        additionalProperties(additionalProperties: com.tortarix.model.RewardsHubCardImpressionAdditionalProperties?):
        RewardsHubCardImpression.Builder {
      // Stored as given, without a copy.
      this.additionalProperties = additionalProperties
      return this
    }

    private fun validate() {
      // targetElement is the only required field. Throws IllegalArgumentException when it is
      // unset.
      requireNotNull(targetElement) {"RewardsHubCardImpression: Required property targetElement is null"}
    }

    /**
     * For the properties that have default values, the value will be used if not set explicitly on the builder.
     *
     * @return A new [RewardsHubCardImpression] with properties set as configured by the builder methods.
     * @throws IllegalArgumentException - If any required new construction properties are not provided.
     */
    fun build(): RewardsHubCardImpression {
      validate()
      // validate() has just checked targetElement, so the !! assertion does not fire.
      return RewardsHubCardImpression(targetElement = targetElement!!, additionalProperties = additionalProperties)
    }

    /**
     * Build the value class for testing.
     *
     * @return A new [RewardsHubCardImpression] with properties set as configured by the builder methods.
     * @throws IllegalArgumentException - If any required properties are not provided.
     */
    fun buildForTesting():
        RewardsHubCardImpression {
      validate()
      // Same checks and result as build().
      return RewardsHubCardImpression(targetElement = targetElement!!, additionalProperties = additionalProperties)
    }
  }
}
