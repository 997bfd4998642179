package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BenchmarkAccountType {
    TAX,
    IRA,
    /**
     * Unknown account type strings become this constant when Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /** Visit this [BenchmarkAccountType]. */
    fun <T> visit(visitor: BenchmarkAccountTypeVisitor<T>): T = when (this) {
        // No else branch: a new constant must be added here and to the visitor before this
        // compiles.
        TAX -> visitor.caseTax(this)
        IRA -> visitor.caseIra(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface BenchmarkAccountTypeVisitor<T> {
        fun caseTax(value: BenchmarkAccountType): T

        fun caseIra(value: BenchmarkAccountType): T

        fun caseEnumDefaultValue(value: BenchmarkAccountType): T
    }

    /** Default implementation of [BenchmarkAccountTypeVisitor] with callbacks for every type. */
    abstract class DefaultBenchmarkAccountTypeVisitor<T> : BenchmarkAccountTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /** Construct a visitor that returns the given default value. */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /** Construct a visitor that calls the given [Supplier] to generate a default value. */
        constructor(defaultSupplier: Supplier<T>) {
            // The supplier is invoked once per unhandled case, so it can return a fresh value each
            // time.
            this.defaultSupplier = defaultSupplier
        }

        /** Construct a visitor that throws the given default error. */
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

        override fun caseTax(value: BenchmarkAccountType) = defaultSupplier.get()

        override fun caseIra(value: BenchmarkAccountType) = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: BenchmarkAccountType) = defaultSupplier.get()
    }
}
