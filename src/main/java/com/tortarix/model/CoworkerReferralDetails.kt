/*
 * Holds coworker referral details read from JSON by Jackson through the annotated constructor, or
 * assembled in code through the nested Builder. Three nested enums each carry a visitor interface,
 * a `visit` dispatcher and an abstract visitor whose every case returns a shared default. The
 * Builder keeps every property nullable until `build` runs `validate`. `copyToBuilder` and
 * `with(that)` copy an existing instance back into a Builder, so a changed copy can be made
 * without touching the original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * With `Nulls.AS_EMPTY`, an explicit JSON null for `coworkerFaqSections` becomes an empty list
 * instead of null. The two enum-typed optional properties default to null when the caller does not
 * pass them.
 */
@JsonClassDescription("")
data class CoworkerReferralDetails(@JsonProperty("verificationStatus") val verificationStatus:
        CoworkerReferralDetails.VerificationStatusEnum, @JsonProperty("employerDetails") val employerDetails:
        CoworkerReferralEmployerDetails, @JsonProperty("coworkerFaqSections")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val coworkerFaqSections: MutableList<CoworkerFaqSection> = mutableListOf(), @JsonProperty("shareUrl") val
        shareUrl: String, @JsonProperty("showTermsAndConditions") val showTermsAndConditions: Boolean,
        @JsonProperty("termsAndConditionsLink") val termsAndConditionsLink: String,
        @JsonProperty("cashRewardEligibilityPostMilestone")
        val cashRewardEligibilityPostMilestone: CoworkerReferralDetails.CashRewardEligibilityPostMilestoneEnum? = null,
        @JsonProperty("clientAccountTypes") val clientAccountTypes: CoworkerReferralDetails.ClientAccountTypesEnum? =
            null) {
    /**
     * Each constant maps to one visitor case. `ENUM_DEFAULT_VALUE` is a real constant, so any code
     * that switches on this enum has to handle it.
     */
    enum class VerificationStatusEnum {
        UNVERIFIED,
        PENDING,
        VERIFIED,
        /**
         * Jackson picks this constant for an unrecognised string only when the mapper has the
         * read-unknown-enum-values-using-default-value feature turned on.
         */
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * There is one method per constant and none is optional. Adding a constant and its method
         * makes every direct implementor fail to compile until it handles the new case.
         */
        interface VerificationStatusEnumVisitor<T> {
            fun caseUnverified(value: VerificationStatusEnum): T

            fun casePending(value: VerificationStatusEnum): T

            fun caseVerified(value: VerificationStatusEnum): T

            fun caseEnumDefaultValue(value: VerificationStatusEnum): T
        }

        /**
         * The `when` has no `else`, so it is exhaustive. A new constant without a branch here will
         * not compile. Each branch passes `this` through, so one handler can serve several
         * visitors.
         */
        fun <T> visit(visitor: VerificationStatusEnumVisitor<T>): T {
            return when(this) {
                UNVERIFIED -> visitor.caseUnverified(this)
                PENDING -> visitor.casePending(this)
                VERIFIED -> visitor.caseVerified(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        /**
         * Subclasses override only the cases they care about. Every other case falls through to
         * `defaultSupplier`, which is fixed by whichever of the three constructors was used.
         */
        open abstract class DefaultVerificationStatusEnumVisitor<T> : VerificationStatusEnumVisitor<T> {
            private val defaultSupplier: Supplier<T>

            /**
             * The lambda captures `defaultValue` once. Every unhandled case therefore returns that
             * same object, not a fresh copy.
             */
            constructor(defaultValue: T) {
                this.defaultSupplier =
                        Supplier { defaultValue }
            }

            /**
             * The supplier runs on each unhandled call, so the default can be computed lazily or
             * differ from call to call.
             */
            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            constructor(defaultError: Class<out RuntimeException>) {
                // Every unhandled case throws a fresh instance of the given exception type
                this.defaultSupplier =
                        Supplier {
                            try {
                                // `newInstance` needs an accessible no-argument constructor on
                                // `defaultError`. If it cannot instantiate, the caller gets a
                                // plain RuntimeException wrapping the cause, not the requested
                                // exception type.
                                throw defaultError.newInstance()
                            } catch (e: InstantiationException) {
                                throw RuntimeException(e)
                            } catch (e: IllegalAccessException) {
                                throw RuntimeException(e)
                            }
                        }
            }

            /**
             * For example, a visitor built with the default "n/a" that overrides only
             * `caseVerified` returns "n/a" for PENDING, UNVERIFIED and ENUM_DEFAULT_VALUE.
             */
            override fun caseUnverified(value: VerificationStatusEnum): T {
                return defaultSupplier.get()
            }

            override fun casePending(value: VerificationStatusEnum): T {
                return defaultSupplier.get()
            }

            override fun caseVerified(value: VerificationStatusEnum): T {
                return defaultSupplier.get()
            }

            override fun caseEnumDefaultValue(value: VerificationStatusEnum): T {
                return defaultSupplier.get()
            }
        }
    }

    /**
     * Follows the same visitor pattern as VerificationStatusEnum. The property using it is
     * optional, so a null property is distinct from every constant here, ENUM_DEFAULT_VALUE
     * included.
     */
    enum class CashRewardEligibilityPostMilestoneEnum {
        ELIGIBLE_ALL,
        ELIGIBLE_PARTIAL,
        INELIGIBLE,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        interface CashRewardEligibilityPostMilestoneEnumVisitor<T> {
            fun caseEligibleAll(value: CashRewardEligibilityPostMilestoneEnum): T

            fun caseEligiblePartial(value: CashRewardEligibilityPostMilestoneEnum): T

            fun caseIneligible(value: CashRewardEligibilityPostMilestoneEnum): T

            fun caseEnumDefaultValue(value: CashRewardEligibilityPostMilestoneEnum): T
        }

        /**
         * Exhaustive dispatch with no `else`, so each constant must keep its branch.
         */
        fun <T> visit(visitor: CashRewardEligibilityPostMilestoneEnumVisitor<T>): T {
            return when(this) {
                ELIGIBLE_ALL -> visitor.caseEligibleAll(this)
                ELIGIBLE_PARTIAL -> visitor.caseEligiblePartial(this)
                INELIGIBLE -> visitor.caseIneligible(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        /**
         * Every case returns the supplier's value unless overridden. The constructor options and
         * exception wrapping match the verification-status default visitor.
         */
        open abstract class DefaultCashRewardEligibilityPostMilestoneEnumVisitor<T> :
                CashRewardEligibilityPostMilestoneEnumVisitor<T> {
            private val defaultSupplier: Supplier<T>

            constructor(defaultValue: T) {
                this.defaultSupplier =
                        Supplier { defaultValue }
            }

            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            constructor(defaultError: Class<out RuntimeException>) {
                // Every unhandled case throws a fresh instance of the given exception type
                this.defaultSupplier =
                        Supplier {
                            try {
                                // Instantiation or access failures come out as a wrapping
                                // RuntimeException, not as `defaultError` itself.
                                throw defaultError.newInstance()
                            } catch (e: InstantiationException) {
                                throw RuntimeException(e)
                            } catch (e: IllegalAccessException) {
                                throw RuntimeException(e)
                            }
                        }
            }

            override fun caseEligibleAll(value: CashRewardEligibilityPostMilestoneEnum): T {
                return defaultSupplier.get()
            }

            override fun caseEligiblePartial(value: CashRewardEligibilityPostMilestoneEnum): T {
                return defaultSupplier.get()
            }

            override fun caseIneligible(value: CashRewardEligibilityPostMilestoneEnum): T {
                return defaultSupplier.get()
            }

            override fun caseEnumDefaultValue(value: CashRewardEligibilityPostMilestoneEnum): T {
                return defaultSupplier.get()
            }
        }
    }

    /**
     * NONE is an ordinary received value and differs both from ENUM_DEFAULT_VALUE (an unrecognised
     * string) and from a null `clientAccountTypes` (property absent).
     */
    enum class ClientAccountTypesEnum {
        CASH_ONLY,
        INVEST_ONLY,
        BOTH,
        NONE,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        interface ClientAccountTypesEnumVisitor<T> {
            fun caseCashOnly(value: ClientAccountTypesEnum): T

            fun caseInvestOnly(value: ClientAccountTypesEnum): T

            fun caseBoth(value: ClientAccountTypesEnum): T

            fun caseNone(value: ClientAccountTypesEnum): T

            fun caseEnumDefaultValue(value: ClientAccountTypesEnum): T
        }

        /**
         * Five branches, one per constant. The compiler rejects this `when` if a constant is added
         * without a branch.
         */
        fun <T> visit(visitor: ClientAccountTypesEnumVisitor<T>): T {
            return when(this) {
                CASH_ONLY -> visitor.caseCashOnly(this)
                INVEST_ONLY -> visitor.caseInvestOnly(this)
                BOTH -> visitor.caseBoth(this)
                NONE -> visitor.caseNone(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        /**
         * Unoverridden cases, NONE included, return the default from `defaultSupplier`.
         */
        open abstract class DefaultClientAccountTypesEnumVisitor<T> : ClientAccountTypesEnumVisitor<T> {
            private val defaultSupplier: Supplier<T>

            constructor(defaultValue: T) {
                this.defaultSupplier =
                        Supplier { defaultValue }
            }

            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            constructor(defaultError: Class<out RuntimeException>) {
                // Every unhandled case throws a fresh instance of the given exception type
                this.defaultSupplier =
                        Supplier {
                            try {
                                // Construction failures are rethrown wrapped in RuntimeException.
                                throw defaultError.newInstance()
                            } catch (e: InstantiationException) {
                                throw RuntimeException(e)
                            } catch (e: IllegalAccessException) {
                                throw RuntimeException(e)
                            }
                        }
            }

            override fun caseCashOnly(value: ClientAccountTypesEnum): T {
                return defaultSupplier.get()
            }

            override fun caseInvestOnly(value: ClientAccountTypesEnum): T {
                return defaultSupplier.get()
            }

            override fun caseBoth(value: ClientAccountTypesEnum): T {
                return defaultSupplier.get()
            }

            override fun caseNone(value: ClientAccountTypesEnum): T {
                return defaultSupplier.get()
            }

            override fun caseEnumDefaultValue(value: ClientAccountTypesEnum): T {
                return defaultSupplier.get()
            }
        }
    }

    /**
     * Holds a partially filled state in nullable fields. Nothing is checked until `build` or
     * `buildForTesting`, and each setter returns the same Builder for chaining.
     */
    class Builder {
        private var verificationStatus: CoworkerReferralDetails.VerificationStatusEnum? = null

        private var employerDetails: CoworkerReferralEmployerDetails? = null

        /**
         * This field starts as an empty list, so `addCoworkerFaqSections` works without a prior
         * setter call. If it is set to null, later adds are skipped and `validate` then rejects
         * the builder.
         */
        private var coworkerFaqSections: MutableList<CoworkerFaqSection>? = mutableListOf()

        private var shareUrl: String? = null

        private var showTermsAndConditions: Boolean? = null

        private var termsAndConditionsLink: String? = null

        private var cashRewardEligibilityPostMilestone:
                CoworkerReferralDetails.CashRewardEligibilityPostMilestoneEnum? = null

        private var clientAccountTypes: CoworkerReferralDetails.ClientAccountTypesEnum? = null

        fun verificationStatus(verificationStatus: CoworkerReferralDetails.VerificationStatusEnum?) = apply {
            this.verificationStatus = verificationStatus
        }

        fun employerDetails(employerDetails: CoworkerReferralEmployerDetails?) = apply {
            this.employerDetails = employerDetails
        }

        fun coworkerFaqSections(coworkerFaqSections: MutableList<CoworkerFaqSection>?) = apply {
            // Copies the incoming list, so later changes to the caller's list do not reach the
            // builder. Calling this after `addCoworkerFaqSections` discards the items added
            // earlier.
            this.coworkerFaqSections = coworkerFaqSections?.toMutableList()
        }

        fun addCoworkerFaqSections(vararg coworkerFaqSections: CoworkerFaqSection) = apply {
            // Appends to whatever list is current. If the list was set to null, the safe call
            // makes this a silent no-op.
            this.coworkerFaqSections?.addAll(listOf(*coworkerFaqSections))
        }

        fun shareUrl(shareUrl: String?) = apply {
            this.shareUrl = shareUrl
        }

        fun showTermsAndConditions(showTermsAndConditions: Boolean?) = apply {
            this.showTermsAndConditions = showTermsAndConditions
        }

        fun termsAndConditionsLink(termsAndConditionsLink: String?) = apply {
            this.termsAndConditionsLink = termsAndConditionsLink
        }

        fun cashRewardEligibilityPostMilestone(cashRewardEligibilityPostMilestone:
            CoworkerReferralDetails.CashRewardEligibilityPostMilestoneEnum?) = apply {
            this.cashRewardEligibilityPostMilestone = cashRewardEligibilityPostMilestone
        }

        fun clientAccountTypes(clientAccountTypes: CoworkerReferralDetails.ClientAccountTypesEnum?) = apply {
            this.clientAccountTypes = clientAccountTypes
        }

        /**
         * Checks the six required properties in declaration order and throws on the first null.
         * With both `verificationStatus` and `shareUrl` missing, the message names only
         * `verificationStatus`. The two enum-typed optional properties are never checked.
         */
        private fun validate() {
            if(this.verificationStatus == null) {
                throw IllegalArgumentException("CoworkerReferralDetails: Required property verificationStatus is null")
            }

            if(this.employerDetails == null) {
                throw IllegalArgumentException("CoworkerReferralDetails: Required property employerDetails is null")
            }

            if(this.coworkerFaqSections == null) {
                throw IllegalArgumentException("CoworkerReferralDetails: Required property coworkerFaqSections is null")
            }

            if(this.shareUrl == null) {
                throw IllegalArgumentException("CoworkerReferralDetails: Required property shareUrl is null")
            }

            if(this.showTermsAndConditions == null) {
                throw IllegalArgumentException("CoworkerReferralDetails: Required property showTermsAndConditions is null")
            }

            if(this.termsAndConditionsLink == null) {
                throw
                        IllegalArgumentException("CoworkerReferralDetails: Required property termsAndConditionsLink is null")
            }
        }

        fun build(): CoworkerReferralDetails {
            validate()
            // The `!!` assertions cannot throw here because `validate` has already rejected every
            // null. The builder's own list object is handed to the new instance, so later
            // `addCoworkerFaqSections` calls on this builder also change that instance's list.
            return CoworkerReferralDetails(verificationStatus!!, employerDetails!!,
                    coworkerFaqSections!!, shareUrl!!, showTermsAndConditions!!, termsAndConditionsLink!!,
                    cashRewardEligibilityPostMilestone, clientAccountTypes)
        }

        /**
         * Runs the same validation and construction as `build`, so it gives no way to skip
         * required properties.
         */
        fun buildForTesting(): CoworkerReferralDetails {
            validate()
            return CoworkerReferralDetails(verificationStatus!!, employerDetails!!,
                    coworkerFaqSections!!, shareUrl!!, showTermsAndConditions!!, termsAndConditionsLink!!,
                    cashRewardEligibilityPostMilestone, clientAccountTypes)
        }
    }

    /**
     * Builds a new Builder from this instance through `with(that)`. The list setter copies the FAQ
     * sections, so edits made on the builder leave this object unchanged.
     */
    fun copyToBuilder() = with(this)

    companion object {
        // Returns an empty builder with only the FAQ-section list set, as an empty list.
        @JvmStatic
        fun with() = Builder()

        // A null `that` sends null to every setter, including the FAQ-section list. The resulting
        // builder fails `validate` on `verificationStatus` until values are supplied, and ignores
        // adds until a list is set.
        @JvmStatic
        fun with(that: CoworkerReferralDetails?) =
                with().verificationStatus(that?.verificationStatus).employerDetails(that?.employerDetails)
                        .coworkerFaqSections(that?.coworkerFaqSections).shareUrl(that?.shareUrl)
                        .showTermsAndConditions(that?.showTermsAndConditions)
                        .termsAndConditionsLink(that?.termsAndConditionsLink)
                        .cashRewardEligibilityPostMilestone(that?.cashRewardEligibilityPostMilestone)
                        .clientAccountTypes(that?.clientAccountTypes)
    }
}
