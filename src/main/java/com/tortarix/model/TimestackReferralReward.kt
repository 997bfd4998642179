/*
 * Immutable record of a referral reward: a required state plus an optional end date, potential
 * bonus rate and notice text, read and written by Jackson under the same property names. The
 * Builder gathers nullable values, and build or buildForTesting checks that state is set before
 * creating the record. The companion's with functions give an empty builder or one filled from an
 * existing reward, and copyToBuilder uses the filled form so a changed copy can be built from an
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import org.joda.time.LocalDate

@JsonClassDescription("")
data class TimestackReferralReward(
        @JsonProperty(value = "state") val state: TimestackReferralRewardState,
        @JsonProperty(value = "endDate") val endDate: LocalDate? = null,
        @JsonProperty(value = "potentialBonusRate") val potentialBonusRate: FormattedNumber? = null,
        @JsonProperty(value = "noticeText") val noticeText: String? = null
) {

    class Builder {
        private var state: TimestackReferralRewardState? = null
        /**
         * Joda LocalDate holds a calendar date with no time of day or time zone.
         */
        private var endDate: LocalDate? = null
        private var potentialBonusRate: FormattedNumber? = null
        private var noticeText: String? = null

        fun state(state: TimestackReferralRewardState?) : Builder {
            this.state = state
            return this
        }
        fun endDate(endDate: LocalDate?) : Builder {
            this.endDate = endDate
            return this
        }
        fun potentialBonusRate(potentialBonusRate: FormattedNumber?) : Builder {
            this.potentialBonusRate = potentialBonusRate
            return this
        }
        fun noticeText(noticeText: String?) : Builder {
            this.noticeText = noticeText
            return this
        }
        /**
         * Only state is required; the other three fields may stay null and pass to the constructor
         * unchanged.
         */
        private fun validate() {
            this.state 
                ?: throw IllegalArgumentException("TimestackReferralReward: Required property state is null")
        }
        fun build() : TimestackReferralReward {
            validate()
            // validate has already thrown for a null state, so the assertion below does not fail.
            return TimestackReferralReward(
                state = this.state!!,
                endDate = this.endDate,
                potentialBonusRate = this.potentialBonusRate,
                noticeText = this.noticeText)
        }
        // For testing purposes only 
        fun buildForTesting() : TimestackReferralReward {
            validate()
            return TimestackReferralReward(
                state = this.state!!,
                endDate = this.endDate,
                potentialBonusRate = this.potentialBonusRate,
                noticeText = this.noticeText)
        }
    }

    fun copyToBuilder() : Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with() : Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: TimestackReferralReward?) : Builder {
            return Builder()
                .state(that?.state)
                .endDate(that?.endDate)
                .potentialBonusRate(that?.potentialBonusRate)
                .noticeText(that?.noticeText)
        }
    }
}
