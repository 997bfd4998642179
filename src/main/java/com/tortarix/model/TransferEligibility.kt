/*
 * Lists the transfer eligibility values and lets callers branch on them through a visitor rather
 * than writing their own when. visit hands each constant to its own case method.
 * DefaultTransferEligibilityVisitor answers every case from one shared supplier, so a subclass
 * overrides only the cases it needs. ENUM_DEFAULT_VALUE has its own case, so visitors handle it
 * like any other value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferEligibility {
  CROSS_ACCOUNT_TRANSFER_CASH_TO_INVESTING,
  CROSS_ACCOUNT_TRANSFER_INVESTING_TO_CASH,
  PLOC,
  CHECK_PAYMENT,
  CHECK_DEPOSIT,
  CASH_CATEGORY,
  WIRE,
  INTERNAL_TRANSFER,
  /**
   * Jackson reads unknown names as this constant only when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise an unknown name fails to
   * deserialize.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when covers every constant with no else branch, so adding a constant without a branch here
   * fails to compile.
   */
  fun <T> visit(visitor: TransferEligibilityVisitor<T>): T = when (this) {
    CROSS_ACCOUNT_TRANSFER_CASH_TO_INVESTING -> visitor.caseCrossAccountTransferCashToInvesting(this)
    CROSS_ACCOUNT_TRANSFER_INVESTING_TO_CASH -> visitor.caseCrossAccountTransferInvestingToCash(this)
    PLOC -> visitor.casePloc(this)
    CHECK_PAYMENT -> visitor.caseCheckPayment(this)
    CHECK_DEPOSIT -> visitor.caseCheckDeposit(this)
    CASH_CATEGORY -> visitor.caseCashCategory(this)
    WIRE -> visitor.caseWire(this)
    INTERNAL_TRANSFER -> visitor.caseInternalTransfer(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface TransferEligibilityVisitor<T> {
    fun caseCrossAccountTransferCashToInvesting(value: TransferEligibility): T

    fun caseCrossAccountTransferInvestingToCash(value: TransferEligibility): T

    fun casePloc(value: TransferEligibility): T

    fun caseCheckPayment(value: TransferEligibility): T

    fun caseCheckDeposit(value: TransferEligibility): T

    fun caseCashCategory(value: TransferEligibility): T

    fun caseWire(value: TransferEligibility): T

    fun caseInternalTransfer(value: TransferEligibility): T

    fun caseEnumDefaultValue(value: TransferEligibility): T
  }

  abstract class DefaultTransferEligibilityVisitor<T> : TransferEligibilityVisitor<T> {
    /**
     * Called anew for every case that a subclass leaves alone, so a supplier may return a fresh
     * value each time.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // Each unhandled case builds a new exception through its no-argument constructor and
          // throws it. If that constructor is missing or not accessible, the reflection error is
          // wrapped in a RuntimeException instead.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Each default case ignores value and returns whatever the supplier gives.
     */
    override fun caseCrossAccountTransferCashToInvesting(value: TransferEligibility): T = defaultSupplier.get()

    override fun caseCrossAccountTransferInvestingToCash(value: TransferEligibility): T = defaultSupplier.get()

    override fun casePloc(value: TransferEligibility): T = defaultSupplier.get()

    override fun caseCheckPayment(value: TransferEligibility): T = defaultSupplier.get()

    override fun caseCheckDeposit(value: TransferEligibility): T = defaultSupplier.get()

    override fun caseCashCategory(value: TransferEligibility): T = defaultSupplier.get()

    override fun caseWire(value: TransferEligibility): T = defaultSupplier.get()

    override fun caseInternalTransfer(value: TransferEligibility): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: TransferEligibility): T = defaultSupplier.get()
  }
}
