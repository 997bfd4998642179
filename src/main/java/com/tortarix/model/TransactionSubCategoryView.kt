/*
 * Holds a subcategory's value and optional description for Jackson JSON binding, with a Builder
 * that requires only value before building.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * a model class representing a a SubCategory
 *
 * @param value a value
 * @param description a description
 */
@JsonClassDescription("")
public data class TransactionSubCategoryView(
    @JsonProperty("value") public val `value`: String, 
    @JsonProperty("description") public val description: String? = null
) {
  /**
   * Returns a builder preloaded with value and description, for building an edited copy.
   */
  public fun copyToBuilder(): Builder = with(this)

  @Suppress("UNUSED_PARAMETER", "NOTHING_TO_INLINE")
  public class Builder() {
    private var `value`: String? = null

    private var description: String? = null

    public fun `value`(`value`: String?): Builder = apply {
      this.`value` = `value`
    }

    public fun description(description: String?): Builder = apply {
      this.description = description
    }

    // Only value is checked; description may stay null, matching its nullable constructor
    // parameter.
    private fun validate() {
      if (`value` == null) {
        throw IllegalArgumentException("TransactionSubCategoryView: Required property value is null".toString())
      }
    }

    // Runs validate first, so the !! on value cannot throw; description passes through as is,
    // including null.
    public fun build(): TransactionSubCategoryView {
      validate()
      return TransactionSubCategoryView(`value`!!, description)
    }

    /**
     * A function for build instances of TransactionSubCategoryView for testing.
     *
     * It is exactly the same as calling [build].
     */
    public fun buildForTesting(): TransactionSubCategoryView {
      validate()
      return TransactionSubCategoryView(`value`!!, description)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * with(null) leaves value null, so build throws IllegalArgumentException until a value is set.
     */
    @JvmStatic
    public fun with(that: TransactionSubCategoryView?): Builder = Builder().also { builder ->
        builder.`value`(that?.`value`)
        builder.description(that?.description)
    }
  }
}
