/*
 * Lists the kinds of experiment gate. ENUM_DEFAULT_VALUE receives any JSON value Jackson does not
 * recognise when the mapper enables reading unknown enum values as the default. visit sends each
 * constant to its own case method on a visitor. DefaultExperimentGateTypeVisitor answers every
 * case from a single supplier unless a subclass overrides that case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExperimentGateType {
    FEATURE_GATE,
    EXPERIMENT,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;


    /**
     * The when is an exhaustive expression, so a new constant will not compile until it has a
     * branch here and a method on the visitor.
     */
    fun <T> visit(visitor: ExperimentGateTypeVisitor<T>): T {
        return when (this) {
        FEATURE_GATE -> visitor.caseFeatureGate(this)
        EXPERIMENT -> visitor.caseExperiment(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface ExperimentGateTypeVisitor<T> {
        fun caseFeatureGate(value: ExperimentGateType): T
        fun caseExperiment(value: ExperimentGateType): T
        fun caseEnumDefaultValue(value: ExperimentGateType): T
    }

    abstract class DefaultExperimentGateTypeVisitor<T> : ExperimentGateTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Every case that is not overridden returns this same value.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier {defaultValue}
        }
        
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        
        /**
         * Each case that is not overridden throws a new instance of the given class, created
         * through its no-argument constructor. If reflection cannot create it, that failure is
         * wrapped in a RuntimeException instead.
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
         * A subclass may override only some cases and leave the rest on the default.
         */
        override fun caseFeatureGate(value: ExperimentGateType): T = defaultSupplier.get()
        override fun caseExperiment(value: ExperimentGateType): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: ExperimentGateType): T = defaultSupplier.get()
    }
}
