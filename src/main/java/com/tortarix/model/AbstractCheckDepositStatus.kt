/*
 * Models the status of a check deposit as a closed set of variants that Jackson reads from JSON by
 * the "type" property, falling back to a default-empty variant where Jackson applies defaultImpl,
 * for example when that property is absent. Callers branch on a status through visit, which sends
 * each variant to its own visitor overload. The Default visitor base classes answer every case
 * from one supplier, so a subclass overrides only the cases it needs. Each variant has a fluent
 * Builder whose nullable fields hold partial state until build runs validate and constructs the
 * immutable instance. copyToBuilder and with(that) go the other way, seeding a builder from an
 * existing instance so it can be changed and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.joda.time.LocalDate
import java.util.Objects
import java.util.function.Supplier

/**
 * The type property names the subclass: a JSON object with "type":"CheckDepositStatusInReview" and
 * an estimatedFundsAvailabilityDate deserializes to CheckDepositStatusInReview. The names below
 * must match the JSON text exactly, and renaming a Kotlin class does not change them. The name
 * "default-empty" can also be sent explicitly. visible = true leaves the type property available
 * to the chosen subtype's deserializer instead of consuming it.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = AbstractCheckDepositStatus.DefaultEmptyAbstractCheckDepositStatus::class, visible = true)
@JsonSubTypes(value = [
    JsonSubTypes.Type(value = AbstractCheckDepositStatus.CheckDepositStatusPendingCancel::class, name = "CheckDepositStatusPendingCancel"),
    JsonSubTypes.Type(value = AbstractCheckDepositStatus.CheckDepositStatusAccepted::class, name = "CheckDepositStatusAccepted"),
    JsonSubTypes.Type(value = AbstractCheckDepositStatus.CheckDepositStatusDeclined::class, name = "CheckDepositStatusDeclined"),
    JsonSubTypes.Type(value = AbstractCheckDepositStatus.CheckDepositStatusInReview::class, name = "CheckDepositStatusInReview"),
    JsonSubTypes.Type(value = AbstractCheckDepositStatus.CheckDepositStatusRequested::class, name = "CheckDepositStatusRequested"),
    JsonSubTypes.Type(value = AbstractCheckDepositStatus.CheckDepositStatusPendingAccept::class, name = "CheckDepositStatusPendingAccept"),
    JsonSubTypes.Type(value = AbstractCheckDepositStatus.DefaultEmptyAbstractCheckDepositStatus::class, name = "default-empty"),
])
/**
 * Sealed with a private constructor, so the only direct subclasses are the nested classes below.
 * This lets a when over a status be checked for completeness.
 */
@JsonClassDescription("")
sealed class AbstractCheckDepositStatus private constructor() {

    /**
     * Dispatches on the runtime class and tests DefaultEmpty first, so any subclass of the open
     * default-empty class lands in visitDefault. Every other variant reaches the overload for its
     * own type, which the compiler picks from the smart-cast receiver. For example, a
     * CheckDepositStatusDeclined returns visitor.visit(CheckDepositStatusDeclined).
     */
    fun <T> visit(visitor: AbstractCheckDepositStatusVisitor<T>): T = when (this) {
        is DefaultEmptyAbstractCheckDepositStatus -> visitor.visitDefault(this)
        is CheckDepositStatusPendingCancel -> visitor.visit(this)
        is CheckDepositStatusAccepted -> visitor.visit(this)
        is CheckDepositStatusDeclined -> visitor.visit(this)
        is CheckDepositStatusInReview -> visitor.visit(this)
        is CheckDepositStatusRequested -> visitor.visit(this)
        is CheckDepositStatusPendingAccept -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }


