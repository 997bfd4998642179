/*
 * Holds the list of display-category entries read from JSON under "categories", and a builder that
 * assembles a new instance or copies one. with() starts from an empty list and with(existing)
 * copies an instance's list; entries are then added or replaced, and build() rejects a null list.
 * A JSON null for the list becomes an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription
data class ExternalAccountSubTypeDisplayCategories(
@JsonProperty("categories")
@JsonSetter(nulls = Nulls.AS_EMPTY)
val categories: List<ExternalAccountSubTypeDisplayCategoryInfo> = ArrayList()
) {
    class Builder {

        /**
         * Starts empty, so with().build() yields an instance with no categories; only
         * categories(null) makes this null.
         */
        private var categories: MutableList<ExternalAccountSubTypeDisplayCategoryInfo>? = ArrayList()

        open fun categories(categories: List<ExternalAccountSubTypeDisplayCategoryInfo>?) =
                apply { this.categories = categories?.toMutableList() }

        /**
         * After categories(null) the safe call silently drops these entries, and build() then
         * throws.
         */
        open fun addCategories(vararg categories: ExternalAccountSubTypeDisplayCategoryInfo) =
                apply { this.categories?.addAll(categories.toList()) }

        private fun validate() {
            if (categories == null) {
                throw java.lang.IllegalArgumentException(
                        "ExternalAccountSubTypeDisplayCategories: Required property categories is null")
            }
        }

        open fun build(): ExternalAccountSubTypeDisplayCategories {
            validate()

            return ExternalAccountSubTypeDisplayCategories(
                    categories = categories!!
            )
        }

        open fun buildForTesting(): ExternalAccountSubTypeDisplayCategories {
            validate()

            return ExternalAccountSubTypeDisplayCategories(
                    categories = categories!!
            )
        }
    }

    fun copyToBuilder(): Builder {
        return com.tortarix.model.ExternalAccountSubTypeDisplayCategories.with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: ExternalAccountSubTypeDisplayCategories?): Builder {
            // A null source leaves the list null so build() throws; otherwise toMutableList copies
            // the list, so builder edits leave the source untouched.
            return Builder()
                    .categories(that?.categories)
        }
    }
}
