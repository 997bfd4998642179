/*
 * Names the environment a link targets and offers the same visitor dispatch as the other model
 * enums. visit sends each constant to its case method, and the default visitor answers all four
 * cases from one supplier unless a subclass overrides them.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Unknown environment strings become ENUM_DEFAULT_VALUE only when the mapper reads unknown enum
 * values as the default.
 */
enum class FastLinkEnvironment {
    DEVELOPMENT,
    DEVELOPMENT_INTEGRATION,
    PRODUCTION,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * PRODUCTION, for example, reaches caseProduction; the exhaustive when rejects new constants
     * until they are handled.
     */
    fun <T> visit(visitor: FastLinkEnvironmentVisitor<T>): T {
        return when (this) {
            DEVELOPMENT -> {
                visitor.caseDevelopment(this)
            }
            DEVELOPMENT_INTEGRATION -> {
                visitor.caseDevelopmentIntegration(this)
            }
            PRODUCTION -> {
                visitor.caseProduction(this)
            }
            ENUM_DEFAULT_VALUE -> {
                visitor.caseEnumDefaultValue(this)
            }
        }
    }

    interface FastLinkEnvironmentVisitor<T> {
        fun caseDevelopment(value: FastLinkEnvironment): T

        fun caseDevelopmentIntegration(value: FastLinkEnvironment): T

        fun caseProduction(value: FastLinkEnvironment): T

        fun caseEnumDefaultValue(value: FastLinkEnvironment): T
    }

    /**
     * A subclass that overrides only caseProduction leaves the other three cases returning the
     * default.
     */
    abstract class DefaultFastLinkEnvironmentVisitor<T> : FastLinkEnvironmentVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case throws a freshly built defaultError; failures in reflective
         * construction come wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseDevelopment(value: FastLinkEnvironment): T {
            return defaultSupplier.get()
        }

        override fun caseDevelopmentIntegration(value: FastLinkEnvironment): T {
            return defaultSupplier.get()
        }

        override fun caseProduction(value: FastLinkEnvironment): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: FastLinkEnvironment): T {
            return defaultSupplier.get()
        }
    }
}
