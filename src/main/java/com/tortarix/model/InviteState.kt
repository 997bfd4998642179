/*
 * Lists the invite states read from JSON. ENUM_DEFAULT_VALUE is marked with @JsonEnumDefaultValue,
 * so Jackson can map unknown names to it when that deserialization feature is enabled. visit
 * passes the constant to the matching visitor method. DefaultInviteStateVisitor answers every case
 * from one supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class InviteState {
    PENDING,

    IN_PROGRESS,

    COMPLETE,

    INVALID,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant requires a new branch here and a new
     * visitor method.
     */
    fun <T> visit(visitor: InviteStateVisitor<T>): T = when (this) {
        PENDING -> visitor.casePending(this)
        IN_PROGRESS -> visitor.caseInProgress(this)
        COMPLETE -> visitor.caseComplete(this)
        INVALID -> visitor.caseInvalid(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface InviteStateVisitor<T> {
        fun casePending(`value`: InviteState): T
        fun caseInProgress(`value`: InviteState): T
        fun caseComplete(`value`: InviteState): T
        fun caseInvalid(`value`: InviteState): T
        fun caseEnumDefaultValue(`value`: InviteState): T
    }

    abstract class DefaultInviteStateVisitor<T> : InviteStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) : this(Supplier { defaultValue })

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier<T> {
                try {
                    // newInstance needs an accessible no-argument constructor; if instantiation
                    // fails, the reflective error is wrapped in a RuntimeException instead.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        override fun casePending(`value`: InviteState): T = defaultSupplier.get()

        override fun caseInProgress(`value`: InviteState): T = defaultSupplier.get()

        override fun caseComplete(`value`: InviteState): T = defaultSupplier.get()

        override fun caseInvalid(`value`: InviteState): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(`value`: InviteState): T = defaultSupplier.get()
    }
}
