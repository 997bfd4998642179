/*
 * Lists the abbreviations accepted as a state value, lets Jackson read them from JSON with a
 * catch-all constant for unknown input, and offers a visitor so callers can branch per
 * abbreviation. Control flows from visit, which calls the one case method matching the constant,
 * into a StateAbbreviationVisitor implementation. DefaultStateAbbreviationVisitor implements every
 * case by asking a single supplier, so a subclass overrides only the abbreviations it treats
 * specially and all others share one fallback. Adding a constant needs a new branch in visit, a
 * new interface method and a new default override, which are all kept in the same order as the
 * constants.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * State abbreviation.
 */
enum class StateAbbreviation {
  /**
   * Declaration order fixes each constant's ordinal and the order of values(); inserting a
   * constant mid-list shifts the ordinal of every one after it, which matters to anything that
   * stores or compares ordinals.
   */
  AL,
  AK,
  AZ,
  AR,
  CA,
  CO,
  CT,
  DE,
  DC,
  FL,
  GA,
  HI,
  ID,
  IL,
  IN,
  IA,
  KS,
  KY,
  LA,
  ME,
  MD,
  MA,
  MI,
  MN,
  MS,
  MO,
  MT,
  NE,
  NV,
  NH,
  NJ,
  NM,
  NY,
  NC,
  ND,
  OH,
  OK,
  OR,
  PA,
  RI,
  SC,
  SD,
  TN,
  TX,
  UT,
  VT,
  VA,
  WA,
  WV,
  WI,
  WY,
  /**
   * The codes from here through VI come after the 51 constants AL to WY in ordinal order and go
   * through visit exactly like them, so a range check by ordinal that stops at WY leaves them out.
   */
  AA,
  AE,
  AP,
  AS,
  GU,
  MP,
  PR,
  VI,
  /**
   * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, any string not
   * matching a constant name deserializes to this constant instead of failing; with default
   * settings, serializing it writes the text ENUM_DEFAULT_VALUE.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * Dispatches on the receiver and returns whatever the chosen case method returns, passing the
   * constant itself as value. For example TX.visit(v) calls v.caseTx(TX) and nothing else; the
   * visitor's own T decides the result type, so one enum can serve visitors of any result type.
   */
  fun <T> visit(visitor: StateAbbreviationVisitor<T>): T = when (this) {
    AL -> visitor.caseAl(this)
    AK -> visitor.caseAk(this)
    AZ -> visitor.caseAz(this)
    AR -> visitor.caseAr(this)
    CA -> visitor.caseCa(this)
    CO -> visitor.caseCo(this)
    CT -> visitor.caseCt(this)
    DE -> visitor.caseDe(this)
    DC -> visitor.caseDc(this)
    FL -> visitor.caseFl(this)
    GA -> visitor.caseGa(this)
    HI -> visitor.caseHi(this)
    ID -> visitor.caseId(this)
    IL -> visitor.caseIl(this)
    IN -> visitor.caseIn(this)
    IA -> visitor.caseIa(this)
    KS -> visitor.caseKs(this)
    KY -> visitor.caseKy(this)
    LA -> visitor.caseLa(this)
    ME -> visitor.caseMe(this)
    MD -> visitor.caseMd(this)
    MA -> visitor.caseMa(this)
    MI -> visitor.caseMi(this)
    MN -> visitor.caseMn(this)
    MS -> visitor.caseMs(this)
    MO -> visitor.caseMo(this)
    MT -> visitor.caseMt(this)
    NE -> visitor.caseNe(this)
    NV -> visitor.caseNv(this)
    NH -> visitor.caseNh(this)
    NJ -> visitor.caseNj(this)
    NM -> visitor.caseNm(this)
    NY -> visitor.caseNy(this)
    NC -> visitor.caseNc(this)
    ND -> visitor.caseNd(this)
    OH -> visitor.caseOh(this)
    OK -> visitor.caseOk(this)
    OR -> visitor.caseOr(this)
    PA -> visitor.casePa(this)
    RI -> visitor.caseRi(this)
    SC -> visitor.caseSc(this)
    SD -> visitor.caseSd(this)
    TN -> visitor.caseTn(this)
    TX -> visitor.caseTx(this)
    UT -> visitor.caseUt(this)
    VT -> visitor.caseVt(this)
    VA -> visitor.caseVa(this)
    WA -> visitor.caseWa(this)
    WV -> visitor.caseWv(this)
    WI -> visitor.caseWi(this)
    WY -> visitor.caseWy(this)
    AA -> visitor.caseAa(this)
    AE -> visitor.caseAe(this)
    AP -> visitor.caseAp(this)
    AS -> visitor.caseAs(this)
    GU -> visitor.caseGu(this)
    MP -> visitor.caseMp(this)
    PR -> visitor.casePr(this)
    VI -> visitor.caseVi(this)
    // Because when is used here as an expression over an enum with no else branch, the compiler
    // rejects it if any constant lacks a branch, so a new constant cannot be added without
    // extending this dispatch.
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * Visitor pattern for [StateAbbreviation].
   */
  interface StateAbbreviationVisitor<out T> {
    /**
     * Each method is called by visit only for its own constant, and value is always that same
     * constant, so an implementation may share one body across cases and still read which constant
     * it got.
     */
    fun caseAl(value: StateAbbreviation): T
    fun caseAk(value: StateAbbreviation): T
    fun caseAz(value: StateAbbreviation): T
    fun caseAr(value: StateAbbreviation): T
    fun caseCa(value: StateAbbreviation): T
    fun caseCo(value: StateAbbreviation): T
    fun caseCt(value: StateAbbreviation): T
    fun caseDe(value: StateAbbreviation): T
    fun caseDc(value: StateAbbreviation): T
    fun caseFl(value: StateAbbreviation): T
    fun caseGa(value: StateAbbreviation): T
    fun caseHi(value: StateAbbreviation): T
    fun caseId(value: StateAbbreviation): T
    fun caseIl(value: StateAbbreviation): T
    fun caseIn(value: StateAbbreviation): T
    fun caseIa(value: StateAbbreviation): T
    fun caseKs(value: StateAbbreviation): T
    fun caseKy(value: StateAbbreviation): T
    fun caseLa(value: StateAbbreviation): T
    fun caseMe(value: StateAbbreviation): T
    fun caseMd(value: StateAbbreviation): T
    fun caseMa(value: StateAbbreviation): T
    fun caseMi(value: StateAbbreviation): T
    fun caseMn(value: StateAbbreviation): T
    fun caseMs(value: StateAbbreviation): T
    fun caseMo(value: StateAbbreviation): T
    fun caseMt(value: StateAbbreviation): T
    fun caseNe(value: StateAbbreviation): T
    fun caseNv(value: StateAbbreviation): T
    fun caseNh(value: StateAbbreviation): T
    fun caseNj(value: StateAbbreviation): T
    fun caseNm(value: StateAbbreviation): T
    fun caseNy(value: StateAbbreviation): T
    fun caseNc(value: StateAbbreviation): T
    fun caseNd(value: StateAbbreviation): T
    fun caseOh(value: StateAbbreviation): T
    fun caseOk(value: StateAbbreviation): T
    fun caseOr(value: StateAbbreviation): T
    fun casePa(value: StateAbbreviation): T
    fun caseRi(value: StateAbbreviation): T
    fun caseSc(value: StateAbbreviation): T
    fun caseSd(value: StateAbbreviation): T
    fun caseTn(value: StateAbbreviation): T
    fun caseTx(value: StateAbbreviation): T
    fun caseUt(value: StateAbbreviation): T
    fun caseVt(value: StateAbbreviation): T
    fun caseVa(value: StateAbbreviation): T
    fun caseWa(value: StateAbbreviation): T
    fun caseWv(value: StateAbbreviation): T
    fun caseWi(value: StateAbbreviation): T
    fun caseWy(value: StateAbbreviation): T
    fun caseAa(value: StateAbbreviation): T
    fun caseAe(value: StateAbbreviation): T
    fun caseAp(value: StateAbbreviation): T
    fun caseAs(value: StateAbbreviation): T
    fun caseGu(value: StateAbbreviation): T
    fun caseMp(value: StateAbbreviation): T
    fun casePr(value: StateAbbreviation): T
    fun caseVi(value: StateAbbreviation): T
    /**
     * Reached only for ENUM_DEFAULT_VALUE, which Jackson produces for unrecognised input when the
     * default-value feature is on; implementations decide whether to reject it or fall back.
     */
    fun caseEnumDefaultValue(value: StateAbbreviation): T
  }

  /**
   * Default visitor pattern for [StateAbbreviation].
   */
  abstract class DefaultStateAbbreviationVisitor<out T> : StateAbbreviationVisitor<T> {
    /**
     * Set by exactly one of the three constructors and never replaced; every case method below
     * returns its get() result unless a subclass overrides that case.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Captures the value once, so every unhandled case returns that same object, including null
     * when T allows it.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again on every unhandled case, so it can build a new value each time
     * or compute one lazily.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Turns each unhandled case into a thrown exception of the given class, created through its
     * accessible no-argument constructor; a subclass that overrides only the expected cases
     * thereby rejects all others.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // A new instance is made per call, so its stack trace points at the visit that hit the
          // missing case; if the class is abstract, lacks a no-argument constructor or that
          // constructor is not accessible, the reflective error is rethrown wrapped in
          // RuntimeException instead.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Example: a subclass built with the value "other" that overrides only caseCa returns its own
     * result for CA.visit(it) and "other" for AL, TX or any constant not overridden.
     */
    override fun caseAl(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseAk(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseAz(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseAr(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseCa(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseCo(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseCt(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseDe(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseDc(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseFl(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseGa(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseHi(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseId(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseIl(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseIn(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseIa(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseKs(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseKy(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseLa(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseMe(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseMd(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseMa(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseMi(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseMn(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseMs(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseMo(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseMt(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseNe(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseNv(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseNh(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseNj(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseNm(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseNy(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseNc(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseNd(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseOh(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseOk(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseOr(value: StateAbbreviation): T = defaultSupplier.get()

    override fun casePa(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseRi(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseSc(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseSd(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseTn(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseTx(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseUt(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseVt(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseVa(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseWa(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseWv(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseWi(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseWy(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseAa(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseAe(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseAp(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseAs(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseGu(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseMp(value: StateAbbreviation): T = defaultSupplier.get()

    override fun casePr(value: StateAbbreviation): T = defaultSupplier.get()

    override fun caseVi(value: StateAbbreviation): T = defaultSupplier.get()

    /**
     * Unknown input mapped to ENUM_DEFAULT_VALUE also lands on the shared fallback unless
     * overridden, so a value-based default absorbs unrecognised abbreviations while the
     * exception-class constructor rejects them.
     */
    override fun caseEnumDefaultValue(value: StateAbbreviation): T = defaultSupplier.get()
  }
}
