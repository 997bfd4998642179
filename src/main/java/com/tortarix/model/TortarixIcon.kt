/*
 * Lists the icon kinds as an enum and lets callers branch on them through a visitor, with one
 * typed case method per entry, including the Jackson fallback entry. visit returns whatever the
 * chosen case method returns. DefaultTortarixIconVisitor answers all seven cases from one supplier
 * chosen by its constructor. A subclass overrides just the cases it handles and leaves the others
 * to that default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TortarixIcon {
    CASH,
    GENERAL_INVESTING,
    RETIREMENT,
    EDUCATION,
    PLOC,
    BOND_LADDER,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: TortarixIconVisitor<T>): T {
        return when (this) {
            CASH -> visitor.caseCash(this)
            GENERAL_INVESTING -> visitor.caseGeneralInvesting(this)
            RETIREMENT -> visitor.caseRetirement(this)
            EDUCATION -> visitor.caseEducation(this)
            PLOC -> visitor.casePloc(this)
            BOND_LADDER -> visitor.caseBondLadder(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface TortarixIconVisitor<T> {
        fun caseCash(value: TortarixIcon): T

        fun caseGeneralInvesting(value: TortarixIcon): T

        fun caseRetirement(value: TortarixIcon): T

        fun caseEducation(value: TortarixIcon): T

        fun casePloc(value: TortarixIcon): T

        fun caseBondLadder(value: TortarixIcon): T

        fun caseEnumDefaultValue(value: TortarixIcon): T
    }

    abstract class DefaultTortarixIconVisitor<T> : TortarixIconVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The captured value object is returned as is on every unhandled visit, not recreated
            // per call.
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    // The catch clauses wrap only reflection failures, such as a type with no
                    // accessible no-argument constructor, in a RuntimeException; the created
                    // exception itself leaves the supplier unchanged.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseCash(value: TortarixIcon): T {
            return defaultSupplier.get()
        }

        override fun caseGeneralInvesting(value: TortarixIcon): T {
            return defaultSupplier.get()
        }

        override fun caseRetirement(value: TortarixIcon): T {
            return defaultSupplier.get()
        }

        override fun caseEducation(value: TortarixIcon): T {
            return defaultSupplier.get()
        }

        override fun casePloc(value: TortarixIcon): T {
            return defaultSupplier.get()
        }

        override fun caseBondLadder(value: TortarixIcon): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TortarixIcon): T {
            return defaultSupplier.get()
        }
    }
}
