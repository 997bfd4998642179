/*
 * Defines the icon choices for joint account owners, which are one real constant plus a
 * deserialization fallback, with a visitor that maps each to its own case method.
 * DefaultJointAccessAccountOwnersIconVisitor lets a subclass override only caseJointOwners and use
 * the shared default for the fallback.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("EnumEntryName")
enum class JointAccessAccountOwnersIcon {
    JOINT_OWNERS,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * With only two constants, any JSON value other than JOINT_OWNERS reaches
     * caseEnumDefaultValue, provided Jackson's unknown-enum-default feature is on.
     */
    fun <T : Any?> visit(visitor: JointAccessAccountOwnersIconVisitor<T>) : T = when (this) {
        JOINT_OWNERS -> visitor.caseJointOwners(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface JointAccessAccountOwnersIconVisitor<T : Any?> {
        fun caseJointOwners(value: JointAccessAccountOwnersIcon) : T

        fun caseEnumDefaultValue(value: JointAccessAccountOwnersIcon) : T
    }

    abstract class DefaultJointAccessAccountOwnersIconVisitor<T : Any?> : JointAccessAccountOwnersIconVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The exception is created reflectively, so the class needs an accessible no-argument
         * constructor. Otherwise the call fails with a RuntimeException that wraps the reflection
         * error.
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

        override fun caseJointOwners(value: JointAccessAccountOwnersIcon) : T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: JointAccessAccountOwnersIcon) : T = defaultSupplier.get()
    }
}
