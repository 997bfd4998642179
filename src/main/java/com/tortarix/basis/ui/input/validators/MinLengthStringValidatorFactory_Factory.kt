/*
 * Supplies MinLengthStringValidatorFactory instances to Dagger. Each get reads the context
 * provider and passes the result to newInstance, so create only stores the provider and builds
 * nothing yet.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class MinLengthStringValidatorFactory_Factory(
  private val context: Provider<Context>
) : Factory<MinLengthStringValidatorFactory> {
  override fun get(): MinLengthStringValidatorFactory = newInstance(context.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Context>): MinLengthStringValidatorFactory_Factory =
        MinLengthStringValidatorFactory_Factory(context)

    @JvmStatic
    fun newInstance(context: Context): MinLengthStringValidatorFactory =
        MinLengthStringValidatorFactory(context)
  }
}
