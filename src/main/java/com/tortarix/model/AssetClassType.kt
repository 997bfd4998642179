/*
 * Lists the asset class categories used by the model and offers a visitor for mapping each of them
 * to a value. visit switches on the receiver and calls the one case method of the given
 * AssetClassTypeVisitor that matches it, handing the constant back as the argument.
 * DefaultAssetClassTypeVisitor implements every case by asking a single Supplier, so subclasses
 * override just the categories they need and the rest fall back to the default. The default can be
 * a fixed value, a supplier run on each call, or an exception type that is instantiated and
 * thrown.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AssetClassType {
    UNKNOWN,
    US_STOCKS,
    INTL_DEVELOPED,
    INTL_EMERGING,
    BONDS,
    REAL_ESTATE,
    COMMODITIES,
    CASH,
    EM_BONDS,
    INFL_BONDS,
    MUNI_BONDS,
    DIV_STOCKS,
    CORP_BONDS,
    US_TBILLS,
    RISK_PARITY,
    GLOBAL_STOCKS,
    CRYPTO,
    GLOBAL_BONDS,
    SHORT_TERM_TREASURIES,
    MEDIUM_TERM_TREASURIES,
    LONG_TERM_TREASURIES,
    FLOATING_RATE_BONDS,
    /**
     * Jackson deserializes any unrecognised asset class name to this constant when the mapper's
     * option to read unknown enum values as the default is enabled, so callers should expect it
     * alongside the named classes; UNKNOWN is a separate constant with its own case method.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: AssetClassTypeVisitor<T>): T {
        // Used as an expression without else, so the compiler requires one branch per constant; a
        // new constant needs a branch here, a method in the interface and an override in the
        // default visitor.
        return when (this) {
            UNKNOWN -> visitor.caseUnknown(this)
            US_STOCKS -> visitor.caseUsStocks(this)
            INTL_DEVELOPED -> visitor.caseIntlDeveloped(this)
            INTL_EMERGING -> visitor.caseIntlEmerging(this)
            BONDS -> visitor.caseBonds(this)
            REAL_ESTATE -> visitor.caseRealEstate(this)
            COMMODITIES -> visitor.caseCommodities(this)
            CASH -> visitor.caseCash(this)
            EM_BONDS -> visitor.caseEmBonds(this)
            INFL_BONDS -> visitor.caseInflBonds(this)
            MUNI_BONDS -> visitor.caseMuniBonds(this)
            DIV_STOCKS -> visitor.caseDivStocks(this)
            CORP_BONDS -> visitor.caseCorpBonds(this)
            US_TBILLS -> visitor.caseUsTbills(this)
            RISK_PARITY -> visitor.caseRiskParity(this)
            GLOBAL_STOCKS -> visitor.caseGlobalStocks(this)
            CRYPTO -> visitor.caseCrypto(this)
            GLOBAL_BONDS -> visitor.caseGlobalBonds(this)
            SHORT_TERM_TREASURIES -> visitor.caseShortTermTreasuries(this)
            MEDIUM_TERM_TREASURIES -> visitor.caseMediumTermTreasuries(this)
            LONG_TERM_TREASURIES -> visitor.caseLongTermTreasuries(this)
            FLOATING_RATE_BONDS -> visitor.caseFloatingRateBonds(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface AssetClassTypeVisitor<T> {
        fun caseUnknown(value: AssetClassType): T
        fun caseUsStocks(value: AssetClassType): T
        fun caseIntlDeveloped(value: AssetClassType): T
        fun caseIntlEmerging(value: AssetClassType): T
        fun caseBonds(value: AssetClassType): T
        fun caseRealEstate(value: AssetClassType): T
        fun caseCommodities(value: AssetClassType): T
        fun caseCash(value: AssetClassType): T
        fun caseEmBonds(value: AssetClassType): T
        fun caseInflBonds(value: AssetClassType): T
        fun caseMuniBonds(value: AssetClassType): T
        fun caseDivStocks(value: AssetClassType): T
        fun caseCorpBonds(value: AssetClassType): T
        fun caseUsTbills(value: AssetClassType): T
        fun caseRiskParity(value: AssetClassType): T
        fun caseGlobalStocks(value: AssetClassType): T
        fun caseCrypto(value: AssetClassType): T
        fun caseGlobalBonds(value: AssetClassType): T
        fun caseShortTermTreasuries(value: AssetClassType): T
        fun caseMediumTermTreasuries(value: AssetClassType): T
        fun caseLongTermTreasuries(value: AssetClassType): T
        fun caseFloatingRateBonds(value: AssetClassType): T
        fun caseEnumDefaultValue(value: AssetClassType): T
    }

    abstract class DefaultAssetClassTypeVisitor<T> : AssetClassTypeVisitor<T> {
        /**
         * Shared by all case methods and set exactly once by whichever constructor runs.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Captures the value in a lambda, so each case not overridden returns that same object; a
         * visitor built with false that overrides only caseCrypto returns false for BONDS and
         * whatever caseCrypto gives for CRYPTO.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called anew on each fallback case, so it can build a fresh value or read
         * current state every time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Makes the default throw: on each fallback call the class is instantiated through its
         * no-argument constructor and the new exception is thrown.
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
         * Every override below ignores its argument and returns the shared default.
         */
        override fun caseUnknown(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseUsStocks(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseIntlDeveloped(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseIntlEmerging(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseBonds(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseRealEstate(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseCommodities(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseCash(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseEmBonds(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseInflBonds(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseMuniBonds(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseDivStocks(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseCorpBonds(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseUsTbills(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseRiskParity(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseGlobalStocks(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseCrypto(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseGlobalBonds(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseShortTermTreasuries(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseMediumTermTreasuries(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseLongTermTreasuries(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseFloatingRateBonds(value: AssetClassType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: AssetClassType): T {
            return defaultSupplier.get()
        }
    }
}
