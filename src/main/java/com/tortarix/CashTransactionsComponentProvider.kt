/*
 * Holds the shared component. injector returns null until the setter runs, which sends views to
 * their fallback injection.
 */
package com.tortarix

import kotlin.jvm.JvmStatic

object CashTransactionsComponentProvider {
  var cashTransactionsComponent: CashTransactionsComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): CashTransactionsComponent? {
    return cashTransactionsComponent
  }
}
