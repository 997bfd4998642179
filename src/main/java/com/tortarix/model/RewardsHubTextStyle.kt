/*
 * Names the text styles a rewards hub element can use and lets callers branch on a style through a
 * visitor. visit sends each constant to one visitor method, and DefaultRewardsHubTextStyleVisitor
 * answers every case from one shared default, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RewardsHubTextStyle {
    BODY,
    SUBTEXT,
    CAPTION,
    DISCLOSURE,
    /**
     * If the Jackson mapper is set to read unknown enum values as the default, any unrecognised
     * style string becomes this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: RewardsHubTextStyleVisitor<T>): T {
        // This when is exhaustive, so adding a constant stops it compiling until a matching branch
        // and visitor method are added too.
        return when (this) {
            BODY -> visitor.caseBody(this)
            SUBTEXT -> visitor.caseSubtext(this)
            CAPTION -> visitor.caseCaption(this)
            DISCLOSURE -> visitor.caseDisclosure(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface RewardsHubTextStyleVisitor<T> {
        fun caseBody(value: RewardsHubTextStyle): T
        fun caseSubtext(value: RewardsHubTextStyle): T
        fun caseCaption(value: RewardsHubTextStyle): T
        fun caseDisclosure(value: RewardsHubTextStyle): T
        fun caseEnumDefaultValue(value: RewardsHubTextStyle): T
    }

    abstract class DefaultRewardsHubTextStyleVisitor<T> : RewardsHubTextStyleVisitor<T> {
        private val defaultSupplier: () -> T

        constructor(defaultValue: T) {
            this.defaultSupplier = { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = { defaultSupplier.get() }
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // This runs on every call that is not overridden. It makes a new exception through the
            // no-argument constructor and throws it, and wraps an InstantiationException or
            // IllegalAccessException in a RuntimeException.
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

        override fun caseBody(value: RewardsHubTextStyle): T {
            return defaultSupplier()
        }

        override fun caseSubtext(value: RewardsHubTextStyle): T {
            return defaultSupplier()
        }

        override fun caseCaption(value: RewardsHubTextStyle): T {
            return defaultSupplier()
        }

        override fun caseDisclosure(value: RewardsHubTextStyle): T {
            return defaultSupplier()
        }

        override fun caseEnumDefaultValue(value: RewardsHubTextStyle): T {
            return defaultSupplier()
        }
    }
}
