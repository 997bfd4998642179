/*
 * Models a drops hub record that Jackson reads and writes through the annotated constructor, plus
 * a hand-written builder for code that assembles or edits one. Data either comes from JSON
 * straight into the data class or through setter calls on Builder. Builder holds every property as
 * nullable until build checks the seven required ones and constructs the immutable instance.
 * copyToBuilder and the companion's with(that) seed a builder from an existing instance, so a copy
 * can be changed and rebuilt without touching the original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime

@JsonClassDescription("")
data class DropsHub(
  @JsonProperty("showCountdownClock") val showCountdownClock: Boolean,
  @JsonProperty("dropsHubTitle") val dropsHubTitle: String,
  @JsonProperty("dropDescription") @JsonSetter(nulls = Nulls.AS_EMPTY) val dropDescription: List<String> = ArrayList(),
  @JsonProperty("disclosureCtaText") val disclosureCtaText: String,
  @JsonProperty("disclosureCtaUrl") val disclosureCtaUrl: String,
  @JsonProperty("dropStartAt") val dropStartAt: DateTime,
  @JsonProperty("dropEndAt") val dropEndAt: DateTime,
  @JsonProperty("dropDescriptionCtaText") val dropDescriptionCtaText: String? = null,
  @JsonProperty("dropDescriptionCtaUrl") val dropDescriptionCtaUrl: String? = null,
  @JsonProperty("requiredTasks") val requiredTasks: AbstractDropsRequiredTasks? = null,
  @JsonProperty("narratorImage") val narratorImage: DropsNarratorImage? = null
) {
  /**
   * Returns a new builder preloaded with every property of this instance through the companion
   * with(that); dropDescription is copied into a new list on the way, so edits to the builder
   * leave this object unchanged.
   */
  fun copyToBuilder(): Builder =
    with(this)

  /**
   * Every setter returns this same builder so calls can chain, and passing null clears that
   * property; nothing is checked until build or buildForTesting runs validate.
   */
  class Builder {
    private var showCountdownClock: Boolean? = null
    private var dropsHubTitle: String? = null
    // Starts as an empty list rather than null, so addDropDescription works on a fresh builder;
    // after dropDescription(null) it is null, addDropDescription then does nothing, and build
    // fails validation.
    private var dropDescription: MutableList<String>? = ArrayList()
    private var disclosureCtaText: String? = null
    private var disclosureCtaUrl: String? = null
    private var dropStartAt: DateTime? = null
    private var dropEndAt: DateTime? = null
    private var dropDescriptionCtaText: String? = null
    private var dropDescriptionCtaUrl: String? = null
    private var requiredTasks: AbstractDropsRequiredTasks? = null
    private var narratorImage: DropsNarratorImage? = null
    fun showCountdownClock(showCountdownClock: Boolean?): Builder = apply {
      this.showCountdownClock = showCountdownClock
    }

    fun dropsHubTitle(dropsHubTitle: String?): Builder = apply {
      this.dropsHubTitle = dropsHubTitle
    }

    // Stores a new mutable copy of the given list, so later addDropDescription calls never change
    // the caller's list.
    fun dropDescription(dropDescription: List<String>?): Builder = apply {
      this.dropDescription = dropDescription?.toMutableList()
    }

    // Appends in argument order, e.g. a current list [a] plus addDropDescription(b, c) gives [a,
    // b, c]; when the list is null the safe call skips the append entirely.
    fun addDropDescription(vararg dropDescription: String): Builder = apply {
      this.dropDescription?.addAll(dropDescription.toList())
    }

    fun disclosureCtaText(disclosureCtaText: String?): Builder = apply {
      this.disclosureCtaText = disclosureCtaText
    }

    fun disclosureCtaUrl(disclosureCtaUrl: String?): Builder = apply {
      this.disclosureCtaUrl = disclosureCtaUrl
    }

    fun dropStartAt(dropStartAt: DateTime?): Builder = apply {
      this.dropStartAt = dropStartAt
    }

    fun dropEndAt(dropEndAt: DateTime?): Builder = apply {
      this.dropEndAt = dropEndAt
    }

    fun dropDescriptionCtaText(dropDescriptionCtaText: String?): Builder = apply {
      this.dropDescriptionCtaText = dropDescriptionCtaText
    }

    fun dropDescriptionCtaUrl(dropDescriptionCtaUrl: String?): Builder = apply {
      this.dropDescriptionCtaUrl = dropDescriptionCtaUrl
    }

    fun requiredTasks(requiredTasks: AbstractDropsRequiredTasks?): Builder = apply {
      this.requiredTasks = requiredTasks
    }

    fun narratorImage(narratorImage: DropsNarratorImage?): Builder = apply {
      this.narratorImage = narratorImage
    }

    // Throws IllegalArgumentException for the first missing required property, checked in
    // declaration order; the four optional properties are not checked and may stay null.
    private fun validate() {
      require(showCountdownClock != null) { "DropsHub: Required property showCountdownClock is null" }
      require(dropsHubTitle != null) { "DropsHub: Required property dropsHubTitle is null" }
      require(dropDescription != null) { "DropsHub: Required property dropDescription is null" }
      require(disclosureCtaText != null) { "DropsHub: Required property disclosureCtaText is null" }
      require(disclosureCtaUrl != null) { "DropsHub: Required property disclosureCtaUrl is null" }
      require(dropStartAt != null) { "DropsHub: Required property dropStartAt is null" }
      require(dropEndAt != null) { "DropsHub: Required property dropEndAt is null" }
    }

    // Validates first so the !! conversions below cannot throw; the builder's own dropDescription
    // list is passed in, not a copy, so appending to it through this builder afterwards also shows
    // in the built object.
    fun build(): DropsHub {
      validate()
      return DropsHub(
        showCountdownClock = this.showCountdownClock!!,
        dropsHubTitle = this.dropsHubTitle!!,
        dropDescription = this.dropDescription!!,
        disclosureCtaText = this.disclosureCtaText!!,
        disclosureCtaUrl = this.disclosureCtaUrl!!,
        dropStartAt = this.dropStartAt!!,
        dropEndAt = this.dropEndAt!!,
        dropDescriptionCtaText = this.dropDescriptionCtaText,
        dropDescriptionCtaUrl = this.dropDescriptionCtaUrl,
        requiredTasks = this.requiredTasks,
        narratorImage = this.narratorImage
      )
    }

    // Runs the same validation and constructs the object exactly as build does.
    fun buildForTesting(): DropsHub {
      validate()
      return DropsHub(
        showCountdownClock = this.showCountdownClock!!,
        dropsHubTitle = this.dropsHubTitle!!,
        dropDescription = this.dropDescription!!,
        disclosureCtaText = this.disclosureCtaText!!,
        disclosureCtaUrl = this.disclosureCtaUrl!!,
        dropStartAt = this.dropStartAt!!,
        dropEndAt = this.dropEndAt!!,
        dropDescriptionCtaText = this.dropDescriptionCtaText,
        dropDescriptionCtaUrl = this.dropDescriptionCtaUrl,
        requiredTasks = this.requiredTasks,
        narratorImage = this.narratorImage
      )
    }
  }

  companion object {
    /**
     * Fresh builder with every property null except dropDescription, which starts as an empty
     * list.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Copies each property of that into a new builder; with null, every property including
     * dropDescription becomes null, so dropDescription must be set again before build can pass
     * validation.
     */
    @JvmStatic
    fun with(that: DropsHub?): Builder = Builder().apply {
      showCountdownClock(that?.showCountdownClock)
      dropsHubTitle(that?.dropsHubTitle)
      dropDescription(that?.dropDescription)
      disclosureCtaText(that?.disclosureCtaText)
      disclosureCtaUrl(that?.disclosureCtaUrl)
      dropStartAt(that?.dropStartAt)
      dropEndAt(that?.dropEndAt)
      dropDescriptionCtaText(that?.dropDescriptionCtaText)
      dropDescriptionCtaUrl(that?.dropDescriptionCtaUrl)
      requiredTasks(that?.requiredTasks)
      narratorImage(that?.narratorImage)
    }
  }
}
