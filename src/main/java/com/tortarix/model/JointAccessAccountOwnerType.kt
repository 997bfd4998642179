/*
 * Enumerates the owner roles on a joint-access account and sends each one to its own visitor
 * callback. visit picks the case method for the receiving constant and returns what that method
 * returns. DefaultJointAccessAccountOwnerTypeVisitor backs all four case methods with one Supplier
 * chosen at construction: a fixed value, a supplier evaluated on every call, or an exception class
 * instantiated on every call.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("EnumEntryName")
enum class JointAccessAccountOwnerType {
    PRIMARY,
    JOINT_SECONDARY,
    TRUSTEE,
    /**
     * This is the target for unknown JSON strings when Jackson is configured to read unknown enum
     * values as the default, so visitors still get a case for it.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T : Any?> visit(visitor: JointAccessAccountOwnerTypeVisitor<T>) : T = when (this) {
        PRIMARY -> visitor.casePrimary(this)
        JOINT_SECONDARY -> visitor.caseJointSecondary(this)
        TRUSTEE -> visitor.caseTrustee(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface JointAccessAccountOwnerTypeVisitor<T : Any?> {
        fun casePrimary(value: JointAccessAccountOwnerType) : T

        fun caseJointSecondary(value: JointAccessAccountOwnerType) : T

        fun caseTrustee(value: JointAccessAccountOwnerType) : T

        fun caseEnumDefaultValue(value: JointAccessAccountOwnerType) : T
    }

    abstract class DefaultJointAccessAccountOwnerTypeVisitor<T : Any?> : JointAccessAccountOwnerTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is invoked on each case that is not overridden, so it can return a fresh
         * value on every call.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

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

        override fun casePrimary(value: JointAccessAccountOwnerType) : T = defaultSupplier.get()

        override fun caseJointSecondary(value: JointAccessAccountOwnerType) : T = defaultSupplier.get()

        override fun caseTrustee(value: JointAccessAccountOwnerType) : T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: JointAccessAccountOwnerType) : T = defaultSupplier.get()
    }
}
