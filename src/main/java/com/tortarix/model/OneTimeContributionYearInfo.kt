/*
 * Holds one required contribution year and three optional microdeposit message strings as an
 * immutable value with Jackson-mapped JSON keys, plus a mutable Builder to create or change it. A
 * builder comes empty from with(), or prefilled from with(existing) or copyToBuilder(). Its
 * setters run in any order, and build() checks that contributionYear is set before it constructs
 * the value. The three messages default to null in both the constructor and the builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class OneTimeContributionYearInfo(
    @JsonProperty("contributionYear")
    val contributionYear: BigDecimal,
    @JsonProperty("microdepositDeadlineWarningMessage")
    val microdepositDeadlineWarningMessage: String? = null,
    @JsonProperty("microdepositPassedDeadlineWarningMessage")
    val microdepositPassedDeadlineWarningMessage: String? = null,
    @JsonProperty("microdepositPassedDeadlineErrorMessage")
    val microdepositPassedDeadlineErrorMessage: String? = null,
) {

    /**
     * Returns a new builder holding this instance's values. Changing the builder leaves this
     * instance untouched, so this is how to derive a modified copy.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Every field starts null and each setter returns the same builder for chaining. Setters
     * accept null, so a prefilled field can be cleared again.
     */
    class Builder {
        private var contributionYear: BigDecimal? = null

        private var microdepositDeadlineWarningMessage: String? = null

        private var microdepositPassedDeadlineWarningMessage: String? = null

        private var microdepositPassedDeadlineErrorMessage: String? = null

        fun contributionYear(contributionYear: BigDecimal?) = apply { this.contributionYear = contributionYear }

        fun microdepositDeadlineWarningMessage(microdepositDeadlineWarningMessage: String?) = apply {
            this.microdepositDeadlineWarningMessage = microdepositDeadlineWarningMessage
        }

        fun microdepositPassedDeadlineWarningMessage(microdepositPassedDeadlineWarningMessage: String?) = apply {
            this.microdepositPassedDeadlineWarningMessage = microdepositPassedDeadlineWarningMessage
        }

        fun microdepositPassedDeadlineErrorMessage(microdepositPassedDeadlineErrorMessage: String?) = apply {
            this.microdepositPassedDeadlineErrorMessage = microdepositPassedDeadlineErrorMessage
        }

        // Throws IllegalArgumentException naming the property when contributionYear is unset. The
        // messages are not checked because null is valid for them.
        private fun validate() {
            requireNotNull(contributionYear) { "OneTimeContributionYearInfo: Required property contributionYear is null" }
        }

        fun build(): OneTimeContributionYearInfo {
            validate()
            // The non-null assertion cannot fail here because validate() has just rejected a null
            // contributionYear.
            return OneTimeContributionYearInfo(
                contributionYear = contributionYear!!,
                microdepositDeadlineWarningMessage = microdepositDeadlineWarningMessage,
                microdepositPassedDeadlineWarningMessage = microdepositPassedDeadlineWarningMessage,
                microdepositPassedDeadlineErrorMessage = microdepositPassedDeadlineErrorMessage,
            )
        }

        // Runs the same validate-then-construct steps as build(), so the same required field is
        // enforced.
        fun buildForTesting(): OneTimeContributionYearInfo {
            validate()
            return OneTimeContributionYearInfo(
                contributionYear = contributionYear!!,
                microdepositDeadlineWarningMessage = microdepositDeadlineWarningMessage,
                microdepositPassedDeadlineWarningMessage = microdepositPassedDeadlineWarningMessage,
                microdepositPassedDeadlineErrorMessage = microdepositPassedDeadlineErrorMessage,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: OneTimeContributionYearInfo?): Builder {
            val builder = Builder()
            builder.contributionYear(that?.contributionYear)
            builder.microdepositDeadlineWarningMessage(that?.microdepositDeadlineWarningMessage)
            builder.microdepositPassedDeadlineWarningMessage(that?.microdepositPassedDeadlineWarningMessage)
            builder.microdepositPassedDeadlineErrorMessage(that?.microdepositPassedDeadlineErrorMessage)
            return builder
        }
    }
}
