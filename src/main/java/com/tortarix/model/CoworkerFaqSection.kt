/*
 * Describes a coworker FAQ section made of a required header title and a list of copy items, where
 * a JSON null list reads as empty. Its builder starts with an empty list, copies lists handed to
 * it, appends items, and checks both fields before building.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class CoworkerFaqSection(
    @JsonProperty("title") val title: CopyItem.CopyItemHeader,
    @JsonProperty("copyItems") @JsonSetter(nulls = Nulls.AS_EMPTY) val copyItems: MutableList<CopyItem> = mutableListOf()
) {
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CoworkerFaqSection?): Builder =
            Builder().title(that?.title)
                .copyItems(that?.copyItems)
    }

    class Builder {
        private var title: CopyItem.CopyItemHeader? = null
        /**
         * Starts empty rather than null, so a builder that only sets the title still passes
         * validation.
         */
        private var copyItems: MutableList<CopyItem>? = mutableListOf()

        fun title(title: CopyItem.CopyItemHeader?) = apply { this.title = title }

        /**
         * toMutableList makes a fresh list, so later appends never change the caller's list.
         * Passing null here makes later appends do nothing and build fail.
         */
        fun copyItems(copyItems: List<CopyItem>?) = apply { this.copyItems = copyItems?.toMutableList() }
        fun addCopyItems(vararg copyItems: CopyItem) = apply { this.copyItems?.addAll(copyItems.toList()) }

        private fun validate() {
            require(title != null) {
                "CoworkerFaqSection: Required property title is null"
            }
            require(copyItems != null) {
                "CoworkerFaqSection: Required property copyItems is null"
            }
        }

        fun build(): CoworkerFaqSection {
            validate()
            return CoworkerFaqSection(title!!, copyItems!!)
        }

        fun buildForTesting(): CoworkerFaqSection {
            validate()
            return CoworkerFaqSection(title!!, copyItems!!)
        }
    }
}
