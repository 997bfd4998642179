/*
 * Defines a closed set of EtfVehicle constants and a visitor mechanism for switching on them.
 * visit() sends each constant to its own method on an EtfVehicleVisitor and returns that method's
 * result. DefaultEtfVehicleVisitor implements every case by returning from one shared Supplier, so
 * a subclass overrides only the cases it cares about. ENUM_DEFAULT_VALUE is the constant Jackson
 * can fall back to for unrecognized names, and it has its own visitor case like the rest. Adding a
 * constant means changing the enum list, visit, the interface and the default class together.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Declaration order fixes each constant's ordinal, its compareTo result and the order of values().
 * Reordering therefore affects any ordinal-based use. Jackson reads and writes constants by name
 * by default, so renaming one changes the JSON text that is accepted and produced.
 */
enum class EtfVehicle {
    E01_EMERGING,
    E02_DEVELOPED,
    E03_REAL_ESTATE,
    E07_US_STOCKS,
    E09_COMMODITIES,
    E10_BONDS,
    E11_INFL_BONDS,
    E12_MUNI_BONDS,
    E13_EM_BONDS,
    E14_DIV_STOCKS,
    E15_CORP_BONDS,
    E17_US_COMPLETION,
    E19_US_LARGE,
    /**
     * This is a separate constant from E19_US_LARGE despite the similar suffix, and it has its own
     * visitor case and its own JSON name.
     */
    E30_US_LARGE,
    E31_US_SMALL,
    E32_COMM_SECTOR,
    E33_DISC_SECTOR,
    E34_STAPLES_SECTOR,
    E35_FINANCIAL_SECTOR,
    E36_HEALTH_SECTOR,
    E37_INDUSTRY_SECTOR,
    E38_MATERIALS_SECTOR,
    E39_TECHNOLOGY_SECTOR,
    E40_UTILITIES_SECTOR,
    E41_US_ESG,
    E42_DEVELOPED_ESG,
    E43_EMERGING_ESG,
    E44_ENERGY_ESG,
    E45_BONDS_ESG,
    E46_NASDAQ,
    E47_US_LARGE_VALUE,
    E48_US_LARGE_GROWTH,
    E49_US_EQUAL_WEIGHT,
    E50_CHINA,
    E51_INDIA,
    E52_GOLD,
    E53_ARK_INNOVATION,
    E54_ROBOTICS_AI,
    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE deserialization feature is
     * enabled, any JSON string that matches no constant name becomes this constant instead of
     * raising an error. Without that feature, the annotation does not change reading. When
     * serialized, this constant is written under its own name.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Double dispatch: each constant calls the visitor method named after it, passing itself, and
     * returns whatever that method returns. For example, E10_BONDS.visit(v) yields
     * v.caseE10Bonds(E10_BONDS). The when has no else branch, so Kotlin requires it to stay
     * exhaustive, and a new constant will not compile until it gets a branch here.
     */
    fun <T> visit(visitor: EtfVehicleVisitor<T>): T {
        return when (this) {
            E01_EMERGING -> visitor.caseE01Emerging(this)
            E02_DEVELOPED -> visitor.caseE02Developed(this)
            E03_REAL_ESTATE -> visitor.caseE03RealEstate(this)
            E07_US_STOCKS -> visitor.caseE07UsStocks(this)
            E09_COMMODITIES -> visitor.caseE09Commodities(this)
            E10_BONDS -> visitor.caseE10Bonds(this)
            E11_INFL_BONDS -> visitor.caseE11InflBonds(this)
            E12_MUNI_BONDS -> visitor.caseE12MuniBonds(this)
            E13_EM_BONDS -> visitor.caseE13EmBonds(this)
            E14_DIV_STOCKS -> visitor.caseE14DivStocks(this)
            E15_CORP_BONDS -> visitor.caseE15CorpBonds(this)
            E17_US_COMPLETION -> visitor.caseE17UsCompletion(this)
            E19_US_LARGE -> visitor.caseE19UsLarge(this)
            E30_US_LARGE -> visitor.caseE30UsLarge(this)
            E31_US_SMALL -> visitor.caseE31UsSmall(this)
            E32_COMM_SECTOR -> visitor.caseE32CommSector(this)
            E33_DISC_SECTOR -> visitor.caseE33DiscSector(this)
            E34_STAPLES_SECTOR -> visitor.caseE34StaplesSector(this)
            E35_FINANCIAL_SECTOR -> visitor.caseE35FinancialSector(this)
            E36_HEALTH_SECTOR -> visitor.caseE36HealthSector(this)
            E37_INDUSTRY_SECTOR -> visitor.caseE37IndustrySector(this)
            E38_MATERIALS_SECTOR -> visitor.caseE38MaterialsSector(this)
            E39_TECHNOLOGY_SECTOR -> visitor.caseE39TechnologySector(this)
            E40_UTILITIES_SECTOR -> visitor.caseE40UtilitiesSector(this)
            E41_US_ESG -> visitor.caseE41UsEsg(this)
            E42_DEVELOPED_ESG -> visitor.caseE42DevelopedEsg(this)
            E43_EMERGING_ESG -> visitor.caseE43EmergingEsg(this)
            E44_ENERGY_ESG -> visitor.caseE44EnergyEsg(this)
            E45_BONDS_ESG -> visitor.caseE45BondsEsg(this)
            E46_NASDAQ -> visitor.caseE46Nasdaq(this)
            E47_US_LARGE_VALUE -> visitor.caseE47UsLargeValue(this)
            E48_US_LARGE_GROWTH -> visitor.caseE48UsLargeGrowth(this)
            E49_US_EQUAL_WEIGHT -> visitor.caseE49UsEqualWeight(this)
            E50_CHINA -> visitor.caseE50China(this)
            E51_INDIA -> visitor.caseE51India(this)
            E52_GOLD -> visitor.caseE52Gold(this)
            E53_ARK_INNOVATION -> visitor.caseE53ArkInnovation(this)
            E54_ROBOTICS_AI -> visitor.caseE54RoboticsAi(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }


    /**
     * Base visitor whose every case returns defaultSupplier.get(). A subclass overrides only the
     * cases that need a different result and inherits the fallback for the rest, including
     * ENUM_DEFAULT_VALUE. The constructor chosen sets the fallback behavior: a fixed value, a
     * value computed on each call, or a thrown exception.
     */
    abstract class DefaultEtfVehicleVisitor<T> : EtfVehicleVisitor<T> {
        /**
         * Set exactly once by whichever constructor runs and never reassigned afterward, so every
         * inherited case shares the same fallback.
         */
        private val defaultSupplier: Supplier<T>

        constructor(
            defaultValue: T,
        ) {
            // The value is captured once, so every unoverridden case returns that same reference.
            // A mutable object passed here is therefore shared across all calls and all constants.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(
            defaultSupplier: Supplier<T>,
        ) {
            // The supplier is stored as given and invoked anew on each unoverridden case call, so
            // it can produce a fresh object per visit.
            this.defaultSupplier = defaultSupplier
        }

        constructor(
            defaultError: Class<out RuntimeException>,
        ) {
            // Reflectively creates a new instance of defaultError through its no-argument
            // constructor each time a fallback case is hit, then throws it. As a result, unhandled
            // constants fail at visit time rather than when the visitor is constructed. If the
            // class cannot be instantiated, for example because it is abstract or has no
            // accessible no-argument constructor, the reflective error is wrapped in a plain
            // RuntimeException instead.
            this.defaultSupplier = Supplier<T> {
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
         * Like every case below, this ignores value and defers to the shared fallback. Override it
         * in a subclass to give this constant its own result.
         */
        override fun caseE01Emerging(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE02Developed(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE03RealEstate(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE07UsStocks(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE09Commodities(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE10Bonds(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE11InflBonds(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE12MuniBonds(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE13EmBonds(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE14DivStocks(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE15CorpBonds(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE17UsCompletion(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE19UsLarge(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE30UsLarge(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE31UsSmall(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE32CommSector(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE33DiscSector(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE34StaplesSector(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE35FinancialSector(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE36HealthSector(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE37IndustrySector(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE38MaterialsSector(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE39TechnologySector(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE40UtilitiesSector(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE41UsEsg(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE42DevelopedEsg(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE43EmergingEsg(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE44EnergyEsg(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE45BondsEsg(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE46Nasdaq(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE47UsLargeValue(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE48UsLargeGrowth(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE49UsEqualWeight(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE50China(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE51India(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE52Gold(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE53ArkInnovation(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        override fun caseE54RoboticsAi(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

        /**
         * Also reached for the Jackson fallback constant, so a subclass that overrides only the
         * named vehicles still returns the default for unrecognized input.
         */
        override fun caseEnumDefaultValue(value: EtfVehicle): T {
            return defaultSupplier.get()
        }

    }


    /**
     * Contract with one method per constant, each receiving the constant that dispatched to it.
     * Implementing it directly forces a decision for every constant. Adding a constant means
     * adding a method here, an override in DefaultEtfVehicleVisitor and a branch in visit.
     */
    interface EtfVehicleVisitor<T> {

        fun caseE01Emerging(value: EtfVehicle): T

        fun caseE02Developed(value: EtfVehicle): T

        fun caseE03RealEstate(value: EtfVehicle): T

        fun caseE07UsStocks(value: EtfVehicle): T

        fun caseE09Commodities(value: EtfVehicle): T

        fun caseE10Bonds(value: EtfVehicle): T

        fun caseE11InflBonds(value: EtfVehicle): T

        fun caseE12MuniBonds(value: EtfVehicle): T

        fun caseE13EmBonds(value: EtfVehicle): T

        fun caseE14DivStocks(value: EtfVehicle): T

        fun caseE15CorpBonds(value: EtfVehicle): T

        fun caseE17UsCompletion(value: EtfVehicle): T

        fun caseE19UsLarge(value: EtfVehicle): T

        fun caseE30UsLarge(value: EtfVehicle): T

        fun caseE31UsSmall(value: EtfVehicle): T

        fun caseE32CommSector(value: EtfVehicle): T

        fun caseE33DiscSector(value: EtfVehicle): T

        fun caseE34StaplesSector(value: EtfVehicle): T

        fun caseE35FinancialSector(value: EtfVehicle): T

        fun caseE36HealthSector(value: EtfVehicle): T

        fun caseE37IndustrySector(value: EtfVehicle): T

        fun caseE38MaterialsSector(value: EtfVehicle): T

        fun caseE39TechnologySector(value: EtfVehicle): T

        fun caseE40UtilitiesSector(value: EtfVehicle): T

        fun caseE41UsEsg(value: EtfVehicle): T

        fun caseE42DevelopedEsg(value: EtfVehicle): T

        fun caseE43EmergingEsg(value: EtfVehicle): T

        fun caseE44EnergyEsg(value: EtfVehicle): T

        fun caseE45BondsEsg(value: EtfVehicle): T

        fun caseE46Nasdaq(value: EtfVehicle): T

        fun caseE47UsLargeValue(value: EtfVehicle): T

        fun caseE48UsLargeGrowth(value: EtfVehicle): T

        fun caseE49UsEqualWeight(value: EtfVehicle): T

        fun caseE50China(value: EtfVehicle): T

        fun caseE51India(value: EtfVehicle): T

        fun caseE52Gold(value: EtfVehicle): T

        fun caseE53ArkInnovation(value: EtfVehicle): T

        fun caseE54RoboticsAi(value: EtfVehicle): T

        /**
         * Called when visit runs on ENUM_DEFAULT_VALUE, for example after deserializing an unknown
         * name, so implementations decide here how unrecognized input is treated.
         */
        fun caseEnumDefaultValue(value: EtfVehicle): T
    }
}
