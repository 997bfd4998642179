/*
 * Lists the lifecycle states a user document can be in, with ENUM_DEFAULT_VALUE as the Jackson
 * fallback for unrecognized names when the mapper enables reading unknown values as the default.
 * visit sends each constant to its own case on a UserDocumentStateVisitor.
 * DefaultUserDocumentStateVisitor answers every case from one supplier unless a subclass overrides
 * it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class UserDocumentState {
    PENDING,
    GENERATED,
    NEEDS_REVIEW,
    RELEASED,
    EXPIRED,
    DELETED,

    @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

    interface UserDocumentStateVisitor<T> {
        fun casePending(value: UserDocumentState): T
        fun caseGenerated(value: UserDocumentState): T
        fun caseNeedsReview(value: UserDocumentState): T
        fun caseReleased(value: UserDocumentState): T
        fun caseExpired(value: UserDocumentState): T
        fun caseDeleted(value: UserDocumentState): T
        fun caseEnumDefaultValue(value: UserDocumentState): T
    }

    abstract class DefaultUserDocumentStateVisitor<T> : UserDocumentStateVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The value is captured once and returned for every unhandled case.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called anew on each unhandled case, so it can compute or throw lazily.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Throws a new instance of the given class on each unhandled case, which requires an
         * accessible no-argument constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier { throw defaultError.newInstance() }
        }

        override fun casePending(value: UserDocumentState): T = defaultSupplier.get()
        override fun caseGenerated(value: UserDocumentState): T = defaultSupplier.get()
        override fun caseNeedsReview(value: UserDocumentState): T = defaultSupplier.get()
        override fun caseReleased(value: UserDocumentState): T = defaultSupplier.get()
        override fun caseExpired(value: UserDocumentState): T = defaultSupplier.get()
        override fun caseDeleted(value: UserDocumentState): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: UserDocumentState): T = defaultSupplier.get()
    }

    fun <T> visit(visitor: UserDocumentStateVisitor<T>): T {
        // Exhaustive over all seven constants, so a new state needs both a branch here and a case
        // method on the visitor.
        return when (this) {
            PENDING -> visitor.casePending(this)
            GENERATED -> visitor.caseGenerated(this)
            NEEDS_REVIEW -> visitor.caseNeedsReview(this)
            RELEASED -> visitor.caseReleased(this)
            EXPIRED -> visitor.caseExpired(this)
            DELETED -> visitor.caseDeleted(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
}
