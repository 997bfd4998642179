/*
 * Supplies MaxNumberValidatorFactory instances to Dagger by resolving a context provider and a
 * money formatter provider and handing both to the constructor.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.text.MoneyFormatter
import dagger.internal.Factory
import javax.inject.Provider

class MaxNumberValidatorFactory_Factory(
  private val context: Provider<Context>,
  private val moneyFormatter: Provider<MoneyFormatter>
) : Factory<MaxNumberValidatorFactory> {
  /**
   * The providers are read on every call rather than at construction, so each get returns a new
   * factory built from whatever they return at that moment.
   */
  override fun get(): MaxNumberValidatorFactory = newInstance(context.get(), moneyFormatter.get())

  companion object {
    @JvmStatic
    fun create(
      context: Provider<Context>,
      moneyFormatter: Provider<MoneyFormatter>
    ): MaxNumberValidatorFactory_Factory = MaxNumberValidatorFactory_Factory(context, moneyFormatter)

    @JvmStatic
    fun newInstance(context: Context, moneyFormatter: MoneyFormatter): MaxNumberValidatorFactory =
        MaxNumberValidatorFactory(context, moneyFormatter)
  }
}
