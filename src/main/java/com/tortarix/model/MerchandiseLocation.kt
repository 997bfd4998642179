/*
 * Defines the page slots where merchandise can be placed and lets callers branch on a slot through
 * a visitor rather than a raw when. visit sends each of the twelve constants to its own case
 * method on MerchandiseLocationVisitor. DefaultMerchandiseLocationVisitor answers all twelve cases
 * from one shared supplier, so a subclass overrides only the slots it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MerchandiseLocation {
  CASH_DASHBOARD_ABOVE_CONTENT,
  CASH_DASHBOARD_BELOW_CONTENT,
  CASH_DASHBOARD_TAKEOVER_CONTENT,
  DASHBOARD_ABOVE_CONTENT,
  DASHBOARD_ABOVE_PAGE,
  DASHBOARD_BELOW_CONTENT,
  DASHBOARD_TAKEOVER_CONTENT,
  INVESTMENT_DASHBOARD_ABOVE_CONTENT,
  INVESTMENT_DASHBOARD_BELOW_CONTENT,
  STOCK_PORTFOLIO_DASHBOARD_ABOVE_CONTENT,
  TRANSFER_SUCCESS_BELOW_CONTENT,
  /**
   * Jackson maps unrecognised location names to this constant only when the mapper enables
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Otherwise an unknown name still fails to parse.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so a new constant will not compile until it gets a branch here
   * and a case method on the visitor. Each branch passes this, so one handler can serve several
   * constants.
   */
  fun <T> visit(visitor: MerchandiseLocationVisitor<T>): T =
    when (this) {
      CASH_DASHBOARD_ABOVE_CONTENT -> visitor.caseCashDashboardAboveContent(this)
      CASH_DASHBOARD_BELOW_CONTENT -> visitor.caseCashDashboardBelowContent(this)
      CASH_DASHBOARD_TAKEOVER_CONTENT -> visitor.caseCashDashboardTakeoverContent(this)
      DASHBOARD_ABOVE_CONTENT -> visitor.caseDashboardAboveContent(this)
      DASHBOARD_ABOVE_PAGE -> visitor.caseDashboardAbovePage(this)
      DASHBOARD_BELOW_CONTENT -> visitor.caseDashboardBelowContent(this)
      DASHBOARD_TAKEOVER_CONTENT -> visitor.caseDashboardTakeoverContent(this)
      INVESTMENT_DASHBOARD_ABOVE_CONTENT -> visitor.caseInvestmentDashboardAboveContent(this)
      INVESTMENT_DASHBOARD_BELOW_CONTENT -> visitor.caseInvestmentDashboardBelowContent(this)
      STOCK_PORTFOLIO_DASHBOARD_ABOVE_CONTENT -> visitor.caseStockPortfolioDashboardAboveContent(this)
      TRANSFER_SUCCESS_BELOW_CONTENT -> visitor.caseTransferSuccessBelowContent(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  interface MerchandiseLocationVisitor<T> {
    fun caseCashDashboardAboveContent(value: MerchandiseLocation): T

    fun caseCashDashboardBelowContent(value: MerchandiseLocation): T

    fun caseCashDashboardTakeoverContent(value: MerchandiseLocation): T

    fun caseDashboardAboveContent(value: MerchandiseLocation): T

    fun caseDashboardAbovePage(value: MerchandiseLocation): T

    fun caseDashboardBelowContent(value: MerchandiseLocation): T

    fun caseDashboardTakeoverContent(value: MerchandiseLocation): T

    fun caseInvestmentDashboardAboveContent(value: MerchandiseLocation): T

    fun caseInvestmentDashboardBelowContent(value: MerchandiseLocation): T

    fun caseStockPortfolioDashboardAboveContent(value: MerchandiseLocation): T

    fun caseTransferSuccessBelowContent(value: MerchandiseLocation): T

    fun caseEnumDefaultValue(value: MerchandiseLocation): T
  }

  /**
   * Every case that is not overridden returns defaultSupplier.get(). For example, a subclass built
   * with "none" that overrides only caseDashboardAbovePage yields "none" for
   * TRANSFER_SUCCESS_BELOW_CONTENT.
   */
  abstract class DefaultMerchandiseLocationVisitor<T> : MerchandiseLocationVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The value is captured once, and every case that is not overridden returns that same value.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called again on each call to a case that is not overridden, so it can
     * produce a fresh value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each case that is not overridden creates a new instance of defaultError through its
     * no-argument constructor and throws it. If that instance cannot be created, the reflective
     * failure is thrown wrapped in a RuntimeException instead.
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

    override fun caseCashDashboardAboveContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseCashDashboardBelowContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseCashDashboardTakeoverContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseDashboardAboveContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseDashboardAbovePage(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseDashboardBelowContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseDashboardTakeoverContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseInvestmentDashboardAboveContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseInvestmentDashboardBelowContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseStockPortfolioDashboardAboveContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseTransferSuccessBelowContent(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: MerchandiseLocation): T {
      return this.defaultSupplier.get()
    }
  }
}
