/*
 * Holds the content of a transfer-intent trigger as an immutable value that Jackson reads from and
 * writes to JSON, with a mutable Builder for creating or changing instances. The companion's
 * with(that) copies each property of an existing instance, or null for each when that is null,
 * into a new Builder, and copyToBuilder starts from this. Setters can then be chained before
 * build(). build() first runs validate(), which rejects a null type, body or displayAsNotice, and
 * then creates the value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Only type lacks a default, so JSON without "type" cannot supply it; a missing body becomes an
 * empty list and a missing displayAsNotice becomes false.
 */
@JsonClassDescription(value = "")
data class TransferIntentTriggerContent(

  @JsonProperty("type")
  val type: TransferIntentTriggerType,

  @JsonProperty("body")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val body: List<String> = mutableListOf(),

  @JsonProperty("header")
  val header: String? = null,

  @JsonProperty("displayAsNotice")
  val displayAsNotice: Boolean = false,

  @JsonProperty("actionText")
  val actionText: String? = null,

  @JsonProperty("actionUrl")
  val actionUrl: String? = null,

  @JsonProperty("metadata")
  val metadata: AbstractTransferIntentTriggerContentMetadata? = null,

  @JsonProperty("location")
  val location: TransferReviewNoticeLocation? = null,

  @JsonProperty("displayLocation")
  val displayLocation: TransferIntentNoticeLocation? = null,

  @JsonProperty("eventTrackingIdentifier")
  val eventTrackingIdentifier: String? = null,

  @JsonProperty("action")
  val action: AbstractTransferIntentAction? = null,

) {

  companion object {

    @JvmStatic
    fun with(): Builder =
        Builder()

    @JvmStatic
    fun with(that: TransferIntentTriggerContent?): Builder {
      // With a null argument this also writes null into body and displayAsNotice, replacing the
      // Builder's defaults, so both must be set again or build() fails validation.
      return with()
          .type(that?.type)
          .body(that?.body)
          .header(that?.header)
          .displayAsNotice(that?.displayAsNotice)
          .actionText(that?.actionText)
          .actionUrl(that?.actionUrl)
          .metadata(that?.metadata)
          .location(that?.location)
          .displayLocation(that?.displayLocation)
          .eventTrackingIdentifier(that?.eventTrackingIdentifier)
          .action(that?.action)
    }

  }

  /**
   * Lets a caller change some fields of an existing value, e.g.
   * copyToBuilder().header("x").build(), while the other fields keep their values.
   */
  fun copyToBuilder(): Builder = Companion.with(this)


  class Builder {

    // Starts as null and has no default, so type(...) must be called before build().
    private var type: TransferIntentTriggerType? = null
    private var body: MutableList<String>? = mutableListOf()
    private var header: String? = null
    // Defaults to false, matching the constructor default, but a null passed to
    // displayAsNotice(...) makes validate() fail.
    private var displayAsNotice: Boolean? = false
    private var actionText: String? = null
    private var actionUrl: String? = null
    private var metadata: AbstractTransferIntentTriggerContentMetadata? = null
    private var location: TransferReviewNoticeLocation? = null
    private var displayLocation: TransferIntentNoticeLocation? = null
    private var eventTrackingIdentifier: String? = null
    private var action: AbstractTransferIntentAction? = null

    fun type(type: TransferIntentTriggerType?) = this.apply { this.type = type }

    // Copies the argument into a new mutable list, so later addBody calls do not change the
    // caller's list; null clears the list instead.
    fun body(body: List<String>?) = this.apply { this.body = body?.toMutableList() }

    // Appends to the current list; after body(null) the safe call makes this do nothing, and the
    // list stays null.
    fun addBody(vararg body: String) = this.apply { this.body?.addAll(body.toList()) }
    fun header(header: String?) = this.apply { this.header = header }

    fun displayAsNotice(displayAsNotice: Boolean?) = this.apply { this.displayAsNotice = displayAsNotice }

    fun actionText(actionText: String?) = this.apply { this.actionText = actionText }

    fun actionUrl(actionUrl: String?) = this.apply { this.actionUrl = actionUrl }

    fun metadata(metadata: AbstractTransferIntentTriggerContentMetadata?) = this.apply { this.metadata = metadata }

    fun location(location: TransferReviewNoticeLocation?) = this.apply { this.location = location }

    fun displayLocation(displayLocation: TransferIntentNoticeLocation?) = this.apply { this.displayLocation = displayLocation }

    fun eventTrackingIdentifier(eventTrackingIdentifier: String?) = this.apply { this.eventTrackingIdentifier = eventTrackingIdentifier }

    fun action(action: AbstractTransferIntentAction?) = this.apply { this.action = action }

    // requireNotNull throws IllegalArgumentException with the message for the first null property
    // it finds, in the order type, body, displayAsNotice.
    private fun validate() {
      requireNotNull(type) { "TransferIntentTriggerContent: Required property type is null" }
      requireNotNull(body) { "TransferIntentTriggerContent: Required property body is null" }
      requireNotNull(displayAsNotice) { "TransferIntentTriggerContent: Required property displayAsNotice is null" }
    }

    fun build(): TransferIntentTriggerContent {
      validate()
      // The non-null assertions below cannot fail here because validate() has already checked
      // these three fields.
      return TransferIntentTriggerContent(
          type = type!!,
          body = body!!,
          header = header,
          displayAsNotice = displayAsNotice!!,
          actionText = actionText,
          actionUrl = actionUrl,
          metadata = metadata,
          location = location,
          displayLocation = displayLocation,
          eventTrackingIdentifier = eventTrackingIdentifier,
          action = action
      )
    }

    // Runs the same validation and constructor call as build().
    fun buildForTesting(): TransferIntentTriggerContent {
      validate()
      return TransferIntentTriggerContent(
          type = type!!,
          body = body!!,
          header = header,
          displayAsNotice = displayAsNotice!!,
          actionText = actionText,
          actionUrl = actionUrl,
          metadata = metadata,
          location = location,
          displayLocation = displayLocation,
          eventTrackingIdentifier = eventTrackingIdentifier,
          action = action
      )
    }

  }

}
