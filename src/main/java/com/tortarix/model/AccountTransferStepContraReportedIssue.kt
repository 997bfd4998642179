package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription

import java.util.Objects

/**
 * Kotlin data classes need at least one constructor property, so equality and hashing for this
 * empty class are written out by hand.
 */
@JsonClassDescription("")
class AccountTransferStepContraReportedIssue {
    /**
     * This builder allows for initializing a new instance or making a modified copy of an existing instance
     * of [AccountTransferStepContraReportedIssue].
     */
    class Builder internal constructor() {

        /** Builds an instance of [AccountTransferStepContraReportedIssue] with the given properties. */
        fun build(): AccountTransferStepContraReportedIssue {
            validate()
            return AccountTransferStepContraReportedIssue()
        }

        /** Test compatibility, equivalent to [build]. */
        fun buildForTesting(): AccountTransferStepContraReportedIssue {
            validate()
            return AccountTransferStepContraReportedIssue()
        }

        private fun validate() {
        }
    }

    /**
     * With no properties, any two instances of this class are equal. The runtime class check keeps
     * objects of other types from matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this.javaClass != other.javaClass) {
            return false
        }
        return true
    }

    /**
     * Objects.hash with no arguments always returns the same value, which agrees with equals
     * treating all instances as equal.
     */
    override fun hashCode(): Int = Objects.hash()

    /** Copy constructor, modify a given instance with a pre-initialized builder. */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * with(that) ignores its argument, so copying an instance gives the same builder as with().
     */
    companion object {
        /** Entry point for Java clients to initialize a [Builder]. */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Initializes a builder from an existing instance of [AccountTransferStepContraReportedIssue];
         * there are no properties to copy.
         */
        @JvmStatic
        fun with(that: AccountTransferStepContraReportedIssue?): Builder = Builder()
    }
}
