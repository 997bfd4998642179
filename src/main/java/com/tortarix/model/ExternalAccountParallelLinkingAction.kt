/*
 * Holds a parallel-linking action with a required action type, title and subtitle, and an optional
 * cta, each mapped to JSON by Jackson under its property name. The nested Builder keeps every
 * field as nullable and checks the required ones only when build is called. copyToBuilder and
 * with(that) seed a Builder from an existing instance, so a caller can change some fields and
 * build a new value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ExternalAccountParallelLinkingAction(
    @JsonProperty("action")
    val action: ParallelLinkingActionType,
    @JsonProperty("cta")
    val cta: String? = null,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("subTitle")
    val subTitle: String
) {
    /**
     * Copy this instance to a Builder
     * @return the Builder
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder() {
        private var action: ParallelLinkingActionType? = null
        private var cta: String? = null
        private var title: String? = null
        private var subTitle: String? = null
        fun action(action: ParallelLinkingActionType?) = apply { this.action = action }
        fun cta(cta: String?) = apply { this.cta = cta }
        fun title(title: String?) = apply { this.title = title }
        fun subTitle(subTitle: String?) = apply { this.subTitle = subTitle }
        // Throws IllegalArgumentException for the first null required property, checked in the
        // order action, title, subTitle; cta may stay null.
        private fun validate() {
            requireNotNull(action) { "ExternalAccountParallelLinkingAction: Required property action is null" }
            requireNotNull(title) { "ExternalAccountParallelLinkingAction: Required property title is null" }
            requireNotNull(subTitle) { "ExternalAccountParallelLinkingAction: Required property subTitle is null" }
        }

        fun build(): ExternalAccountParallelLinkingAction {
            validate()
            // The non-null assertions hold here because validate has already rejected nulls.
            return ExternalAccountParallelLinkingAction(action!!, cta, title!!, subTitle!!)
        }

        fun buildForTesting(): ExternalAccountParallelLinkingAction {
            validate()
            return ExternalAccountParallelLinkingAction(action!!, cta, title!!, subTitle!!)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun with() = Builder()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun with(that: ExternalAccountParallelLinkingAction?) = Builder().action(that?.action
        )
        .cta(that?.cta
        )
        .title(that?.title
        )
        .subTitle(that?.subTitle
        )
    }
}
