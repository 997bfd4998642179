/*
 * Lists the states a deposit plan can report and lets callers branch on them through a visitor.
 * visit() sends each constant to its own visitor method. DefaultDepositPlanStateVisitor answers
 * every case from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DepositPlanState {
    IN_REVIEW,
    ACTIVE,
    INACTIVE,
    DELETED,
    FAILED,
    /**
     * Jackson maps unknown state strings to this constant when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE
    ;
    /**
     * The when has no else branch, so a new constant fails compilation until it gets a branch and
     * a visitor method.
     */
    fun <T_> visit(visitor: DepositPlanStateVisitor<T_>): T_ = 
        when (this) {
            IN_REVIEW -> visitor.caseInReview(this)
            ACTIVE -> visitor.caseActive(this)
            INACTIVE -> visitor.caseInactive(this)
            DELETED -> visitor.caseDeleted(this)
            FAILED -> visitor.caseFailed(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    
    interface DepositPlanStateVisitor<T_> {
        fun caseInReview(value: DepositPlanState): T_
        fun caseActive(value: DepositPlanState): T_
        fun caseInactive(value: DepositPlanState): T_
        fun caseDeleted(value: DepositPlanState): T_
        fun caseFailed(value: DepositPlanState): T_
        fun caseEnumDefaultValue(value: DepositPlanState): T_
    }
    
    abstract class DefaultDepositPlanStateVisitor<T_>(private val defaultSupplier: Supplier<T_>) : DepositPlanStateVisitor<T_> {
        /**
         * Every case that is not overridden returns this same value.
         */
        constructor(defaultValue: T_) : this(Supplier<T_>({ defaultValue }))
        
        /**
         * Each case that is not overridden creates the class through its no-argument constructor
         * and throws the result. Reflection failures are rethrown wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T_>({
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        }))
        
        override fun caseInReview(value: DepositPlanState): T_ = defaultSupplier.get()
        override fun caseActive(value: DepositPlanState): T_ = defaultSupplier.get()
        override fun caseInactive(value: DepositPlanState): T_ = defaultSupplier.get()
        override fun caseDeleted(value: DepositPlanState): T_ = defaultSupplier.get()
        override fun caseFailed(value: DepositPlanState): T_ = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: DepositPlanState): T_ = defaultSupplier.get()
    }
}
