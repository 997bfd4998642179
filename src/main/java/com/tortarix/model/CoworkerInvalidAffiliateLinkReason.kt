/*
 * Lists the reasons a coworker affiliate link can be rejected and lets callers branch on them
 * through a visitor. visit sends each constant to its own visitor method. The abstract default
 * visitor answers every case from one supplier, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CoworkerInvalidAffiliateLinkReason {
    NON_COWORKER_AFFILIATE_LINK,
    INVALID_AFFILIATE_LINK,
    /**
     * Jackson maps an unrecognised incoming name to this constant only when
     * READ_ENUMS_USING_DEFAULT_VALUE is enabled; otherwise unknown values fail to deserialize.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant stops compilation until both this method
     * and the visitor interface gain a matching case.
     */
    fun <T> visit(visitor: CoworkerInvalidAffiliateLinkReasonVisitor<T>): T {
        return when (this) {
            NON_COWORKER_AFFILIATE_LINK -> visitor.caseNonCoworkerAffiliateLink(this)
            INVALID_AFFILIATE_LINK -> visitor.caseInvalidAffiliateLink(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)

        }
    }

    interface CoworkerInvalidAffiliateLinkReasonVisitor<T> {
        fun caseNonCoworkerAffiliateLink(value: CoworkerInvalidAffiliateLinkReason): T
        fun caseInvalidAffiliateLink(value: CoworkerInvalidAffiliateLinkReason): T
        fun caseEnumDefaultValue(value: CoworkerInvalidAffiliateLinkReason): T

    }

    abstract class DefaultCoworkerInvalidAffiliateLinkReasonVisitor<T> : com.tortarix.model.CoworkerInvalidAffiliateLinkReason.CoworkerInvalidAffiliateLinkReasonVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each call to a case not overridden creates a new exception through the class's no-arg
         * constructor and throws it; reflection failures are wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    @Suppress("UNREACHABLE_CODE")
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseNonCoworkerAffiliateLink(value: CoworkerInvalidAffiliateLinkReason): T {
            return defaultSupplier.get()
        }

        override fun caseInvalidAffiliateLink(value: CoworkerInvalidAffiliateLinkReason): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: CoworkerInvalidAffiliateLinkReason): T {
            return defaultSupplier.get()
        }
    }
}
