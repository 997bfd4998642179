/*
 * Holds a profile summary that Jackson reads and writes under the listed JSON keys, paired with a
 * mutable Builder for piecewise construction. The companion's with() starts an empty builder,
 * while with(that) and copyToBuilder() seed one from an existing instance so a caller can change a
 * few fields and build a new copy. Building runs validate() first, so a missing required field
 * fails with an IllegalArgumentException naming it rather than a NullPointerException.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class SocialProfileSummary(
    @JsonProperty("displayName") val displayName: String,
    @JsonProperty("handle") val handle: String,
    @JsonProperty("userId") val userId: String,
    @JsonProperty("profileImage") val profileImage: String? = null,
    @JsonProperty("numPinned") val numPinned: Int,
    @JsonProperty("numFollowers") val numFollowers: Int,
    @JsonProperty("numFollowing") val numFollowing: Int,
) {
    /**
     * Returns a new builder holding every current value, so later setter calls never change this
     * instance.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Every field starts null and setters accept null, so values can be set in any order or
     * cleared again; required fields are enforced only at build time.
     */
    class Builder() {
        private var displayName: String? = null
        private var handle: String? = null
        private var userId: String? = null
        private var profileImage: String? = null
        private var numPinned: Int? = null
        private var numFollowers: Int? = null
        private var numFollowing: Int? = null

        fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }
        fun handle(handle: String?): Builder = apply { this.handle = handle }
        fun userId(userId: String?): Builder = apply { this.userId = userId }
        fun profileImage(profileImage: String?): Builder = apply { this.profileImage = profileImage }
        fun numPinned(numPinned: Int?): Builder = apply { this.numPinned = numPinned }
        fun numFollowers(numFollowers: Int?): Builder = apply { this.numFollowers = numFollowers }
        fun numFollowing(numFollowing: Int?): Builder = apply { this.numFollowing = numFollowing }

        // Checks run in declaration order and stop at the first null, so a builder missing both
        // handle and numPinned reports handle. profileImage is not checked because the constructor
        // allows null.
        private fun validate() {
            requireNotNull(displayName) { "SocialProfileSummary: Required property displayName is null" }
            requireNotNull(handle) { "SocialProfileSummary: Required property handle is null" }
            requireNotNull(userId) { "SocialProfileSummary: Required property userId is null" }
            requireNotNull(numPinned) { "SocialProfileSummary: Required property numPinned is null" }
            requireNotNull(numFollowers) { "SocialProfileSummary: Required property numFollowers is null" }
            requireNotNull(numFollowing) { "SocialProfileSummary: Required property numFollowing is null" }
        }

        // The non-null assertions below cannot fire, because validate() has already thrown for any
        // null required field.
        fun build(): SocialProfileSummary {
            validate()
            return SocialProfileSummary(
          displayName = displayName!!,
          handle = handle!!,
          userId = userId!!,
          profileImage = profileImage,
          numPinned = numPinned!!,
          numFollowers = numFollowers!!,
          numFollowing = numFollowing!!,
          )
        }

        // Runs the same validation and constructor call as build().
        fun buildForTesting(): SocialProfileSummary {
            validate()
            return SocialProfileSummary(
          displayName = displayName!!,
          handle = handle!!,
          userId = userId!!,
          profileImage = profileImage,
          numPinned = numPinned!!,
          numFollowers = numFollowers!!,
          numFollowing = numFollowing!!,
          )
        }
    }

    companion object {
        @JvmStatic fun with(): Builder = Builder()
        /**
         * A null argument gives a builder with every field null, whose build() then fails on
         * displayName.
         */
        @JvmStatic fun with(that: SocialProfileSummary?): Builder {
            return Builder().displayName(that?.displayName).handle(that?.handle).userId(that?.userId).profileImage(that?.profileImage).numPinned(that?.numPinned).numFollowers(that?.numFollowers).numFollowing(that?.numFollowing)
        }
    }
}
