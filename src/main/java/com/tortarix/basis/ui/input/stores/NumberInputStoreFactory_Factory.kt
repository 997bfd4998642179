/*
 * Supplies NumberInputStoreFactory to Dagger: the class keeps one Provider per constructor
 * dependency, and each get() call pulls a fresh value from every Provider and builds a new factory
 * through newInstance.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import com.tortarix.ApplicationEnvironment
import com.tortarix.text.MoneyFormatter
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class NumberInputStoreFactory_Factory(
  private val context: Provider<Context>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>
) : Factory<NumberInputStoreFactory> {
  override fun `get`(): NumberInputStoreFactory =
      newInstance(context.get(), moneyFormatter.get(), applicationEnvironment.get())

  public companion object {
    // create only stores the three Providers; nothing is resolved until get() runs.
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      moneyFormatter: Provider<MoneyFormatter>,
      applicationEnvironment: Provider<ApplicationEnvironment>
    ): NumberInputStoreFactory_Factory = NumberInputStoreFactory_Factory(context, moneyFormatter,
        applicationEnvironment)

    // newInstance takes already resolved dependencies and calls the constructor directly, with no
    // Provider lookup.
    @JvmStatic
    public fun newInstance(
      context: Context,
      moneyFormatter: MoneyFormatter,
      applicationEnvironment: ApplicationEnvironment
    ): NumberInputStoreFactory = NumberInputStoreFactory(context, moneyFormatter,
        applicationEnvironment)
  }
}
