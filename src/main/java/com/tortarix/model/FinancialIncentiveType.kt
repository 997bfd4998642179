/*
 * Defines a fixed set of incentive kinds and a visitor that maps each constant to a result chosen
 * by the caller. visit uses an exhaustive when to send each constant to its matching visitor
 * method, so a new constant needs a new branch and a new interface method. ENUM_DEFAULT_VALUE
 * carries Jackson's enum-default marker. DefaultFinancialIncentiveTypeVisitor implements every
 * case through one shared fallback, so subclasses override only the cases they care about.
 */
package com.tortarix.model

enum class FinancialIncentiveType {
    CAFA_NEW_201911,
    CAFA_EXISTING_201911,
    CAFA_EXISTING_202001,
    CAFA_EXISTING_202004_SIX_MONTH,
    CAFA_EXISTING_202004_ONE_YEAR,
    CAFA_TENURE_BASED_SIX_MONTH,
    /**
     * Jackson maps unrecognized names to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper; otherwise an unknown
     * name still fails deserialization.
     */
    @com.fasterxml.jackson.annotation.JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when lists every constant and has no else branch, so the compiler rejects this function
     * if a constant is left without a branch.
     */
    fun <T> visit(visitor: FinancialIncentiveTypeVisitor<T>): T {
        return when(this) {
            CAFA_NEW_201911 -> visitor.caseCafaNew201911(this)
            CAFA_EXISTING_201911 -> visitor.caseCafaExisting201911(this)
            CAFA_EXISTING_202001 -> visitor.caseCafaExisting202001(this)
            CAFA_EXISTING_202004_SIX_MONTH -> visitor.caseCafaExisting202004SixMonth(this)
            CAFA_EXISTING_202004_ONE_YEAR -> visitor.caseCafaExisting202004OneYear(this)
            CAFA_TENURE_BASED_SIX_MONTH -> visitor.caseCafaTenureBasedSixMonth(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface FinancialIncentiveTypeVisitor<T> {
        fun caseCafaNew201911(value: FinancialIncentiveType): T
        fun caseCafaExisting201911(value: FinancialIncentiveType): T
        fun caseCafaExisting202001(value: FinancialIncentiveType): T
        fun caseCafaExisting202004SixMonth(value: FinancialIncentiveType): T
        fun caseCafaExisting202004OneYear(value: FinancialIncentiveType): T
        fun caseCafaTenureBasedSixMonth(value: FinancialIncentiveType): T
        fun caseEnumDefaultValue(value: FinancialIncentiveType): T
    }

    /**
     * All seven cases return defaultSupplier.get(), and the supplier runs again on each call
     * rather than once at construction.
     */
    abstract class DefaultFinancialIncentiveTypeVisitor<T>: FinancialIncentiveTypeVisitor<T> {
        private val defaultSupplier: java.util.function.Supplier<T>
        /**
         * The same defaultValue object is returned for every case that is not overridden.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = java.util.function.Supplier { defaultValue }
        }
        constructor(defaultSupplier: java.util.function.Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * Each case that is not overridden creates a fresh instance of defaultError through its
         * no-arg constructor and throws it. If reflection cannot instantiate the class, the
         * instantiation or access failure is wrapped in a RuntimeException and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = java.util.function.Supplier<T> {
                try {
                    throw defaultError.newInstance() }
                catch (ex: java.lang.InstantiationException) {
                    throw RuntimeException(ex) }
                catch (ex: java.lang.IllegalAccessException) {
                    throw RuntimeException(ex) }
            }
        }

        override fun caseCafaNew201911(value: FinancialIncentiveType): T {
            return defaultSupplier.get()
        }
        override fun caseCafaExisting201911(value: FinancialIncentiveType): T {
            return defaultSupplier.get()
        }
        override fun caseCafaExisting202001(value: FinancialIncentiveType): T {
            return defaultSupplier.get()
        }
        override fun caseCafaExisting202004SixMonth(value: FinancialIncentiveType): T {
            return defaultSupplier.get()
        }
        override fun caseCafaExisting202004OneYear(value: FinancialIncentiveType): T {
            return defaultSupplier.get()
        }
        override fun caseCafaTenureBasedSixMonth(value: FinancialIncentiveType): T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: FinancialIncentiveType): T {
            return defaultSupplier.get()
        }
    }
}
