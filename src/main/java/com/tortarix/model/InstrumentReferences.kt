/*
 * Wraps a list of InstrumentReference items for JSON mapping. JsonSetter with Nulls.AS_EMPTY turns
 * an explicit JSON null for instruments into an empty list, and the Kotlin default is also empty.
 * The Builder either replaces the list or appends to it, and build rejects only a null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class InstrumentReferences(
    @JsonProperty("instruments") @JsonSetter(nulls = Nulls.AS_EMPTY) val instruments: List<InstrumentReference> = arrayListOf()
    ) {
    class Builder {
        /**
         * Starts as an empty list rather than null, so build with no setter calls yields an empty
         * instruments list.
         */
        private var instruments: MutableList<InstrumentReference>? = arrayListOf()

        /**
         * Copies the given list into a new mutable list, so later appends leave the caller's list
         * alone; null sets the field to null, after which addInstruments adds nothing and build
         * throws.
         */
        fun instruments(instruments: List<InstrumentReference>?) = apply { this.instruments = instruments?.toMutableList() }
        fun addInstruments(vararg instruments: InstrumentReference) = apply {
            this.instruments?.addAll(instruments.toList())
        }

        /**
         * Fails only when instruments(null) was the last replacement; an empty list passes.
         */
        private fun validate() {
            require(instruments != null) { "InstrumentReferences: Required property instruments is null" }
        }

        fun build(): InstrumentReferences {
            validate()
            return InstrumentReferences(
                instruments = this.instruments!!
            )
        }

        fun buildForTesting(): InstrumentReferences {
            validate()
            return InstrumentReferences(
                instruments = this.instruments!!
            )
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }


    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        /**
         * Passes that's list through instruments(), which copies it, so the new Builder's list is
         * separate from the source; with(null) makes build throw.
         */
        @JvmStatic
        fun with(that: InstrumentReferences?) = Builder()
            .instruments(that?.instruments)
    }
}
