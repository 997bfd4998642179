/*
 * Holds an optional piece of text and an optional link URL, read by Jackson from "text" and "url",
 * with a builder that sets both fields or copies them from an existing run.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A section of text, can be accompanied by link URL.
 */
@JsonClassDescription("")
data class StringRun(
    @param:JsonProperty("text") val text: String? = null,
    @param:JsonProperty("url") val url: String? = null
) {
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: StringRun?): Builder {
            return Builder().text(that?.text).url(that?.url)
        }
    }

    /**
     * Create a builder using an instance of itself
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var text: String? = null
        private var url: String? = null

        fun text(text: String?) = apply { this.text = text }

        fun url(url: String?) = apply { this.url = url }

        // Nothing is required, so build never fails; with(null) followed by build gives
        // StringRun(null, null).
        fun build(): StringRun {
            validate()
            return StringRun(text, url)
        }

        fun buildForTesting(): StringRun {
            validate()
            return StringRun(text, url)
        }

        private fun validate() {
        }
    }
}
