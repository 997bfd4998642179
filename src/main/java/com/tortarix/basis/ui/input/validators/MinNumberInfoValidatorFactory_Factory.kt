/*
 * Supplies MinNumberInfoValidatorFactory instances to Dagger, resolving the context and money
 * formatter providers when get runs.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.text.MoneyFormatter
import dagger.internal.Factory
import javax.inject.Provider

class MinNumberInfoValidatorFactory_Factory(
  private val context: Provider<Context>,
  private val moneyFormatter: Provider<MoneyFormatter>
) : Factory<MinNumberInfoValidatorFactory> {
  /**
   * Both providers are queried on each call, so repeated get calls construct separate factories;
   * newInstance skips the providers for callers that already hold the dependencies.
   */
  override fun get(): MinNumberInfoValidatorFactory = newInstance(context.get(), moneyFormatter.get())

  companion object {
    @JvmStatic
    fun create(
      context: Provider<Context>,
      moneyFormatter: Provider<MoneyFormatter>
    ): MinNumberInfoValidatorFactory_Factory = MinNumberInfoValidatorFactory_Factory(context, moneyFormatter)

    @JvmStatic
    fun newInstance(context: Context, moneyFormatter: MoneyFormatter): MinNumberInfoValidatorFactory =
        MinNumberInfoValidatorFactory(context, moneyFormatter)
  }
}
