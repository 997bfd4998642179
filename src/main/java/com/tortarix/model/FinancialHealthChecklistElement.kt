/*
 * Holds one checklist item together with its status as an immutable value that maps to JSON.
 * Jackson builds it through the annotated constructor, and other code builds it through the
 * chained Builder. The Builder's fields start null, and build runs validate first, so a missing
 * item or status fails with an IllegalArgumentException before the !! casts are reached.
 * with(that) and copyToBuilder fill a new builder from an existing instance so that one field can
 * be changed and the value rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class FinancialHealthChecklistElement(
    @param:JsonProperty("item")
    @get:JsonProperty("item")
    val item: FinancialHealthChecklistItem,
    @param:JsonProperty("status")
    @get:JsonProperty("status")
    val status: FinancialHealthChecklistItemStatus
) {
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: FinancialHealthChecklistElement?): Builder {
            val builder = Builder()
            builder.item(that?.item)
            builder.status(that?.status)
            return builder
        }
    }

    class Builder {
        private var item: FinancialHealthChecklistItem? = null

        private var status: FinancialHealthChecklistItemStatus? = null

        fun item(item: FinancialHealthChecklistItem?): Builder {
            this.item = item
            return this
        }

        fun status(status: FinancialHealthChecklistItemStatus?): Builder {
            this.status = status
            return this
        }

        private fun validate() {
            if (item == null) {
                throw IllegalArgumentException("FinancialHealthChecklistElement: Required property item is null")
            }
            if (status == null) {
                throw IllegalArgumentException("FinancialHealthChecklistElement: Required property status is null")
            }
        }

        fun build(): FinancialHealthChecklistElement {
            validate()
            return FinancialHealthChecklistElement(
                item = item!!,
                status = status!!
            )
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): FinancialHealthChecklistElement {
            validate()
            return FinancialHealthChecklistElement(
                item = item!!,
                status = status!!
            )
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }
}
