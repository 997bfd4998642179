/*
 * Holds one recommended contact, read from or written to JSON through the Jackson property names:
 * its name parts, email, avatar URL, external recommendation id, optional online and offline
 * algorithms and hashed email. A Builder is obtained from with(), with(existing) or
 * copyToBuilder(), filled through chained setters, and finished with build() or buildForTesting().
 * Both finishers first run validate(), which rejects a missing email or recommendationExternalId
 * before the immutable instance is made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ExternalEmailContactRecommendationDetailsFromApi(
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("middleName") val middleName: String? = null,
    @JsonProperty("lastName") val lastName: String? = null,
    @JsonProperty("email") val email: String,
    @JsonProperty("avatarURL") val avatarURL: String? = null,
    @JsonProperty("recommendationExternalId") val recommendationExternalId: String,
    @JsonProperty("onlineRecommendationAlgorithm") val onlineRecommendationAlgorithm: OnlineRecommendationAlgorithm? = null,
    @JsonProperty("offlineRecommendationAlgorithm") val offlineRecommendationAlgorithm: OfflineRecommendationAlgorithm? = null,
    @JsonProperty("md5HashedEmail") val md5HashedEmail: String? = null
) {
    /**
     * Seeds a builder from every field of this instance, so a caller can change a few values and
     * rebuild without restating the rest.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Every field here is nullable, including the two the data class requires, so the builder can
     * hold partial state until build time.
     */
    class Builder {
        private var firstName: String? = null
        private var middleName: String? = null
        private var lastName: String? = null
        // Required in the built object but nullable here, and the null check is deferred to
        // validate().
        private var email: String? = null
        private var avatarURL: String? = null
        private var recommendationExternalId: String? = null
        private var onlineRecommendationAlgorithm: OnlineRecommendationAlgorithm? = null
        private var offlineRecommendationAlgorithm: OfflineRecommendationAlgorithm? = null
        private var md5HashedEmail: String? = null

        fun firstName(firstName: String?): Builder {
            this.firstName = firstName
            return this
        }

        fun middleName(middleName: String?): Builder {
            this.middleName = middleName
            return this
        }

        fun lastName(lastName: String?): Builder {
            this.lastName = lastName
            return this
        }

        // Accepts null so that with(null) can pass through, and a later build() then rejects the
        // result.
        fun email(email: String?): Builder {
            this.email = email
            return this
        }

        fun avatarURL(avatarURL: String?): Builder {
            this.avatarURL = avatarURL
            return this
        }

        fun recommendationExternalId(recommendationExternalId: String?): Builder {
            this.recommendationExternalId = recommendationExternalId
            return this
        }

        fun onlineRecommendationAlgorithm(onlineRecommendationAlgorithm: OnlineRecommendationAlgorithm?): Builder {
            this.onlineRecommendationAlgorithm = onlineRecommendationAlgorithm
            return this
        }

        fun offlineRecommendationAlgorithm(offlineRecommendationAlgorithm: OfflineRecommendationAlgorithm?): Builder {
            this.offlineRecommendationAlgorithm = offlineRecommendationAlgorithm
            return this
        }

        fun md5HashedEmail(md5HashedEmail: String?): Builder {
            this.md5HashedEmail = md5HashedEmail
            return this
        }

        // Checks email before recommendationExternalId, so when both are null the exception
        // message names only email.
        private fun validate() {
            if (email == null) {
                throw IllegalArgumentException("ExternalEmailContactRecommendationDetailsFromApi: Required property email is null")
            }
            if (recommendationExternalId == null) {
                throw IllegalArgumentException("ExternalEmailContactRecommendationDetailsFromApi: Required property recommendationExternalId is null")
            }
        }

        // The !! operators cannot fail, because validate() has already thrown for either null. For
        // example, with().email("x").build() throws for recommendationExternalId.
        fun build(): ExternalEmailContactRecommendationDetailsFromApi {
            validate()
            return ExternalEmailContactRecommendationDetailsFromApi(
                firstName,
                middleName,
                lastName,
                email!!,
                avatarURL,
                recommendationExternalId!!,
                onlineRecommendationAlgorithm,
                offlineRecommendationAlgorithm,
                md5HashedEmail
            )
        }

        // Runs the same validation and construction as build().
        fun buildForTesting(): ExternalEmailContactRecommendationDetailsFromApi {
            validate()
            return ExternalEmailContactRecommendationDetailsFromApi(
                firstName,
                middleName,
                lastName,
                email!!,
                avatarURL,
                recommendationExternalId!!,
                onlineRecommendationAlgorithm,
                offlineRecommendationAlgorithm,
                md5HashedEmail
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ExternalEmailContactRecommendationDetailsFromApi?): Builder = Builder()
            .firstName(that?.firstName)
            .middleName(that?.middleName)
            .lastName(that?.lastName)
            .email(that?.email)
            .avatarURL(that?.avatarURL)
            .recommendationExternalId(that?.recommendationExternalId)
            .onlineRecommendationAlgorithm(that?.onlineRecommendationAlgorithm)
            .offlineRecommendationAlgorithm(that?.offlineRecommendationAlgorithm)
            .md5HashedEmail(that?.md5HashedEmail)
    }
}
