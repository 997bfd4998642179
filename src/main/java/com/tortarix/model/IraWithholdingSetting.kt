/*
 * Lists the IRA withholding settings a payload can carry and lets callers branch on them through a
 * visitor. visit sends each constant to exactly one case method and returns that method's result,
 * so a new constant also needs a new case method and a new branch.
 * DefaultIraWithholdingSettingVisitor answers every case from one shared supplier, so a subclass
 * overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("EnumEntryName")
enum class IraWithholdingSetting {
    OPTED_IN,
    OPTED_OUT,
    REQUIRED,
    NONE,
    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, an
     * unrecognised string deserializes to this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is used as an expression over the enum, so the compiler rejects it if any constant
     * lacks a branch.
     */
    fun <T : Any?> visit(visitor: IraWithholdingSettingVisitor<T>) : T = when (this) {
        OPTED_IN -> visitor.caseOptedIn(this)
        OPTED_OUT -> visitor.caseOptedOut(this)
        REQUIRED -> visitor.caseRequired(this)
        NONE -> visitor.caseNone(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface IraWithholdingSettingVisitor<T : Any?> {
        fun caseOptedIn(value: IraWithholdingSetting) : T

        fun caseOptedOut(value: IraWithholdingSetting) : T

        fun caseRequired(value: IraWithholdingSetting) : T

        fun caseNone(value: IraWithholdingSetting) : T

        fun caseEnumDefaultValue(value: IraWithholdingSetting) : T
    }

    abstract class DefaultIraWithholdingSettingVisitor<T : Any?> : IraWithholdingSettingVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The instance is created only when a case is reached. A class without an accessible
         * no-argument constructor fails at that point with a RuntimeException that wraps the
         * reflection error.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            // Every unhandled case throws a fresh instance of the given exception type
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

        override fun caseOptedIn(value: IraWithholdingSetting) : T = defaultSupplier.get()

        override fun caseOptedOut(value: IraWithholdingSetting) : T = defaultSupplier.get()

        override fun caseRequired(value: IraWithholdingSetting) : T = defaultSupplier.get()

        override fun caseNone(value: IraWithholdingSetting) : T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: IraWithholdingSetting) : T = defaultSupplier.get()
    }
}
