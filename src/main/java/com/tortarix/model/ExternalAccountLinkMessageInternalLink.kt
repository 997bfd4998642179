/*
 * Models an in-app link as a location plus display text, both required and mapped to JSON by
 * Jackson. The nested Builder starts with both fields null and is filled by its setters or by
 * with(that) and copyToBuilder() from an existing link. build() creates the link only once both
 * fields are set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class ExternalAccountLinkMessageInternalLink(
    @JsonProperty("internalLinkLocation")
    val internalLinkLocation: ExternalAccountLinkMessageInternalLinkLocation,
    @JsonProperty("displayText")
    val displayText: String
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Both fields start null, so a builder from with() needs both setters called before
        // build() succeeds.
        private var internalLinkLocation: ExternalAccountLinkMessageInternalLinkLocation? = null
        private var displayText: String? = null

        fun internalLinkLocation(internalLinkLocation: ExternalAccountLinkMessageInternalLinkLocation?): Builder {
            this.internalLinkLocation = internalLinkLocation
            return this
        }

        fun displayText(displayText: String?): Builder {
            this.displayText = displayText
            return this
        }

        // Throws IllegalArgumentException naming the first missing property; the !! in build()
        // relies on this check having passed.
        private fun validate() {
            require(this.internalLinkLocation != null) { "ExternalAccountLinkMessageInternalLink: Required property internalLinkLocation is null" }
            require(this.displayText != null) { "ExternalAccountLinkMessageInternalLink: Required property displayText is null" }
        }

        fun build(): ExternalAccountLinkMessageInternalLink {
            validate()
            return ExternalAccountLinkMessageInternalLink(
              this.internalLinkLocation!!, this.displayText!!
            )
        }

        fun buildForTesting(): ExternalAccountLinkMessageInternalLink {
            validate()
            return ExternalAccountLinkMessageInternalLink(
              this.internalLinkLocation!!, this.displayText!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ExternalAccountLinkMessageInternalLink?): Builder {
            val builder = Builder()
            builder.internalLinkLocation(that?.internalLinkLocation)
                .displayText(that?.displayText)
            return builder
        }
    }
}
