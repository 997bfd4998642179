/*
 * Enumerates eight named discount codes and one fallback, and offers a visitor so code can branch
 * per discount through typed case methods rather than a when over the constants. visit routes each
 * constant to its matching method, and DefaultDiscountCodeVisitor supplies a shared fallback for
 * any method a subclass leaves alone, either a fixed value or a freshly thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DiscountCode {
    TORTARIX,
    CHARITY,
    GOOGLE,
    WAYMO,
    FORTY_NINERS,
    PALANTIR,
    THUMBTACK,
    EVERNOTE,
    /**
     * Unknown discount names in JSON become this constant when Jackson's unknown-enum-default
     * feature is enabled, so visitors receive them through caseEnumDefaultValue instead of
     * deserialization failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Dispatches to the case method corresponding to this value.
     */
    fun <T> visit(visitor: DiscountCodeVisitor<T>): T {
        // Exhaustive with no else branch; for example, visiting ENUM_DEFAULT_VALUE with a
        // DefaultDiscountCodeVisitor built with false returns false unless caseEnumDefaultValue is
        // overridden.
        return when(this) {
            TORTARIX -> visitor.caseTortarix(this)
            CHARITY -> visitor.caseCharity(this)
            GOOGLE -> visitor.caseGoogle(this)
            WAYMO -> visitor.caseWaymo(this)
            FORTY_NINERS -> visitor.caseFortyNiners(this)
            PALANTIR -> visitor.casePalantir(this)
            THUMBTACK -> visitor.caseThumbtack(this)
            EVERNOTE -> visitor.caseEvernote(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
     }

    /**
     * A visitor interface for visiting DiscountCode.
     */
    interface DiscountCodeVisitor<T> {
        fun caseTortarix(`value`: DiscountCode): T

        fun caseCharity(`value`: DiscountCode): T

        fun caseGoogle(`value`: DiscountCode): T

        fun caseWaymo(`value`: DiscountCode): T

        fun caseFortyNiners(`value`: DiscountCode): T

        fun casePalantir(`value`: DiscountCode): T

        fun caseThumbtack(`value`: DiscountCode): T

        fun caseEvernote(`value`: DiscountCode): T

        fun caseEnumDefaultValue(`value`: DiscountCode): T
    }

    /**
     * A visitor class that provides default implementations of DiscountCode methods.
     */
    abstract class DefaultDiscountCodeVisitor<T>(private val defaultSupplier: Supplier<T>) :
            DiscountCodeVisitor<T> {
        /**
         * Wraps defaultValue in a Supplier that hands back that same object for every unoverridden
         * case.
         */
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

        /**
         * On each unoverridden call the given class is instantiated through its no-argument
         * constructor and thrown; an InstantiationException or IllegalAccessException from that
         * reflection is rethrown wrapped in a RuntimeException instead.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseTortarix(`value`: DiscountCode): T {
            return defaultSupplier.get();
        }

        override fun caseCharity(`value`: DiscountCode): T {
            return defaultSupplier.get();
        }

        override fun caseGoogle(`value`: DiscountCode): T {
            return defaultSupplier.get();
        }

        override fun caseWaymo(`value`: DiscountCode): T {
            return defaultSupplier.get();
        }

        override fun caseFortyNiners(`value`: DiscountCode): T {
            return defaultSupplier.get();
        }

        override fun casePalantir(`value`: DiscountCode): T {
            return defaultSupplier.get();
        }

        override fun caseThumbtack(`value`: DiscountCode): T {
            return defaultSupplier.get();
        }

        override fun caseEvernote(`value`: DiscountCode): T {
            return defaultSupplier.get();
        }

        override fun caseEnumDefaultValue(`value`: DiscountCode): T {
            return defaultSupplier.get();
        }
    }
}
