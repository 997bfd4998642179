/*
 * Lists the kinds of acknowledgment an account request can carry and lets callers branch on them
 * through a visitor instead of a when over the constants. visit maps each constant to its own
 * method on AccountRequestAcknowledgmentTypeVisitor and returns that method's result, so the
 * caller chooses the result type. DefaultAccountRequestAcknowledgmentTypeVisitor implements every
 * method by calling one shared supplier. That supplier is built from a fixed value, a given
 * supplier, or an exception class to throw, so subclasses override only the cases they need.
 * Adding a constant needs a branch in visit, an interface method and a default override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * Jackson reads and writes constants by their names. It maps an unknown name to ENUM_DEFAULT_VALUE
 * only when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper; otherwise
 * reading fails.
 */
enum class AccountRequestAcknowledgmentType {
    RESTRICTED_INSTRUMENTS,
    TERMS_OF_SERVICE,
    MARGIN_AGREEMENT,
    PLOC_AGREEMENT,
    FREE_TIER_AGREEMENT,
    SEP_AGREEMENT,
    GREEN_DOT_DEBIT_ACCOUNT_AGREEMENT,
    GREEN_DOT_PRIVACY_POLICY,
    NEW_ACCOUNT_GROUP,
    DEBIT_ACCOUNT_GROUP,
    ROTH_CONVERSION_GROUP,
    TAXABLE_CLIENT_AGREEMENT,
    TAXABLE_STOCK_PORTFOLIOS_CLIENT_AGREEMENT,
    IRA_CLIENT_AGREEMENT,
    COLLEGE_CLIENT_AGREEMENT,
    COLLEGE_PLAN_DESCRIPTION,
    COLLEGE_PARTICIPATION_AGREEMENT,
    FORM_ADV,
    FORM_CRS,
    GREEN_DOT_ESIGN_CONSENT,
    CASH_SWEEP_PROGRAM,
    CASH_FDIC_EXPLANATION,
    TORTARIX_PRIVACY_POLICY,
    ACQUISITION_ANNOUNCEMENT,
    /**
     * Stands for names the mapper could not match. visit sends it to caseEnumDefaultValue like any
     * other constant, so visitors must give it a result too.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE
    ;

    /**
     * An exhaustive when with no else, so adding a constant without a branch here stops
     * compilation. Each branch passes the receiver itself; for example, FORM_CRS.visit(v) returns
     * v.caseFormCrs(FORM_CRS).
     */
    fun <T> visit(visitor: AccountRequestAcknowledgmentTypeVisitor<T>): T = when (this) {
        RESTRICTED_INSTRUMENTS -> visitor.caseRestrictedInstruments(this)
        TERMS_OF_SERVICE -> visitor.caseTermsOfService(this)
        MARGIN_AGREEMENT -> visitor.caseMarginAgreement(this)
        PLOC_AGREEMENT -> visitor.casePlocAgreement(this)
        FREE_TIER_AGREEMENT -> visitor.caseFreeTierAgreement(this)
        SEP_AGREEMENT -> visitor.caseSepAgreement(this)
        GREEN_DOT_DEBIT_ACCOUNT_AGREEMENT -> visitor.caseGreenDotDebitAccountAgreement(this)
        GREEN_DOT_PRIVACY_POLICY -> visitor.caseGreenDotPrivacyPolicy(this)
        NEW_ACCOUNT_GROUP -> visitor.caseNewAccountGroup(this)
        DEBIT_ACCOUNT_GROUP -> visitor.caseDebitAccountGroup(this)
        ROTH_CONVERSION_GROUP -> visitor.caseRothConversionGroup(this)
        TAXABLE_CLIENT_AGREEMENT -> visitor.caseTaxableClientAgreement(this)
        TAXABLE_STOCK_PORTFOLIOS_CLIENT_AGREEMENT -> visitor.caseTaxableStockPortfoliosClientAgreement(this)
        IRA_CLIENT_AGREEMENT -> visitor.caseIraClientAgreement(this)
        COLLEGE_CLIENT_AGREEMENT -> visitor.caseCollegeClientAgreement(this)
        COLLEGE_PLAN_DESCRIPTION -> visitor.caseCollegePlanDescription(this)
        COLLEGE_PARTICIPATION_AGREEMENT -> visitor.caseCollegeParticipationAgreement(this)
        FORM_ADV -> visitor.caseFormAdv(this)
        FORM_CRS -> visitor.caseFormCrs(this)
        GREEN_DOT_ESIGN_CONSENT -> visitor.caseGreenDotEsignConsent(this)
        CASH_SWEEP_PROGRAM -> visitor.caseCashSweepProgram(this)
        CASH_FDIC_EXPLANATION -> visitor.caseCashFdicExplanation(this)
        TORTARIX_PRIVACY_POLICY -> visitor.caseTortarixPrivacyPolicy(this)
        ACQUISITION_ANNOUNCEMENT -> visitor.caseAcquisitionAnnouncement(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * Has one method per constant, 25 in all including the default. Implementing it directly
     * forces a result for every value, whereas the default visitor below lets subclasses override
     * only some cases.
     */
    interface AccountRequestAcknowledgmentTypeVisitor<T> {
        fun caseRestrictedInstruments(value: AccountRequestAcknowledgmentType): T
        fun caseTermsOfService(value: AccountRequestAcknowledgmentType): T
        fun caseMarginAgreement(value: AccountRequestAcknowledgmentType): T
        fun casePlocAgreement(value: AccountRequestAcknowledgmentType): T
        fun caseFreeTierAgreement(value: AccountRequestAcknowledgmentType): T
        fun caseSepAgreement(value: AccountRequestAcknowledgmentType): T
        fun caseGreenDotDebitAccountAgreement(value: AccountRequestAcknowledgmentType): T
        fun caseGreenDotPrivacyPolicy(value: AccountRequestAcknowledgmentType): T
        fun caseNewAccountGroup(value: AccountRequestAcknowledgmentType): T
        fun caseDebitAccountGroup(value: AccountRequestAcknowledgmentType): T
        fun caseRothConversionGroup(value: AccountRequestAcknowledgmentType): T
        fun caseTaxableClientAgreement(value: AccountRequestAcknowledgmentType): T
        fun caseTaxableStockPortfoliosClientAgreement(value: AccountRequestAcknowledgmentType): T
        fun caseIraClientAgreement(value: AccountRequestAcknowledgmentType): T
        fun caseCollegeClientAgreement(value: AccountRequestAcknowledgmentType): T
        fun caseCollegePlanDescription(value: AccountRequestAcknowledgmentType): T
        fun caseCollegeParticipationAgreement(value: AccountRequestAcknowledgmentType): T
        fun caseFormAdv(value: AccountRequestAcknowledgmentType): T
        fun caseFormCrs(value: AccountRequestAcknowledgmentType): T
        fun caseGreenDotEsignConsent(value: AccountRequestAcknowledgmentType): T
        fun caseCashSweepProgram(value: AccountRequestAcknowledgmentType): T
        fun caseCashFdicExplanation(value: AccountRequestAcknowledgmentType): T
        fun caseTortarixPrivacyPolicy(value: AccountRequestAcknowledgmentType): T
        fun caseAcquisitionAnnouncement(value: AccountRequestAcknowledgmentType): T
        fun caseEnumDefaultValue(value: AccountRequestAcknowledgmentType): T
    }

    /**
     * Meant to be subclassed, often anonymously, overriding just the cases of interest. Every case
     * not overridden returns whatever defaultSupplier yields.
     */
    abstract class DefaultAccountRequestAcknowledgmentTypeVisitor<T> : AccountRequestAcknowledgmentTypeVisitor<T> {
        /**
         * Called afresh on each unhandled case, so it may give a new value each time or throw.
         */
        private val defaultSupplier: java.util.function.Supplier<T>

        /**
         * Every unhandled case returns this same object.
         */
        constructor(defaultValue: T) {
            defaultSupplier = java.util.function.Supplier { defaultValue }
        }

        constructor(defaultSupplier: java.util.function.Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * On each unhandled case, creates a new instance of the given class through its
         * no-argument constructor and throws it. If the class cannot be instantiated or its
         * constructor is not accessible, the reflection exception is wrapped in a RuntimeException
         * and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = java.util.function.Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                   throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                   throw RuntimeException(e)
                }
            }
        }

        /**
         * Each override ignores value and defers to defaultSupplier. For example, a subclass built
         * with "other" that overrides only caseFormAdv returns "other" for FORM_CRS.visit(it).
         */
        override fun caseRestrictedInstruments(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseTermsOfService(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseMarginAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun casePlocAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseFreeTierAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseSepAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseGreenDotDebitAccountAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseGreenDotPrivacyPolicy(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseNewAccountGroup(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseDebitAccountGroup(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseRothConversionGroup(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseTaxableClientAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseTaxableStockPortfoliosClientAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseIraClientAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseCollegeClientAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseCollegePlanDescription(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseCollegeParticipationAgreement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseFormAdv(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseFormCrs(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseGreenDotEsignConsent(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseCashSweepProgram(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseCashFdicExplanation(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseTortarixPrivacyPolicy(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        override fun caseAcquisitionAnnouncement(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()

        /**
         * ENUM_DEFAULT_VALUE also goes to the supplier. With the exception-class constructor,
         * visiting an unknown JSON value therefore throws unless this method is overridden.
         */
        override fun caseEnumDefaultValue(value: AccountRequestAcknowledgmentType): T = defaultSupplier.get()
    }
}
