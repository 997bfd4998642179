/*
 * Models the details of a coworker reward as a closed family of JSON-bound value types, picked on
 * read by the "type" property of the incoming JSON object. Each of the four data classes is
 * immutable, with hand-written toString, equals and hashCode. Each also has a mutable nested
 * Builder that collects nullable values and checks them only when build runs, plus companion
 * factories that make an empty builder or copy an instance into one. A type id that is missing or
 * not listed falls back to the field-less default type. Callers branch on the concrete type
 * through visit, which sends each instance to one overload of the visitor interface.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier

/**
 * Maps each JSON type id to a nested class; the ids equal the simple class names, so these
 * strings, not the class names, fix the wire format. Because defaultImpl is set, an object whose
 * type is absent or unrecognized becomes DefaultEmptyAbstractCoworkerRewardDetails instead of
 * failing. A new subtype needs an entry here, an overload on the visitor interface and its default
 * class, and a branch in visit; without them it is read as the default type and routed to
 * visitDefault.
 */
@JsonSubTypes(value=[Type(name="FixedCashCoworkerRewardDetails", value=AbstractCoworkerRewardDetails.FixedCashCoworkerRewardDetails::class), Type(name="FeeWaiverCoworkerRewardDetails", value=AbstractCoworkerRewardDetails.FeeWaiverCoworkerRewardDetails::class), Type(name="RepeatApyBoostCoworkerRewardDetails", value=AbstractCoworkerRewardDetails.RepeatApyBoostCoworkerRewardDetails::class), Type(name="ApyBoostCoworkerRewardDetails", value=AbstractCoworkerRewardDetails.ApyBoostCoworkerRewardDetails::class), Type(name="default-empty", value=AbstractCoworkerRewardDetails.DefaultEmptyAbstractCoworkerRewardDetails::class)])
@JsonTypeInfo(use=Id.NAME, include=As.PROPERTY, property="type", defaultImpl=AbstractCoworkerRewardDetails.DefaultEmptyAbstractCoworkerRewardDetails::class, visible=true)
@JsonClassDescription(value="")
sealed class AbstractCoworkerRewardDetails {
    @JsonClassDescription(value="")
    data class FixedCashCoworkerRewardDetails(
        @JsonProperty(value="cashRewardAmount") val cashRewardAmount: BigDecimal,
        @JsonProperty(value="currentApy") val currentApy: BigDecimal,
    ) : AbstractCoworkerRewardDetails() {
        /** Converts this data object instance into a builder. */
        fun copyToBuilder(): Builder = FixedCashCoworkerRewardDetails.with(this)

        /**
         * Returns a readable string representation of this object.
         * @returns a printable string.
         */
        override fun toString() : String {
            // Appends fields in declaration order, e.g. amount 10.50 and APY 0.04 give
            // FixedCashCoworkerRewardDetails(cashRewardAmount=10.50, currentApy=0.04); BigDecimal
            // prints through its own toString, so a value with negative scale such as 1E+3 shows
            // in exponent form.
            val stringBuilder = StringBuilder()
            stringBuilder.append("FixedCashCoworkerRewardDetails(")
            stringBuilder.append("cashRewardAmount=")
            stringBuilder.append(cashRewardAmount)
            stringBuilder.append(", ")
            stringBuilder.append("currentApy=")
            stringBuilder.append(currentApy)
            stringBuilder.append(')')
            return stringBuilder.toString()
        }

        /** A method for determining equality of instances. */
        override fun equals(other: Any?) : Boolean {
            // Identity short-circuit skips the field comparison when an instance is compared with
            // itself.
            if (this === other) {
                return true
            }
            // Null and instances of any other subtype are never equal to this one.
            if (other !is FixedCashCoworkerRewardDetails) {
                return false
            }
            // Fields compare with BigDecimal.equals, which counts scale: 10.5 and 10.50 are
            // unequal here, so amounts that differ only in trailing zeros act as distinct keys in
            // sets and maps.
            val that = other as FixedCashCoworkerRewardDetails?
            if (cashRewardAmount != that?.cashRewardAmount) {
                return false
            }
            if (currentApy != that?.currentApy) {
                return false
            }
            return true
        }

        /** Returns a hash code value for the object. */
        override fun hashCode() : Int {
            // Folds field hashes with the multiplier 31 over the same fields and in the same order
            // as equals, so equal instances hash alike; for field hashes a then b the result is
            // 31*(31*0 + a) + b = 31a + b. BigDecimal.hashCode is scale-aware too, matching
            // equals.
            var result = 0
            result = 31 * result + cashRewardAmount.hashCode()
            result = 31 * result + currentApy.hashCode()
            return result
        }

        /**
         * Setters store values as given, including null, and return the same builder so calls
         * chain. Nothing is checked until build or buildForTesting, and each of those makes a new
         * instance from the current fields, so one builder can produce several objects.
         */
        class Builder : com.tortarix.model.AbstractCoworkerRewardDetails.Builder<FixedCashCoworkerRewardDetails.Builder, FixedCashCoworkerRewardDetails>() {
            /**
             * Null means not yet set; build rejects it.
             */
            private var cashRewardAmount: BigDecimal? = null

            private var currentApy: BigDecimal? = null

            /**
             * Passing null clears a value set earlier, which makes a later build fail.
             */
            fun cashRewardAmount(cashRewardAmount: BigDecimal?) : Builder {
                this.cashRewardAmount = cashRewardAmount
                return this
            }

            fun currentApy(currentApy: BigDecimal?) : Builder {
                this.currentApy = currentApy
                return this
            }

            /**
             * Validates object properties.
             *
             * @throws IllegalArgumentException upon the first missing required property.
             */
            private fun validate() {
                // Checks run in declaration order, so with both fields unset the exception message
                // names cashRewardAmount only.
                requireNotNull(cashRewardAmount) { "FixedCashCoworkerRewardDetails: Required property cashRewardAmount is null" }
                requireNotNull(currentApy) { "FixedCashCoworkerRewardDetails: Required property currentApy is null" }
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.FixedCashCoworkerRewardDetails */
            override fun build() : FixedCashCoworkerRewardDetails {
                validate()
                // The !! assertions cannot fail because validate has just rejected nulls; without
                // the validate call a missing field would surface as a NullPointerException
                // without the property name.
                return FixedCashCoworkerRewardDetails(
                    cashRewardAmount = cashRewardAmount!!,
                    currentApy = currentApy!!,
                )
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.FixedCashCoworkerRewardDetails for testing */
            override fun buildForTesting() : FixedCashCoworkerRewardDetails {
                // Runs the same validation and construction as build, so tests get the same null
                // checks.
                validate()
                return FixedCashCoworkerRewardDetails(
                    cashRewardAmount = cashRewardAmount!!,
                    currentApy = currentApy!!,
                )
            }
        }

        companion object {
            /** Creates a builder for com.tortarix.model.AbstractCoworkerRewardDetails.FixedCashCoworkerRewardDetails */
            @JvmStatic
            fun with() : Builder = Builder()
            /** Creates a builder for com.tortarix.model.AbstractCoworkerRewardDetails.FixedCashCoworkerRewardDetails from a given instance */
            @JvmStatic
            fun with(that: FixedCashCoworkerRewardDetails?) : Builder {
                // A null argument yields a builder with every field unset, which build then
                // rejects; otherwise both fields are carried over, so copyToBuilder().build()
                // gives an instance equal to the source.
                val fixedCashCoworkerRewardDetails = Builder()
                fixedCashCoworkerRewardDetails.cashRewardAmount(that?.cashRewardAmount)
                fixedCashCoworkerRewardDetails.currentApy(that?.currentApy)
                return fixedCashCoworkerRewardDetails
            }
        }
    }

    /**
     * Pairs a BigDecimal amount with an Int duration, both required. The duration is a primitive
     * Int on the data class but a nullable Int in the builder, so an unset value can be told apart
     * from zero.
     */
    @JsonClassDescription(value="")
    data class FeeWaiverCoworkerRewardDetails(
        @JsonProperty(value="feeWaiverAmount") val feeWaiverAmount: BigDecimal,
        @JsonProperty(value="feeWaiverDuration") val feeWaiverDuration: Int,
    ) : AbstractCoworkerRewardDetails() {
        /** Converts this data object instance into a builder. */
        fun copyToBuilder(): Builder = FeeWaiverCoworkerRewardDetails.with(this)

        /**
         * Returns a readable string representation of this object.
         * @returns a printable string.
         */
        override fun toString() : String {
            // Same format as the other subtypes: class name, then name=value pairs separated by a
            // comma and space, e.g. FeeWaiverCoworkerRewardDetails(feeWaiverAmount=5.00,
            // feeWaiverDuration=3).
            val stringBuilder = StringBuilder()
            stringBuilder.append("FeeWaiverCoworkerRewardDetails(")
            stringBuilder.append("feeWaiverAmount=")
            stringBuilder.append(feeWaiverAmount)
            stringBuilder.append(", ")
            stringBuilder.append("feeWaiverDuration=")
            stringBuilder.append(feeWaiverDuration)
            stringBuilder.append(')')
            return stringBuilder.toString()
        }

        /** A method for determining equality of instances. */
        override fun equals(other: Any?) : Boolean {
            if (this === other) {
                return true
            }
            if (other !is FeeWaiverCoworkerRewardDetails) {
                return false
            }
            // The amount compares scale-aware as a BigDecimal, while the duration compares by
            // plain integer value.
            val that = other as FeeWaiverCoworkerRewardDetails?
            if (feeWaiverAmount != that?.feeWaiverAmount) {
                return false
            }
            if (feeWaiverDuration != that?.feeWaiverDuration) {
                return false
            }
            return true
        }

        /** Returns a hash code value for the object. */
        override fun hashCode() : Int {
            // An Int hashes to itself, so an amount hash h with duration 3 gives 31h + 3.
            var result = 0
            result = 31 * result + feeWaiverAmount.hashCode()
            result = 31 * result + feeWaiverDuration.hashCode()
            return result
        }

        /**
         * Same pattern as the cash builder: nullable slots, chainable setters and validation
         * deferred to build.
         */
        class Builder : com.tortarix.model.AbstractCoworkerRewardDetails.Builder<FeeWaiverCoworkerRewardDetails.Builder, FeeWaiverCoworkerRewardDetails>() {
            private var feeWaiverAmount: BigDecimal? = null

            /**
             * Boxed so that null, not 0, marks an unset duration; 0 passes validation.
             */
            private var feeWaiverDuration: Int? = null

            fun feeWaiverAmount(feeWaiverAmount: BigDecimal?) : Builder {
                this.feeWaiverAmount = feeWaiverAmount
                return this
            }

            fun feeWaiverDuration(feeWaiverDuration: Int?) : Builder {
                this.feeWaiverDuration = feeWaiverDuration
                return this
            }

            /**
             * Validates object properties.
             *
             * @throws IllegalArgumentException upon the first missing required property.
             */
            private fun validate() {
                // The amount is checked before the duration, so a builder missing both reports
                // feeWaiverAmount.
                requireNotNull(feeWaiverAmount) { "FeeWaiverCoworkerRewardDetails: Required property feeWaiverAmount is null" }
                requireNotNull(feeWaiverDuration) { "FeeWaiverCoworkerRewardDetails: Required property feeWaiverDuration is null" }
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.FeeWaiverCoworkerRewardDetails */
            override fun build() : FeeWaiverCoworkerRewardDetails {
                validate()
                // Unboxes the duration; the non-null assertion is backed by the validate call
                // above.
                return FeeWaiverCoworkerRewardDetails(
                    feeWaiverAmount = feeWaiverAmount!!,
                    feeWaiverDuration = feeWaiverDuration!!,
                )
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.FeeWaiverCoworkerRewardDetails for testing */
            override fun buildForTesting() : FeeWaiverCoworkerRewardDetails {
                validate()
                return FeeWaiverCoworkerRewardDetails(
                    feeWaiverAmount = feeWaiverAmount!!,
                    feeWaiverDuration = feeWaiverDuration!!,
                )
            }
        }

        companion object {
            /** Creates a builder for com.tortarix.model.AbstractCoworkerRewardDetails.FeeWaiverCoworkerRewardDetails */
            @JvmStatic
            fun with() : Builder = Builder()
            /** Creates a builder for com.tortarix.model.AbstractCoworkerRewardDetails.FeeWaiverCoworkerRewardDetails from a given instance */
            @JvmStatic
            fun with(that: FeeWaiverCoworkerRewardDetails?) : Builder {
                // Carries over both fields, or leaves both unset when that is null.
                val feeWaiverCoworkerRewardDetails = Builder()
                feeWaiverCoworkerRewardDetails.feeWaiverAmount(that?.feeWaiverAmount)
                feeWaiverCoworkerRewardDetails.feeWaiverDuration(that?.feeWaiverDuration)
                return feeWaiverCoworkerRewardDetails
            }
        }
    }

    /**
     * Carries a current and a boosted APY plus two Int settings, all required. It has the same
     * four fields and JSON keys as ApyBoostCoworkerRewardDetails, so only the type id in the JSON
     * tells the two apart on read.
     */
    @JsonClassDescription(value="")
    data class RepeatApyBoostCoworkerRewardDetails(
        @JsonProperty(value="currentApy") val currentApy: BigDecimal,
        @JsonProperty(value="boostedApy") val boostedApy: BigDecimal,
        @JsonProperty(value="apyBoostDurationInMonths") val apyBoostDurationInMonths: Int,
        @JsonProperty(value="apyBoostAmountCap") val apyBoostAmountCap: Int,
    ) : AbstractCoworkerRewardDetails() {
        /** Converts this data object instance into a builder. */
        fun copyToBuilder(): Builder = RepeatApyBoostCoworkerRewardDetails.with(this)

        /**
         * Returns a readable string representation of this object.
         * @returns a printable string.
         */
        override fun toString() : String {
            // Prints all four fields in declaration order, e.g.
            // RepeatApyBoostCoworkerRewardDetails(currentApy=0.02, boostedApy=0.05,
            // apyBoostDurationInMonths=6, apyBoostAmountCap=1000).
            val stringBuilder = StringBuilder()
            stringBuilder.append("RepeatApyBoostCoworkerRewardDetails(")
            stringBuilder.append("currentApy=")
            stringBuilder.append(currentApy)
            stringBuilder.append(", ")
            stringBuilder.append("boostedApy=")
            stringBuilder.append(boostedApy)
            stringBuilder.append(", ")
            stringBuilder.append("apyBoostDurationInMonths=")
            stringBuilder.append(apyBoostDurationInMonths)
            stringBuilder.append(", ")
            stringBuilder.append("apyBoostAmountCap=")
            stringBuilder.append(apyBoostAmountCap)
            stringBuilder.append(')')
            return stringBuilder.toString()
        }

        /** A method for determining equality of instances. */
        override fun equals(other: Any?) : Boolean {
            if (this === other) {
                return true
            }
            // This check keeps an ApyBoostCoworkerRewardDetails with identical field values from
            // being equal to this one, since the two classes share only their parent.
            if (other !is RepeatApyBoostCoworkerRewardDetails) {
                return false
            }
            // Compares the APYs scale-aware, so 0.05 and 0.050 differ, then the two Ints by value;
            // the first mismatch returns false.
            val that = other as RepeatApyBoostCoworkerRewardDetails?
            if (currentApy != that?.currentApy) {
                return false
            }
            if (boostedApy != that?.boostedApy) {
                return false
            }
            if (apyBoostDurationInMonths != that?.apyBoostDurationInMonths) {
                return false
            }
            if (apyBoostAmountCap != that?.apyBoostAmountCap) {
                return false
            }
            return true
        }

        /** Returns a hash code value for the object. */
        override fun hashCode() : Int {
            // With APY hashes a and b and Ints 6 and 1000 the result is 31*(31*(31a + b) + 6) +
            // 1000; Int arithmetic wraps on overflow, which changes only the hash value and not
            // its agreement with equals.
            var result = 0
            result = 31 * result + currentApy.hashCode()
            result = 31 * result + boostedApy.hashCode()
            result = 31 * result + apyBoostDurationInMonths.hashCode()
            result = 31 * result + apyBoostAmountCap.hashCode()
            return result
        }

        /**
         * Four nullable slots, one per required field; setters accept null and leave all checks to
         * build.
         */
        class Builder : com.tortarix.model.AbstractCoworkerRewardDetails.Builder<RepeatApyBoostCoworkerRewardDetails.Builder, RepeatApyBoostCoworkerRewardDetails>() {
            private var currentApy: BigDecimal? = null

            private var boostedApy: BigDecimal? = null

            private var apyBoostDurationInMonths: Int? = null

            private var apyBoostAmountCap: Int? = null

            fun currentApy(currentApy: BigDecimal?) : Builder {
                this.currentApy = currentApy
                return this
            }

            fun boostedApy(boostedApy: BigDecimal?) : Builder {
                this.boostedApy = boostedApy
                return this
            }

            fun apyBoostDurationInMonths(apyBoostDurationInMonths: Int?) : Builder {
                this.apyBoostDurationInMonths = apyBoostDurationInMonths
                return this
            }

            fun apyBoostAmountCap(apyBoostAmountCap: Int?) : Builder {
                this.apyBoostAmountCap = apyBoostAmountCap
                return this
            }

            /**
             * Validates object properties.
             *
             * @throws IllegalArgumentException upon the first missing required property.
             */
            private fun validate() {
                // Check order follows field order; the first null throws IllegalArgumentException
                // and later fields are not examined.
                requireNotNull(currentApy) { "RepeatApyBoostCoworkerRewardDetails: Required property currentApy is null" }
                requireNotNull(boostedApy) { "RepeatApyBoostCoworkerRewardDetails: Required property boostedApy is null" }
                requireNotNull(apyBoostDurationInMonths) { "RepeatApyBoostCoworkerRewardDetails: Required property apyBoostDurationInMonths is null" }
                requireNotNull(apyBoostAmountCap) { "RepeatApyBoostCoworkerRewardDetails: Required property apyBoostAmountCap is null" }
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.RepeatApyBoostCoworkerRewardDetails */
            override fun build() : RepeatApyBoostCoworkerRewardDetails {
                validate()
                // Builds a new instance on each call; the builder keeps its values, so a second
                // build gives an equal but separate object.
                return RepeatApyBoostCoworkerRewardDetails(
                    currentApy = currentApy!!,
                    boostedApy = boostedApy!!,
                    apyBoostDurationInMonths = apyBoostDurationInMonths!!,
                    apyBoostAmountCap = apyBoostAmountCap!!,
                )
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.RepeatApyBoostCoworkerRewardDetails for testing */
            override fun buildForTesting() : RepeatApyBoostCoworkerRewardDetails {
                validate()
                return RepeatApyBoostCoworkerRewardDetails(
                    currentApy = currentApy!!,
                    boostedApy = boostedApy!!,
                    apyBoostDurationInMonths = apyBoostDurationInMonths!!,
                    apyBoostAmountCap = apyBoostAmountCap!!,
                )
            }
        }

        companion object {
            /** Creates a builder for com.tortarix.model.AbstractCoworkerRewardDetails.RepeatApyBoostCoworkerRewardDetails */
            @JvmStatic
            fun with() : Builder = Builder()
            /** Creates a builder for com.tortarix.model.AbstractCoworkerRewardDetails.RepeatApyBoostCoworkerRewardDetails from a given instance */
            @JvmStatic
            fun with(that: RepeatApyBoostCoworkerRewardDetails?) : Builder {
                // Carries over all four fields from that, or none when that is null.
                val repeatApyBoostCoworkerRewardDetails = Builder()
                repeatApyBoostCoworkerRewardDetails.currentApy(that?.currentApy)
                repeatApyBoostCoworkerRewardDetails.boostedApy(that?.boostedApy)
                repeatApyBoostCoworkerRewardDetails.apyBoostDurationInMonths(that?.apyBoostDurationInMonths)
                repeatApyBoostCoworkerRewardDetails.apyBoostAmountCap(that?.apyBoostAmountCap)
                return repeatApyBoostCoworkerRewardDetails
            }
        }
    }

    /**
     * Same fields, keys and null rules as the repeat variant, but a separate type id and visitor
     * overload, so code can treat the two differently through visit.
     */
    @JsonClassDescription(value="")
    data class ApyBoostCoworkerRewardDetails(
        @JsonProperty(value="currentApy") val currentApy: BigDecimal,
        @JsonProperty(value="boostedApy") val boostedApy: BigDecimal,
        @JsonProperty(value="apyBoostDurationInMonths") val apyBoostDurationInMonths: Int,
        @JsonProperty(value="apyBoostAmountCap") val apyBoostAmountCap: Int,
    ) : AbstractCoworkerRewardDetails() {
        /** Converts this data object instance into a builder. */
        fun copyToBuilder(): Builder = ApyBoostCoworkerRewardDetails.with(this)

        /**
         * Returns a readable string representation of this object.
         * @returns a printable string.
         */
        override fun toString() : String {
            // Same layout as the repeat variant's output apart from the class-name prefix, which
            // is what tells the two apart in logs.
            val stringBuilder = StringBuilder()
            stringBuilder.append("ApyBoostCoworkerRewardDetails(")
            stringBuilder.append("currentApy=")
            stringBuilder.append(currentApy)
            stringBuilder.append(", ")
            stringBuilder.append("boostedApy=")
            stringBuilder.append(boostedApy)
            stringBuilder.append(", ")
            stringBuilder.append("apyBoostDurationInMonths=")
            stringBuilder.append(apyBoostDurationInMonths)
            stringBuilder.append(", ")
            stringBuilder.append("apyBoostAmountCap=")
            stringBuilder.append(apyBoostAmountCap)
            stringBuilder.append(')')
            return stringBuilder.toString()
        }

        /** A method for determining equality of instances. */
        override fun equals(other: Any?) : Boolean {
            if (this === other) {
                return true
            }
            if (other !is ApyBoostCoworkerRewardDetails) {
                return false
            }
            // Same field-by-field comparison as the repeat variant; instances of that class never
            // reach it because of the is check above.
            val that = other as ApyBoostCoworkerRewardDetails?
            if (currentApy != that?.currentApy) {
                return false
            }
            if (boostedApy != that?.boostedApy) {
                return false
            }
            if (apyBoostDurationInMonths != that?.apyBoostDurationInMonths) {
                return false
            }
            if (apyBoostAmountCap != that?.apyBoostAmountCap) {
                return false
            }
            return true
        }

        /** Returns a hash code value for the object. */
        override fun hashCode() : Int {
            // Uses the same formula as the repeat variant, so a repeat instance and an instance of
            // this class with equal fields get equal hashes even though equals says they differ;
            // they then share a bucket in hash maps.
            var result = 0
            result = 31 * result + currentApy.hashCode()
            result = 31 * result + boostedApy.hashCode()
            result = 31 * result + apyBoostDurationInMonths.hashCode()
            result = 31 * result + apyBoostAmountCap.hashCode()
            return result
        }

        /**
         * Builder for the non-repeat APY boost, with the same nullable slots and deferred
         * validation as the repeat builder.
         */
        class Builder : com.tortarix.model.AbstractCoworkerRewardDetails.Builder<ApyBoostCoworkerRewardDetails.Builder, ApyBoostCoworkerRewardDetails>() {
            private var currentApy: BigDecimal? = null

            private var boostedApy: BigDecimal? = null

            private var apyBoostDurationInMonths: Int? = null

            private var apyBoostAmountCap: Int? = null

            fun currentApy(currentApy: BigDecimal?) : Builder {
                this.currentApy = currentApy
                return this
            }

            fun boostedApy(boostedApy: BigDecimal?) : Builder {
                this.boostedApy = boostedApy
                return this
            }

            fun apyBoostDurationInMonths(apyBoostDurationInMonths: Int?) : Builder {
                this.apyBoostDurationInMonths = apyBoostDurationInMonths
                return this
            }

            fun apyBoostAmountCap(apyBoostAmountCap: Int?) : Builder {
                this.apyBoostAmountCap = apyBoostAmountCap
                return this
            }

            /**
             * Validates object properties.
             *
             * @throws IllegalArgumentException upon the first missing required property.
             */
            private fun validate() {
                // Stops at the first missing property, in declaration order.
                requireNotNull(currentApy) { "ApyBoostCoworkerRewardDetails: Required property currentApy is null" }
                requireNotNull(boostedApy) { "ApyBoostCoworkerRewardDetails: Required property boostedApy is null" }
                requireNotNull(apyBoostDurationInMonths) { "ApyBoostCoworkerRewardDetails: Required property apyBoostDurationInMonths is null" }
                requireNotNull(apyBoostAmountCap) { "ApyBoostCoworkerRewardDetails: Required property apyBoostAmountCap is null" }
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.ApyBoostCoworkerRewardDetails */
            override fun build() : ApyBoostCoworkerRewardDetails {
                validate()
                // Each !! relies on validate having just passed.
                return ApyBoostCoworkerRewardDetails(
                    currentApy = currentApy!!,
                    boostedApy = boostedApy!!,
                    apyBoostDurationInMonths = apyBoostDurationInMonths!!,
                    apyBoostAmountCap = apyBoostAmountCap!!,
                )
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.ApyBoostCoworkerRewardDetails for testing */
            override fun buildForTesting() : ApyBoostCoworkerRewardDetails {
                validate()
                return ApyBoostCoworkerRewardDetails(
                    currentApy = currentApy!!,
                    boostedApy = boostedApy!!,
                    apyBoostDurationInMonths = apyBoostDurationInMonths!!,
                    apyBoostAmountCap = apyBoostAmountCap!!,
                )
            }
        }

        companion object {
            /** Creates a builder for com.tortarix.model.AbstractCoworkerRewardDetails.ApyBoostCoworkerRewardDetails */
            @JvmStatic
            fun with() : Builder = Builder()
            /** Creates a builder for com.tortarix.model.AbstractCoworkerRewardDetails.ApyBoostCoworkerRewardDetails from a given instance */
            @JvmStatic
            fun with(that: ApyBoostCoworkerRewardDetails?) : Builder {
                // With a null that, all slots stay null and a later build fails on currentApy
                // first.
                val apyBoostCoworkerRewardDetails = Builder()
                apyBoostCoworkerRewardDetails.currentApy(that?.currentApy)
                apyBoostCoworkerRewardDetails.boostedApy(that?.boostedApy)
                apyBoostCoworkerRewardDetails.apyBoostDurationInMonths(that?.apyBoostDurationInMonths)
                apyBoostCoworkerRewardDetails.apyBoostAmountCap(that?.apyBoostAmountCap)
                return apyBoostCoworkerRewardDetails
            }
        }
    }

    /**
     * Field-less type that Jackson creates when the type id is absent or unknown; it has no
     * properties to hold the incoming data. The class is open, and visit tests for it before the
     * other branches, so its subclasses also go to visitDefault.
     */
    open class DefaultEmptyAbstractCoworkerRewardDetails : AbstractCoworkerRewardDetails() {
        /** A method for determining equality of instances. */
        override fun equals(other: Any?) : Boolean {
            if (this === other) {
                return true
            }
            // Compares exact runtime classes rather than using is, so a subclass instance never
            // equals a plain instance; two instances of the same class are always equal since
            // there are no fields.
            if (other == null || this::class.java != other::class.java) {
                return false
            }
            return true
        }

        /** Returns a hash code value for the object. */
        override fun hashCode() : Int {
            // Objects.hash with no arguments hashes an empty array and returns 1 for every
            // instance; with no toString override, the inherited toString therefore prints the
            // class name followed by @1.
            return Objects.hash()
        }

        /**
         * There is no state to copy, so this returns a new empty builder.
         */
        fun copyToBuilder(): Builder = Builder()

        /**
         * Its build methods return DefaultEmptyAbstractCoworkerRewardDetails, a narrower type than
         * the declared V of AbstractCoworkerRewardDetails, which Kotlin allows as a covariant
         * return type.
         */
        class Builder : com.tortarix.model.AbstractCoworkerRewardDetails.Builder<Builder, AbstractCoworkerRewardDetails>() {
            /** Validates object properties; there are none to check. */
            private fun validate() {
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.DefaultEmptyAbstractCoworkerRewardDetails */
            override fun build() : DefaultEmptyAbstractCoworkerRewardDetails {
                // Always succeeds because validate has nothing to check; each call returns a new
                // instance, and all of them are equal.
                validate()
                return DefaultEmptyAbstractCoworkerRewardDetails()
            }

            /** Builds and validates all properties of com.tortarix.model.AbstractCoworkerRewardDetails.DefaultEmptyAbstractCoworkerRewardDetails for testing */
            override fun buildForTesting() : DefaultEmptyAbstractCoworkerRewardDetails {
                validate()
                return DefaultEmptyAbstractCoworkerRewardDetails()
            }
        }
    }

    /**
     * Every visit overload returns defaultSupplier.get(), so a subclass overrides only the cases
     * it handles and the rest fall back to the default. The supplier is called once per visit, so
     * each unhandled call can yield a fresh value or a fresh exception.
     */
    abstract class DefaultAbstractCoworkerRewardDetailsVisitor<T> : AbstractCoworkerRewardDetailsVisitor<T> {
        /**
         * Set by exactly one of the three constructors and never reassigned.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Wraps a fixed value; every unhandled visit returns this same object.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Defers making the value to each unhandled visit, e.g. so that each call can return a new
         * list.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Makes every unhandled visit throw a new defaultError instance, created through its
         * no-argument constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                // Class.newInstance runs that constructor reflectively. If the class cannot be
                // instantiated, e.g. it is abstract or lacks an accessible no-argument
                // constructor, the checked InstantiationException or IllegalAccessException is
                // wrapped in a RuntimeException. The created exception itself is not caught by
                // these handlers and propagates unchanged.
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Fixed cash falls back to the shared default unless a subclass overrides this.
         */
        override fun visit(subclassInstance: FixedCashCoworkerRewardDetails): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: FeeWaiverCoworkerRewardDetails): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: RepeatApyBoostCoworkerRewardDetails): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ApyBoostCoworkerRewardDetails): T {
            return defaultSupplier.get()
        }

        /**
         * Also the result for the default empty type and for any other subtype that visit sends
         * here.
         */
        override fun visitDefault(instance: AbstractCoworkerRewardDetails): T {
            return defaultSupplier.get()
        }
    }

    /**
     * Common parent of every nested Builder; T is bounded by the builder's own type so generic
     * code can name the concrete builder, and V is the type that build returns.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractCoworkerRewardDetails> {
        /** Builds and validates all properties of AbstractCoworkerRewardDetails */
        abstract fun build() : V
        /** Builds all properties of AbstractCoworkerRewardDetails for testing */
        abstract fun buildForTesting() : V
    }

    /**
     * Implementations handle each concrete subtype plus visitDefault;
     * DefaultAbstractCoworkerRewardDetailsVisitor supplies a fallback for all five.
     */
    interface AbstractCoworkerRewardDetailsVisitor<T> {
        fun visit(subclassInstance: FixedCashCoworkerRewardDetails): T

        fun visit(subclassInstance: FeeWaiverCoworkerRewardDetails): T

        fun visit(subclassInstance: RepeatApyBoostCoworkerRewardDetails): T

        fun visit(subclassInstance: ApyBoostCoworkerRewardDetails): T

        /**
         * Takes the parent type because it receives both the default empty type and any subtype
         * without its own overload.
         */
        fun visitDefault(instance: AbstractCoworkerRewardDetails): T
    }

    /**
     * Double-dispatch entry point: the caller passes a visitor and gets back what the matching
     * overload returns, e.g. a visitor typed to String yields a String for any instance.
     */
    fun <T> visit(visitor: AbstractCoworkerRewardDetailsVisitor<T>): T {
        // DefaultEmpty is tested first, and each is check smart-casts this, so the following call
        // resolves at compile time to the overload for that subtype. Any other subclass reaches
        // else and goes to visitDefault.
        return when (this) {
            is DefaultEmptyAbstractCoworkerRewardDetails -> visitor.visitDefault(this)
            is FixedCashCoworkerRewardDetails -> visitor.visit(this)
            is FeeWaiverCoworkerRewardDetails -> visitor.visit(this)
            is RepeatApyBoostCoworkerRewardDetails -> visitor.visit(this)
            is ApyBoostCoworkerRewardDetails -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }
}
