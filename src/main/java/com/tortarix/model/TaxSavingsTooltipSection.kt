/*
 * Immutable tooltip section with a required header and body and an optional link text and URL,
 * read and written by Jackson under the same property names. The nested Builder collects nullable
 * values through chained setters, and build checks the required ones before constructing the
 * object. The companion's with functions start a builder, either empty or filled from an existing
 * section, and copyToBuilder uses the filled form so a copy can be edited and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TaxSavingsTooltipSection(
        @JsonProperty(value = "header") val header: String,
        @JsonProperty(value = "body") val body: String,
        @JsonProperty(value = "linkText") val linkText: String? = null,
        @JsonProperty(value = "linkUrl") val linkUrl: String? = null
) {

    class Builder {
        private var header: String? = null
        private var body: String? = null
        private var linkText: String? = null
        private var linkUrl: String? = null

        fun header(header: String?) : Builder {
            this.header = header
            return this
        }
        fun body(body: String?) : Builder {
            this.body = body
            return this
        }
        fun linkText(linkText: String?) : Builder {
            this.linkText = linkText
            return this
        }
        fun linkUrl(linkUrl: String?) : Builder {
            this.linkUrl = linkUrl
            return this
        }
        /**
         * Throws IllegalArgumentException for the first missing required property, checking header
         * before body, so a builder missing both reports only header.
         */
        private fun validate() {
            this.header 
                ?: throw IllegalArgumentException("TaxSavingsTooltipSection: Required property header is null")
            this.body 
                ?: throw IllegalArgumentException("TaxSavingsTooltipSection: Required property body is null")
        }
        fun build() : TaxSavingsTooltipSection {
            validate()
            // These non-null assertions do not fail here because validate has already thrown for a
            // null header or body.
            return TaxSavingsTooltipSection(
                header = this.header!!,
                body = this.body!!,
                linkText = this.linkText,
                linkUrl = this.linkUrl)
        }
        // For testing purposes only 
        fun buildForTesting() : TaxSavingsTooltipSection {
            validate()
            return TaxSavingsTooltipSection(
                header = this.header!!,
                body = this.body!!,
                linkText = this.linkText,
                linkUrl = this.linkUrl)
        }
    }

    fun copyToBuilder() : Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with() : Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: TaxSavingsTooltipSection?) : Builder {
            return Builder()
                .header(that?.header)
                .body(that?.body)
                .linkText(that?.linkText)
                .linkUrl(that?.linkUrl)
        }
    }
}
