/*
 * Holds one user's response to a survey as an immutable Jackson-mapped value, with a fluent
 * Builder for creating or changing one. with() starts an empty builder, and with(that) and
 * copyToBuilder() seed a builder from an existing response. The setters replace single fields, and
 * build() checks the two required fields before calling the constructor. Only partOfSurvey and
 * questions are required.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime
import java.util.ArrayList

/**
 * Deserialization reads a JSON null for questions as an empty list rather than storing null in the
 * non-null property.
 */
@JsonClassDescription("")
data class SurveyResponse (
    @JsonProperty("partOfSurvey") val partOfSurvey: Boolean,
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("createdAt") val createdAt: DateTime? = null,
    @JsonProperty("userId") val userId: String? = null,
    @JsonProperty("reference") val reference: String? = null,
    @JsonProperty("survey") val survey: Survey? = null,
    @JsonProperty("questions") @JsonSetter(nulls = Nulls.AS_EMPTY) val questions: List<AbstractQuestion> = ArrayList<AbstractQuestion>(),
    @JsonProperty("userPlatform") val userPlatform: UserPlatform? = null,
    @JsonProperty("expiresAt") val expiresAt: DateTime? = null) {

    companion object {
        @JvmStatic
        fun with() : Builder {
            return Builder()
        }

        /**
         * Copies every field of that into a new builder. For a null that, every field becomes
         * null, so with(null).build() throws IllegalArgumentException with the partOfSurvey
         * message until both required fields are set again.
         */
        @JvmStatic
        fun with(that: SurveyResponse?) : Builder {
            return with()
                .partOfSurvey(that?.partOfSurvey)
                .id(that?.id)
                .createdAt(that?.createdAt)
                .userId(that?.userId)
                .reference(that?.reference)
                .survey(that?.survey)
                .questions(that?.questions)
                .userPlatform(that?.userPlatform)
                .expiresAt(that?.expiresAt)
        }
    }

    fun copyToBuilder() : Builder {
        return with(this)
    }

    class Builder {

        private var partOfSurvey: Boolean? = null
        private var id: String? = null
        private var createdAt: DateTime? = null
        private var userId: String? = null
        private var reference: String? = null
        private var survey: Survey? = null
        /**
         * Starts as an empty list so that addQuestions works on a fresh builder without an earlier
         * questions() call.
         */
        private var questions: MutableList<AbstractQuestion>? = ArrayList<AbstractQuestion>()
        private var userPlatform: UserPlatform? = null
        private var expiresAt: DateTime? = null


        fun partOfSurvey(partOfSurvey: Boolean?) : Builder {
            this.partOfSurvey = partOfSurvey
            return this
        }

        fun id(id: String?) : Builder {
            this.id = id
            return this
        }

        fun createdAt(createdAt: DateTime?) : Builder {
            this.createdAt = createdAt
            return this
        }

        fun userId(userId: String?) : Builder {
            this.userId = userId
            return this
        }

        fun reference(reference: String?) : Builder {
            this.reference = reference
            return this
        }

        fun survey(survey: Survey?) : Builder {
            this.survey = survey
            return this
        }

        /**
         * Stores a mutable copy, so later appends do not touch the caller's list. Passing null
         * clears the field and makes build() fail.
         */
        fun questions(questions: List<AbstractQuestion>?) : Builder {
            this.questions = questions?.toMutableList()
            return this
        }

        /**
         * Appends to the current list. If questions was set to null, the safe call does nothing
         * and the list stays null.
         */
        fun addQuestions(vararg questions: AbstractQuestion) : Builder {
            this.questions?.plusAssign(questions.toList())
            return this
        }

        fun userPlatform(userPlatform: UserPlatform?) : Builder {
            this.userPlatform = userPlatform
            return this
        }

        fun expiresAt(expiresAt: DateTime?) : Builder {
            this.expiresAt = expiresAt
            return this
        }

        /**
         * require throws IllegalArgumentException. partOfSurvey is checked first, so when both
         * fields are missing only its message is reported.
         */
        private fun validate() {
            require(partOfSurvey != null) { "SurveyResponse: Required property partOfSurvey is null" }
            require(questions != null) { "SurveyResponse: Required property questions is null" }
        }

        fun build(): SurveyResponse {
            validate()

            // The !! assertions cannot fail here because validate() has just rejected null for
            // both fields.
            return SurveyResponse(
                partOfSurvey!!,
                id,
                createdAt,
                userId,
                reference,
                survey,
                questions!!,
                userPlatform,
                expiresAt)
        }

        /**
         * Runs the same validation and builds the response exactly as build() does.
         */
        fun buildForTesting(): SurveyResponse {
            validate()

            return SurveyResponse(
                partOfSurvey!!,
                id,
                createdAt,
                userId,
                reference,
                survey,
                questions!!,
                userPlatform,
                expiresAt)
        }

    }
}
