/*
 * Supplies MinNumberValidatorFactory instances to Dagger from a context provider and a money
 * formatter provider.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.text.MoneyFormatter
import dagger.internal.Factory
import javax.inject.Provider

class MinNumberValidatorFactory_Factory(
  private val context: Provider<Context>,
  private val moneyFormatter: Provider<MoneyFormatter>
) : Factory<MinNumberValidatorFactory> {
  /**
   * The providers are resolved on each call, so every get returns a newly constructed factory;
   * create only wraps the providers.
   */
  override fun get(): MinNumberValidatorFactory = newInstance(context.get(), moneyFormatter.get())

  companion object {
    @JvmStatic
    fun create(
      context: Provider<Context>,
      moneyFormatter: Provider<MoneyFormatter>
    ): MinNumberValidatorFactory_Factory = MinNumberValidatorFactory_Factory(context, moneyFormatter)

    @JvmStatic
    fun newInstance(context: Context, moneyFormatter: MoneyFormatter): MinNumberValidatorFactory =
        MinNumberValidatorFactory(context, moneyFormatter)
  }
}
