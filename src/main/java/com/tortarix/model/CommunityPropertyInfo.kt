package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both flags are nullable and default to null, so a missing JSON key and an explicit null read the
 * same.
 */
@JsonClassDescription("")
data class CommunityPropertyInfo(
    /**
     * Whether the user is married or not
     */
    @JsonProperty("isMarried")
    val isMarried: Boolean? = null,
    /**
     * Whether the user lives in community property state or not
     */
    @JsonProperty("livesInCommunityPropertyState")
    val livesInCommunityPropertyState: Boolean? = null
) {
    /**
     * Create a builder with the current instance's property values
     */
    fun copyToBuilder() = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()

        // with(null) gives a builder with both flags null.
        @JvmStatic
        fun with(that: CommunityPropertyInfo?) = with()
                .isMarried(that?.isMarried)
                .livesInCommunityPropertyState(that?.livesInCommunityPropertyState)
    }

    /**
     * Setters store null as given; no flag is ever defaulted to false.
     */
    class Builder internal constructor() {
        private var isMarried: Boolean? = null
        private var livesInCommunityPropertyState: Boolean? = null

        /**
         * @param isMarried Whether the user is married or not
         */
        fun isMarried(isMarried: Boolean?) = apply {
            this.isMarried = isMarried
        }

        /**
         * @param livesInCommunityPropertyState Whether the user lives in community property state or not
         */
        fun livesInCommunityPropertyState(livesInCommunityPropertyState: Boolean?) = apply {
            this.livesInCommunityPropertyState = livesInCommunityPropertyState
        }

        fun build(): CommunityPropertyInfo {
            this.validate()
            return CommunityPropertyInfo(
                isMarried = this.isMarried,
                livesInCommunityPropertyState = this.livesInCommunityPropertyState
            )
        }
        /**
         * Build the {@link CommunityPropertyInfo} for testing
         */
        fun buildForTesting(): CommunityPropertyInfo {
            this.validate()
            return CommunityPropertyInfo(
                isMarried = this.isMarried,
                livesInCommunityPropertyState = this.livesInCommunityPropertyState
            )
        }

        /**
         * No property is required, so build() never fails validation.
         */
        private fun validate() {
        }
    }
}
