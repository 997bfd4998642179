/*
 * Enumerates notice locations and offers visitor dispatch over them. visit calls the one visitor
 * method matching the constant. The abstract default visitor answers every case from a single
 * Supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class TransferReviewNoticeLocation {
    ABOVE_ACTIVITY,
    BOTTOM,
    DISCLOSURE,
    /**
     * Jackson maps unrecognised input to this constant when the mapper enables reading unknown
     * enum values as the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when covers all four constants with no else, so a new constant fails to compile until a
     * branch is added.
     */
    public fun <T> visit(visitor: TransferReviewNoticeLocationVisitor<T>): T = when(this) {
        DISCLOSURE -> visitor.caseDisclosure(this)
        BOTTOM -> visitor.caseBottom(this)
        ABOVE_ACTIVITY -> visitor.caseAboveActivity(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

     public interface TransferReviewNoticeLocationVisitor<T> {
        public fun caseDisclosure(value: TransferReviewNoticeLocation): T

        public fun caseBottom(value: TransferReviewNoticeLocation): T

        public fun caseAboveActivity(value: TransferReviewNoticeLocation): T

        public fun caseEnumDefaultValue(value: TransferReviewNoticeLocation): T
    }
     public abstract class DefaultTransferReviewNoticeLocationVisitor<T>(private val defaultSupplier:
            Supplier<T>) : TransferReviewNoticeLocationVisitor<T> {
        public constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Each fallback call creates and throws a new instance of the given class via its
         * no-argument constructor; a reflective failure is rethrown wrapped in RuntimeException.
         */
        public constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
                try { throw defaultError.newInstance() } catch(e: InstantiationException) {
                throw RuntimeException(e) }
                catch(e: IllegalAccessException) { throw RuntimeException(e) }
                 })

        public override fun caseDisclosure(value: TransferReviewNoticeLocation): T = defaultSupplier.get()

        public override fun caseBottom(value: TransferReviewNoticeLocation): T = defaultSupplier.get()

        public override fun caseAboveActivity(value: TransferReviewNoticeLocation): T = defaultSupplier.get()

        public override fun caseEnumDefaultValue(value: TransferReviewNoticeLocation): T = defaultSupplier.get()
    }
}
