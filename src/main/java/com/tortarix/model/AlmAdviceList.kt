/*
 * Holds the advice entries that are read from and written to JSON under "advice", and offers a
 * mutable Builder for assembling one. with(that) seeds a Builder from an existing instance, or
 * leaves it empty when that is null, and copyToBuilder goes through it. build checks that the list
 * is non-null before constructing. A JSON null becomes an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AlmAdviceList @JvmOverloads constructor(
    /**
     * The list of advice items to display
     */
    @JsonProperty("advice")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val advice: List<AlmAdvice> = ArrayList()
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        /**
         * The list of advice items to display
         */
        private var advice: MutableList<AlmAdvice>? = ArrayList()

        /**
         * The list of advice items to display
         */
        fun advice(advice: List<AlmAdvice>?): Builder {
            // A null argument leaves advice null, so later addAdvice calls do nothing and build
            // fails in validate; a non-null list is copied, so later additions don't change the
            // caller's list.
            this.advice = advice?.toMutableList()
            return this
        }

        /**
         * The list of advice items to display
         */
        fun addAdvice(vararg advice: AlmAdvice): Builder {
            this.advice?.addAll(advice.toList())
            return this
        }

        private fun validate() {
            requireNotNull(advice) { "AlmAdviceList: Required property advice is null" }
        }

        fun build(): AlmAdviceList {
            validate()
            return AlmAdviceList(
                advice = advice!!,
            )
        }

        fun buildForTesting(): AlmAdviceList {
            validate()
            return AlmAdviceList(
                advice = advice!!,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: AlmAdviceList?): Builder {
            return Builder()
                .advice(that?.advice)
        }
    }
}
