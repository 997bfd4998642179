package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Jackson builds this from JSON. A null or missing "content" arrives as an empty list, so content
 * is never null. referralState and footer may be absent.
 */
@JsonClassDescription
data class RewardsHubCard constructor(

  @param:JsonProperty("theme")
  val theme: com.tortarix.model.RewardsHubTheme,

  @param:JsonProperty("metricsName")
  val metricsName: kotlin.String,

  @param:JsonProperty("impression")
  val impression: com.tortarix.model.RewardsHubCardImpression,

  @param:JsonProperty("content")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val content: kotlin.collections.List<AbstractRewardsHubCardContent> = mutableListOf(),

  @param:JsonProperty("referralState")
  val referralState: String? = null,

  @param:JsonProperty("footer")
  val footer: AbstractRewardsHubCardContent.RewardsHubUrl? = null
) {

  /**
   * @return a new [RewardsHubCard.Builder] populated from this [RewardsHubCard].
   */
  fun copyToBuilder(): RewardsHubCard.Builder {
    return RewardsHubCard.with(this)
  }

  companion object {

    /**
     * @return a new [Builder].
     */
    @JvmStatic
    fun with(): RewardsHubCard.Builder {
      return RewardsHubCard.Builder()
    }
    /**
     * Allows chaining of *with* setters to create a copy of an instance.
     *
     * @return a new [Builder] populated from [that].
     */
    @JvmStatic
    fun with(that: com.tortarix.model.RewardsHubCard?): RewardsHubCard.Builder {
      // Passing null gives a builder with every field null, including content. build() then fails
      // until theme, metricsName, impression and content are all set.
      return RewardsHubCard.Builder().theme(that?.theme).metricsName(that?.metricsName).impression(that?.impression).content(that?.content).referralState(that?.referralState).footer(that?.footer)
    }
  }

  /**
   * Builder class for [RewardsHubCard].
   *
   * Use [RewardsHubCard.Companion.with] and related methods to create an instance of the builder.
   * Use [copyToBuilder] to create a copy of an existing [RewardsHubCard]
   */
  class Builder() {
    private var theme: com.tortarix.model.RewardsHubTheme? = null
    private var metricsName: kotlin.String? = null
    private var impression: com.tortarix.model.RewardsHubCardImpression? = null
    /**
     * Starts as an empty list, so build() without any content call yields an empty list. After
     * content(null) it stays null, addContent does nothing and build() throws.
     */
    private var content: MutableList<AbstractRewardsHubCardContent>? = mutableListOf()
    private var referralState: String? = null
    private var footer: AbstractRewardsHubCardContent.RewardsHubUrl? = null

    /**
     * @return the instance under construction, for chaining
     */
    fun theme(theme: com.tortarix.model.RewardsHubTheme?): RewardsHubCard.Builder {
      this.theme = theme
      return this
    }

    /**
     * @return the instance under construction, for chaining
     */
    fun metricsName(metricsName: kotlin.String?): RewardsHubCard.Builder {
      this.metricsName = metricsName
      return this
    }

    /**
     * @return the instance under construction, for chaining
     */
    fun impression(impression: com.tortarix.model.RewardsHubCardImpression?): RewardsHubCard.Builder {
      this.impression = impression
      return this
    }

    /**
     * @return the instance under construction, for chaining
     */
    fun content(content: kotlin.collections.List<AbstractRewardsHubCardContent>?):
      RewardsHubCard.Builder {
      // Copies into a new mutable list, so later addContent calls never change the caller's list
      // or a source card's content.
      this.content = content?.toMutableList()
      return this
    }

    /**
     * @return the instance under construction, for chaining
     */
    fun addContent(vararg content: AbstractRewardsHubCardContent):
      RewardsHubCard.Builder {
      // Appends in argument order after any existing items. Does nothing while content is null.
      this.content?.addAll(content.toList())
      return this
    }

    /**
     * @return the instance under construction, for chaining
     */
    fun referralState(referralState: String?): RewardsHubCard.Builder {
      this.referralState = referralState
      return this
    }

    /**
     * @return the instance under construction, for chaining
     */
    fun footer(footer: AbstractRewardsHubCardContent.RewardsHubUrl?): RewardsHubCard.Builder {
      this.footer = footer
      return this
    }

    /**
     * requireNotNull throws IllegalArgumentException with the given message on the first null
     * field. referralState and footer are optional and not checked.
     */
    private fun validate() {
      requireNotNull(theme) {"RewardsHubCard: Required property theme is null"}
      requireNotNull(metricsName) {"RewardsHubCard: Required property metricsName is null"}
      requireNotNull(impression) {"RewardsHubCard: Required property impression is null"}
      requireNotNull(content) {"RewardsHubCard: Required property content is null"}
    }

    /**
     * For the properties that have default values, the value will be used if not set explicitly on the builder.
     *
     * @return A new [RewardsHubCard] with properties set as configured by the builder methods.
     * @throws IllegalArgumentException - If any required new construction properties are not provided.
     */
    fun build(): RewardsHubCard {
      validate()
      // validate() has just checked these fields, so the !! assertions do not fire.
      return RewardsHubCard(theme = theme!!, metricsName = metricsName!!, impression = impression!!, content = content!!, referralState = referralState, footer = footer)
    }

    /**
     * Build the value class for testing.
     *
     * @return A new [RewardsHubCard] with properties set as configured by the builder methods.
     * @throws IllegalArgumentException - If any required properties are not provided.
     */
    fun buildForTesting(): RewardsHubCard {
      validate()
      // Same checks and result as build().
      return RewardsHubCard(theme = theme!!, metricsName = metricsName!!, impression = impression!!, content = content!!, referralState = referralState, footer = footer)
    }
  }
}
