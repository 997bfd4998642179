/*
 * Lists custodian values and offers a visitor that turns each constant into a result by calling
 * the matching case method. A JSON name that matches no constant can become ENUM_DEFAULT_VALUE
 * through the JsonEnumDefaultValue marker when the Jackson reader has that feature enabled, so
 * visitors must handle that case too. DefaultCustodianVisitor lets a caller override only the
 * cases it needs. Every other case falls back to one shared supplier, which returns a fixed value,
 * computes a value, or throws.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class Custodian {
    ASCENSUS,
    ASCENSUS_FAKE,
    FAKE,
    OMNI,
    OMNI_IRA,
    OMNI_CASH,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when covers all seven constants as an expression, so adding a constant without a branch
     * here fails to compile.
     */
    fun <T> visit(visitor: CustodianVisitor<T>): T = when (this) {
        ASCENSUS -> visitor.caseAscensus(this)
        ASCENSUS_FAKE -> visitor.caseAscensusFake(this)
        FAKE -> visitor.caseFake(this)
        OMNI -> visitor.caseOmni(this)
        OMNI_IRA -> visitor.caseOmniIra(this)
        OMNI_CASH -> visitor.caseOmniCash(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * Has one method per constant, so implementing this interface directly forces every case to be
     * handled.
     */
    interface CustodianVisitor<T> {
        fun caseAscensus(value: Custodian): T
        fun caseAscensusFake(value: Custodian): T
        fun caseFake(value: Custodian): T
        fun caseOmni(value: Custodian): T
        fun caseOmniIra(value: Custodian): T
        fun caseOmniCash(value: Custodian): T
        fun caseEnumDefaultValue(value: Custodian): T
    }

    abstract class DefaultCustodianVisitor<T>: CustodianVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same object is returned on every fallback call, so a mutable value would be shared
         * across calls.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each time a fallback case runs, the exception class is created through its no-argument
         * constructor and thrown; if creating it fails reflectively, that error is wrapped in a
         * RuntimeException and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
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
         * Each override ignores its argument and defers to the supplier chosen at construction.
         */
        override fun caseAscensus(value: Custodian): T = this.defaultSupplier.get()

        override fun caseAscensusFake(value: Custodian): T = this.defaultSupplier.get()

        override fun caseFake(value: Custodian): T = this.defaultSupplier.get()

        override fun caseOmni(value: Custodian): T = this.defaultSupplier.get()

        override fun caseOmniIra(value: Custodian): T = this.defaultSupplier.get()

        override fun caseOmniCash(value: Custodian): T = this.defaultSupplier.get()

        override fun caseEnumDefaultValue(value: Custodian): T = this.defaultSupplier.get()
    }
}
