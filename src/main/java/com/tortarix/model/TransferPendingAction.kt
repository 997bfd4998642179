/*
 * Names the actions a transfer can be waiting on, plus a catch-all, and offers a visitor to
 * dispatch on them. `visit` forwards the constant to its case method. The default visitor lets a
 * caller choose a fallback value, or an exception type to throw, for every action it does not
 * override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferPendingAction {
    VERIFY_IDENTITY,
    UPLOAD_DOCUMENT,
    REVIEW_BY_OPS,
    VERIFY_MFA,
    /**
     * Holds action names this enum does not list, provided Jackson's unknown-as-default reading is
     * enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * Each branch passes the constant itself, so one handler can serve several cases and still see
     * which one fired.
     */
    public fun <T> visit(visitor: TransferPendingActionVisitor<T>): T = when (this) {
        VERIFY_IDENTITY -> visitor.caseVerifyIdentity(this)
        UPLOAD_DOCUMENT -> visitor.caseUploadDocument(this)
        REVIEW_BY_OPS -> visitor.caseReviewByOps(this)
        VERIFY_MFA -> visitor.caseVerifyMfa(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface TransferPendingActionVisitor<T> {
        public fun caseVerifyIdentity(value: TransferPendingAction): T

        public fun caseUploadDocument(value: TransferPendingAction): T

        public fun caseReviewByOps(value: TransferPendingAction): T

        public fun caseVerifyMfa(value: TransferPendingAction): T

        public fun caseEnumDefaultValue(value: TransferPendingAction): T
    }

    /**
     * Every case defers to `defaultSupplier`, so an overridden case is the only way to get an
     * answer that differs per action.
     */
    public abstract class DefaultTransferPendingActionVisitor<T>(
        private val defaultSupplier: Supplier<T>,
    ) : TransferPendingActionVisitor<T> {
        public override fun caseVerifyIdentity(value: TransferPendingAction): T = defaultSupplier.get()

        public override fun caseUploadDocument(value: TransferPendingAction): T = defaultSupplier.get()

        public override fun caseReviewByOps(value: TransferPendingAction): T = defaultSupplier.get()

        public override fun caseVerifyMfa(value: TransferPendingAction): T = defaultSupplier.get()

        public override fun caseEnumDefaultValue(value: TransferPendingAction): T = defaultSupplier.get()

        public constructor(defaultValue: T) : this(defaultSupplier = Supplier<T> { ->
            defaultValue
        })

        /**
         * The exception type needs a no-argument constructor it can reach, and `Class.newInstance`
         * also passes on whatever that constructor throws.
         */
        public constructor(defaultError: Class<out RuntimeException>) : this(defaultSupplier = Supplier<T> { ->
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })
    }
}
