/*
 * Defines the conversion event kinds a user can trigger. ENUM_DEFAULT_VALUE carries
 * @JsonEnumDefaultValue, so Jackson maps unrecognized names to it when the mapper enables
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Callers branch on a value by passing a visitor to
 * visit, which calls exactly one case method for each constant.
 * DefaultUserConversionEventTypeVisitor lets a caller override only the cases it cares about and
 * sends the rest to a shared fallback.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class UserConversionEventType {
    COMPLETE_REGISTRATION,
    SUBMIT_APPLICATION,
    PURCHASE,
    PAGE_VIEW,
    OPENED_ACCOUNT,
    FUNDED_ACCOUNT,
    LEAD,

    @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

    /**
     * Has one case method for each constant, including ENUM_DEFAULT_VALUE, so every implementation
     * must decide what unrecognized input means.
     */
    interface UserConversionEventTypeVisitor<T> {
        fun caseCompleteRegistration(value: UserConversionEventType): T
        fun caseSubmitApplication(value: UserConversionEventType): T
        fun casePurchase(value: UserConversionEventType): T
        fun casePageView(value: UserConversionEventType): T
        fun caseOpenedAccount(value: UserConversionEventType): T
        fun caseFundedAccount(value: UserConversionEventType): T
        fun caseLead(value: UserConversionEventType): T
        fun caseEnumDefaultValue(value: UserConversionEventType): T
    }

    abstract class DefaultUserConversionEventTypeVisitor<T> : UserConversionEventTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case builds a fresh exception through the class's no-argument constructor
         * and throws it, so the class needs an accessible one.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier { throw defaultError.newInstance() }
        }

        override fun caseCompleteRegistration(value: UserConversionEventType): T = defaultSupplier.get()
        override fun caseSubmitApplication(value: UserConversionEventType): T = defaultSupplier.get()
        override fun casePurchase(value: UserConversionEventType): T = defaultSupplier.get()
        override fun casePageView(value: UserConversionEventType): T = defaultSupplier.get()
        override fun caseOpenedAccount(value: UserConversionEventType): T = defaultSupplier.get()
        override fun caseFundedAccount(value: UserConversionEventType): T = defaultSupplier.get()
        override fun caseLead(value: UserConversionEventType): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: UserConversionEventType): T = defaultSupplier.get()
    }

    /**
     * The when has no else branch, so adding a constant without a matching branch here stops
     * compilation.
     */
    fun <T> visit(visitor: UserConversionEventTypeVisitor<T>): T {
        return when (this) {
            COMPLETE_REGISTRATION -> visitor.caseCompleteRegistration(this)
            SUBMIT_APPLICATION -> visitor.caseSubmitApplication(this)
            PURCHASE -> visitor.casePurchase(this)
            PAGE_VIEW -> visitor.casePageView(this)
            OPENED_ACCOUNT -> visitor.caseOpenedAccount(this)
            FUNDED_ACCOUNT -> visitor.caseFundedAccount(this)
            LEAD -> visitor.caseLead(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
}
