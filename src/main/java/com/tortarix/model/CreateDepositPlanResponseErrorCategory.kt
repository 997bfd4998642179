/*
 * Lists the error categories a deposit plan response can carry, with ENUM_DEFAULT_VALUE marked as
 * Jackson's fallback for unknown values when the matching deserialization feature is enabled.
 * visit routes each constant to its own visitor method, and the default visitor answers every case
 * from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CreateDepositPlanResponseErrorCategory {
    SOURCE,
    DESTINATION,
    PLAN,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant does not compile until a branch and a
     * visitor method are added for it.
     */
    fun <T> visit(visitor: CreateDepositPlanResponseErrorCategoryVisitor<T>): T = when (this) {
        SOURCE -> visitor.caseSource(this)
        DESTINATION -> visitor.caseDestination(this)
        PLAN -> visitor.casePlan(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface CreateDepositPlanResponseErrorCategoryVisitor<T> {
        fun caseSource(value: CreateDepositPlanResponseErrorCategory): T
        fun caseDestination(value: CreateDepositPlanResponseErrorCategory): T
        fun casePlan(value: CreateDepositPlanResponseErrorCategory): T
        fun caseEnumDefaultValue(value: CreateDepositPlanResponseErrorCategory): T
    }

    abstract class DefaultCreateDepositPlanResponseErrorCategoryVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : CreateDepositPlanResponseErrorCategoryVisitor<T> {
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * Each case that is not overridden creates the given exception type reflectively and
         * throws it, which needs an accessible no-argument constructor; if creation fails, the
         * cause is thrown wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                throw try {
                    defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        override fun caseSource(value: CreateDepositPlanResponseErrorCategory) = defaultSupplier.get()

        override fun caseDestination(value: CreateDepositPlanResponseErrorCategory) = defaultSupplier.get()

        override fun casePlan(value: CreateDepositPlanResponseErrorCategory) = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: CreateDepositPlanResponseErrorCategory) = defaultSupplier.get()
    }
}
