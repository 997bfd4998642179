/*
 * Lists the kinds of pending account task and gives each constant its own visitor method, so code
 * that branches on a task type can do so through visit instead of a when of its own. visit
 * dispatches the constant to the matching case method and returns that method's result.
 * Implementing PendingAccountTaskTypeVisitor directly requires all seventeen cases, while
 * DefaultPendingAccountTaskTypeVisitor answers every case with one supplier and lets a subclass
 * override just the cases it cares about. ENUM_DEFAULT_VALUE gives Jackson a constant to fall back
 * on for strings that match no other name, when that mapper feature is on.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PendingAccountTaskType {
    EMAIL,
    IDENTITY_DOCUMENTS,
    TRUST_DOCUMENT,
    SPOUSAL_CONSENT,
    COLLEGE_BENEFICIARY_SSN,
    CONTROL_PERSON,
    API_SUBMIT_APPLICATION,
    API_OPEN_ACCOUNT,
    API_FUND_ACCOUNT,
    WIRE_DEPOSIT,
    MICRODEPOSIT_VERIFICATION,
    CROSS_ACCOUNT_TRANSFER_FUNDING,
    ROTH_CONVERSION_FUNDING,
    ROTH_CONVERSION_FUNDS_INVEST,
    ROTH_CONVERSION_TAX_FORMS,
    DEBIT_ACCOUNT_STATUS,
    /**
     * Marked as the value Jackson uses for an unknown string only when reading unknown enum values
     * as the default is enabled; otherwise an unknown string fails deserialization.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE
    ;
    /**
     * Each constant maps to exactly one method by name, for example CROSS_ACCOUNT_TRANSFER_FUNDING
     * calls caseCrossAccountTransferFunding, and the constant itself is passed in as value.
     */
    fun <T> visit(visitor: PendingAccountTaskTypeVisitor<T>): T {
      // The when has no else branch, so a new constant will not compile until it has a branch here
      // and a method in the interface.
      return when (this) {
        EMAIL -> visitor.caseEmail(this)
        IDENTITY_DOCUMENTS -> visitor.caseIdentityDocuments(this)
        TRUST_DOCUMENT -> visitor.caseTrustDocument(this)
        SPOUSAL_CONSENT -> visitor.caseSpousalConsent(this)
        COLLEGE_BENEFICIARY_SSN -> visitor.caseCollegeBeneficiarySsn(this)
        CONTROL_PERSON -> visitor.caseControlPerson(this)
        API_SUBMIT_APPLICATION -> visitor.caseApiSubmitApplication(this)
        API_OPEN_ACCOUNT -> visitor.caseApiOpenAccount(this)
        API_FUND_ACCOUNT -> visitor.caseApiFundAccount(this)
        WIRE_DEPOSIT -> visitor.caseWireDeposit(this)
        MICRODEPOSIT_VERIFICATION -> visitor.caseMicrodepositVerification(this)
        CROSS_ACCOUNT_TRANSFER_FUNDING -> visitor.caseCrossAccountTransferFunding(this)
        ROTH_CONVERSION_FUNDING -> visitor.caseRothConversionFunding(this)
        ROTH_CONVERSION_FUNDS_INVEST -> visitor.caseRothConversionFundsInvest(this)
        ROTH_CONVERSION_TAX_FORMS -> visitor.caseRothConversionTaxForms(this)
        DEBIT_ACCOUNT_STATUS -> visitor.caseDebitAccountStatus(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }
    }
    /**
     * One method per constant, sixteen named types plus ENUM_DEFAULT_VALUE, so a direct
     * implementation must decide a result for every task type.
     */
    interface PendingAccountTaskTypeVisitor<T> {
        fun caseEmail(value: PendingAccountTaskType): T
        fun caseIdentityDocuments(value: PendingAccountTaskType): T
        fun caseTrustDocument(value: PendingAccountTaskType): T
        fun caseSpousalConsent(value: PendingAccountTaskType): T
        fun caseCollegeBeneficiarySsn(value: PendingAccountTaskType): T
        fun caseControlPerson(value: PendingAccountTaskType): T
        fun caseApiSubmitApplication(value: PendingAccountTaskType): T
        fun caseApiOpenAccount(value: PendingAccountTaskType): T
        fun caseApiFundAccount(value: PendingAccountTaskType): T
        fun caseWireDeposit(value: PendingAccountTaskType): T
        fun caseMicrodepositVerification(value: PendingAccountTaskType): T
        fun caseCrossAccountTransferFunding(value: PendingAccountTaskType): T
        fun caseRothConversionFunding(value: PendingAccountTaskType): T
        fun caseRothConversionFundsInvest(value: PendingAccountTaskType): T
        fun caseRothConversionTaxForms(value: PendingAccountTaskType): T
        fun caseDebitAccountStatus(value: PendingAccountTaskType): T
        /**
         * Reached for values Jackson mapped to the fallback constant, so an implementation sees
         * here any type string it did not recognize.
         */
        fun caseEnumDefaultValue(value: PendingAccountTaskType): T
    }
    /**
     * Every case method below defers to defaultSupplier; a subclass that overrides only
     * caseWireDeposit gets the supplier's result for the other sixteen cases.
     */
    abstract class DefaultPendingAccountTaskTypeVisitor<T>(private val defaultSupplier: Supplier<T>) : PendingAccountTaskTypeVisitor<T> {
        /**
         * The value is captured once, so every unhandled case returns that same object, not a
         * copy.
         */
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })
        // Every unhandled case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        /**
         * Each override ignores value and calls the supplier anew, so a throwing supplier throws
         * on every unhandled case.
         */
        override fun caseEmail(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseIdentityDocuments(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseTrustDocument(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseSpousalConsent(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseCollegeBeneficiarySsn(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseControlPerson(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseApiSubmitApplication(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseApiOpenAccount(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseApiFundAccount(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseWireDeposit(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseMicrodepositVerification(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseCrossAccountTransferFunding(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseRothConversionFunding(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseRothConversionFundsInvest(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseRothConversionTaxForms(value: PendingAccountTaskType): T = defaultSupplier.get()
        override fun caseDebitAccountStatus(value: PendingAccountTaskType): T = defaultSupplier.get()
        /**
         * Unrecognized types also reach the supplier unless a subclass overrides this case.
         */
        override fun caseEnumDefaultValue(value: PendingAccountTaskType): T = defaultSupplier.get()
    }
}
