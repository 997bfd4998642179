/*
 * Holds one click event as an immutable record that Jackson reads and writes under the listed
 * property names, and offers a mutable Builder to assemble or edit one. A Builder is seeded by
 * with(existing) or copyToBuilder, or starts empty from with(). Setters then overwrite its fields,
 * and build checks the required fields before it constructs a new record. targetElement and
 * clickType are required, while clickText may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
public data class BmlClickMetric(
  /**
   * An identifier of the target element.
   */
  @JsonProperty(value = "targetElement")
  public val targetElement: String,
  /**
   * The type of click.
   */
  @JsonProperty(value = "clickType")
  public val clickType: BmlClickMetricType,
  /**
   * The label of the element that was clicked.
   */
  @JsonProperty(value = "clickText")
  public val clickText: String? = null,
) {
  /**
   * Returns a new builder preloaded with this record's values; edits made on it never reach this
   * record, since build always creates another instance.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var targetElement: String? = null

    private var clickType: BmlClickMetricType? = null

    private var clickText: String? = null

    public fun targetElement(targetElement: String?): Builder = apply {
      this.targetElement = targetElement
    }

    public fun clickType(clickType: BmlClickMetricType?): Builder = apply {
      this.clickType = clickType
    }

    public fun clickText(clickText: String?): Builder = apply {
      this.clickText = clickText
    }

    // Throws IllegalArgumentException naming the first missing field; targetElement is checked
    // first, so when both fields are null only targetElement is reported.
    private fun validate() {
      requireNotNull(targetElement) { "BmlClickMetric: Required property targetElement is null" }
      requireNotNull(clickType) { "BmlClickMetric: Required property clickType is null" }
    }

    public fun build(): BmlClickMetric {
      // validate must run first, because it is what guarantees the !! below cannot throw
      // NullPointerException.
      validate()
      return BmlClickMetric(
        targetElement = targetElement!!,
        clickType = clickType!!,
        clickText = clickText,
      )
    }

    public fun buildForTesting(): BmlClickMetric {
      // Performs the same validation and construction as build.
      validate()
      return BmlClickMetric(
        targetElement = targetElement!!,
        clickType = clickType!!,
        clickText = clickText,
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(that: BmlClickMetric?): Builder = Builder().apply {
      this.targetElement(that?.targetElement)
      this.clickType(that?.clickType)
      this.clickText(that?.clickText)
    }

    @JvmStatic
    public fun with(): Builder = Builder()
  }
}
