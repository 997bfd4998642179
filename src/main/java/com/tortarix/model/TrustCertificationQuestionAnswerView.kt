/*
 * Pairs a TrustCertificationQuestionKey with a boolean answer, mapped to JSON by Jackson. Its
 * Builder can be filled from an existing view through copyToBuilder or with(that), and build
 * checks that both fields are set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TrustCertificationQuestionAnswerView(
    @JsonProperty("questionKey")
    val questionKey: TrustCertificationQuestionKey,
    @JsonProperty("answer")
    val answer: Boolean
) {
    fun copyToBuilder(): Builder {
        return Builder()
            .questionKey(questionKey)
            .answer(answer)
    }

    class Builder {
        private var questionKey: TrustCertificationQuestionKey? = null

        /**
         * Boxed and nullable so that an unset answer can be told apart from false. validate
         * rejects the unset case.
         */
        private var answer: Boolean? = null

        fun questionKey(questionKey: TrustCertificationQuestionKey?): Builder = apply {
            this.questionKey = questionKey
        }

        fun answer(answer: Boolean?): Builder = apply {
            this.answer = answer
        }

        /**
         * Throws IllegalArgumentException through require if either field was never set or was set
         * to null, as happens after with(null) when no setters follow.
         */
        private fun validate() {
            require(questionKey != null) { "TrustCertificationQuestionAnswerView: Required property questionKey is null" }
            require(answer != null) { "TrustCertificationQuestionAnswerView: Required property answer is null" }
        }

        fun build(): TrustCertificationQuestionAnswerView {
            validate()
            // The !! assertions cannot fail here because validate has just checked both fields.
            return TrustCertificationQuestionAnswerView(questionKey!!, answer!!)
        }

        fun buildForTesting(): TrustCertificationQuestionAnswerView {
            validate()
            return TrustCertificationQuestionAnswerView(questionKey!!, answer!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: TrustCertificationQuestionAnswerView?): Builder = Builder()
            .questionKey(that?.questionKey)
            .answer(that?.answer)
    }
}
