package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortarix.model.BmlNode.BmlButton
import com.tortarix.model.BmlNode.BmlHeading
import com.tortarix.model.BmlNode.BmlText

@JsonClassDescription("")
data class BmlGallery(

    @JsonProperty("title")
    val title: BmlHeading,

    @JsonProperty("subtitle")
    val subtitle: BmlHeading,

    @JsonProperty("description")
    val description: BmlText,

    @JsonProperty("primaryCta")
    val primaryCta: BmlButton,

    @JsonProperty("secondaryCta")
    val secondaryCta: BmlButton,

) {

    /** Returns a builder containing the values of this instance. */
    fun copyToBuilder(): Builder = with(this)

    /** A builder for [BmlGallery] instances. */
    class Builder {

        // The builder fields are nullable so a partly filled builder can exist. Setters accept
        // null, which clears a value that was copied in from a template.
        private var title: BmlHeading? = null

        private var subtitle: BmlHeading? = null

        private var description: BmlText? = null

        private var primaryCta: BmlButton? = null

        private var secondaryCta: BmlButton? = null

        /** Sets the value that will be used to initialize the [BmlGallery.title] property. */
        fun title(title: BmlHeading?): Builder = apply {
            this.title = title
        }

        /** Sets the value that will be used to initialize the [BmlGallery.subtitle] property. */
        fun subtitle(subtitle: BmlHeading?): Builder = apply {
            this.subtitle = subtitle
        }

        /** Sets the value that will be used to initialize the [BmlGallery.description] property. */
        fun description(description: BmlText?): Builder = apply {
            this.description = description
        }

        /** Sets the value that will be used to initialize the [BmlGallery.primaryCta] property. */
        fun primaryCta(primaryCta: BmlButton?): Builder = apply {
            this.primaryCta = primaryCta
        }

        /** Sets the value that will be used to initialize the [BmlGallery.secondaryCta] property. */
        fun secondaryCta(secondaryCta: BmlButton?): Builder = apply {
            this.secondaryCta = secondaryCta
        }

        // Every property is required. Checks run in declaration order, so when several are
        // missing, only the first one is named in the IllegalArgumentException. Passing validation
        // means the `!!` in build() cannot throw.
        private fun validate() {
            require(title != null) { "BmlGallery: Required property title is null" }
            require(subtitle != null) { "BmlGallery: Required property subtitle is null" }
            require(description != null) { "BmlGallery: Required property description is null" }
            require(primaryCta != null) { "BmlGallery: Required property primaryCta is null" }
            require(secondaryCta != null) { "BmlGallery: Required property secondaryCta is null" }
        }

        /** Creates a new [BmlGallery] instance, using the values from this builder. */
        fun build(): BmlGallery {
            validate()
            return BmlGallery(
                title = title!!,
                subtitle = subtitle!!,
                description = description!!,
                primaryCta = primaryCta!!,
                secondaryCta = secondaryCta!!,
            )
        }

        /** Creates a new [BmlGallery] instance, using the values from this builder. */
        fun buildForTesting(): BmlGallery {
            // Runs the same validation as build() and produces an identical instance. A builder
            // with a missing property is rejected here too.
            validate()
            return BmlGallery(
                title = title!!,
                subtitle = subtitle!!,
                description = description!!,
                primaryCta = primaryCta!!,
                secondaryCta = secondaryCta!!,
            )
        }
    }

    /**
     * with(null) sets every field to null, so it gives the same empty builder as with(). Calling
     * build() on that throws on title first.
     */
    companion object {

        /** A builder initialized with the values of the given template for [BmlGallery]. */
        @JvmStatic
        fun with(that: BmlGallery?): Builder = Builder()
            .title(that?.title)
            .subtitle(that?.subtitle)
            .description(that?.description)
            .primaryCta(that?.primaryCta)
            .secondaryCta(that?.secondaryCta)

        /** Creates a new builder instance for [BmlGallery]. */
        @JvmStatic
        fun with(): Builder = Builder()
    }
}
