/*
 * Lists the referrals hub variants that Jackson can read and write. ENUM_DEFAULT_VALUE is the
 * constant Jackson falls back to for unknown strings when that deserialization feature is enabled.
 * visit sends each constant to its own case method on a visitor. The default visitor answers every
 * case from one supplier, so a subclass overrides only the variants it treats differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ReferralsHubVariant  {
    ORIGINAL,
    VARIANT1_NOSUMMARY,
    VARIANT2_APYBOOST,
    VARIANT3_BONDPORTFOLIO,
    /**
     * Jackson maps unrecognised input here only when unknown enum values are read using the
     * default value; otherwise an unknown string fails deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;


    /**
     * The when has no else branch, so a new constant stops compilation until it gets a branch here
     * and a method on the visitor.
     */
    fun <T> visit(visitor: ReferralsHubVariantVisitor<T>): T  {

        return when (this) {
            ORIGINAL -> visitor.caseOriginal(this)
            VARIANT1_NOSUMMARY -> visitor.caseVariant1Nosummary(this)
            VARIANT2_APYBOOST -> visitor.caseVariant2Apyboost(this)
            VARIANT3_BONDPORTFOLIO -> visitor.caseVariant3Bondportfolio(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    public interface ReferralsHubVariantVisitor<T> {
        fun caseOriginal(value: ReferralsHubVariant):T
        fun caseVariant1Nosummary(value: ReferralsHubVariant):T
        fun caseVariant2Apyboost(value: ReferralsHubVariant):T
        fun caseVariant3Bondportfolio(value: ReferralsHubVariant):T
        fun caseEnumDefaultValue(value: ReferralsHubVariant):T
    }

    public abstract class DefaultReferralsHubVariantVisitor<T>: ReferralsHubVariantVisitor<T> {
        /**
         * The supplier is called again on every unoverridden case. The value constructor hands
         * back the same instance each time, while a supplier can build a new one per call.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier {defaultValue}
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    // The exception is thrown rather than returned, so in this mode the supplier
                    // never yields a value. The class needs an accessible no-argument constructor;
                    // reflective failures are wrapped in RuntimeException.
                    throw defaultError.newInstance()

                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }

        }


        override fun caseOriginal(value: ReferralsHubVariant): T {
            return defaultSupplier.get()
        }
        override fun caseVariant1Nosummary(value: ReferralsHubVariant): T {
            return defaultSupplier.get()
        }
        override fun caseVariant2Apyboost(value: ReferralsHubVariant): T {
            return defaultSupplier.get()
        }
        override fun caseVariant3Bondportfolio(value: ReferralsHubVariant): T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: ReferralsHubVariant): T {
            return defaultSupplier.get()
        }

    }
}
