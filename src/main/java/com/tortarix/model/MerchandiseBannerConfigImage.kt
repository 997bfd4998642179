/*
 * Holds one required source string for a banner image, mapped to JSON by Jackson, with a builder
 * that checks the value is set before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class MerchandiseBannerConfigImage(
    @JsonProperty(value = "source")
    val source: String,
) {
    /**
     * This always yields a buildable builder, since source on an instance is non-null.
     */
    fun copyToBuilder(): Builder = Builder().also {
        it.source(this.source)
    }

    class Builder() {
        /**
         * Starts null, so build() throws IllegalArgumentException until source() gets a non-null
         * value; with(null) leaves it null as well.
         */
        private var source: String? = null

        fun source(source: String?) = apply {
            this.source = source
        }

        private fun validate() {
            require(source != null) {
                "MerchandiseBannerConfigImage: Required property source is null"
            }
        }

        fun build(): MerchandiseBannerConfigImage {
            validate()
            return MerchandiseBannerConfigImage(
                source = source!!
            )
        }

        fun buildForTesting(): MerchandiseBannerConfigImage {
            validate()
            return MerchandiseBannerConfigImage(
                source = source!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: MerchandiseBannerConfigImage?): Builder = Builder().also {
            it.source(that?.source)
        }
    }
}
