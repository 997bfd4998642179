/*
 * Dagger module that supplies MoneyFormatterImpl wherever MoneyFormatter is injected.
 */
package com.tortarix.text

import dagger.Binds
import dagger.Module

@Module
abstract class MoneyFormatterModule {
  @Binds
  abstract fun bindMoneyFormatter(moneyFormatter: MoneyFormatterImpl): MoneyFormatter
}
