/*
 * Holds an image source string and its alignment. Jackson builds it from the "source" and
 * "alignment" JSON keys, or code builds it through the nested Builder. The builder gathers
 * nullable values through chained setters. build checks both values before calling the
 * constructor, so a half-filled builder throws IllegalArgumentException instead of producing an
 * object. copyToBuilder and with(that) start a builder from an existing value so an edited copy
 * can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class MerchandiseTakeoverConfigImage(@JsonProperty("source") val source: String, @JsonProperty("alignment") val
        alignment: MerchandiseTakeoverImageAlignment) {
    fun copyToBuilder(): Builder {
        return MerchandiseTakeoverConfigImage.with(this)
    }

    class Builder {
        private var source: String? = null

        private var alignment: MerchandiseTakeoverImageAlignment? = null

        fun source(source: String?): Builder {
            this.source = source
            return this
        }

        fun alignment(alignment: MerchandiseTakeoverImageAlignment?): Builder {
            this.alignment = alignment
            return this
        }

        /**
         * Source is checked first, so when both values are missing the message names source.
         */
        private fun validate() {
            if (source == null) {
                throw IllegalArgumentException("MerchandiseTakeoverConfigImage: Required property source is null")
            }
            if (alignment == null) {
                throw IllegalArgumentException("MerchandiseTakeoverConfigImage: Required property alignment is " + "null")
            }
        }

        fun build(): MerchandiseTakeoverConfigImage {
            validate()
            return MerchandiseTakeoverConfigImage(source!!, alignment!!)
        }

        fun buildForTesting(): MerchandiseTakeoverConfigImage {
            validate()
            return MerchandiseTakeoverConfigImage(source!!, alignment!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: MerchandiseTakeoverConfigImage?): Builder {
            // A null argument leaves both fields null, which gives the same empty builder as
            // with().
            return MerchandiseTakeoverConfigImage.with().source(that?.source).alignment(that?.alignment)
        }
    }
}
