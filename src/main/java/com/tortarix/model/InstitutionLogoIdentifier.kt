/*
 * Defines the fixed set of logo identifiers an institution can carry, plus a visitor for branching
 * on them without writing a raw when. A caller builds an InstitutionLogoIdentifierVisitor, for
 * example by subclassing DefaultInstitutionLogoIdentifierVisitor and overriding only the cases it
 * needs, and then calls visit on a constant. visit dispatches to exactly one case method and
 * returns that method's result. The default visitor holds a single supplier that answers every
 * case not overridden, in one of three ways: with a fixed value, with a freshly supplied value, or
 * by throwing a chosen exception. When Jackson reads an unrecognised name, the constant marked as
 * its default can stand in, provided the mapper enables that feature.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Jackson reads and writes these constants by their names unless configured otherwise, so renaming
 * a constant changes the JSON it accepts and emits, while reordering changes only ordinal values.
 * Adding a constant also needs a new branch in visit and a new case method in both the visitor
 * interface and the default visitor, because the when in visit must stay exhaustive.
 */
enum class InstitutionLogoIdentifier {
    ACORNS,
    ADP,
    ALLY,
    AMERICANFUNDS,
    AMERIPRISE,
    TD_AMERITRADE,
    AMEX,
    BARCLAYS,
    BETTERMENT,
    BOFA,
    CAPITAL_ONE,
    CARTA,
    CHASE,
    CITI,
    COINBASE,
    DISCOVER,
    EDWARD_JONES,
    ETRADE,
    EMPOWER,
    FIDELITY,
    FIRST_REPUBLIC,
    GOLDMAN_SACHS,
    HSBC,
    INTERACTIVE_BROKERS,
    LENDING_CLUB,
    LPL_FINANCIAL,
    MERRRILL,
    MORGAN_STANLEY,
    MOTIF,
    NAVY_FEDERAL,
    OPTIONS_HOUSE,
    PAYPAL,
    PNC,
    PRINCIPAL,
    RAYMOND_JAMES,
    ROBINHOOD,
    SCHWAB,
    SCOTTRADE,
    SUNTRUST,
    SYNCHRONY,
    T_ROWE_PRICE,
    TIAA,
    TRANSAMERICA,
    THRIFT_SAVINGS_PLAN,
    TRADEKING,
    UBS,
    US_BANK,
    USAA,
    VANGUARD,
    VENMO,
    VOYA,
    TORTARIX,
    WELLS_FARGO,
    TORTARIX_INTERNAL,
    MANUAL_LIABILITY,
    MANUAL_ASSET,
    REDFIN,
    INTUIT,
    GOLDMAN_SNACKS,
    /**
     * An ordinary member with its own caseDefault handler; it is not the value Jackson falls back
     * on for unknown input, which is ENUM_DEFAULT_VALUE below.
     */
    DEFAULT,
    /**
     * With DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled on the
     * mapper, any unrecognised string is read as this constant instead of failing; without that
     * feature the annotation has no effect and unknown names raise an error.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is an expression over every constant with no else branch, so the compiler rejects
     * the file if a constant lacks a branch. Each branch passes this, so one handler can still see
     * which constant it was called for. Example: given a
     * DefaultInstitutionLogoIdentifierVisitor<String>("generic") that overrides only caseChase to
     * return "chase", CHASE.visit(v) yields "chase" and VENMO.visit(v) yields "generic". Whatever
     * the case method throws propagates out of visit unchanged.
     */
    fun <T> visit(visitor: InstitutionLogoIdentifierVisitor<T>): T = when(this) {
        ACORNS -> visitor.caseAcorns(this)
        ADP -> visitor.caseAdp(this)
        ALLY -> visitor.caseAlly(this)
        AMERICANFUNDS -> visitor.caseAmericanfunds(this)
        AMERIPRISE -> visitor.caseAmeriprise(this)
        TD_AMERITRADE -> visitor.caseTdAmeritrade(this)
        AMEX -> visitor.caseAmex(this)
        BARCLAYS -> visitor.caseBarclays(this)
        BETTERMENT -> visitor.caseBetterment(this)
        BOFA -> visitor.caseBofa(this)
        CAPITAL_ONE -> visitor.caseCapitalOne(this)
        CARTA -> visitor.caseCarta(this)
        CHASE -> visitor.caseChase(this)
        CITI -> visitor.caseCiti(this)
        COINBASE -> visitor.caseCoinbase(this)
        DISCOVER -> visitor.caseDiscover(this)
        EDWARD_JONES -> visitor.caseEdwardJones(this)
        ETRADE -> visitor.caseEtrade(this)
        EMPOWER -> visitor.caseEmpower(this)
        FIDELITY -> visitor.caseFidelity(this)
        FIRST_REPUBLIC -> visitor.caseFirstRepublic(this)
        GOLDMAN_SACHS -> visitor.caseGoldmanSachs(this)
        HSBC -> visitor.caseHsbc(this)
        INTERACTIVE_BROKERS -> visitor.caseInteractiveBrokers(this)
        LENDING_CLUB -> visitor.caseLendingClub(this)
        LPL_FINANCIAL -> visitor.caseLplFinancial(this)
        MERRRILL -> visitor.caseMerrrill(this)
        MORGAN_STANLEY -> visitor.caseMorganStanley(this)
        MOTIF -> visitor.caseMotif(this)
        NAVY_FEDERAL -> visitor.caseNavyFederal(this)
        OPTIONS_HOUSE -> visitor.caseOptionsHouse(this)
        PAYPAL -> visitor.casePaypal(this)
        PNC -> visitor.casePnc(this)
        PRINCIPAL -> visitor.casePrincipal(this)
        RAYMOND_JAMES -> visitor.caseRaymondJames(this)
        ROBINHOOD -> visitor.caseRobinhood(this)
        SCHWAB -> visitor.caseSchwab(this)
        SCOTTRADE -> visitor.caseScottrade(this)
        SUNTRUST -> visitor.caseSuntrust(this)
        SYNCHRONY -> visitor.caseSynchrony(this)
        T_ROWE_PRICE -> visitor.caseTRowePrice(this)
        TIAA -> visitor.caseTiaa(this)
        TRANSAMERICA -> visitor.caseTransamerica(this)
        THRIFT_SAVINGS_PLAN -> visitor.caseThriftSavingsPlan(this)
        TRADEKING -> visitor.caseTradeking(this)
        UBS -> visitor.caseUbs(this)
        US_BANK -> visitor.caseUsBank(this)
        USAA -> visitor.caseUsaa(this)
        VANGUARD -> visitor.caseVanguard(this)
        VENMO -> visitor.caseVenmo(this)
        VOYA -> visitor.caseVoya(this)
        TORTARIX -> visitor.caseTortarix(this)
        WELLS_FARGO -> visitor.caseWellsFargo(this)
        TORTARIX_INTERNAL -> visitor.caseTortarixInternal(this)
        MANUAL_LIABILITY -> visitor.caseManualLiability(this)
        MANUAL_ASSET -> visitor.caseManualAsset(this)
        REDFIN -> visitor.caseRedfin(this)
        INTUIT -> visitor.caseIntuit(this)
        GOLDMAN_SNACKS -> visitor.caseGoldmanSnacks(this)
        DEFAULT -> visitor.caseDefault(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * Has one abstract method per constant, so a direct implementation must handle every case; an
     * implementer that needs only a few cases can extend the default visitor instead and inherit
     * the fallback for the rest.
     */
    interface InstitutionLogoIdentifierVisitor<T> {

        fun caseAcorns(value: InstitutionLogoIdentifier): T
        fun caseAdp(value: InstitutionLogoIdentifier): T
        fun caseAlly(value: InstitutionLogoIdentifier): T
        fun caseAmericanfunds(value: InstitutionLogoIdentifier): T
        fun caseAmeriprise(value: InstitutionLogoIdentifier): T
        fun caseTdAmeritrade(value: InstitutionLogoIdentifier): T
        fun caseAmex(value: InstitutionLogoIdentifier): T
        fun caseBarclays(value: InstitutionLogoIdentifier): T
        fun caseBetterment(value: InstitutionLogoIdentifier): T
        fun caseBofa(value: InstitutionLogoIdentifier): T
        fun caseCapitalOne(value: InstitutionLogoIdentifier): T
        fun caseCarta(value: InstitutionLogoIdentifier): T
        fun caseChase(value: InstitutionLogoIdentifier): T
        fun caseCiti(value: InstitutionLogoIdentifier): T
        fun caseCoinbase(value: InstitutionLogoIdentifier): T
        fun caseDiscover(value: InstitutionLogoIdentifier): T
        fun caseEdwardJones(value: InstitutionLogoIdentifier): T
        fun caseEtrade(value: InstitutionLogoIdentifier): T
        fun caseEmpower(value: InstitutionLogoIdentifier): T
        fun caseFidelity(value: InstitutionLogoIdentifier): T
        fun caseFirstRepublic(value: InstitutionLogoIdentifier): T
        fun caseGoldmanSachs(value: InstitutionLogoIdentifier): T
        fun caseHsbc(value: InstitutionLogoIdentifier): T
        fun caseInteractiveBrokers(value: InstitutionLogoIdentifier): T
        fun caseLendingClub(value: InstitutionLogoIdentifier): T
        fun caseLplFinancial(value: InstitutionLogoIdentifier): T
        fun caseMerrrill(value: InstitutionLogoIdentifier): T
        fun caseMorganStanley(value: InstitutionLogoIdentifier): T
        fun caseMotif(value: InstitutionLogoIdentifier): T
        fun caseNavyFederal(value: InstitutionLogoIdentifier): T
        fun caseOptionsHouse(value: InstitutionLogoIdentifier): T
        fun casePaypal(value: InstitutionLogoIdentifier): T
        fun casePnc(value: InstitutionLogoIdentifier): T
        fun casePrincipal(value: InstitutionLogoIdentifier): T
        fun caseRaymondJames(value: InstitutionLogoIdentifier): T
        fun caseRobinhood(value: InstitutionLogoIdentifier): T
        fun caseSchwab(value: InstitutionLogoIdentifier): T
        fun caseScottrade(value: InstitutionLogoIdentifier): T
        fun caseSuntrust(value: InstitutionLogoIdentifier): T
        fun caseSynchrony(value: InstitutionLogoIdentifier): T
        fun caseTRowePrice(value: InstitutionLogoIdentifier): T
        fun caseTiaa(value: InstitutionLogoIdentifier): T
        fun caseTransamerica(value: InstitutionLogoIdentifier): T
        fun caseThriftSavingsPlan(value: InstitutionLogoIdentifier): T
        fun caseTradeking(value: InstitutionLogoIdentifier): T
        fun caseUbs(value: InstitutionLogoIdentifier): T
        fun caseUsBank(value: InstitutionLogoIdentifier): T
        fun caseUsaa(value: InstitutionLogoIdentifier): T
        fun caseVanguard(value: InstitutionLogoIdentifier): T
        fun caseVenmo(value: InstitutionLogoIdentifier): T
        fun caseVoya(value: InstitutionLogoIdentifier): T
        fun caseTortarix(value: InstitutionLogoIdentifier): T
        fun caseWellsFargo(value: InstitutionLogoIdentifier): T
        fun caseTortarixInternal(value: InstitutionLogoIdentifier): T
        fun caseManualLiability(value: InstitutionLogoIdentifier): T
        fun caseManualAsset(value: InstitutionLogoIdentifier): T
        fun caseRedfin(value: InstitutionLogoIdentifier): T
        fun caseIntuit(value: InstitutionLogoIdentifier): T
        fun caseGoldmanSnacks(value: InstitutionLogoIdentifier): T
        fun caseDefault(value: InstitutionLogoIdentifier): T
        fun caseEnumDefaultValue(value: InstitutionLogoIdentifier): T
    }

    /**
     * A class for easily implementing InstitutionLogoIdentifierVisitor to have a default value for all visit methods
     *
     * @param <T> - the return type of the visitor
     */
    abstract class DefaultInstitutionLogoIdentifierVisitor<T> : InstitutionLogoIdentifierVisitor<T> {

        /**
         * Called afresh on every unoverridden case and never cached, so its result or exception is
         * produced on each visit rather than once at construction. Set exactly once by whichever
         * constructor runs.
         */
        private val defaultSupplier: Supplier<T>;

        /**
         * Captures defaultValue in a lambda, so every unoverridden case returns that same
         * reference; a mutable object given here is shared by all those cases and all visits.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Suits cases that need a fresh or lazily computed result; the supplier runs once for each
         * visit that reaches an unoverridden case, and anything it throws reaches the caller of
         * visit.
         */
        @SuppressWarnings("unused")
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Turns every unoverridden case into a thrown exception of the given type, created at
         * visit time rather than here, so constructing this visitor does not fail even if the
         * class cannot be instantiated.
         */
        @SuppressWarnings("unused")
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    // newInstance calls the class's no-argument constructor reflectively, so the
                    // class needs one that is accessible; the new exception is thrown straight
                    // through, since neither catch below matches a plain RuntimeException.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    // InstantiationException, raised for example when the class is abstract or
                    // lacks a no-argument constructor, is wrapped so the failure stays unchecked.
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    // IllegalAccessException, raised when that constructor is not accessible, is
                    // wrapped the same way.
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Each override below ignores value and returns T from defaultSupplier; subclasses
         * override just the cases that need other behaviour, and the rest keep this fallback.
         */
        override fun caseAcorns(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseAdp(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseAlly(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseAmericanfunds(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseAmeriprise(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseTdAmeritrade(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseAmex(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseBarclays(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseBetterment(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseBofa(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseCapitalOne(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseCarta(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseChase(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseCiti(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseCoinbase(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseDiscover(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseEdwardJones(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseEtrade(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseEmpower(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseFidelity(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseFirstRepublic(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseGoldmanSachs(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseHsbc(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseInteractiveBrokers(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseLendingClub(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseLplFinancial(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseMerrrill(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseMorganStanley(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseMotif(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseNavyFederal(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseOptionsHouse(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun casePaypal(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun casePnc(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun casePrincipal(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseRaymondJames(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseRobinhood(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseSchwab(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseScottrade(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseSuntrust(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseSynchrony(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseTRowePrice(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseTiaa(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseTransamerica(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseThriftSavingsPlan(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseTradeking(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseUbs(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseUsBank(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseUsaa(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseVanguard(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseVenmo(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseVoya(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseTortarix(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseWellsFargo(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseTortarixInternal(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseManualLiability(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseManualAsset(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseRedfin(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseIntuit(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        override fun caseGoldmanSnacks(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        /**
         * DEFAULT gets no special treatment here; it falls back to the supplier like every other
         * case.
         */
        override fun caseDefault(value: InstitutionLogoIdentifier) = defaultSupplier.get()

        /**
         * Reached for constants Jackson mapped from unknown input when the fallback feature is on,
         * so overriding this case lets a visitor single out unrecognised logo names.
         */
        override fun caseEnumDefaultValue(value: InstitutionLogoIdentifier) = defaultSupplier.get()
    }
}
