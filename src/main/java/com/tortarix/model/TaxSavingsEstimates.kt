/*
 * Holds one account-wide tax-savings summary: eight required BigDecimal totals, a variant and
 * experiment assignment, tooltip section lists, optional return and dividend figures, and
 * per-range estimates keyed by string. Jackson fills it through the annotated constructor
 * parameters, and every list or map parameter turns a JSON null into an empty collection. Code can
 * also fill it through Builder: start from with() or copyToBuilder(), call setters and add*
 * methods, then call build(). build() runs validate() before constructing, so a missing required
 * value fails there. VariantEnum offers a visitor so callers must handle every variant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Ten parameters have no default: the eight BigDecimal totals, variant and experimentAssignment,
 * so direct construction must supply them. Collections default to empty and the remaining optional
 * fields to null. The class holds mutable collections, and data-class equality and hashCode
 * compare them by content, so mutating a list after putting an instance in a hash set changes its
 * hash.
 */
@JsonClassDescription("")
data class TaxSavingsEstimates(
  @param:JsonProperty("estimates") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val estimates: MutableList<@JvmSuppressWildcards TaxSavingsEstimate> = mutableListOf(),
  @param:JsonProperty("allTimeShortTermLoss")
  val allTimeShortTermLoss: BigDecimal,
  @param:JsonProperty("allTimeLongTermLoss") val allTimeLongTermLoss: BigDecimal,
  @param:JsonProperty("allTimeLoss") val allTimeLoss: BigDecimal,
  @param:JsonProperty("allTimeShortTermGain")
  val allTimeShortTermGain: BigDecimal,
  @param:JsonProperty("allTimeLongTermGain") val allTimeLongTermGain: BigDecimal,
  @param:JsonProperty("allTimeGain") val allTimeGain: BigDecimal,
  @param:JsonProperty("allTimeSavingsEstimate")
  val allTimeSavingsEstimate: BigDecimal,
  @param:JsonProperty("allTimeFeesPaid") val allTimeFeesPaid: BigDecimal,
  @param:JsonProperty("gainsTooltip") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val gainsTooltip: MutableList<@JvmSuppressWildcards TaxSavingsTooltipSection> = mutableListOf(),
  @param:JsonProperty("lossTooltip") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val lossTooltip: MutableList<@JvmSuppressWildcards TaxSavingsTooltipSection> = mutableListOf(),
  @param:JsonProperty("feesTooltip") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val feesTooltip: MutableList<@JvmSuppressWildcards TaxSavingsTooltipSection> = mutableListOf(),
  @param:JsonProperty("allTimeTaxSavingsTooltip")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val allTimeTaxSavingsTooltip: MutableList<@JvmSuppressWildcards TaxSavingsTooltipSection> =
    mutableListOf(),
  @param:JsonProperty("variant") val variant: VariantEnum,
  @param:JsonProperty("experimentAssignment")
  val experimentAssignment: TaxSavingsEstimatesExperimentAssignment,
  @param:JsonProperty("allTimeTimeWeightedReturn") val allTimeTimeWeightedReturn: BigDecimal? =
    null,
  @param:JsonProperty("allTimeMoneyWeightedReturn") val allTimeMoneyWeightedReturn: BigDecimal? =
    null,
  @param:JsonProperty("allTimeDividendsEarned") val allTimeDividendsEarned: BigDecimal? = null,
  @param:JsonProperty("allTimeReturnsTooltip")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val allTimeReturnsTooltip: MutableList<@JvmSuppressWildcards TaxSavingsTooltipSection> =
    mutableListOf(),
  @param:JsonProperty("allTimeDividendsEarnedTooltip")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val allTimeDividendsEarnedTooltip: MutableList<@JvmSuppressWildcards TaxSavingsTooltipSection> =
    mutableListOf(),
  @param:JsonProperty("insertTaxSavingsTooltipTableAfterSectionIndex")
  val insertTaxSavingsTooltipTableAfterSectionIndex: Int? = null,
  @param:JsonProperty("taxSavingsEstimatesForEachPeriodRange")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val taxSavingsEstimatesForEachPeriodRange: MutableMap<String, @JvmSuppressWildcards TaxSavingsEstimate> =
    mutableMapOf(),
  @param:JsonProperty("bondPortfolioDividendHistoryResponse")
  val bondPortfolioDividendHistoryResponse: BondPortfolioDividendHistoryResponse? = null,
) {
  // ENUM_DEFAULT_VALUE is the fallback constant. Code that switches on the variant has to decide
  // what it means.
  enum class VariantEnum {
    CONTROL,
    FEE,
    NO_FEE,

    /**
     * Jackson maps an unrecognised variant string to this constant only when the mapper has
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled; otherwise an unknown string fails
     * deserialization.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Dispatches with an exhaustive when, so adding a constant stops this from compiling until a
     * branch and a matching visitor method exist. For example, FEE.visit(v) returns
     * v.caseFee(FEE).
     */
    fun <T> visit(visitor: VariantEnumVisitor<T>): T {
      return when (this) {
        CONTROL -> visitor.caseControl(this)
        FEE -> visitor.caseFee(this)
        NO_FEE -> visitor.caseNoFee(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }
    }

    /**
     * One method per constant, each receiving the constant itself, so implementations can share
     * logic while still seeing which value arrived.
     */
    interface VariantEnumVisitor<T> {
      fun caseControl(value: VariantEnum): T

      fun caseFee(value: VariantEnum): T

      fun caseNoFee(value: VariantEnum): T

      fun caseEnumDefaultValue(value: VariantEnum): T
    }

    /**
     * Base visitor whose four cases all return defaultSupplier.get(); a subclass overrides only
     * the cases it handles and the rest fall through to the default.
     */
    abstract class DefaultVariantEnumVisitor<T> : VariantEnumVisitor<T> {
      /**
       * Set by exactly one of the three constructors and read on every unhandled case.
       */
      private val defaultSupplier: Supplier<T>

      /**
       * Wraps a fixed value, so every unhandled case returns that same object.
       */
      constructor(defaultValue: T) {
        defaultSupplier = Supplier { defaultValue }
      }

      /**
       * The supplier is called anew on each unhandled visit rather than once, so it can produce a
       * fresh value or read current state each time.
       */
      constructor(defaultSupplier: Supplier<T>) {
        this.defaultSupplier = defaultSupplier
      }

      /**
       * Each unhandled case builds a new instance of the given exception class through its
       * no-argument constructor and throws it. If reflection cannot create it, the
       * InstantiationException or IllegalAccessException is wrapped in a RuntimeException.
       */
      constructor(defaultError: Class<out RuntimeException>) {
        defaultSupplier = Supplier {
          try {
            // The created exception escapes the try, because the catch clauses match only the two
            // reflection failures.
            throw defaultError.newInstance()
          } catch (e: InstantiationException) {
            throw RuntimeException(e)
          } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
          }
        }
      }

      /**
       * This and the three overrides below ignore value. A visitor made with defaultValue 0 that
       * overrides only caseFee returns 0 for CONTROL, NO_FEE and ENUM_DEFAULT_VALUE.
       */
      override fun caseControl(value: VariantEnum): T {
        return defaultSupplier.get()
      }

      override fun caseFee(value: VariantEnum): T {
        return defaultSupplier.get()
      }

      override fun caseNoFee(value: VariantEnum): T {
        return defaultSupplier.get()
      }

      override fun caseEnumDefaultValue(value: VariantEnum): T {
        return defaultSupplier.get()
      }
    }
  }

  // With a single argument, with resolves to the companion's with(that), not the standard-library
  // scope function. The builder gets its own copies of the collections, so add* calls on it leave
  // this instance's lists untouched; the elements themselves are shared.
  fun copyToBuilder(): Builder {
    return with(this)
  }

  // Every field is nullable so a builder can sit half-filled. Collection fields start empty, so
  // add* works without calling a setter first.
  class Builder {
    private var estimates: MutableList<TaxSavingsEstimate>? = mutableListOf()
    /**
     * The eight BigDecimal totals have no default here; build rejects any left null.
     */
    private var allTimeShortTermLoss: BigDecimal? = null
    private var allTimeLongTermLoss: BigDecimal? = null
    private var allTimeLoss: BigDecimal? = null
    private var allTimeShortTermGain: BigDecimal? = null
    private var allTimeLongTermGain: BigDecimal? = null
    private var allTimeGain: BigDecimal? = null
    private var allTimeSavingsEstimate: BigDecimal? = null
    private var allTimeFeesPaid: BigDecimal? = null
    private var gainsTooltip: MutableList<TaxSavingsTooltipSection>? = mutableListOf()
    private var lossTooltip: MutableList<TaxSavingsTooltipSection>? = mutableListOf()
    private var feesTooltip: MutableList<TaxSavingsTooltipSection>? = mutableListOf()
    private var allTimeTaxSavingsTooltip: MutableList<TaxSavingsTooltipSection>? = mutableListOf()
    private var variant: VariantEnum? = null
    private var experimentAssignment: TaxSavingsEstimatesExperimentAssignment? = null
    /**
     * These three, like insertTaxSavingsTooltipTableAfterSectionIndex and
     * bondPortfolioDividendHistoryResponse, are optional and reach the instance as null when
     * unset.
     */
    private var allTimeTimeWeightedReturn: BigDecimal? = null
    private var allTimeMoneyWeightedReturn: BigDecimal? = null
    private var allTimeDividendsEarned: BigDecimal? = null
    private var allTimeReturnsTooltip: MutableList<TaxSavingsTooltipSection>? = mutableListOf()
    private var allTimeDividendsEarnedTooltip: MutableList<TaxSavingsTooltipSection>? =
      mutableListOf()
    private var insertTaxSavingsTooltipTableAfterSectionIndex: Int? = null
    private var taxSavingsEstimatesForEachPeriodRange: MutableMap<String, TaxSavingsEstimate>? =
      mutableMapOf()
    private var bondPortfolioDividendHistoryResponse: BondPortfolioDividendHistoryResponse? = null

    /**
     * Replaces the whole list with a copy of the argument. Passing null leaves the field null,
     * which makes later addEstimates calls do nothing and build fail.
     */
    fun estimates(estimates: List<TaxSavingsEstimate>?) = apply {
      this.estimates = estimates?.toMutableList()
    }

    /**
     * Appends in argument order. estimates(listOf(a)).addEstimates(b, c) gives [a, b, c], but
     * after estimates(null) the safe call skips the append and the field stays null.
     */
    fun addEstimates(vararg estimates: TaxSavingsEstimate) = apply {
      this.estimates?.addAll(estimates.toList())
    }

    fun allTimeShortTermLoss(allTimeShortTermLoss: BigDecimal?) = apply {
      this.allTimeShortTermLoss = allTimeShortTermLoss
    }

    fun allTimeLongTermLoss(allTimeLongTermLoss: BigDecimal?) = apply {
      this.allTimeLongTermLoss = allTimeLongTermLoss
    }

    fun allTimeLoss(allTimeLoss: BigDecimal?) = apply { this.allTimeLoss = allTimeLoss }

    fun allTimeShortTermGain(allTimeShortTermGain: BigDecimal?) = apply {
      this.allTimeShortTermGain = allTimeShortTermGain
    }

    fun allTimeLongTermGain(allTimeLongTermGain: BigDecimal?) = apply {
      this.allTimeLongTermGain = allTimeLongTermGain
    }

    fun allTimeGain(allTimeGain: BigDecimal?) = apply { this.allTimeGain = allTimeGain }

    fun allTimeSavingsEstimate(allTimeSavingsEstimate: BigDecimal?) = apply {
      this.allTimeSavingsEstimate = allTimeSavingsEstimate
    }

    fun allTimeFeesPaid(allTimeFeesPaid: BigDecimal?) = apply {
      this.allTimeFeesPaid = allTimeFeesPaid
    }

    /**
     * All five tooltip list properties follow the same replace-with-copy setter and append-only
     * add pattern as estimates, including the null behaviour.
     */
    fun gainsTooltip(gainsTooltip: List<TaxSavingsTooltipSection>?) = apply {
      this.gainsTooltip = gainsTooltip?.toMutableList()
    }

    fun addGainsTooltip(vararg gainsTooltip: TaxSavingsTooltipSection) = apply {
      this.gainsTooltip?.addAll(gainsTooltip.toList())
    }

    fun lossTooltip(lossTooltip: List<TaxSavingsTooltipSection>?) = apply {
      this.lossTooltip = lossTooltip?.toMutableList()
    }

    fun addLossTooltip(vararg lossTooltip: TaxSavingsTooltipSection) = apply {
      this.lossTooltip?.addAll(lossTooltip.toList())
    }

    fun feesTooltip(feesTooltip: List<TaxSavingsTooltipSection>?) = apply {
      this.feesTooltip = feesTooltip?.toMutableList()
    }

    fun addFeesTooltip(vararg feesTooltip: TaxSavingsTooltipSection) = apply {
      this.feesTooltip?.addAll(feesTooltip.toList())
    }

    fun allTimeTaxSavingsTooltip(allTimeTaxSavingsTooltip: List<TaxSavingsTooltipSection>?) =
      apply {
        this.allTimeTaxSavingsTooltip = allTimeTaxSavingsTooltip?.toMutableList()
      }

    fun addAllTimeTaxSavingsTooltip(vararg allTimeTaxSavingsTooltip: TaxSavingsTooltipSection) =
      apply {
        this.allTimeTaxSavingsTooltip?.addAll(allTimeTaxSavingsTooltip.toList())
      }

    fun variant(variant: VariantEnum?) = apply { this.variant = variant }

    fun experimentAssignment(
      experimentAssignment: TaxSavingsEstimatesExperimentAssignment?
    ) = apply { this.experimentAssignment = experimentAssignment }

    fun allTimeTimeWeightedReturn(allTimeTimeWeightedReturn: BigDecimal?) = apply {
      this.allTimeTimeWeightedReturn = allTimeTimeWeightedReturn
    }

    fun allTimeMoneyWeightedReturn(allTimeMoneyWeightedReturn: BigDecimal?) = apply {
      this.allTimeMoneyWeightedReturn = allTimeMoneyWeightedReturn
    }

    fun allTimeDividendsEarned(allTimeDividendsEarned: BigDecimal?) = apply {
      this.allTimeDividendsEarned = allTimeDividendsEarned
    }

    fun allTimeReturnsTooltip(allTimeReturnsTooltip: List<TaxSavingsTooltipSection>?) = apply {
      this.allTimeReturnsTooltip = allTimeReturnsTooltip?.toMutableList()
    }

    fun addAllTimeReturnsTooltip(vararg allTimeReturnsTooltip: TaxSavingsTooltipSection) = apply {
      this.allTimeReturnsTooltip?.addAll(allTimeReturnsTooltip.toList())
    }

    fun allTimeDividendsEarnedTooltip(
      allTimeDividendsEarnedTooltip: List<TaxSavingsTooltipSection>?
    ) = apply { this.allTimeDividendsEarnedTooltip = allTimeDividendsEarnedTooltip?.toMutableList() }

    fun addAllTimeDividendsEarnedTooltip(
      vararg allTimeDividendsEarnedTooltip: TaxSavingsTooltipSection
    ) = apply { this.allTimeDividendsEarnedTooltip?.addAll(allTimeDividendsEarnedTooltip.toList()) }

    fun insertTaxSavingsTooltipTableAfterSectionIndex(
      insertTaxSavingsTooltipTableAfterSectionIndex: Int?
    ) = apply {
      this.insertTaxSavingsTooltipTableAfterSectionIndex =
        insertTaxSavingsTooltipTableAfterSectionIndex
    }

    /**
     * Copies the argument into a new map and replaces any earlier one wholesale; entries are not
     * merged. A null argument leaves the field null and fails validate.
     */
    fun taxSavingsEstimatesForEachPeriodRange(
      taxSavingsEstimatesForEachPeriodRange: Map<String, TaxSavingsEstimate>?
    ) = apply {
      this.taxSavingsEstimatesForEachPeriodRange = taxSavingsEstimatesForEachPeriodRange?.toMutableMap()
    }

    fun bondPortfolioDividendHistoryResponse(
      bondPortfolioDividendHistoryResponse: BondPortfolioDividendHistoryResponse?
    ) = apply { this.bondPortfolioDividendHistoryResponse = bondPortfolioDividendHistoryResponse }

    /**
     * Checks run in declaration order and the first null throws IllegalArgumentException naming
     * that property, so only one missing value is reported per call. The five optional properties
     * are not checked.
     */
    private fun validate() {
      require(estimates != null) { "TaxSavingsEstimates: Required property estimates is null" }
      require(allTimeShortTermLoss != null) {
        "TaxSavingsEstimates: Required property allTimeShortTermLoss is null"
      }
      require(allTimeLongTermLoss != null) {
        "TaxSavingsEstimates: Required property allTimeLongTermLoss is null"
      }
      require(allTimeLoss != null) { "TaxSavingsEstimates: Required property allTimeLoss is null" }
      require(allTimeShortTermGain != null) {
        "TaxSavingsEstimates: Required property allTimeShortTermGain is null"
      }
      require(allTimeLongTermGain != null) {
        "TaxSavingsEstimates: Required property allTimeLongTermGain is null"
      }
      require(allTimeGain != null) { "TaxSavingsEstimates: Required property allTimeGain is null" }
      require(allTimeSavingsEstimate != null) {
        "TaxSavingsEstimates: Required property allTimeSavingsEstimate is null"
      }
      require(allTimeFeesPaid != null) {
        "TaxSavingsEstimates: Required property allTimeFeesPaid is null"
      }
      require(gainsTooltip != null) {
        "TaxSavingsEstimates: Required property gainsTooltip is null"
      }
      require(lossTooltip != null) {
        "TaxSavingsEstimates: Required property lossTooltip is null"
      }
      require(feesTooltip != null) {
        "TaxSavingsEstimates: Required property feesTooltip is null"
      }
      require(allTimeTaxSavingsTooltip != null) {
        "TaxSavingsEstimates: Required property allTimeTaxSavingsTooltip is null"
      }
      require(variant != null) { "TaxSavingsEstimates: Required property variant is null" }
      require(experimentAssignment != null) {
        "TaxSavingsEstimates: Required property experimentAssignment is null"
      }
      require(allTimeReturnsTooltip != null) {
        "TaxSavingsEstimates: Required property allTimeReturnsTooltip is null"
      }
      require(allTimeDividendsEarnedTooltip != null) {
        "TaxSavingsEstimates: Required property allTimeDividendsEarnedTooltip is null"
      }
      require(taxSavingsEstimatesForEachPeriodRange != null) {
        "TaxSavingsEstimates: Required property taxSavingsEstimatesForEachPeriodRange is null"
      }
    }

    /**
     * The !! operators after validate() cannot throw. The builder's own collection objects go into
     * the instance, not copies, and values are not checked against each other; allTimeLoss, for
     * example, is taken as given, not summed from its short- and long-term parts.
     */
    fun build(): TaxSavingsEstimates {
      validate()
      return TaxSavingsEstimates(
        estimates!!,
        allTimeShortTermLoss!!,
        allTimeLongTermLoss!!,
        allTimeLoss!!,
        allTimeShortTermGain!!,
        allTimeLongTermGain!!,
        allTimeGain!!,
        allTimeSavingsEstimate!!,
        allTimeFeesPaid!!,
        gainsTooltip!!,
        lossTooltip!!,
        feesTooltip!!,
        allTimeTaxSavingsTooltip!!,
        variant!!,
        experimentAssignment!!,
        allTimeTimeWeightedReturn,
        allTimeMoneyWeightedReturn,
        allTimeDividendsEarned,
        allTimeReturnsTooltip!!,
        allTimeDividendsEarnedTooltip!!,
        insertTaxSavingsTooltipTableAfterSectionIndex,
        taxSavingsEstimatesForEachPeriodRange!!,
        bondPortfolioDividendHistoryResponse,
      )
    }

    /**
     * Same validation and construction as build(); it relaxes no requirement.
     */
    fun buildForTesting(): TaxSavingsEstimates {
      validate()
      return TaxSavingsEstimates(
        estimates!!,
        allTimeShortTermLoss!!,
        allTimeLongTermLoss!!,
        allTimeLoss!!,
        allTimeShortTermGain!!,
        allTimeLongTermGain!!,
        allTimeGain!!,
        allTimeSavingsEstimate!!,
        allTimeFeesPaid!!,
        gainsTooltip!!,
        lossTooltip!!,
        feesTooltip!!,
        allTimeTaxSavingsTooltip!!,
        variant!!,
        experimentAssignment!!,
        allTimeTimeWeightedReturn,
        allTimeMoneyWeightedReturn,
        allTimeDividendsEarned,
        allTimeReturnsTooltip!!,
        allTimeDividendsEarnedTooltip!!,
        insertTaxSavingsTooltipTableAfterSectionIndex,
        taxSavingsEstimatesForEachPeriodRange!!,
        bondPortfolioDividendHistoryResponse,
      )
    }
  }

  companion object {
    /**
     * Fresh builder: empty collections, every other field null, so at least the ten required
     * values must be set before build.
     */
    @JvmStatic fun with(): Builder = Builder()

    /**
     * Copies each property through its setter, so collections are copied shallowly. With that ==
     * null, every setter receives null, including the collection setters, so build fails on
     * estimates unless all six collections are set again.
     */
    @JvmStatic
    fun with(that: TaxSavingsEstimates?): Builder =
      with()
        .estimates(that?.estimates)
        .allTimeShortTermLoss(that?.allTimeShortTermLoss)
        .allTimeLongTermLoss(that?.allTimeLongTermLoss)
        .allTimeLoss(that?.allTimeLoss)
        .allTimeShortTermGain(that?.allTimeShortTermGain)
        .allTimeLongTermGain(that?.allTimeLongTermGain)
        .allTimeGain(that?.allTimeGain)
        .allTimeSavingsEstimate(that?.allTimeSavingsEstimate)
        .allTimeFeesPaid(that?.allTimeFeesPaid)
        .gainsTooltip(that?.gainsTooltip)
        .lossTooltip(that?.lossTooltip)
        .feesTooltip(that?.feesTooltip)
        .allTimeTaxSavingsTooltip(that?.allTimeTaxSavingsTooltip)
        .variant(that?.variant)
        .experimentAssignment(that?.experimentAssignment)
        .allTimeTimeWeightedReturn(that?.allTimeTimeWeightedReturn)
        .allTimeMoneyWeightedReturn(that?.allTimeMoneyWeightedReturn)
        .allTimeDividendsEarned(that?.allTimeDividendsEarned)
        .allTimeReturnsTooltip(that?.allTimeReturnsTooltip)
        .allTimeDividendsEarnedTooltip(that?.allTimeDividendsEarnedTooltip)
        .insertTaxSavingsTooltipTableAfterSectionIndex(
          that?.insertTaxSavingsTooltipTableAfterSectionIndex
        )
        .taxSavingsEstimatesForEachPeriodRange(that?.taxSavingsEstimatesForEachPeriodRange)
        .bondPortfolioDividendHistoryResponse(that?.bondPortfolioDividendHistoryResponse)
  }
}
