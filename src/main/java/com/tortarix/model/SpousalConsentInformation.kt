/*
 * Holds three yes/no answers mapped to JSON, two of them required, plus a mutable Builder for
 * creating or changing them. Builder setters store nullable values and return the same builder so
 * calls can be chained. build() checks both required flags first, so a missing one fails with an
 * IllegalArgumentException that names the property rather than a NullPointerException.
 * copyToBuilder() and with(that) seed a new builder from an existing instance, so one field can be
 * changed and the object rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class SpousalConsentInformation(
        /**
 * @return is the user married?
 */
        @JsonProperty("isMarried") val isMarried: Boolean,
        /**
 * @return does the user live in a community property state?
 */
        @JsonProperty("livesInCommunityPropertyState") val livesInCommunityPropertyState: Boolean,
        /**
 * @return is the account a joint account?
 */
        @JsonProperty("isJointAccount") val isJointAccount: Boolean? = null
) {

    /**
     * Returns a new builder holding this instance's values; changing the builder leaves this
     * instance untouched.
     */
    fun copyToBuilder(): Builder{
        return Companion.with(this)
    }

    /**
 * RequiredProperties: [
 * isMarried
 * livesInCommunityPropertyState]
 */
    class Builder {
        /**
         * Nullable so that an unset flag can be told apart from false; validate() rejects null.
         */
        private var isMarried: Boolean? = null
        private var livesInCommunityPropertyState: Boolean? = null
        private var isJointAccount: Boolean? = null

        fun isMarried(isMarried: Boolean?): Builder{
            this.isMarried = isMarried
            return this
        }

        fun livesInCommunityPropertyState(livesInCommunityPropertyState: Boolean?): Builder{
            this.livesInCommunityPropertyState = livesInCommunityPropertyState
            return this
        }

        fun isJointAccount(isJointAccount: Boolean?): Builder{
            this.isJointAccount = isJointAccount
            return this
        }

        private fun validate() {
            if (isMarried == null) {
                throw IllegalArgumentException("SpousalConsentInformation: Required property isMarried is null")
            }
            if (livesInCommunityPropertyState == null) {
                throw IllegalArgumentException("SpousalConsentInformation: Required property livesInCommunityPropertyState is null")
            }
        }

        fun build(): SpousalConsentInformation{
            validate()
            // The !! checks cannot fail, since validate() has already thrown for a null required
            // flag; isJointAccount may stay null.
            return SpousalConsentInformation(isMarried = isMarried!!, livesInCommunityPropertyState = livesInCommunityPropertyState!!, isJointAccount = isJointAccount)
        }

        /**
         * Runs the same validation and returns the same result as build().
         */
        fun buildForTesting(): SpousalConsentInformation{
            validate()
            return SpousalConsentInformation(isMarried = isMarried!!, livesInCommunityPropertyState = livesInCommunityPropertyState!!, isJointAccount = isJointAccount)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder{
            return Builder()
        }

        @JvmStatic
        fun with(that: SpousalConsentInformation?): Builder{
            val builder = Builder()
            builder.isMarried(that?.isMarried)
            builder.livesInCommunityPropertyState(that?.livesInCommunityPropertyState)
            builder.isJointAccount(that?.isJointAccount)
            return builder
        }
    }
}
