/*
 * Lists the display categories for external account subtypes and lets callers branch on them
 * through a visitor instead of a when expression. visit() sends each constant to its own visitor
 * method, so a caller must implement one method per constant. The abstract default visitor answers
 * every case from one supplier, so a subclass overrides only the cases it cares about. That
 * supplier returns a fixed value, a computed value, or a new exception to throw.
 */
package com.tortarix.model

enum class ExternalAccountSubTypeDisplayCategory {
    BANK,
    INVESTMENT,
    INVESTMENT_TAXABLE,
    INVESTMENT_IRA,
    INVESTMENT_EMPLOYER,
    INVESTMENT_OTHER,
    LOAN,
    INSURANCE,
    COLLECTIBLE,
    CREDIT_CARD,
    PEER_PAYMENT,
    MORTGAGE,
    CRYPTOCURRENCY,
    CAR,
    CASH,
    OTHER_ASSET,
    OTHER_LIABILITY,
    /**
     * Jackson maps an unrecognised JSON string to this constant only when the mapper has
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled; otherwise reading an unknown value
     * fails.
     */
    @com.fasterxml.jackson.annotation.JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;
    /**
     * Returns whatever the matching visitor method returns; each method also receives the constant
     * itself, so one handler can serve several constants.
     */
    fun <T> visit(visitor: com.tortarix.model.ExternalAccountSubTypeDisplayCategory.ExternalAccountSubTypeDisplayCategoryVisitor<T>): T {
        // The when has no else branch, so a new constant compiles only once it has a branch here
        // and a method in the visitor interface.
        return when (this) {
            BANK -> visitor.caseBank(this)
            INVESTMENT -> visitor.caseInvestment(this)
            INVESTMENT_TAXABLE -> visitor.caseInvestmentTaxable(this)
            INVESTMENT_IRA -> visitor.caseInvestmentIra(this)
            INVESTMENT_EMPLOYER -> visitor.caseInvestmentEmployer(this)
            INVESTMENT_OTHER -> visitor.caseInvestmentOther(this)
            LOAN -> visitor.caseLoan(this)
            INSURANCE -> visitor.caseInsurance(this)
            COLLECTIBLE -> visitor.caseCollectible(this)
            CREDIT_CARD -> visitor.caseCreditCard(this)
            PEER_PAYMENT -> visitor.casePeerPayment(this)
            MORTGAGE -> visitor.caseMortgage(this)
            CRYPTOCURRENCY -> visitor.caseCryptocurrency(this)
            CAR -> visitor.caseCar(this)
            CASH -> visitor.caseCash(this)
            OTHER_ASSET -> visitor.caseOtherAsset(this)
            OTHER_LIABILITY -> visitor.caseOtherLiability(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * Has exactly one method per constant, including the default value, so every implementation
     * must decide what to do with unrecognised input.
     */
    interface  ExternalAccountSubTypeDisplayCategoryVisitor<T> {
        fun caseBank(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseInvestment(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseInvestmentTaxable(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseInvestmentIra(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseInvestmentEmployer(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseInvestmentOther(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseLoan(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseInsurance(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseCollectible(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseCreditCard(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun casePeerPayment(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseMortgage(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseCryptocurrency(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseCar(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseCash(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseOtherAsset(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseOtherLiability(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T

        fun caseEnumDefaultValue(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T
    }

    /**
     * Every case calls defaultSupplier.get() again, so a subclass overriding, say, caseBank
     * returns its own result for BANK and the default for all other constants.
     */
    abstract class  DefaultExternalAccountSubTypeDisplayCategoryVisitor<T> :
            com.tortarix.model.ExternalAccountSubTypeDisplayCategory.ExternalAccountSubTypeDisplayCategoryVisitor<T> {
        /**
         * Set by exactly one of the three constructors and not changed afterwards.
         */
        private val defaultSupplier: java.util.function.Supplier<T>
        /**
         * The supplier is called once per unhandled visit, so it can return a fresh value each
         * time.
         */
        constructor(
                defaultSupplier: java.util.function.Supplier<T>
        ) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Captures one value, and every unhandled case returns that same reference.
         */
        constructor(
                defaultValue: T
        ) {
            this.defaultSupplier = java.util.function.Supplier<T>() {
                defaultValue
            }
        }

        /**
         * Turns every unhandled case into an error: each call creates a new instance of the given
         * class and throws it.
         */
        constructor(
                defaultError: Class<out RuntimeException>
        ) {
            this.defaultSupplier = java.util.function.Supplier<T>() {
                try {
                    // newInstance needs an accessible no-argument constructor in the exception
                    // class.
                    throw (defaultError.newInstance())
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseBank(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseInvestment(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseInvestmentTaxable(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory):
                T {
            return defaultSupplier.get()
        }

        override fun caseInvestmentIra(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseInvestmentEmployer(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory):
                T {
            return defaultSupplier.get()
        }

        override fun caseInvestmentOther(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory):
                T {
            return defaultSupplier.get()
        }

        override fun caseLoan(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseInsurance(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseCollectible(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseCreditCard(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun casePeerPayment(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseMortgage(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseCryptocurrency(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory):
                T {
            return defaultSupplier.get()
        }

        override fun caseCar(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseCash(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseOtherAsset(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory): T {
            return defaultSupplier.get()
        }

        override fun caseOtherLiability(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory):
                T {
            return defaultSupplier.get()
        }

        /**
         * Input read as the default constant lands here, so the default also covers unknown
         * values.
         */
        override fun caseEnumDefaultValue(value: com.tortarix.model.ExternalAccountSubTypeDisplayCategory):
                T {
            return defaultSupplier.get()
        }
    }
}
