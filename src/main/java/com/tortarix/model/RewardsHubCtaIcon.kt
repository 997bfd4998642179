/*
 * Lists the call-to-action icons a rewards hub can show and dispatches on them through a visitor,
 * so callers handle each constant in a typed callback. Jackson maps an unknown name to
 * ENUM_DEFAULT_VALUE only when the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RewardsHubCtaIcon {
    NONE,
    PAPER_AIRPLANE,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive, so adding a constant requires a new branch here and a new method in
     * the visitor interface.
     */
    fun <T : Any> visit(visitor: RewardsHubCtaIconVisitor<T>): T =
        when (this) {
            NONE -> visitor.caseNone(this)
            PAPER_AIRPLANE -> visitor.casePaperAirplane(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface RewardsHubCtaIconVisitor<T> {
        fun caseNone(value: RewardsHubCtaIcon): T

        fun casePaperAirplane(value: RewardsHubCtaIcon): T

        fun caseEnumDefaultValue(value: RewardsHubCtaIcon): T
    }

    /**
     * Implements RewardsHubCtaIconVisitor interface with caseX methods defaulting to provided
     * default value or
     * value computed by given non-parametrized function or an instance of given RuntimeException
     * being thrown.
     */
    abstract class DefaultRewardsHubCtaIconVisitor<T : Any> : RewardsHubCtaIconVisitor<T> {
        /**
         * The supplier is called again on every case call, so a supplier given to the constructor
         * runs once per visit.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * A fresh exception is created reflectively through its no-argument constructor on each
         * case call, so the class must have such a constructor; this supplier never returns a
         * value.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier { throw defaultError.newInstance() }
        }

        /**
         * Subclasses override only the cases they handle; every other case falls back to
         * defaultSupplier.
         */
        override fun caseNone(value: RewardsHubCtaIcon): T = defaultSupplier.get()

        override fun casePaperAirplane(value: RewardsHubCtaIcon): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: RewardsHubCtaIcon): T = defaultSupplier.get()
    }
}
