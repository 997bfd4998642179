/*
 * Immutable JSON model that holds a list of OpenLotForDisplay entries and an optional LocalDate,
 * with a fluent Builder for creating or editing instances. The builder keeps its own mutable list.
 * build checks that the list is not null and then passes both fields to the constructor.
 * with(that) and copyToBuilder start a builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate

/**
 * When the JSON value for openLotForDisplayList is null, Jackson stores an empty list
 * (Nulls.AS_EMPTY). lastUpdateAt may be missing and then stays null.
 */
@JsonClassDescription("")
data class OpenLotForDisplayList (
        @JsonProperty("openLotForDisplayList")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val `openLotForDisplayList`: List<OpenLotForDisplay> = mutableListOf(),
        @JsonProperty("lastUpdateAt")
        val `lastUpdateAt`: LocalDate? = null
        ) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var `openLotForDisplayList`: MutableList<OpenLotForDisplay>? = mutableListOf()
        private var `lastUpdateAt`: LocalDate? = null

        // Passing null sets the list to null. After that, addOpenLotForDisplayList does nothing,
        // and build throws until a list is set again.
        fun `openLotForDisplayList`(`openLotForDisplayList`: List<OpenLotForDisplay>?) = apply { this.`openLotForDisplayList` = `openLotForDisplayList`?.toMutableList() }
        fun addOpenLotForDisplayList(vararg `openLotForDisplayList`: OpenLotForDisplay) = apply { this.`openLotForDisplayList`?.addAll(`openLotForDisplayList`.toList()) }
        fun `lastUpdateAt`(`lastUpdateAt`: LocalDate?) = apply { this.`lastUpdateAt` = `lastUpdateAt`}

        private fun validate() {
            if (this.`openLotForDisplayList` == null) {
                throw IllegalArgumentException("OpenLotForDisplayList: Required property openLotForDisplayList is null")
            }
        }

        fun build(): OpenLotForDisplayList {
            this.validate()
            return OpenLotForDisplayList(this.`openLotForDisplayList`!!, this.`lastUpdateAt`)
        }

        fun buildForTesting(): OpenLotForDisplayList {
            this.validate()
            return OpenLotForDisplayList(this.`openLotForDisplayList`!!, this.`lastUpdateAt`)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        /**
         * With a null argument every field becomes null, the list included, so build throws unless
         * openLotForDisplayList is set afterwards.
         */
        @JvmStatic
        fun with(that: OpenLotForDisplayList?): Builder = Builder()
                .`openLotForDisplayList`(that?.`openLotForDisplayList`)
                .`lastUpdateAt`(that?.`lastUpdateAt`)
    }
}
