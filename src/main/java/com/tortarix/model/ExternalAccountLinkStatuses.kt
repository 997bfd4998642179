/*
 * Holds whether broken external account links should be reported, a list of link statuses and an
 * optional refresh prompt, and is read from JSON through Jackson-annotated constructor parameters.
 * A nested fluent builder keeps each value in a nullable field, and build checks the two required
 * ones before calling the constructor. copyToBuilder and with(that) seed a builder from an
 * existing instance, so a changed copy can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * A JSON null for the status list is read as an empty list, so that property is not null after
 * reading.
 */
@JsonClassDescription("")
data class ExternalAccountLinkStatuses(
    @param:JsonProperty("notifyBrokenLinks")
    val notifyBrokenLinks: Boolean,
    @param:JsonProperty("externalAccountLinkStatuses")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val externalAccountLinkStatuses: List<ExternalAccountLinkStatus> = ArrayList(),
    @param:JsonProperty("linkRefreshPrompt")
    val linkRefreshPrompt: ExternalAccountLinkRefreshPrompt? = null
) {
    /**
     * The builder takes its own mutable copy of the list, so edits through it leave this
     * instance's list unchanged.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var notifyBrokenLinks: Boolean? = null
        /**
         * Starts as an empty list, so validation fails on it only after an explicit null is set,
         * as with(null) does.
         */
        private var externalAccountLinkStatuses: MutableList<ExternalAccountLinkStatus>? =
            ArrayList()
        private var linkRefreshPrompt: ExternalAccountLinkRefreshPrompt? = null

        fun notifyBrokenLinks(notifyBrokenLinks: Boolean?) = apply {
            this.notifyBrokenLinks = notifyBrokenLinks
        }

        /**
         * Copies the given list into a new mutable one, so later additions leave the caller's list
         * unchanged.
         */
        fun externalAccountLinkStatuses(externalAccountLinkStatuses: List<ExternalAccountLinkStatus>?) =
            apply {
                this.externalAccountLinkStatuses = externalAccountLinkStatuses?.toMutableList()
            }

        /**
         * Appends to the current list; once the list has been set to null, this call leaves it
         * null.
         */
        fun addExternalAccountLinkStatuses(vararg externalAccountLinkStatuses: ExternalAccountLinkStatus) =
            apply {
                this.externalAccountLinkStatuses?.addAll(externalAccountLinkStatuses.toList())
            }

        fun linkRefreshPrompt(linkRefreshPrompt: ExternalAccountLinkRefreshPrompt?) = apply {
            this.linkRefreshPrompt = linkRefreshPrompt
        }

        /**
         * Throws IllegalArgumentException naming the first required property that is still null.
         */
        private fun validate() {
            require(notifyBrokenLinks != null) {
                "ExternalAccountLinkStatuses: Required property notifyBrokenLinks is null"
            }
            require(externalAccountLinkStatuses != null) {
                "ExternalAccountLinkStatuses: Required property externalAccountLinkStatuses is null"
            }
        }

        fun build(): ExternalAccountLinkStatuses {
            validate()
            return ExternalAccountLinkStatuses(
                notifyBrokenLinks = this@Builder.notifyBrokenLinks!!,
                externalAccountLinkStatuses = this@Builder.externalAccountLinkStatuses!!,
                linkRefreshPrompt = this@Builder.linkRefreshPrompt
            )
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): ExternalAccountLinkStatuses {
            validate()
            return ExternalAccountLinkStatuses(
                notifyBrokenLinks = this@Builder.notifyBrokenLinks!!,
                externalAccountLinkStatuses = this@Builder.externalAccountLinkStatuses!!,
                linkRefreshPrompt = this@Builder.linkRefreshPrompt
            )
        }
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        /**
         * A null source sets both required properties to null, so build on that builder fails
         * until they are set again; with() keeps the empty list instead.
         */
        @JvmStatic
        fun with(that: ExternalAccountLinkStatuses?) = Builder().apply {
            notifyBrokenLinks(that?.notifyBrokenLinks)
                .externalAccountLinkStatuses(that?.externalAccountLinkStatuses)
                .linkRefreshPrompt(that?.linkRefreshPrompt)
        }
    }
}
