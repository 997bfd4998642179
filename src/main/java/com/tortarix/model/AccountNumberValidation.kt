/*
 * Holds the checking rules and client-facing text for one account number format, as an immutable
 * data class that Jackson maps from JSON keys named after each property. A nested Builder gathers
 * each value as a nullable field, so callers can set values in any order. Callers can start empty
 * with with(), or copy an existing instance through with(that) or copyToBuilder() and then change
 * some fields. build() requires all seven non-optional values before constructing.
 * partialAccountNumber is the only optional value and stays null when never set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountNumberValidation(@JsonProperty("javaRegex") val javaRegex: String,
                                   @JsonProperty("javascriptRegex") val javascriptRegex: String,
                                   @JsonProperty("ignoreNonAlphanumeric") val ignoreNonAlphanumeric: Boolean,
                                   @JsonProperty("trailingDigitsAssumedCorrect") val trailingDigitsAssumedCorrect: Int,
                                   @JsonProperty("clientFacingExample") val clientFacingExample: String,
                                   @JsonProperty("formatDescription") val formatDescription: String,
                                   @JsonProperty("whereToFindDescription") val whereToFindDescription: String,
                                   @JsonProperty("partialAccountNumber") val partialAccountNumber: String? = null) {

    /**
     * Returns a fresh Builder prefilled with every property of this instance, so later setter
     * calls change only the builder and never this object; calling build() straight away yields an
     * equal copy.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {

        // Every field starts null, so calling build() without setters fails at the first check, on
        // javaRegex.
        @JvmStatic
        fun with(): Builder = Builder()

        // The safe calls make a null argument behave like with(): every field stays null. A
        // non-null instance copies all eight values, including a null partialAccountNumber.
        @JvmStatic
        fun with(that: AccountNumberValidation?): Builder = Builder()
            .javaRegex(that?.javaRegex)
            .javascriptRegex(that?.javascriptRegex)
            .ignoreNonAlphanumeric(that?.ignoreNonAlphanumeric)
            .trailingDigitsAssumedCorrect(that?.trailingDigitsAssumedCorrect)
            .clientFacingExample(that?.clientFacingExample)
            .formatDescription(that?.formatDescription)
            .whereToFindDescription(that?.whereToFindDescription)
            .partialAccountNumber(that?.partialAccountNumber)
    }

    /**
     * Each setter stores its argument and returns the same builder for chaining, and passing null
     * clears a value that was set earlier.
     */
    class Builder {

        /**
         * Fields are nullable so validate() can tell an unset value from a set one before the
         * non-null constructor runs.
         */
        private var javaRegex: String? = null
        private var javascriptRegex: String? = null
        private var ignoreNonAlphanumeric: Boolean? = null
        private var trailingDigitsAssumedCorrect: Int? = null
        private var clientFacingExample: String? = null
        private var formatDescription: String? = null
        private var whereToFindDescription: String? = null
        private var partialAccountNumber: String? = null

        fun javaRegex(javaRegex: String?): Builder {
            this.javaRegex = javaRegex
            return this
        }

        fun javascriptRegex(javascriptRegex: String?): Builder {
            this.javascriptRegex = javascriptRegex
            return this
        }

        fun ignoreNonAlphanumeric(ignoreNonAlphanumeric: Boolean?): Builder {
            this.ignoreNonAlphanumeric = ignoreNonAlphanumeric
            return this
        }

        /**
         * Any Int is stored as given, including zero or a negative number, because no range is
         * checked here or in validate().
         */
        fun trailingDigitsAssumedCorrect(trailingDigitsAssumedCorrect: Int?): Builder {
            this.trailingDigitsAssumedCorrect = trailingDigitsAssumedCorrect
            return this
        }

        fun clientFacingExample(clientFacingExample: String?): Builder {
            this.clientFacingExample = clientFacingExample
            return this
        }

        fun formatDescription(formatDescription: String?): Builder {
            this.formatDescription = formatDescription
            return this
        }

        fun whereToFindDescription(whereToFindDescription: String?): Builder {
            this.whereToFindDescription = whereToFindDescription
            return this
        }

        fun partialAccountNumber(partialAccountNumber: String?): Builder {
            this.partialAccountNumber = partialAccountNumber
            return this
        }

        /**
         * Checks run in declaration order and require throws IllegalArgumentException naming only
         * the first null property. For example, if both javaRegex and formatDescription are
         * missing, only javaRegex is reported. partialAccountNumber is not checked.
         */
        private fun validate() {
            require(javaRegex != null) { "AccountNumberValidation: Required property javaRegex is null" }
            require(javascriptRegex != null) { "AccountNumberValidation: Required property javascriptRegex is null" }
            require(ignoreNonAlphanumeric != null) { "AccountNumberValidation: Required property ignoreNonAlphanumeric is null" }
            require(trailingDigitsAssumedCorrect != null) { "AccountNumberValidation: Required property trailingDigitsAssumedCorrect is null" }
            require(clientFacingExample != null) { "AccountNumberValidation: Required property clientFacingExample is null" }
            require(formatDescription != null) { "AccountNumberValidation: Required property formatDescription is null" }
            require(whereToFindDescription != null) { "AccountNumberValidation: Required property whereToFindDescription is null" }
        }

        /**
         * Once validate() passes, each !! reads a field already checked as non-null, so a missing
         * value is reported through the require message rather than a NullPointerException.
         */
        fun build(): AccountNumberValidation {
            validate()
            return AccountNumberValidation(
                javaRegex = javaRegex!!,
                javascriptRegex = javascriptRegex!!,
                ignoreNonAlphanumeric = ignoreNonAlphanumeric!!,
                trailingDigitsAssumedCorrect = trailingDigitsAssumedCorrect!!,
                clientFacingExample = clientFacingExample!!,
                formatDescription = formatDescription!!,
                whereToFindDescription = whereToFindDescription!!,
                partialAccountNumber = partialAccountNumber
            )
        }

        /**
         * Should only be used in tests.
         */
        fun buildForTesting(): AccountNumberValidation {
            // Runs the same checks and construction as build(), so both methods give equal results
            // for the same builder state.
            validate()
            return AccountNumberValidation(
                javaRegex = javaRegex!!,
                javascriptRegex = javascriptRegex!!,
                ignoreNonAlphanumeric = ignoreNonAlphanumeric!!,
                trailingDigitsAssumedCorrect = trailingDigitsAssumedCorrect!!,
                clientFacingExample = clientFacingExample!!,
                formatDescription = formatDescription!!,
                whereToFindDescription = whereToFindDescription!!,
                partialAccountNumber = partialAccountNumber
            )
        }
    }
}
