/*
 * Holds one screen's JSON-bound content: optional screen, text and guide strings, a list of
 * Section entries, a list of sub-texts and an optional details object, each read and written by
 * Jackson under its annotated name. Instances come from Jackson or from the nested Builder, which
 * starts empty or copies an existing instance through with(that) or copyToBuilder, lets callers
 * replace or append to its lists, and checks in build that both lists are non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Through Nulls.AS_EMPTY a JSON null for sections or subTexts becomes an empty list, and an absent
 * property takes the empty default, so both lists are non-null after deserialization.
 */
@JsonClassDescription("")
data class ScreenFields(
    @JsonProperty("screen")
    val screen: String? = null,
    @JsonProperty("sections")
    @JsonSetter(
        nulls = Nulls.AS_EMPTY
    )
    val sections: List<Section> = mutableListOf(),
    @JsonProperty("text")
    val text: String? = null,
    @JsonProperty("subTexts")
    @JsonSetter(
        nulls = Nulls.AS_EMPTY
    )
    val subTexts: List<String> = mutableListOf(),
    @JsonProperty("guideText")
    val guideText: String? = null,
    @JsonProperty("screenFieldDetails")
    val screenFieldDetails: AbstractScreenFieldDetails? = null
) {
    /**
     * Copy builder.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Builder for ScreenFields.
     */
    class Builder {
        private var screen: String? = null
        // Lists start empty rather than null, so a fresh builder passes validate; they become null
        // only when a setter receives null.
        private var sections: MutableList<Section>? = mutableListOf()
        private var text: String? = null
        private var subTexts: MutableList<String>? = mutableListOf()
        private var guideText: String? = null
        private var screenFieldDetails: AbstractScreenFieldDetails? = null

        fun screen(screen: String?) = apply { this.screen = screen }
        fun sections(sections: List<Section>?) = apply { this.sections = sections?.toMutableList() }
        fun addSections(vararg sections: Section) = apply {
            // Because of the safe call, if sections was set to null the added items are dropped
            // and build later throws.
            this.sections?.addAll(sections.toList())
        }

        fun text(text: String?) = apply { this.text = text }
        fun subTexts(subTexts: List<String>?) = apply { this.subTexts = subTexts?.toMutableList() }
        fun addSubTexts(vararg subTexts: String) = apply { this.subTexts?.addAll(subTexts.toList()) }


        fun guideText(guideText: String?) = apply { this.guideText = guideText }
        fun screenFieldDetails(screenFieldDetails: AbstractScreenFieldDetails?) = apply { this.screenFieldDetails = screenFieldDetails }

        // Only the two lists are checked; the four other properties may stay null.
        private fun validate() {
            this.sections ?: throw IllegalArgumentException("ScreenFields: Required property sections is null")
            this.subTexts ?: throw IllegalArgumentException("ScreenFields: Required property subTexts is null")
        }

        fun build(): ScreenFields {
            validate()
            return ScreenFields(
                    this.screen,
                    this.sections!!,
                    this.text,
                    this.subTexts!!,
                    this.guideText,
                    this.screenFieldDetails
                )
        }

        // Runs the same validation and construction as build.
        fun buildForTesting(): ScreenFields {
            validate()
            return ScreenFields(
                    this.screen,
                    this.sections!!,
                    this.text,
                    this.subTexts!!,
                    this.guideText,
                    this.screenFieldDetails
                )
        }
    }

    companion object {
        /**
         * Instantiate a builder for class ScreenFields.
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Each list is copied with toMutableList, so edits through the builder leave that
         * unchanged. With that null every setter gets null, so with(null).build() throws for
         * sections unless sections and subTexts are set again.
         */
        @JvmStatic
        fun with(that: ScreenFields?): Builder = Builder()
            .screen(that?.screen)
            .sections(that?.sections)
            .text(that?.text)
            .subTexts(that?.subTexts)
            .guideText(that?.guideText)
            .screenFieldDetails(that?.screenFieldDetails)
    }
}
