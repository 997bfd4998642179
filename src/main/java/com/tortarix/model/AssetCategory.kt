/*
 * Holds one asset category as an immutable, JSON-mapped record and offers a fluent builder to
 * create or edit one. Companion with() starts an empty builder, with(that) preloads it from an
 * existing instance, and copyToBuilder() does that preload for the receiver. Setters accept null
 * and return the builder for chaining, and build() checks every field before it constructs the
 * record.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AssetCategory constructor(
    @JsonProperty("categoryDisplayName") val categoryDisplayName: String,
    @JsonProperty("categoryIdentifier") val categoryIdentifier: Int,
    @JsonProperty("shortDescription") val shortDescription: String,
    @JsonProperty("longDescription") val longDescription: String
) {
    /**
     * Edits leave this instance untouched: copyToBuilder().shortDescription("x").build() yields a
     * new category that equals this one except for shortDescription.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() {
        private var categoryDisplayName: String? = null
        private var categoryIdentifier: Int? = null
        private var shortDescription: String? = null
        private var longDescription: String? = null

        fun categoryDisplayName(categoryDisplayName: String?): Builder {
            this.categoryDisplayName = categoryDisplayName
            return this
        }

        fun categoryIdentifier(categoryIdentifier: Int?): Builder {
            this.categoryIdentifier = categoryIdentifier
            return this
        }

        fun shortDescription(shortDescription: String?): Builder {
            this.shortDescription = shortDescription
            return this
        }

        fun longDescription(longDescription: String?): Builder {
            this.longDescription = longDescription
            return this
        }

        // Checks run in declaration order and stop at the first null, so a builder missing both
        // categoryDisplayName and categoryIdentifier throws IllegalArgumentException naming only
        // categoryDisplayName.
        private fun validate() {
            requireNotNull(categoryDisplayName) {
                "AssetCategory: Required property categoryDisplayName is null"
            }
            requireNotNull(categoryIdentifier) {
                "AssetCategory: Required property categoryIdentifier is null"
            }
            requireNotNull(shortDescription) {
                "AssetCategory: Required property shortDescription is null"
            }
            requireNotNull(longDescription) {
                "AssetCategory: Required property longDescription is null"
            }
        }

        fun build(): AssetCategory {
            validate()
            // The non-null assertions cannot fail here because validate has just rejected every
            // null field.
            return AssetCategory(categoryDisplayName!!,
                    categoryIdentifier!!,
                    shortDescription!!,
                    longDescription!!)
        }

        // Runs the same validation and construction as build.
        fun buildForTesting(): AssetCategory {
            validate()
            return AssetCategory(categoryDisplayName!!,
                    categoryIdentifier!!,
                    shortDescription!!,
                    longDescription!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AssetCategory?): Builder = Builder()
                .categoryDisplayName(that?.categoryDisplayName)
                .categoryIdentifier(that?.categoryIdentifier)
                .shortDescription(that?.shortDescription)
                .longDescription(that?.longDescription)
    }
}
