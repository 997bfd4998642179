/*
 * Holds a header and a call-to-action copy item, both of types nested in CopyItem, serialized by
 * Jackson under the keys "header" and "cta". Builder collects them, possibly starting from an
 * existing instance via with(that) or copyToBuilder(), and build() refuses to construct until both
 * are non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class InterestLeftOnTheTableEntryPoint(
    @JsonProperty("header")
    val header: CopyItem.CopyItemHeader,
    @JsonProperty("cta")
    val cta: CopyItem.CopyItemCta
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: InterestLeftOnTheTableEntryPoint?): Builder = Builder()
            .header(that?.header)
            .cta(that?.cta)

    }

    class Builder {
        private var header: CopyItem.CopyItemHeader? = null
        private var cta: CopyItem.CopyItemCta? = null

        /**
         * Passing null clears a previously set header, which makes the next build() throw.
         */
        fun header(header: CopyItem.CopyItemHeader?): Builder {
            this.header = header
            return this
        }

        fun cta(cta: CopyItem.CopyItemCta?): Builder {
            this.cta = cta
            return this
        }

        private fun validate() {
            requireNotNull(header){"InterestLeftOnTheTableEntryPoint: Required property header is null"}
            requireNotNull(cta){"InterestLeftOnTheTableEntryPoint: Required property cta is null"}
        }

        fun build(): InterestLeftOnTheTableEntryPoint {
            validate()
            return InterestLeftOnTheTableEntryPoint(
                header!!,
                cta!!
            )
        }

        /**
         * Runs the same validation as build(), so it also rejects a builder that is missing header
         * or cta.
         */
        fun buildForTesting(): InterestLeftOnTheTableEntryPoint {
            validate()
            return InterestLeftOnTheTableEntryPoint(
                header!!,
                cta!!
            )
        }
    }
}
