/*
 * Enumerates nineteen named keys plus ENUM_DEFAULT_VALUE, and offers a visitor so callers can map
 * each key to a value without writing their own when block. visit dispatches every constant to the
 * matching method of FakeExternalAccountKeyVisitor. DefaultFakeExternalAccountKeyVisitor
 * implements all twenty methods by calling one shared supplier. A subclass therefore overrides
 * only the keys it treats specially, and the rest fall back to a fixed value, a supplied value or
 * a thrown exception. Each new key needs a constant, a visit branch, an interface method and a
 * default override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class FakeExternalAccountKey {
    ACH,

    ACH_WITH_ACTIVE_RELATIONSHIP,

    ACH_WITH_OVERRIDE,

    ACH_WITH_TRANSACTIONS,

    BROKERAGE_WITH_OVERRIDE,

    SSDS_TWTR,

    SSDS_GOOG,

    SSDS_GOOGL,

    CAPYBARA_ACH,

    CAPYBARA_ACH_NO_ACCOUNT_NUMBER,

    CAPYBARA_SSDS_TWTR,

    CAPYBARA_IRA,

    CAPYBARA_BROKERAGE,

    CAPYBARA_BROKERAGE_INDIVIDUAL,

    CAPYBARA_BROKERAGE_TRADITIONAL_401K,

    CAPYBARA_BROKERAGE_NO_ACCOUNT_NUMBER,

    CAPYBARA_MORTGAGE_1,

    CAPYBARA_MORTGAGE_2,

    COINBASE_BTC,

    /**
     * Receives unrecognised key strings when the mapper reads unknown enum values as the default.
     * A visitor sees it through caseEnumDefaultValue like any other key.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * This exhaustive when expression gives each of the twenty constants exactly one branch, and
     * omitting one is a compile error. For example, CAPYBARA_MORTGAGE_2.visit(v) calls only
     * v.caseCapybaraMortgage2.
     */
    fun <T> visit(visitor: FakeExternalAccountKeyVisitor<T>): T = when (this) {
        ACH -> visitor.caseAch(this)
        ACH_WITH_ACTIVE_RELATIONSHIP -> visitor.caseAchWithActiveRelationship(this)
        ACH_WITH_OVERRIDE -> visitor.caseAchWithOverride(this)
        ACH_WITH_TRANSACTIONS -> visitor.caseAchWithTransactions(this)
        BROKERAGE_WITH_OVERRIDE -> visitor.caseBrokerageWithOverride(this)
        SSDS_TWTR -> visitor.caseSsdsTwtr(this)
        // Keys that differ only by a suffix, as here and on the next line, still dispatch to
        // different methods, because enum name matching in Jackson and valueOf is exact.
        SSDS_GOOG -> visitor.caseSsdsGoog(this)
        SSDS_GOOGL -> visitor.caseSsdsGoogl(this)
        CAPYBARA_ACH -> visitor.caseCapybaraAch(this)
        CAPYBARA_ACH_NO_ACCOUNT_NUMBER -> visitor.caseCapybaraAchNoAccountNumber(this)
        CAPYBARA_SSDS_TWTR -> visitor.caseCapybaraSsdsTwtr(this)
        CAPYBARA_IRA -> visitor.caseCapybaraIra(this)
        CAPYBARA_BROKERAGE -> visitor.caseCapybaraBrokerage(this)
        CAPYBARA_BROKERAGE_INDIVIDUAL -> visitor.caseCapybaraBrokerageIndividual(this)
        CAPYBARA_BROKERAGE_TRADITIONAL_401K -> visitor.caseCapybaraBrokerageTraditional401k(this)
        CAPYBARA_BROKERAGE_NO_ACCOUNT_NUMBER -> visitor.caseCapybaraBrokerageNoAccountNumber(this)
        CAPYBARA_MORTGAGE_1 -> visitor.caseCapybaraMortgage1(this)
        CAPYBARA_MORTGAGE_2 -> visitor.caseCapybaraMortgage2(this)
        COINBASE_BTC -> visitor.caseCoinbaseBtc(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * The class has no abstract members but is abstract, so it is used by subclassing, for example
     * as an anonymous object. Suppose a subclass built with defaultValue false overrides only
     * caseCapybaraIra to return true. Then CAPYBARA_IRA.visit gives true, and every other key,
     * ENUM_DEFAULT_VALUE included, gives false.
     */
    abstract class DefaultFakeExternalAccountKeyVisitor<T> : FakeExternalAccountKeyVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The value is captured once, so each unhandled key returns this same object.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called once per unhandled visit, so one with side effects runs every
         * time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            // Class.newInstance needs an accessible no-argument constructor, and failures to
            // create the exception are wrapped in RuntimeException. The created exception is
            // caught by neither catch block.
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

        /**
         * Each override below makes the same call, so no key is handled differently from another
         * here.
         */
        override fun caseAch(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseAchWithActiveRelationship(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseAchWithOverride(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseAchWithTransactions(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseBrokerageWithOverride(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseSsdsTwtr(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseSsdsGoog(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseSsdsGoogl(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraAch(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraAchNoAccountNumber(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraSsdsTwtr(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraIra(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraBrokerage(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraBrokerageIndividual(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraBrokerageTraditional401k(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraBrokerageNoAccountNumber(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraMortgage1(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCapybaraMortgage2(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseCoinbaseBtc(value: FakeExternalAccountKey): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: FakeExternalAccountKey): T = defaultSupplier.get()
    }

    /**
     * Methods are declared alphabetically rather than in enum order. The order has no effect,
     * because visit calls each one by name.
     */
    interface FakeExternalAccountKeyVisitor<T> {
        fun caseAch(value: FakeExternalAccountKey): T

        fun caseAchWithActiveRelationship(value: FakeExternalAccountKey): T

        fun caseAchWithOverride(value: FakeExternalAccountKey): T

        fun caseAchWithTransactions(value: FakeExternalAccountKey): T

        fun caseBrokerageWithOverride(value: FakeExternalAccountKey): T

        fun caseCapybaraAch(value: FakeExternalAccountKey): T

        fun caseCapybaraAchNoAccountNumber(value: FakeExternalAccountKey): T

        fun caseCapybaraBrokerage(value: FakeExternalAccountKey): T

        fun caseCapybaraBrokerageIndividual(value: FakeExternalAccountKey): T

        fun caseCapybaraBrokerageNoAccountNumber(value: FakeExternalAccountKey): T

        fun caseCapybaraBrokerageTraditional401k(value: FakeExternalAccountKey): T

        fun caseCapybaraIra(value: FakeExternalAccountKey): T

        fun caseCapybaraMortgage1(value: FakeExternalAccountKey): T

        fun caseCapybaraMortgage2(value: FakeExternalAccountKey): T

        fun caseCapybaraSsdsTwtr(value: FakeExternalAccountKey): T

        fun caseCoinbaseBtc(value: FakeExternalAccountKey): T

        fun caseEnumDefaultValue(value: FakeExternalAccountKey): T

        fun caseSsdsGoog(value: FakeExternalAccountKey): T

        fun caseSsdsGoogl(value: FakeExternalAccountKey): T

        fun caseSsdsTwtr(value: FakeExternalAccountKey): T
    }
}
