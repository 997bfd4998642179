/*
 * Lists the possible outcomes of an account creation attempt and routes each one to its own method
 * on a visitor, so callers can turn an outcome into a value of their chosen type. The visitor
 * interface has one method per constant. The abstract default visitor answers all of them from a
 * single supplier, so a subclass overrides only the cases it treats specially.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AccountCreationStatus {
    SUCCESS,
    EMAIL_ADDRESS_ALREADY_IN_USE,
    EMAIL_IS_BLACKLISTED,
    PASSWORD_VIOLATES_REQUIREMENTS,
    CAPTCHA_INCORRECT,
    EMAIL_INVITATION_MISMATCH,
    /**
     * When Jackson's read-unknown-enum-values-using-default feature is enabled, any status string
     * this enum does not know is read as this constant instead of failing.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant without a matching branch here fails to
     * compile; each branch hands the constant itself to the visitor.
     */
    fun <T> visit(visitor: AccountCreationStatusVisitor<T>): T =
        when (this) {
            SUCCESS -> visitor.caseSuccess(this)
            EMAIL_ADDRESS_ALREADY_IN_USE -> visitor.caseEmailAddressAlreadyInUse(this)
            EMAIL_IS_BLACKLISTED -> visitor.caseEmailIsBlacklisted(this)
            PASSWORD_VIOLATES_REQUIREMENTS -> visitor.casePasswordViolatesRequirements(this)
            CAPTCHA_INCORRECT -> visitor.caseCaptchaIncorrect(this)
            EMAIL_INVITATION_MISMATCH -> visitor.caseEmailInvitationMismatch(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface AccountCreationStatusVisitor<T> {
        fun caseSuccess(value: AccountCreationStatus): T
        fun caseEmailAddressAlreadyInUse(value: AccountCreationStatus): T
        fun caseEmailIsBlacklisted(value: AccountCreationStatus): T
        fun casePasswordViolatesRequirements(value: AccountCreationStatus): T
        fun caseCaptchaIncorrect(value: AccountCreationStatus): T
        fun caseEmailInvitationMismatch(value: AccountCreationStatus): T
        fun caseEnumDefaultValue(value: AccountCreationStatus): T
    }

    abstract class DefaultAccountCreationStatusVisitor<T> : AccountCreationStatusVisitor<T> {
        /**
         * Called anew for every case a subclass does not override, so the supplier can return a
         * fresh value or throw on each call.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case reflectively creates the given exception class through its
         * no-argument constructor and throws it; instantiation or access failures are wrapped in
         * RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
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

        override fun caseSuccess(value: AccountCreationStatus): T = defaultSupplier.get()

        override fun caseEmailAddressAlreadyInUse(value: AccountCreationStatus): T = defaultSupplier.get()

        override fun caseEmailIsBlacklisted(value: AccountCreationStatus): T = defaultSupplier.get()

        override fun casePasswordViolatesRequirements(value: AccountCreationStatus): T = defaultSupplier.get()

        override fun caseCaptchaIncorrect(value: AccountCreationStatus): T = defaultSupplier.get()

        override fun caseEmailInvitationMismatch(value: AccountCreationStatus): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: AccountCreationStatus): T = defaultSupplier.get()
    }
}
