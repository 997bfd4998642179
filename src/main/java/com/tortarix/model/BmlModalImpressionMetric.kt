package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class BmlModalImpressionMetric(

    @JsonProperty("targetElement")
    val targetElement: String,

    @JsonProperty("modalSource")
    val modalSource: String,

) {

    /** Returns a builder containing the values of this instance. */
    fun copyToBuilder(): Builder = with(this)

    /** A builder for [BmlModalImpressionMetric] instances. */
    class Builder {

        // Stays null until set, so an unset property is detected at build time and not sent as a
        // default.
        private var targetElement: String? = null

        private var modalSource: String? = null

        /** Sets the value that will be used to initialize the [BmlModalImpressionMetric.targetElement] property. */
        fun targetElement(targetElement: String?): Builder = apply {
            this.targetElement = targetElement
        }

        /** Sets the value that will be used to initialize the [BmlModalImpressionMetric.modalSource] property. */
        fun modalSource(modalSource: String?): Builder = apply {
            this.modalSource = modalSource
        }

        // Only null is rejected. Empty or blank strings pass. targetElement is checked first, so
        // the message names it whenever both are missing.
        private fun validate() {
            require(targetElement != null) { "BmlModalImpressionMetric: Required property targetElement is null" }
            require(modalSource != null) { "BmlModalImpressionMetric: Required property modalSource is null" }
        }

        /** Creates a new [BmlModalImpressionMetric] instance, using the values from this builder. */
        fun build(): BmlModalImpressionMetric {
            validate()
            return BmlModalImpressionMetric(
                targetElement = targetElement!!,
                modalSource = modalSource!!,
            )
        }

        /** Creates a new [BmlModalImpressionMetric] instance, using the values from this builder. */
        fun buildForTesting(): BmlModalImpressionMetric {
            // Applies the same validation as build(), so a missing property throws
            // IllegalArgumentException here as well.
            validate()
            return BmlModalImpressionMetric(
                targetElement = targetElement!!,
                modalSource = modalSource!!,
            )
        }
    }

    /**
     * with(null) leaves both fields null, which is equivalent to with(). build() on it fails on
     * targetElement.
     */
    companion object {

        /** A builder initialized with the values of the given template for [BmlModalImpressionMetric]. */
        @JvmStatic
        fun with(that: BmlModalImpressionMetric?): Builder = Builder()
            .targetElement(that?.targetElement)
            .modalSource(that?.modalSource)

        /** Creates a new builder instance for [BmlModalImpressionMetric]. */
        @JvmStatic
        fun with(): Builder = Builder()
    }
}
