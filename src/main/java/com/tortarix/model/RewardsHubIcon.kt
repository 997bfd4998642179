/*
 * Defines the icons as an enum that callers branch on through a visitor, using the same pattern as
 * the CTA styles. The exhaustive `when` in `visit` sends each constant to its own visitor method.
 * DefaultRewardsHubIconVisitor sends all five cases to one supplier, so a subclass can handle, for
 * example, only WALLET and let every other icon get the default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RewardsHubIcon {
    WALLET,
    TREE,
    PLANT,
    COFFEE,

    /**
     * If unknown-enum defaulting is enabled in Jackson, an icon name this enum does not list
     * deserializes here rather than raising an error.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: RewardsHubIconVisitor<T>): T =
        when (this) {
            WALLET -> visitor.caseWallet(this)
            TREE -> visitor.caseTree(this)
            PLANT -> visitor.casePlant(this)
            COFFEE -> visitor.caseCoffee(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface RewardsHubIconVisitor<T> {
        fun caseWallet(value: RewardsHubIcon): T

        fun caseTree(value: RewardsHubIcon): T

        fun casePlant(value: RewardsHubIcon): T

        fun caseCoffee(value: RewardsHubIcon): T

        fun caseEnumDefaultValue(value: RewardsHubIcon): T
    }

    /**
     * The default supplier is called afresh for each unhandled case. A Supplier-based default is
     * therefore evaluated lazily, once per visit.
     */
    abstract class DefaultRewardsHubIconVisitor<T> : RewardsHubIconVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The value is captured once, so every unhandled case returns that same object.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each default case throws a new instance of this exception class. Reflection failures
         * surface wrapped in a RuntimeException.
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

        override fun caseWallet(value: RewardsHubIcon): T = defaultSupplier.get()

        override fun caseTree(value: RewardsHubIcon): T = defaultSupplier.get()

        override fun casePlant(value: RewardsHubIcon): T = defaultSupplier.get()

        override fun caseCoffee(value: RewardsHubIcon): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: RewardsHubIcon): T = defaultSupplier.get()
    }
}
