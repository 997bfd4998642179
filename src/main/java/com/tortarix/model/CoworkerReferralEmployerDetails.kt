/*
 * Holds one employer's coworker-referral program state as an immutable, Jackson-deserializable
 * value, with a builder for creating or editing it. Jackson fills the primary constructor from
 * JSON properties named after each field. The builder holds every field as nullable, so it can be
 * filled in any order and in any number of steps; build checks all eleven and fails on the first
 * that is still null. copyToBuilder and the companion with(that) start a builder from an existing
 * instance, so a caller changes a few fields and builds a new object while the original stays as
 * it was.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * The description is empty, so no class documentation is published through this annotation.
 */
@JsonClassDescription("")
data class CoworkerReferralEmployerDetails(
    @param:JsonProperty("employerName") val employerName: String,
    @param:JsonProperty("employerEmailDomain") val employerEmailDomain: String,
    @param:JsonProperty("targetParticipants") val targetParticipants: BigDecimal,
    @param:JsonProperty("currentParticipants") val currentParticipants: BigDecimal,
    @param:JsonProperty("currentApy") val currentApy: BigDecimal,
    @param:JsonProperty("boostedApy") val boostedApy: BigDecimal,
    @param:JsonProperty("verifiedCopyItems") val verifiedCopyItems: CoworkerVerifiedCopyItems,
    @param:JsonProperty("hasHitMilestone") val hasHitMilestone: Boolean,
    @param:JsonProperty("programDeadline") val programDeadline: LocalDate,
    @param:JsonProperty("apyBoostDeadline") val apyBoostDeadline: LocalDate,
    @param:JsonProperty("formattedProgramDeadline") val formattedProgramDeadline: String

) {

    /**
     * Returns a new builder preloaded with all eleven current values; setting fields on it does
     * not alter this instance.
     */
    fun copyToBuilder(): Builder {
        return Companion.with(this)
    }

    /**
     * Builder for [com.tortarix.model.CoworkerReferralEmployerDetails].
     */
    class Builder {
        /**
         * Null in any of these fields means "not yet set" and is only rejected when validate runs
         * inside build or buildForTesting.
         */
        private var employerName: String? = null
        private var employerEmailDomain: String? = null
        private var targetParticipants: BigDecimal? = null
        private var currentParticipants: BigDecimal? = null
        private var currentApy: BigDecimal? = null
        private var boostedApy: BigDecimal? = null
        private var verifiedCopyItems: CoworkerVerifiedCopyItems? = null
        /**
         * Boxed so that an unset flag (null) can be told apart from an explicit false; build fails
         * if it was never set.
         */
        private var hasHitMilestone: Boolean? = null
        private var programDeadline: LocalDate? = null
        private var apyBoostDeadline: LocalDate? = null
        private var formattedProgramDeadline: String? = null
        /**
         * Every setter accepts null, replaces any earlier value and returns the same builder for
         * chaining, so passing null clears a field copied in by with(that).
         */
        fun employerName(employerName: String?): Builder {
            this.employerName = employerName
            return this
        }

        fun employerEmailDomain(employerEmailDomain: String?): Builder {
            this.employerEmailDomain = employerEmailDomain
            return this
        }

        fun targetParticipants(targetParticipants: BigDecimal?): Builder {
            this.targetParticipants = targetParticipants
            return this
        }

        fun currentParticipants(currentParticipants: BigDecimal?): Builder {
            this.currentParticipants = currentParticipants
            return this
        }

        fun currentApy(currentApy: BigDecimal?): Builder {
            this.currentApy = currentApy
            return this
        }

        fun boostedApy(boostedApy: BigDecimal?): Builder {
            this.boostedApy = boostedApy
            return this
        }

        fun verifiedCopyItems(verifiedCopyItems: CoworkerVerifiedCopyItems?): Builder {
            this.verifiedCopyItems = verifiedCopyItems
            return this
        }

        fun hasHitMilestone(hasHitMilestone: Boolean?): Builder {
            this.hasHitMilestone = hasHitMilestone
            return this
        }

        fun programDeadline(programDeadline: LocalDate?): Builder {
            this.programDeadline = programDeadline
            return this
        }

        fun apyBoostDeadline(apyBoostDeadline: LocalDate?): Builder {
            this.apyBoostDeadline = apyBoostDeadline
            return this
        }

        fun formattedProgramDeadline(formattedProgramDeadline: String?): Builder {
            this.formattedProgramDeadline = formattedProgramDeadline
            return this
        }

        /**
         * Checks fields in declaration order and throws IllegalArgumentException for the first
         * null; for example, if only currentApy and boostedApy are unset, the message names
         * currentApy. No ranges are checked: participant counts and APYs are not compared with
         * each other, and the two deadlines are not ordered.
         */
        private fun validate() {
            requireNotNull(employerName) { "CoworkerReferralEmployerDetails: Required property employerName is null" }
            requireNotNull(employerEmailDomain) { "CoworkerReferralEmployerDetails: Required property employerEmailDomain is null" }
            requireNotNull(targetParticipants) { "CoworkerReferralEmployerDetails: Required property targetParticipants is null" }
            requireNotNull(currentParticipants) { "CoworkerReferralEmployerDetails: Required property currentParticipants is null" }
            requireNotNull(currentApy) { "CoworkerReferralEmployerDetails: Required property currentApy is null" }
            requireNotNull(boostedApy) { "CoworkerReferralEmployerDetails: Required property boostedApy is null" }
            requireNotNull(verifiedCopyItems) { "CoworkerReferralEmployerDetails: Required property verifiedCopyItems is null" }
            requireNotNull(hasHitMilestone) { "CoworkerReferralEmployerDetails: Required property hasHitMilestone is null" }
            requireNotNull(programDeadline) { "CoworkerReferralEmployerDetails: Required property programDeadline is null" }
            requireNotNull(apyBoostDeadline) { "CoworkerReferralEmployerDetails: Required property apyBoostDeadline is null" }
            requireNotNull(formattedProgramDeadline) { "CoworkerReferralEmployerDetails: Required property formattedProgramDeadline is null" }
        }

        /**
         * Once validate has passed, each non-null assertion below finds a value, and the arguments
         * are passed positionally in the constructor's declared order.
         */
        fun build(): CoworkerReferralEmployerDetails {
            validate()
            return CoworkerReferralEmployerDetails(
                employerName!!,
                employerEmailDomain!!,
                targetParticipants!!,
                currentParticipants!!,
                currentApy!!,
                boostedApy!!,
                verifiedCopyItems!!,
                hasHitMilestone!!,
                programDeadline!!,
                apyBoostDeadline!!,
                formattedProgramDeadline!!
            )
        }

        /**
         * Runs the same validation as build and yields an equal object, passing the arguments by
         * name instead of by position.
         */
        fun buildForTesting(): CoworkerReferralEmployerDetails {
            validate()
            return CoworkerReferralEmployerDetails(
                employerName = employerName!!,
                employerEmailDomain = employerEmailDomain!!,
                targetParticipants = targetParticipants!!,
                currentParticipants = currentParticipants!!,
                currentApy = currentApy!!,
                boostedApy = boostedApy!!,
                verifiedCopyItems = verifiedCopyItems!!,
                hasHitMilestone = hasHitMilestone!!,
                programDeadline = programDeadline!!,
                apyBoostDeadline = apyBoostDeadline!!,
                formattedProgramDeadline = formattedProgramDeadline!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: CoworkerReferralEmployerDetails?): Builder {
            return Builder().employerName(that?.employerName)
                .employerEmailDomain(that?.employerEmailDomain)
                .targetParticipants(that?.targetParticipants)
                .currentParticipants(that?.currentParticipants)
                .currentApy(that?.currentApy)
                .boostedApy(that?.boostedApy)
                .verifiedCopyItems(that?.verifiedCopyItems)
                .hasHitMilestone(that?.hasHitMilestone)
                .programDeadline(that?.programDeadline)
                .apyBoostDeadline(that?.apyBoostDeadline)
                .formattedProgramDeadline(that?.formattedProgramDeadline)
        }
    }
}
