/*
 * Wraps a list of ExternalAccountLinkRefreshableStatus values under one JSON property. Jackson
 * turns an explicit JSON null into an empty list, and the constructor default is also empty. The
 * Builder starts with its own empty mutable list. The bulk setter replaces that list with a copy,
 * and the vararg adder appends to it. build checks only that the list is non-null, then passes
 * that same list object to the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
data class ExternalAccountLinkRefreshableStatuses(
        @JsonProperty("externalAccountLinkRefreshableStatuses")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val externalAccountLinkRefreshableStatuses: List<ExternalAccountLinkRefreshableStatus> = mutableListOf()
) {
    class Builder {
        private var externalAccountLinkRefreshableStatuses: MutableList<ExternalAccountLinkRefreshableStatus>? = mutableListOf()

        fun externalAccountLinkRefreshableStatuses(externalAccountLinkRefreshableStatuses: List<ExternalAccountLinkRefreshableStatus>?): Builder {
            // toMutableList copies the argument, so later edits to the caller's list never reach
            // the builder. Passing null sets the list to null; after that, additions are skipped
            // and build throws.
            this.externalAccountLinkRefreshableStatuses = externalAccountLinkRefreshableStatuses?.toMutableList()
            return this
        }

        fun addExternalAccountLinkRefreshableStatuses(vararg externalAccountLinkRefreshableStatuses: ExternalAccountLinkRefreshableStatus): Builder {
            this.externalAccountLinkRefreshableStatuses?.addAll(externalAccountLinkRefreshableStatuses)
            return this
        }

        private fun validate() {
            require(externalAccountLinkRefreshableStatuses != null) {
                "ExternalAccountLinkRefreshableStatuses: Required property externalAccountLinkRefreshableStatuses is null"
            }
        }

        fun build(): ExternalAccountLinkRefreshableStatuses {
            validate()
            // The built object holds the builder's own list, so adding to this builder after build
            // also changes that object's list.
            return ExternalAccountLinkRefreshableStatuses(
                    externalAccountLinkRefreshableStatuses!!
            )
        }

        fun buildForTesting(): ExternalAccountLinkRefreshableStatuses {
            validate()
            return ExternalAccountLinkRefreshableStatuses(
                    externalAccountLinkRefreshableStatuses!!
            )
        }
    }
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * The setter copies the list taken from that, so edits made through copyToBuilder leave
         * the source instance unchanged.
         */
        @JvmStatic
        fun with(that: ExternalAccountLinkRefreshableStatuses?): Builder {
            return Builder()
                    .externalAccountLinkRefreshableStatuses(that?.externalAccountLinkRefreshableStatuses)
        }
    }
}
