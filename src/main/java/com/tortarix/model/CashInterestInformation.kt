/*
 * Holds a cash account's interest figures as an immutable data class that Jackson reads and writes
 * under JSON keys matching the property names, paired with a mutable Builder for creating or
 * changing instances. Data flows from an existing instance (through copyToBuilder or with(that))
 * or from an empty builder (with()) into the Builder's nullable fields, the setter calls overwrite
 * them, and build validates and constructs a new object. Ten properties are required and checked
 * only when building; bonusInterestInformation, baseInterestRate and reward are optional and stay
 * null unless set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

/**
 * Because this is a data class, equals, hashCode and copy cover all thirteen properties, and the
 * three optional properties default to null when the constructor is called without them.
 */
@JsonClassDescription(value = "")
data class CashInterestInformation(
    @JsonProperty("interestRate")
    val interestRate: FormattedNumber,
    @JsonProperty("pendingInterest")
    val pendingInterest: FormattedNumber,
    @JsonProperty("receivedInterest")
    val receivedInterest: FormattedNumber,
    @JsonProperty("earnedInterest")
    val earnedInterest: FormattedNumber,
    @JsonProperty("yearToDateReceivedInterest")
    val yearToDateReceivedInterest: FormattedNumber,
    @JsonProperty("currentBalance")
    val currentBalance: FormattedNumber,
    @JsonProperty("endOfMonthEstimatedBalance")
    val endOfMonthEstimatedBalance: FormattedNumber,
    @JsonProperty("endOfMonthEstimatedInterest")
    val endOfMonthEstimatedInterest: FormattedNumber,
    @JsonProperty("endOfYearEstimatedBalance")
    val endOfYearEstimatedBalance: FormattedNumber,
    @JsonProperty("endOfYearEstimatedInterest")
    val endOfYearEstimatedInterest: FormattedNumber,
    @JsonProperty("bonusInterestInformation")
    val bonusInterestInformation: BonusInterestInformation? = null,
    @JsonProperty("baseInterestRate")
    val baseInterestRate: FormattedNumber? = null,
    @JsonProperty("reward")
    val reward: TimestackReferralReward? = null,
) {
    /**
     * Returns a new builder filled with this instance's values, so changing the builder never
     * alters this object. The builder holds the same FormattedNumber and nested object references
     * rather than copies.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Every field is nullable so the builder can be filled in any order. Required values are
        // checked only when build or buildForTesting runs.
        private var interestRate: FormattedNumber? = null
        private var pendingInterest: FormattedNumber? = null
        private var receivedInterest: FormattedNumber? = null
        private var earnedInterest: FormattedNumber? = null
        private var yearToDateReceivedInterest: FormattedNumber? = null
        private var currentBalance: FormattedNumber? = null
        private var endOfMonthEstimatedBalance: FormattedNumber? = null
        private var endOfMonthEstimatedInterest: FormattedNumber? = null
        private var endOfYearEstimatedBalance: FormattedNumber? = null
        private var endOfYearEstimatedInterest: FormattedNumber? = null
        // These three optional values are passed to the constructor unchanged, so null here gives
        // null in the built object.
        private var bonusInterestInformation: BonusInterestInformation? = null
        private var baseInterestRate: FormattedNumber? = null
        private var reward: TimestackReferralReward? = null

        // Each setter returns the same builder so calls can be chained. Passing null clears a
        // value, which makes a later build fail if that value is required.
        fun interestRate(interestRate: FormattedNumber?): Builder = apply { this.interestRate = interestRate }
        fun pendingInterest(pendingInterest: FormattedNumber?): Builder = apply { this.pendingInterest = pendingInterest }
        fun receivedInterest(receivedInterest: FormattedNumber?): Builder =
            apply { this.receivedInterest = receivedInterest }
        fun earnedInterest(earnedInterest: FormattedNumber?): Builder = apply { this.earnedInterest = earnedInterest }
        fun yearToDateReceivedInterest(yearToDateReceivedInterest: FormattedNumber?): Builder =
            apply { this.yearToDateReceivedInterest = yearToDateReceivedInterest }
        fun currentBalance(currentBalance: FormattedNumber?): Builder = apply { this.currentBalance = currentBalance }
        fun endOfMonthEstimatedBalance(endOfMonthEstimatedBalance: FormattedNumber?): Builder =
            apply { this.endOfMonthEstimatedBalance = endOfMonthEstimatedBalance }
        fun endOfMonthEstimatedInterest(endOfMonthEstimatedInterest: FormattedNumber?): Builder =
            apply { this.endOfMonthEstimatedInterest = endOfMonthEstimatedInterest }
        fun endOfYearEstimatedBalance(endOfYearEstimatedBalance: FormattedNumber?): Builder =
            apply { this.endOfYearEstimatedBalance = endOfYearEstimatedBalance }
        fun endOfYearEstimatedInterest(endOfYearEstimatedInterest: FormattedNumber?): Builder =
            apply { this.endOfYearEstimatedInterest = endOfYearEstimatedInterest }
        fun bonusInterestInformation(bonusInterestInformation: BonusInterestInformation?): Builder =
            apply { this.bonusInterestInformation = bonusInterestInformation }
        fun baseInterestRate(baseInterestRate: FormattedNumber?): Builder =
            apply { this.baseInterestRate = baseInterestRate }
        fun reward(reward: TimestackReferralReward?): Builder = apply { this.reward = reward }

        // The require calls throw IllegalArgumentException and run in declaration order, so only
        // the first missing property is reported. For example, a builder with only interestRate
        // set fails with the message about pendingInterest.
        private fun validate() {
            require(interestRate != null) { "CashInterestInformation: Required property interestRate is null" }
            require(pendingInterest != null) { "CashInterestInformation: Required property pendingInterest is null" }
            require(receivedInterest != null) { "CashInterestInformation: Required property receivedInterest is null" }
            require(earnedInterest != null) { "CashInterestInformation: Required property earnedInterest is null" }
            require(yearToDateReceivedInterest != null) { "CashInterestInformation: Required property yearToDateReceivedInterest is null" }
            require(currentBalance != null) { "CashInterestInformation: Required property currentBalance is null" }
            require(endOfMonthEstimatedBalance != null) { "CashInterestInformation: Required property endOfMonthEstimatedBalance is null" }
            require(endOfMonthEstimatedInterest != null) { "CashInterestInformation: Required property endOfMonthEstimatedInterest is null" }
            require(endOfYearEstimatedBalance != null) { "CashInterestInformation: Required property endOfYearEstimatedBalance is null" }
            require(endOfYearEstimatedInterest != null) { "CashInterestInformation: Required property endOfYearEstimatedInterest is null" }
        }

        // validate runs before the !! operators so that a missing value fails with a message
        // naming the property rather than a bare NullPointerException. The arguments are
        // positional, and ten of them share the type FormattedNumber, so reordering them would
        // swap values without a compile error.
        fun build(): CashInterestInformation {
            validate()
            return CashInterestInformation(
                interestRate!!,
                pendingInterest!!,
                receivedInterest!!,
                earnedInterest!!,
                yearToDateReceivedInterest!!,
                currentBalance!!,
                endOfMonthEstimatedBalance!!,
                endOfMonthEstimatedInterest!!,
                endOfYearEstimatedBalance!!,
                endOfYearEstimatedInterest!!,
                bonusInterestInformation,
                baseInterestRate,
                reward,
            )
        }

        // Runs the same validation and builds the object the same way as build, so it has the same
        // required properties and failure messages.
        fun buildForTesting(): CashInterestInformation {
            validate()
            return CashInterestInformation(
                interestRate!!,
                pendingInterest!!,
                receivedInterest!!,
                earnedInterest!!,
                yearToDateReceivedInterest!!,
                currentBalance!!,
                endOfMonthEstimatedBalance!!,
                endOfMonthEstimatedInterest!!,
                endOfYearEstimatedBalance!!,
                endOfYearEstimatedInterest!!,
                bonusInterestInformation,
                baseInterestRate,
                reward,
            )
        }
    }

    companion object {
        /**
         * Starts with every field null, so calling build right away fails on interestRate, the
         * first property checked.
         */
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CashInterestInformation?): Builder =
            Builder()
                .interestRate(that?.interestRate)
                .pendingInterest(that?.pendingInterest)
                .receivedInterest(that?.receivedInterest)
                .earnedInterest(that?.earnedInterest)
                .yearToDateReceivedInterest(that?.yearToDateReceivedInterest)
                .currentBalance(that?.currentBalance)
                .endOfMonthEstimatedBalance(that?.endOfMonthEstimatedBalance)
                .endOfMonthEstimatedInterest(that?.endOfMonthEstimatedInterest)
                .endOfYearEstimatedBalance(that?.endOfYearEstimatedBalance)
                .endOfYearEstimatedInterest(that?.endOfYearEstimatedInterest)
                .bonusInterestInformation(that?.bonusInterestInformation)
                .baseInterestRate(that?.baseInterestRate)
                .reward(that?.reward)
    }
}
