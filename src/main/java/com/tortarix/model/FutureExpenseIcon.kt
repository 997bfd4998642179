/*
 * Defines a JSON-mapped icon record made of a type, an image URL and a default expense name, plus
 * a chainable builder for it. Builders come from the companion's with(), either empty or seeded
 * from an existing instance. The setters accept nulls, and build() rejects any property that is
 * still null, so every built instance has all three values.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class FutureExpenseIcon internal constructor(
    /**
     * Which type of icon this is
     */
    @JsonProperty("type")
    val type: FutureExpenseType,
    /**
     * URL of the image
     */
    @JsonProperty("iconUrl")
    val iconUrl: String,
    /**
     * The expense name that should be defaulted to this icon
     */
    @JsonProperty("defaultExpenseName")
    val defaultExpenseName: String,
) {
    /**
     * Returns a builder preloaded with this instance's three values, so changing one property and
     * building gives a new instance while this one stays as it is.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder internal constructor() {
        private var type: FutureExpenseType? = null
        private var iconUrl: String? = null
        private var defaultExpenseName: String? = null
        fun type(type: FutureExpenseType?): Builder = apply { this.type = type }
        fun iconUrl(iconUrl: String?): Builder = apply { this.iconUrl = iconUrl }
        fun defaultExpenseName(defaultExpenseName: String?): Builder =
            apply { this.defaultExpenseName = defaultExpenseName }

        // Runs before the !! assertions, so a missing property fails with an
        // IllegalArgumentException naming it rather than a bare NullPointerException; checks go in
        // order type, iconUrl, defaultExpenseName.
        private fun validate() {
            require(type != null) { "FutureExpenseIcon: Required property type is null" }
            require(iconUrl != null) { "FutureExpenseIcon: Required property iconUrl is null" }
            require(defaultExpenseName != null) {
                "FutureExpenseIcon: Required property defaultExpenseName is null"
            }
        }

        fun build(): FutureExpenseIcon {
            validate()
            return FutureExpenseIcon(
                type!!,
                iconUrl!!,
                defaultExpenseName!!,
            )
        }

        // Applies the same validation and constructs the same instance as build().
        fun buildForTesting(): FutureExpenseIcon {
            validate()
            return FutureExpenseIcon(
                type!!,
                iconUrl!!,
                defaultExpenseName!!,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Passing null gives a builder with every property null, the same as with(), so build()
         * then fails on type first.
         */
        @JvmStatic
        fun with(that: FutureExpenseIcon?): Builder =
            Builder()
                .type(that?.type)
                .iconUrl(that?.iconUrl)
                .defaultExpenseName(that?.defaultExpenseName)
    }
}
