/*
 * Names the account categories a path can use, plus a fallback constant, and dispatches on them
 * through a visitor. visit() routes each of the six constants to its own case method. Implementers
 * of PathAccountCategoryVisitor handle all six, while subclasses of
 * DefaultPathAccountCategoryVisitor override only some and get the default result for the others.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PathAccountCategory(  ) {
    CASH(),

    TAXABLE(),

    RETIREMENT(),

    RETIREMENT_WITH_PENALTY(),

    COLLEGE(),

    /**
     * Jackson deserialises unknown names to this constant only when
     * read-unknown-enum-values-using-default-value is enabled; otherwise such names fail.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE();

    fun <T> visit(visitor: PathAccountCategoryVisitor<T>): T {
        // Exhaustive over the constants with no else branch, so a new constant must get a case
        // here and a method in the visitor interface.
        return when (this) {
            CASH -> visitor.caseCash(this)
            TAXABLE -> visitor.caseTaxable(this)
            RETIREMENT -> visitor.caseRetirement(this)
            RETIREMENT_WITH_PENALTY -> visitor.caseRetirementWithPenalty(this)
            COLLEGE -> visitor.caseCollege(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface PathAccountCategoryVisitor<T> {
        fun caseCash(value: PathAccountCategory): T

        fun caseTaxable(value: PathAccountCategory): T

        fun caseRetirement(value: PathAccountCategory): T

        fun caseRetirementWithPenalty(value: PathAccountCategory): T

        fun caseCollege(value: PathAccountCategory): T

        fun caseEnumDefaultValue(value: PathAccountCategory): T
    }

    abstract class DefaultPathAccountCategoryVisitor<T> : PathAccountCategoryVisitor<T>
    {
        private val defaultSupplier: Supplier<T>

        /**
         * The same value object is returned for every unhandled case.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        /**
         * The supplier is called again on each unhandled case, so it can return a new value each
         * time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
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

        override fun caseCash(value: PathAccountCategory): T {
            return this.defaultSupplier.get()
        }

        override fun caseTaxable(value: PathAccountCategory): T {
            return this.defaultSupplier.get()
        }

        override fun caseRetirement(value: PathAccountCategory): T {
            return this.defaultSupplier.get()
        }

        override fun caseRetirementWithPenalty(value: PathAccountCategory): T {
            return this.defaultSupplier.get()
        }

        override fun caseCollege(value: PathAccountCategory): T {
            return this.defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: PathAccountCategory): T {
            return this.defaultSupplier.get()
        }
    }
}
