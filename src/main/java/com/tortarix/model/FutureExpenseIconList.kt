/*
 * Holds a JSON-mapped pair of a default icon and the full list of icons, with a chainable builder
 * obtained through the companion's with(). When reading JSON, an explicit null for allIcons
 * becomes an empty list. In the builder only defaultIcon must be set, because allIcons starts
 * empty.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class FutureExpenseIconList internal constructor(
    /**
     * The default future expense icon.
     */
    @JsonProperty("defaultIcon")
    val defaultIcon: FutureExpenseIcon,
    /**
     * Full list of available future expense icons.
     */
    @JsonProperty("allIcons")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val allIcons: MutableList<FutureExpenseIcon> = mutableListOf(),
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder internal constructor() {
        private var defaultIcon: FutureExpenseIcon? = null
        // Starts as an empty list so addAllIcons works without calling allIcons first, and a list
        // with zero icons still passes validation.
        private var allIcons: MutableList<FutureExpenseIcon>? = mutableListOf()
        fun defaultIcon(defaultIcon: FutureExpenseIcon?): Builder =
            apply { this.defaultIcon = defaultIcon }

        // Copies the given list so later additions do not alter the caller's list; passing null
        // clears the field, and build() then fails.
        fun allIcons(allIcons: List<FutureExpenseIcon>?): Builder =
            apply { this.allIcons = allIcons?.toMutableList() }

        // Appends in argument order and keeps duplicates; after allIcons(null), the safe call
        // skips the append, so the list stays null.
        fun addAllIcons(vararg allIcons: FutureExpenseIcon): Builder =
            apply { this.allIcons?.addAll(allIcons.toList()) }

        private fun validate() {
            require(defaultIcon != null) {
                "FutureExpenseIconList: Required property defaultIcon is null"
            }
            require(allIcons != null) { "FutureExpenseIconList: Required property allIcons is null" }
        }

        // The built instance holds the builder's own list object, so icons added through this
        // builder afterwards also appear in that instance.
        fun build(): FutureExpenseIconList {
            validate()
            return FutureExpenseIconList(
                defaultIcon!!,
                allIcons!!,
            )
        }

        fun buildForTesting(): FutureExpenseIconList {
            validate()
            return FutureExpenseIconList(
                defaultIcon!!,
                allIcons!!,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Copies allIcons into a new list, so edits made through the returned builder leave that's
         * list untouched.
         */
        @JvmStatic
        fun with(that: FutureExpenseIconList?): Builder =
            Builder()
                .defaultIcon(that?.defaultIcon)
                .allIcons(that?.allIcons)
    }
}
