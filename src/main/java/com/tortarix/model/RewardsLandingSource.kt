/*
 * Enumerates the rewards landing sources, dashboard and coworker deeplink, plus a fallback
 * constant, and offers visitor dispatch over them. visit calls the matching case method.
 * DefaultRewardsLandingSourceVisitor lets a subclass override a few cases while the rest fall back
 * to one default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RewardsLandingSource {
    DASHBOARD,
    COWORKER_DEEPLINK,
    /**
     * When Jackson's reading of unknown enum values as the default is turned on, unlisted source
     * strings land here.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: RewardsLandingSourceVisitor<T>): T {
        return when (this) {
            DASHBOARD -> visitor.caseDashboard(this)
            COWORKER_DEEPLINK -> visitor.caseCoworkerDeeplink(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface RewardsLandingSourceVisitor<T> {
        fun caseDashboard(value: RewardsLandingSource): T
        fun caseCoworkerDeeplink(value: RewardsLandingSource): T
        fun caseEnumDefaultValue(value: RewardsLandingSource): T
    }

    abstract class DefaultRewardsLandingSourceVisitor<T> : RewardsLandingSourceVisitor<T> {
        private val defaultSupplier: () -> T

        constructor(defaultValue: T) {
            // Captures one value that every case reuses. The Supplier constructor below instead
            // calls get on each case that is not overridden.
            this.defaultSupplier = { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = { defaultSupplier.get() }
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // An exception class without an accessible no-argument constructor surfaces as a
            // RuntimeException that wraps the reflection error, not as the requested type.
            this.defaultSupplier = {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseDashboard(value: RewardsLandingSource): T {
            return defaultSupplier()
        }

        override fun caseCoworkerDeeplink(value: RewardsLandingSource): T {
            return defaultSupplier()
        }

        override fun caseEnumDefaultValue(value: RewardsLandingSource): T {
            return defaultSupplier()
        }
    }
}
