/*
 * Models a message with an optional title and description and two link lists, mapped to JSON by
 * Jackson. Instances come from Jackson or from the nested Builder, which with(that) or
 * copyToBuilder() fills from an existing message. The builder keeps mutable copies of the lists,
 * and build() refuses null lists.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * An explicit JSON null for urlLinks or internalLinks is read as an empty list, so a deserialized
 * message never holds null lists.
 */
@JsonClassDescription
data class ExternalAccountLinkMessage(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("urlLinks")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val urlLinks: List<ExternalAccountLinkMessageUrl> = ArrayList(),
    @JsonProperty("internalLinks")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val internalLinks: List<ExternalAccountLinkMessageInternalLink> = ArrayList()
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var title: String? = null
        private var description: String? = null
        // Both lists start empty, so the add methods work on a fresh builder; they become null
        // only if null is passed to the list setters.
        private var urlLinks: MutableList<ExternalAccountLinkMessageUrl>? = ArrayList()
        private var internalLinks: MutableList<ExternalAccountLinkMessageInternalLink>? = ArrayList()

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun urlLinks(urlLinks: List<ExternalAccountLinkMessageUrl>?): Builder {
            // toMutableList makes a new list, so later adds never change the list passed in or the
            // message it came from.
            this.urlLinks = urlLinks?.toMutableList()
            return this
        }

        // After urlLinks(null) the field is null, so this call adds nothing and build() then
        // fails.
        fun addUrlLinks(vararg urlLinks: ExternalAccountLinkMessageUrl) = apply {
            this.urlLinks?.addAll(urlLinks.asList())
        }

        fun internalLinks(internalLinks: List<ExternalAccountLinkMessageInternalLink>?): Builder {
            this.internalLinks = internalLinks?.toMutableList()
            return this
        }

        fun addInternalLinks(vararg internalLinks: ExternalAccountLinkMessageInternalLink) = apply {
            this.internalLinks?.addAll(internalLinks.asList())
        }

        // Throws IllegalArgumentException, for example on with(null).build(), where both lists
        // were copied as null.
        private fun validate() {
            require(this.urlLinks != null) { "ExternalAccountLinkMessage: Required property urlLinks is null" }
            require(this.internalLinks != null) { "ExternalAccountLinkMessage: Required property internalLinks is null" }
        }

        fun build(): ExternalAccountLinkMessage {
            validate()
            return ExternalAccountLinkMessage(
              this.title, this.description, this.urlLinks!!, this.internalLinks!!
            )
        }

        // Runs the same check and construction as build().
        fun buildForTesting(): ExternalAccountLinkMessage {
            validate()
            return ExternalAccountLinkMessage(
              this.title, this.description, this.urlLinks!!, this.internalLinks!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ExternalAccountLinkMessage?): Builder {
            val builder = Builder()
            builder.title(that?.title)
                .description(that?.description)
                .urlLinks(that?.urlLinks)
                .internalLinks(that?.internalLinks)
            return builder
        }
    }
}
