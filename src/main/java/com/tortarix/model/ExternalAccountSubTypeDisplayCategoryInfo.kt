/*
 * Describes one display category: its enum value, the text shown for it, and its external account
 * subtypes, read from JSON under the three named properties. A builder assembles or copies
 * instances. with() leaves the category and name unset, so both must be set before build().
 * build() checks all three fields for null and throws IllegalArgumentException on the first one
 * missing, in declaration order. A JSON null for the subtypes becomes an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription
data class ExternalAccountSubTypeDisplayCategoryInfo(
@JsonProperty("displayCategory")
val displayCategory: ExternalAccountSubTypeDisplayCategory,
@JsonProperty("displayCategoryDisplayName")
val displayCategoryDisplayName: String,
@JsonProperty("subtypes")
@JsonSetter(nulls = Nulls.AS_EMPTY)
val subtypes: List<ExternalAccountSubtype> = ArrayList()
) {
    class Builder {

        /**
         * Null until set, so a builder from with() fails in build() unless this is set.
         */
        private var displayCategory: ExternalAccountSubTypeDisplayCategory? = null

        private var displayCategoryDisplayName: String? = null

        private var subtypes: MutableList<ExternalAccountSubtype>? = ArrayList()

        open fun displayCategory(displayCategory: ExternalAccountSubTypeDisplayCategory?) =
                apply { this.displayCategory = displayCategory }

        open fun displayCategoryDisplayName(displayCategoryDisplayName: String?) =
                apply { this.displayCategoryDisplayName = displayCategoryDisplayName }

        open fun subtypes(subtypes: List<ExternalAccountSubtype>?) =
                apply { this.subtypes = subtypes?.toMutableList() }

        /**
         * After subtypes(null) the safe call drops these entries silently, and build() then
         * reports subtypes as null.
         */
        open fun addSubtypes(vararg subtypes: ExternalAccountSubtype) =
                apply { this.subtypes?.addAll(subtypes.toList()) }

        /**
         * Checks run in field order, so when several fields are null only the displayCategory
         * message is reported.
         */
        private fun validate() {
            if (displayCategory == null) {
                throw java.lang.IllegalArgumentException(
                        "ExternalAccountSubTypeDisplayCategoryInfo: Required property displayCategory is null")
            }

            if (displayCategoryDisplayName == null) {
                throw java.lang.IllegalArgumentException(
                        "ExternalAccountSubTypeDisplayCategoryInfo: Required property displayCategoryDisplayName is null")
            }

            if (subtypes == null) {
                throw java.lang.IllegalArgumentException(
                        "ExternalAccountSubTypeDisplayCategoryInfo: Required property subtypes is null")
            }
        }

        /**
         * The non-null assertions below cannot fail, because validate() has already thrown for any
         * null field.
         */
        open fun build(): ExternalAccountSubTypeDisplayCategoryInfo {
            validate()

            return ExternalAccountSubTypeDisplayCategoryInfo(
                    displayCategory = displayCategory!!,
                    displayCategoryDisplayName = displayCategoryDisplayName!!,
                    subtypes = subtypes!!
            )
        }

        open fun buildForTesting(): ExternalAccountSubTypeDisplayCategoryInfo {
            validate()

            return ExternalAccountSubTypeDisplayCategoryInfo(
                    displayCategory = displayCategory!!,
                    displayCategoryDisplayName = displayCategoryDisplayName!!,
                    subtypes = subtypes!!
            )
        }
    }

    open fun copyToBuilder(): Builder {
        return com.tortarix.model.ExternalAccountSubTypeDisplayCategoryInfo.with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: ExternalAccountSubTypeDisplayCategoryInfo?): Builder {
            // A null source sets all three fields to null, so build() fails on displayCategory;
            // otherwise the subtypes are copied with toMutableList, so builder edits leave the
            // source untouched.
            return Builder()
                    .displayCategory(that?.displayCategory)
                    .displayCategoryDisplayName(that?.displayCategoryDisplayName)
                    .subtypes(that?.subtypes)
        }
    }
}
