/*
 * Holds a count summary of invites together with the list of individual invite results, read from
 * JSON through Jackson property names. Instances come either from JSON or from the nested Builder.
 * The Builder collects nullable values, validate checks that every one is set, and build then
 * creates the immutable data class. with(that) loads an existing instance into a new Builder, so
 * copyToBuilder followed by setter calls and build gives a changed copy while the original keeps
 * its values.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * The five totals are required constructor parameters with no defaults. inviteResults falls back
 * to an empty list, and through Nulls.AS_EMPTY a JSON null for it is also read as an empty list.
 */
@JsonClassDescription("")
data class InviteResults(
    @JsonProperty("invitesTotal")
    val invitesTotal: Int,
    @JsonProperty("completeTotal")
    val completeTotal: Int,
    @JsonProperty("progressTotal")
    val progressTotal: Int,
    @JsonProperty("pendingTotal")
    val pendingTotal: Int,
    @JsonProperty("invalidTotal")
    val invalidTotal: Int,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("inviteResults")
    val inviteResults: List<InviteResult> = ArrayList(),
) {
    /**
     * Returns a builder initialized with the current property values.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Totals are nullable here so an unset value can be told apart from zero; validate rejects
        // any that are still null at build time.
        private var invitesTotal: Int? = null
        private var completeTotal: Int? = null
        private var progressTotal: Int? = null
        private var pendingTotal: Int? = null
        private var invalidTotal: Int? = null
        // Starts as an empty list rather than null, so addInviteResults works on a fresh builder.
        // Calling inviteResults(null) makes later adds do nothing and makes build fail.
        private var inviteResults: MutableList<InviteResult>? = ArrayList()

        /**
         * @return `this` to allow chaining property setters.
         */
        fun invitesTotal(invitesTotal: Int?): Builder = apply { this.invitesTotal = invitesTotal }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun completeTotal(completeTotal: Int?): Builder = apply { this.completeTotal = completeTotal }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun progressTotal(progressTotal: Int?): Builder = apply { this.progressTotal = progressTotal }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun pendingTotal(pendingTotal: Int?): Builder = apply { this.pendingTotal = pendingTotal }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun invalidTotal(invalidTotal: Int?): Builder = apply { this.invalidTotal = invalidTotal }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun inviteResults(inviteResults: List<InviteResult>?): Builder = apply {
            // Copies the given list into a new mutable list, so later adds do not touch the
            // caller's list; a null argument clears the field.
            this.inviteResults = inviteResults?.toMutableList()
        }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun addInviteResults(vararg inviteResults: InviteResult): Builder = apply {
            // Appends to the current list and keeps earlier entries. For example,
            // inviteResults(listOf(a)) followed by addInviteResults(b, c) leaves a, b, c.
            this.inviteResults?.addAll(inviteResults.toList())
        }

        // Checks fields in declaration order and throws IllegalArgumentException for the first one
        // still null, so each call reports only one missing property.
        private fun validate() {
            if (invitesTotal == null) {
                throw IllegalArgumentException("InviteResults: Required property invitesTotal is null")
            }
            if (completeTotal == null) {
                throw IllegalArgumentException("InviteResults: Required property completeTotal is null")
            }
            if (progressTotal == null) {
                throw IllegalArgumentException("InviteResults: Required property progressTotal is null")
            }
            if (pendingTotal == null) {
                throw IllegalArgumentException("InviteResults: Required property pendingTotal is null")
            }
            if (invalidTotal == null) {
                throw IllegalArgumentException("InviteResults: Required property invalidTotal is null")
            }
            if (this.inviteResults == null) {
                throw IllegalArgumentException("InviteResults: Required property inviteResults is null")
            }
        }

        // Calls validate first, so the non-null assertions below only run on fields that were
        // already checked.
        fun build(): InviteResults {
            validate()
            return InviteResults(
                invitesTotal = this.invitesTotal!!,
                completeTotal = this.completeTotal!!,
                progressTotal = this.progressTotal!!,
                pendingTotal = this.pendingTotal!!,
                invalidTotal = this.invalidTotal!!,
                inviteResults = this.inviteResults!!,
            )
        }

        // Runs the same checks and construction as build.
        fun buildForTesting(): InviteResults {
            validate()
            return InviteResults(
                invitesTotal = this.invitesTotal!!,
                completeTotal = this.completeTotal!!,
                progressTotal = this.progressTotal!!,
                pendingTotal = this.pendingTotal!!,
                invalidTotal = this.invalidTotal!!,
                inviteResults = this.inviteResults!!,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: InviteResults?): Builder {
            // A null argument sets every field to null, including inviteResults, so the returned
            // builder fails in build until all fields are set again. The no-argument with()
            // instead starts from an empty list.
            return Builder().invitesTotal(that?.invitesTotal).completeTotal(that?.completeTotal)
                .progressTotal(that?.progressTotal).pendingTotal(that?.pendingTotal)
                .invalidTotal(that?.invalidTotal).inviteResults(that?.inviteResults)
        }
    }
}
