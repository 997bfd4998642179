/*
 * Lists the managed portfolio flavors and sends each constant to its own visitor method, so
 * callers can handle every flavor through one typed call. The extra fallback constant is where
 * Jackson places unrecognised names. The abstract default visitor answers every case from a single
 * supplier, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("unused")
public enum class ManagedPortfolioFlavor {
    CORE,
    SRI,
    CORE_DI,
    CORE_DI_RP,
    CUSTOM,
    BOND,
    CONCENTRATED_DI,

    /**
     * Jackson maps any unrecognised name to this constant, but only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive, so adding a constant will not compile until it has a branch here and
     * a method in the visitor. For example, BOND.visit(v) returns v.caseBond(BOND).
     */
    public fun <T> visit(visitor: ManagedPortfolioFlavorVisitor<T>): T = when (this) {
        CORE -> visitor.caseCore(this)
        SRI -> visitor.caseSri(this)
        CORE_DI -> visitor.caseCoreDi(this)
        CORE_DI_RP -> visitor.caseCoreDiRp(this)
        CUSTOM -> visitor.caseCustom(this)
        BOND -> visitor.caseBond(this)
        CONCENTRATED_DI -> visitor.caseConcentratedDi(this)

        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface ManagedPortfolioFlavorVisitor<T> {
        public fun caseBond(value: ManagedPortfolioFlavor): T

        public fun caseConcentratedDi(value: ManagedPortfolioFlavor): T

        public fun caseCore(value: ManagedPortfolioFlavor): T

        public fun caseCoreDi(value: ManagedPortfolioFlavor): T

        public fun caseCoreDiRp(value: ManagedPortfolioFlavor): T

        public fun caseCustom(value: ManagedPortfolioFlavor): T

        public fun caseEnumDefaultValue(value: ManagedPortfolioFlavor): T

        public fun caseSri(value: ManagedPortfolioFlavor): T
    }

    /**
     * Each case calls defaultSupplier.get() anew on every call. A subclass that overrides only
     * caseCore still gets the default result for the other seven cases.
     */
    public abstract class DefaultManagedPortfolioFlavorVisitor<T> : ManagedPortfolioFlavorVisitor<T> {
        private val defaultSupplier: Supplier<T>

        public constructor(defaultValue: T) {
            // The one captured value is returned for every case that is not overridden.
            defaultSupplier = Supplier { defaultValue }
        }

        public constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each case that is not overridden creates a fresh exception through the class's no-arg
         * constructor and throws it. Reflection failures from newInstance are wrapped in
         * RuntimeException.
         */
        public constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (exception: InstantiationException) {
                    throw RuntimeException(exception)
                } catch (exception: IllegalAccessException) {
                    throw RuntimeException(exception)
                }
            }
        }

        override fun caseCore(value: ManagedPortfolioFlavor): T = defaultSupplier.get()

        override fun caseSri(value: ManagedPortfolioFlavor): T = defaultSupplier.get()

        override fun caseCoreDi(value: ManagedPortfolioFlavor): T = defaultSupplier.get()

        override fun caseCoreDiRp(value: ManagedPortfolioFlavor): T = defaultSupplier.get()

        override fun caseCustom(value: ManagedPortfolioFlavor): T = defaultSupplier.get()

        override fun caseBond(value: ManagedPortfolioFlavor): T = defaultSupplier.get()

        override fun caseConcentratedDi(value: ManagedPortfolioFlavor): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: ManagedPortfolioFlavor): T = defaultSupplier.get()
    }
}
