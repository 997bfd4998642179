/*
 * Models an external link as a URL string and display text, both required and mapped to JSON by
 * Jackson. Its Builder works like the internal link's builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class ExternalAccountLinkMessageUrl(

    @JsonProperty("urlLink")
    val urlLink: String,
    @JsonProperty("displayText")
    val displayText: String
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Both fields start null, and build() throws IllegalArgumentException unless urlLink and
        // displayText were both set to non-null values.
        private var urlLink: String? = null
        private var displayText: String? = null

        fun urlLink(urlLink: String?): Builder {
            this.urlLink = urlLink
            return this
        }

        fun displayText(displayText: String?): Builder {
            this.displayText = displayText
            return this
        }

        private fun validate() {
            require(this.urlLink != null) { "ExternalAccountLinkMessageUrl: Required property urlLink is null" }
            require(this.displayText != null) { "ExternalAccountLinkMessageUrl: Required property displayText is null" }
        }

        // For example, with().urlLink(u).build() fails on displayText, while
        // with(existing).build() yields a link equal to existing.
        fun build(): ExternalAccountLinkMessageUrl {
            validate()
            return ExternalAccountLinkMessageUrl(
              this.urlLink!!, this.displayText!!
            )
        }

        fun buildForTesting(): ExternalAccountLinkMessageUrl {
            validate()
            return ExternalAccountLinkMessageUrl(
              this.urlLink!!, this.displayText!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ExternalAccountLinkMessageUrl?): Builder {
            // Passing null gives a builder with both fields unset.
            val builder = Builder()
            builder.urlLink(that?.urlLink)
                .displayText(that?.displayText)
            return builder
        }
    }
}
