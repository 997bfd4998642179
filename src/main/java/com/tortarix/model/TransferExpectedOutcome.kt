/*
 * Enumerates expected transfer outcomes and dispatches each one to a matching method of
 * TransferExpectedOutcomeVisitor. visit is the single place that maps constants to case methods.
 * DefaultTransferExpectedOutcomeVisitor routes all nine cases to one supplier, so a subclass
 * overrides just the cases it distinguishes, and the rest yield the default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferExpectedOutcome {
  LEAVE,
  HARVEST,
  SELL_AT_LONG_TERM_GAIN,
  SELL_TAX_FREE,
  INVEST,
  SELL_IN_PLACE,
  INCORPORATE,
  INCORPORATE_AND_SELL_TO_REBALANCE,
  /**
   * This is the target for unrecognised JSON names, but only when the ObjectMapper enables
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; without that feature, such names raise a
   * deserialization error.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * This when is an exhaustive expression, so a new constant without a branch here stops
   * compilation until one is added.
   */
  fun <T> visit(visitor: TransferExpectedOutcomeVisitor<T>): T = when (this) {
    LEAVE -> visitor.caseLeave(this)
    HARVEST -> visitor.caseHarvest(this)
    SELL_AT_LONG_TERM_GAIN -> visitor.caseSellAtLongTermGain(this)
    SELL_TAX_FREE -> visitor.caseSellTaxFree(this)
    INVEST -> visitor.caseInvest(this)
    SELL_IN_PLACE -> visitor.caseSellInPlace(this)
    INCORPORATE -> visitor.caseIncorporate(this)
    INCORPORATE_AND_SELL_TO_REBALANCE -> visitor.caseIncorporateAndSellToRebalance(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface TransferExpectedOutcomeVisitor<T> {
    fun caseLeave(value: TransferExpectedOutcome): T

    fun caseHarvest(value: TransferExpectedOutcome): T

    fun caseSellAtLongTermGain(value: TransferExpectedOutcome): T

    fun caseSellTaxFree(value: TransferExpectedOutcome): T

    fun caseInvest(value: TransferExpectedOutcome): T

    fun caseSellInPlace(value: TransferExpectedOutcome): T

    fun caseIncorporate(value: TransferExpectedOutcome): T

    fun caseIncorporateAndSellToRebalance(value: TransferExpectedOutcome): T

    fun caseEnumDefaultValue(value: TransferExpectedOutcome): T
  }

  abstract class DefaultTransferExpectedOutcomeVisitor<T> : TransferExpectedOutcomeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // Captures one value, so every unhandled case returns that same instance, including a shared
      // mutable object if one is passed.
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // Throws a freshly built exception on each call. A class lacking an accessible
          // no-argument constructor surfaces as a RuntimeException wrapping the reflection error.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Default cases ignore their argument and just return the supplier's result.
     */
    override fun caseLeave(value: TransferExpectedOutcome): T = defaultSupplier.get()

    override fun caseHarvest(value: TransferExpectedOutcome): T = defaultSupplier.get()

    override fun caseSellAtLongTermGain(value: TransferExpectedOutcome): T = defaultSupplier.get()

    override fun caseSellTaxFree(value: TransferExpectedOutcome): T = defaultSupplier.get()

    override fun caseInvest(value: TransferExpectedOutcome): T = defaultSupplier.get()

    override fun caseSellInPlace(value: TransferExpectedOutcome): T = defaultSupplier.get()

    override fun caseIncorporate(value: TransferExpectedOutcome): T = defaultSupplier.get()

    override fun caseIncorporateAndSellToRebalance(value: TransferExpectedOutcome): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: TransferExpectedOutcome): T = defaultSupplier.get()
  }
}
