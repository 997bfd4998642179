/*
 * Lists identity check results as a sealed hierarchy. Every case except Pass and Unknown carries a
 * title string resource and a message, and Unknown keeps the raw status string.
 */
package com.tortarix.cash.debit

import androidx.annotation.StringRes

internal sealed class IdvOutcome {
  object Pass : IdvOutcome()

  data class SoftFail(
      @StringRes val title: Int,
      val message: String,
      val debitAccountId: String,
      val attempt: Int
  ) : IdvOutcome()

  data class HardFail(
      @StringRes val title: Int,
      val message: String,
      val isUpgradeCancellable: Boolean
  ) : IdvOutcome()

  data class Processing(
      @StringRes val title: Int,
      val message: String
  ) : IdvOutcome()

  data class Unknown(val status: String) : IdvOutcome()
}
