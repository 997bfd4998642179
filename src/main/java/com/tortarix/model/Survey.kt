/*
 * Lists the kinds of survey and lets callers branch on them through a visitor rather than a when
 * over the constants. visit sends each constant to exactly one SurveyVisitor method and returns
 * that method's result, which may be null. DefaultSurveyVisitor answers every case from one
 * default source, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class Survey {
    POST_APPLICATION,
    HOW_DID_YOU_HEAR,
    HOW_DID_YOU_HEAR_MULTI_SELECT,
    AUTOPILOT_CANCELED_TRANSFER,
    AUTOPILOT_DEACTIVATE_PLAN,
    ACCOUNT_HIGHLIGHTS_FEEDBACK,
    STOCK_PORTFOLIO_FEEDBACK,
    STOCK_PORTFOLIO_IDEAS,
    AUTOMATED_BOND_PORTFOLIO_FEEDBACK,
    /**
     * Jackson maps unrecognised names to this constant only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant will not compile until a matching visitor
     * method exists and is dispatched here.
     */
    fun <T> visit(visitor: SurveyVisitor<T>): T? = when (this) {
        POST_APPLICATION -> visitor.casePostApplication(this)
        HOW_DID_YOU_HEAR -> visitor.caseHowDidYouHear(this)
        HOW_DID_YOU_HEAR_MULTI_SELECT -> visitor.caseHowDidYouHearMultiSelect(this)
        AUTOPILOT_CANCELED_TRANSFER -> visitor.caseAutopilotCanceledTransfer(this)
        AUTOPILOT_DEACTIVATE_PLAN -> visitor.caseAutopilotDeactivatePlan(this)
        ACCOUNT_HIGHLIGHTS_FEEDBACK -> visitor.caseAccountHighlightsFeedback(this)
        STOCK_PORTFOLIO_FEEDBACK -> visitor.caseStockPortfolioFeedback(this)
        STOCK_PORTFOLIO_IDEAS -> visitor.caseStockPortfolioIdeas(this)
        AUTOMATED_BOND_PORTFOLIO_FEEDBACK -> visitor.caseAutomatedBondPortfolioFeedback(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * Each method receives the constant itself, so one shared implementation can still tell which
     * case it is handling.
     */
    interface SurveyVisitor<T> {
        fun casePostApplication(value: Survey): T?
        fun caseHowDidYouHear(value: Survey): T?
        fun caseHowDidYouHearMultiSelect(value: Survey): T?
        fun caseAutopilotCanceledTransfer(value: Survey): T?
        fun caseAutopilotDeactivatePlan(value: Survey): T?
        fun caseAccountHighlightsFeedback(value: Survey): T?
        fun caseStockPortfolioFeedback(value: Survey): T?
        fun caseStockPortfolioIdeas(value: Survey): T?
        fun caseAutomatedBondPortfolioFeedback(value: Survey): T?
        fun caseEnumDefaultValue(value: Survey): T?
    }

    abstract class DefaultSurveyVisitor<T> : SurveyVisitor<T> {
        /**
         * get() runs again on every default case call, so a supplier can give a fresh value or
         * throw each time.
         */
        private val defaultSupplier: Supplier<T?>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T?>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case creates a new instance of the given exception type through its
         * no-argument constructor and throws it. If that instance cannot be created or accessed,
         * the failure is wrapped in a RuntimeException and thrown instead.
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

        /**
         * Every case delegates to the same supplier, so only the overridden cases behave
         * differently.
         */
        override fun casePostApplication(value: Survey): T? = defaultSupplier.get()

        override fun caseHowDidYouHear(value: Survey): T? = defaultSupplier.get()

        override fun caseHowDidYouHearMultiSelect(value: Survey): T? = defaultSupplier.get()

        override fun caseAutopilotCanceledTransfer(value: Survey): T? = defaultSupplier.get()

        override fun caseAutopilotDeactivatePlan(value: Survey): T? = defaultSupplier.get()

        override fun caseAccountHighlightsFeedback(value: Survey): T? = defaultSupplier.get()

        override fun caseStockPortfolioFeedback(value: Survey): T? = defaultSupplier.get()

        override fun caseStockPortfolioIdeas(value: Survey): T? = defaultSupplier.get()

        override fun caseAutomatedBondPortfolioFeedback(value: Survey): T? = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: Survey): T? = defaultSupplier.get()

    }

}
