/*
 * Enumerates the SaaModel identifiers that Jackson deserializes, and offers double dispatch over
 * them. visit routes each constant to the one visitor method named after it, so callers handle a
 * model by implementing SaaModelVisitor instead of writing their own when over the constants.
 * DefaultSaaModelVisitor implements every case by calling a single fallback supplier, so
 * subclasses override only the cases they need. Adding a constant takes four matching edits: the
 * constant here, a branch in visit, a method in SaaModelVisitor, and a fallback override in
 * DefaultSaaModelVisitor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Jackson maps these by constant name unless configured otherwise, so renaming a constant changes
 * the text it reads and writes. Declaration order only sets ordinal values, and visit dispatches
 * by identity, not by position.
 */
enum class SaaModel {
  SAA201108,
  SAA201201,
  SAA201204,
  SAA201210,
  SAA201301_TAX,
  SAA201301_IRA,
  SAA201309_SLTLH,
  SAA201411_SLTLH,
  SAA201604_COLLEGE,
  SAA201801_IRA,
  SAA201801_IRA_RP,
  SAA201801_TAX,
  SAA201801_DI_AI,
  SAA201801_DI_AI_RP,
  SAA201809_CUSTOM_RP,
  CP_IRA,
  CP_TAX,
  CP_TAX_RP,
  CP_DI_AI,
  SAA202105_IRA,
  SAA202105_TAX,
  SAA202105_DI_AI,
  SAA202105_DI_AI_RP,
  SAA202107_SRI_TAX,
  SAA202107_SRI_IRA,
  SAA201108_TAX,
  SAA201108_IRA,
  SAA201201_TAX,
  SAA201201_IRA,
  SAA201204_TAX,
  SAA201204_IRA,
  SAA201210_TAX,
  SAA201210_IRA,
  SAA202301_BOND_LOW,
  SAA202301_BOND_MEDIUM,
  SAA202301_BOND_HIGH,
  SAA202406_CONCENTRATED_DI,
  SAA202407_TAX_HIGH,
  SAA202407_TAX_MEDIUM,
  SAA202407_TAX_LOW,
  SAA202407_TAX_CA_HIGH,
  SAA202407_TAX_CA_MEDIUM,
  SAA202407_TAX_CA_LOW,
  SAA202407_SRI_TAX_HIGH,
  SAA202407_SRI_TAX_MEDIUM,
  SAA202407_SRI_TAX_LOW,
  SAA202407_SRI_TAX_CA_HIGH,
  SAA202407_SRI_TAX_CA_MEDIUM,
  SAA202407_SRI_TAX_CA_LOW,
  SAA202407_DI_AI_HIGH,
  SAA202407_DI_AI_MEDIUM,
  SAA202407_DI_AI_LOW,
  SAA202407_DI_AI_CA_HIGH,
  SAA202407_DI_AI_CA_MEDIUM,
  SAA202407_DI_AI_CA_LOW,
  SAA202407_BOND_HIGH,
  SAA202407_BOND_MEDIUM,
  SAA202407_BOND_LOW,
  SAA202407_IRA,
  SAA202407_SRI_IRA,

