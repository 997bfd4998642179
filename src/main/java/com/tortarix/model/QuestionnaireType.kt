/*
 * Lists the questionnaire kinds a Questionnaire can name and provides a visitor for branching on
 * them. visit dispatches each constant to its own case method and returns that method's result.
 * DefaultQuestionnaireTypeVisitor answers every case from a single Supplier, letting a subclass
 * override just the kinds it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class QuestionnaireType {
    ACCOUNT_SIZE_ANCHORING,
    HOUSEHOLD,
    LOOKING_FOR_INVESTMENT,
    MANUAL_RISK,
    MOBILE,
    OLD,
    PRETAX,
    SHORT,
    TLH_INTEREST,
    INVESTMENT_TYPE,
    COLLEGE,
    /**
     * Jackson falls back to this constant for unknown JSON values only if
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise reading an unknown value
     * fails.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * With no else branch this when must name all twelve constants, so a new constant breaks
     * compilation here until it gets a branch and a matching visitor method.
     */
    fun <T> visit(visitor: QuestionnaireTypeVisitor<T>) = when(this) {
        ACCOUNT_SIZE_ANCHORING -> visitor.caseAccountSizeAnchoring(this)
        HOUSEHOLD -> visitor.caseHousehold(this)
        LOOKING_FOR_INVESTMENT -> visitor.caseLookingForInvestment(this)
        MANUAL_RISK -> visitor.caseManualRisk(this)
        MOBILE -> visitor.caseMobile(this)
        OLD -> visitor.caseOld(this)
        PRETAX -> visitor.casePretax(this)
        SHORT -> visitor.caseShort(this)
        TLH_INTEREST -> visitor.caseTlhInterest(this)
        INVESTMENT_TYPE -> visitor.caseInvestmentType(this)
        COLLEGE -> visitor.caseCollege(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface QuestionnaireTypeVisitor<T> {
        fun caseAccountSizeAnchoring(value: QuestionnaireType): T
        fun caseHousehold(value: QuestionnaireType): T
        fun caseLookingForInvestment(value: QuestionnaireType): T
        fun caseManualRisk(value: QuestionnaireType): T
        fun caseMobile(value: QuestionnaireType): T
        fun caseOld(value: QuestionnaireType): T
        fun casePretax(value: QuestionnaireType): T
        fun caseShort(value: QuestionnaireType): T
        fun caseTlhInterest(value: QuestionnaireType): T
        fun caseInvestmentType(value: QuestionnaireType): T
        fun caseCollege(value: QuestionnaireType): T
        fun caseEnumDefaultValue(value: QuestionnaireType): T
    }

    /**
     * Has no abstract members, so a subclass overriding only caseCollege gets the default for the
     * other eleven constants.
     */
    abstract class DefaultQuestionnaireTypeVisitor<T> : QuestionnaireTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Wraps the value in a Supplier, so every fallback returns this same instance.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The returned Supplier never yields a value: each call instantiates defaultError with its
         * no-argument constructor and throws it, and InstantiationException or
         * IllegalAccessException from that step is rethrown inside a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseAccountSizeAnchoring(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseHousehold(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseLookingForInvestment(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseManualRisk(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseMobile(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseOld(value: QuestionnaireType) = defaultSupplier.get()
        override fun casePretax(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseShort(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseTlhInterest(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseInvestmentType(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseCollege(value: QuestionnaireType) = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: QuestionnaireType) = defaultSupplier.get()
    }
}
