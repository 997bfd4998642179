/*
 * Holds one SKAdNetwork-related event record that Jackson reads from and writes to JSON, with each
 * property bound to a JSON key of the same name. The nested Builder keeps every value in a
 * nullable field, so callers can set fields in any order and can even set them to null. Nothing is
 * checked until build or buildForTesting runs validate, which requires six fields and leaves both
 * timestamps optional. copyToBuilder passes an existing instance through with(that), so one field
 * can be changed while the rest are kept.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
public data class SingularSKAdNetworkEvent(
  @JsonProperty(value = "appVersion")
  public val appVersion: String,
  @JsonProperty(value = "category")
  public val category: String,
  @JsonProperty(value = "name")
  public val name: String,
  @JsonProperty(value = "os")
  public val os: String,
  @JsonProperty(value = "deviceId")
  public val deviceId: String,
  @JsonProperty(value = "conversionValue")
  public val conversionValue: Int,
  @JsonProperty(value = "firstCallToSKAdNetworkTimestamp")
  public val firstCallToSKAdNetworkTimestamp: DateTime? = null,
  @JsonProperty(value = "lastCallToSKAdNetworkTimestamp")
  public val lastCallToSKAdNetworkTimestamp: DateTime? = null
) {
  /**
   * Returns a builder prefilled with every field of this instance; changing the builder leaves
   * this immutable object as it is.
   */
  public fun copyToBuilder(): Builder = with(this)

  /**
   * Every field starts null, so a builder from with() fails on build until all six required fields
   * are set.
   */
  public class Builder {
    private var appVersion: String? = null

    private var category: String? = null

    private var name: String? = null

    private var os: String? = null

    private var deviceId: String? = null

    private var conversionValue: Int? = null

    private var firstCallToSKAdNetworkTimestamp: DateTime? = null

    private var lastCallToSKAdNetworkTimestamp: DateTime? = null

    public fun appVersion(appVersion: String?): Builder = apply {
      this.appVersion = appVersion
    }

    public fun category(category: String?): Builder = apply {
      this.category = category
    }

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun os(os: String?): Builder = apply {
      this.os = os
    }

    public fun deviceId(deviceId: String?): Builder = apply {
      this.deviceId = deviceId
    }

    public fun conversionValue(conversionValue: Int?): Builder = apply {
      this.conversionValue = conversionValue
    }

    public fun firstCallToSKAdNetworkTimestamp(firstCallToSKAdNetworkTimestamp: DateTime?): Builder
        = apply {
      this.firstCallToSKAdNetworkTimestamp = firstCallToSKAdNetworkTimestamp
    }

    public fun lastCallToSKAdNetworkTimestamp(lastCallToSKAdNetworkTimestamp: DateTime?): Builder =
        apply {
      this.lastCallToSKAdNetworkTimestamp = lastCallToSKAdNetworkTimestamp
    }

    // Throws IllegalArgumentException naming the first null required field, checked in declaration
    // order; the two timestamps are not checked because the class allows them to be null.
    @Suppress("NAME_SHADOWING")
    private fun validate() {
      requireNotNull(appVersion) {
        "SingularSKAdNetworkEvent: Required property appVersion is null"
      }
      requireNotNull(category) { "SingularSKAdNetworkEvent: Required property category is null" }
      requireNotNull(name) { "SingularSKAdNetworkEvent: Required property name is null" }
      requireNotNull(os) { "SingularSKAdNetworkEvent: Required property os is null" }
      requireNotNull(deviceId) { "SingularSKAdNetworkEvent: Required property deviceId is null" }
      requireNotNull(conversionValue) {
        "SingularSKAdNetworkEvent: Required property conversionValue is null"
      }
    }

    // Runs validate first so the non-null assertions below cannot fail; for example, a builder
    // with every field except deviceId set throws with the deviceId message rather than a
    // NullPointerException.
    public fun build(): SingularSKAdNetworkEvent {
      validate()
      return SingularSKAdNetworkEvent(
          appVersion = appVersion!!,
          category = category!!,
          name = name!!,
          os = os!!,
          deviceId = deviceId!!,
          conversionValue = conversionValue!!,
          firstCallToSKAdNetworkTimestamp = firstCallToSKAdNetworkTimestamp,
          lastCallToSKAdNetworkTimestamp = lastCallToSKAdNetworkTimestamp,
          )
    }

    // Uses the same validate call and constructor arguments as build, so the same fields are
    // required.
    public fun buildForTesting(): SingularSKAdNetworkEvent {
      validate()
      return SingularSKAdNetworkEvent(
          appVersion = appVersion!!,
          category = category!!,
          name = name!!,
          os = os!!,
          deviceId = deviceId!!,
          conversionValue = conversionValue!!,
          firstCallToSKAdNetworkTimestamp = firstCallToSKAdNetworkTimestamp,
          lastCallToSKAdNetworkTimestamp = lastCallToSKAdNetworkTimestamp,
          )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder {
      return Builder()
    }

    /**
     * Copies each property of that into a new builder; with null, every safe call yields null,
     * which gives the same empty builder as with().
     */
    @JvmStatic
    public fun with(that: SingularSKAdNetworkEvent?): Builder {
      return Builder()
          .appVersion(that?.appVersion)
          .category(that?.category)
          .name(that?.name)
          .os(that?.os)
          .deviceId(that?.deviceId)
          .conversionValue(that?.conversionValue)
          .firstCallToSKAdNetworkTimestamp(that?.firstCallToSKAdNetworkTimestamp)
          .lastCallToSKAdNetworkTimestamp(that?.lastCallToSKAdNetworkTimestamp)
    }
  }
}
