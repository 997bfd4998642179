/*
 * Builds AccountConverter instances for Dagger: get() pulls a Clock, MoneyFormatter and Laboratory
 * from their providers and passes them to newInstance, which calls the constructor.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.laboratory.Laboratory
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import dagger.internal.Factory
import javax.inject.Provider

class AccountConverter_Factory(
  private val clock: Provider<Clock>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val laboratory: Provider<Laboratory>,
) : Factory<AccountConverter> {
  /**
   * Queries the providers on every call, so each converter receives whatever instances the
   * providers hand out at that moment.
   */
  override fun get(): AccountConverter =
    newInstance(
      clock.get(),
      moneyFormatter.get(),
      laboratory.get()
    )

  companion object {
    @JvmStatic
    fun create(
      clock: Provider<Clock>,
      moneyFormatter: Provider<MoneyFormatter>,
      laboratory: Provider<Laboratory>,
    ): AccountConverter_Factory =
        AccountConverter_Factory(clock, moneyFormatter, laboratory)

    // Takes ready values instead of providers, for callers that already hold them.
    @JvmStatic
    fun newInstance(
      clock: Clock,
      moneyFormatter: MoneyFormatter,
      laboratory: Laboratory,
    ): AccountConverter = AccountConverter(clock, moneyFormatter, laboratory)
  }
}
