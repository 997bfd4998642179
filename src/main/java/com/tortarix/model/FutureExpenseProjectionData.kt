package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * The two impact properties are optional and stay null when absent. The other three are always
 * present on a built instance.
 */
@JsonClassDescription
data class FutureExpenseProjectionData internal constructor(
    /**
     * How affordable it is to be on track with a given future expense scenario.
     */
    @JsonProperty("projectedAffordability")
    val projectedAffordability: AffordabilityType,
    /**
     * The projected amount to run out or saving for that goal in today’s
     * dollars, or amount that will run out;
     * If in the “OnTrack” projected affordability range, projected money left;
     * If in the “NeedsWork” or “OutOfReach,” projected amount to run out.
     */
    @JsonProperty("projectedExpenseAmount")
    val projectedExpenseAmount: BigDecimal,
    /**
     * Projected amount left over or to run out of the retirement goal divided by the starting
     * amount the goal adds to the retirement goal positive or negative; zero is absolutely on
     * track.
     */
    @JsonProperty("onTrackRatio")
    val onTrackRatio: BigDecimal,
    /**
     * If expense affects the retirement goal, then an DTO will be provided with the impact data
     * impact delta is the amount that changes retirement goal and the projected amount left over or to run out
     */
    @JsonProperty("retirementImpact")
    val retirementImpact: AffordabilityImpact? = null,
    /**
     * Data related to the goal that is being planned for
     * impact delta is the amount that changes delta i.e adds to your goal
     * the projected amount left over or to run out
     */
    @JsonProperty("payingForItImpact")
    val payingForItImpact: AffordabilityImpact? = null,
) {
    fun copyToBuilder(): Builder = with(this)
    class Builder internal constructor() {
        private var projectedAffordability: AffordabilityType? = null
        private var projectedExpenseAmount: BigDecimal? = null
        private var onTrackRatio: BigDecimal? = null
        private var retirementImpact: AffordabilityImpact? = null
        private var payingForItImpact: AffordabilityImpact? = null
        fun projectedAffordability(projectedAffordability: AffordabilityType?): Builder =
            apply { this.projectedAffordability = projectedAffordability }

        // The sign is not checked either. Per its description, this one field carries either money
        // left over or the amount to run out, depending on projectedAffordability.
        fun projectedExpenseAmount(projectedExpenseAmount: BigDecimal?): Builder =
            apply { this.projectedExpenseAmount = projectedExpenseAmount }

        // No range check is made: negative, zero and positive ratios all pass validate.
        fun onTrackRatio(
            onTrackRatio: BigDecimal?,
        ): Builder = apply { this.onTrackRatio = onTrackRatio }

        fun retirementImpact(
            retirementImpact: AffordabilityImpact?,
        ): Builder = apply { this.retirementImpact = retirementImpact }

        fun payingForItImpact(
            payingForItImpact: AffordabilityImpact?,
        ): Builder = apply { this.payingForItImpact = payingForItImpact }

        // Only the first three properties are required. retirementImpact and payingForItImpact may
        // be null, and nulls in those pass through.
        private fun validate() {
            require(projectedAffordability != null) {
                "FutureExpenseProjectionData: Required property projectedAffordability is null"
            }
            require(projectedExpenseAmount != null) {
                "FutureExpenseProjectionData: Required property projectedExpenseAmount is null"
            }
            require(onTrackRatio != null) { "FutureExpenseProjectionData: Required property onTrackRatio is null" }
        }

        fun build(): FutureExpenseProjectionData {
            validate()
            // The !! assertions are safe after validate(). The two impacts are passed as they are,
            // possibly null.
            return FutureExpenseProjectionData(
                projectedAffordability!!,
                projectedExpenseAmount!!,
                onTrackRatio!!,
                retirementImpact,
                payingForItImpact,
            )
        }

        // Runs the same checks as build() and produces the same instance.
        fun buildForTesting(): FutureExpenseProjectionData {
            validate()
            return FutureExpenseProjectionData(
                projectedAffordability!!,
                projectedExpenseAmount!!,
                onTrackRatio!!,
                retirementImpact,
                payingForItImpact,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * All five values are copied, the optional impacts included. A null source gives an empty
         * builder, whose build fails on projectedAffordability.
         */
        @JvmStatic
        fun with(that: FutureExpenseProjectionData?): Builder =
            Builder()
                .projectedAffordability(that?.projectedAffordability)
                .projectedExpenseAmount(that?.projectedExpenseAmount)
                .onTrackRatio(that?.onTrackRatio)
                .retirementImpact(that?.retirementImpact)
                .payingForItImpact(that?.payingForItImpact)
    }
}