  /**
   * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, any text that
   * matches no constant name deserializes to this constant instead of failing. Without that
   * feature, unknown text still raises an error. This constant goes through visit like any other,
   * to caseEnumDefaultValue.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Because the when is used as an expression over the enum, the compiler requires a branch for
   * every constant, so adding a constant without a branch here fails to build. Each branch passes
   * this along, so a handler shared by several cases can still tell which constant it got.
   * Example: SAA201301_IRA.visit(v) calls v.caseSaa201301Ira(SAA201301_IRA) and returns whatever
   * that method returns; visit adds no logic or fallback of its own.
   */
  fun <T> visit(visitor: SaaModelVisitor<T>): T = when (this) {
    SAA201108 -> visitor.caseSaa201108(this)
    SAA201201 -> visitor.caseSaa201201(this)
    SAA201204 -> visitor.caseSaa201204(this)
    SAA201210 -> visitor.caseSaa201210(this)
    SAA201301_TAX -> visitor.caseSaa201301Tax(this)
    SAA201301_IRA -> visitor.caseSaa201301Ira(this)
    SAA201309_SLTLH -> visitor.caseSaa201309Sltlh(this)
    SAA201411_SLTLH -> visitor.caseSaa201411Sltlh(this)
    SAA201604_COLLEGE -> visitor.caseSaa201604College(this)
    SAA201801_IRA -> visitor.caseSaa201801Ira(this)
    SAA201801_IRA_RP -> visitor.caseSaa201801IraRp(this)
    SAA201801_TAX -> visitor.caseSaa201801Tax(this)
    SAA201801_DI_AI -> visitor.caseSaa201801DiAi(this)
    SAA201801_DI_AI_RP -> visitor.caseSaa201801DiAiRp(this)
    SAA201809_CUSTOM_RP -> visitor.caseSaa201809CustomRp(this)
    CP_IRA -> visitor.caseCpIra(this)
    CP_TAX -> visitor.caseCpTax(this)
    CP_TAX_RP -> visitor.caseCpTaxRp(this)
    CP_DI_AI -> visitor.caseCpDiAi(this)
    SAA202105_IRA -> visitor.caseSaa202105Ira(this)
    SAA202105_TAX -> visitor.caseSaa202105Tax(this)
    SAA202105_DI_AI -> visitor.caseSaa202105DiAi(this)
    SAA202105_DI_AI_RP -> visitor.caseSaa202105DiAiRp(this)
    SAA202107_SRI_TAX -> visitor.caseSaa202107SriTax(this)
    SAA202107_SRI_IRA -> visitor.caseSaa202107SriIra(this)
    SAA201108_TAX -> visitor.caseSaa201108Tax(this)
    SAA201108_IRA -> visitor.caseSaa201108Ira(this)
    SAA201201_TAX -> visitor.caseSaa201201Tax(this)
    SAA201201_IRA -> visitor.caseSaa201201Ira(this)
    SAA201204_TAX -> visitor.caseSaa201204Tax(this)
    SAA201204_IRA -> visitor.caseSaa201204Ira(this)
    SAA201210_TAX -> visitor.caseSaa201210Tax(this)
    SAA201210_IRA -> visitor.caseSaa201210Ira(this)
    SAA202301_BOND_LOW -> visitor.caseSaa202301BondLow(this)
    SAA202301_BOND_MEDIUM -> visitor.caseSaa202301BondMedium(this)
    SAA202301_BOND_HIGH -> visitor.caseSaa202301BondHigh(this)
    SAA202406_CONCENTRATED_DI -> visitor.caseSaa202406ConcentratedDi(this)
    // These 202407 branches are listed in a different order from the declarations above. The order
    // has no effect because each branch matches exactly one constant.
    SAA202407_BOND_HIGH -> visitor.caseSaa202407BondHigh(this)
    SAA202407_BOND_MEDIUM -> visitor.caseSaa202407BondMedium(this)
    SAA202407_BOND_LOW -> visitor.caseSaa202407BondLow(this)
    SAA202407_TAX_HIGH -> visitor.caseSaa202407TaxHigh(this)
    SAA202407_TAX_MEDIUM -> visitor.caseSaa202407TaxMedium(this)
    SAA202407_TAX_LOW -> visitor.caseSaa202407TaxLow(this)
    SAA202407_TAX_CA_HIGH -> visitor.caseSaa202407TaxCaHigh(this)
    SAA202407_TAX_CA_MEDIUM -> visitor.caseSaa202407TaxCaMedium(this)
    SAA202407_TAX_CA_LOW -> visitor.caseSaa202407TaxCaLow(this)
    SAA202407_SRI_TAX_HIGH -> visitor.caseSaa202407SriTaxHigh(this)
    SAA202407_SRI_TAX_MEDIUM -> visitor.caseSaa202407SriTaxMedium(this)
    SAA202407_SRI_TAX_LOW -> visitor.caseSaa202407SriTaxLow(this)
    SAA202407_SRI_TAX_CA_HIGH -> visitor.caseSaa202407SriTaxCaHigh(this)
    SAA202407_SRI_TAX_CA_MEDIUM -> visitor.caseSaa202407SriTaxCaMedium(this)
    SAA202407_SRI_TAX_CA_LOW -> visitor.caseSaa202407SriTaxCaLow(this)
    SAA202407_DI_AI_HIGH -> visitor.caseSaa202407DiAiHigh(this)
    SAA202407_DI_AI_MEDIUM -> visitor.caseSaa202407DiAiMedium(this)
    SAA202407_DI_AI_LOW -> visitor.caseSaa202407DiAiLow(this)
    SAA202407_DI_AI_CA_HIGH -> visitor.caseSaa202407DiAiCaHigh(this)
    SAA202407_DI_AI_CA_MEDIUM -> visitor.caseSaa202407DiAiCaMedium(this)
    SAA202407_DI_AI_CA_LOW -> visitor.caseSaa202407DiAiCaLow(this)
    SAA202407_IRA -> visitor.caseSaa202407Ira(this)
    SAA202407_SRI_IRA -> visitor.caseSaa202407SriIra(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * Declares one method per constant, 61 in all counting ENUM_DEFAULT_VALUE, listed alphabetically
   * rather than in declaration order. A direct implementation must handle every case, so a newly
   * added method becomes a compile error in each direct implementer rather than a silent gap.
   */
  interface SaaModelVisitor<T> {
    fun caseCpDiAi(value: SaaModel): T
    fun caseCpIra(value: SaaModel): T
    fun caseCpTax(value: SaaModel): T
    fun caseCpTaxRp(value: SaaModel): T
    fun caseEnumDefaultValue(value: SaaModel): T
    fun caseSaa201108(value: SaaModel): T
    fun caseSaa201108Ira(value: SaaModel): T
    fun caseSaa201108Tax(value: SaaModel): T
    fun caseSaa201201(value: SaaModel): T
    fun caseSaa201201Ira(value: SaaModel): T
    fun caseSaa201201Tax(value: SaaModel): T
    fun caseSaa201204(value: SaaModel): T
    fun caseSaa201204Ira(value: SaaModel): T
    fun caseSaa201204Tax(value: SaaModel): T
    fun caseSaa201210(value: SaaModel): T
    fun caseSaa201210Ira(value: SaaModel): T
    fun caseSaa201210Tax(value: SaaModel): T
    fun caseSaa201301Ira(value: SaaModel): T
    fun caseSaa201301Tax(value: SaaModel): T
    fun caseSaa201309Sltlh(value: SaaModel): T
    fun caseSaa201411Sltlh(value: SaaModel): T
    fun caseSaa201604College(value: SaaModel): T
    fun caseSaa201801DiAi(value: SaaModel): T
    fun caseSaa201801DiAiRp(value: SaaModel): T
    fun caseSaa201801Ira(value: SaaModel): T
    fun caseSaa201801IraRp(value: SaaModel): T
    fun caseSaa201801Tax(value: SaaModel): T
    fun caseSaa201809CustomRp(value: SaaModel): T
    fun caseSaa202105DiAi(value: SaaModel): T
    fun caseSaa202105DiAiRp(value: SaaModel): T
    fun caseSaa202105Ira(value: SaaModel): T
    fun caseSaa202105Tax(value: SaaModel): T
    fun caseSaa202107SriIra(value: SaaModel): T
    fun caseSaa202107SriTax(value: SaaModel): T
    fun caseSaa202301BondHigh(value: SaaModel): T
    fun caseSaa202301BondLow(value: SaaModel): T
    fun caseSaa202301BondMedium(value: SaaModel): T
    fun caseSaa202406ConcentratedDi(value: SaaModel): T
    fun caseSaa202407BondHigh(value: SaaModel): T
    fun caseSaa202407BondLow(value: SaaModel): T
    fun caseSaa202407BondMedium(value: SaaModel): T
    fun caseSaa202407DiAiCaHigh(value: SaaModel): T
    fun caseSaa202407DiAiCaLow(value: SaaModel): T
    fun caseSaa202407DiAiCaMedium(value: SaaModel): T
    fun caseSaa202407DiAiHigh(value: SaaModel): T
    fun caseSaa202407DiAiLow(value: SaaModel): T
    fun caseSaa202407DiAiMedium(value: SaaModel): T
    fun caseSaa202407Ira(value: SaaModel): T
    fun caseSaa202407SriIra(value: SaaModel): T
    fun caseSaa202407SriTaxCaHigh(value: SaaModel): T
    fun caseSaa202407SriTaxCaLow(value: SaaModel): T
    fun caseSaa202407SriTaxCaMedium(value: SaaModel): T
    fun caseSaa202407SriTaxHigh(value: SaaModel): T
    fun caseSaa202407SriTaxLow(value: SaaModel): T
    fun caseSaa202407SriTaxMedium(value: SaaModel): T
    fun caseSaa202407TaxCaHigh(value: SaaModel): T
    fun caseSaa202407TaxCaLow(value: SaaModel): T
    fun caseSaa202407TaxCaMedium(value: SaaModel): T
    fun caseSaa202407TaxHigh(value: SaaModel): T
    fun caseSaa202407TaxLow(value: SaaModel): T
    fun caseSaa202407TaxMedium(value: SaaModel): T
  }

  /**
   * Although abstract, it overrides every method of SaaModelVisitor, so a subclass may override
   * none, some or all cases; each case it leaves alone returns defaultSupplier.get(). Because the
   * class is abstract, leaving out an override here for a new interface method compiles here but
   * forces every concrete subclass to implement that method. Example: a
   * DefaultSaaModelVisitor<Boolean>(false) subclass overriding only caseSaa202407Ira to return
   * true gives true for SAA202407_IRA.visit(v) and false for CP_TAX.visit(v).
   */
  abstract class DefaultSaaModelVisitor<T> : SaaModelVisitor<T> {
    /**
     * Set by exactly one of the three constructors and never reassigned. Every fallback case calls
     * get on it anew, so what happens on each unmatched visit is whatever the chosen constructor
     * built.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Wraps a fixed value, so every unmatched case returns that same value. The reference is
     * captured once, so a mutable object is shared across all calls.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Calls the given supplier on every unmatched case, so it can build a fresh result each time
     * or compute one lazily. The supplier is stored as given and is not invoked during
     * construction.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Makes every unmatched case throw instead of returning: each call creates a new instance of
     * the given class through its no-argument constructor and throws it. The Supplier never
     * returns normally, which is why it still fits Supplier<T> for any T.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // Instantiation is reflective and runs on each unmatched visit, not here in the
          // constructor. A class that is abstract or lacks an accessible no-argument constructor
          // is therefore only discovered when a fallback case is first reached.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // Both reflective failures are wrapped in a plain RuntimeException with the original as
          // its cause. The caller sees an unchecked exception either way, though not one of the
          // requested class.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Each case below ignores value and simply delegates to the shared fallback; subclasses
     * override the ones that need a specific result.
     */
    override fun caseSaa201108(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201201(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201204(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201210(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201301Tax(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201301Ira(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201309Sltlh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201411Sltlh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201604College(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201801Ira(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201801IraRp(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201801Tax(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201801DiAi(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201801DiAiRp(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201809CustomRp(value: SaaModel): T = defaultSupplier.get()
    override fun caseCpIra(value: SaaModel): T = defaultSupplier.get()
    override fun caseCpTax(value: SaaModel): T = defaultSupplier.get()
    override fun caseCpTaxRp(value: SaaModel): T = defaultSupplier.get()
    override fun caseCpDiAi(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202105Ira(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202105Tax(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202105DiAi(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202105DiAiRp(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202107SriTax(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202107SriIra(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201108Tax(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201108Ira(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201201Tax(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201201Ira(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201204Tax(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201204Ira(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201210Tax(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa201210Ira(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202301BondLow(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202301BondMedium(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202301BondHigh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202406ConcentratedDi(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407TaxHigh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407TaxMedium(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407TaxLow(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407TaxCaHigh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407TaxCaMedium(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407TaxCaLow(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407SriTaxHigh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407SriTaxMedium(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407SriTaxLow(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407SriTaxCaHigh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407SriTaxCaMedium(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407SriTaxCaLow(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407DiAiHigh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407DiAiMedium(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407DiAiLow(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407DiAiCaHigh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407DiAiCaMedium(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407DiAiCaLow(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407BondHigh(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407BondMedium(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407BondLow(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407Ira(value: SaaModel): T = defaultSupplier.get()
    override fun caseSaa202407SriIra(value: SaaModel): T = defaultSupplier.get()
    /**
     * ENUM_DEFAULT_VALUE falls back too. With this visitor, an unrecognized name that Jackson
     * mapped to the default constant is treated like any unhandled known model unless a subclass
     * overrides this case.
     */
    override fun caseEnumDefaultValue(value: SaaModel): T = defaultSupplier.get()
  }
}
