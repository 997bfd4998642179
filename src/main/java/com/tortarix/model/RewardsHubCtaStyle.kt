/*
 * Defines the call-to-action styles as an enum that callers branch on through a visitor. The
 * `when` in `visit` is exhaustive, so a new constant needs its own branch and visitor method
 * before the code compiles. DefaultRewardsHubCtaStyleVisitor answers every case from one shared
 * supplier, and a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RewardsHubCtaStyle {
    PRIMARY,
    SUBTLE,
    DEFAULT,

    /**
     * When Jackson's read-unknown-enum-values-using-default-value feature is enabled, an
     * unrecognised style string deserializes to this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: RewardsHubCtaStyleVisitor<T>): T =
        when (this) {
            PRIMARY -> visitor.casePrimary(this)
            SUBTLE -> visitor.caseSubtle(this)
            DEFAULT -> visitor.caseDefault(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface RewardsHubCtaStyleVisitor<T> {
        fun casePrimary(value: RewardsHubCtaStyle): T

        fun caseSubtle(value: RewardsHubCtaStyle): T

        fun caseDefault(value: RewardsHubCtaStyle): T

        fun caseEnumDefaultValue(value: RewardsHubCtaStyle): T
    }

    abstract class DefaultRewardsHubCtaStyleVisitor<T> : RewardsHubCtaStyleVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The supplier creates a new instance of the given exception class by reflection on every
         * call and throws it. If the class cannot be instantiated, that failure is wrapped in a
         * RuntimeException and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun casePrimary(value: RewardsHubCtaStyle): T = defaultSupplier.get()

        override fun caseSubtle(value: RewardsHubCtaStyle): T = defaultSupplier.get()

        override fun caseDefault(value: RewardsHubCtaStyle): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: RewardsHubCtaStyle): T = defaultSupplier.get()
    }
}
