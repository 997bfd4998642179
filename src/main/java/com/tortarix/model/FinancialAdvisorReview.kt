/*
 * Represents one review of an advisor: a required BigDecimal rating plus an optional comment,
 * display name, Joda-Time creation timestamp, id and user id, each bound by Jackson to the JSON
 * field of the same name. The nested Builder collects these values as nullables, and both of its
 * build methods check the rating before calling the constructor. with(that) and copyToBuilder go
 * the other way, loading every field of an existing review into a fresh builder so one value can
 * be changed and the review rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription
data class FinancialAdvisorReview(
    @JsonProperty("rating")
    val rating: BigDecimal,
    @JsonProperty("comment")
    val comment: String? = null,
    @JsonProperty("displayName")
    val displayName: String? = null,
    @JsonProperty("createdAt")
    val createdAt: DateTime? = null,
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("userId")
    val userId: String? = null
) {

    class Builder {
        private var rating: BigDecimal? = null
        private var comment: String? = null
        private var displayName: String? = null
        private var createdAt: DateTime? = null
        private var id: String? = null
        private var userId: String? = null

        fun rating(rating: BigDecimal?): Builder = apply { this.rating = rating }
        fun comment(comment: String?): Builder = apply { this.comment = comment }
        fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }
        fun createdAt(createdAt: DateTime?): Builder = apply { this.createdAt = createdAt }
        fun id(id: String?): Builder = apply { this.id = id }
        fun userId(userId: String?): Builder = apply { this.userId = userId }

        /**
         * Only rating is checked here; every other field may stay null and is passed to the
         * constructor unchanged.
         */
        private fun validate() {
            require(rating != null) { "FinancialAdvisorReview: Required property rating is null" }
        }

        fun build(): FinancialAdvisorReview {
            validate()

            return FinancialAdvisorReview(rating!!, comment, displayName, createdAt, id, userId)
        }

        fun buildForTesting(): FinancialAdvisorReview {
            validate()

            return FinancialAdvisorReview(rating!!, comment, displayName, createdAt, id, userId)
        }
    }

    @Suppress("UNUSED")
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic fun with() = Builder()
        // Passing null gives an empty builder, on which build throws because rating is unset.
        @JvmStatic fun with(that: FinancialAdvisorReview?) = Builder()
                .rating(that?.rating)
                .comment(that?.comment)
                .displayName(that?.displayName)
                .createdAt(that?.createdAt)
                .id(that?.id)
                .userId(that?.userId)
    }
}