    /**
     * Implementations handle each status explicitly. A new variant needs an overload here and a
     * branch in visit, and every implementation must then handle it.
     */
    interface AbstractCheckDepositStatusVisitor<T> {
        fun visit(subclassInstance: CheckDepositStatusPendingCancel): T
        fun visit(subclassInstance: CheckDepositStatusAccepted): T
        fun visit(subclassInstance: CheckDepositStatusDeclined): T
        fun visit(subclassInstance: CheckDepositStatusInReview): T
        fun visit(subclassInstance: CheckDepositStatusRequested): T
        fun visit(subclassInstance: CheckDepositStatusPendingAccept): T

        /**
         * Receives the default-empty variant from visit.
         */
        fun visitDefault(instance: AbstractCheckDepositStatus): T
    }

    /**
     * Every case returns defaultSupplier.get(), and the supplier is called again on each visit. A
     * subclass overrides only the statuses it cares about, and the rest fall back to the default.
     */
    abstract class DefaultAbstractCheckDepositStatusVisitor<T>(private val defaultSupplier: Supplier<T>) : AbstractCheckDepositStatusVisitor<T> {
        /**
         * Wraps a fixed value, so every case that is not overridden returns this same value.
         */
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })
        /**
         * Each case that is not overridden creates defaultError through its no-argument
         * constructor and throws it. The class therefore needs an accessible no-arg constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                // Reflection failures are wrapped, so the supplier throws only unchecked
                // exceptions.
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun visit(subclassInstance: CheckDepositStatusPendingCancel): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CheckDepositStatusAccepted): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CheckDepositStatusDeclined): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CheckDepositStatusInReview): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CheckDepositStatusRequested): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CheckDepositStatusPendingAccept): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AbstractCheckDepositStatus): T {
            return defaultSupplier.get()
        }

    }

    /**
     * Fallback variant with no fields, produced through Jackson's defaultImpl or the
     * "default-empty" type name. It is open, and visit sends any subclass of it to visitDefault.
     */
    open class DefaultEmptyAbstractCheckDepositStatus : AbstractCheckDepositStatus() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality depends only on the exact runtime class. Two default-empty instances are
            // equal, but an instance of a subclass is never equal to a base instance.
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            // Called with no arguments, Objects.hash returns 1, the hash of an empty array. Every
            // instance shares that hash, which agrees with equals treating them all as equal.
            return Objects.hash()
        }

        /**
         * There is nothing to copy, so this is just a new empty builder.
         */
        fun copyToBuilder(): Builder {
            return Builder()
        }

        /**
         * Stateless builder; build and buildForTesting both return a new instance and cannot fail.
         */
        class Builder : AbstractCheckDepositStatus.Builder<Builder, AbstractCheckDepositStatus>() {

            override fun build(): DefaultEmptyAbstractCheckDepositStatus {
                validate()
                return DefaultEmptyAbstractCheckDepositStatus(
                )
            }

            override fun buildForTesting(): DefaultEmptyAbstractCheckDepositStatus {
                validate()
                return DefaultEmptyAbstractCheckDepositStatus(
                )
            }

            private fun validate() {
            }
        }
    }

    /**
     * Accepted status. As a data class, its equals, hashCode and copy are derived from both
     * constructor properties. Jackson binds those properties through the JsonProperty names.
     */
    @JsonClassDescription("")
    data class CheckDepositStatusAccepted(@JsonProperty("fundsAvailableDate") val fundsAvailableDate: LocalDate, @JsonProperty("isInstantFund") val isInstantFund: Boolean) : AbstractCheckDepositStatus() {

        companion object {
            @JvmStatic
            fun with(): CheckDepositStatusAccepted.Builder {
                return CheckDepositStatusAccepted.Builder()
            }

            /**
             * Seeds a builder from an existing instance. A null that leaves both fields null, so
             * build on the result throws until both are set.
             */
            @JvmStatic
            fun with(that: CheckDepositStatusAccepted?): CheckDepositStatusAccepted.Builder {
                return CheckDepositStatusAccepted.Builder()
                        .fundsAvailableDate(that?.fundsAvailableDate)
                        .isInstantFund(that?.isInstantFund)
            }
        }

        /**
         * Round trip: copyToBuilder().isInstantFund(true).build() yields an instance that differs
         * from this one only in that flag.
         */
        fun copyToBuilder(): Builder {
            return CheckDepositStatusAccepted.with(this)
        }

        /**
         * Fields stay nullable so the builder can hold partial state; non-null is enforced only
         * when building.
         */
        class Builder : AbstractCheckDepositStatus.Builder<CheckDepositStatusAccepted.Builder, CheckDepositStatusAccepted>() {
            private var fundsAvailableDate: LocalDate? = null
            private var isInstantFund: Boolean? = null

            /**
             * Passing null clears a previously set date, and build then rejects the builder.
             */
            fun fundsAvailableDate(fundsAvailableDate: LocalDate?): CheckDepositStatusAccepted.Builder {
                this.fundsAvailableDate = fundsAvailableDate
                return this
            }

            fun isInstantFund(isInstantFund: Boolean?): CheckDepositStatusAccepted.Builder {
                this.isInstantFund = isInstantFund
                return this
            }

            override fun build(): CheckDepositStatusAccepted {
                // validate runs before the !! operators. A missing field therefore raises
                // IllegalArgumentException naming the property instead of a bare
                // NullPointerException.
                validate()
                return CheckDepositStatusAccepted(
                    fundsAvailableDate = fundsAvailableDate!!,
                    isInstantFund = isInstantFund!!
                )
            }

            /**
             * Runs the same validate as build, so a missing field throws here as well. For the
             * same builder state, both methods return equal instances.
             */
            override fun buildForTesting(): CheckDepositStatusAccepted {
                validate()
                return CheckDepositStatusAccepted(
                    fundsAvailableDate = fundsAvailableDate!!,
                    isInstantFund = isInstantFund!!
                )
            }

            /**
             * Checks run in declaration order, and require throws at the first failure, so only
             * the first missing property is named.
             */
            private fun validate() {
                require(fundsAvailableDate != null) {
                    "CheckDepositStatusAccepted: Required property fundsAvailableDate is null"
                }

                require(isInstantFund != null) {
                    "CheckDepositStatusAccepted: Required property isInstantFund is null"
                }

            }
        }
    }

    /**
     * Declined status with five required properties. reason is bound from the JSON string by enum
     * constant name.
     */
    @JsonClassDescription("")
    data class CheckDepositStatusDeclined(@JsonProperty("retryEligible") val retryEligible: Boolean, @JsonProperty("headline") val headline: String, @JsonProperty("subtext") val subtext: String, @JsonProperty("cta") val cta: String, @JsonProperty("reason") val reason: ReasonEnum) : AbstractCheckDepositStatus() {

        companion object {
            @JvmStatic
            fun with(): CheckDepositStatusDeclined.Builder {
                return CheckDepositStatusDeclined.Builder()
            }

            /**
             * Copies all five properties into a fresh builder. A null that leaves every field
             * unset.
             */
            @JvmStatic
            fun with(that: CheckDepositStatusDeclined?): CheckDepositStatusDeclined.Builder {
                return CheckDepositStatusDeclined.Builder()
                        .retryEligible(that?.retryEligible)
                        .headline(that?.headline)
                        .subtext(that?.subtext)
                        .cta(that?.cta)
                        .reason(that?.reason)
            }
        }

        /**
         * Reasons a deposit was declined, matched by exact constant name during deserialization.
         */
        enum class ReasonEnum {
            HARD_FAILURE,
            LIMITS,
            IMAGE_QUALITY,
            SYSTEM,
            OUTSTANDING_PENDING_DEPOSIT,
            /**
             * Jackson maps an unrecognised reason string to this constant only when the mapper
             * enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Otherwise an unknown value
             * fails deserialization.
             */
            @JsonEnumDefaultValue
            ENUM_DEFAULT_VALUE;

            /**
             * The when has no else branch. Adding a constant without a matching branch here fails
             * to compile, which forces the visitor interface to grow with it.
             */
            fun <T> visit(visitor: ReasonEnumVisitor<T>): T = when (this) {
                HARD_FAILURE -> visitor.caseHardFailure(this)
                LIMITS -> visitor.caseLimits(this)
                IMAGE_QUALITY -> visitor.caseImageQuality(this)
                SYSTEM -> visitor.caseSystem(this)
                OUTSTANDING_PENDING_DEPOSIT -> visitor.caseOutstandingPendingDeposit(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }

            interface ReasonEnumVisitor<T> {
                fun caseHardFailure(value: ReasonEnum): T
                fun caseLimits(value: ReasonEnum): T
                fun caseImageQuality(value: ReasonEnum): T
                fun caseSystem(value: ReasonEnum): T
                fun caseOutstandingPendingDeposit(value: ReasonEnum): T
                fun caseEnumDefaultValue(value: ReasonEnum): T
            }

            /**
             * Follows the same pattern as the status visitor: each case returns
             * defaultSupplier.get(), so a subclass overrides only the reasons it needs.
             */
            abstract class DefaultReasonEnumVisitor<T> : ReasonEnumVisitor<T> {
                private val defaultSupplier: Supplier<T>

                constructor(defaultValue: T) {
                    this.defaultSupplier = Supplier { defaultValue }
                }

                /**
                 * The supplier is called on every case that is not overridden, so it can compute a
                 * fresh value each time.
                 */
                constructor(defaultSupplier: Supplier<T>) {
                    this.defaultSupplier = defaultSupplier
                }

                /**
                 * Throws a new instance of defaultError on every case that is not overridden.
                 * Reflection failures surface as RuntimeException.
                 */
                constructor(defaultError: Class<out RuntimeException>) {
                    this.defaultSupplier = Supplier<T> {
                        try {
                            throw defaultError.newInstance()
                        } catch (e: InstantiationException) {
                            throw RuntimeException(e)
                        } catch (e: IllegalAccessException) {
                            throw RuntimeException(e)
                        }
                    }
                }

                override fun caseHardFailure(value: ReasonEnum): T {
                    return defaultSupplier.get()
                }
                override fun caseLimits(value: ReasonEnum): T {
                    return defaultSupplier.get()
                }
                override fun caseImageQuality(value: ReasonEnum): T {
                    return defaultSupplier.get()
                }
                override fun caseSystem(value: ReasonEnum): T {
                    return defaultSupplier.get()
                }
                override fun caseOutstandingPendingDeposit(value: ReasonEnum): T {
                    return defaultSupplier.get()
                }
                override fun caseEnumDefaultValue(value: ReasonEnum): T {
                    return defaultSupplier.get()
                }
            }
        }

        /**
         * Example: copyToBuilder().retryEligible(false).build() returns a copy that differs only
         * in retryEligible.
         */
        fun copyToBuilder(): Builder {
            return CheckDepositStatusDeclined.with(this)
        }

        /**
         * Each property is held as nullable until build. Setters may be called in any order or
         * repeated, and the last value wins.
         */
        class Builder : AbstractCheckDepositStatus.Builder<CheckDepositStatusDeclined.Builder, CheckDepositStatusDeclined>() {
            private var retryEligible: Boolean? = null
            private var headline: String? = null
            private var subtext: String? = null
            private var cta: String? = null
            private var reason: CheckDepositStatusDeclined.ReasonEnum? = null

            fun retryEligible(retryEligible: Boolean?): CheckDepositStatusDeclined.Builder {
                this.retryEligible = retryEligible
                return this
            }

            fun headline(headline: String?): CheckDepositStatusDeclined.Builder {
                this.headline = headline
                return this
            }

            fun subtext(subtext: String?): CheckDepositStatusDeclined.Builder {
                this.subtext = subtext
                return this
            }

            fun cta(cta: String?): CheckDepositStatusDeclined.Builder {
                this.cta = cta
                return this
            }

            fun reason(reason: CheckDepositStatusDeclined.ReasonEnum?): CheckDepositStatusDeclined.Builder {
                this.reason = reason
                return this
            }

            /**
             * Calling validate first means the five !! operators below cannot fail.
             */
            override fun build(): CheckDepositStatusDeclined {
                validate()
                return CheckDepositStatusDeclined(
                    retryEligible = retryEligible!!,
                    headline = headline!!,
                    subtext = subtext!!,
                    cta = cta!!,
                    reason = reason!!
                )
            }

            /**
             * Validates exactly as build does and constructs the same instance.
             */
            override fun buildForTesting(): CheckDepositStatusDeclined {
                validate()
                return CheckDepositStatusDeclined(
                    retryEligible = retryEligible!!,
                    headline = headline!!,
                    subtext = subtext!!,
                    cta = cta!!,
                    reason = reason!!
                )
            }

            /**
             * Example: if headline and cta are both null, the message names headline, because its
             * check comes first.
             */
            private fun validate() {
                require(retryEligible != null) {
                    "CheckDepositStatusDeclined: Required property retryEligible is null"
                }

                require(headline != null) {
                    "CheckDepositStatusDeclined: Required property headline is null"
                }

                require(subtext != null) {
                    "CheckDepositStatusDeclined: Required property subtext is null"
                }

                require(cta != null) {
                    "CheckDepositStatusDeclined: Required property cta is null"
                }

                require(reason != null) {
                    "CheckDepositStatusDeclined: Required property reason is null"
                }

            }
        }
    }

    /**
     * In-review status holding only the estimated availability date, so equality follows that date
     * alone.
     */
    @JsonClassDescription("")
    data class CheckDepositStatusInReview(@JsonProperty("estimatedFundsAvailabilityDate") val estimatedFundsAvailabilityDate: LocalDate) : AbstractCheckDepositStatus() {

        companion object {
            @JvmStatic
            fun with(): CheckDepositStatusInReview.Builder {
                return CheckDepositStatusInReview.Builder()
            }

            /**
             * A null that leaves the date unset, so build throws until it is supplied.
             */
            @JvmStatic
            fun with(that: CheckDepositStatusInReview?): CheckDepositStatusInReview.Builder {
                return CheckDepositStatusInReview.Builder()
                        .estimatedFundsAvailabilityDate(that?.estimatedFundsAvailabilityDate)
            }
        }

        fun copyToBuilder(): Builder {
            return CheckDepositStatusInReview.with(this)
        }

        class Builder : AbstractCheckDepositStatus.Builder<CheckDepositStatusInReview.Builder, CheckDepositStatusInReview>() {
            private var estimatedFundsAvailabilityDate: LocalDate? = null

            fun estimatedFundsAvailabilityDate(estimatedFundsAvailabilityDate: LocalDate?): CheckDepositStatusInReview.Builder {
                this.estimatedFundsAvailabilityDate = estimatedFundsAvailabilityDate
                return this
            }

            /**
             * Throws IllegalArgumentException when no date was set; otherwise it wraps the stored
             * date.
             */
            override fun build(): CheckDepositStatusInReview {
                validate()
                return CheckDepositStatusInReview(
                    estimatedFundsAvailabilityDate = estimatedFundsAvailabilityDate!!
                )
            }

            override fun buildForTesting(): CheckDepositStatusInReview {
                validate()
                return CheckDepositStatusInReview(
                    estimatedFundsAvailabilityDate = estimatedFundsAvailabilityDate!!
                )
            }

            private fun validate() {
                require(estimatedFundsAvailabilityDate != null) {
                    "CheckDepositStatusInReview: Required property estimatedFundsAvailabilityDate is null"
                }

            }
        }
    }

    /**
     * Status with no data, whose identity comes from its class alone.
     */
    @JsonClassDescription("")
    class CheckDepositStatusPendingCancel : AbstractCheckDepositStatus() {

        companion object {
            @JvmStatic
            fun with(): CheckDepositStatusPendingCancel.Builder {
                return CheckDepositStatusPendingCancel.Builder()
            }

            /**
             * There are no properties to copy, so that is ignored, whether null or not, and a
             * fresh builder is returned.
             */
            @JvmStatic
            fun with(that: AbstractCheckDepositStatus.CheckDepositStatusPendingCancel?): CheckDepositStatusPendingCancel.Builder {
                return CheckDepositStatusPendingCancel.Builder()
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Follows the same rule as default-empty: instances are equal exactly when their
            // runtime classes match, and hashCode below is always 1.
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return CheckDepositStatusPendingCancel.with(this)
        }

        /**
         * validate is empty, so build and buildForTesting always succeed.
         */
        class Builder : AbstractCheckDepositStatus.Builder<CheckDepositStatusPendingCancel.Builder, CheckDepositStatusPendingCancel>() {

            override fun build(): CheckDepositStatusPendingCancel {
                validate()
                return CheckDepositStatusPendingCancel(
                )
            }

            override fun buildForTesting(): CheckDepositStatusPendingCancel {
                validate()
                return CheckDepositStatusPendingCancel(
                )
            }

            private fun validate() {
            }
        }
    }

    /**
     * Field-free status whose equality, hashing and builder follow the same rules as
     * CheckDepositStatusPendingCancel.
     */
    @JsonClassDescription("")
    class CheckDepositStatusRequested : AbstractCheckDepositStatus() {

        companion object {
            @JvmStatic
            fun with(): CheckDepositStatusRequested.Builder {
                return CheckDepositStatusRequested.Builder()
            }

            /**
             * that is ignored, because the class has no properties to copy.
             */
            @JvmStatic
            fun with(that: AbstractCheckDepositStatus.CheckDepositStatusRequested?): CheckDepositStatusRequested.Builder {
                return CheckDepositStatusRequested.Builder()
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return CheckDepositStatusRequested.with(this)
        }

        class Builder : AbstractCheckDepositStatus.Builder<CheckDepositStatusRequested.Builder, CheckDepositStatusRequested>() {

            override fun build(): CheckDepositStatusRequested {
                validate()
                return CheckDepositStatusRequested(
                )
            }

            override fun buildForTesting(): CheckDepositStatusRequested {
                validate()
                return CheckDepositStatusRequested(
                )
            }

            private fun validate() {
            }
        }
    }

    /**
     * Field-free status whose equality, hashing and builder follow the same rules as the other
     * empty variants.
     */
    @JsonClassDescription("")
    class CheckDepositStatusPendingAccept : AbstractCheckDepositStatus() {

        companion object {
            @JvmStatic
            fun with(): CheckDepositStatusPendingAccept.Builder {
                return CheckDepositStatusPendingAccept.Builder()
            }

            @JvmStatic
            fun with(that: AbstractCheckDepositStatus.CheckDepositStatusPendingAccept?): CheckDepositStatusPendingAccept.Builder {
                return CheckDepositStatusPendingAccept.Builder()
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return CheckDepositStatusPendingAccept.with(this)
        }

        /**
         * Stateless builder; validate does nothing, so building never throws.
         */
        class Builder : AbstractCheckDepositStatus.Builder<CheckDepositStatusPendingAccept.Builder, CheckDepositStatusPendingAccept>() {

            override fun build(): CheckDepositStatusPendingAccept {
                validate()
                return CheckDepositStatusPendingAccept(
                )
            }

            override fun buildForTesting(): CheckDepositStatusPendingAccept {
                validate()
                return CheckDepositStatusPendingAccept(
                )
            }

            private fun validate() {
            }
        }
    }


    // builder for parent
    abstract class Builder<T : Builder<T, V>, V : AbstractCheckDepositStatus> {
        /**
         * @return V the target instance that the builder is constructing, after validation
         * @throws IllegalArgumentException if validation fails
         */
        abstract fun build(): V

        /**
         * @return V the target instance that the builder is constructing, without any validation, suitable for unit testing
         */
        abstract fun buildForTesting(): V
    }
}
