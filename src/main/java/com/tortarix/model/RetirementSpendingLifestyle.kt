/*
 * Lists retirement spending lifestyles and lets callers branch over them through a visitor.
 * visit() sends each constant to its own visitor method, and the default visitor answers every
 * case from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RetirementSpendingLifestyle {
    FRUGAL, MODERATE, EXTRAVAGANT,

    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, unrecognised
     * input strings map to this constant, so visitors must handle it too.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: RetirementSpendingLifestyleVisitor<T>): T = when(this) {
            FRUGAL -> visitor.caseFrugal(this)
            MODERATE -> visitor.caseModerate(this)
            EXTRAVAGANT -> visitor.caseExtravagant(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface RetirementSpendingLifestyleVisitor<T> {
        fun caseEnumDefaultValue(value: RetirementSpendingLifestyle): T

        fun caseExtravagant(value: RetirementSpendingLifestyle): T

        fun caseFrugal(value: RetirementSpendingLifestyle): T

        fun caseModerate(value: RetirementSpendingLifestyle): T
    }

    abstract class DefaultRetirementSpendingLifestyleVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ): RetirementSpendingLifestyle.RetirementSpendingLifestyleVisitor<T> {
        /**
         * Returns the same defaultValue object from every case that is not overridden.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Each call to a case that is not overridden creates and throws a fresh defaultError
         * through its no-argument constructor; if that class cannot be instantiated or accessed,
         * the failure is wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        override fun caseFrugal(value: RetirementSpendingLifestyle): T = defaultSupplier.get()

        override fun caseModerate(value: RetirementSpendingLifestyle): T = defaultSupplier.get()

        override fun caseExtravagant(value: RetirementSpendingLifestyle): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: RetirementSpendingLifestyle): T = defaultSupplier.get()
    }
}
