package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PathAdviceExtras(
  @JsonProperty("title") val title: String,
  @JsonProperty("description") val description: String,
  @JsonProperty("sharingMessage") val sharingMessage: String,
  @JsonProperty("sharingCTA") val sharingCTA: String,
  @JsonProperty("sharingEmailHeader") val sharingEmailHeader: String,
) {
  /**
   * Creates a builder based on the state of the current instance.
   *
   * @return the builder
   */
  fun copyToBuilder(): Builder = with(this)

  /**
   * Fields here are listed alphabetically. The order that matters is the constructor's, which
   * build() follows.
   */
  class Builder {
    private var description: String? = null

    private var sharingCTA: String? = null

    private var sharingEmailHeader: String? = null

    private var sharingMessage: String? = null

    private var title: String? = null

    /**
     * the title of the advice
     *
     * @param title the title of the advice
     * @return the builder
     */
    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    /**
     * the description of the advice
     *
     * @param description the description of the advice
     * @return the builder
     */
    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    /**
     * the sharing message
     *
     * @param sharingMessage the sharing message
     * @return the builder
     */
    fun sharingMessage(sharingMessage: String?): Builder {
      this.sharingMessage = sharingMessage
      return this
    }

    /**
     * the sharing call to action
     *
     * @param sharingCTA the sharing call to action
     * @return the builder
     */
    fun sharingCTA(sharingCTA: String?): Builder {
      this.sharingCTA = sharingCTA
      return this
    }

    /**
     * the sharing email header
     *
     * @param sharingEmailHeader the sharing email header
     * @return the builder
     */
    fun sharingEmailHeader(sharingEmailHeader: String?): Builder {
      this.sharingEmailHeader = sharingEmailHeader
      return this
    }

    // Only null is rejected, so an empty string passes for every field. Checks run in constructor
    // order, so the message names the first missing field, title before description.
    private fun validate() {
      require(title != null) { "PathAdviceExtras: Required property title is null" }
      require(description != null) { "PathAdviceExtras: Required property description is null" }
      require(sharingMessage != null) {
          "PathAdviceExtras: Required property sharingMessage is null" }
      require(sharingCTA != null) { "PathAdviceExtras: Required property sharingCTA is null" }
      require(sharingEmailHeader != null) {
          "PathAdviceExtras: Required property sharingEmailHeader is null" }
    }

    /**
     * Creates an immutable instance of [PathAdviceExtras].
     *
     * @return the result
     */
    fun build(): PathAdviceExtras {
      validate()
      // All five arguments are positional and of type String. Reordering them here or in the
      // constructor swaps values without a compile error.
      return PathAdviceExtras(
          title!!,
          description!!,
          sharingMessage!!,
          sharingCTA!!,
          sharingEmailHeader!!,
          )
    }

    // This gives the same checks and the same result as build().
    fun buildForTesting(): PathAdviceExtras {
      validate()
      return PathAdviceExtras(
          title!!,
          description!!,
          sharingMessage!!,
          sharingCTA!!,
          sharingEmailHeader!!,
          )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: PathAdviceExtras?): Builder =
        with()
            .title(that?.title)
            .description(that?.description)
            .sharingMessage(that?.sharingMessage)
            .sharingCTA(that?.sharingCTA)
            .sharingEmailHeader(that?.sharingEmailHeader)
  }
}
