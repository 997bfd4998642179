/*
 * Lists the bottom tabs as a Jackson-mapped enum and lets callers branch on a tab through a
 * visitor instead of a `when`. `visit` routes each constant to its own `BottomTabVisitor` method.
 * `DefaultBottomTabVisitor` answers every case from one shared supplier, so a subclass overrides
 * only the tabs it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BottomTab {
  REFERRALS,
  TRANSFER_FUNDS,
  NOTIFICATIONS,
  DASHBOARD,
  EXPLORE,

  /**
   * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, a tab name
   * this enum does not declare is read as this constant instead of failing.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: BottomTabVisitor<T>): T {
    // The `when` has no `else`, so adding a constant without a matching visitor case stops
    // compilation.
    return when (this) {
      REFERRALS -> visitor.caseReferrals(this)
      TRANSFER_FUNDS -> visitor.caseTransferFunds(this)
      NOTIFICATIONS -> visitor.caseNotifications(this)
      DASHBOARD -> visitor.caseDashboard(this)
      EXPLORE -> visitor.caseExplore(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface BottomTabVisitor<out T> {
    fun caseReferrals(value: BottomTab): T
    fun caseTransferFunds(value: BottomTab): T
    fun caseNotifications(value: BottomTab): T
    fun caseDashboard(value: BottomTab): T
    fun caseExplore(value: BottomTab): T
    fun caseEnumDefaultValue(value: BottomTab): T
  }

  abstract class DefaultBottomTabVisitor<T> : BottomTabVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each call to a case that is not overridden creates a new exception through the class's
     * no-argument constructor and throws it. Reflection failures surface wrapped in a
     * `RuntimeException`.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          (throw defaultError.newInstance())
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseReferrals(value: BottomTab): T {
      return defaultSupplier.get()
    }

    override fun caseTransferFunds(value: BottomTab): T {
      return defaultSupplier.get()
    }

    override fun caseNotifications(value: BottomTab): T {
      return defaultSupplier.get()
    }

    override fun caseDashboard(value: BottomTab): T {
      return defaultSupplier.get()
    }

    override fun caseExplore(value: BottomTab): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: BottomTab): T {
      return defaultSupplier.get()
    }
  }
}
