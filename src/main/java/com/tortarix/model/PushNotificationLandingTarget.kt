/*
 * Lists the screens a push notification can open, and lets callers branch on a target through a
 * visitor instead of writing their own when. visit hands the constant to the visitor method for
 * its case. DefaultPushNotificationLandingTargetVisitor answers every case from one supplier, so a
 * subclass overrides only the cases it handles, and the rest return a fixed value or throw.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PushNotificationLandingTarget {
  ACTIVITY,

  CASH_ACCOUNT_VIRTUAL_CARD,

  CASH_DASHBOARD,

  DROPS_HUB,

  GLOBAL_DASHBOARD,

  MRDC_ACCEPTED,

  MRDC_DECLINED,

  MRDC_DEPOSITED,

  MRDC_RETURNED,

  AUTOPILOT,

  EXTERNAL_ACCOUNT_LINKS,

  AUTOPILOT_SETTINGS,

  DEFAULT_STOCK_PORTFOLIO_DASHBOARD,

  SCHEDULED_TRANSFERS,

  INVESTMENT_ACCOUNT_DASHBOARD,

  /**
   * Jackson reads a JSON string that matches no constant as this value only when the mapper
   * enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise such a string fails
   * deserialization.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is an expression over every constant, so adding a constant without a branch here
   * stops compilation. For example, MRDC_DECLINED.visit(v) returns
   * v.caseMrdcDeclined(MRDC_DECLINED).
   */
  fun <T> visit(visitor: PushNotificationLandingTargetVisitor<T>): T = when(this) {
      ACTIVITY -> visitor.caseActivity(this)
      CASH_ACCOUNT_VIRTUAL_CARD -> visitor.caseCashAccountVirtualCard(this)
      CASH_DASHBOARD -> visitor.caseCashDashboard(this)
      DROPS_HUB -> visitor.caseDropsHub(this)
      GLOBAL_DASHBOARD -> visitor.caseGlobalDashboard(this)
      MRDC_ACCEPTED -> visitor.caseMrdcAccepted(this)
      MRDC_DECLINED -> visitor.caseMrdcDeclined(this)
      MRDC_DEPOSITED -> visitor.caseMrdcDeposited(this)
      MRDC_RETURNED -> visitor.caseMrdcReturned(this)
      AUTOPILOT -> visitor.caseAutopilot(this)
      EXTERNAL_ACCOUNT_LINKS -> visitor.caseExternalAccountLinks(this)
      AUTOPILOT_SETTINGS -> visitor.caseAutopilotSettings(this)
      DEFAULT_STOCK_PORTFOLIO_DASHBOARD -> visitor.caseDefaultStockPortfolioDashboard(this)
      SCHEDULED_TRANSFERS -> visitor.caseScheduledTransfers(this)
      INVESTMENT_ACCOUNT_DASHBOARD -> visitor.caseInvestmentAccountDashboard(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * Has one method per constant, each receiving the visited constant, so a direct implementation
   * must handle every case.
   */
  interface PushNotificationLandingTargetVisitor<T> {
    fun caseActivity(value: PushNotificationLandingTarget): T

    fun caseCashAccountVirtualCard(value: PushNotificationLandingTarget): T

    fun caseCashDashboard(value: PushNotificationLandingTarget): T

    fun caseDropsHub(value: PushNotificationLandingTarget): T

    fun caseGlobalDashboard(value: PushNotificationLandingTarget): T

    fun caseMrdcAccepted(value: PushNotificationLandingTarget): T

    fun caseMrdcDeclined(value: PushNotificationLandingTarget): T

    fun caseMrdcDeposited(value: PushNotificationLandingTarget): T

    fun caseMrdcReturned(value: PushNotificationLandingTarget): T

    fun caseAutopilot(value: PushNotificationLandingTarget): T

    fun caseExternalAccountLinks(value: PushNotificationLandingTarget): T

    fun caseAutopilotSettings(value: PushNotificationLandingTarget): T

    fun caseDefaultStockPortfolioDashboard(value: PushNotificationLandingTarget): T

    fun caseScheduledTransfers(value: PushNotificationLandingTarget): T

    fun caseInvestmentAccountDashboard(value: PushNotificationLandingTarget): T

    fun caseEnumDefaultValue(value: PushNotificationLandingTarget): T
  }

  /**
   * Every case method defers to defaultSupplier, which is called anew on each unhandled visit; a
   * subclass overrides only the cases that need other results.
   */
  abstract class DefaultPushNotificationLandingTargetVisitor<T>(
    private val defaultSupplier: Supplier<T>
  ) : PushNotificationLandingTargetVisitor<T> {

    /**
     * Constructs a [DefaultPushNotificationLandingTargetVisitor] which will return the given default value
     * for cases without explicit handling.
     *
     * @param defaultValue The value to return in the default case
     */
    constructor(defaultValue: T) : this(defaultSupplier = Supplier { defaultValue })

    /**
     * Constructs a [DefaultPushNotificationLandingTargetVisitor] which will throw the given [RuntimeException] for
     * cases without explicit handling.
     *
     * @param defaultError The [RuntimeException] to throw in the default case
     */
    constructor(defaultError: Class<out RuntimeException>) : this(defaultSupplier = Supplier {
      // Each unhandled visit creates and throws a fresh instance of defaultError through its
      // no-argument constructor. If that constructor is missing or inaccessible, or the class is
      // abstract, the InstantiationException or IllegalAccessException is rethrown wrapped in a
      // RuntimeException.
      try {
        throw defaultError.newInstance()
      } catch (e: java.lang.InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    /**
     * Like every override below, this returns the supplier's result without looking at value, so a
     * default-value visitor gives the same object for each case left unoverridden.
     */
    override fun caseActivity(value: PushNotificationLandingTarget): T = defaultSupplier.get()

    override fun caseCashAccountVirtualCard(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseCashDashboard(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseDropsHub(value: PushNotificationLandingTarget): T = defaultSupplier.get()

    override fun caseGlobalDashboard(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseMrdcAccepted(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseMrdcDeclined(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseMrdcDeposited(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseMrdcReturned(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseAutopilot(value: PushNotificationLandingTarget): T = defaultSupplier.get()

    override fun caseExternalAccountLinks(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseAutopilotSettings(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseDefaultStockPortfolioDashboard(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseScheduledTransfers(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    override fun caseInvestmentAccountDashboard(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()

    /**
     * ENUM_DEFAULT_VALUE also falls to the supplier, so a subclass that handles unknown JSON
     * targets differently must override this case too.
     */
    override fun caseEnumDefaultValue(value: PushNotificationLandingTarget): T =
        defaultSupplier.get()
  }
}
