/*
 * Names whether an experiment targets a device or a user. ENUM_DEFAULT_VALUE absorbs unrecognised
 * JSON values when Jackson's read-unknown-as-default feature is on. visit dispatches each constant
 * to the matching visitor method. The abstract default visitor routes all three cases to one
 * supplier, so subclasses handle only the cases they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExperimentType {
    DEVICE,
    USER,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;


    /**
     * Being an exhaustive when expression, this stops compiling if a constant is added without a
     * branch.
     */
    fun <T> visit(visitor: ExperimentTypeVisitor<T>): T {
        return when (this) {
        DEVICE -> visitor.caseDevice(this)
        USER -> visitor.caseUser(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface ExperimentTypeVisitor<T> {
        fun caseDevice(value: ExperimentType): T
        fun caseUser(value: ExperimentType): T
        fun caseEnumDefaultValue(value: ExperimentType): T
    }

    abstract class DefaultExperimentTypeVisitor<T> : ExperimentTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The value is captured once and returned for every case that is not overridden.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier {defaultValue}
        }
        
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        
        /**
         * Every case that is not overridden throws a fresh instance of this exception class, built
         * reflectively with no arguments. Instantiation or access failures surface wrapped in
         * RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try{
                    throw defaultError.newInstance()}
                catch(e: InstantiationException) {
                        throw RuntimeException(e)
                    }
                catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * All three defaults call the same supplier, so a supplier with side effects runs once per
         * visit.
         */
        override fun caseDevice(value: ExperimentType): T = defaultSupplier.get()
        override fun caseUser(value: ExperimentType): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: ExperimentType): T = defaultSupplier.get()
    }
}
