/*
 * Holds a banner text with an optional event title and description, link text and URL, and a list
 * of extra text lines, all mapped by Jackson. When deserialising, a JSON null for the list becomes
 * an empty list through Nulls.AS_EMPTY, and an absent list falls back to the empty default. The
 * Builder copies any list it is given into its own mutable list, and addAdditionalTextList can
 * append to that list. Building requires bannerMessage and a non-null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter

@JsonClassDescription("")
data class GlobalMessage(
    @JsonProperty(value = "bannerMessage")
    val bannerMessage: kotlin.String,

    @JsonProperty(value = "eventTitle")
    val eventTitle: kotlin.String? = null,

    @JsonProperty(value = "eventDescription")
    val eventDescription: kotlin.String? = null,

    @JsonProperty(value = "additionalTextList")
    @JsonSetter(
        nulls = com.fasterxml.jackson.annotation.Nulls.AS_EMPTY
    )
    val additionalTextList: List<kotlin.String> = ArrayList(),

    @JsonProperty(value = "linkText")
    val linkText: kotlin.String? = null,

    @JsonProperty(value = "linkUrl")
    val linkUrl: kotlin.String? = null
) {
  /**
   * The list is copied by toMutableList in the setter, so lines added on the builder do not change
   * this instance's list.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // A null source leaves every builder property null, the list included
    @JvmStatic
    fun with(that: GlobalMessage?): Builder {
      // After with(null) the list is null too, so additionalTextList must be set again before
      // build() can succeed.
      val builder = Builder()
      builder.bannerMessage(that?.bannerMessage)
          .eventTitle(that?.eventTitle)
          .eventDescription(that?.eventDescription)
          .additionalTextList(that?.additionalTextList)
          .linkText(that?.linkText)
          .linkUrl(that?.linkUrl)
      return builder
    }
  }

  class Builder {
    private var bannerMessage: kotlin.String? = null
    private var eventTitle: kotlin.String? = null
    private var eventDescription: kotlin.String? = null
    /**
     * Starts empty rather than null, so a builder from with() needs only bannerMessage to build.
     */
    private var additionalTextList: MutableList<kotlin.String>? = ArrayList()
    private var linkText: kotlin.String? = null
    private var linkUrl: kotlin.String? = null
    fun bannerMessage(bannerMessage: kotlin.String?) = apply { this.bannerMessage = bannerMessage }

    fun eventTitle(eventTitle: kotlin.String?) = apply { this.eventTitle = eventTitle }

    fun eventDescription(eventDescription: kotlin.String?) = apply {
      this.eventDescription = eventDescription
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the builder;
     * passing null clears the list.
     */
    fun additionalTextList(additionalTextList: kotlin.collections.List<kotlin.String>?) = apply {
      this.additionalTextList = additionalTextList?.toMutableList()
    }

    /**
     * Appends to the current list; for example, with ["a"] set, adding "b" and "c" gives ["a",
     * "b", "c"]. If the list is null, the safe call makes this do nothing.
     */
    fun addAdditionalTextList(vararg additionalTextList: kotlin.String) = apply {
      this.additionalTextList?.addAll(additionalTextList.toList())
    }

    fun linkText(linkText: kotlin.String?) = apply { this.linkText = linkText }

    fun linkUrl(linkUrl: kotlin.String?) = apply { this.linkUrl = linkUrl }

    /**
     * bannerMessage is checked before the list, so when both are null the message names
     * bannerMessage.
     */
    private fun validate() {
      this.bannerMessage ?: throw IllegalArgumentException(
          "GlobalMessage: Required property bannerMessage is null")
      this.additionalTextList ?: throw IllegalArgumentException(
          "GlobalMessage: Required property additionalTextList is null")
    }

    /**
     * The built object receives the builder's own mutable list, so calls to addAdditionalTextList
     * on this builder after build() also change that object's list.
     */
    fun build(): GlobalMessage {
      validate()
      return GlobalMessage(
          bannerMessage = this.bannerMessage!!,
          eventTitle = this.eventTitle,
          eventDescription = this.eventDescription,
          additionalTextList = this.additionalTextList!!,
          linkText = this.linkText,
          linkUrl = this.linkUrl)
    }

    /**
     * Same checks and result as build(), including the shared list.
     */
    fun buildForTesting(): GlobalMessage {
      validate()
      return GlobalMessage(
          bannerMessage = this.bannerMessage!!,
          eventTitle = this.eventTitle,
          eventDescription = this.eventDescription,
          additionalTextList = this.additionalTextList!!,
          linkText = this.linkText,
          linkUrl = this.linkUrl)
    }
  }
}
